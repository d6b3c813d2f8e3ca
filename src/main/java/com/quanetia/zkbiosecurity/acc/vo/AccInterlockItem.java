/*
 * Value object for interlock rows from ACC_INTERLOCK aliased t, left-joined to ACC_DEVICE aliased
 * p on the device id, newest first. Fields with @Column take values from either table, so one row
 * carries both the interlock settings and the owning device's alias, model and id. The door names,
 * door ids and group business ids have no column mapping, so they hold whatever a caller sets. The
 * grid shows the name as a link, the device columns, the lock rule and the two groups' door names.
 * It has a custom edit handler and a delete operation that passes the device name.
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

import java.util.Date;

/**
 * 互锁Vo
 */
@From(after="ACC_INTERLOCK t LEFT JOIN ACC_DEVICE p ON t.DEV_ID = p.ID")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id", winHeight=280, winWidth=650, operates={
        @GridOperate(type="custom", permission="acc:interlock:edit", click="editAccInterlock", url="/accInterlock.do?edit", label="common_op_edit", iconShow=true, iconUrl="#comm_edit"),
        @GridOperate(type="del", permission="acc:interlock:del", url="/accInterlock.do?del&deviceNames=(deviceName)", label="common_op_del")
})
public class AccInterlockItem extends BaseItem {
	
	// Row key: GridConfig names this field as idField, and it is shown as the checkbox column.
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;
	
	// Numeric id read from t.BUSSINESS_ID, kept apart from the string id and not shown in the
	// grid.
	@Column(name="t.BUSSINESS_ID")
	private Long bussinessId;
	
	@Column(name="t.NAME")
	@GridColumn(label = "common_name", width = "150", columnType = "custom", convert = "convertToLink")
	private String name;
	
	// Holds the device alias from p.DEV_ALIAS, while deviceType holds p.DEVICE_NAME shown as the
	// model. The delete URL substitutes this field as deviceNames.
	@Column(name = "p.DEV_ALIAS")
	@GridColumn(label = "common_dev_name", width = "150")
	private String deviceName;
	
	@Column(name = "p.DEVICE_NAME")
	@GridColumn(label = "common_dev_deviceModel", width = "150")
	private String deviceType;
	
	// Held as a string; the grid format turns 0 and 1 into the label keys acc_interlock_ruleInfo
	// and acc_interlock_groupInterlock.
	@Column(name = "t.LOCK_RULE")
	@GridColumn(label = "acc_interlock_rule", width = "170", format = "0=acc_interlock_ruleInfo,1=acc_interlock_groupInterlock")
	private String lockRule;
	
	// Has no column mapping and no grid column; it holds only what its setter stores.
	private String interlockRuleShow;
	
	// Numeric rule read from t.INTERLOCK_RULE, separate from lockRule and not shown in the grid.
	@Column(name = "t.INTERLOCK_RULE")
	private Short interlockRule;
	
	// Taken from the joined p table, not from t.DEV_ID. Under the left join it is null when no
	// device row matches.
	@Column(name = "p.ID")
	private String deviceId;
	
	// Filter rather than column: the quoted area ids fill the %s in p.AUTH_AREA_ID IN (%s). A
	// value of a1,a2 thus keeps only interlocks whose device lies in one of those areas.
	@Condition(value="p.AUTH_AREA_ID IN (%s)", formatType="quote")
	private String authAreaIdIn;
	
	// Display-only: there is no @Column here, and sort is set to "na" on this field and on
	// group2DoorNames.
	@GridColumn(label = "acc_interlock_group1", width = "200", sort = "na")
	private String group1DoorNames;
	
	@GridColumn(label = "acc_interlock_group2", width = "200", sort = "na")
	private String group2DoorNames;
	
	// The group door ids and the two group business ids below have no mapping, so they hold only
	// what callers set.
	private String group1DoorIds;
	
	private String group2DoorIds;
	
	private Long group1BussinessId;
	
	private Long group2BussinessId;
	
	// The two trigger group references are read from t.TRIGGER_GROUP1 and t.TRIGGER_GROUP2 but are
	// not shown in the grid.
	@Column(name = "t.TRIGGER_GROUP1")
	private String group1Id;
	
	@Column(name = "t.TRIGGER_GROUP2")
	private String group2Id;
	
	// startTime, endTime and timeSegId are read from t for use outside the grid; none has a grid
	// column.
	@Column(name = "t.START_TIME")
	private Date startTime;
	
	@Column(name = "t.END_TIME")
	private Date endTime;
	
	@Column(name = "t.TIMESEG_ID")
	private String timeSegId;
	
	public AccInterlockItem(){
		
	}
	
	public AccInterlockItem(Boolean column){
		super(column);
	}

	// Passes true to the BaseItem constructor and sets only id.
	public AccInterlockItem(String id){
		super(true);
		this.id = id;
	}
	
	public String getId() {
		return id;
	}

	public Long getBussinessId() {
		return bussinessId;
	}

	public String getName() {
		return name;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getLockRule() {
		return lockRule;
	}

	public String getInterlockRuleShow() {
		return interlockRuleShow;
	}

	public Short getInterlockRule() {
		return interlockRule;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public String getGroup1DoorNames() {
		return group1DoorNames;
	}

	public String getGroup2DoorNames() {
		return group2DoorNames;
	}

	public String getGroup1DoorIds() {
		return group1DoorIds;
	}

	public String getGroup2DoorIds() {
		return group2DoorIds;
	}

	public Long getGroup1BussinessId() {
		return group1BussinessId;
	}

	public Long getGroup2BussinessId() {
		return group2BussinessId;
	}

	public String getGroup1Id() {
		return group1Id;
	}

	public String getGroup2Id() {
		return group2Id;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getTimeSegId() {
		return timeSegId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setBussinessId(Long bussinessId) {
		this.bussinessId = bussinessId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setLockRule(String lockRule) {
		this.lockRule = lockRule;
	}

	public void setInterlockRuleShow(String interlockRuleShow) {
		this.interlockRuleShow = interlockRuleShow;
	}

	public void setInterlockRule(Short interlockRule) {
		this.interlockRule = interlockRule;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
	}

	public void setGroup1DoorNames(String group1DoorNames) {
		this.group1DoorNames = group1DoorNames;
	}

	public void setGroup2DoorNames(String group2DoorNames) {
		this.group2DoorNames = group2DoorNames;
	}

	public void setGroup1DoorIds(String group1DoorIds) {
		this.group1DoorIds = group1DoorIds;
	}

	public void setGroup2DoorIds(String group2DoorIds) {
		this.group2DoorIds = group2DoorIds;
	}

	public void setGroup1BussinessId(Long group1BussinessId) {
		this.group1BussinessId = group1BussinessId;
	}

	public void setGroup2BussinessId(Long group2BussinessId) {
		this.group2BussinessId = group2BussinessId;
	}

	public void setGroup1Id(String group1Id) {
		this.group1Id = group1Id;
	}

	public void setGroup2Id(String group2Id) {
		this.group2Id = group2Id;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
	}
	
}
