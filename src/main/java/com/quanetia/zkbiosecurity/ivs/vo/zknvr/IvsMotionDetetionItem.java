/*
 * Groups the motion-detection switches for one channel: a log flag, a handling flag, a sensitivity
 * value and the nested handling-type object, behind plain getters and setters with no validation.
 */
package com.quanetia.zkbiosecurity.ivs.vo.zknvr;

public class IvsMotionDetetionItem {

    /**
     * 是否写入日志
     */
    private Boolean enableWriteLog;

    /**
     * 是否处理
     */
    private Boolean enableHandleMotion = false;

    /**
     * 灵敏度
     */
    private Integer motionSensitive;

    /**
     * 移动侦测处理方式
     */
    private IvsZKNvrMotionHandleTypeItem motionHandleType;

    public Boolean getEnableWriteLog() {
        return enableWriteLog;
    }

    /**
     * Returns false when never set, because the field starts as false, unlike enableWriteLog,
     * which starts as null; it returns null only after setEnableHandleMotion(null).
     */
    public Boolean getEnableHandleMotion() {
        return enableHandleMotion;
    }

    public Integer getMotionSensitive() {
        return motionSensitive;
    }

    public IvsZKNvrMotionHandleTypeItem getMotionHandleType() {
        return motionHandleType;
    }

    public void setEnableWriteLog(Boolean enableWriteLog) {
        this.enableWriteLog = enableWriteLog;
    }

    public void setEnableHandleMotion(Boolean enableHandleMotion) {
        this.enableHandleMotion = enableHandleMotion;
    }

    /**
     * There is no range check, so any Integer, including null, is stored.
     */
    public void setMotionSensitive(Integer motionSensitive) {
        this.motionSensitive = motionSensitive;
    }

    public void setMotionHandleType(IvsZKNvrMotionHandleTypeItem motionHandleType) {
        this.motionHandleType = motionHandleType;
    }
}
