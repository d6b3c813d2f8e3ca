/*
 * Holds one record of shared work booth usage from table OFFICE_SHARED_WORK_BOOTH_USAGE, aliased
 * o, and also serves as the filter for querying it, with rows ordered newest start time first. Its
 * annotations tie each field to a column or to an SQL fragment. Plain @Column fields match by
 * equality, those with an equalTag compare by "in", ">=", "<" or "<=", and @Condition fields put
 * their value into the %s of the given fragment. Several fields share one column, so a caller can
 * set an exact value, a list or a bound on it separately. The grid shows id as a checkbox column
 * plus start and end time, and lists no row operations.
 */
package com.quanetia.zkbiosecurity.office.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * @desc: 办公共享工位使用状态
 */
@From(after = "OFFICE_SHARED_WORK_BOOTH_USAGE o ")
@OrderBy(after = "o.START_TIME DESC")
@GridConfig(operate = true,idField = "id",winWidth=450, winHeight = 500, operates = {})
public class OfficeSharedWorkBoothUsageItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // Named as idField in the grid config, so it is the key the grid uses for each row as well as
    // its checkbox column.
    @Column(name = "o.ID")
    @GridColumn(checkbox = true,sortNo = 0,width = "40")
    private String id;

    // One String fills the whole IN list, so it carries all wanted ids together rather than one;
    // formatType "quote" applies to the text put into %s.
    @Condition(value = "o.ID IN (%s)", formatType = "quote")
    private String idIn;

    @Column(name = "o.create_time")
    private Date createTime;

    @Column(name = "o.SHARED_WORK_BOOTH_ID")
    @GridColumn(show = false, label = "office_device_access", width = "250")
    private String sharedWorkBoothId;

    // Same column as sharedWorkBoothId but matched with "in", so a single String holds the whole
    // set of booth ids to accept.
    @Column(name = "o.SHARED_WORK_BOOTH_ID", equalTag = "in")
    private String sharedWorkBoothIdIn;

    @Column(name = "o.SHARED_WORK_BOOTH_CODE")
    private Integer sharedWorkBoothCode;

    @Column(name = "o.AREA_ID")
    private String areaId;

    // Same pattern as sharedWorkBoothIdIn, applied to AREA_ID.
    @Column(name = "o.AREA_ID", equalTag = "in")
    private String areaIdIn;

    @Column(name = "o.STATUS")
    private Integer status;

    // Excludes one status value; unlike orStatusNotEqual, this fragment sets no linkTag.
    @Condition(" o.STATUS != %s ")
    private Integer noEqualStatus;

    // A lower bound, not an exact match. Together with startTimeNotContain on the same column it
    // selects a half-open range: 09:00 and 12:00 keep starts from 09:00 up to but not including
    // 12:00. Both fields carry the same grid label.
    @Column(name = "o.START_TIME", equalTag = ">=")
    @GridColumn(label = "office_conferen_timestart", width = "250")
    private Date startTime;

    @Column(name = "o.START_TIME",equalTag = "<")
    @GridColumn(label = "office_conferen_timestart", width = "250")
    private Date startTimeNotContain;

    @Condition("o.START_TIME between (%s)")
    private Date betweenStartTime;

    @Condition("(%s)")
    private Date andStartTime;

    // Inclusive upper bound on END_TIME, a different column from the start bounds, so startTime
    // 09:00 plus endTime 18:00 keeps only usages that start and end inside that window.
    @Column(name = "o.END_TIME", equalTag = "<=")
    @GridColumn(label = "office_conferen_timeend", width = "250")
    private Date endTime;

    @Condition("o.END_TIME between (%s)")
    private Date betweenEndTime;

    @Condition("(%s)")
    private Date andEndTime;

    @Column(name = "o.VISITOR_ID")
    private String visitorId;

    // Same test as noEqualStatus, but its linkTag links it to the other conditions with OR.
    @Condition(value = "o.STATUS != %s",linkTag = "OR")
    private Integer orStatusNotEqual;

    // Getters hand back the stored value unchanged, so an unset filter reads as null.
    public String getId() {
        return id;
    }

    public String getIdIn() {
        return idIn;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getSharedWorkBoothId() {
        return sharedWorkBoothId;
    }

    public String getSharedWorkBoothIdIn() {
        return sharedWorkBoothIdIn;
    }

    public Integer getSharedWorkBoothCode() {
        return sharedWorkBoothCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getNoEqualStatus() {
        return noEqualStatus;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getStartTimeNotContain() {
        return startTimeNotContain;
    }

    public Date getBetweenStartTime() {
        return betweenStartTime;
    }

    public Date getAndStartTime() {
        return andStartTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Date getBetweenEndTime() {
        return betweenEndTime;
    }

    public Date getAndEndTime() {
        return andEndTime;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public Integer getOrStatusNotEqual() {
        return orStatusNotEqual;
    }

    // Setters store values without checks, so the list fields accept any text.
    public void setId(String id) {
        this.id = id;
    }

    public void setIdIn(String idIn) {
        this.idIn = idIn;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setSharedWorkBoothId(String sharedWorkBoothId) {
        this.sharedWorkBoothId = sharedWorkBoothId;
    }

    public void setSharedWorkBoothIdIn(String sharedWorkBoothIdIn) {
        this.sharedWorkBoothIdIn = sharedWorkBoothIdIn;
    }

    public void setSharedWorkBoothCode(Integer sharedWorkBoothCode) {
        this.sharedWorkBoothCode = sharedWorkBoothCode;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setNoEqualStatus(Integer noEqualStatus) {
        this.noEqualStatus = noEqualStatus;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeNotContain(Date startTimeNotContain) {
        this.startTimeNotContain = startTimeNotContain;
    }

    public void setBetweenStartTime(Date betweenStartTime) {
        this.betweenStartTime = betweenStartTime;
    }

    public void setAndStartTime(Date andStartTime) {
        this.andStartTime = andStartTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setBetweenEndTime(Date betweenEndTime) {
        this.betweenEndTime = betweenEndTime;
    }

    public void setAndEndTime(Date andEndTime) {
        this.andEndTime = andEndTime;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setOrStatusNotEqual(Integer orStatusNotEqual) {
        this.orStatusNotEqual = orStatusNotEqual;
    }

    @Override
    public String toString() {
        // Built through the getters in field order; Java string concatenation prints unset fields
        // as "null".
        return "OfficeSharedWorkBoothUsageItem(id=" + this.getId() + ", idIn=" + this.getIdIn() + ", createTime=" + this.getCreateTime() + ", sharedWorkBoothId=" + this.getSharedWorkBoothId() + ", sharedWorkBoothIdIn=" + this.getSharedWorkBoothIdIn() + ", sharedWorkBoothCode=" + this.getSharedWorkBoothCode() + ", areaId=" + this.getAreaId() + ", areaIdIn=" + this.getAreaIdIn() + ", status=" + this.getStatus() + ", noEqualStatus=" + this.getNoEqualStatus() + ", startTime=" + this.getStartTime() + ", startTimeNotContain=" + this.getStartTimeNotContain() + ", betweenStartTime=" + this.getBetweenStartTime() + ", andStartTime=" + this.getAndStartTime() + ", endTime=" + this.getEndTime() + ", betweenEndTime=" + this.getBetweenEndTime() + ", andEndTime=" + this.getAndEndTime() + ", visitorId=" + this.getVisitorId() + ", orStatusNotEqual=" + this.getOrStatusNotEqual() + ")";
    }
}
