/*
 * Declares device management for an implementation bound to server type S: listing cameras and
 * channels; adding, removing, rebooting and re-passwording cameras; searching and validating
 * devices; and querying device info, alarm sources, licence status and extension bindings. Ten
 * methods are abstract and form the core every implementation supplies, and the rest have
 * defaults. Those defaults return one of three kinds of result: new empty objects or lists, false,
 * or null. How a caller must handle nulls therefore depends on which method it calls and whether
 * the server overrides it.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.AlarmSourceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraAddRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRebootRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRemoveRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraValidRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.MasterDeviceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.InitPasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.PasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.AlarmSourceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAndChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CloudDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceRouteRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.MasterDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ParentDeviceStateRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.sdc.SdcDeviceRespond;

import java.util.ArrayList;
import java.util.List;

public interface DeviceManageService<S extends IServerType.IServer> extends IService<S> {

    /**
     * Without an override the combined view is a new empty response, not built from listCamera and
     * listChannel.
     */
    default CameraAndChannelRespond listCamerasAndChannels(VcmReqBaseInfo vcmReqBaseInfo) {
        return new CameraAndChannelRespond();
    }

    List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo);

    List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo);

    ChannelRespond getChannel(ParamBean<ChannelRequest> channelRequest);

    /**
     * Returns identifiers as plain strings rather than ChannelRespond objects.
     */
    List<String> getEmptyChannel(ParamBean<EmptyRequest> paramBean);

    /**
     * Reports success as a primitive boolean, so there is no null case to handle.
     */
    boolean updateChannel(ParamBean<ChannelUpdateRequest> channelUpdateRequest);

    /**
     * 查询相机下面有哪些通道
     * @param vcmReqBaseInfo
     * @param cuId 相机的国标id
     * @return
     */
    List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cuId);

    CameraAddRespond addCamera(ParamBean<CameraAddRequest> cameraAddRequest);

    boolean removeCamera(ParamBean<CameraRemoveRequest> cameraRemoveRequest);

    /**
     * Takes PasswordUpdateRequest; modifyDevicePassword below is a separate optional path that
     * takes InitPasswordUpdateRequest.
     */
    boolean updatePassword(ParamBean<PasswordUpdateRequest> passwordUpdateRequest);

    /**
     * Defaults to false, and takes CameraAddRequest rather than the PasswordUpdateRequest used by
     * updatePassword.
     */
    default boolean updateOfflinePassword(ParamBean<CameraAddRequest> cameraAddRequest){
        return false;
    }

    boolean rebootCamera(ParamBean<CameraRebootRequest> cameraAddRequest);

    default CloudDeviceRespond getCloudDevice(VcmReqBaseInfo vcmReqBaseInfo){
        // Returns null when not overridden, so callers must null-check before reading the result.
        return null;
    };

    default SdcDeviceRespond getSdcDevice(VcmReqBaseInfo vcmReqBaseInfo){
        // Same null default as getCloudDevice.
        return null;
    };

    /**
     * 搜索相机
     * @param vcmReqBaseInfo
     * @param cameraSearchRequest
     * @return
     */
    default List<CameraSearchRespond> searchCamera(VcmReqBaseInfo vcmReqBaseInfo, CameraSearchRequest cameraSearchRequest) {
        // The default is a new ArrayList on every call, so a caller can add to it without
        // affecting other calls.
        return new ArrayList<>();
    }

    /**
     * 获取设备信息
     * @param vcmReqBaseInfo
     * @return
     */
    default DeviceInfoRespond getDeviceInfo(VcmReqBaseInfo vcmReqBaseInfo){
        // The default is an empty DeviceInfoRespond; getLoginDeviceInfo, getCameraInfo and
        // getLicenseStatus share this type and the same default.
        return new DeviceInfoRespond();
    }

    /**
     * 网关设备专用
     * 获取子设备
     */
    default List<DeviceRouteRespond> getDeviceRoute(VcmReqBaseInfo vcmReqBaseInfo){
        // The default empty list reads the same as a device with no sub-devices.
        return new ArrayList<>();
    }

    /**
     * 停止搜索相机
     * @param vcmReqBaseInfo
     * @return
     */
    default Boolean stopSearch(VcmReqBaseInfo vcmReqBaseInfo, CameraValidRequest cameraValidRequest){
        // Without an override this returns Boolean false, not null.
        return false;
    }

    /**
     * 获取报警源
     */
    default List<AlarmSourceRespond> getAlarmSource(ParamBean<AlarmSourceRequest> alarmSourceRequest){
        return new ArrayList<>();
    }

    /**
     * 获取设备版本信息
     * @param vcmReqBaseInfo
     */
    default DeviceRouteRespond getDeviceVersion(VcmReqBaseInfo vcmReqBaseInfo) {
        // Version info reuses DeviceRouteRespond, the element type of getDeviceRoute; the default
        // is an empty instance.
        return new DeviceRouteRespond();
    }

    /**
     * 相机校验
     * @param vcmReqBaseInfo
     * @param cameraValidRequest
     * @return
     */
    default CameraSearchRespond validCamera(VcmReqBaseInfo vcmReqBaseInfo, CameraValidRequest cameraValidRequest) {
        // The default is an empty CameraSearchRespond, the same type searchCamera returns for each
        // entry.
        return new CameraSearchRespond();
    }

    /**
     * 设备页面登录动作时专用
     */
    default DeviceInfoRespond getLoginDeviceInfo(VcmReqBaseInfo vcmReqBaseInfo){
        return new DeviceInfoRespond();
    }

    /**
     * 搜索主设备
     * @param masterDeviceSearchRequest
     */
    default List<MasterDeviceRespond> searchMasterDevice(MasterDeviceSearchRequest masterDeviceSearchRequest) {
        // Unlike the other searches this takes no VcmReqBaseInfo; the default is a new empty list.
        return new ArrayList<>();
    }

    default boolean modifyDevicePassword(ParamBean<InitPasswordUpdateRequest> change) {
        return false;
    }

    /**
     * 获取采编的流媒体连接状态
     * @param req
     * @return
     */
    default ParentDeviceStateRespond getParentDeviceState(VcmReqBaseInfo req) {
        return new ParentDeviceStateRespond();
    }

    /**
     * 查询智管账号设备列表
     * @param req
     * @return
     */
    default CloudDeviceRespond getCloudDeviceEnterprise(VcmReqBaseInfo req) {
        // Defaults to null like getCloudDevice, which returns the same type.
        return null;
    }

    /**
     * 批量删除相机
     * @param removeRequestParamBean
     * @return
     */
    default com.alibaba.fastjson.JSONObject removeCameras(ParamBean<CameraRemoveRequest> removeRequestParamBean){
        // Batch removal returns a raw JSONObject, null by default, rather than the boolean that
        // removeCamera returns.
        return null;
    }

    /**
     * 自动抓拍配置设置
     * @param removeRequestParamBean
     * @return
     */
    default Boolean autoCaptureSet(ParamBean<EmptyRequest> removeRequestParamBean){
        // Returns null, not false, so assigning the default to a primitive boolean throws
        // NullPointerException on unboxing.
        return null;
    }

    /**
     * 获取指定相机信息
     * @param paramBean
     * @return
     */
    default DeviceInfoRespond getCameraInfo(ParamBean<CameraRequest> paramBean) {
        return new DeviceInfoRespond();
    }

    /**
     * 查询设备三方算法挂载列表
     * @param paramBean
     * @return
     */
    default List<CameraThirdAlgorithmRespond> getCameraThirdAlgorithm(ParamBean<CameraRequest> paramBean){
        return new ArrayList<>();
    }

    /**
     * 设备重启
     * @param paramBean
     * @return
     */
    default Boolean DeviceReboot(ParamBean<CameraAddRequest> paramBean) {
        // Defaults to false; this is separate from rebootCamera, which is abstract and takes
        // CameraRebootRequest rather than CameraAddRequest.
        return false;
    }

    /**
     * 设备授权状态
     * @param paramBean
     * @return
     */
    default DeviceInfoRespond getLicenseStatus(ParamBean<CameraRequest> paramBean) {
        return new DeviceInfoRespond();
    }


    /**
     * Binds extension devices; only the servers that have them implement it.
     */
    default JSONObject bindExtensions(ParamBean<JSONArray> obj) {
        // Defaults to null, so callers must null-check when the server does not override it.
        return null;
    }

    /**
     * Mirrors bindExtensions, with the same JSONArray input and the same null default.
     */
    default JSONObject unBindExtensions(ParamBean<JSONArray> obj) {
        return null;
    }
}
