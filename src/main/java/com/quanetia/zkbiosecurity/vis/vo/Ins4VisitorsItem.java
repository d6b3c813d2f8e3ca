/*
 * Holds one visitor row for a grid listing. Each field's @Column names a source column, mostly
 * under the alias t, with status read from g.CATEGORY, and @GridColumn says how, or whether, the
 * field appears in the grid. Fields with no @GridColumn, or with show = false, travel with the
 * item but are not visible columns. Every setter returns this, so an item can be filled in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import java.io.Serializable;
import java.util.Date;

public class Ins4VisitorsItem implements Serializable {
    /**
     * Rendered as the row checkbox at sort position 0, so the id column carries selection rather
     * than visible text.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    /**
     * The pin cell is an edit column: the annotation ties it to the vis:visitor:refresh permission
     * and the /visVisitor.do?edit URL.
     */
    @Column(name = "t.PIN")
    @GridColumn(label = "vis_emp_pin", width = "100", columnType = "edit", editPermission = "vis:visitor:refresh", editUrl = "/visVisitor.do?edit")
    private String pin;
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;
    /**
     * Shown only when the expression #language!='zh_CN' holds, the same condition status uses.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String lastName;
    /**
     * certType and certName both map t.CERT_TYPE; certType has equalTag "=" and no grid column,
     * while certName is the displayed copy, converted through the certificateType dictionary.
     */
    @Column(name = "t.CERT_TYPE", equalTag = "=")
    private String certType;
    @Column(name = "t.CERT_TYPE")
    @GridColumn(columnType = "dic", key = "certificateType", label = "vis_cert_type", width = "120")
    private String certName;
    @Column(name = "t.CERT_NUMBER")
    @GridColumn(label = "vis_cert_number", width = "140")
    private String certNumber;
    /**
     * Hidden by default and rendered through the convertVcm converter rather than as raw text.
     */
    @Column(name = "t.VCM_ID")
    @GridColumn(label = "pers_vcm_isPush", show = false, align = "center", type = "custom", columnType = "custom", convert = "convertVcm")
    private String vcmId;
    @Column(name = "t.COMPANY")
    @GridColumn(label = "vis_common_company", width = "100")
    private String company;
    @Column(name = "t.CAR_PLATE")
    @GridColumn(label = "vis_emp_carPlate", width = "100")
    private String carPlate;
    @Column(name = "t.PHONE")
    @GridColumn(label = "pers_person_mobilePhone", width = "100")
    private String phone;
    @Column(name = "t.EMAIL")
    private String email;
    /**
     * Read from the g alias rather than t; the column declares vis_watchList_normal as its default
     * value with i18n enabled, and is hidden under the zh_CN language just like lastName.
     */
    @Column(name = "g.CATEGORY")
    @GridColumn(label = "vis_watchList_category", width = "100", showExpression = "#language!='zh_CN'", defaultValue = "vis_watchList_normal",i18n=true)
    private String status;
    /**
     * Converted by convertEnableToIcon, with the format string mapping true to common_yes and
     * false to common_no; the Boolean stays null until set.
     */
    @Column(name = "t.ENABLED")
    @GridColumn(label = "vis_export_enable", width = "100", columnType = "custom", convert = "convertEnableToIcon", format = "true=common_yes,false=common_no")
    private Boolean enabled;
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "vis_emp_createdTime", width = "123")
    private Date createTime;
    /**
     * From here to changeTime every field is marked show = false, so each is kept on the item but
     * not shown as a column.
     */
    @Column(name = "t.CERT_PHOTO")
    @GridColumn(show = false)
    private String certPhoto;
    @Column(name = "t.NATIONALITY")
    @GridColumn(show = false)
    private Integer nationality;
    @Column(name = "t.NAME_SPELL")
    @GridColumn(show = false)
    private String nameSpell;
    @Column(name = "t.GENDER")
    @GridColumn(show = false)
    private String gender;
    @Column(name = "t.HEAD_PORTRAIT")
    @GridColumn(show = false)
    private String headPortrait;
    @Column(name = "t.CHANGE_OPERATOR")
    @GridColumn(show = false)
    private String changeOperator;
    @Column(name = "t.CHANGE_TIME")
    @GridColumn(show = false)
    private Date changeTime;


    /**
     * Mapped from t.PARK_BLACKWHITE_ID but, as with email, given no grid settings, so it travels
     * with the item without being listed.
     */
    @Column(name = "t.PARK_BLACKWHITE_ID")
    private String parkBlackWhiteId;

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

    public String getCertType() {
        return certType;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getVcmId() {
        return vcmId;
    }

    public String getCompany() {
        return company;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the boxed Boolean, so a caller unboxing it, as in if (item.getEnabled()), throws
     * NullPointerException when the field was never set.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCertPhoto() {
        return certPhoto;
    }

    public Integer getNationality() {
        return nationality;
    }

    public String getNameSpell() {
        return nameSpell;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getChangeOperator() {
        return changeOperator;
    }

    public Date getChangeTime() {
        return changeTime;
    }

    public String getParkBlackWhiteId() {
        return parkBlackWhiteId;
    }

    /**
     * Returns this for chaining: new
     * Ins4VisitorsItem().setId("a1").setPin("1001").setEnabled(true) leaves id a1, pin 1001 and
     * enabled TRUE, with every other field null.
     */
    public Ins4VisitorsItem setId(String id) {
        this.id = id;
        return this;
    }

    public Ins4VisitorsItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Ins4VisitorsItem setName(String name) {
        this.name = name;
        return this;
    }

    public Ins4VisitorsItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public Ins4VisitorsItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public Ins4VisitorsItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    public Ins4VisitorsItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public Ins4VisitorsItem setVcmId(String vcmId) {
        this.vcmId = vcmId;
        return this;
    }

    public Ins4VisitorsItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public Ins4VisitorsItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public Ins4VisitorsItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public Ins4VisitorsItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public Ins4VisitorsItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public Ins4VisitorsItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Ins4VisitorsItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public Ins4VisitorsItem setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
        return this;
    }

    public Ins4VisitorsItem setNationality(Integer nationality) {
        this.nationality = nationality;
        return this;
    }

    public Ins4VisitorsItem setNameSpell(String nameSpell) {
        this.nameSpell = nameSpell;
        return this;
    }

    public Ins4VisitorsItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public Ins4VisitorsItem setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        return this;
    }

    public Ins4VisitorsItem setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
        return this;
    }

    public Ins4VisitorsItem setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
        return this;
    }

    /**
     * Last chained setter; like the others it stores the value as given, with no null or format
     * check.
     */
    public Ins4VisitorsItem setParkBlackWhiteId(String parkBlackWhiteId) {
        this.parkBlackWhiteId = parkBlackWhiteId;
        return this;
    }
}
