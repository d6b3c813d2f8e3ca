/*
 * Describes one row of SIS_THERMOGRAPHY_INFO for a grid, ordered newest first by t.TAKE_TIME. Each
 * capture carries paired normal and red variants of its pictures, local paths and person
 * rectangles, with single variants beside the full ones. Three custom grid columns pass the single
 * pictures and the single temperature through the initShowPhoto and initTempRed converters. The
 * @Condition fields filter the query rather than hold row values: a CREATE_TIME range, a TAKE_TIME
 * range, an area id list and a temperature threshold. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after="SIS_THERMOGRAPHY_INFO t")
@OrderBy(after="t.TAKE_TIME DESC")
@GridConfig
public class SisThermographyInfoItem extends BaseItem {

	/**
	 * Shown only as the selection checkbox, with sorting off.
	 */
	@Column(name="t.ID")
	@GridColumn(width = "40", sort = "na", checkbox = true)
	private String id;

	@Column(name="t.IP")
	@GridColumn(label = "sis_thermography_info_ip", width="110",sortNo = 1)
	private String ip;
	
	@Column(name="t.SERIALNO")
	@GridColumn(label = "sis_thermography_info_serialno", width="180",sortNo = 2)
	private String serialno;
	
	@Column(name="t.PICTURE")
	private String picture;
	
	@Column(name="t.PICTURE_LOCAL")
	private String pictureLocal;
	
	@Column(name="t.AREA_ID")
	private String areaId;
	
	@Column(name="t.AREA_NAME")
	@GridColumn(label="sis_report_AllList_type_areaName",width="110",sortNo=3)
	private String areaName;
	
	/**
	 * Custom cell rendered by initShowPhoto, which singlePictureRedLocal also uses, so both
	 * picture columns share one renderer.
	 */
	@Column(name="t.SINGLE_PICTURE_LOCAL")
	@GridColumn(label = "sis_thermography_info_picture", width = "110", columnType = "custom", convert = "initShowPhoto", sortNo = 4)
	private String singlePictureLocal;
	
	@Column(name="t.PICTURE_RED")
	private String pictureRed;
	
	@Column(name="t.PICTURE_RED_LOCAL")
	private String pictureRedLocal;
	
	@Column(name="t.SINGLE_PICTURE_RED_LOCAL")
	@GridColumn(label = "sis_thermography_info_pictureRed", width = "110", columnType = "custom", convert = "initShowPhoto", sortNo = 5)
	private String singlePictureRedLocal;
	
	/**
	 * Float, while tempRed is a String. This is the column the isException condition compares
	 * against, and its cell goes through initTempRed.
	 */
	@Column(name="t.SINGLE_TEMP_RED")
	@GridColumn(label = "sis_thermography_info_tempRed", width = "110", columnType = "custom", convert = "initTempRed", sortNo = 6)
	private Float singleTempRed;
	
	/**
	 * String form of the red temperature; it is not shown in the grid.
	 */
	@Column(name="t.TEMP_RED")
	private String tempRed;
	
	/**
	 * Not shown in the grid. startTime and endTime filter on this column, while the listing is
	 * ordered and displayed by takeTime.
	 */
	@Column(name="t.CREATE_TIME")
	private Date createTime;
	
	/**
	 * Drives the default order and has its own range through startTime2 and endTime2.
	 */
	@Column(name="t.TAKE_TIME")
	@GridColumn(label = "sis_thermography_info_createTime", width = "110", sortNo = 8)
	private Date takeTime;
	
	/**
	 * The rectangles for the normal and red images and their single variants are all kept as
	 * Strings, and none is shown in the grid.
	 */
	@Column(name="t.PERSON_RECT")
	private String personRect;
	
	@Column(name="t.PERSON_RECT_RED")
	private String personRectRed;
	
	@Column(name="t.TYPE")
	private String type;
	
	@Column(name="t.SINGLE_PERSON_RECT")
	private String singlePersonRect;
	
	@Column(name="t.SINGLE_PERSON_RECT_RED")
	private String singlePersonRectRed;
	
	@Column(name="t.BIG_TAR_PATH_LOCAL")
	private String bigTarPathLocal;
	
	@Column(name="t.SINGLE_TAR_PATH_LOCAL")
	private String singleTarPathLocal;
	
	/**
	 * Inclusive bounds on t.CREATE_TIME. For example, startTime 08:00 and endTime 18:00 keep the
	 * rows created from 08:00 through 18:00 of that day.
	 */
	@Condition(value = "t.CREATE_TIME", equalTag = ">=")
	private Date startTime;
	@Condition(value = "t.CREATE_TIME", equalTag = "<=")
	private Date endTime;
	
	/**
	 * An 'in' condition on t.AREA_ID, holding the area id list as one String, kept apart from the
	 * single areaId row value.
	 */
	@Condition(value = "t.AREA_ID", equalTag = "in")
	private String inId;
	
	/**
	 * A second, independent range on t.TAKE_TIME. It can be set alongside startTime and endTime,
	 * which bound CREATE_TIME instead.
	 */
	@Condition(value = "t.TAKE_TIME", equalTag = ">=")
	private Date startTime2;
	@Condition(value = "t.TAKE_TIME", equalTag = "<=")
	private Date endTime2;
	
	/**
	 * Holds a threshold number rather than a flag. For example, setting 37.5 keeps rows whose
	 * t.SINGLE_TEMP_RED is at least 37.5.
	 */
	@Condition (value = "t.SINGLE_TEMP_RED", equalTag = ">=")
	private Float isException;
	
	/**
	 * Primitive and unannotated, so it defaults to false and is tied to no column or condition.
	 * Its accessors are isHistory and setHistory.
	 */
	private boolean isHistory;
	
	/**
	 * Getters return fields as stored. The Date getters hand back the same object held in the
	 * field, not a copy.
	 */
	public String getId() {
		return id;
	}
	public String getIp() {
		return ip;
	}
	public String getSerialno() {
		return serialno;
	}
	public String getPicture() {
		return picture;
	}
	public String getPictureLocal() {
		return pictureLocal;
	}
	public String getAreaId() {
		return areaId;
	}
	public String getAreaName() {
		return areaName;
	}
	public String getSinglePictureLocal() {
		return singlePictureLocal;
	}
	public String getPictureRed() {
		return pictureRed;
	}
	public String getPictureRedLocal() {
		return pictureRedLocal;
	}
	public String getSinglePictureRedLocal() {
		return singlePictureRedLocal;
	}
	public Float getSingleTempRed() {
		return singleTempRed;
	}
	public String getTempRed() {
		return tempRed;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public Date getTakeTime() {
		return takeTime;
	}
	public String getPersonRect() {
		return personRect;
	}
	public String getPersonRectRed() {
		return personRectRed;
	}
	public String getType() {
		return type;
	}
	public String getSinglePersonRect() {
		return singlePersonRect;
	}
	public String getSinglePersonRectRed() {
		return singlePersonRectRed;
	}
	
	public String getBigTarPathLocal() {
		return bigTarPathLocal;
	}
	public String getSingleTarPathLocal() {
		return singleTarPathLocal;
	}
	public Date getStartTime() {
		return startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public String getInId() {
		return inId;
	}
	public Date getStartTime2() {
		return startTime2;
	}
	public Date getEndTime2() {
		return endTime2;
	}
	public Float getIsException() {
		return isException;
	}
	/**
	 * Bean-style boolean getter, paired with setHistory rather than setIsHistory.
	 */
	public boolean isHistory() {
		return isHistory;
	}
	/**
	 * Each setter below assigns one field and returns this.
	 */
	public SisThermographyInfoItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public SisThermographyInfoItem setIp(String ip) {
		this.ip = ip;
		return this;
	}
	public SisThermographyInfoItem setSerialno(String serialno) {
		this.serialno = serialno;
		return this;
	}
	public SisThermographyInfoItem setPicture(String picture) {
		this.picture = picture;
		return this;
	}
	
	public SisThermographyInfoItem setPictureLocal(String pictureLocal) {
		this.pictureLocal = pictureLocal;
		return this;
	}
	public SisThermographyInfoItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}
	public SisThermographyInfoItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}
	public SisThermographyInfoItem setSinglePictureLocal(String singlePictureLocal) {
		this.singlePictureLocal = singlePictureLocal;
		return this;
	}
	public SisThermographyInfoItem setPictureRed(String pictureRed) {
		this.pictureRed = pictureRed;
		return this;
	}
	
	public SisThermographyInfoItem setPictureRedLocal(String pictureRedLocal) {
		this.pictureRedLocal = pictureRedLocal;
		return this;
	}
	public SisThermographyInfoItem setSinglePictureRedLocal(String singlePictureRedLocal) {
		this.singlePictureRedLocal = singlePictureRedLocal;
		return this;
	}
	public SisThermographyInfoItem setSingleTempRed(Float singleTempRed) {
		this.singleTempRed = singleTempRed;
		return this;
	}
	public SisThermographyInfoItem setTempRed(String tempRed) {
		this.tempRed = tempRed;
		return this;
	}
	public SisThermographyInfoItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}
	public SisThermographyInfoItem setTakeTime(Date takeTime) {
		this.takeTime = takeTime;
		return this;
	}
	public SisThermographyInfoItem setPersonRect(String personRect) {
		this.personRect = personRect;
		return this;
	}
	public SisThermographyInfoItem setPersonRectRed(String personRectRed) {
		this.personRectRed = personRectRed;
		return this;
	}
	public SisThermographyInfoItem setType(String type) {
		this.type = type;
		return this;
	}
	public SisThermographyInfoItem setSinglePersonRect(String singlePersonRect) {
		this.singlePersonRect = singlePersonRect;
		return this;
	}
	public SisThermographyInfoItem setSinglePersonRectRed(String singlePersonRectRed) {
		this.singlePersonRectRed = singlePersonRectRed;
		return this;
	}
	
	public SisThermographyInfoItem setBigTarPathLocal(String bigTarPathLocal) {
		this.bigTarPathLocal = bigTarPathLocal;
		return this;
	}
	public SisThermographyInfoItem setSingleTarPathLocal(String singleTarPathLocal) {
		this.singleTarPathLocal = singleTarPathLocal;
		return this;
	}
	public SisThermographyInfoItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}
	public SisThermographyInfoItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}
	public SisThermographyInfoItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
	public SisThermographyInfoItem setStartTime2(Date startTime2) {
		this.startTime2 = startTime2;
		return this;
	}
	public SisThermographyInfoItem setEndTime2(Date endTime2) {
		this.endTime2 = endTime2;
		return this;
	}
	public SisThermographyInfoItem setIsException(Float isException) {
		this.isException = isException;
		return this;
	}
	public SisThermographyInfoItem setHistory(boolean isHistory) {
		this.isHistory = isHistory;
		return this;
	}
	
}
