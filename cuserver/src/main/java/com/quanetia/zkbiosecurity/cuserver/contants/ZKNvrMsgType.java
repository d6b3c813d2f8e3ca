/*
 * Collects the request descriptors for a recorder's HTTP interface. Each one is a static instance
 * created once when the class is initialised, pairing an HTTP method with a path that is passed to
 * MsgType. Every constant is built with the two-argument constructor, uses POST and points at a
 * path under /digest/. Many paths, such as frmNetNtpPara, frmGetRtspUrl and the motion, shelter,
 * hide and line-detection ones, are identical to those in ZKIpcMsgType. So the same device path
 * can be reached through either class, though the instances themselves are distinct objects of
 * different types.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

/**
 * @ClassName ZKNvrMsgType
 * @Description api接口路径
 */
public class ZKNvrMsgType extends MsgType {

    /**
     * Hands the method and relative path to MsgType unchanged; all constants below use this form.
     */
    public ZKNvrMsgType(final HttpMethodEnum httpMethod, final String uri) {
        super(httpMethod, uri);
    }

    /**
     * Forwards the isFullUrl flag along with the other two values, so MsgType alone decides how
     * the uri is read.
     */
    public ZKNvrMsgType(final HttpMethodEnum httpMethod, final String uri, final boolean isFullUrl) {
        super(httpMethod, uri, isFullUrl);
    }

    /**
     * 工厂信息，状态
     */
    public static final ZKNvrMsgType GET_FACTORY_INFO = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/GetFactoryInfo");
    /**
     * 用户登录
     */
    public static final ZKNvrMsgType FRM_USER_ONLINE = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmUserOnline");

    /**
     * Paired with FRM_SET_DEV_CHN_INFO below: because both are POST, reading and writing channel
     * info are told apart only by their separate paths, not by the HTTP method.
     */
    public static final ZKNvrMsgType FRM_GET_DEV_CHN_INFO = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmGetDevChnInfo");

    public static final ZKNvrMsgType FRM_DEVICE_CHANNEL_NAME = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmDeviceChannelName");

    public static final ZKNvrMsgType FRM_SET_DEV_CHN_INFO = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmSetDevChnInfo");

    public static final ZKNvrMsgType FRM_NET_WORK_CAP = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmNetWorkCap");

    /**
     * Counterpart of FRM_USER_ONLINE above; both are plain descriptors, so any login-before-logout
     * order is left entirely to the code that sends them.
     */
    public static final ZKNvrMsgType FRM_USER_LOGOUT = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmUserLogout");

    public static final ZKNvrMsgType FRM_DO_SEARCH = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmDoSearch");

    /**
     * Uses frmRebootIPC, a different path from the frmDeviceReboot one in ZKIpcMsgType.
     */
    public static final ZKNvrMsgType FRM_REBOOT_IPC = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmRebootIPC");

    public static final ZKNvrMsgType FRM_MANUAL_RECORD = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmManualRecord");
    /**
     * 图像抓拍接口
     */
    public static final ZKNvrMsgType CAPTURE = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/Capture");

    public static final ZKNvrMsgType FRM_PTZ_CONTROL = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmPTZControl");

    public static final ZKNvrMsgType FRM_PTZ_PRESET = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmPTZPreset");

    public static final ZKNvrMsgType FRM_PTZ_PRESET_POINT_STATUS = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmPTZPresetPointStatus");

    public static final ZKNvrMsgType FRM_PTZ_CRUISE = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmPTZCruise");

    /**
     * The path keeps the underscore in frmPTZExtend_3DPosition, which the constant name does not
     * show.
     */
    public static final ZKNvrMsgType FRM_PTZ_EXTEND_3D_POSITION = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmPTZExtend_3DPosition");

    public static final ZKNvrMsgType FRM_PTZ_DOME_PARK = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmPTZDomePark");

    /**
     * Shares its path with ZKIpcMsgType.FRM_NET_NTP_PARA, but the two are separate instances of
     * different classes and so are never the same reference.
     */
    public static final ZKNvrMsgType FRM_NET_NTP_PARA = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmNetNtpPara");

    public static final ZKNvrMsgType FRM_DEVICE_TIME_CTRL = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmDeviceTimeCtrl");

    public static final ZKNvrMsgType FRM_GET_TIME_ZONE_CAP = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmGetTimeZoneCap");

    public static final ZKNvrMsgType FRM_VIDEO_RECORDS_QUERY = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoRecordsQuery");

    public static final ZKNvrMsgType FRM_VIDEO_EFFECT = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoEffect");

    public static final ZKNvrMsgType FRM_SINGLE_LINE_OSD = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmSingleLineOSD");

    /**
     * Same path as ZKIpcMsgType.FRM_VIDEO_PARAEX, which spells the constant name without the
     * underscore.
     */
    public static final ZKNvrMsgType FRM_VIDEO_PARA_EX = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoParaEx");

    public static final ZKNvrMsgType FRM_VIDEO_COMPRESS_ABILITY = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoCompressAbility");

    public static final ZKNvrMsgType FRM_VIDEO_COMPRESS_PARA = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoCompressPara");

    public static final ZKNvrMsgType FRM_CAPTURE_CONFIG = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmCaptureConfig");

    public static final ZKNvrMsgType FRM_RECORD_LABEL = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmRecordLabel");

    public static final ZKNvrMsgType FRM_LOCK_RECORD = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmLockRecord");

    /**
     * The path is frmSetIPCTypeLocal even though the constant name speaks of channel type.
     */
    public static final ZKNvrMsgType FRM_SET_CHANNEL_TYPE_LOCAL = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmSetIPCTypeLocal");

    public static final ZKNvrMsgType FRM_LOG_CTRL = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmLogCtrl");

    public static final ZKNvrMsgType FRM_MOTION_DET_PARA = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmMotionDetPara");

    /**
     * Points at frmSmartMotionV2, matching the V2 constant in ZKIpcMsgType rather than any
     * versioned frmMotionDetPara path.
     */
    public static final ZKNvrMsgType FRM_MOTION_DET_PARA_V2 = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmSmartMotionV2");

    public static final ZKNvrMsgType FRM_VIDEO_SHELTER_PARA = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoShelterPara");

    public static final ZKNvrMsgType FRM_VIDEO_HIDE_PARA = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoHidePara");

    public static final ZKNvrMsgType FRM_VIDEO_LOST_PARA = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoLostPara");
    /**
     * 邮箱设置接口
     */
    public static final ZKNvrMsgType FRM_EMAIL_SETTING = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmEmailSetting");
    /**
     * 查询事件接口
     */
    public static final ZKNvrMsgType EVENT_CHECK_URI = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmQueryAlarmInfo");

    /**
     * Same path as ZKIpcMsgType.FRM_GET_RTSP_URL; the two are separate objects, so code that
     * compares descriptors by reference will not treat them as equal.
     */
    public static final ZKNvrMsgType FRM_GET_RTSP_URL = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmGetRtspUrl");

    public static final ZKNvrMsgType FRM_TARGET_COUNT_PARA = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmTargetCountPara");

    /**
     * Targets frmObjectDectPara, the same path used by ZKIpcMsgType.FRM_OBJECT_DECT_PARA.
     */
    public static final ZKNvrMsgType frm_Object_Dect_Para = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmObjectDectPara");

    public static final ZKNvrMsgType FRM_REGION_DECT_PARA = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmRegionDectPara");

    public static final ZKNvrMsgType FRM_VIRTUAL_LINE_PARA = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVirtualLinePara");

    /**
     * Targets frmGetHeatMapStatistics; the constant name leaves out the Get and Statistics parts
     * of the path.
     */
    public static final ZKNvrMsgType FRM_HEAT_MAP = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmGetHeatMapStatistics");

    /**
     * Holds the same method and path as FRM_NET_WORK_CAP, so the two constants describe an
     * identical request and either can be used.
     */
    public static final ZKNvrMsgType FRM_NETWORK_CAP = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmNetWorkCap");

    /**
     * The path keeps the lower-case _multi suffix exactly as written; the constant name renders it
     * in upper case.
     */
    public static final ZKNvrMsgType FRM_NET_SETTING_MULTI = new ZKNvrMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmNetSetting_multi");
}
