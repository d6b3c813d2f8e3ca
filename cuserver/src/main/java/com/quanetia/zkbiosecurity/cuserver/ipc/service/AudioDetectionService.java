/*
 * Contract for writing and reading a device's audio detection alarm parameters, with each call
 * wrapped in a DeviceRequest that carries the session alongside the payload.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.service;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.AudioDectAlarmParamRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.AudioDectAlarmParamRespond;

/**
 * The setter takes an AudioDectAlarmParamRequest and returns a boolean; the getter needs no
 * payload, so it takes an IpcEmptyRequest.
 */
public interface AudioDetectionService {

    /**
     * @Title: setAudioDectAlarmParam
     * @Description: 设置音频检测报警参数
     * @param: audioDectAlarmParam
     * @return: boolean
     */
    boolean setAudioDectAlarmParam(DeviceRequest<AudioDectAlarmParamRequest> audioDectAlarmParam);

    /**
     * @Title: getAudioDectAlarmParam
     * @Description: 获取音频检测报警参数
     * @return: AudioDectAlarmParamRespond
     */
    AudioDectAlarmParamRespond getAudioDectAlarmParam(DeviceRequest<IpcEmptyRequest> ipcEmptyRequest);
}
