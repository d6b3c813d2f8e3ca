/*
 * Holds one row of a person import file. Its @GridColumn labels use the same keys as the export
 * item's. The building and unit fields, however, are named vdbBuildingName and vdbUnitName here,
 * against buildingName and unitName in the export item. Birthday and hire date each have a
 * labelled Date field and an unlabelled String twin, and rowNum records the source row. id and
 * deptId carry no label and are set through their setters. All setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.Map;

/**
 * 人员导入参数
 *
 */
public class PersPersonImportItem extends BaseItem {

    /**
     * id has no grid label, so it is not an import column. It is assigned through setId.
     */
    private String id;

    @GridColumn(label = "pers_person_pin", width = "90")
    private String pin;

    @GridColumn(label = "pers_person_name", width = "120")
    private String name;

    /**
     * This uses the same #language show expression as the export item's last-name column, so in
     * both classes the column set depends on the language.
     */
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
    private String lastName;

    @GridColumn(label = "pers_dept_deptNo", width = "120")
    private String deptCode;

    @GridColumn(label = "pers_dept_deptName", width = "120")
    private String deptName;

    /**
     * deptId has no label, unlike deptCode and deptName. It is not a column of the file and is set
     * through setDeptId.
     */
    private String deptId;

    @GridColumn(label = "pers_card_cardNo", width = "120")
    private String cardNos;

    /**
     * The source, bit count and site code of the master card: the columns that the person export
     * and its template add beside the card number.
     */
    @GridColumn(label = "pers_card_source", width = "120")
    private String isFrom;

    /**
     * bitCount is an Integer, so it can be null when no bit count is given, rather than 0.
     */
    @GridColumn(label = "pers_person_edit_bitCount", width = "120")
    private Integer bitCount;

    @GridColumn(label = "pers_wiegandFmt_siteCode", width = "120")
    private String siteCode;

    @GridColumn(label = "pers_person_gender", width = "120")
    private String gender;

    /**
     * birthday carries the label and the date type. birthdayStr is a separate field, so setting
     * one does not change the other.
     */
    @GridColumn(label = "pers_person_birthday", width = "120")
    @DateType(type = "date")
    private Date birthday;

    /**
     * This is a plain string twin of birthday with no grid label. Nothing in this class keeps the
     * two in step.
     */
    private String birthdayStr;

    @GridColumn(label = "pers_person_mobilePhone", width = "120")
    private String mobilePhone;

    @GridColumn(label = "pers_person_email", width = "120")
    private String email;

    @GridColumn(label = "pers_person_carPlate", width = "120")
    private String carPlate;

    /**
     * hireDate carries the label and the date type. hireDateStr is independent of it.
     */
    @GridColumn(label = "pers_cardTemplate_entryDate", width = "120")
    @DateType(type = "date")
    private Date hireDate;

    /**
     * This is a plain string twin of hireDate with no grid label. Setting it leaves hireDate
     * untouched.
     */
    private String hireDateStr;

    @GridColumn(label = "pers_cert_type", width = "120")
    private String certName;

    @GridColumn(label = "pers_cert_number", width = "120")
    private String certNumber;

    @GridColumn(label = "pers_position_code", width = "120")
    private String positionCode;

    @GridColumn(label = "pers_position_name", width = "120")
    private String positionName;

    /**
     * attrMap is a Map<String, Object> here but a Map<String, String> in the export item, so
     * copying between them needs a conversion of the values. It has no grid label.
     */
    private Map<String, Object> attrMap;

    /**
     * verifyMode is labelled and, unlike the export item's, not hidden by show = false.
     */
    @GridColumn(label = "common_verifyMode_entiy", width = "120")
    private String verifyMode;

    /**
     * vdbBuildingName and vdbUnitName use the same label keys as the export item's buildingName
     * and unitName but have different field names. Copying between the two classes by property
     * name therefore skips these two fields. Unlike the other columns, they set no width.
     */
    @GridColumn(label = "pers_person_building")
    private String vdbBuildingName;

    @GridColumn(label = "pers_person_unitName")
    private String vdbUnitName;

    /**
     * roomNo shares both its label and its field name with the export item.
     */
    @GridColumn(label = "pers_person_roomNo")
    private String roomNo;

    private Integer rowNum; //导入文件的当前行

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

    public String getBirthdayStr() {
        return this.birthdayStr;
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

    public Date getHireDate() {
        return this.hireDate;
    }

    public String getHireDateStr() {
        return this.hireDateStr;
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

    public Map<String, Object> getAttrMap() {
        return this.attrMap;
    }

    public String getVerifyMode() {
        return this.verifyMode;
    }

    public String getVdbBuildingName() {
        return this.vdbBuildingName;
    }

    public String getVdbUnitName() {
        return this.vdbUnitName;
    }

    public String getRoomNo() {
        return this.roomNo;
    }

    /**
     * rowNum is an Integer, so this returns null when no row has been recorded.
     */
    public Integer getRowNum() {
        return this.rowNum;
    }

    /**
     * Every setter returns this, so a parsed row can be filled in one chain.
     */
    public PersPersonImportItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPersonImportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersPersonImportItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersPersonImportItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public PersPersonImportItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public PersPersonImportItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersPersonImportItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public PersPersonImportItem setCardNos(String cardNos) {
        this.cardNos = cardNos;
        return this;
    }

    public PersPersonImportItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public PersPersonImportItem setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
        return this;
    }

    public PersPersonImportItem setSiteCode(String siteCode) {
        this.siteCode = siteCode;
        return this;
    }

    public PersPersonImportItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PersPersonImportItem setBirthday(Date birthday) {
        this.birthday = birthday;
        return this;
    }

    public PersPersonImportItem setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
        return this;
    }

    public PersPersonImportItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public PersPersonImportItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public PersPersonImportItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public PersPersonImportItem setHireDate(Date hireDate) {
        this.hireDate = hireDate;
        return this;
    }

    public PersPersonImportItem setHireDateStr(String hireDateStr) {
        this.hireDateStr = hireDateStr;
        return this;
    }

    public PersPersonImportItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    public PersPersonImportItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public PersPersonImportItem setPositionCode(String positionCode) {
        this.positionCode = positionCode;
        return this;
    }

    public PersPersonImportItem setPositionName(String positionName) {
        this.positionName = positionName;
        return this;
    }

    public PersPersonImportItem setAttrMap(Map<String, Object> attrMap) {
        this.attrMap = attrMap;
        return this;
    }

    public PersPersonImportItem setVerifyMode(String verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public PersPersonImportItem setVdbBuildingName(String vdbBuildingName) {
        this.vdbBuildingName = vdbBuildingName;
        return this;
    }

    public PersPersonImportItem setVdbUnitName(String vdbUnitName) {
        this.vdbUnitName = vdbUnitName;
        return this;
    }

    public PersPersonImportItem setRoomNo(String roomNo) {
        this.roomNo = roomNo;
        return this;
    }

    public PersPersonImportItem setRowNum(Integer rowNum) {
        this.rowNum = rowNum;
        return this;
    }

    @Override
    public String toString() {
        // Prints fields through their getters, including both the Date fields and their string
        // twins.
        return "PersPersonImportItem(id=" + this.getId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", deptId=" + this.getDeptId() + ", cardNos=" + this.getCardNos() + ", gender=" + this.getGender() + ", birthday=" + this.getBirthday() + ", birthdayStr=" + this.getBirthdayStr() + ", mobilePhone=" + this.getMobilePhone() + ", email=" + this.getEmail() + ", carPlate=" + this.getCarPlate() + ", hireDate=" + this.getHireDate() + ", hireDateStr=" + this.getHireDateStr() + ", certName=" + this.getCertName() + ", certNumber=" + this.getCertNumber() + ", positionCode=" + this.getPositionCode() + ", positionName=" + this.getPositionName() + ", attrMap=" + this.getAttrMap() + ", verifyMode=" + this.getVerifyMode() + ", vdbBuildingName=" + this.getVdbBuildingName() + ", vdbUnitName=" + this.getVdbUnitName() + ", roomNo=" + this.getRoomNo() + ", rowNum=" + this.getRowNum() + ")";
    }

}
