/*
 * Maps connection modes to codes equal to their declaration position, from profile at 0 to invalid
 * at 5, and back; integers outside 0 to 5 give null.
 */
package enumerations;

public enum ConnectionMode {
	profile,
	temporary_profile,
	discovery_secure,
	discovery_unsecure,
	auto,
	invalid;
	
	public int fixedOrdinal(){return this.ordinal();}
	public static ConnectionMode fixedValueOf(int i){
		ConnectionMode r = null;
		for(int k = 0 ; k < ConnectionMode.values().length && r == null ; k ++)
			if(i == ConnectionMode.values()[k].fixedOrdinal())
				r = ConnectionMode.values()[k];
		return r;
	}
	
}
