package functions;

import enumerations.AvailableNetworkIncludeFlag;
import enumerations.Dot11BSSType;
import enumerations.InterfaceState;
import enumerations.IntfOpcode;
import enumerations.ProfileFlag;

import exceptions.InternalErrorException;
import exceptions.InvalidParameterException;

import structures.AuthCipherPair;
import structures.AvailableNetwork;
import structures.Bss;
import structures.ConnectionAttributes;
import structures.ConnectionParameters;
import structures.InterfaceCapability;
import structures.InterfaceInfo;
import structures.PhyRadioState;
import structures.ProfileInfo;
import structures.Statistics;

/**
 * Java front end to the native Wi-Fi calls; each instance is bound to one interface by guid and
 * one API version.
 */
public class JWifiAPI {
	//load the JWifiAPI library used to communicate with the
	//native DLL containing the native Wi-Fi API implementation
	static {
		// Must run before any native method is called, or every call fails with
		// UnsatisfiedLinkError.
		System.loadLibrary("JWifiAPI");
	}
	
	//class attributes
	private int apiVersion;
	/**
	 * Interface GUID passed to every per-interface native call; it is never checked here, so a bad
	 * value only surfaces from the native side.
	 */
	private String guid;
	
	//class constructor taking variable needed to meet Wi-Fi API requirements as parameters
	public JWifiAPI(int apiVersion, String guid)
	{
		this.apiVersion = apiVersion;
		this.guid = guid;
	}
	
	//function used to negotiate API version (client side), always requesting version 2
    public static int getNegotiatedVersion()
    {	try {
			// The argument is always 2, so an InvalidParameterException means an internal fault
			// rather than a caller mistake, hence the rethrow.
			return wlanGetNegotiatedVersion(2);
    	} catch(InvalidParameterException e) {
    		// Only the message is kept; the original stack trace is lost.
    		throw new InternalErrorException(e.getMessage());
    	} 
    }
    private static native int wlanGetNegotiatedVersion(int apiVersion);
    
    //function used to connect to a specified wifi network (known network)
	public void connect(ConnectionParameters params)
	{ wlanConnect(apiVersion, guid, params);
	}
	private static native void wlanConnect(int apiVersion, String guid, ConnectionParameters params);
	
	//function used to delete a wifi profile from a client workstation
	public void deleteProfile(String name)
	{ wlanDeleteProfile(apiVersion, guid, name);
	} 
	private static native void wlanDeleteProfile(int apiVersion, String guid, String name);

	//function used to disconnect from the current network
	public void disconnect()
	{	try {
			// The only arguments are the stored fields, so a parameter error is reported as
			// internal; other exceptions pass through unchanged.
			wlanDisconnect(apiVersion, guid);
	    } catch(InvalidParameterException e) {
	    	throw new InternalErrorException(e.getMessage());
	    } 
	}
	private static native void wlanDisconnect(int apiVersion, String guid);
	
	//function used to return a list of the interfaces on the local computer
	public static  InterfaceInfo[] enumInterfaces()
	{ 	try {
			// Static because it needs no interface; the client version is fixed at 2, not taken
			// from apiVersion.
			return wlanEnumInterfaces(2);
    	} catch(InvalidParameterException e) {
    		throw new InternalErrorException(e.getMessage());
    	} 
	}
	private static native  InterfaceInfo[] wlanEnumInterfaces (int dwClientVersion);

    //function used to retrieve the list of available wireless networks
	public AvailableNetwork[] getAvailableNetworkList(AvailableNetworkIncludeFlag[] dwFlags)
	{ 
		// Exceptions from the native call pass through unwrapped, unlike disconnect.
		return wlanGetAvailableNetworkList(apiVersion, guid, dwFlags);
	}
	private static native AvailableNetwork[] wlanGetAvailableNetworkList(int apiVersion, String guid, AvailableNetworkIncludeFlag[] dwFlags);

    //function used to retrieve the capabilities of the interface driver
	public InterfaceCapability getInterfaceCapability()
	{ 
		return wlanGetInterfaceCapability(apiVersion, guid);
	}
	private static native InterfaceCapability wlanGetInterfaceCapability(int apiVersion, String guid);

    //function used to retrieve the information of the BSS networks
	public Bss[] getNetworkBssList(String dot11Ssid, Dot11BSSType dot11BssType, boolean bSecurityEnabled)
	{ 
		// Any argument errors come from the caller, so they are not wrapped.
		return wlanGetNetworkBssList(apiVersion, guid, dot11Ssid, dot11BssType, bSecurityEnabled);
	}
	private static native Bss[] wlanGetNetworkBssList(int apiVersion, String guid, String dot11Ssid, Dot11BSSType dot11BssType, boolean bSecurityEnabled);

	//function used to retrieve information on a wireless profile
	public String getProfile(String name)
	{ return wlanGetProfile(apiVersion, guid, name);
	}
    /**
     * Returns the profile as the native layer supplies it, as a string.
     */
    private static native String wlanGetProfile(int apiVersion, String guid, String strProfileName);

    //function used to retrieve a wireless profile list
	public ProfileInfo[] getProfileList()
	{ 
		// Returns profile info for this instance's interface.
		return wlanGetProfileList(apiVersion, guid);
	}
	private static native ProfileInfo[] wlanGetProfileList(int apiVersion, String guid);

	// Query interface opcode
	private static native Object wlanQueryInterface(int apiVersion, String guid, IntfOpcode opcode);

	//function used to save a temporary profile under the given name
	public void saveTemporaryProfile(String strProfileName, ProfileFlag[] dwFlags, boolean bOverwrite)
	{ 	wlanSaveTemporaryProfile(apiVersion, guid, strProfileName, dwFlags, bOverwrite);
	}
	private static native void wlanSaveTemporaryProfile(int apiVersion, String guid, String strProfileName, ProfileFlag[] dwFlags, boolean bOverwrite);
	
	//function used to request a scan of the wireless networks
	public void scan(String strProfileName)
	{ 	wlanScan(apiVersion, guid, strProfileName);
	}
	private static native void wlanScan(int apiVersion, String guid, String strProfileName);

	//function used to set a wireless profile on the interface
	public void setProfile(String strProfileXML, ProfileFlag[] dwFlags, boolean bOverwrite)
	{ 	wlanSetProfile(apiVersion, guid, strProfileXML, dwFlags, bOverwrite);
	}
    private static native void wlanSetProfile(int apiVersion, String guid, String strProfileXML, ProfileFlag[] dwFlags, boolean bOverwrite);

    //function used to set the profile list for a given interface 
	public void setProfileList(String[] strProfileNames)
	{
		// The whole array is passed as given, so the names and their order come straight from the
		// caller.
		wlanSetProfileList(apiVersion, guid, strProfileNames);
	}
	private static native void wlanSetProfileList(int apiVersion, String guid, String[] strProfileNames);
	
	
	//special query interface functions for interface
	public PhyRadioState[] queryInterfaceRadioState()
	{ return (PhyRadioState[])wlanQueryInterface(apiVersion, guid, IntfOpcode.radio_state);
	}
	/**
	 * Each query helper casts the untyped native result; a result of another type throws
	 * ClassCastException, so each opcode must match its cast.
	 */
	public Dot11BSSType queryInterfaceBssType()
	{ return (Dot11BSSType)wlanQueryInterface(apiVersion, guid, IntfOpcode.bss_type);
	}
	public InterfaceState queryInterfaceState()
	{ return (InterfaceState)wlanQueryInterface(apiVersion, guid, IntfOpcode.interface_state);
	}
	public ConnectionAttributes queryInterfaceCurrentConnection()
	{ return (ConnectionAttributes)wlanQueryInterface(apiVersion, guid, IntfOpcode.current_connection);
	}
	public AuthCipherPair[] queryInterfaceSupportedInfrastructureAuthCipherPairs()
	{ return (AuthCipherPair[])wlanQueryInterface(apiVersion, guid, IntfOpcode.supported_infrastructure_auth_cipher_pairs);
	}
	public AuthCipherPair[] queryInterfaceSupportedAdhocAuthCipherPairs()
	{ return (AuthCipherPair[])wlanQueryInterface(apiVersion, guid, IntfOpcode.supported_adhoc_auth_cipher_pairs);
	}
	public Statistics queryInterfaceStatistics()
	{ return (Statistics)wlanQueryInterface(apiVersion, guid, IntfOpcode.statistics);
	}
}
