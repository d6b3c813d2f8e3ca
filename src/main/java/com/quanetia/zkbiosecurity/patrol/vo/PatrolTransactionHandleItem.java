/*
 * Holds the working parameters for handling one patrol transaction: the plan key and its type, the
 * route as a raw info string, an id and a map, the date window both as strings and as Date values,
 * and the current point, event time and person PIN. It also carries a cache key and field pair for
 * the plan's route, a plan Calendar and a first patrol time. Each setter returns this, so a caller
 * can fill an item in one chained expression. The class does no checking or derivation, so the
 * caller must keep paired fields consistent.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * <p>
 * 巡更处理规则 自定义参数
 * </p>
 */
public class PatrolTransactionHandleItem extends BaseItem implements Serializable {

    /**
     * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private String          id;

    /** 巡更路线数据 */
    private String          routeInfo;

    /** 巡更事件唯一标识对应的类型 */
    private String          planKeyType;

    /** 巡更事件唯一标识 */
    private String          planKey;

    /** 路线标识 */
    private String          routeId;

    /** 路线对象 */
    private Map<String, Object> routeMap;

    /** 开始日期 */
    private String          startDate;

    /** 结束日期 */
    private String          endDate;

    /** 开始日期时间 */
    private Date            startDateTime;

    /** 结束日期时间 */
    private Date            endDateTime;

    /** 巡更点信息 */
    private String          pointInfo;

    /** 巡更周期类型 */
    private Short           cycleType;

    /** 当前巡更点 */
    private String          pointId;

    /** 当前巡更事件 */
    private Date            eventDate;

    /** 巡更人员 */
    private String          persPin;

    /** 当前计划缓存的路线 key */
    private String          redisRouteInfoKey;

    /** 当前计划缓存的路线 field */
    private String          redisRouteInfoField;

    /** 计划时间 */
    private Calendar        planCalendar;

    /** first patrol time */
    private String          firstPatrolTime;

    public String getId() {
        return id;
    }

    public String getRouteInfo() {
        return routeInfo;
    }

    public String getPlanKeyType() {
        return planKeyType;
    }

    public String getPlanKey() {
        return planKey;
    }

    public String getRouteId() {
        return routeId;
    }

    /**
     * Returns the stored map itself, so entries a caller adds or removes are seen by this item and
     * by whoever else holds the same map.
     */
    public Map<String, Object> getRouteMap() {
        return routeMap;
    }

    /**
     * The string startDate and the Date startDateTime are separate fields; setting one never
     * updates the other, and the same holds for endDate and endDateTime.
     */
    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public String getPointInfo() {
        return pointInfo;
    }

    /**
     * cycleType is a boxed Short and may be null when unset; unboxing a null into a short throws
     * NullPointerException.
     */
    public Short getCycleType() {
        return cycleType;
    }

    public String getPointId() {
        return pointId;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public String getPersPin() {
        return persPin;
    }

    public String getRedisRouteInfoKey() {
        return redisRouteInfoKey;
    }

    public String getRedisRouteInfoField() {
        return redisRouteInfoField;
    }

    /**
     * The Calendar is mutable and returned as is, so calling add or set on the result moves the
     * plan time held by this item.
     */
    public Calendar getPlanCalendar() {
        return planCalendar;
    }

    public String getFirstPatrolTime() {
        return firstPatrolTime;
    }

    /**
     * Every setter assigns the argument, null included, and returns this, e.g. new
     * PatrolTransactionHandleItem().setRouteId(r).setPointId(p).setPersPin(pin).
     */
    public PatrolTransactionHandleItem setId(String id) {
        this.id = id;
        return this;
    }

    public PatrolTransactionHandleItem setRouteInfo(String routeInfo) {
        this.routeInfo = routeInfo;
        return this;
    }

    public PatrolTransactionHandleItem setPlanKeyType(String planKeyType) {
        this.planKeyType = planKeyType;
        return this;
    }

    public PatrolTransactionHandleItem setPlanKey(String planKey) {
        this.planKey = planKey;
        return this;
    }

    public PatrolTransactionHandleItem setRouteId(String routeId) {
        this.routeId = routeId;
        return this;
    }

    /**
     * Keeps the caller's map reference, not a copy, so later changes made through either reference
     * affect both.
     */
    public PatrolTransactionHandleItem setRouteMap(Map<String, Object> routeMap) {
        this.routeMap = routeMap;
        return this;
    }

    public PatrolTransactionHandleItem setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public PatrolTransactionHandleItem setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public PatrolTransactionHandleItem setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
        return this;
    }

    public PatrolTransactionHandleItem setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
        return this;
    }

    public PatrolTransactionHandleItem setPointInfo(String pointInfo) {
        this.pointInfo = pointInfo;
        return this;
    }

    public PatrolTransactionHandleItem setCycleType(Short cycleType) {
        this.cycleType = cycleType;
        return this;
    }

    public PatrolTransactionHandleItem setPointId(String pointId) {
        this.pointId = pointId;
        return this;
    }

    public PatrolTransactionHandleItem setEventDate(Date eventDate) {
        this.eventDate = eventDate;
        return this;
    }

    public PatrolTransactionHandleItem setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public PatrolTransactionHandleItem setRedisRouteInfoKey(String redisRouteInfoKey) {
        this.redisRouteInfoKey = redisRouteInfoKey;
        return this;
    }

    public PatrolTransactionHandleItem setRedisRouteInfoField(String redisRouteInfoField) {
        this.redisRouteInfoField = redisRouteInfoField;
        return this;
    }

    /**
     * Stores the caller's Calendar reference; the caller should not reuse the same instance for
     * another plan while this item is still in use.
     */
    public PatrolTransactionHandleItem setPlanCalendar(Calendar planCalendar) {
        this.planCalendar = planCalendar;
        return this;
    }

    public PatrolTransactionHandleItem setFirstPatrolTime(String firstPatrolTime) {
        this.firstPatrolTime = firstPatrolTime;
        return this;
    }

    @Override
    public String toString() {
        // Lists all 19 fields of this class through their getters and leaves out any BaseItem
        // state. A null field prints as "null", and the routeMap and planCalendar entries use
        // their own toString output.
        return "PatrolTransactionHandleItem(id=" + this.getId() + ", routeInfo=" + this.getRouteInfo()
               + ", planKeyType=" + this.getPlanKeyType() + ", planKey=" + this.getPlanKey()
               + ", routeId=" + this.getRouteId() + ", routeMap=" + this.getRouteMap()
               + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate()
               + ", startDateTime=" + this.getStartDateTime() + ", endDateTime="
               + this.getEndDateTime() + ", pointInfo=" + this.getPointInfo() + ", cycleType="
               + this.getCycleType() + ", pointId=" + this.getPointId() + ", eventDate="
               + this.getEventDate() + ", persPin=" + this.getPersPin() + ", redisRouteInfoKey="
               + this.getRedisRouteInfoKey() + ", redisRouteInfoField="
               + this.getRedisRouteInfoField() + ", planCalendar=" + this.getPlanCalendar()
               + ", firstPatrolTime=" + this.getFirstPatrolTime() + ")";
    }
}
