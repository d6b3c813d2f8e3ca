/*
 * Describes one visit transaction row for the registration grid, read from VIS_TRANSACTION (alias
 * t) left-joined to VIS_VISITOR (alias v). Each @Column names the t or v column a field reads,
 * each @Condition holds an SQL fragment with a {0} placeholder for the field's value, and the
 * @Grid annotations describe columns, labels, widths and row operations. The two row operations
 * name showConvertor and showPrintReceipt as their showConvertor hooks, and both hooks decide from
 * visitState. Fields without any annotation hold form or page data only. Every setter returns
 * this, so calls can be chained.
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
import java.util.Date;
import java.util.Map;

/**
 * The LEFT JOIN keeps a transaction row even when no visitor row matches, and then every v column
 * (headPortrait, carPlate, gender, phone, company, email, nationality, enabled, parkBlackWhiteId,
 * mobileAccess) comes back null. Rows are listed newest CREATE_TIME first, and the grid keys its
 * rows by the id field.
 */
@From(after = "VIS_TRANSACTION t LEFT JOIN VIS_VISITOR v ON T.VIS_EMP_ID=v.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 665, winWidth = 1027, operates = {
        @GridOperate(type = "custom", permission = "vis:registration:exit", click = "openVisPCExit", label = "vis_op_exit", showConvertor = "showConvertor"),
        @GridOperate(type = "custom", click = "printReceipt", label = "vis_print_printPreview", showConvertor = "showPrintReceipt") })
public class VisRegistrationItem extends BaseItem implements Serializable {
	// Fixed at 1 so serialized instances stay compatible; changing it makes earlier serialized
	// forms fail to deserialize.
	private static final long serialVersionUID = 1L;

	// ======= VO Fields
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	// Shown as an editable column that needs the vis:registration:edit permission and posts to the
	// given edit URL.
	@Column(name = "t.VIS_EMP_PIN")
	@GridColumn(label = "vis_emp_pin", width = "100", columnType = "edit", editPermission = "vis:registration:edit", editUrl = "visPCRegistration.do?edit")
	private String visEmpPin;
	// Reads the same t.VIS_EMP_PIN column as visEmpPin but has no grid column, so it carries the
	// PIN without the edit behaviour.
	@Column(name = "t.VIS_EMP_PIN")
	private String visEmpPinStr; // 访客Pin码
	/**
	 * 证件号码
	 */
	@Column(name = "t.VIS_EMP_CERT_NUMBER", encryptConverter = true)
	@GridColumn(label = "vis_cert_number", width = "100", encryptMode = "${vis.certNumber.encryptMode}", permission = "vis:certNumber:encryptProp")
	private String visEmpCertNumber;
	/**
	 * 证件类型
	 */
	@Column(name = "t.VIS_EMP_CERT_TYPE", equalTag = "=")
	private String visEmpCertType;
	// Reads the same t.VIS_EMP_CERT_TYPE column as visEmpCertType. The grid shows this copy
	// through the certificateType dictionary, while visEmpCertType declares an equalTag of "=" and
	// no grid column.
	@Column(name = "t.VIS_EMP_CERT_TYPE")
	@GridColumn(columnType = "dic", key = "certificateType", label = "vis_cert_type", width = "100")
	private String certName;
	/**
	 * 名
	 */
	@Column(name = "t.VIS_EMP_NAME")
	@GridColumn(label = "pers_person_name", width = "100", encryptMode = "${vis.name.encryptMode}", permission = "vis:name:encryptProp")
	private String visEmpName;
	/**
	 * 姓
	 */
	@Column(name = "t.VIS_EMP_LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'", encryptMode = "${vis.lastName.encryptMode}", permission = "vis:name:encryptProp")
	private String visEmpLastName;
	/**
	 * 被访人名
	 */
	@Column(name = "t.VISITED_EMP_NAME")
	@GridColumn(label = "vis_record_visitedName", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "vis:persName:encryptProp")
	private String visitedEmpName;
	/**
	 * 被访人姓
	 */
	@Column(name = "t.VISITED_EMP_LAST_NAME")
	@GridColumn(label = "vis_record_visitedLastName", width = "100", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "vis:persName:encryptProp")
	private String visitedEmpLastName;
	// Shown as plain text with no dictionary, encryption or format mapping.
	@Column(name = "t.VISIT_REASON")
	@GridColumn(label = "vis_reason_name", width = "100")
	private String visitReason;
	// Lower bound for ENTER_TIME; paired with filterEndEnterTime it gives an inclusive range, for
	// example 09:00 to 17:00 keeps a row entered at exactly 17:00.
	@Condition(value = "t.ENTER_TIME", equalTag = ">=")
	private Date filterBeginEnterTime;
	// Upper bound for ENTER_TIME; it is compared with <=, so the end instant itself is included.
	@Condition(value = "t.ENTER_TIME", equalTag = "<=")
	private Date filterEndEnterTime;
	// 访客状态 0进 1离 2逾时离去
	@Column(name = "t.VISIT_STATE")
	@GridColumn(label = "vis_emp_status", width = "100", format = "0=vis_record_stateIn,1=vis_record_stateOut,2=vis_record_lateCheckOut")
	private Short visitState;
	// Marked with encryptConverter and a configurable encryptMode, like the certificate number,
	// phone, email and person password; seeing the card number in the grid also depends on the
	// vis:cardNo:encryptProp permission.
	@Column(name = "t.CARD_NO", encryptConverter = true)
	@GridColumn(label = "pers_card_cardNo", width = "100", encryptMode = "${vis.cardNo.encryptMode}", permission = "vis:cardNo:encryptProp")
	private String cardNo;
	// Given a width of 123 rather than 100, the same as exitTime.
	@Column(name = "t.ENTER_TIME")
	@GridColumn(label = "vis_emp_enterTime", width = "123")
	private Date enterTime;
	// Holds the entrance name; enterPlaceId, which has no column mapping, sits beside it.
	@Column(name = "t.ENTER_PLACE")
	@GridColumn(label = "vis_emp_entrance", width = "100")
	private String enterPlace;
	/**
	 * 进入区域
	 */
	@Column(name = "t.AREA_NAME")
	@GridColumn(label = "vis_common_zoneName", width = "100")
	private String areaName;
	// Stays null in the result until the row has an EXIT_TIME value, and showConvertor does not
	// read it.
	@Column(name = "t.EXIT_TIME")
	@GridColumn(label = "vis_emp_exitTime", width = "123")
	private Date exitTime;
	// Shown beside exitTime; like exitTime it is read straight from the transaction row.
	@Column(name = "t.EXIT_PLACE")
	@GridColumn(label = "vis_emp_exitPlace", width = "100")
	private String exitPlace;
	// Only the goods carried in get a grid column; carriedGoodsOut is read but not shown.
	@Column(name = "t.CARRIED_GOODS_IN")
	@GridColumn(label = "vis_common_carriedGoodsIn", width = "120")
	private String carriedGoodsIn;
	// Read from the row but given no @GridColumn, so it never appears as a grid column.
	@Column(name = "t.CARRIED_GOODS_OUT")
	private String carriedGoodsOut;
	@Column(name = "t.VIS_EMP_ID")
	private String visEmpId; // 来访人员ID
	// Comes from the visitor table, so it is null for a transaction with no matching visitor row.
	@Column(name = "v.HEAD_PORTRAIT")
	private String headPortrait;
	@Column(name = "t.VISITED_EMP_ID")
	private String visitedEmpId; // 被访人ID
	// Read straight from the transaction row; the userId condition restricts rows by this
	// department id.
	@Column(name = "t.VISITED_EMP_DEPT_ID")
	private String visitedEmpDeptId;
	// Stores the department name as text on the transaction row, next to its id in
	// visitedEmpDeptId.
	@Column(name = "t.VISITED_EMP_DEPT")
	private String visitedEmpDept;
	// Kept as a String, so any value is carried as text without number conversion.
	@Column(name = "t.VISIT_NUMBER")
	private String visitNumber;
	// Comes from the visitor side of the join; carPlateProvince has no column mapping and is held
	// separately.
	@Column(name = "v.CAR_PLATE")
	private String carPlate;
	// Comes from the visitor side of the join and is held as a String.
	@Column(name = "v.GENDER")
	private String gender;
	// An Integer wrapper, so null stands for a missing count and 0 is a real count.
	@Column(name = "t.VISITOR_COUNT")
	private Integer visitorCount;
	// Marked with encryptConverter, like email.
	@Column(name = "v.PHONE", encryptConverter = true)
	private String phone;
	// Comes from the visitor side of the join and is null when no visitor row matches.
	@Column(name = "v.COMPANY")
	private String company;
	// Marked with encryptConverter, like phone.
	@Column(name = "v.EMAIL", encryptConverter = true)
	private String email;
	// Has no @Column, so no column of this query fills it.
	private String levelIds;
	// Together with validEndTime this gives the validity window stored on the transaction.
	@Column(name = "t.VALID_START_TIME")
	private Date validStartTime;
	// filterValidEndTime reads the same column as a filter with a >= comparison.
	@Column(name = "t.VALID_END_TIME")
	private Date validEndTime;
	// Marked with encryptConverter and has no grid column.
	@Column(name = "t.PERSON_PWD", encryptConverter = true)
	private String personPwd;
	// Holds the stored photo reference; enterPhotoBase64 is the separate field for image data
	// returned to the page.
	@Column(name = "t.ENTER_PHOTO")
	private String enterPhoto;
	// Has a matching certPhotoBase64 field for the page.
	@Column(name = "t.CERT_PHOTO")
	private String certPhoto;
	// Has a matching enterGoodsPhotoBase64 field for the page.
	@Column(name = "t.ENTER_GOODS_PHOTO")
	private String enterGoodsPhoto;
	// An Integer from the visitor table, null when no visitor row matches.
	@Column(name = "v.NATIONALITY")
	private Integer nationality;
	// Shown in the grid under the shared common_remark label.
	@Column(name = "t.VIS_REMARK")
	@GridColumn(label = "common_remark", width = "100")
	private String visRemark;
	// Has a matching exitPhotoBase64 field for the page.
	@Column(name = "t.EXIT_PHOTO")
	private String exitPhoto;
	// Has a matching exitGoodsPhotoBase64 field for the page.
	@Column(name = "t.EXIT_GOODS_PHOTO")
	private String exitGoodsPhoto;
	// Has no @Column, so it is set only through setReservationId.
	private String reservationId;
	@Column(name = "t.VISITED_EMP_PIN")
	private String visitedEmpPin; // 被访人工号
	// A Boolean from the visitor table; null means no visitor row matched or the column was null.
	@Column(name = "v.ENABLED")
	private Boolean enabled;
	// Comes from the visitor side of the join.
	@Column(name = "v.PARK_BLACKWHITE_ID")
	private String parkBlackWhiteId;
	// Reads the same column as validEndTime but declares >=, for example a value of now keeps only
	// rows whose validity has not yet ended.
	@Column(name = "t.VALID_END_TIME", equalTag = ">=")
	private Date filterValidEndTime;
	// Declares a != comparison on VISIT_STATE, for example a value of 1 keeps rows in state 0 or 2
	// and drops state 1.
	@Column(name = "t.VISIT_STATE", equalTag = "!=")
	private Short filterVisitState;
	// The creator and updater name and code fields are read from the row and have no grid columns.
	@Column(name = "t.CREATER_NAME")
	private String createrName;
	// Read from t.CREATER_CODE next to createrName.
	@Column(name = "t.CREATER_CODE")
	private String createrCode;
	// Read from t.UPDATER_NAME; updaterCode follows it.
	@Column(name = "t.UPDATER_NAME")
	private String updaterName;
	// Read from t.UPDATER_CODE next to updaterName.
	@Column(name = "t.UPDATER_CODE")
	private String updaterCode;
	// This field and the three after it have no @Column, so they are filled only through their
	// setters.
	private String enterPlaceId;
	// Has no mapping; certName and visEmpCertType are the two fields that read the certificate
	// type column.
	private String certTypeName;
	// Has no @Column and is set only through setVisitedMobilePhone.
	private String visitedMobilePhone;
	// Has no @Column and is set only through setVisitedOfficePhone.
	private String visitedOfficePhone;
	// The value goes in at each {0}, and the search is matched against both the first and the last
	// name columns. Both sides go through LOWER, so case is ignored, and the % on each side
	// matches the text anywhere. For example "an" matches "Ana" and "Brian".
	@Condition("(LOWER (t.VIS_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VIS_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName; // 模糊查询 名 like
	// Works like likeName but on the visited person's first and last names.
	@Condition("(LOWER (t.VISITED_EMP_NAME) LIKE LOWER(''%{0}%'') OR LOWER (t.VISITED_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String visitedLikeName; // 模糊查询 被访人 like
	// Has a matching signaturePhotoBase64 field for the page.
	@Column(name = "t.SIGNATURE_PHOTO")
	private String signaturePhoto;
	// Has no @Column; cropPhotoSave is the Boolean stored beside it.
	private String cropPhotoPath;
	// Has no @Column and is held next to the mapped carPlate.
	private String carPlateProvince;
	// A raw Map with a dynamic grid column, so its keys and value types are not checked here.
	@GridColumn(dynamicColumn = "visRegistrationDyna")
	private Map attrValueMap; // 该字段用于接收来访人员自定义属性值

	// ======= 非VO字段，用于返回给页面相关信息
	// 访客人员照片
	private String enterPhotoBase64;
	// 证件图片
	private String certPhotoBase64;
	// 随身物品1
	private String enterGoodsPhotoBase64;
	// 离开抓拍照片
	private String exitPhotoBase64;
	// 离开物品抓拍照片
	private String exitGoodsPhotoBase64;
	// 签名照片
	private String signaturePhotoBase64;
	// 访客头像照片
	private String headPortraitBase64;
	/**
	 * 区别预约登记、登记、访客
	 */
	private String isFrom;
	private String photoPath; // 摄像头加载base64地址

	// Despite the GT suffix, the declared comparison is >=, so a row whose EXIT_TIME equals the
	// value is included.
	@Column(name = "t.EXIT_TIME", equalTag = ">=")
	private Date exitTimeGT;
	// Both floor id fields are plain Strings with no column mapping.
	private String defaultFloorIds;
	// Has no @Column and is set only through setDelDefaultFloorIds.
	private String delDefaultFloorIds;
	// Read from the transaction row's PERSONNAL_LIST_ID column; the name is kept as spelled.
	@Column(name = "t.PERSONNAL_LIST_ID")
	private String personnalListId;

	// A Boolean wrapper, so it can be null as well as true or false.
	private Boolean cropPhotoSave;

	// Held as a String, not a Date, so no date parsing happens in this class.
	private String visitedStartTime;
	// Held as a String like visitedStartTime.
	private String visitedEndTime;
	
	// A primitive that starts as false, so showPrintReceipt returns false until
	// setSelectPrintReceipt(true) is called.
	private boolean selectPrintReceipt;

	// 仅查询该用户有权限的部门下被访人的记录
	@Condition("t.VISITED_EMP_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	// Leaves every object field null and selectPrintReceipt false.
	public VisRegistrationItem() {
	}

	// Sets only the id; every other field keeps its default.
	public VisRegistrationItem(String id) {
		super();
		this.id = id;
	}

	// Decides whether the exit operation appears for a row. The Short is unboxed to compare with
	// 1, so visitState must not be null here, or the comparison throws NullPointerException. State
	// 1 gives false; 0 and 2 give true.
	public boolean showConvertor() {
		if (this.visitState == 1) {
			return false;
		} else {
			return true;
		}
	}

	// Shows the print preview operation only when printing was selected and the row is not in
	// state 1. The && stops early, so when selectPrintReceipt is false visitState is never read
	// and may be null. Example: selected and state 0 gives true, selected and state 1 gives false.
	public boolean showPrintReceipt() {
		if (selectPrintReceipt && this.visitState != 1) {
			return true;
		} else {
			return false;
		}
	}

	// Every setter here follows this form, assigning the field and returning the same instance.
	// For example, new VisRegistrationItem().setVisitState((short) 0).setSelectPrintReceipt(true)
	// builds a row for which both operations show.
	public VisRegistrationItem setId(String id) {
		this.id = id;
		return this;
	}

	public VisRegistrationItem setVisEmpPin(String visEmpPin) {
		this.visEmpPin = visEmpPin;
		return this;
	}

	public VisRegistrationItem setVisEmpPinStr(String visEmpPinStr) {
		this.visEmpPinStr = visEmpPinStr;
		return this;
	}

	public VisRegistrationItem setVisEmpCertNumber(String visEmpCertNumber) {
		this.visEmpCertNumber = visEmpCertNumber;
		return this;
	}

	public VisRegistrationItem setVisEmpCertType(String visEmpCertType) {
		this.visEmpCertType = visEmpCertType;
		return this;
	}

	public VisRegistrationItem setCertName(String certName) {
		this.certName = certName;
		return this;
	}

	public VisRegistrationItem setVisEmpName(String visEmpName) {
		this.visEmpName = visEmpName;
		return this;
	}

	public VisRegistrationItem setVisEmpLastName(String visEmpLastName) {
		this.visEmpLastName = visEmpLastName;
		return this;
	}

	public VisRegistrationItem setVisitedEmpName(String visitedEmpName) {
		this.visitedEmpName = visitedEmpName;
		return this;
	}

	public VisRegistrationItem setVisitedEmpLastName(String visitedEmpLastName) {
		this.visitedEmpLastName = visitedEmpLastName;
		return this;
	}

	public VisRegistrationItem setVisitReason(String visitReason) {
		this.visitReason = visitReason;
		return this;
	}

	public VisRegistrationItem setFilterBeginEnterTime(Date filterBeginEnterTime) {
		this.filterBeginEnterTime = filterBeginEnterTime;
		return this;
	}

	public VisRegistrationItem setFilterEndEnterTime(Date filterEndEnterTime) {
		this.filterEndEnterTime = filterEndEnterTime;
		return this;
	}

	// Changing this value changes what both showConvertor and showPrintReceipt return.
	public VisRegistrationItem setVisitState(Short visitState) {
		this.visitState = visitState;
		return this;
	}

	public VisRegistrationItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public VisRegistrationItem setEnterTime(Date enterTime) {
		this.enterTime = enterTime;
		return this;
	}

	public VisRegistrationItem setEnterPlace(String enterPlace) {
		this.enterPlace = enterPlace;
		return this;
	}

	public VisRegistrationItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public VisRegistrationItem setExitTime(Date exitTime) {
		this.exitTime = exitTime;
		return this;
	}

	public VisRegistrationItem setExitPlace(String exitPlace) {
		this.exitPlace = exitPlace;
		return this;
	}

	public VisRegistrationItem setCarriedGoodsIn(String carriedGoodsIn) {
		this.carriedGoodsIn = carriedGoodsIn;
		return this;
	}

	public VisRegistrationItem setCarriedGoodsOut(String carriedGoodsOut) {
		this.carriedGoodsOut = carriedGoodsOut;
		return this;
	}

	public VisRegistrationItem setVisEmpId(String visEmpId) {
		this.visEmpId = visEmpId;
		return this;
	}

	public VisRegistrationItem setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
		return this;
	}

	public VisRegistrationItem setVisitedEmpId(String visitedEmpId) {
		this.visitedEmpId = visitedEmpId;
		return this;
	}

	public VisRegistrationItem setVisitedEmpDeptId(String visitedEmpDeptId) {
		this.visitedEmpDeptId = visitedEmpDeptId;
		return this;
	}

	public VisRegistrationItem setVisitedEmpDept(String visitedEmpDept) {
		this.visitedEmpDept = visitedEmpDept;
		return this;
	}

	public VisRegistrationItem setVisitNumber(String visitNumber) {
		this.visitNumber = visitNumber;
		return this;
	}

	public VisRegistrationItem setCarPlate(String carPlate) {
		this.carPlate = carPlate;
		return this;
	}

	public VisRegistrationItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public VisRegistrationItem setVisitorCount(Integer visitorCount) {
		this.visitorCount = visitorCount;
		return this;
	}

	public VisRegistrationItem setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public VisRegistrationItem setCompany(String company) {
		this.company = company;
		return this;
	}

	public VisRegistrationItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public VisRegistrationItem setLevelIds(String levelIds) {
		this.levelIds = levelIds;
		return this;
	}

	public VisRegistrationItem setValidStartTime(Date validStartTime) {
		this.validStartTime = validStartTime;
		return this;
	}

	public VisRegistrationItem setValidEndTime(Date validEndTime) {
		this.validEndTime = validEndTime;
		return this;
	}

	// Stores the value as given; any encryption is left to the encryptConverter mapping on the
	// field.
	public VisRegistrationItem setPersonPwd(String personPwd) {
		this.personPwd = personPwd;
		return this;
	}

	public VisRegistrationItem setEnterPhoto(String enterPhoto) {
		this.enterPhoto = enterPhoto;
		return this;
	}

	public VisRegistrationItem setCertPhoto(String certPhoto) {
		this.certPhoto = certPhoto;
		return this;
	}

	public VisRegistrationItem setEnterGoodsPhoto(String enterGoodsPhoto) {
		this.enterGoodsPhoto = enterGoodsPhoto;
		return this;
	}

	public VisRegistrationItem setNationality(Integer nationality) {
		this.nationality = nationality;
		return this;
	}

	public VisRegistrationItem setVisRemark(String visRemark) {
		this.visRemark = visRemark;
		return this;
	}

	public VisRegistrationItem setExitPhoto(String exitPhoto) {
		this.exitPhoto = exitPhoto;
		return this;
	}

	public VisRegistrationItem setExitGoodsPhoto(String exitGoodsPhoto) {
		this.exitGoodsPhoto = exitGoodsPhoto;
		return this;
	}

	public VisRegistrationItem setReservationId(String reservationId) {
		this.reservationId = reservationId;
		return this;
	}

	public VisRegistrationItem setVisitedEmpPin(String visitedEmpPin) {
		this.visitedEmpPin = visitedEmpPin;
		return this;
	}

	public VisRegistrationItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public VisRegistrationItem setParkBlackWhiteId(String parkBlackWhiteId) {
		this.parkBlackWhiteId = parkBlackWhiteId;
		return this;
	}

	public VisRegistrationItem setFilterValidEndTime(Date filterValidEndTime) {
		this.filterValidEndTime = filterValidEndTime;
		return this;
	}

	public VisRegistrationItem setFilterVisitState(Short filterVisitState) {
		this.filterVisitState = filterVisitState;
		return this;
	}

	public VisRegistrationItem setCreaterName(String createrName) {
		this.createrName = createrName;
		return this;
	}

	public VisRegistrationItem setCreaterCode(String createrCode) {
		this.createrCode = createrCode;
		return this;
	}

	public VisRegistrationItem setUpdaterName(String updaterName) {
		this.updaterName = updaterName;
		return this;
	}

	public VisRegistrationItem setUpdaterCode(String updaterCode) {
		this.updaterCode = updaterCode;
		return this;
	}

	public VisRegistrationItem setEnterPlaceId(String enterPlaceId) {
		this.enterPlaceId = enterPlaceId;
		return this;
	}

	public VisRegistrationItem setCertTypeName(String certTypeName) {
		this.certTypeName = certTypeName;
		return this;
	}

	public VisRegistrationItem setVisitedMobilePhone(String visitedMobilePhone) {
		this.visitedMobilePhone = visitedMobilePhone;
		return this;
	}

	public VisRegistrationItem setVisitedOfficePhone(String visitedOfficePhone) {
		this.visitedOfficePhone = visitedOfficePhone;
		return this;
	}

	public VisRegistrationItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public VisRegistrationItem setVisitedLikeName(String visitedLikeName) {
		this.visitedLikeName = visitedLikeName;
		return this;
	}

	public VisRegistrationItem setSignaturePhoto(String signaturePhoto) {
		this.signaturePhoto = signaturePhoto;
		return this;
	}

	public VisRegistrationItem setCropPhotoPath(String cropPhotoPath) {
		this.cropPhotoPath = cropPhotoPath;
		return this;
	}

	public VisRegistrationItem setCarPlateProvince(String carPlateProvince) {
		this.carPlateProvince = carPlateProvince;
		return this;
	}

	// Stores the reference it is given, so later changes made through the caller's map are visible
	// here.
	public VisRegistrationItem setAttrValueMap(Map attrValueMap) {
		this.attrValueMap = attrValueMap;
		return this;
	}

	public VisRegistrationItem setEnterPhotoBase64(String enterPhotoBase64) {
		this.enterPhotoBase64 = enterPhotoBase64;
		return this;
	}

	public VisRegistrationItem setCertPhotoBase64(String certPhotoBase64) {
		this.certPhotoBase64 = certPhotoBase64;
		return this;
	}

	public VisRegistrationItem setEnterGoodsPhotoBase64(String enterGoodsPhotoBase64) {
		this.enterGoodsPhotoBase64 = enterGoodsPhotoBase64;
		return this;
	}

	public VisRegistrationItem setExitPhotoBase64(String exitPhotoBase64) {
		this.exitPhotoBase64 = exitPhotoBase64;
		return this;
	}

	public VisRegistrationItem setExitGoodsPhotoBase64(String exitGoodsPhotoBase64) {
		this.exitGoodsPhotoBase64 = exitGoodsPhotoBase64;
		return this;
	}

	public VisRegistrationItem setSignaturePhotoBase64(String signaturePhotoBase64) {
		this.signaturePhotoBase64 = signaturePhotoBase64;
		return this;
	}

	public VisRegistrationItem setHeadPortraitBase64(String headPortraitBase64) {
		this.headPortraitBase64 = headPortraitBase64;
		return this;
	}

	public VisRegistrationItem setIsFrom(String isFrom) {
		this.isFrom = isFrom;
		return this;
	}

	public VisRegistrationItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public VisRegistrationItem setExitTimeGT(Date exitTimeGT) {
		this.exitTimeGT = exitTimeGT;
		return this;
	}

	public VisRegistrationItem setDefaultFloorIds(String defaultFloorIds) {
		this.defaultFloorIds = defaultFloorIds;
		return this;
	}

	public VisRegistrationItem setDelDefaultFloorIds(String delDefaultFloorIds) {
		this.delDefaultFloorIds = delDefaultFloorIds;
		return this;
	}

	public VisRegistrationItem setPersonnalListId(String personnalListId) {
		this.personnalListId = personnalListId;
		return this;
	}

	// Accepts null as well as true or false.
	public VisRegistrationItem setCropPhotoSave(Boolean cropPhotoSave) {
		this.cropPhotoSave = cropPhotoSave;
		return this;
	}

	public VisRegistrationItem setVisitedStartTime(String visitedStartTime) {
		this.visitedStartTime = visitedStartTime;
		return this;
	}

	public VisRegistrationItem setVisitedEndTime(String visitedEndTime) {
		this.visitedEndTime = visitedEndTime;
		return this;
	}

	// Controls only showPrintReceipt; showConvertor does not read this flag.
	public VisRegistrationItem setSelectPrintReceipt(boolean selectPrintReceipt) {
		this.selectPrintReceipt = selectPrintReceipt;
		return this;
	}

	// The value given here goes into the {0} of the userId condition, which keeps rows whose
	// VISITED_EMP_DEPT_ID is among the departments linked to that user id.
	public VisRegistrationItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getVisEmpPin() {
		return visEmpPin;
	}

	public String getVisEmpPinStr() {
		return visEmpPinStr;
	}

	public String getVisEmpCertNumber() {
		return visEmpCertNumber;
	}

	public String getVisEmpCertType() {
		return visEmpCertType;
	}

	public String getCertName() {
		return certName;
	}

	public String getVisEmpName() {
		return visEmpName;
	}

	public String getVisEmpLastName() {
		return visEmpLastName;
	}

	public String getVisitedEmpName() {
		return visitedEmpName;
	}

	public String getVisitedEmpLastName() {
		return visitedEmpLastName;
	}

	public String getVisitReason() {
		return visitReason;
	}

	public Date getFilterBeginEnterTime() {
		return filterBeginEnterTime;
	}

	public Date getFilterEndEnterTime() {
		return filterEndEnterTime;
	}

	// May return null, which the two show methods do not allow whenever they compare the state.
	public Short getVisitState() {
		return visitState;
	}

	public String getCardNo() {
		return cardNo;
	}

	public Date getEnterTime() {
		return enterTime;
	}

	public String getEnterPlace() {
		return enterPlace;
	}

	public String getAreaName() {
		return areaName;
	}

	public Date getExitTime() {
		return exitTime;
	}

	public String getExitPlace() {
		return exitPlace;
	}

	public String getCarriedGoodsIn() {
		return carriedGoodsIn;
	}

	public String getCarriedGoodsOut() {
		return carriedGoodsOut;
	}

	public String getVisEmpId() {
		return visEmpId;
	}

	public String getHeadPortrait() {
		return headPortrait;
	}

	public String getVisitedEmpId() {
		return visitedEmpId;
	}

	public String getVisitedEmpDeptId() {
		return visitedEmpDeptId;
	}

	public String getVisitedEmpDept() {
		return visitedEmpDept;
	}

	public String getVisitNumber() {
		return visitNumber;
	}

	public String getCarPlate() {
		return carPlate;
	}

	public String getGender() {
		return gender;
	}

	public Integer getVisitorCount() {
		return visitorCount;
	}

	public String getPhone() {
		return phone;
	}

	public String getCompany() {
		return company;
	}

	public String getEmail() {
		return email;
	}

	public String getLevelIds() {
		return levelIds;
	}

	public Date getValidStartTime() {
		return validStartTime;
	}

	public Date getValidEndTime() {
		return validEndTime;
	}

	public String getPersonPwd() {
		return personPwd;
	}

	public String getEnterPhoto() {
		return enterPhoto;
	}

	public String getCertPhoto() {
		return certPhoto;
	}

	public String getEnterGoodsPhoto() {
		return enterGoodsPhoto;
	}

	public Integer getNationality() {
		return nationality;
	}

	public String getVisRemark() {
		return visRemark;
	}

	public String getExitPhoto() {
		return exitPhoto;
	}

	public String getExitGoodsPhoto() {
		return exitGoodsPhoto;
	}

	public String getReservationId() {
		return reservationId;
	}

	public String getVisitedEmpPin() {
		return visitedEmpPin;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public String getParkBlackWhiteId() {
		return parkBlackWhiteId;
	}

	public Date getFilterValidEndTime() {
		return filterValidEndTime;
	}

	public Short getFilterVisitState() {
		return filterVisitState;
	}

	public String getCreaterName() {
		return createrName;
	}

	public String getCreaterCode() {
		return createrCode;
	}

	public String getUpdaterName() {
		return updaterName;
	}

	public String getUpdaterCode() {
		return updaterCode;
	}

	public String getEnterPlaceId() {
		return enterPlaceId;
	}

	public String getCertTypeName() {
		return certTypeName;
	}

	public String getVisitedMobilePhone() {
		return visitedMobilePhone;
	}

	public String getVisitedOfficePhone() {
		return visitedOfficePhone;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getVisitedLikeName() {
		return visitedLikeName;
	}

	public String getSignaturePhoto() {
		return signaturePhoto;
	}

	public String getCropPhotoPath() {
		return cropPhotoPath;
	}

	public String getCarPlateProvince() {
		return carPlateProvince;
	}

	// Returns the same map instance held by the field, not a copy.
	public Map getAttrValueMap() {
		return attrValueMap;
	}

	public String getEnterPhotoBase64() {
		return enterPhotoBase64;
	}

	public String getCertPhotoBase64() {
		return certPhotoBase64;
	}

	public String getEnterGoodsPhotoBase64() {
		return enterGoodsPhotoBase64;
	}

	public String getExitPhotoBase64() {
		return exitPhotoBase64;
	}

	public String getExitGoodsPhotoBase64() {
		return exitGoodsPhotoBase64;
	}

	public String getSignaturePhotoBase64() {
		return signaturePhotoBase64;
	}

	public String getHeadPortraitBase64() {
		return headPortraitBase64;
	}

	public String getIsFrom() {
		return isFrom;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public Date getExitTimeGT() {
		return exitTimeGT;
	}

	public String getDefaultFloorIds() {
		return defaultFloorIds;
	}

	public String getDelDefaultFloorIds() {
		return delDefaultFloorIds;
	}

	public String getPersonnalListId() {
		return personnalListId;
	}

	public Boolean getCropPhotoSave() {
		return cropPhotoSave;
	}

	public String getVisitedStartTime() {
		return visitedStartTime;
	}

	public String getVisitedEndTime() {
		return visitedEndTime;
	}

	// Uses the is prefix because the field is a primitive boolean; the Boolean wrapper fields use
	// get.
	public boolean isSelectPrintReceipt() {
		return selectPrintReceipt;
	}

	public String getUserId() {
		return userId;
	}


	// Read from t.VIS_TAG and has no grid column.
	@Column(name = "t.VIS_TAG")
	private String tag;

	// Has no @Column, so it is set only through its setter.
	private Boolean isShowIcon;

	// Matches only the visitor's last name, while likeName also checks the first name; both ignore
	// case.
	@Condition("LOWER (t.VIS_EMP_LAST_NAME) LIKE LOWER (''%{0}%'')")
	private String likeLastName;

	// The visited person counterpart of likeLastName, checking only VISITED_EMP_LAST_NAME.
	@Condition("LOWER (t.VISITED_EMP_LAST_NAME) LIKE LOWER (''%{0}%'')")
	private String visitedLikeLastName;

	public String getTag() {
		return tag;
	}

	public VisRegistrationItem setTag(String tag) {
		this.tag = tag;
		return this;
	}

	// The get prefix with a Boolean field named isShowIcon gives the accessor the form
	// getIsShowIcon.
	public Boolean getIsShowIcon() {
		return isShowIcon;
	}

	public VisRegistrationItem setIsShowIcon(Boolean isShowIcon) {
		this.isShowIcon = isShowIcon;
		return this;
	}

	public String getLikeLastName() {
		return likeLastName;
	}

	public VisRegistrationItem setLikeLastName(String likeLastName) {
		this.likeLastName = likeLastName;
		return this;
	}

	public String getVisitedLikeLastName() {
		return visitedLikeLastName;
	}

	public VisRegistrationItem setVisitedLikeLastName(String visitedLikeLastName) {
		this.visitedLikeLastName = visitedLikeLastName;
		return this;
	}

	// Comes from the visitor side of the join, so it is null when no visitor row matches.
	@Column(name = "v.MOBILE_ACCESS")
	private Boolean mobileAccess;

	public Boolean getMobileAccess() {
		return mobileAccess;
	}

	// Returns this like every other setter in the class.
	public VisRegistrationItem setMobileAccess(Boolean mobileAccess) {
		this.mobileAccess = mobileAccess;
		return this;
	}
}
