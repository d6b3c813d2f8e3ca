/*
 * Describes person-schedule rows for a grid and the filters used to query them. The class
 * annotations take ATT_PERSONSCH, aliased t, as the source, order rows newest CREATE_TIME first,
 * and declare one edit operation that opens attPersonSch.do?info. Fields with @Column map to
 * columns of t. Pin, names and department carry only @GridColumn display settings and no column of
 * their own. Setters return this, so an item can be built in one chained expression, e.g. new
 * AttPersonSchItem().setPersonId(p).setScheduleType(t).
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 人员排班Item
 */
@From(after = "ATT_PERSONSCH t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 710, winWidth = 800, operates = {
		@GridOperate(type = "edit", url = "attPersonSch.do?info", label = "att_personSch_showSchInfo")
})
public class AttPersonSchItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	// The primary key from t.ID doubles as the 40-wide checkbox column of the grid.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	@Column(name = "t.START_DATE")
	private Date startDate;
	@Column(name = "t.END_DATE")
	private Date endDate;
	@Column(name = "t.SCHEDULE_TYPE")
	private Short scheduleType;//班次类别
	@Column(name = "t.PERS_PERSON_ID")
	private String personId;
	@Column(name = "t.SCHEDULE_ID")
	private String scheduleId;
	// There is no @Column here, so this value is not mapped from t. Its grid cell is an edit link
	// to the same info URL as the class-level operation. Its encryptMode is the
	// ${pers.pin.encryptMode} placeholder, paired with the att:pin:encryptProp permission.
	@GridColumn(label = "att_person_pin", width = "120", sort = "na", sortNo = 1, columnType = "edit", editUrl = "attPersonSch.do?info", encryptMode = "${pers.pin.encryptMode}", permission = "att:pin:encryptProp")
	private String personPin;
	@GridColumn(label = "att_person_name", width = "120", sort = "na", sortNo = 2, encryptMode = "${pers.name.encryptMode}", permission = "att:name:encryptProp")
	private String personName;
	// showExpression hides this column whenever the language is zh_CN. Unlike pin, name and
	// department, it sets no sort = "na".
	@GridColumn(label = "att_person_lastName", showExpression = "#language!='zh_CN'", width = "120", sortNo = 3, encryptMode = "${pers.lastName.encryptMode}", permission = "att:name:encryptProp")
	private String personLastName;
	@GridColumn(label = "att_common_deptName", width = "120", sort = "na", sortNo = 4)
	private String deptName;
	//月度列表的月份查询条件
	private String searchMonth;
	// The map starts as an empty HashMap, so getMap returns null only after setMap(null). setMap
	// replaces the instance rather than copying its entries, so the caller and this item share the
	// same map afterwards.
	@GridColumn(dynamicColumn = "attPersonSchDynamicColumn", sortNo = 6)
	private Map<String, Object> map = new HashMap<String, Object>();//月度动态列值
	private String deptId;
	private String deptCode;
	private String groupId;  //考勤组id
	private String schStatus;  //排班状态

	// Declared as a grid column at sortNo 999, after every other column here, and only 10 wide; it
	// has no @Column or @Condition in this class.
	@GridColumn(label = "likeName", width = "10", sortNo = 999)
	private String likeName;
	private String isIncludeLower;  //是否包含下级

	public AttPersonSchItem() {
	}

	// Forwards the flag unchanged to BaseItem's constructor.
	public AttPersonSchItem(Boolean equals) {
		super(equals);
	}

	// Same as the Boolean constructor with true, then sets id.
	public AttPersonSchItem(String id) {
		super(true);
		this.id = id;
	}

	// Calls no BaseItem constructor with an argument, so it starts like the no-arg form. Only id,
	// both dates and scheduleType are set; map keeps its empty default.
	public AttPersonSchItem(String id, Date startDate, Date endDate, Short scheduleType) {
		this.id = id;
		this.startDate = startDate;
		this.endDate = endDate;
		this.scheduleType = scheduleType;
	}

	// Every setter from here on returns this for chaining and stores its argument without
	// validation.
	public AttPersonSchItem setId(String id) {
		this.id = id;
		return this;
	}

	// Date is mutable and kept by reference. Changing the passed Date afterwards also changes this
	// item's start date, and the same holds for setEndDate.
	public AttPersonSchItem setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public AttPersonSchItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}
	public AttPersonSchItem setScheduleType(Short scheduleType) {
		this.scheduleType = scheduleType;
		return this;
	}

	public AttPersonSchItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public AttPersonSchItem setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
		return this;
	}

	public AttPersonSchItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttPersonSchItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public AttPersonSchItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public AttPersonSchItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	// The month value has no column or condition mapping in this class, and its format is not
	// checked here.
	public AttPersonSchItem setSearchMonth(String searchMonth) {
		this.searchMonth = searchMonth;
		return this;
	}

	// Stores the caller's map itself; entries added later through either reference are seen by
	// both.
	public AttPersonSchItem setMap(Map<String, Object> map) {
		this.map = map;
		return this;
	}

	public AttPersonSchItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttPersonSchItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AttPersonSchItem setGroupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	public AttPersonSchItem setSchStatus(String schStatus) {
		this.schStatus = schStatus;
		return this;
	}

	public AttPersonSchItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public AttPersonSchItem setIsIncludeLower(String isIncludeLower) {
		this.isIncludeLower = isIncludeLower;
		return this;
	}

	public String getId() {
		return id;
	}

	public Date getStartDate() {
		return startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public Short getScheduleType() {
		return scheduleType;
	}

	public String getPersonId() {
		return personId;
	}

	public String getScheduleId() {
		return scheduleId;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getSearchMonth() {
		return searchMonth;
	}

	public Map<String, Object> getMap() {
		return map;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getSchStatus() {
		return schStatus;
	}


	public String getLikeName() {
		return likeName;
	}

	public String getIsIncludeLower() {
		return isIncludeLower;
	}
}
