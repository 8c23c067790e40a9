/*
 * Snapshot of an interface's current connection, returned by
 * JWifiAPI.queryInterfaceCurrentConnection through a cast from the untyped native query result. It
 * bundles state, mode and profile name with nested association and security attributes, all stored
 * by reference without copying.
 */
package structures;

import enumerations.ConnectionMode;
import enumerations.InterfaceState;

import java.io.Serializable;

public class ConnectionAttributes implements Serializable {
	public InterfaceState isState;
	public ConnectionMode wlanConnectionMode;
	public String strProfileName;
	public AssociationAttributes wlanAssociationAttributes;
	public SecurityAttributes wlanSecurityAttributes;
	
	public ConnectionAttributes(InterfaceState isState, ConnectionMode wlanConnectionMode, String strProfileName, AssociationAttributes wlanAssociationAttributes, SecurityAttributes wlanSecurityAttributes)
	{ this.isState =  isState;
	  this.wlanConnectionMode = wlanConnectionMode;
	  this.strProfileName = strProfileName;
	  this.wlanAssociationAttributes =  wlanAssociationAttributes;
	  this.wlanSecurityAttributes = wlanSecurityAttributes;
	}
}
