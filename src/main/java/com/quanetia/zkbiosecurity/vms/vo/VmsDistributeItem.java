/*
 * Describes distribution rows for a grid together with the query that fills them. Class-level
 * annotations give the source tables, the sort order and the edit and delete operations, and each
 * @Column field names the SQL column it is read from. The @Condition fields carry filter fragments
 * rather than displayed data. Rows come from VMS_DISTRIBUTE left-joined to VMS_DEVICE, matching
 * the distribute device IP against the device host, and are sorted oldest first by creation time.
 * Setters are plain void mutators, and toString lists every field through its getter.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because this is a LEFT JOIN, a distribute row whose DISTRIBUTE_DEVICE_IP matches no device HOST
 * still appears. In that case deviceNames and deviceIp are null, since both are read from vd.
 */
@From(after = "VMS_DISTRIBUTE t LEFT JOIN VMS_DEVICE vd ON t.DISTRIBUTE_DEVICE_IP = vd.HOST")
@OrderBy(after="t.CREATE_TIME ASC")
@GridConfig(operate=true,idField="id",winHeight=300,winWidth=500,operates={
@GridOperate( type="edit",permission="vms:distribute:edit",url="/vmsDistribute.do?edit",label="common_op_edit"),
@GridOperate( type="del",permission="vms:distribute:del",url="/vmsDistribute.do?del&names=(name)",label="common_op_del"),
})
public class VmsDistributeItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sortNo = 0)
    private String id;

    @Column(name = "t.DISTRIBUTE_NAME")
    @GridColumn(label = "vms_distribute_name",width = "190",sortNo = 1)
    private String name;

    @Column(name = "vd.DEV_ALIAS")
    @GridColumn(label = "vms_distribute_deviceNames",width = "140",sortNo = 2)
    private String deviceNames;

    // deviceIp reads vd.HOST rather than t.DISTRIBUTE_DEVICE_IP. For matched rows the join
    // condition makes the two equal, but for unmatched rows this field is null.
    @Column(name = "vd.HOST")
    @GridColumn(label = "vms_dev_hostAddress",width = "140",sortNo = 3)
    private String deviceIp;

    @Column(name = "t.distribute_group_names")
    @GridColumn(label = "vms_distribute_groupNames",width = "110",sortNo = 4)
    private String blackWhiteGroupNames;

    // format maps stored codes to label keys, so a stored "2" shows as vms_blackWhite_type2.
    // Values other than 1 and 2 have no entry in the mapping.
    @Column(name = "DISTRIBUTE_GROUP_TYPE")
    @GridColumn(label = "vms_blackWhite_type",width = "110",sortNo = 5,format="1=vms_blackWhite_type1,2=vms_blackWhite_type2")
    private String groupType;

    // Three codes are mapped: 1 to vms_remote_open, 2 to vms_normal_remote_open and 3 to
    // vms_remote_close.
    @Column(name = "t.distribute_verify_remote")
    @GridColumn(label = "vms_log_type",width = "110",sortNo = 6,format="1=vms_remote_open,2=vms_normal_remote_open,3=vms_remote_close")
    private String verifyOpening;

    @Column(name = "t.distribute_hit_alarm")
    @GridColumn(label = "vms_alarm_type",width = "110",sortNo = 7,format="1=vms_hit_alarm,2=vms_no_hit_alarm")
    private String isHitAlarm;

    // operationTime and blackWhiteGroupIds are selected but have no @GridColumn, so they travel
    // with the item without a visible column.
    @Column(name = "DISTRIBUTE_VERIFY_TIME")
    private String operationTime;

    @Column(name = "t.distribute_group_ids")
    private String blackWhiteGroupIds;

    // The %s is filled with a quoted list of area ids. AUTH_AREA_ID belongs to vd, so a distribute
    // row with no matched device has NULL there, and IN never matches NULL, which excludes such
    // rows under this condition.
    @Condition(value="vd.AUTH_AREA_ID IN (%s)",formatType="quote")
    private String authAreaIdIn;

    // notInId removes rows whose t.ID appears in the given values.
    @Condition(value = "t.ID",equalTag = "not in")
    private String notInId;

    // IN compares the whole DISTRIBUTE_GROUP_IDS value against each listed value; it does not look
    // for a single id inside that stored value.
    @Condition(value = "t.DISTRIBUTE_GROUP_IDS",equalTag = "in")
    private String blackWhiteGroupIdIn;


    // Sets only id and leaves every other field null.
    public VmsDistributeItem(String id) {
        this.id = id;
    }

    // Forwards the flag to the BaseItem constructor and sets no field of this class.
    public VmsDistributeItem(Boolean equals) {
        super(equals);
    }

    public VmsDistributeItem() {
    }

    // The arguments come in the order name, then deviceIp. Swapping them compiles silently, since
    // both are Strings.
    public VmsDistributeItem(String name, String deviceIp) {
        this.deviceIp = deviceIp;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDeviceNames() {
        return deviceNames;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getBlackWhiteGroupNames() {
        return blackWhiteGroupNames;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getVerifyOpening() {
        return verifyOpening;
    }

    public String getIsHitAlarm() {
        return isHitAlarm;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getBlackWhiteGroupIds() {
        return blackWhiteGroupIds;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getBlackWhiteGroupIdIn() {
        return blackWhiteGroupIdIn;
    }

    // Setters here return void, unlike the fluent setters of the other item classes, so calls
    // cannot be chained.
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeviceNames(String deviceNames) {
        this.deviceNames = deviceNames;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setBlackWhiteGroupNames(String blackWhiteGroupNames) {
        this.blackWhiteGroupNames = blackWhiteGroupNames;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setVerifyOpening(String verifyOpening) {
        this.verifyOpening = verifyOpening;
    }

    public void setIsHitAlarm(String isHitAlarm) {
        this.isHitAlarm = isHitAlarm;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setBlackWhiteGroupIds(String blackWhiteGroupIds) {
        this.blackWhiteGroupIds = blackWhiteGroupIds;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public void setBlackWhiteGroupIdIn(String blackWhiteGroupIdIn) {
        this.blackWhiteGroupIdIn = blackWhiteGroupIdIn;
    }

    // Concatenates every field through its getter, the condition fields included. A null field
    // appears as the text "null".
    @Override
    public String toString() {
        return "VmsDistributeItem(id=" + this.getId() + ", name=" + this.getName() + ", deviceNames=" + this.getDeviceNames() + ", deviceIp=" + this.getDeviceIp() + ", blackWhiteGroupNames=" + this.getBlackWhiteGroupNames() + ", groupType=" + this.getGroupType() + ", verifyOpening=" + this.getVerifyOpening() + ", isHitAlarm=" + this.getIsHitAlarm() + ", operationTime=" + this.getOperationTime() + ", blackWhiteGroupIds=" + this.getBlackWhiteGroupIds() + ", authAreaIdIn=" + this.getAuthAreaIdIn() + ", notInId=" + this.getNotInId() + ", blackWhiteGroupIdIn=" + this.getBlackWhiteGroupIdIn() + ")";
    }

}
