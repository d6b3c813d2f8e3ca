/*
 * Holds one linkage configuration as a flat bean of Strings: a name, manufacturer and input type,
 * the trigger conditions, and, for each kind of target, its ids plus an action type and time. The
 * class annotations describe a grid over IAS_LINKAGE aliased t, sorted oldest CREATE_TIME first,
 * with edit and delete operations that carry the permission strings ias:linkage:edit and
 * ias:linkage:del; the delete URL holds a (name) placeholder matching the name field. Only id,
 * name, manufacturer and inputType carry @Column. triggerCondNames is a grid column with no
 * @Column, and the remaining fields carry no annotations. Each setter returns this, so calls
 * chain, as in new IasLinkageItem(id).setName(n).setInputType("point").
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 联动实体类
 */
@GridConfig(operate = true, winHeight = 650, winWidth = 800, minWidth = "140", operates = {
		@GridOperate(type = "edit", permission = "ias:linkage:edit", url = "/iasLinkage.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "ias:linkage:del", url = "/iasLinkage.do?del&name=(name)", label = "common_op_del") })
@From(after = "IAS_LINKAGE t")
@OrderBy(after = "t.CREATE_TIME ASC")
public class IasLinkageItem extends BaseItem {

    // Java drops its default constructor once any constructor is declared, so this explicit
    // no-argument one is needed; it leaves every field null and calls the BaseItem no-argument
    // constructor implicitly.
    public IasLinkageItem() {
    }

    // Passes fromPara unchanged to the BaseItem constructor and sets no field of this class.
    public IasLinkageItem(Boolean fromPara) {
        super(fromPara);
    }

    // Same as new IasLinkageItem(true) followed by setId(id): the flag is fixed to true and only
    // id is filled, so name and every target field stay null.
    public IasLinkageItem(String id) {
        super(true);
        this.id = id;
    }

    // The equalTag "=" on t.ID is the only explicit match operator among this class's columns;
    // name, manufacturer and inputType leave it unset.
    @Column(name = "t.ID", equalTag = "=")
	@GridColumn(checkbox = true, sort = "na", sortNo = 0, width = "40")
	private String id;

	/** 联动配置名字 **/
	@Column(name = "t.NAME")
	@GridColumn(columnType = "edit",editPermission ="ias:linkage:edit", editUrl = "/iasLinkage.do?edit", label = "common_linkIO_linkageName", width = "140")
	private String name;

	// Mapped to t.MANUFACTURER and shown as a plain 120-wide column; unlike name it has no edit
	// permission or edit URL.
	@Column(name = "t.MANUFACTURER")
	@GridColumn(label = "ias_device_manufacturer", width = "120")
	private String manufacturer;

	/** 联动输入类型：设备、分区、防区或输出 **/
	@Column(name = "t.INPUT_TYPE")
	@GridColumn(label = "pers_attribute_controlType", width = "140", format = "device=common_leftMenu_device,partition=ias_leftMenu_partition,point=ias_leftMenu_point,output=ias_output")
	private String inputType;

	/** 触发条件的名字 **/
	@GridColumn(label = "common_linkIO_conditions", width = "300")
	private String triggerCondNames;

	/** 触发条件 **/
	private String triggerConds;

	/** 报警输入 **/
	private String inputIds;

	/** 信号输出 **/
	private String iasOutputIds;

	/** 信号输出动作类型 **/
	private String iasOutputActionType;

	/** 门禁门 **/
	private String accDoorIds;

	/** 门禁门动作类型 **/
	private String accDoorActionType;

	/** 门禁门动作时间 **/
	private String accDoorActionTime;

	/** 门禁输出 **/
	private String accAuxOutIds;

	/** 门禁输出动作类型 **/
	private String accAuxOutActionType;

	/** 门禁输出动作时间 **/
	private String accAuxOutActionTime;

	/** 视频通道 **/
	private String ivsChannelIds;

	/** 视频录像 **/
	private String ivsRecord;

	/** 视频录像时间 **/
	private String ivsRecordTime;

	/** 视频抓拍 **/
	private String ivsCapture;

	/** 楼层 **/
	private String eleFloorIds;

	/** 楼层动作类型 **/
	private String eleFloorActionType;

	/** 楼层动作时间 **/
	private String eleFloorActionTime;

	/** 通道闸门 **/
	private String psgGateIds;

	/** 通道闸门动作类型 **/
	private String psgGateActionType;

	/** 邮箱地址 **/
	private String mailAddress;

    // Stored exactly as given; nothing in this class trims or validates the number.
    private String smsMobileNo;

    // Kept apart from smsMobileNo, so the two can hold different numbers; neither is checked here.
    private String whatsappMobileNo;

    // One String, like the other Ids fields; this class neither splits nor counts the ids it
    // holds.
    private String lineContactIds;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    // Returns the raw stored code, not a label: the format string on inputType maps device,
    // partition, point and output to label keys, so a stored "point" pairs with ias_leftMenu_point
    // while this getter still yields "point".
    public String getInputType() {
        return inputType;
    }

    // Listed as the 300-wide conditions grid column but with no @Column, so no column name is
    // attached to it here; on a new item it is null until setTriggerCondNames is called.
    public String getTriggerCondNames() {
        return triggerCondNames;
    }

    // The conditions themselves, kept beside their display names in triggerCondNames; neither
    // field is annotated as a column.
    public String getTriggerConds() {
        return triggerConds;
    }

    public String getInputIds() {
        return inputIds;
    }

    public String getIasOutputIds() {
        return iasOutputIds;
    }

    public String getIasOutputActionType() {
        return iasOutputActionType;
    }

    public String getAccDoorIds() {
        return accDoorIds;
    }

    public String getAccDoorActionType() {
        return accDoorActionType;
    }

    public String getAccDoorActionTime() {
        return accDoorActionTime;
    }

    public String getAccAuxOutIds() {
        return accAuxOutIds;
    }

    public String getAccAuxOutActionType() {
        return accAuxOutActionType;
    }

    public String getAccAuxOutActionTime() {
        return accAuxOutActionTime;
    }

    public String getIvsChannelIds() {
        return ivsChannelIds;
    }

    public String getIvsRecord() {
        return ivsRecord;
    }

    public String getIvsRecordTime() {
        return ivsRecordTime;
    }

    public String getIvsCapture() {
        return ivsCapture;
    }

    public String getEleFloorIds() {
        return eleFloorIds;
    }

    public String getEleFloorActionType() {
        return eleFloorActionType;
    }

    public String getEleFloorActionTime() {
        return eleFloorActionTime;
    }

    public String getPsgGateIds() {
        return psgGateIds;
    }

    public String getPsgGateActionType() {
        return psgGateActionType;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public String getSmsMobileNo() {
        return smsMobileNo;
    }

    public String getWhatsappMobileNo() {
        return whatsappMobileNo;
    }

    public String getLineContactIds() {
        return lineContactIds;
    }

    // Setters return this rather than void so calls can chain; each one only assigns its field,
    // with no null check and no copy.
    public IasLinkageItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasLinkageItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    // Accepts any String; only device, partition, point and output have entries in the grid format
    // string, so any other value has no label mapped there.
    public IasLinkageItem setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }

    public IasLinkageItem setTriggerCondNames(String triggerCondNames) {
        this.triggerCondNames = triggerCondNames;
        return this;
    }

    // Does not touch triggerCondNames; a caller changing the conditions has to set the names as
    // well, or the two fields disagree.
    public IasLinkageItem setTriggerConds(String triggerConds) {
        this.triggerConds = triggerConds;
        return this;
    }

    public IasLinkageItem setInputIds(String inputIds) {
        this.inputIds = inputIds;
        return this;
    }

    public IasLinkageItem setIasOutputIds(String iasOutputIds) {
        this.iasOutputIds = iasOutputIds;
        return this;
    }

    public IasLinkageItem setIasOutputActionType(String iasOutputActionType) {
        this.iasOutputActionType = iasOutputActionType;
        return this;
    }

    public IasLinkageItem setAccDoorIds(String accDoorIds) {
        this.accDoorIds = accDoorIds;
        return this;
    }

    public IasLinkageItem setAccDoorActionType(String accDoorActionType) {
        this.accDoorActionType = accDoorActionType;
        return this;
    }

    // Action times are Strings like the ids, so a value such as "5" is stored as text and this
    // class never parses it.
    public IasLinkageItem setAccDoorActionTime(String accDoorActionTime) {
        this.accDoorActionTime = accDoorActionTime;
        return this;
    }

    public IasLinkageItem setAccAuxOutIds(String accAuxOutIds) {
        this.accAuxOutIds = accAuxOutIds;
        return this;
    }

    public IasLinkageItem setAccAuxOutActionType(String accAuxOutActionType) {
        this.accAuxOutActionType = accAuxOutActionType;
        return this;
    }

    public IasLinkageItem setAccAuxOutActionTime(String accAuxOutActionTime) {
        this.accAuxOutActionTime = accAuxOutActionTime;
        return this;
    }

    public IasLinkageItem setIvsChannelIds(String ivsChannelIds) {
        this.ivsChannelIds = ivsChannelIds;
        return this;
    }

    public IasLinkageItem setIvsRecord(String ivsRecord) {
        this.ivsRecord = ivsRecord;
        return this;
    }

    public IasLinkageItem setIvsRecordTime(String ivsRecordTime) {
        this.ivsRecordTime = ivsRecordTime;
        return this;
    }

    public IasLinkageItem setIvsCapture(String ivsCapture) {
        this.ivsCapture = ivsCapture;
        return this;
    }

    public IasLinkageItem setEleFloorIds(String eleFloorIds) {
        this.eleFloorIds = eleFloorIds;
        return this;
    }

    public IasLinkageItem setEleFloorActionType(String eleFloorActionType) {
        this.eleFloorActionType = eleFloorActionType;
        return this;
    }

    public IasLinkageItem setEleFloorActionTime(String eleFloorActionTime) {
        this.eleFloorActionTime = eleFloorActionTime;
        return this;
    }

    public IasLinkageItem setPsgGateIds(String psgGateIds) {
        this.psgGateIds = psgGateIds;
        return this;
    }

    public IasLinkageItem setPsgGateActionType(String psgGateActionType) {
        this.psgGateActionType = psgGateActionType;
        return this;
    }

    public IasLinkageItem setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
        return this;
    }

    public IasLinkageItem setSmsMobileNo(String smsMobileNo) {
        this.smsMobileNo = smsMobileNo;
        return this;
    }

    public IasLinkageItem setWhatsappMobileNo(String whatsappMobileNo) {
        this.whatsappMobileNo = whatsappMobileNo;
        return this;
    }

    public IasLinkageItem setLineContactIds(String lineContactIds) {
        this.lineContactIds = lineContactIds;
        return this;
    }
}
