/*
 * Tests connecting in each mode against the first adapter: a stored profile, discovery with a
 * desired BSSID list, a temporary profile later saved under a new name, and an ad hoc network. The
 * constructor snapshots the stored profile names. After each test the teardown disconnects and
 * deletes every profile not in that snapshot, which keeps profiles added by one test from reaching
 * the next. The error test relies on a failed connect leaving nothing connected.
 */
package functions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import enumerations.ConnectionMode;
import enumerations.Dot11AuthAlgorithm;
import enumerations.Dot11BSSType;
import enumerations.Dot11CipherAlgorithm;
import enumerations.InterfaceState;
import enumerations.NdisObjectType;
import enumerations.ProfileFlag;
import exceptions.InvalidStateException;
import exceptions.NotFoundException;
import structures.BssidList;
import structures.ConnectionAttributes;
import structures.ConnectionParameters;
import structures.NdisObjectHeader;
import structures.ProfileInfo;

public class ConnectionTest {
	private final JWifiAPI api = new JWifiAPI(JWifiAPI.getNegotiatedVersion(), JWifiAPI.enumInterfaces()[0].interfaceGuid);
	/**
	 * Java runs field initializers in textual order, so api above must be declared first; this
	 * list holds the names present before the test ran.
	 */
	private final List<String> stored = Arrays.asList(ProfileTest.names(api));

	@After
	public void disconnectAndDeleteNewProfiles() {
		api.disconnect();
		// Profiles whose names were stored before the test are kept, and only newly added names
		// are removed.
		for (String name : ProfileTest.names(api))
			if (!stored.contains(name))
				api.deleteProfile(name);
	}

	@Test
	public void connectingWithAProfileJoinsTheStrongestBss() {
		// Null flags and overwrite false store the profile as a new entry; ProfileTest shows null
		// flags are listed as allUser.
		api.setProfile(ProfileTest.xml("Home", "HomeNetwork"), null, false);
		api.connect(new ConnectionParameters(ConnectionMode.profile, "Home", null, null, Dot11BSSType.infrastructure, null));
		assertEquals(InterfaceState.connected, api.queryInterfaceState());
		ConnectionAttributes connection = api.queryInterfaceCurrentConnection();
		assertEquals(InterfaceState.connected, connection.isState);
		assertEquals(ConnectionMode.profile, connection.wlanConnectionMode);
		assertEquals("Home", connection.strProfileName);
		assertEquals("HomeNetwork", connection.wlanAssociationAttributes.dot11Ssid);
		// HomeNetwork has two BSSs, and ...:01 is the one NetworkListTest reports with RSSI -55
		// and link quality 90, which this connection reports as its signal quality.
		assertEquals("00:1a:2b:3c:4d:01", connection.wlanAssociationAttributes.dot11Bssid);
		assertEquals(90, connection.wlanAssociationAttributes.wlanSignalQuality);
		assertEquals(true, connection.wlanSecurityAttributes.bSecurityEnabled);
		assertEquals(Dot11AuthAlgorithm.RSNA_PSK, connection.wlanSecurityAttributes.dot11AuthAlgorithm);
		assertEquals(Dot11CipherAlgorithm.CCMP, connection.wlanSecurityAttributes.dot11CipherAlgorithm);
		api.disconnect();
		assertEquals(InterfaceState.disconnected, api.queryInterfaceState());
	}

	@Test
	public void desiredBssidListChoosesTheBss() {
		// The list holds one 6-byte address stored as chars, with the count set to 1; it names the
		// second HomeNetwork BSS, so the connection goes there instead of to the stronger ...:01.
		BssidList desired = new BssidList(new NdisObjectHeader(NdisObjectType.Default, (char) 1), 1,
				new char[][] {{0x00, 0x1a, 0x2b, 0x3c, 0x4d, 0x02}});
		api.connect(new ConnectionParameters(ConnectionMode.discovery_secure, null, "HomeNetwork", desired, Dot11BSSType.infrastructure, null));
		assertEquals("00:1a:2b:3c:4d:02", api.queryInterfaceCurrentConnection().wlanAssociationAttributes.dot11Bssid);
	}

	@Test
	public void temporaryProfileIsSavedUnderItsNewName() {
		// In temporary_profile mode, the profile XML goes where a profile name goes in profile
		// mode.
		api.connect(new ConnectionParameters(ConnectionMode.temporary_profile, ProfileTest.xml("Temp", "CoffeeShop"), null, null,
				Dot11BSSType.infrastructure, null));
		assertEquals("Temp", api.queryInterfaceCurrentConnection().strProfileName);
		api.saveTemporaryProfile("Coffee", new ProfileFlag[] {ProfileFlag.user}, false);
		ProfileInfo[] profiles = api.getProfileList();
		// The newly saved profile is expected at the end of the list, with exactly the flags
		// passed.
		assertEquals("Coffee", profiles[profiles.length - 1].strProfileName);
		assertArrayEquals(new ProfileFlag[] {ProfileFlag.user}, profiles[profiles.length - 1].flags);
	}

	@Test
	public void adHocConnectMakesTheBssTypeIndependent() {
		api.connect(new ConnectionParameters(ConnectionMode.discovery_unsecure, null, "LanParty", null, Dot11BSSType.independent, null));
		assertEquals(Dot11BSSType.independent, api.queryInterfaceBssType());
		assertEquals(InterfaceState.connected, api.queryInterfaceState());
		// Connecting again without a disconnect switches the interface back to infrastructure.
		api.connect(new ConnectionParameters(ConnectionMode.discovery_unsecure, null, "CoffeeShop", null, Dot11BSSType.infrastructure, null));
		assertEquals(Dot11BSSType.infrastructure, api.queryInterfaceBssType());
	}

	@Test
	public void connectionErrorsRaise() {
		assertThrows(NotFoundException.class, () -> api.connect(
				new ConnectionParameters(ConnectionMode.profile, "Unknown", null, null, Dot11BSSType.infrastructure, null)));
		// The failed connect above leaves no current connection, so querying it raises
		// InvalidStateException, and so does saving a temporary profile.
		assertThrows(InvalidStateException.class, api::queryInterfaceCurrentConnection);
		assertThrows(InvalidStateException.class, () -> api.saveTemporaryProfile("Coffee", null, false));
	}
}
