/*
 * Request that removes cameras. It can name one camera by code or several by a code list, along
 * with a device id and an enterprise id. This class keeps the single code and the list independent
 * and does not choose between them.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device;

import java.util.List;

/**
 * @Description：删除摄像机
 */
public class CameraRemoveRequest {
    private String cameraCode;
    private String deviceId;
    private String enterpriseId;
    /**
     * The list stays null until setCameraCodes is called. There is no empty default here, unlike
     * the list fields in the alarm requests.
     */
    private List<String> cameraCodes;

    public String getCameraCode() {
        return this.cameraCode;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getEnterpriseId() {
        return this.enterpriseId;
    }

    public List<String> getCameraCodes() {
        return cameraCodes;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setCameraCodes(List<String> cameraCodes) {
        this.cameraCodes = cameraCodes;
    }
}
