/*
 * Describes one row of a person listing read from PERS_PERSON joined to PERS_POSITION, together
 * with the grid layout and the filter inputs used to query it. Class annotations give the FROM
 * clause, the newest-update-first ordering and the grid settings. Field annotations tie each field
 * to a column of alias t (person) or p (position), to a grid column, or to a WHERE condition.
 * Callers set filter fields such as inId, likeName or beginDate through the chaining setters.
 * Result rows are built either with the 22-argument constructor or field by field, and several
 * fields carry no column mapping at all.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.Map;

/**
 * LEFT JOIN keeps persons that have no position: their POSITION_ID matches no p.ID, so the p.*
 * values (positionId, positionCode, positionName) are SQL NULL for them instead of the row being
 * dropped.
 */
@From(after = "PERS_PERSON t LEFT JOIN PERS_POSITION p ON t.POSITION_ID=p.ID")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 650, winWidth = 950, operates = {})
public class Vid4PersPersonCarListItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	// Exact match on t.ID; in the grid it is the 40-wide checkbox column.
	@Column(name = "t.ID", equalTag = "=")
	@GridColumn(checkbox = true, width = "40", type = "ra")
	private String id;

	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", width = "90", editPermission = "pers:person:edit", editUrl = "/persPerson.do?edit&id=(id)")
	private String pin;

	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name", width = "120")
	private String name;

	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
	private String lastName;

	// deptCode, deptName, cardNos, likeCardNo, bioTemplateCount, thumbPhotoPath, isVcm and
	// isCropFace have no @Column or @Condition here, so they hold only what a caller sets through
	// the setters.
	@GridColumn(label = "pers_dept_deptNo", show = false)
	private String deptCode;

	@GridColumn(show = false)
	private String deptName;

	// deptId reads t.AUTH_DEPT_ID with an exact comparison; inDeptId below filters the same column
	// against a set instead of one value.
	@Column(name = "t.AUTH_DEPT_ID", equalTag = "=")
	@GridColumn(show = false)
	private String deptId;

	@Column(name = "t.VCM_ID")
	@GridColumn(show = false)
	private String vcmId;

	@GridColumn(show = false)
	private String cardNos;

	@GridColumn(show = false)
	private String likeCardNo;

	@GridColumn(show = false)
	private String bioTemplateCount;

	@Column(name = "t.CREATE_TIME")
	@GridColumn(show = false)
	private Date createTime;

	@Column(name = "t.GENDER")
	@GridColumn(show = false)
	private String gender;

	@Column(name = "t.PHOTO_PATH")
	@GridColumn(show = false)
	private String photoPath;

	private String thumbPhotoPath;

	@Column(name = "t.STATUS")
	@GridColumn(show = false)
	private Short status;

	@Column(name = "t.PERSON_TYPE")
	@GridColumn(show = false)
	private Short personType;

	@Column(name = "t.BIRTHDAY")
	@GridColumn(show = false)
	private Date birthday;

	@Column(name = "t.MOBILE_PHONE")
	@GridColumn(label = "pers_person_mobilePhone", width = "100")
	private String mobilePhone;

	@Column(name = "t.EMAIL")
	@GridColumn(label = "pers_person_email", show = false)
	private String email;

	// personPwd, idCard and idCardPhysicalNo use equalTag "=", so a filter on them matches whole
	// values only.
	@Column(name = "t.PERSON_PWD", equalTag = "=")
	@GridColumn(label = "pers_person_password", show = false)
	private String personPwd;

	@Column(name = "t.SSN")
	private String ssn;

	@Column(name = "t.CAR_PLATE")
	@GridColumn(label = "pers_person_carPlate", show = false)
	private String carPlate;

	@Column(name = "t.SELF_PWD")
	@GridColumn(label = "pers_person_reseCode", show = false)
	private String selfPwd;

	@Column(name = "t.EXCEPTION_FLAG")
	@GridColumn(show = false)
	private Short exceptionFlag;

	// A Boolean wrapper rather than boolean, so an unset value stays null instead of becoming
	// false.
	@Column(name = "t.IS_SENDMAIL")
	private Boolean isSendMail;

	@Column(name = "t.HIRE_DATE")
	@GridColumn(label = "pers_cardTemplate_entryDate", show = false)
	private Date hireDate;

	@Column(name = "t.ID_CARD", equalTag = "=")
	@GridColumn(label = "pers_person_securityNumber", show = false)
	private String idCard;

	@Column(name = "t.ID_CARD_PHYSICAL_NO", equalTag = "=")
	private String idCardPhysicalNo;

	@Column(name = "t.IS_FROM")
	private String isFrom;     //人员来源类型

	// positionId and inPositionId both target p.ID, one by equality and one by IN. Because the
	// join is LEFT, any filter on p.ID drops persons without a position, since a NULL p.ID never
	// compares true.
	@Column(name = "p.ID", equalTag = "=")
	private String positionId;

	@Condition(value = "p.ID", equalTag = "in")
	private String inPositionId;

	@Column(name = "p.CODE", equalTag = "=")
	private String positionCode;

	@Column(name = "p.NAME", equalTag = "=")
	private String positionName;

	// inId and notInId work on the same t.ID column in opposite senses; with both set, an id must
	// be in the first set and absent from the second. Each is one String, so the whole set travels
	// in a single value.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	@Condition(value = "t.PIN", equalTag = "in")
	private String inPin;

	@Condition(value = "t.AUTH_DEPT_ID", equalTag = "in")
	private String inDeptId;

	// A raw Map bound to the dynamic column group persPersonDyna rather than to a fixed column, so
	// its keys and value types are not checked here.
	@GridColumn(dynamicColumn = "persPersonDyna")
	private Map attrExtMap;

	@Column(name = "t.APP_ID")
	private String appId;

	// The pattern uses MessageFormat syntax: each doubled quote stands for one quote and {0} for
	// the value. A likeName of Li gives (t.NAME LIKE '%Li%' OR t.LAST_NAME LIKE '%Li%'), matching
	// either name part anywhere in it.
	@Condition("(t.NAME LIKE ''%{0}%'' OR t.LAST_NAME LIKE ''%{0}%'')")
	private String likeName;

	// beginDate and endDate bound t.HIRE_DATE inclusively on both ends. With only beginDate set,
	// every hire on or after it matches, and persons whose HIRE_DATE is NULL never match either
	// bound.
	@Condition(value = "t.HIRE_DATE", equalTag = ">=")
	private Date beginDate;

	@Condition(value = "t.HIRE_DATE", equalTag = "<=")
	private Date endDate;

	private String isVcm;

	private String isCropFace;

	// Unlike the other constructors, this one passes true to the BaseItem constructor; every field
	// except id stays null.
	public Vid4PersPersonCarListItem(String id) {
		super(true);
		this.id = id;
	}

	// Parameter order is not field order: createTime comes second, right after id, and idCard,
	// idCardPhysicalNo and isFrom come last, so positional callers must follow this list exactly.
	// Department, position, filter and unmapped fields are left null.
	public Vid4PersPersonCarListItem(String id, Date createTime, String pin, String name, String lastName, String gender, String photoPath, Short status, Short personType, Date birthday, String mobilePhone, String email, String personPwd, String ssn, String carPlate, String selfPwd, Short exceptionFlag, Boolean isSendMail, Date hireDate, String idCard,String idCardPhysicalNo, String isFrom) {
		super();
		this.id = id;
		this.createTime = createTime;
		this.pin = pin;
		this.name = name;
		this.lastName = lastName;
		this.gender = gender;
		this.photoPath = photoPath;
		this.status = status;
		this.personType = personType;
		this.birthday = birthday;
		this.mobilePhone = mobilePhone;
		this.email = email;
		this.personPwd = personPwd;
		this.ssn = ssn;
		this.carPlate = carPlate;
		this.selfPwd = selfPwd;
		this.exceptionFlag = exceptionFlag;
		this.isSendMail = isSendMail;
		this.hireDate = hireDate;
		this.idCard = idCard;
		this.idCardPhysicalNo=idCardPhysicalNo;
		this.isFrom = isFrom;
	}

	// Leaves every field null; the no-argument BaseItem constructor runs implicitly, as with the
	// explicit super() above.
	public Vid4PersPersonCarListItem() {
	}

	// Getters return the stored references without copying, so the Date and Map values they hand
	// out are the same mutable objects the setters received.
	public String getId()
	{
		return id;
	}

	public String getPin()
	{
		return pin;
	}

	public String getName()
	{
		return name;
	}

	public String getLastName()
	{
		return lastName;
	}

	public String getDeptCode()
	{
		return deptCode;
	}

	public String getDeptName()
	{
		return deptName;
	}

	public String getDeptId()
	{
		return deptId;
	}

	public String getVcmId()
	{
		return vcmId;
	}

	public String getCardNos()
	{
		return cardNos;
	}

	public String getLikeCardNo()
	{
		return likeCardNo;
	}

	public String getBioTemplateCount()
	{
		return bioTemplateCount;
	}

	public Date getCreateTime()
	{
		return createTime;
	}

	public String getGender()
	{
		return gender;
	}

	public String getPhotoPath()
	{
		return photoPath;
	}

	public String getThumbPhotoPath()
	{
		return thumbPhotoPath;
	}

	public Short getStatus()
	{
		return status;
	}

	public Short getPersonType()
	{
		return personType;
	}

	public Date getBirthday()
	{
		return birthday;
	}

	public String getMobilePhone()
	{
		return mobilePhone;
	}

	public String getEmail()
	{
		return email;
	}

	public String getPersonPwd()
	{
		return personPwd;
	}

	public String getSsn()
	{
		return ssn;
	}

	public String getCarPlate()
	{
		return carPlate;
	}

	public String getSelfPwd()
	{
		return selfPwd;
	}

	public Short getExceptionFlag()
	{
		return exceptionFlag;
	}

	public Boolean getIsSendMail()
	{
		return isSendMail;
	}

	public Date getHireDate()
	{
		return hireDate;
	}

	public String getIdCard()
	{
		return idCard;
	}

	public String getIdCardPhysicalNo()
	{
		return idCardPhysicalNo;
	}

	public String getIsFrom()
	{
		return isFrom;
	}

	public String getPositionId()
	{
		return positionId;
	}

	public String getInPositionId()
	{
		return inPositionId;
	}

	public String getPositionCode()
	{
		return positionCode;
	}

	public String getPositionName()
	{
		return positionName;
	}

	public String getInId()
	{
		return inId;
	}

	public String getNotInId()
	{
		return notInId;
	}

	public String getInPin()
	{
		return inPin;
	}

	public String getInDeptId()
	{
		return inDeptId;
	}

	// The raw Map comes back as stored, so entries a caller adds or removes change this item too.
	public Map getAttrExtMap()
	{
		return attrExtMap;
	}

	public String getAppId()
	{
		return appId;
	}

	public String getLikeName()
	{
		return likeName;
	}

	public Date getBeginDate()
	{
		return beginDate;
	}

	public Date getEndDate()
	{
		return endDate;
	}

	public String getIsVcm()
	{
		return isVcm;
	}

	public String getIsCropFace()
	{
		return isCropFace;
	}

	// Each setter stores its argument unchanged, with no check or conversion, and returns this so
	// calls chain, e.g. new Vid4PersPersonCarListItem().setInDeptId(a).setLikeName(b).
	public Vid4PersPersonCarListItem setId(String id)
	{
		this.id = id;
		return this;
	}

	public Vid4PersPersonCarListItem setPin(String pin)
	{
		this.pin = pin;
		return this;
	}

	public Vid4PersPersonCarListItem setName(String name)
	{
		this.name = name;
		return this;
	}

	public Vid4PersPersonCarListItem setLastName(String lastName)
	{
		this.lastName = lastName;
		return this;
	}

	public Vid4PersPersonCarListItem setDeptCode(String deptCode)
	{
		this.deptCode = deptCode;
		return this;
	}

	public Vid4PersPersonCarListItem setDeptName(String deptName)
	{
		this.deptName = deptName;
		return this;
	}

	public Vid4PersPersonCarListItem setDeptId(String deptId)
	{
		this.deptId = deptId;
		return this;
	}

	public Vid4PersPersonCarListItem setVcmId(String vcmId)
	{
		this.vcmId = vcmId;
		return this;
	}

	public Vid4PersPersonCarListItem setCardNos(String cardNos)
	{
		this.cardNos = cardNos;
		return this;
	}

	public Vid4PersPersonCarListItem setLikeCardNo(String likeCardNo)
	{
		this.likeCardNo = likeCardNo;
		return this;
	}

	public Vid4PersPersonCarListItem setBioTemplateCount(String bioTemplateCount)
	{
		this.bioTemplateCount = bioTemplateCount;
		return this;
	}

	public Vid4PersPersonCarListItem setCreateTime(Date createTime)
	{
		this.createTime = createTime;
		return this;
	}

	public Vid4PersPersonCarListItem setGender(String gender)
	{
		this.gender = gender;
		return this;
	}

	public Vid4PersPersonCarListItem setPhotoPath(String photoPath)
	{
		this.photoPath = photoPath;
		return this;
	}

	public Vid4PersPersonCarListItem setThumbPhotoPath(String thumbPhotoPath)
	{
		this.thumbPhotoPath = thumbPhotoPath;
		return this;
	}

	public Vid4PersPersonCarListItem setStatus(Short status)
	{
		this.status = status;
		return this;
	}

	public Vid4PersPersonCarListItem setPersonType(Short personType)
	{
		this.personType = personType;
		return this;
	}

	public Vid4PersPersonCarListItem setBirthday(Date birthday)
	{
		this.birthday = birthday;
		return this;
	}

	public Vid4PersPersonCarListItem setMobilePhone(String mobilePhone)
	{
		this.mobilePhone = mobilePhone;
		return this;
	}

	public Vid4PersPersonCarListItem setEmail(String email)
	{
		this.email = email;
		return this;
	}

	public Vid4PersPersonCarListItem setPersonPwd(String personPwd)
	{
		this.personPwd = personPwd;
		return this;
	}

	public Vid4PersPersonCarListItem setSsn(String ssn)
	{
		this.ssn = ssn;
		return this;
	}

	public Vid4PersPersonCarListItem setCarPlate(String carPlate)
	{
		this.carPlate = carPlate;
		return this;
	}

	public Vid4PersPersonCarListItem setSelfPwd(String selfPwd)
	{
		this.selfPwd = selfPwd;
		return this;
	}

	public Vid4PersPersonCarListItem setExceptionFlag(Short exceptionFlag)
	{
		this.exceptionFlag = exceptionFlag;
		return this;
	}

	public Vid4PersPersonCarListItem setIsSendMail(Boolean isSendMail)
	{
		this.isSendMail = isSendMail;
		return this;
	}

	public Vid4PersPersonCarListItem setHireDate(Date hireDate)
	{
		this.hireDate = hireDate;
		return this;
	}

	public Vid4PersPersonCarListItem setIdCard(String idCard)
	{
		this.idCard = idCard;
		return this;
	}

	public Vid4PersPersonCarListItem setIdCardPhysicalNo(String idCardPhysicalNo)
	{
		this.idCardPhysicalNo = idCardPhysicalNo;
		return this;
	}

	public Vid4PersPersonCarListItem setIsFrom(String isFrom)
	{
		this.isFrom = isFrom;
		return this;
	}

	public Vid4PersPersonCarListItem setPositionId(String positionId)
	{
		this.positionId = positionId;
		return this;
	}

	public Vid4PersPersonCarListItem setInPositionId(String inPositionId)
	{
		this.inPositionId = inPositionId;
		return this;
	}

	public Vid4PersPersonCarListItem setPositionCode(String positionCode)
	{
		this.positionCode = positionCode;
		return this;
	}

	public Vid4PersPersonCarListItem setPositionName(String positionName)
	{
		this.positionName = positionName;
		return this;
	}

	public Vid4PersPersonCarListItem setInId(String inId)
	{
		this.inId = inId;
		return this;
	}

	public Vid4PersPersonCarListItem setNotInId(String notInId)
	{
		this.notInId = notInId;
		return this;
	}

	public Vid4PersPersonCarListItem setInPin(String inPin)
	{
		this.inPin = inPin;
		return this;
	}

	public Vid4PersPersonCarListItem setInDeptId(String inDeptId)
	{
		this.inDeptId = inDeptId;
		return this;
	}

	// Keeps the caller's Map reference itself, not a copy.
	public Vid4PersPersonCarListItem setAttrExtMap(Map attrExtMap)
	{
		this.attrExtMap = attrExtMap;
		return this;
	}

	public Vid4PersPersonCarListItem setAppId(String appId)
	{
		this.appId = appId;
		return this;
	}

	public Vid4PersPersonCarListItem setLikeName(String likeName)
	{
		this.likeName = likeName;
		return this;
	}

	public Vid4PersPersonCarListItem setBeginDate(Date beginDate)
	{
		this.beginDate = beginDate;
		return this;
	}

	public Vid4PersPersonCarListItem setEndDate(Date endDate)
	{
		this.endDate = endDate;
		return this;
	}

	public Vid4PersPersonCarListItem setIsVcm(String isVcm)
	{
		this.isVcm = isVcm;
		return this;
	}

	public Vid4PersPersonCarListItem setIsCropFace(String isCropFace)
	{
		this.isCropFace = isCropFace;
		return this;
	}

	// Builds the text from every field in declaration order, filter fields included. Null fields
	// print as null, Dates through Date.toString and attrExtMap through the map's own toString.
	public String toString()
	{
		return "Vid4PersPersonCarListItem(id=" + this.getId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", deptId=" + this.getDeptId() + ", vcmId=" + this.getVcmId() + ", cardNos=" + this.getCardNos() + ", likeCardNo=" + this.getLikeCardNo() + ", bioTemplateCount=" + this.getBioTemplateCount() + ", createTime=" + this.getCreateTime() + ", gender=" + this.getGender() + ", photoPath=" + this.getPhotoPath() + ", thumbPhotoPath=" + this.getThumbPhotoPath() + ", status=" + this.getStatus() + ", personType=" + this.getPersonType() + ", birthday=" + this.getBirthday() + ", mobilePhone=" + this.getMobilePhone() + ", email=" + this.getEmail() + ", personPwd=" + this.getPersonPwd() + ", ssn=" + this.getSsn() + ", carPlate=" + this.getCarPlate() + ", selfPwd=" + this.getSelfPwd() + ", exceptionFlag=" + this.getExceptionFlag() + ", isSendMail=" + this.getIsSendMail() + ", hireDate=" + this.getHireDate() + ", idCard=" + this.getIdCard() + ", idCardPhysicalNo=" + this.getIdCardPhysicalNo() + ", isFrom=" + this.getIsFrom() + ", positionId=" + this.getPositionId() + ", inPositionId=" + this.getInPositionId() + ", positionCode=" + this.getPositionCode() + ", positionName=" + this.getPositionName() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", inPin=" + this.getInPin() + ", inDeptId=" + this.getInDeptId() + ", attrExtMap=" + this.getAttrExtMap() + ", appId=" + this.getAppId() + ", likeName=" + this.getLikeName() + ", beginDate=" + this.getBeginDate() + ", endDate=" + this.getEndDate() + ", isVcm=" + this.getIsVcm() + ", isCropFace=" + this.getIsCropFace() + ")";
	}
}
