/*
 * Maps power settings to codes by position, no_saving 0 to maximum_saving 3 and invalid 4, and
 * back; unmatched integers give null.
 */
package enumerations;

public enum PowerSetting {
	no_saving   ,
	low_saving  ,
	medium_saving ,
	maximum_saving,
	invalid;

	public int fixedOrdinal(){return this.ordinal();}
	public static PowerSetting fixedValueOf(int i){
		PowerSetting r = null;
		for(int k = 0 ; k < values().length && r == null ; k ++)
			if(i == values()[k].fixedOrdinal())
				r = values()[k];
		return r;
	}
}
