/*
 * The JWifiAPI library: the native methods of functions.JWifiAPI over Windows' Native Wifi API.
 * Each method opens its own client handle, makes its Wlan* call, frees what the call returned and
 * closes the handle; a non-zero return becomes an exception of the exceptions package.
 */
#ifdef _WIN32
#include <windows.h>
#endif
#include <wlanapi.h>
#include <ctype.h>
#include <stdarg.h>
#include <stddef.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "functions_JWifiAPI.h"

//the client handle of one native call and the interface GUID it names (pGuid NULL for a Java null)
typedef struct {
	HANDLE handle;
	DWORD version;
	GUID guid;
	const GUID *pGuid;
} Session;

//the exception that each error code of the Wlan* functions becomes; any other code: InternalErrorException
static const struct {
	DWORD code;
	const char *exception;
} errors[] = {
	{ERROR_ACCESS_DENIED, "AccessDeniedException"},
	{ERROR_ALREADY_EXISTS, "AlreadyExistsException"},
	{ERROR_BAD_PROFILE, "BadProfileException"},
	{ERROR_GEN_FAILURE, "GenFailureException"},
	{ERROR_INVALID_HANDLE, "InvalidHandleException"},
	{ERROR_INVALID_PARAMETER, "InvalidParameterException"},
	{ERROR_INVALID_STATE, "InvalidStateException"},
	{ERROR_NO_MATCH, "NoMatchException"},
	{ERROR_NOT_ENOUGH_MEMORY, "NotEnoughMemoryException"},
	{ERROR_NOT_FOUND, "NotFoundException"},
	{ERROR_NOT_SUPPORTED, "NotSupportedException"},
	{0x80342002, "PowerStateInvalidException"}, //ERROR_NDIS_DOT11_POWER_STATE_INVALID
	{ERROR_REMOTE_SESSION_LIMIT_EXCEEDED, "RemoteSessionLimitExceededException"}
};

//function used to throw an exception of the exceptions package
static void throwException(JNIEnv *env, const char *name, const char *message)
{
	char className[64];
	jclass cls;
	snprintf(className, sizeof className, "exceptions/%s", name);
	if ((cls = (*env)->FindClass(env, className)) != NULL)
		(*env)->ThrowNew(env, cls, message);
}

//function used to throw the exception of an error code that a Wlan* function returned, naming a ReasonCode constant if one is given
static void throwWlanError(JNIEnv *env, const char *function, DWORD code, jobject reason)
{
	const char *name = "InternalErrorException", *reasonName = NULL;
	jstring reasonString = NULL;
	char message[256];
	for (size_t i = 0; i < sizeof errors / sizeof *errors; i++)
		if (errors[i].code == code)
			name = errors[i].exception;
	if (reason != NULL && (reasonString = (*env)->CallObjectMethod(env, reason,
			(*env)->GetMethodID(env, (*env)->GetObjectClass(env, reason), "name", "()Ljava/lang/String;"))) != NULL)
		reasonName = (*env)->GetStringUTFChars(env, reasonString, NULL);
	snprintf(message, sizeof message, "%s failed with error code %lu%s%s", function, (unsigned long)code,
			reasonName != NULL ? ", reason code " : "", reasonName != NULL ? reasonName : "");
	if (reasonName != NULL)
		(*env)->ReleaseStringUTFChars(env, reasonString, reasonName);
	throwException(env, name, message);
}

//function used to check the code that a Wlan* function returned, throwing its exception unless it is ERROR_SUCCESS
static jboolean succeeded(JNIEnv *env, const char *function, DWORD code)
{
	if (code != ERROR_SUCCESS)
		throwWlanError(env, function, code, NULL);
	return code == ERROR_SUCCESS;
}

//function used to parse an interface GUID of the form {XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX}, in either case
static jboolean toGuid(JNIEnv *env, jstring string, GUID *guid)
{
	const char *text = (*env)->GetStringUTFChars(env, string, NULL);
	unsigned int parts[11];
	jboolean parsed = text != NULL && strlen(text) == 38;
	for (int i = 0; parsed && i < 38; i++)
		parsed = i == 0 ? text[i] == '{' : i == 37 ? text[i] == '}'
				: i == 9 || i == 14 || i == 19 || i == 24 ? text[i] == '-' : isxdigit((unsigned char)text[i]) != 0;
	parsed = parsed && sscanf(text, "{%8x-%4x-%4x-%2x%2x-%2x%2x%2x%2x%2x%2x}", &parts[0], &parts[1], &parts[2], &parts[3],
			&parts[4], &parts[5], &parts[6], &parts[7], &parts[8], &parts[9], &parts[10]) == 11;
	if (text != NULL)
		(*env)->ReleaseStringUTFChars(env, string, text);
	if (!parsed) {
		throwException(env, "InvalidParameterException", "The interface GUID does not parse");
		return JNI_FALSE;
	}
	guid->Data1 = parts[0];
	guid->Data2 = parts[1];
	guid->Data3 = parts[2];
	for (int i = 0; i < 8; i++)
		guid->Data4[i] = parts[3 + i];
	return JNI_TRUE;
}

//function used to write a GUID in the form Windows prints, upper-case
static jstring fromGuid(JNIEnv *env, const GUID *guid)
{
	char text[39];
	snprintf(text, sizeof text, "{%08X-%04X-%04X-%02X%02X-%02X%02X%02X%02X%02X%02X}", (unsigned int)guid->Data1,
			guid->Data2, guid->Data3, guid->Data4[0], guid->Data4[1], guid->Data4[2], guid->Data4[3], guid->Data4[4],
			guid->Data4[5], guid->Data4[6], guid->Data4[7]);
	return (*env)->NewStringUTF(env, text);
}

//function used to read the interface GUID of a call (NULL for a Java null) and open its client handle
static jboolean openSession(JNIEnv *env, jint apiVersion, jstring guid, Session *session)
{
	session->handle = NULL;
	session->pGuid = guid != NULL ? &session->guid : NULL;
	if (guid != NULL && !toGuid(env, guid, &session->guid))
		return JNI_FALSE;
	return succeeded(env, "WlanOpenHandle", WlanOpenHandle(apiVersion, NULL, &session->version, &session->handle));
}

//function used to free what a Wlan* call returned and close the client handle
static void closeSession(Session *session, PVOID data)
{
	if (data != NULL)
		WlanFreeMemory(data);
	if (session->handle != NULL)
		WlanCloseHandle(session->handle, NULL);
}

//function used to copy a Java string into a new UTF-16 string (NULL for a Java null), freed with free
static WCHAR *toWide(JNIEnv *env, jstring string)
{
	jsize length;
	WCHAR *wide;
	if (string == NULL)
		return NULL;
	length = (*env)->GetStringLength(env, string);
	if ((wide = calloc(length + 1, sizeof(WCHAR))) != NULL)
		(*env)->GetStringRegion(env, string, 0, length, (jchar *)wide);
	return wide;
}

//function used to make a Java string of a UTF-16 string
static jstring fromWide(JNIEnv *env, const WCHAR *wide)
{
	jsize length = 0;
	while (wide[length] != 0)
		length++;
	return (*env)->NewString(env, (const jchar *)wide, length);
}

//function used to encode a Java string as an SSID in UTF-8 (NULL for a Java null); over 32 bytes, InvalidParameterException
static PDOT11_SSID toSsid(JNIEnv *env, jstring string, DOT11_SSID *ssid)
{
	jbyteArray bytes;
	jsize length;
	if (string == NULL)
		return NULL;
	bytes = (*env)->CallObjectMethod(env, string, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, string),
			"getBytes", "(Ljava/lang/String;)[B"), (*env)->NewStringUTF(env, "UTF-8"));
	if (bytes == NULL)
		return NULL;
	if ((length = (*env)->GetArrayLength(env, bytes)) > DOT11_SSID_MAX_LENGTH) {
		throwException(env, "InvalidParameterException", "The SSID is longer than 32 bytes");
		return NULL;
	}
	ssid->uSSIDLength = length;
	(*env)->GetByteArrayRegion(env, bytes, 0, length, (jbyte *)ssid->ucSSID);
	return ssid;
}

//function used to decode an SSID's UTF-8 bytes into a Java string
static jstring fromSsid(JNIEnv *env, const DOT11_SSID *ssid)
{
	jclass stringClass = (*env)->FindClass(env, "java/lang/String");
	jbyteArray bytes = (*env)->NewByteArray(env, ssid->uSSIDLength);
	(*env)->SetByteArrayRegion(env, bytes, 0, ssid->uSSIDLength, (const jbyte *)ssid->ucSSID);
	return (*env)->NewObject(env, stringClass, (*env)->GetMethodID(env, stringClass, "<init>", "([BLjava/lang/String;)V"),
			bytes, (*env)->NewStringUTF(env, "UTF-8"));
}

//function used to write a BSSID as six lower-case hex octets joined by colons
static jstring fromBssid(JNIEnv *env, const DOT11_MAC_ADDRESS bssid)
{
	char text[18];
	snprintf(text, sizeof text, "%02x:%02x:%02x:%02x:%02x:%02x", bssid[0], bssid[1], bssid[2], bssid[3], bssid[4], bssid[5]);
	return (*env)->NewStringUTF(env, text);
}

//function used to construct a Java object with the constructor of a signature
static jobject newObject(JNIEnv *env, const char *className, const char *signature, ...)
{
	jclass cls = (*env)->FindClass(env, className);
	jmethodID constructor = cls != NULL ? (*env)->GetMethodID(env, cls, "<init>", signature) : NULL;
	jobject object = NULL;
	va_list args;
	if (constructor != NULL) {
		va_start(args, signature);
		object = (*env)->NewObjectV(env, cls, constructor, args);
		va_end(args);
	}
	return object;
}

//function used to make a Java array of a class
static jobjectArray newArray(JNIEnv *env, const char *className, DWORD length)
{
	jclass cls = (*env)->FindClass(env, className);
	return cls != NULL ? (*env)->NewObjectArray(env, length, cls, NULL) : NULL;
}

//function used to read an object field of a Java object
static jfieldID fieldOf(JNIEnv *env, jobject object, const char *name, const char *signature)
{
	return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, object), name, signature);
}
static jobject getField(JNIEnv *env, jobject object, const char *name, const char *signature)
{
	return (*env)->GetObjectField(env, object, fieldOf(env, object, name, signature));
}

//function used to convert a native code into a constant of an enumeration with its fixedValueOf
static jobject toEnum(JNIEnv *env, const char *name, jint code)
{
	char className[64], signature[80];
	jclass cls;
	snprintf(className, sizeof className, "enumerations/%s", name);
	snprintf(signature, sizeof signature, "(I)Lenumerations/%s;", name);
	if ((cls = (*env)->FindClass(env, className)) == NULL)
		return NULL;
	return (*env)->CallStaticObjectMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "fixedValueOf", signature), code);
}

//function used to convert a constant of an enumeration into its native code with its fixedOrdinal (0 for a Java null)
static jint fromEnum(JNIEnv *env, jobject constant)
{
	if (constant == NULL)
		return 0;
	return (*env)->CallIntMethod(env, constant,
			(*env)->GetMethodID(env, (*env)->GetObjectClass(env, constant), "fixedOrdinal", "()I"));
}

//function used to OR the codes of a Java array of flags (0 for a Java null)
static DWORD fromFlags(JNIEnv *env, jobjectArray flags)
{
	DWORD mask = 0;
	for (jsize i = 0; flags != NULL && i < (*env)->GetArrayLength(env, flags); i++) {
		jobject flag = (*env)->GetObjectArrayElement(env, flags, i);
		mask |= fromEnum(env, flag);
		(*env)->DeleteLocalRef(env, flag);
	}
	return mask;
}

//function used to convert a native mask into one constant per set bit; a mask of 0 gives the constant of code 0
//where the enumeration has one (ProfileFlag's allUser)
static jobjectArray toFlags(JNIEnv *env, const char *name, DWORD mask)
{
	jobject flags[33];
	jsize count = 0;
	char className[64];
	jobjectArray array;
	if (mask == 0 && (flags[0] = toEnum(env, name, 0)) != NULL)
		count = 1;
	for (int bit = 0; bit < 32; bit++)
		if (mask & (1u << bit))
			flags[count++] = toEnum(env, name, (jint)(1u << bit));
	snprintf(className, sizeof className, "enumerations/%s", name);
	array = newArray(env, className, count);
	for (jsize i = 0; array != NULL && i < count; i++)
		(*env)->SetObjectArrayElement(env, array, i, flags[i]);
	return array;
}

//function used to convert native PHY types into Dot11PhyType constants
static jobjectArray toPhyTypes(JNIEnv *env, const DOT11_PHY_TYPE *types, DWORD count)
{
	jobjectArray array = newArray(env, "enumerations/Dot11PhyType", count);
	for (DWORD i = 0; array != NULL && i < count; i++)
		(*env)->SetObjectArrayElement(env, array, i, toEnum(env, "Dot11PhyType", types[i]));
	return array;
}

//function used to copy the usRateSet entries of a rate set (uRateSetLength counts bytes) into a Java int array
static jintArray toRates(JNIEnv *env, const WLAN_RATE_SET *rateSet)
{
	jsize count = rateSet->uRateSetLength / sizeof(USHORT);
	jint rates[DOT11_RATE_SET_MAX_LENGTH];
	jintArray array = (*env)->NewIntArray(env, count);
	for (jsize i = 0; i < count; i++)
		rates[i] = rateSet->usRateSet[i];
	if (array != NULL)
		(*env)->SetIntArrayRegion(env, array, 0, count, rates);
	return array;
}

//function used to read a BssidList into a new DOT11_BSSID_LIST (NULL for a Java null), freed with free
static PDOT11_BSSID_LIST toBssidList(JNIEnv *env, jobject bssidList)
{
	jobject header;
	jobjectArray bssids;
	jsize count;
	ULONG total;
	PDOT11_BSSID_LIST list;
	if (bssidList == NULL)
		return NULL;
	header = getField(env, bssidList, "header", "Lstructures/NdisObjectHeader;");
	bssids = getField(env, bssidList, "bssids", "[[C");
	total = (*env)->GetIntField(env, bssidList, fieldOf(env, bssidList, "totalNumOfEntries", "I"));
	count = bssids != NULL ? (*env)->GetArrayLength(env, bssids) : 0;
	if ((list = calloc(1, sizeof(DOT11_BSSID_LIST) + ((ULONG)count > total ? (ULONG)count : total) * sizeof(DOT11_MAC_ADDRESS))) == NULL)
		return NULL;
	if (header != NULL) {
		list->Header.Type = fromEnum(env, getField(env, header, "type", "Lenumerations/NdisObjectType;"));
		list->Header.Revision = (*env)->GetCharField(env, header, fieldOf(env, header, "revision", "C"));
	}
	list->Header.Size = sizeof(DOT11_BSSID_LIST);
	list->uNumOfEntries = count;
	list->uTotalNumOfEntries = total;
	for (jsize i = 0; i < count; i++) {
		jcharArray bssid = (*env)->GetObjectArrayElement(env, bssids, i);
		jchar octets[6] = {0};
		if (bssid != NULL)
			(*env)->GetCharArrayRegion(env, bssid, 0, 6, octets);
		for (int k = 0; k < 6; k++)
			list->BSSIDs[i][k] = (UCHAR)octets[k];
		(*env)->DeleteLocalRef(env, bssid);
	}
	return list;
}

//function used to convert a WLAN_RADIO_STATE into PhyRadioState[], indexed by PHY index
static jobjectArray toRadioState(JNIEnv *env, const WLAN_RADIO_STATE *radio)
{
	jobjectArray array = newArray(env, "structures/PhyRadioState", radio->dwNumberOfPhys);
	for (DWORD i = 0; array != NULL && i < radio->dwNumberOfPhys; i++) {
		const WLAN_PHY_RADIO_STATE *phy = &radio->PhyRadioState[i];
		(*env)->PushLocalFrame(env, 8);
		(*env)->SetObjectArrayElement(env, array, phy->dwPhyIndex, newObject(env, "structures/PhyRadioState",
				"(Lenumerations/Dot11RadioState;Lenumerations/Dot11RadioState;)V",
				toEnum(env, "Dot11RadioState", phy->dot11SoftwareRadioState), toEnum(env, "Dot11RadioState", phy->dot11HardwareRadioState)));
		(*env)->PopLocalFrame(env, NULL);
	}
	return array;
}

//function used to convert a WLAN_CONNECTION_ATTRIBUTES into ConnectionAttributes
static jobject toConnectionAttributes(JNIEnv *env, const WLAN_CONNECTION_ATTRIBUTES *connection)
{
	const WLAN_ASSOCIATION_ATTRIBUTES *association = &connection->wlanAssociationAttributes;
	const WLAN_SECURITY_ATTRIBUTES *security = &connection->wlanSecurityAttributes;
	return newObject(env, "structures/ConnectionAttributes", "(Lenumerations/InterfaceState;Lenumerations/ConnectionMode;"
			"Ljava/lang/String;Lstructures/AssociationAttributes;Lstructures/SecurityAttributes;)V",
			toEnum(env, "InterfaceState", connection->isState), toEnum(env, "ConnectionMode", connection->wlanConnectionMode),
			fromWide(env, connection->strProfileName),
			newObject(env, "structures/AssociationAttributes",
					"(Ljava/lang/String;Lenumerations/Dot11BSSType;Ljava/lang/String;Lenumerations/Dot11PhyType;IIII)V",
					fromSsid(env, &association->dot11Ssid), toEnum(env, "Dot11BSSType", association->dot11BssType),
					fromBssid(env, association->dot11Bssid), toEnum(env, "Dot11PhyType", association->dot11PhyType),
					(jint)association->uDot11PhyIndex, (jint)association->wlanSignalQuality, (jint)association->ulRxRate,
					(jint)association->ulTxRate),
			newObject(env, "structures/SecurityAttributes", "(ZZLenumerations/Dot11AuthAlgorithm;Lenumerations/Dot11CipherAlgorithm;)V",
					security->bSecurityEnabled != 0, security->bOneXEnabled != 0,
					toEnum(env, "Dot11AuthAlgorithm", security->dot11AuthAlgorithm),
					toEnum(env, "Dot11CipherAlgorithm", security->dot11CipherAlgorithm)));
}

//function used to convert a WLAN_AUTH_CIPHER_PAIR_LIST into AuthCipherPair[]
static jobjectArray toAuthCipherPairs(JNIEnv *env, const WLAN_AUTH_CIPHER_PAIR_LIST *pairs)
{
	jobjectArray array = newArray(env, "structures/AuthCipherPair", pairs->dwNumberOfItems);
	for (DWORD i = 0; array != NULL && i < pairs->dwNumberOfItems; i++) {
		(*env)->PushLocalFrame(env, 8);
		(*env)->SetObjectArrayElement(env, array, i, newObject(env, "structures/AuthCipherPair",
				"(Lenumerations/Dot11AuthAlgorithm;Lenumerations/Dot11CipherAlgorithm;)V",
				toEnum(env, "Dot11AuthAlgorithm", pairs->pAuthCipherPairList[i].AuthAlgoId),
				toEnum(env, "Dot11CipherAlgorithm", pairs->pAuthCipherPairList[i].CipherAlgoId)));
		(*env)->PopLocalFrame(env, NULL);
	}
	return array;
}

//function used to convert a WLAN_MAC_FRAME_STATISTICS into MacFrameStatistics
static jobject toMacFrameStatistics(JNIEnv *env, const WLAN_MAC_FRAME_STATISTICS *counters)
{
	return newObject(env, "structures/MacFrameStatistics", "(JJJJJJJJJJJJ)V", (jlong)counters->ullTransmittedFrameCount,
			(jlong)counters->ullReceivedFrameCount, (jlong)counters->ullWEPExcludedCount, (jlong)counters->ullTKIPLocalMICFailures,
			(jlong)counters->ullTKIPReplays, (jlong)counters->ullTKIPICVErrorCount, (jlong)counters->ullCCMPReplays,
			(jlong)counters->ullCCMPDecryptErrors, (jlong)counters->ullWEPUndecryptableCount, (jlong)counters->ullWEPICVErrorCount,
			(jlong)counters->ullDecryptSuccessCount, (jlong)counters->ullDecryptFailureCount);
}

//function used to convert a WLAN_STATISTICS into Statistics, each PHY's counters through PhyFrameStatistics' long[] constructor
static jobject toStatistics(JNIEnv *env, const WLAN_STATISTICS *statistics)
{
	const jsize counters = sizeof(WLAN_PHY_FRAME_STATISTICS) / sizeof(ULONGLONG);
	jobjectArray phys = newArray(env, "structures/PhyFrameStatistics", statistics->dwNumberOfPhys);
	for (DWORD i = 0; phys != NULL && i < statistics->dwNumberOfPhys; i++) {
		jlongArray data;
		(*env)->PushLocalFrame(env, 8);
		if ((data = (*env)->NewLongArray(env, counters)) != NULL) {
			(*env)->SetLongArrayRegion(env, data, 0, counters, (const jlong *)&statistics->PhyCounters[i]);
			(*env)->SetObjectArrayElement(env, phys, i, newObject(env, "structures/PhyFrameStatistics", "([J)V", data));
		}
		(*env)->PopLocalFrame(env, NULL);
	}
	return newObject(env, "structures/Statistics", "(JJJLstructures/MacFrameStatistics;Lstructures/MacFrameStatistics;"
			"[Lstructures/PhyFrameStatistics;)V", (jlong)statistics->ullFourWayHandshakeFailures,
			(jlong)statistics->ullTKIPCounterMeasuresInvoked, (jlong)statistics->ullReserved,
			toMacFrameStatistics(env, &statistics->MacUcastCounters), toMacFrameStatistics(env, &statistics->MacMcastCounters), phys);
}

//function used to negotiate the API version with WlanOpenHandle
JNIEXPORT jint JNICALL Java_functions_JWifiAPI_wlanGetNegotiatedVersion(JNIEnv *env, jclass cls, jint apiVersion)
{
	Session session = {NULL};
	jint version = openSession(env, apiVersion, NULL, &session) ? (jint)session.version : 0;
	closeSession(&session, NULL);
	return version;
}

//function used to list the interfaces on the local computer
JNIEXPORT jobjectArray JNICALL Java_functions_JWifiAPI_wlanEnumInterfaces(JNIEnv *env, jclass cls, jint clientVersion)
{
	Session session = {NULL};
	PWLAN_INTERFACE_INFO_LIST list = NULL;
	jobjectArray result = NULL;
	if (openSession(env, clientVersion, NULL, &session)
			&& succeeded(env, "WlanEnumInterfaces", WlanEnumInterfaces(session.handle, NULL, &list))
			&& (result = newArray(env, "structures/InterfaceInfo", list->dwNumberOfItems)) != NULL)
		for (DWORD i = 0; i < list->dwNumberOfItems; i++) {
			const WLAN_INTERFACE_INFO *info = &list->InterfaceInfo[i];
			(*env)->PushLocalFrame(env, 8);
			(*env)->SetObjectArrayElement(env, result, i, newObject(env, "structures/InterfaceInfo",
					"(Ljava/lang/String;Ljava/lang/String;Lenumerations/InterfaceState;)V", fromGuid(env, &info->InterfaceGuid),
					fromWide(env, info->strInterfaceDescription), toEnum(env, "InterfaceState", info->isState)));
			(*env)->PopLocalFrame(env, NULL);
		}
	closeSession(&session, list);
	return result;
}

//function used to retrieve the capabilities of the interface driver
JNIEXPORT jobject JNICALL Java_functions_JWifiAPI_wlanGetInterfaceCapability(JNIEnv *env, jclass cls, jint apiVersion, jstring guid)
{
	Session session = {NULL};
	PWLAN_INTERFACE_CAPABILITY capability = NULL;
	jobject result = NULL;
	if (openSession(env, apiVersion, guid, &session) && succeeded(env, "WlanGetInterfaceCapability",
			WlanGetInterfaceCapability(session.handle, session.pGuid, NULL, &capability)))
		result = newObject(env, "structures/InterfaceCapability", "(Lenumerations/InterfaceType;ZII[Lenumerations/Dot11PhyType;)V",
				toEnum(env, "InterfaceType", capability->interfaceType), capability->bDot11DSupported != 0,
				(jint)capability->dwMaxDesiredSsidListSize, (jint)capability->dwMaxDesiredBssidListSize,
				toPhyTypes(env, capability->dot11PhyTypes, capability->dwNumberOfSupportedPhys));
	closeSession(&session, capability);
	return result;
}

//function used to request a scan for the SSID given (NULL: all)
JNIEXPORT void JNICALL Java_functions_JWifiAPI_wlanScan(JNIEnv *env, jclass cls, jint apiVersion, jstring guid, jstring ssidString)
{
	Session session = {NULL};
	DOT11_SSID ssid;
	PDOT11_SSID pSsid = toSsid(env, ssidString, &ssid);
	if (!(*env)->ExceptionCheck(env) && openSession(env, apiVersion, guid, &session))
		succeeded(env, "WlanScan", WlanScan(session.handle, session.pGuid, pSsid, NULL, NULL));
	closeSession(&session, NULL);
}

//function used to retrieve the list of available networks
JNIEXPORT jobjectArray JNICALL Java_functions_JWifiAPI_wlanGetAvailableNetworkList(JNIEnv *env, jclass cls, jint apiVersion,
		jstring guid, jobjectArray flags)
{
	Session session = {NULL};
	PWLAN_AVAILABLE_NETWORK_LIST list = NULL;
	jobjectArray result = NULL;
	if (openSession(env, apiVersion, guid, &session) && succeeded(env, "WlanGetAvailableNetworkList",
			WlanGetAvailableNetworkList(session.handle, session.pGuid, fromFlags(env, flags), NULL, &list))
			&& (result = newArray(env, "structures/AvailableNetwork", list->dwNumberOfItems)) != NULL)
		for (DWORD i = 0; i < list->dwNumberOfItems; i++) {
			const WLAN_AVAILABLE_NETWORK *network = &list->Network[i];
			(*env)->PushLocalFrame(env, 16);
			(*env)->SetObjectArrayElement(env, result, i, newObject(env, "structures/AvailableNetwork",
					"(Ljava/lang/String;Ljava/lang/String;Lenumerations/Dot11BSSType;IZLenumerations/ReasonCode;"
					"I[Lenumerations/Dot11PhyType;ZIZLenumerations/Dot11AuthAlgorithm;Lenumerations/Dot11CipherAlgorithm;"
					"[Lenumerations/AvailableNetworkFlag;)V",
					fromWide(env, network->strProfileName), fromSsid(env, &network->dot11Ssid),
					toEnum(env, "Dot11BSSType", network->dot11BssType), (jint)network->uNumberOfBssids,
					network->bNetworkConnectable != 0, toEnum(env, "ReasonCode", network->wlanNotConnectableReason),
					(jint)network->uNumberOfPhyTypes, toPhyTypes(env, network->dot11PhyTypes, network->uNumberOfPhyTypes),
					network->bMorePhyTypes != 0, (jint)network->wlanSignalQuality, network->bSecurityEnabled != 0,
					toEnum(env, "Dot11AuthAlgorithm", network->dot11DefaultAuthAlgorithm),
					toEnum(env, "Dot11CipherAlgorithm", network->dot11DefaultCipherAlgorithm),
					toFlags(env, "AvailableNetworkFlag", network->dwFlags)));
			(*env)->PopLocalFrame(env, NULL);
		}
	closeSession(&session, list);
	return result;
}

//function used to retrieve the BSSs of an SSID (NULL: every BSS), BSS type and security
JNIEXPORT jobjectArray JNICALL Java_functions_JWifiAPI_wlanGetNetworkBssList(JNIEnv *env, jclass cls, jint apiVersion,
		jstring guid, jstring ssidString, jobject bssType, jboolean securityEnabled)
{
	Session session = {NULL};
	DOT11_SSID ssid;
	PDOT11_SSID pSsid = toSsid(env, ssidString, &ssid);
	PWLAN_BSS_LIST list = NULL;
	jobjectArray result = NULL;
	if (!(*env)->ExceptionCheck(env) && openSession(env, apiVersion, guid, &session) && succeeded(env, "WlanGetNetworkBssList",
			WlanGetNetworkBssList(session.handle, session.pGuid, pSsid, fromEnum(env, bssType), securityEnabled, NULL, &list))
			&& (result = newArray(env, "structures/Bss", list->dwNumberOfItems)) != NULL)
		for (DWORD i = 0; i < list->dwNumberOfItems; i++) {
			const WLAN_BSS_ENTRY *bss = &list->wlanBssEntries[i];
			(*env)->PushLocalFrame(env, 16);
			(*env)->SetObjectArrayElement(env, result, i, newObject(env, "structures/Bss",
					"(Ljava/lang/String;ILjava/lang/String;Lenumerations/Dot11BSSType;Lenumerations/Dot11PhyType;IIZIJJII[III)V",
					fromSsid(env, &bss->dot11Ssid), (jint)bss->uPhyId, fromBssid(env, bss->dot11Bssid),
					toEnum(env, "Dot11BSSType", bss->dot11BssType), toEnum(env, "Dot11PhyType", bss->dot11BssPhyType),
					(jint)bss->lRssi, (jint)bss->uLinkQuality, bss->bInRegDomain != 0, (jint)bss->usBeaconPeriod,
					(jlong)bss->ullTimestamp, (jlong)bss->ullHostTimestamp, (jint)bss->usCapabilityInformation,
					(jint)bss->ulChCenterFrequency, toRates(env, &bss->wlanRateSet), (jint)bss->ulIeOffset, (jint)bss->ulIeSize));
			(*env)->PopLocalFrame(env, NULL);
		}
	closeSession(&session, list);
	return result;
}

//function used to set a profile from its XML; a bad profile's exception names WlanSetProfile's reason code
JNIEXPORT void JNICALL Java_functions_JWifiAPI_wlanSetProfile(JNIEnv *env, jclass cls, jint apiVersion, jstring guid,
		jstring profileXml, jobjectArray flags, jboolean overwrite)
{
	Session session = {NULL};
	WCHAR *xml = toWide(env, profileXml);
	DWORD code, reason = 0;
	if (openSession(env, apiVersion, guid, &session) && (code = WlanSetProfile(session.handle, session.pGuid,
			fromFlags(env, flags), xml, NULL, overwrite, NULL, &reason)) != ERROR_SUCCESS)
		throwWlanError(env, "WlanSetProfile", code, code == ERROR_BAD_PROFILE ? toEnum(env, "ReasonCode", reason) : NULL);
	closeSession(&session, NULL);
	free(xml);
}

//function used to retrieve the XML of a profile
JNIEXPORT jstring JNICALL Java_functions_JWifiAPI_wlanGetProfile(JNIEnv *env, jclass cls, jint apiVersion, jstring guid,
		jstring profileName)
{
	Session session = {NULL};
	WCHAR *name = toWide(env, profileName);
	LPWSTR xml = NULL;
	DWORD flags = 0, access = 0;
	jstring result = NULL;
	if (openSession(env, apiVersion, guid, &session)
			&& succeeded(env, "WlanGetProfile", WlanGetProfile(session.handle, session.pGuid, name, NULL, &xml, &flags, &access)))
		result = fromWide(env, xml);
	closeSession(&session, xml);
	free(name);
	return result;
}

//function used to retrieve the profiles in preference order
JNIEXPORT jobjectArray JNICALL Java_functions_JWifiAPI_wlanGetProfileList(JNIEnv *env, jclass cls, jint apiVersion, jstring guid)
{
	Session session = {NULL};
	PWLAN_PROFILE_INFO_LIST list = NULL;
	jobjectArray result = NULL;
	if (openSession(env, apiVersion, guid, &session)
			&& succeeded(env, "WlanGetProfileList", WlanGetProfileList(session.handle, session.pGuid, NULL, &list))
			&& (result = newArray(env, "structures/ProfileInfo", list->dwNumberOfItems)) != NULL)
		for (DWORD i = 0; i < list->dwNumberOfItems; i++) {
			(*env)->PushLocalFrame(env, 8);
			(*env)->SetObjectArrayElement(env, result, i, newObject(env, "structures/ProfileInfo",
					"(Ljava/lang/String;[Lenumerations/ProfileFlag;)V", fromWide(env, list->ProfileInfo[i].strProfileName),
					toFlags(env, "ProfileFlag", list->ProfileInfo[i].dwFlags)));
			(*env)->PopLocalFrame(env, NULL);
		}
	closeSession(&session, list);
	return result;
}

//function used to set the profiles' preference order
JNIEXPORT void JNICALL Java_functions_JWifiAPI_wlanSetProfileList(JNIEnv *env, jclass cls, jint apiVersion, jstring guid,
		jobjectArray profileNames)
{
	Session session = {NULL};
	jsize count = profileNames != NULL ? (*env)->GetArrayLength(env, profileNames) : 0;
	LPCWSTR *names = profileNames != NULL ? calloc(count + 1, sizeof(LPCWSTR)) : NULL;
	for (jsize i = 0; names != NULL && i < count; i++) {
		jstring name = (*env)->GetObjectArrayElement(env, profileNames, i);
		names[i] = toWide(env, name);
		(*env)->DeleteLocalRef(env, name);
	}
	if (openSession(env, apiVersion, guid, &session))
		succeeded(env, "WlanSetProfileList", WlanSetProfileList(session.handle, session.pGuid, count, names, NULL));
	closeSession(&session, NULL);
	for (jsize i = 0; names != NULL && i < count; i++)
		free((void *)names[i]);
	free(names);
}

//function used to delete a profile
JNIEXPORT void JNICALL Java_functions_JWifiAPI_wlanDeleteProfile(JNIEnv *env, jclass cls, jint apiVersion, jstring guid,
		jstring profileName)
{
	Session session = {NULL};
	WCHAR *name = toWide(env, profileName);
	if (openSession(env, apiVersion, guid, &session))
		succeeded(env, "WlanDeleteProfile", WlanDeleteProfile(session.handle, session.pGuid, name, NULL));
	closeSession(&session, NULL);
	free(name);
}

//function used to connect, reading ConnectionParameters, BssidList and NdisObjectHeader field by field
JNIEXPORT void JNICALL Java_functions_JWifiAPI_wlanConnect(JNIEnv *env, jclass cls, jint apiVersion, jstring guid, jobject params)
{
	Session session = {NULL};
	WLAN_CONNECTION_PARAMETERS parameters = {0};
	DOT11_SSID ssid;
	WCHAR *profile = NULL;
	if (params != NULL) {
		parameters.wlanConnectionMode = fromEnum(env, getField(env, params, "wlanConnectionMode", "Lenumerations/ConnectionMode;"));
		parameters.strProfile = profile = toWide(env, getField(env, params, "strProfile", "Ljava/lang/String;"));
		parameters.pDesiredBssidList = toBssidList(env, getField(env, params, "desiredBssidList", "Lstructures/BssidList;"));
		parameters.dot11BssType = fromEnum(env, getField(env, params, "dot11BssType", "Lenumerations/Dot11BSSType;"));
		parameters.dwFlags = fromFlags(env, getField(env, params, "flags", "[Lenumerations/ConnectionFlag;"));
		parameters.pDot11Ssid = toSsid(env, getField(env, params, "pDot11Ssid", "Ljava/lang/String;"), &ssid);
	}
	if (!(*env)->ExceptionCheck(env) && openSession(env, apiVersion, guid, &session))
		succeeded(env, "WlanConnect", WlanConnect(session.handle, session.pGuid, params != NULL ? &parameters : NULL, NULL));
	closeSession(&session, NULL);
	free(profile);
	free(parameters.pDesiredBssidList);
}

//function used to save the temporary profile in use under a name
JNIEXPORT void JNICALL Java_functions_JWifiAPI_wlanSaveTemporaryProfile(JNIEnv *env, jclass cls, jint apiVersion, jstring guid,
		jstring profileName, jobjectArray flags, jboolean overwrite)
{
	Session session = {NULL};
	WCHAR *name = toWide(env, profileName);
	if (openSession(env, apiVersion, guid, &session))
		succeeded(env, "WlanSaveTemporaryProfile", WlanSaveTemporaryProfile(session.handle, session.pGuid, name, NULL,
				fromFlags(env, flags), overwrite, NULL));
	closeSession(&session, NULL);
	free(name);
}

//function used to disconnect from the current network
JNIEXPORT void JNICALL Java_functions_JWifiAPI_wlanDisconnect(JNIEnv *env, jclass cls, jint apiVersion, jstring guid)
{
	Session session = {NULL};
	if (openSession(env, apiVersion, guid, &session))
		succeeded(env, "WlanDisconnect", WlanDisconnect(session.handle, session.pGuid, NULL));
	closeSession(&session, NULL);
}

//function used to query the interface, answering each opcode in the type its Java helper casts to
JNIEXPORT jobject JNICALL Java_functions_JWifiAPI_wlanQueryInterface(JNIEnv *env, jclass cls, jint apiVersion, jstring guid,
		jobject opcode)
{
	Session session = {NULL};
	jint code = fromEnum(env, opcode);
	DWORD size = 0;
	PVOID data = NULL;
	WLAN_OPCODE_VALUE_TYPE valueType;
	jobject result = NULL;
	if (openSession(env, apiVersion, guid, &session) && succeeded(env, "WlanQueryInterface",
			WlanQueryInterface(session.handle, session.pGuid, code, NULL, &size, &data, &valueType)))
		switch (code) {
		case wlan_intf_opcode_radio_state:
			result = toRadioState(env, data);
			break;
		case wlan_intf_opcode_bss_type:
			result = toEnum(env, "Dot11BSSType", *(const DOT11_BSS_TYPE *)data);
			break;
		case wlan_intf_opcode_interface_state:
			result = toEnum(env, "InterfaceState", *(const WLAN_INTERFACE_STATE *)data);
			break;
		case wlan_intf_opcode_current_connection:
			result = toConnectionAttributes(env, data);
			break;
		case wlan_intf_opcode_supported_infrastructure_auth_cipher_pairs:
		case wlan_intf_opcode_supported_adhoc_auth_cipher_pairs:
			result = toAuthCipherPairs(env, data);
			break;
		case wlan_intf_opcode_statistics:
			result = toStatistics(env, data);
			break;
		}
	closeSession(&session, data);
	return result;
}
