/*
 * Holds the four string values of a dynamic code registration request, exposed to Swagger
 * documentation through @ApiModel. It does no parsing or checking, so startTime and endTime keep
 * whatever text the caller sent and are never compared here.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import io.swagger.annotations.ApiModel;

@ApiModel
public class VisApiRegisterDynamicCodeItem {

    private String empPin;
    private String qrCodeType;
    private String startTime;
    private String endTime;

    public String getEmpPin() {
        return empPin;
    }

    public String getQrCodeType() {
        return qrCodeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Each setter returns this, so a request can be built in one chained expression.
     */
    public VisApiRegisterDynamicCodeItem setEmpPin(String empPin) {
        this.empPin = empPin;
        return this;
    }

    public VisApiRegisterDynamicCodeItem setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
        return this;
    }

    public VisApiRegisterDynamicCodeItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public VisApiRegisterDynamicCodeItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }
}
