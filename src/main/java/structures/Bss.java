/*
 * Holds one BSS entry; JWifiAPI.getNetworkBssList returns an array of these. The sixteen
 * constructor arguments go into public fields in declared order with no checks, and wlanRateSet
 * keeps the caller's array reference. Several neighbouring parameters share type int or long, so a
 * misordered call compiles silently and mislabels the values.
 */
package structures;

import enumerations.Dot11BSSType;
import enumerations.Dot11PhyType;

import java.io.Serializable;

public class Bss implements Serializable {
	public String dot11Ssid;
	public int uPhyId;
	public String dot11Bssid;
	public Dot11BSSType dot11BssType;
	public Dot11PhyType dot11BssPhyType;
	public int lRssi;
	public int uLinkQuality;
	public boolean bInRegDomain;
	public int usBeaconPeriod;
	/**
	 * Both timestamps are Java long, which is signed, so a count above Long.MAX_VALUE would read
	 * here as negative.
	 */
	public long ullTimestamp;
	public long ullHostTimestamp;
	public int usCapabilityInformation;
	public int ulChCenterFrequency;
	public int[] wlanRateSet;
	public int ulIeOffset;
	public int ulIeSize;
	
	public Bss(String dot11Ssid, int uPhyId, String dot11Bssid, Dot11BSSType dot11BssType, Dot11PhyType dot11BssPhyType,
				int lRssi, int uLinkQuality, boolean bInRegDomain, int usBeaconPeriod, long ullTimestamp,
				long ullHostTimestamp, int usCapabilityInformation, int ulChCenterFrequency, int[] wlanRateSet,
				int ulIeOffset, int ulIeSize)
	{ this.dot11Ssid = dot11Ssid;
	  this.uPhyId = uPhyId;
	  this.dot11Bssid = dot11Bssid;
	  this.dot11BssType = dot11BssType;
	  this.dot11BssPhyType = dot11BssPhyType;
	  this.lRssi = lRssi;
	  this.uLinkQuality = uLinkQuality;
	  this.bInRegDomain = bInRegDomain;
	  this.usBeaconPeriod = usBeaconPeriod;
	  this.ullTimestamp = ullTimestamp;
	  this.ullHostTimestamp = ullHostTimestamp;
	  this.usCapabilityInformation = usCapabilityInformation;
	  this.ulChCenterFrequency = ulChCenterFrequency;
	  this.wlanRateSet = wlanRateSet;
	  this.ulIeOffset = ulIeOffset;
	  this.ulIeSize = ulIeSize;
	}
}
