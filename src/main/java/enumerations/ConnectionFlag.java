/*
 * Pairs each connection flag with a one-bit code from 0x1 to 0x8, so the codes can be OR'ed into
 * one mask.
 */
package enumerations;

public enum ConnectionFlag {
	hidden_network          (0x00000001),
	adhoc_join_only         (0x00000002),
	ignore_privacy_bit      (0x00000004),
	eapol_passthrough       (0x00000008);
	
    private int value;
    private ConnectionFlag(int value) { this.value = value; }
    public int fixedOrdinal() { return this.value; }
	/**
	 * Only exact single-bit codes resolve here; a mask such as 0x5, or 0, returns null.
	 */
	public static ConnectionFlag fixedValueOf(int i){
		ConnectionFlag r = null;
		for(int k = 0 ; k < ConnectionFlag.values().length && r == null ; k ++)
			if(i == ConnectionFlag.values()[k].fixedOrdinal())
				r = ConnectionFlag.values()[k];
		return r;
	} 
}
