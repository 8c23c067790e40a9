/*
 * Stand-in for Windows' Native Wifi service (wlanapi) and one Wi-Fi adapter, for machines without
 * Windows. It is a plain stand-in, not a rebuild: its state lives in memory for the life of the
 * process, and the adapter hears the BSSs listed in the file that WLAN_STUB_NETWORKS names, one a
 * line, "ssid bssid bssType phyType rssi centerFrequencyKHz auth cipher" with Windows' numeric
 * codes, '#' starting a comment line.
 */
#include <stddef.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include "wlanapi.h"

#define MAX_NETWORKS 64
#define MAX_PROFILES 64
#define PHY_COUNT 4
#define WLAN_AVAILABLE_NETWORK_CONNECTED 1
#define WLAN_AVAILABLE_NETWORK_HAS_PROFILE 2
#define WLAN_REASON_CODE_SUCCESS 0
#define WLAN_REASON_CODE_INVALID_PROFILE_SCHEMA 0x80001
#define WLAN_WRITE_ACCESS 0x70023

//one BSS that the adapter hears
typedef struct {
	DOT11_SSID ssid;
	DOT11_MAC_ADDRESS bssid;
	DOT11_BSS_TYPE bssType;
	DOT11_PHY_TYPE phyType;
	LONG rssi;
	ULONG centerFrequency;
	DOT11_AUTH_ALGORITHM auth;
	DOT11_CIPHER_ALGORITHM cipher;
} Network;

//one profile: its name, the SSID it connects to, its flags and its XML
typedef struct {
	WCHAR name[256];
	DOT11_SSID ssid;
	DWORD flags;
	WCHAR *xml;
} Profile;

//the adapter
static const GUID adapterGuid = {0x5F2E8A3C, 0x1B4D, 0x4E6F, {0x9A, 0x0B, 0x7C, 0x8D, 0x9E, 0x0F, 0x1A, 0x2B}};
static const char adapterDescription[] = "Stand-in Wi-Fi Adapter";
static const DOT11_PHY_TYPE phyTypes[PHY_COUNT] = {dot11_phy_type_dsss, dot11_phy_type_hrdsss, dot11_phy_type_ofdm, dot11_phy_type_erp};
//the rates of each PHY, in units of 500 kbit/s
static const USHORT phyRates[PHY_COUNT][12] = {{2, 4}, {2, 4, 11, 22}, {12, 18, 24, 36, 48, 72, 96, 108},
		{2, 4, 11, 22, 12, 18, 24, 36, 48, 72, 96, 108}};
static const ULONG phyRateCounts[PHY_COUNT] = {2, 4, 8, 12};
static const DOT11_AUTH_CIPHER_PAIR infrastructurePairs[] = {{DOT11_AUTH_ALGO_80211_OPEN, DOT11_CIPHER_ALGO_NONE},
		{DOT11_AUTH_ALGO_80211_OPEN, DOT11_CIPHER_ALGO_WEP}, {DOT11_AUTH_ALGO_WPA_PSK, DOT11_CIPHER_ALGO_TKIP},
		{DOT11_AUTH_ALGO_RSNA_PSK, DOT11_CIPHER_ALGO_CCMP}};
static const DOT11_AUTH_CIPHER_PAIR adhocPairs[] = {{DOT11_AUTH_ALGO_80211_OPEN, DOT11_CIPHER_ALGO_NONE},
		{DOT11_AUTH_ALGO_RSNA_PSK, DOT11_CIPHER_ALGO_CCMP}};

//what the adapter hears, read at first use (networkCount -1 until then) and at every scan
static Network networks[MAX_NETWORKS];
static int networkCount = -1;
//the profiles in preference order, and the temporary profile in use (xml NULL: none)
static Profile profiles[MAX_PROFILES];
static int profileCount;
static Profile temporaryProfile;
//the connection
static BOOL connected;
static Network joined;
static WLAN_CONNECTION_MODE connectionMode;
static WCHAR connectedProfile[256];
static DOT11_BSS_TYPE interfaceBssType = dot11_BSS_type_infrastructure;
//the counters
static WLAN_MAC_FRAME_STATISTICS unicastCounters, multicastCounters;
static WLAN_PHY_FRAME_STATISTICS phyCounters[PHY_COUNT];

//function used to read what the adapter hears from the file that WLAN_STUB_NETWORKS names
static void readNetworks(void)
{
	const char *path = getenv("WLAN_STUB_NETWORKS");
	FILE *file = path ? fopen(path, "r") : NULL;
	char line[256], ssid[64];
	unsigned int mac[6];
	int bssType, phyType, auth, cipher;
	long rssi;
	unsigned long centerFrequency;
	networkCount = 0;
	while (file != NULL && networkCount < MAX_NETWORKS && fgets(line, sizeof line, file) != NULL) {
		Network *network = &networks[networkCount];
		if (line[0] == '#' || sscanf(line, "%63s %x:%x:%x:%x:%x:%x %d %d %ld %lu %d %d", ssid, &mac[0], &mac[1], &mac[2],
				&mac[3], &mac[4], &mac[5], &bssType, &phyType, &rssi, &centerFrequency, &auth, &cipher) != 13
				|| strlen(ssid) > DOT11_SSID_MAX_LENGTH)
			continue;
		network->ssid.uSSIDLength = strlen(ssid);
		memcpy(network->ssid.ucSSID, ssid, network->ssid.uSSIDLength);
		for (int i = 0; i < 6; i++)
			network->bssid[i] = mac[i];
		network->bssType = bssType;
		network->phyType = phyType;
		network->rssi = rssi;
		network->centerFrequency = centerFrequency;
		network->auth = auth;
		network->cipher = cipher;
		networkCount++;
	}
	if (file != NULL)
		fclose(file);
}

//function used to turn a signal strength into a link quality: 0 at -100 dBm, 100 at -50 dBm
static ULONG linkQuality(LONG rssi)
{
	return rssi <= -100 ? 0 : rssi >= -50 ? 100 : 2 * (rssi + 100);
}

//function used to find the index of a PHY type in the adapter's list
static int phyIndex(DOT11_PHY_TYPE phyType)
{
	for (int i = 0; i < PHY_COUNT; i++)
		if (phyTypes[i] == phyType)
			return i;
	return 0;
}

//function used to count frames that the adapter sent and received on one PHY
static void countFrames(int phy, ULONGLONG transmitted, ULONGLONG received, BOOL multicast)
{
	WLAN_MAC_FRAME_STATISTICS *mac = multicast ? &multicastCounters : &unicastCounters;
	mac->ullTransmittedFrameCount += transmitted;
	mac->ullReceivedFrameCount += received;
	phyCounters[phy].ullTransmittedFrameCount += transmitted;
	phyCounters[phy].ullReceivedFrameCount += received;
	if (multicast) {
		phyCounters[phy].ullMulticastTransmittedFrameCount += transmitted;
		phyCounters[phy].ullMulticastReceivedFrameCount += received;
	}
}

//function used to tell the interface's state
static WLAN_INTERFACE_STATE interfaceState(void)
{
	return connected ? wlan_interface_state_connected : wlan_interface_state_disconnected;
}

//function used to check the client handle, the interface GUID and whether the other arguments are valid
static DWORD checkCall(HANDLE handle, const GUID *guid, BOOL argumentsValid)
{
	if (handle == NULL || guid == NULL)
		return ERROR_INVALID_PARAMETER;
	if (memcmp(guid, &adapterGuid, sizeof(GUID)) != 0)
		return ERROR_NOT_FOUND;
	if (!argumentsValid)
		return ERROR_INVALID_PARAMETER;
	if (networkCount < 0)
		readNetworks();
	return ERROR_SUCCESS;
}

//function used to copy memory into a new block that WlanFreeMemory frees
static void *duplicate(const void *data, size_t size)
{
	void *copy = malloc(size);
	return copy != NULL ? memcpy(copy, data, size) : NULL;
}

//function used to count the characters of a UTF-16 string
static size_t wideLength(LPCWSTR string)
{
	size_t length = 0;
	while (string[length] != 0)
		length++;
	return length;
}

//function used to copy a UTF-16 string into a new block that WlanFreeMemory frees
static WCHAR *wideDuplicate(LPCWSTR string)
{
	return duplicate(string, (wideLength(string) + 1) * sizeof(WCHAR));
}

//function used to copy a UTF-16 string into a buffer of 256 characters
static void wideCopy(WCHAR *buffer, LPCWSTR string)
{
	size_t length = string != NULL ? wideLength(string) : 0;
	length = length < 255 ? length : 255;
	memcpy(buffer, string, length * sizeof(WCHAR));
	buffer[length] = 0;
}

//function used to find an ASCII text in the UTF-16 characters between from and end
static const WCHAR *findText(const WCHAR *from, const WCHAR *end, const char *text)
{
	size_t length = strlen(text), i;
	for (; from + length <= end; from++) {
		for (i = 0; i < length && from[i] == (WCHAR)text[i]; i++)
			;
		if (i == length)
			return from;
	}
	return NULL;
}

//function used to find the text of the first <tag> element between from and end
static const WCHAR *elementText(const WCHAR *from, const WCHAR *end, const char *tag, const WCHAR **textEnd)
{
	char open[16], close[16];
	const WCHAR *text;
	snprintf(open, sizeof open, "<%s>", tag);
	snprintf(close, sizeof close, "</%s>", tag);
	if ((text = findText(from, end, open)) == NULL)
		return NULL;
	text += strlen(open);
	*textEnd = findText(text, end, close);
	return *textEnd != NULL ? text : NULL;
}

//function used to encode the UTF-16 characters between from and end as an SSID in UTF-8
static BOOL toSsid(const WCHAR *from, const WCHAR *end, DOT11_SSID *ssid)
{
	static const UCHAR leads[] = {0, 0, 0xC0, 0xE0, 0xF0};
	ssid->uSSIDLength = 0;
	for (; from < end; from++) {
		DWORD code = *from;
		int count;
		if (code >= 0xD800 && code < 0xDC00 && from + 1 < end)
			code = 0x10000 + ((code - 0xD800) << 10) + (*++from - 0xDC00);
		count = code < 0x80 ? 1 : code < 0x800 ? 2 : code < 0x10000 ? 3 : 4;
		if (ssid->uSSIDLength + count > DOT11_SSID_MAX_LENGTH)
			return FALSE;
		for (int i = count - 1; i > 0; i--, code >>= 6)
			ssid->ucSSID[ssid->uSSIDLength + i] = 0x80 | (code & 0x3F);
		ssid->ucSSID[ssid->uSSIDLength] = leads[count] | code;
		ssid->uSSIDLength += count;
	}
	return TRUE;
}

//function used to compare two SSIDs
static BOOL sameSsid(const DOT11_SSID *a, const DOT11_SSID *b)
{
	return a->uSSIDLength == b->uSSIDLength && memcmp(a->ucSSID, b->ucSSID, a->uSSIDLength) == 0;
}

//function used to read a profile's name, from the XML's first <name>, and SSID, from the <name> in <SSID>
static BOOL parseProfile(LPCWSTR xml, Profile *profile)
{
	const WCHAR *end = xml + wideLength(xml), *nameEnd, *ssidEnd, *ssidNameEnd;
	const WCHAR *name = elementText(xml, end, "name", &nameEnd);
	const WCHAR *ssid = elementText(xml, end, "SSID", &ssidEnd);
	const WCHAR *ssidName = ssid != NULL ? elementText(ssid, ssidEnd, "name", &ssidNameEnd) : NULL;
	memset(profile, 0, sizeof *profile);
	if (name == NULL || ssidName == NULL || nameEnd - name > 255 || !toSsid(ssidName, ssidNameEnd, &profile->ssid))
		return FALSE;
	memcpy(profile->name, name, (nameEnd - name) * sizeof(WCHAR));
	return TRUE;
}

//function used to find a stored profile by name; -1 when there is none
static int findProfile(LPCWSTR name)
{
	for (int i = 0; name != NULL && i < profileCount; i++) {
		size_t length = wideLength(name);
		if (length == wideLength(profiles[i].name) && memcmp(name, profiles[i].name, length * sizeof(WCHAR)) == 0)
			return i;
	}
	return -1;
}

//function used to store a profile in place of the one at index, or last when index is -1
static DWORD storeProfile(Profile *profile, LPCWSTR xml, int index)
{
	if (index < 0 && profileCount == MAX_PROFILES)
		return ERROR_NOT_ENOUGH_MEMORY;
	if ((profile->xml = wideDuplicate(xml)) == NULL)
		return ERROR_NOT_ENOUGH_MEMORY;
	if (index < 0)
		index = profileCount++;
	else
		free(profiles[index].xml);
	profiles[index] = *profile;
	return ERROR_SUCCESS;
}

//function used to forget the temporary profile
static void dropTemporaryProfile(void)
{
	free(temporaryProfile.xml);
	temporaryProfile.xml = NULL;
}

DWORD WINAPI WlanOpenHandle(DWORD dwClientVersion, PVOID pReserved, PDWORD pdwNegotiatedVersion, PHANDLE phClientHandle)
{
	if ((dwClientVersion != 1 && dwClientVersion != 2) || pdwNegotiatedVersion == NULL || phClientHandle == NULL)
		return ERROR_INVALID_PARAMETER;
	if ((*phClientHandle = malloc(1)) == NULL)
		return ERROR_NOT_ENOUGH_MEMORY;
	*pdwNegotiatedVersion = dwClientVersion;
	return ERROR_SUCCESS;
}

DWORD WINAPI WlanCloseHandle(HANDLE hClientHandle, PVOID pReserved)
{
	if (hClientHandle == NULL)
		return ERROR_INVALID_PARAMETER;
	free(hClientHandle);
	return ERROR_SUCCESS;
}

VOID WINAPI WlanFreeMemory(PVOID pMemory)
{
	free(pMemory);
}

DWORD WINAPI WlanEnumInterfaces(HANDLE hClientHandle, PVOID pReserved, PWLAN_INTERFACE_INFO_LIST *ppInterfaceList)
{
	WLAN_INTERFACE_INFO_LIST *list;
	if (hClientHandle == NULL || ppInterfaceList == NULL)
		return ERROR_INVALID_PARAMETER;
	if ((list = calloc(1, sizeof *list)) == NULL)
		return ERROR_NOT_ENOUGH_MEMORY;
	list->dwNumberOfItems = 1;
	list->InterfaceInfo[0].InterfaceGuid = adapterGuid;
	for (size_t i = 0; i < sizeof adapterDescription; i++)
		list->InterfaceInfo[0].strInterfaceDescription[i] = adapterDescription[i];
	list->InterfaceInfo[0].isState = interfaceState();
	*ppInterfaceList = list;
	return ERROR_SUCCESS;
}

DWORD WINAPI WlanGetInterfaceCapability(HANDLE hClientHandle, const GUID *pInterfaceGuid, PVOID pReserved,
		PWLAN_INTERFACE_CAPABILITY *ppCapability)
{
	DWORD error = checkCall(hClientHandle, pInterfaceGuid, ppCapability != NULL);
	WLAN_INTERFACE_CAPABILITY *capability;
	if (error != ERROR_SUCCESS)
		return error;
	if ((capability = calloc(1, sizeof *capability)) == NULL)
		return ERROR_NOT_ENOUGH_MEMORY;
	capability->interfaceType = wlan_interface_type_native_802_11;
	capability->dwMaxDesiredSsidListSize = 1;
	capability->dwMaxDesiredBssidListSize = 8;
	capability->dwNumberOfSupportedPhys = PHY_COUNT;
	memcpy(capability->dot11PhyTypes, phyTypes, sizeof phyTypes);
	*ppCapability = capability;
	return ERROR_SUCCESS;
}

DWORD WINAPI WlanScan(HANDLE hClientHandle, const GUID *pInterfaceGuid, const PDOT11_SSID pDot11Ssid,
		const PWLAN_RAW_DATA pIeData, PVOID pReserved)
{
	DWORD error = checkCall(hClientHandle, pInterfaceGuid,
			pDot11Ssid == NULL || pDot11Ssid->uSSIDLength <= DOT11_SSID_MAX_LENGTH);
	if (error != ERROR_SUCCESS)
		return error;
	readNetworks();
	//a probe request on every PHY, a probe response from every BSS heard
	for (int i = 0; i < PHY_COUNT; i++)
		countFrames(i, 1, 0, TRUE);
	for (int i = 0; i < networkCount; i++)
		countFrames(phyIndex(networks[i].phyType), 0, 1, FALSE);
	return ERROR_SUCCESS;
}

DWORD WINAPI WlanGetAvailableNetworkList(HANDLE hClientHandle, const GUID *pInterfaceGuid, DWORD dwFlags,
		PVOID pReserved, PWLAN_AVAILABLE_NETWORK_LIST *ppAvailableNetworkList)
{
	DWORD error = checkCall(hClientHandle, pInterfaceGuid, (dwFlags & ~3u) == 0 && ppAvailableNetworkList != NULL);
	WLAN_AVAILABLE_NETWORK_LIST *list;
	if (error != ERROR_SUCCESS)
		return error;
	list = calloc(1, offsetof(WLAN_AVAILABLE_NETWORK_LIST, Network) + (networkCount + 1) * sizeof(WLAN_AVAILABLE_NETWORK));
	if (list == NULL)
		return ERROR_NOT_ENOUGH_MEMORY;
	for (int i = 0; i < networkCount; i++) {
		const Network *heard = &networks[i];
		WLAN_AVAILABLE_NETWORK *entry = NULL;
		BOOL known = FALSE;
		for (DWORD k = 0; k < list->dwNumberOfItems && entry == NULL; k++)
			if (sameSsid(&list->Network[k].dot11Ssid, &heard->ssid) && list->Network[k].dot11BssType == heard->bssType)
				entry = &list->Network[k];
		if (entry == NULL) {
			entry = &list->Network[list->dwNumberOfItems++];
			entry->dot11Ssid = heard->ssid;
			entry->dot11BssType = heard->bssType;
			entry->bNetworkConnectable = TRUE;
			entry->bSecurityEnabled = heard->cipher != DOT11_CIPHER_ALGO_NONE;
			entry->dot11DefaultAuthAlgorithm = heard->auth;
			entry->dot11DefaultCipherAlgorithm = heard->cipher;
			for (int p = 0; p < profileCount && !(entry->dwFlags & WLAN_AVAILABLE_NETWORK_HAS_PROFILE); p++)
				if (sameSsid(&profiles[p].ssid, &heard->ssid)) {
					wideCopy(entry->strProfileName, profiles[p].name);
					entry->dwFlags |= WLAN_AVAILABLE_NETWORK_HAS_PROFILE;
				}
			if (connected && sameSsid(&joined.ssid, &heard->ssid) && joined.bssType == heard->bssType)
				entry->dwFlags |= WLAN_AVAILABLE_NETWORK_CONNECTED;
		}
		entry->uNumberOfBssids++;
		if (linkQuality(heard->rssi) > entry->wlanSignalQuality)
			entry->wlanSignalQuality = linkQuality(heard->rssi);
		for (ULONG p = 0; p < entry->uNumberOfPhyTypes; p++)
			known |= entry->dot11PhyTypes[p] == heard->phyType;
		if (!known && entry->uNumberOfPhyTypes < WLAN_MAX_PHY_TYPE_NUMBER)
			entry->dot11PhyTypes[entry->uNumberOfPhyTypes++] = heard->phyType;
		else if (!known)
			entry->bMorePhyTypes = TRUE;
	}
	*ppAvailableNetworkList = list;
	return ERROR_SUCCESS;
}

DWORD WINAPI WlanGetNetworkBssList(HANDLE hClientHandle, const GUID *pInterfaceGuid, const PDOT11_SSID pDot11Ssid,
		DOT11_BSS_TYPE dot11BssType, WINBOOL bSecurityEnabled, PVOID pReserved, PWLAN_BSS_LIST *ppWlanBssList)
{
	DWORD error = checkCall(hClientHandle, pInterfaceGuid, ppWlanBssList != NULL
			&& (pDot11Ssid == NULL || pDot11Ssid->uSSIDLength <= DOT11_SSID_MAX_LENGTH));
	size_t size = offsetof(WLAN_BSS_LIST, wlanBssEntries) + (networkCount + 1) * sizeof(WLAN_BSS_ENTRY);
	ULONGLONG now = ((ULONGLONG)time(NULL) + 11644473600ULL) * 10000000ULL;
	WLAN_BSS_LIST *list;
	if (error != ERROR_SUCCESS)
		return error;
	if ((list = calloc(1, size)) == NULL)
		return ERROR_NOT_ENOUGH_MEMORY;
	list->dwTotalSize = size;
	for (int i = 0; i < networkCount; i++) {
		const Network *heard = &networks[i];
		WLAN_BSS_ENTRY *entry = &list->wlanBssEntries[list->dwNumberOfItems];
		int phy = phyIndex(heard->phyType);
		BOOL secured = heard->cipher != DOT11_CIPHER_ALGO_NONE;
		if (pDot11Ssid != NULL && (!sameSsid(pDot11Ssid, &heard->ssid) || secured != (bSecurityEnabled != FALSE)
				|| (dot11BssType != dot11_BSS_type_any && dot11BssType != heard->bssType)))
			continue;
		entry->dot11Ssid = heard->ssid;
		entry->uPhyId = phy;
		memcpy(entry->dot11Bssid, heard->bssid, sizeof(DOT11_MAC_ADDRESS));
		entry->dot11BssType = heard->bssType;
		entry->dot11BssPhyType = heard->phyType;
		entry->lRssi = heard->rssi;
		entry->uLinkQuality = linkQuality(heard->rssi);
		entry->bInRegDomain = TRUE;
		entry->usBeaconPeriod = 100;
		entry->ullTimestamp = now / 10;
		entry->ullHostTimestamp = now;
		//the ESS or IBSS bit, and the privacy bit
		entry->usCapabilityInformation = (heard->bssType == dot11_BSS_type_independent ? 0x2 : 0x1) | (secured ? 0x10 : 0);
		entry->ulChCenterFrequency = heard->centerFrequency;
		entry->wlanRateSet.uRateSetLength = phyRateCounts[phy] * sizeof(USHORT);
		memcpy(entry->wlanRateSet.usRateSet, phyRates[phy], entry->wlanRateSet.uRateSetLength);
		list->dwNumberOfItems++;
	}
	*ppWlanBssList = list;
	return ERROR_SUCCESS;
}

DWORD WINAPI WlanSetProfile(HANDLE hClientHandle, const GUID *pInterfaceGuid, DWORD dwFlags, LPCWSTR strProfileXml,
		LPCWSTR strAllUserProfileSecurity, WINBOOL bOverwrite, PVOID pReserved, DWORD *pdwReasonCode)
{
	DWORD error = checkCall(hClientHandle, pInterfaceGuid, strProfileXml != NULL && pdwReasonCode != NULL);
	Profile profile;
	int index;
	if (error != ERROR_SUCCESS)
		return error;
	*pdwReasonCode = WLAN_REASON_CODE_SUCCESS;
	if (!parseProfile(strProfileXml, &profile)) {
		*pdwReasonCode = WLAN_REASON_CODE_INVALID_PROFILE_SCHEMA;
		return ERROR_BAD_PROFILE;
	}
	if ((index = findProfile(profile.name)) >= 0 && !bOverwrite)
		return ERROR_ALREADY_EXISTS;
	profile.flags = dwFlags;
	return storeProfile(&profile, strProfileXml, index);
}

DWORD WINAPI WlanGetProfile(HANDLE hClientHandle, const GUID *pInterfaceGuid, LPCWSTR strProfileName,
		PVOID pReserved, LPWSTR *pstrProfileXml, DWORD *pdwFlags, PDWORD pdwGrantedAccess)
{
	DWORD error = checkCall(hClientHandle, pInterfaceGuid, strProfileName != NULL && pstrProfileXml != NULL);
	int index = findProfile(strProfileName);
	if (error != ERROR_SUCCESS)
		return error;
	if (index < 0)
		return ERROR_NOT_FOUND;
	if ((*pstrProfileXml = wideDuplicate(profiles[index].xml)) == NULL)
		return ERROR_NOT_ENOUGH_MEMORY;
	if (pdwFlags != NULL)
		*pdwFlags = profiles[index].flags;
	if (pdwGrantedAccess != NULL)
		*pdwGrantedAccess = WLAN_WRITE_ACCESS;
	return ERROR_SUCCESS;
}

DWORD WINAPI WlanGetProfileList(HANDLE hClientHandle, const GUID *pInterfaceGuid, PVOID pReserved,
		PWLAN_PROFILE_INFO_LIST *ppProfileList)
{
	DWORD error = checkCall(hClientHandle, pInterfaceGuid, ppProfileList != NULL);
	WLAN_PROFILE_INFO_LIST *list;
	if (error != ERROR_SUCCESS)
		return error;
	list = calloc(1, offsetof(WLAN_PROFILE_INFO_LIST, ProfileInfo) + (profileCount + 1) * sizeof(WLAN_PROFILE_INFO));
	if (list == NULL)
		return ERROR_NOT_ENOUGH_MEMORY;
	for (int i = 0; i < profileCount; i++) {
		wideCopy(list->ProfileInfo[i].strProfileName, profiles[i].name);
		list->ProfileInfo[i].dwFlags = profiles[i].flags;
	}
	list->dwNumberOfItems = profileCount;
	*ppProfileList = list;
	return ERROR_SUCCESS;
}

DWORD WINAPI WlanSetProfileList(HANDLE hClientHandle, const GUID *pInterfaceGuid, DWORD dwItems,
		LPCWSTR *strProfileNames, PVOID pReserved)
{
	DWORD error = checkCall(hClientHandle, pInterfaceGuid, dwItems == 0 || strProfileNames != NULL);
	Profile ordered[MAX_PROFILES];
	if (error != ERROR_SUCCESS)
		return error;
	for (DWORD i = 0; i < dwItems; i++)
		if (findProfile(strProfileNames[i]) < 0)
			return ERROR_NOT_FOUND;
	//every stored name once: as many names as profiles, none repeated
	if (dwItems != (DWORD)profileCount)
		return ERROR_INVALID_PARAMETER;
	for (DWORD i = 0; i < dwItems; i++)
		for (DWORD k = 0; k < i; k++)
			if (findProfile(strProfileNames[i]) == findProfile(strProfileNames[k]))
				return ERROR_INVALID_PARAMETER;
	for (DWORD i = 0; i < dwItems; i++)
		ordered[i] = profiles[findProfile(strProfileNames[i])];
	memcpy(profiles, ordered, dwItems * sizeof(Profile));
	return ERROR_SUCCESS;
}

DWORD WINAPI WlanDeleteProfile(HANDLE hClientHandle, const GUID *pInterfaceGuid, LPCWSTR strProfileName,
		PVOID pReserved)
{
	DWORD error = checkCall(hClientHandle, pInterfaceGuid, strProfileName != NULL);
	int index = findProfile(strProfileName);
	if (error != ERROR_SUCCESS)
		return error;
	if (index < 0)
		return ERROR_NOT_FOUND;
	free(profiles[index].xml);
	memmove(&profiles[index], &profiles[index + 1], (profileCount - index - 1) * sizeof(Profile));
	profileCount--;
	return ERROR_SUCCESS;
}

//function used to tell whether a desired BSSID list (NULL: any BSS) holds a BSSID
static BOOL desired(const DOT11_BSSID_LIST *list, const DOT11_MAC_ADDRESS bssid)
{
	for (ULONG i = 0; list != NULL && i < list->uNumOfEntries; i++)
		if (memcmp(list->BSSIDs[i], bssid, sizeof(DOT11_MAC_ADDRESS)) == 0)
			return TRUE;
	return list == NULL;
}

DWORD WINAPI WlanConnect(HANDLE hClientHandle, const GUID *pInterfaceGuid,
		const WLAN_CONNECTION_PARAMETERS *pConnectionParameters, PVOID pReserved)
{
	const WLAN_CONNECTION_PARAMETERS *parameters = pConnectionParameters;
	DWORD error = checkCall(hClientHandle, pInterfaceGuid, pConnectionParameters != NULL);
	const Network *best = NULL;
	Profile profile;
	ULONGLONG frames;
	int index;
	if (error != ERROR_SUCCESS)
		return error;
	switch (parameters->wlanConnectionMode) {
	case wlan_connection_mode_profile:
		if ((index = findProfile(parameters->strProfile)) < 0)
			return parameters->strProfile == NULL ? ERROR_INVALID_PARAMETER : ERROR_NOT_FOUND;
		profile = profiles[index];
		break;
	case wlan_connection_mode_temporary_profile:
		if (parameters->strProfile == NULL)
			return ERROR_INVALID_PARAMETER;
		if (!parseProfile(parameters->strProfile, &profile))
			return ERROR_BAD_PROFILE;
		break;
	case wlan_connection_mode_discovery_secure:
	case wlan_connection_mode_discovery_unsecure:
		if (parameters->pDot11Ssid == NULL || parameters->pDot11Ssid->uSSIDLength > DOT11_SSID_MAX_LENGTH)
			return ERROR_INVALID_PARAMETER;
		memset(&profile, 0, sizeof profile);
		profile.ssid = *parameters->pDot11Ssid;
		break;
	default:
		return ERROR_INVALID_PARAMETER;
	}
	dropTemporaryProfile();
	if (parameters->wlanConnectionMode == wlan_connection_mode_temporary_profile
			&& (profile.xml = wideDuplicate(parameters->strProfile)) != NULL)
		temporaryProfile = profile;
	interfaceBssType = parameters->dot11BssType;
	//the strongest BSS heard of that SSID, of the BSS type asked and in the desired list
	for (int i = 0; i < networkCount; i++)
		if (sameSsid(&networks[i].ssid, &profile.ssid) && desired(parameters->pDesiredBssidList, networks[i].bssid)
				&& (interfaceBssType == dot11_BSS_type_any || interfaceBssType == networks[i].bssType)
				&& (best == NULL || networks[i].rssi > best->rssi))
			best = &networks[i];
	connected = best != NULL;
	if (connected) {
		joined = *best;
		connectionMode = parameters->wlanConnectionMode;
		wideCopy(connectedProfile, profile.name);
		//authentication and association each way, and the 4-way handshake where the network is secured
		frames = joined.cipher != DOT11_CIPHER_ALGO_NONE ? 4 : 2;
		countFrames(phyIndex(joined.phyType), frames, frames, FALSE);
	}
	return ERROR_SUCCESS;
}

DWORD WINAPI WlanSaveTemporaryProfile(HANDLE hClientHandle, const GUID *pInterfaceGuid, LPCWSTR strProfileName,
		LPCWSTR strAllUserProfileSecurity, DWORD dwFlags, WINBOOL bOverWrite, PVOID pReserved)
{
	DWORD error = checkCall(hClientHandle, pInterfaceGuid, strProfileName != NULL);
	int index = findProfile(strProfileName);
	Profile profile = temporaryProfile;
	if (error != ERROR_SUCCESS)
		return error;
	if (temporaryProfile.xml == NULL)
		return ERROR_INVALID_STATE;
	if (index >= 0 && !bOverWrite)
		return ERROR_ALREADY_EXISTS;
	wideCopy(profile.name, strProfileName);
	profile.flags = dwFlags;
	return storeProfile(&profile, temporaryProfile.xml, index);
}

DWORD WINAPI WlanDisconnect(HANDLE hClientHandle, const GUID *pInterfaceGuid, PVOID pReserved)
{
	DWORD error = checkCall(hClientHandle, pInterfaceGuid, TRUE);
	if (error == ERROR_SUCCESS) {
		connected = FALSE;
		dropTemporaryProfile();
	}
	return error;
}

DWORD WINAPI WlanQueryInterface(HANDLE hClientHandle, const GUID *pInterfaceGuid, WLAN_INTF_OPCODE OpCode,
		PVOID pReserved, PDWORD pdwDataSize, PVOID *ppData, PWLAN_OPCODE_VALUE_TYPE pWlanOpcodeValueType)
{
	DWORD error = checkCall(hClientHandle, pInterfaceGuid, pdwDataSize != NULL && ppData != NULL);
	WLAN_INTERFACE_STATE state = interfaceState();
	WLAN_RADIO_STATE radio = {PHY_COUNT};
	WLAN_CONNECTION_ATTRIBUTES attributes = {wlan_interface_state_connected, connectionMode};
	WLAN_AUTH_CIPHER_PAIR_LIST *pairs;
	WLAN_STATISTICS *statistics;
	size_t size, count;
	BOOL adhoc;
	void *data;
	int phy = phyIndex(joined.phyType);
	if (error != ERROR_SUCCESS)
		return error;
	switch (OpCode) {
	case wlan_intf_opcode_radio_state:
		for (int i = 0; i < PHY_COUNT; i++)
			radio.PhyRadioState[i] = (WLAN_PHY_RADIO_STATE){i, dot11_radio_state_on, dot11_radio_state_on};
		data = duplicate(&radio, size = sizeof radio);
		break;
	case wlan_intf_opcode_bss_type:
		data = duplicate(&interfaceBssType, size = sizeof interfaceBssType);
		break;
	case wlan_intf_opcode_interface_state:
		data = duplicate(&state, size = sizeof state);
		break;
	case wlan_intf_opcode_current_connection:
		if (!connected)
			return ERROR_INVALID_STATE;
		wideCopy(attributes.strProfileName, connectedProfile);
		attributes.wlanAssociationAttributes.dot11Ssid = joined.ssid;
		attributes.wlanAssociationAttributes.dot11BssType = joined.bssType;
		memcpy(attributes.wlanAssociationAttributes.dot11Bssid, joined.bssid, sizeof(DOT11_MAC_ADDRESS));
		attributes.wlanAssociationAttributes.dot11PhyType = joined.phyType;
		attributes.wlanAssociationAttributes.uDot11PhyIndex = phy;
		attributes.wlanAssociationAttributes.wlanSignalQuality = linkQuality(joined.rssi);
		//the PHY's highest rate, in kbit/s
		attributes.wlanAssociationAttributes.ulRxRate = phyRates[phy][phyRateCounts[phy] - 1] * 500;
		attributes.wlanAssociationAttributes.ulTxRate = attributes.wlanAssociationAttributes.ulRxRate;
		attributes.wlanSecurityAttributes = (WLAN_SECURITY_ATTRIBUTES){joined.cipher != DOT11_CIPHER_ALGO_NONE, FALSE,
				joined.auth, joined.cipher};
		data = duplicate(&attributes, size = sizeof attributes);
		break;
	case wlan_intf_opcode_supported_infrastructure_auth_cipher_pairs:
	case wlan_intf_opcode_supported_adhoc_auth_cipher_pairs:
		adhoc = OpCode == wlan_intf_opcode_supported_adhoc_auth_cipher_pairs;
		count = adhoc ? sizeof adhocPairs / sizeof *adhocPairs : sizeof infrastructurePairs / sizeof *infrastructurePairs;
		size = offsetof(WLAN_AUTH_CIPHER_PAIR_LIST, pAuthCipherPairList) + count * sizeof(DOT11_AUTH_CIPHER_PAIR);
		if ((data = pairs = malloc(size)) != NULL) {
			pairs->dwNumberOfItems = count;
			memcpy(pairs->pAuthCipherPairList, adhoc ? adhocPairs : infrastructurePairs, count * sizeof(DOT11_AUTH_CIPHER_PAIR));
		}
		break;
	case wlan_intf_opcode_statistics:
		size = offsetof(WLAN_STATISTICS, PhyCounters) + sizeof phyCounters;
		if ((data = statistics = calloc(1, size)) != NULL) {
			statistics->MacUcastCounters = unicastCounters;
			statistics->MacMcastCounters = multicastCounters;
			statistics->dwNumberOfPhys = PHY_COUNT;
			memcpy(statistics->PhyCounters, phyCounters, sizeof phyCounters);
		}
		break;
	default:
		return ERROR_NOT_SUPPORTED;
	}
	if (data == NULL)
		return ERROR_NOT_ENOUGH_MEMORY;
	*pdwDataSize = size;
	*ppData = data;
	if (pWlanOpcodeValueType != NULL)
		*pWlanOpcodeValueType = wlan_opcode_value_type_query_only;
	return ERROR_SUCCESS;
}
