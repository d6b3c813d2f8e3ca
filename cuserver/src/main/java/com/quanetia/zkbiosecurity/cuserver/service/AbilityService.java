package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import java.util.Map;

public interface AbilityService<S extends IServerType.IServer> extends IService<S> {

    /**
     * 获取设备能力
     *
     * @param paramBeanChannelReq 设备信息
     * @return 设备所拥有的能力，值为true代表有这个能力
     */
    Map<String, Boolean> getAbility(ParamBean<ChannelRequest> paramBeanChannelReq) throws SDKException;

    /**
     * 获取设备能力（权限）
     *
     * @param paramBeanChannelReq 设备信息
     * @return 设备所拥有的能力，值为true代表有这个能力
     */
    default Map<String, Boolean> getAbilityAuth(ParamBean<ChannelRequest> paramBeanChannelReq) {
        return null;
    }

    /**
     * 设置设备能力（权限）
     *
     * @param vcmReqBaseInfo 通用设备信息
     * @param channelRequest 设备信息
     * @return 是否设置成功
     */
    default Boolean setAbilityAuth(VcmReqBaseInfo vcmReqBaseInfo, ChannelRequest channelRequest) {
        return false;
    }
}
