/*
 * Unchecked exception type; both constructors pass straight through to RuntimeException.
 */
package exceptions;

public class AlreadyExistsException extends RuntimeException {
	public AlreadyExistsException ()
	{
		super();
	}
	public AlreadyExistsException(String msg)
	{
		super(msg);
	}
}
