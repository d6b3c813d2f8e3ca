/*
 * Maps one row of SYSTEM_CLIENT_INFO. Each row holds a license id, the system and database
 * versions, and client details such as company name, country, city, email, contacts, address,
 * products suppliers, industry, persons and phone numbers. Every field is a String with no
 * declared length, so each column gets the JPA default of 255 characters. Setters assign one field
 * and return this, so a record can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "SYSTEM_CLIENT_INFO")
public class SystemClientInfo extends BaseModel {

	@Column(name = "LICENSE_ID")
	private String licenseId;

	/**
	 * Version fields are plain strings; nothing in this class compares or parses them.
	 */
	@Column(name = "SYSTEM_VERSION")
	private String systemVersion;

	@Column(name = "DATABASE_VERSION")
	private String databaseVersion;

	/**
	 * The property is called name but is stored in COMPANY_NAME. JPQL queries refer to it as name,
	 * while native SQL must use COMPANY_NAME.
	 */
	@Column(name = "COMPANY_NAME")
	private String name;

	@Column(name = "COUNTRY_NAME")
	private String countryName;

	@Column(name = "CITY")
	private String city;

	@Column(name = "EMAIL")
	private String email;

	@Column(name = "CONTACTS")
	private String contacts;

	@Column(name = "ADDRESS")
	private String address;

	@Column(name = "PRODUCTS_SUPPLIERS")
	private String productsSuppliers;

	@Column(name = "INDUSTRY")
	private String industry;

	/**
	 * Persons is stored as a String, so any numeric handling happens in the caller.
	 */
	@Column(name = "PERSONS")
	private String persons;

	@Column(name = "REAL_PHONE")
	private String realPhone;

	/**
	 * The column name REALMOBILE has no underscore, unlike REAL_PHONE, so native SQL must use it
	 * exactly as written.
	 */
	@Column(name = "REALMOBILE")
	private String realMobile;

	public String getLicenseId() {
		return licenseId;
	}

	public String getSystemVersion() {
		return systemVersion;
	}

	public String getDatabaseVersion() {
		return databaseVersion;
	}

	public String getName() {
		return name;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getCity() {
		return city;
	}

	public String getEmail() {
		return email;
	}

	public String getContacts() {
		return contacts;
	}

	public String getAddress() {
		return address;
	}

	public String getProductsSuppliers() {
		return productsSuppliers;
	}

	public String getIndustry() {
		return industry;
	}

	public String getPersons() {
		return persons;
	}

	public String getRealPhone() {
		return realPhone;
	}

	public String getRealMobile() {
		return realMobile;
	}

	public SystemClientInfo setLicenseId(String licenseId) {
		this.licenseId = licenseId;
		return this;
	}

	public SystemClientInfo setSystemVersion(String systemVersion) {
		this.systemVersion = systemVersion;
		return this;
	}

	public SystemClientInfo setDatabaseVersion(String databaseVersion) {
		this.databaseVersion = databaseVersion;
		return this;
	}

	public SystemClientInfo setName(String name) {
		this.name = name;
		return this;
	}

	public SystemClientInfo setCountryName(String countryName) {
		this.countryName = countryName;
		return this;
	}

	public SystemClientInfo setCity(String city) {
		this.city = city;
		return this;
	}

	public SystemClientInfo setEmail(String email) {
		this.email = email;
		return this;
	}

	public SystemClientInfo setContacts(String contacts) {
		this.contacts = contacts;
		return this;
	}

	public SystemClientInfo setAddress(String address) {
		this.address = address;
		return this;
	}

	public SystemClientInfo setProductsSuppliers(String productsSuppliers) {
		this.productsSuppliers = productsSuppliers;
		return this;
	}

	public SystemClientInfo setIndustry(String industry) {
		this.industry = industry;
		return this;
	}

	public SystemClientInfo setPersons(String persons) {
		this.persons = persons;
		return this;
	}

	public SystemClientInfo setRealPhone(String realPhone) {
		this.realPhone = realPhone;
		return this;
	}

	public SystemClientInfo setRealMobile(String realMobile) {
		this.realMobile = realMobile;
		return this;
	}

}
