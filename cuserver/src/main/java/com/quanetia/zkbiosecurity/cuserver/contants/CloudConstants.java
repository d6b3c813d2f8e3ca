/*
 * Groups string constants for cloud camera access: parent device kinds, connect-type names paired
 * with their codes, camera defaults, the stream transport, a success code, playback types and a
 * subscription key.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

public class CloudConstants {
    /**
     * 上级设备类型
     */
    public static final String PARENT_DEVICE_TYPE_IPC = "IPC";
    public static final String PARENT_DEVICE_TYPE_NVR = "NVR";

    /**
     * 摄像头接入类型
     */
    public static final String HOLO_CONNECT_TYPE = "HOLO";
    public static final String HOLO_CONNECT_CODE = "1";
    public static final String GB28181_CONNECT_TYPE = "GB28181";
    public static final String GB28181_CONNECT_CODE = "2";

    /**
     * 摄像头默认值
     */
    public static final String DEFAULT_PROTOCOL_TYPE = "HWSDK";
    public static final String DEFAULT_VENDOR_TYPE = "HUAWEI";

    /**
     * 流的传输类型
     */
    public static final String STREAM_TYPE = "jvmp";

    /**
     * 返回成功码
     */
    public static final String CLOUD_SUCESS_CODE = "1000";

    /**
     * 回放类型
     */
    public static final String CLOUD_PLAYBACK_DEV_TYPE = "0";
    public static final String CLOUD_PLAYBACK_CLOUD_TYPE = "101";

    /**
     * Unlike the rest this field is not final, so any code may reassign it, and every reader in
     * the process sees the change.
     */
    public static String CLOUD_SUB_STATUS = "0";
    /**
     * sdc服务订阅key
     * */
    public static final String CLOUD_SDC_SUB_KEY = "cloudSdcSubKey";
}
