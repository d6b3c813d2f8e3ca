/*
 * Maps one package-transaction row straight from SIS_PACKAGE_TRANSACTION, aliased t. That table is
 * left-joined to AUTH_AREA as b for the area name and to SIS_DEVICE as d for the device name, and
 * rows are ordered newest event first. Columns prefixed t are read from the event row itself; only
 * areaName and devAlias come from the joined tables. The event type is shown with a plain format
 * and no custom converter: 0 maps to sis_package_transaction and 1 maps to sis_package_suspicious.
 * @GridConfig is left at its defaults, so unlike the combined-list item no row operation is
 * declared. The @Condition fields hold filter values for the event-time window and for an in-match
 * on t.AUTH_AREA_ID.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

@From(after = "SIS_PACKAGE_TRANSACTION t left join AUTH_AREA b ON t.AUTH_AREA_ID = b.ID left join SIS_DEVICE d on d.ID = t.DEV_ID")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class SisPackageTransactionItem extends BaseItem {


    /**
     * 包裹事件
     */
    private static final long serialVersionUID = 1L;

    //主键id
    @Column(name = "t.ID")
    @GridColumn(width = "40", sort = "na", checkbox = true)
    private String id;

    //事件类型
    @Column(name = "t.EVENT_TYPE")
    @GridColumn(label = "sis_trans_eventType", width = "90", format = "0=sis_package_transaction,1=sis_package_suspicious")
    private Short eventType;

    //事件时间
    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "sis_device_eventTime", width = "140")
    private Timestamp eventTime;

    //设备
    @Column(name = "t.DEV_ID")
    @GridColumn(show = false)
    private String devId;

    //设备序列号
    @Column(name = "t.DEV_SN")
    @GridColumn(label = "sis_dev_devSn", width = "120")
    private String devSn;

    // 所属设备
    @Column(name = "d.NAME")
    @GridColumn(label = "sis_device_name", width = "140")
    private String devAlias;

    // 型号
    @Column(name = "DEV_MODEL")
    private String devModel;

    //员工
    @Column(name = "t.OPERATOR_PIN")
    @GridColumn(label = "sis_dev_pin", width = "90")
    private String operatorPin;

    /**
     * The operator's name is read from the event row's own NAME column, not from a person table,
     * so it keeps whatever was stored with the event.
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "sis_operator_name", width = "120")
    private String name;

    //部门名称
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120")
    private String deptName;

    //区域名称
    @Column(name = "b.NAME")
    @GridColumn(label = "base_area_name", width = "120")
    private String areaName;

    //主设备所属区域编号
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    //设备ip
    @Column(name = "t.DEV_IP")
    private String devIP;

    @Column(name = "t.LAST_NAME")
    private String lastName;

    /**
     * The first package photo is rendered by convertSisLinkage, and the second one below by
     * convertSisLinkage2; each column names its own converter, so changing one leaves the other
     * untouched.
     */
    @Column(name = "t.PACKAGE_PHOTO_PATH")
    @GridColumn(label = "sis_packageEvent_view1", columnType = "custom", convert = "convertSisLinkage", width = "110")
    private String packagePhotoPath;
    /**
     * Second package photo, labelled sis_packageEvent_view2 and read from PACKAGE_PHOTO_PATH2.
     */
    @Column(name = "t.PACKAGE_PHOTO_PATH2")
    @GridColumn(label = "sis_packageEvent_view2", columnType = "custom", convert = "convertSisLinkage2", width = "110")
    private String packagePhotoPath2;

    /**
     * Dangerous-goods photo path, carried with the row but not given a grid column.
     */
    @Column(name = "t.DANGEROUS_GOODS_PHOTO_PATH")
    private String dangerousGoodsPhotoPath;

    /**
     * Second dangerous-goods photo path, mapped the same way as the first.
     */
    @Column(name = "t.DANGEROUS_GOODS_PHOTO_PATH2")
    private String dangerousGoodsPhotoPath2;

    /**
     * Lower bound of the event-time window. It uses >=, so an event stamped exactly at startTime
     * passes.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    /**
     * Upper bound of the event-time window. It uses <=, so an event stamped exactly at endTime is
     * kept as well.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * Has no Column or Condition annotation, so it is not tied to any table column or filter here
     * and only holds what a caller sets.
     */
    private String isLable;

    /**
     * Also carries no mapping annotation. The inId field that follows is the one that filters by
     * area, through an in-match on t.AUTH_AREA_ID.
     */
    private String intelligenceRecognition;

    /**
     * 授权区域id
     */
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String inId;


    /**
     * The accessors below only read or assign fields; the setters return nothing, unlike the
     * chained setters of the perception item.
     */
    public String getId() {
        return id;
    }

    public Short getEventType() {
        return eventType;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDevModel() {
        return devModel;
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

    public String getAreaName() {
        return areaName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getDevIP() {
        return devIP;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPackagePhotoPath() {
        return packagePhotoPath;
    }

    public String getPackagePhotoPath2() {
        return packagePhotoPath2;
    }

    public String getDangerousGoodsPhotoPath() {
        return dangerousGoodsPhotoPath;
    }

    public String getDangerousGoodsPhotoPath2() {
        return dangerousGoodsPhotoPath2;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getIsLable() {
        return isLable;
    }

    public String getIntelligenceRecognition() {
        return intelligenceRecognition;
    }

    public String getInId() {
        return inId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEventType(Short eventType) {
        this.eventType = eventType;
    }

    public void setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public void setDevModel(String devModel) {
        this.devModel = devModel;
    }

    public void setOperatorPin(String operatorPin) {
        this.operatorPin = operatorPin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public void setDevIP(String devIP) {
        this.devIP = devIP;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPackagePhotoPath(String packagePhotoPath) {
        this.packagePhotoPath = packagePhotoPath;
    }

    public void setPackagePhotoPath2(String packagePhotoPath2) {
        this.packagePhotoPath2 = packagePhotoPath2;
    }

    public void setDangerousGoodsPhotoPath(String dangerousGoodsPhotoPath) {
        this.dangerousGoodsPhotoPath = dangerousGoodsPhotoPath;
    }

    public void setDangerousGoodsPhotoPath2(String dangerousGoodsPhotoPath2) {
        this.dangerousGoodsPhotoPath2 = dangerousGoodsPhotoPath2;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setIsLable(String isLable) {
        this.isLable = isLable;
    }

    public void setIntelligenceRecognition(String intelligenceRecognition) {
        this.intelligenceRecognition = intelligenceRecognition;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }
}
