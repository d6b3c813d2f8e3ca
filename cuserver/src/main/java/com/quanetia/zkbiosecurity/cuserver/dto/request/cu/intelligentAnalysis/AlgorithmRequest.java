package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class AlgorithmRequest {
    private String cameraCode;
    private String language;
    private String type;

    public String getCameraCode() {
        return cameraCode;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
