/*
 * Describes distribution log rows read from VMS_DISTRIBUTE_RECORD, newest first by creation time,
 * for a grid showing time, device, person, group, log type, status and remark. Each @Column field
 * names the column it is read from, and the @GridColumn settings set each column's width, order,
 * label and formatting. The three @Condition fields add a case-insensitive name search and a
 * creation-time range. Two nine-argument constructors fill a record from device and person
 * details: one takes a type and serial number, the other a status and remark. Fluent setters
 * return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after="VMS_DISTRIBUTE_RECORD t")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id", winHeight=200, winWidth=400)
public class VmsDistributeRecordItem extends BaseItem
{
    private static final long serialVersionUID = 1L;

    /**
     * id is selected but hidden (show=false), so each row keeps its key without a visible column.
     */
    @Column(name = "t.ID")
    @GridColumn(show=false)
    private String id;

    /**
     * time comes from t.CREATE_TIME, the same column used for ordering and for the startTime and
     * endTime range.
     */
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label="common_time",width="170",sortNo=1)
    private Date time;

    @Column(name = "t.SN")
    @GridColumn(label="common_dev_sn", width="120",sortNo=2)
    private String sn;

    @Column(name = "t.DEV_IP")
    @GridColumn(label="common_ipAddress", width="100",sortNo=3)
    private String deviceIp;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label="vms_device_name", width="170",sortNo=4)
    private String alias;

    /**
     * persPersonId is selected but has no grid column, so it travels with the row without being
     * shown.
     */
    @Column(name = "t.PERS_PERSON_ID")
    private String persPersonId;

    @Column(name = "t.PERSON_PIN")
    @GridColumn(label="vms_person_pin", width="100",sortNo=5)
    private String personPin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label="pers_person_name", width="100",sortNo=6)
    private String personName;

    /**
     * showExpression hides this column when #language is 'zh_CN' and shows it for any other
     * language.
     */
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label="vms_person_lastName", width="100",sortNo=7,showExpression = "#language!='zh_CN'")
    private String personLastName;

    @Column(name = "t.GROUP_NAME")
    @GridColumn(label="vms_blackWhite_name", width="100",sortNo=8)
    private String groupName;

    /**
     * Codes 0 to 6 map to label keys; for example, a stored 3 shows as vms_edit_black and a stored
     * 6 as common_op_del. sort="na" is set on this column alone.
     */
    @Column(name = "t.TYPE")
    @GridColumn(label = "vms_log_type",width="100",sort="na",format = "0=vms_new_white,1=vms_new_black,2=vms_edit_white,3=vms_edit_black,4=vms_del_white,5=vms_del_black,6=common_op_del")
    private Short type;

    /**
     * The value is passed through the convertToIcon converter as a custom column, rather than
     * being shown as raw true or false.
     */
    @Column(name = "t.STATUS")
    @GridColumn(label="common_status",width="50",minWidth="50",convert = "convertToIcon",columnType = "custom")
    private Boolean status;

    @Column(name = "t.REMARK")
    @GridColumn(label="common_remark", width="100")
    private String remark;

    /**
     * Matches when either the first or the last name contains the text, ignoring case, because
     * both sides are lowered. For example, "an" matches a first name "Ann" or a last name "Chan",
     * and a row with both names null does not match.
     */
    @Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    /**
     * startTime and endTime bound CREATE_TIME inclusively through >= and <=, so a record stamped
     * exactly at endTime is still returned.
     */
    @Condition(value = "t.CREATE_TIME",equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.CREATE_TIME",equalTag = "<=")
    private Date endTime;

    public VmsDistributeRecordItem(){}

    public VmsDistributeRecordItem(String id){
        this.id = id;
    }

    /**
     * Sets type and sn but leaves id, time, status and remark null. The next constructor is the
     * mirror case: it sets status and remark but not type or sn.
     */
    public VmsDistributeRecordItem(Short type, String deviceIp, String alias, String persPersonId, String personPin, String personName, String personLastName, String sn, String groupName){
        this.type = type;
        this.deviceIp = deviceIp;
        this.alias = alias;
        this.persPersonId = persPersonId;
        this.personPin = personPin;
        this.personName = personName;
        this.personLastName = personLastName;
        this.sn = sn;
        this.groupName = groupName;
    }

    /**
     * Takes the same nine-argument count as the constructor above but in a different order and
     * with different types. Callers must match positions carefully, because most arguments are
     * Strings.
     */
    public VmsDistributeRecordItem(String deviceIp, String alias, String persPersonId, String personPin, String personName, String personLastName, Boolean status, String remark, String groupName){
        this.deviceIp = deviceIp;
        this.alias = alias;
        this.persPersonId = persPersonId;
        this.personPin = personPin;
        this.personName = personName;
        this.personLastName = personLastName;
        this.status = status;
        this.remark = remark;
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public Date getTime() {
        return time;
    }

    public String getSn() {
        return sn;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getAlias() {
        return alias;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getGroupName() {
        return groupName;
    }

    public Short getType() {
        return type;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getLikeName() {
        return likeName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Each setter assigns its field and returns this, so a query item can be built as new
     * VmsDistributeRecordItem().setLikeName(n).setStartTime(s).setEndTime(e).
     */
    public VmsDistributeRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsDistributeRecordItem setTime(Date time) {
        this.time = time;
        return this;
    }

    public VmsDistributeRecordItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VmsDistributeRecordItem setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
        return this;
    }

    public VmsDistributeRecordItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VmsDistributeRecordItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public VmsDistributeRecordItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public VmsDistributeRecordItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public VmsDistributeRecordItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public VmsDistributeRecordItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public VmsDistributeRecordItem setType(Short type) {
        this.type = type;
        return this;
    }

    public VmsDistributeRecordItem setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    public VmsDistributeRecordItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public VmsDistributeRecordItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VmsDistributeRecordItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public VmsDistributeRecordItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Concatenates every field through its getter, the condition fields included. Dates print
     * through Date.toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        return "VmsDistributeRecordItem(id=" + this.getId() + ", time=" + this.getTime() + ", sn=" + this.getSn() + ", deviceIp=" + this.getDeviceIp() + ", alias=" + this.getAlias() + ", persPersonId=" + this.getPersPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", groupName=" + this.getGroupName() + ", type=" + this.getType() + ", status=" + this.getStatus() + ", remark=" + this.getRemark() + ", likeName=" + this.getLikeName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ")";
    }
}
