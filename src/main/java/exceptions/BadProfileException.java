/*
 * Unchecked exception type, built with or without a detail message.
 */
package exceptions;

public class BadProfileException extends RuntimeException {
	public BadProfileException ()
	{
		super();
	}
	public BadProfileException(String msg)
	{
		super(msg);
	}
}
