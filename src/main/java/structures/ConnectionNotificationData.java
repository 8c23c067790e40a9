/*
 * Extends NotificationData with connection-specific details. The constructor hands its first three
 * arguments, source, code and interface GUID, to the superclass, which Java requires to run first,
 * then stores the remaining seven in its own public fields. An instance can be passed wherever
 * NotificationData is expected and downcast to reach these extra fields.
 */
package structures;

import enumerations.ConnectionMode;
import enumerations.Dot11BSSType;
import enumerations.ReasonCode;

import java.io.Serializable;

public class ConnectionNotificationData extends NotificationData implements Serializable {
	public ConnectionMode wlanConnectionMode;
	public String strProfileName;
	public String dot11Ssid;
	public Dot11BSSType dot11BssType;
	public boolean bSecurityEnabled;
	public ReasonCode wlanReasonCode;
	public String strProfileXml;
	
	public ConnectionNotificationData(int notificationSource, int notificationCode, String interfaceGuid,
										ConnectionMode wlanConnectionMode, String strProfileName,
										String dot11Ssid, Dot11BSSType dot11BssType, boolean bSecurityEnabled,
										ReasonCode wlanReasonCode, String strProfileXml)
	{ super(notificationSource, notificationCode, interfaceGuid);
	  this.wlanConnectionMode = wlanConnectionMode;
	  this.strProfileName = strProfileName;
	  this.dot11Ssid = dot11Ssid;
	  this.dot11BssType = dot11BssType;
	  this.bSecurityEnabled = bSecurityEnabled;
	  this.wlanReasonCode = wlanReasonCode;
	  this.strProfileXml = strProfileXml;
	}
}
