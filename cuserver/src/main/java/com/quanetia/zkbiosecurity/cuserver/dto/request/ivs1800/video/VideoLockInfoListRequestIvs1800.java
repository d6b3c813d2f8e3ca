/*
 * Filters a query for recording lock records of one camera by lock start and end time, with
 * optional description and lock time values. All five fields are plain strings that stay null
 * until set and are passed on unparsed.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video;

public class VideoLockInfoListRequestIvs1800 {

    /**摄像机编码 */
    private String cameraCode;
    /**开始时间 */
    private String lockStartTime;
    /**结束时间 */
    private String lockEndTime;
    /**录像锁定描述 */
    private String lockDesc;
    /**录像锁定时间 */
    private String lockTime;

    public String getCameraCode() {
        return cameraCode;
    }

    /**
     * Start and end are independent strings; no ordering between them is enforced here.
     */
    public String getLockStartTime() {
        return lockStartTime;
    }

    public String getLockEndTime() {
        return lockEndTime;
    }

    public String getLockDesc() {
        return lockDesc;
    }

    public String getLockTime() {
        return lockTime;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setLockStartTime(String lockStartTime) {
        this.lockStartTime = lockStartTime;
    }

    public void setLockEndTime(String lockEndTime) {
        this.lockEndTime = lockEndTime;
    }

    public void setLockDesc(String lockDesc) {
        this.lockDesc = lockDesc;
    }

    public void setLockTime(String lockTime) {
        this.lockTime = lockTime;
    }
}
