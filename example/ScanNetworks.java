/*
 * Reads the negotiated API version and the adapter list through static calls, then binds one
 * JWifiAPI object to the first adapter's GUID for every later call. After one scan request, the
 * network list drives the inner loop: each network's SSID, BSS type and security flag select the
 * BSS entries printed under it.
 */
import functions.JWifiAPI;
import structures.AvailableNetwork;
import structures.Bss;
import structures.InterfaceInfo;

//Negotiates the API version, scans the first interface and prints each available network with its BSSs
public class ScanNetworks {
	public static void main(String[] args) {
		int version = JWifiAPI.getNegotiatedVersion();
		InterfaceInfo[] interfaces = JWifiAPI.enumInterfaces();
		// Index 0 assumes at least one adapter; an empty array throws
		// ArrayIndexOutOfBoundsException here before anything is printed.
		System.out.println(interfaces[0].strInterfaceDescription + " " + interfaces[0].interfaceGuid + ", API version " + version);
		JWifiAPI wifi = new JWifiAPI(version, interfaces[0].interfaceGuid);
		wifi.scan(null);
		for (AvailableNetwork network : wifi.getAvailableNetworkList(null)) {
			System.out.printf("%s: quality %d, %s, profile '%s'%n", network.dot11Ssid, network.wlanSignalQuality,
					network.bSecurityEnabled ? "secured" : "open", network.strProfileName);
			// All three keys come from the same network entry; NetworkListTest shows that a
			// security flag differing from the network's gives an empty BSS list.
			for (Bss bss : wifi.getNetworkBssList(network.dot11Ssid, network.dot11BssType, network.bSecurityEnabled))
				System.out.printf("  %s %s, %d dBm, %d kHz%n", bss.dot11Bssid, bss.dot11BssPhyType, bss.lRssi, bss.ulChCenterFrequency);
		}
	}
}
