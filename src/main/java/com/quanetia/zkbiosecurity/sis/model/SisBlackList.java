/*
 * JPA entity for SIS_BLACKLIST that holds one person per row: an ID card number passed through
 * EncryptConverter, name fields, gender, nation, an sn string and an area id string. Setters
 * return the entity for chaining, and toString renders all seven mapped fields through their
 * getters.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 反恐黑名单库
 **/
@Entity
@Table(name = "SIS_BLACKLIST")
public class SisBlackList extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 身份证
     */
    @Column(name = "PERSON_IDCARD", nullable = true, unique = true)
    @Convert(converter = EncryptConverter.class)
    private String idCardNumber;

    /**
     * 姓名
     */
    @Column(name = "PERON_NAME", nullable = true)
    private String personName;

    /**
     * 姓
     */
    @Column(name = "LAST_NAME")
    private String lastName;

    /**
     * 性别
     */
    @Column(name = "PERON_GENDER")
    private String gender;

    /**
     * 民族
     */
    @Column(name = "PERON_NATION")
    private String nation;

    /**
     * 用户是否下发
     */
    @Column(name = "SN")
    private String sn;

    /**
     * 用户身份证所属下发区域
     */
    @Column(name = "AREA_IDS")
    private String areaIds;


    public String getIdCardNumber() {
        return idCardNumber;
    }

    /**
     * This field maps to the column PERON_NAME, so native SQL must use that spelling, while JPQL
     * uses personName.
     */
    public String getPersonName() {
        return personName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getNation() {
        return nation;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Area ids are held in one string column; nothing here splits or checks the list format.
     */
    public String getAreaIds() {
        return areaIds;
    }

    /**
     * The value set here is the one held in memory; EncryptConverter transforms it on the way to
     * PERSON_IDCARD, and the unique constraint applies to the stored, converted value, so two
     * equal numbers collide only if the converter gives them equal output.
     */
    public SisBlackList setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
        return this;
    }

    public SisBlackList setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public SisBlackList setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SisBlackList setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public SisBlackList setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public SisBlackList setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public SisBlackList setAreaIds(String areaIds) {
        this.areaIds = areaIds;
        return this;
    }

    @Override
    public String toString() {
        // Built from the getters, so it prints the ID card number as held in memory and leaves out
        // any fields inherited from BaseModel.
        return "SisBlackList(idCardNumber=" + this.getIdCardNumber() + ", personName=" + this.getPersonName() + ", lastName=" + this.getLastName() + ", gender=" + this.getGender() + ", nation=" + this.getNation() + ", sn=" + this.getSn() + ", areaIds=" + this.getAreaIds() + ")";
    }
}
