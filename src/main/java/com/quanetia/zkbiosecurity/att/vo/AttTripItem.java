/*
 * Describes one row of the business-trip list and the filters used to query it. The class
 * annotations build the SQL: leave records joined to their leave type and to the person, kept only
 * where the type number is 'trip', newest created first. Fields with @Column are read from that
 * join, and those that also carry @GridColumn are shown as grid columns. Fields with @Condition
 * add a WHERE test on the column they name instead of being displayed. Instances start from a
 * constructor that sets BaseItem's auth flag and are then filled through chained setters that
 * return this.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Trips are stored in the leave table. The type join supplies LEAVETYPE_NO and the person join
 * supplies the names. Because the WHERE clause tests alt.LEAVETYPE_NO, a row whose type has no
 * match fails that test, so the LEFT JOIN to the type works like an inner join here. The WHERE
 * text begins with AND because it is appended after other conditions. The only row operation is a
 * delete through attTrip.do, which carries the row's personPin in the (personPin) slot, needs
 * att:trip:del and is gated by the attApplyShowDel filter.
 */
@From(after="ATT_LEAVE t "
		+ "LEFT JOIN ATT_LEAVETYPE alt ON t.LEAVETYPE_ID=alt.ID "
		+ "LEFT JOIN ATT_PERSON p ON t.PERS_PERSON_ID=p.PERS_PERSON_ID")
@Where(after="AND alt.LEAVETYPE_NO = 'trip'")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = { @GridOperate(type = "del", permission = "att:trip:del", url = "attTrip.do?del&pins=(personPin)", label = "common_op_del", filter = "attApplyShowDel"), }, winHeight = 400, winWidth = 600)
public class AttTripItem extends BaseItem {
	
	private static final long serialVersionUID = 1L;
	
	// Row key: the grid renders it as a checkbox column, and idField in @GridConfig names it.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;


	// equalTag "=" makes this column compare by exact equality when it is used as a filter, rather
	// than as a partial match.
	@Column(name = "t.PERS_PERSON_PIN", equalTag = "=")
	@GridColumn(label = "att_person_pin", width = "100")
	private String personPin;

	@Column(name = "p.PERS_PERSON_NAME")	
	@GridColumn(label = "att_person_name", width = "100", sort = "na")
	private String personName;
	
	// The column is shown only when the #language expression is not zh_CN.
	@Column(name = "p.PERS_PERSON_LASTNAME")	
	@GridColumn(label = "att_person_lastName", showExpression="#language!='zh_CN'", width = "100")
	private String personLastName;

	// deptCode and deptName have no @Column, so the query annotations give them no source column;
	// they are filled through their setters.
	@GridColumn(label = "pers_dept_deptNo", width = "150", sort = "na")
	private String deptCode;

	@GridColumn(label = "pers_dept_deptName", width = "150", sort = "na")
	private String deptName;

	@Column(name = "t.START_DATETIME")
	@GridColumn(label = "common_startTime", width = "150")
	private Date startDatetime;

	@Column(name = "t.END_DATETIME")
	@GridColumn(label = "common_endTime", width = "130")
	private Date endDatetime;

	// Trip length is an Integer read from LEAVE_LONG. tripLongDay and tripHour are separate string
	// columns with no @Column, and tripLongDay is hidden with show=false.
	@Column(name = "t.LEAVE_LONG")
	@GridColumn(label = "att_trip_tripLongMinute", width = "170" )
	private Integer leaveLong;
	
	@GridColumn(label = "att_trip_tripLongDay", width = "130", show=false )
	private String tripLongDay;
	
	@GridColumn(label = "att_trip_tripLongHour", width = "130" )
	private String tripHour;

	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark", width = "130")
	private String remark;

	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "att_common_operateTime", width = "130")
	private Date operateDatetime;
	
	
	// deptId and personId are selected but have no @GridColumn, so they are carried on the item
	// without appearing in the grid.
	@Column(name = "t.AUTH_DEPT_ID")
	private String deptId;
	
	@Column(name = "t.PERS_PERSON_ID")
	private String personId;
	
	// startTime and endTime bound CREATE_TIME strictly, so a record created exactly at either
	// bound is excluded. They filter on when the record was created, not on the trip's own start
	// and end.
	@Condition(value="t.CREATE_TIME", equalTag=">")
	private Date startTime;
	
	@Condition(value="t.CREATE_TIME", equalTag="<")
	private Date endTime;
	
	// inDeptId, inPersonId and inPersonPin each feed an "in" test on their column, which limits
	// results to the listed departments, persons or PINs.
	@Condition(value="t.AUTH_DEPT_ID", equalTag="in")
	private String inDeptId;
	
	@Condition(value="t.PERS_PERSON_ID", equalTag="in")
	private String inPersonId;
	
	@Condition(value="t.PERS_PERSON_PIN", equalTag="in")
	private String inPersonPin;
	
	// The same value is matched against both first and last name. Both sides are lowercased, so the
	// match ignores case. The doubled quotes give single quotes around
	// the pattern once {0} is filled in.
	@Condition("(lower(p.PERS_PERSON_NAME) LIKE lower(''%{0}%'') OR lower(p.PERS_PERSON_LASTNAME) LIKE lower(''%{0}%''))") //怕与后面的like语句有冲突，所以，加了一个括号把语句给隔离开来
	private String likeName;
	
	// leaveTypeId through applyType, along with flowNo and the notifier fields, have no
	// annotations, so the query annotations neither read nor filter them.
	private String leaveTypeId;
	
	private String leaveImagePath;
	
	private String photoUrlList;
	
	private String applyNo;
	
	private String applyType;
	
	/**
	 * 流程状态
	 */
	@Column(name = "t.FLOW_STATUS", equalTag = "=")
	private String flowStatus ;
	
	/**
	 * 流程编号
	 */
	private String flowNo;
	
	// Read from BUSINESS_KEY but not shown in the grid.
	@Column(name = "t.BUSINESS_KEY")
	private String businessKey;
	
	/**
	 * 抄送人Id
	 */
	private String notifierPerIds;
	
	/**
	 * 抄送人员工编号
	 */
	private String notifierPins;
	
	/**
	 * 开始申请时间
	 */
	@Condition(value="t.END_DATETIME", equalTag=">=")
	private Date startApplyDateTime;
	
	/**
	 * 结束申请时间
	 */
	@Condition(value="t.START_DATETIME", equalTag="<=")
	private Date endApplyDateTime;

	// Leaves BaseItem's auth setting at its default.
	public AttTripItem() {
		super();
	}
	
	// Passes isAuth straight to BaseItem.
	public AttTripItem(Boolean isAuth) {
		super(isAuth);
	}
	
	// Sets the id and passes true to BaseItem's auth flag.
	public AttTripItem(String id) {
		super(true);
		this.id = id;
	}
	
	

	// Every setter returns this so that filters can be chained, for example new
	// AttTripItem().setPersonPin(pin).setFlowStatus(s).
	public AttTripItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttTripItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public AttTripItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public AttTripItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public AttTripItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public AttTripItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public AttTripItem setStartDatetime(Date startDatetime) {
		this.startDatetime = startDatetime;
		return this;
	}

	public AttTripItem setEndDatetime(Date endDatetime) {
		this.endDatetime = endDatetime;
		return this;
	}

	public AttTripItem setLeaveLong(Integer leaveLong) {
		this.leaveLong = leaveLong;
		return this;
	}

	public AttTripItem setTripLongDay(String tripLongDay) {
		this.tripLongDay = tripLongDay;
		return this;
	}

	public AttTripItem setTripHour(String tripHour) {
		this.tripHour = tripHour;
		return this;
	}
	
	public AttTripItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}
	
	public AttTripItem setOperateDatetime(Date operateDatetime) {
		this.operateDatetime = operateDatetime;
		return this;
	}

	public AttTripItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public AttTripItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	// This bound applies to the creation time, strictly greater than. For bounds on the trip's own
	// dates, use setStartApplyDateTime and setEndApplyDateTime.
	public AttTripItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public AttTripItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public AttTripItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public AttTripItem setInPersonId(String inPersonId) {
		this.inPersonId = inPersonId;
		return this;
	}

	public AttTripItem setInPersonPin(String inPersonPin) {
		this.inPersonPin = inPersonPin;
		return this;
	}

	public AttTripItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}
	
	public AttTripItem setLeaveTypeId(String leaveTypeId) {
		this.leaveTypeId = leaveTypeId;
		return this;
	}
	
	

	public AttTripItem setLeaveImagePath(String leaveImagePath) {
		this.leaveImagePath = leaveImagePath;
		return this;
	}

	public AttTripItem setPhotoUrlList(String photoUrlList) {
		this.photoUrlList = photoUrlList;
		return this;
	}

	public AttTripItem setApplyNo(String applyNo) {
		this.applyNo = applyNo;
		return this;
	}

	public AttTripItem setApplyType(String applyType) {
		this.applyType = applyType;
		return this;
	}

	public AttTripItem setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
		return this;
	}

	public AttTripItem setFlowNo(String flowNo) {
		this.flowNo = flowNo;
		return this;
	}

	public AttTripItem setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
		return this;
	}

	public AttTripItem setNotifierPerIds(String notifierPerIds) {
		this.notifierPerIds = notifierPerIds;
		return this;
	}

	public AttTripItem setNotifierPins(String notifierPins) {
		this.notifierPins = notifierPins;
		return this;
	}
	
	// Paired with setEndApplyDateTime, this selects trips that overlap a window: END_DATETIME >=
	// this value and START_DATETIME <= the end value. For example, a trip from day 3 to day 8
	// matches a window of day 5 to 10, since 8 >= 5 and 3 <= 10. A trip from day 1 to day 4 does
	// not match, since 4 < 5.
	public AttTripItem setStartApplyDateTime(Date startApplyDateTime) {
		this.startApplyDateTime = startApplyDateTime;
		return this;
	}

	public AttTripItem setEndApplyDateTime(Date endApplyDateTime) {
		this.endApplyDateTime = endApplyDateTime;
		return this;
	}

	// Getters return the fields as stored, with no defaults applied, so a field that was never set
	// returns null.
	public String getId() {
		return id;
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

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public Date getStartDatetime() {
		return startDatetime;
	}

	public Date getEndDatetime() {
		return endDatetime;
	}

	public Integer getLeaveLong() {
		return leaveLong;
	}

	public String getTripLongDay() {
		return tripLongDay;
	}

	public String getTripHour() {
		return tripHour;
	}

	public String getRemark() {
		return remark;
	}

	public Date getOperateDatetime() {
		return operateDatetime;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getPersonId() {
		return personId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getInDeptId() {
		return inDeptId;
	}

	public String getInPersonId() {
		return inPersonId;
	}

	public String getInPersonPin() {
		return inPersonPin;
	}

	public String getLikeName() {
		return likeName;
	}
	
	public String getLeaveTypeId() {
		return leaveTypeId;
	}

	public String getLeaveImagePath() {
		return leaveImagePath;
	}

	public String getPhotoUrlList() {
		return photoUrlList;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public String getApplyType() {
		return applyType;
	}

	public String getFlowStatus() {
		return flowStatus;
	}

	public String getFlowNo() {
		return flowNo;
	}

	public String getBusinessKey() {
		return businessKey;
	}

	public String getNotifierPerIds() {
		return notifierPerIds;
	}

	public String getNotifierPins() {
		return notifierPins;
	}
	
	// This is the lower bound of the overlap window, and it is compared against END_DATETIME, not
	// START_DATETIME.
	public Date getStartApplyDateTime() {
		return startApplyDateTime;
	}

	public Date getEndApplyDateTime() {
		return endApplyDateTime;
	}

}
