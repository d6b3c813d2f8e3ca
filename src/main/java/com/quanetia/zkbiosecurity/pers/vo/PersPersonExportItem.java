/*
 * Carries one person row for export, with PERS_PERSON aliased t as the source and UPDATE_TIME
 * descending as the order, per the class annotations. Fields with @Column bind to t.* columns.
 * Fields with @Condition hold filter fragments rather than output columns. The @GridColumn labels
 * define the export columns, some of which are hidden by show = false or by a language expression.
 * Department code and name, card source, certificate, position and address fields carry labels but
 * no column mapping, so their values come through the setters. Every setter returns this for
 * chaining, and getAttributeExt substitutes an empty item when none is set.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.Map;

/**
 * 人员导出参数
 *
 */
@From(after = "PERS_PERSON t")
@OrderBy(after = "t.UPDATE_TIME DESC")
public class PersPersonExportItem extends BaseItem {

    /**
     * Bound to t.ID with an = tag. Its grid column is the selection checkbox, 40 wide, with sort
     * set to na and no label.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", width = "90")
    private String pin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String name;

    /**
     * Its grid column carries a show expression that compares #language with zh_CN, so whether the
     * last-name column appears depends on the current language.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
    private String lastName;

    @GridColumn(label = "pers_dept_deptNo", width = "120")
    private String deptCode;

    @GridColumn(label = "pers_dept_deptName", width = "120")
    private String deptName;

    /**
     * deptId matches t.AUTH_DEPT_ID with an = tag, that is, a single department.
     */
    @Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
    private String deptId;

    /**
     * cardNos is both an export column and a filter. Its fragment keeps persons owning a card
     * whose CARD_STATE is 1 and whose CARD_NO is in the list placed at %s, with formatType quote
     * applied to that list.
     */
    @Condition(value = "t.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_STATE=1 AND c.CARD_NO IN(%s))", formatType = "quote")
    @GridColumn(label = "pers_card_cardNo", width = "120")
    private String cardNos;

    /**
     * The source, bit count and site code of the master card: the columns that the person export
     * and its template add beside the card number.
     */
    @GridColumn(label = "pers_card_source", width = "120")
    private String isFrom;

    /**
     * bitCount is an Integer, so an unset value is null rather than 0.
     */
    @GridColumn(label = "pers_person_edit_bitCount", width = "120")
    private Integer bitCount;

    @GridColumn(label = "pers_wiegandFmt_siteCode", width = "120")
    private String siteCode;

    @Column(name = "t.GENDER")
    @GridColumn(label = "pers_person_gender", width = "120")
    private String gender;

    @Column(name = "t.BIRTHDAY")
    @DateType(type = "date")
    @GridColumn(label = "pers_person_birthday", width = "120")
    private Date birthday;

    /**
     * mobilePhone and email are the two columns in this class flagged with encryptConverter.
     */
    @Column(name = "t.MOBILE_PHONE",encryptConverter = true)
    @GridColumn(label = "pers_person_mobilePhone", width = "120")
    private String mobilePhone;

    @Column(name = "t.EMAIL",encryptConverter = true)
    @GridColumn(label = "pers_person_email", width = "120")
    private String email;

    @Column(name = "t.CAR_PLATE")
    @GridColumn(label = "pers_person_carPlate", width = "120")
    private String carPlate;

    /**
     * inDeptId filters the same t.AUTH_DEPT_ID column as deptId, but with an in tag, so it matches
     * a set of departments rather than one. It has no grid column, so it is never exported.
     */
    @Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    /**
     * Unlike the cardNos fragment, this one matches any card whose CARD_NO contains the value,
     * with no CARD_STATE filter. It uses a {0} placeholder inside doubled single quotes instead of
     * %s, so keep each fragment in its own placeholder style when editing.
     */
    @Condition("t.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_NO LIKE ''%{0}%'')")
    private String likeCardNo;

    @GridColumn(label = "pers_cert_type", width = "120")
    private String certName;

    @GridColumn(label = "pers_cert_number", width = "120")
    private String certNumber;

    @GridColumn(label = "pers_position_code", width = "120")
    private String positionCode;

    @GridColumn(label = "pers_position_name", width = "120")
    private String positionName;

    @GridColumn(label = "pers_person_building", width = "120")
    private String buildingName;

    @GridColumn(label = "pers_person_unitName", width = "120")
    private String unitName;

    @GridColumn(label = "pers_person_roomNo", width = "120")
    private String roomNo;

    private PersAttributeExtItem attributeExt;

    /**
     * attrMap is kept out of the visible grid by show = false. Its keys and values are both
     * strings here, unlike the Map<String, Object> in the import item.
     */
    @GridColumn(show = false)
    private Map<String, String> attrMap;

    /**
     * verifyMode has a label but is hidden by show = false, whereas the import item shows its
     * verifyMode column.
     */
    @GridColumn(label = "common_verifyMode_entiy", width = "120", show = false)
    private String verifyMode;

    /**
     * hireDate is bound to t.HIRE_DATE and, like birthday, is marked with the date type.
     */
    @Column(name = "t.HIRE_DATE")
    @DateType(type = "date")
    @GridColumn(label = "pers_cardTemplate_entryDate", width = "120")
    private Date hireDate;

    /**
     * When no item is set, this returns a new empty PersAttributeExtItem without storing it. Each
     * such call therefore yields a fresh object, and changes made to it are lost. Call
     * setAttributeExt to keep one.
     */
    public PersAttributeExtItem getAttributeExt() {
        if (this.attributeExt == null) {
            return new PersAttributeExtItem();
        }
        return this.attributeExt;
    }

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

    public String getCardNos() {
        return this.cardNos;
    }

    public String getIsFrom() {
        return this.isFrom;
    }

    public Integer getBitCount() {
        return this.bitCount;
    }

    public String getSiteCode() {
        return this.siteCode;
    }

    public String getGender() {
        return this.gender;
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

    public String getCarPlate() {
        return this.carPlate;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public String getLikeCardNo() {
        return this.likeCardNo;
    }

    public String getCertName() {
        return this.certName;
    }

    public String getCertNumber() {
        return this.certNumber;
    }

    public String getPositionCode() {
        return this.positionCode;
    }

    public String getPositionName() {
        return this.positionName;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getRoomNo() {
        return this.roomNo;
    }

    public Map<String, String> getAttrMap() {
        return this.attrMap;
    }

    public String getVerifyMode() {
        return this.verifyMode;
    }

    public Date getHireDate() {
        return this.hireDate;
    }

    /**
     * Every setter returns this, so a row can be built in one chain.
     */
    public PersPersonExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPersonExportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersPersonExportItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersPersonExportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersPersonExportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PersPersonExportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersPersonExportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersPersonExportItem setCardNos(String cardNos) {
        this.cardNos = cardNos;
        return this;
    }

    public PersPersonExportItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public PersPersonExportItem setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
        return this;
    }

    public PersPersonExportItem setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public PersPersonExportItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PersPersonExportItem setBirthday(Date birthday) {
        this.birthday = birthday;
        return this;
    }

    public PersPersonExportItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public PersPersonExportItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public PersPersonExportItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public PersPersonExportItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PersPersonExportItem setLikeCardNo(String likeCardNo) {
        this.likeCardNo = likeCardNo;
        return this;
    }

    public PersPersonExportItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    public PersPersonExportItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public PersPersonExportItem setPositionCode(String positionCode) {
        this.positionCode = positionCode;
        return this;
    }

    public PersPersonExportItem setPositionName(String positionName) {
        this.positionName = positionName;
        return this;
    }

    public PersPersonExportItem setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public PersPersonExportItem setUnitName(String unitName) {
        this.unitName = unitName;
        return this;
    }

    public PersPersonExportItem setRoomNo(String roomNo) {
        this.roomNo = roomNo;
        return this;
    }

    public PersPersonExportItem setAttributeExt(PersAttributeExtItem attributeExt) {
        this.attributeExt = attributeExt;
        return this;
    }

    public PersPersonExportItem setAttrMap(Map<String, String> attrMap) {
        this.attrMap = attrMap;
        return this;
    }

    public PersPersonExportItem setVerifyMode(String verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public PersPersonExportItem setHireDate(Date hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    @Override
    public String toString() {
        // attributeExt is read through getAttributeExt, so when it is unset this prints a freshly
        // built empty item rather than null.
        return "PersPersonExportItem(id=" + this.getId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", deptId=" + this.getDeptId() + ", cardNos=" + this.getCardNos() + ", gender=" + this.getGender() + ", birthday=" + this.getBirthday() + ", mobilePhone=" + this.getMobilePhone() + ", email=" + this.getEmail() + ", carPlate=" + this.getCarPlate() + ", inDeptId=" + this.getInDeptId() + ", likeCardNo=" + this.getLikeCardNo() + ", certName=" + this.getCertName() + ", certNumber=" + this.getCertNumber() + ", positionCode=" + this.getPositionCode() + ", positionName=" + this.getPositionName() + ", buildingName=" + this.getBuildingName() + ", unitName=" + this.getUnitName() + ", roomNo=" + this.getRoomNo() + ", attributeExt=" + this.getAttributeExt() + ", attrMap=" + this.getAttrMap() + ", verifyMode=" + this.getVerifyMode() + ", hireDate=" + this.getHireDate() + ")";
    }

}
