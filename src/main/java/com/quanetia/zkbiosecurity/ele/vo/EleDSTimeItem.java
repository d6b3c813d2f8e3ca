/*
 * Describes one daylight-saving time rule as a row of ELE_DSTIME. Lombok generates the accessors
 * and an equals/hashCode that leaves out BaseItem fields. Fields map to columns under the alias t,
 * and the grid annotations choose which fields appear in the list and how start and end times are
 * rendered. Both row operations, edit and delete, name showConvertor, so a rule marked as initial
 * shows neither.
 */
package com.quanetia.zkbiosecurity.ele.vo;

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
 * 
 *  夏令时类
 * 
 */
@From(after = "ELE_DSTIME t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(
	operate = true,
	idField = "id",
	winHeight = 390,
	winWidth = 570,
	isInitNotEdit = true,
	operates = {
			@GridOperate(type = "edit", permission = "ele:dSTime:edit", url = "/eleDSTime.do?edit", label = "common_op_edit", showConvertor = "showConvertor"),
	        @GridOperate(type = "del", permission = "ele:dSTime:del", url = "/eleDSTime.do?del&name=(name)", label = "common_op_del", showConvertor = "showConvertor"),}
)
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class EleDSTimeItem extends BaseItem {
	public EleDSTimeItem(Boolean equals) {
		super(equals);
	}
	
	public EleDSTimeItem(String id) {
		super();
		this.id = id;
	}
	
	// Sets every field except the time zone. The parameter order differs from the six-argument
	// constructor below, where dstimeMode comes after timeZone rather than right after name.
	public EleDSTimeItem(String name, Short dstimeMode, String startTime, String endTime, Boolean initFlag) {
		super();
		this.name = name;
		this.dstimeMode = dstimeMode;
		this.startTime = startTime;
		this.endTime = endTime;
		this.initFlag = initFlag;
	}
	
	public EleDSTimeItem(String name, String startTime, String endTime, String timeZone, Short dstimeMode, Boolean initFlag) {
		super();
		this.name = name;
		this.startTime = startTime;
		this.endTime = endTime;
		this.timeZone = timeZone;
		this.dstimeMode = dstimeMode;
		this.initFlag = initFlag;
	}

	//初始系统时区Code
	public static final String INIT_CODE_US_DSTIME = "INIT_CODE_US_DSTIME";

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	// A filter only, not a displayed column: its value is compared against t.ID with an in test.
	@Condition(value="t.ID", equalTag="in")
	private String idIn;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "common_dsTime_name", width = "140", sortNo = 1, columnType="edit", i18n=true, editPermission="ele:dSTime:edit", editUrl="/eleDSTime.do?edit")
	private String name;
	
	/**
	 * 模式 0=星期开始时间，星期结束时间    <p>
	 * 模式 1=日开始时间，日结束时间
	 */
	public static final short DSTIME_MODE_ONE = 0;
	public static final short DSTIME_MODE_TWO = 1;
	
	// Holds DSTIME_MODE_ONE or DSTIME_MODE_TWO. It has no grid column, so the mode never appears
	// in the list.
	@Column(name = "t.DSTIME_MODE")
	private Short dstimeMode;
	
	// 03020002 三月第二个星期日 2:00
	public final static String DSTIME_STARTTIME = "03020002";
	@Column(name = "t.START_TIME")
	@GridColumn(label = "common_op_startTime", width = "210", sortNo = 2, columnType="custom", convert="convertDsTime")
	private String startTime;
	
	// 11010002 十一月第一个星期日 2:00
	public final static String DSTIME_ENDTIME = "11010002";
	@Column(name = "t.END_TIME")
	@GridColumn(label = "common_op_endTime", width = "210", sortNo = 3, columnType="custom", convert="convertDsTime")
	private String endTime;
	
	// Decides through showConvertor whether the edit and delete operations are offered for this
	// row.
	@Column(name = "t.INIT_FLAG")
	private Boolean initFlag;
	
	@GridColumn(label = "ele_dev_timeZone", width = "210", columnType="custom", convert="eleConvertTimeZone")
	@Column(name = "t.TIME_ZONE")
	private String timeZone;
	
	// The start year, end year and business id are mapped to columns but have no grid columns.
	@Column(name = "t.START_YEAR")
	private String startYear;
	@Column(name = "t.END_YEAR")
	private String endYear;
	
	@Column(name = "t.BUSSINESS_ID")
	private Long bussinessId;
	
	// Returns the negation of initFlag and treats a missing flag as not initial: true gives false,
	// false gives true, and null gives true. Both grid operations name this method as their
	// showConvertor.
	public boolean showConvertor(){
		if(initFlag != null){
			return !initFlag;
		}else{
			return true;
		}
	}
}
