package com.quanetia.zkbiosecurity.cuserver.ipc.service;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.GuardPositionParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.PtzControlRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.PtzPresetParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.CruiseTrackRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.GuardPositionParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.PtzPresetListRespond;

/**
 * Ptz控制操作接口
 *
 */
public interface PtzControlService {
    /**
     * ptz控制
     *
     * @return 操作结果
     */
    boolean PTZControl(DeviceRequest<PtzControlRequest> ptzControlRequestDeviceRequest);


    /**
     * 获取当前巡航轨迹信息
     *
     * @return 巡航轨迹信息
     */
    CruiseTrackRespond getCruiseTrackInfo(DeviceRequest<IpcEmptyRequest> ipcEmptyRequestDeviceRequest);

    /**
     * 停止所有巡航
     *
     * @return 操作结果
     */
    CruiseTrackRespond StopCruise(DeviceRequest<IpcEmptyRequest> ipcEmptyRequestDeviceRequest);

    /**
     * 获得预置位列表
     *
     * @return 预置位列表
     */
    PtzPresetListRespond getPresetList(DeviceRequest<IpcEmptyRequest> ipcEmptyRequestDeviceRequest);

    /**
     * 添加预置位
     *
     * @return 操作结果
     */
    boolean addPreset(DeviceRequest<PtzPresetParamRequest> loginRequestDeviceRequest);

    /**
     * 更新预置位
     *
     * @return 操作结果
     */
    boolean updatePreset(DeviceRequest<PtzPresetParamRequest> loginRequestDeviceRequest);

    /**
     * 删除預置位
     *
     * @return 操作结果
     */
    boolean deletePreset(DeviceRequest<PtzPresetParamRequest> loginRequestDeviceRequest);

    /**
     * 设置PTZ守卫位置参数
     *
     * @return boolean
     */
    boolean setGuardPositionParam(DeviceRequest<GuardPositionParamRequest> request);

    /**
     * 获取PTZ守卫位置参数
     *
     * @return GuardPositionParamRespond
     */
    GuardPositionParamRespond getGuardPositionParam(DeviceRequest<IpcEmptyRequest> request);


}
