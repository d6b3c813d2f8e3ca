/*
 * Row of the global anti-passback rule grid, and carrier of one rule's settings. The @From query
 * joins each rule to its zone and lists the newest rules first. apbType and applyTo are displayed
 * through named converters, and showGlobalApbConvertor hides the add-person operation for rules
 * that cover all doors. That operation opens the person picker with this row's id as linkId and
 * ACC_GLOBALAPB as modelType. AccAdvancedSelectPersonItem then uses the linkId to leave out
 * persons already attached.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.acc.constants.AccAdvancedConstants;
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
 * acc 全局反潜
 */
@From(after = "ACC_GLOBALAPB t LEFT JOIN ACC_ZONE p ON t.ZONE_ID=p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 450, winWidth = 750, operates = {
		@GridOperate(type = "edit", permission = "acc:globalApb:edit",
				url = "/accGlobalApb.do?edit", label = "common_op_edit"),
		@GridOperate(type = "select", click = "afterAddGlobalApbPerson",showConvertor = "showGlobalApbConvertor",
				permission = "acc:globalApb:addPerson", url = "/skip.do?page=acc_advancedPerson_accAdvancedSelectPersonContent&" +
				"linkId=(id)&linkName=(name)&modelType=ACC_GLOBALAPB", label = "common_op_addPerson", iconShow = true,
				iconUrl = "#comm_addPerson"),
})
public class AccGlobalApbItem extends BaseItem {
	// The rule id serves as the checkbox key and, through the add-person URL, as the linkId passed
	// to the picker.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	// The name column can be edited in place, using the same permission and URL as the edit
	// operation.
	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit", label = "acc_common_ruleName", sortNo = 1, width = "80",
			editPermission = "acc:globalApb:edit", editUrl = "/accGlobalApb.do?edit")
	private String name;

	@Column(name = "p.NAME")
	@GridColumn(label = "acc_gapb_zone", sortNo = 2, width = "80")
	private String zoneName;

	// Displayed through convertNameByApbType rather than as a raw value. AccAdvancedConstants
	// defines the type codes 1, 2 and 3.
	@Column(name = "t.APB_TYPE")
	@GridColumn(label = "acc_gapb_apbType", sortNo = 3, width = "120", columnType = "custom",convert = "convertNameByApbType")
	private Short apbType;

	@Column(name = "t.LOCKOUT_DURATION")
	@GridColumn(label = "acc_gapb_lockoutDuration", sortNo = 4, width = "110")
	private Short lockoutDuration;

	@Column(name = "t.RESET_TIME")
	@GridColumn(label = "acc_gapb_whenToResetGapb", sortNo = 5, width = "160")
	private String resetTime;

	// Scope code matched against the GLOBAL_APB_RANGE values in AccAdvancedConstants: 0 means all
	// doors, 1 only the selected doors, and 2 all doors except the selected ones.
	@Column(name = "t.APPLY_TO")
	@GridColumn(label = "acc_globalLinkage_scope", width = "120", sortNo = 6,columnType = "custom",convert = "convertNameByApplyTo")
	private Short applyTo;

	@Column(name = "t.IS_RESET_APB")
	private Short isResetApb;

	// zoneId reads p.ID from the left-joined zone, so it is null when the rule's ZONE_ID matches
	// no zone.
	@Column(name = "p.ID")
	private String zoneId;

	@Column(name="t.VERIFICATIONRULE")
	private Short verificationRule;

	@Column(name="t.START_TIME")
	private Date startTime;

	@Column(name="t.END_TIME")
	private Date endTime;

	@Column(name="t.TIMESEG_ID")
	private String timeSegId;

	@Column(name="t.TRIGGER_GROUP1")
	private String triggerGroup1Id;

	@Column(name="t.TRIGGER_GROUP2")
	private String triggerGroup2Id;

	// group1Ids, group2Ids and the two trigger-group business ids carry no @Column, so the query
	// mapping does not fill them.
	private String group1Ids;

	private String group2Ids;

	@Column(name="t.BUSSINESS_ID")
	private Long bussinessId;

	private Long triggerGroup1BussinessId;

	private Long triggerGroup2BussinessId;

	@Column(name="t.REVERSE_BUSSINESS_ID")
	private Long reverseBussinessId;

	// inId and zoneIdIn feed in conditions on the rule id and the zone id, so several rules can be
	// loaded at once.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	@Condition(value = "p.ID", equalTag = "in")
	private String zoneIdIn;

	public AccGlobalApbItem() {
		super();
	}

	public AccGlobalApbItem(Boolean equals) {
		super(equals);
	}

	// Builds a lookup item for one rule: it sets the id and passes true to the same BaseItem
	// constructor as the Boolean overload.
	public AccGlobalApbItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Short getApbType() {
		return apbType;
	}

	public void setApbType(Short apbType) {
		this.apbType = apbType;
	}

	public Short getLockoutDuration() {
		return lockoutDuration;
	}

	public void setLockoutDuration(Short lockoutDuration) {
		this.lockoutDuration = lockoutDuration;
	}

	public Short getApplyTo() {
		return applyTo;
	}

	public void setApplyTo(Short applyTo) {
		this.applyTo = applyTo;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	public String getResetTime() {
		return resetTime;
	}

	public void setResetTime(String resetTime) {
		this.resetTime = resetTime;
	}

	public String getZoneId() {
		return zoneId;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public Short getIsResetApb() {
		return isResetApb;
	}

	public void setIsResetApb(Short isResetApb) {
		this.isResetApb = isResetApb;
	}

	// Returns false only when applyTo equals 0; a scope of 1 or 2 returns true. applyTo is unboxed
	// for the comparison, so it must be set before this method is called.
	public boolean showGlobalApbConvertor(){
		if (this.applyTo == AccAdvancedConstants.GLOBAL_APB_RANGE_ALL) {//所有门模式不显示添加人员
			return false;
		}else{
			return true;
		}
	}

	public Short getVerificationRule() {
		return verificationRule;
	}

	public void setVerificationRule(Short verificationRule) {
		this.verificationRule = verificationRule;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getTimeSegId() {
		return timeSegId;
	}

	public void setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
	}

	public String getTriggerGroup1Id() {
		return triggerGroup1Id;
	}

	public void setTriggerGroup1Id(String triggerGroup1Id) {
		this.triggerGroup1Id = triggerGroup1Id;
	}

	public String getTriggerGroup2Id() {
		return triggerGroup2Id;
	}

	public void setTriggerGroup2Id(String triggerGroup2Id) {
		this.triggerGroup2Id = triggerGroup2Id;
	}

	public String getGroup1Ids() {
		return group1Ids;
	}

	public void setGroup1Ids(String group1Ids) {
		this.group1Ids = group1Ids;
	}

	public String getGroup2Ids() {
		return group2Ids;
	}

	public void setGroup2Ids(String group2Ids) {
		this.group2Ids = group2Ids;
	}

	public Long getBussinessId() {
		return bussinessId;
	}

	public void setBussinessId(Long bussinessId) {
		this.bussinessId = bussinessId;
	}

	public Long getTriggerGroup1BussinessId() {
		return triggerGroup1BussinessId;
	}

	public void setTriggerGroup1BussinessId(Long triggerGroup1BussinessId) {
		this.triggerGroup1BussinessId = triggerGroup1BussinessId;
	}

	public Long getTriggerGroup2BussinessId() {
		return triggerGroup2BussinessId;
	}

	public void setTriggerGroup2BussinessId(Long triggerGroup2BussinessId) {
		this.triggerGroup2BussinessId = triggerGroup2BussinessId;
	}

	public String getInId() {
		return inId;
	}

	public void setInId(String inId) {
		this.inId = inId;
	}

	public String getZoneIdIn() {
		return zoneIdIn;
	}

	public void setZoneIdIn(String zoneIdIn) {
		this.zoneIdIn = zoneIdIn;
	}


	public Long getReverseBussinessId() {
		return reverseBussinessId;
	}

	public void setReverseBussinessId(Long reverseBussinessId) {
		this.reverseBussinessId = reverseBussinessId;
	}
}
