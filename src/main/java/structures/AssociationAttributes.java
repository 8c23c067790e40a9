/*
 * Holds one association's link details, kept by ConnectionAttributes in its
 * wlanAssociationAttributes field; every field is public and writable.
 */
package structures;

import enumerations.Dot11BSSType;
import enumerations.Dot11PhyType;

import java.io.Serializable;

public class AssociationAttributes implements Serializable  {
	public String dot11Ssid;
	public Dot11BSSType dot11BssType;
	public String dot11Bssid;
	public Dot11PhyType dot11PhyType;
	public int uDot11PhyIndex;
	public int wlanSignalQuality;
	public int ulRxRate;
	public int ulTxRate;
	
	/**
	 * Copies all eight arguments across without checks; the last four are plain ints, so swapping
	 * phy index, signal quality or the two rates still compiles, and callers must follow the
	 * declared order.
	 */
	public AssociationAttributes(String dot11Ssid, Dot11BSSType dot11BssType, String dot11Bssid, Dot11PhyType dot11PhyType, int uDot11PhyIndex, int wlanSignalQuality, int ulRxRate, int ulTxRate)
	{ this.dot11Ssid = dot11Ssid;
	  this.dot11BssType = dot11BssType;
	  this.dot11Bssid = dot11Bssid;
	  this.dot11PhyType = dot11PhyType;
	  this.uDot11PhyIndex = uDot11PhyIndex;
	  this.wlanSignalQuality = wlanSignalQuality;
	  this.ulRxRate = ulRxRate;
	  this.ulTxRate = ulTxRate;
	}
	
}
