/*
 * Describes one exported card row: each PERS_CARD row is left-joined to its owning person, so a
 * person holding several cards appears once per card, and a card with no matching person keeps its
 * p columns null. Fields carrying @GridColumn form the visible grid and export columns, while
 * @Condition fields only carry filter values, some reusing a displayed column with another
 * comparison. Rows sort by most recently updated person, then card type, then earliest issue time.
 * Every setter returns this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.ExcelHeader;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = " PERS_CARD c LEFT JOIN PERS_PERSON p ON p.ID=c.PERSON_ID ")
@OrderBy(after = "p.UPDATE_TIME DESC, c.CARD_TYPE, c.ISSUE_TIME Asc")
public class PersonExportCardItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "p.ID", equalTag = "=")
    private String id;

    /**
     * pin and cardNo are the only fields whose ExcelHeader is marked required, and both report the
     * same not-null message key.
     */
    @Column(name = "p.PIN", equalTag = "like")
    @GridColumn(label="pers_person_pin", width="90")
    @ExcelHeader(require = true, message = "pers_common_fieldNotNull")
    private String pin;

    /**
     * name and lastName each compare with like on their own column, while likeName below searches
     * both columns with one input.
     */
    @Column(name = "p.NAME", equalTag = "like")
    @GridColumn(label="pers_person_name", width="120")
    private String name;

    /**
     * The show expression is false when language is zh_CN, so this column is left out for that
     * language only.
     */
    @Column(name = "p.LAST_NAME", equalTag = "like")
    @GridColumn(label="pers_person_lastName", width="120", showExpression = "#language!='zh_CN'")
    private String lastName;

    @Column(name = "c.IS_FROM")
    @GridColumn(label = "pers_card_source")
    @ExcelHeader(message = "pers_export_isFrom_header")
    private String isFrom;
    
    /**
     * bitCount is an Integer rather than an int, so a card without a bit count stays null instead
     * of becoming 0.
     */
    @Column(name = "c.BIT_COUNT")
    @GridColumn(label = "pers_person_edit_bitCount")
    private Integer bitCount;

    @Column(name = "c.SITE_CODE", equalTag = "like")
    @GridColumn(label = "pers_wiegandFmt_siteCode")
    private String siteCode;

    @Column(name = "c.CARD_NO", equalTag = "like")
    @GridColumn(label = "pers_card_cardNo")
    @ExcelHeader(require = true, message = "pers_common_fieldNotNull")
    private String cardNo;

    /**
     * Matches p.AUTH_DEPT_ID against a set of department IDs held in one string, limiting rows to
     * cards of persons in those departments.
     */
    @Condition(value = "p.AUTH_DEPT_ID", equalTag = "in")
    private String authDeptIdIn;

    /**
     * likeSiteCode and likeCardNo repeat the like comparison already declared on siteCode and
     * cardNo, but as filter-only values that are not shown as columns.
     */
    @Condition(value = "c.SITE_CODE", equalTag = "like")
    private String likeSiteCode;

    @Condition(value = "c.CARD_NO", equalTag = "like")
    private String likeCardNo;

    /**
     * The {0} placeholder appears twice, so one input is searched as a substring of both first and
     * last name; LOWER on both sides makes the match case-insensitive, so input an matches a name
     * stored as ANNA.
     */
    @Condition(value = "(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * gender, email and mobilePhone filter by exact equality, unlike likeName, which matches
     * substrings.
     */
    @Condition(value = "p.GENDER", equalTag = "=")
    private String gender;

    @Condition(value = "p.EMAIL", equalTag = "=")
    private String email;

    /**
     * exceptionFlag and personnelType are Short wrappers, so an unset filter stays null rather
     * than defaulting to 0.
     */
    @Condition(value = "p.EXCEPTION_FLAG", equalTag = "=")
    private Short exceptionFlag;

    @Condition(value = "p.PERSONNEL_TYPE", equalTag = "=")
    private Short personnelType;

    @Condition(value = "p.MOBILE_PHONE", equalTag = "=")
    private String mobilePhone;

    @Condition(value = "p.LAST_NAME", equalTag = "like")
    private String likeLastName;

    /**
     * deptName, deptId and rowNum have no Column or Condition annotation, so no query column is
     * named for them and they are filled only through their setters.
     */
    private String deptName;
    private String deptId;
    private Integer rowNum;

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

    public String getIsFrom() {
        return isFrom;
    }

    public Integer getBitCount() {
        return bitCount;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getAuthDeptIdIn() {
        return authDeptIdIn;
    }

    public String getLikeSiteCode() {
        return likeSiteCode;
    }

    public String getLikeCardNo() {
        return likeCardNo;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public Short getExceptionFlag() {
        return exceptionFlag;
    }

    public Short getPersonnelType() {
        return personnelType;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getLikeLastName() {
        return likeLastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDeptId() {
        return deptId;
    }


    public Integer getRowNum() {
        return rowNum;
    }

    public PersonExportCardItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersonExportCardItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersonExportCardItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersonExportCardItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersonExportCardItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public PersonExportCardItem setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
        return this;
    }

    public PersonExportCardItem setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public PersonExportCardItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public PersonExportCardItem setAuthDeptIdIn(String authDeptIdIn) {
        this.authDeptIdIn = authDeptIdIn;
        return this;
    }

    public PersonExportCardItem setLikeSiteCode(String likeSiteCode) {
        this.likeSiteCode = likeSiteCode;
        return this;
    }

    public PersonExportCardItem setLikeCardNo(String likeCardNo) {
        this.likeCardNo = likeCardNo;
        return this;
    }

    public PersonExportCardItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PersonExportCardItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PersonExportCardItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public PersonExportCardItem setExceptionFlag(Short exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
        return this;
    }

    public PersonExportCardItem setPersonnelType(Short personnelType) {
        this.personnelType = personnelType;
        return this;
    }

    public PersonExportCardItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public PersonExportCardItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }

    public PersonExportCardItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersonExportCardItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }


    public PersonExportCardItem setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
        return this;
    }

    /**
     * Lists every field, filter values included, by calling the getters; a newly added field
     * appears here only if it is added to this string by hand.
     */
    @Override
    public String toString() {
        return "PersonExportCardItem(id=" + this.getId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", isFrom=" + this.getIsFrom() + ", bitCount=" + this.getBitCount() + ", siteCode=" + this.getSiteCode() + ", cardNo=" + this.getCardNo() + ", authDeptIdIn=" + this.getAuthDeptIdIn() + ", likeSiteCode=" + this.getLikeSiteCode() + ", likeCardNo=" + this.getLikeCardNo() + ", likeName=" + this.getLikeName() + ", gender=" + this.getGender() + ", email=" + this.getEmail() + ", exceptionFlag=" + this.getExceptionFlag() + ", personnelType=" + this.getPersonnelType() + ", mobilePhone=" + this.getMobilePhone() + ", likeLastName=" + this.getLikeLastName() + ", deptName=" + this.getDeptName() + ", deptId=" + this.getDeptId() + ", rowNum=" + this.getRowNum() + ")";
    }
}
