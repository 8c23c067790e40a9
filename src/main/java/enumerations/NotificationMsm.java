/*
 * Maps media state notification kinds to codes equal to their declaration position, from start at
 * 0 to end at 15, and back.
 */
package enumerations;

public enum NotificationMsm {
	start,//  (= WLAN_NOTIFICATION_MSM_START),
	associating,//   (= WLAN_NOTIFICATION_MSM_ASSOCIATING),
	associated,//    (= WLAN_NOTIFICATION_MSM_ASSOCIATED),
	authenticating,//    (= WLAN_NOTIFICATION_MSM_AUTHENTICATING),
	connected,//     (= WLAN_NOTIFICATION_MSM_CONNECTED),
	roaming_start,//    (= WLAN_NOTIFICATION_MSM_ROAMING_START),
	roaming_end,//      (= WLAN_NOTIFICATION_MSM_ROAMING_END) ,
	radio_state_change,//   (= WLAN_NOTIFICATION_MSM_RADIO_STATE_CHANGE),
	signal_quality_change,//    (= WLAN_NOTIFICATION_MSM_SIGNAL_QUALITY_CHANGE),
	disassociating,//   (= WLAN_NOTIFICATION_MSM_DISASSOCIATING),
	disconnected,//     (= WLAN_NOTIFICATION_MSM_DISCONNECTED),
	peer_join,//    (= WLAN_NOTIFICATION_MSM_PEER_JOIN) ,
	peer_leave,//     (= WLAN_NOTIFICATION_MSM_PEER_LEAVE),
	adapter_removal,//      (= WLAN_NOTIFICATION_MSM_ADAPTER_REMOVAL) ,
	adapter_operation_mode_change,//    (= WLAN_NOTIFICATION_MSM_ADAPTER_OPERATION_MODE_CHANGE) ,
	/**
	 * end is code 15 because sixteen constants are declared; a constant added before it moves this
	 * code.
	 */
	end;//  (= WLAN_NOTIFICATION_MSM_END)
	
	public int fixedOrdinal(){return this.ordinal();}
	/**
	 * Returns the constant at position i, for example 4 yields connected and 11 yields peer_join;
	 * 16 or a negative integer yields null.
	 */
	public static NotificationMsm fixedValueOf(int i){
		NotificationMsm r = null;
		for(int k = 0 ; k < values().length && r == null ; k ++)
			if(i == values()[k].fixedOrdinal())
				r = values()[k];
		return r;
	}
	
}
