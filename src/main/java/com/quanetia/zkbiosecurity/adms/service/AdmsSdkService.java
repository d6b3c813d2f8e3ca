package com.quanetia.zkbiosecurity.adms.service;

import com.quanetia.zkbiosecurity.adms.bean.SdkResult;

/**
 * ADMS组件通信jni接口
 *
 */
public interface AdmsSdkService {
	/**
	 * Result codes returned by the native calls. Zero means success and every failure is negative,
	 * so a caller can test for a value below zero instead of matching each code.
	 */
	public int ERROR_COMM_OK = 0;
	/**
	 * Codes -1 to -9 cover the connection itself: authorisation, address, socket, handle, send,
	 * receive and time-out. None of them involves a device table.
	 */
	public int ERROR_COMM_AUTH = -1;
	public int ERROR_COMM_REALM = -2;
	public int ERROR_COMM_URL = -3;
	public int ERROR_COMM_SOCKET = -4;
	public int ERROR_COMM_QUERY_EMPTY = -5;
	public int ERROR_COMM_HANDLE = -6;
	/**
	 * This -7 time-out is separate from the -307 time-out code further down, so a check for
	 * time-outs has to handle both values.
	 */
	public int ERROR_COMM_TIMEOUT_D = -7;
	public int ERROR_COMM_SOCKET_SEND =-8;
	public int ERROR_COMM_SOCKET_RECV = -9;
	// device error
	public int ERROR_COMM_PARAM = -100;
	/**
	 * Device-side codes run from -100 downward in steps of one. A new code needs an unused value,
	 * because two constants with the same int could not be told apart.
	 */
	public int ERROR_COMM_QUERY = -101;
	public int ERROR_COMM_TABLE = -102;
	public int ERROR_COMM_FIELDS = -103;
	public int ERROR_COMM_OPTIONS = -104;
	public int ERROR_COMM_IO = -105;
	public int ERROR_COMM_NO_MEM = -106;
	public int ERROR_COMM_UPDATE_DATA = -107;
	public int ERROR_COMM_UPDATE_PK = -108;
	public int ERROR_COMM_FILTER_FIELD = -109;
	public int ERROR_COMM_FILTER_OP = -110;
	public int ERROR_COMM_FILTER_VAL_TIME = -111;
	public int ERROR_COMM_UPDATE_OLDDATA = -112;
	public int ERROR_COMM_UPDATE_SIZE = -113;
	public int ERROR_COMM_UPDATE_ERROR = -114;
	public int ERROR_COMM_UPDATE_NO_PK = -115;
	public int ERROR_COMM_UPDATE_NOUSER = -116;
	public int ERROR_COMM_UPDATE_FIELD = -117;
	public int ERROR_COMM_NO_SPACE = -118;// Disk space full
	public int ERROE_COMM_DELETE_SAVE = -119;
	/**
	 * -307 lies outside both the -1 to -9 and the -100 to -119 ranges, so a check by range alone
	 * would not catch it.
	 */
	public int ERROE_COMM_TIMEOUT = -307;
	/**
	 * Interface fields are implicitly public, static and final, so the explicit modifiers make
	 * this constant no different from the others. Its -1007 also lies outside the other ranges.
	 */
	public static final int ERROE_COMM_GET_RTLOG_FAILED = -1007;// get real time log failed
	/**
	 * Comma-separated parameter names, each followed by a comma, including the last. A name added
	 * here needs its own trailing comma. A leading "~" is part of the key, in the same form the
	 * setDeviceParam example uses. As a compile-time constant String, its value is copied into
	 * classes that reference it, so a change reaches them only when they are recompiled.
	 */
	public static String ACP_OPTIONS = "~SerialNumber,FirmVer,~DeviceName,LockCount,ReaderCount,AuxInCount,AuxOutCount,MachineType,~IsOnlyRFMachine,~MaxUserCount,~MaxAttLogCount,~MaxFingerCount,~MaxUserFingerCount,MThreshold,NetMask,GATEIPAddress,~ZKFPVersion,IclockSvrFun,OverallAntiFunOn,~REXInputFunOn,~CardFormatFunOn,~SupAuthrizeFunOn,~ReaderCFGFunOn,~ReaderLinkageFunOn,~RelayStateFunOn,~Ext485ReaderFunOn,~TimeAPBFunOn,~CtlAllRelayFunOn,~LossCardFunOn,SimpleEventType,VerifyStyles,EventTypes,DisableUserFunOn,DeleteAndFunOn,LogIDFunOn,DateFmtFunOn,DelAllLossCardFunOn,DelayOpenDoorFunOn,UserOpenDoorDelayFunOn,MultiCardInterTimeFunOn,SimpleEventType,EventTypes,PC485AsInbio485,MasterInbio485,RS232BaudRate,DSTFunOn,OutRelaySetFunOn,PC485AsInbio485,MasterInbio485,RS232BaudRate,DCPMachine,";

	/**
	 * Connect to device with the encoding options.
	 * 
	 * @param options
	 * @return handle connected
	 */
	public SdkResult connect(String options);

	/**
	 * Connect to device with ex data.
	 * 
	 * @param options
	 *            such as IP address
	 * @param params
	 *            such as socket time out seconds
	 * @return handle connected
	 */
	public SdkResult connectExt(String options, int[] params);

	/**
	 * Disconnect device
	 * 
	 * @param handle
	 */
	public SdkResult disconnect(long handle);

	/**
	 * Set device with parameters. ex. parameters =
	 * "~LockCount=1,~MaxAttLogCount=2^M,MThreshold=70,~MaxUserCount=3^M". EndWith "^M" means the record count.
	 * @param handle
	 * @param params
	 */
	public SdkResult setDeviceParam(long handle, String params);

	/**
	 * Get device parameters.
	 * 
	 * <pre>
     * Key;x Where x is the query Parameter;
     * Len:  Length of result;
     * Max:  Max length ofresult;
     * R/W:  Permission for read and write;
     * Min:  The system will verify if the value is smaller than the minimum value,
     *       	If smaller, the download will fail.
     * Y/N:  Set to (Y) if uploaded online timely.
     * FD:   The number of characters in Parameter.
     * Range:Effective range of Parameter
     * - Y: Reserved 
     * Y - Y : No reservation of authority   
     * M - Y : The system returns error 
     * M - Y : Equality check needed.
     *
     * MainCode:
     *    Key;1 Len,
     *    Max,   R/W, Min,    Y/N, FD,    Range.
     *   "SerialNumber"            ; 24,   24, M - Y,  Y,   N,    Y - Y;
     *   "IPAddress"               ; 15,   31, M - Y,  Y,   Y,    Y - Y;
     *   "NetMask"                 ; 15,   31, M - Y,  Y,   Y,    Y - Y;
     *   "GATEIPAddress"           ; 15,   31, M - Y,  Y,   Y,    Y - Y;
     *   "MainCode1"               ; 24,  124, M - Y,  Y,   N,    M - Y;
     *   "MainCode2"               ; 24,  124, M - Y,  Y,   N,    M - Y;
     *  
     * Main device:
     *    Key,    Len,
     *    Max,    R/W, Min, Y/N,   FD,    Range.
     *   "DeviceName"              ; 15,  24,  M - Y,  Y,   N,    Y - Y;
     *   "~IsOnlyRFMachine"        ;  3,  11,  M - Y,  Y,   Y,    Y - Y;
     *   "IsRFIDMachine"           ;  3,   4,  Y - Y,  Y,   Y,    M - Y;
     *   "MT_Delay"                ;  2,   4,  M - Y,  Y,   Y,    Y - Y;
     *   "Idle2Sleep"              ;  2,   2,  Y - Y,  Y,   Y,    Y - Y;
     *   "SimpleEventType"         ;  1,   1,  Y - Y,  Y,   Y,    M - Y;
     *   "DisableFunOn"            ;  1,   1,  Y - Y,  Y,   Y,    M - Y;
     *   "EventTypes"              ; 23,  23,  Y - Y,  Y,   Y,    Y - Y;
     *   "PowerOnDelay"            ;  2,   2,  Y - Y,  Y,   Y,    Y - Y;
     *   "VerifyStyles"            ; 64,  64,  Y - Y,  Y,   Y,    Y - Y;
     *   "QRCode"                  ;  1,   1,  Y - Y,  Y,   Y,    Y - Y;
     *   "VoiceOn"                 ;  1,   1,  Y - Y,  Y,   Y,    Y - Y;
     *   "WorkCode"                ;  1,   1,  M - Y,  Y,   Y,    Y - Y;
     *   "NetSpeed"                ;  1,   1,  M - Y,  Y,   Y,    Y - Y;
     *   "EventAutoClears"         ;  3,   3,  M - Y,  Y,   Y,    M - Y;
     *   "ReverifyTime"            ;  3,   3,  M - Y,  Y,   Y,    M - Y;
     *   "ErrorDelay"              ;  2,   2,  M - Y,  Y,   Y,    Y - Y;
     *   "~REXInputFunOn"          ;  1,   1,  Y - Y,  Y,   Y,    M - Y;
     *   "REXOnTime"               ;  2,   2,  M - Y,  Y,   Y,    Y - Y;
     *   "REXOffDelay"             ;  2,   2,  M - Y,  Y,   Y,    Y - Y;
     *   "REXRepeat"               ;  2,   2,  M - Y,  Y,   Y,    M - Y;
     *   "REXRepeatDelay"          ;  2,   2,  M - Y,  Y,   Y,    Y - Y;
     *   "REXMaskTime"             ;  3,   3,  M - Y,  Y,   Y,    M - Y;
     *   "~CardFormatFunOn"        ;  1,   1,  Y - Y,  Y,   Y,    Y - Y;
     *   "CardFormatOn"            ;  1,   1,  Y - Y,  Y,   Y,    M - Y;
     *   "ECOReverifyTime"         ;  3,   3,  M - Y,  Y,   Y,    M - Y;
     *   "~SupAuthrizeFunOn"       ;  1,   1,  Y - Y,  Y,   Y,    M - Y;
     *   "~ReaderCFGFunOn"         ;  1,   1,  Y - Y,  Y,   Y,    M - Y;
     *   "~ReaderLinkageFunOn"     ;  1,   1,  Y - Y,  Y,   Y,    M - Y;
     *   "~RelayStateFunOn"        ;  1,   1,  Y - Y,  Y,   Y,    M - Y;
     *   "~Ext485ReaderFunOn"      ;  1,   1,  Y - Y,  Y,   Y,    M - Y;
     *   "~TimeAPBFunOn"           ;  1,   1,  Y - Y,  Y,   Y,    Y - Y;
     *   "~LossCardFunOn"          ;  2,   2,  Y - Y,  Y,   Y,    M - Y;
     *   "~OverallAntiFunOn"       ;  1,   2,  Y - Y,  Y,   Y,    M - Y;
     * 
     *   Reader device:
     *    Key,    Len,
     *    Max,    R/W, Min, Y/N,   FD,    Range.
     *   "ReaderAuxIn"             ;  3,   3,  Y - Y,  Y,   N,    Y - Y;
     *   "ReaderAuxInDebounce"     ;  2,   2,  Y - Y,  Y,   N,    M - Y;
     *   "ReaderAuxEvent"          ; 24,  24,  Y - Y,  Y,   N,    Y - Y;
     *  
     * Lock device:
     *    Key,    Len,
     *    Max,    R/W, Min, Y/N,   FD,    Range.
     *   "Relay"                   ; 13,  13,  M - Y,  Y,   N,      M - Y;
     *   "Relay1and2"              ;  2,   2,  M - Y,  Y,   N,      M - Y;
     *   "Relay3and4"              ;  2,   2,  M - Y,  Y,   N,      M - Y;
     *   "LockOn"                  ;  1,   2,  Y - Y,  Y,   Y,      M - Y;
     *   "LockSource"              ;  3,   3,  Y - Y,  Y,   Y,      M - Y;
     *   "LockClick"               ;  1,   1,  M - Y,  Y,   Y,      M - Y;
     *   "DoorOpenWarn"            ;  1,   1,  M - Y,  Y,   Y,      M - Y;
     *   "SenType"                 ;  1,   1,  M - Y,  Y,   Y,      M - Y;
     *   "UnlockType"              ;  1,   1,  M - Y,  Y,   Y,      M - Y;
     *   "LockActive:{aux}"        ;  1,   1,  M - Y,  Y,   Y,      M - Y;
     *   "AlarmWire:{aux}"         ; 26,  26,  M - Y,  Y,   Y,      M - Y;
     *   "EnableAux"               ; 26,  26,  M - Y,  Y,   Y,      M - Y;
     *   "OpenDuration:{cond}"     ;  1,   1,  M - Y,  Y,   Y,      M - Y;
     *   "OpenDoorDelay"           ;  3,   3,  M - Y,  Y,   Y,      M - Y;
     *   "DelayLockTime"           ;  1,   1,  M - Y,  Y,   Y,      M - Y;
     *   "AlarmAction"             ;  2,   2,  M - Y,  Y,   Y,      M - Y;
     *   "InvalidAlarm"            ;  1,   1,  M - Y,  Y,   Y,      M - Y;
     *   "OpenDoorIMODE"           ;  1,   1,  Y - Y,  Y,   Y,      M - Y;
     *   "~UnlockDouble"           ;  1,   1,  Y - Y,  Y,   Y,      M - Y;
     *   "LockDriverTime"          ;  2,   2,  M - Y,  Y,   Y,      M - Y;
     *   "JamMode"                 ;  1,   1,  M - Y,  Y,   Y,      M - Y;
     *   "JamTime"                 ;  2,   2,  M - Y,  Y,   Y,      M - Y;
     *   "JamFun"                  ;  1,   1,  M - Y,  Y,   Y,      M - Y;
     *   "JamMultiUnlockTime"      ;  2,   2,  M - Y,  Y,   Y,      M - Y;
     *   "JamMultiUnlockAttempt"   ;  1,   1,  M - Y,  Y,   Y,      M - Y;
     *   "DoorSensorDelay"         ;  2,   2,  Y - Y,  Y,   Y,      M - Y;  
     *   "~CtlAllRelayFunOn"       ;  1,   1,  Y - Y,  Y,   Y,      M - Y;
     *   "~DisableUserFunOn"       ;  1,   1,  Y - Y,  Y,   Y,      M - Y;
     *   "~DeleteLossCardFunOn"    ;  1,   1,  Y - Y,  Y,   Y,      M - Y;
     *   "~LogIDFunOn"             ;  1,   1,  Y - Y,  Y,   Y,      M - Y;
     *   "~DateFmtFunOn"           ;  1,   1,  Y - Y,  Y,   Y,      M - Y;
     *   "~DelRecordFunOn"         ;  1,   1,  Y - Y,  Y,   Y,      M - Y;
     *  "~DeleteKey"               ;  3,   3,  Y - N,  N,   Y,      Y - Y;
     *  "~EventTypes"              ; 23,  24,  Y - Y,  Y,   Y,      Y - Y;
     *  "~ALLOW"                   ;  2,   6,  M - Y,  N,   Y,      Y - Y;
     *  "~WGFormat"                ;  1,2047,  M - Y,  Y,   N,      M - Y;
     *  "~MultiCardOpenDoor"       ;  1, 255,  Y - Y,  Y,   Y,      Y - Y;
     *  "~DelAllLossCardFunOn"     ;  1,   1,  Y - Y,  Y,   Y,      Y - Y;
     *  "~DelayOpenDoorFunOn"      ;  1,   1,  Y - Y,  Y,   Y,      Y - Y;
     *  "~UserOpenDoorDelayFunOn"  ;  1,   1,  Y - Y,  Y,   Y,      Y - Y;
     *  "~MultiCardInterTimeFunOn" ;  1,   1,  Y - Y,  Y,   Y,      Y - Y;
     * </pre>
     * @param options
     *     the encoding keys want to query
     * @param values
     *     the encoding result including keys and values.
     * @return
     */
	public SdkResult getDeviceParam(long handle, byte[] values, String options);

	/**
	 * Control device such as power cut off etc.
	 * 
	 * @param iOperationID
	 * @param iParam1
	 * @param iParam2
	 * @param iParam3
	 * @param iParam4
	 * @param sdwEnrollNumber
	 */
	public SdkResult controlDevice(long handle, int iOperationID, int iParam1,
								   int iParam2, int iParam3, int iParam4, String sdwEnrollNumber);

	/**
	 * Update device data such as user, parameters etc.
	 * 
	 * @param handle
	 * @param sdwTableName
	 * @param sdwData
	 * @param sdwOptions
	 */
	public SdkResult setDeviceData(long handle, String sdwTableName, String sdwData,
								   String sdwOptions);

	/**
	 * Get device data such as person, punch log etc.
	 * 
	 * @param handle
	 * @param results
	 * @param sdwTableName
	 * @param sdwFieldNames
	 * @param sdwFilter
	 * @param sdwOptions
	 */
	public SdkResult getDeviceData(long handle, byte[] results, String sdwTableName,
								   String sdwFieldNames, String sdwFilter, String sdwOptions);

	/**
	 * Get device data count such as person, punch log etc.
	 * 
	 * @param handle
	 * @param sdwTableName
	 * @param sdwFilter
	 * @return
	 */
	public SdkResult getDeviceDataCount(long handle, String sdwTableName, String sdwFilter,
										String sdwOptions);

	/**
	 * Delete device data such as user.
	 * 
	 * @param handle
	 * @param sdwTableName
	 * @param sdwFilter
	 * @param sdwOptions
	 */
	public SdkResult deleteDeviceData(long handle, String sdwTableName, String sdwFilter,
									  String sdwOptions);

	/**
	 * Get Real time log.
	 * @param hComm
	 * @param buffer
	 */
	public SdkResult getRTLog(long hComm, byte[] buffer);

	/**
	 *  New methods to get real time log exclude all duplicate record log.
	 * @param hComm
	 * @param buffer
	 * @return
	 */
	public SdkResult getRTLogExt(long hComm, byte[] buffer);

	/**
	 * Search in the LAN Inbio4xx device put in network service mode.
	 * 
	 * @return
	 */
	public SdkResult searchDevice();

	/**
	 * Modify the device ip address.
	 * 
	 * @param ipAddress
	 */
	public SdkResult modifyIPAddress(String ipAddress);

	/**
	 * This call takes no handle, so it is not tied to one connection.
	 */
	public SdkResult pullLastError();

	/**
	 * Set device file data such as send upgrade file etc.
	 * 
	 * @param handle
	 * @param sdwTableName
	 * @param sdwData
	 * @param sdwOptions
	 * @return
	 */
	public SdkResult setDeviceFileData(long handle, String sdwTableName, String sdwData,
											  int size, String sdwOptions);

	/**
	 * The file contents come back through the caller's data array, as with getDeviceData and
	 * getDeviceParam. Unlike setDeviceFileData, no size is passed, so the array's own length is
	 * the only bound given.
	 */
	public SdkResult getDeviceFileData(long handle, byte[] data, String sdwTableName, String sdwOptions);

	/**
	 * process backup data,such as person or punch data.
	 * 
	 * @param data
	 *            original data after decrypt
	 * @param OSAndhybrid
	 *            os and elite backup info
	 * @param version
	 *            zk data version,user struct version,punch struct version
	 */
	public SdkResult processBackupData(byte[] data, int size,byte[] OSAndhybrid,int version);

	/**
	 * search Device Ex for cloud
	 */
	public SdkResult searchDeviceEx(String type);

	/**
	 * decrypt by sdk symmetirc key
	 * 
	 * @param key the key agreed with the device
	 * @param freq the data that the device sent
	 * @return
	 */
	public byte[] decryptDataBase64(String key, byte[] freq);

	/**
	 * Sdk jni interface
	 * 
	 * @return
	 */
	public String getEncryptedPubKey();

	/**
	 * Sdk jni interface
	 * 
	 * @return
	 */
	public String getPriKey();

	/**
	 * Sdk jni interface
	 * 
	 * @param r1
	 * @param offset
	 * @return
	 */
	public String getEncryptedR2(String r1, int offset);

	/**
	 * Sdk jni interface
	 * 
	 * @param r1
	 * @param offset
	 * @param r2
	 * @return
	 */
	public String getEncryptKey(String r1, int offset, String r2);

	/**
	 * Sdk jni interface
	 * 
	 * @param key the key agreed with the device
	 * @param data the data that the device sent
	 * @param type the encoding of the text
	 * @return
	 */
	public String decryptDataBase64(String key, String data, String type);

	/**
	 * Sdk jni interface
	 * 
	 * @param key the key agreed with the device
	 * @param data the answer to the device
	 * @param type the encoding of the text
	 * @return
	 */
	public String encryptDataBase64(String key, String data, String type);
}
