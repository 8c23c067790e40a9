/*
 * Unchecked exception type, built with or without a detail message.
 */
package exceptions;

public class NotSupportedException extends RuntimeException {
	public NotSupportedException ()
	{
		super();
	}
	public NotSupportedException(String msg)
	{
		super(msg);
	}
}
