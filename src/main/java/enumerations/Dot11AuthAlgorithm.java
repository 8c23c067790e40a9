package enumerations;

/**
 * Values are native codes, not positions, so the order of the constants does not matter.
 */
public enum Dot11AuthAlgorithm {
    OPEN                 (0x00000001),    // 802.11 Open System Authentication algorithm
    SHARED_KEY           (0x00000002),    // 802.11 Shared Key Authentication algorithm
    WPA                  (0x00000003),    // WPA algorithm
    WPA_PSK              (0x00000004),    // WPA PSK algorithm
    WPA_NONE             (0x00000005),    // WPA none algorithm
    RSNA                 (0x00000006),    // Robust Security Network (RSN) Authentication algorithm
    RSNA_PSK             (0x00000007),    // RSN PSK algorithm
    /**
     * 0x80000000 overflows into the int sign bit, so it is stored as Integer.MIN_VALUE
     * (-2147483648).
     */
    IHV_START            (0x80000000),    // Start of reserved IHV auth algo value range
    /**
     * 0xffffffff is stored as -1, so callers pass the raw 32-bit value as a signed int.
     */
    IHV_END              (0xffffffff);    // End of reserved IHV auth algo value range
	
    private int value;
    private Dot11AuthAlgorithm(int value) { this.value = value; }
    public int fixedOrdinal() { return this.value; }
	/**
	 * Compares against the signed values, so i = -1 yields IHV_END; values strictly inside the IHV
	 * range return null.
	 */
	public static Dot11AuthAlgorithm fixedValueOf(int i){
		Dot11AuthAlgorithm r = null;
		for(int k = 0 ; k < Dot11AuthAlgorithm.values().length && r == null ; k ++)
			if(i == Dot11AuthAlgorithm.values()[k].fixedOrdinal())
				r = Dot11AuthAlgorithm.values()[k];
		return r;
	} 
	
	
}
