/*
 * Maps interface types to codes by position (emulated_802_11 0, native_802_11 1, invalid 2) and
 * back; other integers give null.
 */
package enumerations;

public enum InterfaceType {
	emulated_802_11,
	native_802_11,
	invalid;
	
	public int fixedOrdinal(){return this.ordinal();}
	public static InterfaceType fixedValueOf(int i){
		InterfaceType r = null;
		for(int k = 0 ; k < InterfaceType.values().length && r == null ; k ++)
			if(i == InterfaceType.values()[k].fixedOrdinal())
				r = InterfaceType.values()[k];
		return r;
	}

}
