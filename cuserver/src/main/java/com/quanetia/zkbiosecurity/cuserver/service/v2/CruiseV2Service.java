package com.quanetia.zkbiosecurity.cuserver.service.v2;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.CruiseRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseDetailRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseRespond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IService;

/**
 * @Description 巡航
 */
public interface CruiseV2Service<Server extends IServerType.IServer> extends IService<Server> {

    /**
     * 获取巡航编号
     *
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    public JSONObject getCruiseNo(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest);

    /**
     * 获取巡航编号(符合条件)
     *
     * 默认返回空对象
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    public default JSONObject getCruiseNoByCondition(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest){
        // The default returns a new empty object on every call, never null, so callers may read
        // from it directly. Any key lookup on it yields null, so an empty result looks the same as
        // a server that matched no cruise.
        return new JSONObject();
    };

    /**
     * 更新巡航
     *
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    public CruiseRespond upt(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest);

    /**
     *添加巡航
     *
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    public CruiseRespond add(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest);

    /**
     * 删除巡航
     *
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    public CruiseRespond del(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest);

    /**
     * 查询巡航列表
     *
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    public CruiseListRespond list(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest);

    /**
     * 获取巡航详情
     *
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    public CruiseDetailRespond detail(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest);

    /**
     * 巡航设置
     *
     * @param vcmReqBaseInfo
     * @param cruiseRequest
     * @return
     */
    public default CruiseRespond set(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest cruiseRequest){
        // The default response is freshly built with only its field defaults set. It carries no
        // success or failure reported by a device.
        return new CruiseRespond();
    };



}
