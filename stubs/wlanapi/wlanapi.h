/*
 * Stand-in header for Windows' Native Wifi API (wlanapi.h) on machines without Windows.
 * It declares only the types, constants, structures and Wlan* functions that src/main/c/JWifiAPI.c
 * uses, with Windows' names, values and field order; stubs/wlanapi/wlanapi.c implements them.
 */
#ifndef _WLANAPI_STAND_IN_H
#define _WLANAPI_STAND_IN_H

#include <stdint.h>

#define WINAPI
#define VOID void
#define FALSE 0
#define TRUE 1

//the Windows base types, sized as on Windows (WCHAR is UTF-16)
typedef uint8_t UCHAR;
typedef UCHAR BOOLEAN;
typedef uint16_t USHORT;
typedef uint16_t WCHAR;
typedef uint32_t DWORD, *PDWORD;
typedef uint32_t ULONG;
typedef int32_t LONG;
typedef uint64_t ULONGLONG;
typedef int BOOL, WINBOOL;
typedef void *PVOID, *HANDLE, **PHANDLE;
typedef const WCHAR *LPCWSTR;
typedef WCHAR *LPWSTR;

typedef struct _GUID {
	uint32_t Data1;
	uint16_t Data2;
	uint16_t Data3;
	uint8_t Data4[8];
} GUID;

//the error codes that the Wlan* functions return
#define ERROR_SUCCESS 0
#define ERROR_ACCESS_DENIED 5
#define ERROR_INVALID_HANDLE 6
#define ERROR_NOT_ENOUGH_MEMORY 8
#define ERROR_GEN_FAILURE 31
#define ERROR_NOT_SUPPORTED 50
#define ERROR_INVALID_PARAMETER 87
#define ERROR_ALREADY_EXISTS 183
#define ERROR_NOT_FOUND 1168
#define ERROR_NO_MATCH 1169
#define ERROR_BAD_PROFILE 1206
#define ERROR_REMOTE_SESSION_LIMIT_EXCEEDED 1220
#define ERROR_INVALID_STATE 5023

#define DOT11_SSID_MAX_LENGTH 32
#define DOT11_RATE_SET_MAX_LENGTH 126
#define WLAN_MAX_PHY_TYPE_NUMBER 8
#define WLAN_MAX_PHY_INDEX 64

typedef enum _DOT11_AUTH_ALGORITHM {
	DOT11_AUTH_ALGO_80211_OPEN = 1,
	DOT11_AUTH_ALGO_WPA_PSK = 4,
	DOT11_AUTH_ALGO_RSNA_PSK = 7
} DOT11_AUTH_ALGORITHM;

typedef enum _DOT11_CIPHER_ALGORITHM {
	DOT11_CIPHER_ALGO_NONE = 0x00,
	DOT11_CIPHER_ALGO_TKIP = 0x02,
	DOT11_CIPHER_ALGO_CCMP = 0x04,
	DOT11_CIPHER_ALGO_WEP = 0x101
} DOT11_CIPHER_ALGORITHM;

typedef enum _DOT11_BSS_TYPE {
	dot11_BSS_type_infrastructure = 1,
	dot11_BSS_type_independent = 2,
	dot11_BSS_type_any = 3
} DOT11_BSS_TYPE;

typedef enum _DOT11_PHY_TYPE {
	dot11_phy_type_dsss = 2,
	dot11_phy_type_ofdm = 4,
	dot11_phy_type_hrdsss = 5,
	dot11_phy_type_erp = 6
} DOT11_PHY_TYPE;

typedef enum _DOT11_RADIO_STATE {
	dot11_radio_state_on = 1
} DOT11_RADIO_STATE;

typedef enum _WLAN_INTERFACE_STATE {
	wlan_interface_state_connected = 1,
	wlan_interface_state_disconnected = 4
} WLAN_INTERFACE_STATE;

typedef enum _WLAN_CONNECTION_MODE {
	wlan_connection_mode_profile,
	wlan_connection_mode_temporary_profile,
	wlan_connection_mode_discovery_secure,
	wlan_connection_mode_discovery_unsecure
} WLAN_CONNECTION_MODE;

typedef enum _WLAN_INTERFACE_TYPE {
	wlan_interface_type_native_802_11 = 1
} WLAN_INTERFACE_TYPE;

typedef enum _WLAN_INTF_OPCODE {
	wlan_intf_opcode_radio_state = 4,
	wlan_intf_opcode_bss_type = 5,
	wlan_intf_opcode_interface_state = 6,
	wlan_intf_opcode_current_connection = 7,
	wlan_intf_opcode_supported_infrastructure_auth_cipher_pairs = 9,
	wlan_intf_opcode_supported_adhoc_auth_cipher_pairs = 10,
	wlan_intf_opcode_statistics = 0x10000101
} WLAN_INTF_OPCODE;

typedef enum _WLAN_OPCODE_VALUE_TYPE {
	wlan_opcode_value_type_query_only = 0
} WLAN_OPCODE_VALUE_TYPE, *PWLAN_OPCODE_VALUE_TYPE;

typedef DWORD WLAN_REASON_CODE;
typedef ULONG WLAN_SIGNAL_QUALITY;
typedef UCHAR DOT11_MAC_ADDRESS[6];

typedef struct _DOT11_SSID {
	ULONG uSSIDLength;
	UCHAR ucSSID[DOT11_SSID_MAX_LENGTH];
} DOT11_SSID, *PDOT11_SSID;

typedef struct _NDIS_OBJECT_HEADER {
	UCHAR Type;
	UCHAR Revision;
	USHORT Size;
} NDIS_OBJECT_HEADER;

typedef struct DOT11_BSSID_LIST {
	NDIS_OBJECT_HEADER Header;
	ULONG uNumOfEntries;
	ULONG uTotalNumOfEntries;
	DOT11_MAC_ADDRESS BSSIDs[1];
} DOT11_BSSID_LIST, *PDOT11_BSSID_LIST;

typedef struct _DOT11_AUTH_CIPHER_PAIR {
	DOT11_AUTH_ALGORITHM AuthAlgoId;
	DOT11_CIPHER_ALGORITHM CipherAlgoId;
} DOT11_AUTH_CIPHER_PAIR;

typedef struct _WLAN_AUTH_CIPHER_PAIR_LIST {
	DWORD dwNumberOfItems;
	DOT11_AUTH_CIPHER_PAIR pAuthCipherPairList[1];
} WLAN_AUTH_CIPHER_PAIR_LIST, *PWLAN_AUTH_CIPHER_PAIR_LIST;

typedef struct _WLAN_RAW_DATA {
	DWORD dwDataSize;
	UCHAR DataBlob[1];
} WLAN_RAW_DATA, *PWLAN_RAW_DATA;

typedef struct _WLAN_INTERFACE_INFO {
	GUID InterfaceGuid;
	WCHAR strInterfaceDescription[256];
	WLAN_INTERFACE_STATE isState;
} WLAN_INTERFACE_INFO;

typedef struct _WLAN_INTERFACE_INFO_LIST {
	DWORD dwNumberOfItems;
	DWORD dwIndex;
	WLAN_INTERFACE_INFO InterfaceInfo[1];
} WLAN_INTERFACE_INFO_LIST, *PWLAN_INTERFACE_INFO_LIST;

typedef struct _WLAN_INTERFACE_CAPABILITY {
	WLAN_INTERFACE_TYPE interfaceType;
	WINBOOL bDot11DSupported;
	DWORD dwMaxDesiredSsidListSize;
	DWORD dwMaxDesiredBssidListSize;
	DWORD dwNumberOfSupportedPhys;
	DOT11_PHY_TYPE dot11PhyTypes[WLAN_MAX_PHY_INDEX];
} WLAN_INTERFACE_CAPABILITY, *PWLAN_INTERFACE_CAPABILITY;

typedef struct _WLAN_AVAILABLE_NETWORK {
	WCHAR strProfileName[256];
	DOT11_SSID dot11Ssid;
	DOT11_BSS_TYPE dot11BssType;
	ULONG uNumberOfBssids;
	WINBOOL bNetworkConnectable;
	WLAN_REASON_CODE wlanNotConnectableReason;
	ULONG uNumberOfPhyTypes;
	DOT11_PHY_TYPE dot11PhyTypes[WLAN_MAX_PHY_TYPE_NUMBER];
	WINBOOL bMorePhyTypes;
	WLAN_SIGNAL_QUALITY wlanSignalQuality;
	WINBOOL bSecurityEnabled;
	DOT11_AUTH_ALGORITHM dot11DefaultAuthAlgorithm;
	DOT11_CIPHER_ALGORITHM dot11DefaultCipherAlgorithm;
	DWORD dwFlags;
	DWORD dwReserved;
} WLAN_AVAILABLE_NETWORK;

typedef struct _WLAN_AVAILABLE_NETWORK_LIST {
	DWORD dwNumberOfItems;
	DWORD dwIndex;
	WLAN_AVAILABLE_NETWORK Network[1];
} WLAN_AVAILABLE_NETWORK_LIST, *PWLAN_AVAILABLE_NETWORK_LIST;

typedef struct _WLAN_RATE_SET {
	ULONG uRateSetLength;
	USHORT usRateSet[DOT11_RATE_SET_MAX_LENGTH];
} WLAN_RATE_SET;

typedef struct _WLAN_BSS_ENTRY {
	DOT11_SSID dot11Ssid;
	ULONG uPhyId;
	DOT11_MAC_ADDRESS dot11Bssid;
	DOT11_BSS_TYPE dot11BssType;
	DOT11_PHY_TYPE dot11BssPhyType;
	LONG lRssi;
	ULONG uLinkQuality;
	BOOLEAN bInRegDomain;
	USHORT usBeaconPeriod;
	ULONGLONG ullTimestamp;
	ULONGLONG ullHostTimestamp;
	USHORT usCapabilityInformation;
	ULONG ulChCenterFrequency;
	WLAN_RATE_SET wlanRateSet;
	ULONG ulIeOffset;
	ULONG ulIeSize;
} WLAN_BSS_ENTRY;

typedef struct _WLAN_BSS_LIST {
	DWORD dwTotalSize;
	DWORD dwNumberOfItems;
	WLAN_BSS_ENTRY wlanBssEntries[1];
} WLAN_BSS_LIST, *PWLAN_BSS_LIST;

typedef struct _WLAN_PROFILE_INFO {
	WCHAR strProfileName[256];
	DWORD dwFlags;
} WLAN_PROFILE_INFO;

typedef struct _WLAN_PROFILE_INFO_LIST {
	DWORD dwNumberOfItems;
	DWORD dwIndex;
	WLAN_PROFILE_INFO ProfileInfo[1];
} WLAN_PROFILE_INFO_LIST, *PWLAN_PROFILE_INFO_LIST;

typedef struct _WLAN_CONNECTION_PARAMETERS {
	WLAN_CONNECTION_MODE wlanConnectionMode;
	LPCWSTR strProfile;
	PDOT11_SSID pDot11Ssid;
	PDOT11_BSSID_LIST pDesiredBssidList;
	DOT11_BSS_TYPE dot11BssType;
	DWORD dwFlags;
} WLAN_CONNECTION_PARAMETERS;

typedef struct _WLAN_ASSOCIATION_ATTRIBUTES {
	DOT11_SSID dot11Ssid;
	DOT11_BSS_TYPE dot11BssType;
	DOT11_MAC_ADDRESS dot11Bssid;
	DOT11_PHY_TYPE dot11PhyType;
	ULONG uDot11PhyIndex;
	WLAN_SIGNAL_QUALITY wlanSignalQuality;
	ULONG ulRxRate;
	ULONG ulTxRate;
} WLAN_ASSOCIATION_ATTRIBUTES;

typedef struct _WLAN_SECURITY_ATTRIBUTES {
	WINBOOL bSecurityEnabled;
	WINBOOL bOneXEnabled;
	DOT11_AUTH_ALGORITHM dot11AuthAlgorithm;
	DOT11_CIPHER_ALGORITHM dot11CipherAlgorithm;
} WLAN_SECURITY_ATTRIBUTES;

typedef struct _WLAN_CONNECTION_ATTRIBUTES {
	WLAN_INTERFACE_STATE isState;
	WLAN_CONNECTION_MODE wlanConnectionMode;
	WCHAR strProfileName[256];
	WLAN_ASSOCIATION_ATTRIBUTES wlanAssociationAttributes;
	WLAN_SECURITY_ATTRIBUTES wlanSecurityAttributes;
} WLAN_CONNECTION_ATTRIBUTES, *PWLAN_CONNECTION_ATTRIBUTES;

typedef struct _WLAN_PHY_RADIO_STATE {
	DWORD dwPhyIndex;
	DOT11_RADIO_STATE dot11SoftwareRadioState;
	DOT11_RADIO_STATE dot11HardwareRadioState;
} WLAN_PHY_RADIO_STATE;

typedef struct _WLAN_RADIO_STATE {
	DWORD dwNumberOfPhys;
	WLAN_PHY_RADIO_STATE PhyRadioState[64];
} WLAN_RADIO_STATE, *PWLAN_RADIO_STATE;

typedef struct _WLAN_MAC_FRAME_STATISTICS {
	ULONGLONG ullTransmittedFrameCount;
	ULONGLONG ullReceivedFrameCount;
	ULONGLONG ullWEPExcludedCount;
	ULONGLONG ullTKIPLocalMICFailures;
	ULONGLONG ullTKIPReplays;
	ULONGLONG ullTKIPICVErrorCount;
	ULONGLONG ullCCMPReplays;
	ULONGLONG ullCCMPDecryptErrors;
	ULONGLONG ullWEPUndecryptableCount;
	ULONGLONG ullWEPICVErrorCount;
	ULONGLONG ullDecryptSuccessCount;
	ULONGLONG ullDecryptFailureCount;
} WLAN_MAC_FRAME_STATISTICS;

typedef struct _WLAN_PHY_FRAME_STATISTICS {
	ULONGLONG ullTransmittedFrameCount;
	ULONGLONG ullMulticastTransmittedFrameCount;
	ULONGLONG ullFailedCount;
	ULONGLONG ullRetryCount;
	ULONGLONG ullMultipleRetryCount;
	ULONGLONG ullMaxTXLifetimeExceededCount;
	ULONGLONG ullTransmittedFragmentCount;
	ULONGLONG ullRTSSuccessCount;
	ULONGLONG ullRTSFailureCount;
	ULONGLONG ullACKFailureCount;
	ULONGLONG ullReceivedFrameCount;
	ULONGLONG ullMulticastReceivedFrameCount;
	ULONGLONG ullPromiscuousReceivedFrameCount;
	ULONGLONG ullMaxRXLifetimeExceededCount;
	ULONGLONG ullFrameDuplicateCount;
	ULONGLONG ullReceivedFragmentCount;
	ULONGLONG ullPromiscuousReceivedFragmentCount;
	ULONGLONG ullFCSErrorCount;
} WLAN_PHY_FRAME_STATISTICS;

typedef struct _WLAN_STATISTICS {
	ULONGLONG ullFourWayHandshakeFailures;
	ULONGLONG ullTKIPCounterMeasuresInvoked;
	ULONGLONG ullReserved;
	WLAN_MAC_FRAME_STATISTICS MacUcastCounters;
	WLAN_MAC_FRAME_STATISTICS MacMcastCounters;
	DWORD dwNumberOfPhys;
	WLAN_PHY_FRAME_STATISTICS PhyCounters[1];
} WLAN_STATISTICS, *PWLAN_STATISTICS;

DWORD WINAPI WlanOpenHandle(DWORD dwClientVersion, PVOID pReserved, PDWORD pdwNegotiatedVersion, PHANDLE phClientHandle);
DWORD WINAPI WlanCloseHandle(HANDLE hClientHandle, PVOID pReserved);
VOID WINAPI WlanFreeMemory(PVOID pMemory);
DWORD WINAPI WlanEnumInterfaces(HANDLE hClientHandle, PVOID pReserved, PWLAN_INTERFACE_INFO_LIST *ppInterfaceList);
DWORD WINAPI WlanGetInterfaceCapability(HANDLE hClientHandle, const GUID *pInterfaceGuid, PVOID pReserved,
		PWLAN_INTERFACE_CAPABILITY *ppCapability);
DWORD WINAPI WlanScan(HANDLE hClientHandle, const GUID *pInterfaceGuid, const PDOT11_SSID pDot11Ssid,
		const PWLAN_RAW_DATA pIeData, PVOID pReserved);
DWORD WINAPI WlanGetAvailableNetworkList(HANDLE hClientHandle, const GUID *pInterfaceGuid, DWORD dwFlags,
		PVOID pReserved, PWLAN_AVAILABLE_NETWORK_LIST *ppAvailableNetworkList);
DWORD WINAPI WlanGetNetworkBssList(HANDLE hClientHandle, const GUID *pInterfaceGuid, const PDOT11_SSID pDot11Ssid,
		DOT11_BSS_TYPE dot11BssType, WINBOOL bSecurityEnabled, PVOID pReserved, PWLAN_BSS_LIST *ppWlanBssList);
DWORD WINAPI WlanSetProfile(HANDLE hClientHandle, const GUID *pInterfaceGuid, DWORD dwFlags, LPCWSTR strProfileXml,
		LPCWSTR strAllUserProfileSecurity, WINBOOL bOverwrite, PVOID pReserved, DWORD *pdwReasonCode);
DWORD WINAPI WlanGetProfile(HANDLE hClientHandle, const GUID *pInterfaceGuid, LPCWSTR strProfileName,
		PVOID pReserved, LPWSTR *pstrProfileXml, DWORD *pdwFlags, PDWORD pdwGrantedAccess);
DWORD WINAPI WlanGetProfileList(HANDLE hClientHandle, const GUID *pInterfaceGuid, PVOID pReserved,
		PWLAN_PROFILE_INFO_LIST *ppProfileList);
DWORD WINAPI WlanSetProfileList(HANDLE hClientHandle, const GUID *pInterfaceGuid, DWORD dwItems,
		LPCWSTR *strProfileNames, PVOID pReserved);
DWORD WINAPI WlanDeleteProfile(HANDLE hClientHandle, const GUID *pInterfaceGuid, LPCWSTR strProfileName,
		PVOID pReserved);
DWORD WINAPI WlanConnect(HANDLE hClientHandle, const GUID *pInterfaceGuid,
		const WLAN_CONNECTION_PARAMETERS *pConnectionParameters, PVOID pReserved);
DWORD WINAPI WlanSaveTemporaryProfile(HANDLE hClientHandle, const GUID *pInterfaceGuid, LPCWSTR strProfileName,
		LPCWSTR strAllUserProfileSecurity, DWORD dwFlags, WINBOOL bOverWrite, PVOID pReserved);
DWORD WINAPI WlanDisconnect(HANDLE hClientHandle, const GUID *pInterfaceGuid, PVOID pReserved);
DWORD WINAPI WlanQueryInterface(HANDLE hClientHandle, const GUID *pInterfaceGuid, WLAN_INTF_OPCODE OpCode,
		PVOID pReserved, PDWORD pdwDataSize, PVOID *ppData, PWLAN_OPCODE_VALUE_TYPE pWlanOpcodeValueType);

#endif
