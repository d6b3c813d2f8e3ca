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
 * Carries the same columns as POS_TRANSACTION except DEVICE_ERROR_CORRECTION, and DEPT_NAME is 50
 * characters here instead of 100. Only UNIQUE_KEY and POS_TIME are indexed, so filters on
 * CREATE_TIME or UPDATE_TIME have no index in this table. The UNIQUE_KEY index is not unique, so
 * duplicate keys are not rejected by this mapping. The annotated fields give JPA field access, and
 * the chainable setters are not used on load.
 */
@Entity
@Table(name = "POS_TRANSACTION_BAK", indexes = {
		@Index(name = "POS_TRANSACTIONBAK_UNI_IDX", columnList = "UNIQUE_KEY"),
		@Index(name = "POS_TRANSACTIONBAK_POT_IDX", columnList = "POS_TIME") })
public class PosTransactionBak extends BaseModel implements Serializable {

	// Kept at 1 so previously serialized instances remain readable after field changes.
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
	@Column(name = "DEPT_NAME", length = 50)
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

	/** @Fields POS_TIME : 交易时间 */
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
		// At most 50 characters. A department name of up to 100 characters taken from
		// POS_TRANSACTION will not fit.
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
		// Same EncryptConverter as PosTransaction: the field holds the converted value after load.
		// The 250-character limit applies to the form stored in CARD.
		return card;
	}

	/**
	 * @return cardSerialNum
	 */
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

	/**
	 * @return devSerialNum
	 */
	public Integer getDevSerialNum() {
		return devSerialNum;
	}

	/**
	 * @return posTime
	 */
	public Date getPosTime() {
		// Range queries on this value can use POS_TRANSACTIONBAK_POT_IDX.
		return posTime;
	}

	/**
	 * @return money
	 */
	public Double getMoney() {
		// Binary doubles again, so 1.1 + 2.2 yields 3.3000000000000003. Sums or comparisons over
		// money and balances keep that error.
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
		// Null when the column is null. Auto-unboxing it into a boolean throws
		// NullPointerException.
		return isException;
	}

	/**
	 * @return uniqueKey
	 */
	public String getUniqueKey() {
		// Indexed by POS_TRANSACTIONBAK_UNI_IDX, but not as a unique constraint. Two rows may
		// share a key.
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
	 * @param personId
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	/**
	 * @param personPin
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	/**
	 * @param personName
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	/**
	 * @param personLastName
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	/**
	 * @param cardStatus
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
		return this;
	}

	/**
	 * @param deptId
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	/**
	 * @param deptCode
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	/**
	 * @param deptName
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setDeptName(String deptName) {
		// The value must fit 50 characters, half the length POS_TRANSACTION allows for the same
		// column.
		this.deptName = deptName;
		return this;
	}

	/**
	 * @param hallingId
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setHallingId(String hallingId) {
		this.hallingId = hallingId;
		return this;
	}

	public PosTransactionBak setHallingCode(String hallingCode) {
		this.hallingCode = hallingCode;
		return this;
	}

	/**
	 * @param hallingName
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setHallingName(String hallingName) {
		this.hallingName = hallingName;
		return this;
	}

	/**
	 * @param card
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setCard(String card) {
		// Until the entity is written, this holds the unconverted string. Conversion happens only
		// on persist and load.
		this.card = card;
		return this;
	}

	/**
	 * @param cardSerialNum
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setCardSerialNum(Integer cardSerialNum) {
		this.cardSerialNum = cardSerialNum;
		return this;
	}

	/**
	 * @param sysCardNo
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setSysCardNo(Integer sysCardNo) {
		this.sysCardNo = sysCardNo;
		return this;
	}

	/**
	 * @param devSn
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	/**
	 * @param devAlias
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	/**
	 * @param devSerialNum
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setDevSerialNum(Integer devSerialNum) {
		this.devSerialNum = devSerialNum;
		return this;
	}

	/**
	 * @param posTime
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setPosTime(Date posTime) {
		this.posTime = posTime;
		return this;
	}

	/**
	 * @param money
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setMoney(Double money) {
		this.money = money;
		return this;
	}

	/**
	 * @param subMoney
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setSubMoney(Double subMoney) {
		this.subMoney = subMoney;
		return this;
	}

	/**
	 * @param balance
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setBalance(Double balance) {
		this.balance = balance;
		return this;
	}

	/**
	 * @param subBalance
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setSubBalance(Double subBalance) {
		this.subBalance = subBalance;
		return this;
	}

	/**
	 * @param typeName
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setTypeName(Integer typeName) {
		this.typeName = typeName;
		return this;
	}

	/**
	 * @param posModel
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setPosModel(Integer posModel) {
		this.posModel = posModel;
		return this;
	}

	/**
	 * @param logFlag
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setLogFlag(Integer logFlag) {
		this.logFlag = logFlag;
		return this;
	}

	/**
	 * @param recordType
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setRecordType(Integer recordType) {
		this.recordType = recordType;
		return this;
	}

	/**
	 * @param isException
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setIsException(Boolean isException) {
		this.isException = isException;
		return this;
	}

	/**
	 * @param uniqueKey
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setUniqueKey(String uniqueKey) {
		// The key must fit 50 characters. Nothing here compares it with keys already stored in
		// either table.
		this.uniqueKey = uniqueKey;
		return this;
	}

	/**
	 * @param mealId
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

	/**
	 * @param mealCode
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setMealCode(String mealCode) {
		this.mealCode = mealCode;
		return this;
	}

	/**
	 * @param mealName
	 * @return PosTransactionBak
	 */
	public PosTransactionBak setMealName(String mealName) {
		this.mealName = mealName;
		return this;
	}

}
