/*
 * Describes a company row of AUTH_COMPANY for a paged grid. The class annotations give the FROM
 * and ORDER BY fragments and three row operations, and the field annotations pair each field with
 * a table column and, where present, a grid column. Fields with @Column but no @GridColumn, such
 * as adminPwd and the coordinates, are part of the item without appearing in the grid. notInId is
 * a filter condition only. Setters return this, so a query item can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Rows come newest first because they sort on CREATE_TIME descending. Each of the three operations
 * pairs a permission string with a target URL and a label key; the first two are edit-type and the
 * last is a delete.
 */
@From(after = "AUTH_COMPANY t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id"
, operates = {
		@GridOperate(type = "edit", permission = "auth:company:modifyPwd", url = "authCompany.do?modify", label = "auth_company_modifyPwd")
		, @GridOperate(type = "edit", permission = "auth:company:modifyPosition", url = "authCompany.do?modifyPosition", label = "auth_company_modifyPosition")
		, @GridOperate(type = "del", permission = "auth:company:del", url = "authCompany.do?del", label = "common_op_del")
		}
)
public class AuthCompanyItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	// The id feeds t.ID and the grid's checkbox column, and it is the field that idField in
	// @GridConfig names.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	// ra maps to no table column; its only annotation is a centered grid column of type ra.
	@GridColumn(checkbox = false, columnType = "ra", width = "40", align = "center")
	private String ra;

	@Column(name = "t.COMPANY_NAME")
	@GridColumn(label = "auth_company_companyName", width = "100")
	private String companyName;
	
	@Column(name = "t.EMAIL")
	@GridColumn(label = "auth_company_email", width = "100")
	private String email;
	
	@Column(name = "t.TELEPHONE")
	@GridColumn(label = "auth_company_telephone", width = "100")
	private String telephone;

	@Column(name = "t.ADMIN_NAME")
	@GridColumn(label = "auth_company_adminName", width = "100")
	private String adminName;

	// adminPwd is mapped to ADMIN_PWD but has no @GridColumn, so the grid has no column for it.
	@Column(name = "t.ADMIN_PWD")
	private String adminPwd;
	
	@Column(name = "t.CONTACT_NAME")
	@GridColumn(label = "auth_company_contactName", width = "100")
	private String contactName;
	
	@Column(name = "t.COMPANY_ADDRESS")
	@GridColumn(label = "auth_company_address", width = "200")
	private String companyAddress;
	
	// Longitude and latitude are kept as strings, unlike the Integer attDistance below; none of
	// the three has a grid column.
	@Column(name = "t.LONGITUDE")
	private String longitude;
	
	@Column(name = "t.LATITUDE")
	private String latitude;

	@Column(name = "t.ATT_DISTANCE")
	private Integer attDistance;

	// The format string maps stored status 1 to the pending-audit label key and 2 to the
	// audit-pass label key; it has no entry for any other value.
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_status", width = "100", format = "1=auth_company_pendingAudit,2=auth_company_auditpass")
	private String status;
	
	
	// notInId has no column of its own; it is a condition comparing t.ID with not in.
	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	// The no-argument constructor leaves every field declared here null.
	public AuthCompanyItem() {
	}
	
	// Sets only id; the other fields of this class stay null.
	public AuthCompanyItem(String id) {
		this.id = id;
	}

	// Each setter returns this, so calls chain, for example new
	// AuthCompanyItem().setStatus("1").setNotInId(ids).
	public AuthCompanyItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public AuthCompanyItem setRa(String ra) {
		this.ra = ra;
		return this;
	}
	
	public AuthCompanyItem setCompanyName(String companyName) {
		this.companyName = companyName;
		return this;
	}
	
	public AuthCompanyItem setEmail(String email) {
		this.email = email;
		return this;
	}
	
	public AuthCompanyItem setTelephone(String telephone) {
		this.telephone = telephone;
		return this;
	}
	
	public AuthCompanyItem setAdminName(String adminName) {
		this.adminName = adminName;
		return this;
	}
	
	public AuthCompanyItem setAdminPwd(String adminPwd) {
		this.adminPwd = adminPwd;
		return this;
	}

	public AuthCompanyItem setContactName(String contactName) {
		this.contactName = contactName;
		return this;
	}

	public AuthCompanyItem setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
		return this;
	}

	public AuthCompanyItem setLongitude(String longitude) {
		this.longitude = longitude;
		return this;
	}
	
	public AuthCompanyItem setLatitude(String latitude) {
		this.latitude = latitude;
		return this;
	}
	
	public AuthCompanyItem setAttDistance(Integer attDistance) {
		this.attDistance = attDistance;
		return this;
	}

	public AuthCompanyItem setStatus(String status) {
		this.status = status;
		return this;
	}

	public AuthCompanyItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	
	public String getId() {
		return id;
	}
	
	public String getRa() {
		return ra;
	}
	
	public String getCompanyName() {
		return companyName;
	}
	
	public String getEmail() {
		return email;
	}
	
	public String getTelephone() {
		return telephone;
	}
	
	public String getAdminName() {
		return adminName;
	}
	
	public String getAdminPwd() {
		return adminPwd;
	}
	
	public String getContactName() {
		return contactName;
	}
	
	public String getCompanyAddress() {
		return companyAddress;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	// Returns null when no distance was set, and unboxing that null to int throws
	// NullPointerException.
	public Integer getAttDistance() {
		return attDistance;
	}

	public String getStatus() {
		return status;
	}
	
	public String getNotInId() {
		return notInId;
	}
	
}
