/*
 * Unchecked exception type, built with or without a detail message.
 */
package exceptions;

public class InvalidHandleException extends RuntimeException {
	public InvalidHandleException ()
	{
		super();
	}
	public InvalidHandleException(String msg)
	{
		super(msg);
	}
}
