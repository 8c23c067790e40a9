/*
 * Describes driver capabilities as returned by JWifiAPI.getInterfaceCapability. Both size limits
 * are plain ints stored without range checks, and dot11PhyTypes keeps the exact array passed to
 * the constructor.
 */
package structures;

import enumerations.Dot11PhyType;
import enumerations.InterfaceType;

import java.io.Serializable;

public class InterfaceCapability implements Serializable {

	public InterfaceType interfaceType;
	public boolean bDot11DSupported;
	public int dwMaxDesiredSsidListSize;
	public int dwMaxDesiredBssidListSize;
	public Dot11PhyType[] dot11PhyTypes;
	
	public InterfaceCapability(InterfaceType interfaceType, boolean bDot11DSupported,
			int dwMaxDesiredSsidListSize, int dwMaxDesiredBssidListSize, Dot11PhyType[] dot11PhyTypes)
	{ 	this.interfaceType = interfaceType;
		this.bDot11DSupported = bDot11DSupported;
		this.dwMaxDesiredSsidListSize = dwMaxDesiredSsidListSize;
		this.dwMaxDesiredBssidListSize = dwMaxDesiredBssidListSize;
		this.dot11PhyTypes = dot11PhyTypes;
	}
	
}
