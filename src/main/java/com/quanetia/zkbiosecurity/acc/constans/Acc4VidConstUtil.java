/*
 * Collects numeric and string codes for video devices and video linkage: brand, series and SDK
 * type ids, default ports, protocol types, error codes with a lookup of message keys, linkage and
 * export states, recording modes, and patrol statuses. All are static members read directly by
 * callers, and the class has no methods of its own.
 */
package com.quanetia.zkbiosecurity.acc.constans;

import java.util.HashMap;
import java.util.Map;

public class Acc4VidConstUtil {

    //设备品牌
    public static final short DEVICE_BRAND_ZKVISION = 100;
    /**
     * Brand codes step by 100, from 100 to 1000.
     */
    public static final short DEVICE_BRAND_HIKVISION = 200;
    public static final short DEVICE_BRAND_DAHUA = 300;
    public static final short DEVICE_BRAND_XM = 400;
    public static final short DEVICE_BRAND_AXIS = 500;
    public static final short DEVICE_BRAND_SONY = 600;
    public static final short DEVICE_BRAND_HANHUA = 700;
    public static final short DEVICE_BRAND_UNV = 800;
    public static final short DEVICE_BRAND_ZENOTECH = 900;
    public static final short DEVICE_BRAND_ONVIF = 1000;
    //型号系列
    public static final short DEVICE_SERIES_IR = 1;
    public static final short DEVICE_SERIES_GT = 2;
    public static final short DEVICE_SERIES_DF = 3;

    //sdk类型
    public static final short SDK_TYPE_HAIXIN = 1;
    /**
     * SDK type codes are a separate numbering from brand codes, and some values coincide, such as
     * 300 and 1000, so a bare number does not tell which set it comes from.
     */
    public static final short SDK_TYPE_WEIQIAN = 2;
    public static final short SDK_TYPE_XIONGMAI = 300;
    public static final short SDK_TYPE_HAIKANG = 5;
    public static final short SDK_TYPE_DAHUA = 6;
    public static final short SDK_TYPE_JIEGAO = 9;
    public static final short SDK_TYPE_ENZHI = 10;
    public static final short SDK_TYPE_ONVIF = 1000;
    //sdk默认端口
    public static final int SDK_DEF_PORT_HAIXIN = 80;
    /**
     * Ports are int because 34567 and 37777 exceed the short maximum of 32767; OCX_DEF_WEBPORT
     * fits in a short at 80.
     */
    public static final int SDK_DEF_PORT_WEIQIAN = 9008;
    public static final int SDK_DEF_PORT_XIONGMAI = 34567;
    public static final int SDK_DEF_PORT_JIEGAO = 554;
    public static final int SDK_DEF_PORT_HAIKANG = 8000;
    public static final int SDK_DEF_PORT_DAHUA = 37777;
    public static final int SDK_DEF_PORT_ONVIF = 8080;
    //ocx默认控件页端口
    public static final short OCX_DEF_WEBPORT = 80;

    //连接协议类型
    public static final byte PROTOCOL_TYPE_PRIVATE = 0;
    public static final byte PROTOCOL_TYPE_ONVIF = 1;

    //视频错误代码
    public static int VID_DEV_SUCCESS = 0; //成功
    public static int VID_ERRORCODE_101 = 101; //设备sdk错误
    public static int VID_ERRORCODE_102 = 102; //无实时视频
    public static int VID_ERRORCODE_103 = 103; //未找到数据
    public static int VID_ERRORCODE_104 = 104;  //该录像不存在
    public static int VID_ERRORCODE_105 = 105;  //录像正在导出中，请稍后
    public static int VID_ERRORCODE_106 = 106;  //该录像正在播放中
    public static int VID_ERRORCODE_107 = 107;  //该设备正被录像导出占用

    /**
     * Maps error codes 101 to 107 to key strings built from the code, for example 104 to
     * "vid_errorCode_104"; success code 0 and any other value have no entry, so get returns null
     * for them.
     */
    public static final Map<Integer, String> VID_DEV_FAIL_MESSAGE = new HashMap<>();
    static {
        // Keys are written as literals rather than through the VID_ERRORCODE fields, so a new or
        // renumbered code must be added here by hand.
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
    //联动类型
    public static final String VID_LINKAGE_PHOTO = "photo";
    public static final String VID_LINKAGE_VIDEO = "video";
    /**
     * Linkage type appears both as the strings photo and video and as the short codes VIDEO and
     * CAPTURE; nothing here maps one form to the other.
     */
    public static final short VIDEO = 1;
    public static final short CAPTURE = 2;
    //联动导出查询状态
    public static final short EXE_FAILD = -1; //失败
    public static final short EXE_SECCUESS = 0; // 成功
    public static final short EXE_DEALING = 1; // 正在执行
    public static final short EXE_OTHER = 2; // 其他

    /**
     * Absolute Windows-style path, with each backslash doubled for Java string escaping.
     */
    public static final String VIDEO_DEF_FILE_PATH = "D:\\PSIMPlatformFile\\vid\\videoLinkageFile";  //文件路径
    /**
     * Kept as the strings "1" and "2", so callers must compare them with equals, not ==.
     */
    public static final String VIDEO_DELETE_FILE = "1"; //获取录像文件成功,删除
    public static final String VIDEO_NO_VIDEO = "2"; //获取录像文件失败,不删除

    //录像
    public static final byte SERVER_RECORD = 1;  //仅中心机录像
    public static final byte DEVICE_RECORD = 2;  //仅设备录像
    /**
     * Numerically BOTH_RECORD equals SERVER_RECORD | DEVICE_RECORD, since 1 | 2 = 3.
     */
    public static final byte BOTH_RECORD = 3;  //设备中心都录像

    public static final byte PRERECORDINGTIME = 5;  //预录时间5s
    //设备兼容录像路径
    public static final String VID_DEV_RECORD_FILE_PATH = "vid_device_record";

    //巡更班次
    public static final String VID_PATROLSHIFT_NOTSTART = "0"; //未开始
    /**
     * Patrol states are single-digit strings, so comparisons need equals rather than numeric
     * checks.
     */
    public static final String VID_PATROLSHIFT_RUNNING = "1"; //执行中
    public static final String VID_PATROLSHIFT_PAUSE = "2"; //暂停
    public static final String VID_PATROLSHIFT_FINISH = "3"; //结束
    //巡更档次
    public static final String VID_PATROLIVS_NONEEDCOLCKIN = "0"; //免打卡
    public static final String VID_PATROLIVS_COLCKIN = "1"; //已打卡
    public static final String VID_PATROLIVS_NOCOLCKIN = "2"; //未打卡
    //巡更汇报结果
    public static final String VID_PATROLREPORT_NORMAL = "0"; //正常
    public static final String VID_PATROLREPORT_ABNORMAL = "1"; //异常
}
