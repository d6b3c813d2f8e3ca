/*
 * Maps one row of the VIS_TRANSACTION_PUSH_RECORD table to a JPA entity that holds a flat copy of
 * a visitor transaction's details, from visitor and visited-employee identity to photos, times,
 * goods and health answers, along with a push flag and a string of access level ids. It adds these
 * columns to whatever BaseModel maps and has no relations to other entities. Every accessor reads
 * or writes its field directly, with no validation, conversion or copying. Only toString adds
 * logic: it masks the password.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Description: VisTransactionPush推送记录 (VisTransactionPushRecord)
 */
@Entity
@Table(name = "VIS_TRANSACTION_PUSH_RECORD")
public class VisTransactionPushRecord extends BaseModel implements Serializable {
    /**
     * Keeping this fixed at 1L lets serialized copies stay readable across builds; if it changes,
     * deserializing an older copy fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Held as a plain String rather than a relation, so the mapping sets up no foreign key to the
     * transaction it names. The accessors keep the underscore as getVis_trans_id and
     * setVis_trans_id.
     */
    @Column(name = "VIS_TRANS_ID")
    private String vis_trans_id;

    /**
     * 是否可推送无屏设备，false：已推送，true：未推送(需要推送)
     */
    @Column(name = "PUSH_FLAG")
    private boolean pushFlag;
    /**
     * Any number of level ids is packed into one String column; the entity neither splits nor
     * checks them. No length is given, so the JPA default of 255 applies when the schema is
     * generated from this mapping.
     */
    @Column(name = "ACC_LEVEL_IDS")
    private String accLevelIds;
    /**
     * 访客电话
     */
    @Column(name = "PHONE")
    private String visEmpPhone;
    /**
     * 访客邮箱
     */
    @Column(name = "EMAIL")
    private String email;
    /**
     * 访客头像
     */
    @Column(name = "HEAD_PORTRAIT")
    private String headPortrait;
    /**
     * 国籍
     */
    @Column(name = "NATIONALITY")
    private Integer nationality;

    /**
     * 性别 M/F
     */
    @Column(name = "GENDER")
    private String gender;
    /**
     * 车牌号
     */
    @Column(name = "CAR_PLATE")
    private String carPlate;

    /**
     * The visitor's id is stored only as a String, so nothing in this mapping ties it to a person
     * row or keeps it in step with visEmpPin.
     */
    @Column(name = "VIS_EMP_ID")
    private String visEmpId;

    /**
     * 访客pin
     */
    @Column(name = "VIS_EMP_PIN", length = 30)
    private String visEmpPin;

    /**
     * 证件类型, 0:身份证，1：护照，2：驾驶证，3：员工证，4：自定义证件, 5：外国人永居证，6：其他
     */
    @Column(name = "VIS_EMP_CERT_TYPE")
    private String visEmpCertType;

    /**
     * 证件号码
     */
    @Column(name = "VIS_EMP_CERT_NUMBER", length = 30, nullable = true)
    private String visEmpCertNumber;

    /**
     * 访客名字
     */
    @Column(name = "VIS_EMP_NAME", length = 50)
    private String visEmpName;

    /**
     * 访客姓
     */
    @Column(name = "VIS_EMP_LAST_NAME", length = 50)
    private String visEmpLastName;


    /**
     * 被访人ID
     */
    @Column(name = "VISITED_EMP_ID")
    private String visitedEmpId;

    /**
     * 被访人PIN
     */
    @Column(name = "VISITED_EMP_PIN", length = 30)
    private String visitedEmpPin;

    /**
     * 被访人名字
     */
    @Column(name = "VISITED_EMP_NAME", length = 50)
    private String visitedEmpName;

    /**
     * 被访人姓
     */
    @Column(name = "VISITED_EMP_LAST_NAME", length = 50)
    private String visitedEmpLastName;

    /**
     * 被访人办公电话
     */
    @Column(name = "VISITED_EMP_OFFICE_PHONE", length = 20)
    private String visitedEmpOfficePhone;

    /**
     * 被访人部门
     */
    @Column(name = "VISITED_EMP_DEPT", length = 100)
    private String visitedEmpDept;

    /**
     * 被访人部门ID
     */
    @Column(name = "VISITED_EMP_DEPT_ID")
    private String visitedEmpDeptId;

    /**
     * 来访人数
     */
    @Column(name = "VISITOR_COUNT")
    private Integer visitorCount;

    /**
     * 进门相片照片路径
     */
    @Column(name = "ENTER_PHOTO", length = 200)
    private String enterPhoto;

    /**
     * 出门相片照片路径
     */
    @Column(name = "EXIT_PHOTO", length = 200)
    private String exitPhoto;

    /**
     * 证件照片路径
     */
    @Column(name = "CERT_PHOTO", length = 200)
    private String certPhoto;

    /**
     * 手签名照片路径
     */
    @Column(name = "SIGNATURE_PHOTO", length = 200)
    private String signaturePhoto;

    /**
     * 名片照片路径
     */
    @Column(name = "BUSINESSCARD_PHOTO", length = 200)
    private String businessCardPhoto;

    /**
     * 公司
     */
    @Column(name = "VIS_COMPANY", length = 50)
    private String visCompany;

    /**
     * 来访原因
     */
    @Column(name = "VISIT_REASON", length = 50)
    private String visitReason;

    /**
     * 访客状态 apply/approve/notAttend/access/invalid/noEntry/exit
     */
    @Column(name = "VISIT_STATE")
    private Short visitState;

    /**
     * 计算权限星级状态 success/failure/running
     */
    @Column(name = "LEVEL_STATE")
    private Short levelState;

    /**
     * 进门时间
     */
    @Column(name = "ENTER_TIME")
    private Date enterTime;

    /**
     * 进门地点
     */
    @Column(name = "ENTER_PLACE", length = 50)
    private String enterPlace;

    /**
     * 出门时间
     */
    @Column(name = "EXIT_TIME")
    private Date exitTime;

    /**
     * 出门地点
     */
    @Column(name = "EXIT_PLACE", length = 50)
    private String exitPlace;

    /**
     * 携带物品入
     */
    @Column(name = "CARRIED_GOODS_IN", length = 200)
    private String carriedGoodsIn;

    /**
     * 携带物品出
     */
    @Column(name = "CARRIED_GOODS_OUT", length = 200)
    private String carriedGoodsOut;

    /**
     * 预约进门时间
     */
    @Column(name = "VALID_START_TIME")
    private Date validStartTime;

    /**
     * 预约离开时间
     */
    @Column(name = "VALID_END_TIME")
    private Date validEndTime;

    /**
     * 访客号码
     */
    @Column(name = "VISIT_NUMBER", length = 20, nullable = true, unique = true)
    private String visitNumber;

    /**
     * 访客卡号
     */
    @Column(name = "CARD_NO", length = 50)
    private String cardNo;

    /**
     * 备注
     */
    @Column(name = "VIS_REMARK", length = 50)
    private String visRemark;

    /**
     * 区域
     */
    @Column(name = "AREA_NAME", length = 50, nullable = true)
    private String areaName;

    /**
     * 访客密码
     */
    @Column(name = "PERSON_PWD", length = 32)
    private String personPwd;

    /**
     *  进门携带物品照片
     */
    @Column(name = "ENTER_GOODS_PHOTO", length = 200)
    private String enterGoodsPhoto;

    /**
     * 出门携带物品照片
     */
    @Column(name = "EXIT_GOODS_PHOTO", length = 200)
    private String exitGoodsPhoto;


    /**
     * 体温测量记录字段
     */
    @Column(name = "VIS_TEMPERATURE")
    private String visTemperature;

    /**
     * Free-form String with no allowed set of values enforced here, unlike isFever, whose comment
     * documents yes/no.
     */
    @Column(name = "IS_CONTACT_VIRUS")
    private String isContactVirus;

    /**
     * Also an unchecked String; whatever value a caller stores is saved and printed as given.
     */
    @Column(name = "IS_BEEN_VIRUS_AREA")
    private String isBeenVirusArea;

    /**
     * 标签
     */
    @Column(name = "VIS_TAG")
    private String tag;

    /**
     * 是否发烧：yes/no
     */
    @Column(name = "IS_FEVER")
    private String isFever;

    /**
     * Returns the raw id string, which may be null if it was never set.
     */
    public String getVis_trans_id() {
        return vis_trans_id;
    }

    /**
     * A primitive boolean getter uses the is prefix under JavaBeans naming, so tools that look for
     * getPushFlag will not find it.
     */
    public boolean isPushFlag() {
        return pushFlag;
    }

    public String getAccLevelIds() {
        return accLevelIds;
    }

    public String getVisEmpPhone() {
        return visEmpPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    /**
     * Returns the boxed Integer, which is null when no nationality was stored; assigning it to an
     * int unboxes it and throws NullPointerException in that case.
     */
    public Integer getNationality() {
        return nationality;
    }

    public String getGender() {
        return gender;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getVisEmpId() {
        return visEmpId;
    }

    public String getVisEmpPin() {
        return visEmpPin;
    }

    public String getVisEmpCertType() {
        return visEmpCertType;
    }

    public String getVisEmpCertNumber() {
        return visEmpCertNumber;
    }

    public String getVisEmpName() {
        return visEmpName;
    }

    public String getVisEmpLastName() {
        return visEmpLastName;
    }

    public String getVisitedEmpId() {
        return visitedEmpId;
    }

    public String getVisitedEmpPin() {
        return visitedEmpPin;
    }

    public String getVisitedEmpName() {
        return visitedEmpName;
    }

    public String getVisitedEmpLastName() {
        return visitedEmpLastName;
    }

    public String getVisitedEmpOfficePhone() {
        return visitedEmpOfficePhone;
    }

    public String getVisitedEmpDept() {
        return visitedEmpDept;
    }

    public String getVisitedEmpDeptId() {
        return visitedEmpDeptId;
    }

    /**
     * Null when no count was stored, so unboxing callers must check first.
     */
    public Integer getVisitorCount() {
        return visitorCount;
    }

    public String getEnterPhoto() {
        return enterPhoto;
    }

    public String getExitPhoto() {
        return exitPhoto;
    }

    public String getCertPhoto() {
        return certPhoto;
    }

    public String getSignaturePhoto() {
        return signaturePhoto;
    }

    public String getBusinessCardPhoto() {
        return businessCardPhoto;
    }

    public String getVisCompany() {
        return visCompany;
    }

    public String getVisitReason() {
        return visitReason;
    }

    /**
     * The state comes back as a nullable Short; comparing it with == against another Short tests
     * identity, so equals or shortValue gives a reliable comparison.
     */
    public Short getVisitState() {
        return visitState;
    }

    /**
     * Same nullable Short as visitState; a record whose level state was never set returns null
     * here, not a default.
     */
    public Short getLevelState() {
        return levelState;
    }

    /**
     * Returns the stored Date object itself, so a caller that calls setTime on it changes this
     * entity's enter time as well.
     */
    public Date getEnterTime() {
        return enterTime;
    }

    public String getEnterPlace() {
        return enterPlace;
    }

    public Date getExitTime() {
        return exitTime;
    }

    public String getExitPlace() {
        return exitPlace;
    }

    public String getCarriedGoodsIn() {
        return carriedGoodsIn;
    }

    public String getCarriedGoodsOut() {
        return carriedGoodsOut;
    }

    public Date getValidStartTime() {
        return validStartTime;
    }

    public Date getValidEndTime() {
        return validEndTime;
    }

    /**
     * The column is mapped unique, so where the schema is generated from this mapping, inserting a
     * second record with the same visit number is rejected by the database.
     */
    public String getVisitNumber() {
        return visitNumber;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getVisRemark() {
        return visRemark;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Returns the stored password as is; only toString masks it.
     */
    public String getPersonPwd() {
        return personPwd;
    }

    public String getEnterGoodsPhoto() {
        return enterGoodsPhoto;
    }

    public String getExitGoodsPhoto() {
        return exitGoodsPhoto;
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

    public String getTag() {
        return tag;
    }

    public String getIsFever() {
        return isFever;
    }

    public void setVis_trans_id(String vis_trans_id) {
        this.vis_trans_id = vis_trans_id;
    }

    /**
     * pushFlag is a primitive boolean, so a record created with the no-arg constructor holds
     * false, which the field comment defines as already pushed. A caller that needs the record
     * pushed must pass true before saving.
     */
    public void setPushFlag(boolean pushFlag) {
        this.pushFlag = pushFlag;
    }

    public void setAccLevelIds(String accLevelIds) {
        this.accLevelIds = accLevelIds;
    }

    public void setVisEmpPhone(String visEmpPhone) {
        this.visEmpPhone = visEmpPhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setNationality(Integer nationality) {
        this.nationality = nationality;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setVisEmpId(String visEmpId) {
        this.visEmpId = visEmpId;
    }

    /**
     * The PIN column is 30 characters long, but the setter does not check length, so an overlong
     * value only fails or is cut when the database writes it.
     */
    public void setVisEmpPin(String visEmpPin) {
        this.visEmpPin = visEmpPin;
    }

    public void setVisEmpCertType(String visEmpCertType) {
        this.visEmpCertType = visEmpCertType;
    }

    public void setVisEmpCertNumber(String visEmpCertNumber) {
        this.visEmpCertNumber = visEmpCertNumber;
    }

    /**
     * Name and last name are kept apart, so any display of the full name has to join them itself.
     */
    public void setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
    }

    public void setVisEmpLastName(String visEmpLastName) {
        this.visEmpLastName = visEmpLastName;
    }

    public void setVisitedEmpId(String visitedEmpId) {
        this.visitedEmpId = visitedEmpId;
    }

    public void setVisitedEmpPin(String visitedEmpPin) {
        this.visitedEmpPin = visitedEmpPin;
    }

    public void setVisitedEmpName(String visitedEmpName) {
        this.visitedEmpName = visitedEmpName;
    }

    public void setVisitedEmpLastName(String visitedEmpLastName) {
        this.visitedEmpLastName = visitedEmpLastName;
    }

    public void setVisitedEmpOfficePhone(String visitedEmpOfficePhone) {
        this.visitedEmpOfficePhone = visitedEmpOfficePhone;
    }

    public void setVisitedEmpDept(String visitedEmpDept) {
        this.visitedEmpDept = visitedEmpDept;
    }

    public void setVisitedEmpDeptId(String visitedEmpDeptId) {
        this.visitedEmpDeptId = visitedEmpDeptId;
    }

    /**
     * Accepts null, zero or a negative count without a check.
     */
    public void setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
    }

    public void setEnterPhoto(String enterPhoto) {
        this.enterPhoto = enterPhoto;
    }

    public void setExitPhoto(String exitPhoto) {
        this.exitPhoto = exitPhoto;
    }

    public void setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
    }

    public void setSignaturePhoto(String signaturePhoto) {
        this.signaturePhoto = signaturePhoto;
    }

    public void setBusinessCardPhoto(String businessCardPhoto) {
        this.businessCardPhoto = businessCardPhoto;
    }

    public void setVisCompany(String visCompany) {
        this.visCompany = visCompany;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public void setVisitState(Short visitState) {
        this.visitState = visitState;
    }

    public void setLevelState(Short levelState) {
        this.levelState = levelState;
    }

    /**
     * Keeps the caller's Date reference instead of a copy; changing that Date after this call also
     * changes the stored enter time.
     */
    public void setEnterTime(Date enterTime) {
        this.enterTime = enterTime;
    }

    public void setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
    }

    public void setExitTime(Date exitTime) {
        this.exitTime = exitTime;
    }

    public void setExitPlace(String exitPlace) {
        this.exitPlace = exitPlace;
    }

    public void setCarriedGoodsIn(String carriedGoodsIn) {
        this.carriedGoodsIn = carriedGoodsIn;
    }

    public void setCarriedGoodsOut(String carriedGoodsOut) {
        this.carriedGoodsOut = carriedGoodsOut;
    }

    /**
     * No check ties this to validEndTime, so a start after the end is stored as given.
     */
    public void setValidStartTime(Date validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setValidEndTime(Date validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setVisRemark(String visRemark) {
        this.visRemark = visRemark;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The column holds at most 32 characters, and this setter passes the value through unchecked.
     */
    public void setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
    }

    public void setEnterGoodsPhoto(String enterGoodsPhoto) {
        this.enterGoodsPhoto = enterGoodsPhoto;
    }

    public void setExitGoodsPhoto(String exitGoodsPhoto) {
        this.exitGoodsPhoto = exitGoodsPhoto;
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

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setIsFever(String isFever) {
        this.isFever = isFever;
    }

    /**
     * Lists every field in declaration order through its getter, and null fields print as "null";
     * a password that is set prints as "****".
     * A field added to the class does not appear here unless it is added to this string by hand.
     */
    @Override
    public String toString() {
        // The mask tests only for null, so an empty password prints as **** and an unset one as
        // null. Date fields print through Date.toString in the JVM's default time zone.
        return "VisTransactionPushRecord(vis_trans_id=" + this.getVis_trans_id() + ", pushFlag=" + this.isPushFlag() + ", accLevelIds=" + this.getAccLevelIds() + ", visEmpPhone=" + this.getVisEmpPhone() + ", email=" + this.getEmail() + ", headPortrait=" + this.getHeadPortrait() + ", nationality=" + this.getNationality() + ", gender=" + this.getGender() + ", carPlate=" + this.getCarPlate() + ", visEmpId=" + this.getVisEmpId() + ", visEmpPin=" + this.getVisEmpPin() + ", visEmpCertType=" + this.getVisEmpCertType() + ", visEmpCertNumber=" + this.getVisEmpCertNumber() + ", visEmpName=" + this.getVisEmpName() + ", visEmpLastName=" + this.getVisEmpLastName() + ", visitedEmpId=" + this.getVisitedEmpId() + ", visitedEmpPin=" + this.getVisitedEmpPin() + ", visitedEmpName=" + this.getVisitedEmpName() + ", visitedEmpLastName=" + this.getVisitedEmpLastName() + ", visitedEmpOfficePhone=" + this.getVisitedEmpOfficePhone() + ", visitedEmpDept=" + this.getVisitedEmpDept() + ", visitedEmpDeptId=" + this.getVisitedEmpDeptId() + ", visitorCount=" + this.getVisitorCount() + ", enterPhoto=" + this.getEnterPhoto() + ", exitPhoto=" + this.getExitPhoto() + ", certPhoto=" + this.getCertPhoto() + ", signaturePhoto=" + this.getSignaturePhoto() + ", businessCardPhoto=" + this.getBusinessCardPhoto() + ", visCompany=" + this.getVisCompany() + ", visitReason=" + this.getVisitReason() + ", visitState=" + this.getVisitState() + ", levelState=" + this.getLevelState() + ", enterTime=" + this.getEnterTime() + ", enterPlace=" + this.getEnterPlace() + ", exitTime=" + this.getExitTime() + ", exitPlace=" + this.getExitPlace() + ", carriedGoodsIn=" + this.getCarriedGoodsIn() + ", carriedGoodsOut=" + this.getCarriedGoodsOut() + ", validStartTime=" + this.getValidStartTime() + ", validEndTime=" + this.getValidEndTime() + ", visitNumber=" + this.getVisitNumber() + ", cardNo=" + this.getCardNo() + ", visRemark=" + this.getVisRemark() + ", areaName=" + this.getAreaName() + ", personPwd=" + (this.getPersonPwd() == null ? null : "****") + ", enterGoodsPhoto=" + this.getEnterGoodsPhoto() + ", exitGoodsPhoto=" + this.getExitGoodsPhoto() + ", visTemperature=" + this.getVisTemperature() + ", isContactVirus=" + this.getIsContactVirus() + ", isBeenVirusArea=" + this.getIsBeenVirusArea() + ", tag=" + this.getTag() + ", isFever=" + this.getIsFever() + ")";
    }
}
