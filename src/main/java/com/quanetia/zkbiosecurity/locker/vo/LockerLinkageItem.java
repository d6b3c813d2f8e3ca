/*
 * Query and grid row object for locker linkage records. The class-level @From text joins each
 * LOCKER_LINKAGE row to its devices through LOCKER_LINKAGE_DEVICE and then to AUTH_AREA, with the
 * newest CREATE_TIME first. The id and name fields are tied to selected columns, grid columns and
 * the edit and delete operations. The authAreaIdIn field carries an SQL condition that narrows
 * rows by area through the a alias. The other fields have no column annotation and only hold
 * values passed to the plain void setters.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Every join is a LEFT JOIN, so a linkage with no devices still appears once, with null device and
 * area columns. A linkage with three devices yields three joined rows. The a alias set here is the
 * one the area conditions below refer to.
 */
@From(after = "LOCKER_LINKAGE t LEFT JOIN LOCKER_LINKAGE_DEVICE ld ON t.ID=ld.LINKAGE_ID " +
        "LEFT JOIN LOCKER_DEVICE d ON ld.DEV_ID=d.ID LEFT JOIN AUTH_AREA a on d.auth_area_id = a.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 650, winWidth = 800,
        operates = {
                @GridOperate(type = "edit", permission = "locker:linkage:edit", url = "lockerLinkage.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "locker:linkage:del", url = "lockerLinkage.do?del&names=(name)", label = "common_op_del"),
        })
public class LockerLinkageItem extends BaseItem {

    // This is the checkbox column, placed first by sortNo 0, and idField in @GridConfig names this
    // field as the row key.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Shown as an editable column guarded by the same locker:linkage:edit permission and URL as
    // the edit operation declared on the class.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "common_linkIO_linkageName", width = "120", sortNo = 1, editPermission = "locker:linkage:edit", editUrl = "/lockerLinkage.do?edit")
    private String name;

    // This field and triggerCond below are grid columns with no @Column mapping, so their values
    // come only through the setters.
    @GridColumn(label = "common_dev_name", width = "400")
    private String deviceAliass;

    @GridColumn(label = "common_linkIO_conditions", width = "200")    
    private String triggerCond;

    // The %s slot takes this field's value, and formatType quote marks the values for quoting. For
    // example, a list of two area ids keeps only rows whose joined device lies in one of those
    // areas.
    @Condition(value = "a.ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;        //权限区域

    private String triggerCondName;  //触发条件

    private String deviceIds;   //触发设备

    private String mailAddr;

    //视频弹出
    private String popUpVideo;
    private Integer popUpTime; //时长

    //录像
    private String record;
    private Integer recordTime; //时长

    //抓拍
    private String capture;
    private Integer captureTime;


    private String mobileNo;

    private String digifortEventName;

    private String lineContactId;

    private String whatsappMobileNo;

    //条件表达式
    @Condition("a.ID IN (SELECT ua.AUTH_AREA_ID FROM AUTH_USER_AREA ua WHERE ua.AUTH_USER_ID=''{0}'')")
    private String userId;





    // The constructors differ only in what they hand BaseItem: nothing, a caller-chosen flag, or
    // true when an id is given.
    public LockerLinkageItem() {
		super();
	}

	public LockerLinkageItem(Boolean equals) {
		super(equals);
	}

	// Passes true to BaseItem and then sets the id, so new LockerLinkageItem("x") gives an item
	// with id x and the Boolean constructor's flag set to true.
	public LockerLinkageItem(String id) {
		super(true);
		this.id = id;
	}

	// Unlike the id-only constructor, this one relies on the implicit no-argument super(), so
	// BaseItem gets the same setup as with the default constructor.
	public LockerLinkageItem(String id, String name) {
		this.id = id;
		this.name = name;
	}

    // Getters and setters are plain field access with no checks, so null and empty strings pass
    // through unchanged.
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDeviceAliass() {
        return deviceAliass;
    }

    public String getTriggerCond() {
        return triggerCond;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getTriggerCondName() {
        return triggerCondName;
    }

    public String getDeviceIds() {
        return deviceIds;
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

    public String getDigifortEventName() {
        return digifortEventName;
    }

    public String getLineContactId() {
        return lineContactId;
    }

    public String getWhatsappMobileNo() {
        return whatsappMobileNo;
    }

    public String getUserId() {
        return userId;
    }

    // These setters return void, unlike the chaining setters of most other locker items, so calls
    // on this class cannot be chained.
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceAliass(String deviceAliass) {
        this.deviceAliass = deviceAliass;
    }

    public void setTriggerCond(String triggerCond) {
        this.triggerCond = triggerCond;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }

    public void setTriggerCondName(String triggerCondName) {
        this.triggerCondName = triggerCondName;
    }

    public void setDeviceIds(String deviceIds) {
        this.deviceIds = deviceIds;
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

    public void setDigifortEventName(String digifortEventName) {
        this.digifortEventName = digifortEventName;
    }

    public void setLineContactId(String lineContactId) {
        this.lineContactId = lineContactId;
    }

    public void setWhatsappMobileNo(String whatsappMobileNo) {
        this.whatsappMobileNo = whatsappMobileNo;
    }

    // The user id fills the AUTH_USER_AREA subquery declared on the field. For example, user u1
    // keeps only linkages whose device area appears in u1's AUTH_USER_AREA rows.
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
