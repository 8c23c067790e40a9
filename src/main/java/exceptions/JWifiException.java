/*
 * Checked exception, unlike its siblings here, so callers must declare or catch it.
 */
package exceptions;

public class JWifiException extends Exception {
	public JWifiException ()
	{
		super();
	}
	public JWifiException(String msg)
	{
		super(msg);
	}
}
