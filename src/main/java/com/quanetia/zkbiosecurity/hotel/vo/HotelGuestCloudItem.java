/*
 * Holds one guest record from the guest table together with its tour group name, for a grid that
 * offers edit and delete actions. The guest table is left-joined to the tour group on TEAM_ID, so
 * a guest with no matching group still yields a row and teamName stays null. Rows are ordered by
 * creation time, newest first, and lastUpdateDate is a filter bound on the update time.
 * Constructors build an empty item, a lookup key by id or pin, or a filled guest, and setters
 * return the instance for chaining.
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

import java.util.Date;

/**
 * The alias tourGroup is used only by teamName; every other column reads from t.
 */
@From(after="HOTEL_GUEST t LEFT JOIN HOTEL_TOURGROUP tourGroup ON tourGroup.ID = t.TEAM_ID ")
@OrderBy(after="t.CREATE_TIME DESC")//order by
@GridConfig(operate=true,
idField="id",
winHeight=400,winWidth=600,
operates={
	@GridOperate(type="edit",permission="hotel:guest:edit", url="/hotelGuest.do?edit", label="编辑"),
	@GridOperate(type="del",permission="hotel:guest:del", url="/hotelGuest.do?delete", label="删除")
	})
public class HotelGuestCloudItem extends BaseItem{
	// idField in the grid config is "id", matching this field; the edit and delete operations each
	// name a permission string and a URL.
	@Column(name = "t.ID")
	@GridColumn(width = "40", checkbox = true)
	private String id;
	
	@Column(name = "t.PIN")
	@GridColumn(label = "hotel_printingBill_guestID")
	private String pin;
	
	// Selected from PER_PERSON_ID but has no @GridColumn, and the long constructor does not fill
	// it; only its setter does outside a query.
	@Column(name = "t.PER_PERSON_ID")
	private String persPersonId;
	
	@Column(name = "t.NAME")
	@GridColumn(label = "hotel_common_guestName")
	private String name;
	
	@Column(name = "t.LASTNAME")
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'")
	private String lastName;
	
	@Column(name = "t.GENDER")
	@GridColumn(label = "common_gender")
	private String gender;
	
	// Declared Short, while the long constructor takes a primitive short that autoboxes, so null
	// cannot be passed through that constructor.
	@Column(name = "t.PEOPLE_TYPE")
	@GridColumn(label = "hotel_dictionary_peopleType")
	private Short peopleType;
	
	@Column(name = "t.CERT_TYPECODE")
	@GridColumn(label = "hotel_report_cardholderIdType")
	private String certTypeCode;
	
	@Column(name = "t.CERT_NO")
	@GridColumn(label = "hotel_report_cardholderIdNum")
	private String certNo;
	
	@Column(name = "t.MOBILE")
	@GridColumn(label = "common_linkIO_mobileNo")
	private String mobile;
	
	// No grid column is declared, and the long constructor leaves it null.
	@Column(name = "t.DIAL_CODE")
	private String dialCode;
	
	@Column(name = "t.EMERGENCYCONTACTMOBILE")
	@GridColumn(label = "hotel_reception_emergencyContact")
	private String emergencyContactmobile;
	
	@Column(name = "t.EMAIL")
	@GridColumn(label = "hotel_base_email")
	private String email;
	
	@Column(name = "t.ADDRESS")
	@GridColumn(label = "hotel_guest_address")
	private String address;
	
	@Column(name = "t.PHOTOPATH")
	@GridColumn(label = "hotel_guest_photoPath")
	private String photoPath;
	
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_status")
	private Short status;
	
	@Column(name = "t.TEAM_ID")
	@GridColumn(label = "hotel_guest_teamId")
	private String teamId;
	
	// Comes from the left-joined tour group, so it is null when no group matches TEAM_ID.
	@Column(name = "tourGroup.TEAMNAME")
	@GridColumn(label = "hotel_team_name")
	private String teamName;
	
	@Column(name = "t.REMARK")
	@GridColumn(label = "common_remark")
	private String remark;
	
	//搜索条件
		@Condition(value = "t.UPDATE_TIME", equalTag = ">")
		private Date lastUpdateDate;

	public HotelGuestCloudItem() {
		super();
	}

	public HotelGuestCloudItem(Boolean isEntity) {
		super(isEntity);
	}
	
	// Chooses which key the string fills: isId 0 sets id, 1 sets pin, any other value leaves both
	// null; new HotelGuestCloudItem("G1", 1) carries G1 as its pin.
	public HotelGuestCloudItem(String id, int isId) {
		super(true);
		if (isId == 0) {
			this.id = id;
		} else if (isId == 1) {
			this.pin = id;
		}
	}
	
	// Has no explicit super call, so Java runs BaseItem's no-argument constructor here, unlike the
	// id-or-pin constructor, which passes true.
	public HotelGuestCloudItem(String id, String pin, String name,String lastName, 
			String gender, short peopleType, String certTypeCode, String certNo, 
			String mobile, String emergencyContactmobile,
			String email, String address, String photoPath, Short status, String teamId, 
			String creator, String remark) {
		this.id = id;
		this.pin = pin;
		this.name = name;
		this.lastName = lastName;
		this.gender = gender;
		// The primitive short argument is boxed into the Short field.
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
		// persPersonId, dialCode, teamName and lastUpdateDate are not among the assignments and
		// remain null.
		this.remark = remark;
	}

	public String getId() {
		return id;
	}

	public String getPin() {
		return pin;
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
	
	public Date getLastUpdateDate() {
		return lastUpdateDate;
	}

	// Each setter assigns one field and returns this, so calls chain, for example new
	// HotelGuestCloudItem().setPin(p).setName(n).
	public HotelGuestCloudItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelGuestCloudItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public HotelGuestCloudItem setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
		return this;
	}

	public HotelGuestCloudItem setName(String name) {
		this.name = name;
		return this;
	}

	public HotelGuestCloudItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	
	public HotelGuestCloudItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public HotelGuestCloudItem setPeopleType(Short peopleType) {
		this.peopleType = peopleType;
		return this;
	}

	public HotelGuestCloudItem setCertTypeCode(String certTypeCode) {
		this.certTypeCode = certTypeCode;
		return this;
	}

	public HotelGuestCloudItem setCertNo(String certNo) {
		this.certNo = certNo;
		return this;
	}

	public HotelGuestCloudItem setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	public HotelGuestCloudItem setDialCode(String dialCode) {
		this.dialCode = dialCode;
		return this;
	}

	public HotelGuestCloudItem setEmergencyContactmobile(String emergencyContactmobile) {
		this.emergencyContactmobile = emergencyContactmobile;
		return this;
	}

	public HotelGuestCloudItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public HotelGuestCloudItem setAddress(String address) {
		this.address = address;
		return this;
	}

	public HotelGuestCloudItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public HotelGuestCloudItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	public HotelGuestCloudItem setTeamId(String teamId) {
		this.teamId = teamId;
		return this;
	}

	public HotelGuestCloudItem setTeamName(String teamName) {
		this.teamName = teamName;
		return this;
	}

	public HotelGuestCloudItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	// The bound is compared with >, so a guest whose UPDATE_TIME equals this date exactly is
	// excluded and only later updates match.
	public HotelGuestCloudItem setLastUpdateDate(Date lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
		return this;
	}

}
