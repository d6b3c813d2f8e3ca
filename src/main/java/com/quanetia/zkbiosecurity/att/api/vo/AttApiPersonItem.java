/*
 * API model item for one person: a pin, an attendance flag, a device permission level and a
 * verification mode. Swagger annotations describe each value for the generated API documentation,
 * and the setters return this so that calls can be chained.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "AttApiPersonItem")
public class AttApiPersonItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "人员编号", required = true, example = "\'1\'")
    private String personPin;
    /**
     * A Boolean wrapper, so a value that was never set stays null and is distinct from false.
     */
    @ApiModelProperty(value = "是否考勤（true是、false否）", required = true, example = "\'1\'", allowableValues = "true,false")
    private Boolean isAttendance;

    public AttApiPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    /**
     * The values 0, 2, 6 and 14 stand for ordinary person, registrar, administrator and super
     * administrator. They are listed only in the documentation annotation, and nothing in this
     * class rejects other numbers.
     */
    @ApiModelProperty(value = "设备操作权限（0普通人员、2登记员、6管理员、14超级管理员）", required = true, example = "0", allowableValues = "0,2,6,14")
    private Short perDevAuth;

    /**
     * The annotation lists codes from 0 (automatic recognition) to 29, each naming a method or
     * combination of pin, fingerprint, password, card, face, finger vein or palm. As with
     * perDevAuth, any Short is stored unchecked.
     */
    @ApiModelProperty(value = "验证方式（0=自动识别、1=仅指纹、2=工号验证、3=仅密码、4=仅卡、5=指纹或密码、6=指纹或卡、7=卡或密码、8=工号加指纹、9=指纹加密码、10=卡加指纹、11=卡加密码、12=指纹加密码加卡、13=工号加指纹加密码、14=(工号加指纹)或(卡加指纹)、15=人脸、16=人脸加指纹、17=人脸加密码、18=人脸加卡、19=人脸加指纹加卡、20=人脸加指纹加密码、21=指静脉、22=指静脉加密码、23=指静脉加卡、24=指静脉加密码加卡、25=掌纹、26=掌纹加卡、27=掌纹加面部、28=掌纹加指纹、29=掌纹加指纹加面部）", required = true, example = "0")
    private Short verifyMode;


    public AttApiPersonItem setIsAttendance(Boolean isAttendance) {
        this.isAttendance = isAttendance;
        return this;
    }

    public AttApiPersonItem setPerDevAuth(Short perDevAuth) {
        this.perDevAuth = perDevAuth;
        return this;
    }

    public AttApiPersonItem setVerifyMode(Short verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public String getPersonPin() {
        return personPin;
    }

    public Boolean getIsAttendance() {
        return isAttendance;
    }

    public Short getPerDevAuth() {
        return perDevAuth;
    }

    public Short getVerifyMode() {
        return verifyMode;
    }
}
