/*
 * Gives each reason code a fixed integer value and provides a reverse lookup from an integer back
 * to a constant. The values are laid out in component bands 0x10000 wide, and each derived
 * constant is computed from constants declared above it. Several constants share a value, so the
 * reverse lookup picks one by declaration order rather than mapping one to one.
 */
package enumerations;

//This class defines the reason codes
public enum ReasonCode {
	//Reason code base values for different components
    l2GroupSize(0x10000),
    /**
     * l2GenBase equals l2GroupSize (0x10000), and each later base adds one group size to the
     * previous one: 0x20000 for l2Dot11AcBase, 0x30000 for l2DOT11MsmBase, and so on up to 0x90000
     * for l2IhvBase.
     */
    l2GenBase(0x10000),
    /**
     * A constant's arguments can only name constants declared above it, because those are already
     * constructed; moving a base below a constant that uses it would fail to compile.
     */
    l2Dot11AcBase(l2GenBase.fixedOrdinal() + l2GroupSize.fixedOrdinal()),
    l2DOT11MsmBase(l2Dot11AcBase.fixedOrdinal() + l2GroupSize.fixedOrdinal()),
    l2DOT11SecurityBase(l2DOT11MsmBase.fixedOrdinal() + l2GroupSize.fixedOrdinal()),
    l2OnexBase(l2DOT11SecurityBase.fixedOrdinal() + l2GroupSize.fixedOrdinal()),
    l2DOT3AcBase(l2OnexBase.fixedOrdinal() + l2GroupSize.fixedOrdinal()),    
    l2DOT3MsmBase(l2DOT3AcBase.fixedOrdinal() + l2GroupSize.fixedOrdinal()),  
    l2ProfileBase(l2DOT3MsmBase.fixedOrdinal() + l2GroupSize.fixedOrdinal()),  
    l2IhvBase(l2ProfileBase.fixedOrdinal() + l2GroupSize.fixedOrdinal()),
    /**
     * l2Success is 0 and l2Unknown is 0x10001, one past the generic base.
     */
    l2Success(0),
    l2Unknown(l2GenBase.fixedOrdinal() + 1),

    //Application context base values for different components
    rangeSize(l2GroupSize.fixedOrdinal()),
    /**
     * base, acBase and l2Dot11AcBase all hold 0x20000, so fixedValueOf(0x20000) returns
     * l2Dot11AcBase, the earliest of them.
     */
    base(l2Dot11AcBase.fixedOrdinal()),
    acBase(l2Dot11AcBase.fixedOrdinal()),
    /**
     * 0x20000 + 0x8000 gives 0x28000, and acEnd below is 0x2FFFF.
     */
    acConnectBase(acBase.fixedOrdinal() + (rangeSize.fixedOrdinal()/2)),
    acEnd(acBase.fixedOrdinal() + rangeSize.fixedOrdinal() - 1),
    /**
     * The profile range is 0x80000, with its connect half at 0x88000 and its end at 0x8FFFF.
     */
    profileBase(l2ProfileBase.fixedOrdinal()),
    profileConnectBase(profileBase.fixedOrdinal() + (rangeSize.fixedOrdinal()/2)),
    profileEnd(profileBase.fixedOrdinal() + rangeSize.fixedOrdinal() - 1),
    /**
     * The MSM range is 0x30000, with its connect half at 0x38000 and its end at 0x3FFFF.
     */
    msmBase(l2DOT11MsmBase.fixedOrdinal()),
    msmConnectBase(msmBase.fixedOrdinal() + (rangeSize.fixedOrdinal()/2)),
    msmEnd(msmBase.fixedOrdinal() + rangeSize.fixedOrdinal() - 1),
    /**
     * The security range is 0x40000, with its connect half at 0x48000 and its end at 0x4FFFF.
     */
    msmsecBase(l2DOT11SecurityBase.fixedOrdinal()),
    msmsecConnectBase(msmsecBase.fixedOrdinal() + (rangeSize.fixedOrdinal()/2)),
    msmsecEnd(msmsecBase.fixedOrdinal() + rangeSize.fixedOrdinal() - 1),

    /* Generic success/failure codes */
    success(l2Success.fixedOrdinal()),
    unknown(l2Unknown.fixedOrdinal()),

    /* AutoConfig connect operation zone */
    networkNotCompatible(acBase.fixedOrdinal() + 1),
    profileNotCompatible(acBase.fixedOrdinal() + 2),

    /* AutoConfig operation reason codes */
    noAutoConnection(acConnectBase.fixedOrdinal() + 1),
    notVisible(acConnectBase.fixedOrdinal() + 2),
    gpDenied(acConnectBase.fixedOrdinal() + 3),
    userDenied(acConnectBase.fixedOrdinal() + 4),
    bssTypeNotAllowed(acConnectBase.fixedOrdinal() + 5),
    inFailedList(acConnectBase.fixedOrdinal() + 6),
    inBlockedList(acConnectBase.fixedOrdinal() + 7),
    ssidListTooLong(acConnectBase.fixedOrdinal() + 8),
    connectCallFail(acConnectBase.fixedOrdinal() + 9),
    scanCallFail(acConnectBase.fixedOrdinal() + 10),
    networkNotAvailable(acConnectBase.fixedOrdinal() + 11),
    profileChangedOrDeleted(acConnectBase.fixedOrdinal() + 12),
    keyMismatch(acConnectBase.fixedOrdinal() + 13),
    userNotRespond(acConnectBase.fixedOrdinal() + 14),

    /* Profile reason codes */
    invalidProfileSchema(profileBase.fixedOrdinal() + 1),
    profileMissing(profileBase.fixedOrdinal() + 2),
    invalidProfileName(profileBase.fixedOrdinal() + 3),
    invalidProfileType(profileBase.fixedOrdinal() + 4),
    invalidPhyType(profileBase.fixedOrdinal() + 5),
    msmSecurityMissing(profileBase.fixedOrdinal() + 6),
    ihvSecurityNotSupported(profileBase.fixedOrdinal() + 7),
    ihvOuiMismatch(profileBase.fixedOrdinal() + 8),
    ihvOuiMissing(profileBase.fixedOrdinal() + 9),
    ihvSettingsMissing(profileBase.fixedOrdinal() + 10),
    conflictSecurity(profileBase.fixedOrdinal() + 11),
    securityMissing(profileBase.fixedOrdinal() + 12),
    invalidBssType(profileBase.fixedOrdinal() + 13),
    invalidAdhocConnectionMode(profileBase.fixedOrdinal() + 14),
    nonBroadcastSetForAdhoc(profileBase.fixedOrdinal() + 15),
    autoSwitchSetForAdhoc(profileBase.fixedOrdinal() + 16),
    autoSwitchSetForManualConnection(profileBase.fixedOrdinal() + 17),
    ihvSecurityOnexMissing(profileBase.fixedOrdinal() + 18),
    profileSsidInvalid(profileBase.fixedOrdinal() + 19),
    tooManySsid(profileBase.fixedOrdinal() + 20),

    /* MSM reason codes */
    unsupportedSecuritySetByOs(msmBase.fixedOrdinal() + 1),
    unsupportedSecuritySet(msmBase.fixedOrdinal() + 2),
    bssTypeUnmatch(msmBase.fixedOrdinal() + 3),
    phyTypeUnmatch(msmBase.fixedOrdinal() + 4),
    datarateUnmatch(msmBase.fixedOrdinal() + 5),

    /* MSM connect reason codes */
    userCancelled(msmConnectBase.fixedOrdinal() + 1),
    associationFailure(msmConnectBase.fixedOrdinal() + 2),
    associationTimeout(msmConnectBase.fixedOrdinal() + 3),
    preSecurityFailure(msmConnectBase.fixedOrdinal() + 4),
    startSecurityFailure(msmConnectBase.fixedOrdinal() + 5),
    securityFailure(msmConnectBase.fixedOrdinal() + 6),
    securityTimeout(msmConnectBase.fixedOrdinal() + 7),
    roamingFailure(msmConnectBase.fixedOrdinal() + 8),
    roamingSecurityFailure(msmConnectBase.fixedOrdinal() + 9),
    adhocSecurityFailure(msmConnectBase.fixedOrdinal() + 10),
    driverDisconnected(msmConnectBase.fixedOrdinal() + 11),
    driverOperationFailure(msmConnectBase.fixedOrdinal() + 12),
    ihvNotAvailable(msmConnectBase.fixedOrdinal() + 13),
    ihvNotResponding(msmConnectBase.fixedOrdinal() + 14),
    disconnectTimeout(msmConnectBase.fixedOrdinal() + 15),
    internalFailure(msmConnectBase.fixedOrdinal() + 16),
    uiRequestTimeout(msmConnectBase.fixedOrdinal() + 17),
    tooManySecurityAttempts(msmConnectBase.fixedOrdinal() + 18),

    /* MSMSEC reason codes */
    msmsecMin(msmsecBase.fixedOrdinal()),

    /**
     * These profile and capability codes run from 0x40001 to 0x4001F.
     */
    msmsecProfileInvalidKeyIndex(msmsecBase.fixedOrdinal() + 1),
    msmsecProfilePskPresent(msmsecBase.fixedOrdinal() + 2),
    msmsecProfileKeyLength(msmsecBase.fixedOrdinal() + 3),
    msmsecProfilePskLength(msmsecBase.fixedOrdinal() + 4),
    msmsecProfileNoAuthCipherSpecified(msmsecBase.fixedOrdinal() + 5),
    msmsecProfileTooManyAuthCipherSpecified(msmsecBase.fixedOrdinal() + 6),
    msmsecProfileDuplicateAuthCipher(msmsecBase.fixedOrdinal() + 7),
    msmsecProfileRawdataInvalid(msmsecBase.fixedOrdinal() + 8),
    msmsecProfileInvalidAuthCipher(msmsecBase.fixedOrdinal() + 9),
    msmsecProfileOnexDisabled(msmsecBase.fixedOrdinal() + 10),
    msmsecProfileOnexEnabled(msmsecBase.fixedOrdinal() + 11),
    msmsecProfileInvalidPmkcacheMode(msmsecBase.fixedOrdinal() + 12),
    msmsecProfileInvalidPmkcacheSize(msmsecBase.fixedOrdinal() + 13),
    msmsecProfileInvalidPmkcacheTtl(msmsecBase.fixedOrdinal() + 14),
    msmsecProfileInvalidPreauthMode(msmsecBase.fixedOrdinal() + 15),
    msmsecProfileInvalidPreauthThrottle(msmsecBase.fixedOrdinal() + 16),
    msmsecProfilePreauthOnlyEnabled(msmsecBase.fixedOrdinal() + 17),
    msmsecCapabilityNetwork(msmsecBase.fixedOrdinal() + 18),
    msmsecCapabilityNic(msmsecBase.fixedOrdinal() + 19),
    msmsecCapabilityProfile(msmsecBase.fixedOrdinal() + 20),
    msmsecCapabilityDiscovery(msmsecBase.fixedOrdinal() + 21),
    msmsecProfilePassphraseChar(msmsecBase.fixedOrdinal() + 22),
    msmsecProfileKeymaterialChar(msmsecBase.fixedOrdinal() + 23),
    msmsecProfileWrongKeytype(msmsecBase.fixedOrdinal() + 24),
    msmsecMixedCell(msmsecBase.fixedOrdinal() + 25),
    msmsecProfileAuthTimersInvalid(msmsecBase.fixedOrdinal() + 26),
    msmsecProfileInvalidGkeyIntv(msmsecBase.fixedOrdinal() + 27),
    msmsecTransitionNetwork(msmsecBase.fixedOrdinal() + 28),
    msmsecProfileKeyUnmappedChar(msmsecBase.fixedOrdinal() + 29),
    msmsecCapabilityProfileAuth(msmsecBase.fixedOrdinal() + 30),
    msmsecCapabilityProfileCipher(msmsecBase.fixedOrdinal() + 31),

    /**
     * The connect-phase security codes start at 0x48001.
     */
    msmsecUiRequestFailure(msmsecConnectBase.fixedOrdinal() + 1),
    msmsecAuthStartTimeout(msmsecConnectBase.fixedOrdinal() + 2),
    msmsecAuthSuccessTimeout(msmsecConnectBase.fixedOrdinal() + 3),
    msmsecKeyStartTimeout(msmsecConnectBase.fixedOrdinal() + 4),
    msmsecKeySuccessTimeout(msmsecConnectBase.fixedOrdinal() + 5),
    msmsecM3MissingKeyData(msmsecConnectBase.fixedOrdinal() + 6),
    msmsecM3MissingIe(msmsecConnectBase.fixedOrdinal() + 7),
    msmsecM3MissingGrpKey(msmsecConnectBase.fixedOrdinal() + 8),
    msmsecPrIeMatching(msmsecConnectBase.fixedOrdinal() + 9),
    msmsecSecIeMatching(msmsecConnectBase.fixedOrdinal() + 10),
    msmsecNoPairwiseKey(msmsecConnectBase.fixedOrdinal() + 11),
    msmsecG1MissingKeyData(msmsecConnectBase.fixedOrdinal() + 12),
    msmsecG1MissingGrpKey(msmsecConnectBase.fixedOrdinal() + 13),
    msmsecPeerIndicatedInsecure(msmsecConnectBase.fixedOrdinal() + 14),
    msmsecNoAuthenticator(msmsecConnectBase.fixedOrdinal() + 15),
    msmsecNicFailure(msmsecConnectBase.fixedOrdinal() + 16),
    msmsecCancelled(msmsecConnectBase.fixedOrdinal() + 17),
    msmsecKeyFormat(msmsecConnectBase.fixedOrdinal() + 18),
    msmsecDowngradeDetected(msmsecConnectBase.fixedOrdinal() + 19),
    msmsecPskMismatchSuspected(msmsecConnectBase.fixedOrdinal() + 20),
    msmsecForcedFailure(msmsecConnectBase.fixedOrdinal() + 21),
    msmsecSecurityUiFailure(msmsecConnectBase.fixedOrdinal() + 22),
    /**
     * msmsecMax equals msmsecEnd (0x4FFFF), the top of the security range, so a lookup of that
     * value returns msmsecEnd.
     */
    msmsecMax(msmsecEnd.fixedOrdinal());
    
    /**
     * The integer is assigned at construction. Unlike ordinal(), it does not shift when constants
     * are reordered, and it need not be unique.
     */
    private int value;
    
    ReasonCode(int value) {
        this.value = value; 
    }
 
    /**
     * Returns the assigned value, not the declaration index.
     */
    public int fixedOrdinal() { 
    	return value;
    }
    
    // Returns the first constant with the given value, or null if none matches
    public static ReasonCode fixedValueOf(int fixedOrdinal) {
		ReasonCode values[] = ReasonCode.values();
		ReasonCode value = null;
		// The value == null test ends the scan at the first match, so a shared value resolves to
		// the earliest declaration: 0x10000 maps to l2GroupSize rather than l2GenBase or
		// rangeSize. An unassigned value such as 5 returns null.
		for (int i = 0; i < values.length && value == null; i++) {
			if (fixedOrdinal == values[i].fixedOrdinal()) {
				value = ReasonCode.values()[i];
			}
		}
		return value;
    }
}
