package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;

import java.util.List;

/**
 * 预置位相关操作接口类
 */
public interface PresetPositionService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 添加预置位
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    PresetPositionRespond add(VcmReqBaseInfo vcmReqBaseInfo, PresetPositionRequest request);

    /**
     * 删除预置位
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    PresetPositionRespond del(VcmReqBaseInfo vcmReqBaseInfo, PresetPositionRequest request);

    /**
     * 更新预置位
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    PresetPositionRespond upt(VcmReqBaseInfo vcmReqBaseInfo, PresetPositionRequest request);

    /**
     * 获取预置位
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    List<PresetPositionRespond> list(VcmReqBaseInfo vcmReqBaseInfo, PresetPositionRequest request);
}
