/*
 * Describes one global linkage rule: the trigger events and input channel it reacts to, and the
 * alarm outputs it fires. Those outputs are email, pop-up, sound, access auxiliary outputs, SMS,
 * WhatsApp and LINE, each with its own enable flag and, where needed, a target string. The class
 * annotations tie the item to ESDC_GLOBAL_LINKAGE and to a grid with edit and delete actions.
 * Setters return this for chaining, and toString prints every field.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ESDC_GLOBAL_LINKAGE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
		winHeight = 650,
		winWidth = 800,
		operates = {
		@GridOperate(type = "edit", permission = "esdc:linkage:edit", url = "esdcGlobalLinkage.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "esdc:linkage:del", url = "esdcGlobalLinkage.do?del&names=(name)", label = "common_op_del")
		})
public class EsdcGlobalLinkageItem extends BaseItem {

	// Pinned to 1, so Java will not derive a new value when fields change. Anyone who edits the
	// fields is responsible for keeping serialized copies compatible.
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	// Shown as an editable column whose permission and URL match the edit action in the class
	// annotation. Changing one without the other leaves two different edit paths.
	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit", label = "common_linkIO_linkageName", width = "120", sortNo = 1, editPermission="esdc:linkage:edit", editUrl="esdcGlobalLinkage.do?edit")
	private String name;

	// The readable counterpart of triggerEventId. Nothing in this class keeps this name text in
	// step with the comma-joined ID list, so set both together.
	@GridColumn(label = "common_linkIO_conditions", sortNo = 2, width = "250", sort = "na")
	@Column(name = "t.TRIGGER_EVENT_NAME")
	private String triggerEventName;

	/**
	 * 触发事件ID
	 * 多个事件之间用逗号拼接 如 103,104,107
	 */
	@Column(name = "t.TRIGGER_EVENT_ID")
	private String triggerEventId;

	/**
	 * 邮件告警启用标识
	 * true 启用  false 不启用
	 */
	@Column(name = "t.EMAIL_ALARM_ENABLE")
	private Boolean emailAlarmEnable;

	// A query condition rather than a displayed column: it has no @Column and no grid entry, and
	// its value is matched with an in test against AUTH_AREA_ID.
	@Condition(value = "AUTH_AREA_ID", equalTag = "in")
	private String authAreaIdIn;

	/**
	 * 邮件地址
	 * 一个或多个邮件地址,使用逗号,分隔
	 */
	@Column(name = "t.MAIL")
	private String mail;

	// Only the ID is held here, with no grid column; the grid shows inputChannelName instead.
	@Column(name = "t.INPUT_CHANNEL_ID")
	private String inputChannelId;

	@Column(name = "t.INPUT_CHANNEL_NAME")
	@GridColumn(label = "common_dev_channelName", sortNo = 2, width = "250", sort = "na")
	private String inputChannelName;

	/**
	 * 弹窗告警启用标识
	 * true 启用  false 不启用
	 */
	@Column(name = "t.POP_UP_ALARM_ENABLE")
	private Boolean popUpAlarmEnable;

	/**
	 * 声音告警启用标识
	 * true 启用  false 不启用
	 */
	@Column(name = "t.BURGLAR_ALARM_ENABLE")
	private Boolean burglarAlarmEnable;

	/**
	 * 门禁设备辅助输出ID
	 * 多个设备辅助输出ID之间用逗号拼接 如 103,104,107
	 */
	@Column(name = "t.ACC_AUX_OUT_IDS")
	private String accAuxOutIds;

	/**
	 * 短信告警启用标识
	 * true 启用  false 不启用
	 */
	@Column(name = "t.SMS_ALARM_ENABLE")
	private Boolean smsAlarmEnable;

	/**
	 * 短信号码
	 * 多个短信号码之间用逗号拼接
	 */
	@Column(name = "t.SMS_MOBILE_PHONE")
	private String smsMobilePhone;

	// The WhatsApp and LINE alarms follow the same pattern as SMS: a flag that switches the
	// channel, paired with a string that holds the target.
	@Column(name = "t.WHATS_APP_ALARM_ENABLE")
	private Boolean whatsAppAlarmEnable;

	@Column(name = "t.WHATS_APP_MOBILE_PHONE")
	private String whatsAppMobilePhone;

	@Column(name = "t.LINE_APP_ALARM_ENABLE")
	private Boolean lineAppAlarmEnable;


	@Column(name = "t.LINE_CONTACT_ID")
	private String lineContactId;

	// Getters return the raw fields. The enable flags are Boolean wrappers that stay null if never
	// set, so test them with Boolean.TRUE.equals rather than unboxing.
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getTriggerEventName() {
		return triggerEventName;
	}

	public String getTriggerEventId() {
		return triggerEventId;
	}

	public Boolean getEmailAlarmEnable() {
		return emailAlarmEnable;
	}

	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public String getMail() {
		return mail;
	}

	public String getInputChannelId() {
		return inputChannelId;
	}

	public String getInputChannelName() {
		return inputChannelName;
	}

	public Boolean getPopUpAlarmEnable() {
		return popUpAlarmEnable;
	}

	public Boolean getBurglarAlarmEnable() {
		return burglarAlarmEnable;
	}

	public String getAccAuxOutIds() {
		return accAuxOutIds;
	}

	public Boolean getSmsAlarmEnable() {
		return smsAlarmEnable;
	}

	public String getSmsMobilePhone() {
		return smsMobilePhone;
	}

	public Boolean getWhatsAppAlarmEnable() {
		return whatsAppAlarmEnable;
	}

	public String getWhatsAppMobilePhone() {
		return whatsAppMobilePhone;
	}

	public Boolean getLineAppAlarmEnable() {
		return lineAppAlarmEnable;
	}

	public String getLineContactId() {
		return lineContactId;
	}

	// Each setter returns this, so a rule can be built in one chain, for example new
	// EsdcGlobalLinkageItem().setName(n).setSmsAlarmEnable(true).
	public EsdcGlobalLinkageItem setId(String id) {
		this.id = id;
		return this;
	}

	public EsdcGlobalLinkageItem setName(String name) {
		this.name = name;
		return this;
	}

	public EsdcGlobalLinkageItem setTriggerEventName(String triggerEventName) {
		this.triggerEventName = triggerEventName;
		return this;
	}

	public EsdcGlobalLinkageItem setTriggerEventId(String triggerEventId) {
		this.triggerEventId = triggerEventId;
		return this;
	}

	public EsdcGlobalLinkageItem setEmailAlarmEnable(Boolean emailAlarmEnable) {
		this.emailAlarmEnable = emailAlarmEnable;
		return this;
	}

	public EsdcGlobalLinkageItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}

	public EsdcGlobalLinkageItem setMail(String mail) {
		this.mail = mail;
		return this;
	}

	public EsdcGlobalLinkageItem setInputChannelId(String inputChannelId) {
		this.inputChannelId = inputChannelId;
		return this;
	}

	public EsdcGlobalLinkageItem setInputChannelName(String inputChannelName) {
		this.inputChannelName = inputChannelName;
		return this;
	}

	public EsdcGlobalLinkageItem setPopUpAlarmEnable(Boolean popUpAlarmEnable) {
		this.popUpAlarmEnable = popUpAlarmEnable;
		return this;
	}

	public EsdcGlobalLinkageItem setBurglarAlarmEnable(Boolean burglarAlarmEnable) {
		this.burglarAlarmEnable = burglarAlarmEnable;
		return this;
	}

	public EsdcGlobalLinkageItem setAccAuxOutIds(String accAuxOutIds) {
		this.accAuxOutIds = accAuxOutIds;
		return this;
	}

	public EsdcGlobalLinkageItem setSmsAlarmEnable(Boolean smsAlarmEnable) {
		this.smsAlarmEnable = smsAlarmEnable;
		return this;
	}

	public EsdcGlobalLinkageItem setSmsMobilePhone(String smsMobilePhone) {
		this.smsMobilePhone = smsMobilePhone;
		return this;
	}

	public EsdcGlobalLinkageItem setWhatsAppAlarmEnable(Boolean whatsAppAlarmEnable) {
		this.whatsAppAlarmEnable = whatsAppAlarmEnable;
		return this;
	}

	public EsdcGlobalLinkageItem setWhatsAppMobilePhone(String whatsAppMobilePhone) {
		this.whatsAppMobilePhone = whatsAppMobilePhone;
		return this;
	}

	public EsdcGlobalLinkageItem setLineAppAlarmEnable(Boolean lineAppAlarmEnable) {
		this.lineAppAlarmEnable = lineAppAlarmEnable;
		return this;
	}

	public EsdcGlobalLinkageItem setLineContactId(String lineContactId) {
		this.lineContactId = lineContactId;
		return this;
	}

	// Lists all eighteen fields in declaration order through their getters. A new field appears
	// here only if it is added by hand, and a null value prints as the text null.
	@Override
	public String toString() {
		return "EsdcGlobalLinkageItem(id=" + this.getId() + ", name=" + this.getName() + ", triggerEventName=" + this.getTriggerEventName() + ", triggerEventId=" + this.getTriggerEventId() + ", emailAlarmEnable=" + this.getEmailAlarmEnable() + ", authAreaIdIn=" + this.getAuthAreaIdIn() + ", mail=" + this.getMail() + ", inputChannelId=" + this.getInputChannelId() + ", inputChannelName=" + this.getInputChannelName() + ", popUpAlarmEnable=" + this.getPopUpAlarmEnable() + ", burglarAlarmEnable=" + this.getBurglarAlarmEnable() + ", accAuxOutIds=" + this.getAccAuxOutIds() + ", smsAlarmEnable=" + this.getSmsAlarmEnable() + ", smsMobilePhone=" + this.getSmsMobilePhone() + ", whatsAppAlarmEnable=" + this.getWhatsAppAlarmEnable() + ", whatsAppMobilePhone=" + this.getWhatsAppMobilePhone() + ", lineAppAlarmEnable=" + this.getLineAppAlarmEnable() + ", lineContactId=" + this.getLineContactId() + ")";
	}
}
