/*
 * Holds one visitor transaction record as a flat set of nullable properties, each with its own
 * setter and getter. The class has no logic, validation or defaults. Values go in through the
 * setters or the String-key constructor and come back out unchanged through the matching getters.
 * Any conversion, formatting or cross-field consistency, such as entry before exit or valid start
 * before valid end, is left to whoever fills and reads the object. The three constructors differ
 * only in what they pass to BaseItem and whether they seed id.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.Map;

/**
 * Every member declared here is a field, a constructor or a one-line accessor, so any behaviour
 * beyond storing values comes from BaseItem.
 */
public class VisTransaction4OthersServiceItem extends BaseItem{
    private static final long serialVersionUID = 1L;
    
    /**
     * Seeded only by the String constructor or by setId; after the no-arg or Boolean constructor
     * it stays null until setId is called.
     */
    private String id;
	
	private String inId;
	
	private String visEmpPin;
	
	private String visEmpName;
	
	private String visEmpLastName;
	
	private String visitReason;
	
	private String visitedEmpPin;
	
	private String visitedEmpName;
	
	private String visitedEmpLastName;
	
	/**
	 * A boxed Short, so null (never set) is distinct from any real state code such as 0.
	 */
	private Short visitState;
	
	private String cardNo;
	
	/**
	 * A mutable Date stored by reference. Changing the instance passed to setEnterTime, or the one
	 * returned by getEnterTime, changes this record too.
	 */
	private Date enterTime;
	
	private String enterPlace;
	
	private Date exitTime;
	
	private String exitPlace;
	
	private String carriedGoodsIn;
	
	private String carriedGoodsOut;
	
	private String visEmpId;
	
	private String visEmpCertType;
	
	private String visEmpCertNumber;
	
	private String visEmpPhone;
	
	private String email;
	
	private String visitedEmpId;
	
	private String visitedEmpOfficePhone;
	
	private String visitedEmpDept;
	
	private String visitedEmpDeptId;
	
	/**
	 * A boxed Integer: null means the count was never given, which is not the same as 0.
	 */
	private Integer visitorCount;
	
	private String enterPhoto;
	
	private String exitPhoto;
	
	private String certPhoto;
	
	private String signaturePhoto;
	
	private String businessCardPhoto;
	
	private String visCompany;
	
	private Short levelState;
	
	private Date validStartTime;
	
	private Date validEndTime;
	
	private String visitNumber;
	
	private String visRemark;
	
	private String areaName;
	
	private String personPwd;
	
	private String enterGoodsPhoto;
	
	private String exitGoodsPhoto;
	
	/**
	 * Kept apart from enterTime and from endEnterTime. Nothing here requires startEnterTime to
	 * fall before endEnterTime.
	 */
	private Date startEnterTime;
	
	private Date endEnterTime;
	
	private String createrName;
	
	private String createrCode;
	
	private String headPortrait;
	
	/**
	 * Stored independently of nationalityStr; setting one never updates the other, so the two can
	 * disagree.
	 */
	private Integer nationality;

	private String nationalityStr;
	
	private String updaterName;
	
	private String updaterCode;
	
	private String likeName;
	
	private String visitedLikeName;
	
	private String gender;
	
	private String carPlate;

	/**
	 * An independent field from visitState; neither setter reads or changes the other.
	 */
	private Short visitStateNot;

	/**
	 * Three-valued: null, true or false. Unboxing a null value into a primitive boolean throws
	 * NullPointerException.
	 */
	private Boolean sendTendency;
	
	/** vis 预约id */
	private String visReservationId;

	/** 黑名单类型 */
	private String watchListType;

	/** 黑名单状态 */
	private String watchListStatus;
	
	/** vis自定义属性主键和值 */
	private Map attrValueMap;
	
	/**
	 * Stored as given, with no link to any other field here.
	 */
	private String defFloorId;
	
	/**
	 * Kept as text rather than a number, so no range or format check applies when it is set.
	 */
	private String visTemperature;
	
	/**
	 * This flag and the two that follow are Strings, not Booleans, so any text, including null or
	 * empty, is accepted as is.
	 */
	private String isContactVirus;
	
	private String isBeenVirusArea;
	
	private String isFever;
	
	/**
	 * The only field in the class that carries a Column annotation. Its name argument is the
	 * qualified column name given inline.
	 */
	@Column(name = "t.VIS_TAG")
	private String tag;
	
	/**
	 * Runs only the implicit no-arg BaseItem constructor and leaves every field here null.
	 */
	public VisTransaction4OthersServiceItem(){
		
	}
	
	/**
	 * Passes isPk straight to BaseItem and assigns no field of this class, so id stays null.
	 */
	public VisTransaction4OthersServiceItem(Boolean isPk){
		super(isPk);
	}
	
	/**
	 * Builds a record identified by key alone, with every other field left null.
	 */
	public VisTransaction4OthersServiceItem(String key) {
        // The language requires the super call first, so id is assigned only after BaseItem's
        // constructor has finished. Any base-class logic run during construction sees id as null.
        super(true);
        this.id = key;
    }
    
	/**
	 * Accepts any value, including null or a duplicate of another record's id; nothing here checks
	 * it.
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	public void setInId(String inId)
	{
		this.inId = inId;
	}
	
	public void setVisEmpPin(String visEmpPin)
	{
		this.visEmpPin = visEmpPin;
	}
	
	public void setVisEmpName(String visEmpName)
	{
		this.visEmpName = visEmpName;
	}
	
	public void setVisEmpLastName(String visEmpLastName)
	{
		this.visEmpLastName = visEmpLastName;
	}
	
	public void setVisitReason(String visitReason)
	{
		this.visitReason = visitReason;
	}
	
	public void setVisitedEmpPin(String visitedEmpPin)
	{
		this.visitedEmpPin = visitedEmpPin;
	}
	
	public void setVisitedEmpName(String visitedEmpName)
	{
		this.visitedEmpName = visitedEmpName;
	}
	
	public void setVisitedEmpLastName(String visitedEmpLastName)
	{
		this.visitedEmpLastName = visitedEmpLastName;
	}
	
	public void setVisitState(Short visitState)
	{
		this.visitState = visitState;
	}
	
	public void setCardNo(String cardNo)
	{
		this.cardNo = cardNo;
	}
	
	/**
	 * Keeps the caller's Date instance rather than a copy of it.
	 */
	public void setEnterTime(Date enterTime)
	{
		this.enterTime = enterTime;
	}
	
	public void setEnterPlace(String enterPlace)
	{
		this.enterPlace = enterPlace;
	}
	
	/**
	 * Nothing compares exitTime with enterTime; a record may hold an exit before its entry, or an
	 * exit with no entry.
	 */
	public void setExitTime(Date exitTime)
	{
		this.exitTime = exitTime;
	}
	
	public void setExitPlace(String exitPlace)
	{
		this.exitPlace = exitPlace;
	}
	
	public void setCarriedGoodsIn(String carriedGoodsIn)
	{
		this.carriedGoodsIn = carriedGoodsIn;
	}
	
	public void setCarriedGoodsOut(String carriedGoodsOut)
	{
		this.carriedGoodsOut = carriedGoodsOut;
	}
	
	public void setVisEmpId(String visEmpId)
	{
		this.visEmpId = visEmpId;
	}
	
	public void setVisEmpCertType(String visEmpCertType)
	{
		this.visEmpCertType = visEmpCertType;
	}
	
	public void setVisEmpCertNumber(String visEmpCertNumber)
	{
		this.visEmpCertNumber = visEmpCertNumber;
	}
	
	public void setVisEmpPhone(String visEmpPhone)
	{
		this.visEmpPhone = visEmpPhone;
	}
	
	public void setEmail(String email)
	{
		this.email = email;
	}
	
	public void setVisitedEmpId(String visitedEmpId)
	{
		this.visitedEmpId = visitedEmpId;
	}
	
	public void setVisitedEmpOfficePhone(String visitedEmpOfficePhone)
	{
		this.visitedEmpOfficePhone = visitedEmpOfficePhone;
	}
	
	public void setVisitedEmpDept(String visitedEmpDept)
	{
		this.visitedEmpDept = visitedEmpDept;
	}
	
	public void setVisitedEmpDeptId(String visitedEmpDeptId)
	{
		this.visitedEmpDeptId = visitedEmpDeptId;
	}
	
	public void setVisitorCount(Integer visitorCount)
	{
		this.visitorCount = visitorCount;
	}
	
	public void setEnterPhoto(String enterPhoto)
	{
		this.enterPhoto = enterPhoto;
	}
	
	public void setExitPhoto(String exitPhoto)
	{
		this.exitPhoto = exitPhoto;
	}
	
	public void setCertPhoto(String certPhoto)
	{
		this.certPhoto = certPhoto;
	}
	
	public void setSignaturePhoto(String signaturePhoto)
	{
		this.signaturePhoto = signaturePhoto;
	}
	
	public void setBusinessCardPhoto(String businessCardPhoto)
	{
		this.businessCardPhoto = businessCardPhoto;
	}
	
	public void setVisCompany(String visCompany)
	{
		this.visCompany = visCompany;
	}
	
	public void setLevelState(Short levelState)
	{
		this.levelState = levelState;
	}
	
	/**
	 * Independent of validEndTime; the order of the two is not checked here.
	 */
	public void setValidStartTime(Date validStartTime)
	{
		this.validStartTime = validStartTime;
	}
	
	public void setValidEndTime(Date validEndTime)
	{
		this.validEndTime = validEndTime;
	}
	
	public void setVisitNumber(String visitNumber)
	{
		this.visitNumber = visitNumber;
	}
	
	public void setVisRemark(String visRemark)
	{
		this.visRemark = visRemark;
	}
	
	public void setAreaName(String areaName)
	{
		this.areaName = areaName;
	}
	
	/**
	 * Stored and later returned exactly as passed, with no transformation here.
	 */
	public void setPersonPwd(String personPwd)
	{
		this.personPwd = personPwd;
	}
	
	public void setEnterGoodsPhoto(String enterGoodsPhoto)
	{
		this.enterGoodsPhoto = enterGoodsPhoto;
	}
	
	public void setExitGoodsPhoto(String exitGoodsPhoto)
	{
		this.exitGoodsPhoto = exitGoodsPhoto;
	}
	
	public void setStartEnterTime(Date startEnterTime)
	{
		this.startEnterTime = startEnterTime;
	}
	
	public void setEndEnterTime(Date endEnterTime)
	{
		this.endEnterTime = endEnterTime;
	}
	
	public void setCreaterName(String createrName)
	{
		this.createrName = createrName;
	}
	
	public void setCreaterCode(String createrCode)
	{
		this.createrCode = createrCode;
	}
	
	public void setHeadPortrait(String headPortrait)
	{
		this.headPortrait = headPortrait;
	}
	
	/**
	 * Does not derive or clear nationalityStr; callers that need both must set both.
	 */
	public void setNationality(Integer nationality)
	{
		this.nationality = nationality;
	}

	public void setNationalityStr(String nationalityStr) {
		this.nationalityStr = nationalityStr;
	}

	public void setUpdaterName(String updaterName)
	{
		this.updaterName = updaterName;
	}
	
	public void setUpdaterCode(String updaterCode)
	{
		this.updaterCode = updaterCode;
	}
	
	public void setLikeName(String likeName)
	{
		this.likeName = likeName;
	}
	
	public void setVisitedLikeName(String visitedLikeName)
	{
		this.visitedLikeName = visitedLikeName;
	}
	
	public void setGender(String gender) {
		this.gender = gender;
	}
	
	public void setCarPlate(String carPlate) 
	{
		this.carPlate = carPlate;
	}

	/**
	 * Any value is accepted, including one equal to visitState.
	 */
	public void setVisitStateNot(Short visitStateNot) {
		this.visitStateNot = visitStateNot;
	}

	/**
	 * Passing null leaves the flag in its unset third state rather than false.
	 */
	public void setSendTendency(Boolean sendTendency) {
		this.sendTendency = sendTendency;
	}

	public void setVisReservationId(String visReservationId) {
		this.visReservationId = visReservationId;
	}

	public void setWatchListType(String watchListType) {
		this.watchListType = watchListType;
	}

	public void setWatchListStatus(String watchListStatus) {
		this.watchListStatus = watchListStatus;
	}

	/**
	 * Stores the caller's map reference. Because the type is the raw Map, neither keys nor values
	 * are type-checked at compile time. Entries the caller adds or removes afterwards show up
	 * through getAttrValueMap.
	 */
	public void setAttrValueMap(Map attrValueMap) {
		this.attrValueMap = attrValueMap;
	}

	/**
	 * @param defFloorId the defFloorId to set
	 */
	public void setDefFloorId(String defFloorId) {
		// Stores the value as given, with no check against any other field.
		this.defFloorId = defFloorId;
	}

	public void setVisTemperature(String visTemperature) {
		this.visTemperature = visTemperature;
	}
	
	public void setIsContactVirus(String isContactVirus) {
		this.isContactVirus = isContactVirus;
	}
	public void setIsBeenVirusArea(String isBeenVirusArea) {
		this.isBeenVirusArea = isBeenVirusArea;
	}
	public void setIsFever(String isFever) {
		this.isFever = isFever;
	}

	/**
	 * Sets the one annotated property; like every other setter it performs no check.
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}
	/**
	 * Returns null for records built without a key and never given one through setId.
	 */
	public String getId() {
		return id;
	}
	public String getInId()
	{
		return inId;
	}
	public String getVisEmpPin()
	{
		return visEmpPin;
	}
	public String getVisEmpName()
	{
		return visEmpName;
	}
	public String getVisEmpLastName()
	{
		return visEmpLastName;
	}
	public String getVisitReason()
	{
		return visitReason;
	}
	public String getVisitedEmpPin()
	{
		return visitedEmpPin;
	}
	public String getVisitedEmpName()
	{
		return visitedEmpName;
	}
	public String getVisitedEmpLastName()
	{
		return visitedEmpLastName;
	}
	public Short getVisitState()
	{
		return visitState;
	}
	public String getCardNo()
	{
		return cardNo;
	}
	/**
	 * Returns the stored Date instance itself, so mutating the result alters this record.
	 */
	public Date getEnterTime()
	{
		return enterTime;
	}
	public String getEnterPlace()
	{
		return enterPlace;
	}
	public Date getExitTime()
	{
		// Same shared-instance behaviour as getEnterTime; null when no exit was recorded.
		return exitTime;
	}
	public String getExitPlace()
	{
		return exitPlace;
	}
	public String getCarriedGoodsIn()
	{
		return carriedGoodsIn;
	}
	public String getCarriedGoodsOut()
	{
		return carriedGoodsOut;
	}
	public String getVisEmpId()
	{
		return visEmpId;
	}
	public String getVisEmpCertType()
	{
		return visEmpCertType;
	}
	public String getVisEmpCertNumber()
	{
		return visEmpCertNumber;
	}
	public String getVisEmpPhone()
	{
		return visEmpPhone;
	}
	public String getEmail()
	{
		return email;
	}
	public String getVisitedEmpId()
	{
		return visitedEmpId;
	}
	public String getVisitedEmpOfficePhone()
	{
		return visitedEmpOfficePhone;
	}
	public String getVisitedEmpDept()
	{
		return visitedEmpDept;
	}
	public String getVisitedEmpDeptId()
	{
		return visitedEmpDeptId;
	}
	public Integer getVisitorCount()
	{
		return visitorCount;
	}
	public String getEnterPhoto()
	{
		return enterPhoto;
	}
	public String getExitPhoto()
	{
		return exitPhoto;
	}
	public String getCertPhoto()
	{
		return certPhoto;
	}
	public String getSignaturePhoto()
	{
		return signaturePhoto;
	}
	public String getBusinessCardPhoto()
	{
		return businessCardPhoto;
	}
	public String getVisCompany()
	{
		return visCompany;
	}
	public Short getLevelState()
	{
		return levelState;
	}
	public Date getValidStartTime()
	{
		return validStartTime;
	}
	public Date getValidEndTime()
	{
		return validEndTime;
	}
	public String getVisitNumber()
	{
		return visitNumber;
	}
	public String getVisRemark()
	{
		return visRemark;
	}
	public String getAreaName()
	{
		return areaName;
	}
	public String getPersonPwd()
	{
		return personPwd;
	}
	public String getEnterGoodsPhoto()
	{
		return enterGoodsPhoto;
	}
	public String getExitGoodsPhoto()
	{
		return exitGoodsPhoto;
	}
	public Date getStartEnterTime()
	{
		return startEnterTime;
	}
	public Date getEndEnterTime()
	{
		return endEnterTime;
	}
	public String getCreaterName()
	{
		return createrName;
	}
	public String getCreaterCode()
	{
		return createrCode;
	}
	public String getHeadPortrait()
	{
		return headPortrait;
	}
	public Integer getNationality()
	{
		return nationality;
	}

	public String getNationalityStr() {
		return nationalityStr;
	}

	public String getUpdaterName()
	{
		return updaterName;
	}
	public String getUpdaterCode()
	{
		return updaterCode;
	}
	public String getLikeName()
	{
		return likeName;
	}
	public String getVisitedLikeName()
	{
		return visitedLikeName;
	}
	public String getGender()
	{
		return gender;
	}
	public String getCarPlate()
	{
		return carPlate;
	}

	public Short getVisitStateNot() {
		return visitStateNot;
	}

	/**
	 * Returns the boxed value; callers testing it directly in an if statement must handle null
	 * first.
	 */
	public Boolean getSendTendency() {
		return sendTendency;
	}

	public String getVisReservationId() {
		return visReservationId;
	}

	public String getWatchListType() {
		return watchListType;
	}

	public String getWatchListStatus() {
		return watchListStatus;
	}

	/**
	 * Returns the same raw Map that was set, or null if setAttrValueMap was never called. Callers
	 * must cast the values they read.
	 */
	public Map getAttrValueMap() {
		return attrValueMap;
	}

	/**
	 * @return the defFloorId
	 */
	public String getDefFloorId() {
		return defFloorId;
	}

	public String getVisTemperature() {
		return visTemperature;
	}

	public String getIsContactVirus() {
		return isContactVirus;
	}

	public String getIsBeenVirusArea() {
		return isBeenVirusArea;
	}

	public String getIsFever() {
		return isFever;
	}

	/**
	 * Returns exactly what setTag stored, or null if it was never set.
	 */
	public String getTag() {
		return tag;
	}
    
}
