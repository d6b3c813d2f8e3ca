/*
 * Declares reading and writing of device configuration (base, time, stream, OSD, audio, alarm
 * input and output, and extended camera settings) for an implementation bound to server type S.
 * Most getters return raw fastjson JSONObjects rather than typed responses, so the implementation
 * decides their shape. Main and sub stream settings use StreamBean in both directions, so a bean
 * returned by a getter can be wrapped in ParamBean and passed to the matching setter. Every
 * defaulted setter reports false, which callers cannot tell apart from a failed write.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.StreamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraExtendConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraExtendConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraV2Respond;

/**
 * The abstract getters and setters have no fallback, so a concrete implementation must handle
 * every one of these config areas, even if only to report failure.
 */
public interface DeviceConfigManageService<S extends IServerType.IServer>  extends IService<S> {

    /**
     * 查询设备基础参数
     * @param cameraRequestParamBean
     * @return
     */
    CameraV2Respond getBaseConfig(ParamBean<CameraRequest> cameraRequestParamBean);

    /**
     * 获取设备地区及时间参数配置配置
     */
    com.alibaba.fastjson.JSONObject getTimeConfig(ParamBean<CameraRequest> cameraRequestParamBean);

    /**
     * 查询设备基础参数
     * @param cameraRequestParamBean
     * @return
     */
    CameraV2Respond getCameraBaseConfig(ParamBean<CameraRequest> cameraRequestParamBean);

    /**
     * 设备基础配置
     * @param cameraRequestParamBean
     * @return
     */
    default Boolean setCameraBaseConfig(ParamBean<CameraV2Request> cameraRequestParamBean){
        // Returns Boolean false when not overridden; this setter takes CameraV2Request, while the
        // getters take CameraRequest.
        return false;
    }

    /**
     * 设备主配置项
     *
     * @param cameraRequestBean
     * @return
     */
    default Boolean setMainBaseConfig(ParamBean<CameraV2Request> cameraRequestBean){
        // Same default as setCameraBaseConfig: false rather than null, so unboxing the result to
        // boolean does not throw.
        return false;
    }

    /**
     * 获取码流配置
     * @param cameraRequestParamBean
     * @return
     */
    com.alibaba.fastjson.JSONObject getCameraStreamConfig(ParamBean<CameraRequest> cameraRequestParamBean);
    /**
     * 获取 OSD 参数配置
     */
    com.alibaba.fastjson.JSONObject getCameraOSDConfig(ParamBean<CameraRequest> cameraRequestParamBean);

    /**
     * 获取音频配置
     */

    com.alibaba.fastjson.JSONObject getCameraAudioConfig(ParamBean<CameraRequest> cameraRequestParamBean);

    /**
     * 获取报警输入配置
     */
    com.alibaba.fastjson.JSONObject getCameraAlarmInConfig(ParamBean<CameraRequest> cameraRequestParamBean);

    /**
     * 报警输入配置设置
     */
    java.lang.Boolean setCameraAlarmInConfig(ParamBean<CameraRequest> cameraRequestParamBean);


    /**
     * 获取报警输出配置
     */
    com.alibaba.fastjson.JSONObject getCameraAlarmOutConfig(ParamBean<CameraRequest> cameraRequestParamBean);

    /**
     * 报警输出出配置设置
     */
    java.lang.Boolean setCameraAlarmOutConfig(ParamBean<CameraRequest> cameraRequestParamBean);


    /**
     * 获取主码流配置
     * @param channelRequest
     * @return
     */
    StreamBean getMainStreamConfig(ParamBean<ChannelRequest> channelRequest);

    /**
     * 设置主码流
     * @param mainStreamBeanParamBean
     */
    boolean setMainStreamConfig(ParamBean<StreamBean> mainStreamBeanParamBean);

    /**
     * 获取子码流配置
     * @param streamRequest
     * @return
     */
    StreamBean getSubStreamConfig(ParamBean<ChannelRequest> streamRequest);

    /**
     * 设置子码流
     * @param subStreamBeanParamBean
     */
    boolean setSubStreamConfig(ParamBean<StreamBean> subStreamBeanParamBean);

    /**
     * 设置设备参数
     */
    default boolean setCameraConfig(VcmReqBaseInfo vcmReqBaseInfo, Integer cmdNo, com.alibaba.fastjson.JSONObject request, String cuId) {
        // A generic write path keyed by a command number cmdNo and a JSON payload for device cuId;
        // without an override every command reports false.
        return false;
    }

    /**
     * 获取相机扩展配置文件
     * @param vcmReqBaseInfo
     * @param cameraRequest
     */
    default CameraExtendConfigRespond getExtendConfig(VcmReqBaseInfo vcmReqBaseInfo, CameraRequest cameraRequest) {
        // The default returns a new empty response instead of null, so callers always receive a
        // non-null object.
        return new CameraExtendConfigRespond();
    }

    /**
     * 设置相机扩展配置项
     * @param vcmReqBaseInfo
     * @param req
     * @return
     */
    default Boolean setExtendConfig(VcmReqBaseInfo vcmReqBaseInfo, CameraExtendConfigRequest req) {
        // Pairs with getExtendConfig; both take VcmReqBaseInfo and the request directly rather
        // than wrapped in ParamBean.
        return false;
    }

    /**
     * 查询设备主动上报状态配置
     */
    default TianDyDeviceRespond getActStatus(ParamBean<EmptyRequest> EmptyRequestParamBean){
        // The default ignores its argument and returns an empty TianDyDeviceRespond.
        return new TianDyDeviceRespond();
    }

}
