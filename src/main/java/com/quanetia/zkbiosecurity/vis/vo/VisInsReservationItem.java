/*
 * Describes one visitor reservation row, both for a grid and for queries: each annotated field is
 * bound to a column of VIS_RESERVATION (alias t) or of the joined VIS_VISITOR (alias v), while the
 * @Condition fields hold filter values rather than row data. Several columns are bound more than
 * once under different Java types, so one row can feed a text value, a visible date column and a
 * hidden export column at the same time. The class holds no logic, and its only state is its
 * fields. Each field is written by a setter that returns this, so filters can be chained, and read
 * back by a plain getter. The three constructors differ only in the flag passed to BaseItem and an
 * optional id.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

/**
 * The LEFT JOIN keeps every reservation even when no visitor row matches VISITOR_ID; in that case
 * every v.* field below comes back null, so code that reads visitorName, phone or certNumber must
 * allow for null.
 */
@From(after = "VIS_RESERVATION t LEFT JOIN VIS_VISITOR v ON T.VISITOR_ID=v.id")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(
        operate=true,
        idField="id",
        winHeight=540,
        winWidth=770,
        operates={
                @GridOperate(type="edit",permission = "vis:reservation:edit",url="/visReservation.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "vis:reservation:del", url="/visReservation.do?del&visitorNames=(visitorName)&visitEmpNames=(visitEmpName)", label = "common_op_del")
        }
)

public class VisInsReservationItem extends BaseItem implements Serializable {

    // Fixed at 1L so the serialized form keeps the same version id as fields are added; changing
    // it makes instances serialized earlier fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Primary key of the reservation; checkbox is set and sortNo 0 puts it first among the grid
    // columns.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.UPDATE_TIME")
    private Timestamp updateTime;

    // Filter value, not row data: it is compared with > against t.UPDATE_TIME, is typed String
    // with toDate set, while the other time bounds in this class are typed Date.
    @Condition(value = "t.UPDATE_TIME" ,equalTag = ">" ,toDate = true)
    private String updateTimeGt;

    // The visited employee's pin is the one column set as editable, using the same permission and
    // URL as the edit operation in @GridConfig.
    @Column(name = "t.VISIT_EMP_PIN")
    @GridColumn(label = "vis_record_visitedPin", width = "100", columnType = "edit",
            editPermission = "vis:reservation:edit",editUrl = "/visReservation.do?edit")
    private String visitEmpPin;

    @Column(name = "t.VISIT_EMP_NAME")
    @GridColumn(label = "vis_record_visitedName", width = "100")
    private String visitEmpName;

    // Shown only when the language expression is not zh_CN; visitorLastName follows the same rule.
    @Column(name = "t.VISIT_EMP_LAST_NAME")
    @GridColumn(label = "vis_record_visitedLastName", width = "100",showExpression = "#language!='zh_CN'")
    private String visitEmpLastName;

    @Column(name = "t.VISIT_EMP_DEPT_NAME")
    @GridColumn(label = "vis_common_visitedDept", width = "120")
    private String visitEmpDeptName;

    // Has no @Column, so unlike its neighbours it is not bound to either table; within this class
    // only setVisitEmpDeptCode assigns it.
    private String visitEmpDeptCode;

    // Visitor name comes from the joined v table, so it is null for a reservation whose VISITOR_ID
    // matches no visitor.
    @Column(name = "v.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String visitorName;

    @Column(name = "v.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100",showExpression = "#language!='zh_CN'")
    private String visitorLastName;

    // v.CERT_TYPE is bound three times: certType with an explicit = tag, certName with no tag, and
    // cert as a hidden dictionary column. All three are filled from the same stored column, and
    // setting one for a filter leaves the other two untouched.
    @Column(name = "v.CERT_TYPE", equalTag = "=")
    private String certType;

    @Column(name = "v.CERT_TYPE")
    private String certName;

    @Column(name = "v.CERT_PHOTO")
    private String visitorCertPhoto;

    // Hidden column (show = false) under the vis_export_certType label; the dic column type names
    // certificateType as its dictionary key.
    @Column(name = "v.CERT_TYPE")
    @GridColumn(columnType = "dic", key = "certificateType", show = false, label = "vis_export_certType", width = "120")
    private String cert;

    @Column(name = "v.CERT_NUMBER")
    @GridColumn(label = "vis_cert_number", width = "150")
    private String certNumber;

    // With an explicit = tag, a phone value set for filtering is compared for equality with
    // v.PHONE, so a partial number such as the last four digits does not match.
    @Column(name = "v.PHONE", equalTag = " = ")
    @GridColumn(label = "vis_export_mobilePhone", width = "120")
    private String phone;

    @Column(name = "v.EMAIL")
    @GridColumn(label = "vis_email", width = "120")
    private String email;

    @Column(name = "v.COMPANY")
    @GridColumn(label = "vis_common_company", width = "120")
    private String company;

    @Column(name = "t.VISIT_REASON")
    @GridColumn(label = "vis_reason_name", width = "100")
    private String visitReason;

    // t.VISIT_DATE is bound three times: visitDate as a String, visitDateView as the visible
    // start-time column and visitTime as a hidden export column. These are separate fields, so
    // which one a caller reads decides the type it gets.
    @Column(name = "t.VISIT_DATE")
    private String visitDate;

    @Column(name = "t.VISIT_DATE")
    @GridColumn(label = "vis_start_time", width = "120")
    private Date visitDateView;

    @Column(name = "t.VISIT_DATE")
    @GridColumn(label = "vis_export_visitTime", width = "120", show = false)
    private Date visitTime;

    // Mirrors the start date: visitEndTime is the hidden export copy of t.VISIT_END_DATE,
    // visitEndDateView is the visible end column, and visitEndDate further down is the String
    // form.
    @Column(name = "t.VISIT_END_DATE")
    @GridColumn(label = "vis_export_visitEndTime", width = "120", show = false)
    private Date visitEndTime;

    @Column(name = "t.VISIT_END_DATE")
    @GridColumn(label = "vis_end_time", width = "120")
    private Date visitEndDateView;

    // The format maps stored codes 0, 1 and 2 to the hasVisited, notVisited and waste label keys,
    // and the custom column type names convertReservationState as its converter; a code outside
    // those three has no entry in the format.
    @Column(name = "t.IS_VISITED")
    @GridColumn(label = "vis_emp_status", width = "90", isExportExcel = false, format = "0=vis_reservation_hasVisited,1=vis_reservation_notVisited,2=vis_reservation_waste", columnType = "custom",
            convert = "convertReservationState")
    private String isVisited;

    @Column(name = "t.CREATER_NAME")
    @GridColumn(label = "common_opUser", isExportExcel = false, width = "100")
    private String createrName;

    // The visited employee's department id and employee id carry no @GridColumn, so they travel
    // with the row but have no grid column of their own.
    @Column(name = "t.VISIT_EMP_DEPT_ID")
    private String visitEmpDeptId;

    @Column(name = "t.VISIT_EMP_ID")
    private String visitedEmpId;

    @Column(name = "t.REMARK")
    private String remark;

    @Column(name = "t.VISIT_NUMBER")
    private String visitNumber;

    @Column(name = "t.CHANGE_OPERATOR")
    private String changeOperator;

    @Column(name = "t.CHANGE_TIME")
    private Date changeTime;

    // Bound to a single String column; nothing in this class splits it into separate ids.
    @Column(name = "t.LEVEL_IDS")
    private String levelIds;

    @Column(name = "v.CAR_PLATE")
    @GridColumn(label = "vis_emp_carPlate", width = "120")
    private String carPlate;

    @Column(name = "v.PARK_BLACKWHITE_ID")
    private String parkBlackWhiteId;

    // t.VISITOR_ID itself is not mapped, so this v.ID is the only visitor key on the item, and it
    // is null when the LEFT JOIN finds no visitor.
    @Column(name = "v.ID")
    private String visitorId;

    @Column(name = "v.PIN")
    private String visitorPin;

    // Boolean wrapper, so it has three states: true, false, or null when no visitor joined or the
    // value was never set.
    @Column(name = "v.ENABLED")
    private Boolean enabled;

    // startDate and endDate bound t.VISIT_DATE inclusively (>= and <=): a visit exactly at
    // startDate or exactly at endDate is returned, but one an instant after endDate is not.
    @Condition(value = "t.VISIT_DATE", equalTag = ">=")
    private Date startDate;

    @Condition(value = "t.VISIT_DATE", equalTag = "<=")
    private Date endDate;

    @Column(name = "t.VISITOR_COUNT")
    private Integer visitorCount;

    @Column(name = "t.VISIT_END_DATE")
    private String visitEndDate;

    // photoPath and cropPhotoPath are separate columns on t; cropPhotoValid further down has no
    // column and is set only through its setter.
    @Column(name = "t.PHOTO_PATH")
    private String photoPath;

    // auditStatus is an exact status value to match on t.AUDIT_STATUS.
    @Column(name = "t.AUDIT_STATUS")
    private Short auditStatus;

    // Despite the name, this is a single Short compared with !=, so each item can exclude exactly
    // one audit status.
    @Condition(value = "t.AUDIT_STATUS", equalTag = "!=")
    private Short auditStatusNotIn;

    // Held as one String even though the tag is in, so a caller filtering on several ids must pass
    // all of them inside that one string.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.CROP_PHOTO_PATH")
    private String cropPhotoPath;

    @Column(name = "t.IS_FROM")
    private String isFrom;

    // Same column as isFrom and isFromOr; together they give an exact value, an exclusion list
    // held as one String, and an alternative match linked with or.
    @Condition(value = "t.IS_FROM", equalTag = "not in")
    private String isFromNotIn;

    @Column(name = "t.AUDIT_TIME")
    private Date auditTime;

    @Column(name = "t.EXIT_TIME")
    private Date exitTime;

    // Strictly after: passing the latest exit time already read returns only later rows, and not
    // the row with that exact time again.
    @Condition(value = "t.EXIT_TIME" ,equalTag = ">")
    private Date exitTimeGt;

    @Column(name = "v.HEAD_PORTRAIT")
    private String headPortrait;

    @Column(name = "v.GENDER")
    private String gender;

    @Column(name = "t.ENTER_PHOTO")
    private String enterPhoto;

    @Column(name = "t.CERT_PHOTO")
    private String certPhoto;

    // enterPlace, exitPlace and exitPhoto have no @Column, so they are not bound to either table
    // and are assigned only through their setters.
    private String enterPlace;

    @Column(name = "t.PERSON_PWD")
    private String personPwd;

    @Column(name="t.ENTER_GOODS_PHOTO")
    private String enterGoodsPhoto;

    @Column(name="t.CARRIED_GOODS_IN")
    private String carriedGoodsIn;

    @Column(name="t.CARRIED_GOODS_OUT")
    private String carriedGoodsOut;

    @Column(name="t.VIS_TRANSACTION_ID", equalTag = "=")
    private String visTransactionId;

    private String exitPlace;

    // Same strict > rule as exitTimeGt, applied to t.AUDIT_TIME.
    @Condition(value = "t.AUDIT_TIME" ,equalTag = ">")
    private Date auditsTimeGt;

    // {0} is the placeholder for this field's value. It sits between % wildcards and both sides
    // are lowered, so a value of an matches a first or last name such as Anna or Dan in any letter
    // case. The doubled single quotes stand for one literal quote around the pattern.
    @Condition("(LOWER (v.NAME) LIKE LOWER (''%{0}%'') OR LOWER (v.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    // Same case-insensitive substring search as likeName, applied to the visited employee's first
    // and last names on t instead of the visitor's names on v.
    @Condition("(LOWER (t.VISIT_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VISIT_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String visitedLikeName;

    private String exitPhoto;

    // Inclusive upper bound on the end date, separate from startDate and endDate, which bound the
    // start date; a reservation can fall inside the start-date range and still fail this bound.
    @Condition(value = "t.VISIT_END_DATE" , equalTag = "<=")
    private Date visitEndDateBE;

    @Column(name = "t.OVERDUE_EMAIL")
    private String overdueEmail;

    // Carries linkTag or, so this condition on t.IS_FROM is linked with or, while the other
    // conditions in this class set no link tag.
    @Condition(value = "t.IS_FROM",linkTag = "or")
    private String isFromOr;

    // 进出时间
    @Column(name = "t.CHECKIN_DATE")
    private Date checkInDate;
    // Check-in and check-out times are Date columns; they are separate from EXIT_TIME and
    // AUDIT_TIME above.
    @Column(name = "t.CHECKOUT_DATE")
    private Date checkOutDate;
    // checkStatus is a Short for one exact value, while checkStatusNotIn is a String, so the not
    // in condition can hold several statuses in one value.
    @Column(name = "t.CHECK_STATUS")
    private Short checkStatus;
    @Condition(value = "t.CHECK_STATUS", equalTag = "not in")
    private String checkStatusNotIn;

    // cardNo is bound to t.CARD_NO; visitCode just below has no column and is set only through its
    // setter.
    @Column(name="t.CARD_NO")
    private String cardNo;
    private String visitCode;
    // Exact = on the stored start or end date, typed String like visitDate; a stored value with a
    // different time part from the one given does not match.
    @Condition(value = "t.VISIT_DATE" , equalTag = "=")
    private String visitDateEQ;
    @Condition(value = "t.VISIT_END_DATE" , equalTag = "=")
    private String visitEndDateEQ;
    // Raw Map used as the source of the dynamic column set named visReservationDyna; within this
    // class only setAttrValueMap assigns it.
    @GridColumn(dynamicColumn = "visReservationDyna")
    private Map attrValueMap;
    private String physicalKey;
    // Typed String-to-String, unlike the raw attrValueMap; the two maps are separate fields and
    // are not kept in step.
    private Map<String,String> attrMap;
    private Boolean cropPhotoValid;

    // The four health columns share showHeader visShowHealth. exposure and symptom map 1 and 0 to
    // the yes and no labels through format, while temperature and visitCity have no format and
    // show their stored text.
    @Column(name = "t.VIS_TEMPERATURE")
    @GridColumn(label = "vis_temperature",width = "100",showHeader = "visShowHealth")
    private String temperature;

    @Column(name = "t.IS_CONTACT_VIRUS")
    @GridColumn(label = "pers_health_attrExposure",width = "100",format = "1=common_yes,0=common_no",showHeader = "visShowHealth")
    private String exposure;

    @Column(name = "t.IS_BEEN_VIRUS_AREA")
    @GridColumn(label = "pers_health_attrVisitCity",width = "100",showHeader = "visShowHealth")
    private String visitCity;

    @Column(name = "t.IS_FEVER")
    @GridColumn(label = "vis_is_fever",width = "100",format = "1=common_yes,0=common_no",showHeader = "visShowHealth")
    private String symptom;

    @Column(name = "t.VIS_TAG")
    private String tag;

    // Leaves every field null and calls the no-argument BaseItem constructor.
    public VisInsReservationItem() {
        super();
    }

    // Passes the flag unchanged to BaseItem and sets no field.
    public VisInsReservationItem(Boolean equals) {
        super(equals);
    }

    // Sets only the id and passes true to BaseItem, the same as the Boolean constructor given
    // true; every other field stays null, so the item carries just the key.
    public VisInsReservationItem(String id) {
        super(true);
        this.id = id;
    }

    // Each setter stores its argument by reference and returns this, so calls chain: new
    // VisInsReservationItem().setVisitorId(x).setAuditStatus(s) yields one item with both fields
    // set. A null argument is stored as given, which clears the field.
    public VisInsReservationItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisInsReservationItem setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public VisInsReservationItem setUpdateTimeGt(String updateTimeGt) {
        this.updateTimeGt = updateTimeGt;
        return this;
    }

    public VisInsReservationItem setVisitEmpPin(String visitEmpPin) {
        this.visitEmpPin = visitEmpPin;
        return this;
    }

    public VisInsReservationItem setVisitEmpName(String visitEmpName) {
        this.visitEmpName = visitEmpName;
        return this;
    }

    public VisInsReservationItem setVisitEmpLastName(String visitEmpLastName) {
        this.visitEmpLastName = visitEmpLastName;
        return this;
    }

    public VisInsReservationItem setVisitEmpDeptName(String visitEmpDeptName) {
        this.visitEmpDeptName = visitEmpDeptName;
        return this;
    }

    public VisInsReservationItem setVisitEmpDeptCode(String visitEmpDeptCode) {
        this.visitEmpDeptCode = visitEmpDeptCode;
        return this;
    }

    public VisInsReservationItem setVisitorName(String visitorName) {
        this.visitorName = visitorName;
        return this;
    }

    public VisInsReservationItem setVisitorLastName(String visitorLastName) {
        this.visitorLastName = visitorLastName;
        return this;
    }

    public VisInsReservationItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public VisInsReservationItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    public VisInsReservationItem setVisitorCertPhoto(String visitorCertPhoto) {
        this.visitorCertPhoto = visitorCertPhoto;
        return this;
    }

    public VisInsReservationItem setCert(String cert) {
        this.cert = cert;
        return this;
    }

    public VisInsReservationItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public VisInsReservationItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisInsReservationItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisInsReservationItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public VisInsReservationItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    // Sets only the String binding of t.VISIT_DATE; visitDateView and visitTime keep their own
    // values.
    public VisInsReservationItem setVisitDate(String visitDate) {
        this.visitDate = visitDate;
        return this;
    }

    public VisInsReservationItem setVisitDateView(Date visitDateView) {
        this.visitDateView = visitDateView;
        return this;
    }

    public VisInsReservationItem setVisitTime(Date visitTime) {
        this.visitTime = visitTime;
        return this;
    }

    public VisInsReservationItem setVisitEndTime(Date visitEndTime) {
        this.visitEndTime = visitEndTime;
        return this;
    }

    public VisInsReservationItem setVisitEndDateView(Date visitEndDateView) {
        this.visitEndDateView = visitEndDateView;
        return this;
    }

    public VisInsReservationItem setIsVisited(String isVisited) {
        this.isVisited = isVisited;
        return this;
    }

    public VisInsReservationItem setCreaterName(String createrName) {
        this.createrName = createrName;
        return this;
    }

    public VisInsReservationItem setVisitEmpDeptId(String visitEmpDeptId) {
        this.visitEmpDeptId = visitEmpDeptId;
        return this;
    }

    public VisInsReservationItem setVisitedEmpId(String visitedEmpId) {
        this.visitedEmpId = visitedEmpId;
        return this;
    }

    public VisInsReservationItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public VisInsReservationItem setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
        return this;
    }

    public VisInsReservationItem setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
        return this;
    }

    public VisInsReservationItem setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
        return this;
    }

    public VisInsReservationItem setLevelIds(String levelIds) {
        this.levelIds = levelIds;
        return this;
    }

    public VisInsReservationItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public VisInsReservationItem setParkBlackWhiteId(String parkBlackWhiteId) {
        this.parkBlackWhiteId = parkBlackWhiteId;
        return this;
    }

    public VisInsReservationItem setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

    public VisInsReservationItem setVisitorPin(String visitorPin) {
        this.visitorPin = visitorPin;
        return this;
    }

    public VisInsReservationItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VisInsReservationItem setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public VisInsReservationItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public VisInsReservationItem setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
        return this;
    }

    public VisInsReservationItem setVisitEndDate(String visitEndDate) {
        this.visitEndDate = visitEndDate;
        return this;
    }

    public VisInsReservationItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VisInsReservationItem setAuditStatus(Short auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }

    // Takes one value, so each item excludes a single audit status.
    public VisInsReservationItem setAuditStatusNotIn(Short auditStatusNotIn) {
        this.auditStatusNotIn = auditStatusNotIn;
        return this;
    }

    public VisInsReservationItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VisInsReservationItem setCropPhotoPath(String cropPhotoPath) {
        this.cropPhotoPath = cropPhotoPath;
        return this;
    }

    public VisInsReservationItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public VisInsReservationItem setIsFromNotIn(String isFromNotIn) {
        this.isFromNotIn = isFromNotIn;
        return this;
    }

    public VisInsReservationItem setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
        return this;
    }

    public VisInsReservationItem setExitTime(Date exitTime) {
        this.exitTime = exitTime;
        return this;
    }

    public VisInsReservationItem setExitTimeGt(Date exitTimeGt) {
        this.exitTimeGt = exitTimeGt;
        return this;
    }

    public VisInsReservationItem setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        return this;
    }

    public VisInsReservationItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public VisInsReservationItem setEnterPhoto(String enterPhoto) {
        this.enterPhoto = enterPhoto;
        return this;
    }

    public VisInsReservationItem setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
        return this;
    }

    public VisInsReservationItem setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
        return this;
    }

    public VisInsReservationItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public VisInsReservationItem setEnterGoodsPhoto(String enterGoodsPhoto) {
        this.enterGoodsPhoto = enterGoodsPhoto;
        return this;
    }

    public VisInsReservationItem setCarriedGoodsIn(String carriedGoodsIn) {
        this.carriedGoodsIn = carriedGoodsIn;
        return this;
    }

    public VisInsReservationItem setCarriedGoodsOut(String carriedGoodsOut) {
        this.carriedGoodsOut = carriedGoodsOut;
        return this;
    }

    public VisInsReservationItem setVisTransactionId(String visTransactionId) {
        this.visTransactionId = visTransactionId;
        return this;
    }

    public VisInsReservationItem setExitPlace(String exitPlace) {
        this.exitPlace = exitPlace;
        return this;
    }

    public VisInsReservationItem setAuditsTimeGt(Date auditsTimeGt) {
        this.auditsTimeGt = auditsTimeGt;
        return this;
    }

    public VisInsReservationItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VisInsReservationItem setVisitedLikeName(String visitedLikeName) {
        this.visitedLikeName = visitedLikeName;
        return this;
    }

    public VisInsReservationItem setExitPhoto(String exitPhoto) {
        this.exitPhoto = exitPhoto;
        return this;
    }

    public VisInsReservationItem setVisitEndDateBE(Date visitEndDateBE) {
        this.visitEndDateBE = visitEndDateBE;
        return this;
    }

    public VisInsReservationItem setOverdueEmail(String overdueEmail) {
        this.overdueEmail = overdueEmail;
        return this;
    }

    public VisInsReservationItem setIsFromOr(String isFromOr) {
        this.isFromOr = isFromOr;
        return this;
    }

    public VisInsReservationItem setCheckInDate(Date checkInDate) {
        this.checkInDate = checkInDate;
        return this;
    }

    public VisInsReservationItem setCheckOutDate(Date checkOutDate) {
        this.checkOutDate = checkOutDate;
        return this;
    }

    public VisInsReservationItem setCheckStatus(Short checkStatus) {
        this.checkStatus = checkStatus;
        return this;
    }

    public VisInsReservationItem setCheckStatusNotIn(String checkStatusNotIn) {
        this.checkStatusNotIn = checkStatusNotIn;
        return this;
    }

    public VisInsReservationItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public VisInsReservationItem setVisitCode(String visitCode) {
        this.visitCode = visitCode;
        return this;
    }

    public VisInsReservationItem setVisitDateEQ(String visitDateEQ) {
        this.visitDateEQ = visitDateEQ;
        return this;
    }

    public VisInsReservationItem setVisitEndDateEQ(String visitEndDateEQ) {
        this.visitEndDateEQ = visitEndDateEQ;
        return this;
    }

    // Stores the caller's Map object itself, so later changes the caller makes to that map show
    // through this item.
    public VisInsReservationItem setAttrValueMap(Map attrValueMap) {
        this.attrValueMap = attrValueMap;
        return this;
    }

    public VisInsReservationItem setPhysicalKey(String physicalKey) {
        this.physicalKey = physicalKey;
        return this;
    }

    public VisInsReservationItem setAttrMap(Map<String, String> attrMap) {
        this.attrMap = attrMap;
        return this;
    }

    public VisInsReservationItem setCropPhotoValid(Boolean cropPhotoValid) {
        this.cropPhotoValid = cropPhotoValid;
        return this;
    }

    public VisInsReservationItem setTemperature(String temperature) {
        this.temperature = temperature;
        return this;
    }

    public VisInsReservationItem setExposure(String exposure) {
        this.exposure = exposure;
        return this;
    }

    public VisInsReservationItem setVisitCity(String visitCity) {
        this.visitCity = visitCity;
        return this;
    }

    public VisInsReservationItem setSymptom(String symptom) {
        this.symptom = symptom;
        return this;
    }

    public VisInsReservationItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Getters return each field as stored; Date, Timestamp and Map values are the same objects
    // held here, so changing them changes this item.
    public String getId() {
        return id;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public String getUpdateTimeGt() {
        return updateTimeGt;
    }

    public String getVisitEmpPin() {
        return visitEmpPin;
    }

    public String getVisitEmpName() {
        return visitEmpName;
    }

    public String getVisitEmpLastName() {
        return visitEmpLastName;
    }

    public String getVisitEmpDeptName() {
        return visitEmpDeptName;
    }

    public String getVisitEmpDeptCode() {
        return visitEmpDeptCode;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getVisitorLastName() {
        return visitorLastName;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertName() {
        return certName;
    }

    public String getVisitorCertPhoto() {
        return visitorCertPhoto;
    }

    public String getCert() {
        return cert;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getCompany() {
        return company;
    }

    public String getVisitReason() {
        return visitReason;
    }

    // Returns the String binding of VISIT_DATE, not the Date held in visitDateView or visitTime.
    public String getVisitDate() {
        return visitDate;
    }

    public Date getVisitDateView() {
        return visitDateView;
    }

    public Date getVisitTime() {
        return visitTime;
    }

    public Date getVisitEndTime() {
        return visitEndTime;
    }

    public Date getVisitEndDateView() {
        return visitEndDateView;
    }

    // Returns the raw stored code, such as 0, 1 or 2, not the label the grid format maps it to.
    public String getIsVisited() {
        return isVisited;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getVisitEmpDeptId() {
        return visitEmpDeptId;
    }

    public String getVisitedEmpId() {
        return visitedEmpId;
    }

    public String getRemark() {
        return remark;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public String getChangeOperator() {
        return changeOperator;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public String getLevelIds() {
        return levelIds;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getParkBlackWhiteId() {
        return parkBlackWhiteId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getVisitorPin() {
        return visitorPin;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Integer getVisitorCount() {
        return visitorCount;
    }

    public String getVisitEndDate() {
        return visitEndDate;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public Short getAuditStatus() {
        return auditStatus;
    }

    // A single Short, matching the single != comparison on its field.
    public Short getAuditStatusNotIn() {
        return auditStatusNotIn;
    }

    public String getInId() {
        return inId;
    }

    public String getCropPhotoPath() {
        return cropPhotoPath;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getIsFromNotIn() {
        return isFromNotIn;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public Date getExitTime() {
        return exitTime;
    }

    public Date getExitTimeGt() {
        return exitTimeGt;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getGender() {
        return gender;
    }

    public String getEnterPhoto() {
        return enterPhoto;
    }

    public String getCertPhoto() {
        return certPhoto;
    }

    public String getEnterPlace() {
        return enterPlace;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public String getEnterGoodsPhoto() {
        return enterGoodsPhoto;
    }

    public String getCarriedGoodsIn() {
        return carriedGoodsIn;
    }

    public String getCarriedGoodsOut() {
        return carriedGoodsOut;
    }

    public String getVisTransactionId() {
        return visTransactionId;
    }

    public String getExitPlace() {
        return exitPlace;
    }

    public Date getAuditsTimeGt() {
        return auditsTimeGt;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getVisitedLikeName() {
        return visitedLikeName;
    }

    public String getExitPhoto() {
        return exitPhoto;
    }

    public Date getVisitEndDateBE() {
        return visitEndDateBE;
    }

    public String getOverdueEmail() {
        return overdueEmail;
    }

    public String getIsFromOr() {
        return isFromOr;
    }

    public Date getCheckInDate() {
        return checkInDate;
    }

    public Date getCheckOutDate() {
        return checkOutDate;
    }

    public Short getCheckStatus() {
        return checkStatus;
    }

    public String getCheckStatusNotIn() {
        return checkStatusNotIn;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getVisitCode() {
        return visitCode;
    }

    public String getVisitDateEQ() {
        return visitDateEQ;
    }

    public String getVisitEndDateEQ() {
        return visitEndDateEQ;
    }

    // Raw Map, so callers must cast keys and values themselves.
    public Map getAttrValueMap() {
        return attrValueMap;
    }

    public String getPhysicalKey() {
        return physicalKey;
    }

    // Returns attrMap, not attrValueMap; the two are unrelated fields.
    public Map<String, String> getAttrMap() {
        return attrMap;
    }

    public Boolean getCropPhotoValid() {
        return cropPhotoValid;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getExposure() {
        return exposure;
    }

    public String getVisitCity() {
        return visitCity;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getTag() {
        return tag;
    }
}
