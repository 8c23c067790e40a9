/*
 * Unchecked exception type; the no-argument form leaves the message null.
 */
package exceptions;

public class PowerStateInvalidException extends RuntimeException {
	public PowerStateInvalidException ()
	{
		super();
	}
	public PowerStateInvalidException(String msg)
	{
		super(msg);
	}
}
