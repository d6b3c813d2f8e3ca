/*
 * Carries the fields of an access control request in one mutable object. These are the login data
 * (address, companyCode, username, pwd), token, status and paging values, and person or card data
 * such as pin, names, a photo string and lists of card ids and pins. Callers can use the
 * four-argument constructor for the login fields and add the rest with setters. They can also
 * chain setters from the empty constructor, since each setter returns this. No field is validated
 * or converted, and getters return exactly what was stored.
 */
package com.quanetia.zkbiosecurity.system.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 门禁对接相关请求数据封装
 * 
 */
public class SystemAcmsItem implements Serializable {

	private static final long serialVersionUID = 1L;
	private String address;
	private String companyCode;
	private String username;
	private String pwd;
	private String email;
	private String accessToken;
	private String status;
	/**
	 * Page number and page size are kept as strings, not numbers, so no numeric or range check
	 * happens here.
	 */
	private String pageNumber;
	private String pageSize;
	private String companyId;
	private String cardId;
	private String activationCode;
	/**
	 * cardOpType is the only Short field, and this class does not interpret its values.
	 */
	private Short cardOpType;
	private String operation;
	private String pin;
	private String firstName;
	private String lastName;
	private String photoBase64;
	/**
	 * Both lists start null and are held by reference. setCardIdList and setPinList store the
	 * caller's list itself, and the getters return that same list, so a change made through either
	 * side shows in the other.
	 */
	private List<String> cardIdList;
	private List<String> pinList;

	public SystemAcmsItem() {
		super();
	}

	/**
	 * Sets only the four login fields, so every other field, including both lists, stays null.
	 */
	public SystemAcmsItem(String address, String companyCode, String username, String pwd) {
		super();
		this.address = address;
		this.companyCode = companyCode;
		this.username = username;
		this.pwd = pwd;
	}

	//==============================================[setter getter]==============================================
	
	public String getAddress() {
		return address;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public String getUsername() {
		return username;
	}

	public String getPwd() {
		return pwd;
	}

	public String getEmail() {
		return email;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getStatus() {
		return status;
	}

	public String getPageNumber() {
		return pageNumber;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getCardId() {
		return cardId;
	}

	public String getActivationCode() {
		return activationCode;
	}

	public Short getCardOpType() {
		return cardOpType;
	}

	public String getOperation() {
		return operation;
	}

	public String getPin() {
		return pin;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPhotoBase64() {
		return photoBase64;
	}

	public List<String> getCardIdList() {
		return cardIdList;
	}

	public List<String> getPinList() {
		return pinList;
	}

	/**
	 * Setters return this so calls chain, e.g. new
	 * SystemAcmsItem().setPin(p).setFirstName(f).setLastName(l).
	 */
	public SystemAcmsItem setAddress(String address) {
		this.address = address;
		return  this;
	}

	public SystemAcmsItem setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
		return  this;
	}

	public SystemAcmsItem setUsername(String username) {
		this.username = username;
		return  this;
	}

	public SystemAcmsItem setPwd(String pwd) {
		this.pwd = pwd;
		return  this;
	}

	public SystemAcmsItem setEmail(String email) {
		this.email = email;
		return  this;
	}

	public SystemAcmsItem setAccessToken(String accessToken) {
		this.accessToken = accessToken;
		return  this;
	}

	public SystemAcmsItem setStatus(String status) {
		this.status = status;
		return  this;
	}

	public SystemAcmsItem setPageNumber(String pageNumber) {
		this.pageNumber = pageNumber;
		return  this;
	}

	public SystemAcmsItem setPageSize(String pageSize) {
		this.pageSize = pageSize;
		return  this;
	}

	public SystemAcmsItem setCompanyId(String companyId) {
		this.companyId = companyId;
		return  this;
	}

	public SystemAcmsItem setCardId(String cardId) {
		this.cardId = cardId;
		return  this;
	}

	public SystemAcmsItem setActivationCode(String activationCode) {
		this.activationCode = activationCode;
		return  this;
	}

	public SystemAcmsItem setCardOpType(Short cardOpType) {
		this.cardOpType = cardOpType;
		return  this;
	}

	public SystemAcmsItem setOperation(String operation) {
		this.operation = operation;
		return  this;
	}

	public SystemAcmsItem setPin(String pin) {
		this.pin = pin;
		return  this;
	}

	public SystemAcmsItem setFirstName(String firstName) {
		this.firstName = firstName;
		return  this;
	}

	public SystemAcmsItem setLastName(String lastName) {
		this.lastName = lastName;
		return  this;
	}

	public SystemAcmsItem setPhotoBase64(String photoBase64) {
		this.photoBase64 = photoBase64;
		return  this;
	}

	public SystemAcmsItem setCardIdList(List<String> cardIdList) {
		this.cardIdList = cardIdList;
		return  this;
	}

	public SystemAcmsItem setPinList(List<String> pinList) {
		this.pinList = pinList;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text through the getters in declaration order and prints all twenty fields as
		// stored, including pwd, accessToken and the full photoBase64 string. Null fields appear
		// as null, and the lists print through their own toString.
		return "SystemAcmsItem(address=" + this.getAddress() + ", companyCode=" + this.getCompanyCode() + ", username=" + this.getUsername() + ", pwd=" + this.getPwd() + ", email=" + this.getEmail() + ", accessToken=" + this.getAccessToken() + ", status=" + this.getStatus() + ", pageNumber=" + this.getPageNumber() + ", pageSize=" + this.getPageSize() + ", companyId=" + this.getCompanyId() + ", cardId=" + this.getCardId() + ", activationCode=" + this.getActivationCode() + ", cardOpType=" + this.getCardOpType() + ", operation=" + this.getOperation() + ", pin=" + this.getPin() + ", firstName=" + this.getFirstName() + ", lastName=" + this.getLastName() + ", photoBase64=" + this.getPhotoBase64() + ", cardIdList=" + this.getCardIdList() + ", pinList=" + this.getPinList() + ")";
	}
}
