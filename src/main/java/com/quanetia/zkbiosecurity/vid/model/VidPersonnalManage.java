/*
 * JPA entity for table vid_personnal_manage that holds one person record. It keeps several IDs, a
 * PIN, a name and surname, gender, list type and list name, group ID, type, source, and a photo
 * URL. Every field maps to a plain column, with no JPA relations and no nullable=false anywhere.
 * As a result, references such as persId, vcmId and linkEventPersonId are only strings, and any of
 * them may be saved empty. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "vid_personnal_manage")
public class VidPersonnalManage extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;


    //人员ID
    @Column(name = "PERS_ID")
    private String persId;
    //人员工号
    @Column(name = "PIN")
    private String persPin;
    //姓名
    @Column(name = "NAME")
    private String name;
    //性别
    @Column(name = "GENDER")
    private int gender;
    //名单类型
    @Column(name = "LIST_TYPE")
    private int listType;
    //人员照片添加方式
    @Column(name = "ADD_FORM")
    private Integer addForm;
    //名单库名称
    @Column(name = "LIST_NAME")
    private String listName;
    //所属部门
    @Column(name = "GROUP_ID")
    private String groupId;
    //姓氏
    @Column(name = "LAST_NAME")
    private String lastName;
    //级别
    @Column(name = "TYPE")
    private String type;
    //人员来源
    @Column(name = "SOURCE")
    private Integer source;
    //视频AI的ID
    @Column(name = "VCM_ID")
    private String vcmId;
    //事件联动的ID
    @Column(name = "LINK_EVENT_PERSON_ID")
    private String linkEventPersonId;
    //人员照片URL
    @Column(name = "PERSON_PHOTO_URL")
    private String personPhotoUrl;

    public String getPersId() {
        return persId;
    }

    /**
     * The field is persPin but the column is PIN. JPQL queries use persPin, while native SQL must
     * use PIN.
     */
    public String getPersPin() {
        return persPin;
    }

    public String getName() {
        return name;
    }

    /**
     * gender and listType are primitive int. A new instance whose setters are never called saves 0
     * for each, whereas the boxed addForm and source save NULL.
     */
    public int getGender() {
        return gender;
    }

    public int getListType() {
        return listType;
    }

    /**
     * Boxed Integer, so an unset value stays null, unlike the primitive gender and listType.
     */
    public Integer getAddForm() {
        return addForm;
    }

    /**
     * listName is stored as its own text next to the numeric listType, and nothing in this class
     * keeps the two consistent.
     */
    public String getListName() {
        return listName;
    }

    /**
     * The column is GROUP_ID, and the field comment calls it a department.
     */
    public String getGroupId() {
        return groupId;
    }

    public String getLastName() {
        return lastName;
    }

    public String getType() {
        return type;
    }

    public Integer getSource() {
        return source;
    }

    public String getVcmId() {
        return vcmId;
    }

    public String getLinkEventPersonId() {
        return linkEventPersonId;
    }

    /**
     * No length is given, so the column gets the standard JPA default length of 255, which a
     * longer URL would exceed.
     */
    public String getPersonPhotoUrl() {
        return personPhotoUrl;
    }

    public VidPersonnalManage setPersId(String persId) {
        this.persId = persId;
        return this;
    }

    public VidPersonnalManage setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public VidPersonnalManage setName(String name) {
        this.name = name;
        return this;
    }

    public VidPersonnalManage setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public VidPersonnalManage setListType(int listType) {
        this.listType = listType;
        return this;
    }

    public VidPersonnalManage setAddForm(Integer addForm) {
        this.addForm = addForm;
        return this;
    }

    public VidPersonnalManage setListName(String listName) {
        this.listName = listName;
        return this;
    }

    public VidPersonnalManage setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public VidPersonnalManage setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public VidPersonnalManage setType(String type) {
        this.type = type;
        return this;
    }

    public VidPersonnalManage setSource(Integer source) {
        this.source = source;
        return this;
    }

    public VidPersonnalManage setVcmId(String vcmId) {
        this.vcmId = vcmId;
        return this;
    }

    public VidPersonnalManage setLinkEventPersonId(String linkEventPersonId) {
        this.linkEventPersonId = linkEventPersonId;
        return this;
    }

    public VidPersonnalManage setPersonPhotoUrl(String personPhotoUrl) {
        this.personPhotoUrl = personPhotoUrl;
        return this;
    }
}
