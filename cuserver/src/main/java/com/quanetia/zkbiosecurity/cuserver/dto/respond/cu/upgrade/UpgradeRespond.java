/*
 * Carries the state of an upgrade as reported back: result code, status, message, a rate, and the
 * domain and parent device it concerns. All fields are set independently by callers, and only rate
 * is primitive.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.upgrade;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class UpgradeRespond {
    private String domainCode;
    private String msg;
    private String parentDeviceId;
    /**
     * Primitive int, so a response that never set it reads 0, the same as a reported zero.
     */
    private int rate;
    private String resultCode;
    private String status;

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public void setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
