/*
 * Pairs one authentication algorithm with one cipher algorithm; JWifiAPI returns arrays of these
 * from its two supported-pair queries.
 */
package structures;

import enumerations.Dot11AuthAlgorithm;
import enumerations.Dot11CipherAlgorithm;

import java.io.Serializable;

public class AuthCipherPair  implements Serializable {
	public Dot11AuthAlgorithm authAlgoId;
	public Dot11CipherAlgorithm cipherAlgoId;
	
	public AuthCipherPair(Dot11AuthAlgorithm authAlgoId, Dot11CipherAlgorithm cipherAlgoId)
	{ this.authAlgoId = authAlgoId;
	  this.cipherAlgoId = cipherAlgoId; 
	}
}
