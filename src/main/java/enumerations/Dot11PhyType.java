package enumerations;

/**
 * unknown and any both map to 0.
 */
public enum Dot11PhyType {
    unknown     (0x00000000),  // The value of the PHY type is unknown.
    /**
     * fixedValueOf(0) always returns unknown, because it is declared first and the scan stops at
     * the first match.
     */
    any         (0x00000000),  // Used for requests as a filter entry. Matches all PHY types.
    fhss        (0x00000001),  // Frequency-hopping spread-spectrum PHY.
    dsss        (0x00000002),  // Direct sequence spread-spectrum PHY.
    irbaseband  (0x00000003),  // Infrared PHY.
    ofdm        (0x00000004),  // Orthogonal frequency-division multiplexing (OFDM) PHY.
    hrdsss      (0x00000005),  // High-rate direct sequence spread-spectrum (HRDSSS) PHY.
	erp         (0x00000006),  // Extended Rate PHY type.
    /**
     * 0x80000000 becomes Integer.MIN_VALUE and 0xffffffff becomes -1 as int.
     */
    IHV_start   (0x80000000),  // Start of IHV-specific PHY type value range.
    IHV_end     (0xffffffff);  // End of reserved IHV PHY type value range.
	
    private int value;
    private Dot11PhyType(int value) { this.value = value; }
    public int fixedOrdinal() { return this.value; }
	/**
	 * Codes inside the IHV range other than its two ends return null.
	 */
	public static Dot11PhyType fixedValueOf(int i){
		Dot11PhyType r = null;
		for(int k = 0 ; k < values().length && r == null ; k ++)
			if(i == values()[k].fixedOrdinal())
				r = values()[k];
		return r;
	}   
	
}
