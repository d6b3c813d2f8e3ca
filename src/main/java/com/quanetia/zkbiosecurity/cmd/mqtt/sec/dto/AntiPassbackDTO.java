/*
 * Holds one anti-passback rule as plain serializable data for the MQTT command layer. Lombok's
 * @Data supplies getters, equals, hashCode and toString. The constructor annotations add a
 * no-argument constructor and one taking every field in declaration order. The hand-written
 * setters return this, so a rule can be filled in one chained expression. Lombok does not generate
 * its own setter where a method of that name already exists.
 */
package com.quanetia.zkbiosecurity.cmd.mqtt.sec.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 反潜回
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AntiPassbackDTO implements Serializable {

    /**
     * A fixed value keeps serialized instances readable when the class changes in compatible ways.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 反潜回编号
     */
    private Long antiPassbackNum;

    /**
     * 本地人员
     */
    private String pin;

    /**
     * *进入组别
     */
    private String entryGroupNum;

    /**
     * *退出组别
     */
    private String exitGroupNum;

    /**
     * 全局/局部/软
     */
    private String rule;

    /**
     * 员工生效/员工失效
     */
    private String mode;

    /**
     * 定时/无效/时间间隔
     */
    private String resetTiming;

    /**
     * 重置间隔
     */
    private String resetInterval;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 关联时间段列表编号
     */
    private String tzListNum;

    // Fluent method
    public AntiPassbackDTO setAntiPassbackNum(Long antiPassbackNum) {
        // The setters assign without checks, so nulls and empty strings are stored as given.
        this.antiPassbackNum = antiPassbackNum;
        return this;
    }

    /**
     * Chaining example: new AntiPassbackDTO().setAntiPassbackNum(1L).setPin(pin).setRule(rule)
     * returns the same instance at each step.
     */
    public AntiPassbackDTO setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AntiPassbackDTO setEntryGroupNum(String entryGroupNum) {
        this.entryGroupNum = entryGroupNum;
        return this;
    }

    public AntiPassbackDTO setExitGroupNum(String exitGroupNum) {
        this.exitGroupNum = exitGroupNum;
        return this;
    }

    public AntiPassbackDTO setRule(String rule) {
        this.rule = rule;
        return this;
    }

    public AntiPassbackDTO setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public AntiPassbackDTO setResetTiming(String resetTiming) {
        this.resetTiming = resetTiming;
        return this;
    }

    public AntiPassbackDTO setResetInterval(String resetInterval) {
        this.resetInterval = resetInterval;
        return this;
    }

    public AntiPassbackDTO setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public AntiPassbackDTO setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Every field declared above has a chained setter. The no-argument constructor plus chaining
     * can therefore set any subset of fields.
     */
    public AntiPassbackDTO setTzListNum(String tzListNum) {
        this.tzListNum = tzListNum;
        return this;
    }


}
