/*
 * Holds one row of the person-in-list table for a grid and its queries: each annotated field names
 * its column, its grid label, width and value format, or a filter it feeds. Fluent setters fill a
 * row in one chained expression and getters return values unchanged. Fields with no @Column, such
 * as cardType, province, featureStatus, deviceId and imagePath, are not tied to a column here, so
 * they hold only what a caller sets.
 */
package com.quanetia.zkbiosecurity.ivs.vo.facerepository;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * Rows come from PERS_PERSONNALLIST_PERSON under the alias t, which is why the column names below
 * carry the t. prefix; the grid keys rows by id and declares no extra row operations.
 */
@From(after="PERS_PERSONNALLIST_PERSON t")
@GridConfig(idField="id",operate = true,operates = {})
public class IvsSdcPersonnallistPersonItem extends BaseItem implements Serializable {
	@Column(name="t.ID")
	@GridColumn(checkbox=true,sort="na",width = "40")
	private String id;
	// repositoryId, personId and linkTbl have no @GridColumn, so they travel with the row without
	// a grid column of their own.
	@Column(name="t.PERSONNALLIST_ID")
	private String repositoryId;
	@Column(name = "t.PERSON_ID")
	private String personId;   
	@Column(name = "t.LINK_TBL")
	private String linkTbl; 
	@Column(name = "t.PERSON_PIN")
	@GridColumn(label="pers_person_pin",width = "90")
	private String personPin;
	@Column(name = "t.PERSON_NAME")
	@GridColumn(label="pers_person_name",width = "120")
	private String personName;
	// The gender is a string code that the format maps to a label key: "0" gives
	// esdc_person_gender_male, "1" the female key and "-1" the other key, while any other code has
	// no entry.
	@Column(name = "t.PERSON_GENDER")
	@GridColumn(label = "esdc_device_face_gender", width = "90",format = "0=esdc_person_gender_male,1=esdc_person_gender_female,-1=esdc_person_gender_other")
	private String personGender;				   
	// This column is hidden by show=false and bound to no table column, so its codes 0 to 5 reach
	// the grid only if a caller sets them.
	@GridColumn(label="esdc_device_face_card_type",width = "90",show = false,format = "0=esdc_device_face_card_type_0,1=esdc_device_face_card_type_1,2=esdc_device_face_card_type_2,3=esdc_device_face_card_type_3,4=esdc_device_face_card_type_4,5=esdc_device_face_card_type_5")
	private String cardType;				
	@Column(name="PERSON_BIRTHDAY")
	private Date personBirthday;				
	// Filter inputs rather than row data: each names a column compared with equalTag in, t.ID here
	// and t.PERSON_ID below.
	@Condition(value = "t.ID",equalTag = "in")
	private String inId;
	@Condition(value = "t.PERSON_ID",equalTag = "in")
	private String inPersonId;
	private String deviceId;
	private String imagePath;
	@GridColumn(label="esdc_device_face_province",width = "90",show=false)
	private String province;
	// As a primitive int this starts at 0, which the format maps to esdc_feature_status_unknown_0,
	// so a row whose status is never set shows the unknown label instead of a blank; codes 0 to 11
	// have keys.
	@GridColumn(label="esdc_device_face_fea_status",width = "90",format = "0=esdc_feature_status_unknown_0,1=esdc_feature_status_query_all_1,2=esdc_feature_status_reextract_2,3=esdc_feature_status_unextract_3,4=esdc_feature_status_extracted_4,5=esdc_feature_status_failed_5,6=esdc_feature_status_errimgsize_6,7=esdc_feature_status_decode_fail_7,8=esdc_feature_status_detection_fail_8,9=esdc_feature_status_extract_fail_9,10=esdc_feature_status_add_feature_fail_10,11=esdc_feature_status_max_11")
	private int featureStatus;

	// Each setter assigns one field and returns this, so new
	// IvsSdcPersonnallistPersonItem().setPersonId(p).setPersonPin(pin) builds a row in one
	// expression.
	public IvsSdcPersonnallistPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setRepositoryId(String repositoryId) {
		this.repositoryId = repositoryId;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setLinkTbl(String linkTbl) {
		this.linkTbl = linkTbl;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setPersonGender(String personGender) {
		this.personGender = personGender;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setCardType(String cardType) {
		this.cardType = cardType;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setPersonBirthday(Date personBirthday) {
		this.personBirthday = personBirthday;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setInPersonId(String inPersonId) {
		this.inPersonId = inPersonId;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setImagePath(String imagePath) {
		this.imagePath = imagePath;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setProvince(String province) {
		this.province = province;
		return this;
	}

	public IvsSdcPersonnallistPersonItem setFeatureStatus(int featureStatus) {
		this.featureStatus = featureStatus;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getRepositoryId() {
		return repositoryId;
	}

	public String getPersonId() {
		return personId;
	}

	public String getLinkTbl() {
		return linkTbl;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonGender() {
		return personGender;
	}

	public String getCardType() {
		return cardType;
	}

	public Date getPersonBirthday() {
		return personBirthday;
	}

	public String getInId() {
		return inId;
	}

	public String getInPersonId() {
		return inPersonId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getImagePath() {
		return imagePath;
	}

	public String getProvince() {
		return province;
	}

	// Returns 0 for a row whose status was never set, because the field is a primitive.
	public int getFeatureStatus() {
		return featureStatus;
	}
}
