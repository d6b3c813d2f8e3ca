/*
 * Maps a visit reservation row in VIS_RESERVATION. The visitor is a many-to-one VisVisitor
 * association, and everything else is a plain column: the person and department visited, the visit
 * window, audit and check state, photos, goods, health answers and external message ids. The
 * visited person, the levels and the parent reservation are stored as id or name strings, so the
 * provider neither loads them nor keeps them in step with other tables. Beyond field access, the
 * class only sets a default for overdueEmail and maps isFrom as an insert-only column.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The persistent class for the VIS_RESERVATION database table.
 */
@Entity
@Table(name = "VIS_RESERVATION")
public class VisReservation extends BaseModel implements Serializable {
    /**
     * Fixed so serialized reservations written before a field is added can still be read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Joined by VISITOR_ID with no nullable flag, so a reservation may be stored without a visitor
     * and getVisVisitor can return null.
     */
    @ManyToOne
    @JoinColumn(name = "VISITOR_ID")
    private VisVisitor visVisitor;

    /**
     * 被访人员名字
     */
    @Column(name = "VISIT_EMP_NAME", length = 50)
    private String visitEmpName;

    /**
     * 被访人员姓氏
     */
    @Column(name = "VISIT_EMP_LAST_NAME", length = 50)
    private String visitEmpLastName;

    /**
     * 被访部门名称
     */
    @Column(name = "VISIT_EMP_DEPT_NAME", length = 100)
    private String visitEmpDeptName;

    /**
     * 被访部门id
     */
    @Column(name = "VISIT_EMP_DEPT_ID")
    private String visitEmpDeptId;


    /**
     * Accessors for VISIT_NUMBER, a string of at most 22 characters declared further down; field
     * order does not affect the mapping.
     */
    public String getVisitNumber() {
        return visitNumber;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }

    /**
     * 被访人员id
     */
    @Column(name = "VISIT_EMP_ID")
    private String visitEmpId;

    /**
     * 被访人Pin
     */
    @Column(name = "VISIT_EMP_PIN", length = 30)
    private String visitEmpPin;

    /**
     * 到访时间
     */
    @Column(name = "VISIT_DATE")
    private Date visitDate;


    /**
     * 是否已经到访
     */
    @Column(name = "IS_VISITED", length = 1)
    private String isVisited;

    /**
     * 备注
     */
    @Column(name = "REMARK", length = 50)
    private String remark;

    /**
     * 拜访记录号
     */
    @Column(name = "VISIT_NUMBER", length = 22)
    private String visitNumber;

    /**
     * 授权操作员
     */
    @Column(name = "CHANGE_OPERATOR", length = 30)
    private String changeOperator;

    /**
     * 操作时间
     */
    @Column(name = "CHANGE_TIME")
    private Date changeTime;

    /**
     * 访客权限ID
     */
    @Column(name = "LEVEL_IDS", length = 200)
    private String levelIds;

    /**
     * 访问事由
     */
    @Column(name = "VISIT_REASON", length = 50)
    private String visitReason;


    /**
     * 预约访客人数
     */
    @Column(name = "VISITOR_COUNT")
    private Integer visitorCount;

    /**
     * 到访截至时间
     */
    @Column(name = "VISIT_END_DATE")
    private Date visitEndDate;

    /**
     * 相片路径
     */
    @Column(name = "PHOTO_PATH", length = 300)
    private String photoPath;

    /**
     * 裁剪相片路径
     */
    @Column(name = "CROP_PHOTO_PATH", length = 300)
    private String cropPhotoPath;

    /**
     * AUDIT_STATUS is a nullable Short with no default here, so until it is set the getter returns
     * null rather than any numeric state.
     */
    public Short getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Short auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * CROP_PHOTO_PATH is kept apart from PHOTO_PATH, each up to 300 characters, and each has its
     * own file id column further down.
     */
    public String getCropPhotoPath() {
        return cropPhotoPath;
    }

    public void setCropPhotoPath(String cropPhotoPath) {
        this.cropPhotoPath = cropPhotoPath;
    }

    @Column(name = "AUDIT_STATUS")
    private Short auditStatus;

    /**
     * 是否从预约机 现在有从PC和预约机
     */
    @Column(name = "IS_FROM", length = 100, updatable = false)
    private String isFrom;

    /**
     * Under the JPA default a many-to-one is fetched eagerly, so the visitor is loaded together
     * with the reservation.
     */
    public VisVisitor getVisVisitor() {
        return visVisitor;
    }

    public void setVisVisitor(VisVisitor visVisitor) {
        this.visVisitor = visVisitor;
    }

    /**
     * The visited employee's name, last name, department, id, PIN and phone are copied strings,
     * not joins, so they keep the values saved with the reservation even if the employee record
     * changes.
     */
    public String getVisitEmpName() {
        return visitEmpName;
    }

    public void setVisitEmpName(String visitEmpName) {
        this.visitEmpName = visitEmpName;
    }

    public String getVisitEmpLastName() {
        return visitEmpLastName;
    }

    public void setVisitEmpLastName(String visitEmpLastName) {
        this.visitEmpLastName = visitEmpLastName;
    }

    public String getVisitEmpDeptName() {
        return visitEmpDeptName;
    }

    public void setVisitEmpDeptName(String visitEmpDeptName) {
        this.visitEmpDeptName = visitEmpDeptName;
    }

    public String getVisitEmpDeptId() {
        return visitEmpDeptId;
    }

    public void setVisitEmpDeptId(String visitEmpDeptId) {
        this.visitEmpDeptId = visitEmpDeptId;
    }

    public String getVisitEmpId() {
        return visitEmpId;
    }

    public void setVisitEmpId(String visitEmpId) {
        this.visitEmpId = visitEmpId;
    }

    public String getVisitEmpPin() {
        return visitEmpPin;
    }

    public void setVisitEmpPin(String visitEmpPin) {
        this.visitEmpPin = visitEmpPin;
    }

    /**
     * VISIT_DATE and VISIT_END_DATE bound the visit; nothing here checks that the end falls after
     * the start, so callers keep that order.
     */
    public Date getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(Date visitDate) {
        this.visitDate = visitDate;
    }


    /**
     * IS_VISITED is a one-character column, so any marker written here must fit in a single
     * character.
     */
    public String getIsVisited() {
        return isVisited;
    }

    public void setIsVisited(String isVisited) {
        this.isVisited = isVisited;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    /**
     * Stored independently of CHANGE_TIME; nothing here updates one when the other changes.
     */
    public String getChangeOperator() {
        return changeOperator;
    }

    public void setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    /**
     * LEVEL_IDS packs the level ids for the visit into one string of at most 200 characters; the
     * code that writes it decides how they are joined, and no association to level entities is
     * mapped.
     */
    public String getLevelIds() {
        return levelIds;
    }

    public void setLevelIds(String levelIds) {
        this.levelIds = levelIds;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    /**
     * Integer, so an unset VISITOR_COUNT stays null rather than 0.
     */
    public Integer getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
    }

    public Date getVisitEndDate() {
        return visitEndDate;
    }

    public void setVisitEndDate(Date visitEndDate) {
        this.visitEndDate = visitEndDate;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * IS_FROM is insertable but not updatable: a value set after the first save changes only this
     * object, and the database keeps the original, which returns when the entity is reloaded.
     */
    public String getIsFrom() {
        return isFrom;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
    }

    /**
     * CARD_NO and the columns that follow give no length, so the annotation default of 255
     * characters applies to each string.
     */
    @Column(name = "CARD_NO")
    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Stores into the tag field mapped to VIS_TAG, which is declared with the other columns below.
     */
    public void setTag(String target) {
        tag = target;
    }

    public String getTag() {
        return tag;
    }

    /**
     * AUDIT_TIME sits beside AUDIT_DATE further down; the two are independent nullable Date
     * columns.
     */
    @Column(name = "AUDIT_TIME")
    private Date auditTime;
    @Column(name = "EXIT_TIME")
    private Date exitTime;
    @Column(name = "ENTER_PHOTO")
    private String enterPhoto;
    @Column(name = "CERT_PHOTO")
    private String certPhoto;
    @Column(name = "ENTER_PLACE")
    private String enterPlace;
    @Column(name = "PERSON_PWD")
    private String personPwd;
    @Column(name = "ENTER_GOODS_PHOTO")
    private String enterGoodsPhoto;
    /**
     * Goods carried in and out are separate free-text columns, so writing the exit value leaves
     * the entry value intact.
     */
    @Column(name = "CARRIED_GOODS_IN")
    private String carriedGoodsIn;
    @Column(name = "CARRIED_GOODS_OUT")
    private String carriedGoodsOut;
    @Column(name = "AREA_NAME")
    private String areaName;
    @Column(name = "VIS_TRANSACTION_ID")
    private String visTransactionId;
    /**
     * Defaults to "0" on new objects, so a reservation saved without calling setOverdueEmail
     * stores "0" rather than NULL; a loaded entity instead gets whatever the column holds, which
     * can still be null.
     */
    @Column(name = "OVERDUE_EMAIL")
    private String overdueEmail = "0";
    /**
     * Check-in and check-out dates are kept apart from EXIT_TIME, and each is a separately written
     * nullable column.
     */
    @Column(name = "CHECKIN_DATE")
    private Date checkInDate;
    @Column(name = "CHECKOUT_DATE")
    private Date checkOutDate;
    /**
     * Boxed Short, so unboxing it without a null check throws for rows where it was never set.
     */
    @Column(name = "CHECK_STATUS")
    private Short checkStatus;
    /**
     * Temperature and the three health answers are strings, not numbers or flags, so any range or
     * ordering check must parse them first; compared as text, "9" sorts after "37.5".
     */
    @Column(name = "VIS_TEMPERATURE")
    private String visTemperature;
    @Column(name = "IS_CONTACT_VIRUS")
    private String isContactVirus;
    @Column(name = "IS_BEEN_VIRUS_AREA")
    private String isBeenVirusArea;
    @Column(name = "IS_FEVER")
    private String isFever;
    @Column(name = "VIS_TAG")
    private String tag;
    public Date getAuditTime() {
        return this.auditTime;
    }

    public Date getExitTime() {
        return this.exitTime;
    }

    public String getEnterPhoto() {
        return this.enterPhoto;
    }

    public String getCertPhoto() {
        return this.certPhoto;
    }

    public String getEnterPlace() {
        return this.enterPlace;
    }

    public String getPersonPwd() {
        return this.personPwd;
    }

    public String getEnterGoodsPhoto() {
        return this.enterGoodsPhoto;
    }

    public String getCarriedGoodsIn() {
        return this.carriedGoodsIn;
    }

    public String getCarriedGoodsOut() {
        return this.carriedGoodsOut;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getVisTransactionId() {
        return this.visTransactionId;
    }

    public String getOverdueEmail() {
        return this.overdueEmail;
    }

    public Date getCheckInDate() {
        return this.checkInDate;
    }

    public Date getCheckOutDate() {
        return this.checkOutDate;
    }

    public Short getCheckStatus() {
        return this.checkStatus;
    }

    public String getVisTemperature() {
        return this.visTemperature;
    }

    public String getIsContactVirus() {
        return this.isContactVirus;
    }

    public String getIsBeenVirusArea() {
        return this.isBeenVirusArea;
    }

    public String getIsFever() {
        return this.isFever;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setExitTime(Date exitTime) {
        this.exitTime = exitTime;
    }

    public void setEnterPhoto(String enterPhoto) {
        this.enterPhoto = enterPhoto;
    }

    public void setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
    }

    public void setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
    }

    public void setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
    }

    public void setEnterGoodsPhoto(String enterGoodsPhoto) {
        this.enterGoodsPhoto = enterGoodsPhoto;
    }

    public void setCarriedGoodsIn(String carriedGoodsIn) {
        this.carriedGoodsIn = carriedGoodsIn;
    }

    public void setCarriedGoodsOut(String carriedGoodsOut) {
        this.carriedGoodsOut = carriedGoodsOut;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setVisTransactionId(String visTransactionId) {
        this.visTransactionId = visTransactionId;
    }

    public void setOverdueEmail(String overdueEmail) {
        this.overdueEmail = overdueEmail;
    }

    public void setCheckInDate(Date checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setCheckOutDate(Date checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public void setCheckStatus(Short checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setVisTemperature(String visTemperature) {
        this.visTemperature = visTemperature;
    }

    public void setIsContactVirus(String isContactVirus) {
        this.isContactVirus = isContactVirus;
    }

    public void setIsBeenVirusArea(String isBeenVirusArea) {
        this.isBeenVirusArea = isBeenVirusArea;
    }

    public void setIsFever(String isFever) {
        this.isFever = isFever;
    }

    /**
     * AUDIT_DATE, AUDIT_REMARK and the columns through WX_ORIGINAL_ID are all plain nullable
     * columns with matching accessors below.
     */
    @Column(name = "AUDIT_DATE")
    private Date auditDate;

    @Column(name = "AUDIT_REMARK")
    private String auditRemark;

    @Column(name = "BUSINESS_KEY")
    private String businessKey;

    @Column(name = "COMPANY_ID")
    private String companyId;

    @Column(name = "CONFIRM_DATE")
    private Date confirmDate;

    /**
     * File id columns sit beside the path columns; setting a path does not update its file id, and
     * setting a file id does not update its path.
     */
    @Column(name = "CROP_PHOTO_PATH_FILE_ID")
    private String cropPhotoPathFileId;

    /**
     * IS_MULTI_VISIT is held in a field named multiVisit, so its accessors are getMultiVisit and
     * setMultiVisit.
     */
    @Column(name = "IS_MULTI_VISIT")
    private String multiVisit;

    /**
     * PARENT_RESERVATION_ID is a bare id string; the parent reservation is not mapped, so it must
     * be looked up separately, and deleting the parent leaves this value unchanged.
     */
    @Column(name = "PARENT_RESERVATION_ID")
    private String parentReservationId;

    @Column(name = "PHOTO_PATH_FILE_ID")
    private String photoPathFileId;

    @Column(name = "RECEIVE_WXMINI_MSG")
    private String receiveWxMiniMsg;

    @Column(name = "RESERVATION_TYPE")
    private String reservationType;

    @Column(name = "VISIT_EMP_PHONE")
    private String visitEmpPhone;

    @Column(name = "WX_OPENID")
    private String wxOpenId;

    @Column(name = "WX_ORIGINAL_ID")
    private String wxOriginalId;

    public Date getAuditDate() {
        return auditDate;
    }

    public void setAuditDate(Date auditDate) {
        this.auditDate = auditDate;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Date getConfirmDate() {
        return confirmDate;
    }

    public void setConfirmDate(Date confirmDate) {
        this.confirmDate = confirmDate;
    }

    public String getCropPhotoPathFileId() {
        return cropPhotoPathFileId;
    }

    public void setCropPhotoPathFileId(String cropPhotoPathFileId) {
        this.cropPhotoPathFileId = cropPhotoPathFileId;
    }

    public String getMultiVisit() {
        return multiVisit;
    }

    public void setMultiVisit(String multiVisit) {
        this.multiVisit = multiVisit;
    }

    public String getParentReservationId() {
        return parentReservationId;
    }

    public void setParentReservationId(String parentReservationId) {
        this.parentReservationId = parentReservationId;
    }

    public String getPhotoPathFileId() {
        return photoPathFileId;
    }

    public void setPhotoPathFileId(String photoPathFileId) {
        this.photoPathFileId = photoPathFileId;
    }

    public String getReceiveWxMiniMsg() {
        return receiveWxMiniMsg;
    }

    public void setReceiveWxMiniMsg(String receiveWxMiniMsg) {
        this.receiveWxMiniMsg = receiveWxMiniMsg;
    }

    public String getReservationType() {
        return reservationType;
    }

    public void setReservationType(String reservationType) {
        this.reservationType = reservationType;
    }

    public String getVisitEmpPhone() {
        return visitEmpPhone;
    }

    public void setVisitEmpPhone(String visitEmpPhone) {
        this.visitEmpPhone = visitEmpPhone;
    }

    /**
     * Like every accessor in this class, these store and return the value exactly as given, with
     * no trimming or checks.
     */
    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getWxOriginalId() {
        return wxOriginalId;
    }

    public void setWxOriginalId(String wxOriginalId) {
        this.wxOriginalId = wxOriginalId;
    }
}
