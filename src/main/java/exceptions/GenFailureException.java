/*
 * Unchecked exception type; the no-argument form leaves the message null.
 */
package exceptions;

public class GenFailureException extends RuntimeException {
	public GenFailureException ()
	{
		super();
	}
	public GenFailureException(String msg)
	{
		super(msg);
	}
}
