/*
 * Exercises the adapter queries against the first enumerated interface: radio state per PHY,
 * supported auth/cipher pairs for infrastructure and ad hoc networks, and the frame counters. The
 * statistics test takes snapshots around a scan and a connect/disconnect and compares them, so it
 * depends on these calls actually sending and receiving frames.
 */
package functions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import enumerations.ConnectionMode;
import enumerations.Dot11AuthAlgorithm;
import enumerations.Dot11BSSType;
import enumerations.Dot11CipherAlgorithm;
import enumerations.Dot11RadioState;
import structures.AuthCipherPair;
import structures.ConnectionParameters;
import structures.PhyRadioState;
import structures.Statistics;

public class AdapterQueryTest {
	/**
	 * JUnit 4 builds a new test instance for each test method, so each test gets its own JWifiAPI
	 * bound to the first adapter.
	 */
	private final JWifiAPI api = new JWifiAPI(JWifiAPI.getNegotiatedVersion(), JWifiAPI.enumInterfaces()[0].interfaceGuid);

	//the pairs as "AUTH/CIPHER" texts
	private static String text(AuthCipherPair[] pairs) {
		StringBuilder text = new StringBuilder();
		for (AuthCipherPair pair : pairs)
			text.append(pair.authAlgoId).append('/').append(pair.cipherAlgoId).append(' ');
		// trim drops the space after the last pair; an empty array gives "".
		return text.toString().trim();
	}

	@Test
	public void radioIsOnForEveryPhy() {
		PhyRadioState[] radio = api.queryInterfaceRadioState();
		// The radio query returns one entry per PHY type listed in the interface capability.
		assertEquals(api.getInterfaceCapability().dot11PhyTypes.length, radio.length);
		for (PhyRadioState phy : radio) {
			assertEquals(Dot11RadioState.on, phy.dot11SoftwareRadioState);
			assertEquals(Dot11RadioState.on, phy.dot11HardwareRadioState);
		}
	}

	@Test
	public void supportedPairsAreTheAdaptersLists() {
		// The expected text fixes both the pairs and their order as the adapter reports them.
		assertEquals("OPEN/NONE OPEN/WEP WPA_PSK/TKIP RSNA_PSK/CCMP", text(api.queryInterfaceSupportedInfrastructureAuthCipherPairs()));
		AuthCipherPair[] adhoc = api.queryInterfaceSupportedAdhocAuthCipherPairs();
		assertEquals("OPEN/NONE RSNA_PSK/CCMP", text(adhoc));
		// Index 1 is the second ad hoc pair, read here as enum values rather than text.
		assertEquals(Dot11AuthAlgorithm.RSNA_PSK, adhoc[1].authAlgoId);
		assertEquals(Dot11CipherAlgorithm.CCMP, adhoc[1].cipherAlgoId);
	}

	@Test
	public void statisticsGrowWithScansAndConnections() {
		// Snapshots are taken before the scan, after it, and after the connect/disconnect; each
		// comparison below is strictly greater, so each step must add frames.
		Statistics before = api.queryInterfaceStatistics();
		api.scan(null);
		Statistics scanned = api.queryInterfaceStatistics();
		api.connect(new ConnectionParameters(ConnectionMode.discovery_secure, null, "HomeNetwork", null, Dot11BSSType.infrastructure, null));
		api.disconnect();
		Statistics connected = api.queryInterfaceStatistics();
		assertEquals(api.getInterfaceCapability().dot11PhyTypes.length, connected.PhyCounters.length);
		assertTrue(scanned.MacMcastCounters.ullTransmittedFrameCount > before.MacMcastCounters.ullTransmittedFrameCount);
		assertTrue(scanned.MacUcastCounters.ullReceivedFrameCount > before.MacUcastCounters.ullReceivedFrameCount);
		assertTrue(connected.MacUcastCounters.ullTransmittedFrameCount > scanned.MacUcastCounters.ullTransmittedFrameCount);
		// Index 3 needs at least four PHY counters; with the capability list dsss, hrdsss, ofdm,
		// erp seen in InterfaceTest, it is the erp counter.
		assertTrue(connected.PhyCounters[3].ullReceivedFrameCount > scanned.PhyCounters[3].ullReceivedFrameCount);
	}
}
