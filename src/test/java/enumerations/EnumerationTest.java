/*
 * Checks that each enumeration maps its constants to fixed native codes in both directions.
 * fixedOrdinal gives a constant's code and fixedValueOf turns a code back into a constant. The
 * tests cover plain positional codes, codes with the sign bit set, codes shared by two constants,
 * codes computed from a base, and codes that match no constant.
 */
package enumerations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EnumerationTest {
	@Test
	public void positionalCodesGoBothWays() {
		assertEquals(4, InterfaceState.disconnected.fixedOrdinal());
		assertEquals(InterfaceState.authenticating, InterfaceState.fixedValueOf(7));
		assertEquals(Dot11BSSType.infrastructure, Dot11BSSType.fixedValueOf(1));
	}

	@Test
	public void signBitCodesMatchTheNativeValues() {
		// As an int literal 0x80000000 equals Integer.MIN_VALUE, so the next line looks up the
		// same code written another way.
		assertEquals(0x80000000, Dot11AuthAlgorithm.IHV_START.fixedOrdinal());
		assertEquals(Dot11AuthAlgorithm.IHV_START, Dot11AuthAlgorithm.fixedValueOf(Integer.MIN_VALUE));
		// 0xffffffff is the int -1, so the top of this range is found by a negative Java value.
		assertEquals(Dot11AuthAlgorithm.IHV_END, Dot11AuthAlgorithm.fixedValueOf(0xffffffff));
	}

	@Test
	public void sharedCodesGiveTheFirstConstant() {
		// WPA_USE_GROUP and RSN_USE_GROUP share 0x100; the lookup returns WPA_USE_GROUP, while
		// RSN_USE_GROUP still reports the shared code.
		assertEquals(Dot11CipherAlgorithm.WPA_USE_GROUP, Dot11CipherAlgorithm.fixedValueOf(0x100));
		assertEquals(0x100, Dot11CipherAlgorithm.RSN_USE_GROUP.fixedOrdinal());
		assertEquals(Dot11PhyType.unknown, Dot11PhyType.fixedValueOf(0));
	}

	@Test
	public void reasonCodesAreComputedFromTheirBases() {
		assertEquals(0x80001, ReasonCode.invalidProfileSchema.fixedOrdinal());
		assertEquals(ReasonCode.invalidProfileSchema, ReasonCode.fixedValueOf(0x80001));
		assertEquals(0x4FFFF, ReasonCode.msmsecMax.fixedOrdinal());
	}

	@Test
	public void unknownCodesGiveNull() {
		// authenticating is code 7 (checked above), and 8 matches no state.
		assertNull(InterfaceState.fixedValueOf(8));
		assertNull(Dot11AuthAlgorithm.fixedValueOf(0x80000001));
		// 2 | 65536 = 65538 combines two bit values, and a combination is not a single constant,
		// so null is expected.
		assertNull(ProfileFlag.fixedValueOf(2 | 65536));
	}
}
