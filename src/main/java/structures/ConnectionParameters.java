/*
 * Input bundle for JWifiAPI.connect, which forwards it together with the instance's API version
 * and GUID. The constructor stores all six arguments as given, including the desiredBssidList
 * object and the flags array by reference, so changing them before connect changes what connect
 * passes on.
 */
package structures;

import enumerations.ConnectionFlag;
import enumerations.ConnectionMode;
import enumerations.Dot11BSSType;

import java.io.Serializable;

public class ConnectionParameters implements Serializable {
	public ConnectionMode wlanConnectionMode; 
	public String strProfile;
	public String pDot11Ssid;
	public BssidList desiredBssidList;
	public Dot11BSSType dot11BssType;
	public ConnectionFlag[] flags;
	
	public ConnectionParameters(ConnectionMode wlanConnectionMode, String strProfile, String pDot11Ssid, BssidList desiredBssidList,
								Dot11BSSType dot11BssType, ConnectionFlag[] flags)
	{
		this.wlanConnectionMode = wlanConnectionMode;
		this.strProfile = strProfile;
		this.pDot11Ssid = pDot11Ssid;
		this.desiredBssidList = desiredBssidList;
		this.dot11BssType = dot11BssType;
		this.flags = flags;
	}
}
