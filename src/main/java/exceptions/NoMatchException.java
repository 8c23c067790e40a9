/*
 * Unchecked exception type, built with or without a detail message.
 */
package exceptions;

public class NoMatchException extends RuntimeException {
	public NoMatchException ()
	{
		super();
	}
	public NoMatchException(String msg)
	{
		super(msg);
	}
}
