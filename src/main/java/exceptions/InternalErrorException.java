/*
 * Unchecked exception; JWifiAPI rethrows caught InvalidParameterException messages as this type.
 */
package exceptions;

public class InternalErrorException extends RuntimeException {
	public InternalErrorException ()
	{
		super();
	}
	public InternalErrorException(String msg)
	{
		super(msg);
	}
}
