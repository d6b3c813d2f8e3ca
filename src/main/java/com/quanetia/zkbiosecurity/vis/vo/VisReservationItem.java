/*
 * Holds one visitor reservation row and, in the same object, the filter values used to search for
 * such rows. Fields with @Column name columns of VIS_RESERVATION (alias t) or of the joined
 * VIS_VISITOR (alias v) declared in @From. Fields with @Condition carry SQL fragments that become
 * WHERE filters when they are filled. @GridColumn and @GridConfig describe how a list grid shows
 * each row and which edit and delete actions it offers. Several columns are mapped twice, under
 * different Java types or comparison operators. Every setter returns the same instance so calls
 * can be chained, and every getter returns the stored reference as is.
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
import com.quanetia.zkbiosecurity.vis.api.vo.VisApprovePersonItem;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

@From(after ="VIS_RESERVATION t LEFT JOIN VIS_VISITOR v ON T.VISITOR_ID=v.id")
@OrderBy(after ="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 770, winHeight = 540, operates = {
		@GridOperate (type = "edit", permission = "vis:reservation:edit", url = "visReservation.do?edit", label = "common_op_edit"),
		@GridOperate (type = "del", permission = "vis:reservation:del", url = "visReservation.do?del&visitorNames=(visitorName)&visitEmpNames=(visitEmpName)", label = "common_op_del")
})
public class VisReservationItem extends BaseItem implements Serializable {
	// Fixed serial version for this Serializable class; changing it makes instances serialized
	// under the old value fail to deserialize.
	private static final long serialVersionUID = 1L;

	// Primary key read from t.ID. The grid shows it first (sortNo 0) as a checkbox column, and
	// idField in @GridConfig names this same field as the row key.
	@Column(name="t.ID")
	@GridColumn(sortNo = 0, width = "40", checkbox = true)
	private String id;
	
	// Fixed filter with no {0} slot: when it is applied it keeps only reservations without a
	// parent, that is top-level ones. The value itself is never written into the SQL.
	@Condition(value = "t.PARENT_RESERVATION_ID IS NULL")
	private String isNullParentReservationId;

	// The only in-place editable column here; it uses the same permission and URL as the edit row
	// action. Its encryptMode is read from the pers.pin property and is gated by
	// vis:persPin:encryptProp.
	@Column(name = "t.VISIT_EMP_PIN")
	@GridColumn(width = "100", label = "vis_record_visitedPin", columnType = "edit", editPermission = "vis:reservation:edit", editUrl = "visReservation.do?edit", encryptMode = "${pers.pin.encryptMode}",permission = "vis:persPin:encryptProp")
	private String visitEmpPin;

	// Shares the vis:persName:encryptProp permission with visitEmpLastName, so one grant covers
	// both name columns of the visited employee.
	@Column(name = "t.VISIT_EMP_NAME")
	@GridColumn(width = "100", label = "vis_record_visitedName", encryptMode = "${pers.name.encryptMode}",permission = "vis:persName:encryptProp")
	private String visitEmpName;

	// showExpression hides this column when the language is zh_CN, so in that locale only the
	// visited employee's name column appears.
	@Column(name = "t.VISIT_EMP_LAST_NAME")
	@GridColumn(width = "100", label = "vis_record_visitedLastName", encryptMode = "${pers.lastName.encryptMode}", permission = "vis:persName:encryptProp", showExpression = "#language!='zh_CN'")
	private String visitEmpLastName;

	// The department name is read from the reservation table itself, not joined from a department
	// table.
	@Column(name = "t.VISIT_EMP_DEPT_NAME")
	@GridColumn(width = "120", label = "vis_common_visitedDept")
	private String visitEmpDeptName;

	// Has a hidden grid column but no @Column, so no database column is declared for it; it holds
	// a value only when setVisitEmpDeptCode is called.
	@GridColumn(width = "120", label = "vis_department_no", show = false)
	private String visitEmpDeptCode;

	// Comes from the joined visitor alias v, so it is null for reservations whose visitor row is
	// missing. The encryptMode is driven by a vis.* property, unlike the pers.* properties used
	// for the visited employee.
	@Column(name = "v.NAME")
	@GridColumn(width = "100", label = "pers_person_name", encryptMode = "${vis.name.encryptMode}",permission = "vis:name:encryptProp")
	private String visitorName;

	// Same zh_CN rule as visitEmpLastName: the visitor's last-name column is hidden in that
	// locale.
	@Column(name = "v.LAST_NAME")
	@GridColumn(width = "100", label = "pers_person_lastName", encryptMode = "${vis.lastName.encryptMode}", permission = "vis:name:encryptProp", showExpression = "#language!='zh_CN'")
	private String visitorLastName;

	// certType and certName both read v.CERT_TYPE. certType carries equalTag "=" and a hidden
	// column; certName is the visible column, rendered through the dictionary key certificateType,
	// so the raw code and its label both come from the same column.
	@Column(name = "v.CERT_TYPE", equalTag = "=")
	@GridColumn(width = "120", label = "vis_cert_type", show = false)
	private String certType;

	@Column(name = "v.CERT_TYPE")
	@GridColumn(width = "120", label = "vis_cert_type", columnType = "dic", key = "certificateType")
	private String certName;

	// certNumber, phone, email, cardNo, visitCode, certNumberEq and visitEmpPhone all set
	// encryptConverter on their column; certNumber and phone also get a grid encryptMode, each
	// behind its own permission.
	@Column(name = "v.CERT_NUMBER", encryptConverter = true)
	@GridColumn(width = "150", label = "vis_cert_number", encryptMode = "${vis.certNumber.encryptMode}",permission = "vis:certNumber:encryptProp")
	private String certNumber;

	@Column(name = "v.PHONE", encryptConverter = true)
	@GridColumn(width = "120", label = "vis_export_mobilePhone", encryptMode = "${vis.mobilePhone.encryptMode}",permission = "vis:mobilePhone:encryptProp")
	private String phone;

	// Company is a visitor attribute from alias v, not a property of the reservation.
	@Column(name = "v.COMPANY")
	@GridColumn(width = "120", label = "vis_common_company")
	private String company;

	// Stored as a Short and shown in a custom column through the converter named
	// convertAuditStatus, not as the raw number.
	@Column(name = "t.AUDIT_STATUS")
	@GridColumn(width = "120", label = "vis_reservation_auditStatus", columnType = "custom", convert = "convertAuditStatus")
	private Short auditStatus;

	// The visit reason is stored on the reservation row as plain text, with no dictionary key.
	@Column(name = "t.VISIT_REASON")
	@GridColumn(width = "100", label = "vis_reason_name")
	private String visitReason;
	
	// visitDate and visitDateView both read t.VISIT_DATE. The String form has no grid column; the
	// Date form is the column shown under vis_common_visitDate.
	@Column(name = "t.VISIT_DATE")
	private String visitDate;
	
	@Column(name = "t.VISIT_DATE")
	@GridColumn(width = "120", label = "vis_common_visitDate")
	private Date visitDateView;

	// The creator's code is what the grid shows as the operator; createrName on the next field
	// reads a separate column and has no grid column.
	@Column(name = "t.CREATER_CODE")
	@GridColumn(width = "100", label = "common_opUser")
	private String createrCode;

	@Column(name = "t.CREATER_NAME")
	private String createrName;

	// The visited employee's department id; the userId condition filters on this same column
	// through AUTH_USER_DEPT.
	@Column(name = "t.VISIT_EMP_DEPT_ID")
	private String visitEmpDeptId;

	// The field name differs from the column: visitedEmpId reads t.VISIT_EMP_ID.
	@Column(name = "t.VISIT_EMP_ID")
	private String visitedEmpId;

	@Column(name = "t.VISIT_NUMBER")
	private String visitNumber;

	// changeOperator and changeTime read two separate columns of the reservation; neither has a
	// grid column.
	@Column(name = "t.CHANGE_OPERATOR")
	private String changeOperator;

	@Column(name = "t.CHANGE_TIME")
	private Date changeTime;

	// All level ids sit in one String column, so the field holds them as a single value.
	@Column(name = "t.LEVEL_IDS")
	private String levelIds;

	// The car plate belongs to the visitor record (alias v) and is hidden in the grid by default.
	@Column(name = "v.CAR_PLATE")
	@GridColumn(width = "120", label = "vis_emp_carPlate", show = false)
	private String carPlate;

	// Read from the visitor table, so it is null for reservations without a joined visitor.
	@Column(name = "v.PARK_BLACKWHITE_ID")
	private String parkBlackWhiteId;

	// Read from v.ID, not t.VISITOR_ID, so it is null whenever the LEFT JOIN finds no visitor,
	// even if the reservation row holds a visitor id.
	@Column(name = "v.ID")
	private String visitorId;
	
	// The visitor's pin, read from the visitor table; the employee pin above comes from the
	// reservation table.
	@Column(name = "v.PIN")
	private String visitorPin;

	// The visitor's enabled flag from alias v; null when no visitor row joins.
	@Column(name = "v.ENABLED")
	private Boolean enabled;

	// startDate and endDate bound t.VISIT_DATE inclusively: a visit equal to either bound matches,
	// because the operators are >= and <=.
	@Condition(value = "t.VISIT_DATE", equalTag = ">=")
	private Date startDate;

	@Condition(value = "t.VISIT_DATE", equalTag = "<=")
	private Date endDate;

	// Visitor count stored on the reservation row as an Integer; null when the column is null.
	@Column(name = "t.VISITOR_COUNT")
	private Integer visitorCount;

	// visitEndDate and visitEndDateView both read t.VISIT_END_DATE, as String and as Date; only
	// the Date form has a grid column, hidden by default.
	@Column(name = "t.VISIT_END_DATE")
	private String visitEndDate;

	@Column(name = "t.VISIT_END_DATE")
	@GridColumn(width = "120", label = "vis_common_visitEndDate", show = false)
	private Date visitEndDateView;

	// Photo path column; photoPathFileId and photoPathBase64 are separate fields with their own
	// column or no column at all.
	@Column(name = "t.PHOTO_PATH")
	private String photoPath;

	// An "in" filter on t.ID; one String carries the whole set of ids to match.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	// The crop photo path; cropPhotoPathNotNull filters on this column being neither null nor
	// empty.
	@Column(name = "t.CROP_PHOTO_PATH")
	private String cropPhotoPath;

	// Read from t.IS_FROM; isFromNotIn and notInIsFrom both exclude values of this same column.
	@Column(name = "t.IS_FROM")
	private String isFrom;

	// Under SQL rules a null IS_FROM never satisfies NOT IN, so rows without a source drop out
	// together with the listed ones.
	@Condition(value = "t.IS_FROM", equalTag = "not in")
	private String isFromNotIn;

	// Gender comes from the visitor record (alias v), not from the reservation.
	@Column(name = "v.GENDER")
	private String gender;

	// Email is read from v.EMAIL through encryptConverter and has a hidden grid column.
	@Column(name = "v.EMAIL", encryptConverter = true)
	@GridColumn(width = "120", label = "pers_person_email", show = false)
	private String email;

	// The enter place column of the reservation; it has no grid column.
	@Column(name = "t.ENTER_PLACE")
	private String enterPlace;

	// Case-insensitive substring match on either visitor name column: LOWER on both sides makes
	// "ab" match "xAbz". The quotes are doubled in the annotation text, as MessageFormat patterns
	// need for a literal quote, and {0} is the slot that receives the value.
	@Condition("(LOWER (v.NAME) LIKE LOWER (''%{0}%'') OR LOWER (v.LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	// Same pattern as likeName, but on the visited employee's name columns of the reservation
	// table instead of the visitor's.
	@Condition("(LOWER (t.VISIT_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VISIT_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String visitedLikeName;

	// cardNo and visitCode both map to t.CARD_NO with encryptConverter, so they read the same
	// stored value under two names.
	@Column(name = "t.CARD_NO",encryptConverter = true)
	private String cardNo;

	@Column(name = "t.CARD_NO",encryptConverter = true)
	private String visitCode;

	// enterPhoto, enterGoodsPhoto and certPhoto each read their own reservation column; none has a
	// grid column.
	@Column(name = "t.ENTER_PHOTO")
	private String enterPhoto;

	@Column(name = "t.ENTER_GOODS_PHOTO")
	private String enterGoodsPhoto;
	
	@Column(name = "t.CERT_PHOTO")
	private String certPhoto;

	// The head portrait belongs to the visitor record, unlike the photo columns above, which
	// belong to the reservation.
	@Column(name = "v.HEAD_PORTRAIT")
	private String headPortrait;

	// This grid column sets no width, unlike most others.
	@Column(name = "t.CARRIED_GOODS_IN")
	@GridColumn(label="vis_common_carriedGoodsIn")
	private String carriedGoodsIn;

	@Column(name = "t.REMARK")
	@GridColumn(width = "100", label = "common_remark")
	private String remark;

	// Exact-match filters on the visit start and end columns, each taking its value as a String.
	@Condition(value = "t.VISIT_DATE", equalTag = "=")
	private String visitDateEQ;
	
	@Condition(value = "t.VISIT_END_DATE", equalTag = "=")
	private String visitEndDateEQ;

	// A raw Map with no database column; the grid renders it through the dynamic column set named
	// visReservationDyna.
	@GridColumn(dynamicColumn = "visReservationDyna")
	private Map attrValueMap;

	// A typed String-to-String map with no mapping annotation, separate from attrValueMap.
	private Map<String, String> attrMap;

	// From here through healthRemarks no field carries @Column, @Condition or @GridColumn, so none
	// has a column or filter declared here; each holds only what its setter stores.
	private Boolean cropPhotoValid;

	private Boolean uploadPhotoValid;

	private String physicalKey;

	private Date checkInDate;

	private Short checkStatus;

	private String exposure;

	private String symptom;

	private String visitCity;

	private String temperature;

	private String healthRemarks;
	
	// Keeps rows whose status is null: SQL NOT IN is never true for null, so without the OR those
	// rows would drop out. %s receives the excluded list, and formatType is quote.
	@Condition(value = "(t.AUDIT_STATUS not in (%s) or t.AUDIT_STATUS is null)", formatType = "quote")
	private String notInAuditStatus;
	
	// The opposite choice to notInAuditStatus: rows with a null IS_FROM are excluded explicitly as
	// well as through the NOT IN list.
	@Condition(value = "(t.IS_FROM not in (%s) and t.IS_FROM is not null)", formatType = "quote")
	private String notInIsFrom;

	// Base64 forms of the photos, with no column mapping; they hold only what is set through their
	// setters.
	private String photoPathBase64;

	private String cropPhotoPathBase64;

	// The name parts are compared in lower case, but the email part has no LOWER, so its case
	// sensitivity depends on the database collation.
	@Condition("(LOWER (v.NAME) LIKE LOWER (''%{0}%'') OR LOWER (v.LAST_NAME) LIKE LOWER (''%{0}%'') OR v.EMAIL LIKE ''%{0}%'')")
	private String likeNameOrEmail;

	// Like likeNameOrEmail, but the third alternative is a substring match on v.CERT_NUMBER, also
	// without LOWER.
	@Condition("(LOWER (v.NAME) LIKE LOWER (''%{0}%'') OR LOWER (v.LAST_NAME) LIKE LOWER (''%{0}%'') OR v.CERT_NUMBER LIKE ''%{0}%'')")
	private String likeNameOrLikeCertNumber;
	/**用于更新时间作为同步标记使用*/
	@Column(name = "t.UPDATE_TIME")
	private Timestamp updateTime;

	/**用于更新时间作为游标使用*/
	@Condition(value = "t.UPDATE_TIME", equalTag = ">")
	private Date updateTimeGt;
	

	// The format maps nine codes, 0 to 8, to label keys; a row holding "3" shows
	// vis_reservation_cancel. A code outside 0 to 8 has no entry in the format.
	@Column(name = "t.IS_VISITED")
	@GridColumn(width = "120", label = "vis_emp_status",
			format="0=vis_reservation_hasVisited,1=vis_reservation_notVisited,2=vis_reservation_waste"
					+ ",3=vis_reservation_cancel,4=vis_reservation_waste_notVisited,5=vis_reservation_failReservation"
					+ ",6=vis_cloud_hasInvite,7=vis_cloud_confirmInvite,8=vis_cloud_cancelInvite")
	private String isVisited;
	
	// isVisitedIn and isVisitedNotIn select or exclude sets of IS_VISITED codes; by SQL rules a
	// null status fails both filters.
	@Condition(value = "t.IS_VISITED", equalTag = "in")
	private String isVisitedIn;
	@Condition(value = "t.IS_VISITED", equalTag = "not in")
	private String isVisitedNotIn;
	
	// Same column and operator as endDate (t.VISIT_DATE <=), so when both are set the earlier of
	// the two bounds decides.
	@Condition(value = "t.VISIT_DATE", equalTag = "<=")
	private Date beforStartDate;
	
	/**过期参观记录查询*/
	@Condition(value = "t.VISIT_END_DATE", equalTag = "<")
	private String visitEndDateLessThan;

	// Uses >= despite the GT name; paired with visitEndDateLessThan (<), the two split non-null
	// end dates at the same value with no overlap and no gap.
	@Condition(value = "t.VISIT_END_DATE", equalTag = ">=")
	private Date visitEndDateGT;

	// Audit time column; auditDate further down reads a separate column, t.AUDIT_DATE.
	@Column(name = "t.AUDIT_TIME")
	private Date auditTime;
	
	// Strict > on t.EXIT_TIME; no field in this class reads EXIT_TIME as a column.
	@Condition(value = "t.EXIT_TIME", equalTag = ">")
	private Date exitTimeGt;
	
	// exitPhoto and isAutoRegister carry no mapping annotation.
	private String exitPhoto;
	
	private String isAutoRegister;
	/**让参观证件类型可以单独用于查询**/
	@Column(name = "v.CERT_TYPE", equalTag = "=")
	private String certTypeEq;
	/**让参观人证件号码可以单独用于查询**/
	@Column(name = "v.CERT_NUMBER", equalTag = "=", encryptConverter = true)
	private String certNumberEq;
	
	// Links a follow-up reservation to its parent; the isNullParentReservationId filter selects
	// only parents, and followUpVisitItems holds children of the same type.
	@Column(name = "t.PARENT_RESERVATION_ID")
	private String parentReservationId;
	// 后续预约记录
	private List<VisReservationItem> followUpVisitItems;
	//短信发送状态
	private String smsStatus;
	
	// Read from t.PERSON_PWD with no grid column, so it is never listed in the grid.
	@Column(name = "t.PERSON_PWD")
	private String personPwd;
	//签名
	private String signaturePhoto;
	//参观交易记录
	@Column(name = "t.VIS_TRANSACTION_ID",equalTag = "=")
	private String visTransactionId;
	
	//审核时间
	@Condition(value = "t.AUDIT_TIME",equalTag = ">")
	private Date auditsTimeGt;
	/**不用接口传的，自己判断是否手动配置的属性**/
	private Boolean isSetCommonLevel;
	// A String status with no column mapping, separate from the Short auditStatus that the grid
	// converts.
	private String auditStatusView;
	
	// protected rather than private, so subclasses can read it directly; equalTag "=" makes it an
	// exact-match column.
	@Column(name = "t.COMPANY_ID", equalTag = "=")
	protected String companyId;
	
	// Exact match on the reservation type; reservationTypeEq is the looser variant.
	@Column(name = "t.RESERVATION_TYPE", equalTag = "=")
	private String reservationType;
	
	// Also matches rows whose type is null or an empty string, so a filter value of "1" returns
	// rows typed '1', NULL or ''.
	@Condition(value = "(t.RESERVATION_TYPE=''{0}'' OR t.RESERVATION_TYPE IS NULL OR t.RESERVATION_TYPE = '''')")
	private String reservationTypeEq;
	
	// The visited employee's phone, read through encryptConverter like the visitor's phone.
	@Column(name = "t.VISIT_EMP_PHONE", encryptConverter = true)
	private String visitEmpPhone;
	
	// App id column with exact-match equalTag.
	@Column(name = "t.APP_ID", equalTag = "=")
	private String appId;

	// File id columns kept separately from the photo path columns they sit beside.
	@Column(name = "t.PHOTO_PATH_FILE_ID")
	private String photoPathFileId;

	@Column(name = "t.CROP_PHOTO_PATH_FILE_ID")
	private String cropPhotoPathFileId;

	/** 预约确认日期 */
	@Column(name = "t.CONFIRM_DATE")
	private Date confirmDate;
	
	// Read as a String from t.RECEIVE_WXMINI_MSG; it has no grid column.
	@Column(name = "t.RECEIVE_WXMINI_MSG")
	private String receiveWxMiniMsg;
	
	/**是否一次预约多人：0否，1是*/
	@Column(name = "t.IS_MULTI_VISIT")
	private String multiVisit;
	/** 第一个参观人的访客类型 */
	private String visitorType;
	// Audit date column, separate from auditTime above.
	@Column(name = "t.AUDIT_DATE")
	private Date auditDate;

	// wxOriginalId and wxOpenId both use exact-match equalTag on their columns.
	@Column(name = "t.WX_ORIGINAL_ID", equalTag = "=")
	private String wxOriginalId;
	
	@Column(name = "t.WX_OPENID", equalTag = "=")
	private String wxOpenId;
	/** 参观核验码类型：0，一次性登录；1，多次性登录*/
	private String visitCodeType;
	/** 参观核验码被创建的时间*/
	private String visitCodeCreateTime;
	/** 参观核验码有效时间*/
	private String visitCodeValidTime;
	
	// 参观审核人员
	private List<VisApprovePersonItem> approvePersons;
	
	// 参观属性值
	private List<VisAttributeItem> attrsValues;
	/*** 是否直传云对讲*/
	private Boolean notifyCloud;
	/*** 通知消息类型*/
	private String notifyMsgType;
	/*** 触发联动*/
	private String triggerLinkage;
	
	/**审批相关**/
	@Column(name = "t.BUSINESS_KEY")
	private String businessKey;

	// auditorId, auditorPin, auditorName, auditorPhone and taskId have no column mapping;
	// auditRemark below reads a real column.
	private String auditorId;
	
	private String auditorPin;
	
	private String auditorName;

	private String auditorPhone;
	
	private String taskId;
	
	@Column(name = "t.AUDIT_REMARK")
	private String auditRemark;

	// Same column as businessKey but with an "in" tag, so one String holds the set of keys to
	// match.
	@Column(name = "t.BUSINESS_KEY", equalTag = "in")
	private String businessKeyIn;
	
	// Treats null and empty string alike as a missing key, covering both ways an absent value may
	// be stored.
	@Condition(value = "(t.BUSINESS_KEY IS NULL OR t.BUSINESS_KEY = '''')")
	private String isNullBusinessKey;

	// The inverse test for the crop photo: a row passes only when the path is neither null nor
	// empty.
	@Condition(value = "(t.CROP_PHOTO_PATH is not null and t.CROP_PHOTO_PATH != '''')")
	private String cropPhotoPathNotNull;

	// Excludes a set of reservation ids; the counterpart of inId.
	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	/**最后修改人**/
	@Column(name = "t.UPDATER_NAME")
	protected String updaterName;
	
	/** 用餐方式 0-自助点餐；1-套餐点餐。多选逗号隔开  */
	private String mealIds;

	/** 用餐方式名称，多选逗号隔开  */
	private String mealNames;

	/** 用餐处id */
	private String hallId;

	/** 用餐处名称 */
	private String hallName;

	/**用餐人数*/
	private Integer dinersNum;
	
	/**是否推送消息*/
	private String isPushMessage;

	/**当前用户id 对应预约部门  */
	@Condition(value = "t.VISIT_EMP_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	/**事务Id为空*/
	@Condition("(t.VIS_TRANSACTION_ID IS NULL OR t.VIS_TRANSACTION_ID = '''')")
	private String isNullVisTransactionId;

	/**后续预约数量*/
	private Integer followUpCount;

	// No flag is passed to BaseItem here, unlike the two constructors below.
	public VisReservationItem() {
	}

	// Hands the flag to BaseItem unchanged and sets no field of this class.
	public VisReservationItem(Boolean equals) {
		super(equals);
	}

	// Sets the same BaseItem flag as new VisReservationItem(true) and also fills id.
	public VisReservationItem(String id) {
		super(true);
		this.id = id;
	}

	// Each setter stores the argument as given and returns this, so items chain, e.g. new
	// VisReservationItem().setVisitorName(n).setStartDate(d).
	public VisReservationItem setId(String id) {
		this.id = id;
		return this;
	}

	public VisReservationItem setIsNullParentReservationId(String isNullParentReservationId) {
		this.isNullParentReservationId = isNullParentReservationId;
		return this;
	}

	public VisReservationItem setVisitEmpPin(String visitEmpPin) {
		this.visitEmpPin = visitEmpPin;
		return this;
	}

	public VisReservationItem setVisitEmpName(String visitEmpName) {
		this.visitEmpName = visitEmpName;
		return this;
	}

	public VisReservationItem setVisitEmpLastName(String visitEmpLastName) {
		this.visitEmpLastName = visitEmpLastName;
		return this;
	}

	public VisReservationItem setVisitEmpDeptName(String visitEmpDeptName) {
		this.visitEmpDeptName = visitEmpDeptName;
		return this;
	}

	public VisReservationItem setVisitEmpDeptCode(String visitEmpDeptCode) {
		this.visitEmpDeptCode = visitEmpDeptCode;
		return this;
	}

	public VisReservationItem setVisitorName(String visitorName) {
		this.visitorName = visitorName;
		return this;
	}

	public VisReservationItem setVisitorLastName(String visitorLastName) {
		this.visitorLastName = visitorLastName;
		return this;
	}

	public VisReservationItem setCertType(String certType) {
		this.certType = certType;
		return this;
	}

	public VisReservationItem setCertName(String certName) {
		this.certName = certName;
		return this;
	}

	public VisReservationItem setCertNumber(String certNumber) {
		this.certNumber = certNumber;
		return this;
	}

	public VisReservationItem setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public VisReservationItem setCompany(String company) {
		this.company = company;
		return this;
	}

	public VisReservationItem setAuditStatus(Short auditStatus) {
		this.auditStatus = auditStatus;
		return this;
	}

	public VisReservationItem setVisitReason(String visitReason) {
		this.visitReason = visitReason;
		return this;
	}

	// Sets only the String form; visitDateView keeps whatever it held before.
	public VisReservationItem setVisitDate(String visitDate) {
		this.visitDate = visitDate;
		return this;
	}

	// Sets only the Date form; visitDate is not changed.
	public VisReservationItem setVisitDateView(Date visitDateView) {
		this.visitDateView = visitDateView;
		return this;
	}

	public VisReservationItem setCreaterCode(String createrCode) {
		this.createrCode = createrCode;
		return this;
	}

	public VisReservationItem setCreaterName(String createrName) {
		this.createrName = createrName;
		return this;
	}

	public VisReservationItem setVisitEmpDeptId(String visitEmpDeptId) {
		this.visitEmpDeptId = visitEmpDeptId;
		return this;
	}

	public VisReservationItem setVisitedEmpId(String visitedEmpId) {
		this.visitedEmpId = visitedEmpId;
		return this;
	}

	public VisReservationItem setVisitNumber(String visitNumber) {
		this.visitNumber = visitNumber;
		return this;
	}

	public VisReservationItem setChangeOperator(String changeOperator) {
		this.changeOperator = changeOperator;
		return this;
	}

	public VisReservationItem setChangeTime(Date changeTime) {
		this.changeTime = changeTime;
		return this;
	}

	public VisReservationItem setLevelIds(String levelIds) {
		this.levelIds = levelIds;
		return this;
	}

	public VisReservationItem setCarPlate(String carPlate) {
		this.carPlate = carPlate;
		return this;
	}

	public VisReservationItem setParkBlackWhiteId(String parkBlackWhiteId) {
		this.parkBlackWhiteId = parkBlackWhiteId;
		return this;
	}

	public VisReservationItem setVisitorId(String visitorId) {
		this.visitorId = visitorId;
		return this;
	}

	public VisReservationItem setVisitorPin(String visitorPin) {
		this.visitorPin = visitorPin;
		return this;
	}

	public VisReservationItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	// The Date reference is stored, not copied, so later changes to that Date object by the caller
	// alter this filter.
	public VisReservationItem setStartDate(Date startDate) {
		this.startDate = startDate;
		return this;
	}

	public VisReservationItem setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public VisReservationItem setVisitorCount(Integer visitorCount) {
		this.visitorCount = visitorCount;
		return this;
	}

	// Changes only the String end date; visitEndDateView is separate.
	public VisReservationItem setVisitEndDate(String visitEndDate) {
		this.visitEndDate = visitEndDate;
		return this;
	}

	public VisReservationItem setVisitEndDateView(Date visitEndDateView) {
		this.visitEndDateView = visitEndDateView;
		return this;
	}

	public VisReservationItem setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public VisReservationItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public VisReservationItem setCropPhotoPath(String cropPhotoPath) {
		this.cropPhotoPath = cropPhotoPath;
		return this;
	}

	public VisReservationItem setIsFrom(String isFrom) {
		this.isFrom = isFrom;
		return this;
	}

	public VisReservationItem setIsFromNotIn(String isFromNotIn) {
		this.isFromNotIn = isFromNotIn;
		return this;
	}

	public VisReservationItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public VisReservationItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public VisReservationItem setEnterPlace(String enterPlace) {
		this.enterPlace = enterPlace;
		return this;
	}

	public VisReservationItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public VisReservationItem setVisitedLikeName(String visitedLikeName) {
		this.visitedLikeName = visitedLikeName;
		return this;
	}

	public VisReservationItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public VisReservationItem setVisitCode(String visitCode) {
		this.visitCode = visitCode;
		return this;
	}

	public VisReservationItem setEnterPhoto(String enterPhoto) {
		this.enterPhoto = enterPhoto;
		return this;
	}

	public VisReservationItem setEnterGoodsPhoto(String enterGoodsPhoto) {
		this.enterGoodsPhoto = enterGoodsPhoto;
		return this;
	}

	public VisReservationItem setCertPhoto(String certPhoto) {
		this.certPhoto = certPhoto;
		return this;
	}

	public VisReservationItem setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
		return this;
	}

	public VisReservationItem setCarriedGoodsIn(String carriedGoodsIn) {
		this.carriedGoodsIn = carriedGoodsIn;
		return this;
	}

	public VisReservationItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	public VisReservationItem setVisitDateEQ(String visitDateEQ) {
		this.visitDateEQ = visitDateEQ;
		return this;
	}

	public VisReservationItem setVisitEndDateEQ(String visitEndDateEQ) {
		this.visitEndDateEQ = visitEndDateEQ;
		return this;
	}

	// Accepts a raw Map, so the key and value types are not checked at compile time.
	public VisReservationItem setAttrValueMap(Map attrValueMap) {
		this.attrValueMap = attrValueMap;
		return this;
	}

	public VisReservationItem setAttrMap(Map<String, String> attrMap) {
		this.attrMap = attrMap;
		return this;
	}

	public VisReservationItem setCropPhotoValid(Boolean cropPhotoValid) {
		this.cropPhotoValid = cropPhotoValid;
		return this;
	}

	public VisReservationItem setUploadPhotoValid(Boolean uploadPhotoValid) {
		this.uploadPhotoValid = uploadPhotoValid;
		return this;
	}

	public VisReservationItem setPhysicalKey(String physicalKey) {
		this.physicalKey = physicalKey;
		return this;
	}

	public VisReservationItem setCheckInDate(Date checkInDate) {
		this.checkInDate = checkInDate;
		return this;
	}

	public VisReservationItem setCheckStatus(Short checkStatus) {
		this.checkStatus = checkStatus;
		return this;
	}

	public VisReservationItem setExposure(String exposure) {
		this.exposure = exposure;
		return this;
	}

	public VisReservationItem setSymptom(String symptom) {
		this.symptom = symptom;
		return this;
	}

	public VisReservationItem setVisitCity(String visitCity) {
		this.visitCity = visitCity;
		return this;
	}

	public VisReservationItem setTemperature(String temperature) {
		this.temperature = temperature;
		return this;
	}

	public VisReservationItem setHealthRemarks(String healthRemarks) {
		this.healthRemarks = healthRemarks;
		return this;
	}

	public VisReservationItem setNotInAuditStatus(String notInAuditStatus) {
		this.notInAuditStatus = notInAuditStatus;
		return this;
	}

	public VisReservationItem setNotInIsFrom(String notInIsFrom) {
		this.notInIsFrom = notInIsFrom;
		return this;
	}

	public VisReservationItem setPhotoPathBase64(String photoPathBase64) {
		this.photoPathBase64 = photoPathBase64;
		return this;
	}

	public VisReservationItem setCropPhotoPathBase64(String cropPhotoPathBase64) {
		this.cropPhotoPathBase64 = cropPhotoPathBase64;
		return this;
	}

	public VisReservationItem setLikeNameOrEmail(String likeNameOrEmail) {
		this.likeNameOrEmail = likeNameOrEmail;
		return this;
	}

	// Takes a Timestamp, while the cursor filter updateTimeGt takes a plain Date.
	public VisReservationItem setUpdateTime(Timestamp updateTime) {
		this.updateTime = updateTime;
		return this;
	}

	public VisReservationItem setUpdateTimeGt(Date updateTimeGt) {
		this.updateTimeGt = updateTimeGt;
		return this;
	}

	public VisReservationItem setIsVisited(String isVisited) {
		this.isVisited = isVisited;
		return this;
	}

	public VisReservationItem setIsVisitedIn(String isVisitedIn) {
		this.isVisitedIn = isVisitedIn;
		return this;
	}

	public VisReservationItem setIsVisitedNotIn(String isVisitedNotIn) {
		this.isVisitedNotIn = isVisitedNotIn;
		return this;
	}

	public VisReservationItem setBeforStartDate(Date beforStartDate) {
		this.beforStartDate = beforStartDate;
		return this;
	}

	public VisReservationItem setVisitEndDateLessThan(String visitEndDateLessThan) {
		this.visitEndDateLessThan = visitEndDateLessThan;
		return this;
	}

	public VisReservationItem setVisitEndDateGT(Date visitEndDateGT) {
		this.visitEndDateGT = visitEndDateGT;
		return this;
	}

	public VisReservationItem setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
		return this;
	}

	public VisReservationItem setExitTimeGt(Date exitTimeGt) {
		this.exitTimeGt = exitTimeGt;
		return this;
	}

	public VisReservationItem setExitPhoto(String exitPhoto) {
		this.exitPhoto = exitPhoto;
		return this;
	}

	public VisReservationItem setIsAutoRegister(String isAutoRegister) {
		this.isAutoRegister = isAutoRegister;
		return this;
	}

	public VisReservationItem setCertTypeEq(String certTypeEq) {
		this.certTypeEq = certTypeEq;
		return this;
	}

	public VisReservationItem setCertNumberEq(String certNumberEq) {
		this.certNumberEq = certNumberEq;
		return this;
	}

	public VisReservationItem setParentReservationId(String parentReservationId) {
		this.parentReservationId = parentReservationId;
		return this;
	}

	// Stores the caller's list itself, so later changes to that list show up here.
	public VisReservationItem setFollowUpVisitItems(List<VisReservationItem> followUpVisitItems) {
		this.followUpVisitItems = followUpVisitItems;
		return this;
	}

	public VisReservationItem setSmsStatus(String smsStatus) {
		this.smsStatus = smsStatus;
		return this;
	}

	public VisReservationItem setPersonPwd(String personPwd) {
		this.personPwd = personPwd;
		return this;
	}

	public VisReservationItem setSignaturePhoto(String signaturePhoto) {
		this.signaturePhoto = signaturePhoto;
		return this;
	}

	public VisReservationItem setVisTransactionId(String visTransactionId) {
		this.visTransactionId = visTransactionId;
		return this;
	}

	public VisReservationItem setAuditsTimeGt(Date auditsTimeGt) {
		this.auditsTimeGt = auditsTimeGt;
		return this;
	}

	public VisReservationItem setIsSetCommonLevel(Boolean isSetCommonLevel) {
		this.isSetCommonLevel = isSetCommonLevel;
		return this;
	}

	public VisReservationItem setAuditStatusView(String auditStatusView) {
		this.auditStatusView = auditStatusView;
		return this;
	}

	public VisReservationItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	public VisReservationItem setReservationType(String reservationType) {
		this.reservationType = reservationType;
		return this;
	}

	public VisReservationItem setReservationTypeEq(String reservationTypeEq) {
		this.reservationTypeEq = reservationTypeEq;
		return this;
	}

	public VisReservationItem setVisitEmpPhone(String visitEmpPhone) {
		this.visitEmpPhone = visitEmpPhone;
		return this;
	}

	public VisReservationItem setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	public VisReservationItem setPhotoPathFileId(String photoPathFileId) {
		this.photoPathFileId = photoPathFileId;
		return this;
	}

	public VisReservationItem setCropPhotoPathFileId(String cropPhotoPathFileId) {
		this.cropPhotoPathFileId = cropPhotoPathFileId;
		return this;
	}

	public VisReservationItem setConfirmDate(Date confirmDate) {
		this.confirmDate = confirmDate;
		return this;
	}

	public VisReservationItem setReceiveWxMiniMsg(String receiveWxMiniMsg) {
		this.receiveWxMiniMsg = receiveWxMiniMsg;
		return this;
	}

	public VisReservationItem setMultiVisit(String multiVisit) {
		this.multiVisit = multiVisit;
		return this;
	}

	public VisReservationItem setVisitorType(String visitorType) {
		this.visitorType = visitorType;
		return this;
	}

	public VisReservationItem setAuditDate(Date auditDate) {
		this.auditDate = auditDate;
		return this;
	}

	public VisReservationItem setWxOriginalId(String wxOriginalId) {
		this.wxOriginalId = wxOriginalId;
		return this;
	}

	public VisReservationItem setWxOpenId(String wxOpenId) {
		this.wxOpenId = wxOpenId;
		return this;
	}

	public VisReservationItem setVisitCodeType(String visitCodeType) {
		this.visitCodeType = visitCodeType;
		return this;
	}

	public VisReservationItem setVisitCodeCreateTime(String visitCodeCreateTime) {
		this.visitCodeCreateTime = visitCodeCreateTime;
		return this;
	}

	public VisReservationItem setVisitCodeValidTime(String visitCodeValidTime) {
		this.visitCodeValidTime = visitCodeValidTime;
		return this;
	}

	public VisReservationItem setApprovePersons(List<VisApprovePersonItem> approvePersons) {
		this.approvePersons = approvePersons;
		return this;
	}

	public VisReservationItem setAttrsValues(List<VisAttributeItem> attrsValues) {
		this.attrsValues = attrsValues;
		return this;
	}

	public VisReservationItem setNotifyCloud(Boolean notifyCloud) {
		this.notifyCloud = notifyCloud;
		return this;
	}

	public VisReservationItem setNotifyMsgType(String notifyMsgType) {
		this.notifyMsgType = notifyMsgType;
		return this;
	}

	public VisReservationItem setTriggerLinkage(String triggerLinkage) {
		this.triggerLinkage = triggerLinkage;
		return this;
	}

	public VisReservationItem setBusinessKey(String businessKey) {
		this.businessKey = businessKey;
		return this;
	}

	public VisReservationItem setAuditorId(String auditorId) {
		this.auditorId = auditorId;
		return this;
	}

	public VisReservationItem setAuditorPin(String auditorPin) {
		this.auditorPin = auditorPin;
		return this;
	}

	public VisReservationItem setAuditorName(String auditorName) {
		this.auditorName = auditorName;
		return this;
	}

	public VisReservationItem setAuditorPhone(String auditorPhone) {
		this.auditorPhone = auditorPhone;
		return this;
	}

	public VisReservationItem setTaskId(String taskId) {
		this.taskId = taskId;
		return this;
	}

	public VisReservationItem setAuditRemark(String auditRemark) {
		this.auditRemark = auditRemark;
		return this;
	}

	public VisReservationItem setBusinessKeyIn(String businessKeyIn) {
		this.businessKeyIn = businessKeyIn;
		return this;
	}

	public VisReservationItem setIsNullBusinessKey(String isNullBusinessKey) {
		this.isNullBusinessKey = isNullBusinessKey;
		return this;
	}

	public VisReservationItem setCropPhotoPathNotNull(String cropPhotoPathNotNull) {
		this.cropPhotoPathNotNull = cropPhotoPathNotNull;
		return this;
	}

	public VisReservationItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public VisReservationItem setUpdaterName(String updaterName) {
		this.updaterName = updaterName;
		return this;
	}

	public VisReservationItem setMealIds(String mealIds) {
		this.mealIds = mealIds;
		return this;
	}

	public VisReservationItem setMealNames(String mealNames) {
		this.mealNames = mealNames;
		return this;
	}

	public VisReservationItem setHallId(String hallId) {
		this.hallId = hallId;
		return this;
	}

	public VisReservationItem setHallName(String hallName) {
		this.hallName = hallName;
		return this;
	}

	public VisReservationItem setDinersNum(Integer dinersNum) {
		this.dinersNum = dinersNum;
		return this;
	}

	public VisReservationItem setIsPushMessage(String isPushMessage) {
		this.isPushMessage = isPushMessage;
		return this;
	}

	public VisReservationItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public VisReservationItem setIsNullVisTransactionId(String isNullVisTransactionId) {
		this.isNullVisTransactionId = isNullVisTransactionId;
		return this;
	}

	public VisReservationItem setFollowUpCount(Integer followUpCount) {
		this.followUpCount = followUpCount;
		return this;
	}

	// Getters return the stored reference, so a returned Date, List or Map is shared with this
	// item.
	public String getId() {
		return this.id;
	}

	public String getIsNullParentReservationId() {
		return this.isNullParentReservationId;
	}

	public String getVisitEmpPin() {
		return this.visitEmpPin;
	}

	public String getVisitEmpName() {
		return this.visitEmpName;
	}

	public String getVisitEmpLastName() {
		return this.visitEmpLastName;
	}

	public String getVisitEmpDeptName() {
		return this.visitEmpDeptName;
	}

	public String getVisitEmpDeptCode() {
		return this.visitEmpDeptCode;
	}

	public String getVisitorName() {
		return this.visitorName;
	}

	public String getVisitorLastName() {
		return this.visitorLastName;
	}

	public String getCertType() {
		return this.certType;
	}

	public String getCertName() {
		return this.certName;
	}

	public String getCertNumber() {
		return this.certNumber;
	}

	public String getPhone() {
		return this.phone;
	}

	public String getCompany() {
		return this.company;
	}

	public Short getAuditStatus() {
		return this.auditStatus;
	}

	public String getVisitReason() {
		return this.visitReason;
	}

	public String getVisitDate() {
		return this.visitDate;
	}

	public Date getVisitDateView() {
		return this.visitDateView;
	}

	public String getCreaterCode() {
		return this.createrCode;
	}

	public String getCreaterName() {
		return this.createrName;
	}

	public String getVisitEmpDeptId() {
		return this.visitEmpDeptId;
	}

	public String getVisitedEmpId() {
		return this.visitedEmpId;
	}

	public String getVisitNumber() {
		return this.visitNumber;
	}

	public String getChangeOperator() {
		return this.changeOperator;
	}

	public Date getChangeTime() {
		return this.changeTime;
	}

	public String getLevelIds() {
		return this.levelIds;
	}

	public String getCarPlate() {
		return this.carPlate;
	}

	public String getParkBlackWhiteId() {
		return this.parkBlackWhiteId;
	}

	public String getVisitorId() {
		return this.visitorId;
	}

	public String getVisitorPin() {
		return this.visitorPin;
	}

	public Boolean getEnabled() {
		return this.enabled;
	}

	public Date getStartDate() {
		return this.startDate;
	}

	public Date getEndDate() {
		return this.endDate;
	}

	public Integer getVisitorCount() {
		return this.visitorCount;
	}

	public String getVisitEndDate() {
		return this.visitEndDate;
	}

	public Date getVisitEndDateView() {
		return this.visitEndDateView;
	}

	public String getPhotoPath() {
		return this.photoPath;
	}

	public String getInId() {
		return this.inId;
	}

	public String getCropPhotoPath() {
		return this.cropPhotoPath;
	}

	public String getIsFrom() {
		return this.isFrom;
	}

	public String getIsFromNotIn() {
		return this.isFromNotIn;
	}

	public String getGender() {
		return this.gender;
	}

	public String getEmail() {
		return this.email;
	}

	public String getEnterPlace() {
		return this.enterPlace;
	}

	public String getLikeName() {
		return this.likeName;
	}

	public String getVisitedLikeName() {
		return this.visitedLikeName;
	}

	public String getCardNo() {
		return this.cardNo;
	}

	public String getVisitCode() {
		return this.visitCode;
	}

	public String getEnterPhoto() {
		return this.enterPhoto;
	}

	public String getEnterGoodsPhoto() {
		return this.enterGoodsPhoto;
	}

	public String getCertPhoto() {
		return this.certPhoto;
	}

	public String getHeadPortrait() {
		return this.headPortrait;
	}

	public String getCarriedGoodsIn() {
		return this.carriedGoodsIn;
	}

	public String getRemark() {
		return this.remark;
	}

	public String getVisitDateEQ() {
		return this.visitDateEQ;
	}

	public String getVisitEndDateEQ() {
		return this.visitEndDateEQ;
	}

	// Returns the raw Map; callers must cast its entries themselves.
	public Map getAttrValueMap() {
		return this.attrValueMap;
	}

	public Map<String, String> getAttrMap() {
		return this.attrMap;
	}

	public Boolean getCropPhotoValid() {
		return this.cropPhotoValid;
	}

	public Boolean getUploadPhotoValid() {
		return this.uploadPhotoValid;
	}

	public String getPhysicalKey() {
		return this.physicalKey;
	}

	public Date getCheckInDate() {
		return this.checkInDate;
	}

	public Short getCheckStatus() {
		return this.checkStatus;
	}

	public String getExposure() {
		return this.exposure;
	}

	public String getSymptom() {
		return this.symptom;
	}

	public String getVisitCity() {
		return this.visitCity;
	}

	public String getTemperature() {
		return this.temperature;
	}

	public String getHealthRemarks() {
		return this.healthRemarks;
	}

	public String getNotInAuditStatus() {
		return this.notInAuditStatus;
	}

	public String getNotInIsFrom() {
		return this.notInIsFrom;
	}

	public String getPhotoPathBase64() {
		return this.photoPathBase64;
	}

	public String getCropPhotoPathBase64() {
		return this.cropPhotoPathBase64;
	}

	public String getLikeNameOrEmail() {
		return this.likeNameOrEmail;
	}

	public String getLikeNameOrLikeCertNumber() {
		return likeNameOrLikeCertNumber;
	}

	public VisReservationItem setLikeNameOrLikeCertNumber(String likeNameOrLikeCertNumber) {
		this.likeNameOrLikeCertNumber = likeNameOrLikeCertNumber;
		return this;
	}

	public Timestamp getUpdateTime() {
		return this.updateTime;
	}

	public Date getUpdateTimeGt() {
		return this.updateTimeGt;
	}

	public String getIsVisited() {
		return this.isVisited;
	}

	public String getIsVisitedIn() {
		return this.isVisitedIn;
	}

	public String getIsVisitedNotIn() {
		return this.isVisitedNotIn;
	}

	public Date getBeforStartDate() {
		return this.beforStartDate;
	}

	public String getVisitEndDateLessThan() {
		return this.visitEndDateLessThan;
	}

	public Date getVisitEndDateGT() {
		return this.visitEndDateGT;
	}

	public Date getAuditTime() {
		return this.auditTime;
	}

	public Date getExitTimeGt() {
		return this.exitTimeGt;
	}

	public String getExitPhoto() {
		return this.exitPhoto;
	}

	public String getIsAutoRegister() {
		return this.isAutoRegister;
	}

	public String getCertTypeEq() {
		return this.certTypeEq;
	}

	public String getCertNumberEq() {
		return this.certNumberEq;
	}

	public String getParentReservationId() {
		return this.parentReservationId;
	}

	// The field has no initializer, so this returns null until setFollowUpVisitItems is called.
	public List<VisReservationItem> getFollowUpVisitItems() {
		return this.followUpVisitItems;
	}

	public String getSmsStatus() {
		return this.smsStatus;
	}

	public String getPersonPwd() {
		return this.personPwd;
	}

	public String getSignaturePhoto() {
		return this.signaturePhoto;
	}

	public String getVisTransactionId() {
		return this.visTransactionId;
	}

	public Date getAuditsTimeGt() {
		return this.auditsTimeGt;
	}

	public Boolean getIsSetCommonLevel() {
		return this.isSetCommonLevel;
	}

	public String getAuditStatusView() {
		return this.auditStatusView;
	}

	public String getCompanyId() {
		return this.companyId;
	}

	public String getReservationType() {
		return this.reservationType;
	}

	public String getReservationTypeEq() {
		return this.reservationTypeEq;
	}

	public String getVisitEmpPhone() {
		return this.visitEmpPhone;
	}

	public String getAppId() {
		return this.appId;
	}

	public String getPhotoPathFileId() {
		return this.photoPathFileId;
	}

	public String getCropPhotoPathFileId() {
		return this.cropPhotoPathFileId;
	}

	public Date getConfirmDate() {
		return this.confirmDate;
	}

	public String getReceiveWxMiniMsg() {
		return this.receiveWxMiniMsg;
	}

	public String getMultiVisit() {
		return this.multiVisit;
	}

	public String getVisitorType() {
		return this.visitorType;
	}

	public Date getAuditDate() {
		return this.auditDate;
	}

	public String getWxOriginalId() {
		return this.wxOriginalId;
	}

	public String getWxOpenId() {
		return this.wxOpenId;
	}

	public String getVisitCodeType() {
		return this.visitCodeType;
	}

	public String getVisitCodeCreateTime() {
		return this.visitCodeCreateTime;
	}

	public String getVisitCodeValidTime() {
		return this.visitCodeValidTime;
	}

	public List<VisApprovePersonItem> getApprovePersons() {
		return this.approvePersons;
	}

	public List<VisAttributeItem> getAttrsValues() {
		return this.attrsValues;
	}

	public Boolean getNotifyCloud() {
		return this.notifyCloud;
	}

	public String getNotifyMsgType() {
		return this.notifyMsgType;
	}

	public String getTriggerLinkage() {
		return this.triggerLinkage;
	}

	public String getBusinessKey() {
		return this.businessKey;
	}

	public String getAuditorId() {
		return this.auditorId;
	}

	public String getAuditorPin() {
		return this.auditorPin;
	}

	public String getAuditorName() {
		return this.auditorName;
	}

	public String getAuditorPhone() {
		return this.auditorPhone;
	}

	public String getTaskId() {
		return this.taskId;
	}

	public String getAuditRemark() {
		return this.auditRemark;
	}

	public String getBusinessKeyIn() {
		return this.businessKeyIn;
	}

	public String getIsNullBusinessKey() {
		return this.isNullBusinessKey;
	}

	public String getCropPhotoPathNotNull() {
		return this.cropPhotoPathNotNull;
	}

	public String getNotInId() {
		return this.notInId;
	}

	public String getUpdaterName() {
		return this.updaterName;
	}

	public String getMealIds() {
		return this.mealIds;
	}

	public String getMealNames() {
		return this.mealNames;
	}

	public String getHallId() {
		return this.hallId;
	}

	public String getHallName() {
		return this.hallName;
	}

	public Integer getDinersNum() {
		return this.dinersNum;
	}

	public String getIsPushMessage() {
		return this.isPushMessage;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getIsNullVisTransactionId() {
		return this.isNullVisTransactionId;
	}

	public Integer getFollowUpCount() {
		return this.followUpCount;
	}

	// A mapped column distinct from the unannotated temperature field above; the two are never
	// linked.
	@Column(name = "t.VIS_TEMPERATURE")
	private String visTemperature;

	// isContactVirus, isBeenVirusArea and isFever each map to their own column as Strings.
	@Column(name = "t.IS_CONTACT_VIRUS")
	private String isContactVirus;

	@Column(name = "t.IS_BEEN_VIRUS_AREA")
	private String isBeenVirusArea;

	@Column(name = "t.IS_FEVER")
	private String isFever;

	// The field name tag differs from its column, t.VIS_TAG.
	@Column(name = "t.VIS_TAG")
	private String tag;

	// A single-value != despite the NotIn name; by SQL rules a null AUDIT_STATUS fails it too,
	// unlike notInAuditStatus, which keeps nulls.
	@Condition(value = "t.AUDIT_STATUS", equalTag = "!=")
	private Short auditStatusNotIn;

	// Substring match on the visitor's last name only, case-insensitive through LOWER on both
	// sides.
	@Condition("LOWER (v.LAST_NAME) LIKE LOWER (''%{0}%'')")
	private String likeLastName;

	// Same as likeLastName, but on the visited employee's last name column of the reservation
	// table.
	@Condition("LOWER (t.VISIT_EMP_LAST_NAME) LIKE LOWER (''%{0}%'')")
	private String visitedLikeLastName;

	public String getVisTemperature() {
		return visTemperature;
	}

	public VisReservationItem setVisTemperature(String visTemperature) {
		this.visTemperature = visTemperature;
		return this;
	}

	public String getIsContactVirus() {
		return isContactVirus;
	}

	public VisReservationItem setIsContactVirus(String isContactVirus) {
		this.isContactVirus = isContactVirus;
		return this;
	}

	public String getIsBeenVirusArea() {
		return isBeenVirusArea;
	}

	public VisReservationItem setIsBeenVirusArea(String isBeenVirusArea) {
		this.isBeenVirusArea = isBeenVirusArea;
		return this;
	}

	public String getIsFever() {
		return isFever;
	}

	public VisReservationItem setIsFever(String isFever) {
		this.isFever = isFever;
		return this;
	}

	public String getTag() {
		return tag;
	}

	public VisReservationItem setTag(String tag) {
		this.tag = tag;
		return this;
	}

	public Short getAuditStatusNotIn() {
		return auditStatusNotIn;
	}

	// Takes a Short, matching the type of auditStatus, so a status value can be passed between the
	// two without conversion.
	public VisReservationItem setAuditStatusNotIn(Short auditStatusNotIn) {
		this.auditStatusNotIn = auditStatusNotIn;
		return this;
	}

	public String getLikeLastName() {
		return likeLastName;
	}

	public VisReservationItem setLikeLastName(String likeLastName) {
		this.likeLastName = likeLastName;
		return this;
	}

	public String getVisitedLikeLastName() {
		return visitedLikeLastName;
	}

	public VisReservationItem setVisitedLikeLastName(String visitedLikeLastName) {
		this.visitedLikeLastName = visitedLikeLastName;
		return this;
	}
}
