/*
 * Unchecked exception type; both constructors pass straight through to RuntimeException.
 */
package exceptions;

public class NotFoundException extends RuntimeException {
	public NotFoundException ()
	{
		super();
	}
	public NotFoundException(String msg)
	{
		super(msg);
	}
}
