/*
 * Carries the parameters to lock a span of a camera's recording: the camera code, the span as
 * start and end time strings or a duration, and a name and description. For locks that are not
 * manual it also holds the NVR code and lock ID. The field notes say those two are left out for
 * manual locks; nvrCode can be null, but lockID is a primitive long and is always present, as 0
 * when unset.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video;

public class VideoLockInfoRequestIvs1800 {

    /**资源编码 */
    private String cameraCode;
    /**锁定再录像时长 */
    private Integer lockDuration;
    /**绝对时间类型参数（UTC时间 UTC指定的时间为UTC时间 本地时间 本地指定的时间为国际标志时间） */
    private String lockStartTime;
    /**绝对时间类型参数（UTC时间 UTC指定的时间为UTC时间 本地时间 本地指定的时间为国际标志时间） */
    private String lockEndTime;
    /**录像用户锁定描述 */
    private String lockDesc;
    /**录像锁定名称 */
    private String lockName;
    /**设备编码 手动锁定时此参数不传 */
    private String nvrCode;
    /**录像锁定ID 手动锁定时此参数不传 */
    private long lockID;
    public String getCameraCode() {
        return cameraCode;
    }

    /**
     * An Integer, so a duration can be absent rather than forced to 0.
     */
    public Integer getLockDuration() {
        return lockDuration;
    }

    public String getLockStartTime() {
        return lockStartTime;
    }

    public String getLockEndTime() {
        return lockEndTime;
    }

    public String getLockDesc() {
        return lockDesc;
    }

    public String getLockName() {
        return lockName;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public long getLockID() {
        return lockID;
    }

    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }

    public void setLockDuration(Integer lockDuration) {
        this.lockDuration = lockDuration;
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

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public void setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
    }

    /**
     * A primitive long, so it can be reset to 0 but never cleared to absent.
     */
    public void setLockID(long lockID) {
        this.lockID = lockID;
    }
}
