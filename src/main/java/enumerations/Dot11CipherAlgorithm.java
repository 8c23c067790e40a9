package enumerations;

/**
 * Values are native codes; two constants share 0x100.
 */
public enum Dot11CipherAlgorithm {
    NONE            (0x00000000),  // Null cipher or no-privacy algorithm
    WEP40           (0x00000001),  // WEP-40 algorithm
    TKIP            (0x00000002),  // TKIP algorithm
    CCMP            (0x00000004),  // CCMP (AES) algorithm
    WEP104          (0x00000005),  // WEP-104 algorithm
    WPA_USE_GROUP   (0x00000100),  // Derives cipher suite from WPA information element in beacons.
    /**
     * Shares 0x100 with WPA_USE_GROUP; fixedValueOf(0x100) stops at the first match and never
     * returns RSN_USE_GROUP.
     */
    RSN_USE_GROUP   (0x00000100),  // Derives cipher suite from RSN (WPA2) information element in beacons.
    WEP             (0x00000101),  // WEP algorithm. Dot11 Layer will derive WEP-40 or WEP-104 depending on KeyMappingKey length.
    /**
     * Stored as Integer.MIN_VALUE; IHV_END below is stored as -1.
     */
    IHV_START       (0x80000000),  // Start of reserved IHV cipher algo value range
    IHV_END         (0xffffffff);  // End of reserved IHV cipher algo value range
	
    private int value;
    private Dot11CipherAlgorithm(int value) { this.value = value; }
    public int fixedOrdinal() { return this.value; }
	/**
	 * The first declared constant wins on duplicate values; returns null when nothing matches.
	 */
	public static Dot11CipherAlgorithm fixedValueOf(int i){
		Dot11CipherAlgorithm r = null;
		for(int k = 0 ; k < Dot11CipherAlgorithm.values().length && r == null ; k ++)
			if(i == Dot11CipherAlgorithm.values()[k].fixedOrdinal())
				r = Dot11CipherAlgorithm.values()[k];
		return r;
	} 
	
	
}
