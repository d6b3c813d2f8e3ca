/*
 * Describes one row of the PERS_TEMP_PERSON table, aliased t, for a grid and for filtered queries.
 * Each @Column field names the column it is read from. Each @Condition field only adds a filter
 * through its annotation's SQL. The @GridColumn fields choose what the grid shows, with labels
 * given as message keys. Rows are ordered by newest update first. Fields with no @Column, such as
 * token, uid, deptCode and the Base64 image strings, hold only what a caller sets, and every
 * setter returns the same instance so calls can be chained.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * The grid offers three row operations, each gated by its own permission string. The filter and
 * click of the two custom operations name handlers defined outside this class. The delete
 * operation posts to persTempPerson.do?del.
 */
@From(after = "PERS_TEMP_PERSON t ")
@OrderBy(after="t.UPDATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 520, winHeight = 350 ,operates = {
        @GridOperate(type = "custom", permission="pers:tempPerson:audit", filter="persShowReview", click="auditView", label="pers_tempPerson_audit"),
        @GridOperate(type = "custom", permission="pers:tempPerson:view", filter="persShowView", click="viewPersTempPerson", label="pers_tempPerson_view"),
        @GridOperate(type = "del", permission="pers:tempPerson:del", url="persTempPerson.do?del", label="common_op_del")})
public class PersTempPersonItem extends BaseItem implements Serializable{
    // Fixed version id for Java serialization, which this class opts into by implementing
    // Serializable.
    private static final long serialVersionUID = 1L;

    // Primary key column. It is the grid's checkbox column with sort set to "na", and idField in
    // @GridConfig names this field.
    @Column(name = "t.ID")
    @GridColumn(checkbox=true, width= "40", sort="na")
    private String id;

    // pin, name and lastName each pair an encryptMode property placeholder with a permission
    // string; name and lastName share pers:name:encryptProp.
    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width= "120", encryptMode = "${pers.pin.encryptMode}", permission = "pers:pin:encryptProp")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width= "120", encryptMode = "${pers.name.encryptMode}", permission = "pers:name:encryptProp")
    private String name;

    // The showExpression is false only when #language is zh_CN, the one language it singles out.
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width= "120", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "pers:name:encryptProp")
    private String lastName;

    // Uses an explicit "=" match tag and has no grid column; deptCode below has no column mapping
    // at all.
    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;

    private String deptCode;

    // encryptConverter=true is set here and on t.PERSON_PWD, t.CERT_NUMBER, t.EMAIL,
    // t.FAMILY_ADDRESS and t.CARD_NOS; the other string columns do not set it.
    @Column(name = "t.MOBILE_PHONE", encryptConverter=true)
    @GridColumn(label = "pers_person_mobilePhone", width= "140", encryptMode = "${pers.mobilePhone.encryptMode}", permission = "pers:mobilePhone:encryptProp")
    private String mobilePhone;

    // Uses a custom column type whose convert attribute names convertAuditStatus for turning the
    // stored Short into grid text.
    @Column(name = "t.STATUS")
    @GridColumn(label="common_status", width="90" , columnType="custom" ,convert="convertAuditStatus")
    private Short status;

    @Column(name = "t.CREATE_TIME")
    private Date createTime;

    // Labelled as a change time in the grid. This column is also the @OrderBy key, so updating it
    // moves the row to the top of the list.
    @Column(name = "t.UPDATE_TIME")
    @GridColumn(label = "pers_issueCard_changeTime", width= "150")
    private Date updateTime;

    @Column(name = "t.APP_ID")
    private String appId;

    // token, uid and devicePwd have no @Column mapping and keep whatever a caller sets.
    private String token;

    private Long uid;

    @Column(name = "t.PHOTO_PATH")
    private String photoPath;

    @Column(name = "t.PERSON_PWD", encryptConverter=true)
    private String personPwd;

    private String devicePwd;

    // In-list filter on t.ID, with the whole String handed to the "in" tag; inAppId below does the
    // same on t.APP_ID.
    @Condition(value = "t.ID",equalTag = "in")
    private String inId;

    @Condition(value = "t.APP_ID",equalTag = "in")
    private String inAppId;

    @Column(name = "t.CROP_PHOTO_PATH")
    private String cropPhotoPath;

    @Column(name = "t.IS_FROM")
    private String isFrom;

    @Column(name = "t.CERT_TYPE")
    private String certType;

    @Column(name = "t.CERT_NUMBER", encryptConverter=true)
    private String certNumber;

    @Column(name = "t.EMAIL", encryptConverter=true)
    private String email;

    @Column(name = "t.FAMILY_ADDRESS", encryptConverter=true)
    private String familyAddress;

    @Column(name = "t.GENDER")
    private String gender;

    @Column(name = "t.BIRTHDAY")
    private Date birthday;

    // Once {0} is filled with the value, it sits between % signs in each LIKE pattern, and both
    // sides go through LOWER. The match is therefore a case-insensitive substring test on NAME or
    // LAST_NAME: for "ann", a NAME of "Joanna" matches.
    @Condition("(LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    // Same test as likeName with t.PIN added as a third OR branch, so a value found only in a PIN
    // still selects the row.
    @Condition("(LOWER(t.NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PIN) LIKE LOWER(''%{0}%''))")
    private String likeNameOrLikePin;

    @Column(name = "t.POSITION_CODE")
    private String positionCode;

    @Column(name = "t.ACC_LEVEL_IDS")
    private String accLevelIds;

    @Column(name = "t.CARD_NOS", encryptConverter=true)
    private String cardNos;

    // remrak is read from t.COMPANY_NAME; getRemrak and setRemrak keep that spelling.
    @Column(name = "t.COMPANY_NAME")
    private String remrak;

    @Column(name = "t.HIRE_DATE")
    private Date hireDate;

    // areaId and positionId are unmapped; positionCode above is the mapped position column.
    private String areaId;

    private String positionId;

    // Raw Map with no column mapping; its grid column is dynamic and keyed by persTempPersonDyna.
    @GridColumn(dynamicColumn="persTempPersonDyna")
    private Map attrExtMap;

    // The four Base64 strings have no @Column and travel only through their setters and getters.
    private String photoPathBase64;

    private String cropPhotoPathBase64;
    private String cloudImgBase64;
    private String cloudCropImgBase64;

    // existsMobileUser is read from the table, while isCloudCreateMobileUser below is unmapped.
    @Column(name = "t.EXISTS_MOBILE_USER")
    private Boolean existsMobileUser;

    private Boolean isCloudCreateMobileUser;

    // Leaves every field null.
    public PersTempPersonItem() {
    }

    // Sets only the id; every other field stays null.
    public PersTempPersonItem(String id) {
        this.id = id;
    }

    public PersTempPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersTempPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersTempPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersTempPersonItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersTempPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersTempPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PersTempPersonItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public PersTempPersonItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public PersTempPersonItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PersTempPersonItem setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public PersTempPersonItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public PersTempPersonItem setToken(String token) {
        this.token = token;
        return this;
    }

    public PersTempPersonItem setUid(Long uid) {
        this.uid = uid;
        return this;
    }

    public PersTempPersonItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public PersTempPersonItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public PersTempPersonItem setDevicePwd(String devicePwd) {
        this.devicePwd = devicePwd;
        return this;
    }

    public PersTempPersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PersTempPersonItem setInAppId(String inAppId) {
        this.inAppId = inAppId;
        return this;
    }

    public PersTempPersonItem setCropPhotoPath(String cropPhotoPath) {
        this.cropPhotoPath = cropPhotoPath;
        return this;
    }

    public PersTempPersonItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public PersTempPersonItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public PersTempPersonItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public PersTempPersonItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public PersTempPersonItem setFamilyAddress(String familyAddress) {
        this.familyAddress = familyAddress;
        return this;
    }

    public PersTempPersonItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PersTempPersonItem setBirthday(Date birthday) {
        this.birthday = birthday;
        return this;
    }

    public String getLikeNameOrLikePin() {
        return likeNameOrLikePin;
    }

    public PersTempPersonItem setLikeNameOrLikePin(String likeNameOrLikePin) {
        this.likeNameOrLikePin = likeNameOrLikePin;
        return this;
    }

    public PersTempPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PersTempPersonItem setPositionCode(String positionCode) {
        this.positionCode = positionCode;
        return this;
    }

    public PersTempPersonItem setAccLevelIds(String accLevelIds) {
        this.accLevelIds = accLevelIds;
        return this;
    }

    public PersTempPersonItem setCardNos(String cardNos) {
        this.cardNos = cardNos;
        return this;
    }

    public PersTempPersonItem setRemrak(String remrak) {
        this.remrak = remrak;
        return this;
    }
    public PersTempPersonItem setHireDate(Date hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    public PersTempPersonItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public PersTempPersonItem setPositionId(String positionId) {
        this.positionId = positionId;
        return this;
    }

    // Stores the caller's Map reference itself, so later changes to that map show through
    // getAttrExtMap.
    public PersTempPersonItem setAttrExtMap(Map attrExtMap) {
        this.attrExtMap = attrExtMap;
        return this;
    }

    public PersTempPersonItem setPhotoPathBase64(String photoPathBase64) {
        this.photoPathBase64 = photoPathBase64;
        return this;
    }

    public PersTempPersonItem setCropPhotoPathBase64(String cropPhotoPathBase64) {
        this.cropPhotoPathBase64 = cropPhotoPathBase64;
        return this;
    }

    public PersTempPersonItem setCloudImgBase64(String cloudImgBase64) {
        this.cloudImgBase64 = cloudImgBase64;
        return this;
    }

    public PersTempPersonItem setCloudCropImgBase64(String cloudCropImgBase64) {
        this.cloudCropImgBase64 = cloudCropImgBase64;
        return this;
    }

    public PersTempPersonItem setExistsMobileUser(Boolean existsMobileUser) {
        this.existsMobileUser = existsMobileUser;
        return this;
    }

    // The parameter lacks the "is" prefix, so the assignment reaches the field without this.
    public PersTempPersonItem setIsCloudCreateMobileUser(Boolean cloudCreateMobileUser) {
        isCloudCreateMobileUser = cloudCreateMobileUser;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public Short getStatus() {
        return status;
    }

    // Date getters return the stored object, not a copy, so mutating a returned Date changes this
    // item.
    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    public Long getUid() {
        return uid;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public String getDevicePwd() {
        return devicePwd;
    }

    public String getInId() {
        return inId;
    }

    public String getInAppId() {
        return inAppId;
    }

    public String getCropPhotoPath() {
        return cropPhotoPath;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getFamilyAddress() {
        return familyAddress;
    }

    public String getGender() {
        return gender;
    }

    public Date getBirthday() {
        return birthday;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getAccLevelIds() {
        return accLevelIds;
    }

    public String getCardNos() {
        return cardNos;
    }

    public String getRemrak() {
        return remrak;
    }

    public Date getHireDate() {
        return hireDate;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getPositionId() {
        return positionId;
    }

    public Map getAttrExtMap() {
        return attrExtMap;
    }

    public String getPhotoPathBase64() {
        return photoPathBase64;
    }


    public String getCropPhotoPathBase64() {
        return cropPhotoPathBase64;
    }


    public String getCloudImgBase64() {
        return cloudImgBase64;
    }

    public String getCloudCropImgBase64() {
        return cloudCropImgBase64;
    }

    public Boolean getExistsMobileUser() {
        return existsMobileUser;
    }

    public Boolean getIsCloudCreateMobileUser() {
        return isCloudCreateMobileUser;
    }
}
