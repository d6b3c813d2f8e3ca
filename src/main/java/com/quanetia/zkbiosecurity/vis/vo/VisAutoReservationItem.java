/*
 * Carries one self-registration or self-service reservation request as a plain mutable holder:
 * visitor identity, host details, the visit window, health answers, audit outcome and follow-up
 * visits. Every field starts null and changes only through the fluent setters, each of which
 * assigns its argument and returns the same instance so that calls can be chained. Getters hand
 * back the stored value itself, so the attribute map and the follow-up list are shared with
 * whoever set or read them. toString joins every field, read through its getter, into one line.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import java.util.List;
import java.util.Map;

/**
 * 自助登记/自助预约申请的相关参数对象
 */
public class VisAutoReservationItem {
    /**
     * 预约记录id
     */
    private String id;

    /**
     * 名
     */
    private String firstName;

    /**
     * 姓
     */
    private String lastName;
    /**
     * 被访人名
     */
    private String visitedName;
    /**
     * 被访人姓
     */
    private String visitedLastName;
    /**
     * 被访人pin
     */
    private String visitedPin;
    /**
     * 被访人部门名
     */
    private String visitedDeptName;
    /**
     * 证件类型
     */
    private String certType;
    /**
     * 证件号
     */
    private String certNo;

    /**
     * 来访原因
     */
    private String visitReason;
    /**
     * 拜访日期
     */
    private String visitTime;
    /**
     * 照片
     */
    private String photo;
    /**
     * 手机号
     */
    private String phone;

    /**
     * 性别
     */
    private String gender;

    /**
     * 邮箱
     */
    private String email;
    /**
     * 离访日期
     */
    private String visitEndTime;

    /**
     * 车牌号
     */
    private String carPlate;

    /**
     * 备注
     */
    private String remark;

    /**
     * 公司
     */
    private String company;

    /**
     * 个性化配置信息
     */
    private Map<String, String> attrMap;

    /**
     * 疫情暴露史
     */
    private String exposure;
    /**
     * 病症信息
     */
    private String symptom;
    /**
     * 去过的城市
     */
    private String visitCity;
    /**
     * 体温
     */
    private String temperature;
    /**
     * 体征备注
     */
    private String healthRemarks;
    /**
     * 被访人id
     */
    private String visitedEmpId;

    /**
     * 后续拜访预约信息
     */
    private List<VisReservationItem> followUpVisitItems;

    /**
     * 发送url的原文
     */
    private String urlContent;

    /**
     * 证件
     */
    private String certName;
 

    /**
     * 是否已拜访
     */
    private String isVisited;
 

    /**
     * 审批状态
     */
    private String auditStatus;
 

    /**
     * 照片的base64格式
     */
    private String photoBase64;
    /**
     * 访客人数
     */
    private Integer visitorCount;

    /**
     * 隐私政策
     */
    private String privacy;

    /**
     * 审核意见
     */
    private String auditRemark;

    /**
     * 预约审核时间
     */
    private String auditTime;

    /**
     * 预约审核人
     */
    private String auditor;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 来源
     */
    private String isFrom;

    /**
     * 免邀请功能
     */
    private String exemptionInvitation;

    /**
     * 预约类型
     */
    private String reservationType;

    /**
     * 是否允许推送消息
     */
    private String isPushMessage;

    /**
     * Held as a nullable Integer and set only through setFollowUpCount; nothing in this class
     * derives it from the size of followUpVisitItems or keeps the two equal, so they can disagree
     * if a caller updates only one.
     */
    private Integer followUpCount;

    /**
     * Getters return fields unchanged and supply no defaults, so any value that was never set
     * comes back as null.
     */
    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getVisitedName() {
        return visitedName;
    }

    public String getVisitedLastName() {
        return visitedLastName;
    }

    public String getVisitedPin() {
        return visitedPin;
    }

    public String getVisitedDeptName() {
        return visitedDeptName;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getVisitReason() {
        return visitReason;
    }

    /**
     * The visit start, like visitEndTime and auditTime, is kept as a raw String with no parsing
     * here, so a malformed value or an end earlier than the start is stored and returned exactly
     * as given.
     */
    public String getVisitTime() {
        return visitTime;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public String getVisitEndTime() {
        return visitEndTime;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getRemark() {
        return remark;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Returns the same Map instance that was passed to setAttrMap, so changes made through this
     * reference show up in the item and in every other holder of that map.
     */
    public Map<String, String> getAttrMap() {
        return attrMap;
    }

    public String getExposure() {
        return exposure;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getVisitCity() {
        return visitCity;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHealthRemarks() {
        return healthRemarks;
    }

    public String getVisitedEmpId() {
        return visitedEmpId;
    }

    /**
     * Returns the stored list reference itself; adding or removing VisReservationItem entries
     * through it changes this item directly, and it is null until setFollowUpVisitItems is called.
     */
    public List<VisReservationItem> getFollowUpVisitItems() {
        return followUpVisitItems;
    }

    public String getUrlContent() {
        return urlContent;
    }

    public String getCertName() {
        return certName;
    }

    /**
     * The flag is a String rather than a boolean, as are isPushMessage and exemptionInvitation, so
     * a comparison must match the exact stored text; no conversion happens in this class.
     */
    public String getIsVisited() {
        return isVisited;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getPhotoBase64() {
        return photoBase64;
    }

    /**
     * Boxed Integer that stays null until set; unboxing it into an int while it is unset throws
     * NullPointerException.
     */
    public Integer getVisitorCount() {
        return visitorCount;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditor() {
        return auditor;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getExemptionInvitation() {
        return exemptionInvitation;
    }

    public String getReservationType() {
        return reservationType;
    }

    public String getIsPushMessage() {
        return isPushMessage;
    }

    /**
     * Null until setFollowUpCount is called, so unboxing it without a check throws
     * NullPointerException.
     */
    public Integer getFollowUpCount() {
        return followUpCount;
    }

    /**
     * Each setter assigns its argument as given, with no null, blank or format check, and returns
     * this, so a request can be filled in one chain such as new
     * VisAutoReservationItem().setId(id).setFirstName(first).setLastName(last).
     */
    public VisAutoReservationItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisAutoReservationItem setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public VisAutoReservationItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public VisAutoReservationItem setVisitedName(String visitedName) {
        this.visitedName = visitedName;
        return this;
    }

    public VisAutoReservationItem setVisitedLastName(String visitedLastName) {
        this.visitedLastName = visitedLastName;
        return this;
    }

    public VisAutoReservationItem setVisitedPin(String visitedPin) {
        this.visitedPin = visitedPin;
        return this;
    }

    public VisAutoReservationItem setVisitedDeptName(String visitedDeptName) {
        this.visitedDeptName = visitedDeptName;
        return this;
    }

    public VisAutoReservationItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public VisAutoReservationItem setCertNo(String certNo) {
        this.certNo = certNo;
        return this;
    }

    public VisAutoReservationItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public VisAutoReservationItem setVisitTime(String visitTime) {
        this.visitTime = visitTime;
        return this;
    }

    public VisAutoReservationItem setPhoto(String photo) {
        this.photo = photo;
        return this;
    }

    public VisAutoReservationItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisAutoReservationItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public VisAutoReservationItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisAutoReservationItem setVisitEndTime(String visitEndTime) {
        this.visitEndTime = visitEndTime;
        return this;
    }

    public VisAutoReservationItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public VisAutoReservationItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public VisAutoReservationItem setCompany(String company) {
        this.company = company;
        return this;
    }

    /**
     * Stores the caller's map by reference without copying; passing null clears it, and later
     * edits to the caller's map are visible through getAttrMap.
     */
    public VisAutoReservationItem setAttrMap(Map<String, String> attrMap) {
        this.attrMap = attrMap;
        return this;
    }

    public VisAutoReservationItem setExposure(String exposure) {
        this.exposure = exposure;
        return this;
    }

    public VisAutoReservationItem setSymptom(String symptom) {
        this.symptom = symptom;
        return this;
    }

    public VisAutoReservationItem setVisitCity(String visitCity) {
        this.visitCity = visitCity;
        return this;
    }

    public VisAutoReservationItem setTemperature(String temperature) {
        this.temperature = temperature;
        return this;
    }

    public VisAutoReservationItem setHealthRemarks(String healthRemarks) {
        this.healthRemarks = healthRemarks;
        return this;
    }

    public VisAutoReservationItem setVisitedEmpId(String visitedEmpId) {
        this.visitedEmpId = visitedEmpId;
        return this;
    }

    /**
     * Keeps the caller's list by reference; null is accepted and is then what
     * getFollowUpVisitItems returns.
     */
    public VisAutoReservationItem setFollowUpVisitItems(List<VisReservationItem> followUpVisitItems) {
        this.followUpVisitItems = followUpVisitItems;
        return this;
    }

    public VisAutoReservationItem setUrlContent(String urlContent) {
        this.urlContent = urlContent;
        return this;
    }

    public VisAutoReservationItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    public VisAutoReservationItem setIsVisited(String isVisited) {
        this.isVisited = isVisited;
        return this;
    }

    /**
     * Any text, null included, is accepted; this class holds no set of allowed statuses and makes
     * no transition check.
     */
    public VisAutoReservationItem setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }

    /**
     * photoBase64 is stored independently of photo; setting one never updates the other.
     */
    public VisAutoReservationItem setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
        return this;
    }

    /**
     * Any Integer is accepted, including null, zero or a negative number; no range is enforced
     * here.
     */
    public VisAutoReservationItem setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
        return this;
    }

    public VisAutoReservationItem setPrivacy(String privacy) {
        this.privacy = privacy;
        return this;
    }

    public VisAutoReservationItem setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
        return this;
    }

    public VisAutoReservationItem setAuditTime(String auditTime) {
        this.auditTime = auditTime;
        return this;
    }

    public VisAutoReservationItem setAuditor(String auditor) {
        this.auditor = auditor;
        return this;
    }

    public VisAutoReservationItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public VisAutoReservationItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public VisAutoReservationItem setExemptionInvitation(String exemptionInvitation) {
        this.exemptionInvitation = exemptionInvitation;
        return this;
    }

    public VisAutoReservationItem setReservationType(String reservationType) {
        this.reservationType = reservationType;
        return this;
    }

    public VisAutoReservationItem setIsPushMessage(String isPushMessage) {
        this.isPushMessage = isPushMessage;
        return this;
    }

    /**
     * Neither this setter nor setFollowUpVisitItems touches the other field, so both must be set
     * when they should describe the same follow-ups.
     */
    public VisAutoReservationItem setFollowUpCount(Integer followUpCount) {
        this.followUpCount = followUpCount;
        return this;
    }

    /**
     * Builds the text by calling each getter in field order, so null fields print as null, attrMap
     * appears in Map.toString form and each follow-up visit is rendered through
     * VisReservationItem's own toString. Every field is included, photoBase64 among them, so the
     * string length grows with the size of the encoded photo.
     */
    @Override
    public String toString() {
        return "VisAutoReservationItem(id=" + this.getId() + ", firstName=" + this.getFirstName() + ", lastName=" + this.getLastName() + ", visitedName=" + this.getVisitedName() + ", visitedLastName=" + this.getVisitedLastName() + ", visitedPin=" + this.getVisitedPin() + ", visitedDeptName=" + this.getVisitedDeptName() + ", certType=" + this.getCertType() + ", certNo=" + this.getCertNo() + ", visitReason=" + this.getVisitReason() + ", visitTime=" + this.getVisitTime() + ", photo=" + this.getPhoto() + ", phone=" + this.getPhone() + ", gender=" + this.getGender() + ", email=" + this.getEmail() + ", visitEndTime=" + this.getVisitEndTime() + ", carPlate=" + this.getCarPlate() + ", remark=" + this.getRemark() + ", company=" + this.getCompany() + ", attrMap=" + this.getAttrMap() + ", exposure=" + this.getExposure() + ", symptom=" + this.getSymptom() + ", visitCity=" + this.getVisitCity() + ", temperature=" + this.getTemperature() + ", healthRemarks=" + this.getHealthRemarks() + ", visitedEmpId=" + this.getVisitedEmpId() + ", followUpVisitItems=" + this.getFollowUpVisitItems() + ", urlContent=" + this.getUrlContent() + ", certName=" + this.getCertName() + ", isVisited=" + this.getIsVisited() + ", auditStatus=" + this.getAuditStatus() + ", photoBase64=" + this.getPhotoBase64() + ", visitorCount=" + this.getVisitorCount() + ", privacy=" + this.getPrivacy() + ", auditRemark=" + this.getAuditRemark() + ", auditTime=" + this.getAuditTime() + ", auditor=" + this.getAuditor() + ", cardNo=" + this.getCardNo() + ", isFrom=" + this.getIsFrom() + ", exemptionInvitation=" + this.getExemptionInvitation() + ", reservationType=" + this.getReservationType() + ", isPushMessage=" + this.getIsPushMessage() + ", followUpCount=" + this.getFollowUpCount() + ")";
    }
}
