/*
 * Maps opcode value types to codes by position, from query_only at 0 to invalid at 3, and back;
 * fixedValueOf gives null for anything else.
 */
package enumerations;

public enum OpcodeValueType {
	query_only,
	set_by_group_policy,
	set_by_user,
	invalid;
	
	public int fixedOrdinal(){return this.ordinal();}
	public static OpcodeValueType fixedValueOf(int i){
		OpcodeValueType r = null;
		for(int k = 0 ; k < OpcodeValueType.values().length && r == null ; k ++)
			if(i == OpcodeValueType.values()[k].fixedOrdinal())
				r = OpcodeValueType.values()[k];
		return r;
	}
}
