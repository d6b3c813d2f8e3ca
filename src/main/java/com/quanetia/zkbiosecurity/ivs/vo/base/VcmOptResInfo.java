/*
 * Records the outcome of one request sent to a VCM: the VcmReqBaseInfo that was used, a Boolean
 * success flag and the request IP. Setters return this for chaining. success stays null until it
 * is set, and unboxing it while still null throws a NullPointerException.
 */
package com.quanetia.zkbiosecurity.ivs.vo.base;

import java.io.Serializable;

/**
 * 从VCM获取到的，返回服务器的反馈信息
 */
public class VcmOptResInfo implements Serializable {

    /**
     * VCM请求信息
     */
    private VcmReqBaseInfo vcmReqBaseInfo;

    /**
     * VCM是否反馈成功
     */
    private Boolean success;

    /**
     * 请求的ip
     */
    private String ip;

    public VcmReqBaseInfo getVcmReqBaseInfo() {
        return vcmReqBaseInfo;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getIp() {
        return ip;
    }

    public VcmOptResInfo setVcmReqBaseInfo(VcmReqBaseInfo vcmReqBaseInfo) {
        this.vcmReqBaseInfo = vcmReqBaseInfo;
        return this;
    }

    public VcmOptResInfo setSuccess(Boolean success) {
        this.success = success;
        return this;
    }

    public VcmOptResInfo setIp(String ip) {
        this.ip = ip;
        return this;
    }
}
