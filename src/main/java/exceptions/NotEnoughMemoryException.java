/*
 * Unchecked exception type; the no-argument form leaves the message null.
 */
package exceptions;

public class NotEnoughMemoryException extends RuntimeException {
	public NotEnoughMemoryException ()
	{
		super();
	}
	public NotEnoughMemoryException(String msg)
	{
		super(msg);
	}
}
