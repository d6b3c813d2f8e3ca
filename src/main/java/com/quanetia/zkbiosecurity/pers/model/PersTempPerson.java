/*
 * Maps PERS_TEMP_PERSON rows to a JPA entity. Lombok's chained accessors make every setter return
 * this. Several personal fields pass through EncryptConverter, so those columns hold the
 * converter's output rather than the value the getters return.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 临时人员 (PERS_TEMP_PERSON): a person who registered himself and waits for his audit (status 0
 * to audit, 1 approved, 2 refused); approving him makes him a person of PERS_PERSON.
 */
@Entity
@Table(name = "PERS_TEMP_PERSON")
@Getter
@Setter
@Accessors(chain = true)
public class PersTempPerson extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike PIN in PersPerson, this column declares no unique or non-null constraint, so
     * duplicate or missing pins are not refused by the mapping.
     */
    @Column(name = "PIN", length = 30)
    private String pin;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "LAST_NAME", length = 50)
    private String lastName;

    /**
     * This column is nullable here, while PersPerson's AUTH_DEPT_ID is NOT NULL, so a row without
     * a department has to get one before it can become a PersPerson.
     */
    @Column(name = "AUTH_DEPT_ID", length = 50)
    private String deptId;

    @Column(name = "MOBILE_PHONE")
    @Convert(converter = EncryptConverter.class)
    private String mobilePhone;

    @Column(name = "STATUS")
    private Short status;

    @Column(name = "PHOTO_PATH", length = 200)
    private String photoPath;

    /**
     * The password goes through the same converter as the phone number and is not hashed in this
     * entity.
     */
    @Column(name = "PERSON_PWD")
    @Convert(converter = EncryptConverter.class)
    private String personPwd;

    @Column(name = "CROP_PHOTO_PATH", length = 200)
    private String cropPhotoPath;

    @Column(name = "IS_FROM", length = 30)
    private String isFrom;

    @Column(name = "CERT_TYPE", length = 10)
    private String certType;

    @Column(name = "CERT_NUMBER")
    @Convert(converter = EncryptConverter.class)
    private String certNumber;

    @Column(name = "EMAIL")
    @Convert(converter = EncryptConverter.class)
    private String email;

    @Column(name = "FAMILY_ADDRESS")
    @Convert(converter = EncryptConverter.class)
    private String familyAddress;

    @Column(name = "GENDER", length = 1)
    private String gender;

    /**
     * TemporalType.DATE drops any time of day when the value is stored, and the same holds for
     * hireDate.
     */
    @Column(name = "BIRTHDAY")
    @Temporal(TemporalType.DATE)
    private Date birthday;

    @Column(name = "POSITION_CODE", length = 30)
    private String positionCode;

    @Column(name = "ACC_LEVEL_IDS", length = 2000)
    private String accLevelIds;

    /**
     * The 1000 limit applies to the converted value written to the column, not to the plain text.
     */
    @Column(name = "CARD_NOS", length = 1000)
    @Convert(converter = EncryptConverter.class)
    private String cardNos;

    /**
     * The field is named remrak, but it maps to the COMPANY_NAME column.
     */
    @Column(name = "COMPANY_NAME", length = 100)
    private String remrak;

    @Column(name = "HIRE_DATE")
    @Temporal(TemporalType.DATE)
    private Date hireDate;

    @Column(name = "EXISTS_MOBILE_USER")
    private Boolean existsMobileUser;
}
