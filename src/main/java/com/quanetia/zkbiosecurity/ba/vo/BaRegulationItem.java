/*
 * Describes one rule record. Id, name and trigger type come from table BA_REGULATION through
 * @Column, while its rule conditions, linkage outputs and per-channel notification settings sit in
 * plain fields set from outside. Every setter returns the same object, so values can be chained in
 * one expression, and every getter hands back the stored reference unchanged. The triggered flag
 * and specificTriggerRule travel with the object beside the rule list, and nothing here computes
 * them. toString joins every getter into one line.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

@From(after = "BA_REGULATION t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 640, winWidth = 900, operates = { @GridOperate(type = "edit", permission = "ba:event:edit", url = "baRegulation.do?edit", label = "common_op_edit"), @GridOperate(type = "del", permission = "ba:event:del", url = "baRegulation.do?del", label = "common_op_del") })
public class BaRegulationItem extends BaseItem {
	
	// The grid shows id only as the checkbox column at sortNo 0, and idField above names this
	// field as the row key.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	// The name cell is editable in place and uses the same permission and URL as the edit
	// operation in @GridConfig, so changing one without the other makes them differ.
	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit", label = "ba_regulation_name", width = "130", sortNo = 1, editPermission = "ba:event:edit", editUrl = "baRegulation.do?edit")
	private String name;

	// Trigger type is kept as raw text; no code in this class checks or converts its value.
	@Column(name = "t.TRIGGER_TYPE")
	@GridColumn(label = "ba_event_triggerType", width = "140", sortNo = 4)
	private String triggerType;

	// Neither list has @Column, so both stay null until a setter fills them, and both setters
	// store the caller's list itself.
	private List<BaRegulationRuleItem> baRegulationRuleItemList;
	private List<BaRegulationLinkageOutItem> baRegulationLinkageOutItemList;
	
	private boolean triggered;// 是否已触发
	// Kept beside triggered; both are plain state with no column and no logic here that ties the
	// flag to this rule.
	private BaRegulationRuleItem specificTriggerRule;
	
	// Door output settings are all strings here, while BaRegulationLinkageOutItem keeps action
	// time and type as Short, so moving values between the two needs a conversion.
	private String outputDoorAddr;
	private String outputDoorName;
	private String doorActionType;
	private String doorActionTime;
	// Auxiliary-output settings mirror the four door fields one for one.
	private String outputAuxOutAddr;
	private String outputAuxOutName;
	private String auxoutActionType;
	private String auxoutActionTime;
	
	// Mail, SMS, SNS and WhatsApp each repeat one shape: an address or number string, person and
	// visitor id strings, and person and visitor id-and-name lists. None of these fields is mapped
	// to a column.
	private String mailAddr;
	private String mailPersonIdAddr;
	private String mailVisitorIdAddr;
	private List<String> mailPersonIdAndNameList;
	private List<String> mailVisitorIdAndNameList;
	
	// The SMS group uses mobileAddr where mail uses mailAddr; otherwise its five fields match the
	// mail group.
	private String mobileAddr;
	private String smsPersonIdAddr;
	private String smsVisitorIdAddr;
	private List<String> smsPersonIdAndNameList;
	private List<String> smsVisitorIdAndNameList;
	
	// The Amazon SNS group keeps the number in amazonSNSmobileNo, with a lowercase m that the
	// getter and setter names follow.
	private String amazonSNSmobileNo;
	private String amazonSNSPersonIdAddr;
	private String amazonSNSVisitorIdAddr;
	private List<String> amazonSNSPersonIdAndNameList;
	private List<String> amazonSNSVisitorIdAndNameList;
	
	// whatsAppSmobileNo follows the same pattern, and its accessors keep that exact spelling.
	private String whatsAppSmobileNo;
	private String whatsAppPersonIdAddr;
	private String whatsAppVisitorIdAddr;
	private List<String> whatsAppPersonIdAndNameList;
	private List<String> whatsAppVisitorIdAndNameList;
	// Sits after the WhatsApp lists but, unlike them, is a single id string with no person or
	// visitor split.
	private String lineIspIntegrationServerId;
	
	// Event name and level, the capture flags and the video channel are all strings; no range or
	// format is checked when they are set.
	private String eventName;
	private String eventLevel;
	private String capture;
	private String capturePop;
	private String ivsChannelId;
	//截图间隔时间单位为s 
	private Short captureTimes;
	//值 单位为kb 
	private String targetValue;
	
	
	// Leaves every field null and triggered false, and runs the no-argument BaseItem constructor
	// rather than super(true).
	public BaRegulationItem() {
	}

	// Passes true to BaseItem before setting name and trigger type; all other fields, lists
	// included, stay null.
	public BaRegulationItem(String name, String triggerType) {
		super(true);
		this.name = name;
		this.triggerType = triggerType;
	}

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getTriggerType() {
		return this.triggerType;
	}

	// Returns the held list, possibly null; changes the caller makes to it show up in this item.
	public List<BaRegulationRuleItem> getBaRegulationRuleItemList() {
		return this.baRegulationRuleItemList;
	}

	public List<BaRegulationLinkageOutItem> getBaRegulationLinkageOutItemList() {
		return this.baRegulationLinkageOutItemList;
	}

	// False until setTriggered is called, since the field has no initializer.
	public boolean isTriggered() {
		return this.triggered;
	}

	public BaRegulationRuleItem getSpecificTriggerRule() {
		return this.specificTriggerRule;
	}

	public String getOutputDoorAddr() {
		return this.outputDoorAddr;
	}

	public String getOutputDoorName() {
		return this.outputDoorName;
	}

	public String getDoorActionType() {
		return this.doorActionType;
	}

	public String getDoorActionTime() {
		return this.doorActionTime;
	}

	public String getOutputAuxOutAddr() {
		return this.outputAuxOutAddr;
	}

	public String getOutputAuxOutName() {
		return this.outputAuxOutName;
	}

	public String getAuxoutActionType() {
		return this.auxoutActionType;
	}

	public String getAuxoutActionTime() {
		return this.auxoutActionTime;
	}

	public String getMailAddr() {
		return this.mailAddr;
	}

	public String getMailPersonIdAddr() {
		return this.mailPersonIdAddr;
	}

	public String getMailVisitorIdAddr() {
		return this.mailVisitorIdAddr;
	}

	public List<String> getMailPersonIdAndNameList() {
		return this.mailPersonIdAndNameList;
	}

	public List<String> getMailVisitorIdAndNameList() {
		return this.mailVisitorIdAndNameList;
	}

	public String getMobileAddr() {
		return this.mobileAddr;
	}

	public String getSmsPersonIdAddr() {
		return this.smsPersonIdAddr;
	}

	public String getSmsVisitorIdAddr() {
		return this.smsVisitorIdAddr;
	}

	public List<String> getSmsPersonIdAndNameList() {
		return this.smsPersonIdAndNameList;
	}

	public List<String> getSmsVisitorIdAndNameList() {
		return this.smsVisitorIdAndNameList;
	}

	public String getAmazonSNSmobileNo() {
		return this.amazonSNSmobileNo;
	}

	public String getAmazonSNSPersonIdAddr() {
		return this.amazonSNSPersonIdAddr;
	}

	public String getAmazonSNSVisitorIdAddr() {
		return this.amazonSNSVisitorIdAddr;
	}

	public List<String> getAmazonSNSPersonIdAndNameList() {
		return this.amazonSNSPersonIdAndNameList;
	}

	public List<String> getAmazonSNSVisitorIdAndNameList() {
		return this.amazonSNSVisitorIdAndNameList;
	}

	public String getWhatsAppSmobileNo() {
		return this.whatsAppSmobileNo;
	}

	public String getWhatsAppPersonIdAddr() {
		return this.whatsAppPersonIdAddr;
	}

	public String getWhatsAppVisitorIdAddr() {
		return this.whatsAppVisitorIdAddr;
	}

	public List<String> getWhatsAppPersonIdAndNameList() {
		return this.whatsAppPersonIdAndNameList;
	}

	public List<String> getWhatsAppVisitorIdAndNameList() {
		return this.whatsAppVisitorIdAndNameList;
	}
	
	public String getLineIspIntegrationServerId() {
		return this.lineIspIntegrationServerId;
	}

	public String getEventName() {
		return this.eventName;
	}

	public String getEventLevel() {
		return this.eventLevel;
	}

	public String getCapture() {
		return this.capture;
	}

	public String getCapturePop() {
		return this.capturePop;
	}

	public String getIvsChannelId() {
		return this.ivsChannelId;
	}

	// Boxed Short that may be null, so unboxing it to short or int without a check throws
	// NullPointerException. For example, 5 means five seconds by the field's unit.
	public Short getCaptureTimes() {
		return this.captureTimes;
	}

	public String getTargetValue() {
		return this.targetValue;
	}

	// Setters return this, so new BaRegulationItem().setId(a).setName(b) builds an item in one
	// expression; no setter validates its argument.
	public BaRegulationItem setId(String id) {
		this.id = id;
		return this;
	}

	public BaRegulationItem setName(String name) {
		this.name = name;
		return this;
	}

	public BaRegulationItem setTriggerType(String triggerType) {
		this.triggerType = triggerType;
		return this;
	}

	// Stores the list reference as given, so later edits to the caller's list change this item
	// too; null is accepted.
	public BaRegulationItem setBaRegulationRuleItemList(List<BaRegulationRuleItem> baRegulationRuleItemList) {
		this.baRegulationRuleItemList = baRegulationRuleItemList;
		return this;
	}

	public BaRegulationItem setBaRegulationLinkageOutItemList(List<BaRegulationLinkageOutItem> baRegulationLinkageOutItemList) {
		this.baRegulationLinkageOutItemList = baRegulationLinkageOutItemList;
		return this;
	}

	// Only this setter changes triggered; neither constructor sets it.
	public BaRegulationItem setTriggered(boolean triggered) {
		this.triggered = triggered;
		return this;
	}

	public BaRegulationItem setSpecificTriggerRule(BaRegulationRuleItem specificTriggerRule) {
		this.specificTriggerRule = specificTriggerRule;
		return this;
	}

	public BaRegulationItem setOutputDoorAddr(String outputDoorAddr) {
		this.outputDoorAddr = outputDoorAddr;
		return this;
	}

	public BaRegulationItem setOutputDoorName(String outputDoorName) {
		this.outputDoorName = outputDoorName;
		return this;
	}

	public BaRegulationItem setDoorActionType(String doorActionType) {
		this.doorActionType = doorActionType;
		return this;
	}

	public BaRegulationItem setDoorActionTime(String doorActionTime) {
		this.doorActionTime = doorActionTime;
		return this;
	}

	public BaRegulationItem setOutputAuxOutAddr(String outputAuxOutAddr) {
		this.outputAuxOutAddr = outputAuxOutAddr;
		return this;
	}

	public BaRegulationItem setOutputAuxOutName(String outputAuxOutName) {
		this.outputAuxOutName = outputAuxOutName;
		return this;
	}

	public BaRegulationItem setAuxoutActionType(String auxoutActionType) {
		this.auxoutActionType = auxoutActionType;
		return this;
	}

	public BaRegulationItem setAuxoutActionTime(String auxoutActionTime) {
		this.auxoutActionTime = auxoutActionTime;
		return this;
	}

	public BaRegulationItem setMailAddr(String mailAddr) {
		this.mailAddr = mailAddr;
		return this;
	}

	public BaRegulationItem setMailPersonIdAddr(String mailPersonIdAddr) {
		this.mailPersonIdAddr = mailPersonIdAddr;
		return this;
	}

	public BaRegulationItem setMailVisitorIdAddr(String mailVisitorIdAddr) {
		this.mailVisitorIdAddr = mailVisitorIdAddr;
		return this;
	}

	// Stores the caller's list as is; the format of its id-and-name entries is not checked here.
	public BaRegulationItem setMailPersonIdAndNameList(List<String> mailPersonIdAndNameList) {
		this.mailPersonIdAndNameList = mailPersonIdAndNameList;
		return this;
	}

	public BaRegulationItem setMailVisitorIdAndNameList(List<String> mailVisitorIdAndNameList) {
		this.mailVisitorIdAndNameList = mailVisitorIdAndNameList;
		return this;
	}

	public BaRegulationItem setMobileAddr(String mobileAddr) {
		this.mobileAddr = mobileAddr;
		return this;
	}

	public BaRegulationItem setSmsPersonIdAddr(String smsPersonIdAddr) {
		this.smsPersonIdAddr = smsPersonIdAddr;
		return this;
	}

	public BaRegulationItem setSmsVisitorIdAddr(String smsVisitorIdAddr) {
		this.smsVisitorIdAddr = smsVisitorIdAddr;
		return this;
	}

	public BaRegulationItem setSmsPersonIdAndNameList(List<String> smsPersonIdAndNameList) {
		this.smsPersonIdAndNameList = smsPersonIdAndNameList;
		return this;
	}

	public BaRegulationItem setSmsVisitorIdAndNameList(List<String> smsVisitorIdAndNameList) {
		this.smsVisitorIdAndNameList = smsVisitorIdAndNameList;
		return this;
	}

	public BaRegulationItem setAmazonSNSmobileNo(String amazonSNSmobileNo) {
		this.amazonSNSmobileNo = amazonSNSmobileNo;
		return this;
	}

	public BaRegulationItem setAmazonSNSPersonIdAddr(String amazonSNSPersonIdAddr) {
		this.amazonSNSPersonIdAddr = amazonSNSPersonIdAddr;
		return this;
	}

	public BaRegulationItem setAmazonSNSVisitorIdAddr(String amazonSNSVisitorIdAddr) {
		this.amazonSNSVisitorIdAddr = amazonSNSVisitorIdAddr;
		return this;
	}

	public BaRegulationItem setAmazonSNSPersonIdAndNameList(List<String> amazonSNSPersonIdAndNameList) {
		this.amazonSNSPersonIdAndNameList = amazonSNSPersonIdAndNameList;
		return this;
	}

	public BaRegulationItem setAmazonSNSVisitorIdAndNameList(List<String> amazonSNSVisitorIdAndNameList) {
		this.amazonSNSVisitorIdAndNameList = amazonSNSVisitorIdAndNameList;
		return this;
	}

	public BaRegulationItem setWhatsAppSmobileNo(String whatsAppSmobileNo) {
		this.whatsAppSmobileNo = whatsAppSmobileNo;
		return this;
	}

	public BaRegulationItem setWhatsAppPersonIdAddr(String whatsAppPersonIdAddr) {
		this.whatsAppPersonIdAddr = whatsAppPersonIdAddr;
		return this;
	}

	public BaRegulationItem setWhatsAppVisitorIdAddr(String whatsAppVisitorIdAddr) {
		this.whatsAppVisitorIdAddr = whatsAppVisitorIdAddr;
		return this;
	}

	public BaRegulationItem setWhatsAppPersonIdAndNameList(List<String> whatsAppPersonIdAndNameList) {
		this.whatsAppPersonIdAndNameList = whatsAppPersonIdAndNameList;
		return this;
	}
	
	public BaRegulationItem setWhatsAppVisitorIdAndNameList(List<String> whatsAppVisitorIdAndNameList) {
		this.whatsAppVisitorIdAndNameList = whatsAppVisitorIdAndNameList;
		return this;
	}
	
	public BaRegulationItem setLineIspIntegrationServerId(String lineIspIntegrationServerId) {
		this.lineIspIntegrationServerId = lineIspIntegrationServerId;
		return this;
	}

	public BaRegulationItem setEventName(String eventName) {
		this.eventName = eventName;
		return this;
	}

	// Level is kept as text, and nothing here limits it to a fixed set of values.
	public BaRegulationItem setEventLevel(String eventLevel) {
		this.eventLevel = eventLevel;
		return this;
	}

	public BaRegulationItem setCapture(String capture) {
		this.capture = capture;
		return this;
	}

	public BaRegulationItem setCapturePop(String capturePop) {
		this.capturePop = capturePop;
		return this;
	}

	public BaRegulationItem setIvsChannelId(String ivsChannelId) {
		this.ivsChannelId = ivsChannelId;
		return this;
	}

	// Accepts null, which getCaptureTimes then returns as is.
	public BaRegulationItem setCaptureTimes(Short captureTimes) {
		this.captureTimes = captureTimes;
		return this;
	}

	// The value is text even though its field comment gives a kb unit, so a size of 512 kb is held
	// as the string "512".
	public BaRegulationItem setTargetValue(String targetValue) {
		this.targetValue = targetValue;
		return this;
	}
	
	// Builds the text by string concatenation, so null fields print as "null" and each list prints
	// through its own toString.
	@Override
	public String toString() {
		return "BaRegulationItem(id=" + this.getId() + ", name=" + this.getName() + ", triggerType=" + this.getTriggerType() + ", baRegulationRuleItemList=" + this.getBaRegulationRuleItemList() + ", baRegulationLinkageOutItemList=" + this.getBaRegulationLinkageOutItemList() + ", triggered=" + this.isTriggered() + ", specificTriggerRule=" + this.getSpecificTriggerRule() + ", outputDoorAddr=" + this.getOutputDoorAddr() + ", outputDoorName=" + this.getOutputDoorName() + ", doorActionType=" + this.getDoorActionType() + ", doorActionTime=" + this.getDoorActionTime() + ", outputAuxOutAddr=" + this.getOutputAuxOutAddr() + ", outputAuxOutName=" + this.getOutputAuxOutName() + ", auxoutActionType=" + this.getAuxoutActionType() + ", auxoutActionTime=" + this.getAuxoutActionTime() + ", mailAddr=" + this.getMailAddr() + ", mailPersonIdAddr=" + this.getMailPersonIdAddr() + ", mailVisitorIdAddr=" + this.getMailVisitorIdAddr() + ", mailPersonIdAndNameList=" + this.getMailPersonIdAndNameList() + ", mailVisitorIdAndNameList=" + this.getMailVisitorIdAndNameList() + ", mobileAddr=" + this.getMobileAddr() + ", smsPersonIdAddr=" + this.getSmsPersonIdAddr() + ", smsVisitorIdAddr=" + this.getSmsVisitorIdAddr() + ", smsPersonIdAndNameList=" + this.getSmsPersonIdAndNameList() + ", smsVisitorIdAndNameList=" + this.getSmsVisitorIdAndNameList() + ", amazonSNSmobileNo=" + this.getAmazonSNSmobileNo() + ", amazonSNSPersonIdAddr=" + this.getAmazonSNSPersonIdAddr() + ", amazonSNSVisitorIdAddr=" + this.getAmazonSNSVisitorIdAddr() + ", amazonSNSPersonIdAndNameList=" + this.getAmazonSNSPersonIdAndNameList() + ", amazonSNSVisitorIdAndNameList=" + this.getAmazonSNSVisitorIdAndNameList() + ", whatsAppSmobileNo=" + this.getWhatsAppSmobileNo() + ", whatsAppPersonIdAddr=" + this.getWhatsAppPersonIdAddr() + ", whatsAppVisitorIdAddr=" + this.getWhatsAppVisitorIdAddr() + ", whatsAppPersonIdAndNameList=" + this.getWhatsAppPersonIdAndNameList() + ", whatsAppVisitorIdAndNameList=" + this.getWhatsAppVisitorIdAndNameList() + ", lineIspIntegrationServerId=" + this.getLineIspIntegrationServerId() + ", eventName=" + this.getEventName() + ", eventLevel=" + this.getEventLevel() + ", capture=" + this.getCapture() + ", capturePop=" + this.getCapturePop() + ", ivsChannelId=" + this.getIvsChannelId() + ", captureTimes=" + this.getCaptureTimes() + ", targetValue=" + this.getTargetValue() + ")";
	}
	
}
