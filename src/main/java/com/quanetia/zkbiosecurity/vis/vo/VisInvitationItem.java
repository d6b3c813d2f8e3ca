/*
 * Describes one row of the invitation grid: each reservation record joined to its visitor, newest
 * first by creation time, with a single edit action. Fields marked @Column read a column from
 * either side of that join. Fields marked @GridColumn also become grid columns, with a label key,
 * a width, a sort position and, for personal data, an encryption mode taken from a property
 * placeholder plus the permission that goes with it. Fields marked @Condition hold no column; they
 * carry SQL fragments into which the field's value is placed at {0}. Every setter returns the
 * item, so filters can be built by chaining calls.
 */
package com.quanetia.zkbiosecurity.vis.vo;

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
 * 邀请管理
 *
 */
@From(after="VIS_RESERVATION t LEFT JOIN VIS_VISITOR v ON T.VISITOR_ID=v.id")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id"
		,winHeight=540, winWidth=770
		,operates={
		@GridOperate(type="edit",permission="vis:invitation:edit",url="visReservation.do?edit",label="common_op_edit")})
public class VisInvitationItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

    // Row key; GridConfig names "id" as idField, so the edit action and the checkbox column both
    // identify a reservation by t.ID, and sort="na" leaves this column out of sorting.
    @Column(name="t.ID")
    @GridColumn(checkbox=true, width="40",sort="na")
	private String id;

	/** 邀请人所属公司 */
	private String visitEmpCompany;
	
	// Comes from the visitor side of the join (v.COMPANY) and has no grid column; visitEmpCompany
	// above it has no @Column at all, so the row query never fills it and it holds only what a
	// caller sets.
	@Column(name="v.COMPANY")
	private String company;
	
	/** 邀请人工号 */
	@Column(name="t.VISIT_EMP_PIN",equalTag="=")
	@GridColumn(label = "vis_reservation_invitationPin", width = "100",sortNo=2, encryptMode = "${pers.pin.encryptMode}",permission="vis:persPin:encryptProp" )
	private String visitEmpPin;
	
	/** 邀请人姓名 */
	@Column(name="t.VISIT_EMP_NAME")
	@GridColumn(label = "vis_reservation_invitationName", width = "100",sortNo=3, encryptMode = "${pers.name.encryptMode}" ,permission="vis:persName:encryptProp")
	private String visitEmpName;
	
	/** 邀请人姓（LastName） */
	@Column(name="t.VISIT_EMP_LAST_NAME")
	@GridColumn(label = "vis_reservation_invitationLastName", width = "100", showExpression = "#language!='zh_CN'",sortNo=4, encryptMode = "${pers.lastName.encryptMode}" ,permission="vis:persName:encryptProp")
	private String visitEmpLastName;
	
	/** 邀请人部门名称 */
	@Column(name="t.VISIT_EMP_DEPT_NAME")
	@GridColumn(label = "vis_common_visitedDept", width = "120",sortNo=5)
	private String visitEmpDeptName;
	
	/** 访客姓名（名字） */
	@Column(name="v.NAME")
	@GridColumn(label = "pers_person_name", width = "100",sortNo=6, encryptMode = "${vis.name.encryptMode}" ,permission="vis:name:encryptProp")
	private String visitorName;
	
	/** 访客姓（LastName） */
	@Column(name="v.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'",sortNo=7, encryptMode = "${vis.lastName.encryptMode}" ,permission="vis:name:encryptProp")
	private String visitorLastName;
	
	//证件类型
	@Column(name="v.CERT_TYPE")
	private String certType;

	//证件类型
	@Column(name="v.CERT_TYPE")
	@GridColumn(columnType = "dic" , key = "certificateType", label = "vis_cert_type", width = "120")
	private String certName;
	
	/** 访客证件号码（密文存储和显示•••） */
	@Column(name="v.CERT_NUMBER",encryptConverter=true)
	@GridColumn(label = "vis_cert_number", width = "150", encryptMode = "${vis.certNumber.encryptMode}",permission="vis:certNumber:encryptProp")
	private String certNumber;
	
	/** 手机号（密文存储和显示•••） */
	@Column(name="v.PHONE",encryptConverter=true)
	@GridColumn(label = "vis_export_mobilePhone", width = "120", encryptMode = "${vis.mobilePhone.encryptMode}",permission="vis:mobilePhone:encryptProp")
	private String phone;

	/**access_reservation_audit_status，审核状态：
	0未审核，1已审核，2拒绝，3正审核中**/
	@Column(name="t.AUDIT_STATUS")
	@GridColumn(label = "vis_reservation_auditStatus",format="0=vis_reservation_notAudit,1=vis_reservation_yesAudit,2=vis_reservation_refuse,3=vis_reservation_inAudit",sortNo=11)
	private Short auditStatus;
	
	/** 访问事由 */
	@Column(name="t.VISIT_REASON")
	@GridColumn(label = "vis_reason_name", width = "100",sortNo=12)
	private String visitReason;
	
	/** 访问时间（日期+时间） */
	@Column(name="t.VISIT_DATE")
	@GridColumn(label = "vis_common_date", width = "120",sortNo=13)
	private String visitDate;
	
	/** 结束日期 */
	@Column(name="t.VISIT_END_DATE")
	@GridColumn(label = "vis_cloud_endDate", width = "120", sortNo=14)
	private String visitEndDate;
	
	/** 访客数量 */
	@Column(name="t.VISITOR_COUNT")
	private Integer visitorCount;
	
	/** 人员注册时的照片 */
	@Column(name="t.PHOTO_PATH")
	private String photoPath;
	
	/** 裁短的访客照片 */
	@Column(name="t.CROP_PHOTO_PATH")
	private String cropPhotoPath;
	
	/** 证件照片 */
	@Column(name="t.CERT_PHOTO")
	private String certPhoto;
	
	/** 邀请人部门主键 */
	@Column(name="t.VISIT_EMP_DEPT_ID",equalTag="=")
	private String visitEmpDeptId;
	
	/** 邀请人主键 */
	@Column(name="t.VISIT_EMP_ID",equalTag="=")
	private String visitedEmpId;
	
	/** 访问状态：0已访问 1未访问  2 已废约  3 取消邀请  4 已过期    **/
	@Column(name="t.IS_VISITED")
	@GridColumn(label = "vis_emp_status", width = "120",format="0=vis_reservation_hasVisited,1=vis_reservation_notVisited,2=vis_reservation_waste,3=vis_reservation_cancel,4=vis_reservation_waste_notVisited,5=vis_reservation_failReservation,6=vis_cloud_hasInvite,7=vis_cloud_confirmInvite,8=vis_cloud_cancelInvite",sortNo=15)
	private String isVisited;
	
	/** 备注 */
	@Column(name="t.REMARK")
	private String remark; 
	
	// Holds the reservation IDs for an "in" filter on t.ID; it has no @Column, so it is never read
	// back from a row.
	@Condition(value="t.ID",equalTag="in")
	private String inId;
	
	/** 访客类型 true 内部   false 外部 **/
	@Column(name="t.IS_FROM",equalTag="=")
	private String isFrom;
	
	/** 邀请类型 2: 预约邀请 1 : 临时邀请**/
	@Column(name="t.RESERVATION_TYPE",equalTag="=")
	private String reservationType;
	
	/** 是否有下级 预约才有**/
	@Condition("t.PARENT_RESERVATION_ID IS NULL")
	private String isNullParentReservationId;
	
	/** 父级访问主键 **/
	@Column(name="t.PARENT_RESERVATION_ID")
	private String parentReservationId;
	
	// Case-insensitive substring match on the visitor's first or last name: with likeName "ann", a
	// v.NAME of "Joanna" matches because both sides pass through LOWER. The doubled quotes follow
	// MessageFormat escaping, where '' stands for one literal quote, so the value lands inside
	// '%...%'.
	@Condition("(LOWER (v.NAME) LIKE LOWER (''%{0}%'') OR LOWER (v.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;
	
	// Same pattern as likeName, applied to the host employee's first and last name stored on the
	// reservation itself.
	@Condition("(LOWER (t.VISIT_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VISIT_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String visitedLikeName;
	
	// Keeps only reservations whose host department appears among the departments linked to the
	// given user in AUTH_USER_DEPT, so the value is a user ID, not a reservation field.
	@Condition("t.VISIT_EMP_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	// Leaves every field null.
	public VisInvitationItem() {
	}
	
	// Sets only the ID and relies on BaseItem's no-argument constructor; every other field stays
	// null.
	public VisInvitationItem(String id) {
		this.id = id;
	}		

	// Each setter returns this, so calls chain, for example new
	// VisInvitationItem().setVisitEmpDeptId(deptId).setIsVisited("1").
	public VisInvitationItem setId(String id) {
		this.id = id;
		return this;
	}
		
	public VisInvitationItem setVisitEmpCompany(String visitEmpCompany) {
		this.visitEmpCompany = visitEmpCompany;
		return this;
	}
		
	public VisInvitationItem setCompany(String company) {
		this.company = company;
		return this;
	}

	public VisInvitationItem setVisitEmpPin(String visitEmpPin) {
		this.visitEmpPin = visitEmpPin;
		return this;
	}
		
	public VisInvitationItem setVisitEmpName(String visitEmpName) {
		this.visitEmpName = visitEmpName;
		return this;
	}
		
	public VisInvitationItem setVisitEmpLastName(String visitEmpLastName) {
		this.visitEmpLastName = visitEmpLastName;
		return this;
	}
		
	public VisInvitationItem setVisitEmpDeptName(String visitEmpDeptName) {
		this.visitEmpDeptName = visitEmpDeptName;
		return this;
	}
		
	public VisInvitationItem setVisitorName(String visitorName) {
		this.visitorName = visitorName;
		return this;
	}
		
	public VisInvitationItem setVisitorLastName(String visitorLastName) {
		this.visitorLastName = visitorLastName;
		return this;
	}
	
	// certType and certName both read v.CERT_TYPE; certType has no grid column and keeps the raw
	// code.
	public VisInvitationItem setCertType(String certType) {
		this.certType = certType;
		return this;
	}
	
	// certName is the displayed copy of v.CERT_TYPE; its grid column is of type "dic" with key
	// certificateType, so the stored code is shown through that dictionary rather than as-is.
	public VisInvitationItem setCertName(String certName) {
		this.certName = certName;
		return this;
	}
		
	public VisInvitationItem setCertNumber(String certNumber) {
		this.certNumber = certNumber;
		return this;
	}
		
	public VisInvitationItem setPhone(String phone) {
		this.phone = phone;
		return this;
	}
		
	// Short code; the grid format maps 0 to 3 onto four audit label keys.
	public VisInvitationItem setAuditStatus(Short auditStatus) {
		this.auditStatus = auditStatus;
		return this;
	}
		
	public VisInvitationItem setVisitReason(String visitReason) {
		this.visitReason = visitReason;
		return this;
	}
		
	public VisInvitationItem setVisitDate(String visitDate) {
		this.visitDate = visitDate;
		return this;
	}
		
	public VisInvitationItem setVisitEndDate(String visitEndDate) {
		this.visitEndDate = visitEndDate;
		return this;
	}
		
	public VisInvitationItem setVisitorCount(Integer visitorCount) {
		this.visitorCount = visitorCount;
		return this;
	}
		
	public VisInvitationItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}
		
	public VisInvitationItem setCropPhotoPath(String cropPhotoPath) {
		this.cropPhotoPath = cropPhotoPath;
		return this;
	}
		
	public VisInvitationItem setCertPhoto(String certPhoto) {
		this.certPhoto = certPhoto;
		return this;
	}
		
	// Uses equalTag "=", so this filter compares the department ID exactly; the same holds for
	// visitedEmpId, visitEmpPin, isFrom and reservationType.
	public VisInvitationItem setVisitEmpDeptId(String visitEmpDeptId) {
		this.visitEmpDeptId = visitEmpDeptId;
		return this;
	}
		
	public VisInvitationItem setVisitedEmpId(String visitedEmpId) {
		this.visitedEmpId = visitedEmpId;
		return this;
	}
		
	// String code; the grid format maps each of 0 through 8 to a label key, nine in all.
	public VisInvitationItem setIsVisited(String isVisited) {
		this.isVisited = isVisited;
		return this;
	}
		
	public VisInvitationItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public VisInvitationItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public VisInvitationItem setIsFrom(String isFrom) {
		this.isFrom = isFrom;
		return this;
	}

	public VisInvitationItem setReservationType(String reservationType) {
		this.reservationType = reservationType;
		return this;
	}

	// The matching @Condition has no {0}, so this value is never placed into the SQL; setting it
	// only adds t.PARENT_RESERVATION_ID IS NULL, which keeps reservations that have no parent.
	public VisInvitationItem setIsNullParentReservationId(
			String isNullParentReservationId) {
		this.isNullParentReservationId = isNullParentReservationId;
		return this;
	}

	public VisInvitationItem setParentReservationId(String parentReservationId) {
		this.parentReservationId = parentReservationId;
		return this;
	}

	public VisInvitationItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public VisInvitationItem setVisitedLikeName(String visitedLikeName) {
		this.visitedLikeName = visitedLikeName;
		return this;
	}

	// The value goes into the AUTH_USER_DEPT subquery of the userId condition, not into a column.
	public VisInvitationItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	// Getters return the stored fields unchanged; none derive or default a value.
	public String getId() {
		return id;
	}

	public String getVisitEmpCompany() {
		return visitEmpCompany;
	}

	public String getCompany() {
		return company;
	}

	public String getVisitEmpPin() {
		return visitEmpPin;
	}

	public String getVisitEmpName() {
		return visitEmpName;
	}

	public String getVisitEmpLastName() {
		return visitEmpLastName;
	}

	public String getVisitEmpDeptName() {
		return visitEmpDeptName;
	}

	public String getVisitorName() {
		return visitorName;
	}

	public String getVisitorLastName() {
		return visitorLastName;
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

	public String getPhone() {
		return phone;
	}

	public Short getAuditStatus() {
		return auditStatus;
	}

	public String getVisitReason() {
		return visitReason;
	}

	public String getVisitDate() {
		return visitDate;
	}

	public String getVisitEndDate() {
		return visitEndDate;
	}

	public Integer getVisitorCount() {
		return visitorCount;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public String getCropPhotoPath() {
		return cropPhotoPath;
	}

	public String getCertPhoto() {
		return certPhoto;
	}

	public String getVisitEmpDeptId() {
		return visitEmpDeptId;
	}

	public String getVisitedEmpId() {
		return visitedEmpId;
	}

	public String getIsVisited() {
		return isVisited;
	}

	public String getRemark() {
		return remark;
	}

	public String getInId() {
		return inId;
	}

	public String getIsFrom() {
		return isFrom;
	}

	public String getReservationType() {
		return reservationType;
	}

	public String getIsNullParentReservationId() {
		return isNullParentReservationId;
	}

	public String getParentReservationId() {
		return parentReservationId;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getVisitedLikeName() {
		return visitedLikeName;
	}

	public String getUserId() {
		return userId;
	}

}
