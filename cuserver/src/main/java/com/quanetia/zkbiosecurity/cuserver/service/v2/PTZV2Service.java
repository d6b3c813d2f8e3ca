/*
 * Declares pan-tilt-zoom operations for a server implementation of IService<Server>. Direct
 * control and reading or writing guard points are abstract, so each implementation must supply
 * them. Control takes a VcmReqBaseInfo plus a request, while the guard-point calls take everything
 * in one ParamBean. Reading and writing image settings are defaults returning an empty JSONObject
 * and false, so implementations need not override them.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.GuardPointSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PTZControlRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.GuardPointRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PTZControlRespond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IService;

/**
 * @Description PTZ
 */
public interface PTZV2Service<Server extends IServerType.IServer> extends IService<Server> {

    /**
     * 云台控制
     *
     * @param vcmReqBaseInfo
     * @param ptzControlRequest
     * @return
     */
    PTZControlRespond control(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRequest ptzControlRequest);

    /**
     * 设置预置点
     *
     * @param paramBean
     * @return
     */
    boolean setGuardPoint(ParamBean<GuardPointSetRequest> paramBean);

    /**
     * 获取预置点信息
     *
     * @param paramBean
     * @return
     */
    GuardPointRespond getGuardPoint(ParamBean<ChannelRequest> paramBean);

    /**
     * 获取镜头设置
     *
     * @param vcmReqBaseInfo
     * @param ptzControlRequest
     * @return
     */
    public default JSONObject getImageSetting(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRequest ptzControlRequest){
        // Returns a new empty JSONObject, so callers get no keys rather than null.
        return new JSONObject();
    };

    /**
     * 设置镜头设置
     *
     * @param vcmReqBaseInfo
     * @param ptzControlRequest
     * @return
     */
    public default boolean setImageSetting(ParamBean<JSONObject> vcmReqBaseInfo, PTZControlRequest ptzControlRequest){
        // Returns false by default; the first parameter is a ParamBean<JSONObject>, unlike the
        // VcmReqBaseInfo that getImageSetting takes.
        return false;
    };

}
