/*
 * Describes one access level row for a grid with no row actions, read from HOTEL_LEVEL and sorted
 * by newest CREATE_TIME first. Most fields map straight to columns. personNum is computed per row
 * by a subquery, and endTime has no mapping at all. Constructors either preset levelId or fill the
 * editable columns at once, and the chaining setters cover the rest.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "HOTEL_LEVEL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class HotelLevelItem extends BaseItem {
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;// 主键id
	@Column(name = "t.LEVEL_ID")
	private String levelId;// 层级id
	@Column(name = "t.LEVEL_NAME")
	@GridColumn(label = "common_level_name", width = "140")
	private String levelName;// 层级名称
	@Column(name = "t.LEVEL_MODULE")
	@GridColumn(label = "hotel_module_belong", width = "120", format = "acc=hotel_module_acc,ele=hotel_module_ele")
	private String levelModule;// 层级所属模块
	@Column(name = "t.LEVEL_TIMESEG_ID")
	private String levelTimesegId;// 时间段组ID
	@Column(name = "t.LEVEL_TIMESEG_NAME")
	@GridColumn(label = "hotel_level_accTimeSeg", width = "140")
	private String levelTimesegName;// 时间段组名称
	private Date endTime;
	/**
	 * Counts HOTEL_LEVEL_PERSON rows whose LEVEL_ID equals this level's primary key t.ID, not
	 * t.LEVEL_ID. A level with no people gives 0, because count(1) over no rows returns 0. The
	 * result is held as a String.
	 */
	@Column(name = "(select count(1) from HOTEL_LEVEL_PERSON hp where hp.LEVEL_ID=t.ID)")
	@GridColumn(label = "hotel_person_num", width = "120")
	private String personNum;// 层级人员数量
	@Column(name = "t.REMARK")
	private String remark;// 备注

	public HotelLevelItem() {
		super();
	}

	public HotelLevelItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Presets levelId rather than id, passing true to BaseItem like HotelGuestItem(String).
	 */
	public HotelLevelItem(String levelId) {
		super(Boolean.valueOf(true));
		this.levelId = levelId;
	}

	/**
	 * Calls the implicit super() and leaves id, levelTimesegName, endTime and personNum unset.
	 * Those fields come from the query or their setters.
	 */
	public HotelLevelItem(String levelId, String levelModule, String levelName, String levelTimesegId, String remark) {
		this.levelId = levelId;
		this.levelModule = levelModule;
		this.levelName = levelName;
		this.levelTimesegId = levelTimesegId;
		this.remark = remark;
	}

	public String getId() {
		return id;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getLevelModule() {
		return levelModule;
	}

	public String getLevelTimesegId() {
		return levelTimesegId;
	}

	public String getLevelTimesegName() {
		return levelTimesegName;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getPersonNum() {
		return personNum;
	}

	public String getRemark() {
		return remark;
	}

	public HotelLevelItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelLevelItem setLevelId(String levelId) {
		this.levelId = levelId;
		return this;
	}

	public HotelLevelItem setLevelName(String levelName) {
		this.levelName = levelName;
		return this;
	}

	public HotelLevelItem setLevelModule(String levelModule) {
		this.levelModule = levelModule;
		return this;
	}

	public HotelLevelItem setLevelTimesegId(String levelTimesegId) {
		this.levelTimesegId = levelTimesegId;
		return this;
	}

	public HotelLevelItem setLevelTimesegName(String levelTimesegName) {
		this.levelTimesegName = levelTimesegName;
		return this;
	}
	
	public HotelLevelItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}
	public HotelLevelItem setPersonNum(String personNum) {
		this.personNum = personNum;
		return this;
	}

	public HotelLevelItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}
}
