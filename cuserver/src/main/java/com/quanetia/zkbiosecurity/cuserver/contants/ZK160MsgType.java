/*
 * Defines a fixed catalog of device web API endpoints as shared static instances, each pairing an
 * HTTP method with a request path that is passed to the MsgType base. Callers choose a constant to
 * say which endpoint a request targets, and the class holds no other state or logic. Most paths
 * sit under /web/api/nvr/ and use POST. Login, logout, keep-alive, the IPC info pair and the
 * dynamic event statistics use /web/api/v1/ paths instead. Some paths are shared by more than one
 * constant, so for those the method, not the path, tells them apart.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

/**
 * Adds no fields or behaviour to MsgType. It only gives the endpoint constants their own type, so
 * a parameter declared as ZK160MsgType accepts these constants, instances built through the public
 * constructors, or subclasses.
 */
public class ZK160MsgType extends MsgType {
	/**
	 * Every constant below is built through this constructor. It passes the method and path
	 * straight to MsgType and leaves the fullUrl setting to the base class's two-argument
	 * constructor.
	 */
	public ZK160MsgType(HttpMethodEnum httpMethod,String uri) {
        super(httpMethod,uri);
    }

    /**
     * Forwards the fullUrl flag unchanged to MsgType, so what the flag does is decided entirely by
     * the base class. No constant in this class is built with it.
     */
    public ZK160MsgType(HttpMethodEnum httpMethod, String uri,boolean fullUrl) {
        super(httpMethod,uri,fullUrl);
    }

    /**
     * Login and the keep-alive constant below share the path /web/api/v1/auth/login and differ
     * only in method: POST here, GET for keep-alive. FRM_GET_DEV_CHN_INFO (GET) and
     * FRM_SET_DEV_CHN_INFO (POST) likewise share /web/api/v1/app/access/ipc/info. FRM_NET_WORK_CAP
     * and FRM_NETWORK_CAP carry both the same method and the same path.
     */
    public final static ZK160MsgType FRM_USER_LOGIN = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/v1/auth/login");
    // 心跳保活
    public final static ZK160MsgType HTTP_KEEP_ALIVE = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_GET,"/web/api/v1/auth/login");
    /**
     * From here on, every constant maps to a /web/api/nvr/ path sent with POST, except
     * FRM_GET_DEV_CHN_INFO, FRM_SET_DEV_CHN_INFO, FRM_USER_LOGOUT and FRM_ALARM_TYPE_MAP, which
     * use /web/api/v1/ paths. Of those four, only FRM_GET_DEV_CHN_INFO and FRM_ALARM_TYPE_MAP use
     * GET. The fields are static final and built at class initialization, so all callers share the
     * same instances and none can be reassigned.
     */
    public final static ZK160MsgType GET_FACTORY_INFO = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/GetFactoryInfo");
    // 查询设备在线状态
    public final static ZK160MsgType FRM_USER_ONLINE = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmUserOnline");
    
    // 获取设备/通道信息(nvr800)
    public final static ZK160MsgType FRM_GET_DEV_CHN_INFO = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_GET,"/web/api/v1/app/access/ipc/info");
    
    // 设置设备/IPC (nvr800)
    public final static ZK160MsgType FRM_DEVICE_CHANNEL_NAME = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmDeviceChannelName");
    
    // 添加/删除IPC (nvr800)
    public final static ZK160MsgType FRM_SET_DEV_CHN_INFO= new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/v1/app/access/ipc/info");

    // 设置网络视频配置信息
    public final static ZK160MsgType FRM_NET_WORK_CAP = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmNetWorkCap");
    
    //frmUserLogout
    public final static ZK160MsgType FRM_USER_LOGOUT = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/v1/auth/logout");
    
    //frmDevPreRegInfo
    public final static ZK160MsgType FRM_DEV_PRE_REG_INFO = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmDevPreRegInfo");
    
    //frmDoSearch
    public final static ZK160MsgType FRM_DO_SEARCH = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmDoSearch");

    //frmRebootIPC
    public final static ZK160MsgType FRM_REBOOT_IPC = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmRebootIPC");
    
    //frmManualRecord
    public final static ZK160MsgType FRM_MANUAL_RECORD = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmManualRecord");
    
    //Capture
    public final static ZK160MsgType CAPTURE = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/Capture");
    
    // frmPTZControl
    public final static ZK160MsgType FRM_PTZ_CONTROL = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmPTZControl");
    
    //frmPTZPreset
    public final static ZK160MsgType FRM_PTZ_PRESET = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmPTZPreset");
    
    //frmPTZPresetPointStatus
    public final static ZK160MsgType FRM_PTZ_PRESET_POINT_STATUS = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmPTZPresetPointStatus");
    
    //frmPTZCruise
    public final static ZK160MsgType FRM_PTZ_CRUISE = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmPTZCruise");
    
    //frmPTZExtend_3DPosition
    public final static ZK160MsgType FRM_PTZ_EXTEND_3D_POSITION = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmPTZExtend_3DPosition");
    
    // frmPTZDomePark
    public final static ZK160MsgType FRM_PTZ_DOME_PARK = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmPTZDomePark");
    
    //frmNetNtpPara
    public final static ZK160MsgType FRM_NET_NTP_PARA = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmNetNtpPara");
    
    //frmDeviceTimeCtrl
    public final static ZK160MsgType FRM_DEVICE_TIME_CTRL = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmDeviceTimeCtrl");
    
    //frmGetTimeZoneCap
    public final static ZK160MsgType FRM_GET_TIME_ZONE_CAP = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmGetTimeZoneCap");
    
    //frmVideoRecordsQuery
    public final static ZK160MsgType FRM_VIDEO_RECORDS_QUERY = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmVideoRecordsQuery");
    
    //frmVideoEffect
    public final static ZK160MsgType FRM_VIDEO_EFFECT = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmVideoEffect");
    
    //frmSingleLineOSD
    public final static ZK160MsgType FRM_SINGLE_LINE_OSD = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmSingleLineOSD");
    
    //frmVideoParaEx
    public final static ZK160MsgType FRM_VIDEO_PARA_EX = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmVideoParaEx");
    
    // 获取图像压缩参数能力集
    public final static ZK160MsgType FRM_VIDEO_COMPRESS_ABILITY = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmVideoCompressAbility");
    
    // 图像压缩参数(nvr800)
    public final static ZK160MsgType FRM_VIDEO_COMPRESS_PARA = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmVideoCompressPara");
    
    // 定时抓拍
    public final static ZK160MsgType FRM_CAPTURE_CONFIG = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmCaptureConfig");
    
    // 录像标签(nvr800)
    public final static ZK160MsgType FRM_RECORD_LABEL = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmRecordLabel");
    
    // 锁定录像文件(nvr800)
    public final static ZK160MsgType FRM_LOCK_RECORD = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmLockRecord");
    
    //frmSetIPCTypeLocal 设置通道类型
    public final static ZK160MsgType FRM_SET_CHANNEL_TYPE_LOCAL = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmSetIPCTypeLocal");
    // 日志控制
    public final static ZK160MsgType FRM_LOG_CTRL= new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmLogCtrl");
    
    //frmMotionDetPara
    public final static ZK160MsgType FRM_MOTION_DET_PARA = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmMotionDetPara");
    
    // 智能动检
    public final static ZK160MsgType FRM_MOTION_DET_PARA_V2 = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmSmartMotionV2");
    
    //frmVideoShelterPara
    public final static ZK160MsgType FRM_VIDEO_SHELTER_PARA = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmVideoShelterPara");
    
    //frmVideoHidePara
    public final static ZK160MsgType FRM_VIDEO_HIDE_PARA = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmVideoHidePara");
    
    //frmVideoLostPara
    public final static ZK160MsgType FRM_VIDEO_LOST_PARA = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmVideoLostPara");
    
    //frmEmailSetting
    public final static ZK160MsgType FRM_EMAIL_SETTING = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmEmailSetting");

    // 事件查询
    public final static ZK160MsgType EVENT_CHECK_URI = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmQueryAlarmInfo");

    //frmGetRtspUrl
    public final static ZK160MsgType FRM_GET_RTSP_URL = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmGetRtspUrl");

    // frmTargetCountPara      人数统计
    public final static ZK160MsgType FRM_TARGET_COUNT_PARA = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmTargetCountPara");
    
    // frmObjectDectPara       对象检测
    public final static ZK160MsgType frm_Object_Dect_Para = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmObjectDectPara");
    
    // frmRegionDectPara      智能区域
    public final static ZK160MsgType FRM_REGION_DECT_PARA = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmRegionDectPara");
    
    // 智能防线配置
    public final static ZK160MsgType FRM_VIRTUAL_LINE_PARA = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmVirtualLinePara");

    // frmGetHeatMapStatistics
    public final static ZK160MsgType FRM_HEAT_MAP = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmGetHeatMapStatistics");

    //frmGetDynEventStatistics  报警类型比例
    public final static ZK160MsgType FRM_ALARM_TYPE_MAP = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_GET,"/web/api/v1/app/reports/statistical/dynevent");
    
    //frmNetWorkCap  设置网络
    public final static ZK160MsgType FRM_NETWORK_CAP = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmNetWorkCap");
    
    //frmNetSetting_multi  查询网络
    public final static ZK160MsgType FRM_NET_SETTING_MULTI = new ZK160MsgType(HttpMethodEnum.HTTP_METHOD_POST,"/web/api/nvr/frmNetSetting_multi");
}
