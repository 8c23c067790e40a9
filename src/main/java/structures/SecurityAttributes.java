package structures;

import enumerations.Dot11AuthAlgorithm;
import enumerations.Dot11CipherAlgorithm;

import java.io.Serializable;

/**
 * Serializable summary of a connection's security settings; the constructor stores the values as
 * given without checking that they agree with one another.
 */
public class SecurityAttributes implements Serializable{
	public boolean bSecurityEnabled; // Specifies whether security is enabled.
	public boolean bOneXEnabled; // Specifies whether 802.1X authentication is enabled.
	public Dot11AuthAlgorithm dot11AuthAlgorithm;	// The dot11 Authentication Algorithm
	public Dot11CipherAlgorithm dot11CipherAlgorithm;	// The dot11 Cipher Algorithm
	
	/**
	 * Neither algorithm argument is checked, so either may be null.
	 */
	public SecurityAttributes(boolean bSecurityEnabled, boolean bOneXEnabled, Dot11AuthAlgorithm dot11AuthAlgorithm, 
			Dot11CipherAlgorithm dot11CipherAlgorithm){
		this.bSecurityEnabled = bSecurityEnabled;
		this.bOneXEnabled = bOneXEnabled;
		this.dot11AuthAlgorithm = dot11AuthAlgorithm ;
		this.dot11CipherAlgorithm = dot11CipherAlgorithm ;
		
	}
}
