/*
 * Defines a recording list query for one camera on an NVR. The query is bounded by start and end
 * time strings and by a start and end index. The time strings are passed on unparsed, so their
 * format is whatever the receiving side accepts.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video;

public class VideoListRequestIvs1800 {

    /**
     * 摄像机编码
     */
    private String cameraCode;

    /**
     * nvr编码
     */
    private String nvrCode;

    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 查询起始号
     */
    private int formIndex;

    /**
     * 查询结束号
     */
    private int toIndex;

    public String getCameraCode() {
        return cameraCode;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Both indexes are primitive ints, so an unset pair is sent as 0 and 0. Nothing here checks
     * that the start index does not exceed the end.
     */
    public int getFormIndex() {
        return formIndex;
    }

    public int getToIndex() {
        return toIndex;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }

    /**
     * Stored verbatim; no parsing or time-zone handling happens in this class.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFormIndex(int formIndex) {
        this.formIndex = formIndex;
    }

    public void setToIndex(int toIndex) {
        this.toIndex = toIndex;
    }

}
