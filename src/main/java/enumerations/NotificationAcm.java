/*
 * Maps automatic configuration notification kinds to codes equal to their declaration position,
 * from start at 0 to end at 23, and back. Twenty-four constants are declared, so the valid codes
 * are 0 to 23.
 */
package enumerations;

public enum NotificationAcm {
	start,    //  (= WLAN_NOTIFICATION_ACM_START),
	autoconf_enabled,        //   (= WLAN_NOTIFICATION_ACM_AUTOCONF_ENABLED),
	autoconf_disabled,        //   (= WLAN_NOTIFICATION_ACM_AUTOCONF_DISABLED) ,
	background_scan_enabled,         //   (= WLAN_NOTIFICATION_ACM_BACKGROUND_SCAN_ENABLED) ,
	background_scan_disabled,         //   (= WLAN_NOTIFICATION_ACM_BACKGROUND_SCAN_DISABLED) ,
	bss_type_change,    //        (= WLAN_NOTIFICATION_ACM_BSS_TYPE_CHANGE),
	power_setting_change,         //   (= WLAN_NOTIFICATION_ACM_POWER_SETTING_CHANGE) ,
	scan_complete,     //       (= WLAN_NOTIFICATION_ACM_SCAN_COMPLETE) ,
	scan_fail,          //   (= WLAN_NOTIFICATION_ACM_SCAN_FAIL) ,
	/**
	 * connection_start is code 9, connection_complete 10 and connection_attempt_fail 11, by
	 * position alone.
	 */
	connection_start,  //       (= WLAN_NOTIFICATION_ACM_CONNECTION_START),
	connection_complete,       //    (= WLAN_NOTIFICATION_ACM_CONNECTION_COMPLETE) ,
	connection_attempt_fail,          //   (= WLAN_NOTIFICATION_ACM_CONNECTION_ATTEMPT_FAIL) ,
	filter_list_change,       //     (= WLAN_NOTIFICATION_ACM_FILTER_LIST_CHANGE) ,
	interface_arrival,      //    (= WLAN_NOTIFICATION_ACM_INTERFACE_ARRIVAL) ,
	interface_removal,      //    (= WLAN_NOTIFICATION_ACM_INTERFACE_REMOVAL) ,
	profile_change,       //     (= WLAN_NOTIFICATION_ACM_PROFILE_CHANGE),
	profile_name_change,         //   (= WLAN_NOTIFICATION_ACM_PROFILE_NAME_CHANGE) ,
	profiles_exhausted,       //     (= WLAN_NOTIFICATION_ACM_PROFILES_EXHAUSTED),
	network_not_available,    //        (= WLAN_NOTIFICATION_ACM_NETWORK_NOT_AVAILABLE),
	network_available,        //    (= WLAN_NOTIFICATION_ACM_NETWORK_AVAILABLE),
	disconnecting,       //     (= WLAN_NOTIFICATION_ACM_DISCONNECTING),
	disconnected,        //    (= WLAN_NOTIFICATION_ACM_DISCONNECTED),
	adhoc_network_state_change,       //     (= WLAN_NOTIFICATION_ACM_ADHOC_NETWORK_STATE_CHANGE),
	/**
	 * end takes code 23 only because it is last; inserting a constant anywhere above it shifts its
	 * code and the codes of every constant after the insertion point.
	 */
	end;        //    (= WLAN_NOTIFICATION_ACM_END)
	public int fixedOrdinal(){return this.ordinal();}
	/**
	 * Scans the constants in order and returns the one whose position equals i, for example 10
	 * yields connection_complete; 24 or any negative integer yields null.
	 */
	public static NotificationAcm fixedValueOf(int i){
		NotificationAcm r = null;
		for(int k = 0 ; k < values().length && r == null ; k ++)
			if(i == values()[k].fixedOrdinal())
				r = values()[k];
		return r;
	}
	
}
