/*
 * Extends the API person object with app-side data: department, photo as a path or as Base64 text,
 * birthday as a string, access-level entries, counts of finger, face and vein templates, and level
 * ids to add or remove. Every setter returns this, typed as this subclass, so a chain started here
 * keeps access to the app-only setters. Wrapper types are used throughout, so each field stays
 * null until it is set, and counts and flags must be null-checked before unboxing.
 */
package com.quanetia.zkbiosecurity.pers.app.vo;

import com.quanetia.zkbiosecurity.pers.api.vo.PersApiPersonItem;

import java.io.Serializable;
import java.util.List;

/**
 * 人员对象
 */
public class PersAppPersonItem extends PersApiPersonItem implements Serializable  {
    private String deptId;          //部门编号
    private String photoImg;        //照片SAAS保存照片路径
    private String birthdayStr;     //生日字段，日期格式转为字符串传输
    /**
     * Boolean wrapper that is null when never set; unboxing a null in a condition throws
     * NullPointerException.
     */
    private Boolean opAuth;         //人员数据的操作权限
    /**
     * setAccLevels stores the list reference as given. Later changes to the caller's list
     * therefore show through this object, and a null list stays null.
     */
    private List<PersAppPersonLevelItem> accLevels;  //人员所拥有的权限组ID
    /**
     * The counts are null, not 0, until they are set; check for null before arithmetic, because
     * auto-unboxing a null throws NullPointerException.
     */
    private Integer fingerTemplateCount; //人员指纹模板数目
    private Integer faceTemplateCount;  //人员面部模板数目
    private Integer veinTemplateCount;  //人员掌脉模板数目

    /**
     * Each of the two level-id fields is a single String rather than a list, unlike accLevels.
     */
    private String accAddAccLevelIds;  //离职人员反删除权限组不存在权限组时添加的权限组
    private String accDelAccLevelIds;   //离职人员反删除权限组不存在权限组时删除权限组
    private String token;               //async接口过程中，保存内部token
    private String photoImgBase64;      //照片base64编码
    private Boolean appAuthorization;   //移动端权限 0 不可用 1 可用

    private String gender;              //性别

    public String getDeptId() {
        return deptId;
    }

    public String getPhotoImg() {
        return photoImg;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public Boolean getOpAuth() {
        return opAuth;
    }

    public List<PersAppPersonLevelItem> getAccLevels() {
        return accLevels;
    }

    public Integer getFingerTemplateCount() {
        return fingerTemplateCount;
    }

    public Integer getFaceTemplateCount() {
        return faceTemplateCount;
    }

    public Integer getVeinTemplateCount() {
        return veinTemplateCount;
    }

    public String getAccAddAccLevelIds() {
        return accAddAccLevelIds;
    }

    public String getAccDelAccLevelIds() {
        return accDelAccLevelIds;
    }

    public String getToken() {
        return token;
    }

    public String getPhotoImgBase64() {
        return photoImgBase64;
    }

    public Boolean getAppAuthorization() {
        return appAuthorization;
    }

    /**
     * Gender is kept in this class's own field. Because both accessors are overridden, calls made
     * through a PersApiPersonItem reference dispatch here and read and write this field as well.
     */
    @Override
    public String getGender() {
        return gender;
    }

    public PersAppPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersAppPersonItem setPhotoImg(String photoImg) {
        this.photoImg = photoImg;
        return this;
    }

    public PersAppPersonItem setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
        return this;
    }

    public PersAppPersonItem setOpAuth(Boolean opAuth) {
        this.opAuth = opAuth;
        return this;
    }

    public PersAppPersonItem setAccLevels(List<PersAppPersonLevelItem> accLevels) {
        this.accLevels = accLevels;
        return this;
    }

    public PersAppPersonItem setFingerTemplateCount(Integer fingerTemplateCount) {
        this.fingerTemplateCount = fingerTemplateCount;
        return this;
    }

    public PersAppPersonItem setFaceTemplateCount(Integer faceTemplateCount) {
        this.faceTemplateCount = faceTemplateCount;
        return this;
    }

    public PersAppPersonItem setVeinTemplateCount(Integer veinTemplateCount) {
        this.veinTemplateCount = veinTemplateCount;
        return this;
    }

    public PersAppPersonItem setAccAddAccLevelIds(String accAddAccLevelIds) {
        this.accAddAccLevelIds = accAddAccLevelIds;
        return this;
    }

    public PersAppPersonItem setAccDelAccLevelIds(String accDelAccLevelIds) {
        this.accDelAccLevelIds = accDelAccLevelIds;
        return this;
    }

    public PersAppPersonItem setToken(String token) {
        this.token = token;
        return this;
    }

    public PersAppPersonItem setPhotoImgBase64(String photoImgBase64) {
        this.photoImgBase64 = photoImgBase64;
        return this;
    }

    public PersAppPersonItem setAppAuthorization(Boolean appAuthorization) {
        this.appAuthorization = appAuthorization;
        return this;
    }

    /**
     * The covariant return type lets a chain that calls setGender carry on with this class's
     * setters.
     */
    @Override
    public PersAppPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }
}
