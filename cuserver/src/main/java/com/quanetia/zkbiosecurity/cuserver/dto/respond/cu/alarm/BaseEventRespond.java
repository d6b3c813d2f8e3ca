/*
 * Holds the fields common to an event: its channel, domain and cloud domain codes, parent device
 * id, message id, time and type, plus a success flag and an error code. toJSON turns the whole
 * object into JSON text through fastjson, so every getter in this class becomes a property of that
 * text.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class BaseEventRespond {
    private String channelCode;
    private String cloudDomainCode;
    private String domainCode;
    /**
     * success and errorCode are set separately, and nothing here clears errorCode when success is
     * true.
     */
    private String errorCode;
    private String msgId;
    private String parentDeviceId;
    /**
     * This is a primitive boolean, so an event built without calling setSuccess reports false.
     */
    private boolean success;
    private String time;
    /**
     * The type is an EventTypeEnum value and is null until set.
     */
    private EventTypeEnum type;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getCloudDomainCode() {
        return cloudDomainCode;
    }

    public void setCloudDomainCode(String cloudDomainCode) {
        this.cloudDomainCode = cloudDomainCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public void setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public EventTypeEnum getType() {
        return type;
    }

    public void setType(EventTypeEnum type) {
        this.type = type;
    }

    /**
     * The event as the JSON text that is pushed to the subscribers.
     */
    public String toJSON() {
        // fastjson serializes the runtime object through its getters, so a getter added to this
        // class, or present on a subclass instance, also appears in the output. By default
        // fastjson leaves out properties whose value is null.
        return JSON.toJSONString(this);
    }
}
