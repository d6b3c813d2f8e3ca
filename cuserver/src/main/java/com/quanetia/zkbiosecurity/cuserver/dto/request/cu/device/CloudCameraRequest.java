/*
 * Names one camera by its camera code and domain code, both plain strings stored as set with no
 * checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

public class CloudCameraRequest {

    private String cameraCode;

    private String domainCode;

    public String getCameraCode() {
        return cameraCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

}
