/*
 * Person query item that gathers a person with their certificate, extended attributes, position,
 * department and parent department through left joins. A person without any of those still
 * appears, with nulls in those columns. A person with several certificate rows yields one row per
 * certificate. Results are ordered by update time, newest first, and pin breaks ties. Condition
 * fields narrow the query by update time and by source.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 人员查询条件
 */
@Getter
@Setter
@Accessors(chain = true)
@ToString
@From(after = "PERS_PERSON t LEFT JOIN PERS_CERTIFICATE pc ON t.ID = pc.PERSON_ID LEFT JOIN PERS_ATTRIBUTE_EXT pat ON pat.PERSON_ID = t.ID " +
        "LEFT JOIN PERS_POSITION p ON t.POSITION_ID=p.ID LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id LEFT JOIN AUTH_DEPARTMENT pd ON d.PARENT_ID = pd.ID" )
@OrderBy(after = "t.UPDATE_TIME DESC,t.PIN DESC")
public class PersPersonCloudItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID", equalTag = "=")
    private String id;
    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;
    @Column(name = "t.PIN")
    private String pin;
    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.LAST_NAME")
    private String lastName;

    @Column(name = "d.CODE")
    private String deptCode;
    @Column(name = "d.NAME")
    private String deptName;
    @Column(name = "t.GENDER")
    private String gender;
    @Column(name = "t.PHOTO_PATH")
    private String photoPath;
    @Column(name = "t.STATUS")
    private Short status;
    @Column(name = "t.PERSON_TYPE")
    private Short personType;
    @Column(name = "t.BIRTHDAY")
    private Date birthday;

    /**
     * Fields flagged with encryptConverter (phone, both passwords, certificate number, email) go
     * through the encryption converter.
     */
    @Column(name = "t.MOBILE_PHONE", encryptConverter = true)
    private String mobilePhone;
    @Column(name = "t.SELF_PWD", encryptConverter = true)
    private String selfPwd;
    @Column(name = "t.PERSON_PWD", equalTag = "=", encryptConverter = true)
    private String personPwd;
    @Column(name = "pc.CERT_TYPE")
    private String certType;
    @Column(name = "pc.CERT_NUMBER",equalTag = "=", encryptConverter = true)
    private String certNumber;

    /**
     * The home address is read from the twelfth value column of the extended attributes.
     */
    @Column(name = "pat.ATTR_VALUE12")
    private String homeAddress;

    @Column(name = "t.EXCEPTION_FLAG")
    private Short exceptionFlag;
    @Column(name = "t.IS_FROM")
    private String isFrom;

    @Column(name = "t.APP_ID", equalTag = "=")
    private String appId;

    private String cardNos;

    @Column(name = "t.HIRE_DATE")
    private Date hireDate;

    @Column(name = "t.EMAIL", encryptConverter = true)
    private String email;

    private String thumbPhotoPath;
    @Column(name = "pd.CODE")
    private String parentDeptCode;

    @Column(name = "p.CODE",equalTag = "=")
    private String positionCode;

    /**
     * Selects only persons updated strictly after this date. A row updated at exactly this instant
     * is excluded.
     */
    @Condition(value = "t.UPDATE_TIME", equalTag = ">")
    private Date lastUpdateDate;

    /**
     * The value is put into the %s with quoting. The IS NULL branch is needed because NOT IN is
     * never true for a null IS_FROM, so persons with no source would otherwise be dropped.
     */
    @Condition(value = "(t.IS_FROM NOT IN (%s) OR t.IS_FROM IS NULL)" , formatType = "quote")
    private String isFromNotIn;

    private String cropPhotoPath;
    @Column(name = "t.ENABLED_CREDENTIAL")
    private Boolean enabledCredential;

    /**
     * Starts as false on every new item. It is not mapped to any column.
     */
    private Boolean updateCloudPhoto = false;
}
