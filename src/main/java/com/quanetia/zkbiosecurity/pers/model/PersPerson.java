/*
 * JPA entity for the PERS_PERSON table, holding one person's record: department and position,
 * names, contact and credential strings, enable and type flags, dates, and per-user settings.
 * Scalar fields map to columns, while persPosition and the three collections link the person to
 * other entities. Change records and certificates own their own foreign key and follow the person
 * through cascade, and biometric templates are joined through PERSON_ID from this side without
 * cascade. Nothing here validates or derives a value: the rules rows obey come from the
 * annotations, chiefly a non-null department id and a unique, non-null PIN that is fixed once
 * inserted.
 */
package com.quanetia.zkbiosecurity.pers.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The five indexes back queries on PIN, NAME, AUTH_DEPT_ID and the creation and update times, and
 * they are created only when the schema is generated from these annotations. PIN is also unique
 * through its own column mapping, so inserting a second person with an existing PIN fails.
 */
@Entity 
@Table(name = "PERS_PERSON", indexes = {
		@Index(name = "PERS_PERSON_PIN_IDX", columnList = "PIN"),
		@Index(name = "PERS_PERSON_NAME_IDX", columnList = "NAME"),
		@Index(name = "PERS_PERSON_DEPT_ID_IDX", columnList = "AUTH_DEPT_ID"),
		@Index(name = "PERS_PERSON_CREATE_TIME_IDX",columnList = "CREATE_TIME"),
		@Index(name = "PERS_PERSON_UPDATE_TIME_IDX",columnList = "UPDATE_TIME") })
public class PersPerson extends BaseModel implements Serializable { 

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// Declared NOT NULL with at most 50 characters, so a person needs a department id before it is
	// saved.
	@Column(name = "AUTH_DEPT_ID", length = 50, nullable = false)
	private String deptId;
	
	@Column(name = "VCM_ID", nullable = true)
	private String vcmId;

	// Many people can point at one position. The POSITION_ID foreign key lives in this table,
	// which makes this side the owner of the link that PersPosition.persPersonList mirrors through
	// mappedBy. No cascade is set, so the position must already be persisted when this person is
	// flushed.
	@ManyToOne
	@JoinColumn(name = "POSITION_ID")
	private PersPosition persPosition;

	/** PIN */
	@Column(name = "PIN", length = 30, nullable = false, updatable = false, unique = true)
	private String pin;

	@Column(name = "NAME", length = 50)
	private String name;

	@Column(name = "LAST_NAME", length = 50)
	private String lastName;

	/** gender */
	@Column(name = "GENDER", length = 1)
	private String gender;

	// Holds a path string of at most 200 characters, not the image bytes.
	@Column(name = "PHOTO_PATH", length = 200)
	private String photoPath;

	// STATUS, ENABLE and GLOBAL_ENABLE are nullable Short wrappers with no default, so a newly
	// built person has null here until they are set; unboxing a null into a short throws
	// NullPointerException.
	@Column(name = "STATUS")
	private Short status;

	/** enable */
	@Column(name = "ENABLE")
	private Short enable;

	/** global control */
	@Column(name = "GLOBAL_ENABLE")
	private Short globalEnable;

	@Column(name = "NAME_SPELL", length = 420)
	private String nameSpell;

	@Column(name = "PERSON_TYPE")
	private Short personType;

	// @Temporal(DATE) stores only the calendar date, so any time of day carried by the Date is
	// dropped when it is saved.
	@Column(name = "BIRTHDAY")
	@Temporal(TemporalType.DATE)
	private Date birthday;

	// Like email, idCard and the other String columns given no length, this column gets the JPA
	// default size of 255 characters.
	@Column(name = "MOBILE_PHONE")
	private String mobilePhone;

	@Column(name = "EMAIL")
	private String email;

	// PERSON_PWD and SELF_PWD are both capped at 32 characters, so a longer value does not fit the
	// generated column.
	@Column(name = "PERSON_PWD", length = 32)
	private String personPwd;

	@Column(name = "SSN", length = 20)
	private String ssn;

	@Column(name = "CAR_PLATE", length = 20)
	private String carPlate;

	@Column(name = "SELF_PWD", length = 32)
	private String selfPwd;

	@Column(name = "EXCEPTION_FLAG")
	private Short exceptionFlag;

	// This and the other Boolean columns without an initializer start as null, not false, so a
	// test like if (getIsSendMail()) throws NullPointerException on an unset person.
	@Column(name = "IS_SENDMAIL")
	private Boolean isSendMail;

	// Stored as a date only, like birthday.
	@Column(name = "HIRE_DATE")
	@Temporal(TemporalType.DATE)
	private Date hireDate;

	@Column(name = "ID_CARD")
	private String idCard;

	@Column(name = "ID_CARD_PHYSICAL_NO", length = 50)
	private String idCardPhysicalNo;

	// IS_FROM, like PIN and PIN_LETTER, is updatable=false. It is written on insert and then left
	// out of every UPDATE, so changing it on a saved person leaves the row as it was.
	@Column(name = "IS_FROM", length = 100, updatable = false)
	private String isFrom;

	// Also fixed after the first insert.
	@Column(name = "PIN_LETTER", updatable = false)
	private Boolean pinLetter;

	@Column(name = "PERS_LOGIN_LIMIT")
	private Integer persLoginLimit;
	
	@Column(name = "SEND_SMS")
	private Boolean sendSMS;
	
	@Column(name = "NUMBER_PIN")
	private Long numberPin;
	
	// Starts at 0 for every new instance, including those made by the argument constructors, so a
	// person saved without calling setPersonnelType stores 0 rather than null.
	@Column(name = "PERSONNEL_TYPE")
	private Short personnelType = (short)0;
	
	// Starts false for each new instance, so a saved person stores false here unless a caller sets
	// it.
	@Column(name="IS_SET_VALID_TIME")
	private Boolean isSetValidTime=false;
	@Column(name="START_TIME")
	private Date startTime;
	@Column(name="END_TIME")
	private Date endTime;
	@Column(name="WIFI_PASSWORD",length=30)	
	private String wifiPassword;
	@Column(name="WIFI_USERID",length=50)	
	private String wifiUserId;
	@Column(name="WIFI_GROUPID",length=50)	
	private String wifiGroupId;
	// Unlike IS_FROM, this column can be updated after insert, and it holds at most 50 characters.
	@Column(name="IS_FROM_DEVICE",length=50)	
	private String isFromDevice;
	
	@Column(name = "CURRENT_THEME")
	private String currentTheme;
	
	@Column(name = "MENU_MODE")
	private String menuMode;
	
	@Column(name = "CUSTOM_MODULE")
	private String customModule;
	
	// Inverse side of PersPersonChange.persPerson. The PERSON_ID key is written from each change,
	// so a change that is only added to this list is saved without a link to this person.
	// CascadeType.ALL carries persist, merge and remove of the person to every change in the list,
	// so deleting a person deletes its changes.
	@OneToMany(mappedBy = "persPerson",cascade = CascadeType.ALL)
	private List<PersPersonChange> persPersonChangeList=new ArrayList<PersPersonChange>();
	
	// Same pattern for certificates: the persPerson field on PersCertificate owns the key, and
	// every operation on the person cascades to the certificates in this list.
	@OneToMany(mappedBy = "persPerson",cascade = CascadeType.ALL)
	private List<PersCertificate> persCertificateList=new ArrayList<PersCertificate>();
	
	// Unidirectional: the PERSON_ID join column sits in the template table but is managed from
	// this set, so adding a template here writes that key on flush. There is no cascade, so each
	// template must be persisted separately.
	@OneToMany
	@JoinColumn(name = "PERSON_ID")
	private Set<PersBioTemplate> persBioTemplateSet =new HashSet<PersBioTemplate>();
	
	
	// bioNo, bioIndex and bioType carry no annotation, yet under the field-level mapping used
	// throughout this class JPA still persists them as basic fields with default column names,
	// because only transient or @Transient fields are left out.
	private Short bioNo;
	private Short bioIndex;
	private Short bioType;
	
	@Column(name = "MOBILE_ACCESS")
	private Boolean mobileAccess;
	
	@Column(name = "SIP_CALL_SETTING")
	private String sipCallSetting;
	
	@Column(name = "ACMS_EMPLOYEE_ID")
	private String acmsEmployeeId;
	
	@Column(name = "WORKPLACE")
	private String workplace;

	// 是否启用凭证
	@Column(name = "ENABLED_CREDENTIAL")
	private Boolean enabledCredential;

	// 是否允许App登录
	@Column(name = "APP_AUTHORIZATION")
	private Boolean appAuthorization;

	@Column(name = "EXISTS_MOBILE_USER")
	private Boolean existsMobileUser;

	@Column(name = "SEND_APP")
	private Boolean sendApp;

	@Column(name = "SEND_WHATSAPP")
	private Boolean sendWhatsapp;

	@Column(name = "WHATSAPP_MOBILENO")
	private String whatsappMobileNo;

	// 会员的用户类型、会员计划与教练计划
	@Column(name = "USERTYPE_ID")
	private String userTypeId;

	@Column(name = "MEMBERSHIP_ID")
	private String membershipId;

	@Column(name = "PERS_TRAINER_PLAN")
	private String persTrainerPlan;

	@Column(name = "PERS_TRAINER_PLAN_ID")
	private String persTrainerPlanId;
	
	// JPA needs a no-argument constructor to build the entities it loads; every field keeps its
	// declared default.
	public PersPerson() { 
	} 

	// Fills only the id, pin, names, password, person type, photo path and id card. Every other
	// field keeps its default, so deptId stays null and must be set before saving, and
	// personnelType is still 0.
	public PersPerson(String id,String pin,String name,String lastName,String personPwd,Short personType,String photoPath,String idCard) {
		this.id=id;
		this.pin=pin;  
		this.name=name;
		this.lastName=lastName;
		this.photoPath=photoPath;
		this.personPwd=personPwd;
		this.idCard=idCard;
		this.personType=personType;
	}
	// Same as the eight-argument form, with enable also set.
	public PersPerson(String id,String pin,String name,String lastName,String personPwd,Short personType,String photoPath,String idCard,Short enable) {
		this.id=id;
		this.pin=pin;  
		this.name=name;
		this.lastName=lastName;
		this.photoPath=photoPath;
		this.personPwd=personPwd;
		this.idCard=idCard;
		this.personType=personType;
		this.enable=enable;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getVcmId() {
		return vcmId;
	}

	public PersPosition getPersPosition() {
		return persPosition;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getLastName() {
		return lastName;
	}

	public String getGender() {
		return gender;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public Short getStatus() {
		return status;
	}

	public Short getEnable() {
		return enable;
	}

	public Short getGlobalEnable() {
		return globalEnable;
	}

	public String getNameSpell() {
		return nameSpell;
	}

	public Short getPersonType() {
		return personType;
	}

	public Date getBirthday() {
		return birthday;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getEmail() {
		return email;
	}

	public String getPersonPwd() {
		return personPwd;
	}

	public String getSsn() {
		return ssn;
	}

	public String getCarPlate() {
		return carPlate;
	}

	public String getSelfPwd() {
		return selfPwd;
	}

	public Short getExceptionFlag() {
		return exceptionFlag;
	}

	public Boolean getIsSendMail() {
		return isSendMail;
	}

	public Date getHireDate() {
		return hireDate;
	}

	public String getIdCard() {
		return idCard;
	}

	public String getIdCardPhysicalNo() {
		return idCardPhysicalNo;
	}

	public String getIsFrom() {
		return isFrom;
	}

	public Boolean getPinLetter() {
		return pinLetter;
	}

	public Integer getPersLoginLimit() {
		return persLoginLimit;
	}

	public Boolean getSendSMS() {
		return sendSMS;
	}

	public Long getNumberPin() {
		return numberPin;
	}

	public Short getPersonnelType() {
		return personnelType;
	}

	public Boolean getIsSetValidTime() {
		return isSetValidTime;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getWifiPassword() {
		return wifiPassword;
	}

	public String getWifiUserId() {
		return wifiUserId;
	}

	public String getWifiGroupId() {
		return wifiGroupId;
	}

	public String getIsFromDevice() {
		return isFromDevice;
	}

	public String getCurrentTheme() {
		return currentTheme;
	}

	public String getMenuMode() {
		return menuMode;
	}

	public String getCustomModule() {
		return customModule;
	}

	// Returns the live list, not a copy. A change added here also needs setPersPerson(this), since
	// that side writes the foreign key.
	public List<PersPersonChange> getPersPersonChangeList() {
		return persPersonChangeList;
	}

	public List<PersCertificate> getPersCertificateList() {
		return persCertificateList;
	}

	// Returns the live set, whose membership is written to PERSON_ID in the template table on
	// flush.
	public Set<PersBioTemplate> getPersBioTemplateSet() {
		return persBioTemplateSet;
	}

	public Short getBioNo() {
		return bioNo;
	}

	public Short getBioIndex() {
		return bioIndex;
	}

	public Short getBioType() {
		return bioType;
	}

	public Boolean getMobileAccess() {
		return mobileAccess;
	}

	public String getSipCallSetting() {
		return sipCallSetting;
	}

	public String getAcmsEmployeeId() {
		return acmsEmployeeId;
	}

	public String getWorkplace() {
		return workplace;
	}

	// Each setter returns this so calls can chain, for example new
	// PersPerson().setPin(p).setDeptId(d). Passing null here breaks the NOT NULL rule on
	// AUTH_DEPT_ID.
	public PersPerson setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public PersPerson setVcmId(String vcmId) {
		this.vcmId = vcmId;
		return this;
	}

	public PersPerson setPersPosition(PersPosition persPosition) {
		this.persPosition = persPosition;
		return this;
	}

	// Changes only the in-memory PIN. Because the column is not updatable, a person that is
	// already saved keeps its original PIN in the database, and a new person given a PIN that
	// already exists is rejected by the unique constraint on insert.
	public PersPerson setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public PersPerson setName(String name) {
		this.name = name;
		return this;
	}

	public PersPerson setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public PersPerson setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public PersPerson setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
		return this;
	}

	public PersPerson setStatus(Short status) {
		this.status = status;
		return this;
	}

	public PersPerson setEnable(Short enable) {
		this.enable = enable;
		return this;
	}

	public PersPerson setGlobalEnable(Short globalEnable) {
		this.globalEnable = globalEnable;
		return this;
	}

	public PersPerson setNameSpell(String nameSpell) {
		this.nameSpell = nameSpell;
		return this;
	}

	public PersPerson setPersonType(Short personType) {
		this.personType = personType;
		return this;
	}

	public PersPerson setBirthday(Date birthday) {
		this.birthday = birthday;
		return this;
	}

	public PersPerson setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
		return this;
	}

	public PersPerson setEmail(String email) {
		this.email = email;
		return this;
	}

	public PersPerson setPersonPwd(String personPwd) {
		this.personPwd = personPwd;
		return this;
	}

	public PersPerson setSsn(String ssn) {
		this.ssn = ssn;
		return this;
	}

	public PersPerson setCarPlate(String carPlate) {
		this.carPlate = carPlate;
		return this;
	}

	public PersPerson setSelfPwd(String selfPwd) {
		this.selfPwd = selfPwd;
		return this;
	}

	public PersPerson setExceptionFlag(Short exceptionFlag) {
		this.exceptionFlag = exceptionFlag;
		return this;
	}

	public PersPerson setIsSendMail(Boolean isSendMail) {
		this.isSendMail = isSendMail;
		return this;
	}

	public PersPerson setHireDate(Date hireDate) {
		this.hireDate = hireDate;
		return this;
	}

	public PersPerson setIdCard(String idCard) {
		this.idCard = idCard;
		return this;
	}

	public PersPerson setIdCardPhysicalNo(String idCardPhysicalNo) {
		this.idCardPhysicalNo = idCardPhysicalNo;
		return this;
	}

	public PersPerson setIsFrom(String isFrom) {
		this.isFrom = isFrom;
		return this;
	}

	public PersPerson setPinLetter(Boolean pinLetter) {
		this.pinLetter = pinLetter;
		return this;
	}

	public PersPerson setPersLoginLimit(Integer persLoginLimit) {
		this.persLoginLimit = persLoginLimit;
		return this;
	}

	public PersPerson setSendSMS(Boolean sendSMS) {
		this.sendSMS = sendSMS;
		return this;
	}

	public PersPerson setNumberPin(Long numberPin) {
		this.numberPin = numberPin;
		return this;
	}

	// Passing null replaces the default 0, and null is what gets stored.
	public PersPerson setPersonnelType(Short personnelType) {
		this.personnelType = personnelType;
		return this;
	}

	public PersPerson setIsSetValidTime(Boolean isSetValidTime) {
		this.isSetValidTime = isSetValidTime;
		return this;
	}

	public PersPerson setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public PersPerson setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public PersPerson setWifiPassword(String wifiPassword) {
		this.wifiPassword = wifiPassword;
		return this;
	}

	public PersPerson setWifiUserId(String wifiUserId) {
		this.wifiUserId = wifiUserId;
		return this;
	}

	public PersPerson setWifiGroupId(String wifiGroupId) {
		this.wifiGroupId = wifiGroupId;
		return this;
	}

	public PersPerson setIsFromDevice(String isFromDevice) {
		this.isFromDevice = isFromDevice;
		return this;
	}

	public PersPerson setCurrentTheme(String currentTheme) {
		this.currentTheme = currentTheme;
		return this;
	}

	public PersPerson setMenuMode(String menuMode) {
		this.menuMode = menuMode;
		return this;
	}

	public PersPerson setCustomModule(String customModule) {
		this.customModule = customModule;
		return this;
	}

	// Replaces the list reference outright. No orphan removal is configured, so changes dropped
	// from the list stay in the table, and each new change still needs its persPerson set.
	public PersPerson setPersPersonChangeList(List<PersPersonChange> persPersonChangeList) {
		this.persPersonChangeList = persPersonChangeList;
		return this;
	}

	public PersPerson setPersCertificateList(List<PersCertificate> persCertificateList) {
		this.persCertificateList = persCertificateList;
		return this;
	}

	// Replaces the set. Templates left out of the new set lose their link on flush but are not
	// deleted, since neither cascade nor orphan removal is set.
	public PersPerson setPersBioTemplateSet(Set<PersBioTemplate> persBioTemplateSet) {
		this.persBioTemplateSet = persBioTemplateSet;
		return this;
	}

	public PersPerson setBioNo(Short bioNo) {
		this.bioNo = bioNo;
		return this;
	}

	public PersPerson setBioIndex(Short bioIndex) {
		this.bioIndex = bioIndex;
		return this;
	}

	public PersPerson setBioType(Short bioType) {
		this.bioType = bioType;
		return this;
	}

	public PersPerson setMobileAccess(Boolean mobileAccess) {
		this.mobileAccess = mobileAccess;
		return this;
	}

	public PersPerson setSipCallSetting(String sipCallSetting) {
		this.sipCallSetting = sipCallSetting;
		return this;
	}

	public PersPerson setAcmsEmployeeId(String acmsEmployeeId) {
		this.acmsEmployeeId = acmsEmployeeId;
		return this;
	}

	public PersPerson setWorkplace(String workplace) {
		this.workplace = workplace;
		return this;
	}

	public Boolean getEnabledCredential() {
		return enabledCredential;
	}

	public PersPerson setEnabledCredential(Boolean enabledCredential) {
		this.enabledCredential = enabledCredential;
		return this;
	}

	public Boolean getAppAuthorization() {
		return appAuthorization;
	}

	public PersPerson setAppAuthorization(Boolean appAuthorization) {
		this.appAuthorization = appAuthorization;
		return this;
	}

	public Boolean getExistsMobileUser() {
		return existsMobileUser;
	}

	public PersPerson setExistsMobileUser(Boolean existsMobileUser) {
		this.existsMobileUser = existsMobileUser;
		return this;
	}

	public Boolean getSendApp() {
		return sendApp;
	}

	public PersPerson setSendApp(Boolean sendApp) {
		this.sendApp = sendApp;
		return this;
	}

	public Boolean getSendWhatsapp() {
		return sendWhatsapp;
	}

	public PersPerson setSendWhatsapp(Boolean sendWhatsapp) {
		this.sendWhatsapp = sendWhatsapp;
		return this;
	}

	public String getWhatsappMobileNo() {
		return whatsappMobileNo;
	}

	public PersPerson setWhatsappMobileNo(String whatsappMobileNo) {
		this.whatsappMobileNo = whatsappMobileNo;
		return this;
	}

	public String getUserTypeId() {
		return userTypeId;
	}

	public PersPerson setUserTypeId(String userTypeId) {
		this.userTypeId = userTypeId;
		return this;
	}

	public String getMembershipId() {
		return membershipId;
	}

	public PersPerson setMembershipId(String membershipId) {
		this.membershipId = membershipId;
		return this;
	}

	public String getPersTrainerPlan() {
		return persTrainerPlan;
	}

	public PersPerson setPersTrainerPlan(String persTrainerPlan) {
		this.persTrainerPlan = persTrainerPlan;
		return this;
	}

	public String getPersTrainerPlanId() {
		return persTrainerPlanId;
	}

	public PersPerson setPersTrainerPlanId(String persTrainerPlanId) {
		this.persTrainerPlanId = persTrainerPlanId;
		return this;
	}
}
