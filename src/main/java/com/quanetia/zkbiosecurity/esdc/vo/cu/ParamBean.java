/*
 * Generic wrapper that bundles VCM account details, a request body of type T and the client IP.
 * Its setters return ParamBean<T>, so all three can be chained in one expression.
 */
package com.quanetia.zkbiosecurity.esdc.vo.cu;

import java.io.Serializable;

/**
 * @description esdc基础控制层参数值对象
 */
public class ParamBean<T> implements Serializable {
    //账号信息
    private EsdcVcmInfoItem vcmInfo;
    //请求参数
    private T requestBody;
    /**
     * Null until setClientIp is called; nothing here fills it in.
     */
    private String clientIp;

    public EsdcVcmInfoItem getVcmInfo() {
        return vcmInfo;
    }

    public T getRequestBody() {
        return requestBody;
    }

    public String getClientIp() {
        return clientIp;
    }

    public ParamBean<T> setVcmInfo(EsdcVcmInfoItem vcmInfo) {
        this.vcmInfo = vcmInfo;
        return this;
    }

    public ParamBean<T> setRequestBody(T requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public ParamBean<T> setClientIp(String clientIp) {
        this.clientIp = clientIp;
        return this;
    }


}
