/*
 * Describes one network entry, as returned in arrays by JWifiAPI.getAvailableNetworkList. The
 * constructor assigns all fourteen arguments field by field with no validation and no copying, so
 * both arrays stay shared with whoever built the object. Every field remains public and writable
 * afterwards.
 */
package structures;

import enumerations.AvailableNetworkFlag;
import enumerations.Dot11AuthAlgorithm;
import enumerations.Dot11BSSType;
import enumerations.Dot11CipherAlgorithm;
import enumerations.Dot11PhyType;
import enumerations.ReasonCode;

import java.io.Serializable;

public class AvailableNetwork implements Serializable {
	public String strProfileName;
	public String dot11Ssid;
	public Dot11BSSType dot11BssType;
	public int uNumberOfBssids;
	public boolean bNetworkConnectable;
	/**
	 * Stored alongside bNetworkConnectable; nothing in this class forces the reason to be set or
	 * cleared to match that flag.
	 */
	public ReasonCode wlanNotConnectableReason;
	/**
	 * Kept separately from dot11PhyTypes; the constructor never compares it with the array length,
	 * so read both when iterating.
	 */
	public int uNumberOfPhyTypes; 
	public Dot11PhyType[] dot11PhyTypes;
	public boolean bMorePhyTypes;
	public int wlanSignalQuality;
	public boolean bSecurityEnabled;
	public Dot11AuthAlgorithm dot11DefaultAuthAlgorithm;
	public Dot11CipherAlgorithm dot11DefaultCipherAlgorithm;
	public AvailableNetworkFlag[] flags;
	
	public AvailableNetwork(String strProfileName, String dot11Ssid, Dot11BSSType dot11BssType, int uNumberOfBssids, boolean bNetworkConnectable, ReasonCode wlanNotConnectableReason, 
							int uNumberOfPhyTypes, Dot11PhyType[] dot11PhyTypes, boolean bMorePhyTypes, int wlanSignalQuality, boolean bSecurityEnabled, 
							Dot11AuthAlgorithm dot11DefaultAuthAlgorithm, Dot11CipherAlgorithm dot11DefaultCipherAlgorithm, AvailableNetworkFlag[] flags)
	{ 	this.strProfileName = strProfileName;
		this.dot11Ssid = dot11Ssid;
		this.dot11BssType = dot11BssType;
		this.uNumberOfBssids = uNumberOfBssids;
		this.bNetworkConnectable = bNetworkConnectable;
		this.wlanNotConnectableReason = wlanNotConnectableReason;
		this.uNumberOfPhyTypes = uNumberOfPhyTypes;
		this.dot11PhyTypes = dot11PhyTypes;
		this.bMorePhyTypes = bMorePhyTypes;
		this.wlanSignalQuality = wlanSignalQuality;
		this.bSecurityEnabled = bSecurityEnabled;
		this.dot11DefaultAuthAlgorithm = dot11DefaultAuthAlgorithm;
		this.dot11DefaultCipherAlgorithm = dot11DefaultCipherAlgorithm;
		this.flags = flags;
	}
}
