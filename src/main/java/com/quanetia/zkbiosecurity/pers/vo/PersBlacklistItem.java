/*
 * Describes one row of the PERS_PERSON table, aliased t in the @From clause, for a grid and a
 * filtered query ordered by t.UPDATE_TIME descending, with grid row operations turned off. Most
 * fields pair a @Column naming a t column with a @GridColumn giving a label key, width and
 * visibility, and several also carry a @ZKDesensitized alias for masking. Fields with only
 * @Condition add SQL filters: card-number subqueries on PERS_CARD, ID and department IN lists, and
 * case-insensitive name matching. Getters return fields as stored, and each setter returns this so
 * that filters can be chained.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * <p>
 * PERS_PERSON人员表
 * </p>
 */
@From(after="PERS_PERSON t ")
@OrderBy(after="t.UPDATE_TIME DESC")
@GridConfig(operate=false)
public class PersBlacklistItem extends BaseItem implements Serializable {

    /**
     * Fixed because the class implements Serializable; changing it stops instances serialized
     * under the old value from deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Given an explicit '=' tag and shown as the 40-wide checkbox column, with sort set to "na".
     */
    @Column(name = "t.ID",equalTag="=")
    @GridColumn(checkbox = true,width="40",sort="na")
    private String id;
    @ZKDesensitized( alias = ZKDesensitizedType.PIN)
    @Column(name="t.PIN")
    @GridColumn(label = "pers_person_pin",width = "110")
    private String pin;
    @ZKDesensitized( alias = ZKDesensitizedType.FIRSTNAME)
    @Column(name="t.NAME")
    @GridColumn(label = "pers_person_name",width = "120")
    private String name;
    /**
     * The showExpression hides this column when the language is zh_CN, so in that case only the
     * given name column appears.
     */
    @ZKDesensitized( alias = ZKDesensitizedType.LASTNAME)
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
    private String lastName;

    @GridColumn(label = "pers_dept_deptNo",show=false)
    private String deptCode;
    @ZKDesensitized( alias = ZKDesensitizedType.DEPTNAME)
    @GridColumn(label = "pers_dept_deptName",width = "140",sort="na")
    private String deptName;

    /**
     * Filters on the person's AUTH_DEPT_ID by an explicit '=' tag; inDeptId below covers matching
     * several departments at once.
     */
    @Column(name="t.AUTH_DEPT_ID",equalTag="=")
    private String deptId;
    /**
     * Hidden by default; the format maps the stored value 0 to label key pers_person_employee and
     * 1 to pers_person_visitor.
     */
    @Column(name="t.PERSONNEL_TYPE")
    @GridColumn(label = "pers_person_type",width = "80",
            format = "0=pers_person_employee,1=pers_person_visitor",
            show = false)
    private Short personnelType;

    /**
     * Shown through the custom converter convertVcm rather than as the raw value, and hidden by
     * default.
     */
    @Column(name="t.VCM_ID")
    @GridColumn(label = "pers_vcm_isPush", align = "center",
            width = "120", type = "custom",
            columnType ="custom", convert = "convertVcm", show = false )
    private String vcmId;

    /**
     * The subquery keeps persons owning a card with CARD_STATE 1 whose CARD_NO is in the list that
     * replaces %s, with formatType "quote"; cards in any other state never make a person match
     * here.
     */
    @ZKDesensitized( alias = ZKDesensitizedType.CARDNUMBER)
    @Condition(value = "t.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_STATE=1 AND c.CARD_NO IN(%s))", formatType = "quote")
    @GridColumn(label = "pers_card_cardNo",width = "120",sort="na")
    private String cardNos;

    //模糊匹>>>>>>>>>>>>>cardNos
    @Condition("t.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_NO LIKE ''%{0}%'')")
    private String likeCardNo;

    /**
     * No column is bound; the shown value comes from the persConvertBioTemplate converter, and
     * sorting is set to "na".
     */
    @GridColumn(columnType = "custom", label = "pers_person_credential_type", sort = "na", width = "160", convert = "persConvertBioTemplate")
    private String bioTemplateCount;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "pers_person_createTime",width = "120")
    private Date createTime;

    @Column(name = "t.GENDER")
    @GridColumn(label = "pers_person_gender",show=false)
    private String gender;

    @Column(name = "t.PHOTO_PATH")
    private String photoPath;

    @Column(name = "t.STATUS")
    private Short status;

    @Column(name = "t.PERSON_TYPE")
    private Short personType;

    @Column(name = "t.BIRTHDAY")
    @GridColumn(label = "pers_person_birthday",show=false)
    private Date birthday;

    @Column(name = "t.MOBILE_PHONE")
    @GridColumn(label = "pers_person_mobilePhone",show=false)
    private String mobilePhone;

    @Column(name = "t.EMAIL")
    @GridColumn(label = "pers_person_email",show=false)
    private String email;

    /**
     * Uses the explicit '=' tag like id and deptId, and its grid column is hidden.
     */
    @Column(name = "t.PERSON_PWD",equalTag="=")
    @GridColumn(label = "pers_person_password",show=false)
    private String personPwd;

    @Column(name = "t.SSN")
    private String ssn;

    @Column(name = "t.CAR_PLATE")
    @GridColumn(label = "pers_person_carPlate",show=false)
    private String carPlate;

    @Column(name = "t.SELF_PWD")
    @GridColumn(label = "pers_person_reseCode",show=false)
    private String selfPwd;

    /**
     * The format maps 0 to common_commStatus_normal, 1 to pers_person_cardDuress, 2 to
     * pers_person_pwdException and 3 to pers_person_pinException; a value outside 0 to 3 has no
     * label in this string.
     */
    @Column(name = "t.EXCEPTION_FLAG")
    @GridColumn(label = "common_status", width = "70", format = "0=common_commStatus_normal,1=pers_person_cardDuress,2=pers_person_pwdException,3=pers_person_pinException")
    private Short exceptionFlag;

    @Column(name = "t.IS_SENDMAIL")
    private Boolean isSendMail;

    @Column(name = "t.HIRE_DATE")
    @GridColumn(label = "pers_cardTemplate_entryDate",show=false)
    private Date hireDate;

    /**
     * ID_CARD and ID_CARD_PHYSICAL_NO are both given the explicit '=' tag, like id, deptId and
     * personPwd.
     */
    @Column(name = "t.ID_CARD",equalTag="=")
    @GridColumn(label = "pers_person_securityNumber",show=false)
    private String idCard;

    @Column(name = "t.ID_CARD_PHYSICAL_NO",equalTag="=")
    private String idCardPhysicalNo;


    @Column(name = "t.IS_FROM")
    private String isFrom;
    /**
     * inId and inDeptId use equalTag "in" on t.ID and t.AUTH_DEPT_ID, and take the whole set of
     * values as one String rather than a collection.
     */
    @Condition(value="t.ID",equalTag="in")
    private String inId;
    @Condition(value="t.AUTH_DEPT_ID",equalTag="in")
    private String inDeptId;

    /**
     * Raw Map with no column binding; its grid entry is tied to the dynamic column key
     * persPersonDyna.
     */
    @GridColumn(dynamicColumn = "persPersonDyna")
    private Map attrExtMap;

    @Column(name = "t.APP_ID")
    private String appId;

    //姓名模糊查询
    @Condition("LOWER(t.NAME) LIKE LOWER(''%{0}%'')")
    private String likeName;
    //英文名
    @Condition("LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
    private String likeLastName;


    /**
     * Carries no annotation, so in this class it is neither a column, a condition nor a grid
     * column.
     */
    private String isVcm;

    /**
     * Every field starts null and is set only through the setters below.
     */
    public PersBlacklistItem() {
    }

    /**
     * Getters hand back the stored reference unchanged, including the mutable Date and Map fields,
     * so changes made through a returned object reach this item.
     */
    public String getId() {
        return this.id;
    }

    public String getPin() {
        return this.pin;
    }

    public String getName() {
        return this.name;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getDeptCode() {
        return this.deptCode;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public Short getPersonnelType() {
        return this.personnelType;
    }

    public String getVcmId() {
        return this.vcmId;
    }

    public String getCardNos() {
        return this.cardNos;
    }

    public String getLikeCardNo() {
        return this.likeCardNo;
    }

    public String getBioTemplateCount() {
        return this.bioTemplateCount;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getGender() {
        return this.gender;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public Short getStatus() {
        return this.status;
    }

    public Short getPersonType() {
        return this.personType;
    }

    public Date getBirthday() {
        return this.birthday;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getEmail() {
        return this.email;
    }

    public String getPersonPwd() {
        return this.personPwd;
    }

    public String getSsn() {
        return this.ssn;
    }

    public String getCarPlate() {
        return this.carPlate;
    }

    public String getSelfPwd() {
        return this.selfPwd;
    }

    public Short getExceptionFlag() {
        return this.exceptionFlag;
    }

    public Boolean getIsSendMail() {
        return this.isSendMail;
    }

    public Date getHireDate() {
        return this.hireDate;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public String getIdCardPhysicalNo() {
        return this.idCardPhysicalNo;
    }

    public String getIsFrom() {
        return this.isFrom;
    }

    public String getInId() {
        return this.inId;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public Map getAttrExtMap() {
        return this.attrExtMap;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getLikeLastName() {
        return this.likeLastName;
    }

    public String getIsVcm() {
        return this.isVcm;
    }

    /**
     * Each setter assigns and returns this, so a filter can be built as new
     * PersBlacklistItem().setDeptId(d).setLikeName("li").
     */
    public PersBlacklistItem setId(final String id) {
        this.id = id;
        return this;
    }

    public PersBlacklistItem setPin(final String pin) {
        this.pin = pin;
        return this;
    }

    public PersBlacklistItem setName(final String name) {
        this.name = name;
        return this;
    }

    public PersBlacklistItem setLastName(final String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersBlacklistItem setDeptCode(final String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PersBlacklistItem setDeptName(final String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersBlacklistItem setDeptId(final String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersBlacklistItem setPersonnelType(final Short personnelType) {
        this.personnelType = personnelType;
        return this;
    }

    public PersBlacklistItem setVcmId(final String vcmId) {
        this.vcmId = vcmId;
        return this;
    }

    /**
     * Sets the exact card list used by the CARD_STATE 1 subquery on cardNos.
     */
    public PersBlacklistItem setCardNos(final String cardNos) {
        this.cardNos = cardNos;
        return this;
    }

    /**
     * Sets the fuzzy card filter, whose subquery, unlike the one on cardNos, has no CARD_STATE
     * test and so matches cards in any state.
     */
    public PersBlacklistItem setLikeCardNo(final String likeCardNo) {
        this.likeCardNo = likeCardNo;
        return this;
    }

    public PersBlacklistItem setBioTemplateCount(final String bioTemplateCount) {
        this.bioTemplateCount = bioTemplateCount;
        return this;
    }

    public PersBlacklistItem setCreateTime(final Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PersBlacklistItem setGender(final String gender) {
        this.gender = gender;
        return this;
    }

    public PersBlacklistItem setPhotoPath(final String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public PersBlacklistItem setStatus(final Short status) {
        this.status = status;
        return this;
    }

    public PersBlacklistItem setPersonType(final Short personType) {
        this.personType = personType;
        return this;
    }

    public PersBlacklistItem setBirthday(final Date birthday) {
        this.birthday = birthday;
        return this;
    }

    public PersBlacklistItem setMobilePhone(final String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public PersBlacklistItem setEmail(final String email) {
        this.email = email;
        return this;
    }

    public PersBlacklistItem setPersonPwd(final String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public PersBlacklistItem setSsn(final String ssn) {
        this.ssn = ssn;
        return this;
    }

    public PersBlacklistItem setCarPlate(final String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public PersBlacklistItem setSelfPwd(final String selfPwd) {
        this.selfPwd = selfPwd;
        return this;
    }

    public PersBlacklistItem setExceptionFlag(final Short exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
        return this;
    }

    public PersBlacklistItem setIsSendMail(final Boolean isSendMail) {
        this.isSendMail = isSendMail;
        return this;
    }

    public PersBlacklistItem setHireDate(final Date hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    public PersBlacklistItem setIdCard(final String idCard) {
        this.idCard = idCard;
        return this;
    }

    public PersBlacklistItem setIdCardPhysicalNo(final String idCardPhysicalNo) {
        this.idCardPhysicalNo = idCardPhysicalNo;
        return this;
    }

    public PersBlacklistItem setIsFrom(final String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public PersBlacklistItem setInId(final String inId) {
        this.inId = inId;
        return this;
    }

    public PersBlacklistItem setInDeptId(final String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    /**
     * Stores the given Map as is, without copying it.
     */
    public PersBlacklistItem setAttrExtMap(final Map attrExtMap) {
        this.attrExtMap = attrExtMap;
        return this;
    }

    public PersBlacklistItem setAppId(final String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * With {0} standing for the value, likeName "Li" compares LOWER(t.NAME) with LOWER('%Li%'), so
     * names such as Lin and ELI both match.
     */
    public PersBlacklistItem setLikeName(final String likeName) {
        this.likeName = likeName;
        return this;
    }

    /**
     * Same case-insensitive containment test as likeName, applied to t.LAST_NAME.
     */
    public PersBlacklistItem setLikeLastName(final String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }

    /**
     * Only stored; nothing in this class reads isVcm except getIsVcm.
     */
    public PersBlacklistItem setIsVcm(final String isVcm) {
        this.isVcm = isVcm;
        return this;
    }

}
