/*
 * Unchecked exception that JWifiAPI catches around fixed-argument calls and rethrows as
 * InternalErrorException.
 */
package exceptions;

public class InvalidParameterException extends RuntimeException {
	public InvalidParameterException ()
	{
		super();
	}
	public InvalidParameterException(String msg)
	{
		super(msg);
	}
}
