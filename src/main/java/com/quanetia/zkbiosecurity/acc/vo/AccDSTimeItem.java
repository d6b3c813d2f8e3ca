/*
 * Describes one daylight-saving-time rule as a grid row read from ACC_DSTIME in creation order:
 * name, mode, start and end values, time zone, year range, business id and an initial flag. Lombok
 * generates the accessors, a no-argument constructor, and equals and hashCode that leave
 * BaseItem's fields out. The hand-written constructors each fill a different subset of fields. The
 * edit and delete grid actions both name showConvertor, and that method turns false for rows
 * flagged as initial.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @ClassName AccDSTimeItem
 * @Description 夏令时Item
 */
@From(after = "ACC_DSTIME t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 390, winWidth = 570, isInitNotEdit = true, operates = {
		@GridOperate(type = "edit", permission = "acc:dSTime:edit", url = "/accDSTime.do?edit", label = "common_op_edit", showConvertor = "showConvertor"),
		@GridOperate(type = "del", permission = "acc:dSTime:del", url = "/accDSTime.do?del&name=(name)", label = "common_op_del", showConvertor = "showConvertor")
})
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class AccDSTimeItem extends BaseItem {
	/**
	 * 初始夏令时
	 */
	public static final String INIT_CODE_US_DSTIME = "INIT_CODE_US_DSTIME";

	/**
	 * 按天设置
	 */
	public static final short DSTIME_MODE_ONE = 0;

	/**
	 * 按周设置
	 */
	public static final short DSTIME_MODE_TWO = 1;
	
	// Paired default start and end values, kept as String constants to match the String type of
	// startTime and endTime.
	public static final String DSTIME_STARTTIME = "03020002";
	public static final String DSTIME_ENDTIME = "11010002";

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	// Filter only: equalTag "in" marks this value for an IN test against t.ID instead of plain
	// equality.
	@Condition(value = "t.ID", equalTag = "in")
	private String idIn;

	@Column(name = "t.NAME")
	@GridColumn(label = "common_dsTime_name", width = "140", sortNo = 1, columnType = "edit", i18n = true, editPermission = "acc:dSTime:edit", editUrl = "/accDSTime.do?edit")
	private String name;

	// The constants above give 0 for the by-day setting and 1 for the by-week setting. Being a
	// Short wrapper, this field may also be null.
	@Column(name = "t.DSTIME_MODE")
	private Short dstimeMode;

	@Column(name = "t.START_TIME")
	@GridColumn(label = "common_op_startTime", width = "210", sortNo = 2, columnType = "custom", convert = "convertDsTime")
	private String startTime;

	@Column(name = "t.END_TIME")
	@GridColumn(label = "common_op_endTime", width = "210", sortNo = 3, columnType = "custom", convert = "convertDsTime")
	private String endTime;

	// A three-state Boolean; showConvertor treats null the same as false.
	@Column(name = "t.INIT_FLAG")
	private Boolean initFlag;

	@GridColumn(label = "acc_dev_timeZone", width = "210", columnType = "custom", convert = "convertTimeZone")
	@Column(name = "t.TIME_ZONE")
	private String timeZone;

	@Column(name = "t.START_YEAR")
	private String startYear;

	@Column(name = "t.END_YEAR")
	private String endYear;

	@Column(name = "t.BUSSINESS_ID")
	private Long bussinessId;
	
	// Hands the flag to BaseItem's constructor, and what it controls is decided there. No field of
	// this class is set.
	public AccDSTimeItem(Boolean equals) {
		super(equals);
	}

	public AccDSTimeItem(String id) {
		this.id = id;
	}

	// Unlike the next constructor, this one leaves timeZone null.
	public AccDSTimeItem(String name, Short dstimeMode, String startTime, String endTime, Boolean initFlag) {
		this.name = name;
		this.dstimeMode = dstimeMode;
		this.startTime = startTime;
		this.endTime = endTime;
		this.initFlag = initFlag;
	}

	public AccDSTimeItem(String name, String startTime, String endTime, String timeZone, Short dstimeMode,
			Boolean initFlag) {
		this.name = name;
		this.startTime = startTime;
		this.endTime = endTime;
		this.timeZone = timeZone;
		this.dstimeMode = dstimeMode;
		this.initFlag = initFlag;
	}

	// Returns !initFlag when the flag is set and true otherwise. For example, initFlag=true gives
	// false, while false or null gives true.
	public boolean showConvertor() {
		if (initFlag != null) {
			return !initFlag;
		}
		return true;
	}
}
