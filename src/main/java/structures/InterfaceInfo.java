package structures;

import enumerations.InterfaceState;

import java.io.Serializable;

/**
 * Identifies one interface; interfaceGuid is the kind of value JWifiAPI's constructor takes.
 */
public class InterfaceInfo implements Serializable{
	
	/*
	 * 	The GUID of the interface
	 */
	public String interfaceGuid;
	
	/*
	 * 	The description of the interface
	 */	
	public String strInterfaceDescription;
	
	/*
	 * 	State of the interface
	 */	
	public InterfaceState isState;
	
	/*
	 * 	Constructor of the class
	 */
	public InterfaceInfo(String interfaceGuid, String strInterfaceDescription, InterfaceState isState)
	{ 	this.interfaceGuid = interfaceGuid;
		this.strInterfaceDescription = strInterfaceDescription;
		this.isState = isState;
	}
}
