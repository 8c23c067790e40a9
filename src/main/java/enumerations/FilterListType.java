/*
 * Maps filter list kinds to codes equal to their declaration position, from gp_permit at 0 to
 * user_deny at 3, and back; unmatched integers give null.
 */
package enumerations;

public enum FilterListType {
	gp_permit,
	gp_deny,
	user_permit,
	user_deny;
	
	public int fixedOrdinal(){return this.ordinal();}
	public static FilterListType fixedValueOf(int i){
		FilterListType r = null;
		for(int k = 0 ; k < FilterListType.values().length && r == null ; k ++)
			if(i == FilterListType.values()[k].fixedOrdinal())
				r = FilterListType.values()[k];
		return r;
	}	
	
}
