/*
 * Maps radio states to codes equal to their position (unknown 0, on 1, off 2) and back; any other
 * integer gives null.
 */
package enumerations;

public enum Dot11RadioState {
	unknown,
	on,
	off;
	
	public int fixedOrdinal(){return this.ordinal();}
	public static Dot11RadioState fixedValueOf(int i){
		Dot11RadioState r = null;
		for(int k = 0 ; k < Dot11RadioState.values().length && r == null ; k ++)
			if(i == Dot11RadioState.values()[k].fixedOrdinal())
				r = Dot11RadioState.values()[k];
		return r;
	}
}
