/*
 * Stand-in for the SDC cameras' native SDK library (libhwpusdk.so), which no registry serves: the
 * functions that the CU video server (cuserver) declares in HWPuSDK and loads with JNA where
 * system.loadSdcLib is true. It is not a camera client: it keeps the SDK's state (initialised or
 * not, the last error of each thread, the messages of its codes) and reaches no camera, so a
 * login fails with "device not reachable", a session handle is never valid and a discovery finds
 * no device. The CU server's build compiles it into sdclib/ on its class path.
 */
#include <stddef.h>

#define PU_TRUE 1
#define PU_FALSE 0

enum {
    PU_OK = 0,
    PU_ERR_NOT_INITIALISED = 1,
    PU_ERR_BAD_PARAMETER = 2,
    PU_ERR_DEVICE_UNREACHABLE = 3,
    PU_ERR_INVALID_SESSION = 4,
    PU_ERR_NO_METADATA = 5
};

static const char *const MESSAGES[] = {
    "success",
    "the SDK is not initialised",
    "bad parameter",
    "the device cannot be reached",
    "the session is not logged in",
    "no metadata in the buffer"
};

static int initialised;
static __thread long long last_error;

static int fail(int code)
{
    last_error = code;
    return PU_FALSE;
}

/* every session handle is invalid: no login ever succeeds */
static int no_session(void)
{
    return fail(initialised ? PU_ERR_INVALID_SESSION : PU_ERR_NOT_INITIALISED);
}

int IVS_PU_InitEx(unsigned long client_type, void *local_ip, void *local_port, unsigned long port, void *cert_paths)
{
    initialised = 1;
    last_error = PU_OK;
    return PU_TRUE;
}

long long IVS_PU_GetLastError(void)
{
    return last_error;
}

const char *IVS_PU_GetErrorMsg(long long code)
{
    if (code < 0 || code >= (long long)(sizeof(MESSAGES) / sizeof(MESSAGES[0]))) {
        return "unknown error";
    }
    return MESSAGES[code];
}

long long IVS_PU_Login(const char *ip, unsigned long port, const char *user, const char *password)
{
    if (!initialised) {
        fail(PU_ERR_NOT_INITIALISED);
    } else if (ip == NULL || *ip == '\0' || user == NULL) {
        fail(PU_ERR_BAD_PARAMETER);
    } else {
        fail(PU_ERR_DEVICE_UNREACHABLE);
    }
    return 0;
}

int IVS_PU_DiscoveryDeviceByIpAddresses(const char *start_ip, const char *end_ip, long count, void *devices, long long *found)
{
    if (!initialised) {
        return fail(PU_ERR_NOT_INITIALISED);
    }
    if (start_ip == NULL || end_ip == NULL || found == NULL) {
        return fail(PU_ERR_BAD_PARAMETER);
    }
    *found = 0;
    last_error = PU_OK;
    return PU_TRUE;
}

int IVS_User_GetMetaData(void *buffer, unsigned long size, int type, void **metadata)
{
    if (metadata != NULL) {
        *metadata = NULL;
    }
    return fail(PU_ERR_NO_METADATA);
}

int IVS_User_FreeMetaData(void **metadata)
{
    if (metadata != NULL) {
        *metadata = NULL;
    }
    return PU_TRUE;
}

unsigned long IVS_PU_RealPlay(unsigned long session, void *info, void *callback, void *user)
{
    no_session();
    return 0;
}

#define SESSION_CALL1(name) int name(unsigned long session) { return no_session(); }
#define SESSION_CALL2(name) int name(unsigned long session, void *a) { return no_session(); }
#define SESSION_CALL3(name) int name(unsigned long session, void *a, void *b) { return no_session(); }
#define SESSION_CALL4(name) int name(unsigned long session, void *a, void *b, void *c) { return no_session(); }
#define SESSION_CALL_INDEXED(name) int name(unsigned long session, int index, void *a) { return no_session(); }
#define SESSION_CALL_COUNTED(name) int name(unsigned long session, void *a, int count) { return no_session(); }

SESSION_CALL1(IVS_PU_Logout)
SESSION_CALL1(IVS_PU_Reboot)
SESSION_CALL1(IVS_PU_SetHumanCountClear)
SESSION_CALL2(IVS_PU_CheckImportStatus)
SESSION_CALL2(IVS_PU_DelFaceInfo)
SESSION_CALL2(IVS_PU_FaceInfoModify)
SESSION_CALL2(IVS_PU_FeatureExtract)
SESSION_CALL2(IVS_PU_FindFaceInfo)
SESSION_CALL2(IVS_PU_GetDeviceAbility)
SESSION_CALL2(IVS_PU_GetDeviceInfoEx)
SESSION_CALL2(IVS_PU_GetDeviceTime)
SESSION_CALL2(IVS_PU_GetFaceLib)
SESSION_CALL2(IVS_PU_GetFacePicture)
SESSION_CALL2(IVS_PU_GetGuardPositionPara)
SESSION_CALL2(IVS_PU_GetHotMapPara)
SESSION_CALL2(IVS_PU_GetITGEMode)
SESSION_CALL2(IVS_PU_GetIgtPara)
SESSION_CALL2(IVS_PU_GetIgtTripwireAlarmPara)
SESSION_CALL2(IVS_PU_GetMasterSlaveChannelInfo)
SESSION_CALL2(IVS_PU_GetOnvifMediaKeepAliveMode)
SESSION_CALL2(IVS_PU_GetPrivacyMask)
SESSION_CALL2(IVS_PU_GetSDKPlatformPara)
SESSION_CALL2(IVS_PU_GetStreamAbility)
SESSION_CALL2(IVS_PU_GetVideoStreamInfo)
SESSION_CALL2(IVS_PU_ImportFaceLibEx)
SESSION_CALL2(IVS_PU_ManualSnapshot)
SESSION_CALL2(IVS_PU_PTZControl)
SESSION_CALL2(IVS_PU_PTZ_CruiseTrack)
SESSION_CALL2(IVS_PU_PTZ_GetPresetList)
SESSION_CALL2(IVS_PU_PTZ_Preset)
SESSION_CALL2(IVS_PU_SetDeviceTime)
SESSION_CALL2(IVS_PU_SetFaceLib)
SESSION_CALL2(IVS_PU_SetGuardPositionPara)
SESSION_CALL2(IVS_PU_SetHotMapPara)
SESSION_CALL2(IVS_PU_SetITGEMode)
SESSION_CALL2(IVS_PU_SetIgtPara)
SESSION_CALL2(IVS_PU_SetIgtTripwireAlarmPara)
SESSION_CALL2(IVS_PU_SetPrivacyMask)
SESSION_CALL2(IVS_PU_SetSDKPlatformPara)
SESSION_CALL2(IVS_PU_SetVideoStreamInfo)
SESSION_CALL3(IVS_PU_AddOneFaceV2)
SESSION_CALL3(IVS_PU_SetAlarmEnventCallBack)
SESSION_CALL4(IVS_PU_ChangeAdminPassword)
SESSION_CALL4(IVS_PU_ChangeDevicePassword)
SESSION_CALL_INDEXED(IVS_PU_GetAlarmPara)
SESSION_CALL_INDEXED(IVS_PU_SetAlarmPara)
SESSION_CALL_INDEXED(IVS_PU_GetIgtAreaDtcAlarmPara)
SESSION_CALL_INDEXED(IVS_PU_SetIgtAreaDtcAlarmPara)
SESSION_CALL_COUNTED(IVS_PU_GetOsdTextEx)
SESSION_CALL_COUNTED(IVS_PU_SetOsdTextEx)

/* the channel the stream was opened on is never valid either */
int IVS_PU_StopRealPlay(unsigned long session, unsigned long play_handle)
{
    return no_session();
}

int IVS_PU_SetOnvifMediaKeepAliveMode(unsigned long session, int enabled)
{
    return no_session();
}
