/*
 * Tests storing, reading, ordering and deleting profiles, and the exceptions each call raises. xml
 * builds a minimal profile from a name and an SSID, and names lists the stored profile names in
 * the order getProfileList returns them; ConnectionTest and NetworkListTest also use both helpers.
 * Each test snapshots the names stored at construction, and teardown deletes any name added since,
 * so the assertions that count profiles expect none stored beforehand.
 */
package functions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import enumerations.ProfileFlag;
import exceptions.AlreadyExistsException;
import exceptions.BadProfileException;
import exceptions.InvalidParameterException;
import exceptions.NotFoundException;
import structures.ProfileInfo;

public class ProfileTest {
	private final JWifiAPI api = new JWifiAPI(JWifiAPI.getNegotiatedVersion(), JWifiAPI.enumInterfaces()[0].interfaceGuid);

	//the XML of a profile with a name and an SSID
	static String xml(String name, String ssid) {
		// The name and SSID are inserted into the markup exactly as given;
		// getProfileGivesBackTheXml expects this same string back from getProfile.
		return "<?xml version=\"1.0\"?><WLANProfile><name>" + name + "</name><SSIDConfig><SSID><name>" + ssid
				+ "</name></SSID></SSIDConfig><connectionType>ESS</connectionType></WLANProfile>";
	}

	//the names of the stored profiles, in preference order
	static String[] names(JWifiAPI api) {
		return Arrays.stream(api.getProfileList()).map(info -> info.strProfileName).toArray(String[]::new);
	}

	/**
	 * This initializer runs after api (fields initialize in textual order), so it captures the
	 * profiles stored before the test.
	 */
	private final List<String> stored = Arrays.asList(names(api));

	@After
	public void deleteNewProfiles() {
		for (String name : names(api))
			if (!stored.contains(name))
				api.deleteProfile(name);
	}

	@Test
	public void profilesAreListedInOrderWithTheirFlags() {
		// Profiles are listed in the order they were added; null flags come back as allUser.
		api.setProfile(xml("Home", "HomeNetwork"), new ProfileFlag[] {ProfileFlag.user, ProfileFlag.connectionModeAuto}, false);
		api.setProfile(xml("Café", "CoffeeShop"), null, false);
		ProfileInfo[] profiles = api.getProfileList();
		assertEquals(2, profiles.length);
		assertEquals("Home", profiles[0].strProfileName);
		assertArrayEquals(new ProfileFlag[] {ProfileFlag.user, ProfileFlag.connectionModeAuto}, profiles[0].flags);
		assertEquals("Café", profiles[1].strProfileName);
		assertArrayEquals(new ProfileFlag[] {ProfileFlag.allUser}, profiles[1].flags);
	}

	@Test
	public void getProfileGivesBackTheXml() {
		api.setProfile(xml("Home", "HomeNetwork"), null, false);
		assertEquals(xml("Home", "HomeNetwork"), api.getProfile("Home"));
		// Overwrite true replaces the stored Home; with false, a second profile with an existing
		// name raises AlreadyExistsException, as the error test shows.
		api.setProfile(xml("Home", "CoffeeShop"), null, true);
		assertEquals(xml("Home", "CoffeeShop"), api.getProfile("Home"));
	}

	@Test
	public void setProfileListReordersAndDeleteProfileRemoves() {
		api.setProfile(xml("First", "HomeNetwork"), null, false);
		api.setProfile(xml("Second", "CoffeeShop"), null, false);
		// setProfileList takes every stored name in the new order; here it swaps the two profiles.
		api.setProfileList(new String[] {"Second", "First"});
		assertArrayEquals(new String[] {"Second", "First"}, names(api));
		api.deleteProfile("Second");
		assertArrayEquals(new String[] {"First"}, names(api));
	}

	@Test
	public void profileErrorsRaise() {
		api.setProfile(xml("First", "HomeNetwork"), null, false);
		api.setProfile(xml("Second", "CoffeeShop"), null, false);
		assertThrows(AlreadyExistsException.class, () -> api.setProfile(xml("First", "CoffeeShop"), null, false));
		BadProfileException bad = assertThrows(BadProfileException.class,
				() -> api.setProfile("<WLANProfile><SSIDConfig></SSIDConfig></WLANProfile>", null, false));
		assertTrue(bad.getMessage(), bad.getMessage().contains("invalidProfileSchema"));
		assertThrows(NotFoundException.class, () -> api.getProfile("Unknown"));
		assertThrows(NotFoundException.class, () -> api.deleteProfile("Unknown"));
		// A list that omits a stored profile or repeats one is invalid, while an unknown name
		// gives NotFoundException.
		assertThrows(InvalidParameterException.class, () -> api.setProfileList(new String[] {"Second"}));
		assertThrows(InvalidParameterException.class, () -> api.setProfileList(new String[] {"Second", "Second"}));
		assertThrows(NotFoundException.class, () -> api.setProfileList(new String[] {"Second", "Unknown"}));
		// None of the failing calls changed the stored order.
		assertArrayEquals(new String[] {"First", "Second"}, names(api));
	}
}
