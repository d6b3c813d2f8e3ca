/*
 * Code tables for the video module: device brand, series and SDK type identifiers with default
 * ports, protocol types, device error codes with message keys, linkage and recording options,
 * patrol states and names of integrated platforms. Everything is a plain literal except
 * VID_DEV_FAIL_MESSAGE, which the static block fills once when the class loads. That map links
 * each numeric error code to a message key.
 */
package com.quanetia.zkbiosecurity.vid.constans;

import java.util.HashMap;
import java.util.Map;

public class VidConstUtil {

    /**
     * 设备品牌常量定义
     */
    public static final short DEVICE_BRAND_ZKVISION = 100;
    /**
     * Brand codes rise in steps of 100 from 100 through 1000, which all fit in a short;
     * DEVICE_BRAND_ONVIF and SDK_TYPE_ONVIF both hold 1000.
     */
    public static final short DEVICE_BRAND_HIKVISION = 200;
    public static final short DEVICE_BRAND_DAHUA = 300;
    public static final short DEVICE_BRAND_XM = 400;
    public static final short DEVICE_BRAND_AXIS = 500;
    public static final short DEVICE_BRAND_SONY = 600;

    /**
     * Hanwha
     */
    public static final short DEVICE_BRAND_HANHUA = 700;

    /**
     * uniview
     */
    public static final short DEVICE_BRAND_UNV = 800;

    /**
     * Zenotech
     */
    public static final short DEVICE_BRAND_ZENOTECH = 900;

    /**
     * ONVIF
     */
    public static final short DEVICE_BRAND_ONVIF = 1000;

    /**
     * 设备型号常量定义
     */
    public static final short DEVICE_SERIES_IR = 1;
    /**
     * Series codes run 1 through 3 and are a separate set from the brand codes above.
     */
    public static final short DEVICE_SERIES_GT = 2;
    public static final short DEVICE_SERIES_DF = 3;

    /**
     * SDK类型常量定义
     */
    public static final short SDK_TYPE_HAIXIN = 1;
    /**
     * SDK type codes are not contiguous (1, 2, 5, 6, 9, 10, then 300 and 1000), so they cannot
     * serve as a dense range or as array indexes.
     */
    public static final short SDK_TYPE_WEIQIAN = 2;
    public static final short SDK_TYPE_XIONGMAI = 300;
    public static final short SDK_TYPE_HAIKANG = 5;
    public static final short SDK_TYPE_DAHUA = 6;
    public static final short SDK_TYPE_JIEGAO = 9;
    public static final short SDK_TYPE_ENZHI = 10;
    public static final short SDK_TYPE_ONVIF = 1000;

    /**
     * SDK默认端口定义
     */
    public static final int SDK_DEF_PORT_HAIXIN = 80;
    /**
     * Each default port pairs with the SDK type of the same suffix; all are valid TCP ports, the
     * largest being 37777.
     */
    public static final int SDK_DEF_PORT_WEIQIAN = 9008;
    public static final int SDK_DEF_PORT_XIONGMAI = 34567;
    public static final int SDK_DEF_PORT_JIEGAO = 554;
    public static final int SDK_DEF_PORT_HAIKANG = 8000;
    public static final int SDK_DEF_PORT_DAHUA = 37777;
    public static final int SDK_DEF_PORT_ONVIF = 8080;

    /**
     * A short rather than an int like the SDK ports above; it holds 80, the same value as
     * SDK_DEF_PORT_HAIXIN.
     */
    public static final short OCX_DEF_WEBPORT = 80;

    /**
     * 协议类型常量定义
     */
    public static final byte PROTOCOL_TYPE_PRIVATE = 0;
    /**
     * Protocol flag as a byte: 0 for the private protocol, 1 for ONVIF.
     */
    public static final byte PROTOCOL_TYPE_ONVIF = 1;

    /**
     * 设备操作错误码定义
     */
    public static int VID_DEV_SUCCESS = 0;
    /**
     * Codes 101 to 107 each have an entry in VID_DEV_FAIL_MESSAGE, but VID_DEV_SUCCESS (0) has
     * none, so looking up 0 in that map returns null.
     */
    public static int VID_ERRORCODE_101 = 101;//摄像头参数错误
    public static int VID_ERRORCODE_102 = 102;//摄像头ftp配置错误、摄像头tcp配置错误、IP或ivs不正确、端口不正确、或账号密码错误、建立session超时等;
    public static int VID_ERRORCODE_103 = 103;//截图分辨率不支持
    public static int VID_ERRORCODE_104 = 104;//智能配置异常
    public static int VID_ERRORCODE_105 = 105;//算法错误码
    public static int VID_ERRORCODE_106 = 106;//其它错误码
    public static int VID_ERRORCODE_107 = 107;//适配服务未启动

    /**
     * Maps an error code to a message key formed as "vid_errorCode_" plus the code, e.g. 103 gives
     * "vid_errorCode_103"; an unlisted code such as 108 gives null.
     */
    public static final Map<Integer, String> VID_DEV_FAIL_MESSAGE = new HashMap<>();

    static {
        // Keys are int literals rather than the VID_ERRORCODE_ fields, so a new error code needs
        // both a field and a put here.
        VID_DEV_FAIL_MESSAGE.put(101, "vid_errorCode_101");
        VID_DEV_FAIL_MESSAGE.put(102, "vid_errorCode_102");
        VID_DEV_FAIL_MESSAGE.put(103, "vid_errorCode_103");
        VID_DEV_FAIL_MESSAGE.put(104, "vid_errorCode_104");
        VID_DEV_FAIL_MESSAGE.put(105, "vid_errorCode_105");
        VID_DEV_FAIL_MESSAGE.put(106, "vid_errorCode_106");
        VID_DEV_FAIL_MESSAGE.put(107, "vid_errorCode_107");
    }

    /**
     * 视频联动
     */
    public static final String VID_LINKAGE_PHOTO = "photo";
    /**
     * These strings match the "photo" and "video" suffixes that VidFileDirectoryConstUtil appends
     * to the linkage file folder.
     */
    public static final String VID_LINKAGE_VIDEO = "video";
    /**
     * Short codes for the same two linkage kinds as the strings above; nothing in this class ties
     * one set to the other.
     */
    public static final short VIDEO = 1;
    public static final short CAPTURE = 2;

    /**
     * Execution status codes: -1 failed, 0 succeeded, 1 still in progress, 2 any other outcome.
     */
    public static final short EXE_FAILD = -1;
    public static final short EXE_SECCUESS = 0;
    public static final short EXE_DEALING = 1;
    public static final short EXE_OTHER = 2;

    /**
     * A Windows-style absolute path with escaped backslashes; unlike the paths in
     * VidFileDirectoryConstUtil, it is not built through FileUtil.
     */
    public static final String VIDEO_DEF_FILE_PATH = "D:\\PSIMPlatformFile\\vid\\videoLinkageFile";

    /**
     * Flags held as Strings "1" and "2", so they match other Strings only, not the numbers 1 and
     * 2.
     */
    public static final String VIDEO_DELETE_FILE = "1";
    public static final String VIDEO_NO_VIDEO = "2";

    /**
     * 录像存储位置
     */
    public static final byte SERVER_RECORD = 1;
    /**
     * Storage location codes; BOTH_RECORD (3) also equals SERVER_RECORD | DEVICE_RECORD (1 | 2).
     */
    public static final byte DEVICE_RECORD = 2;
    public static final byte BOTH_RECORD = 3;

    /**
     * 录像预录时间
     */
    public static final byte PRERECORDINGTIME = 5;

    /**
     * 设备端录像文件保存路径
     */
    public static final String VID_DEV_RECORD_FILE_PATH = "vid_device_record";

    /**
     * 巡逻计划状态
     */
    public static final String VID_PATROLSHIFT_NOTSTART = "0";
    /**
     * Patrol plan states as Strings "0" to "3", in the order not started, running, paused,
     * finished.
     */
    public static final String VID_PATROLSHIFT_RUNNING = "1";
    public static final String VID_PATROLSHIFT_PAUSE = "2";
    public static final String VID_PATROLSHIFT_FINISH = "3";

    /**
     * 是否需要打卡
     */
    public static final String VID_PATROLIVS_NONEEDCOLCKIN = "0";
    /**
     * Clock-in flags as Strings "0", "1" and "2", in the order the field names give.
     */
    public static final String VID_PATROLIVS_COLCKIN = "1";
    public static final String VID_PATROLIVS_NOCOLCKIN = "2";

    /**
     * 巡逻上报
     */
    public static final String VID_PATROLREPORT_NORMAL = "0";
    /**
     * Patrol report outcome as a String: "0" normal, "1" abnormal.
     */
    public static final String VID_PATROLREPORT_ABNORMAL = "1";

    /**
     * zkvid对接的平台名称
     */
    public static final String VID_ARTECO_PLATFORM = "arteco";
    /**
     * Platform names are lowercase values compared as exact Strings; the value of
     * VID_LIKEINGVISION_PLATFORM is spelled differently from its field name.
     */
    public static final String VID_HANWHA_PLATFORM = "hanwha";
    public static final String VID_MILESTONE_PLATFORM = "milestone";
    public static final String VID_LIKEINGVISION_PLATFORM = "linkingvision";
    public static final String VID_ARMATURA_VMS_PLATFORM = "armaturavms";
    public static final String VID_EOCORTEX_PLATFORM = "eocortex";
}
