/*
 * Lists securable objects whose integer value is their declaration position, with a reverse lookup
 * from an integer back to a constant.
 */
package enumerations;

//This class enumerates the securable objects
public enum SecurableObject {
	permit_list,                  /*  0 */
	deny_list,                    /*  1 */
	ac_enabled,                   /*  2 */
	bc_scan_enabled,              /*  3 */
	bss_type,                     /*  4 */
	show_denied,                  /*  5 */
	interface_properties,         /*  6 */
	ihv_control,                  /*  7 */
	all_user_profiles_order,      /*  8 */
	add_new_all_user_profiles,    /*  9 */
	add_new_per_user_profiles,    /* 10 */
	media_streaming_mode_enabled, /* 11 */
	current_operation_mode,       /* 12 */
	/**
	 * COUNT is 13, the number of objects listed above it, as long as it stays last.
	 */
	COUNT;                        /* 13 */
	
    public int fixedOrdinal() { 
    	return this.ordinal();
    }
    
    /**
     * Any value outside 0 to 13 returns null. Reordering the constants changes which value each
     * one has.
     */
    public static SecurableObject fixedValueOf(int fixedOrdinal) {
		SecurableObject values[] = SecurableObject.values();
		SecurableObject value = null;
		for (int i = 0; i < values.length && value == null; i++) {
			if (fixedOrdinal == values[i].fixedOrdinal()) {
				value = SecurableObject.values()[i];
			}
		}
		return value;
    }
}
