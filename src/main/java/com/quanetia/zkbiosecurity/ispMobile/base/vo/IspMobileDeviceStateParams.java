/*
 * Groups the parameters of a device state request: a session id, an operator type and a nested
 * IspMobileGetAccDoorParams that names the devices. Each setter returns the object so the request
 * can be built in one chain.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

public class IspMobileDeviceStateParams implements Serializable {

	private static final long serialVersionUID = 1L;
	
    private String sessionId;
    private Integer operatorType;
    /**
     * This stays null until setAccDoorInfo is called, so readers must check it before reaching
     * getDeviceIds.
     */
    private IspMobileGetAccDoorParams accDoorInfo;

    public String getSessionId() {
        return sessionId;
    }

    public Integer getOperatorType() {
        return operatorType;
    }

    public IspMobileGetAccDoorParams getAccDoorInfo() {
        return accDoorInfo;
    }

    public IspMobileDeviceStateParams setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public IspMobileDeviceStateParams setOperatorType(Integer operatorType) {
        this.operatorType = operatorType;
        return this;
    }

    public IspMobileDeviceStateParams setAccDoorInfo(IspMobileGetAccDoorParams accDoorInfo) {
        this.accDoorInfo = accDoorInfo;
        return this;
    }
}
