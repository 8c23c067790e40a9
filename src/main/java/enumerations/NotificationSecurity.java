/*
 * Maps start to 0 and end to 1 by position and back; fixedValueOf returns null for any other
 * integer.
 */
package enumerations;

public enum NotificationSecurity {
	start,    //(= WLAN_NOTIFICATION_SECURITY_START),
	end;    //(= WLAN_NOTIFICATION_SECURITY_END)
	public int fixedOrdinal(){return this.ordinal();}
	public static NotificationSecurity fixedValueOf(int i){
		NotificationSecurity r = null;
		for(int k = 0 ; k < values().length && r == null ; k ++)
			if(i == values()[k].fixedOrdinal())
				r = values()[k];
		return r;
	}
}
