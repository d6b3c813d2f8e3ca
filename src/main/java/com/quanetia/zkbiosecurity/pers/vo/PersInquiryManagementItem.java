/*
 * Carries one visitor inquiry record from PERS_INQUIRY_MANAGEMENT, covering contact details, the
 * visit reason, dates and a photo, and shows it in a grid with newest CREATE_TIME first. The grid
 * config gives each row edit and delete actions, and each action has its own permission string and
 * URL. photoBase64 has no column mapping, so query results leave it null until a caller fills it.
 * The full constructor and the chained setters fill the other fields.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * idField names the id field as the row key, so each edit or delete request refers to a row by its
 * t.ID value; winHeight and winWidth give the pop-up size (330 by 950) for those actions.
 */
@From(after = "PERS_INQUIRY_MANAGEMENT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,
            idField = "id",
            winHeight = 330,
            winWidth = 950,
            operates = { @GridOperate(type = "edit", permission = "pers:inquiryManagement:edit", url = "persInquiryManagement.do?edit", label = "common_op_edit"),
                         @GridOperate(type = "del", permission = "pers:inquiryManagement:del", url = "persInquiryManagement.do?del", label = "common_op_del") })
public class PersInquiryManagementItem extends BaseItem
{
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    /**
     * Inquiry Pin
     */
    @Column(name = "t.INQUIRY_PIN")
    @GridColumn(label = "pers_inquiry_pin", width = "100")
    private String inquiryPin;

    /**
     * 名字
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", width = "100")
    private String name;

    /**
     * 姓
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "100")
    private String lastName;

    // The format pairs each stored code with a label key, so a stored "M" is shown through
    // pers_person_male and "U" through common_unknown. This column sets no width, unlike most of
    // the others.
    @Column(name = "t.GENDER")
    @GridColumn(label = "pers_person_gender", format = "F=pers_person_female,M=pers_person_male,U=common_unknown")
    private String gender;

    /**
     * 电子邮件
     */
    @Column(name = "t.EMAIL")
    @GridColumn(label = "pers_person_email", width = "100")
    private String email;

    /**
     * 手机号
     */
    @Column(name = "t.MOBILE_PHONE")
    @GridColumn(label = "pers_person_mobilePhone", width = "100")
    private String mobilePhone;

    /**
     * whatsapp手机号
     */
    @Column(name = "t.WHATSAPP_MOBILE_NO")
    private String whatsappMobileNo;

    /**
     * 地址
     */
    @Column(name = "t.LOCALITY")
    private String locality;

    /**
     * 来访原因
     */
    @Column(name = "t.REASON_FOR_VISIT")
    private String reasonForVisit;

    /**
     * 生日
     */
    @Column(name = "t.BIRTHDAY")
    @DateType(type = "date")
    @GridColumn(label = "pers_person_birthday")
    private Date birthday;

    /**
     * 加入日期
     */
    @Column(name = "t.JOIN_DATE")
    @DateType(type = "timestamp")
    @GridColumn(label = "pers_person_joinDate")
    private Date joinDate;

    /**
     * 照片路径
     */
    @Column(name = "t.PHOTO_PATH")
    private String photoPath;
    // Has no @Column, so it is never read from the table; it is filled only through
    // setPhotoBase64. photoPath, just above, is the stored column.
    private String photoBase64;

    /**
     * 构造函数
     */
    public PersInquiryManagementItem() {
    }

    // Sets every mapped field in declaration order. photoBase64 is not among the parameters and
    // stays null. The argument order must match the parameter list, since most parameters are
    // Strings and a swap would still compile.
    public PersInquiryManagementItem(String id, String inquiryPin, String name, String lastName, String gender, String email, String mobilePhone, String whatsappMobileNo, String locality, String reasonForVisit, Date birthday, Date joinDate, String photoPath) {
        this.id = id;
        this.inquiryPin = inquiryPin;
        this.name = name;
        this.lastName = lastName;
        this.gender = gender;
        this.email = email;
        this.mobilePhone = mobilePhone;
        this.whatsappMobileNo = whatsappMobileNo;
        this.locality = locality;
        this.reasonForVisit = reasonForVisit;
        this.birthday = birthday;
        this.joinDate = joinDate;
        this.photoPath = photoPath;
    }

    // The getters return the stored fields as they are; birthday and joinDate hand back the same
    // Date objects the item holds.
    public String getId() {
        return id;
    }
    public String getInquiryPin() {
        return inquiryPin;
    }
    public String getName() {
        return name;
    }
    public String getLastName() {
        return lastName;
    }
    public String getGender() {
        return gender;
    }
    public String getEmail() {
        return email;
    }
    public String getMobilePhone() {
        return mobilePhone;
    }
    public String getWhatsappMobileNo() {
        return whatsappMobileNo;
    }
    public String getLocality() {
        return locality;
    }
    public String getReasonForVisit() {
        return reasonForVisit;
    }
    public Date getBirthday() {
        return birthday;
    }
    public Date getJoinDate() {
        return joinDate;
    }
    public String getPhotoPath() {
        return photoPath;
    }
    public String getPhotoBase64() {
        return photoBase64;
    }

    public PersInquiryManagementItem setId(String id) {
        this.id = id;
        return this;
    }
    public PersInquiryManagementItem setInquiryPin(String inquiryPin) {
        this.inquiryPin = inquiryPin;
        return this;
    }
    public PersInquiryManagementItem setName(String name) {
        this.name = name;
        return this;
    }
    public PersInquiryManagementItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }
    public PersInquiryManagementItem setGender(String gender) {
        this.gender = gender;
        return this;
    }
    public PersInquiryManagementItem setEmail(String email) {
        this.email = email;
        return this;
    }
    public PersInquiryManagementItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }
    public PersInquiryManagementItem setWhatsappMobileNo(String whatsappMobileNo) {
        this.whatsappMobileNo = whatsappMobileNo;
        return this;
    }
    public PersInquiryManagementItem setLocality(String locality) {
        this.locality = locality;
        return this;
    }
    public PersInquiryManagementItem setReasonForVisit(String reasonForVisit) {
        this.reasonForVisit = reasonForVisit;
        return this;
    }
    public PersInquiryManagementItem setBirthday(Date birthday) {
        this.birthday = birthday;
        return this;
    }
    public PersInquiryManagementItem setJoinDate(Date joinDate) {
        this.joinDate = joinDate;
        return this;
    }
    public PersInquiryManagementItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }
    // This is the only way to fill photoBase64, because the constructor does not take it and no
    // column maps to it.
    public PersInquiryManagementItem setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
        return this;
    }

    // Includes photoBase64 in full, so for a filled photo the string carries the whole encoded
    // image text.
    @Override
    public String toString() {
        return "PersInquiryManagementItem(id=" + getId() + ", inquiryPin=" + getInquiryPin() + ", name=" + getName() + ", lastName=" + getLastName() + ", gender=" + getGender() + ", email=" + getEmail() + ", mobilePhone=" + getMobilePhone() + ", whatsappMobileNo=" + getWhatsappMobileNo() + ", locality=" + getLocality() + ", reasonForVisit=" + getReasonForVisit() + ", birthday=" + getBirthday() + ", joinDate=" + getJoinDate() + ", photoPath=" + getPhotoPath() + ", photoBase64=" + getPhotoBase64() + ")";
    }
}
