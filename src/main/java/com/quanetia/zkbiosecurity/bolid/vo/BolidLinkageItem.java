/*
 * Carries one linkage row for a grid and its edit form. The @From fragment left-joins each
 * BOLID_LINKAGE row (alias t) to ACC_DEVICE (alias d) on DEV_ID, so a linkage keeps its row even
 * when no device matches, and the device columns are then null. Rows come newest CREATE_TIME
 * first. Fields with @Column are read from that query and @GridColumn fields define the visible
 * grid. authAreaIdIn narrows the query rather than holding a value, and the trigger and action
 * fields have no mapping, so they are reached only through their accessors.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 联动设计VO
 *
 */
@From(after = "BOLID_LINKAGE t LEFT JOIN ACC_DEVICE d ON t.DEV_ID=d.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
        winHeight = 650, winWidth = 800,
        operates = {
                @GridOperate(type = "edit", permission = "bolid:linkage:edit",
                        url = "/bolidLinkage.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "bolid:linkage:del",
                        url = "/bolidLinkage.do?del&names=(name)", label = "common_op_del")
        })
public class BolidLinkageItem extends BaseItem {
    // Primary key of the linkage row, shown as the checkbox column at position 0. GridConfig's
    // idField names it as the row identifier for the edit and delete operations.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    // Shown as an edit-link column that needs the bolid:linkage:edit permission. The delete
    // operation's URL template also refers to this value through its (name) placeholder.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "common_linkIO_linkageName", width = "100", sortNo = 1, editPermission = "bolid:linkage:edit", editUrl = "/bolidLinkage.do?edit")
    private String name;

    // Read from the joined device row, so it is null when no ACC_DEVICE row matches, because the
    // join is a LEFT JOIN.
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150", sortNo = 2)
    private String deviceAlias;

    // Has a grid column but no @Column, so the query never fills it. It stays null until
    // setTriggerCond is called.
    @GridColumn(label = "common_linkIO_conditions", width = "400", sortNo = 3)
    private String triggerCond;//触发条件显示

    // Taken from d.ID rather than t.DEV_ID, so it is null whenever the join finds no device, even
    // if t.DEV_ID holds a value.
    @Column(name = "d.ID")
    private String deviceId;

    // A query filter, not a result column: its value is formatted into the IN (%s) clause with
    // quote formatting. Because the test is on d, a linkage with no matching device has a null
    // AUTH_AREA_ID and drops out whenever this filter applies.
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    // This field and the ones down to mobileNo have neither @Column nor @GridColumn. They start
    // null and change only through the setters below.
    private String triggerCondName;//联动条件名称
    private String inputType;//输入点类型
    private Short doorActionType;//门动作类型
    private Short doorActionTime;//门动作触发时间
    private Short auxoutActionType;//辅助输出动作类型
    private Short auxoutActionTime;//辅助输出动作触发时间
    private String mailAddr;//邮件地址
    private String popUpVideo;//视频弹窗id
    private Integer popUpTime;//视频弹窗时长
    private String record;//视频录像id
    private Integer recordTime;//视频录像时长
    private String capture;//视频抓拍id
    private Integer captureTime;//视频抓拍时长
    private String mobileNo;//手机号码


    public BolidLinkageItem() {
    }

    // Passes the flag unchanged to the BaseItem constructor, where its effect is defined.
    public BolidLinkageItem(Boolean equals) {
        super(equals);
    }

    // Id-only constructor for lookups. It passes Boolean.TRUE to BaseItem, which the two-argument
    // constructor does not do.
    public BolidLinkageItem(String id) {
        super(Boolean.TRUE);
        this.id = id;
    }
    

    // Uses BaseItem's no-argument constructor and sets only id and name; every other field stays
    // null.
    public BolidLinkageItem(String id, String name) {
        this.id = id;
        this.name = name;
    }


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getTriggerCond() {
        return triggerCond;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getTriggerCondName() {
        return triggerCondName;
    }

    public String getInputType() {
        return inputType;
    }

    public Short getDoorActionType() {
        return doorActionType;
    }

    public Short getDoorActionTime() {
        return doorActionTime;
    }

    public Short getAuxoutActionType() {
        return auxoutActionType;
    }

    public Short getAuxoutActionTime() {
        return auxoutActionTime;
    }

    public String getMailAddr() {
        return mailAddr;
    }

    public String getPopUpVideo() {
        return popUpVideo;
    }

    public Integer getPopUpTime() {
        return popUpTime;
    }

    public String getRecord() {
        return record;
    }

    public Integer getRecordTime() {
        return recordTime;
    }

    public String getCapture() {
        return capture;
    }

    public Integer getCaptureTime() {
        return captureTime;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    // The only way triggerCond gets a value, since no column feeds it.
    public void setTriggerCond(String triggerCond) {
        this.triggerCond = triggerCond;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    // Set this before querying to restrict linkages to devices in the given areas.
    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }

    public void setTriggerCondName(String triggerCondName) {
        this.triggerCondName = triggerCondName;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setDoorActionType(Short doorActionType) {
        this.doorActionType = doorActionType;
    }

    public void setDoorActionTime(Short doorActionTime) {
        this.doorActionTime = doorActionTime;
    }

    public void setAuxoutActionType(Short auxoutActionType) {
        this.auxoutActionType = auxoutActionType;
    }

    public void setAuxoutActionTime(Short auxoutActionTime) {
        this.auxoutActionTime = auxoutActionTime;
    }

    public void setMailAddr(String mailAddr) {
        this.mailAddr = mailAddr;
    }

    public void setPopUpVideo(String popUpVideo) {
        this.popUpVideo = popUpVideo;
    }

    public void setPopUpTime(Integer popUpTime) {
        this.popUpTime = popUpTime;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setRecordTime(Integer recordTime) {
        this.recordTime = recordTime;
    }

    public void setCapture(String capture) {
        this.capture = capture;
    }

    public void setCaptureTime(Integer captureTime) {
        this.captureTime = captureTime;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
