/*
 * Holds one row of a reservation grid together with the filter values that narrow it. The
 * class-level annotations name VIS_RESERVATION (alias t) left-joined to VIS_VISITOR (alias v) on
 * the visitor id, newest CREATE_TIME first. Fields annotated @Column are tied to a t or v column.
 * Fields annotated @Condition instead pair their value with a column and an operator such as >,
 * >=, !=, in or not in, so they act as filter inputs rather than result columns. The setters each
 * return this so a filter can be built in one chained expression, and the getters hand the same
 * fields back unchanged.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

/**
 * Because the join is a LEFT JOIN, a reservation whose VISITOR_ID matches no visitor row is still
 * kept, and every v column for it (name, certificate, phone, car plate and the rest) is NULL.
 */
@From(after = "VIS_RESERVATION t LEFT JOIN VIS_VISITOR v ON T.VISITOR_ID=v.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 540, winWidth = 960)
public class VisBatchReservationItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every field declared here null, so no column value or filter is set until a setter is
     * called.
     */
    public VisBatchReservationItem() {
    }

    /**
     * Forwards the flag to BaseItem unchanged; what it controls is decided there.
     */
    public VisBatchReservationItem(Boolean equals) {
        super(equals);
    }

    /**
     * Shortcut for a single-record item: it passes true to BaseItem and stores the id. So new
     * VisBatchReservationItem("abc") holds the same state as new
     * VisBatchReservationItem(true).setId("abc").
     */
    public VisBatchReservationItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Every setter below only assigns its field and returns this, so calls chain, e.g. new
     * VisBatchReservationItem().setAuditStatus((short) 1).setVisitorPin("p"). None of them
     * validates or converts its argument, and passing null clears the field again.
     */
    public VisBatchReservationItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisBatchReservationItem setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public VisBatchReservationItem setUpdateTimeGt(String updateTimeGt) {
        this.updateTimeGt = updateTimeGt;
        return this;
    }

    public VisBatchReservationItem setVisitEmpPin(String visitEmpPin) {
        this.visitEmpPin = visitEmpPin;
        return this;
    }

    public VisBatchReservationItem setVisitEmpName(String visitEmpName) {
        this.visitEmpName = visitEmpName;
        return this;
    }

    public VisBatchReservationItem setVisitEmpLastName(String visitEmpLastName) {
        this.visitEmpLastName = visitEmpLastName;
        return this;
    }

    public VisBatchReservationItem setVisitEmpDeptName(String visitEmpDeptName) {
        this.visitEmpDeptName = visitEmpDeptName;
        return this;
    }

    public VisBatchReservationItem setVisitEmpDeptCode(String visitEmpDeptCode) {
        this.visitEmpDeptCode = visitEmpDeptCode;
        return this;
    }

    public VisBatchReservationItem setVisitorName(String visitorName) {
        this.visitorName = visitorName;
        return this;
    }

    public VisBatchReservationItem setVisitorLastName(String visitorLastName) {
        this.visitorLastName = visitorLastName;
        return this;
    }

    public VisBatchReservationItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public VisBatchReservationItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public VisBatchReservationItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisBatchReservationItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisBatchReservationItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public VisBatchReservationItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    /**
     * Sets the String twin of visitDateView. Both fields carry t.VISIT_DATE, so the same column is
     * held as text, the form shown in the grid, and as a Date.
     */
    public VisBatchReservationItem setVisitDate(String visitDate) {
        this.visitDate = visitDate;
        return this;
    }

    /**
     * Date form of t.VISIT_DATE. It has no grid column, so it is the one to use where date
     * arithmetic is needed instead of the text in visitDate.
     */
    public VisBatchReservationItem setVisitDateView(Date visitDateView) {
        this.visitDateView = visitDateView;
        return this;
    }

    public VisBatchReservationItem setVisitEndDateView(Date visitEndDateView) {
        this.visitEndDateView = visitEndDateView;
        return this;
    }

    public VisBatchReservationItem setIsVisited(String isVisited) {
        this.isVisited = isVisited;
        return this;
    }

    public VisBatchReservationItem setCreaterName(String createrName) {
        this.createrName = createrName;
        return this;
    }

    public VisBatchReservationItem setVisitEmpDeptId(String visitEmpDeptId) {
        this.visitEmpDeptId = visitEmpDeptId;
        return this;
    }

    public VisBatchReservationItem setVisitedEmpId(String visitedEmpId) {
        this.visitedEmpId = visitedEmpId;
        return this;
    }

    public VisBatchReservationItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public VisBatchReservationItem setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
        return this;
    }

    public VisBatchReservationItem setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
        return this;
    }

    public VisBatchReservationItem setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
        return this;
    }

    public VisBatchReservationItem setLevelIds(String levelIds) {
        this.levelIds = levelIds;
        return this;
    }

    public VisBatchReservationItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public VisBatchReservationItem setParkBlackWhiteId(String parkBlackWhiteId) {
        this.parkBlackWhiteId = parkBlackWhiteId;
        return this;
    }

    public VisBatchReservationItem setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

    public VisBatchReservationItem setVisitorPin(String visitorPin) {
        this.visitorPin = visitorPin;
        return this;
    }

    public VisBatchReservationItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Pairs with setEndDate to bound t.VISIT_DATE inclusively, >= on this side and <= on the
     * other. Passing the same Date to both keeps only rows whose VISIT_DATE equals that instant.
     */
    public VisBatchReservationItem setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public VisBatchReservationItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public VisBatchReservationItem setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
        return this;
    }

    public VisBatchReservationItem setVisitEndDate(String visitEndDate) {
        this.visitEndDate = visitEndDate;
        return this;
    }

    public VisBatchReservationItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VisBatchReservationItem setAuditStatus(Short auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }

    /**
     * Despite the NotIn name, this value is compared with !=, so it excludes exactly one audit
     * status, not a list.
     */
    public VisBatchReservationItem setAuditStatusNotIn(Short auditStatusNotIn) {
        this.auditStatusNotIn = auditStatusNotIn;
        return this;
    }

    /**
     * Holds a single String for the in comparison against t.ID, unlike setId, which sets the plain
     * column value.
     */
    public VisBatchReservationItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VisBatchReservationItem setCropPhotoPath(String cropPhotoPath) {
        this.cropPhotoPath = cropPhotoPath;
        return this;
    }

    public VisBatchReservationItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    /**
     * Compared with not in against t.IS_FROM, which excludes rows rather than selecting them as
     * setIsFrom does.
     */
    public VisBatchReservationItem setIsFromNotIn(String isFromNotIn) {
        this.isFromNotIn = isFromNotIn;
        return this;
    }

    public VisBatchReservationItem setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
        return this;
    }

    public VisBatchReservationItem setExitTime(Date exitTime) {
        this.exitTime = exitTime;
        return this;
    }

    /**
     * The comparison is a strict >, so a row whose EXIT_TIME equals this Date is not kept.
     */
    public VisBatchReservationItem setExitTimeGt(Date exitTimeGt) {
        this.exitTimeGt = exitTimeGt;
        return this;
    }

    public VisBatchReservationItem setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        return this;
    }

    public VisBatchReservationItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public VisBatchReservationItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public VisBatchReservationItem setEnterPhoto(String enterPhoto) {
        this.enterPhoto = enterPhoto;
        return this;
    }

    public VisBatchReservationItem setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
        return this;
    }

    public VisBatchReservationItem setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
        return this;
    }

    public VisBatchReservationItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public VisBatchReservationItem setEnterGoodsPhoto(String enterGoodsPhoto) {
        this.enterGoodsPhoto = enterGoodsPhoto;
        return this;
    }

    public VisBatchReservationItem setCarriedGoodsIn(String carriedGoodsIn) {
        this.carriedGoodsIn = carriedGoodsIn;
        return this;
    }

    public VisBatchReservationItem setCarriedGoodsOut(String carriedGoodsOut) {
        this.carriedGoodsOut = carriedGoodsOut;
        return this;
    }

    public VisBatchReservationItem setVisTransactionId(String visTransactionId) {
        this.visTransactionId = visTransactionId;
        return this;
    }

    public VisBatchReservationItem setExitPlace(String exitPlace) {
        this.exitPlace = exitPlace;
        return this;
    }

    /**
     * Filter, not a value: a strict > on t.AUDIT_TIME. The audit time read back from a row lives
     * in auditTime.
     */
    public VisBatchReservationItem setAuditsTimeGt(Date auditsTimeGt) {
        this.auditsTimeGt = auditsTimeGt;
        return this;
    }

    /**
     * The text fills both halves of the name condition, and both sides are lower-cased, so the
     * match ignores case. For example, "an" keeps a visitor named "Anna" through v.NAME and one
     * whose v.LAST_NAME is "Dan".
     */
    public VisBatchReservationItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    /**
     * Same two-column, case-insensitive contains match as setLikeName, but against the visited
     * employee's name columns on t instead of the visitor's.
     */
    public VisBatchReservationItem setVisitedLikeName(String visitedLikeName) {
        this.visitedLikeName = visitedLikeName;
        return this;
    }

    public VisBatchReservationItem setExitPhoto(String exitPhoto) {
        this.exitPhoto = exitPhoto;
        return this;
    }

    /**
     * Upper bound on t.VISIT_END_DATE using <=. Combined with setStartDate it selects reservations
     * that start on or after one instant and end on or before another.
     */
    public VisBatchReservationItem setVisitEndDateBE(Date visitEndDateBE) {
        this.visitEndDateBE = visitEndDateBE;
        return this;
    }

    public VisBatchReservationItem setOverdueEmail(String overdueEmail) {
        this.overdueEmail = overdueEmail;
        return this;
    }

    public VisBatchReservationItem setIsFromOr(String isFromOr) {
        this.isFromOr = isFromOr;
        return this;
    }

    public VisBatchReservationItem setCheckInDate(Date checkInDate) {
        this.checkInDate = checkInDate;
        return this;
    }

    public VisBatchReservationItem setCheckOutDate(Date checkOutDate) {
        this.checkOutDate = checkOutDate;
        return this;
    }

    public VisBatchReservationItem setCheckStatus(Short checkStatus) {
        this.checkStatus = checkStatus;
        return this;
    }

    /**
     * Typed String although checkStatus is a Short, because it feeds a not in comparison on
     * t.CHECK_STATUS rather than a single value.
     */
    public VisBatchReservationItem setCheckStatusNotIn(String checkStatusNotIn) {
        this.checkStatusNotIn = checkStatusNotIn;
        return this;
    }

    public VisBatchReservationItem setVisitCode(String visitCode) {
        this.visitCode = visitCode;
        return this;
    }

    /**
     * Equality on t.VISIT_DATE with the value given as text and, unlike updateTimeGt, with no
     * toDate flag on its condition.
     */
    public VisBatchReservationItem setVisitDateEQ(String visitDateEQ) {
        this.visitDateEQ = visitDateEQ;
        return this;
    }

    public VisBatchReservationItem setVisitEndDateEQ(String visitEndDateEQ) {
        this.visitEndDateEQ = visitEndDateEQ;
        return this;
    }

    /**
     * Takes a raw Map, while setAttrMap takes Map<String, String>. Both store the reference they
     * are given.
     */
    public VisBatchReservationItem setAttrValueMap(Map attrValueMap) {
        this.attrValueMap = attrValueMap;
        return this;
    }

    public VisBatchReservationItem setPhysicalKey(String physicalKey) {
        this.physicalKey = physicalKey;
        return this;
    }

    public VisBatchReservationItem setAttrMap(Map<String, String> attrMap) {
        this.attrMap = attrMap;
        return this;
    }

    public VisBatchReservationItem setCropPhotoValid(Boolean cropPhotoValid) {
        this.cropPhotoValid = cropPhotoValid;
        return this;
    }

    public VisBatchReservationItem setVisTemperature(String visTemperature) {
        this.visTemperature = visTemperature;
        return this;
    }

    public VisBatchReservationItem setIsContactVirus(String isContactVirus) {
        this.isContactVirus = isContactVirus;
        return this;
    }

    public VisBatchReservationItem setIsBeenVirusArea(String isBeenVirusArea) {
        this.isBeenVirusArea = isBeenVirusArea;
        return this;
    }

    public VisBatchReservationItem setIsFever(String isFever) {
        this.isFever = isFever;
        return this;
    }

    public VisBatchReservationItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Each getter returns its field's reference directly, so changing a returned Date or Map
     * changes the state of this item too.
     */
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

    public String getVisitDate() {
        return visitDate;
    }

    /**
     * Same column as getVisitDate, but read as a Date instead of text.
     */
    public Date getVisitDateView() {
        return visitDateView;
    }

    public Date getVisitEndDateView() {
        return visitEndDateView;
    }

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

    public String getCardNo() {
        return cardNo;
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

    public String getVisitCode() {
        return visitCode;
    }

    public String getVisitDateEQ() {
        return visitDateEQ;
    }

    public String getVisitEndDateEQ() {
        return visitEndDateEQ;
    }

    public Map getAttrValueMap() {
        return attrValueMap;
    }

    public String getPhysicalKey() {
        return physicalKey;
    }

    public Map<String, String> getAttrMap() {
        return attrMap;
    }

    public Boolean getCropPhotoValid() {
        return cropPhotoValid;
    }

    public String getVisTemperature() {
        return visTemperature;
    }

    public String getIsContactVirus() {
        return isContactVirus;
    }

    public String getIsBeenVirusArea() {
        return isBeenVirusArea;
    }

    public String getIsFever() {
        return isFever;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Rendered as the checkbox column with sortNo 0, the first in the grid. It is also the field
     * GridConfig names as idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "30", sortNo = 0)
    private String id;

    @Column(name = "t.UPDATE_TIME")
    private Timestamp updateTime;

    @Condition(value = "t.UPDATE_TIME", equalTag = ">", toDate = true)
    private String updateTimeGt;
    /*************visitEmp****************/
    @Column(name = "t.VISIT_EMP_PIN")
    private String visitEmpPin;

    @Column(name = "t.VISIT_EMP_NAME")
    private String visitEmpName;

    @Column(name = "t.VISIT_EMP_LAST_NAME")
    private String visitEmpLastName;

    @Column(name = "t.VISIT_EMP_DEPT_NAME")
    private String visitEmpDeptName;
    /**
     * The only visited-employee field with no column annotation, so it is filled only through its
     * setter.
     */
    private String visitEmpDeptCode;

    /*************visitor****************/
    @Column(name = "v.NAME")
    @GridColumn(label = "pers_person_name", width = "80")
    private String visitorName;

    /**
     * Its showExpression is true only when the language is not zh_CN, so in that locale the grid
     * shows only the given name column.
     */
    @Column(name = "v.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'")
    private String visitorLastName;

    /**
     * Matched by exact equality, and shown through the dictionary keyed certificateType rather
     * than as the raw stored value.
     */
    @Column(name = "v.CERT_TYPE", equalTag = "=")
    @GridColumn(columnType = "dic", key = "certificateType", label = "vis_cert_type", width = "100")
    private String certType;

    @Column(name = "v.CERT_NUMBER", equalTag = "=")
    @GridColumn(label = "vis_cert_number", width = "150")
    private String certNumber;

    /**
     * Exact equality on the visitor's phone; the spaces around = are part of the tag string.
     */
    @Column(name = "v.PHONE", equalTag = " = ")
    @GridColumn(label = "vis_export_mobilePhone", width = "120")
    private String phone;

    @Column(name = "v.EMAIL")
    @GridColumn(label = "vis_email", width = "120")
    private String email;

    @Column(name = "v.COMPANY")
    @GridColumn(label = "vis_common_company", width = "100")
    private String company;

    /*************self entity****************/

    @Column(name = "t.VISIT_REASON")
    private String visitReason;

    /**
     * Shares t.VISIT_DATE with visitDateView; only this String field has a grid column, labelled
     * as the start time.
     */
    @Column(name = "t.VISIT_DATE")
    @GridColumn(label = "vis_start_time", width = "120")
    private String visitDate;

    @Column(name = "t.VISIT_DATE")
    private Date visitDateView;

    /**
     * Shares t.VISIT_END_DATE with the String field visitEndDate declared further down.
     */
    @Column(name = "t.VISIT_END_DATE")
    private Date visitEndDateView;

    // reserve visit status
    @Column(name = "t.IS_VISITED")
    private String isVisited;

    @Column(name = "t.CREATER_NAME")
    private String createrName;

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

    @Column(name = "t.LEVEL_IDS")
    private String levelIds;

    @Column(name = "v.CAR_PLATE")
    private String carPlate;

    @Column(name = "v.PARK_BLACKWHITE_ID")
    private String parkBlackWhiteId;

    /**
     * Read from v.ID. When a visitor row matched, it equals the reservation's own VISITOR_ID
     * through the join; otherwise it is null.
     */
    @Column(name = "v.ID")
    private String visitorId;

    @Column(name = "v.PIN")
    private String visitorPin;

    @Column(name = "v.ENABLED")
    private Boolean enabled;

    /**
     * Lower bound of the inclusive VISIT_DATE window; endDate just below is the upper bound.
     */
    @Condition(value = "t.VISIT_DATE", equalTag = ">=")
    private Date startDate;

    @Condition(value = "t.VISIT_DATE", equalTag = "<=")
    private Date endDate;

    @Column(name = "t.VISITOR_COUNT")
    private Integer visitorCount;

    @Column(name = "t.VISIT_END_DATE")
    private String visitEndDate;

    @Column(name = "t.PHOTO_PATH")
    private String photoPath;

    @Column(name = "t.AUDIT_STATUS")
    private Short auditStatus;

    /**
     * Single-value exclusion using != despite the NotIn name.
     */
    @Condition(value = "t.AUDIT_STATUS", equalTag = "!=")
    private Short auditStatusNotIn;

    /**
     * Paired with in on t.ID, so it holds the id list as one String rather than a collection.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Column(name = "t.CROP_PHOTO_PATH")
    private String cropPhotoPath;

    @Column(name = "t.IS_FROM")
    private String isFrom;

    /**
     * Excludes rows by t.IS_FROM using not in; isFrom above holds the column value itself.
     */
    @Condition(value = "t.IS_FROM", equalTag = "not in")
    private String isFromNotIn;

    @Column(name = "t.AUDIT_TIME")
    private Date auditTime;

    @Column(name = "t.EXIT_TIME")
    private Date exitTime;

    @Condition(value = "t.EXIT_TIME", equalTag = ">")
    private Date exitTimeGt;

    @Column(name = "v.HEAD_PORTRAIT")
    private String headPortrait;

    @Column(name = "v.GENDER")
    private String gender;

    /**
     * Rendered as a custom grid cell through the converter named changeInput rather than as plain
     * text.
     */
    @Column(name = "t.CARD_NO")
    @GridColumn(label = "base_printTemplate_cardNo", width = "100", convert = "changeInput", columnType = "custom")
    private String cardNo;

    /**
     * Rendered through the converter named captureCertPhoto, while certPhoto just below has no
     * grid column at all.
     */
    @Column(name = "t.ENTER_PHOTO")
    @GridColumn(label = "vis_common_enterPhoto", width = "80", columnType = "custom", convert = "captureCertPhoto")
    private String enterPhoto;

    @Column(name = "t.CERT_PHOTO")
    private String certPhoto;

    /**
     * Carries no column or condition annotation, so it is set only through setEnterPlace;
     * exitPlace and exitPhoto below are the same.
     */
    private String enterPlace;

    @Column(name = "t.PERSON_PWD")
    private String personPwd; // 设备人员密码

    @Column(name = "t.ENTER_GOODS_PHOTO")
    private String enterGoodsPhoto;

    @Column(name = "t.CARRIED_GOODS_IN")
    private String carriedGoodsIn;

    @Column(name = "t.CARRIED_GOODS_OUT")
    private String carriedGoodsOut;

    @Column(name = "t.VIS_TRANSACTION_ID", equalTag = "=")
    private String visTransactionId; //访客交易关联ID

    private String exitPlace;

    @Condition(value = "t.AUDIT_TIME", equalTag = ">")
    private Date auditsTimeGt;

    /**
     * The {0} placeholder appears once for v.NAME and once for v.LAST_NAME, and the two LIKE tests
     * are joined with OR, so a match on either column keeps the row.
     */
    @Condition("(LOWER (v.NAME) LIKE LOWER (''%{0}%'') OR LOWER (v.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    @Condition("(LOWER (t.VISIT_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VISIT_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String visitedLikeName;

    private String exitPhoto;

    /*************reserve****************/

    @Condition(value = "t.VISIT_END_DATE", equalTag = "<=")
    private Date visitEndDateBE;    //结束时间

    @Column(name = "t.OVERDUE_EMAIL")
    private String overdueEmail;

    /**
     * The only condition here with linkTag "or"; it names t.IS_FROM without an operator, unlike
     * isFromNotIn.
     */
    @Condition(value = "t.IS_FROM", linkTag = "or")
    private String isFromOr;

    @Column(name = "t.CHECKIN_DATE")
    private Date checkInDate;

    @Column(name = "t.CHECKOUT_DATE")
    private Date checkOutDate;

    @Column(name = "t.CHECK_STATUS")
    private Short checkStatus;

    /**
     * String, while checkStatus is a Short, because the value feeds a not in comparison on
     * t.CHECK_STATUS.
     */
    @Condition(value = "t.CHECK_STATUS", equalTag = "not in")
    private String checkStatusNotIn;

    /**
     * Has no column or condition annotation, so its value comes only from setVisitCode.
     */
    private String visitCode;

    /**
     * Equality on t.VISIT_DATE using text, alongside the Date-typed range fields startDate and
     * endDate on the same column.
     */
    @Condition(value = "t.VISIT_DATE", equalTag = "=")
    private String visitDateEQ;

    @Condition(value = "t.VISIT_END_DATE", equalTag = "=")
    private String visitEndDateEQ;

    /*************attr****************/
    private Map attrValueMap;

    /**
     * Carries no annotation, so it is never tied to a column by this class.
     */
    private String physicalKey;

    /**
     * Typed counterpart of the raw attrValueMap; neither map carries an annotation, so both are
     * filled only through their setters.
     */
    private Map<String, String> attrMap;

    /*************crop photo****************/
    private Boolean cropPhotoValid;

    /**
     * 体温
     */
    @Column(name = "t.VIS_TEMPERATURE")
    private String visTemperature;

    /**
     * 是否接触 新冠患者
     */
    @Column(name = "t.IS_CONTACT_VIRUS")
    private String isContactVirus;

    /**
     * 是否去过 新冠肺炎 地区
     */
    @Column(name = "t.IS_BEEN_VIRUS_AREA")
    private String isBeenVirusArea;

    /**
     * 是否发烧
     */
    @Column(name = "t.IS_FEVER")
    private String isFever;

    /**
     * The field is named tag, but it is tied to the t.VIS_TAG column.
     */
    @Column(name = "t.VIS_TAG")
    private String tag;
}
