/*
 * Describes one consumption transaction row for listing and export. The class annotations select
 * from POSID_TRANSACTION aliased t and sort by t.POS_TIME descending, so the newest records come
 * first. Each field's @Column ties it to a t.* column. Its @GridColumn sets a label key, width and
 * visibility and, for integer codes, a format map from code to label key. Fields with @Condition
 * instead of @Column act as filters: two inclusive POS_TIME bounds, a department IN list and a
 * case-insensitive name search. Setters return this, so filter values and row values can be
 * chained on one instance.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * <p>Title: 消费信息</p>
 * <p>(实体,消费信息,用于导出)
 */
@From(after = "POSID_TRANSACTION t")
@OrderBy(after = "t.POS_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 350, winWidth = 600)
public class PosIDTransactionExportItem extends BaseItem {
	
	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	// 消费信息主键ID 01
	@Column(name = "t.ID")
	@GridColumn(checkbox = true,width = "40", sort = "na")
	private String id;
	// 人员ID，隐藏显示字段 02
	@Column(name = "t.PERSON_ID")
	@GridColumn(label = "posid_card_personNum", show = false)
	private String personId;
	// 人员编号 03
	@Column(name = "t.PERSON_PIN")
	@GridColumn(label = "pers_person_pin",width = "100", i18n = true)
	private String personPin;
	// 人员姓名 04
	@Column(name = "t.PERSON_NAME")
	@GridColumn(label = "pers_person_name",width = "100")
	private String personName;
	// 人员姓氏 05
	@Column(name = "t.PERSON_LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "80",showExpression = "#language!='zh_CN'")
	private String personLastName;
	// 账户类型 06
	@GridColumn(label = "posid_leftMenu_icCard",width="90")
	private String accountKindName;
	// 账户号码 07
	@Column(name = "t.ACCOUNT_NO")
	@GridColumn(label = "posid_card_accountNum",width="90")
	private String accountNo;
	// 交易行为类型 08
	@Column(name = "t.TYPE_NAME")
	@GridColumn(label = "posid_card_typeName",width="80",
			format = "6=posid_common_consumption,8=posid_cus_supply,9=posid_consumerList_correction,10=posid_consumerList_theTime,"
					+ "11=posid_consumerList_accounting,12=posid_manual_log_flag_offline_consume,13=posid_orderMeal_cancel")
	private Integer typeName;
	// 刷卡金额 09
	@Column(name = "t.MONEY")
	@GridColumn(label = "posid_cus_money",width="100", columnType = "custom")
	private Double money;
	// 交易钱包现金 10
	@Column(name = "t.MONEY_WALLET_MONEY")
	@GridColumn(label = "posid_cus_money_wallet",width="120",columnType = "custom", convert = "convertFen2Yuan")
	private Double moneyWalletMoney;
	// 交易补助钱包金额 11
	@Column(name = "t.ALLOWANCE_WALLET_MONEY")
	@GridColumn(label = "posid_cus_allowance_wallet",width="120",columnType = "custom", convert = "convertFen2Yuan")
	private Double allowanceWalletMoney;
	// 交易微信钱包金额 12
	@Column(name = "t.WX_PAY_MONEY")
	@GridColumn(label = "posid_cus_wechat_wallet",width="120",columnType = "custom", convert = "convertFen2Yuan",showExpression = "#language=='zh_CN'")
	private Double wxPayMoney;
	// 交易支付宝消费金额 13
	@Column(name = "t.ALI_PAY_MONEY")
	@GridColumn(label = "posid_ali_wallet_consume_money",width="130",columnType = "custom", convert = "convertFen2Yuan",showExpression = "#language=='zh_CN'")
	private Double aliPayMoney;
	// 卡当前余额 14
	@Column(name = "t.BALANCE")
	@GridColumn(label = "posid_account_balance",width="100", columnType = "custom")
	private Double balance;
	// 卡当前现金余额 15
	@Column(name = "t.MONEY_WALLET")
	@GridColumn(label = "posid_account_money_wallet", columnType = "custom", show = true)
	private Double moneyWallet;
	// 卡当前补助余额 16
	@Column(name = "t.ALLOWANCE_WALLET")
	@GridColumn(label = "posid_account_allowance_wallet", columnType = "custom", show = true)
	private Double allowanceWallet;
	// 消费类型 17
	@Column(name = "t.POS_MODEL", equalTag = "=")
	@GridColumn(label = "posid_consumerList_consumType",width="120", format = "1=posid_dev_fixMode,2=posid_dev_amountMode,3=posid_dev_keyValueMode,"
			+"4=posid_dev_timesMode,5=posid_dev_storeMode,6=posid_dev_timingMode,7=posid_dev_accountingMode,8=posid_leftMenu_handConsume,"
			+"9=posid_device_error_correction,10=posid_dev_systemError,11=posid_dev_order,12=posid_dev_intelligence")
	private Integer posModel;
	// 折扣比例 18
	@Column(name = "t.DISCOUNT")
	@GridColumn(label = "posid_iccard_discount",width="85")
	private Integer discount;
	// 折扣金额 19
	@Column(name = "t.DISCOUNT_MONEY")
	@GridColumn(label = "posid_consume_discount_money",columnType = "custom", convert = "convertFen2Yuan")
	private Double discountMoney;
	// 消费顺序 20
	@Column(name = "t.CONSUME_ORDER")
	@GridColumn(label = "posid_consume_order",width="120",format = "0=posid_system_onlyCash,1=posid_system_onlySubsidy,2=posid_system_firstCash,"
			+"3=posid_system_firstSubsidy,4=posid_system_onlyWechat,5=posid_system_firstCash_secondWechat,6=posid_system_firstCash_laseWechat,"
			+"7=posid_system_firstSubsidy_laseWechat,8=posid_system_onlyAli,9=posid_system_firstCash_secondAli,10=posid_system_firstCash_laseAli,"
			+"11=posid_system_firstSubsidy_laseAli,12=posid_system_firstSubsidy_secondAli")
	private Integer consumeOrder;
	// 部门id，隐藏显示字段 21
	@Column(name = "t.DEPT_ID")
	@GridColumn(label = "posid_transaction_deptId", show = false)
	private String deptId;
	// 部门号码 22
	@Column(name = "t.DEPT_CODE")
	@GridColumn(label = "posid_card_deptNum", width = "125")
	private String deptCode;
	// 部门名称 23
	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "posid_card_deptName", width = "110")
	private String deptName;
	// 餐厅ID，不显示 24
	@Column(name = "t.HALLING_ID")
	@GridColumn(label = "posid_transaction_hallingId", show = false)
	private String hallingId;
	// 餐厅编码 25
	@Column(name = "t.HALLING_CODE")
	@GridColumn(label = "posid_transaction_hallingCode", show = false)
	private String hallingCode;
	// 食堂名称 26
	@Column(name = "t.HALLING_NAME")
	@GridColumn(label = "posid_diningHall_name", width = "110")
	private String hallingName;
	// 餐次ID，不显示 27
	@Column(name = "t.MEAL_ID", equalTag = "=")
	@GridColumn(label = "posid_transaction_posMeal", show = false)
	private String mealId;
	// 餐次编码 28
	@Column(name = "t.MEAL_CODE")
	@GridColumn(label = "posid_meal_code", show = false)
	private String mealCode;
	// 餐次名称 29
	@Column(name = "t.MEAL_NAME")
	@GridColumn(label = "posid_meal_name", width = "80")
	private String mealName;
	// 设备序列号 30
	@Column(name = "t.DEV_SN")
	@GridColumn(label = "common_dev_sn", width = "100")
	private String devSn;
	// 账户序列号 31
	@Column(name = "t.ACCOUNT_SERIAL")
	@GridColumn(label = "posid_card_cardSerial", width = "130")
	private Integer accountSerial;
	// 卡号 32
	@Column(name = "t.CARD_NO", encryptConverter = true)
	@GridColumn(label = "posid_card_cardNo", width = "100", permission = "posid:cardNo:encryptProp",encryptMode="${pers.cardNo.encryptMode}")
	private String cardNo;
	// 消费抓拍图片，不导出 33
	@Column(name = "t.POS_FACE_IMG")
	@GridColumn(label = "posid_face_img", columnType = "custom",convert="changePic", align = "center", width = "100", isExportExcel = false)
	private String posFaceImg;
	// 消费时间 34
	@Column(name = "t.POS_TIME")
	@GridColumn(label = "posid_cus_time", width = "150")
	private Date posTime;
	// 上传时间 36
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "posid_common_upload_time", width = "150")
	private Date createTime;
	// 操作员 37
	@Column(name = "t.CREATER_CODE")
	@GridColumn(label = "posid_card_changeOperator",width = "70")
	private String createrName;
	// 记录标识 38
	@Column(name = "t.LOG_FLAG")
	@GridColumn(label = "posid_card_logFlag", format = "1=posid_device_upload,2=posid_system_add,3=posid_error_correction_compensation,4=posid_manual_log_flag_wechat,"
								+ "5=posid_manual_log_flag_alipay,6=posid_manual_log_flag_offline_consume")
	private Integer logFlag;
	// 是否为异常,隐藏显示字段 39
	@Column(name = "t.IS_EXCEPTION")
	@GridColumn(label = "posid_transaction_isException", show = false)
	private Boolean isException;

	//开始消费时间 晚于
	@Condition(value="t.POS_TIME",equalTag=">=",toDate=true)
	private String startDatetimeBegin;
	//开始消费时间 早于
	@Condition(value="t.POS_TIME",equalTag="<=",toDate=true)
	private String startDatetimeEnd;

	//消费机构名称
	@Column(name = "t.DEV_ALIAS")
	@GridColumn(label = "common_dev_sn", width = "100",show = false)
	private String devAlias;


	//特殊过滤条件,人员所属dept list
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;

	/**
	 * The search text fills both {0} slots, wrapped in % on each side, and both sides are
	 * lowercased. This makes the match a case-insensitive substring test on first name or last
	 * name. For example, likeName "an" matches a PERSON_NAME of "Anna" or a PERSON_LAST_NAME of
	 * "Chan".
	 */
	@Condition(value="(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;


	// Constructors

	/** default constructor */
	public PosIDTransactionExportItem() {
	}

	/** minimal constructor */
	public PosIDTransactionExportItem(Boolean vt) {
		// Hands the flag straight to BaseItem; its meaning is defined there, not here.
		super(vt);
	}
	
	/** minimal constructor */
	public PosIDTransactionExportItem(String id) {
		// Uses the same base flag as calling the Boolean constructor with true, then sets only the
		// key, so every other field starts null.
		super(true);
		this.id = id;
	}
	
	/**
	 * Copies only the values that have a matching field here. accountKindName, the wallet split
	 * amounts, wallet balances, discount fields, consumeOrder, meal fields, cardNo, posFaceImg and
	 * all filter fields stay null until their setters are called.
	 */
	public PosIDTransactionExportItem(String id, String personId, String personPin, String personName, String personLastName, String deptId, String deptCode, String deptName, String hallingId, String hallingCode, String hallingName, Integer accountSerial, String cardStatus, String accountNo, String devSn, Date posTime, Date createTime, Double money, Double balance, Integer typeName, Integer posModel, String createrName, Integer logFlag, Integer recordType, Boolean isException, String uniqueKey) {
		// Calls BaseItem's no-argument constructor, unlike the two shorter constructors, which
		// pass an explicit flag.
		super();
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
		this.accountSerial = accountSerial;
		this.accountNo = accountNo;
		this.devSn = devSn;
		this.posTime = posTime;
		this.createTime = createTime;
		this.money = money;
		this.balance = balance;
		this.typeName = typeName;
		this.posModel = posModel;
		this.createrName = createrName;
		this.logFlag = logFlag;
		this.isException = isException;
	}

	// Property accessors

	public String getId() {
		// Key of the row; GridConfig names "id" as the id field and its column is the checkbox
		// column with sorting set to "na".
		return this.id;
	}
	
	
	public String getPersonId() {
		// Read from a hidden column (show = false), so it is available to code but not displayed
		// in the grid.
		return personId;
	}

	public String getPersonPin() {
		return this.personPin;
	}

	public String getPersonName() {
		return this.personName;
	}

	public String getPersonLastName() {
		// Its grid column shows only when the #language expression is not zh_CN. The WeChat and
		// Alipay amount columns use the opposite test.
		return  this.personLastName;
	}

	public String getAccountKindName() {
		// This field has no @Column, so nothing in this class ties it to a POSID_TRANSACTION
		// column; its value comes only through setAccountKindName.
		return this.accountKindName;
	}
	
	public String getAccountNo() {
		return this.accountNo;
	}

	public Integer getTypeName() {
		// Returns the raw integer code, not a text name. The grid's format map turns codes 6 and 8
		// to 13 into label keys; for example, 9 becomes posid_consumerList_correction. Codes
		// outside that list, such as 7, have no entry there.
		return this.typeName;
	}

	public Double getMoney() {
		// Returns the value exactly as stored; no unit change happens in this getter. Unlike the
		// wallet split amounts, its column names no convert function.
		return this.money;
	}

	public Double getMoneyWalletMoney() {
		// Returns the stored value unchanged; the convertFen2Yuan named on its grid column is not
		// applied by this getter.
		return moneyWalletMoney;
	}

	public Double getAllowanceWalletMoney() {
		return allowanceWalletMoney;
	}
	
	public Double getWxPayMoney() {
		return wxPayMoney;
	}

	public Double getAliPayMoney() {
		return aliPayMoney;
	}

	public Double getBalance() {
		// Like money, this column is marked custom but names no convert function, so the grid gets
		// the stored value as is.
		return this.balance;
	}

	public Double getMoneyWallet() {
		return this.moneyWallet;
	}

	public Double getAllowanceWallet() {
		return allowanceWallet;
	}
	
	public Integer getPosModel() {
		// Raw device mode code, 1 to 12 in the format map; its column uses equalTag "=", so a
		// filter on it is an exact match.
		return this.posModel;
	}
	
	public Integer getDiscount() {
		// Ratio stored as an Integer; its grid column has no format map or convert, so the number
		// is shown as stored.
		return discount;
	}

	public Double getDiscountMoney() {
		return discountMoney;
	}

	public Integer getConsumeOrder() {
		// Raw wallet-order code, 0 to 12 in the format map; for example, 2 maps to
		// posid_system_firstCash.
		return consumeOrder;
	}
	
	public String getDeptId() {
		// Hidden in the grid; the separate inDeptId filter, not this field, drives the IN
		// condition on t.DEPT_ID.
		return deptId;
	}

	public String getDeptCode() {
		return this.deptCode;
	}

	public String getDeptName() {
		return this.deptName;
	}

	public String getHallingId() {
		return hallingId;
	}

	public String getHallingCode() {
		return this.hallingCode;
	}

	public String getHallingName() {
		return this.hallingName;
	}
	
	public String getMealId() {
		// Hidden in the grid and, like posModel, mapped with equalTag "=", so matching on it is
		// exact.
		return mealId;
	}

	public String getMealCode() {
		return mealCode;
	}

	public String getMealName() {
		return this.mealName;
	}

	public String getDevSn() {
		// devAlias also uses the label key common_dev_sn, but only this column is shown; devAlias
		// is hidden.
		return this.devSn;
	}

	public Integer getAccountSerial() {
		return accountSerial;
	}

	public String getCardNo() {
		// The column is flagged encryptConverter, and display depends on the
		// posid:cardNo:encryptProp permission and the pers.cardNo.encryptMode setting. This getter
		// just returns the field.
		return this.cardNo;
	}

	public String getPosFaceImg() {
		// Excluded from Excel export (isExportExcel = false) and rendered in the grid through the
		// changePic convert.
		return posFaceImg;
	}
	
	public Date getPosTime() {
		// The column the class-level @OrderBy sorts on and the column both date filters compare
		// against.
		return this.posTime;
	}

	public Date getCreateTime() {
		return this.createTime;
	}
	
	public String getCreaterName() {
		// Holds whatever the t.CREATER_CODE column contains, despite the getter's name.
		return this.createrName;
	}

	public Integer getLogFlag() {
		// Raw origin code, 1 to 6 in the format map; for example, 2 maps to posid_system_add.
		return this.logFlag;
	}

	public Boolean getIsException() {
		// Boxed Boolean that can be null; unboxing it directly to boolean in a condition would
		// throw NullPointerException.
		return this.isException;
	}

	public String getStartDatetimeBegin() {
		// Lower bound, compared with ">=" after toDate conversion. A record stamped exactly at
		// this bound is included.
		return this.startDatetimeBegin;
	}

	public String getStartDatetimeEnd() {
		// Upper bound, compared with "<="; with the lower bound, both ends of the range are
		// inclusive.
		return this.startDatetimeEnd;
	}

	public String getDevAlias() {
		return this.devAlias;
	}

	public String getInDeptId() {
		// A single String bound to an "in" condition on t.DEPT_ID; its value forms the department
		// list for the filter.
		return this.inDeptId;
	}

	public String getLikeName() {
		return this.likeName;
	}


	/**
	 * Each setter returns this, so calls chain, for example new
	 * PosIDTransactionExportItem().setDeptId(a).setMealId(b).
	 */
	public PosIDTransactionExportItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDTransactionExportItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosIDTransactionExportItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosIDTransactionExportItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosIDTransactionExportItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PosIDTransactionExportItem setAccountKindName(String accountKindName) {
		this.accountKindName = accountKindName;
		return this;
	}

	public PosIDTransactionExportItem setAccountNo(String accountNo) {
		this.accountNo = accountNo;
		return this;
	}

	public PosIDTransactionExportItem setTypeName(Integer typeName) {
		this.typeName = typeName;
		return this;
	}

	/**
	 * Stores the amount as given; null is accepted and later prints as "null" in toString.
	 */
	public PosIDTransactionExportItem setMoney(Double money) {
		this.money = money;
		return this;
	}

	public PosIDTransactionExportItem setMoneyWalletMoney(Double moneyWalletMoney) {
		this.moneyWalletMoney = moneyWalletMoney;
		return this;
	}

	public PosIDTransactionExportItem setAllowanceWalletMoney(Double allowanceWalletMoney) {
		this.allowanceWalletMoney = allowanceWalletMoney;
		return this;
	}

	public PosIDTransactionExportItem setWxPayMoney(Double wxPayMoney) {
		this.wxPayMoney = wxPayMoney;
		return this;
	}

	public PosIDTransactionExportItem setAliPayMoney(Double aliPayMoney) {
		this.aliPayMoney = aliPayMoney;
		return this;
	}

	public PosIDTransactionExportItem setBalance(Double balance) {
		this.balance = balance;
		return this;
	}

	public PosIDTransactionExportItem setMoneyWallet(Double moneyWallet) {
		this.moneyWallet = moneyWallet;
		return this;
	}

	public PosIDTransactionExportItem setAllowanceWallet(Double allowanceWallet) {
		this.allowanceWallet = allowanceWallet;
		return this;
	}

	public PosIDTransactionExportItem setPosModel(Integer posModel) {
		this.posModel = posModel;
		return this;
	}

	public PosIDTransactionExportItem setDiscount(Integer discount) {
		this.discount = discount;
		return this;
	}

	public PosIDTransactionExportItem setDiscountMoney(Double discountMoney) {
		this.discountMoney = discountMoney;
		return this;
	}

	public PosIDTransactionExportItem setConsumeOrder(Integer consumeOrder) {
		this.consumeOrder = consumeOrder;
		return this;
	}

	public PosIDTransactionExportItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public PosIDTransactionExportItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public PosIDTransactionExportItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosIDTransactionExportItem setHallingId(String hallingId) {
		this.hallingId = hallingId;
		return this;
	}

	public PosIDTransactionExportItem setHallingCode(String hallingCode) {
		this.hallingCode = hallingCode;
		return this;
	}

	public PosIDTransactionExportItem setHallingName(String hallingName) {
		this.hallingName = hallingName;
		return this;
	}

	public PosIDTransactionExportItem setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

	public PosIDTransactionExportItem setMealCode(String mealCode) {
		this.mealCode = mealCode;
		return this;
	}

	public PosIDTransactionExportItem setMealName(String mealName) {
		this.mealName = mealName;
		return this;
	}

	public PosIDTransactionExportItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public PosIDTransactionExportItem setAccountSerial(Integer accountSerial) {
		this.accountSerial = accountSerial;
		return this;
	}

	/**
	 * Stores the card number as given; any encryption tied to the column's encryptConverter flag
	 * is not done here.
	 */
	public PosIDTransactionExportItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public PosIDTransactionExportItem setPosFaceImg(String posFaceImg) {
		this.posFaceImg = posFaceImg;
		return this;
	}

	public PosIDTransactionExportItem setPosTime(Date posTime) {
		this.posTime = posTime;
		return this;
	}

	public PosIDTransactionExportItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public PosIDTransactionExportItem setCreaterName(String createrName) {
		this.createrName = createrName;
		return this;
	}

	public PosIDTransactionExportItem setLogFlag(Integer logFlag) {
		this.logFlag = logFlag;
		return this;
	}

	public PosIDTransactionExportItem setIsException(Boolean isException) {
		this.isException = isException;
		return this;
	}

	/**
	 * Expects text that the toDate conversion can read; setting null leaves this bound unset.
	 */
	public PosIDTransactionExportItem setStartDatetimeBegin(String startDatetimeBegin) {
		this.startDatetimeBegin = startDatetimeBegin;
		return this;
	}

	public PosIDTransactionExportItem setStartDatetimeEnd(String startDatetimeEnd) {
		this.startDatetimeEnd = startDatetimeEnd;
		return this;
	}

	public PosIDTransactionExportItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	/**
	 * Sets the department list used by the "in" filter; the single deptId field is a row value,
	 * not a filter.
	 */
	public PosIDTransactionExportItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	/**
	 * Sets the text placed in both LIKE patterns of the name search; for example, "li" finds first
	 * or last names containing "li" in any case.
	 */
	public PosIDTransactionExportItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	/**
	 * Lists every field through its getter in declaration order; null values print as "null".
	 */
	@Override
	public String toString() {
		// Plain string concatenation builds the text, so the call cannot fail on null fields.
		return "PosIDTransactionExportItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", accountKindName=" + this.getAccountKindName() + ", accountNo=" + this.getAccountNo() + ", typeName=" + this.getTypeName() + ", money=" + this.getMoney() + ", moneyWalletMoney=" + this.getMoneyWalletMoney() + ", allowanceWalletMoney=" + this.getAllowanceWalletMoney() + ", wxPayMoney=" + this.getWxPayMoney() + ", aliPayMoney=" + this.getAliPayMoney() + ", balance=" + this.getBalance() + ", moneyWallet=" + this.getMoneyWallet() + ", allowanceWallet=" + this.getAllowanceWallet() + ", posModel=" + this.getPosModel() + ", discount=" + this.getDiscount() + ", discountMoney=" + this.getDiscountMoney() + ", consumeOrder=" + this.getConsumeOrder() + ", deptId=" + this.getDeptId() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", hallingId=" + this.getHallingId() + ", hallingCode=" + this.getHallingCode() + ", hallingName=" + this.getHallingName() + ", mealId=" + this.getMealId() + ", mealCode=" + this.getMealCode() + ", mealName=" + this.getMealName() + ", devSn=" + this.getDevSn() + ", accountSerial=" + this.getAccountSerial() + ", cardNo=" + this.getCardNo() + ", posFaceImg=" + this.getPosFaceImg() + ", posTime=" + this.getPosTime() + ", createTime=" + this.getCreateTime() + ", createrName=" + this.getCreaterName() + ", logFlag=" + this.getLogFlag() + ", isException=" + this.getIsException() + ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd=" + this.getStartDatetimeEnd() + ", devAlias=" + this.getDevAlias() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ")";
	}
}
