/*
 * Describes one row of the POS_TRANSACTION_BAK table, aliased t, along with the filters a query
 * over that table can take. Rows are ordered by t.POS_TIME, newest first. Each @Column field names
 * the SQL column it is read from. Its @GridColumn gives the grid's label key, width and
 * visibility, and may add a code-to-label format or encryption settings. The @Condition fields
 * hold no row data: each is a filter value tied to a SQL fragment on t. Callers fill an instance
 * through chainable setters, and toString prints every field.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * <p>
 * POS_TRANSACTION_BAK表对应的Item类，为POS_TRANSACTION_BAK表中所有用于查询的字段
 * </p>
 *
 */
@From(after = "POS_TRANSACTION_BAK t")
@OrderBy(after = "t.POS_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 600, winHeight = 350)
public class PosTransactionBakItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(width = "40", sort = "na", checkbox = true)
	private String id;

	/**
	 * Hidden in the grid; the visible person columns are pin, name and last name.
	 */
	@Column(name = "t.PERSON_ID")
	@GridColumn(label = "pos_card_personNum", show = false)
	private String personId;

	/**
	 * The grid's encryption mode for the pin comes from the pers.pin.encryptMode placeholder,
	 * behind permission pos:pin:encryptProp. This is the only column in the item that sets i18n =
	 * true.
	 */
	@Column(name = "t.PERSON_PIN")
	@GridColumn(encryptMode = "${pers.pin.encryptMode}", label = "pers_person_pin", width = "100", permission = "pos:pin:encryptProp", i18n = true)
	private String personPin;

	/**
	 * Uses the same permission, pos:name:encryptProp, as personLastName, so one grant governs both
	 * name parts.
	 */
	@Column(name = "t.PERSON_NAME")
	@GridColumn(encryptMode = "${pers.name.encryptMode}", label = "pers_person_name", width = "100", permission = "pos:name:encryptProp")
	private String personName;

	/**
	 * The showExpression hides this column when the language is zh_CN, so a language of en_US
	 * shows it.
	 */
	@Column(name = "t.PERSON_LAST_NAME")
	@GridColumn(encryptMode = "${pers.lastName.encryptMode}", label = "pers_person_lastName", permission = "pos:name:encryptProp", showExpression = "#language!='zh_CN'", width = "80")
	private String personLastName;

	/**
	 * Held as a String although its format keys are numbers. A stored "3" shows as label key
	 * pos_op_lostCard. A code missing from the list, such as 2, has no mapping in this format.
	 */
	@Column(name = "t.CARD_STATUS")
	@GridColumn(label = "pos_card_cardStatus", format = "1=pos_card_valid,3=pos_op_lostCard,4=pos_card_pastDue,5=pos_card_stopUse", width = "85")
	private String cardStatus;

	/**
	 * Hidden, yet it is the column both department filters, inDeptId and userId, compare against.
	 */
	@Column(name = "t.DEPT_ID")
	@GridColumn(label = "pos_transaction_deptId", show = false)
	private String deptId;

	@Column(name = "t.DEPT_CODE")
	@GridColumn(label = "pos_card_deptNum", width = "125")
	private String deptCode;

	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "pos_card_deptName", width = "110")
	private String deptName;

	@Column(name = "t.CARD", encryptConverter = true)
	@GridColumn(encryptMode = "${pers.lastName.encryptMode}", encryptProp = "${pers.lastName.encryptProp}", label = "pos_transaction_card", show = false)
	private String card;

	/**
	 * An Integer account number, unlike card, which is a String.
	 */
	@Column(name = "t.SYS_CARD_NO")
	@GridColumn(label = "pos_card_accountNum", width = "90")
	private Integer sysCardNo;

	/**
	 * Holds an integer code, not text. The format shows 6 as pos_consumerList_consumption, 8 as
	 * pos_cus_supply, and so on up to 11 as pos_consumerList_accounting.
	 */
	@Column(name = "t.TYPE_NAME")
	@GridColumn(label = "pos_card_typeName", format = "6=pos_consumerList_consumption,8=pos_cus_supply,9=pos_consumerList_correction,10=pos_consumerList_theTime,11=pos_consumerList_accounting", width = "80")
	private Integer typeName;

	/**
	 * The format "0=0.0" shows a stored zero as 0.0. subMoney, balance and subBalance carry the
	 * same format.
	 */
	@Column(name = "t.MONEY")
	@GridColumn(format = "0=0.0", label = "pos_cus_money", width = "160")
	private Double money;

	@Column(name = "t.SUBMONEY")
	@GridColumn(format = "0=0.0", label = "pos_card_subMoney", width = "88")
	private Double subMoney;

	@Column(name = "t.BALANCE")
	@GridColumn(format = "0=0.0", label = "pos_card_blance", width = "60")
	private Double balance;

	@Column(name = "t.SUBBALANCE")
	@GridColumn(format = "0=0.0", label = "pos_card_subBlance", width = "88")
	private Double subBalance;

	/**
	 * Mode code shown through labels for 1 to 10, so 4 appears as pos_dev_timesMode and 8 as
	 * pos_manual_consumption.
	 */
	@Column(name = "t.POS_MODEL")
	@GridColumn(format = "1=pos_dev_fixMode,2=pos_dev_amountMode,3=pos_dev_keyValueMode,4=pos_dev_timesMode,5=pos_dev_storeMode,6=pos_dev_timingMode,7=pos_dev_accountingMode,8=pos_manual_consumption,9=pos_device_error_correction,10=pos_dev_systemError", label = "pos_consumerList_consumType", width = "120")
	private Integer posModel;

	/**
	 * The dining-hall id and code are hidden; only hallingName below is shown.
	 */
	@Column(name = "t.HALLING_ID")
	@GridColumn(label = "pos_transaction_hallingId", show = false)
	private String hallingId;

	@Column(name = "t.HALLING_CODE")
	@GridColumn(label = "pos_transaction_hallingCode", show = false)
	private String hallingCode;

	@Column(name = "t.HALLING_NAME")
	@GridColumn(label = "pos_diningHall_name", width = "110")
	private String hallingName;

	/**
	 * All three meal fields are hidden. The full constructor does not set them, so they are filled
	 * only through their setters.
	 */
	@Column(name = "t.MEAL_ID")
	@GridColumn(label = "pos_transaction_posMeal", show = false)
	private String mealId;

	@Column(name = "t.MEAL_CODE")
	@GridColumn(label = "pos_meal_code", show = false)
	private String mealCode;

	@Column(name = "t.MEAL_NAME")
	@GridColumn(label = "pos_meal_name", show = false, width = "80")
	private String mealName;

	@Column(name = "t.DEV_SN")
	@GridColumn(label = "common_dev_sn", width = "100")
	private String devSn;

	/**
	 * Device-side serial number, kept apart from cardSerialNum below.
	 */
	@Column(name = "t.DEV_SERIAL_NUM")
	@GridColumn(label = "pos_card_serialnum", width = "120")
	private Integer devSerialNum;

	@Column(name = "t.CARD_SERIAL_NUM")
	@GridColumn(label = "pos_card_cardSerial", width = "130")
	private Integer cardSerialNum;

	@Column(name = "t.POS_TIME", equalTag = "=")
	@GridColumn(label = "pos_cus_time", width = "150")
	private Date posTime;

	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "pos_card_creatTime", width = "150")
	private Date createTime;

	@Column(name = "t.CREATER_NAME")
	@GridColumn(label = "pos_card_changeOperator", width = "70")
	private String createrName;

	/**
	 * Source code of the record: 1 shows as pos_device_upload, 2 as pos_system_add and 3 as
	 * pos_error_correction_compensation.
	 */
	@Column(name = "t.LOG_FLAG")
	@GridColumn(format = "1=pos_device_upload,2=pos_system_add,3=pos_error_correction_compensation", label = "pos_card_logFlag")
	private Integer logFlag;

	/**
	 * Hidden, and reuses logFlag's label key pos_card_logFlag.
	 */
	@Column(name = "t.RECORD_TYPE")
	@GridColumn(label = "pos_card_logFlag", show = false, width = "100")
	private Integer recordType;

	/**
	 * A boxed Boolean, so an unset value (null) stays distinct from false.
	 */
	@Column(name = "t.IS_EXCEPTION")
	@GridColumn(label = "pos_transaction_isException", show = false)
	private Boolean isException;

	/**
	 * Hidden in the grid, but it is still read from t.UNIQUE_KEY and printed by toString.
	 */
	@Column(name = "t.UNIQUE_KEY")
	@GridColumn(label = "pos_transaction_uniqueKey", show = false)
	private String uniqueKey;

	/**
	 * Lower end of the POS_TIME range. It compares with >=, so the bound itself is included, and
	 * toDate = true marks the string for conversion to a date.
	 */
	@Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
	private String startDatetimeBegin;

	/**
	 * Upper end of the same range, compared with <=. A row whose POS_TIME equals this value is
	 * therefore included.
	 */
	@Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
	private String startDatetimeEnd;

	/**
	 * Hidden, and shares label key common_dev_sn with devSn.
	 */
	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_sn", width = "100", show = false)
	private String devAlias;

	/**
	 * Compared with "in" against t.DEPT_ID, so it carries a set of department ids rather than one
	 * id.
	 */
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;

	/**
	 * Case-insensitive substring match on either name part, because both sides pass through LOWER.
	 * For example "ab" matches a PERSON_NAME of "xAByz", and so does a PERSON_LAST_NAME of "ab"
	 * alone. {0} marks where this field's value goes, once for each name part.
	 */
	@Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;

	/**
	 * Keeps only rows whose department appears in AUTH_USER_DEPT for the given user id. This field
	 * holds a user id, not a value from the transaction row.
	 */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
	private String userId;

	/**
	 * Leaves every field null.
	 */
	public PosTransactionBakItem() {
	}

	/**
	 * Hands the equals flag straight to BaseItem.
	 */
	public PosTransactionBakItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Passes true to BaseItem, as new PosTransactionBakItem(true) would, then stores the id.
	 */
	public PosTransactionBakItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Sets 28 fields in parameter order, which differs from declaration order: for example
	 * hallingId comes before card here. subMoney, subBalance, the three meal fields, devAlias and
	 * every filter field stay null. With no explicit super call, BaseItem's no-argument
	 * constructor runs.
	 */
	public PosTransactionBakItem(String id, String personId, String personPin, String personName, String personLastName, String deptId, String deptCode, String deptName, String hallingId, String hallingCode, String hallingName, String card, Integer cardSerialNum, String cardStatus, Integer sysCardNo, String devSn, Integer devSerialNum, Date posTime, Date createTime, Double money, Double balance, Integer typeName, Integer posModel, String createrName, Integer logFlag, Integer recordType, Boolean isException, String uniqueKey) {
		this.id = id;
		this.personId = personId;
		this.personPin = personPin;
		this.personName = personName;
		this.personLastName = personLastName;
		this.deptId = deptId;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.hallingId = hallingId;
		this.hallingCode = hallingCode;
		this.hallingName = hallingName;
		this.card = card;
		this.cardSerialNum = cardSerialNum;
		this.cardStatus = cardStatus;
		this.sysCardNo = sysCardNo;
		this.devSn = devSn;
		this.devSerialNum = devSerialNum;
		this.posTime = posTime;
		this.createTime = createTime;
		this.money = money;
		this.balance = balance;
		this.typeName = typeName;
		this.posModel = posModel;
		this.createrName = createrName;
		this.logFlag = logFlag;
		this.recordType = recordType;
		this.isException = isException;
		this.uniqueKey = uniqueKey;
	}

	/**
	 * Getters return the stored value unchanged, null included.
	 */
	public String getId() {
		return this.id;
	}

	public String getPersonId() {
		return this.personId;
	}

	public String getPersonPin() {
		return this.personPin;
	}

	public String getPersonName() {
		return this.personName;
	}

	public String getPersonLastName() {
		return this.personLastName;
	}

	public String getCardStatus() {
		return this.cardStatus;
	}

	public String getDeptId() {
		return this.deptId;
	}

	public String getDeptCode() {
		return this.deptCode;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public String getCard() {
		return this.card;
	}

	public Integer getSysCardNo() {
		return this.sysCardNo;
	}

	public Integer getTypeName() {
		return this.typeName;
	}

	public Double getMoney() {
		return this.money;
	}

	public Double getSubMoney() {
		return this.subMoney;
	}

	public Double getBalance() {
		return this.balance;
	}

	public Double getSubBalance() {
		return this.subBalance;
	}

	public Integer getPosModel() {
		return this.posModel;
	}

	public String getHallingId() {
		return this.hallingId;
	}

	public String getHallingCode() {
		return this.hallingCode;
	}

	public String getHallingName() {
		return this.hallingName;
	}

	public String getMealId() {
		return this.mealId;
	}

	public String getMealCode() {
		return this.mealCode;
	}

	public String getMealName() {
		return this.mealName;
	}

	public String getDevSn() {
		return this.devSn;
	}

	public Integer getDevSerialNum() {
		return this.devSerialNum;
	}

	public Integer getCardSerialNum() {
		return this.cardSerialNum;
	}

	/**
	 * posTime is returned as the same Date object that is held, not a copy.
	 */
	public Date getPosTime() {
		return this.posTime;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public String getCreaterName() {
		return this.createrName;
	}

	public Integer getLogFlag() {
		return this.logFlag;
	}

	public Integer getRecordType() {
		return this.recordType;
	}

	public Boolean getIsException() {
		return this.isException;
	}

	public String getUniqueKey() {
		return this.uniqueKey;
	}

	public String getStartDatetimeBegin() {
		return this.startDatetimeBegin;
	}

	public String getStartDatetimeEnd() {
		return this.startDatetimeEnd;
	}

	public String getDevAlias() {
		return this.devAlias;
	}

	public String getInDeptId() {
		return this.inDeptId;
	}

	public String getLikeName() {
		return this.likeName;
	}

	public String getUserId() {
		return this.userId;
	}

	/**
	 * Each setter returns this so calls chain, as in new
	 * PosTransactionBakItem().setDeptId(d).setLogFlag(1).
	 */
	public PosTransactionBakItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosTransactionBakItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosTransactionBakItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosTransactionBakItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosTransactionBakItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PosTransactionBakItem setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
		return this;
	}

	public PosTransactionBakItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public PosTransactionBakItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public PosTransactionBakItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosTransactionBakItem setCard(String card) {
		this.card = card;
		return this;
	}

	public PosTransactionBakItem setSysCardNo(Integer sysCardNo) {
		this.sysCardNo = sysCardNo;
		return this;
	}

	public PosTransactionBakItem setTypeName(Integer typeName) {
		this.typeName = typeName;
		return this;
	}

	/**
	 * money and the other amount setters take boxed Doubles, so null is accepted and kept.
	 */
	public PosTransactionBakItem setMoney(Double money) {
		this.money = money;
		return this;
	}

	public PosTransactionBakItem setSubMoney(Double subMoney) {
		this.subMoney = subMoney;
		return this;
	}

	public PosTransactionBakItem setBalance(Double balance) {
		this.balance = balance;
		return this;
	}

	public PosTransactionBakItem setSubBalance(Double subBalance) {
		this.subBalance = subBalance;
		return this;
	}

	public PosTransactionBakItem setPosModel(Integer posModel) {
		this.posModel = posModel;
		return this;
	}

	public PosTransactionBakItem setHallingId(String hallingId) {
		this.hallingId = hallingId;
		return this;
	}

	public PosTransactionBakItem setHallingCode(String hallingCode) {
		this.hallingCode = hallingCode;
		return this;
	}

	public PosTransactionBakItem setHallingName(String hallingName) {
		this.hallingName = hallingName;
		return this;
	}

	public PosTransactionBakItem setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

	public PosTransactionBakItem setMealCode(String mealCode) {
		this.mealCode = mealCode;
		return this;
	}

	public PosTransactionBakItem setMealName(String mealName) {
		this.mealName = mealName;
		return this;
	}

	public PosTransactionBakItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public PosTransactionBakItem setDevSerialNum(Integer devSerialNum) {
		this.devSerialNum = devSerialNum;
		return this;
	}

	public PosTransactionBakItem setCardSerialNum(Integer cardSerialNum) {
		this.cardSerialNum = cardSerialNum;
		return this;
	}

	/**
	 * Stores the caller's Date reference as is.
	 */
	public PosTransactionBakItem setPosTime(Date posTime) {
		this.posTime = posTime;
		return this;
	}

	public PosTransactionBakItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public PosTransactionBakItem setCreaterName(String createrName) {
		this.createrName = createrName;
		return this;
	}

	public PosTransactionBakItem setLogFlag(Integer logFlag) {
		this.logFlag = logFlag;
		return this;
	}

	public PosTransactionBakItem setRecordType(Integer recordType) {
		this.recordType = recordType;
		return this;
	}

	public PosTransactionBakItem setIsException(Boolean isException) {
		this.isException = isException;
		return this;
	}

	public PosTransactionBakItem setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
		return this;
	}

	/**
	 * Setters from here on fill filter values and leave row data untouched. The two datetime
	 * bounds take strings, not Dates.
	 */
	public PosTransactionBakItem setStartDatetimeBegin(String startDatetimeBegin) {
		this.startDatetimeBegin = startDatetimeBegin;
		return this;
	}

	public PosTransactionBakItem setStartDatetimeEnd(String startDatetimeEnd) {
		this.startDatetimeEnd = startDatetimeEnd;
		return this;
	}

	public PosTransactionBakItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	/**
	 * For the "in" condition on t.DEPT_ID; the string carries the department ids to match.
	 */
	public PosTransactionBakItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	/**
	 * The value is matched as a substring of either name part, in any letter case.
	 */
	public PosTransactionBakItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	/**
	 * The id is checked against AUTH_USER_DEPT, not against any column of the transaction row.
	 */
	public PosTransactionBakItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text through the getters and covers every instance field, filter fields
		// included. Fields that are unset print as "null", and names, pin and card appear as
		// stored.
		return "PosTransactionBakItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", cardStatus=" + this.getCardStatus() + ", deptId=" + this.getDeptId() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", card=" + this.getCard() + ", sysCardNo=" + this.getSysCardNo() + ", typeName=" + this.getTypeName() + ", money=" + this.getMoney() + ", subMoney=" + this.getSubMoney() + ", balance=" + this.getBalance() + ", subBalance=" + this.getSubBalance() + ", posModel=" + this.getPosModel() + ", hallingId=" + this.getHallingId() + ", hallingCode=" + this.getHallingCode() + ", hallingName=" + this.getHallingName() + ", mealId=" + this.getMealId() + ", mealCode=" + this.getMealCode() + ", mealName=" + this.getMealName() + ", devSn=" + this.getDevSn() + ", devSerialNum=" + this.getDevSerialNum() + ", cardSerialNum=" + this.getCardSerialNum() + ", posTime=" + this.getPosTime() + ", createTime=" + this.getCreateTime() + ", createrName=" + this.getCreaterName() + ", logFlag=" + this.getLogFlag() + ", recordType=" + this.getRecordType() + ", isException=" + this.getIsException() + ", uniqueKey=" + this.getUniqueKey() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", devAlias=" + this.getDevAlias() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ", userId=" + this.getUserId() + ")";
	}
}
