/*
 * Holds a flat set of person attributes, mostly strings with a few numeric fields. Lombok
 * generates getters, a toString and setters that return the instance, so calls can be chained
 * (Accessors chain = true). Only updateTime and sendSMS carry the project's Column annotation.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import com.quanetia.zkbiosecurity.base.annotation.Column;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class HwApiPersExtPersonItem {
    private String id;
    private String pin;
    private String name;
    private String lastName;
    private String deptCode;
    private String deptName;
    private String deptId;
    private Integer persLoginLimit;
    private String cardNos;
    private String likeCardNo;
    private String verifyMode;
    private String gender;
    private String photoPath;
    private String thumbPhotoPath;
    private String status;
    private String personType;
    private String birthday;
    private String mobilePhone;
    private String email;
    private String personPwd;
    private String ssn;
    private String carPlate;
    private String selfPwd;
    private Short exceptionFlag;
    private String isSendMail;
    private String hireDate;
    private String idCard;
    private String idCardPhysicalNo;
    private String isFrom;
    private String positionId;
    private String positionCode;
    private String positionName;
    private String cropPhotoPath;
    @Column(name = "t.UPDATE_TIME")
    private String updateTime;
    @Column(name = "t.SEND_SMS")
    private String sendSMS;
    private String areaCode;
    private String pinLetter;
    private String domainCode;
    private String photoStr;
    /**
     * Starts at 5 on every new instance, so a caller that never sets it reads 5 rather than null;
     * setLimit(null) still clears it.
     */
    private Integer limit = 5;
    private String currency;
}
