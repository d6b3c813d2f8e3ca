/*
 * Holds the parameters of one counting region as read or written by fastjson under the capitalised
 * keys given in each @JSONField. It covers detection and object type, the counting line points,
 * scale, the on/off switches for flow counting and for timed counting, and two alarm thresholds.
 * Every field is a wrapper type, so an absent key leaves it null, not 0 or false.
 * ZKNvrDetectionCommonConfig keeps a list of these.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ZKNvrCounterPara {

    @JSONField(name = "DetType")
    private Integer detType; // 检测类型

    @JSONField(name = "ObjType")
    private Integer objType;// 目标类型

    /**
     * Each list element is an Integer array holding one coordinate set. Nothing here checks the
     * list length or the array sizes against pointNum.
     */
    @JSONField(name = "CounterPoint")
    private List<Integer[]> counterPoint;// 检测起点、终点坐标

    @JSONField(name = "Scale")
    private Integer scale; //检测比例

    /**
     * The blank line between the annotation and the field does not matter; the annotation still
     * applies to enableFlowCount.
     */
    @JSONField(name = "EnableFlowCount")

    private Boolean enableFlowCount; // 是否使能统计

    /**
     * 统计间隔时间
     */
    @JSONField(name = "CountIntervalTime")
    private Integer intervalTime;

    /**
     * The Java property is intervalTime, but the JSON key is CountIntervalTime. Callers in Java
     * and payloads on the wire therefore use different names for the same value.
     */
    @JSONField(name = "CountAlarmThreshold")
    private Integer countAlarmThreshold; // 人数量,大于此值时报警

    /**
     * 是否允许统计时间计划
     */
    @JSONField(name = "EnableTimeFlowCount")

    private Boolean enableTimeFlowCount;

    /**
     * 统计时间计划
     */
    @JSONField(name = "CountTime")

    private List<Integer> countTime;

    /**
     * Unboxing a null threshold, for example in a plain int comparison, throws
     * NullPointerException, so callers must check for null first.
     */
    @JSONField(name = "TotalAlarmThreshold")

    private Integer totalAlarmThreshold; // 总人数,大于此值时报警

    /**
     * 点个数
     */
    @JSONField(name = "PointNum")

    private Integer pointNum;

    public Integer getDetType() {
        return detType;
    }

    public Integer getObjType() {
        return objType;
    }

    public List<Integer[]> getCounterPoint() {
        return counterPoint;
    }

    public Integer getScale() {
        return scale;
    }

    public Boolean getEnableFlowCount() {
        return enableFlowCount;
    }

    public Integer getIntervalTime() {
        return intervalTime;
    }

    public Integer getCountAlarmThreshold() {
        return countAlarmThreshold;
    }

    public Boolean getEnableTimeFlowCount() {
        return enableTimeFlowCount;
    }

    public List<Integer> getCountTime() {
        return countTime;
    }

    public Integer getTotalAlarmThreshold() {
        return totalAlarmThreshold;
    }

    /**
     * pointNum is a separate field and is not derived from counterPoint.size(), so the two can
     * disagree.
     */
    public Integer getPointNum() {
        return pointNum;
    }

    public void setDetType(Integer detType) {
        this.detType = detType;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public void setCounterPoint(List<Integer[]> counterPoint) {
        this.counterPoint = counterPoint;
    }

    public void setScale(Integer scale) {
        this.scale = scale;
    }

    public void setEnableFlowCount(Boolean enableFlowCount) {
        this.enableFlowCount = enableFlowCount;
    }

    public void setIntervalTime(Integer intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setCountAlarmThreshold(Integer countAlarmThreshold) {
        this.countAlarmThreshold = countAlarmThreshold;
    }

    public void setEnableTimeFlowCount(Boolean enableTimeFlowCount) {
        this.enableTimeFlowCount = enableTimeFlowCount;
    }

    public void setCountTime(List<Integer> countTime) {
        this.countTime = countTime;
    }

    public void setTotalAlarmThreshold(Integer totalAlarmThreshold) {
        this.totalAlarmThreshold = totalAlarmThreshold;
    }

    public void setPointNum(Integer pointNum) {
        this.pointNum = pointNum;
    }
}
