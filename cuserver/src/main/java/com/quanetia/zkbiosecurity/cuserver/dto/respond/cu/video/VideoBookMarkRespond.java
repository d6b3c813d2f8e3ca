/*
 * Describes one video bookmark: its id and label id, the NVR and channel codes it belongs to, a
 * name and a time, the creator's id, name and domain, and a recording id. Every field is exposed
 * through plain getters and setters with no checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video;

/**
 * Ids use primitives, so an unset id, labelId or recordId reads as 0 rather than null. recordId is
 * an int, limited to Integer.MAX_VALUE, while id and labelId are long.
 */
public class VideoBookMarkRespond {
    /**书签ID*/
    private long id;
    /**书签标签ID*/
    private long labelId;
    /**NVR编码*/
    private String nvrCode;
    /**视频通道编码*/
    private String cameraCode;
    /**书签名称*/
    private String name;
    /**时间*/
    private String time;
    /**创建者ID*/
    private String creatorId;
    /**创建者名称*/
    private String creatorName;
    /**创建者域名*/
    private String creatorDomain;
    /**录像id*/
    private int recordId;

    public long getId() {
        return id;
    }

    public long getLabelId() {
        return labelId;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public String getName() {
        return name;
    }

    /**
     * The time is kept as a String, so no format is checked here; whatever text the setter
     * receives is returned unchanged.
     */
    public String getTime() {
        return time;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorDomain() {
        return creatorDomain;
    }

    public int getRecordId() {
        return recordId;
    }

    /**
     * Setters assign directly with no validation; passing null to a String setter simply clears
     * that field.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorDomain(String creatorDomain) {
        this.creatorDomain = creatorDomain;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
}
