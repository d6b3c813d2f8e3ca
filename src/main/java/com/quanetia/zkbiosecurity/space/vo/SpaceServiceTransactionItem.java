/*
 * Describes one row of the space service transaction grid, read from SPACE_SERVICE_TRANSACTION
 * with the newest created rows first. Most fields map one table column to one grid column, but two
 * break that pattern. spacePersonPin is read from the query but has no grid column. spaceManager
 * has a grid column but no Column mapping, so the query leaves it null until setSpaceManager is
 * called. No field carries a Condition, so this class declares no filters of its own, and
 * @GridConfig is used with its default settings.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 空间服务列表
 * */
@From(after = "SPACE_SERVICE_TRANSACTION t")
@GridConfig
@OrderBy(after = "t.CREATE_TIME DESC")
public class SpaceServiceTransactionItem extends BaseItem {
    /**
     * A width of 0 together with show = false keeps the row key out of view while the row still
     * holds it.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", show = false)
    private String id;
    @Column(name = "t.SPACE_NAME")
    @GridColumn(label = "space_name", width = "120")
    private String spaceName;
    @Column(name = "t.SUBJECT")
    @GridColumn(label = "base_media_subject", width = "120")
    private String subject;
    /**
     * The encryption mode is taken from the pers.name.encryptMode property through the ${}
     * placeholder, and the space:name:encryptProp permission is attached to the column.
     * spaceManager uses the same pair.
     */
    @Column(name = "t.APPLY_PERSON_NAME")
    @GridColumn(label = "space_reservation_applyPersonName", width = "100",
            encryptMode = "${pers.name.encryptMode}", permission = "space:name:encryptProp")
    private String applyPersonName;
    /**
     * Start and end time are java.util.Date values read straight from their columns, each shown in
     * a 145-wide column.
     */
    @Column(name = "t.START_TIME")
    @GridColumn(label = "common_startTime", width = "145")
    private Date startTime;
    @Column(name = "t.END_TIME")
    @GridColumn(label = "common_endTime", width = "145")
    private Date endTime;
    @Column(name = "t.SERVICE_NAME")
    @GridColumn(label = "common_space_service_name", width = "120")
    private String serviceName;
    /**
     * Read with each row but not displayed, unlike the other mapped columns.
     */
    @Column(name = "t.SPACE_PERSON_PIN")
    private String spacePersonPin;
    /**
     * No column of the transaction table backs this field, so it appears in the grid only after
     * setSpaceManager fills it.
     */
    @GridColumn(label = "space_manager", width = "120",
            encryptMode = "${pers.name.encryptMode}", permission = "space:name:encryptProp")
    private String spaceManager;
    /**
     * The last update time is shown under the operation-log time label and read from
     * t.UPDATE_TIME, while ordering uses t.CREATE_TIME.
     */
    @Column(name = "t.UPDATE_TIME")
    @GridColumn(label = "base_opLog_time", width = "145")
    private Date updateTime;
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "120")
    private String remark;

    public SpaceServiceTransactionItem() {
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

    public String getApplyPersonName() {
        return applyPersonName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getSpacePersonPin() {
        return spacePersonPin;
    }

    public String getSpaceManager() {
        return spaceManager;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public SpaceServiceTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceServiceTransactionItem setSpaceName(String spaceName) {
        this.spaceName = spaceName;
        return this;
    }

    public SpaceServiceTransactionItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public SpaceServiceTransactionItem setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
        return this;
    }

    public SpaceServiceTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SpaceServiceTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public SpaceServiceTransactionItem setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public SpaceServiceTransactionItem setSpacePersonPin(String spacePersonPin) {
        this.spacePersonPin = spacePersonPin;
        return this;
    }

    public SpaceServiceTransactionItem setSpaceManager(String spaceManager) {
        this.spaceManager = spaceManager;
        return this;
    }

    public SpaceServiceTransactionItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public SpaceServiceTransactionItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
