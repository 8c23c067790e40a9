/*
 * Maps autoconf opcodes to integer codes equal to their declaration position, from start at 0 to
 * end at 3, and back; unmatched integers give null.
 */
package enumerations;

public enum AutoconfOpcode {
	start,
	show_denied_networks,
	power_setting,
	end;
	public int fixedOrdinal(){return this.ordinal();}
	public static AutoconfOpcode fixedValueOf(int i){
		AutoconfOpcode r = null;
		for(int k = 0 ; k < AutoconfOpcode.values().length && r == null ; k ++)
			if(i == AutoconfOpcode.values()[k].fixedOrdinal())
				r = AutoconfOpcode.values()[k];
		return r;
	}

}
