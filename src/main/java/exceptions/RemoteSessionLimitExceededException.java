/*
 * Unchecked exception type; both constructors pass their optional message to RuntimeException.
 */
package exceptions;

public class RemoteSessionLimitExceededException extends RuntimeException {
	public RemoteSessionLimitExceededException ()
	{
		super();
	}
	public RemoteSessionLimitExceededException(String msg)
	{
		super(msg);
	}
}
