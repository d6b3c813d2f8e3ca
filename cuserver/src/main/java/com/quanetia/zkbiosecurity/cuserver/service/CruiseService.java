package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.CruiseRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseDetailRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseRespond;

/**
 * PTZ cruise groups. Add, update, delete, list and detail have no default, so every server kind
 * must implement them. Only the conditional lookup is optional.
 */
public interface CruiseService<S extends IServerType.IServer> extends IService<S> {

    /**
     * 获取巡航编号
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    com.alibaba.fastjson.JSONObject getCruiseNo(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest);

    /**
     * The default returns an empty JSONObject, not null. A server kind without conditional lookup
     * yields no cruise number, but callers can still read the result without a null check.
     */
    default com.alibaba.fastjson.JSONObject getCruiseNoByCondition(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest) {
        return new JSONObject();
    }

    /**
     * 更新预置巡航组
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    CruiseRespond upt(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest );

    /**
     * 新增预置巡航组
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    CruiseRespond add(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest );

    /**
     * 删除预置巡航组
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    CruiseRespond del(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest );

    /**
     * 获取预置巡航组数据
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    CruiseListRespond list(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest);

    /**
     * 根据国标id获取详情
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    CruiseDetailRespond detail(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest );

}
