package com.quanetia.zkbiosecurity.cuserver.ipc.service;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.AreaDetectRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.SmartAlarmParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.TripwireAlarmParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.AreaDetectRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.SmartAlarmParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.TripwireAlarmParaRespond;

/**
 * Five area rules (intrusion, enter, exit, hover and fast move) share AreaDetectRequest and
 * AreaDetectRespond. The method called, not the payload, decides which rule on the device is read
 * or written, so a payload built for one rule can be passed to another. Global behaviour analysis
 * uses its own SmartAlarmParam types, and tripwire its own TripwireAlarmPara types. Every getter
 * takes DeviceRequest<IpcEmptyRequest>, so the request's session alone addresses the device.
 * Setters report the outcome as a boolean.
 */
public interface BehaviorAnalysisService {

    /**
     * @Title: setGlobalBehavioralAnalysisParam
     * @Description: 设置全局行为分析
     * @return: boolean
     */
    boolean setGlobalBehavioralAnalysisParam(DeviceRequest<SmartAlarmParamRequest> globalAlarm);

    /**
     * @Title: getGlobalBehavioralAnalysisParam
     * @Description: 获取全局行为分析参数
     */
    SmartAlarmParamRespond getGlobalBehavioralAnalysisParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: setAreaIntrusionParam
     * @Description: 设置区域入侵参数
     * @return: boolean
     */
    boolean setAreaIntrusionParam(DeviceRequest<AreaDetectRequest> areaIntrusion);

    /**
     * @Title: getAreaIntrusionParam
     * @Description:获取区域入侵参数
     * @return: AreaDetectRespond
     */
    AreaDetectRespond getAreaIntrusionParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: setTripwireParam
     * @Description: 设置警戒线参数
     * @param: tripwire
     * @return: boolean
     */
    boolean setTripwireParam(DeviceRequest<TripwireAlarmParaRequest> tripwire);

    /**
     * @Title: getTripwireParam
     * @Description: 获取警戒线参数
     * @return: TripwireAlarmParaRespond
     */
    TripwireAlarmParaRespond getTripwireParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: setAreaEnterParam
     * @Description: 设置区域进入参数
     * @param: areaEnter
     * @return: boolean
     */
    boolean setAreaEnterParam(DeviceRequest<AreaDetectRequest> areaEnter);

    /**
     * @Title: getAreaEnterParam
     * @Description: 获取区域进入参数
     * @return: AreaDetectRespond
     */
    AreaDetectRespond getAreaEnterParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: setAreaExitParam
     * @Description: 设置区域离开参数
     * @return: boolean
     */
    boolean setAreaExitParam(DeviceRequest<AreaDetectRequest> areaExit);

    /**
     * @Title: getAreaExitParam
     * @Description: 获取区域离开参数
     * @return: AreaDetectRespond
     */
    AreaDetectRespond getAreaExitParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: setAreaHoverParam
     * @Description: 设置区域徘徊参数
     * @return: boolean
     */
    boolean setAreaHoverParam(DeviceRequest<AreaDetectRequest> areaHover);

    /**
     * @Title: getAreaHoverParam
     * @Description: 获取区域徘徊参数
     * @return: AreaDetectRespond
     */
    AreaDetectRespond getAreaHoverParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: setAreaFastMoveParam
     * @Description: 设置区域快速移动参数
     * @param: areaFastMove
     * @return: boolean
     */
    boolean setAreaFastMoveParam(DeviceRequest<AreaDetectRequest> areaFastMove);

    /**
     * @Title: getAreaFastMoveParam
     * @Description: 获取区域快速移动参数
     * @return: AreaDetectRespond
     */
    AreaDetectRespond getAreaFastMoveParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);
}
