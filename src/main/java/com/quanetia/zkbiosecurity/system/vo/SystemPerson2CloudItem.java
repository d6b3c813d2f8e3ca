/*
 * Serializable snapshot of one person for cloud sync, with chained Lombok accessors. Every field
 * starts null except updateCloudPhoto.
 */
package com.quanetia.zkbiosecurity.system.vo;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * 同步到云的人员
 */
@Data
@Accessors(chain = true)
public class SystemPerson2CloudItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String deptId;
    private String pin;
    private String name;
    private String lastName;
    private String deptCode;
    private String deptName;
    private String gender;
    private String photoPath;
    /**
     * status, personType and exceptionFlag are boxed Shorts, so each may be null.
     */
    private Short status;
    private Short personType;
    private Date birthday;
    private String mobilePhone;
    private String selfPwd;
    private String personPwd;
    private String certType;
    private String certNumber;
    private String homeAddress;
    private Short exceptionFlag;
    private String isFrom;
    private String appId;
    private String cardNos;
    private Date hireDate;
    private String email;
    private String thumbPhotoPath;
    private String parentDeptCode;
    private String positionCode;
    private Date lastUpdateDate;
    private String cropPhotoPath;
    private Boolean enabledCredential;
    /**
     * It starts false rather than null, so unboxing it never throws.
     */
    private Boolean updateCloudPhoto = false;
}
