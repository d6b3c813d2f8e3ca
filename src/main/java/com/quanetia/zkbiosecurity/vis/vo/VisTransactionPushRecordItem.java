/*
 * Holds one row of the VIS_TRANSACTION_PUSH_RECORD table (alias t) as a value object, and also
 * serves as a filter holder for queries on that table. Most fields are bound to a t. column by
 * @Column, and many of those also carry @GridColumn settings for a list grid. A further set of
 * fields carries @Condition expressions instead of columns: name fragments, inclusive enter and
 * exit time bounds, an excluded visit state and an id filter. Callers fill any mix of these
 * through setters that each store the argument and return this, so calls chain. The getters hand
 * the stored values back unchanged, and no method validates, converts or copies anything.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "VIS_TRANSACTION_PUSH_RECORD t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(idField = "id", winHeight = 650, winWidth = 835)
public class VisTransactionPushRecordItem extends BaseItem implements Serializable{

	/**
	 * Fixed serialization id for the Serializable contract; it stays 1L when fields are added or
	 * removed unless it is changed by hand.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * id
	 */
	@Column(name = "t.ID") @GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	/**
	 * id
	 */
	@Column(name = "t.VIS_TRANS_ID")
	private String visTransId;

	@Column(name = "t.push_flag")
	private boolean pushFlag;

	/**
	 * access level id
	 */
	@Column(name = "t.ACC_LEVEL_IDS")
	private String accLevelIds;

	/**
	 * 访客编号
	 */
	@Column(name = "t.VIS_EMP_PIN") @GridColumn(label = "vis_emp_pin", width = "100", columnType = "edit", editPermission = "vis:transaction:refresh", editUrl = "/visTransaction.do?edit")
	private String visEmpPin;

	/**
	 * 访客名字 外国人：名字
	 */
	@Column(name = "t.VIS_EMP_NAME") @GridColumn(label = "pers_person_name", width = "100")
	private String visEmpName;

	/**
	 * 访客姓 外国人 姓
	 */
	@Column(name = "t.VIS_EMP_LAST_NAME") @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
	private String visEmpLastName;

	/**
	 * 拜访原因
	 */
	@Column(name = "t.VISIT_REASON") @GridColumn(label = "vis_reason_name", width = "100")
	private String visitReason;

	/**
	 * 被访客编号
	 */
	@Column(name = "t.VISITED_EMP_PIN") @GridColumn(label = "vis_record_visitedPin", width = "120")
	private String visitedEmpPin;

	/**
	 * 被访客名字
	 */
	@Column(name = "t.VISITED_EMP_NAME") @GridColumn(label = "vis_record_visitedName", width = "100")
	private String visitedEmpName;

	/**
	 * 被访客姓
	 */
	@Column(name = "t.VISITED_EMP_LAST_NAME") @GridColumn(label = "vis_record_visitedLastName", width = "100", showExpression = "#language!='zh_CN'")
	private String visitedEmpLastName;

	/**
	 * 拜访状态
	 */
	@Column(name = "t.VISIT_STATE") @GridColumn(label = "vis_emp_status", width = "100", format = "0=vis_record_stateIn,1=vis_record_stateOut,2=vis_record_lateCheckOut", columnType = "custom" ,convert = "convertVisitState")
	private Short visitState;

	/**
	 * 卡号
	 */
	@Column(name = "t.CARD_NO") @GridColumn(label = "pers_card_cardNo", width = "100")
	private String cardNo;

	/**
	 * 进入时间
	 */
	@Column(name = "t.ENTER_TIME") @GridColumn(label = "vis_emp_enterTime", width = "123")
	private Date enterTime;

	/**
	 * 进入地点
	 */
	@Column(name = "t.ENTER_PLACE") @GridColumn(label = "vis_emp_entrance", width = "100")
	private String enterPlace;

	/**
	 * 离开时间
	 */
	@Column(name = "t.EXIT_TIME") @GridColumn(label = "vis_emp_exitTime", width = "123")
	private Date exitTime;

	/**
	 * 离开时间
	 */
	@Condition(value = "t.EXIT_TIME", equalTag = ">=")
	private Date startExitTime;

	/**
	 * 离开时间
	 */
	@Condition(value = "t.EXIT_TIME", equalTag = "<=")
	private Date endExitTime;

	/**
	 * 离开地点
	 */
	@Column(name = "t.EXIT_PLACE") @GridColumn(label = "vis_emp_exitPlace", width = "100")
	private String exitPlace;

	/**
	 * 携带物品（进）
	 */
	@Column(name = "t.CARRIED_GOODS_IN") @GridColumn(label = "vis_common_carriedGoodsIn", width = "120")
	private String carriedGoodsIn;

	/**
	 * 携带物品（出）
	 */
	@Column(name = "t.CARRIED_GOODS_OUT") @GridColumn(label = "vis_common_carriedGoodsOut")
	private String carriedGoodsOut;

	/**
	 * 访客id
	 */
	@Column(name = "t.VIS_EMP_ID") @GridColumn(show = false)
	private String visEmpId;

	/**
	 * 证件类型
	 */
	@Column(name = "t.VIS_EMP_CERT_TYPE") @GridColumn(show = false)
	private String visEmpCertType;

	/**
	 * 证件编号
	 */
	@Column(name = "t.VIS_EMP_CERT_NUMBER") @GridColumn(show = false)
	private String visEmpCertNumber;

	/**
	 * 联系方式
	 */
	@Column(name = "t.PHONE") @GridColumn(show = false)
	private String visEmpPhone;

	/**
	 * 邮箱
	 */
	@Column(name = "t.EMAIL")
	private String email;

	/**
	 * 被访客id
	 */
	@Column(name = "t.VISITED_EMP_ID") @GridColumn(show = false)
	private String visitedEmpId;

	/**
	 * 被访客办公电话
	 */
	@Column(name = "t.VISITED_EMP_OFFICE_PHONE") @GridColumn(show = false)
	private String visitedEmpOfficePhone;

	/**
	 * 被访客部门
	 */
	@Column(name = "t.VISITED_EMP_DEPT") @GridColumn(show = false)
	private String visitedEmpDept;

	/**
	 * 被访客部门id
	 */
	@Column(name = "t.VISITED_EMP_DEPT_ID") @GridColumn(show = false)
	private String visitedEmpDeptId;

	/**
	 * 来访者数量
	 */
	@Column(name = "t.VISITOR_COUNT") @GridColumn(show = false)
	private Integer visitorCount;

	/**
	 * 进入时拍照
	 */
	@Column(name = "t.ENTER_PHOTO") @GridColumn(show = false)
	private String enterPhoto;

	/**
	 * 离开时拍照
	 */
	@Column(name = "t.EXIT_PHOTO") @GridColumn(show = false)
	private String exitPhoto;

	/**
	 * 证件照片
	 */
	@Column(name = "t.CERT_PHOTO") @GridColumn(show = false)
	private String certPhoto;

	/**
	 * 人员签名
	 */
	@Column(name = "t.SIGNATURE_PHOTO") @GridColumn(show = false)
	private String signaturePhoto;

	/**
	 * 名片照片
	 */
	@Column(name = "t.BUSINESSCARD_PHOTO") @GridColumn(show = false)
	private String businessCardPhoto;

	/**
	 * 所属单位
	 */
	@Column(name = "t.VIS_COMPANY") @GridColumn(show = false)
	private String visCompany;

	/**
	 * 权限组使用状态
	 */
	@Column(name = "t.LEVEL_STATE") @GridColumn(show = false)
	private Short levelState;

	/**
	 * 进入开始时间
	 */
	@Column(name = "t.VALID_START_TIME") @GridColumn(show = false)
	private Date validStartTime;

	/**
	 * 进入结束时间
	 */
	@Column(name = "t.VALID_END_TIME") @GridColumn(show = false)
	private Date validEndTime;

	/**
	 * 到访编号
	 */
	@Column(name = "t.VISIT_NUMBER") @GridColumn(show = false)
	private String visitNumber;

	/**
	 * 备注
	 */
	@Column(name = "t.VIS_REMARK") @GridColumn(show = false)
	private String visRemark;

	/**
	 * 访客所属区域名
	 */
	@Column(name = "t.AREA_NAME") @GridColumn(show = false)
	private String areaName;

	/**
	 * 门禁密码
	 */
	@Column(name = "t.PERSON_PWD") @GridColumn(show = false)
	private String personPwd;

	/**
	 * 进入携带物品照片
	 */
	@Column(name = "t.ENTER_GOODS_PHOTO") @GridColumn(show = false)
	private String enterGoodsPhoto;

	/**
	 * 离开携带物品照片
	 */
	@Column(name = "t.EXIT_GOODS_PHOTO") @GridColumn(show = false)
	private String exitGoodsPhoto;

	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	/**
	 * 进入时间
	 */
	@Condition(value = "t.ENTER_TIME", equalTag = ">=")
	private Date startEnterTime;

	/**
	 * 进入时间
	 */
	@Condition(value = "t.ENTER_TIME", equalTag = "<=")
	private Date endEnterTime;

	/**
	 * 创建人名字
	 */
	@Column(name = "t.CREATER_NAME")
	private String createrName;

	/**
	 * 创建人编号
	 */
	@Column(name = "t.CREATER_CODE")
	private String createrCode;

	/**
	 * 头像
	 */
	@Column(name = "t.HEAD_PORTRAIT")
	private String headPortrait;

	/**
	 * 国籍id
	 */
	@Column(name = "t.NATIONALITY")
	private Integer nationality;

	/**
	 * 国籍
	 */
	private String nationalityStr;

	/**
	 * 更新人姓名
	 */
	@Column(name = "t.UPDATER_NAME")
	private String updaterName;

	/**
	 * 更新人编号
	 */
	@Column(name = "t.UPDATER_CODE")
	private String updaterCode;

	/**
	 * LOWER is applied to both the column and the pattern, so the match ignores case. The one {0}
	 * placeholder is used in both halves of the OR, so a single value such as "an" matches a row
	 * whose VIS_EMP_NAME contains it ("Anna") or whose VIS_EMP_LAST_NAME contains it ("Morgan").
	 */
	@Condition("(LOWER (t.VIS_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VIS_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String likeName;

	/**
	 * Same template as likeName, but on VISITED_EMP_NAME and VISITED_EMP_LAST_NAME. It lets the
	 * host's name be filtered independently of the visitor's name.
	 */
	@Condition("(LOWER (t.VISITED_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VISITED_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
	private String visitedLikeName;

	/**
	 * 性别
	 */
	@Column(name = "t.GENDER")
	private String gender;

	/**
	 * Plain column with no grid settings, like email, the creator and updater fields and tag.
	 */
	@Column(name = "t.CAR_PLATE")
	private String carPlate;

	/**
	 * 拜访状态
	 */
	@Condition(value = "t.VISIT_STATE", equalTag = "<>")
	private Short visitStateNot;

	/**
	 * 是否下发体温
	 */
	private Boolean sendTendency;

	/**
	 * 预约id
	 */
	private String visReservationId;

	/**
	 * 是否黑名单
	 */
	private String watchListType;

	/**
	 * 是否稽查名单
	 */
	private String watchListStatus;

	/**
	 * 访客体温
	 */
	@Column(name = "t.VIS_TEMPERATURE") @GridColumn(label = "vis_temperature", width = "100", showHeader = "visShowHealth")
	private String visTemperature;

	/**
	 * 接触病毒患者
	 */
	@Column(name = "t.IS_CONTACT_VIRUS") @GridColumn(label = "vis_is_contact_virus", width = "100", format = "1=common_yes,0=common_no", showHeader = "visShowHealth")
	private String isContactVirus;

	/**
	 * 是否去过病毒区域
	 */
	@Column(name = "t.IS_BEEN_VIRUS_AREA") @GridColumn(label = "vis_is_been_virus_area", width = "100", format = "1=common_yes,0=common_no", showHeader = "visShowHealth")
	private String isBeenVirusArea;

	/**
	 * 是否发热
	 */
	@Column(name = "t.IS_FEVER") @GridColumn(label = "vis_is_fever", width = "100", format = "1=common_yes,0=common_no", showHeader = "visShowHealth")
	private String isFever;


	/**
	 * 标签：一个人的不同来访历史记录的分类
	 */
	@Column(name = "t.VIS_TAG")
	private String tag;

	/**
	 * Leaves every field at its default: null for object fields and false for pushFlag. BaseItem's
	 * no-argument constructor runs implicitly.
	 */
	public VisTransactionPushRecordItem() {
	}

	/**
	 * Passes the flag to BaseItem unchanged and sets no field of this class.
	 */
	public VisTransactionPushRecordItem(Boolean equalsFlag) {
		super(equalsFlag);
	}

	public VisTransactionPushRecordItem(String id) {
		// Always passes true to BaseItem and then stores the id. So new
		// VisTransactionPushRecordItem("a1") ends up with the same flag and fields as new
		// VisTransactionPushRecordItem(true).setId("a1").
		super(true);
		this.id = id;
	}

	/**
	 * set Method
	 */
	public VisTransactionPushRecordItem setId(String id) {
		// Each setter stores its argument as given, with no null check or trimming, and returns
		// this. This allows chains such as new
		// VisTransactionPushRecordItem().setLikeName("an").setVisitStateNot((short) 1).
		this.id = id;
		return this;
	}

	public VisTransactionPushRecordItem setVisTransId(String visTransId) {
		this.visTransId = visTransId;
		return this;
	}

	public VisTransactionPushRecordItem setPushFlag(boolean pushFlag) {
		// Takes a primitive, so passing a null Boolean here throws NullPointerException when it is
		// unboxed.
		this.pushFlag = pushFlag;
		return this;
	}

	public VisTransactionPushRecordItem setAccLevelIds(String accLevelIds) {
		this.accLevelIds = accLevelIds;
		return this;
	}

	public VisTransactionPushRecordItem setVisEmpPin(String visEmpPin) {
		// The PIN column is the grid's edit column: its @GridColumn gives columnType "edit",
		// editPermission "vis:transaction:refresh" and editUrl "/visTransaction.do?edit". Changing
		// either string changes the permission or URL the grid is configured with.
		this.visEmpPin = visEmpPin;
		return this;
	}

	public VisTransactionPushRecordItem setVisEmpName(String visEmpName) {
		this.visEmpName = visEmpName;
		return this;
	}

	public VisTransactionPushRecordItem setVisEmpLastName(String visEmpLastName) {
		// Both last-name columns, for visitor and host, carry showExpression #language!='zh_CN',
		// which ties their grid columns to a language other than zh_CN. The first-name columns
		// have no such expression.
		this.visEmpLastName = visEmpLastName;
		return this;
	}

	public VisTransactionPushRecordItem setVisitReason(String visitReason) {
		this.visitReason = visitReason;
		return this;
	}

	public VisTransactionPushRecordItem setVisitedEmpPin(String visitedEmpPin) {
		this.visitedEmpPin = visitedEmpPin;
		return this;
	}

	public VisTransactionPushRecordItem setVisitedEmpName(String visitedEmpName) {
		this.visitedEmpName = visitedEmpName;
		return this;
	}

	public VisTransactionPushRecordItem setVisitedEmpLastName(String visitedEmpLastName) {
		this.visitedEmpLastName = visitedEmpLastName;
		return this;
	}

	public VisTransactionPushRecordItem setVisitState(Short visitState) {
		// The grid format maps 0, 1 and 2 to vis_record_stateIn, vis_record_stateOut and
		// vis_record_lateCheckOut. The column is also marked columnType custom with converter
		// convertVisitState. Any other Short is still stored as given.
		this.visitState = visitState;
		return this;
	}

	public VisTransactionPushRecordItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public VisTransactionPushRecordItem setEnterTime(Date enterTime) {
		// The Date setters keep the caller's Date object itself. A later setTime on that object
		// changes what the matching getter returns.
		this.enterTime = enterTime;
		return this;
	}

	public VisTransactionPushRecordItem setEnterPlace(String enterPlace) {
		this.enterPlace = enterPlace;
		return this;
	}

	public VisTransactionPushRecordItem setExitTime(Date exitTime) {
		this.exitTime = exitTime;
		return this;
	}

	public VisTransactionPushRecordItem setStartExitTime(Date startExitTime) {
		// startExitTime and endExitTime filter t.EXIT_TIME with >= and <=, so both ends are
		// inclusive: with a start of 09:00 and an end of 17:00, a record exiting at exactly 17:00
		// still matches. Both are separate from exitTime, which holds the row's own value.
		this.startExitTime = startExitTime;
		return this;
	}

	public VisTransactionPushRecordItem setEndExitTime(Date endExitTime) {
		this.endExitTime = endExitTime;
		return this;
	}

	public VisTransactionPushRecordItem setExitPlace(String exitPlace) {
		this.exitPlace = exitPlace;
		return this;
	}

	public VisTransactionPushRecordItem setCarriedGoodsIn(String carriedGoodsIn) {
		this.carriedGoodsIn = carriedGoodsIn;
		return this;
	}

	public VisTransactionPushRecordItem setCarriedGoodsOut(String carriedGoodsOut) {
		this.carriedGoodsOut = carriedGoodsOut;
		return this;
	}

	public VisTransactionPushRecordItem setVisEmpId(String visEmpId) {
		this.visEmpId = visEmpId;
		return this;
	}

	public VisTransactionPushRecordItem setVisEmpCertType(String visEmpCertType) {
		this.visEmpCertType = visEmpCertType;
		return this;
	}

	public VisTransactionPushRecordItem setVisEmpCertNumber(String visEmpCertNumber) {
		this.visEmpCertNumber = visEmpCertNumber;
		return this;
	}

	public VisTransactionPushRecordItem setVisEmpPhone(String visEmpPhone) {
		this.visEmpPhone = visEmpPhone;
		return this;
	}

	public VisTransactionPushRecordItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public VisTransactionPushRecordItem setVisitedEmpId(String visitedEmpId) {
		this.visitedEmpId = visitedEmpId;
		return this;
	}

	public VisTransactionPushRecordItem setVisitedEmpOfficePhone(String visitedEmpOfficePhone) {
		this.visitedEmpOfficePhone = visitedEmpOfficePhone;
		return this;
	}

	public VisTransactionPushRecordItem setVisitedEmpDept(String visitedEmpDept) {
		this.visitedEmpDept = visitedEmpDept;
		return this;
	}

	public VisTransactionPushRecordItem setVisitedEmpDeptId(String visitedEmpDeptId) {
		this.visitedEmpDeptId = visitedEmpDeptId;
		return this;
	}

	public VisTransactionPushRecordItem setVisitorCount(Integer visitorCount) {
		// Boxed Integer, so an unset count stays null rather than 0.
		this.visitorCount = visitorCount;
		return this;
	}

	public VisTransactionPushRecordItem setEnterPhoto(String enterPhoto) {
		this.enterPhoto = enterPhoto;
		return this;
	}

	public VisTransactionPushRecordItem setExitPhoto(String exitPhoto) {
		this.exitPhoto = exitPhoto;
		return this;
	}

	public VisTransactionPushRecordItem setCertPhoto(String certPhoto) {
		this.certPhoto = certPhoto;
		return this;
	}

	public VisTransactionPushRecordItem setSignaturePhoto(String signaturePhoto) {
		this.signaturePhoto = signaturePhoto;
		return this;
	}

	public VisTransactionPushRecordItem setBusinessCardPhoto(String businessCardPhoto) {
		this.businessCardPhoto = businessCardPhoto;
		return this;
	}

	public VisTransactionPushRecordItem setVisCompany(String visCompany) {
		this.visCompany = visCompany;
		return this;
	}

	public VisTransactionPushRecordItem setLevelState(Short levelState) {
		this.levelState = levelState;
		return this;
	}

	public VisTransactionPushRecordItem setValidStartTime(Date validStartTime) {
		// validStartTime and validEndTime are plain columns with no condition, and nothing here
		// checks that the start comes before the end.
		this.validStartTime = validStartTime;
		return this;
	}

	public VisTransactionPushRecordItem setValidEndTime(Date validEndTime) {
		this.validEndTime = validEndTime;
		return this;
	}

	public VisTransactionPushRecordItem setVisitNumber(String visitNumber) {
		this.visitNumber = visitNumber;
		return this;
	}

	public VisTransactionPushRecordItem setVisRemark(String visRemark) {
		this.visRemark = visRemark;
		return this;
	}

	public VisTransactionPushRecordItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public VisTransactionPushRecordItem setPersonPwd(String personPwd) {
		this.personPwd = personPwd;
		return this;
	}

	public VisTransactionPushRecordItem setEnterGoodsPhoto(String enterGoodsPhoto) {
		this.enterGoodsPhoto = enterGoodsPhoto;
		return this;
	}

	public VisTransactionPushRecordItem setExitGoodsPhoto(String exitGoodsPhoto) {
		this.exitGoodsPhoto = exitGoodsPhoto;
		return this;
	}

	public VisTransactionPushRecordItem setInId(String inId) {
		// Stored as one String even though the condition uses "in"; nothing here splits or checks
		// it.
		this.inId = inId;
		return this;
	}

	public VisTransactionPushRecordItem setStartEnterTime(Date startEnterTime) {
		// Same inclusive pair as the exit-time filters, but on t.ENTER_TIME. A start later than
		// the end gives a range no row can satisfy, and nothing here checks the order.
		this.startEnterTime = startEnterTime;
		return this;
	}

	public VisTransactionPushRecordItem setEndEnterTime(Date endEnterTime) {
		this.endEnterTime = endEnterTime;
		return this;
	}

	public VisTransactionPushRecordItem setCreaterName(String createrName) {
		this.createrName = createrName;
		return this;
	}

	public VisTransactionPushRecordItem setCreaterCode(String createrCode) {
		this.createrCode = createrCode;
		return this;
	}

	public VisTransactionPushRecordItem setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
		return this;
	}

	public VisTransactionPushRecordItem setNationality(Integer nationality) {
		// nationality is the Integer held in t.NATIONALITY, while nationalityStr has no annotation
		// and maps to no column. Setting one never updates the other.
		this.nationality = nationality;
		return this;
	}

	public VisTransactionPushRecordItem setNationalityStr(String nationalityStr) {
		this.nationalityStr = nationalityStr;
		return this;
	}

	public VisTransactionPushRecordItem setUpdaterName(String updaterName) {
		this.updaterName = updaterName;
		return this;
	}

	public VisTransactionPushRecordItem setUpdaterCode(String updaterCode) {
		this.updaterCode = updaterCode;
		return this;
	}

	public VisTransactionPushRecordItem setLikeName(String likeName) {
		// Takes the bare fragment; the % wrapping and lower-casing come only from the @Condition
		// template, so the caller passes "an", not "%an%".
		this.likeName = likeName;
		return this;
	}

	public VisTransactionPushRecordItem setVisitedLikeName(String visitedLikeName) {
		this.visitedLikeName = visitedLikeName;
		return this;
	}

	public VisTransactionPushRecordItem setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public VisTransactionPushRecordItem setCarPlate(String carPlate) {
		this.carPlate = carPlate;
		return this;
	}

	public VisTransactionPushRecordItem setVisitStateNot(Short visitStateNot) {
		// Filters t.VISIT_STATE with <>. For example, setting 1 keeps rows whose state is not 1,
		// the value the grid labels vis_record_stateOut. It is a separate field from visitState,
		// so a row value and an exclusion filter can coexist.
		this.visitStateNot = visitStateNot;
		return this;
	}

	public VisTransactionPushRecordItem setSendTendency(Boolean sendTendency) {
		// sendTendency, visReservationId, watchListType and watchListStatus have no @Column or
		// @Condition. They live only in this object and are tied to no t. column.
		this.sendTendency = sendTendency;
		return this;
	}

	public VisTransactionPushRecordItem setVisReservationId(String visReservationId) {
		this.visReservationId = visReservationId;
		return this;
	}

	public VisTransactionPushRecordItem setWatchListType(String watchListType) {
		this.watchListType = watchListType;
		return this;
	}

	public VisTransactionPushRecordItem setWatchListStatus(String watchListStatus) {
		this.watchListStatus = watchListStatus;
		return this;
	}

	public VisTransactionPushRecordItem setVisTemperature(String visTemperature) {
		// The temperature column and the three yes-no health columns share showHeader
		// "visShowHealth". The yes-no ones are Strings formatted with 1=common_yes and
		// 0=common_no, so a value other than "1" or "0" has no label in that format.
		this.visTemperature = visTemperature;
		return this;
	}

	public VisTransactionPushRecordItem setIsContactVirus(String isContactVirus) {
		this.isContactVirus = isContactVirus;
		return this;
	}

	public VisTransactionPushRecordItem setIsBeenVirusArea(String isBeenVirusArea) {
		this.isBeenVirusArea = isBeenVirusArea;
		return this;
	}

	public VisTransactionPushRecordItem setIsFever(String isFever) {
		this.isFever = isFever;
		return this;
	}

	public VisTransactionPushRecordItem setTag(String tag) {
		// Stored in t.VIS_TAG; it has no grid settings and no filter of its own.
		this.tag = tag;
		return this;
	}

	/**
	 * get Method
	 */
	public String getId() {
		// Each getter returns the field as stored and substitutes no default, so unset boxed
		// fields come back as null.
		return id;
	}

	public String getVisTransId() {
		return visTransId;
	}

	public boolean isPushFlag() {
		// Never null; returns false until setPushFlag(true) is called.
		return pushFlag;
	}

	public String getAccLevelIds() {
		return accLevelIds;
	}

	public String getVisEmpPin() {
		return visEmpPin;
	}

	public String getVisEmpName() {
		return visEmpName;
	}

	public String getVisEmpLastName() {
		return visEmpLastName;
	}

	public String getVisitReason() {
		return visitReason;
	}

	public String getVisitedEmpPin() {
		return visitedEmpPin;
	}

	public String getVisitedEmpName() {
		return visitedEmpName;
	}

	public String getVisitedEmpLastName() {
		return visitedEmpLastName;
	}

	public Short getVisitState() {
		return visitState;
	}

	public String getCardNo() {
		return cardNo;
	}

	public Date getEnterTime() {
		// Returns the same Date instance that was set, not a copy, so a caller that mutates it
		// also changes this object's value.
		return enterTime;
	}

	public String getEnterPlace() {
		return enterPlace;
	}

	public Date getExitTime() {
		return exitTime;
	}

	public Date getStartExitTime() {
		// Returns the filter bound, not a row value; for the row's own exit time use getExitTime.
		return startExitTime;
	}

	public Date getEndExitTime() {
		return endExitTime;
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

	public String getVisEmpCertType() {
		return visEmpCertType;
	}

	public String getVisEmpCertNumber() {
		return visEmpCertNumber;
	}

	public String getVisEmpPhone() {
		return visEmpPhone;
	}

	public String getEmail() {
		return email;
	}

	public String getVisitedEmpId() {
		return visitedEmpId;
	}

	public String getVisitedEmpOfficePhone() {
		return visitedEmpOfficePhone;
	}

	public String getVisitedEmpDept() {
		return visitedEmpDept;
	}

	public String getVisitedEmpDeptId() {
		return visitedEmpDeptId;
	}

	public Integer getVisitorCount() {
		return visitorCount;
	}

	public String getEnterPhoto() {
		return enterPhoto;
	}

	public String getExitPhoto() {
		return exitPhoto;
	}

	public String getCertPhoto() {
		return certPhoto;
	}

	public String getSignaturePhoto() {
		return signaturePhoto;
	}

	public String getBusinessCardPhoto() {
		return businessCardPhoto;
	}

	public String getVisCompany() {
		return visCompany;
	}

	public Short getLevelState() {
		return levelState;
	}

	public Date getValidStartTime() {
		return validStartTime;
	}

	public Date getValidEndTime() {
		return validEndTime;
	}

	public String getVisitNumber() {
		return visitNumber;
	}

	public String getVisRemark() {
		return visRemark;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getPersonPwd() {
		return personPwd;
	}

	public String getEnterGoodsPhoto() {
		return enterGoodsPhoto;
	}

	public String getExitGoodsPhoto() {
		return exitGoodsPhoto;
	}

	public String getInId() {
		return inId;
	}

	public Date getStartEnterTime() {
		return startEnterTime;
	}

	public Date getEndEnterTime() {
		return endEnterTime;
	}

	public String getCreaterName() {
		return createrName;
	}

	public String getCreaterCode() {
		return createrCode;
	}

	public String getHeadPortrait() {
		return headPortrait;
	}

	public Integer getNationality() {
		return nationality;
	}

	public String getNationalityStr() {
		return nationalityStr;
	}

	public String getUpdaterName() {
		return updaterName;
	}

	public String getUpdaterCode() {
		return updaterCode;
	}

	public String getLikeName() {
		// Returns the raw fragment exactly as set, without the % wrapping the condition adds.
		return likeName;
	}

	public String getVisitedLikeName() {
		return visitedLikeName;
	}

	public String getGender() {
		return gender;
	}

	public String getCarPlate() {
		return carPlate;
	}

	public Short getVisitStateNot() {
		// Returns the excluded state, not the row's state; the row's state comes from
		// getVisitState.
		return visitStateNot;
	}

	public Boolean getSendTendency() {
		// Boxed Boolean, so it has three states: null when never set, true or false.
		return sendTendency;
	}

	public String getVisReservationId() {
		return visReservationId;
	}

	public String getWatchListType() {
		return watchListType;
	}

	public String getWatchListStatus() {
		return watchListStatus;
	}

	public String getVisTemperature() {
		return visTemperature;
	}

	public String getIsContactVirus() {
		return isContactVirus;
	}

	public String getIsBeenVirusArea() {
		return isBeenVirusArea;
	}

	public String getIsFever() {
		return isFever;
	}

	public String getTag() {
		// Returns the t.VIS_TAG value as stored, or null when it was never set.
		return tag;
	}
}
