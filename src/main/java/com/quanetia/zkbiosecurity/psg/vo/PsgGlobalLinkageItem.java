/*
 * Holds one global linkage row for a grid and for passing a linkage's settings around. Only id,
 * name and applyTo carry @Column mappings onto the PSG_GLOBALLINKAGE table aliased t. Every other
 * field, including the trigger, input, output, mail, media, video, record, capture and phone
 * settings, has no mapping and changes only through its setter. Each setter returns this so calls
 * can be chained. toString reads every field back through its getter.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "PSG_GLOBALLINKAGE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",winWidth=900,winHeight=650,
		operates={
				@GridOperate(type="edit",url="psgGlobalLinkage.do?edit",permission="psg:globalLinkage:edit",label="common_op_edit"),
				@GridOperate(type="del",url="psgGlobalLinkage.do?del&name=(name)",permission="psg:globalLinkage:del",label="common_op_del"),
				@GridOperate(type="custom",filter="psgGlobalLinkageAddPersonShow",permission="psg:globalLinkage:addPerson",click="accGlobalLinkageAddPersonValid",label="pers_common_addPerson"),
				}
)
public class PsgGlobalLinkageItem extends BaseItem implements Serializable{
	// Fixed at 1; changing it makes instances serialized earlier fail to deserialize.
	private static final long serialVersionUID = 1L;
	
	// Checkbox column placed first by sortNo 0; its value is the row key named by idField in
	// @GridConfig.
	@GridColumn(checkbox=true,width="40",sortNo=0)
	@Column(name="t.ID")
	private String id;
	
	// Editable grid column that uses the same edit URL and permission as the edit operation in
	// @GridConfig.
	@GridColumn(columnType="edit",editPermission="psg:globalLinkage:edit",editUrl="psgGlobalLinkage.do?edit",label="common_linkIO_linkageName",sortNo=1)
	@Column(name="t.NAME")
	private String name;
	
	// Shown as a grid column but has no @Column mapping, unlike id, name and applyTo, so its value
	// comes only from setTriggerCondName.
	@GridColumn(sort="na",label="common_linkIO_conditions",width="150",sortNo=2)
	private String triggerCondName;

	// Stored as a numeric code whose grid label comes from the format string. For example, 0 shows
	// psg_gapb_allPerson and 2 shows psg_gapb_excludeSelected. Any code outside 0 to 2, or null,
	// matches no entry in that format.
	@GridColumn(format="0=psg_gapb_allPerson,1=psg_gapb_justSelected,2=psg_gapb_excludeSelected",label="psg_gapb_applyTo")
	@Column(name="t.APPLY_TO")
	private Short applyTo;
	
	// startTime and endTime are plain Date fields with no column or grid mapping.
	private Date startTime;
	
	private Date endTime;
	
	private String triggerCond;
	
	/**
	 * 输入点地址
	 */
	private String inputAddr;
	
	/**
	 * 输入点名称
	 */
	private String inputName;
	
	/**
	 * 输入点类型
	 */
	private String inputType;
	
	/**
	 * 输出点地址
	 */
	private String outputGateAddr;
	
	/**
	 * 输出点名称
	 */
	private String outputGateName;
	
	/**
	 * 邮箱地址
	 */
	private String mailAddr;
	
	/**
	 * 操作行为
	 */
	private String opType;
	
	// baseMediaFileId, together with the path, name, size and suffix fields below, describes one
	// media file. The size is kept as a String, not a number.
	private String baseMediaFileId;
	
	/**
	 * 基地文件路径
	 */
	private String baseMediaFilePath;
	
	/**
	 * 基地文件名称
	 */
	private String baseMediaFileName;
	
	/**
	 * 基地文件大小
	 */
	private String baseMediaFileSize; 
	
	/**
	 * 基地文件扩展名
	 */
	private String baseMediaFileSuffix;
	
	/**
	 * 设备操作类型
	 */
	private String gateActionType;
	
	/**
	 * 设备操作时间
	 */
	private String gateActionTime;
	
	/**
	 * 弹出视频
	 */
	private String popUpVideo;
	
	/**
	 * 联动记录
	 */
	private String record;
	
	/**
	 * 联动抓拍
	 */
	private String capture;
	
	/**
	 * 弹出次数
	 */
	private Integer popUpTimes;
	
	/**
	 * 记录前时间
	 */
	private Integer recordBeforeTime;
	
	/**
	 * 记录次数
	 */
	private Integer recordTimes;
	
	/**
	 * 抓拍次数
	 */
	private Integer captureTimes;
	
	/**
	 * 手机号码
	 */
	private String mobileNo;
	
	/**
	 * WhatsApp号码
	 */
	private String whatsappMobileNo;
	
	// Leaves every field null, including id.
	public PsgGlobalLinkageItem(){}
	
	// Unlike the no-arg constructor, this passes Boolean.TRUE to the BaseItem constructor before
	// storing the id.
	public PsgGlobalLinkageItem(String id){
		super(Boolean.TRUE);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
	
	public String getTriggerCondName() {
		return triggerCondName;
	}

	public Short getApplyTo() {
		return applyTo;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getTriggerCond() {
		return triggerCond;
	}

	public String getInputAddr() {
		return inputAddr;
	}

	public String getInputName() {
		return inputName;
	}

	public String getInputType() {
		return inputType;
	}

	public String getOutputGateAddr() {
		return outputGateAddr;
	}

	public String getOutputGateName() {
		return outputGateName;
	}

	public String getMailAddr() {
		return mailAddr;
	}

	public String getOpType() {
		return opType;
	}

	public String getBaseMediaFileId() {
		return baseMediaFileId;
	}

	public String getBaseMediaFilePath() {
		return baseMediaFilePath;
	}

	public String getBaseMediaFileName() {
		return baseMediaFileName;
	}

	public String getBaseMediaFileSize() {
		return baseMediaFileSize;
	}

	public String getBaseMediaFileSuffix() {
		return baseMediaFileSuffix;
	}

	public String getGateActionType() {
		return gateActionType;
	}

	public String getGateActionTime() {
		return gateActionTime;
	}

	public String getPopUpVideo() {
		return popUpVideo;
	}

	public String getRecord() {
		return record;
	}

	public String getCapture() {
		return capture;
	}

	public Integer getPopUpTimes() {
		return popUpTimes;
	}

	public Integer getRecordBeforeTime() {
		return recordBeforeTime;
	}

	public Integer getRecordTimes() {
		return recordTimes;
	}

	public Integer getCaptureTimes() {
		return captureTimes;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public String getWhatsappMobileNo() {
		return whatsappMobileNo;
	}

	// Returns this so setters chain, e.g. new PsgGlobalLinkageItem().setName(n).setApplyTo((short)
	// 1).
	public PsgGlobalLinkageItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgGlobalLinkageItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgGlobalLinkageItem setTriggerCondName(String triggerCondName) {
		this.triggerCondName = triggerCondName;
		return this;
	}

	public PsgGlobalLinkageItem setApplyTo(Short applyTo) {
		this.applyTo = applyTo;
		return this;
	}

	public PsgGlobalLinkageItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public PsgGlobalLinkageItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public PsgGlobalLinkageItem setTriggerCond(String triggerCond) {
		this.triggerCond = triggerCond;
		return this;
	}

	public PsgGlobalLinkageItem setInputAddr(String inputAddr) {
		this.inputAddr = inputAddr;
		return this;
	}

	public PsgGlobalLinkageItem setInputName(String inputName) {
		this.inputName = inputName;
		return this;
	}

	public PsgGlobalLinkageItem setInputType(String inputType) {
		this.inputType = inputType;
		return this;
	}

	public PsgGlobalLinkageItem setOutputGateAddr(String outputGateAddr) {
		this.outputGateAddr = outputGateAddr;
		return this;
	}

	public PsgGlobalLinkageItem setOutputGateName(String outputGateName) {
		this.outputGateName = outputGateName;
		return this;
	}

	public PsgGlobalLinkageItem setMailAddr(String mailAddr) {
		this.mailAddr = mailAddr;
		return this;
	}

	public PsgGlobalLinkageItem setOpType(String opType) {
		this.opType = opType;
		return this;
	}

	public PsgGlobalLinkageItem setBaseMediaFileId(String baseMediaFileId) {
		this.baseMediaFileId = baseMediaFileId;
		return this;
	}

	public PsgGlobalLinkageItem setBaseMediaFilePath(String baseMediaFilePath) {
		this.baseMediaFilePath = baseMediaFilePath;
		return this;
	}

	public PsgGlobalLinkageItem setBaseMediaFileName(String baseMediaFileName) {
		this.baseMediaFileName = baseMediaFileName;
		return this;
	}

	public PsgGlobalLinkageItem setBaseMediaFileSize(String baseMediaFileSize) {
		this.baseMediaFileSize = baseMediaFileSize;
		return this;
	}

	public PsgGlobalLinkageItem setBaseMediaFileSuffix(String baseMediaFileSuffix) {
		this.baseMediaFileSuffix = baseMediaFileSuffix;
		return this;
	}

	public PsgGlobalLinkageItem setGateActionType(String gateActionType) {
		this.gateActionType = gateActionType;
		return this;
	}

	public PsgGlobalLinkageItem setGateActionTime(String gateActionTime) {
		this.gateActionTime = gateActionTime;
		return this;
	}

	public PsgGlobalLinkageItem setPopUpVideo(String popUpVideo) {
		this.popUpVideo = popUpVideo;
		return this;
	}

	public PsgGlobalLinkageItem setRecord(String record) {
		this.record = record;
		return this;
	}

	public PsgGlobalLinkageItem setCapture(String capture) {
		this.capture = capture;
		return this;
	}

	public PsgGlobalLinkageItem setPopUpTimes(Integer popUpTimes) {
		this.popUpTimes = popUpTimes;
		return this;
	}

	public PsgGlobalLinkageItem setRecordBeforeTime(Integer recordBeforeTime) {
		this.recordBeforeTime = recordBeforeTime;
		return this;
	}

	public PsgGlobalLinkageItem setRecordTimes(Integer recordTimes) {
		this.recordTimes = recordTimes;
		return this;
	}

	public PsgGlobalLinkageItem setCaptureTimes(Integer captureTimes) {
		this.captureTimes = captureTimes;
		return this;
	}

	public PsgGlobalLinkageItem setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
		return this;
	}

	public PsgGlobalLinkageItem setWhatsappMobileNo(String whatsappMobileNo) {
		this.whatsappMobileNo = whatsappMobileNo;
		return this;
	}

	@Override
	public String toString() {
		// Concatenates all thirty fields in declaration order through their getters. Null fields
		// print as the text "null", and Dates use Date.toString.
		return "PsgGlobalLinkageItem(id=" + this.getId() + ", name=" + this.getName() + ", triggerCondName=" + this.getTriggerCondName() + ", applyTo=" + this.getApplyTo() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", triggerCond=" + this.getTriggerCond() + ", inputAddr=" + this.getInputAddr() + ", inputName=" + this.getInputName() + ", inputType=" + this.getInputType() + ", outputGateAddr=" + this.getOutputGateAddr() + ", outputGateName=" + this.getOutputGateName() + ", mailAddr=" + this.getMailAddr() + ", opType=" + this.getOpType() + ", baseMediaFileId=" + this.getBaseMediaFileId() + ", baseMediaFilePath=" + this.getBaseMediaFilePath() + ", baseMediaFileName=" + this.getBaseMediaFileName() + ", baseMediaFileSize=" + this.getBaseMediaFileSize() + ", baseMediaFileSuffix=" + this.getBaseMediaFileSuffix() + ", gateActionType=" + this.getGateActionType() + ", gateActionTime=" + this.getGateActionTime() + ", popUpVideo=" + this.getPopUpVideo() + ", record=" + this.getRecord() + ", capture=" + this.getCapture() + ", popUpTimes=" + this.getPopUpTimes() + ", recordBeforeTime=" + this.getRecordBeforeTime() + ", recordTimes=" + this.getRecordTimes() + ", captureTimes=" + this.getCaptureTimes() + ", mobileNo=" + this.getMobileNo() + ", whatsappMobileNo=" + this.getWhatsappMobileNo() + ")";
	}

}
