/*
 * Describes one line of a person list grid: @GridColumn on sixteen fields sets each column's label
 * key, width and position through sortNo 0 to 15, and @GridConfig keys rows by id with no operate
 * column. @ZKDesensitized marks the pin, first and last name, mobile phone and department name
 * columns with a desensitization type. Four trailing fields have no grid column. Unlike the other
 * items in this package, setters return void, so they cannot be chained.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate = false, idField = "id")
public class VideoIntercomPersonListItem extends BaseItem {

	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@ZKDesensitized(alias = ZKDesensitizedType.PIN)
	@GridColumn(label = "pers_person_pin", sortNo = 1, width = "100")
	private String personPin;

	@ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
	@GridColumn(label = "pers_person_name", sortNo = 2, width = "100")
	private String personName;

	/**
	 * showExpression keeps this column only when the language is not zh_CN, so a zh_CN grid shows
	 * name without a separate last name column.
	 */
	@ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
	@GridColumn(label = "pers_person_lastName", showExpression = "#language!=\'zh_CN\'", sortNo = 3, width = "100")
	private String personLastName;

	@GridColumn(label = "videoIntercom_indoorMonitor_name", sortNo = 4, width = "100")
	private String deviceName;

	/**
	 * sort "na" is set on this column and on deptName only; the other columns leave sort unset.
	 */
	@ZKDesensitized(alias = ZKDesensitizedType.MOBILEPHONE)
	@GridColumn(label = "pers_card_cardNo", sortNo = 5, width = "100", sort = "na")
	private String mobilePhone;

	@ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
	@GridColumn(label = "pers_dept_entity", sortNo = 6, width = "150", sort = "na")
	private String deptName;

	@GridColumn(label = "pers_person_portrait", sortNo = 7, width = "100")
	private String photoBase64;

	/**
	 * Boxed Boolean, so a row may carry null here as well as true or false.
	 */
	@GridColumn(label = "videoIntercom_contactBook_admin", sortNo = 8, width = "100")
	private Boolean isAdmin;

	@GridColumn(label = "videoIntercom_module", sortNo = 9, width = "100")
	private String isVideoIntercom;

	/**
	 * The only grid column with an empty label key.
	 */
	@GridColumn(label = "", sortNo = 10, width = "100")
	private String memberType;

	@GridColumn(label = "videoIntercom_indoorMonitor_passCode", sortNo = 11, width = "100")
	private String passCode;

	@GridColumn(label = "videoIntercom_indoorMonitor_accountType", sortNo = 12, width = "100")
	private String accountType;

	@GridColumn(label = "videoIntercom_indoorMonitor_address", sortNo = 13, width = "100")
	private String address;

	@GridColumn(label = "videoIntercom_contactGroup_number", sortNo = 14, width = "100")
	private String groupNo;

	@GridColumn(label = "videoIntercom_contactGroup_name", sortNo = 15, width = "100")
	private String groupName;

	private String linkId;

	private String modelType;

	private String likeName;

	private String likeLastName;
	
	public String getId() {
		return id;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getPhotoBase64() {
		return photoBase64;
	}

	public Boolean getIsAdmin() {
		return isAdmin;
	}

	public String getIsVideoIntercom() {
		return isVideoIntercom;
	}

	public String getMemberType() {
		return memberType;
	}

	public String getPassCode() {
		return passCode;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getAddress() {
		return address;
	}

	public String getGroupNo() {
		return groupNo;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getLinkId() {
		return linkId;
	}

	public String getModelType() {
		return modelType;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getLikeLastName() {
		return likeLastName;
	}

	/**
	 * Plain void setters: each stores its argument as given, with no check for null or empty.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setPhotoBase64(String photoBase64) {
		this.photoBase64 = photoBase64;
	}

	public void setIsAdmin(Boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

	public void setIsVideoIntercom(String isVideoIntercom) {
		this.isVideoIntercom = isVideoIntercom;
	}

	public void setMemberType(String memberType) {
		this.memberType = memberType;
	}

	public void setPassCode(String passCode) {
		this.passCode = passCode;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	public void setModelType(String modelType) {
		this.modelType = modelType;
	}

	public void setLikeName(String likeName) {
		this.likeName = likeName;
	}

	public void setLikeLastName(String likeLastName) {
		this.likeLastName = likeLastName;
	}
}
