/*
 * Wraps one space usage record for the API layer. The static factory copies each field from a
 * SpaceUsageTransactionItem into a new instance and turns the two reservation Date values into
 * year-month-day hour-minute-second strings, so callers get plain text instead of Date objects.
 * Counts and the rate pass through unchanged, and the rate is already a string. Setters return the
 * instance so values can be set in a chain, as the factory does field by field.
 */
package com.quanetia.zkbiosecurity.space.api.vo;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.space.vo.SpaceUsageTransactionItem;

import java.io.Serializable;

/**
 * 空间管理使用情况实体
 * 
 */
public class SpaceApiUsageTransactionItem implements Serializable {

    /**
    * 主键
    */
    private String id;

    /**
    * 空间名称
    */
    private String spaceName;

    /**
     * 主题
     */
    private String subject;

    /**
    * 开始时间
    */
    private String reservationStartTime;

    /**
    * 结束时间
    */
    private String reservationEndTime;

    /**
    * 预约人数
    */
    private Integer should;

    /**
    * 实际人数
    */
    private Integer real;

    /**
    * 迟到人数
    */
    private Integer late;

    /**
    * 出勤率
    */
    private String rate;

    /**
    * 预约申请人
    */
    private String applyPersonName;

    /**
     * 预约申请人部门
     */
    private String applyPersonDeptName;

    /**
     * Returns null rather than an empty item when the source is null, so a caller mapping a list
     * must expect null entries. Otherwise every one of the eleven fields of this class is set from
     * the source.
     */
    public static SpaceApiUsageTransactionItem createSpaceUsageTransaction(SpaceUsageTransactionItem spaceUsageTransactionItem) {
        SpaceApiUsageTransactionItem spaceApiUsageTransactionItem = null;
        if (spaceUsageTransactionItem != null) {
            spaceApiUsageTransactionItem = new SpaceApiUsageTransactionItem();
            spaceApiUsageTransactionItem.setId(spaceUsageTransactionItem.getId());
            spaceApiUsageTransactionItem.setSpaceName(spaceUsageTransactionItem.getSpaceName());
            spaceApiUsageTransactionItem.setSubject(spaceUsageTransactionItem.getSubject());
            // Start and end use the same DateUtil style. A change of format must be made on both
            // lines to keep the pair in one layout.
            spaceApiUsageTransactionItem.setReservationStartTime(DateUtil.dateToString(spaceUsageTransactionItem.getReservationStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            spaceApiUsageTransactionItem.setReservationEndTime(DateUtil.dateToString(spaceUsageTransactionItem.getReservationEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            // The three counts are copied as boxed Integers, so a null in the source stays null
            // here and does not become zero.
            spaceApiUsageTransactionItem.setShould(spaceUsageTransactionItem.getShould());
            spaceApiUsageTransactionItem.setReal(spaceUsageTransactionItem.getReal());
            spaceApiUsageTransactionItem.setLate(spaceUsageTransactionItem.getLate());
            // The rate is copied as the source holds it. No division of real by should happens in
            // this class.
            spaceApiUsageTransactionItem.setRate(spaceUsageTransactionItem.getRate());
            spaceApiUsageTransactionItem.setApplyPersonName(spaceUsageTransactionItem.getApplyPersonName());
            spaceApiUsageTransactionItem.setApplyPersonDeptName(spaceUsageTransactionItem.getApplyPersonDeptName());
        }
        return spaceApiUsageTransactionItem;
    }

    public String getId() {
        return id;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getSubject() {
        return subject;
    }

    public String getReservationStartTime() {
        return reservationStartTime;
    }

    public String getReservationEndTime() {
        return reservationEndTime;
    }

    public Integer getShould() {
        return should;
    }

    public Integer getReal() {
        return real;
    }

    public Integer getLate() {
        return late;
    }

    public String getRate() {
        return rate;
    }

    public String getApplyPersonName() {
        return applyPersonName;
    }

    public String getApplyPersonDeptName() {
        return applyPersonDeptName;
    }

    /**
     * Each setter stores the value and returns this, which lets the factory and other callers
     * chain assignments.
     */
    public SpaceApiUsageTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceApiUsageTransactionItem setSpaceName(String spaceName) {
        this.spaceName = spaceName;
        return this;
    }

    public SpaceApiUsageTransactionItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public SpaceApiUsageTransactionItem setReservationStartTime(String reservationStartTime) {
        this.reservationStartTime = reservationStartTime;
        return this;
    }

    public SpaceApiUsageTransactionItem setReservationEndTime(String reservationEndTime) {
        this.reservationEndTime = reservationEndTime;
        return this;
    }

    public SpaceApiUsageTransactionItem setShould(Integer should) {
        this.should = should;
        return this;
    }

    public SpaceApiUsageTransactionItem setReal(Integer real) {
        this.real = real;
        return this;
    }

    public SpaceApiUsageTransactionItem setLate(Integer late) {
        this.late = late;
        return this;
    }

    public SpaceApiUsageTransactionItem setRate(String rate) {
        this.rate = rate;
        return this;
    }

    public SpaceApiUsageTransactionItem setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
        return this;
    }

    public SpaceApiUsageTransactionItem setApplyPersonDeptName(String applyPersonDeptName) {
        this.applyPersonDeptName = applyPersonDeptName;
        return this;
    }
}
