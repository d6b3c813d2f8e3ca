/*
 * Holds one visit reservation as a plain mutable bean covering the visited employee and
 * department, the visitor and certificate, contact data, visit dates and times, audit state, and
 * entry and exit records with photos and carried goods. It also holds two further fields,
 * auditStatusNotIn and likeNameOrLikeCertNumber, which are stored like the rest. Each field starts
 * null and is read and written only through its getter and setter. No method adds checks, defaults
 * or conversions between related fields, such as the String and Date forms of the visit dates.
 * Java serialization is enabled with a fixed version id, and toString lists every field in
 * declaration order.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 预约信息表
 */
public class IspMobileVisitReservationVO implements Serializable {

    /**
     * Kept at 1 so serialized reservations remain readable after compatible edits; changing it
     * makes earlier streams fail with InvalidClassException on deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 预约号
     */
    private String id;

    /**
     * 被访人编号
     */
    private String visitEmpPin;

    /**
     * 被访人姓名
     */
    private String visitEmpName;

    /**
     * 被访人姓氏
     */
    private String visitEmpLastName;

    /**
     * 被访人所属部门
     */
    private String visitEmpDeptName;

    /**
     * 被访人所属部门编号
     */
    private String visitEmpDeptCode;

    /**
     * 访客姓名
     */
    private String visitorName;

    /**
     * 访客姓氏
     */
    private String visitorLastName;

    /**
     * 证件类型
     */
    private String certType;

    /**
     * 证件名字
     */
    private String certName;

    /**
     * 访客 证件照
     */
    private String visitorCertPhoto;

    /**
     * 证件
     */
    private String cert;

    /**
     * 证件号码
     */
    private String certNumber;

    /**
     * 电话
     */
    private String phone;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 单位
     */
    private String company;

    /**
     * 访问事由
     */
    private String visitReason;

    /**
     * 访问日期
     */
    private String visitDate;

    /**
     * 访问日期
     */
    private Date visitDateView;

    /**
     * 访问时间
     */
    private Date visitTime;

    /**
     * 访问结束时间
     */
    private Date visitEndTime;

    /**
     * 访问结束日期
     */
    private Date visitEndDateView;

    /**
     * 是否受访
     */
    private String isVisited;

    /**
     * 创建人姓名
     */
    private String createrName;

    /**
     * 被访人所属部门id
     */
    private String visitEmpDeptId;

    /**
     * 被访人id
     */
    private String visitedEmpId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 访客号
     */
    private String visitNumber;

    /**
     * 更改人员
     */
    private String changeOperator;

    /**
     * 更改时间
     */
    private Date changeTime;

    /**
     * The only field without a description; it is one String that this class stores and returns as
     * given, never split or checked, so any inner format is defined by the code that sets it.
     */
    private String levelIds;

    /**
     * 车牌
     */
    private String carPlate;

    /**
     * 访客id
     */
    private String visitorId;

    /**
     * 访客pin
     */
    private String visitorPin;

    /**
     * 抓拍照片存储路径
     */
    private String cropPhotoPath;

    /**
     * 离开日期
     */
    private String visitEndDate;

    /**
     * 人员照片路径
     */
    private String photoPath;

    /**
     * 审批状态
     */
    private Short auditStatus;

    /**
     * 审批时间
     */
    private Date auditTime;

    /**
     * 离开时间
     */
    private Date exitTime;

    /**
     * 头像
     */
    private String headPortrait;

    /**
     * 性别
     */
    private String gender;

    /**
     * 进入照片
     */
    private String enterPhoto;

    /**
     * 证件照片
     */
    private String certPhoto;

    /**
     * 个人密码
     */
    private String personPwd;

    /**
     * 进入携带物品照片
     */
    private String enterGoodsPhoto;

    /**
     * 进入访客携带物品描述
     */
    private String carriedGoodsIn;

    /**
     * 离场访客携带物品描述
     */
    private String carriedGoodsOut;

    /**
     * 离场地点名称
     */
    private String exitPlace;

    /**
     * 离场照片
     */
    private String exitPhoto;

    /**
     * 不包含的审批状态
     */
    private Short auditStatusNotIn;

    /**
     * 按姓名或证件号模糊查询
     */
    private String likeNameOrLikeCertNumber;

    public String getId() {
        return id;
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

    /**
     * visitorName and visitorLastName are separate parts; nothing here joins them, so a full name
     * has to be assembled by the reader.
     */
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

    /**
     * The String visitDate and the Date visitDateView are separate fields with the same
     * description; setting one leaves the other untouched, so code reading the Date cannot rely on
     * a value written only through setVisitDate.
     */
    public String getVisitDate() {
        return visitDate;
    }

    public Date getVisitDateView() {
        return visitDateView;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * object's visitTime as well.
     */
    public Date getVisitTime() {
        return visitTime;
    }

    public Date getVisitEndTime() {
        return visitEndTime;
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

    /**
     * visitedEmpId and visitEmpPin are kept independently; this class never checks that they point
     * to the same employee, so callers setting one should set the other consistently.
     */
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

    public String getVisitorId() {
        return visitorId;
    }

    /**
     * visitorPin and visitorId are likewise independent strings with no link enforced between
     * them.
     */
    public String getVisitorPin() {
        return visitorPin;
    }

    public String getCropPhotoPath() {
        return cropPhotoPath;
    }

    /**
     * visitEndDate is a String, while visitEndDateView, visitEndTime and exitTime are Dates; none
     * is derived from another, so each must be filled on its own.
     */
    public String getVisitEndDate() {
        return visitEndDate;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    /**
     * Boxed Short that stays null until set; assigning the result to a primitive, as in short s =
     * getAuditStatus(), throws NullPointerException when unset.
     */
    public Short getAuditStatus() {
        return auditStatus;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public Date getExitTime() {
        return exitTime;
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

    public String getPersonPwd() {
        return personPwd;
    }

    /**
     * All photo fields are plain Strings whose content this class neither reads nor checks.
     */
    public String getEnterGoodsPhoto() {
        return enterGoodsPhoto;
    }

    public String getCarriedGoodsIn() {
        return carriedGoodsIn;
    }

    public String getCarriedGoodsOut() {
        return carriedGoodsOut;
    }

    public String getExitPlace() {
        return exitPlace;
    }

    public String getExitPhoto() {
        return exitPhoto;
    }

    /**
     * Also a nullable Short, kept apart from auditStatus; this class never compares the two, so
     * both may hold the same code at once.
     */
    public Short getAuditStatusNotIn() {
        return auditStatusNotIn;
    }

    /**
     * Returned exactly as stored, with no trimming, escaping or wildcards added here, so any
     * matching logic sees the raw text.
     */
    public String getLikeNameOrLikeCertNumber() {
        return likeNameOrLikeCertNumber;
    }

    /**
     * Setters store their argument as is, null included, with no validation or trimming; passing
     * null clears the field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setVisitEmpPin(String visitEmpPin) {
        this.visitEmpPin = visitEmpPin;
    }

    public void setVisitEmpName(String visitEmpName) {
        this.visitEmpName = visitEmpName;
    }

    public void setVisitEmpLastName(String visitEmpLastName) {
        this.visitEmpLastName = visitEmpLastName;
    }

    public void setVisitEmpDeptName(String visitEmpDeptName) {
        this.visitEmpDeptName = visitEmpDeptName;
    }

    public void setVisitEmpDeptCode(String visitEmpDeptCode) {
        this.visitEmpDeptCode = visitEmpDeptCode;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public void setVisitorLastName(String visitorLastName) {
        this.visitorLastName = visitorLastName;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setVisitorCertPhoto(String visitorCertPhoto) {
        this.visitorCertPhoto = visitorCertPhoto;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    /**
     * Stores the text without parsing it and does not update visitDateView, so a malformed value
     * only shows up where it is later read.
     */
    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitDateView(Date visitDateView) {
        this.visitDateView = visitDateView;
    }

    public void setVisitTime(Date visitTime) {
        this.visitTime = visitTime;
    }

    /**
     * Nothing here orders the end against visitTime; with visitTime 10:00 and visitEndTime 09:00,
     * both are kept unchanged, so any range check must run before these setters.
     */
    public void setVisitEndTime(Date visitEndTime) {
        this.visitEndTime = visitEndTime;
    }

    public void setVisitEndDateView(Date visitEndDateView) {
        this.visitEndDateView = visitEndDateView;
    }

    public void setIsVisited(String isVisited) {
        this.isVisited = isVisited;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setVisitEmpDeptId(String visitEmpDeptId) {
        this.visitEmpDeptId = visitEmpDeptId;
    }

    public void setVisitedEmpId(String visitedEmpId) {
        this.visitedEmpId = visitedEmpId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }

    /**
     * changeOperator and changeTime are not stamped automatically by any setter; whoever records a
     * change must set both.
     */
    public void setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
    }

    public void setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
    }

    public void setLevelIds(String levelIds) {
        this.levelIds = levelIds;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setVisitorPin(String visitorPin) {
        this.visitorPin = visitorPin;
    }

    public void setCropPhotoPath(String cropPhotoPath) {
        this.cropPhotoPath = cropPhotoPath;
    }

    public void setVisitEndDate(String visitEndDate) {
        this.visitEndDate = visitEndDate;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Accepts any Short, since this class defines no status codes of its own.
     */
    public void setAuditStatus(Short auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * Stores the caller's Date reference, so later changes the caller makes to that Date show
     * through here too.
     */
    public void setExitTime(Date exitTime) {
        this.exitTime = exitTime;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEnterPhoto(String enterPhoto) {
        this.enterPhoto = enterPhoto;
    }

    public void setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
    }

    public void setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
    }

    public void setEnterGoodsPhoto(String enterGoodsPhoto) {
        this.enterGoodsPhoto = enterGoodsPhoto;
    }

    /**
     * carriedGoodsIn and carriedGoodsOut are set independently; setting one never copies to or
     * compares with the other.
     */
    public void setCarriedGoodsIn(String carriedGoodsIn) {
        this.carriedGoodsIn = carriedGoodsIn;
    }

    public void setCarriedGoodsOut(String carriedGoodsOut) {
        this.carriedGoodsOut = carriedGoodsOut;
    }

    public void setExitPlace(String exitPlace) {
        this.exitPlace = exitPlace;
    }

    public void setExitPhoto(String exitPhoto) {
        this.exitPhoto = exitPhoto;
    }

    public void setAuditStatusNotIn(Short auditStatusNotIn) {
        this.auditStatusNotIn = auditStatusNotIn;
    }

    public void setLikeNameOrLikeCertNumber(String likeNameOrLikeCertNumber) {
        this.likeNameOrLikeCertNumber = likeNameOrLikeCertNumber;
    }

    /**
     * Builds the text through the getters rather than the fields, so an overriding getter in a
     * subclass changes what appears.
     */
    @Override
    public String toString() {
        // Unset values print as "null" and Dates use Date.toString; with only id "R1" set, the
        // output begins "IspMobileVisitReservationVO(id=R1, visitEmpPin=null".
        return "IspMobileVisitReservationVO(id=" + this.getId() + ", visitEmpPin=" + this.getVisitEmpPin() + ", visitEmpName=" + this.getVisitEmpName() + ", visitEmpLastName=" + this.getVisitEmpLastName() + ", visitEmpDeptName=" + this.getVisitEmpDeptName() + ", visitEmpDeptCode=" + this.getVisitEmpDeptCode() + ", visitorName=" + this.getVisitorName() + ", visitorLastName=" + this.getVisitorLastName() + ", certType=" + this.getCertType() + ", certName=" + this.getCertName() + ", visitorCertPhoto=" + this.getVisitorCertPhoto() + ", cert=" + this.getCert() + ", certNumber=" + this.getCertNumber() + ", phone=" + this.getPhone() + ", email=" + this.getEmail() + ", company=" + this.getCompany() + ", visitReason=" + this.getVisitReason() + ", visitDate=" + this.getVisitDate() + ", visitDateView=" + this.getVisitDateView() + ", visitTime=" + this.getVisitTime() + ", visitEndTime=" + this.getVisitEndTime() + ", visitEndDateView=" + this.getVisitEndDateView() + ", isVisited=" + this.getIsVisited() + ", createrName=" + this.getCreaterName() + ", visitEmpDeptId=" + this.getVisitEmpDeptId() + ", visitedEmpId=" + this.getVisitedEmpId() + ", remark=" + this.getRemark() + ", visitNumber=" + this.getVisitNumber() + ", changeOperator=" + this.getChangeOperator() + ", changeTime=" + this.getChangeTime() + ", levelIds=" + this.getLevelIds() + ", carPlate=" + this.getCarPlate() + ", visitorId=" + this.getVisitorId() + ", visitorPin=" + this.getVisitorPin() + ", cropPhotoPath=" + this.getCropPhotoPath() + ", visitEndDate=" + this.getVisitEndDate() + ", photoPath=" + this.getPhotoPath() + ", auditStatus=" + this.getAuditStatus() + ", auditTime=" + this.getAuditTime() + ", exitTime=" + this.getExitTime() + ", headPortrait=" + this.getHeadPortrait() + ", gender=" + this.getGender() + ", enterPhoto=" + this.getEnterPhoto() + ", certPhoto=" + this.getCertPhoto() + ", personPwd=" + this.getPersonPwd() + ", enterGoodsPhoto=" + this.getEnterGoodsPhoto() + ", carriedGoodsIn=" + this.getCarriedGoodsIn() + ", carriedGoodsOut=" + this.getCarriedGoodsOut() + ", exitPlace=" + this.getExitPlace() + ", exitPhoto=" + this.getExitPhoto() + ", auditStatusNotIn=" + this.getAuditStatusNotIn() + ", likeNameOrLikeCertNumber=" + this.getLikeNameOrLikeCertNumber() + ")";
    }
}
