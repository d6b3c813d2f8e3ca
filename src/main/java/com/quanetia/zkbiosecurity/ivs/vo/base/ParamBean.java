/*
 * Bundles the input for one operation. It holds the typed request body plus context: a single
 * vcmInfo, a list of VcmReqBaseInfo targets, an access-device description and the client IP. Each
 * setter returns this, so a bean can be built in one chain, for example new
 * ParamBean<Foo>().setRequestBody(foo).setClientIp(ip).
 */
package com.quanetia.zkbiosecurity.ivs.vo.base;

import com.quanetia.zkbiosecurity.ivs.vo.IvsAccessDeviceInfoItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;

import java.io.Serializable;
import java.util.List;

/**
 * 入参
 */
public class ParamBean<T> implements Serializable {
    private IvsVcmInfoItem vcmInfo;
    /**
     * Sits beside the single vcmInfo, and nothing here requires one over the other, so either,
     * both or neither may be set.
     */
    private List<VcmReqBaseInfo> vcmInfos;
    private T requestBody;
    private IvsAccessDeviceInfoItem deviceInfo;
    private String clientIp;

    public IvsVcmInfoItem getVcmInfo() {
        return vcmInfo;
    }

    public List<VcmReqBaseInfo> getVcmInfos() {
        return vcmInfos;
    }

    public T getRequestBody() {
        return requestBody;
    }

    public IvsAccessDeviceInfoItem getDeviceInfo() {
        return deviceInfo;
    }

    public String getClientIp() {
        return clientIp;
    }

    public ParamBean<T> setVcmInfo(IvsVcmInfoItem vcmInfo) {
        this.vcmInfo = vcmInfo;
        return this;
    }

    public ParamBean<T> setVcmInfos(List<VcmReqBaseInfo> vcmInfos) {
        this.vcmInfos = vcmInfos;
        return this;
    }

    public ParamBean<T> setRequestBody(T requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public ParamBean<T> setDeviceInfo(IvsAccessDeviceInfoItem deviceInfo) {
        this.deviceInfo = deviceInfo;
        return this;
    }

    public ParamBean<T> setClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }
}
