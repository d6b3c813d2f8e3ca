/*
 * Declares preset-position management for a server implementation of IService<Server>. Adding,
 * deleting, updating and listing all take the same VcmReqBaseInfo and PresetPositionRequest pair,
 * and each must be implemented. Each single-point call returns one PresetPositionRespond, while
 * listing returns a List of them. Reading PTZ detail is a default method, so implementations that
 * lack it still compile and hand back an empty response.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PresetPositionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PresetPositionRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PtzDetailRespond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IService;

import java.util.List;

/**
 * @Description 预置位服务
 */
public interface PresetPositionV2Service<Server extends IServerType.IServer> extends IService<Server> {

    /**
     * 添加预置点.
     *
     * @param vcmReqBaseInfo
     * @param presetPositionRequest
     * @return
     */
    PresetPositionRespond add(VcmReqBaseInfo vcmReqBaseInfo, PresetPositionRequest presetPositionRequest);

    /**
     * 删除预置点.
     *
     * @param vcmReqBaseInfo
     * @param presetPositionRequest
     * @return
     */
    PresetPositionRespond del(VcmReqBaseInfo vcmReqBaseInfo, PresetPositionRequest presetPositionRequest);

    /**
     * 更新预置点.
     *
     * @param vcmReqBaseInfo
     * @param presetPositionRequest
     * @return
     */
    PresetPositionRespond upt(VcmReqBaseInfo vcmReqBaseInfo, PresetPositionRequest presetPositionRequest);

    /**
     * 查询预置点列表.
     *
     * @param vcmReqBaseInfo
     * @param presetPositionRequest
     * @return
     */
    List<PresetPositionRespond> list(VcmReqBaseInfo vcmReqBaseInfo, PresetPositionRequest presetPositionRequest);
    /**
     * 查询ptz详情
     *
     * @param vcmReqBaseInfo
     * @param presetPositionRequest
     * @return
     */
    default PtzDetailRespond getPtzDetail(VcmReqBaseInfo vcmReqBaseInfo, PresetPositionRequest presetPositionRequest){
         // Returns a new empty PtzDetailRespond instead of null, so callers that skip a null check
         // still work when this is not overridden.
         return new PtzDetailRespond();
    };
}
