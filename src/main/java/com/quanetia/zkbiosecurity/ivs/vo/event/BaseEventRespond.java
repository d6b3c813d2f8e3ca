/*
 * Common fields of an event response: message id, success flag, type, time, domain and channel
 * codes, and an error code, all read and written through plain accessors.
 */
package com.quanetia.zkbiosecurity.ivs.vo.event;

public class BaseEventRespond {

    private String msgId;
    /**
     * Starts true, so a response whose success is never set reads as successful even when
     * errorCode holds a value; the two fields are not tied together.
     */
    private boolean success = true;
    private String type;
    private String time;
    private String domainCode;
    private String channelCode;
    private String errorCode;

    public String getMsgId() {
        return msgId;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
