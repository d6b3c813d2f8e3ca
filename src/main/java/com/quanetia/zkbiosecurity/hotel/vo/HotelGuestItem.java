/*
 * Describes one hotel guest row for a data grid. The class annotations name the query source,
 * which is HOTEL_GUEST aliased t and left-joined to HOTEL_TOURGROUP on the team id. They also sort
 * rows by newest CREATE_TIME first and add edit and delete row actions that each need a
 * permission. Field annotations pair each property with a column expression and, where it appears
 * in the grid, a label key. Constructors preset a primary key or guest number, or fill most
 * columns at once, and the chaining setters fill the rest.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because the join is LEFT, a guest whose TEAM_ID matches no tour group row still appears, with
 * teamName null.
 */
@From(after = "HOTEL_GUEST t LEFT JOIN HOTEL_TOURGROUP tourGroup ON tourGroup.ID = t.TEAM_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = { @GridOperate(type = "edit", permission = "hotel:guest:edit", url = "/hotelGuest.do?edit", label = "编辑"), @GridOperate(type = "del", permission = "hotel:guest:del", url = "/hotelGuest.do?delete", label = "删除") })
public class HotelGuestItem extends BaseItem {
	// idField names this property, so this is the value the grid uses to identify each row and its
	// checkbox.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40")
	private String id;// 主键id
	@Column(name = "t.PIN")
	@GridColumn(label = "hotel_printingBill_guestID")
	private String pin;// 客人编号
	// Has a @Condition but no @Column, so it only feeds a filter on t.PIN tagged "in" and is never
	// a selected column. Only setInPin assigns it.
	@Condition(value = "t.PIN", equalTag = "in")
	private String inPin;// 客人编号
	// Mapped to a column but given no grid column, so it is read with the row without being shown.
	@Column(name = "t.PER_PERSON_ID")
	private String persPersonId;// 人员编号
	@Column(name = "t.NAME")
	@GridColumn(label = "hotel_common_guestName")
	private String name;// 名字
	@Column(name = "t.LASTNAME")
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'")
	private String lastName;// 姓氏
	@Column(name = "t.GENDER")
	@GridColumn(label = "common_gender")
	private String gender;// 性别
	@Column(name = "t.PEOPLE_TYPE")
	@GridColumn(label = "hotel_dictionary_peopleType")
	private Short peopleType;// 入住人员类型
	@Column(name = "t.CERT_TYPECODE")
	@GridColumn(label = "hotel_report_cardholderIdType")
	private String certTypeCode;// 证件类型
	@Column(name = "t.CERT_NO")
	@GridColumn(label = "hotel_report_cardholderIdNum")
	private String certNo;// 证件号码
	// mobile and dialCode are the only columns in this class tagged equalTag "=".
	@Column(name = "t.MOBILE", equalTag = "=")
	@GridColumn(label = "common_linkIO_mobileNo")
	private String mobile;// 手机号码
	@Column(name = "t.DIAL_CODE", equalTag = "=")
	private String dialCode;// 电话区号
	@Column(name = "t.DIAL_NAME")
	private String dialName;// 电话号码对应国家名称
	@Column(name = "t.EMERGENCYCONTACTMOBILE")
	@GridColumn(label = "hotel_reception_emergencyContact")
	private String emergencyContactmobile;// 紧急联系人电话
	@Column(name = "t.EMAIL")
	@GridColumn(label = "hotel_base_email")
	private String email;// 电子邮件
	@Column(name = "t.ADDRESS")
	@GridColumn(label = "hotel_guest_address")
	private String address;// 地址
	@Column(name = "t.PHOTOPATH")
	@GridColumn(label = "hotel_guest_photoPath")
	private String photoPath;//头像相对路径
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_status")
	private Short status;//状态
	@Column(name = "t.TEAM_ID")
	@GridColumn(label="hotel_guest_teamId")
	private String teamId;// 团队id
	// Read through the joined tour group alias rather than t, so no constructor sets it. It is
	// filled from the query or through setTeamName.
	@Column(name = "tourGroup.TEAMNAME")
	@GridColumn(label = "hotel_team_name")
	private String teamName;// 团队名称
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark")
	private String remark;// 备注

	// The no-argument and Boolean constructors defer to BaseItem. The String constructors below
	// always pass true, the same as calling HotelGuestItem(Boolean.TRUE).
	public HotelGuestItem() {
		super();
	}

	public HotelGuestItem(Boolean equals) {
		super(equals);
	}

	// Presets only the primary key and leaves every other field null, giving an item that names
	// one guest.
	public HotelGuestItem(String id) {
		super(Boolean.valueOf(true));
		this.id = id;
	}
	
	// flag 0: guestId 作为主键id；flag 1: guestId 作为客人编号
	public HotelGuestItem(String guestId,int flag) {
		super(Boolean.valueOf(true));
		if(flag==0) {
			this.id = guestId;
		}else if(flag==1) {
			this.pin = guestId;
		}
	}

	// Calls the implicit no-argument super() rather than passing true. It leaves inPin,
	// persPersonId, dialCode, dialName and teamName unset. The primitive short peopleType is
	// boxed, so this path never stores a null people type.
	public HotelGuestItem(String id, String pin, String name, String lastName, String gender, short peopleType,
			String certTypeCode, String certNo, String mobile, String emergencyContactmobile, String email,
			String address, String photoPath, Short status, String teamId, String creator, String remark) {
		this.id = id;
		this.pin = pin;
		this.name = name;
		this.lastName = lastName;
		this.gender = gender;
		this.peopleType = peopleType;
		this.certTypeCode = certTypeCode;
		this.certNo = certNo;
		this.mobile = mobile;
		this.emergencyContactmobile = emergencyContactmobile;
		this.email = email;
		this.address = address;
		this.photoPath = photoPath;
		this.status = status;
		this.teamId = teamId;
		this.remark = remark;
	}
	
	public String getId() {
		return id;
	}

	public String getPin() {
		return pin;
	}

	public String getInPin() {
		return inPin;
	}

	public String getPersPersonId() {
		return persPersonId;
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

	public String getDialCode() {
		return dialCode;
	}

	public String getDialName() {
		return dialName;
	}

	public String getEmergencyContactmobile() {
		return emergencyContactmobile;
	}

	public String getEmail() {
		return email;
	}

	public String getAddress() {
		return address;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public Short getStatus() {
		return status;
	}

	public String getTeamId() {
		return teamId;
	}

	public String getTeamName() {
		return teamName;
	}

	public String getRemark() {
		return remark;
	}

	// Each setter returns this so calls chain, for example new
	// HotelGuestItem().setPin(p).setStatus(s).
	public HotelGuestItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelGuestItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public HotelGuestItem setInPin(String inPin) {
		this.inPin = inPin;
		return this;
	}
	
	public HotelGuestItem setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
		return this;
	}

	public HotelGuestItem setName(String name) {
		this.name = name;
		return this;
	}

	public HotelGuestItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public HotelGuestItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public HotelGuestItem setPeopleType(Short peopleType) {
		this.peopleType = peopleType;
		return this;
	}

	public HotelGuestItem setCertTypeCode(String certTypeCode) {
		this.certTypeCode = certTypeCode;
		return this;
	}

	public HotelGuestItem setCertNo(String certNo) {
		this.certNo = certNo;
		return this;
	}

	public HotelGuestItem setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	public HotelGuestItem setDialCode(String dialCode) {
		this.dialCode = dialCode;
		return this;
	}

	public HotelGuestItem setDialName(String dialName) {
		this.dialName = dialName;
		return this;
	}

	public HotelGuestItem setEmergencyContactmobile(String emergencyContactmobile) {
		this.emergencyContactmobile = emergencyContactmobile;
		return this;
	}

	public HotelGuestItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public HotelGuestItem setAddress(String address) {
		this.address = address;
		return this;
	}

	public HotelGuestItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public HotelGuestItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public HotelGuestItem setTeamId(String teamId) {
		this.teamId = teamId;
		return this;
	}

	public HotelGuestItem setTeamName(String teamName) {
		this.teamName = teamName;
		return this;
	}

	public HotelGuestItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	@Override
	public String toString() {
		// Lists all twenty-one fields in declaration order, including the filter-only inPin and
		// the joined teamName.
		return "HotelGuestItem(id=" + this.getId() + ", pin=" + this.getPin() + ", inPin=" + this.getInPin() + ", persPersonId=" + this.getPersPersonId() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", gender=" + this.getGender() + ", peopleType=" + this.getPeopleType() + ", certTypeCode=" + this.getCertTypeCode() + ", certNo=" + this.getCertNo() + ", mobile=" + this.getMobile() + ", dialCode=" + this.getDialCode() + ", dialName=" + this.getDialName() + ", emergencyContactmobile=" + this.getEmergencyContactmobile() + ", email=" + this.getEmail() + ", address=" + this.getAddress() + ", photoPath=" + this.getPhotoPath() + ", status=" + this.getStatus() + ", teamId=" + this.getTeamId() + ", teamName=" + this.getTeamName() + ", remark=" + this.getRemark() + ")";
	}
}
