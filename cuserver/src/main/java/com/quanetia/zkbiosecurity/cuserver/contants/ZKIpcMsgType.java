/*
 * Holds the fixed request descriptors for a camera's HTTP interface. Each constant pairs an HTTP
 * method with a path and hands both to the MsgType parent through one of the two constructors.
 * Every descriptor shown uses POST and a path under /digest/. The keep-alive entry is the
 * exception: it is a plain format string that the caller completes with scheme, host and port.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

public class ZKIpcMsgType extends MsgType {

    /**
     * Passes the method and relative path straight to MsgType's two-argument constructor; every
     * ZKIpcMsgType constant in this class is built this way.
     */
    public ZKIpcMsgType(final HttpMethodEnum httpMethod, final String uri) {
        super(httpMethod, uri);
    }

    /**
     * Same as the two-argument form but forwards the isFullUrl flag unchanged, leaving MsgType to
     * decide how the uri is treated.
     */
    public ZKIpcMsgType(final HttpMethodEnum httpMethod, final String uri, final boolean isFullUrl) {
        super(httpMethod, uri, isFullUrl);
    }

    public static final ZKIpcMsgType FRM_DEVICE_PARA = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmDevicePara");

    public static final String FRM_KEEP_SESSION_ALIVE = "%s://%s:%s/digest/frmKeepSessionAlive";

    public static final ZKIpcMsgType FRM_GET_RTSP_URL = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmGetRtspUrl");

    public static final ZKIpcMsgType CAPTURE_V2 = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/CaptureV2");

    public static final ZKIpcMsgType FRM_DEVICE_REBOOT = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmDeviceReboot");

    public static final ZKIpcMsgType FRM_DEVICE_TIME_CTRL = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmDeviceTimeCtrl");

    public static final ZKIpcMsgType FRM_VIDEO_IPC_SET_PARA = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoIPCSetPara");

    public static final ZKIpcMsgType FRM_VIDEO_COMPRESS_ABILITY = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoCompressAbility");

    public static final ZKIpcMsgType FRM_VIDEO_PARAEX = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoParaEx");

    public static final ZKIpcMsgType FRM_TARGET_COUNT_PARA = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmTargetCountPara");

    public static final ZKIpcMsgType FRM_REGION_DECT_PARA = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmRegionDectPara");

    public static final ZKIpcMsgType FRM_VIRTUAL_LINE_PARA = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVirtualLinePara");

    public static final ZKIpcMsgType FRM_OBJECT_DECT_PARA = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmObjectDectPara");

    public static final ZKIpcMsgType FRM_VIDEO_HIDE_PARA = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoHidePara");

    public static final ZKIpcMsgType FRM_VIDEO_SHELTER_PARA = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoShelterPara");

    public static final ZKIpcMsgType FRM_MOTION_DET_PARA = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmMotionDetPara");

    /**
     * The V2 name maps to the frmSmartMotionV2 path, not to a versioned frmMotionDetPara path.
     */
    public static final ZKIpcMsgType FRM_MOTION_DET_PARA_V2 = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmSmartMotionV2");

    public static final ZKIpcMsgType FRM_DETECT_LINK_PARA = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmDetectLinkPara");

    public static final ZKIpcMsgType FRM_NETWORK_SETTINGS = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmNetworkSettings");

    public static final ZKIpcMsgType FRM_VIDEO_RECORDS_QUERY = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmVideoRecordsQuery");

    public static final ZKIpcMsgType FRM_NET_NTP_PARA = new ZKIpcMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/digest/frmNetNtpPara");
}
