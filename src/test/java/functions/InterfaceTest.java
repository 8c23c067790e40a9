/*
 * Covers version negotiation, interface enumeration, capability and disconnect, and how bad
 * versions and GUIDs are reported. A JWifiAPI is built from a version and a GUID string; the cases
 * below show that a bad value raises no exception at construction, only on the first call. The
 * GUID field is read from the first enumerated interface for each test instance.
 */
package functions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import enumerations.Dot11PhyType;
import enumerations.InterfaceState;
import enumerations.InterfaceType;
import exceptions.InternalErrorException;
import exceptions.InvalidParameterException;
import exceptions.NotFoundException;
import structures.InterfaceCapability;
import structures.InterfaceInfo;

public class InterfaceTest {
	private final String guid = JWifiAPI.enumInterfaces()[0].interfaceGuid;

	@Test
	public void negotiatesVersion2() {
		assertEquals(2, JWifiAPI.getNegotiatedVersion());
	}

	@Test
	public void enumInterfacesGivesTheDisconnectedAdapter() {
		InterfaceInfo[] interfaces = JWifiAPI.enumInterfaces();
		assertEquals(1, interfaces.length);
		// Expects an uppercase braced GUID in 8-4-4-4-12 hex groups; the GUID itself is the
		// failure message.
		assertTrue(interfaces[0].interfaceGuid, interfaces[0].interfaceGuid.matches("\\{[0-9A-F]{8}(-[0-9A-F]{4}){3}-[0-9A-F]{12}\\}"));
		assertTrue(interfaces[0].strInterfaceDescription.length() > 0);
		assertEquals(InterfaceState.disconnected, interfaces[0].isState);
	}

	@Test
	public void capabilityGivesTypeAndPhyTypes() {
		InterfaceCapability capability = new JWifiAPI(JWifiAPI.getNegotiatedVersion(), guid).getInterfaceCapability();
		assertEquals(InterfaceType.native_802_11, capability.interfaceType);
		assertArrayEquals(new Dot11PhyType[] {Dot11PhyType.dsss, Dot11PhyType.hrdsss, Dot11PhyType.ofdm, Dot11PhyType.erp},
				capability.dot11PhyTypes);
	}

	@Test
	public void disconnectLeavesItDisconnected() {
		new JWifiAPI(JWifiAPI.getNegotiatedVersion(), guid).disconnect();
		assertEquals(InterfaceState.disconnected, JWifiAPI.enumInterfaces()[0].isState);
	}

	@Test
	public void badVersionsAndGuidsRaise() {
		// Version 7 raises no exception at construction; the error appears on the first call that
		// uses it.
		JWifiAPI badVersion = new JWifiAPI(7, guid);
		InvalidParameterException version = assertThrows(InvalidParameterException.class, badVersion::getInterfaceCapability);
		// The message must name the native open call and carry its error code.
		assertTrue(version.getMessage(), version.getMessage().contains("WlanOpenHandle") && version.getMessage().contains("87"));
		// The same bad object raises InternalErrorException on disconnect, a different type from
		// the first call.
		assertThrows(InternalErrorException.class, badVersion::disconnect);
		// A GUID missing its last group is a malformed parameter, and so is one with underscores
		// in place of dashes.
		assertThrows(InvalidParameterException.class, new JWifiAPI(2, "{5F2E8A3C-1B4D-4E6F-9A0B}")::getInterfaceCapability);
		assertThrows(InvalidParameterException.class, new JWifiAPI(2, guid.replace('-', '_'))::getInterfaceCapability);
		// A well-formed GUID that matches no adapter gives NotFoundException instead.
		assertThrows(NotFoundException.class, new JWifiAPI(2, "{00000000-0000-0000-0000-000000000000}")::getInterfaceCapability);
		// Lowercase hex is accepted for the same adapter.
		assertEquals(InterfaceType.native_802_11, new JWifiAPI(2, guid.toLowerCase()).getInterfaceCapability().interfaceType);
	}
}
