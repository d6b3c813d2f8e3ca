package com.quanetia.zkbiosecurity.cuserver.ipc.service;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.HideAlarmParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.ITGEModeRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.MotionDetectionParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.PrivacyMaskArrayRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.HideAlarmParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.ITGEModeRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.MotionDetectionParamRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.PrivacyMaskArrayRespond;

/**
 * Basic intelligence settings: image quality mode, occlusion alarm, motion detection and privacy
 * masks, each as a setter and getter pair. Per its header, setITGEMode expects a value of
 * Ipc_Itge_Type. Getters are addressed by session alone through IpcEmptyRequest, and setters
 * report the outcome as a boolean. Privacy masks are written through a PrivacyMaskArrayRequest, so
 * a single call carries an array of masks.
 */
public interface OrdinaryIntelligenceService {

    /**
     * @Title: setITGEMode
     * @Description: 设置图像质量模式
     * @param: ItgeMode Ipc_Itge_Type的值
     * @return: boolean
     */
    boolean setITGEMode(DeviceRequest<ITGEModeRequest> ItgeMode);

    /**
     * @Title: getITGEMode
     * @Description: 获取图像质量模式
     */
     ITGEModeRespond getITGEMode(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: setHideAlarmParam
     * @Description: 设置遮挡告警参数
     * @param: hideAlarm
     * @return: boolean
     */
    boolean setHideAlarmParam(DeviceRequest<HideAlarmParamRequest> hideAlarm);

    /**
     * @Title: getHideAlarmParam
     * @Description: 获取遮挡告警参数
     */
    HideAlarmParamRespond getHideAlarmParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: setMotionDetectionAlarmParam
     * @Description: 配置运动检测告警参数
     * @return: boolean
     */
    boolean setMotionDetectionAlarmParam(DeviceRequest<MotionDetectionParamRequest> motionDetection);

    /**
     * @Title: getMotionDetectionAlarmParam
     * @Description: 获取运动检测告警参数
     */
    MotionDetectionParamRespond getMotionDetectionAlarmParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);

    /**
     * @Title: setPrivacyMaskParam
     * @Description: 设置隐私遮挡参数
     * @return: boolean
     */
    boolean setPrivacyMaskParam(DeviceRequest<PrivacyMaskArrayRequest> privacyMaskArray);

    /**
     * @Title: getPrivacyMaskParam
     * @Description: 获取隐私遮挡参数
     * @param: ipcEmptyRequest
     */
    PrivacyMaskArrayRespond getPrivacyMaskParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);
}
