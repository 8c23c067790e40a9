/*
 * Maps BSS types to codes one above their position (infrastructure 1, independent 2, any 3) and
 * back.
 */
package enumerations;

public enum Dot11BSSType {
	infrastructure,
	independent,
	any;
	// Native values start at 1
	public int fixedOrdinal(){return this.ordinal()+1;}
	/**
	 * Because codes start at 1, an input of 0 finds no match and returns null.
	 */
	public static Dot11BSSType fixedValueOf(int i){
		Dot11BSSType r = null;
		for(int k = 0 ; k < Dot11BSSType.values().length && r == null ; k ++)
			if(i == Dot11BSSType.values()[k].fixedOrdinal())
				r = Dot11BSSType.values()[k];
		return r;
	}
}
