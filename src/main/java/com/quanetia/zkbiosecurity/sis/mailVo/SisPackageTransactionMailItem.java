/*
 * Describes one row of SIS_PACKAGE_TRANSACTION, aliased t and joined to AUTH_AREA for the area
 * name, with the newest EVENT_TIME first. @Column fields name the columns read and @GridColumn
 * fields lay them out in a grid; the two photo path columns pass through named converters, and the
 * event type is shown through a 0/1 label map. @Condition fields act as filters: three bound
 * t.EVENT_TIME, and inId limits rows to a set of AUTH_AREA_ID values. Unlike the other two mail
 * items, the setters here return void, so the item cannot be built by chaining.
 */
package com.quanetia.zkbiosecurity.sis.mailVo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;

/**
 * Unlike the other two mail items, this sort uses EVENT_TIME, the same column the time filters
 * test, so filtered results come out in event order, latest first.
 */
@From(after = "SIS_PACKAGE_TRANSACTION t left join AUTH_AREA b ON t.AUTH_AREA_ID = b.ID")
@OrderBy(after = "t.EVENT_TIME DESC")
@GridConfig
public class SisPackageTransactionMailItem extends BaseItem {
	/**
	 * Fixed version id that Java serialization uses when an instance is serialized.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(sortNo = 0, width = "0", show = false)
	private String id;
	/**
	 * Stored as a Short; with i18n on, 0 shows as the translated sis_package_transaction and 1 as
	 * sis_package_suspicious.
	 */
	@Column(name = "t.EVENT_TYPE")
	@GridColumn(label = "sis_trans_eventType",width = "90", sortNo = 1, format = "0=sis_package_transaction,1=sis_package_suspicious", i18n = true)
	private Short eventType;
	@Column(name = "t.EVENT_TIME")
	@GridColumn(label = "sis_device_eventTime", sortNo = 2, width = "140")
	private Timestamp eventTime;
	@Column(name = "t.DEV_ID")
	@GridColumn(show = false)
	private String devId;
	@Column(name = "t.DEV_SN")
	@GridColumn(label = "sis_dev_devSn", sortNo = 3, width = "120")
	private String devSn;
	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "sis_device_name", sortNo = 4, width = "140")
	private String devAlias;
	/**
	 * devModel and authAreaId are read with unqualified column names and have no grid column, so
	 * they are loaded but not shown.
	 */
	@Column(name = "DEV_MODEL")
	private String devModel;
	@Column(name = "t.OPERATOR_PIN")
	@GridColumn(label = "sis_dev_pin", sortNo = 5, width = "90")
	private String operatorPin;
	@Column(name = "t.NAME")
	@GridColumn(label = "sis_operator_name", sortNo = 6, width = "120")
	private String name;
	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "pers_dept_deptName", sortNo = 7, width = "120")
	private String deptName;
	@Column(name = "b.NAME")
	@GridColumn(label = "base_area_name", sortNo = 8, width = "120")
	private String areaName;
	@Column(name = "AUTH_AREA_ID")
	private String authAreaId;
	/**
	 * The cell is not the raw path: columnType custom hands the value to the convertSisLinkage
	 * converter, and the second view goes to convertSisLinkage2.
	 */
	@Column(name = "t.PACKAGE_PHOTO_PATH")
	@GridColumn(label = "sis_packageEvent_view1",columnType = "custom", convert = "convertSisLinkage", sortNo = 9, width = "110")
	private String packagePhotoPath;
	@Column(name = "t.PACKAGE_PHOTO_PATH2")
	@GridColumn(label = "sis_packageEvent_view2",columnType = "custom", convert = "convertSisLinkage2", sortNo = 10, width = "110")
	private String packagePhotoPath2;
	/**
	 * Both dangerous-goods photo paths are loaded without any grid column, so only code that reads
	 * the item sees them.
	 */
	@Column(name = "t.DANGEROUS_GOODS_PHOTO_PATH")
	private String dangerousGoodsPhotoPath;
	@Column(name = "t.DANGEROUS_GOODS_PHOTO_PATH2")
	private String dangerousGoodsPhotoPath2;
	/**
	 * Inclusive start and end bounds; afterTime below is strict, so set to 10:00 it skips a row
	 * stamped exactly 10:00.
	 */
	@Condition(value = "t.EVENT_TIME", equalTag = ">=")
	private java.util.Date startTime;

	@Condition(value = "t.EVENT_TIME", equalTag = "<=")
	private java.util.Date endTime;

	@Condition(value = "t.EVENT_TIME", equalTag = ">")
	private java.util.Date afterTime;

	/**
	 * Neither field has a column or condition annotation, so queries never fill them or filter on
	 * them; they keep whatever a caller sets.
	 */
	private String isLable;
	private String intelligenceRecognition;

	/**
	 * Applies an in test on AUTH_AREA_ID, so this one string carries the whole set of area ids
	 * that returned rows must belong to.
	 */
	@Condition(value="AUTH_AREA_ID",equalTag="in")
	private String inId;

	public SisPackageTransactionMailItem() {
		super();
	}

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
	public java.util.Date getStartTime() {
		return startTime;
	}
	public java.util.Date getEndTime() {
		return endTime;
	}
	public java.util.Date getAfterTime() {
		return afterTime;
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

	/**
	 * Setters return void, so each field is set in its own statement.
	 */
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
	public void setStartTime(java.util.Date startTime) {
		this.startTime = startTime;
	}
	public void setEndTime(java.util.Date endTime) {
		this.endTime = endTime;
	}
	public void setAfterTime(java.util.Date afterTime) {
		this.afterTime = afterTime;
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
