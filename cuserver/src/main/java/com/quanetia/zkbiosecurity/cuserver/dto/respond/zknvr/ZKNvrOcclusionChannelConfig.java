/*
 * Holds one channel's occlusion alarm settings: an enable flag, sensitivity, occlusion area,
 * nested time schedule, linkage handling and PTZ. NON_NULL makes Jackson leave out any unset
 * field, and every field starts null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ZKNvrOcclusionChannelConfig {

    /**
     * 是否开启
     */
    private Boolean enableHideAlarm;
    /**
     * 灵敏度
     */
    private Integer sensitivity;
    /**
     * 遮挡区域设置
     */
    private List<Integer> hideRect;
    /**
     * 时间计划
     */
    private List<List<ZKNvrAlarmTime>> alarmTime;

    /**
     * 联动处理
     */
    private ZKNvrMotionHandleType motionHandleType;

    /**
     * PTZ联动
     */
    private ZKNvrPtz ptz;

    public Boolean getEnableHideAlarm() {
        return enableHideAlarm;
    }

    public Integer getSensitivity() {
        return sensitivity;
    }

    /**
     * The area is a flat integer list, unlike the nested motionScope of the motion config. Nothing
     * here checks its length.
     */
    public List<Integer> getHideRect() {
        return hideRect;
    }

    /**
     * The schedule uses the same nested List<List<ZKNvrAlarmTime>> shape as the other channel
     * configs.
     */
    public List<List<ZKNvrAlarmTime>> getAlarmTime() {
        return alarmTime;
    }

    /**
     * The linkage block reuses ZKNvrMotionHandleType, and the field name is the same as in the
     * motion config's inner block.
     */
    public ZKNvrMotionHandleType getMotionHandleType() {
        return motionHandleType;
    }

    public ZKNvrPtz getPtz() {
        return ptz;
    }

    public void setEnableHideAlarm(Boolean enableHideAlarm) {
        this.enableHideAlarm = enableHideAlarm;
    }

    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setHideRect(List<Integer> hideRect) {
        this.hideRect = hideRect;
    }

    public void setAlarmTime(List<List<ZKNvrAlarmTime>> alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setMotionHandleType(ZKNvrMotionHandleType motionHandleType) {
        this.motionHandleType = motionHandleType;
    }

    /**
     * The PTZ block is stored by reference, so changes made later through the same ZKNvrPtz object
     * show here.
     */
    public void setPtz(ZKNvrPtz ptz) {
        this.ptz = ptz;
    }
}
