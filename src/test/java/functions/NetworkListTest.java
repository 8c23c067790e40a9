/*
 * Checks the available network list and the BSS list for the scanned networks. The three networks
 * come from four BSSs: HomeNetwork with two, CoffeeShop and LanParty with one each.
 * availableNetworks keys the list by SSID, so a storedProfile test can see how a stored profile
 * changes one entry while leaving others unchanged. The BSS tests show which combinations of SSID,
 * BSS type and security flag match, and that null SSID and type select every BSS.
 */
package functions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

import enumerations.AvailableNetworkFlag;
import enumerations.Dot11AuthAlgorithm;
import enumerations.Dot11BSSType;
import enumerations.Dot11PhyType;
import exceptions.InvalidParameterException;
import structures.AvailableNetwork;
import structures.Bss;

public class NetworkListTest {
	private final JWifiAPI api = new JWifiAPI(JWifiAPI.getNegotiatedVersion(), JWifiAPI.enumInterfaces()[0].interfaceGuid);

	//the available networks by SSID
	private Map<String, AvailableNetwork> availableNetworks() {
		// Collectors.toMap throws IllegalStateException if two entries share an SSID, so this
		// helper requires one entry per SSID.
		return Arrays.stream(api.getAvailableNetworkList(null)).collect(Collectors.toMap(network -> network.dot11Ssid, network -> network));
	}

	@Test
	public void scanListsOneNetworkPerSsidAndBssType() {
		api.scan(null);
		Map<String, AvailableNetwork> networks = availableNetworks();
		// Two HomeNetwork BSSs fold into one network, so four BSSs give three entries.
		assertEquals(3, networks.size());
		AvailableNetwork home = networks.get("HomeNetwork");
		assertEquals(Dot11BSSType.infrastructure, home.dot11BssType);
		assertEquals(2, home.uNumberOfBssids);
		assertEquals(90, home.wlanSignalQuality);
		// The PHY types come from the network's two BSSs; the BSS test shows home[1] is ofdm.
		assertArrayEquals(new Dot11PhyType[] {Dot11PhyType.erp, Dot11PhyType.ofdm}, home.dot11PhyTypes);
		assertEquals(true, home.bSecurityEnabled);
		assertEquals(Dot11AuthAlgorithm.RSNA_PSK, home.dot11DefaultAuthAlgorithm);
		// Without a stored profile the flag array is empty, not null.
		assertEquals(0, home.flags.length);
		assertEquals(false, networks.get("CoffeeShop").bSecurityEnabled);
		assertEquals(40, networks.get("CoffeeShop").wlanSignalQuality);
		assertEquals(Dot11BSSType.independent, networks.get("LanParty").dot11BssType);
	}

	@Test
	public void storedProfileShowsInItsNetwork() {
		api.setProfile(ProfileTest.xml("Coffee", "CoffeeShop"), null, false);
		try {
			AvailableNetwork coffee = availableNetworks().get("CoffeeShop");
			assertEquals("Coffee", coffee.strProfileName);
			assertArrayEquals(new AvailableNetworkFlag[] {AvailableNetworkFlag.hasProfile}, coffee.flags);
			// A network without a profile reports an empty name, not null.
			assertEquals("", availableNetworks().get("HomeNetwork").strProfileName);
		} finally {
			// finally deletes the profile even when an assertion above fails, so later tests start
			// without it.
			api.deleteProfile("Coffee");
		}
	}

	@Test
	public void bssListKeepsTheSsidTypeAndSecurityAsked() {
		Bss[] home = api.getNetworkBssList("HomeNetwork", Dot11BSSType.infrastructure, true);
		assertEquals(2, home.length);
		assertEquals("00:1a:2b:3c:4d:01", home[0].dot11Bssid);
		assertEquals(-55, home[0].lRssi);
		assertEquals(90, home[0].uLinkQuality);
		assertEquals(2437000, home[0].ulChCenterFrequency);
		assertEquals(12, home[0].wlanRateSet.length);
		assertEquals(Dot11PhyType.ofdm, home[1].dot11BssPhyType);
		// The same SSID and type with security false finds nothing; the security flag must match
		// as well.
		assertEquals(0, api.getNetworkBssList("HomeNetwork", Dot11BSSType.infrastructure, false).length);
		// LanParty is independent, so asking for infrastructure gives 0, while any gives its
		// single BSS.
		assertEquals(0, api.getNetworkBssList("LanParty", Dot11BSSType.infrastructure, false).length);
		assertEquals(1, api.getNetworkBssList("LanParty", Dot11BSSType.any, false).length);
		// Null SSID and type return all BSSs: 2 + 1 + 1 = 4.
		assertEquals(4, api.getNetworkBssList(null, null, false).length);
	}

	@Test
	public void scanOfAnSsidOver32BytesRaises() {
		// Thirty-one ASCII digits plus "é", which is two bytes in UTF-8, make 33 bytes, one over
		// the 32 allowed.
		assertThrows(InvalidParameterException.class, () -> api.scan("1234567890123456789012345678901é"));
	}
}
