package com.quanetia.zkbiosecurity.cuserver.ipc.service;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.PlatformParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.TimeZoneRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.PlatformParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.TimeZoneRespond;

/**
 * 系统配置操作接口
 *
 */
public interface SystemConfigService {
    /***
     * 设置平台信息SDK参数
     *
     * @param platformParaRequest  平台信息SDK参数请求 {@link PlatformParaRequest}
     * @return 设置是否成功
     */
    boolean setSDKPlatformParam(DeviceRequest<PlatformParaRequest> platformParaRequest);

    /**
     * 获取平台信息SDK参数
     *
     * @return 平台信息SDK参数返回 PlatformParaRespond
     */
    PlatformParaRespond getSDKPlatformParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequestDeviceRequest);

    /**
     * 设置设备时间
     *
     * @param request 时区请求
     * @return 是否设置
     */
    boolean setDeviceTime(DeviceRequest<TimeZoneRequest> request);

    /**
     * 获取设备时间
     *
     * @return 时区响应
     */
    TimeZoneRespond getDeviceTime(DeviceRequest<IpcEmptyRequest> ipcEmptyRequestDeviceRequest);

}
