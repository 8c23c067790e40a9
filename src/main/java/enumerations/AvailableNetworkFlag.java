/*
 * Gives each available-network flag a distinct power-of-two code so codes can be OR'ed into one
 * mask, and maps a single code back to its flag.
 */
package enumerations;

public enum AvailableNetworkFlag {
	connected(1),
	hasProfile(2),
	consoleUserProfile(4);
	
    private int value;
    private AvailableNetworkFlag(int value) { this.value = value; }
    public int fixedOrdinal() { return this.value; }
	/**
	 * Only exact codes match, so a combined mask such as 3 (connected plus hasProfile) returns
	 * null.
	 */
	public static AvailableNetworkFlag fixedValueOf(int i){
		AvailableNetworkFlag r = null;
		for(int k = 0 ; k < AvailableNetworkFlag.values().length && r == null ; k ++)
			if(i == AvailableNetworkFlag.values()[k].fixedOrdinal())
				r = AvailableNetworkFlag.values()[k];
		return r;
	} 
}
