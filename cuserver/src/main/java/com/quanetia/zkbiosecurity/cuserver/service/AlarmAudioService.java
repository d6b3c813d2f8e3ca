package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarmAudio.AlarmAudioRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmAudio.AlarmAudioRespond;

public interface AlarmAudioService<S extends IServerType.IServer> extends IService<S> {

    /**
     * 获取语音列表
     *
     * @param vcmReqBaseInfo vcmReqBaseInfo
     * @return 播放列表 + 是否启动语音配置
     */
    AlarmAudioRespond alarmAudioGet(VcmReqBaseInfo vcmReqBaseInfo, AlarmAudioRequest audioRequest);

    /**
     * 添加语音列表
     *
     * @param vcmReqBaseInfo vcmReqBaseInfo
     * @return 添加播放列表
     */
    JSONObject alarmAudioAdd(VcmReqBaseInfo vcmReqBaseInfo, AlarmAudioRequest audioRequest);

    /**
     * 删除播放列表
     *
     * @param vcmReqBaseInfo vcmReqBaseInfo
     * @return 删除播放列表
     */
    JSONObject alarmAudioDel(VcmReqBaseInfo vcmReqBaseInfo, AlarmAudioRequest audioRequest);

    /**
     * 报警语音批量查询
     *
     * @param vcmReqBaseInfo 通用请求
     * @return 批量查询校验结果
     */
    default AlarmAudioRespond alarmAudioBatchGet(VcmReqBaseInfo vcmReqBaseInfo, AlarmAudioRequest audioRequest) {
        return null;
    }
}
