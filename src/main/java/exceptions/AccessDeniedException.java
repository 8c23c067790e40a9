/*
 * Unchecked exception for refused access; the message is optional.
 */
package exceptions;

public class AccessDeniedException extends RuntimeException {
	public AccessDeniedException ()
	{
		super();
	}
	public AccessDeniedException(String msg)
	{
		super(msg);
	}
}
