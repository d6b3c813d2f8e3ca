/*
 * Maps one row of ENE_TRANSACTION, aliased t, to fields. Each selected column is paired with a
 * field, and most also get a grid label key and width. Three more fields hold filter conditions on
 * the same alias rather than columns: a time range and the user whose areas limit the rows.
 * Callers build an instance through setters that return this, so a query or a row can be set up in
 * one chained expression. Rows are ordered by CREATE_TIME while the grid shows EVENT_TIME.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Every column and condition string below refers to the alias t declared here, so renaming the
 * alias means editing each of those annotations too.
 */
@From(after = "ENE_TRANSACTION t ")
@OrderBy(after = "t.CREATE_TIME DESC")   //注意默认排序为 查询Sql后附加 ORDER BY t.CREATE_TIME DESC
@GridConfig(operate = false, idField = "id")
public class EneTransactionItem extends BaseItem{
    /**
     * The grid's idField names this field, and its column is drawn as the row-selection checkbox
     * with sort set to "na".
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sort="na")
    private String id;

    /**
     * uuid has a Column but no GridColumn, so it is read with the row but gets no grid column;
     * authAreaId and remark are handled the same way.
     */
    @Column(name = "t.UUID")
    private String uuid;

    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "common_time", width = "180")
    private Timestamp eventTime;

    @Column(name = "t.GATEWAY_NAME")
    @GridColumn(label = "ene_gateway_name", width = "150")
    private String gatewayName;

    @Column(name = "t.AUTH_AREA_NAME")
    @GridColumn(label = "base_area_name", width = "150")
    private String authAreaName;

    /**
     * This is the column that the userId condition below tests against the user's linked areas.
     */
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    @Column(name = "t.TERMINAL_ALIAS")
    @GridColumn(label = "ene_terminal_aliasName", width = "150")
    private String terminalAlias;

    @Column(name = "t.TERMINAL_ATTR_NAME")
    @GridColumn(label = "ene_terminal_attrName", width = "150")
    private String terminalAttrName;

    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "common_eventDescription", width = "100")
    private String description;

    @Column(name = "t.REMARK")
    private String remark;

    /**
     * Both bounds on EVENT_TIME are inclusive (>= and <=), so with a range of 08:00 to 09:00 an
     * event stamped exactly 09:00:00 is still kept.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * userId is put in place of {0} between the doubled quotes, so only rows whose AUTH_AREA_ID
     * appears among that user's entries in AUTH_USER_AREA remain.
     */
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public EneTransactionItem() {
    }

    /**
     * Passes useEquals to BaseItem unchanged.
     */
    public EneTransactionItem(Boolean useEquals) {
        super(useEquals);
    }

    /**
     * Presets the id and passes true as useEquals, so a lookup by id takes one call.
     */
    public EneTransactionItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Every setter returns this so calls chain, as in new
     * EneTransactionItem().setStartTime(a).setEndTime(b).
     */
    public EneTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public EneTransactionItem setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public EneTransactionItem setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public EneTransactionItem setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
        return this;
    }

    public EneTransactionItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public EneTransactionItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public EneTransactionItem setTerminalAlias(String terminalAlias) {
        this.terminalAlias = terminalAlias;
        return this;
    }

    public EneTransactionItem setTerminalAttrName(String terminalAttrName) {
        this.terminalAttrName = terminalAttrName;
        return this;
    }


    public EneTransactionItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public EneTransactionItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public EneTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public EneTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Sets the value for the area subquery condition, not a column of the row.
     */
    public EneTransactionItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getTerminalAlias() {
        return terminalAlias;
    }

    public String getTerminalAttrName() {
        return terminalAttrName;
    }

    public String getDescription() {
        return description;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * startTime, endTime and userId hold filter inputs set by the caller, never values read back
     * from ENE_TRANSACTION.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getUserId() {
        return userId;
    }
}
