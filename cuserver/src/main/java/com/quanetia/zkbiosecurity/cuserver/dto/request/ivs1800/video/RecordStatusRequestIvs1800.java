/*
 * Identifies a camera and its domain for a recording status request. recordMethod stays at 0
 * (manual recording, per the field note) unless a caller overrides it.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video;

public class RecordStatusRequestIvs1800 {

    /**
    视频资源编码
     */
    private String cameraCode;

    /**
    设备所属域编码
     */
    private String domainCode;

    /**
    录像方式
    0 – 用户手动录像
     */
    private int recordMethod = 0;

    public String getCameraCode() {
        return cameraCode;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public int getRecordMethod() {
        return recordMethod;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    /**
     * Any int is accepted, though the field note defines only 0.
     */
    public void setRecordMethod(int recordMethod) {
        this.recordMethod = recordMethod;
    }
}
