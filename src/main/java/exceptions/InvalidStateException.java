/*
 * Unchecked exception type; both constructors pass straight through to RuntimeException.
 */
package exceptions;

public class InvalidStateException extends RuntimeException {
	public InvalidStateException ()
	{
		super();
	}
	public InvalidStateException(String msg)
	{
		super(msg);
	}
}
