/*
 * Carries one visitor reservation record as a flat bean on top of BaseItem, holding
 * visited-employee, visitor, certificate, schedule, access, parking, audit and exit data. Only the
 * id field is annotated: it is bound to the column t.ID and to the first grid column, a 40-wide
 * checkbox. Every other field is plain storage. The three constructors differ only in the flag
 * handed to BaseItem and in whether id is preset. Each getter and setter reads or writes exactly
 * one field, with no conversion, validation or cross-field update, so the caller must keep related
 * fields such as visitDate and visitDateView in step.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Fields named X and XNotIn or XGt, such as auditStatus and auditStatusNotIn or exitTime and
 * exitTimeGt, are separate fields. Setting one leaves the other untouched, and nothing here checks
 * that they agree.
 */
public class VisReservation4OtherServiceItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    @GridColumn(width = "40", sortNo = 0, checkbox = true)
    @Column(name = "t.ID")
    private String id;

    /**
     * 更新时间
     */
    private java.sql.Timestamp updateTime;
    
    /**
     * 被访人pin
     */
    private String visitEmpPin;
    /**
     * 被访人名字
     */
    private String visitEmpName;
    /**
     * 被访人姓氏
     */
    private String visitEmpLastName;

    /**
     * 被访人部门
     */
    private String visitEmpDeptName;
    
    /**
     * Held apart from visitEmpDeptName and visitEmpDeptId, and the class never derives one of the
     * three from another, so each must be filled on its own.
     */
    private String visitEmpDeptCode;

    /**
     * 邀约人姓名
     */
    private String visitorName;
    /**
     * 邀约人姓氏
     */
    private String visitorLastName;
    /**
     * 邀约人证件类型：证件类型字典表id
     */
    private String certType;
    /**
     * 证件名称
     */
    private String certName;
    /**
     * 邀约人证件照
     */
    private String visitorCertPhoto;
    /**
     * 证件号码
     */
    private String cert;
    /**
     * 证件号
     */
    private String certNumber;
    /**
     * 邀约人电话
     */
    private String phone;

    /**
     * 邀约人邮箱
     */
    private String email;

    /**
     * 邀约人公司
     */
    private String company;

    /**
     * 访问事由
     */
    private String visitReason;

    /**
     * 到访日期
     */
    private String visitDate;

    /**
     * 到访日期  查看用
     */
    private Date visitDateView;

    /**
     * 到访时间
     */
    private Date visitTime;

    /**
     * 到访结束时间
     */
    private Date visitEndTime;

    /**
     * 到访结束时间  查看用
     */
    private Date visitEndDateView;

    /**
     * 是否被访问
     */
    private String isVisited;

    /**
     * 创建人姓名
     */
    private String createrName;
    /**
     * 被访人部门id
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
     * 访问到访编号
     */
    private String visitNumber;
    /**
     * 操作人
     */
    private String changeOperator;
    /**
     * 操作时间
     */
    private Date changeTime;
    /**
     * 授权门禁
     */
    private String levelIds;
    /**
     * 车牌
     */
    private String carPlate;
    /**
     * 停车黑白名单id
     */
    private String parkBlackWhiteId;

    /**
     * 访客id
     */
    private String visitorId;
    /**
     * 邀约人pin
     */
    private String visitorPin;
    /**
     * 是否启用
     */
    private Boolean enabled;
    /**
     * 生效日期:通行区间开始
     */
    private Date startDate;
    /**
     *  失效日期：通行区间结束
     */
    private Date endDate;
    /**
     * 当天到访人数
     */
    private Integer visitorCount;

    /**
     * 到访结束日期
     */
    private String visitEndDate;
    /**
     * 第三方的全景照
     */
    private String photoPath;
    /**
     * 0：未被审核；1：已经被审核
     *
     */
    private Short auditStatus;
    /**
     * 过滤审核状态
     */
    private Short auditStatusNotIn;
    /**
     * 入场预约时的id
     */
    private String inId;
    /**
     * 裁剪的全景照
     */
    private String cropPhotoPath;
    /**
     * 0：人脸通道；1：其余通道
     */
    private String isFrom;

    /**
     * 过滤isFrom字段
     */
    private String isFromNotIn;

    /**
     * 审核时间
     */
    private Date auditTime;

    /**
     * 离场时间
     */
    private Date exitTime;
    /**
     * 大于离场时间
     */
    private Date exitTimeGt;

    /**
     * Untyped string that no method here reads or checks; whatever it holds is passed through as
     * set.
     */
    private String tag;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * Hands equalsFlag to BaseItem unchanged and sets no field, so every field, id included,
     * starts null.
     */
    public VisReservation4OtherServiceItem(Boolean equalsFlag) {
        super(equalsFlag);
    }

    /**
     * Leaves BaseItem to its own no-argument constructor and every field null.
     */
    public VisReservation4OtherServiceItem() {
    }

    /**
     * Presets the key only, after super(true), which has the same effect as calling the Boolean
     * constructor with true and then setId. For example, new VisReservation4OtherServiceItem("a1")
     * yields id "a1" with all other fields null.
     */
    public VisReservation4OtherServiceItem(String id) {
        super(true);
        this.id = id;
    }


    public String getId() {
        return id;
    }

    /**
     * Returns java.sql.Timestamp, the same type setUpdateTime accepts through its import, so a
     * value goes in and out without conversion. Because Timestamp extends Date, it can also be
     * passed wherever a Date is expected.
     */
    public java.sql.Timestamp getUpdateTime() {
        return updateTime;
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

    /**
     * cert and certNumber are two independent fields, and reading one never falls back to the
     * other, so a caller that set only certNumber gets null here.
     */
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
     * Returns the date as the raw string last set; it is not parsed and is not linked to
     * visitDateView, which holds a Date and is set separately.
     */
    public String getVisitDate() {
        return visitDate;
    }

    public Date getVisitDateView() {
        return visitDateView;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it through the returned
     * reference changes this item; the same holds for every Date getter here.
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

    /**
     * Returns levelIds as a single string exactly as set; no splitting or parsing happens in this
     * class.
     */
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

    /**
     * Boxed, so it is null until setEnabled is called, and unboxing that null into a boolean
     * throws NullPointerException.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Also boxed and null when unset, so arithmetic on the result needs a null check first.
     */
    public Integer getVisitorCount() {
        return visitorCount;
    }

    public String getVisitEndDate() {
        return visitEndDate;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    /**
     * Holds whatever Short was set; the documented values 0 and 1 are not enforced, so any other
     * number or null is stored as given.
     */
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

    /**
     * Documented as 0 or 1 but typed as String, so callers comparing values must use "0" rather
     * than the number 0; nothing here converts or checks it.
     */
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

    /**
     * Kept separate from exitTime; the class does not compare the two or require either to be set.
     */
    public Date getExitTimeGt() {
        return exitTimeGt;
    }

    public String getTag() {
        return tag;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the given Timestamp reference as is, so a later change to that object shows through
     * getUpdateTime.
     */
    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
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
     * Sets only the string form; visitDateView keeps its old value until setVisitDateView is
     * called.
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

    public void setParkBlackWhiteId(String parkBlackWhiteId) {
        this.parkBlackWhiteId = parkBlackWhiteId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setVisitorPin(String visitorPin) {
        this.visitorPin = visitorPin;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * No ordering check against endDate, so a startDate later than endDate is stored without
     * complaint.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
    }

    public void setVisitEndDate(String visitEndDate) {
        this.visitEndDate = visitEndDate;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setAuditStatus(Short auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusNotIn(Short auditStatusNotIn) {
        this.auditStatusNotIn = auditStatusNotIn;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setCropPhotoPath(String cropPhotoPath) {
        this.cropPhotoPath = cropPhotoPath;
    }

    public void setIsFrom(String isFrom) {
        this.isFrom = isFrom;
    }

    public void setIsFromNotIn(String isFromNotIn) {
        this.isFromNotIn = isFromNotIn;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setExitTime(Date exitTime) {
        this.exitTime = exitTime;
    }

    public void setExitTimeGt(Date exitTimeGt) {
        this.exitTimeGt = exitTimeGt;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Like every setter here, replaces the field with the given reference and returns nothing, so
     * calls cannot be chained.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
