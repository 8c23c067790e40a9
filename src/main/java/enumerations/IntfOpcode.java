package enumerations;

/**
 * Values are sparse native codes grouped into ranges marked by the start and end constants.
 */
public enum IntfOpcode {
		autoconf_start                      (0x00000000), // Queryable
		autoconf_enabled                    (0x00000001), // Queryable, Settable
		background_scan_enabled             (0x00000002), // Queryable, Settable
		media_streaming_mode                (0x00000003), // Queryable, Settable
		radio_state                         (0x00000004), // Queryable, Settable, Immediate
		bss_type                            (0x00000005), // Queryable, Settable
		interface_state                     (0x00000006), // Queryable
		current_connection                  (0x00000007), // Queryable, Immediate
		channel_number                      (0x00000008), // Queryable, Settable
		supported_infrastructure_auth_cipher_pairs
								 			(0x00000009), // Queryable
		supported_adhoc_auth_cipher_pairs   (0x0000000a), // Queryable
		supported_country_or_region_string_list
											(0x0000000b), // Queryable
		current_operation_mode              (0x0000000c), // Queryable
		/**
		 * Range markers such as autoconf_end and msm_start are constants too, so fixedValueOf
		 * returns them for their exact codes.
		 */
		autoconf_end                        (0x0fffffff),
		msm_start                           (0x10000100),
		statistics                          (0x10000101), // Queryable
		rssi                                (0x10000102), // Queryable
		msm_end                             (0x1fffffff),
		security_start                      (0x20010000),
		security_end                        (0x2fffffff),
		/**
		 * Any code inside the IHV range other than its two ends has no constant.
		 */
		ihv_start                           (0x30000000), // IHV-start is reserved for driver IHV extensibility
		ihv_end                             (0x3fffffff); // IHV-end is reserved for driver IHV extensibility
    private int value;
    private IntfOpcode(int i) { this.value = i; }
    public int fixedOrdinal() { return this.value; }
	/**
	 * Returns null for unlisted codes, such as 0x0d or values inside the security range.
	 */
	public static IntfOpcode fixedValueOf(int i){
		IntfOpcode r = null;
		for(int k = 0 ; k < IntfOpcode.values().length && r == null ; k ++)
			if(i == IntfOpcode.values()[k].fixedOrdinal())
				r = IntfOpcode.values()[k];
		return r;
	}   
}
