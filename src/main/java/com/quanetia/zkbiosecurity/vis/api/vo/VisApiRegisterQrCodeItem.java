/*
 * Describes a QR code registration request as a Swagger-documented model made of plain fields with
 * getters and setters that return this for chaining. The annotations shape only the generated API
 * documentation, so this class itself checks none of the hidden, required or allowable-value
 * settings. It does no validation or conversion: every time value stays an unparsed string, and no
 * field is related to any other.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class VisApiRegisterQrCodeItem {

    /**
     * Hidden from the generated documentation, so clients are not shown an id field. It still has
     * a getter and setter and can be set in code.
     */
    @ApiModelProperty(hidden = true)
    private String id;

    private String persPersonPin;

    /**
     * Held as a wrapper Short, so it can be null when not provided.
     */
    private Short certType;

    private String certNum;

    private String visEmpName;

    private String visitEmpPhone;

    private String company;

    /**
     * Hidden from the documentation like id, facePhoto and tag, but the setter is still available.
     */
    @ApiModelProperty(hidden = true)
    private String visitReason;

    /**
     * The documentation lists 1 as the only allowable value, but nothing here rejects other
     * numbers or null.
     */
    @ApiModelProperty(allowableValues = "1")
    private Integer visitorCount;

    /**
     * Start and end times are Strings with no format check here. They are separate from the
     * qrCodeStartTime and qrCodeEndTime pair further down.
     */
    private String startTime;

    private String endTime;

    private String cardNo;

    private String visLevels;

    /**
     * Also hidden from the documentation. It is stored as a String, so the photo's encoding is
     * whatever the caller fills in.
     */
    @ApiModelProperty(hidden = true)
    private String facePhoto;

    /**
     * Hidden as well. The class never reads this value itself; it only stores and returns it.
     */
    @ApiModelProperty(hidden = true)
    private String tag;

    /**
     * qr_code_type
     */
    @ApiModelProperty(required = true)
    private String qrCodeType;

    /**
     * qr code start time
     */
    private String qrCodeStartTime;

    /**
     * qr code end time
     */
    private String qrCodeEndTime;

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

    public String getTag() {
        return tag;
    }

    public String getQrCodeType() {
        return qrCodeType;
    }

    public String getQrCodeStartTime() {
        return qrCodeStartTime;
    }

    public String getQrCodeEndTime() {
        return qrCodeEndTime;
    }

    /**
     * Setters return this, so a request can be assembled in one chained expression starting from
     * the implicit no-argument constructor.
     */
    public VisApiRegisterQrCodeItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisApiRegisterQrCodeItem setPersPersonPin(String persPersonPin) {
        this.persPersonPin = persPersonPin;
        return this;
    }

    public VisApiRegisterQrCodeItem setCertType(Short certType) {
        this.certType = certType;
        return this;
    }

    public VisApiRegisterQrCodeItem setCertNum(String certNum) {
        this.certNum = certNum;
        return this;
    }

    public VisApiRegisterQrCodeItem setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
        return this;
    }

    public VisApiRegisterQrCodeItem setVisitEmpPhone(String visitEmpPhone) {
        this.visitEmpPhone = visitEmpPhone;
        return this;
    }

    public VisApiRegisterQrCodeItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public VisApiRegisterQrCodeItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public VisApiRegisterQrCodeItem setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
        return this;
    }

    public VisApiRegisterQrCodeItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public VisApiRegisterQrCodeItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public VisApiRegisterQrCodeItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public VisApiRegisterQrCodeItem setVisLevels(String visLevels) {
        this.visLevels = visLevels;
        return this;
    }

    public VisApiRegisterQrCodeItem setFacePhoto(String facePhoto) {
        this.facePhoto = facePhoto;
        return this;
    }

    public VisApiRegisterQrCodeItem setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public VisApiRegisterQrCodeItem setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
        return this;
    }

    public VisApiRegisterQrCodeItem setQrCodeStartTime(String qrCodeStartTime) {
        this.qrCodeStartTime = qrCodeStartTime;
        return this;
    }

    public VisApiRegisterQrCodeItem setQrCodeEndTime(String qrCodeEndTime) {
        this.qrCodeEndTime = qrCodeEndTime;
        return this;
    }
}
