/*
 * Maps ad hoc network states to integer codes equal to their declaration position (formed 0,
 * connected 1) and back, giving null for any other integer.
 */
package enumerations;

public enum AdhocNetworkState {
	formed,
	connected;
	public int fixedOrdinal(){return this.ordinal();}
	public static AdhocNetworkState fixedValueOf(int i){
		AdhocNetworkState r = null;
		for(int k = 0 ; k < AdhocNetworkState.values().length && r == null ; k ++)
			if(i == AdhocNetworkState.values()[k].fixedOrdinal())
				r = AdhocNetworkState.values()[k];
		return r;
	}

}
