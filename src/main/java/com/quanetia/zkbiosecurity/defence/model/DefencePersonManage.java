/*
 * JPA entity for DEFENCE_PERSON_MANAGE: a person entry with person id, pin, name, gender, library
 * id, source code, photo URL and an authorization area id. Getters are generated by Lombok, and
 * setters return this so an entry can be built in one chain.
 */
package com.quanetia.zkbiosecurity.defence.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;

@Getter
@Entity
@Table(name = "DEFENCE_PERSON_MANAGE")
public class DefencePersonManage extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 人员id
     */

    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;

    @Column(name = "PERS_ID")
    private String persId;

    /**
     * 人员编号
     */
    @Column(name = "PIN")
    private String persPin;

    /**
     * 人员名称
     */
    @Column(name = "PERS_NAME")
    private String persName;
    /**
     * 性别
     */
    @Column(name = "GENDER")
    private Integer gender;


    @Column(name = "LIBRARY_ID")
    private String libraryId;


    /**
     * Both source and gender are nullable Integer wrappers; their numeric codes are not defined in
     * this class.
     */
    @Column(name = "SOURCE")
    private Integer source;


    @Column(name = "PERSON_PHOTO_URL")
    private String personPhotoUrl;


    /**
     * Setters are declared for every column except authAreaId, which this class exposes only
     * through its generated getter.
     */
    public DefencePersonManage setPersId(String persId) {
        this.persId = persId;
        return this;
    }

    /**
     * The field is persPin but the column is PIN, so JPQL queries use persPin while native SQL
     * uses PIN.
     */
    public DefencePersonManage setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public DefencePersonManage setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public DefencePersonManage setGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    public DefencePersonManage setLibraryId(String libraryId) {
        this.libraryId = libraryId;
        return this;
    }

    public DefencePersonManage setSource(Integer source) {
        this.source = source;
        return this;
    }

    public DefencePersonManage setPersonPhotoUrl(String personPhotoUrl) {
        this.personPhotoUrl = personPhotoUrl;
        return this;
    }
}
