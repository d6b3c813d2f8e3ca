/*
 * Carries the filters for EventCenter2OtherService.getEventCountByLevel: a time window; the event
 * object's name, type and key; and area, level, source, source module, process state and event
 * type keys. Each field is private, with a getter and a setter that returns this, so a filter is
 * built in one chained expression and unset fields stay null. Nothing here checks the values, so a
 * start time after the end time, or an empty string, passes through unchanged.
 */
package com.quanetia.zkbiosecurity.event.vo;

import java.util.Date;

/**************
 * 模块间对外，至获取事件统计筛选项
 */
public class EventCenterGetCountItem {

    /***************
     * 事件起止时间
     ***************/
    private Date startTime;
    /**
     * startTime and endTime hold the caller's own Date instances, because the setters do not copy
     * them. Changing a Date after passing it in therefore changes this filter too.
     */
    private Date endTime;

    /***************
     * 定位信息
     ***************/
    /**事件对象名称**/
    private String objName;
    /**对象类型**/
    private String objType;
    /**对象key**/
    private String objKey;

    /**************
     * 区域条件
     *************/
    private String areaId;

    /**************
     * 事件等级
     *************/
    private String eventLevelValIn;

    /***********
     * 事件来源
     *********/
    private String sourceKey;

    /***********
     * 来源子系统
     *********/
    private String sourceModuleIn;

    /**********************
     * 处理状态
     *********************/
    private String processState;

    /**********************
     * 事件类型
     *********************/
    private String eventNameKey;

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getObjName() {
        return objName;
    }

    public String getObjType() {
        return objType;
    }

    public String getObjKey() {
        return objKey;
    }

    public String getAreaId() {
        return areaId;
    }

    /**
     * eventLevelValIn and sourceModuleIn are single Strings, not lists, so any multi-value format
     * they use is decided by the code that reads them.
     */
    public String getEventLevelValIn() {
        return eventLevelValIn;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getSourceModuleIn() {
        return sourceModuleIn;
    }

    public String getProcessState() {
        return processState;
    }

    public String getEventNameKey() {
        return eventNameKey;
    }

    /**
     * Example: new EventCenterGetCountItem().setStartTime(a).setEndTime(b).setAreaId(x) returns
     * the same object with three fields set and the other eight of its eleven fields null.
     */
    public EventCenterGetCountItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public EventCenterGetCountItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public EventCenterGetCountItem setObjName(String objName) {
        this.objName = objName;
        return this;
    }

    public EventCenterGetCountItem setObjType(String objType) {
        this.objType = objType;
        return this;
    }

    public EventCenterGetCountItem setObjKey(String objKey) {
        this.objKey = objKey;
        return this;
    }

    public EventCenterGetCountItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EventCenterGetCountItem setEventLevelValIn(String eventLevelValIn) {
        this.eventLevelValIn = eventLevelValIn;
        return this;
    }

    public EventCenterGetCountItem setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
        return this;
    }

    public EventCenterGetCountItem setSourceModuleIn(String sourceModuleIn) {
        this.sourceModuleIn = sourceModuleIn;
        return this;
    }

    public EventCenterGetCountItem setProcessState(String processState) {
        this.processState = processState;
        return this;
    }

    public EventCenterGetCountItem setEventNameKey(String eventNameKey) {
        this.eventNameKey = eventNameKey;
        return this;
    }
}
