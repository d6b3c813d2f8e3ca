/*
 * Contract for writing and reading a device's event-triggered crowd density detection parameters,
 * with each call wrapped in a DeviceRequest that carries the session.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.service;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.CrowdDensityDetectParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.CrowdDensityDetectParamRespond;

/**
 * Setting takes a CrowdDensityDetectParamRequest and returns a boolean; reading takes an
 * IpcEmptyRequest and returns the matching respond bean.
 */
public interface CrowdDensityService {

    /**
     * @Title: setCrowdDensityDetectParam
     * @Description: 设置事件触发人群密度检测
     * @param: crowdDensityDetect
     * @return: boolean
     */
    boolean setCrowdDensityDetectParam(DeviceRequest<CrowdDensityDetectParamRequest> crowdDensityDetect);

    /**
     * @Title: getCrowdDensityDetectParam
     * @Description: 获取事件触发人群密度检测
     */
    CrowdDensityDetectParamRespond getCrowdDensityDetectParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);
}
