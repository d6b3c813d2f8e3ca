/*
 * Defines the JPA entity for table POSID_PAY_ORDER, which records one payment order. It stores
 * order identity (pay order id, order number, configure code, pay type, app id), the person and
 * department, the amount and currency, status and error fields, and notification bookkeeping (URL,
 * count, timing fields). The entity has no logic of its own. Other code fills it through setters
 * that return the instance and reads it back through getters, so any state changes happen outside
 * this class.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "POSID_PAY_ORDER")
public class PosIDPayOrder extends BaseModel implements Serializable {

	/**
	 * Because the serialization id is fixed, adding fields keeps older serialized instances
	 * readable, and the new fields are left at their defaults.
	 */
	private static final long serialVersionUID = 1L;
	@Column(name = "PAY_ORDER_ID")
	private String payOrderId;
	@Column(name = "CONFIGURE_CODE")
	private String configureCode;
	@Column(name = "PAY_TYPE")
	private Integer payType;
	@Column(name = "PAY_APP_ID")
	private String payAppId;
	@Column(name = "PIN")
	private String pin;
	@Column(name = "PERSON_NAME", length = 50)
	private String personName;
	@Column(name = "DEPT_NAME", length = 100)
	private String deptName;
	@Column(name = "CLIENT_IP")
	private String clientIp;
	@Column(name = "ORDER_NO")
	private String orderNo;
	@Column(name = "AMOUNT")
	private Integer amount;
	/**
	 * Currency is free text with the default length of 255; no format is checked here.
	 */
	@Column(name = "CURRENCY")
	private String currency;
	/**
	 * Status is a bare Integer with no value list in this class. Its meaning is set by the code
	 * that writes it, and it stays null until set.
	 */
	@Column(name = "STATUS")
	private Integer status;
	@Column(name = "SN")
	private String sn;
	@Column(name = "SUBJECT")
	private String subject;
	@Column(name = "DESCRIPTION")
	private String description;
	@Column(name = "EXTRA")
	private String extra;
	@Column(name = "ERR_CODE")
	private String errCode;
	@Column(name = "ERR_MSG")
	private String errMsg;
	@Column(name = "NOTIFY_URL")
	private String notifyUrl;
	/**
	 * The count is stored as given, with no increment method here. Code that records a
	 * notification must read this value, add one, and call setNotifyCount; otherwise the count
	 * stays null on a new order.
	 */
	@Column(name = "NOTIFY_COUNT")
	private Integer notifyCount;
	/*
	 * 上一次发送通知的时间
	 */
	@Column(name = "LAST_NOTIFY_TIME")
	private Long lastNotifyTime;
	/*
	 * 支付过期时间
	 */
	@Column(name = "EXPIRE_TIME")
	private Long expireTime;
	/**
	 * The success time uses the same Long type as the other time columns here, so all three are
	 * compared and stored as plain numbers, with no date conversion by JPA.
	 */
	@Column(name = "PAY_SUCC_TIME")
	private Long paySuccTime;
	/*
	 * 员工id
	 */
	@Column(name = "PERSON_ID")
	private String personId;

	/**
	 * JPA needs a public or protected no-argument constructor to create instances when reading
	 * rows.
	 */
	public PosIDPayOrder() {
		
	}
	
	/**
	 * Sets only the inherited id, which gives a lightweight instance that refers to an existing
	 * row by its key without loading its other columns. All other fields stay null.
	 */
	public PosIDPayOrder(String id) {
		this.id = id;
	}

	/**
	 * Every setter here assigns its value without checks and returns this, so an order can be
	 * built in one chain. The order of calls does not matter.
	 */
	public PosIDPayOrder setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
		return this;
	}

	public PosIDPayOrder setConfigureCode(String configureCode) {
		this.configureCode = configureCode;
		return this;
	}

	public PosIDPayOrder setPayType(Integer payType) {
		this.payType = payType;
		return this;
	}

	public PosIDPayOrder setPayAppId(String payAppId) {
		this.payAppId = payAppId;
		return this;
	}

	public PosIDPayOrder setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public PosIDPayOrder setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosIDPayOrder setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosIDPayOrder setClientIp(String clientIp) {
		this.clientIp = clientIp;
		return this;
	}

	public PosIDPayOrder setOrderNo(String orderNo) {
		this.orderNo = orderNo;
		return this;
	}

	public PosIDPayOrder setAmount(Integer amount) {
		this.amount = amount;
		return this;
	}

	public PosIDPayOrder setCurrency(String currency) {
		this.currency = currency;
		return this;
	}

	public PosIDPayOrder setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public PosIDPayOrder setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public PosIDPayOrder setSubject(String subject) {
		this.subject = subject;
		return this;
	}

	public PosIDPayOrder setDescription(String description) {
		this.description = description;
		return this;
	}

	public PosIDPayOrder setExtra(String extra) {
		this.extra = extra;
		return this;
	}

	public PosIDPayOrder setErrCode(String errCode) {
		this.errCode = errCode;
		return this;
	}

	public PosIDPayOrder setErrMsg(String errMsg) {
		this.errMsg = errMsg;
		return this;
	}

	public PosIDPayOrder setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
		return this;
	}

	public PosIDPayOrder setNotifyCount(Integer notifyCount) {
		this.notifyCount = notifyCount;
		return this;
	}

	public PosIDPayOrder setLastNotifyTime(Long lastNotifyTime) {
		this.lastNotifyTime = lastNotifyTime;
		return this;
	}

	public PosIDPayOrder setExpireTime(Long expireTime) {
		this.expireTime = expireTime;
		return this;
	}

	public PosIDPayOrder setPaySuccTime(Long paySuccTime) {
		this.paySuccTime = paySuccTime;
		return this;
	}

	public PosIDPayOrder setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public String getPayOrderId() {
		return payOrderId;
	}

	public String getConfigureCode() {
		return configureCode;
	}

	public Integer getPayType() {
		return payType;
	}

	public String getPayAppId() {
		return payAppId;
	}

	public String getPin() {
		return pin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getClientIp() {
		return clientIp;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public Integer getAmount() {
		return amount;
	}

	public String getCurrency() {
		return currency;
	}

	public Integer getStatus() {
		return status;
	}

	public String getSn() {
		return sn;
	}

	public String getSubject() {
		return subject;
	}

	public String getDescription() {
		return description;
	}

	public String getExtra() {
		return extra;
	}

	public String getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public Integer getNotifyCount() {
		return notifyCount;
	}

	public Long getLastNotifyTime() {
		return lastNotifyTime;
	}

	public Long getExpireTime() {
		return expireTime;
	}

	public Long getPaySuccTime() {
		return paySuccTime;
	}

	public String getPersonId() {
		return personId;
	}

	
	
}
