/*
 * Describes one row of the global linkage list grid and also carries the full set of linkage
 * settings: trigger, input point, door, auxiliary output, floor, mail, mobile and video actions.
 * The class annotations give the SQL source and the grid setup. The source is the linkage table
 * left-joined to its input table, ordered newest CREATE_TIME first. The grid has three row
 * operations, each gated by a permission string. Field annotations bind id, name, enabled,
 * isApplyToAll and channelId to columns of that join, and the remaining fields are read and
 * written only through their accessors. Because of the left join, a linkage with two input rows
 * yields two grid rows that share id but differ in channelId, and a linkage with no input row
 * yields one row whose channelId is null.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * 描述：VmsGlobalLinkage 视频资源的联动设置页面-实体item
 */
@From(after = "VMS_GLOBALLINKAGE t LEFT JOIN VMS_GLOBALLINKAGE_IN i ON t.ID = I.LINKAGE_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 650,
        winWidth = 800,
        operates = {
                @GridOperate(
                        type = "edit",
                        permission = "vms:globalLinkage:edit",
                        url = "/vmsGlobalLinkage.do?edit",
                        label = "common_op_edit"
                ),
                @GridOperate(
                        type = "del",
                        permission = "vms:globalLinkage:del",
                        url = "/vmsGlobalLinkage.do?del&name=(name)",
                        label = "common_op_del"
                ),
                @GridOperate(
                        type = "custom",
                        permission = "vms:globalLinkage:addPerson",
                        filter = "vmsGlobalLinkageAddPersonShow",
                        click = "vmsGlobalLinkageAddPersonValid",
                        label = "pers_common_addPerson"
                )
        }
)
public class VmsGlobalLinkageItem extends BaseItem implements Serializable {
    // Fixed serial version for the Serializable contract; changing it makes previously serialized
    // instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Bound to t.ID and shown as the leading checkbox column; the class-level idField refers to
    // this field by name, so renaming it means changing idField too.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    //名称
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "common_linkIO_linkageName",
                sortNo = 1, editPermission = "vms:globalLinkage:edit", editUrl = "/vmsGlobalLinkage.do?edit")
    private String name;
    // Grid column with no @Column binding, unlike id, name, enabled, isApplyToAll and channelId,
    // and its sort attribute is set to "na".
    @GridColumn(label = "common_linkIO_conditions", sortNo = 2, width = "150",  sort = "na")
    private String triggerCondName;
    //是否启用
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable", sortNo = 3, columnType = "custom", convert = "convertToIcon")
    private Boolean enabled;
    //是否应用到所有人员
    @Column(name = "t.IS_APPLY_TO_ALL")
    @GridColumn(label = "vms_globalLinkage_scope", format = "0=vms_globalLinkage_everyPerson,1=vms_globalLinkage_selectedPerson,2=vms_globalLinkage_noSupportPerson", sortNo = 4)
    private Short isApplyToAll;
    //联查 VMS_GLOBALLINKAGE_IN 得到的输入点ID
    @Column(name = "i.INPUT_ID")
    private String channelId;

    //触发条件
    private String triggerCond;
    //门禁输入点地址
    private String inputAddr;
    //门禁输入点名称
    private String inputName;
    //联动门点ID
    private String outputDoorAddr;
    //联动门点名称
    private String outputDoorName;
    //门禁动作类型
    private String doorActionType;
    //门禁动作时间
    private String doorActionTime;
    //联动辅助输出点地址
    private String outputAuxOutAddr;
    //联动辅助输出点名称
    private String outputAuxOutName;
    //辅助输出动作类型
    private String auxoutActionType;
    //辅助输出动作时间
    private String auxoutActionTime;
    //联动楼层地址
    private String outputFloorAddr;
    //联动楼层名称
    private String outputFloorName;
    //楼层动作延时
    private String floorActionDelay;
    //楼层动作时间
    private String floorActionTime;
    //楼层动作类型
    private String floorActionType;
    //邮箱地址
    private String mailAddr;
    //手机号码
    private String mobileAddr;
    //操作
    private String opType;
    //弹出视频
    private String popUpVideo;
    //录像
    private String record;
    //抓拍
    private String capture;
    //联动弹出视频
    private int popUpTimes;
    //联动录像
    private int recordTimes;
    //联动抓拍
    private int captureTimes;

    // Leaves every field at its Java default, so the three int counters read 0 and all other
    // fields read null.
    public VmsGlobalLinkageItem() {}

    // Forwards the flag unchanged to the BaseItem constructor; this class adds no handling of its
    // own.
    public VmsGlobalLinkageItem(Boolean equals) {
        super(equals);
    }

    // Holds only the id, with BaseItem built from true, the same result as calling the Boolean
    // constructor with Boolean.TRUE and then setId.
    public VmsGlobalLinkageItem(String id) {
        super(true);
        this.id = id;
    }

    // Assigns id, name, enabled and isApplyToAll only, and BaseItem is built through its implicit
    // no-argument constructor rather than super(true) as in the String constructor.
    public VmsGlobalLinkageItem(String id, String name, Date startTime, Date endTime,
                                Boolean enabled, Short isApplyToAll) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.isApplyToAll = isApplyToAll;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTriggerCondName() {
        return triggerCondName;
    }

    public void setTriggerCondName(String triggerCondName) {
        this.triggerCondName = triggerCondName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Boolean rather than boolean, so null is possible when the column is null or the field was
    // never set; the grid renders this value through the convertToIcon converter.
    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    // The grid format maps 0, 1 and 2 to the label keys everyPerson, selectedPerson and
    // noSupportPerson, so the stored number selects which scope label is shown.
    public Short getIsApplyToAll() {
        return isApplyToAll;
    }

    public void setIsApplyToAll(Short isApplyToAll) {
        // Accepts any Short, including null; nothing in this class limits the value to the three
        // codes the grid format knows.
        this.isApplyToAll = isApplyToAll;
    }

    public String getTriggerCond() {
        return triggerCond;
    }

    public void setTriggerCond(String triggerCond) {
        this.triggerCond = triggerCond;
    }

    public String getInputAddr() {
        return inputAddr;
    }

    public void setInputAddr(String inputAddr) {
        this.inputAddr = inputAddr;
    }

    public String getInputName() {
        return inputName;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public String getOutputDoorAddr() {
        return outputDoorAddr;
    }

    public void setOutputDoorAddr(String outputDoorAddr) {
        this.outputDoorAddr = outputDoorAddr;
    }

    public String getOutputDoorName() {
        return outputDoorName;
    }

    public void setOutputDoorName(String outputDoorName) {
        this.outputDoorName = outputDoorName;
    }

    public String getDoorActionType() {
        return doorActionType;
    }

    public void setDoorActionType(String doorActionType) {
        this.doorActionType = doorActionType;
    }

    public String getDoorActionTime() {
        return doorActionTime;
    }

    public void setDoorActionTime(String doorActionTime) {
        this.doorActionTime = doorActionTime;
    }

    public String getOutputAuxOutAddr() {
        return outputAuxOutAddr;
    }

    public void setOutputAuxOutAddr(String outputAuxOutAddr) {
        this.outputAuxOutAddr = outputAuxOutAddr;
    }

    public String getOutputAuxOutName() {
        return outputAuxOutName;
    }

    public void setOutputAuxOutName(String outputAuxOutName) {
        this.outputAuxOutName = outputAuxOutName;
    }

    public String getAuxoutActionType() {
        return auxoutActionType;
    }

    public void setAuxoutActionType(String auxoutActionType) {
        this.auxoutActionType = auxoutActionType;
    }

    public String getAuxoutActionTime() {
        return auxoutActionTime;
    }

    public void setAuxoutActionTime(String auxoutActionTime) {
        this.auxoutActionTime = auxoutActionTime;
    }

    public String getOutputFloorAddr() {
        return outputFloorAddr;
    }

    public void setOutputFloorAddr(String outputFloorAddr) {
        this.outputFloorAddr = outputFloorAddr;
    }

    public String getOutputFloorName() {
        return outputFloorName;
    }

    public void setOutputFloorName(String outputFloorName) {
        this.outputFloorName = outputFloorName;
    }

    public String getFloorActionDelay() {
        return floorActionDelay;
    }

    public void setFloorActionDelay(String floorActionDelay) {
        this.floorActionDelay = floorActionDelay;
    }

    public String getFloorActionTime() {
        return floorActionTime;
    }

    public void setFloorActionTime(String floorActionTime) {
        this.floorActionTime = floorActionTime;
    }

    public String getFloorActionType() {
        return floorActionType;
    }

    public void setFloorActionType(String floorActionType) {
        this.floorActionType = floorActionType;
    }

    public String getMailAddr() {
        return mailAddr;
    }

    public void setMailAddr(String mailAddr) {
        this.mailAddr = mailAddr;
    }

    public String getMobileAddr() {
        return mobileAddr;
    }

    public void setMobileAddr(String mobileAddr) {
        this.mobileAddr = mobileAddr;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getPopUpVideo() {
        return popUpVideo;
    }

    public void setPopUpVideo(String popUpVideo) {
        this.popUpVideo = popUpVideo;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getCapture() {
        return capture;
    }

    public void setCapture(String capture) {
        this.capture = capture;
    }

    // Primitive int, so an unset count reads 0 rather than null, and a stored 0 cannot be told
    // apart from a count never supplied; the same holds for recordTimes and captureTimes.
    public int getPopUpTimes() {
        return popUpTimes;
    }

    public void setPopUpTimes(int popUpTimes) {
        this.popUpTimes = popUpTimes;
    }

    public int getRecordTimes() {
        return recordTimes;
    }

    public void setRecordTimes(int recordTimes) {
        this.recordTimes = recordTimes;
    }

    public int getCaptureTimes() {
        return captureTimes;
    }

    public void setCaptureTimes(int captureTimes) {
        this.captureTimes = captureTimes;
    }

    // INPUT_ID of the joined input row; null when the linkage matched no row in
    // VMS_GLOBALLINKAGE_IN.
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public String toString() {
        // Concatenates every field through its getter into one line; null fields print as "null"
        // and the int counters as numbers, so a freshly constructed item shows id=null and
        // popUpTimes=0.
        return "VmsGlobalLinkageItem(id=" + this.getId() + ", name=" + this.getName() + ", triggerCondName=" + this.getTriggerCondName() + ", enabled=" + this.getEnabled() + ", isApplyToAll=" + this.getIsApplyToAll() + ", channelId=" + this.getChannelId() + ", triggerCond=" + this.getTriggerCond() + ", inputAddr=" + this.getInputAddr() + ", inputName=" + this.getInputName() + ", outputDoorAddr=" + this.getOutputDoorAddr() + ", outputDoorName=" + this.getOutputDoorName() + ", doorActionType=" + this.getDoorActionType() + ", doorActionTime=" + this.getDoorActionTime() + ", outputAuxOutAddr=" + this.getOutputAuxOutAddr() + ", outputAuxOutName=" + this.getOutputAuxOutName() + ", auxoutActionType=" + this.getAuxoutActionType() + ", auxoutActionTime=" + this.getAuxoutActionTime() + ", outputFloorAddr=" + this.getOutputFloorAddr() + ", outputFloorName=" + this.getOutputFloorName() + ", floorActionDelay=" + this.getFloorActionDelay() + ", floorActionTime=" + this.getFloorActionTime() + ", floorActionType=" + this.getFloorActionType() + ", mailAddr=" + this.getMailAddr() + ", mobileAddr=" + this.getMobileAddr() + ", opType=" + this.getOpType() + ", popUpVideo=" + this.getPopUpVideo() + ", record=" + this.getRecord() + ", capture=" + this.getCapture() + ", popUpTimes=" + this.getPopUpTimes() + ", recordTimes=" + this.getRecordTimes() + ", captureTimes=" + this.getCaptureTimes() + ")";
    }
}
