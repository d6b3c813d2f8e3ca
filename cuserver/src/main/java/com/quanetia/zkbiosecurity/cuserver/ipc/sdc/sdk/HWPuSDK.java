/*
 * Maps the camera library's C functions and structs onto Java through JNA. Each abstract method
 * binds to the native symbol of the same name; JNA looks the symbol up on the first call, so a
 * name the loaded library lacks fails with UnsatisfiedLinkError at that call, not at load. Each
 * nested Structure mirrors a C struct whose byte layout JNA derives from getFieldOrder and default
 * platform alignment. A caller fills a structure's public fields and passes it. JNA writes the
 * fields to native memory before the call and reads them back after it, so a Get function returns
 * its data in the same object that was passed in. Nonzero native results arrive as true.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk;

import com.sun.jna.Callback;
import com.sun.jna.IntegerType;
import com.sun.jna.Library;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.WinDef.BOOL;
import com.sun.jna.platform.win32.WinDef.LONG;
import com.sun.jna.platform.win32.WinDef.UCHAR;
import com.sun.jna.platform.win32.WinDef.ULONG;
import com.sun.jna.platform.win32.WinDef.USHORT;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The Java side of the SDC cameras' native SDK (HWPuSDK / hwpusdk), loaded with JNA by SdkInstance when
 * system.loadSdcLib is true: the functions and structures that the server calls, written from its callers.
 * The library is served by no registry: the build puts its stand-in (stubs/hwpusdk, see the README) on
 * the class path.
 */
public interface HWPuSDK extends Library {

    /** Where the library writes the face records that a search finds. */
    String faceInfoPath = System.getProperty("java.io.tmpdir") + File.separator + "sdcFaceInfo.json";
    /** Where the library writes the face libraries that it lists. */
    String faceLibInfoPath = System.getProperty("java.io.tmpdir") + File.separator + "sdcFaceLibInfo.json";
    /** Where the library writes the result of a face library import. */
    String pathImport = System.getProperty("java.io.tmpdir") + File.separator + "sdcFaceImport.csv";

    /** A native long long. */
    class LLong extends IntegerType {
        /**
         * Fixed at 8 bytes on every platform, unlike NativeLong, whose width follows the C long.
         * The two-argument IntegerType constructor makes the value signed.
         */
        public static final int size = 8;

        /**
         * JNA needs a public no-argument constructor to create an instance when it reads an LLong
         * back from native memory or a return value; a new instance starts at 0.
         */
        public LLong() {
            this(0);
        }

        /**
         * Any Java long fits, so nothing is truncated; for example, new LLong(-1) writes all eight
         * bytes as 0xFF.
         */
        public LLong(long value) {
            super(size, value);
        }
    }

    /**
     * This is the interface's only method, so JNA invokes it whatever its name. JNA wraps the
     * report pointer in a PU_DEV_ALARM_INFO_REPORT and reads its fields before the call. The
     * object registered with IVS_PU_SetAlarmEnventCallBack must stay strongly referenced for as
     * long as the library may call it. If it is garbage-collected, the native side is left holding
     * a dangling function pointer. An exception thrown here never reaches the library; JNA passes
     * it to its callback exception handler.
     */
    interface pfGetDevAlarmInfoCallBack extends Callback {
        long inovke(PU_DEV_ALARM_INFO_REPORT pstDevAlarmReport, Pointer pUsrData);
    }

    /**
     * szBuffer points at lSize bytes of native memory. szBuffer.getByteArray(0, lSize.intValue())
     * copies them onto the Java heap. The callback object passed to IVS_PU_RealPlay must stay
     * strongly referenced for as long as the library may call it.
     */
    interface pfRealDataCallBack extends Callback {
        Pointer invoke(Pointer szBuffer, NativeLong lSize, Pointer dwUser);
    }

    /**
     * A Structure parameter goes by pointer and is synced both ways around the call. fileName
     * becomes a native C string in JNA's default encoding, so a non-ASCII path depends on that
     * encoding.
     */
    boolean IVS_PU_AddOneFaceV2(ULONG session, PU_FACE_INFO_ADD_S faceInfoAdd, String fileName);
    /**
     * The Object parameters let each argument's runtime type decide the native conversion. A
     * String becomes a C string, and an unsupported type makes JNA throw IllegalArgumentException
     * at the call. The session parameter is a NativeLong here, not the ULONG that most functions
     * in this interface declare.
     */
    boolean IVS_PU_ChangeAdminPassword(NativeLong session, Object oldPassword, Object newPassword, int option);
    /**
     * Follows the same Object convention for all three strings, with NativeLong as the session
     * type. The order is user name, old password, new password, and there is no option argument as
     * in IVS_PU_ChangeAdminPassword.
     */
    boolean IVS_PU_ChangeDevicePassword(NativeLong session, Object userName, Object oldPassword, Object newPassword);
    /**
     * JNA reads libStatus back after the call, so status and szResultCsvPath hold whatever the
     * library wrote into them.
     */
    boolean IVS_PU_CheckImportStatus(ULONG session, PU_FACE_LIB_STATUS_S libStatus);
    /**
     * The whole PU_FACE_INFO_DELETE_S is written before the call, including every one of the 64
     * uFaceID slots. A freshly created object has zeros in the slots the caller did not set.
     */
    boolean IVS_PU_DelFaceInfo(ULONG session, PU_FACE_INFO_DELETE_S faceInfoDelete);
    /**
     * deviceInfos must lie contiguously in native memory, so allocate it with new
     * PU_DISCOVER_DEVICE_INFO().toArray(n). JNA rejects a Structure[] whose elements are not
     * adjacent, and it writes every element before the call and reads every element after it.
     * deviceNum is written through the reference and is read with getValue() once the call
     * returns.
     */
    boolean IVS_PU_DiscoveryDeviceByIpAddresses(String startIp, String endIp, NativeLong searchNum, PU_DISCOVER_DEVICE_INFO[] deviceInfos, LongByReference deviceNum);
    /**
     * Both stFacelib and stRecord sit inline in the struct passed here, so the whole record
     * travels in a single block of native memory.
     */
    boolean IVS_PU_FaceInfoModify(ULONG session, PU_FACE_INFO_MODIFY_S faceInfoModify);
    /**
     * Because the struct is read back after the call, taskID holds whatever value the library left
     * in it.
     */
    boolean IVS_PU_FeatureExtract(ULONG session, PU_FACE_FEATURE_EXTRACT_S featureExtract);
    /**
     * The structure has no array for found records. It carries only the search window (uFindNum,
     * uStartIndex), the 268-byte condition and szFindResultPath. A path such as faceInfoPath must
     * fit in those 256 bytes once encoded.
     */
    boolean IVS_PU_FindFaceInfo(ULONG session, PU_FACE_INFO_FIND_S faceInfoFind);
    /**
     * alarmPara is a raw Pointer, so JNA syncs nothing itself. Pass s.getPointer() of a Structure
     * whose layout matches alarmType, and call s.read() after the call returns. Types no function
     * here declares, such as PU_MOTION_DETECTION_PARA, can travel through a Pointer parameter like
     * this one.
     */
    boolean IVS_PU_GetAlarmPara(ULONG session, int alarmType, Pointer alarmPara);
    /**
     * Create the structure empty. JNA fills every field, including the inline PU_HARD_DISK_INFO,
     * when it reads the memory back after the call.
     */
    boolean IVS_PU_GetDeviceAbility(ULONG session, PU_DEVICE_ABILITY deviceAbility);
    /**
     * One read-back fills both inline parts, the discovery-style device block and the ethernet
     * block.
     */
    boolean IVS_PU_GetDeviceInfoEx(ULONG session, PU_DEVICE_INFO_EX deviceInfo);
    /**
     * The session is a NativeLong here. The time comes back as text in the 64-byte arrays of
     * stSystime; Native.toString reads each one up to the first zero byte, or the whole array if
     * there is none.
     */
    boolean IVS_PU_GetDeviceTime(NativeLong session, LPPU_SYSTEM_TIME_S systemTime);
    /**
     * JNA copies the returned C string into a new Java String using its default encoding, and a
     * NULL native pointer comes back as null. The long parameter has the same Java type that
     * IVS_PU_GetLastError returns.
     */
    String IVS_PU_GetErrorMsg(long errorCode);
    /**
     * Only a channel and a result path go in, and no field receives the libraries themselves.
     */
    boolean IVS_PU_GetFaceLib(ULONG session, PU_FACE_LIB_GET_S faceLib);
    /**
     * stFacelib and uFaceID together pick the face, and szFindResultPath gives the library 256
     * bytes of path.
     */
    boolean IVS_PU_GetFacePicture(ULONG session, PU_FACE_PIC_GET_S facePicGet);
    /**
     * GUARD_POSITION_PARA serves both directions, so an object filled here can be edited and
     * passed to IVS_PU_SetGuardPositionPara unchanged in type.
     */
    boolean IVS_PU_GetGuardPositionPara(ULONG session, GUARD_POSITION_PARA guardPositionPara);
    /**
     * PU_HOTMAP_PARA is the same type that IVS_PU_SetHotMapPara takes, so one object can be read,
     * edited and written back.
     */
    boolean IVS_PU_GetHotMapPara(ULONG session, PU_HOTMAP_PARA hotMapPara);
    /**
     * PU_ITGT_MODE_S is shared with IVS_PU_SetITGEMode, and its 64-byte szReserve travels both
     * ways.
     */
    boolean IVS_PU_GetITGEMode(ULONG session, PU_ITGT_MODE_S itgeMode);
    /**
     * Unlike IVS_PU_GetAlarmPara, the struct is typed here, so JNA syncs it and alarmType only
     * selects the kind of area alarm.
     */
    boolean IVS_PU_GetIgtAreaDtcAlarmPara(ULONG session, int alarmType, PU_IGT_AEREDTC_ALARM_PARA areaDtcAlarmPara);
    /**
     * The same PU_IGT_ALARM_PARA type goes to IVS_PU_SetIgtPara.
     */
    boolean IVS_PU_GetIgtPara(ULONG session, PU_IGT_ALARM_PARA igtAlarmPara);
    /**
     * The line list inside travels as 64 inline PU_IGT_TW_LINE entries whatever ulLineNum says.
     */
    boolean IVS_PU_GetIgtTripwireAlarmPara(ULONG session, PU_TW_ALARM_PARA tripwireAlarmPara);
    /**
     * Mapped to a Java long, that is a 64-bit native return. JNA never calls it by itself, so a
     * false boolean from another function carries no code unless the caller asks for it here.
     */
    long IVS_PU_GetLastError();
    /**
     * Two 64-entry channel arrays are read back in full even when the count fields report fewer
     * entries.
     */
    boolean IVS_PU_GetMasterSlaveChannelInfo(ULONG session, PU_MASTER_SLAVER_CHANNEL_INFO_S channelInfo);
    /**
     * Uses WinDef.BOOLByReference from JNA's platform package, not this interface's nested
     * BOOLByReference; the result is read with getValue() after the call.
     */
    boolean IVS_PU_GetOnvifMediaKeepAliveMode(ULONG session, WinDef.BOOLByReference enabled);
    /**
     * charEncodeType is passed through as a plain int, and the caller must choose the same value
     * for the matching IVS_PU_SetOsdTextEx call.
     */
    boolean IVS_PU_GetOsdTextEx(ULONG session, PU_OSD_STRING_ARRAY osdStringArray, int charEncodeType);
    /**
     * PU_PRIVACY_MASK_ARRAY is shared with IVS_PU_SetPrivacyMask.
     */
    boolean IVS_PU_GetPrivacyMask(ULONG session, PU_PRIVACY_MASK_ARRAY privacyMaskArray);
    /**
     * PU_PLATFORM_SDK_PARA is shared with IVS_PU_SetSDKPlatformPara.
     */
    boolean IVS_PU_GetSDKPlatformPara(ULONG session, PU_PLATFORM_SDK_PARA platformPara);
    /**
     * The read-back fills 64 PU_STREAM_ABILITY_PARA entries, each holding its own int[64].
     */
    boolean IVS_PU_GetStreamAbility(ULONG session, PU_STREAM_ABILITY streamAbility);
    /**
     * PU_VIDEO_STREAM_INFO is shared with IVS_PU_SetVideoStreamInfo. Its 64 stream entries come
     * before ulChannelId in memory.
     */
    boolean IVS_PU_GetVideoStreamInfo(ULONG session, PU_VIDEO_STREAM_INFO videoStreamInfo);
    /**
     * The struct is read back after the call, so taskID holds whatever the library wrote to it.
     */
    boolean IVS_PU_ImportFaceLibEx(ULONG session, PU_FACE_LIB_IMPORT_S faceLibImport);
    /**
     * localIp and localPort are raw Pointers, and null passes a native NULL. certFilePath is
     * declared ByReference, so it travels as a pointer and is written before the call; null also
     * passes NULL.
     */
    boolean IVS_PU_InitEx(ULONG clientType, Pointer localIp, Pointer localPort, ULONG port, PU_CERT_FILE_PATH_PARA_S.ByReference certFilePath);
    /**
     * The Strings become C strings and the result is a Java long. Where that value serves as a
     * session, it has to be wrapped in the type each function declares: new ULONG(value) for most,
     * new NativeLong(value) for the few that take NativeLong.
     */
    long IVS_PU_Login(String ip, ULONG port, String userName, String password);
    /**
     * The session here is a ULONG.
     */
    boolean IVS_PU_Logout(ULONG session);
    /**
     * szPicPath in SNAPSHOT_PARA gives 256 bytes for the destination path.
     */
    boolean IVS_PU_ManualSnapshot(ULONG session, SNAPSHOT_PARA snapshotPara);
    /**
     * The four int fields still travel by pointer, because JNA passes a plain Structure parameter
     * as its address.
     */
    boolean IVS_PU_PTZControl(ULONG session, LPPU_PTZ_CONTROL_PARA_S ptzControlPara);
    /**
     * stCruisePoint always carries 64 entries, whatever ulPointNum holds.
     */
    boolean IVS_PU_PTZ_CruiseTrack(ULONG session, PU_PTZ_CRUISE_TRACK_PARA cruiseTrackPara);
    /**
     * The read-back fills all 64 stPtzPresetInfo slots along with ulTotalNum.
     */
    boolean IVS_PU_PTZ_GetPresetList(ULONG session, PU_PTZ_PRESET_LIST_PARA presetListPara);
    /**
     * enPresetCmd is an int enum value copied as is.
     */
    boolean IVS_PU_PTZ_Preset(ULONG session, PU_PTZ_PRESET_PARA presetPara);
    /**
     * Returns a ULONG, the same type IVS_PU_StopRealPlay takes as playHandle. realDataCallBack
     * must stay strongly referenced for as long as the library may call it.
     */
    ULONG IVS_PU_RealPlay(ULONG session, PU_REAL_PLAY_INFO_S realPlayInfo, pfRealDataCallBack realDataCallBack, Pointer userData);
    /**
     * The session here is a NativeLong.
     */
    boolean IVS_PU_Reboot(NativeLong session);
    /**
     * Passing a callback hands the library a native function pointer bound to this Java object.
     * The object has to outlive every call the library may still make.
     */
    boolean IVS_PU_SetAlarmEnventCallBack(ULONG session, pfGetDevAlarmInfoCallBack alarmCallBack, Pointer userData);
    /**
     * As with the Get variant, JNA syncs nothing behind the raw Pointer, so call s.write() on the
     * matching Structure before passing s.getPointer().
     */
    boolean IVS_PU_SetAlarmPara(ULONG session, int alarmType, Pointer alarmPara);
    /**
     * LPPU_SYSTEM_TIME_S is written in full before the call, including its 64-byte reserve; the
     * session is a NativeLong.
     */
    boolean IVS_PU_SetDeviceTime(NativeLong session, LPPU_SYSTEM_TIME_S systemTime);
    /**
     * enOptType and stFacelib go in together inside one struct.
     */
    boolean IVS_PU_SetFaceLib(ULONG session, PU_FACE_LIB_SET_S faceLibSet);
    /**
     * The counterpart of IVS_PU_GetGuardPositionPara, taking the same type.
     */
    boolean IVS_PU_SetGuardPositionPara(ULONG session, GUARD_POSITION_PARA guardPositionPara);
    /**
     * The counterpart of IVS_PU_GetHotMapPara.
     */
    boolean IVS_PU_SetHotMapPara(ULONG session, PU_HOTMAP_PARA hotMapPara);
    /**
     * Takes only a session and no structure.
     */
    boolean IVS_PU_SetHumanCountClear(ULONG session);
    /**
     * The counterpart of IVS_PU_GetITGEMode.
     */
    boolean IVS_PU_SetITGEMode(ULONG session, PU_ITGT_MODE_S itgeMode);
    /**
     * The counterpart of IVS_PU_GetIgtAreaDtcAlarmPara, with the same alarmType argument.
     */
    boolean IVS_PU_SetIgtAreaDtcAlarmPara(ULONG session, int alarmType, PU_IGT_AEREDTC_ALARM_PARA areaDtcAlarmPara);
    /**
     * The counterpart of IVS_PU_GetIgtPara.
     */
    boolean IVS_PU_SetIgtPara(ULONG session, PU_IGT_ALARM_PARA igtAlarmPara);
    /**
     * The counterpart of IVS_PU_GetIgtTripwireAlarmPara.
     */
    boolean IVS_PU_SetIgtTripwireAlarmPara(ULONG session, PU_TW_ALARM_PARA tripwireAlarmPara);
    /**
     * BOOL passes by value, so new BOOL(true) sends 1 and new BOOL(false) sends 0.
     */
    boolean IVS_PU_SetOnvifMediaKeepAliveMode(ULONG session, BOOL enabled);
    /**
     * The counterpart of IVS_PU_GetOsdTextEx, with the same encode argument.
     */
    boolean IVS_PU_SetOsdTextEx(ULONG session, PU_OSD_STRING_ARRAY osdStringArray, int charEncodeType);
    /**
     * The counterpart of IVS_PU_GetPrivacyMask.
     */
    boolean IVS_PU_SetPrivacyMask(ULONG session, PU_PRIVACY_MASK_ARRAY privacyMaskArray);
    /**
     * The counterpart of IVS_PU_GetSDKPlatformPara.
     */
    boolean IVS_PU_SetSDKPlatformPara(ULONG session, PU_PLATFORM_SDK_PARA platformPara);
    /**
     * The counterpart of IVS_PU_GetVideoStreamInfo.
     */
    boolean IVS_PU_SetVideoStreamInfo(ULONG session, PU_VIDEO_STREAM_INFO videoStreamInfo);
    /**
     * playHandle has the ULONG type that IVS_PU_RealPlay returns.
     */
    boolean IVS_PU_StopRealPlay(ULONG session, ULONG playHandle);
    /**
     * Takes the same PointerByReference type that IVS_User_GetMetaData fills.
     */
    boolean IVS_User_FreeMetaData(PointerByReference metaData);
    /**
     * metaData is an out parameter. After a true return, metaData.getValue() gives the native
     * address the library wrote, memory that this Java code does not allocate.
     */
    boolean IVS_User_GetMetaData(Pointer buffer, ULONG size, int type, PointerByReference metaData);

    /**
     * Declares no fields, so it carries no native data. Inside this interface the unqualified name
     * BOOLByReference means this class, which is why IVS_PU_GetOnvifMediaKeepAliveMode spells out
     * WinDef.BOOLByReference.
     */
    class BOOLByReference extends Structure {

        @Override
        protected List<String> getFieldOrder() {
            // An empty list leaves JNA nothing to lay out for this structure.
            return Arrays.asList();
        }

        /**
         * As a field type, ByReference makes the field a pointer to separate memory rather than
         * inline bytes. As a parameter it goes by pointer, which is JNA's default for a plain
         * Structure as well.
         */
        public static class ByReference extends BOOLByReference implements Structure.ByReference {
        }

        /**
         * As a parameter or return type, ByValue passes the structure's bytes themselves instead
         * of its address. As a field, a nested structure is inline whether it is declared ByValue
         * or not.
         */
        public static class ByValue extends BOOLByReference implements Structure.ByValue {
        }
    }

    /**
     * Four fields in declaration order; BOOL is a 4-byte integer, so 0 and 1 are the values to
     * write.
     */
    class GUARD_POSITION_PARA extends Structure {
        public ULONG ulPtzId;
        public BOOL bEnable;
        public ULONG ulPresetIndex;
        public ULONG ulWaitTime;

        @Override
        protected List<String> getFieldOrder() {
            // The list must name every public field exactly, or JNA throws an Error when it
            // computes the layout. Reordering the list moves fields in native memory even if the
            // Java declarations stay where they are.
            return Arrays.asList("ulPtzId", "bEnable", "ulPresetIndex", "ulWaitTime");
        }

        public static class ByReference extends GUARD_POSITION_PARA implements Structure.ByReference {
        }

        public static class ByValue extends GUARD_POSITION_PARA implements Structure.ByValue {
        }
    }

    /**
     * Four Java ints, 16 bytes in all: ulChannel at offset 0, ulOpCode at 4, ulParam1 at 8 and
     * ulParam2 at 12.
     */
    class LPPU_PTZ_CONTROL_PARA_S extends Structure {
        public int ulChannel;
        public int ulOpCode;
        public int ulParam1;
        public int ulParam2;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannel", "ulOpCode", "ulParam1", "ulParam2");
        }

        public static class ByReference extends LPPU_PTZ_CONTROL_PARA_S implements Structure.ByReference {
        }

        public static class ByValue extends LPPU_PTZ_CONTROL_PARA_S implements Structure.ByValue {
        }
    }

    /**
     * stSystime sits inline, so its 384 bytes of text lie between the two leading long fields and
     * the trailing 64-byte szReserve.
     */
    class LPPU_SYSTEM_TIME_S extends Structure {
        public LONG lTimeZone;
        public ULONG ulDotTimeZone;
        public PU_TIME_S stSystime;
        /**
         * Reserved bytes are part of the size JNA allocates. Removing the field would shorten the
         * structure by 64 bytes.
         */
        public byte[] szReserve = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("lTimeZone", "ulDotTimeZone", "stSystime", "szReserve");
        }

        public static class ByReference extends LPPU_SYSTEM_TIME_S implements Structure.ByReference {
        }

        public static class ByValue extends LPPU_SYSTEM_TIME_S implements Structure.ByValue {
        }
    }

    /**
     * Two inline PU_TIME_S blocks give 768 bytes of text after the two ULONG fields.
     */
    class PU_ALARM_TIME extends Structure {
        public ULONG ulCycleType;
        public ULONG ulPeriod;
        public PU_TIME_S stStart;
        public PU_TIME_S stEnd;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulCycleType", "ulPeriod", "stStart", "stEnd");
        }

        public static class ByReference extends PU_ALARM_TIME implements Structure.ByReference {
        }

        public static class ByValue extends PU_ALARM_TIME implements Structure.ByValue {
        }
    }

    class PU_ALARM_TIME_LIST extends Structure {
        public ULONG ulNum;
        /**
         * Always occupies 64 slots in native memory. JNA writes and reads all 64 entries, so
         * setting ulNum alone never shortens the data.
         */
        public PU_ALARM_TIME[] stAlarmTime = new PU_ALARM_TIME[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulNum", "stAlarmTime");
        }

        public static class ByReference extends PU_ALARM_TIME_LIST implements Structure.ByReference {
        }

        public static class ByValue extends PU_ALARM_TIME_LIST implements Structure.ByValue {
        }
    }

    /**
     * Same shape as PU_ALARM_TIME_LIST, but its elements are PU_ALARM_TIME_S, so the two list
     * types are not interchangeable in Java.
     */
    class PU_ALARM_TIME_LIST_S extends Structure {
        public ULONG ulNum;
        public PU_ALARM_TIME_S[] stAlarmTime = new PU_ALARM_TIME_S[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulNum", "stAlarmTime");
        }

        public static class ByReference extends PU_ALARM_TIME_LIST_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_ALARM_TIME_LIST_S implements Structure.ByValue {
        }
    }

    /**
     * Same field names as PU_ALARM_TIME, but the first two fields are NativeLong instead of ULONG,
     * so each type must be filled with its own wrapper class.
     */
    class PU_ALARM_TIME_S extends Structure {
        public NativeLong ulCycleType;
        public NativeLong ulPeriod;
        public PU_TIME_S stStart;
        public PU_TIME_S stEnd;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulCycleType", "ulPeriod", "stStart", "stEnd");
        }

        public static class ByReference extends PU_ALARM_TIME_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_ALARM_TIME_S implements Structure.ByValue {
        }
    }

    /**
     * No function in this interface declares this type. It can reach the library through a Pointer
     * parameter such as alarmPara, after write() has copied it to native memory.
     */
    class PU_AUDIO_DECT_ALARM_PARA extends Structure {
        public ULONG ulChannelId;
        public PU_AUDIO_DECT_PARA stAudioDectPara;
        public PU_ALARM_TIME_LIST stAlarmTimeList;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "stAudioDectPara", "stAlarmTimeList");
        }

        public static class ByReference extends PU_AUDIO_DECT_ALARM_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_AUDIO_DECT_ALARM_PARA implements Structure.ByValue {
        }
    }

    /**
     * BOOL then ULONG; nested inline in PU_AUDIO_DECT_ALARM_PARA directly after ulChannelId.
     */
    class PU_AUDIO_DECT_PARA extends Structure {
        public BOOL bEnable;
        public ULONG ulSensitivity;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("bEnable", "ulSensitivity");
        }

        public static class ByReference extends PU_AUDIO_DECT_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_AUDIO_DECT_PARA implements Structure.ByValue {
        }
    }

    /**
     * pBinaryData holds only an address; JNA reads the pointer value, not the bytes behind it.
     * Check it for null, then copy the data with pBinaryData.getByteArray(0,
     * ulBinaryLenth.intValue()).
     */
    class PU_BINAY extends Structure {
        public Pointer pBinaryData;
        /**
         * intValue() on a length above Integer.MAX_VALUE wraps negative; for example, 3000000000
         * becomes -1294967296.
         */
        public ULONG ulBinaryLenth;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("pBinaryData", "ulBinaryLenth");
        }

        public static class ByReference extends PU_BINAY implements Structure.ByReference {
        }

        public static class ByValue extends PU_BINAY implements Structure.ByValue {
        }
    }

    /**
     * Byte arrays of 256, 64, 256 and 256 bytes put cForbidRSA at offset 832, and the whole
     * structure is 836 bytes.
     */
    class PU_CERT_FILE_PATH_PARA_S extends Structure {
        public byte[] szCACertFilePath = new byte[256];
        /**
         * Text copied in must fit in 64 bytes; System.arraycopy into a shorter destination throws
         * IndexOutOfBoundsException.
         */
        public byte[] szKeyPasswd = new byte[64];
        public byte[] szCertFilePath = new byte[256];
        public byte[] szKeyFilePath = new byte[256];
        public int cForbidRSA;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("szCACertFilePath", "szKeyPasswd", "szCertFilePath", "szKeyFilePath", "cForbidRSA");
        }

        public static class ByReference extends PU_CERT_FILE_PATH_PARA_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_CERT_FILE_PATH_PARA_S implements Structure.ByValue {
        }
    }

    /**
     * No function here declares this type, so it has to go through a raw Pointer. szReserve sits
     * between stAlgParams and stAreaList, so deleting it would shift every later field.
     */
    class PU_CROWD_DENSITY_DETECT_PARAM extends Structure {
        public ULONG ulChannelId;
        public PU_ITGT_CROWD_DENSITY_DETECT_ALG_PARAM stAlgParams;
        public byte[] szReserve = new byte[64];
        public PU_IGT_AERADTC_LIST_S stAreaList;
        public PU_ALARM_TIME_LIST_S stGuardPlan;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "stAlgParams", "szReserve", "stAreaList", "stGuardPlan");
        }

        public static class ByReference extends PU_CROWD_DENSITY_DETECT_PARAM implements Structure.ByReference {
        }

        public static class ByValue extends PU_CROWD_DENSITY_DETECT_PARAM implements Structure.ByValue {
        }
    }

    /**
     * Three ULONG fields per point; PU_PTZ_CRUISE_TRACK_PARA embeds 64 of these inline.
     */
    class PU_CRUISE_POINT extends Structure {
        public ULONG ulPresetIndex;
        public ULONG ulDwellTime;
        public ULONG ulSpeed;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulPresetIndex", "ulDwellTime", "ulSpeed");
        }

        public static class ByReference extends PU_CRUISE_POINT implements Structure.ByReference {
        }

        public static class ByValue extends PU_CRUISE_POINT implements Structure.ByValue {
        }
    }

    /**
     * ulNum comes first, then 64 PU_MASK_PARA of four ULONG each, all of which are always written
     * and read.
     */
    class PU_DETECTION_AREA extends Structure {
        public ULONG ulNum;
        public PU_MASK_PARA[] stMaskPara = new PU_MASK_PARA[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulNum", "stMaskPara");
        }

        public static class ByReference extends PU_DETECTION_AREA implements Structure.ByReference {
        }

        public static class ByValue extends PU_DETECTION_AREA implements Structure.ByValue {
        }
    }

    /**
     * Eleven ULONG counts, then an inline PU_HARD_DISK_INFO, then 64 reserved bytes. Every field
     * is filled by the read-back after IVS_PU_GetDeviceAbility.
     */
    class PU_DEVICE_ABILITY extends Structure {
        public ULONG ulVideoInputChannelNum;
        public ULONG ulAudioInputChannelNum;
        public ULONG ulAlarmDINum;
        public ULONG ulAlarmDONum;
        public ULONG ulSerialPortNum;
        public ULONG ulNetworkCardNum;
        public ULONG ulHardDiskNum;
        public ULONG ulPTZNum;
        public ULONG ulTalkbackInputNum;
        public ULONG ulTalkbackOutputNum;
        public ULONG ulRTPOverFlag;
        public PU_HARD_DISK_INFO stHardDiskInfo;
        public byte[] szReserved = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulVideoInputChannelNum", "ulAudioInputChannelNum", "ulAlarmDINum", "ulAlarmDONum", "ulSerialPortNum", "ulNetworkCardNum", "ulHardDiskNum", "ulPTZNum", "ulTalkbackInputNum", "ulTalkbackOutputNum", "ulRTPOverFlag", "stHardDiskInfo", "szReserved");
        }

        public static class ByReference extends PU_DEVICE_ABILITY implements Structure.ByReference {
        }

        public static class ByValue extends PU_DEVICE_ABILITY implements Structure.ByValue {
        }
    }

    /**
     * WinDef.BOOL is 4 bytes, so the five 64-byte address strings run from offset 4, and the
     * structure is 324 bytes.
     */
    class PU_DEVICE_ETHERNET_PARA extends Structure {
        public BOOL bDhcpEnable;
        public byte[] szFirstDNSAddress = new byte[64];
        public byte[] szSecondDNSAddress = new byte[64];
        public byte[] szGateWayAddress = new byte[64];
        public byte[] szIPAddress = new byte[64];
        public byte[] szSubNetMask = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("bDhcpEnable", "szFirstDNSAddress", "szSecondDNSAddress", "szGateWayAddress", "szIPAddress", "szSubNetMask");
        }

        public static class ByReference extends PU_DEVICE_ETHERNET_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_DEVICE_ETHERNET_PARA implements Structure.ByValue {
        }
    }

    /**
     * Both parts sit inline, so one read-back fills the device block and the ethernet block
     * together.
     */
    class PU_DEVICE_INFO_EX extends Structure {
        public PU_DISCOVER_DEVICE_INFO stDeviceInfo;
        public PU_DEVICE_ETHERNET_PARA stDeviceEthernetPara;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("stDeviceInfo", "stDeviceEthernetPara");
        }

        public static class ByReference extends PU_DEVICE_INFO_EX implements Structure.ByReference {
        }

        public static class ByValue extends PU_DEVICE_INFO_EX implements Structure.ByValue {
        }
    }

    /**
     * Five 64-byte strings make 320 bytes with no padding, since byte arrays need no alignment.
     */
    class PU_DEVICE_VERSION extends Structure {
        public byte[] szVerSoftware = new byte[64];
        public byte[] szVerUboot = new byte[64];
        public byte[] szVerKernel = new byte[64];
        public byte[] szVerHardware = new byte[64];
        public byte[] szReserved = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("szVerSoftware", "szVerUboot", "szVerKernel", "szVerHardware", "szReserved");
        }

        public static class ByReference extends PU_DEVICE_VERSION implements Structure.ByReference {
        }

        public static class ByValue extends PU_DEVICE_VERSION implements Structure.ByValue {
        }
    }

    /**
     * 84 bytes in all: four ints at offsets 0 to 12, szAlarmDesc from 16 to 79, and enAlarmType at
     * 80.
     */
    class PU_DEV_ALARM_INFO_REPORT extends Structure {
        public int ulAlarmModID;
        public int enAlarmLevel;
        public int enAction;
        public int ulAlarmId;
        /**
         * Native.toString(szAlarmDesc) stops at the first zero byte, or takes all 64 bytes if
         * there is none, and decodes with JNA's default encoding.
         */
        public byte[] szAlarmDesc = new byte[64];
        public int enAlarmType;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulAlarmModID", "enAlarmLevel", "enAction", "ulAlarmId", "szAlarmDesc", "enAlarmType");
        }

        public static class ByReference extends PU_DEV_ALARM_INFO_REPORT implements Structure.ByReference {
        }

        public static class ByValue extends PU_DEV_ALARM_INFO_REPORT implements Structure.ByValue {
        }
    }

    /**
     * Eight 64-byte strings fill offsets 0 to 511, so uDhcpEnable starts at 512, and
     * stDeviceVersion adds 320 more bytes after it.
     */
    class PU_DISCOVER_DEVICE_INFO extends Structure {
        public byte[] szDeviceIp = new byte[64];
        public byte[] szDeviceMac = new byte[64];
        public byte[] szDeviceType = new byte[64];
        public byte[] szDeviceVersion = new byte[64];
        public byte[] szDeviceName = new byte[64];
        public byte[] szDeviceMask = new byte[64];
        public byte[] szDeviceGateway = new byte[64];
        public byte[] szSerialNumber = new byte[64];
        public ULONG uDhcpEnable;
        public PU_DEVICE_VERSION stDeviceVersion;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("szDeviceIp", "szDeviceMac", "szDeviceType", "szDeviceVersion", "szDeviceName", "szDeviceMask", "szDeviceGateway", "szSerialNumber", "uDhcpEnable", "stDeviceVersion");
        }

        public static class ByReference extends PU_DISCOVER_DEVICE_INFO implements Structure.ByReference {
        }

        public static class ByValue extends PU_DISCOVER_DEVICE_INFO implements Structure.ByValue {
        }
    }

    /**
     * stFacelib comes first here, but after ulChannelId in PU_FACE_INFO_ADD_S. Java code sets
     * fields by name, and only the getFieldOrder list decides where each one lands.
     */
    class PU_FACE_FEATURE_EXTRACT_S extends Structure {
        public PU_FACE_LIB_S.ByValue stFacelib;
        public ULONG ulChannelId;
        public ULONG taskID;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("stFacelib", "ulChannelId", "taskID");
        }

        public static class ByReference extends PU_FACE_FEATURE_EXTRACT_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_FEATURE_EXTRACT_S implements Structure.ByValue {
        }
    }

    /**
     * 268 bytes: szName 0 to 63, enGender at 64, enCardType at 68, then szCardID, szProvince and
     * szCity from 72 to 263, and enFeatureStatus at 264.
     */
    class PU_FACE_FIND_CONDITION_S extends Structure {
        public byte[] szName = new byte[64];
        public int enGender;
        public int enCardType;
        public byte[] szCardID = new byte[64];
        public byte[] szProvince = new byte[64];
        public byte[] szCity = new byte[64];
        public int enFeatureStatus;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("szName", "enGender", "enCardType", "szCardID", "szProvince", "szCity", "enFeatureStatus");
        }

        public static class ByReference extends PU_FACE_FIND_CONDITION_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_FIND_CONDITION_S implements Structure.ByValue {
        }
    }

    /**
     * 328 bytes: name 0 to 63, iGender at 64, birthday, province and city from 68 to 259,
     * iCardType at 260, and cardID from 264 to 327. Carried inline at the end of PU_META_DATA.
     */
    class PU_FACE_INFO extends Structure {
        public byte[] name = new byte[64];
        public int iGender;
        public byte[] birthday = new byte[64];
        public byte[] province = new byte[64];
        public byte[] city = new byte[64];
        public int iCardType;
        public byte[] cardID = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("name", "iGender", "birthday", "province", "city", "iCardType", "cardID");
        }

        public static class ByReference extends PU_FACE_INFO implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_INFO implements Structure.ByValue {
        }
    }

    /**
     * Both nested structures sit inline after ulChannelId, so the face library and the record
     * travel in one block.
     */
    class PU_FACE_INFO_ADD_S extends Structure {
        public ULONG ulChannelId;
        public PU_FACE_LIB_S.ByValue stFacelib;
        public PU_FACE_RECORD_S.ByValue stRecord;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "stFacelib", "stRecord");
        }

        public static class ByReference extends PU_FACE_INFO_ADD_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_INFO_ADD_S implements Structure.ByValue {
        }
    }

    /**
     * uFaceID is a fixed int[64], so a list of more than 64 ids has no slot to go into. An id
     * above Integer.MAX_VALUE has to be cast with (int); for example, 3000000000L is stored as
     * -1294967296.
     */
    class PU_FACE_INFO_DELETE_S extends Structure {
        public ULONG ulChannelId;
        public PU_FACE_LIB_S.ByValue stFacelib;
        public int uFaceNum;
        public int[] uFaceID = new int[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "stFacelib", "uFaceNum", "uFaceID");
        }

        public static class ByReference extends PU_FACE_INFO_DELETE_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_INFO_DELETE_S implements Structure.ByValue {
        }
    }

    /**
     * The order in memory is the channel, the face library, two ints for the search window, the
     * 268-byte condition and a 256-byte result path.
     */
    class PU_FACE_INFO_FIND_S extends Structure {
        public ULONG ulChannelId;
        public PU_FACE_LIB_S.ByValue stFacelib;
        public int uFindNum;
        public int uStartIndex;
        public PU_FACE_FIND_CONDITION_S.ByValue stCondition;
        /**
         * Encoded path bytes copied here must fit in 256, which a long java.io.tmpdir joined to
         * the file names of this interface's constants can exceed.
         */
        public byte[] szFindResultPath = new byte[256];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "stFacelib", "uFindNum", "uStartIndex", "stCondition", "szFindResultPath");
        }

        public static class ByReference extends PU_FACE_INFO_FIND_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_INFO_FIND_S implements Structure.ByValue {
        }
    }

    /**
     * Same three fields in the same order as PU_FACE_INFO_ADD_S, but a separate Java type.
     */
    class PU_FACE_INFO_MODIFY_S extends Structure {
        public ULONG ulChannelId;
        public PU_FACE_LIB_S.ByValue stFacelib;
        public PU_FACE_RECORD_S.ByValue stRecord;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "stFacelib", "stRecord");
        }

        public static class ByReference extends PU_FACE_INFO_MODIFY_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_INFO_MODIFY_S implements Structure.ByValue {
        }
    }

    /**
     * No field here holds the face libraries themselves; a path such as faceLibInfoPath names
     * where the library writes them.
     */
    class PU_FACE_LIB_GET_S extends Structure {
        public ULONG ulChannelId;
        public byte[] szFindResultPath = new byte[256];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "szFindResultPath");
        }

        public static class ByReference extends PU_FACE_LIB_GET_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_LIB_GET_S implements Structure.ByValue {
        }
    }

    /**
     * enPacketType sits between ulChannelId and stFacelib. szFileName allows 64 bytes against 256
     * for szPath, and taskID comes last.
     */
    class PU_FACE_LIB_IMPORT_S extends Structure {
        public ULONG ulChannelId;
        public int enPacketType;
        public PU_FACE_LIB_S.ByValue stFacelib;
        public byte[] szFileName = new byte[64];
        public byte[] szPath = new byte[256];
        public ULONG taskID;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "enPacketType", "stFacelib", "szFileName", "szPath", "taskID");
        }

        public static class ByReference extends PU_FACE_LIB_IMPORT_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_LIB_IMPORT_S implements Structure.ByValue {
        }
    }

    /**
     * Embedded inline in every face request type here, so its 64-byte szLibName adds to each of
     * them.
     */
    class PU_FACE_LIB_S extends Structure {
        public ULONG ulFaceLibID;
        public int isControl;
        public int enLibType;
        public ULONG uiThreshold;
        public byte[] szLibName = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulFaceLibID", "isControl", "enLibType", "uiThreshold", "szLibName");
        }

        public static class ByReference extends PU_FACE_LIB_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_LIB_S implements Structure.ByValue {
        }
    }

    /**
     * enOptType is an int enum value placed before the inline library.
     */
    class PU_FACE_LIB_SET_S extends Structure {
        public ULONG ulChannelId;
        public int enOptType;
        public PU_FACE_LIB_S.ByValue stFacelib;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "enOptType", "stFacelib");
        }

        public static class ByReference extends PU_FACE_LIB_SET_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_LIB_SET_S implements Structure.ByValue {
        }
    }

    /**
     * status is a 4-byte BOOL at the very start, so it is read as nonzero or zero after
     * IVS_PU_CheckImportStatus returns.
     */
    class PU_FACE_LIB_STATUS_S extends Structure {
        public BOOL status;
        public ULONG ulChannelId;
        public PU_FACE_LIB_S.ByValue stFacelib;
        public ULONG taskID;
        public byte[] szResultCsvPath = new byte[256];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("status", "ulChannelId", "stFacelib", "taskID", "szResultCsvPath");
        }

        public static class ByReference extends PU_FACE_LIB_STATUS_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_LIB_STATUS_S implements Structure.ByValue {
        }
    }

    /**
     * stFacelib is declared as plain PU_FACE_LIB_S rather than ByValue. As a field it is inline
     * either way, so the layout matches the other face types.
     */
    class PU_FACE_PIC_GET_S extends Structure {
        public ULONG ulChannelId;
        public PU_FACE_LIB_S stFacelib;
        public ULONG uFaceID;
        public byte[] szFindResultPath = new byte[256];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "stFacelib", "uFaceID", "szFindResultPath");
        }

        public static class ByReference extends PU_FACE_PIC_GET_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_PIC_GET_S implements Structure.ByValue {
        }
    }

    /**
     * Seven text arrays totalling 640 bytes: szPicPath is 256 bytes and the other six are 64 each.
     */
    class PU_FACE_RECORD_S extends Structure {
        public ULONG ulFaceId;
        public int enGender;
        public int enCardType;
        public byte[] szName = new byte[64];
        public byte[] szCardID = new byte[64];
        public byte[] szPicPath = new byte[256];
        public byte[] szProvince = new byte[64];
        public byte[] szCity = new byte[64];
        public byte[] szBirthday = new byte[64];
        public byte[] szExtensionField = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulFaceId", "enGender", "enCardType", "szName", "szCardID", "szPicPath", "szProvince", "szCity", "szBirthday", "szExtensionField");
        }

        public static class ByReference extends PU_FACE_RECORD_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_FACE_RECORD_S implements Structure.ByValue {
        }
    }

    /**
     * The disk maker name comes first and the two space counts last. The structure is embedded
     * inline in PU_DEVICE_ABILITY.
     */
    class PU_HARD_DISK_INFO extends Structure {
        public byte[] szDiskFac = new byte[64];
        public int enDiskType;
        public ULONG ulAllSpace;
        public ULONG ulLeftSpace;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("szDiskFac", "enDiskType", "ulAllSpace", "ulLeftSpace");
        }

        public static class ByReference extends PU_HARD_DISK_INFO implements Structure.ByReference {
        }

        public static class ByValue extends PU_HARD_DISK_INFO implements Structure.ByValue {
        }
    }

    /**
     * Two PU_POINT of two USHORT each, so the line is 8 bytes.
     */
    class PU_HC_LINE_S extends Structure {
        public PU_POINT stPtS;
        public PU_POINT stPtE;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("stPtS", "stPtE");
        }

        public static class ByReference extends PU_HC_LINE_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_HC_LINE_S implements Structure.ByValue {
        }
    }

    /**
     * lEnable is a NativeLong, not a BOOL, so an enabled flag is written as new NativeLong(1). No
     * function here declares this type.
     */
    class PU_HIDE_ALARM_PARA extends Structure {
        public ULONG ulChannel;
        public NativeLong lEnable;
        public ULONG ulSensitivity;
        public ULONG ulDeteInterval;
        public PU_DETECTION_AREA stDetectionArea;
        public PU_ALARM_TIME_LIST stAlarmTimeList;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannel", "lEnable", "ulSensitivity", "ulDeteInterval", "stDetectionArea", "stAlarmTimeList");
        }

        public static class ByReference extends PU_HIDE_ALARM_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_HIDE_ALARM_PARA implements Structure.ByValue {
        }
    }

    /**
     * Same fields in the same order as PU_IGT_AERADTC_LIST_S, so the layouts match, but Java
     * treats the two as different types.
     */
    class PU_HOTMAP_AERADTC_LIST extends Structure {
        public ULONG ulAreaNum;
        public PU_IGT_AREA[] stArea = new PU_IGT_AREA[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulAreaNum", "stArea");
        }

        public static class ByReference extends PU_HOTMAP_AERADTC_LIST implements Structure.ByReference {
        }

        public static class ByValue extends PU_HOTMAP_AERADTC_LIST implements Structure.ByValue {
        }
    }

    /**
     * ulChannelId is a NativeLong here, while most channel fields in this interface are ULONG.
     */
    class PU_HOTMAP_PARA extends Structure {
        public NativeLong ulChannelId;
        public int enEnable;
        public int enSendMeta;
        public PU_PTZ_CURRENT_LOCATION stPtzPara;
        public PU_HOTMAP_AERADTC_LIST stAreaList;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "enEnable", "enSendMeta", "stPtzPara", "stAreaList");
        }

        public static class ByReference extends PU_HOTMAP_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_HOTMAP_PARA implements Structure.ByValue {
        }
    }

    /**
     * Three BOOL flags, then the OSD point, four ULONG values, the reference line and an int
     * direction.
     */
    class PU_HUMANCOUNT_ALG_PARAM extends Structure {
        public BOOL enHCEnable;
        public BOOL enOSDEnable;
        public BOOL enClearAtZero;
        public PU_POINT stOSDLocation;
        public ULONG ulSensitivity;
        public ULONG ulAlarmTime;
        public ULONG ulAlarmHumanNum;
        public ULONG ulMinHeadSize;
        public PU_HC_LINE_S stRefLine;
        public int enInDir;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enHCEnable", "enOSDEnable", "enClearAtZero", "stOSDLocation", "ulSensitivity", "ulAlarmTime", "ulAlarmHumanNum", "ulMinHeadSize", "stRefLine", "enInDir");
        }

        public static class ByReference extends PU_HUMANCOUNT_ALG_PARAM implements Structure.ByReference {
        }

        public static class ByValue extends PU_HUMANCOUNT_ALG_PARAM implements Structure.ByValue {
        }
    }

    /**
     * Holds two PU_IGT_AERADTC_LIST_S inline, each with 64 areas of 64 points, so the structure is
     * large. JNA syncs all of it on every call.
     */
    class PU_HUMANCOUNT_PARAM extends Structure {
        public ULONG ulChannelId;
        public PU_HUMANCOUNT_ALG_PARAM stAlgParams;
        public PU_IGT_AERADTC_LIST_S stGuardAreaList;
        public PU_ALARM_TIME_LIST_S stHCGuardPlan;
        public PU_IGT_AERADTC_LIST_S stAreaList;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "stAlgParams", "stGuardAreaList", "stHCGuardPlan", "stAreaList");
        }

        public static class ByReference extends PU_HUMANCOUNT_PARAM implements Structure.ByReference {
        }

        public static class ByValue extends PU_HUMANCOUNT_PARAM implements Structure.ByValue {
        }
    }

    /**
     * 64 areas of 64 four-byte points each, so the point arrays alone take 64 × 256 = 16384 bytes
     * per list.
     */
    class PU_IGT_AERADTC_LIST_S extends Structure {
        public ULONG ulAreaNum;
        public PU_IGT_AREA[] stArea = new PU_IGT_AREA[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulAreaNum", "stArea");
        }

        public static class ByReference extends PU_IGT_AERADTC_LIST_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_IGT_AERADTC_LIST_S implements Structure.ByValue {
        }
    }

    /**
     * The one-byte UCHAR uiSensitivity holds values 0 to 255. JNA pads after it so that
     * stAreaDtcList starts at its aligned offset.
     */
    class PU_IGT_AEREDTC_ALARM_PARA extends Structure {
        public ULONG ulChannelId;
        public BOOL bEnable;
        public byte[] szReserved = new byte[64];
        public ULONG ulAlarmInterval;
        public int enTargetDetecMode;
        public ULONG ulRemainTime;
        public UCHAR uiSensitivity;
        public PU_IGT_AERADTC_LIST_S stAreaDtcList;
        public PU_ALARM_TIME_LIST_S stAreaGuardPlan;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "bEnable", "szReserved", "ulAlarmInterval", "enTargetDetecMode", "ulRemainTime", "uiSensitivity", "stAreaDtcList", "stAreaGuardPlan");
        }

        public static class ByReference extends PU_IGT_AEREDTC_ALARM_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_IGT_AEREDTC_ALARM_PARA implements Structure.ByValue {
        }
    }

    /**
     * Flags are BOOL and the modes are int enum values; the 64-byte reserve is last.
     */
    class PU_IGT_ALARM_PARA extends Structure {
        public ULONG ulChannelId;
        public BOOL bIgtEnable;
        public BOOL bTrackEnable;
        public int enFieldType;
        public int enMinTargetSize;
        public int enShadowMode;
        public int enDetectSens;
        public BOOL bInsensitiveObject;
        public byte[] szReserved = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "bIgtEnable", "bTrackEnable", "enFieldType", "enMinTargetSize", "enShadowMode", "enDetectSens", "bInsensitiveObject", "szReserved");
        }

        public static class ByReference extends PU_IGT_ALARM_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_IGT_ALARM_PARA implements Structure.ByValue {
        }
    }

    /**
     * uPointNum takes 4 bytes and the 64 points of 4 bytes each cover offsets 4 to 259, so the
     * later fields follow the full array whatever the count says.
     */
    class PU_IGT_AREA extends Structure {
        public int uPointNum;
        public PU_IGT_POINT_S[] stPoint = new PU_IGT_POINT_S[64];
        public ULONG ulAreaIndex;
        public BOOL bEnable;
        public byte[] szAreaName = new byte[64];
        public PU_PTZ_CURRENT_LOCATION stLocation;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("uPointNum", "stPoint", "ulAreaIndex", "bEnable", "szAreaName", "stLocation");
        }

        public static class ByReference extends PU_IGT_AREA implements Structure.ByReference {
        }

        public static class ByValue extends PU_IGT_AREA implements Structure.ByValue {
        }
    }

    /**
     * Java short is signed, so coordinates above 32767 are stored as negative values. Write them
     * with a (short) cast and read them back with value & 0xFFFF; for example, 40000 is stored as
     * -25536.
     */
    class PU_IGT_POINT_S extends Structure {
        public short usPointPosX;
        public short usPointPosY;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("usPointPosX", "usPointPosY");
        }

        public static class ByReference extends PU_IGT_POINT_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_IGT_POINT_S implements Structure.ByValue {
        }
    }

    /**
     * ucDirection is a single UCHAR byte; JNA inserts padding after it before the NativeLong
     * ulLineIndex.
     */
    class PU_IGT_TW_LINE extends Structure {
        public BOOL bEnable;
        public byte[] szLineName = new byte[64];
        public UCHAR ucDirection;
        public NativeLong ulLineIndex;
        public PU_IGT_POINT_S stStartPoit;
        public PU_IGT_POINT_S stEndPoit;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("bEnable", "szLineName", "ucDirection", "ulLineIndex", "stStartPoit", "stEndPoit");
        }

        public static class ByReference extends PU_IGT_TW_LINE implements Structure.ByReference {
        }

        public static class ByValue extends PU_IGT_TW_LINE implements Structure.ByValue {
        }
    }

    /**
     * Despite its prefix, szTWLineList is an inline array of 64 line structures, not bytes.
     */
    class PU_IGT_TW_LINE_LIST_S extends Structure {
        public ULONG ulLineNum;
        public PU_IGT_TW_LINE[] szTWLineList = new PU_IGT_TW_LINE[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulLineNum", "szTWLineList");
        }

        public static class ByReference extends PU_IGT_TW_LINE_LIST_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_IGT_TW_LINE_LIST_S implements Structure.ByValue {
        }
    }

    /**
     * fPeopleNumThreshold is an integer ULONG, so only whole numbers can be written into it.
     */
    class PU_ITGT_CROWD_DENSITY_DETECT_ALG_PARAM extends Structure {
        public int enEnable;
        public ULONG fPeopleNumThreshold;
        public ULONG ulAlarmTime;
        public ULONG ulSensitivity;
        public byte[] szReserve = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enEnable", "fPeopleNumThreshold", "ulAlarmTime", "ulSensitivity", "szReserve");
        }

        public static class ByReference extends PU_ITGT_CROWD_DENSITY_DETECT_ALG_PARAM implements Structure.ByReference {
        }

        public static class ByValue extends PU_ITGT_CROWD_DENSITY_DETECT_ALG_PARAM implements Structure.ByValue {
        }
    }

    /**
     * enITGEMode is an int enum value sent and received as is.
     */
    class PU_ITGT_MODE_S extends Structure {
        public ULONG ulChannelId;
        public int enITGEMode;
        public byte[] szReserve = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "enITGEMode", "szReserve");
        }

        public static class ByReference extends PU_ITGT_MODE_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_ITGT_MODE_S implements Structure.ByValue {
        }
    }

    /**
     * Its tail from enHCEnable onward has the same field names as PU_HUMANCOUNT_ALG_PARAM, but
     * five queue fields come first, so the offsets differ.
     */
    class PU_ITGT_QUEUEDETECT_ALG_PARAM extends Structure {
        public int enEnable;
        public ULONG ulAlarmTime;
        public ULONG ulAverTimePerCapita;
        public ULONG ulSensitivity;
        public ULONG ulTimeThreshold;
        public BOOL enHCEnable;
        public BOOL enOSDEnable;
        public BOOL enClearAtZero;
        public PU_POINT stOSDLocation;
        public ULONG ulAlarmHumanNum;
        public ULONG ulMinHeadSize;
        public PU_HC_LINE_S stRefLine;
        public int enInDir;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enEnable", "ulAlarmTime", "ulAverTimePerCapita", "ulSensitivity", "ulTimeThreshold", "enHCEnable", "enOSDEnable", "enClearAtZero", "stOSDLocation", "ulAlarmHumanNum", "ulMinHeadSize", "stRefLine", "enInDir");
        }

        public static class ByReference extends PU_ITGT_QUEUEDETECT_ALG_PARAM implements Structure.ByReference {
        }

        public static class ByValue extends PU_ITGT_QUEUEDETECT_ALG_PARAM implements Structure.ByValue {
        }
    }

    /**
     * No function here declares this type; it needs a raw Pointer and explicit write() and read()
     * calls.
     */
    class PU_ITGT_QUEUE_DETECT_PARAM extends Structure {
        public ULONG ulChannelId;
        public PU_ITGT_QUEUEDETECT_ALG_PARAM stAlgParams;
        public PU_IGT_AERADTC_LIST_S stAreaList;
        public PU_ALARM_TIME_LIST_S stGuardPlan;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "stAlgParams", "stAreaList", "stGuardPlan");
        }

        public static class ByReference extends PU_ITGT_QUEUE_DETECT_PARAM implements Structure.ByReference {
        }

        public static class ByValue extends PU_ITGT_QUEUE_DETECT_PARAM implements Structure.ByValue {
        }
    }

    /**
     * Four ULONG values per rectangle, embedded 64 at a time in the mask and detection arrays.
     */
    class PU_MASK_PARA extends Structure {
        public ULONG ulStartX;
        public ULONG ulStartY;
        public ULONG ulWidth;
        public ULONG ulHeight;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulStartX", "ulStartY", "ulWidth", "ulHeight");
        }

        public static class ByReference extends PU_MASK_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_MASK_PARA implements Structure.ByValue {
        }
    }

    /**
     * Both 64-entry channel arrays come first, so the capacity and count fields lie after the two
     * whole arrays.
     */
    class PU_MASTER_SLAVER_CHANNEL_INFO_S extends Structure {
        public PU_PRE_CHANNEL_INFO_S[] astMasterChanInfo = new PU_PRE_CHANNEL_INFO_S[64];
        public PU_PRE_CHANNEL_INFO_S[] astSlaveChanInfo = new PU_PRE_CHANNEL_INFO_S[64];
        public ULONG ulMasterChanCap;
        public ULONG ulSlaveChanCap;
        public ULONG ulMasterChanNum;
        public ULONG ulSlaveChanNum;
        public byte[] szReserved = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("astMasterChanInfo", "astSlaveChanInfo", "ulMasterChanCap", "ulSlaveChanCap", "ulMasterChanNum", "ulSlaveChanNum", "szReserved");
        }

        public static class ByReference extends PU_MASTER_SLAVER_CHANNEL_INFO_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_MASTER_SLAVER_CHANNEL_INFO_S implements Structure.ByValue {
        }
    }

    /**
     * No function here declares this type. It points back to a PU_UserData, which in turn embeds a
     * PU_META_DATA inline, so the two link through a pointer rather than by nesting inside each
     * other.
     */
    class PU_META_DATA extends Structure {
        /**
         * A ByReference field is a pointer-sized slot. On read, JNA builds a PU_UserData for a
         * non-null address and reads it too.
         */
        public PU_UserData.ByReference pstMetaUserData;
        public USHORT usValidNumber;
        public ULONG uIntValue;
        public BOOL bBoolValue;
        public int IntValue;
        public PU_BINAY stBinay;
        public PU_REC stRec;
        public PU_FACE_INFO stFaceInfo;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("pstMetaUserData", "usValidNumber", "uIntValue", "bBoolValue", "IntValue", "stBinay", "stRec", "stFaceInfo");
        }

        public static class ByReference extends PU_META_DATA implements Structure.ByReference {
        }

        public static class ByValue extends PU_META_DATA implements Structure.ByValue {
        }
    }

    /**
     * lEnable is a NativeLong, not a BOOL; the detection area and time list sit inline.
     */
    class PU_MOTION_DETECTION_PARA extends Structure {
        public ULONG ulChannelId;
        public NativeLong lEnable;
        public ULONG ulInterval;
        public ULONG ulSensitivity;
        public ULONG ulDeteInterval;
        public PU_DETECTION_AREA stDetectionArea;
        public PU_ALARM_TIME_LIST stAlarmTimeList;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "lEnable", "ulInterval", "ulSensitivity", "ulDeteInterval", "stDetectionArea", "stAlarmTimeList");
        }

        public static class ByReference extends PU_MOTION_DETECTION_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_MOTION_DETECTION_PARA implements Structure.ByValue {
        }
    }

    /**
     * Two BOOL flags, two int enum values, an inline PU_OSD_PARA and a 64-byte reserve.
     */
    class PU_OSD_DATE_TIME_PARA extends Structure {
        public BOOL bShowWeekday;
        public BOOL bDateEnable;
        public int enDateType;
        public int enLanguageType;
        public PU_OSD_PARA stOsdPara;
        public byte[] szReserve = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("bShowWeekday", "bDateEnable", "enDateType", "enLanguageType", "stOsdPara", "szReserve");
        }

        public static class ByReference extends PU_OSD_DATE_TIME_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_OSD_DATE_TIME_PARA implements Structure.ByValue {
        }
    }

    /**
     * The same fields in the same order as PU_OSD_PARA, so the bytes match, but the two are
     * distinct Java types and cannot be assigned to each other.
     */
    class PU_OSD_INFO extends Structure {
        public ULONG ulStartX;
        public ULONG ulStartY;
        public ULONG ulTextColor;
        public int enBackgroundColor;
        public int enBackgroundAlpha;
        public byte[] szReserve = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulStartX", "ulStartY", "ulTextColor", "enBackgroundColor", "enBackgroundAlpha", "szReserve");
        }

        public static class ByReference extends PU_OSD_INFO implements Structure.ByReference {
        }

        public static class ByValue extends PU_OSD_INFO implements Structure.ByValue {
        }
    }

    class PU_OSD_PARA extends Structure {
        public ULONG ulStartX;
        public ULONG ulStartY;
        public ULONG ulTextColor;
        public int enBackgroundColor;
        public int enBackgroundAlpha;
        public byte[] szReserve = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulStartX", "ulStartY", "ulTextColor", "enBackgroundColor", "enBackgroundAlpha", "szReserve");
        }

        public static class ByReference extends PU_OSD_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_OSD_PARA implements Structure.ByValue {
        }
    }

    /**
     * 64 string entries come first, so ulChannelID and ulOSDStringNum lie after the whole array.
     */
    class PU_OSD_STRING_ARRAY extends Structure {
        public PU_OSD_STRING_PARA[] szStringPara = new PU_OSD_STRING_PARA[64];
        public ULONG ulChannelID;
        public PU_OSD_DATE_TIME_PARA stOsdDateTimePara;
        public ULONG ulOSDStringNum;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("szStringPara", "ulChannelID", "stOsdDateTimePara", "ulOSDStringNum");
        }

        public static class ByReference extends PU_OSD_STRING_ARRAY implements Structure.ByReference {
        }

        public static class ByValue extends PU_OSD_STRING_ARRAY implements Structure.ByValue {
        }
    }

    /**
     * ulStringLen is a separate count beside the 64-byte szString, and nothing here keeps the two
     * consistent.
     */
    class PU_OSD_STRING_PARA extends Structure {
        public BOOL bEnable;
        public PU_OSD_INFO stOSDInfo;
        public ULONG ulStringLen;
        public byte[] szString = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("bEnable", "stOSDInfo", "ulStringLen", "szString");
        }

        public static class ByReference extends PU_OSD_STRING_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_OSD_STRING_PARA implements Structure.ByValue {
        }
    }

    /**
     * Only ulMeshIndex and the two port fields are numbers among the text arrays.
     */
    class PU_PLATFORM_SDK_PARA extends Structure {
        public byte[] szPlatformIp = new byte[64];
        /**
         * Despite the sz prefix this is a ULONG number, so a port such as 8080 is written as new
         * ULONG(8080).
         */
        public ULONG szPlatformPort;
        public byte[] szDeviceId = new byte[64];
        public BOOL bEnable;
        public int enSdkPlatformMode;
        public int enConnectType;
        public byte[] szBackupPlatformIp = new byte[64];
        public ULONG szBackupPlatformPort;
        public ULONG ulMeshIndex;
        public byte[] szReserve = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("szPlatformIp", "szPlatformPort", "szDeviceId", "bEnable", "enSdkPlatformMode", "enConnectType", "szBackupPlatformIp", "szBackupPlatformPort", "ulMeshIndex", "szReserve");
        }

        public static class ByReference extends PU_PLATFORM_SDK_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_PLATFORM_SDK_PARA implements Structure.ByValue {
        }
    }

    /**
     * USHORT is unsigned 16-bit, unlike the signed shorts of PU_IGT_POINT_S; both types are 4
     * bytes in total.
     */
    class PU_POINT extends Structure {
        public USHORT usPosX;
        public USHORT usPosY;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("usPosX", "usPosY");
        }

        public static class ByReference extends PU_POINT implements Structure.ByReference {
        }

        public static class ByValue extends PU_POINT implements Structure.ByValue {
        }
    }

    class PU_PRE_CHANNEL_INFO_S extends Structure {
        public ULONG ulChannelID;
        public int enSlaveChanStatus;
        public byte[] szReserved = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelID", "enSlaveChanStatus", "szReserved");
        }

        public static class ByReference extends PU_PRE_CHANNEL_INFO_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_PRE_CHANNEL_INFO_S implements Structure.ByValue {
        }
    }

    /**
     * ulNum and bEnable come before the 64 rectangles, all of which are always synced.
     */
    class PU_PRIVACY_MASK_ARRAY extends Structure {
        public ULONG ulChannelID;
        public ULONG ulNum;
        public BOOL bEnable;
        public PU_MASK_PARA[] stMaskPara = new PU_MASK_PARA[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelID", "ulNum", "bEnable", "stMaskPara");
        }

        public static class ByReference extends PU_PRIVACY_MASK_ARRAY implements Structure.ByReference {
        }

        public static class ByValue extends PU_PRIVACY_MASK_ARRAY implements Structure.ByValue {
        }
    }

    /**
     * stCruisePoint always carries 64 inline points, whatever ulPointNum says.
     */
    class PU_PTZ_CRUISE_TRACK_PARA extends Structure {
        public ULONG ulPtzId;
        public int enPtzCruiseTrack;
        public ULONG ulCruiseTrackIndex;
        public ULONG ulCruiseType;
        public byte[] szCuriseTrackName = new byte[64];
        public ULONG ulPointNum;
        public PU_CRUISE_POINT[] stCruisePoint = new PU_CRUISE_POINT[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulPtzId", "enPtzCruiseTrack", "ulCruiseTrackIndex", "ulCruiseType", "szCuriseTrackName", "ulPointNum", "stCruisePoint");
        }

        public static class ByReference extends PU_PTZ_CRUISE_TRACK_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_PTZ_CRUISE_TRACK_PARA implements Structure.ByValue {
        }
    }

    /**
     * The degree fields are signed NativeLong values, while the zoom and lens fields are unsigned
     * ULONG.
     */
    class PU_PTZ_CURRENT_LOCATION extends Structure {
        public NativeLong lPTZHorDegree;
        public NativeLong lPTZVerDegree;
        public ULONG ulLenMultiple;
        public ULONG ulDotLenMultiple;
        public ULONG ulZoomRatio;
        public ULONG ulDotZoomRatio;
        public NativeLong lPTZDotHorDegree;
        public NativeLong lPTZDotVerDegree;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("lPTZHorDegree", "lPTZVerDegree", "ulLenMultiple", "ulDotLenMultiple", "ulZoomRatio", "ulDotZoomRatio", "lPTZDotHorDegree", "lPTZDotVerDegree");
        }

        public static class ByReference extends PU_PTZ_CURRENT_LOCATION implements Structure.ByReference {
        }

        public static class ByValue extends PU_PTZ_CURRENT_LOCATION implements Structure.ByValue {
        }
    }

    class PU_PTZ_PRESET_INFO extends Structure {
        public ULONG ulIndex;
        public byte[] szPresetName = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulIndex", "szPresetName");
        }

        public static class ByReference extends PU_PTZ_PRESET_INFO implements Structure.ByReference {
        }

        public static class ByValue extends PU_PTZ_PRESET_INFO implements Structure.ByValue {
        }
    }

    /**
     * Begin, end and total indexes sit ahead of the 64 preset entries, each a ULONG plus a 64-byte
     * name.
     */
    class PU_PTZ_PRESET_LIST_PARA extends Structure {
        public ULONG ulChannelId;
        public ULONG ulBeginIndex;
        public ULONG ulEndIndex;
        public ULONG ulTotalNum;
        public PU_PTZ_PRESET_INFO[] stPtzPresetInfo = new PU_PTZ_PRESET_INFO[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "ulBeginIndex", "ulEndIndex", "ulTotalNum", "stPtzPresetInfo");
        }

        public static class ByReference extends PU_PTZ_PRESET_LIST_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_PTZ_PRESET_LIST_PARA implements Structure.ByValue {
        }
    }

    /**
     * The name comes before the index here, the reverse of PU_PTZ_PRESET_INFO.
     */
    class PU_PTZ_PRESET_PARA extends Structure {
        public ULONG ulChannelId;
        public byte[] szPresetName = new byte[64];
        public ULONG ulIndex;
        public int enPresetCmd;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "szPresetName", "ulIndex", "enPresetCmd");
        }

        public static class ByReference extends PU_PTZ_PRESET_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_PTZ_PRESET_PARA implements Structure.ByValue {
        }
    }

    /**
     * JNA writes a Java boolean field as a 4-byte int, 0 or 1. A null hPlayWnd writes a NULL
     * pointer.
     */
    class PU_REAL_PLAY_INFO_S extends Structure {
        public ULONG ulChannelId;
        public Pointer hPlayWnd;
        public int enStreamType;
        public int enVideoType;
        public int enProtocolType;
        public int enMediaCallbackType;
        public boolean bKeepLive;
        public byte[] szReserved = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "hPlayWnd", "enStreamType", "enVideoType", "enProtocolType", "enMediaCallbackType", "bKeepLive", "szReserved");
        }

        public static class ByReference extends PU_REAL_PLAY_INFO_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_REAL_PLAY_INFO_S implements Structure.ByValue {
        }
    }

    /**
     * Four Java ints, so 16 bytes, with usX at offset 0 and usHeight at 12.
     */
    class PU_REC extends Structure {
        public int usX;
        public int usY;
        public int usWidth;
        public int usHeight;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("usX", "usY", "usWidth", "usHeight");
        }

        public static class ByReference extends PU_REC implements Structure.ByReference {
        }

        public static class ByValue extends PU_REC implements Structure.ByValue {
        }
    }

    /**
     * Each of the 64 entries carries its own int[64] of formats, so the formats alone take 64 × 64
     * × 4 = 16384 bytes.
     */
    class PU_STREAM_ABILITY extends Structure {
        public PU_STREAM_ABILITY_PARA[] stStreamAbility = new PU_STREAM_ABILITY_PARA[64];
        public ULONG ulChannelId;
        public byte[] szCameraName = new byte[64];
        public ULONG ulPTZType;
        public ULONG ulPresetNum;
        public ULONG ulCruiseTrackNum;
        public ULONG ulMaxStreamNum;
        public BOOL bPtzFastLocate;
        public BOOL bPtzHorizotalScan;
        public BOOL bPtzVerticalScan;
        public byte[] szReserved = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("stStreamAbility", "ulChannelId", "szCameraName", "ulPTZType", "ulPresetNum", "ulCruiseTrackNum", "ulMaxStreamNum", "bPtzFastLocate", "bPtzHorizotalScan", "bPtzVerticalScan", "szReserved");
        }

        public static class ByReference extends PU_STREAM_ABILITY implements Structure.ByReference {
        }

        public static class ByValue extends PU_STREAM_ABILITY implements Structure.ByValue {
        }
    }

    /**
     * Has the same field names as PU_VIDEO_ATTRIBUTE, but enVideoFormat is an int[64] here and a
     * single int there, so every field after the second lands at a different offset.
     */
    class PU_STREAM_ABILITY_PARA extends Structure {
        public int enStreamType;
        public int[] enVideoFormat = new int[64];
        public int enMaxResolution;
        public ULONG ulMaxBitRate;
        public ULONG ulMaxFrmRate;
        public ULONG ulMaxIFrameInterval;
        public int enVideoType;
        public byte[] szReserved = new byte[64];
        public ULONG ulBitRate;
        public ULONG ulIFrameInterval;
        public ULONG ulFrameRate;
        public int enVideoEncodeMode;
        public int enResolution;
        public int enBitRateType;
        public int enPicQuality;
        public int enRcPriMode;
        public int enMirrorMode;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enStreamType", "enVideoFormat", "enMaxResolution", "ulMaxBitRate", "ulMaxFrmRate", "ulMaxIFrameInterval", "enVideoType", "szReserved", "ulBitRate", "ulIFrameInterval", "ulFrameRate", "enVideoEncodeMode", "enResolution", "enBitRateType", "enPicQuality", "enRcPriMode", "enMirrorMode");
        }

        public static class ByReference extends PU_STREAM_ABILITY_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_STREAM_ABILITY_PARA implements Structure.ByValue {
        }
    }

    /**
     * enStreamId comes before the inline video attribute, and PU_VIDEO_STREAM_INFO embeds 64 of
     * these.
     */
    class PU_STREAM_ATTRIBUTE extends Structure {
        public int enStreamId;
        public PU_VIDEO_ATTRIBUTE stVideoAttribute;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enStreamId", "stVideoAttribute");
        }

        public static class ByReference extends PU_STREAM_ATTRIBUTE implements Structure.ByReference {
        }

        public static class ByValue extends PU_STREAM_ATTRIBUTE implements Structure.ByValue {
        }
    }

    /**
     * Six 64-byte text fields make 384 bytes. Each part of the time is written and read as a
     * string, so Native.toString is needed to decode it.
     */
    class PU_TIME_S extends Structure {
        public byte[] szYear = new byte[64];
        public byte[] szMonth = new byte[64];
        public byte[] szDay = new byte[64];
        public byte[] szHour = new byte[64];
        public byte[] szMinute = new byte[64];
        public byte[] szSecond = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("szYear", "szMonth", "szDay", "szHour", "szMinute", "szSecond");
        }

        public static class ByReference extends PU_TIME_S implements Structure.ByReference {
        }

        public static class ByValue extends PU_TIME_S implements Structure.ByValue {
        }
    }

    /**
     * stlineList, with 64 lines inline, comes right after ulChannelId and before the flag and the
     * numeric settings.
     */
    class PU_TW_ALARM_PARA extends Structure {
        public ULONG ulChannelId;
        public PU_IGT_TW_LINE_LIST_S stlineList;
        public BOOL bEnable;
        public int enTargetDetecMode;
        public ULONG ulSensitivity;
        public ULONG ulAlarmInterval;
        public byte[] szReserved = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelId", "stlineList", "bEnable", "enTargetDetecMode", "ulSensitivity", "ulAlarmInterval", "szReserved");
        }

        public static class ByReference extends PU_TW_ALARM_PARA implements Structure.ByReference {
        }

        public static class ByValue extends PU_TW_ALARM_PARA implements Structure.ByValue {
        }
    }

    /**
     * eType is a plain int, followed by an inline PU_META_DATA whose own first field points back
     * at a PU_UserData.
     */
    class PU_UserData extends Structure {
        public int eType;
        public PU_META_DATA unMetaData;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("eType", "unMetaData");
        }

        public static class ByReference extends PU_UserData implements Structure.ByReference {
        }

        public static class ByValue extends PU_UserData implements Structure.ByValue {
        }
    }

    /**
     * Has a single int enVideoFormat where PU_STREAM_ABILITY_PARA has an int[64], so the two types
     * are never byte-compatible.
     */
    class PU_VIDEO_ATTRIBUTE extends Structure {
        public int enStreamType;
        public int enVideoFormat;
        public int enMaxResolution;
        public ULONG ulMaxBitRate;
        public ULONG ulMaxFrmRate;
        public ULONG ulMaxIFrameInterval;
        public int enVideoType;
        public byte[] szReserved = new byte[64];
        public ULONG ulBitRate;
        public ULONG ulIFrameInterval;
        public ULONG ulFrameRate;
        public int enVideoEncodeMode;
        public int enResolution;
        public int enBitRateType;
        public int enPicQuality;
        public int enRcPriMode;
        public int enMirrorMode;

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("enStreamType", "enVideoFormat", "enMaxResolution", "ulMaxBitRate", "ulMaxFrmRate", "ulMaxIFrameInterval", "enVideoType", "szReserved", "ulBitRate", "ulIFrameInterval", "ulFrameRate", "enVideoEncodeMode", "enResolution", "enBitRateType", "enPicQuality", "enRcPriMode", "enMirrorMode");
        }

        public static class ByReference extends PU_VIDEO_ATTRIBUTE implements Structure.ByReference {
        }

        public static class ByValue extends PU_VIDEO_ATTRIBUTE implements Structure.ByValue {
        }
    }

    /**
     * The 64 stream attributes come first, so ulChannelId starts only after 64 full
     * PU_STREAM_ATTRIBUTE entries.
     */
    class PU_VIDEO_STREAM_INFO extends Structure {
        public PU_STREAM_ATTRIBUTE[] stStreamAttribute = new PU_STREAM_ATTRIBUTE[64];
        public ULONG ulChannelId;
        public int enStreamMode;
        public byte[] szReserved = new byte[64];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("stStreamAttribute", "ulChannelId", "enStreamMode", "szReserved");
        }

        public static class ByReference extends PU_VIDEO_STREAM_INFO implements Structure.ByReference {
        }

        public static class ByValue extends PU_VIDEO_STREAM_INFO implements Structure.ByValue {
        }
    }

    /**
     * szPicPath gives the snapshot path 256 bytes; enPictureFormat is an int enum value.
     */
    class SNAPSHOT_PARA extends Structure {
        public ULONG ulChannelID;
        public ULONG ulStreamID;
        public int enPictureFormat;
        public byte[] szPicPath = new byte[256];

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("ulChannelID", "ulStreamID", "enPictureFormat", "szPicPath");
        }

        public static class ByReference extends SNAPSHOT_PARA implements Structure.ByReference {
        }

        public static class ByValue extends SNAPSHOT_PARA implements Structure.ByValue {
        }
    }

    /**
     * Declares no fields, so it carries no native data; it is a Structure, not a Callback, and
     * cannot be registered as one.
     */
    class SdcAlarmEventCallback extends Structure {

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList();
        }

        public static class ByReference extends SdcAlarmEventCallback implements Structure.ByReference {
        }

        public static class ByValue extends SdcAlarmEventCallback implements Structure.ByValue {
        }
    }

    /**
     * Also fieldless; the callback types this interface passes to functions are
     * pfGetDevAlarmInfoCallBack and pfRealDataCallBack.
     */
    class SdcMetadataCallback extends Structure {

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList();
        }

        public static class ByReference extends SdcMetadataCallback implements Structure.ByReference {
        }

        public static class ByValue extends SdcMetadataCallback implements Structure.ByValue {
        }
    }

}
