/*
 * Holds one visitor transaction record as a serializable bean. It records who visited and whom
 * they visited, when and where they entered and left, and what they carried. It also holds the
 * photos, the validity window and the operators who created and last updated the record. Every
 * getter returns its field as stored and every setter overwrites it without checks, so each field
 * is null until set. Related fields, such as the two visitor counts, the nationality code and its
 * text, or the entry time and its range bounds, are stored independently and are not kept in step
 * here.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Created through the implicit no-argument constructor and then filled by setters one field at a
 * time; no field has an initial value.
 */
public class Acc4VisTransactionItem implements Serializable {
	/**
	 * An explicit constant keeps the serialized identifier fixed when fields are added or removed,
	 * so older streams still deserialize, and fields absent from a stream are left null.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * ID
	 */
	private String id;
	/**
	 * 来访人员工号
	 */
	private String visEmpPin;
	/**
	 * 来访人员名字
	 */
	private String visEmpName;
	/**
	 * 来访人员姓氏
	 */
	private String visEmpLastName;
	/**
	 * 来访原因
	 */
	private String visitReason;
	/**
	 * 被访人员工号
	 */
	private String visitedEmpPin;
	/**
	 * 被访人员名字
	 */
	private String visitedEmpName;
	/**
	 * 被访人员姓氏
	 */
	private String visitedEmpLastName;
	/**
	 * 来访人员许可状态
	 */
	private Short visitState;
	/**
	 * 卡号
	 */
	private String cardNo;
	/**
	 * 实际进入时间
	 */
	private Date enterTime;
	/**
	 * 实际进入位置
	 */
	private String enterPlace;
	/**
	 * 实际离开时间
	 */
	private Date exitTime;
	/**
	 * 实际离开位置
	 */
	private String exitPlace;
	/**
	 * 随身进入携带物品
	 */
	private String carriedGoodsIn;
	/**
	 * 随身离开携带物品
	 */
	private String carriedGoodsOut;
	
	/**
	 * 来访人员id
	 */
	private String visEmpId;
	/**
	 * 来访人员证件类型
	 */
	private String visEmpCertType;
	/**
	 * 来访人员证件号码
	 */
	private String visEmpCertNumber;
	
	/**
	 * 联系电话
	 */
	private String visEmpPhone;
	
	/**
	 * 被访人员id
	 */
	private String visitedEmpId;
	/**
	 * 被访人员办公电话号码
	 */
	private String visitedEmpOfficePhone;
	/**
	 * 被访人员的部门
	 */
	private String visitedEmpDept;
	/**
	 * 被访人员的部门Id
	 */
	private String visitedEmpDeptId;
	/**
	 * 来访人数
	 */
	private Integer visitorCount;
	/**
	 * 进入照片
	 */
	private String enterPhoto;
	/**
	 * 离开照片
	 */
	private String exitPhoto;
	/**
	 * 证件照片
	 */
	private String certPhoto;
	/**
	 * 签名照片
	 */
	private String signaturePhoto;
	/**
	 * 名片照片
	 */
	private String businessCardPhoto;
	
	/**
	 * 来访人员所在公司
	 */
	private String visCompany;

	
	/**
	 * 等级状态
	 */
	private Short levelState;
	
	/**
	 * 生效时间
	 */
	private Date validStartTime;
	/**
	 * 结束时间
	 */
	private Date validEndTime;
	/**
	 * 来访人数量
	 */
	private String visitNumber;
	
	/**
	 * 备注
	 */
	private String visRemark;
	/**
	 * 访客登记的区域名称
	 */
	private String areaName;
	
	/**
	 * 密码
	 */
	private String personPwd;
	
	/**
	 * 进入时携带物品的照片
	 */
	private String enterGoodsPhoto;
	/**
	 * 离开时携带物品的照片
	 */
	private String exitGoodsPhoto;
	
	/**
	 * 待离开标志
	 */
	private String inId;
	
	/**
	 * 实际进入时间开始位置
	 */
	private Date startEnterTime;	
	
	/**
	 * 实际进入时间结束位置
	 */
	private Date endEnterTime;
	
	/**
	 * 操作员名字
	 */
	private String createrName;
	
	/**
	 * 头像
	 */
	private String headPortrait;

	/**
	 * 国籍
	 */
	private Integer nationality;
	
	/**
	 * 国籍缓存
	 */
	private String nationalityStr;
	
	/**
	 * 操作员登陆名
	 */
	private String createrCode;
	
	/**
	 * 操作员名字
	 */
	private String updaterName;
	
	/**
	 * 操作员登陆名
	 */
	private String updaterCode;

	/**
	 * The identifier is not generated here; it stays null until a caller sets it, and setId
	 * accepts null or a duplicate value without complaint.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * The visitor's pin is stored exactly as passed, with no trimming, case change or format
	 * check.
	 */
	public String getVisEmpPin() {
		return visEmpPin;
	}
	public void setVisEmpPin(String visEmpPin) {
		this.visEmpPin = visEmpPin;
	}
	public String getVisEmpCertType() {
		return visEmpCertType;
	}
	public void setVisEmpCertType(String visEmpCertType) {
		this.visEmpCertType = visEmpCertType;
	}
	public String getVisEmpCertNumber() {
		return visEmpCertNumber;
	}
	public void setVisEmpCertNumber(String visEmpCertNumber) {
		this.visEmpCertNumber = visEmpCertNumber;
	}
	/**
	 * First and last names are kept apart for both visitor and host, so any full-name display has
	 * to join them itself.
	 */
	public String getVisEmpName() {
		return visEmpName;
	}
	public void setVisEmpName(String visEmpName) {
		this.visEmpName = visEmpName;
	}
	public String getVisEmpLastName() {
		return visEmpLastName;
	}
	public void setVisEmpLastName(String visEmpLastName) {
		this.visEmpLastName = visEmpLastName;
	}
	/**
	 * The host's pin, names, id, office phone, department and department id are independent
	 * fields, so changing the host means setting each of them; setting the pin alone leaves the
	 * old name and department in place.
	 */
	public String getVisitedEmpPin() {
		return visitedEmpPin;
	}
	public void setVisitedEmpPin(String visitedEmpPin) {
		this.visitedEmpPin = visitedEmpPin;
	}
	public String getVisitedEmpName() {
		return visitedEmpName;
	}
	public void setVisitedEmpName(String visitedEmpName) {
		this.visitedEmpName = visitedEmpName;
	}
	public String getVisitedEmpLastName() {
		return visitedEmpLastName;
	}
	public void setVisitedEmpLastName(String visitedEmpLastName) {
		this.visitedEmpLastName = visitedEmpLastName;
	}
	
	public String getVisitedEmpOfficePhone() {
		return visitedEmpOfficePhone;
	}
	public void setVisitedEmpOfficePhone(String visitedEmpOfficePhone) {
		this.visitedEmpOfficePhone = visitedEmpOfficePhone;
	}
	public String getVisitedEmpDept() {
		return visitedEmpDept;
	}
	public void setVisitedEmpDept(String visitedEmpDept) {
		this.visitedEmpDept = visitedEmpDept;
	}
	/**
	 * visitorCount is an Integer and is separate from the String visitNumber; setting either
	 * leaves the other unchanged, and null means not set rather than zero.
	 */
	public Integer getVisitorCount() {
		return visitorCount;
	}
	public void setVisitorCount(Integer visitorCount) {
		this.visitorCount = visitorCount;
	}
	public String getEnterPhoto() {
		return enterPhoto;
	}
	public void setEnterPhoto(String enterPhoto) {
		this.enterPhoto = enterPhoto;
	}
	public String getExitPhoto() {
		return exitPhoto;
	}
	public void setExitPhoto(String exitPhoto) {
		this.exitPhoto = exitPhoto;
	}
	public String getCertPhoto() {
		return certPhoto;
	}
	public void setCertPhoto(String certPhoto) {
		this.certPhoto = certPhoto;
	}
	public String getSignaturePhoto() {
		return signaturePhoto;
	}
	public void setSignaturePhoto(String signaturePhoto) {
		this.signaturePhoto = signaturePhoto;
	}
	public String getBusinessCardPhoto() {
		return businessCardPhoto;
	}
	public void setBusinessCardPhoto(String businessCardPhoto) {
		this.businessCardPhoto = businessCardPhoto;
	}
	public String getVisCompany() {
		return visCompany;
	}
	public void setVisCompany(String visCompany) {
		this.visCompany = visCompany;
	}
	public String getVisitReason() {
		return visitReason;
	}
	public void setVisitReason(String visitReason) {
		this.visitReason = visitReason;
	}
	/**
	 * visitState and levelState accept any Short, including null and negative values; no set of
	 * allowed codes is enforced here.
	 */
	public Short getVisitState() {
		return visitState;
	}
	public void setVisitState(Short visitState) {
		this.visitState = visitState;
	}
	public Short getLevelState() {
		return levelState;
	}
	public void setLevelState(Short levelState) {
		this.levelState = levelState;
	}
	/**
	 * Entry and exit times are java.util.Date objects kept by reference, so changing a returned
	 * Date alters this record; nothing checks that exitTime falls after enterTime.
	 */
	public Date getEnterTime() {
		return enterTime;
	}
	public void setEnterTime(Date enterTime) {
		this.enterTime = enterTime;
	}
	public String getEnterPlace() {
		return enterPlace;
	}
	public void setEnterPlace(String enterPlace) {
		this.enterPlace = enterPlace;
	}
	public Date getExitTime() {
		return exitTime;
	}
	public void setExitTime(Date exitTime) {
		this.exitTime = exitTime;
	}
	public String getExitPlace() {
		return exitPlace;
	}
	public void setExitPlace(String exitPlace) {
		this.exitPlace = exitPlace;
	}
	/**
	 * Goods carried in and goods carried out are two free-text fields; nothing here compares them.
	 */
	public String getCarriedGoodsIn() {
		return carriedGoodsIn;
	}
	public void setCarriedGoodsIn(String carriedGoodsIn) {
		this.carriedGoodsIn = carriedGoodsIn;
	}
	public String getCarriedGoodsOut() {
		return carriedGoodsOut;
	}
	public void setCarriedGoodsOut(String carriedGoodsOut) {
		this.carriedGoodsOut = carriedGoodsOut;
	}
	/**
	 * The validity window is two independent Dates; a start after the end, or either one being
	 * null, is accepted.
	 */
	public Date getValidStartTime() {
		return validStartTime;
	}
	public void setValidStartTime(Date validStartTime) {
		this.validStartTime = validStartTime;
	}
	public Date getValidEndTime() {
		return validEndTime;
	}
	public void setValidEndTime(Date validEndTime) {
		this.validEndTime = validEndTime;
	}
	/**
	 * visitNumber is a String, so it can hold text that is not a count, and it is not derived from
	 * visitorCount.
	 */
	public String getVisitNumber() {
		return visitNumber;
	}
	public void setVisitNumber(String visitNumber) {
		this.visitNumber = visitNumber;
	}
	/**
	 * The card number is a String, so leading zeros survive: "00123" stays "00123" rather than
	 * becoming 123.
	 */
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	public String getVisRemark() {
		return visRemark;
	}
	public void setVisRemark(String visRemark) {
		this.visRemark = visRemark;
	}
	
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	/**
	 * personPwd is stored and returned as the same String, with no encoding applied here.
	 */
	public String getPersonPwd() {
		return personPwd;
	}
	public void setPersonPwd(String personPwd) {
		this.personPwd = personPwd;
	}
	public String getEnterGoodsPhoto() {
		return enterGoodsPhoto;
	}
	public void setEnterGoodsPhoto(String enterGoodsPhoto) {
		this.enterGoodsPhoto = enterGoodsPhoto;
	}
	public String getExitGoodsPhoto() {
		return exitGoodsPhoto;
	}
	public void setExitGoodsPhoto(String exitGoodsPhoto) {
		this.exitGoodsPhoto = exitGoodsPhoto;
	}
	/**
	 * visEmpId and visitedEmpId are stored apart from the pins, so an id and a pin can disagree
	 * unless the caller sets both together.
	 */
	public String getVisEmpId() {
		return visEmpId;
	}
	public void setVisEmpId(String visEmpId) {
		this.visEmpId = visEmpId;
	}
	public String getVisitedEmpId() {
		return visitedEmpId;
	}
	public void setVisitedEmpId(String visitedEmpId) {
		this.visitedEmpId = visitedEmpId;
	}
	public String getVisitedEmpDeptId() {
		return visitedEmpDeptId;
	}
	public void setVisitedEmpDeptId(String visitedEmpDeptId) {
		this.visitedEmpDeptId = visitedEmpDeptId;
	}
	/**
	 * inId is a plain String, not a boolean; any value, including null or empty, is accepted, and
	 * its meaning is left to the code that reads it.
	 */
	public String getInId() {
		return inId;
	}
	public void setInId(String inId) {
		this.inId = inId;
	}
	/**
	 * startEnterTime and endEnterTime bound a range of entry times but are not linked to
	 * enterTime, and nothing checks that the start precedes the end.
	 */
	public Date getStartEnterTime() {
		return startEnterTime;
	}
	public void setStartEnterTime(Date startEnterTime) {
		this.startEnterTime = startEnterTime;
	}
	public Date getEndEnterTime() {
		return endEnterTime;
	}
	public void setEndEnterTime(Date endEnterTime) {
		this.endEnterTime = endEnterTime;
	}
	/**
	 * Creator and updater each have a name and a login code as separate fields; setting the
	 * updater does not touch the creator fields.
	 */
	public String getCreaterName() {
		return createrName;
	}
	public void setCreaterName(String createrName) {
		this.createrName = createrName;
	}
	public String getHeadPortrait() {
		return headPortrait;
	}
	public void setHeadPortrait(String headPortrait) {
		this.headPortrait = headPortrait;
	}
	/**
	 * nationality is an Integer code and nationalityStr is a separate String; setting the code
	 * does not fill in the text, so both must be set to stay consistent.
	 */
	public Integer getNationality() {
		return nationality;
	}
	public void setNationality(Integer nationality) {
		this.nationality = nationality;
	}
	public String getNationalityStr() {
		return nationalityStr;
	}
	public void setNationalityStr(String nationalityStr) {
		this.nationalityStr = nationalityStr;
	}
	public String getCreaterCode() {
		return createrCode;
	}
	public void setCreaterCode(String createrCode) {
		this.createrCode = createrCode;
	}
	public String getUpdaterName() {
		return updaterName;
	}
	public void setUpdaterName(String updaterName) {
		this.updaterName = updaterName;
	}
	public String getUpdaterCode() {
		return updaterCode;
	}
	public void setUpdaterCode(String updaterCode) {
		this.updaterCode = updaterCode;
	}
	public String getVisEmpPhone() {
		return visEmpPhone;
	}
	public void setVisEmpPhone(String visEmpPhone) {
		this.visEmpPhone = visEmpPhone;
	}
	
}
