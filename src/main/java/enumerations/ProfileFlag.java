package enumerations;

/**
 * The low values are plain codes while connectionModeSetByClient (0x10000) and connectionModeAuto
 * (0x20000) are high bits that may be combined with them.
 */
public enum ProfileFlag {
	/**
	 * allUser is 0, so it is returned only for an input of exactly 0.
	 */
	allUser (0),
	groupPolicy (1), 
	user (2),
	connectionModeSetByClient (65536), // If set, the default client application connection mode will be applied.
	connectionModeAuto (131072); // Always auto connect.
	
    private int value;
    private ProfileFlag(int value) { this.value = value; }
    public int fixedOrdinal() { return this.value; }
	/**
	 * A combined value such as 2|65536 = 65538 returns null; mask the bits out before decoding.
	 */
	public static ProfileFlag fixedValueOf(int i){
		ProfileFlag r = null;
		for(int k = 0 ; k < ProfileFlag.values().length && r == null ; k ++)
			if(i == ProfileFlag.values()[k].fixedOrdinal())
				r = ProfileFlag.values()[k];
		return r;
	}
}
