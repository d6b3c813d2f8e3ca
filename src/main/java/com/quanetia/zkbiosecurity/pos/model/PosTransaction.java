package com.quanetia.zkbiosecurity.pos.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * One consumption record per row, mapped through its fields, so JPA bypasses the chainable
 * setters. CREATE_TIME and UPDATE_TIME are indexed but not declared in this class. UNIQUE_KEY gets
 * a plain index, not a unique constraint, so this mapping alone does not reject two rows with the
 * same key.
 */
@Entity
@Table(name = "POS_TRANSACTION", indexes = {
		@Index(name = "POS_TRANSACTION_UNI_IDX", columnList = "UNIQUE_KEY"),
		@Index(name = "POS_TRANSACTION_CRT_IDX", columnList = "CREATE_TIME"),
		@Index(name = "POS_TRANSACTION_UPT_IDX", columnList = "UPDATE_TIME"),
		@Index(name = "POS_TRANSACTION_POT_IDX", columnList = "POS_TIME") })
public class PosTransaction extends BaseModel implements Serializable {

	// Fixed at 1, like the other entities here. Changing it stops earlier serialized instances
	// from deserializing.
	private static final long serialVersionUID = 1L;

	/**
	 * @Fields PERSON_ID : 消费人员ID
	 */
	@Column(name = "PERSON_ID", length = 50)
	private String personId;

	/**
	 * @Fields PERSON_PIN : 消费人员编号
	 */
	@Column(name = "PERSON_PIN", length = 50)
	private String personPin;

	/**
	 * @Fields PERSON_NAME : 消费人员姓名
	 */
	@Column(name = "PERSON_NAME", length = 50)
	private String personName;

	/**
	 * @Fields PERSON_LAST_NAME : 消费人员姓
	 */
	@Column(name = "PERSON_LAST_NAME", length = 50)
	private String personLastName;

	/**
	 * @Fields CARD_STATUS : 卡片状态(正式卡，临时卡)
	 */
	@Column(name = "CARD_STATUS", length = 10)
	private String cardStatus;

	/**
	 * @Fields DEPT_ID : 人员所属部门ID
	 */
	@Column(name = "DEPT_ID", length = 50)
	private String deptId;

	/**
	 * @Fields DEPT_CODE : 人员所属部门编码
	 */
	@Column(name = "DEPT_CODE", length = 50)
	private String deptCode;

	/**
	 * @Fields DEPT_NAME : 人员所属部门名称
	 */
	@Column(name = "DEPT_NAME", length = 100)
	private String deptName;

	/**
	 * @Fields HALLING_ID : 餐厅ID
	 */
	@Column(name = "HALLING_ID", length = 50)
	private String hallingId;

	/**
	 * @Fields HALLING_CODE : 餐厅编码
	 */
	@Column(name = "HALLING_CODE", length = 50)
	private String hallingCode;
	
	/**
	 * @Fields HALLING_NAME : 餐厅名称
	 */
	@Column(name = "HALLING_NAME", length = 50)
	private String hallingName;

	/**
	 * @Fields CARD : 卡号(加密存储)
	 */
	@Column(name = "CARD", length = 250)
	@Convert(converter = EncryptConverter.class)
	private String card;

	/**
	 * @Fields CARD_SERIAL_NUM : 卡内号
	 */
	@Column(name = "CARD_SERIAL_NUM")
	private Integer cardSerialNum;

	/**
	 * @Fields SYS_CARD_NO : 系统卡号
	 */
	@Column(name = "SYS_CARD_NO")
	private Integer sysCardNo;

	/**
	 * @Fields DEV_SN : 设备序列号
	 */
	@Column(name = "DEV_SN", length = 50)
	private String devSn;

	/**
	 * @Fields DEV_ALIAS : 设备别名
	 */
	@Column(name = "DEV_ALIAS", length = 255)
	private String devAlias;

	/**
	 * @Fields DEV_SERIAL_NUM : 设备ID
	 */
	@Column(name = "DEV_SERIAL_NUM")
	private Integer devSerialNum;

	/**
	 * @Fields POS_TIME : 交易时间
	 */
	@Column(name = "POS_TIME")
	private Date posTime;

	/**
	 * @Fields MONEY : 消费本金
	 */
	@Column(name = "MONEY")
	private Double money;

	/**
	 * @Fields SUBMONEY : 消费补助
	 */
	@Column(name = "SUBMONEY")
	private Double subMoney;

	/**
	 * @Fields BALANCE : 当前余额
	 */
	@Column(name = "BALANCE")
	private Double balance;

	/**
	 * @Fields SUBBALANCE : 补助余额
	 */
	@Column(name = "SUBBALANCE")
	private Double subBalance;

	/**
	 * @Fields TYPE_NAME : 交易类型
	 */
	@Column(name = "TYPE_NAME")
	private Integer typeName;

	/**
	 * @Fields POS_MODEL : 交易模式
	 */
	@Column(name = "POS_MODEL")
	private Integer posModel;

	/**
	 * @Fields LOG_FLAG : 记录标示
	 */
	@Column(name = "LOG_FLAG")
	private Integer logFlag;

	/**
	 * @Fields RECORD_TYPE : 延迟上传标记
	 */
	@Column(name = "RECORD_TYPE")
	private Integer recordType;

	/**
	 * @Fields IS_EXCEPTION : 异地交易标记
	 */
	@Column(name = "IS_EXCEPTION")
	private Boolean isException;

	/**
	 * @Fields UNIQUE_KEY : 交易唯一流水号
	 */
	@Column(name = "UNIQUE_KEY", length = 50)
	private String uniqueKey;

	/**
	 * @Fields MEAL_ID : 用餐类别ID
	 */
	@Column(name = "MEAL_ID", length = 50)
	private String mealId;

	/**
	 * @Fields MEAL_CODE : 用餐类别编码
	 */
	@Column(name = "MEAL_CODE", length = 50)
	private String mealCode;

	/**
	 * @Fields MEAL_NAME : 用餐类别名称
	 */
	@Column(name = "MEAL_NAME", length = 50)
	private String mealName;
	
	/**
	 * @Fields DEVICE_ERROR_CORRECTION : 脱机修正
	 */
	@Column(name = "DEVICE_ERROR_CORRECTION")
	private Integer deviceErrorCorrection;

	/**
	 * @return personId
	 */
	public String getPersonId() {
		return personId;
	}

	/**
	 * @return personPin
	 */
	public String getPersonPin() {
		return personPin;
	}

	/**
	 * @return personName
	 */
	public String getPersonName() {
		return personName;
	}

	/**
	 * @return personLastName
	 */
	public String getPersonLastName() {
		return personLastName;
	}

	/**
	 * @return cardStatus
	 */
	public String getCardStatus() {
		return cardStatus;
	}

	/**
	 * @return deptId
	 */
	public String getDeptId() {
		return deptId;
	}

	/**
	 * @return deptCode
	 */
	public String getDeptCode() {
		return deptCode;
	}

	/**
	 * @return deptName
	 */
	public String getDeptName() {
		return deptName;
	}

	/**
	 * @return hallingId
	 */
	public String getHallingId() {
		return hallingId;
	}

	public String getHallingCode() {
		return hallingCode;
	}

	/**
	 * @return hallingName
	 */
	public String getHallingName() {
		return hallingName;
	}

	/**
	 * @return card
	 */
	public String getCard() {
		// After load this holds what EncryptConverter returns, not the raw CARD column text. The
		// 250-character limit applies to the converted form that is written.
		return card;
	}

	public Integer getCardSerialNum() {
		return cardSerialNum;
	}

	/**
	 * @return sysCardNo
	 */
	public Integer getSysCardNo() {
		return sysCardNo;
	}

	/**
	 * @return devSn
	 */
	public String getDevSn() {
		return devSn;
	}

	/**
	 * @return devAlias
	 */
	public String getDevAlias() {
		return devAlias;
	}

	public Integer getDevSerialNum() {
		return devSerialNum;
	}

	/**
	 * @return posTime
	 */
	public Date getPosTime() {
		// Range filters on transaction time can use POS_TRANSACTION_POT_IDX. The same column is
		// also indexed in POS_TRANSACTION_BAK.
		return posTime;
	}

	/**
	 * @return money
	 */
	public Double getMoney() {
		// Money, subMoney, balance and subBalance are binary doubles, so 0.1 + 0.2 gives
		// 0.30000000000000004. Totals or equality checks built from them carry that rounding.
		return money;
	}

	/**
	 * @return subMoney
	 */
	public Double getSubMoney() {
		return subMoney;
	}

	/**
	 * @return balance
	 */
	public Double getBalance() {
		return balance;
	}

	/**
	 * @return subBalance
	 */
	public Double getSubBalance() {
		return subBalance;
	}

	/**
	 * @return typeName
	 */
	public Integer getTypeName() {
		return typeName;
	}

	/**
	 * @return posModel
	 */
	public Integer getPosModel() {
		return posModel;
	}

	/**
	 * @return logFlag
	 */
	public Integer getLogFlag() {
		return logFlag;
	}

	/**
	 * @return recordType
	 */
	public Integer getRecordType() {
		return recordType;
	}

	/**
	 * @return isException
	 */
	public Boolean getIsException() {
		// Boxed and nullable. Writing if (getIsException()) throws NullPointerException when the
		// column was null.
		return isException;
	}

	/**
	 * @return uniqueKey
	 */
	public String getUniqueKey() {
		// Lookups by this key can use POS_TRANSACTION_UNI_IDX. Values are limited to 50 characters
		// by the column length.
		return uniqueKey;
	}

	/**
	 * @return mealId
	 */
	public String getMealId() {
		return mealId;
	}

	/**
	 * @return mealCode
	 */
	public String getMealCode() {
		return mealCode;
	}

	/**
	 * @return mealName
	 */
	public String getMealName() {
		return mealName;
	}

	/**
	 * @return deviceErrorCorrection
	 */
	public Integer getDeviceErrorCorrection() {
		return deviceErrorCorrection;
	}

	/**
	 * @param personId
	 * @return PosTransaction
	 */
	public PosTransaction setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	/**
	 * @param personPin
	 * @return PosTransaction
	 */
	public PosTransaction setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	/**
	 * @param personName
	 * @return PosTransaction
	 */
	public PosTransaction setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	/**
	 * @param personLastName
	 * @return PosTransaction
	 */
	public PosTransaction setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	/**
	 * @param cardStatus
	 * @return PosTransaction
	 */
	public PosTransaction setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
		return this;
	}

	/**
	 * @param deptId
	 * @return PosTransaction
	 */
	public PosTransaction setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	/**
	 * @param deptCode
	 * @return PosTransaction
	 */
	public PosTransaction setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	/**
	 * @param deptName
	 * @return PosTransaction
	 */
	public PosTransaction setDeptName(String deptName) {
		// DEPT_NAME allows 100 characters here but only 50 in POS_TRANSACTION_BAK. A name copied
		// between the two must fit 50.
		this.deptName = deptName;
		return this;
	}

	/**
	 * @param hallingId
	 * @return PosTransaction
	 */
	public PosTransaction setHallingId(String hallingId) {
		this.hallingId = hallingId;
		return this;
	}
	

	public PosTransaction setHallingCode(String hallingCode) {
		this.hallingCode = hallingCode;
		return this;
	}

	/**
	 * @param hallingName
	 * @return PosTransaction
	 */
	public PosTransaction setHallingName(String hallingName) {
		this.hallingName = hallingName;
		return this;
	}

	/**
	 * @param card
	 * @return PosTransaction
	 */
	public PosTransaction setCard(String card) {
		// The converter runs only when the entity is written or loaded. Until then this field
		// holds exactly the string passed in.
		this.card = card;
		return this;
	}

	/**
	 * @param cardSerialNum
	 * @return PosTransaction
	 */
	public PosTransaction setCardSerialNum(Integer cardSerialNum) {
		this.cardSerialNum = cardSerialNum;
		return this;
	}

	/**
	 * @param sysCardNo
	 * @return PosTransaction
	 */
	public PosTransaction setSysCardNo(Integer sysCardNo) {
		this.sysCardNo = sysCardNo;
		return this;
	}

	/**
	 * @param devSn
	 * @return PosTransaction
	 */
	public PosTransaction setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	/**
	 * @param devAlias
	 * @return PosTransaction
	 */
	public PosTransaction setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	/**
	 * @param devSerialNum
	 * @return PosTransaction
	 */
	public PosTransaction setDevSerialNum(Integer devSerialNum) {
		this.devSerialNum = devSerialNum;
		return this;
	}

	/**
	 * @param posTime
	 * @return PosTransaction
	 */
	public PosTransaction setPosTime(Date posTime) {
		this.posTime = posTime;
		return this;
	}

	/**
	 * @param money
	 * @return PosTransaction
	 */
	public PosTransaction setMoney(Double money) {
		this.money = money;
		return this;
	}

	/**
	 * @param subMoney
	 * @return PosTransaction
	 */
	public PosTransaction setSubMoney(Double subMoney) {
		this.subMoney = subMoney;
		return this;
	}

	/**
	 * @param balance
	 * @return PosTransaction
	 */
	public PosTransaction setBalance(Double balance) {
		this.balance = balance;
		return this;
	}

	/**
	 * @param subBalance
	 * @return PosTransaction
	 */
	public PosTransaction setSubBalance(Double subBalance) {
		this.subBalance = subBalance;
		return this;
	}

	/**
	 * @param typeName
	 * @return PosTransaction
	 */
	public PosTransaction setTypeName(Integer typeName) {
		this.typeName = typeName;
		return this;
	}

	/**
	 * @param posModel
	 * @return PosTransaction
	 */
	public PosTransaction setPosModel(Integer posModel) {
		this.posModel = posModel;
		return this;
	}

	/**
	 * @param logFlag
	 * @return PosTransaction
	 */
	public PosTransaction setLogFlag(Integer logFlag) {
		this.logFlag = logFlag;
		return this;
	}

	/**
	 * @param recordType
	 * @return PosTransaction
	 */
	public PosTransaction setRecordType(Integer recordType) {
		this.recordType = recordType;
		return this;
	}

	/**
	 * @param isException
	 * @return PosTransaction
	 */
	public PosTransaction setIsException(Boolean isException) {
		this.isException = isException;
		return this;
	}

	/**
	 * @param uniqueKey
	 * @return PosTransaction
	 */
	public PosTransaction setUniqueKey(String uniqueKey) {
		// The key must fit the 50-character UNIQUE_KEY column. Nothing here checks for a key
		// already used by another row.
		this.uniqueKey = uniqueKey;
		return this;
	}

	/**
	 * @param mealId
	 * @return PosTransaction
	 */
	public PosTransaction setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

	/**
	 * @param mealCode
	 * @return PosTransaction
	 */
	public PosTransaction setMealCode(String mealCode) {
		this.mealCode = mealCode;
		return this;
	}

	/**
	 * @param mealName
	 * @return PosTransaction
	 */
	public PosTransaction setMealName(String mealName) {
		this.mealName = mealName;
		return this;
	}

	/**
	 * @param deviceErrorCorrection
	 * @return PosTransaction
	 */
	public PosTransaction setDeviceErrorCorrection(Integer deviceErrorCorrection) {
		// POS_TRANSACTION_BAK has no matching column, so this value is dropped when a record is
		// copied into PosTransactionBak.
		this.deviceErrorCorrection = deviceErrorCorrection;
		return this;
	}

}
