package enumerations;

/**
 * These values are bits that may be ORed, as the comment on allAdhocProfiles says.
 */
public enum AvailableNetworkIncludeFlag {
	allAdhocProfiles(1), // Includes all ad hoc network profiles in the results. This flag can be logically OR'ed with allManualHiddenProfiles to include both.
	allManualHiddenProfiles(2);

	
    private int value;
    private AvailableNetworkIncludeFlag(int value) { this.value = value; }
    public int fixedOrdinal() { return this.value; }
	/**
	 * Returns null for combined masks such as 3 and for 0.
	 */
	public static AvailableNetworkIncludeFlag fixedValueOf(int i){
		AvailableNetworkIncludeFlag r = null;
		for(int k = 0 ; k < values().length && r == null ; k ++)
			if(i == values()[k].fixedOrdinal())
				r = values()[k];
		return r;
	} 

}
