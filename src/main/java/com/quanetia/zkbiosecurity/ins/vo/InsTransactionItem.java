/*
 * Describes one row of the INS_TRANSACTION table for querying and for display in a grid, with
 * annotations that map each field to a table column, a filter condition or a grid column. Fields
 * marked @Column are read from the table under the alias t. Fields marked only @Condition are
 * filter inputs and are never displayed, and verifyPhotoUrl has no column at all. Setters return
 * the same object so a query item can be built in one chained expression, and plain getters expose
 * every field.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "INS_TRANSACTION t ")
@OrderBy(after = "t.ATT_DATETIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {})
public class InsTransactionItem extends BaseItem {

    private final static long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String id;

    // equalTag "=" marks this field for an exact match, as it does deptId, deptCode, areaId and
    // deviceId, rather than the annotation's default comparison. The shown pin may be encrypted
    // according to the pers.pin.encryptMode setting, tied to the ins:pin:encryptProp permission.
    @Column(name = "t.PERS_PERSON_PIN", equalTag = "=")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "ins:pin:encryptProp")
    private String personPin;

    @Column(name = "t.PERS_PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "ins:name:encryptProp")
    private String personName;

    // The showExpression hides this column when the language is zh_CN. This field shares the
    // ins:name:encryptProp permission with personName, so one permission governs both name
    // columns.
    @Column(name = "t.PERS_PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "ins:name:encryptProp")
    private String personLastName;

    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;

    @Column(name = "t.AUTH_DEPT_CODE", equalTag = "=")
    @GridColumn(label = "pers_dept_deptNo", width = "120")
    private String deptCode;

    @Column(name = "t.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120")
    private String deptName;

    @Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    @GridColumn(show = false)
    private String areaId;

    @Column(name = "t.AUTH_AREA_NO")
    @GridColumn(show = false)
    private String areaNo;

    @Column(name = "t.AUTH_AREA_NAME")
    @GridColumn(label = "base_area_name", sort = "na", width = "120")
    private String areaName;

    @Column(name = "t.DEVICE_ID", equalTag = "=")
    @GridColumn(show = false)
    private String deviceId;

    @Column(name = "t.DEVICE_SN")
    @GridColumn(label = "ins_device_sn", width = "150")
    private String deviceSn;

    // As a Short rather than a short, this can hold null when DOOR_NO is null.
    @Column(name = "t.DOOR_NO")
    @GridColumn(show = false)
    private Short doorNo;

    // This is the only time column the grid shows. The separate ATT_DATE and ATT_TIME strings
    // below are mapped but hidden.
    @Column(name = "t.ATT_DATETIME")
    @GridColumn(label = "ins_transaction_time", width = "150")
    private Date attDatetime;

    @Column(name = "t.ATT_DATE")
    @GridColumn(show = false)
    private String attDate;

    @Column(name = "t.ATT_TIME")
    @GridColumn(show = false)
    private String attTime;

    @Column(name = "t.ATT_STATE")
    @GridColumn(show = false)
    private String attState;

    @Column(name = "t.ATT_VERIFY")
    @GridColumn(show = false)
    private String attVerify;

    // With no @Column, this field is not read from INS_TRANSACTION. Its cell is built by the
    // insConvertToLinkage converter as a custom column, and it is left out of Excel export.
    @GridColumn(label = "ins_transaction_verifyPhoto" , width = "80",convert = "insConvertToLinkage",columnType = "custom",sort = "na",isExportExcel = false)
    private String verifyPhotoUrl;

    // The format maps the stored value ins to the label key ins_statistical_ins for display.
    @Column(name = "t.MARK")
    @GridColumn(label = "ins_statistical_dataSources", format = "ins=ins_statistical_ins")
    private String mark;

    // beginDate and endDate bound ATT_DATETIME inclusively at both ends. For example, with
    // beginDate at 08:00 and endDate at 18:00, a record stamped exactly 18:00 still matches.
    @Condition(value = "t.ATT_DATETIME", equalTag = ">=")
    private Date beginDate;

    @Condition(value = "t.ATT_DATETIME", equalTag = "<=")
    private Date endDate;

    // Each in-condition takes one String for the whole set of ids, so the list has to be packed
    // into that single value in whatever form the condition builder expects.
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    @Condition(value = "t.DEVICE_ID", equalTag = "in")
    private String inDeviceId;

    // One value fills both {0} slots, so a row matches when either the first or the last name
    // contains it. The columns and the value both pass through lower(), so case is ignored.
    @Condition(value = "(lower(t.PERS_PERSON_NAME) LIKE lower(''%{0}%'') OR lower(t.PERS_PERSON_LAST_NAME) LIKE lower(''%{0}%''))")
    private String likeName;

    // createTime has a column but no grid column, so it is not displayed. startCreateTime and
    // endCreateTime filter it with inclusive bounds, on a different column from the one beginDate
    // and endDate filter.
    @Column(name = "t.CREATE_TIME")
    private Date createTime;

    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date startCreateTime;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date endCreateTime;

    // Each setter assigns its field and returns this, so calls chain, for example new
    // InsTransactionItem().setDeviceId(id).setBeginDate(from).
    public InsTransactionItem setId(String id) {
        this.id = id;
        return this;
    }

    public InsTransactionItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public InsTransactionItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public InsTransactionItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public InsTransactionItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public InsTransactionItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public InsTransactionItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public InsTransactionItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public InsTransactionItem setAreaNo(String areaNo) {
        this.areaNo = areaNo;
        return this;
    }

    public InsTransactionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public InsTransactionItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public InsTransactionItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public InsTransactionItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public InsTransactionItem setAttDatetime(Date attDatetime) {
        this.attDatetime = attDatetime;
        return this;
    }

    public InsTransactionItem setAttDate(String attDate) {
        this.attDate = attDate;
        return this;
    }

    public InsTransactionItem setAttTime(String attTime) {
        this.attTime = attTime;
        return this;
    }

    public InsTransactionItem setAttState(String attState) {
        this.attState = attState;
        return this;
    }

    public InsTransactionItem setAttVerify(String attVerify) {
        this.attVerify = attVerify;
        return this;
    }

    public InsTransactionItem setVerifyPhotoUrl(String verifyPhotoUrl) {
        this.verifyPhotoUrl = verifyPhotoUrl;
        return this;
    }

    public InsTransactionItem setMark(String mark) {
        this.mark = mark;
        return this;
    }

    public InsTransactionItem setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
        return this;
    }

    public InsTransactionItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public InsTransactionItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public InsTransactionItem setInDeviceId(String inDeviceId) {
        this.inDeviceId = inDeviceId;
        return this;
    }

    public InsTransactionItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public InsTransactionItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public InsTransactionItem setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
        return this;
    }

    public InsTransactionItem setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
        return this;
    }

    // Getters return fields as stored with no defaults, so a field that was never set or never
    // filled from a column comes back null.
    public String getId() {
        return id;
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

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Short getDoorNo() {
        return doorNo;
    }

    public Date getAttDatetime() {
        return attDatetime;
    }

    public String getAttDate() {
        return attDate;
    }

    public String getAttTime() {
        return attTime;
    }

    public String getAttState() {
        return attState;
    }

    public String getAttVerify() {
        return attVerify;
    }

    // No column mapping fills this field, so it stays null unless setVerifyPhotoUrl is called.
    public String getVerifyPhotoUrl() {
        return verifyPhotoUrl;
    }

    public String getMark() {
        return mark;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getInDeviceId() {
        return inDeviceId;
    }

    public String getLikeName() {
        return likeName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getStartCreateTime() {
        return startCreateTime;
    }

    public Date getEndCreateTime() {
        return endCreateTime;
    }
}
