package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.GuardPointSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.PTZControlRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.GuardPointRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.PTZControlRespond;

/**
 * 云台相关操作接口类
 */
public interface PTZService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 云台控制
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    PTZControlRespond control(VcmReqBaseInfo vcmReqBaseInfo, PTZControlRequest request);

    /**
     * 设置守卫点
     *
     * @param paramBean
     */
    boolean setGuardPoint(ParamBean<GuardPointSetRequest> paramBean);

    /**
     * 获取守卫点
     *
     * @param paramBean
     */
    GuardPointRespond getGuardPoint(ParamBean<ChannelRequest> paramBean);
}
