/*
 * Maps one row of SIS_DANGEROUSGOODS_TRANSACTION, aliased t and ordered by t.UPDATE_TIME
 * descending, onto a fluent bean. Its fields hold event, device, area, operator, tagged person and
 * dangerous-goods media data. Every row field carries a @GridColumn at sortNo 0 to 13, with id
 * hidden at 0, so the whole record has a grid position. The three @Condition fields hold bounds on
 * t.EVENT_TIME instead of row data. Ordering uses UPDATE_TIME while the bounds use EVENT_TIME, so
 * a row's place in the list can differ from its event order.
 */
package com.quanetia.zkbiosecurity.sis.mailVo;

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

@From(after = "SIS_DANGEROUSGOODS_TRANSACTION t")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig
public class SisDangerousGoodsTransactionMailItem extends BaseItem implements Serializable {

    /**
     * Row key, declared as grid column 0 with zero width and show=false, so it stays hidden.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "0", sortNo = 0, show = false)
    private String id;
    /**
     * {事件时间}
     */
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "sis_device_eventTime", sortNo = 1, width = "90")
    private Timestamp eventTime;

    /**
     * {设备名称}
     */
    @Column(name = "DEV_ALIAS")
    @GridColumn(label = "sis_device_name", sortNo = 2, width = "90")
    private String devAlias;

    /**
     * {设备序列号}
     */
    @Column(name = "t.DEV_SN")
    @GridColumn(label = "sis_dev_devSn", sortNo = 3, width = "120")
    private String devSn;

    /**
     * {区域}
     */
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", sortNo = 4, width = "120")
    private String areaName;


    /**
     * {凭证号}
     */
    @Column(name = "t.OPERATOR_PIN")
    @GridColumn(label = "sis_dev_pin", sortNo = 5, width = "90")
    private String operatorPin;

    /**
     * {人员},
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "sis_operator_name", sortNo = 6, width = "120")
    private String name;

    /**
     * {部门},
     */
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", sortNo = 7, width = "120")
    private String deptName;

    /**
     * The tag columns, like DEV_ALIAS above, are written without the t. alias. Their label keys
     * tie them to a tagged person and department. They form a group separate from the operator
     * fields OPERATOR_PIN, NAME and DEPT_NAME.
     */
    @Column(name = "TAG_PIN")
    @GridColumn(label = "sis_tag_person_pin", sortNo = 8, width = "120")
    private String tagPin;

    @Column(name = "TAG_NAME")
    @GridColumn(label = "sis_tag_person_name", sortNo = 9, width = "120")
    private String tagName;

    /**
     * The last name is a column of its own beside TAG_NAME, at sortNo 10 between the tag name and
     * the tag department.
     */
    @Column(name = "TAG_LASTNAME")
    @GridColumn(label = "sis_tag_person_lastName", sortNo = 10, width = "120")
    private String tagLastName;

    @Column(name = "TAG_DEPTNAME")
    @GridColumn(label = "sis_tag_dept_deptName", sortNo = 11, width = "120")
    private String tagDeptName;

    /**
     * The photo path goes through the custom converter convertSisLinkage rather than being shown
     * as raw text; its label key calls it a media file.
     */
    @Column(name = "DANGEROUSGOODS_PHOTOPATH")
    @GridColumn(label = "sis_dangerousGoods_media_file", columnType = "custom", convert = "convertSisLinkage", sortNo = 12, width = "110")
    private String dangerousGoodsPhotoPath;

    /**
     * Plain-text description. At sortNo 13 it is the last grid column, so any column added after
     * it needs sortNo 14 or higher to keep its place.
     */
    @Column(name = "DANGEROUSGOODS_DESCRIPTION")
    @GridColumn(label = "sis_dangerousGoods_description", sortNo = 13, width = "120")
    private String dangerousGoodsDescription;


    /**
     * startTime (>=) and endTime (<=) bound t.EVENT_TIME inclusively, while afterTime (>) is
     * strict. With startTime 10:00 and endTime 11:00, events at exactly 10:00 and at exactly 11:00
     * match. With afterTime 10:00, an event at exactly 10:00 is left out. The bounds are
     * java.util.Date while eventTime is java.sql.Timestamp, a subclass of Date.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    @Condition(value = "t.EVENT_TIME", equalTag = ">")
    private Date afterTime;

    /**
     * Getters return the stored references unchanged, so the Timestamp and Date objects read here
     * are the same instances the item holds.
     */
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

    public Date getAfterTime() {
        return afterTime;
    }

    /**
     * Each setter stores its argument unchanged and returns this, so calls chain, for example new
     * SisDangerousGoodsTransactionMailItem().setStartTime(a).setEndTime(b).setAfterTime(c).
     */
    public SisDangerousGoodsTransactionMailItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setOperatorPin(String operatorPin) {
        this.operatorPin = operatorPin;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setTagPin(String tagPin) {
        this.tagPin = tagPin;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setTagLastName(String tagLastName) {
        this.tagLastName = tagLastName;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setTagDeptName(String tagDeptName) {
        this.tagDeptName = tagDeptName;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setDangerousGoodsPhotoPath(String dangerousGoodsPhotoPath) {
        this.dangerousGoodsPhotoPath = dangerousGoodsPhotoPath;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setDangerousGoodsDescription(String dangerousGoodsDescription) {
        this.dangerousGoodsDescription = dangerousGoodsDescription;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public SisDangerousGoodsTransactionMailItem setAfterTime(Date afterTime) {
        this.afterTime = afterTime;
        return this;
    }
}
