/*
 * Describes, through annotations, one row of a grid listing abnormal temperature records and the
 * query behind it. The class-level annotations fix the source table HEP_TRANSACTION, keep only
 * rows whose STATUS is '1' and sort newest event first; @Column fields map result columns,
 * @GridColumn sets how each is shown, and @Condition fields add filter clauses when the item is
 * used as a query. Setters return this for chaining, and getters return the stored values.
 */
package com.quanetia.zkbiosecurity.hep.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * The WHERE fragment starts with "and", so it is appended to other predicates; '1' equals
 * HepConstants.HEP_TEMPERATURE_EXCEPT, so every row listed here carries that status. The single
 * grid operation is an edit action gated by the hep:abnormaltemprecord:edit permission.
 */
@From(after="HEP_TRANSACTION t ")
@Where(after=" and t.STATUS = '1' ")
@OrderBy(after="t.EVENT_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 280,
        operates = {
                @GridOperate(
                        type = "edit",
                        permission = "hep:abnormaltemprecord:edit",
                        url = "hepAbnormalTempRecord.do?edit",
                        label = "common_op_edit")
        }
)
public class HepAbnormalTempRecordItem extends BaseItem implements Serializable {
    // Fixed serial version for the Serializable contract; changing it makes previously serialized
    // instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Row key, named by idField in @GridConfig; shown as the selection checkbox column and not
    // sortable.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // Mapped to a column but given no grid column, so it never appears in the grid; the same holds
    // for eventDate, devSn, eventName and deptCode.
    @Column(name = "t.AUTH_DEPT_ID")
    private String deptId;

    @Column(name = "t.RECORD_NO")
    @GridColumn(label = "hep_transaction_record_no", width = "100", show = false)
    private String recordNo;

    @Column(name = "t.EVENT_DATE")
    private String eventDate;

    @Column(name = "t.DEV_SN")
    private String devSn;

    @Column(name = "t.EVENT_TIME")
    @GridColumn(label = "hep_transaction_event_date", width = "130")
    private Date eventTime;

    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "80")
    private String areaName;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "100")
    private String devAlias;

    @Column(name = "t.EVENT_POINT_NAME")
    @GridColumn(label = "common_eventPoint", width = "100", show = false)
    private String eventPointName;

    @Column(name = "t.EVENT_NAME")
    private String eventName;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "70")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "70")
    private String name;

    // Shown only when #language!='zh_CN' holds, that is for every UI language except simplified
    // Chinese.
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
    private String lastName;

    @Column(name = "t.DEPT_CODE")
    private String deptCode;

    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "70")
    private String deptName;

    // format maps stored codes to label keys: "0" to the not-worn label, "1" to the worn label;
    // other values have no mapping.
    @Column(name = "t.MASK_FLAG")
    @GridColumn(label = "hep_transaction_record_maskFlag", width = "100", format = "0=hep_transaction_record_maskFlag_not,1=hep_transaction_record_maskFlag_yes")
    private String maskFlag;

    // Two readings are kept: TEMPERATURE as the current value and TEMPERATURE_BACK labelled as the
    // original; the temUpCondition filter tests TEMPERATURE_BACK, not this column.
    @Column(name = "t.TEMPERATURE")
    @GridColumn(label = "hep_transaction_temperature", width = "50")
    private Double temperature;

    @Column(name = "t.TEMPERATURE_BACK")
    @GridColumn(label = "hep_transaction_temperature_original", width = "50")
    private Double temperatureBack;

    // No annotation: not read from a column nor shown in the grid by this class; set only through
    // its setter.
    private String temperatureStr;

    // Rendered by the custom converter convertToStatus rather than a format string, and not
    // sortable; given the class WHERE clause, every row here holds '1'.
    @Column(name = "t.STATUS")
    @GridColumn(label = "hep_transaction_status",
            width = "50",
            columnType = "custom",
            convert = "convertToStatus",
            sort = "na"
    )
    private String status;

    @Column(name = "t.OPERATE_TIME")
    @GridColumn(label = "hep_transaction_operateTime", width = "130")
    private Date operateTime;

    // Operate method codes "0", "1" and "2" map to three label keys via format.
    @Column(name = "t.OPERATE_METHOD")
    @GridColumn(label = "hep_transaction_operateMethod", width = "70", format = "0=hep_abnormal_dev_measure,1=hep_abnormal_hand_measure,2=hep_abnormal_quarantine")
    private String operateMethod;

    @Column(name = "t.OPERATE_NAME")
    @GridColumn(label = "hep_transaction_operateName", width = "70")
    private String operateName;

    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "60")
    private String remark;

    // Filter clause with this value in place of {0}: keeps rows whose original temperature is at
    // least the value or is missing, e.g. 37.3 keeps 37.5 and NULL and drops 36.8.
    @Condition("(t.TEMPERATURE_BACK >= ''{0}'' OR t.TEMPERATURE_BACK IS NULL)")
    private Double temUpCondition;

    // Like temperatureStr, carries no annotation, so it adds no column or filter by itself.
    private String hasTemperature;

    // format turns "0" and "1" into no-operation and has-operation labels, matching
    // HepConstants.HEP_NO_OPERATE and HEP_HAS_OPERATE.
    @Column(name = "t.OPERATE_STATUS")
    @GridColumn(label = "hep_transaction_operateStatus", width = "60", format = "0=hep_transaction_no_operate,1=hep_transaction_has_operate")
    private String operateStatus;

    // Negative filter: with "1" it keeps rows whose OPERATE_STATUS is "0" or NULL, since <> alone
    // would drop NULL rows under SQL three-valued logic.
    @Condition("(t.OPERATE_STATUS <> ''{0}'' OR t.OPERATE_STATUS IS NULL)")
    private String operateStatusNoEq;

    // beginDate and endDate bound EVENT_TIME inclusively with >= and <=, so a range of 08:00 to
    // 18:00 keeps an event at exactly 18:00.
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date beginDate;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endDate;

    // Shown through the custom converter hepConvertToLinkage and left out of Excel export by
    // isExportExcel = false.
    @Column(name = "t.PHOTO_PATH")
    @GridColumn(label = "base_printTemplate_photo", width = "80", columnType = "custom",
            convert = "hepConvertToLinkage", isExportExcel = false)
    private String photoPath;

    // Case-insensitive substring match on either name column: both sides are lowered, so likeName
    // "li" matches a NAME containing "LI" or a LAST_NAME containing "li".
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    // Maps the same AREA_NAME column as areaName, but with equalTag "in", so it is compared with
    // IN rather than equality.
    @Column(name = "t.AREA_NAME",equalTag = "in")
    private String areaNameIn;

    // %s is filled from the value with quoting (formatType "quote"); rows pass if their DEPT_CODE
    // is in that list or is null or empty, so records without a department are never filtered out
    // by it.
    @Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
    private String inDeptCode;

    public HepAbnormalTempRecordItem() {

    }

    // Sets only id; every other field stays null.
    public HepAbnormalTempRecordItem(String id) {
        this.id = id;
    }

    // Setters assign without checks and return this, so a query item can be built in one chain,
    // e.g. new HepAbnormalTempRecordItem().setBeginDate(start).setEndDate(end).setLikeName("li").
    public HepAbnormalTempRecordItem setId(String id) {
        this.id = id;
        return this;
    }

    public HepAbnormalTempRecordItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public HepAbnormalTempRecordItem setRecordNo(String recordNo) {
        this.recordNo = recordNo;
        return this;
    }

    public HepAbnormalTempRecordItem setEventDate(String eventDate) {
        this.eventDate = eventDate;
        return this;
    }

    public HepAbnormalTempRecordItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public HepAbnormalTempRecordItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public HepAbnormalTempRecordItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public HepAbnormalTempRecordItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public HepAbnormalTempRecordItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public HepAbnormalTempRecordItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public HepAbnormalTempRecordItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public HepAbnormalTempRecordItem setName(String name) {
        this.name = name;
        return this;
    }

    public HepAbnormalTempRecordItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public HepAbnormalTempRecordItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public HepAbnormalTempRecordItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public HepAbnormalTempRecordItem setMaskFlag(String maskFlag) {
        this.maskFlag = maskFlag;
        return this;
    }

    public HepAbnormalTempRecordItem setTemperature(Double temperature) {
        this.temperature = temperature;
        return this;
    }

    public HepAbnormalTempRecordItem setTemperatureBack(Double temperatureBack) {
        this.temperatureBack = temperatureBack;
        return this;
    }

    public HepAbnormalTempRecordItem setTemperatureStr(String temperatureStr) {
        this.temperatureStr = temperatureStr;
        return this;
    }

    public HepAbnormalTempRecordItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public HepAbnormalTempRecordItem setOperateTime(Date operateTime) {
        this.operateTime = operateTime;
        return this;
    }

    public HepAbnormalTempRecordItem setOperateMethod(String operateMethod) {
        this.operateMethod = operateMethod;
        return this;
    }

    public HepAbnormalTempRecordItem setOperateName(String operateName) {
        this.operateName = operateName;
        return this;
    }

    public HepAbnormalTempRecordItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public HepAbnormalTempRecordItem setTemUpCondition(Double temUpCondition) {
        this.temUpCondition = temUpCondition;
        return this;
    }

    public HepAbnormalTempRecordItem setHasTemperature(String hasTemperature) {
        this.hasTemperature = hasTemperature;
        return this;
    }

    public HepAbnormalTempRecordItem setOperateStatus(String operateStatus) {
        this.operateStatus = operateStatus;
        return this;
    }

    public HepAbnormalTempRecordItem setOperateStatusNoEq(String operateStatusNoEq) {
        this.operateStatusNoEq = operateStatusNoEq;
        return this;
    }

    public HepAbnormalTempRecordItem setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
        return this;
    }

    public HepAbnormalTempRecordItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public HepAbnormalTempRecordItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public HepAbnormalTempRecordItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public HepAbnormalTempRecordItem setAreaNameIn(String areaNameIn) {
        this.areaNameIn = areaNameIn;
        return this;
    }

    public HepAbnormalTempRecordItem setInDeptCode(String inDeptCode) {
        this.inDeptCode = inDeptCode;
        return this;
    }

    // Getters return the stored references as they are; Date values such as eventTime are not
    // copied, so changing a returned Date changes this item.
    public String getId() {
        return id;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getRecordNo() {
        return recordNo;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getDevSn() {
        return devSn;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getMaskFlag() {
        return maskFlag;
    }

    public Double getTemperature() {
        return temperature;
    }

    public Double getTemperatureBack() {
        return temperatureBack;
    }

    public String getTemperatureStr() {
        return temperatureStr;
    }

    public String getStatus() {
        return status;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public String getOperateMethod() {
        return operateMethod;
    }

    public String getOperateName() {
        return operateName;
    }

    public String getRemark() {
        return remark;
    }

    public Double getTemUpCondition() {
        return temUpCondition;
    }

    public String getHasTemperature() {
        return hasTemperature;
    }

    public String getOperateStatus() {
        return operateStatus;
    }

    public String getOperateStatusNoEq() {
        return operateStatusNoEq;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getAreaNameIn() {
        return areaNameIn;
    }

    // Returns the raw string as set; quoting for the IN list comes from the query annotation, not
    // from here.
    public String getInDeptCode() {
        return inDeptCode;
    }
}
