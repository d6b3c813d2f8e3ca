/*
 * JPA entity for the HOTEL_GUEST table storing a guest's identity (pin, linked person id, names,
 * gender, certificate type and number) and contact details. Mobile and email each sit beside a
 * separate column named for its MD5 value. It also stores a photo path, status, team id and
 * remark. It is the inverse side of two links: HotelOrder and HotelReservation each hold a
 * hotelGuest field that owns the foreign key, and this class exposes those rows as sets. No column
 * is declared non-null, so any field may be left empty.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 房客
 */
@Entity
@Table(name = "HOTEL_GUEST")
public class HotelGuest extends BaseModel implements java.io.Serializable{
	private static final long serialVersionUID = 1L;
	/** 人员编号 **/
    @Column(name = "PIN", length = 255)
	private String pin;
	/** 人员id **/
    @Column(name = "PER_PERSON_ID", length = 255)
	private String persPersonId;
	/** 人名 **/
    @Column(name = "NAME", length = 255)
	private String name;
	/** 姓 **/
    @Column(name = "LASTNAME",length = 255)
	private String lastName;
	/** 性别 **/
    @Column(name = "GENDER", length = 2)
	private String gender;
	/** 客户类型 **/
    @Column(name = "PEOPLE_TYPE")
	private Short peopleType;
	/** 证件类别 **/
    @Column(name = "CERT_TYPECODE", length = 255)
	private String certTypeCode;
	/** 证件号码 **/
    @Column(name = "CERT_NO", length = 255)
	private String certNo;
	/** 手机号 **/
    @Column(name = "MOBILE", length = 255)
	private String mobile;
	/** 手机号MD5 **/
    @Column(name = "MOBILE_MD5", length = 255)
	private String mobileMd5;
	/** 国家码 **/
    @Column(name = "DIAL_CODE", length = 255)
	private String dialCode;
    /** 国码名称 **/
    @Column(name = "DIAL_NAME", length = 255)
    private String dialName;
	/** 紧急联系人手机 **/
    @Column(name = "EMERGENCYCONTACTMOBILE", length = 255)
	private String emergencyContactmobile;
	/** 邮件 **/
    @Column(name = "EMAIL", length = 255)
	private String email;
	/** 邮件MD5 **/
    @Column(name = "EMAIL_MD5", length = 255)
	private String emailMd5;
	/** 地址 **/
    @Column(name = "ADDRESS", length = 255)
	private String address;
	/** 照片路径 **/
    @Column(name = "PHOTOPATH", length = 255)
	private String photoPath;
	/** 状态 **/
    @Column(name = "STATUS")
	private Short status;
	/** 团队ID **/
    @Column(name = "TEAM_ID")
	private String teamId;
	/** 备注 **/
    @Column(name = "REMARK", length = 255)
	private String remark;

    /** 订单列表 **/
    @OneToMany(mappedBy = "hotelGuest")
    private Set<HotelOrder> hotelOrderSet = new HashSet<>();
    /** 预约列表 **/
    @OneToMany(mappedBy = "hotelGuest")
    private Set<HotelReservation> hotelReservationSet = new HashSet<>();

    public String getPin() {
        return pin;
    }

    /**
     * The field is persPersonId but the column is PER_PERSON_ID, so native SQL must use the column
     * name while JPQL uses the field name.
     */
    public String getPersPersonId() {
        return persPersonId;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * GENDER is only two characters wide, so longer gender text will not fit the generated column.
     */
    public String getGender() {
        return gender;
    }

    public Short getPeopleType() {
        return peopleType;
    }

    public String getCertTypeCode() {
        return certTypeCode;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returned as stored; nothing in this class derives it from mobile, so code that changes the
     * mobile number must set this value separately.
     */
    public String getMobileMd5() {
        return mobileMd5;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getDialName() {
        return dialName;
    }

    /**
     * The column is EMERGENCYCONTACTMOBILE, with no underscores, while JPQL refers to the field as
     * emergencyContactmobile with a lowercase m.
     */
    public String getEmergencyContactmobile() {
        return emergencyContactmobile;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Like the mobile digest, this is stored as given and is never computed from email here.
     */
    public String getEmailMd5() {
        return emailMd5;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Only the path string is stored in this table, not the photo data.
     */
    public String getPhotoPath() {
        return photoPath;
    }

    public Short getStatus() {
        return status;
    }

    /**
     * The team is held as a plain string id, not as a mapped relation, so loading a guest never
     * loads a team entity.
     */
    public String getTeamId() {
        return teamId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Live, initially empty set filled from HotelOrder rows whose hotelGuest points here. Adding
     * to it alone does not write the link to the database.
     */
    public Set<HotelOrder> getHotelOrderSet() {
        return hotelOrderSet;
    }

    /**
     * Same rule as the order set: the reservation's own hotelGuest field decides what is stored.
     */
    public Set<HotelReservation> getHotelReservationSet() {
        return hotelReservationSet;
    }

    public HotelGuest setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public HotelGuest setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public HotelGuest setName(String name) {
        this.name = name;
        return this;
    }

    public HotelGuest setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public HotelGuest setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public HotelGuest setPeopleType(Short peopleType) {
        this.peopleType = peopleType;
        return this;
    }

    public HotelGuest setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
        return this;
    }

    public HotelGuest setCertNo(String certNo) {
        this.certNo = certNo;
        return this;
    }

    public HotelGuest setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public HotelGuest setMobileMd5(String mobileMd5) {
        this.mobileMd5 = mobileMd5;
        return this;
    }

    public HotelGuest setDialCode(String dialCode) {
        this.dialCode = dialCode;
        return this;
    }

    public HotelGuest setDialName(String dialName) {
        this.dialName = dialName;
        return this;
    }

    public HotelGuest setEmergencyContactmobile(String emergencyContactmobile) {
        this.emergencyContactmobile = emergencyContactmobile;
        return this;
    }

    public HotelGuest setEmail(String email) {
        this.email = email;
        return this;
    }

    public HotelGuest setEmailMd5(String emailMd5) {
        this.emailMd5 = emailMd5;
        return this;
    }

    public HotelGuest setAddress(String address) {
        this.address = address;
        return this;
    }

    public HotelGuest setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public HotelGuest setStatus(Short status) {
        this.status = status;
        return this;
    }

    public HotelGuest setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    public HotelGuest setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    /**
     * Replacing this set changes only the in-memory view; the orders' foreign keys stay as they
     * are.
     */
    public HotelGuest setHotelOrderSet(Set<HotelOrder> hotelOrderSet) {
        this.hotelOrderSet = hotelOrderSet;
        return this;
    }

    public HotelGuest setHotelReservationSet(Set<HotelReservation> hotelReservationSet) {
        this.hotelReservationSet = hotelReservationSet;
        return this;
    }
}
