/*
 * Describes one row of the dangerous-goods transaction list. Each field carrying @Column is read
 * from an expression over SIS_DANGEROUSGOODS_TRANSACTION, aliased t. The @GridColumn fields become
 * grid columns labelled by message keys. The two @Condition fields only narrow the query by event
 * time. Rows come back ordered by UPDATE_TIME descending, so the most recently updated record
 * comes first, and every setter returns the same instance so a query object can be built in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * The alias t declared here is what every t.-prefixed column and condition below refers to.
 * Unprefixed names such as DEV_ALIAS and TAG_PIN resolve against the same table, because nothing
 * else is joined in this FROM text.
 */
@From(after ="SIS_DANGEROUSGOODS_TRANSACTION t")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig
public class SisDangerousGoodsTransactionItem extends BaseItem implements Serializable {
    /**
     * Row key. Its grid column is a selection checkbox with sorting turned off, rather than a
     * visible value.
     */
    @Column(name="t.ID")
    @GridColumn(width = "40",sort = "na",checkbox = true)
    private String id;
    @Column(name="t.EVENT_TIME")
    @GridColumn(label = "sis_device_eventTime",width = "90")
    private Timestamp eventTime;
    @Column(name="DEV_ALIAS")
    @GridColumn(label = "sis_device_name",width = "90")
    private String devAlias;
    @Column(name="t.DEV_SN")
    @GridColumn(label = "sis_dev_devSn",width = "120")
    private String devSn;
    @Column(name="t.AREA_NAME")
    @GridColumn(label = "base_area_name",width = "120")
    private String areaName;
    @Column(name="t.OPERATOR_PIN")
    @GridColumn(label = "sis_dev_pin",width = "90")
    private String operatorPin;
    @Column(name="t.NAME")
    @GridColumn(label = "sis_operator_name",width = "120")
    private String name;

    @Column(name="t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120")
    private String deptName;

    /**
     * The four TAG_ columns describe a tagged person kept apart from the operator fields above.
     * Each has its own grid column and is read straight from the table, with no join.
     */
    @Column(name="TAG_PIN")
    @GridColumn(label = "sis_tag_person_pin", width = "120")
    private String tagPin;
    @Column(name="TAG_NAME")
    @GridColumn(label = "sis_tag_person_name", width = "120")
    private String tagName;
    @Column(name="TAG_LASTNAME")
    @GridColumn(label = "sis_tag_person_lastName", width = "120")
    private String tagLastName;
    @Column(name="TAG_DEPTNAME")
    @GridColumn(label = "sis_tag_dept_deptName", width = "120")
    private String tagDeptName;
    /**
     * Holds a stored path, not an image. The custom column type hands the value to the
     * convertSisLinkage converter, so what the cell shows depends on that converter and not on the
     * raw text.
     */
    @Column(name="DANGEROUSGOODS_PHOTOPATH")
    @GridColumn(label = "sis_dangerousGoods_media_file", width = "110", columnType = "custom", convert ="convertSisLinkage")
    private String dangerousGoodsPhotoPath;
    @Column(name="DANGEROUSGOODS_DESCRIPTION")
    @GridColumn(label = "sis_dangerousGoods_description", width = "120")
    private String dangerousGoodsDescription;
    @Condition(value = "t.EVENT_TIME",equalTag = ">=")
    private Date startTime;

    /**
     * Inclusive upper bound through <=, so an event stamped exactly at endTime still matches.
     * Paired with startTime it forms a closed range on the same column.
     */
    @Condition(value = "t.EVENT_TIME",equalTag = "<=")
    private Date endTime;

    public String getId() {
        return id;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getOperatorPin() {
        return operatorPin;
    }

    public String getName() {
        return name;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getTagPin() {
        return tagPin;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagLastName() {
        return tagLastName;
    }

    public String getTagDeptName() {
        return tagDeptName;
    }

    public String getDangerousGoodsPhotoPath() {
        return dangerousGoodsPhotoPath;
    }

    public String getDangerousGoodsDescription() {
        return dangerousGoodsDescription;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Each setter assigns and returns this, so calls chain, as in new
     * SisDangerousGoodsTransactionItem().setDevSn(sn).setStartTime(from).
     */
    public SisDangerousGoodsTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisDangerousGoodsTransactionItem setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisDangerousGoodsTransactionItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public SisDangerousGoodsTransactionItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public SisDangerousGoodsTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisDangerousGoodsTransactionItem setOperatorPin(String operatorPin) {
        this.operatorPin = operatorPin;
        return this;
    }

    public SisDangerousGoodsTransactionItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisDangerousGoodsTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SisDangerousGoodsTransactionItem setTagPin(String tagPin) {
        this.tagPin = tagPin;
        return this;
    }

    public SisDangerousGoodsTransactionItem setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public SisDangerousGoodsTransactionItem setTagLastName(String tagLastName) {
        this.tagLastName = tagLastName;
        return this;
    }

    public SisDangerousGoodsTransactionItem setTagDeptName(String tagDeptName) {
        this.tagDeptName = tagDeptName;
        return this;
    }

    public SisDangerousGoodsTransactionItem setDangerousGoodsPhotoPath(String dangerousGoodsPhotoPath) {
        this.dangerousGoodsPhotoPath = dangerousGoodsPhotoPath;
        return this;
    }

    public SisDangerousGoodsTransactionItem setDangerousGoodsDescription(String dangerousGoodsDescription) {
        this.dangerousGoodsDescription = dangerousGoodsDescription;
        return this;
    }

    public SisDangerousGoodsTransactionItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisDangerousGoodsTransactionItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
}
