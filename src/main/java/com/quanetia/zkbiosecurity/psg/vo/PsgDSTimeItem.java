/*
 * Row model for the PSG_DSTIME table, read under the alias t and ordered by CREATE_TIME ascending.
 * Each Column annotation maps a field to a column of t. The grid shows name, start time and end
 * time, and has edit and delete operations. Both operations name showConvertor, which returns
 * false for rows whose initFlag is true.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="PSG_DSTIME t ")
@OrderBy(after="t.CREATE_TIME ASC")
@GridConfig(operate=true, idField="id", winHeight=350, winWidth=570, isInitNotEdit=true, 
operates={
		@GridOperate(type="edit", permission="psg:dSTime:edit", url="/psgDSTime.do?edit", label="common_op_edit", showConvertor="showConvertor"),
		@GridOperate(type="del", permission="psg:dSTime:del", url="/psgDSTime.do?del&name=(name)", label="common_op_del", showConvertor="showConvertor")
})
public class PsgDSTimeItem extends BaseItem {
	public static final String  INIT_CODE_US_DSTIME = "INIT_CODE_US_DSTIME";
	
	// The two short values for dstimeMode, 0 and 1.
	public static final short DSTIME_MODE_ONE = 0;
	public static final short DSTIME_MODE_TWO = 1;
	public static final String DSTIME_STARTTIME = "03020002";
	public static final String DSTIME_ENDTIME = "11010002";
	@Column(name = "t.ID")
	@GridColumn(checkbox=true, width="40")
	private String id;
	@Column(name="t.NAME")
	@GridColumn(label="common_dsTime_name", width="140", columnType="edit", editPermission="psg:dSTime:edit", editUrl="/psgDSTime.do?edit")
	private String name;
	// The mode is read from the table but has no grid column.
	@Column(name="t.DSTIME_MODE")
	private Short dstimeMode;
	// Start and end times are custom columns whose text comes from convertDsTime, not from the raw
	// stored string.
	@Column(name="t.START_TIME")
	@GridColumn(label="common_op_startTime", width="210", columnType="custom", convert="convertDsTime")
	private String startTime;
	@Column(name="t.END_TIME")
	@GridColumn(label="common_op_endTime", width="210", columnType="custom", convert="convertDsTime")
	private String endTime;
	// The initFlag value is read only by showConvertor in this class.
	@Column(name="t.INIT_FLAG")
	private Boolean initFlag;

	public PsgDSTimeItem() {
	}
	
	// Passes initGridData on to BaseItem; the other constructors use BaseItem's no-arg constructor
	// implicitly.
	public PsgDSTimeItem(Boolean initGridData) {
		super(initGridData);
	}
	public PsgDSTimeItem(String id) {
		this.id=id;
	}
	// Sets every mapped field except id, which stays null.
	public PsgDSTimeItem(String name,Short dstimeMode,String startTime,String endTime,Boolean	initFlag){
		this.name=name;
		this.dstimeMode=dstimeMode;
		this.startTime=startTime;
		this.endTime=endTime;
		this.initFlag=initFlag;
	}
	
	/**
	 * 根据是否初始化数据判断是否显示删除、修改按钮
	 */
	public boolean showConvertor() {
		// The null check is needed because !getInitFlag() would unbox a null Boolean and throw
		// NullPointerException. Traced through: true gives false, false gives true and null gives
		// true, so only a row flagged true returns false.
		if(getInitFlag() != null) {
			return !getInitFlag();
		} else{
			return true;
		}
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Short getDstimeMode() {
		return dstimeMode;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public Boolean getInitFlag() {
		return initFlag;
	}

	// Setters return this for chaining.
	public PsgDSTimeItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgDSTimeItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgDSTimeItem setDstimeMode(Short dstimeMode) {
		this.dstimeMode = dstimeMode;
		return this;
	}

	public PsgDSTimeItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public PsgDSTimeItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public PsgDSTimeItem setInitFlag(Boolean initFlag) {
		this.initFlag = initFlag;
		return this;
	}
}
