/*
 * Describes the body of a visitor-registration API call, and its Swagger annotations shape how the
 * body appears in the generated API model. Fields marked hidden stay out of that model while still
 * being readable and writable in code. The others carry allowableValues entries such as a phone
 * number or a time string. Start and end times are plain strings, so nothing here parses them or
 * checks that the end comes after the start. All setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Marks the class as a Swagger model, so its properties are listed in the generated API
 * description.
 */
@ApiModel
public class VisApiRegisterItem  implements Serializable {

    /**
     * Hidden from the API model, so clients are not shown an id field; code can still set it.
     */
    @ApiModelProperty(hidden = true)
    private String id; // id
    /**
     * One of two fields that hold a visited person's identifier. This one is shown to clients, and
     * visEmpPin is hidden.
     */
    @ApiModelProperty(allowableValues = "1234567")
    private String persPersonPin; // 被访人 pin
    /**
     * A boxed Short, so it may be null when the client omits it. The reservation body keeps the
     * same value as a String.
     */
    @ApiModelProperty(allowableValues = "8")
    private Short certType; // 证件类型
    @ApiModelProperty(allowableValues = "1234567")
    private String certNum; // 证件号
    private String visEmpName; // 被访人
    @ApiModelProperty(allowableValues = "15123456789")
    private String visitEmpPhone; // 访客手机号
    private String company; // 访客公司
    private String visitReason; // 拜访事由
    @ApiModelProperty(allowableValues = "1")
    private Integer visitorCount; // 同行人数
    /**
     * Kept as text in the form shown in the annotation; no parsing or range check happens in this
     * class.
     */
    @ApiModelProperty(allowableValues = "2024-01-30 08:56:00")
    private String startTime; // 访问开始时间
    @ApiModelProperty(allowableValues = "2024-01-30 23:56:00")
    private String endTime; // 访问结束时间
    @ApiModelProperty(allowableValues = "123")
    private String cardNo; // 卡号
    /**
     * A single string; nothing in this class splits it or checks it against known levels.
     */
    private String visLevels; // 访问区域
    private String facePhoto; // 人脸照片
    @ApiModelProperty(hidden = true)
    private String certPhoto; // 证件照片
    @ApiModelProperty(hidden = true)
    private String signaturePhoto; // 签名照片
    /**
     * Carries the same inline comment as visLevels, but it is a separate hidden field, and setting
     * one does not change the other.
     */
    @ApiModelProperty(hidden = true)
    private String enterPlaceId; // 访问区域
    @ApiModelProperty(allowableValues = "123@mail.example")
    private String email; //访客邮箱
    /**
     * Hidden companion to visEmpName, which clients do fill in.
     */
    @ApiModelProperty(hidden = true)
    private String visEmpLastName; // 被访人名
    @ApiModelProperty(allowableValues = "闽A12345")
    private String carPlate; //访客车牌号
    /**
     * Hidden like the certificate and signature photos, so clients see only facePhoto among the
     * photo fields.
     */
    @ApiModelProperty(hidden = true)
    private String enterGoodsPhoto; // 随行物品拍照
    private String deptCode; //被访人部门代码
    /**
     * Hidden, so clients identify the visited person through persPersonPin, and this field is left
     * for code to set.
     */
    @ApiModelProperty(hidden = true)
    private String visEmpPin; // 被访人编号
    /**
     * Hidden department id, kept apart from the client-supplied deptCode.
     */
    @ApiModelProperty(hidden = true)
    private String visitedEmpDept; // 被访人部门id

    public String getId() {
        return id;
    }

    public String getPersPersonPin() {
        return persPersonPin;
    }

    public Short getCertType() {
        return certType;
    }

    public String getCertNum() {
        return certNum;
    }

    public String getVisEmpName() {
        return visEmpName;
    }

    public String getVisitEmpPhone() {
        return visitEmpPhone;
    }

    public String getCompany() {
        return company;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public Integer getVisitorCount() {
        return visitorCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getVisLevels() {
        return visLevels;
    }

    public String getFacePhoto() {
        return facePhoto;
    }

    public String getCertPhoto() {
        return certPhoto;
    }

    public String getSignaturePhoto() {
        return signaturePhoto;
    }

    public String getEnterPlaceId() {
        return enterPlaceId;
    }

    public String getEmail() {
        return email;
    }

    public String getVisEmpLastName() {
        return visEmpLastName;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getEnterGoodsPhoto() {
        return enterGoodsPhoto;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getVisEmpPin() {
        return visEmpPin;
    }

    public String getVisitedEmpDept() {
        return visitedEmpDept;
    }

    public VisApiRegisterItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisApiRegisterItem setPersPersonPin(String persPersonPin) {
        this.persPersonPin = persPersonPin;
        return this;
    }

    /**
     * Accepts null, and nothing enforces a particular value.
     */
    public VisApiRegisterItem setCertType(Short certType) {
        this.certType = certType;
        return this;
    }

    public VisApiRegisterItem setCertNum(String certNum) {
        this.certNum = certNum;
        return this;
    }

    public VisApiRegisterItem setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
        return this;
    }

    public VisApiRegisterItem setVisitEmpPhone(String visitEmpPhone) {
        this.visitEmpPhone = visitEmpPhone;
        return this;
    }

    public VisApiRegisterItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public VisApiRegisterItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    /**
     * No range check, so null, zero or a negative count is stored as given.
     */
    public VisApiRegisterItem setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
        return this;
    }

    /**
     * Stores the raw string; a malformed time is only noticed by whatever later parses it.
     */
    public VisApiRegisterItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public VisApiRegisterItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public VisApiRegisterItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public VisApiRegisterItem setVisLevels(String visLevels) {
        this.visLevels = visLevels;
        return this;
    }

    public VisApiRegisterItem setFacePhoto(String facePhoto) {
        this.facePhoto = facePhoto;
        return this;
    }

    public VisApiRegisterItem setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
        return this;
    }

    public VisApiRegisterItem setSignaturePhoto(String signaturePhoto) {
        this.signaturePhoto = signaturePhoto;
        return this;
    }

    public VisApiRegisterItem setEnterPlaceId(String enterPlaceId) {
        this.enterPlaceId = enterPlaceId;
        return this;
    }

    public VisApiRegisterItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisApiRegisterItem setVisEmpLastName(String visEmpLastName) {
        this.visEmpLastName = visEmpLastName;
        return this;
    }

    public VisApiRegisterItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public VisApiRegisterItem setEnterGoodsPhoto(String enterGoodsPhoto) {
        this.enterGoodsPhoto = enterGoodsPhoto;
        return this;
    }

    public VisApiRegisterItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public VisApiRegisterItem setVisEmpPin(String visEmpPin) {
        this.visEmpPin = visEmpPin;
        return this;
    }

    public VisApiRegisterItem setVisitedEmpDept(String visitedEmpDept) {
        this.visitedEmpDept = visitedEmpDept;
        return this;
    }
}
