/*
 * Maps interface states to codes equal to their declaration position, not_ready 0 through
 * authenticating 7, so reordering constants changes every code after the move.
 */
package enumerations;

public enum InterfaceState {
	not_ready,
	connected,
	ad_hoc_network_formed,
	disconnecting,
	disconnected,
	associating,
	discovering,
	authenticating;
	
	public int fixedOrdinal(){return this.ordinal();}
	public static InterfaceState fixedValueOf(int i){
		InterfaceState r = null;
		for(int k = 0 ; k < values().length && r == null ; k ++)
			if(i == values()[k].fixedOrdinal())
				r = values()[k];
		return r;
	}
}
