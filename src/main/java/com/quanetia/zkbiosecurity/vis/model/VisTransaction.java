package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * <p>
 * 访客交易记录实体
 *
 */
@Entity
@Table(name = "VIS_TRANSACTION", indexes = {
        @Index(name = "VIS_TRAN_CERT_NUMBER_IDX", columnList = "VIS_EMP_CERT_NUMBER"),
        @Index(name = "VIS_TRAN_VISIT_STATE_IDX", columnList = "VISIT_STATE"),
        @Index(name = "VIS_TRAN_ENTER_TIME_IDX", columnList = "ENTER_TIME"),
        @Index(name = "VIS_TRAN_VALID_END_TIME_IDX", columnList = "VALID_END_TIME")
})
public class VisTransaction extends BaseModel implements Serializable {

    // Fixed at 1L. Changing it makes instances serialized before the change fail to deserialize
    // with InvalidClassException.
    private static final long serialVersionUID = 1L;

    /**
     * 访客id
     */
    @Column(name = "VIS_EMP_ID")
    private String visEmpId;

    /**
     * 访客号
     */
    @Column(name = "VIS_EMP_PIN", length = 30)
    private String visEmpPin;

    /**
     * 访客证件类型
     */
    @Column(name = "VIS_EMP_CERT_TYPE")
    private String visEmpCertType;

    /**
     * 访客证件号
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
     * 被访人员id
     */
    @Column(name = "VISITED_EMP_ID")
    private String visitedEmpId;

    /**
     * 被访人员工号
     */
    @Column(name = "VISITED_EMP_PIN", length = 30)
    private String visitedEmpPin;

    /**
     * 被访人员名字
     */
    @Column(name = "VISITED_EMP_NAME", length = 50)
    private String visitedEmpName;

    /**
     * 被访人员姓
     */
    @Column(name = "VISITED_EMP_LAST_NAME", length = 50)
    private String visitedEmpLastName;

    /**
     * 被访人员电话
     */
    @Column(name = "VISITED_EMP_OFFICE_PHONE", length = 20)
    private String visitedEmpOfficePhone;

    /**
     * 被访人员部门
     */
    @Column(name = "VISITED_EMP_DEPT", length = 100)
    private String visitedEmpDept;

    /**
     * 被访人员部门ID
     */
    @Column(name = "VISITED_EMP_DEPT_ID")
    private String visitedEmpDeptId;

    /**
     * 访客数量
     */
    @Column(name = "VISITOR_COUNT")
    private Integer visitorCount;

    /**
     * 进门照片
     */
    @Column(name = "ENTER_PHOTO", length = 200)
    private String enterPhoto;

    /**
     * 出门照片
     */
    @Column(name = "EXIT_PHOTO", length = 200)
    private String exitPhoto;

    /**
     * 证件照片
     */
    @Column(name = "CERT_PHOTO", length = 200)
    private String certPhoto;

    /**
     * 电子签名照片
     */
    @Column(name = "SIGNATURE_PHOTO", length = 200)
    private String signaturePhoto;

    /**
     * 名片办法照片
     */
    @Column(name = "BUSINESSCARD_PHOTO", length = 200)
    private String businessCardPhoto;

    /**
     * 公司
     */
    @Column(name = "VIS_COMPANY", length = 50)
    private String visCompany;

    /**
     * 访问理由
     */
    @Column(name = "VISIT_REASON", length = 50)
    private String visitReason;

    /**
     * 访问状态
     */
    @Column(name = "VISIT_STATE")
    private Short visitState;

    /**
     * 权限下发状态
     */
    @Column(name = "LEVEL_STATE")
    private Short levelState;

    /**
     * 进入大厅时间
     */
    @Column(name = "ENTER_TIME")
    private Date enterTime;

    /**
     * 进入地点
     */
    @Column(name = "ENTER_PLACE", length = 50)
    private String enterPlace;

    /**
     * 离开大厅时间
     */
    @Column(name = "EXIT_TIME")
    private Date exitTime;

    /**
     * 离开地点
     */
    @Column(name = "EXIT_PLACE", length = 50)
    private String exitPlace;

    /**
     * 携带物品
     */
    @Column(name = "CARRIED_GOODS_IN", length = 200)
    private String carriedGoodsIn;

    /**
     * 带出物品
     */
    @Column(name = "CARRIED_GOODS_OUT", length = 200)
    private String carriedGoodsOut;

    /**
     * 访问开始时间
     */
    @Column(name = "VALID_START_TIME")
    private Date validStartTime;

    /**
     * 访问结束时间
     */
    @Column(name = "VALID_END_TIME")
    private Date validEndTime;

    /**
     * 访客号
     */
    @Column(name = "VISIT_NUMBER", length = 20, nullable = true, unique = true)
    private String visitNumber;

    /**
     * 访问id关联的卡号
     */
    @Column(name = "CARD_NO", length = 50)
    private String cardNo;

    /**
     * 备注
     */
    @Column(name = "VIS_REMARK", length = 50)
    private String visRemark;

    /**
     * 访问区域
     */
    @Column(name = "AREA_NAME", length = 50, nullable = true)
    private String areaName;

    /**
     * 离开大厅PIN码
     */
    @Column(name = "PERSON_PWD", length = 32)
    private String personPwd;

    /**
     * 进门物品照片
     */
    @Column(name = "ENTER_GOODS_PHOTO", length = 200)
    private String enterGoodsPhoto;

    /**
     * 出门物品照片
     */
    @Column(name = "EXIT_GOODS_PHOTO", length = 200)
    private String exitGoodsPhoto;

    /**
     * 访客权限列表
     */
    @OneToMany(mappedBy = "visTransaction", cascade = {CascadeType.REMOVE})
    private List<VisVisitorLevel> visVisitorLevels = new ArrayList<>();

    /**
     * 测量温度
     */
    @Column(name = "VIS_TEMPERATURE")
    private String visTemperature;

    /**
     * 是否接触过病毒
     */
    @Column(name = "IS_CONTACT_VIRUS")
    private String isContactVirus;

    /**
     * 是否去过病毒区域
     */
    @Column(name = "IS_BEEN_VIRUS_AREA")
    private String isBeenVirusArea;

    /**
     * 标签
     */
    @Column(name = "VIS_TAG")
    private String tag;

    /**
     * 是否发烧
     */
    @Column(name = "IS_FEVER")
    private String isFever;

    /**
     * 获取访客号
     *
     * @return VIS_EMP_PIN - 访客号
     */
    public String getVisEmpPin() {
        // VIS_EMP_PIN holds up to 30 characters. Unlike visitNumber it carries no unique
        // constraint, so two transactions may share a visitor PIN.
        return visEmpPin;
    }

    /**
     * 设置访客号
     *
     * @param visEmpPin 访客号
     */
    public void setVisEmpPin(String visEmpPin) {
        this.visEmpPin = visEmpPin;
    }

    /**
     * 获取访客证件类型
     *
     * @return VIS_EMP_CERT_TYPE - 访客证件类型
     */
    public String getVisEmpCertType() {
        return visEmpCertType;
    }

    /**
     * 设置访客证件类型
     *
     * @param visEmpCertType 访客证件类型
     */
    public void setVisEmpCertType(String visEmpCertType) {
        this.visEmpCertType = visEmpCertType;
    }

    /**
     * 获取访客证件号
     *
     * @return VIS_EMP_CERT_NUMBER - 访客证件号
     */
    public String getVisEmpCertNumber() {
        return visEmpCertNumber;
    }

    /**
     * 设置访客证件号
     *
     * @param visEmpCertNumber 访客证件号
     */
    public void setVisEmpCertNumber(String visEmpCertNumber) {
        // VIS_EMP_CERT_NUMBER is indexed, nullable and limited to 30 characters by the column. The
        // setter does no length check, so longer values are left to the database.
        this.visEmpCertNumber = visEmpCertNumber;
    }

    /**
     * 获取访客名字
     *
     * @return VIS_EMP_NAME - 访客名字
     */
    public String getVisEmpName() {
        return visEmpName;
    }

    /**
     * 设置访客名字
     *
     * @param visEmpName 访客名字
     */
    public void setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
    }

    /**
     * 获取访客姓
     *
     * @return VIS_EMP_LAST_NAME - 访客姓
     */
    public String getVisEmpLastName() {
        return visEmpLastName;
    }

    /**
     * 设置访客姓
     *
     * @param visEmpLastName 访客姓
     */
    public void setVisEmpLastName(String visEmpLastName) {
        this.visEmpLastName = visEmpLastName;
    }

    /**
     * 获取被访人员工号
     *
     * @return VISITED_EMP_PIN - 被访人员工号
     */
    public String getVisitedEmpPin() {
        return visitedEmpPin;
    }

    /**
     * 设置被访人员工号
     *
     * @param visitedEmpPin 被访人员工号
     */
    public void setVisitedEmpPin(String visitedEmpPin) {
        this.visitedEmpPin = visitedEmpPin;
    }

    /**
     * 获取被访人员名字
     *
     * @return VISITED_EMP_NAME - 被访人员名字
     */
    public String getVisitedEmpName() {
        return visitedEmpName;
    }

    /**
     * 设置被访人员名字
     *
     * @param visitedEmpName 被访人员名字
     */
    public void setVisitedEmpName(String visitedEmpName) {
        this.visitedEmpName = visitedEmpName;
    }

    /**
     * 获取被访人员姓
     *
     * @return VISITED_EMP_LAST_NAME - 被访人员姓
     */
    public String getVisitedEmpLastName() {
        return visitedEmpLastName;
    }

    /**
     * 设置被访人员姓
     *
     * @param visitedEmpLastName 被访人员姓
     */
    public void setVisitedEmpLastName(String visitedEmpLastName) {
        this.visitedEmpLastName = visitedEmpLastName;
    }

    /**
     * 获取被访人员电话
     *
     * @return VISITED_EMP_OFFICE_PHONE - 被访人员电话
     */
    public String getVisitedEmpOfficePhone() {
        return visitedEmpOfficePhone;
    }

    /**
     * 设置被访人员电话
     *
     * @param visitedEmpOfficePhone 被访人员电话
     */
    public void setVisitedEmpOfficePhone(String visitedEmpOfficePhone) {
        this.visitedEmpOfficePhone = visitedEmpOfficePhone;
    }

    /**
     * 获取被访人员部门
     *
     * @return VISITED_EMP_DEPT - 被访人员部门
     */
    public String getVisitedEmpDept() {
        return visitedEmpDept;
    }

    /**
     * 设置被访人员部门
     *
     * @param visitedEmpDept 被访人员部门
     */
    public void setVisitedEmpDept(String visitedEmpDept) {
        this.visitedEmpDept = visitedEmpDept;
    }

    /**
     * 获取访客数量
     *
     * @return VISITOR_COUNT - 访客数量
     */
    public Integer getVisitorCount() {
        return visitorCount;
    }

    /**
     * 设置访客数量
     *
     * @param visitorCount 访客数量
     */
    public void setVisitorCount(Integer visitorCount) {
        // Integer, so the value is null when unset. A caller unboxing it to int gets a
        // NullPointerException rather than zero.
        this.visitorCount = visitorCount;
    }

    /**
     * 获取进门照片
     *
     * @return ENTER_PHOTO - 进门照片
     */
    public String getEnterPhoto() {
        return enterPhoto;
    }

    /**
     * 设置进门照片
     *
     * @param enterPhoto 进门照片
     */
    public void setEnterPhoto(String enterPhoto) {
        this.enterPhoto = enterPhoto;
    }

    /**
     * 获取出门照片
     *
     * @return EXIT_PHOTO - 出门照片
     */
    public String getExitPhoto() {
        return exitPhoto;
    }

    /**
     * 设置出门照片
     *
     * @param exitPhoto 出门照片
     */
    public void setExitPhoto(String exitPhoto) {
        this.exitPhoto = exitPhoto;
    }

    /**
     * 获取证件照片
     *
     * @return CERT_PHOTO - 证件照片
     */
    public String getCertPhoto() {
        return certPhoto;
    }

    /**
     * 设置证件照片
     *
     * @param certPhoto 证件照片
     */
    public void setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
    }

    /**
     * 获取电子签名照片
     *
     * @return SIGNATURE_PHOTO - 电子签名照片
     */
    public String getSignaturePhoto() {
        return signaturePhoto;
    }

    /**
     * 设置电子签名照片
     *
     * @param signaturePhoto 电子签名照片
     */
    public void setSignaturePhoto(String signaturePhoto) {
        this.signaturePhoto = signaturePhoto;
    }

    /**
     * 获取名片办法照片
     *
     * @return BUSINESSCARD_PHOTO - 名片办法照片
     */
    public String getBusinessCardPhoto() {
        return businessCardPhoto;
    }

    /**
     * 设置名片办法照片
     *
     * @param businessCardPhoto 名片办法照片
     */
    public void setBusinessCardPhoto(String businessCardPhoto) {
        this.businessCardPhoto = businessCardPhoto;
    }

    /**
     * 获取公司
     *
     * @return VIS_COMPANY - 公司
     */
    public String getVisCompany() {
        return visCompany;
    }

    /**
     * 设置公司
     *
     * @param visCompany 公司
     */
    public void setVisCompany(String visCompany) {
        this.visCompany = visCompany;
    }

    /**
     * 获取访问理由
     *
     * @return VISIT_REASON - 访问理由
     */
    public String getVisitReason() {
        return visitReason;
    }

    /**
     * 设置访问理由
     *
     * @param visitReason 访问理由
     */
    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    /**
     * 获取访问状态
     *
     * @return VISIT_STATE - 访问状态
     */
    public Short getVisitState() {
        return visitState;
    }

    /**
     * 设置访问状态
     *
     * @param visitState 访问状态
     */
    public void setVisitState(Short visitState) {
        // VISIT_STATE is indexed (VIS_TRAN_VISIT_STATE_IDX), so a renamed column must also be
        // renamed in the @Table index list. It is a boxed Short, so an unset state reads back as
        // null, and unboxing that to short throws NullPointerException.
        this.visitState = visitState;
    }

    /**
     * 获取权限下发状态
     *
     * @return LEVEL_STATE - 权限下发状态
     */
    public Short getLevelState() {
        return levelState;
    }

    /**
     * 设置权限下发状态
     *
     * @param levelState 权限下发状态
     */
    public void setLevelState(Short levelState) {
        // Boxed Short like visitState. It reads back as null until set, and unboxing null throws
        // NullPointerException.
        this.levelState = levelState;
    }

    /**
     * 获取进入大厅时间
     *
     * @return ENTER_TIME - 进入大厅时间
     */
    public Date getEnterTime() {
        // Returns the same mutable Date the entity holds. Calling setTime on the result alters the
        // stored value.
        return enterTime;
    }

    /**
     * 设置进入大厅时间
     *
     * @param enterTime 进入大厅时间
     */
    public void setEnterTime(Date enterTime) {
        // ENTER_TIME is indexed. The Date is kept by reference, so later changes to the caller's
        // Date object also change this entity's enter time.
        this.enterTime = enterTime;
    }

    /**
     * 获取进入地点
     *
     * @return ENTER_PLACE - 进入地点
     */
    public String getEnterPlace() {
        return enterPlace;
    }

    /**
     * 设置进入地点
     *
     * @param enterPlace 进入地点
     */
    public void setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
    }

    /**
     * 获取离开大厅时间
     *
     * @return EXIT_TIME - 离开大厅时间
     */
    public Date getExitTime() {
        return exitTime;
    }

    /**
     * 设置离开大厅时间
     *
     * @param exitTime 离开大厅时间
     */
    public void setExitTime(Date exitTime) {
        // Can be null while enterTime is set. No ordering between enter and exit time is checked
        // here.
        this.exitTime = exitTime;
    }

    /**
     * 获取离开地点
     *
     * @return EXIT_PLACE - 离开地点
     */
    public String getExitPlace() {
        return exitPlace;
    }

    /**
     * 设置离开地点
     *
     * @param exitPlace 离开地点
     */
    public void setExitPlace(String exitPlace) {
        this.exitPlace = exitPlace;
    }

    /**
     * 获取携带物品
     *
     * @return CARRIED_GOODS_IN - 携带物品
     */
    public String getCarriedGoodsIn() {
        return carriedGoodsIn;
    }

    /**
     * 设置携带物品
     *
     * @param carriedGoodsIn 携带物品
     */
    public void setCarriedGoodsIn(String carriedGoodsIn) {
        this.carriedGoodsIn = carriedGoodsIn;
    }

    /**
     * 获取带出物品
     *
     * @return CARRIED_GOODS_OUT - 带出物品
     */
    public String getCarriedGoodsOut() {
        return carriedGoodsOut;
    }

    /**
     * 设置带出物品
     *
     * @param carriedGoodsOut 带出物品
     */
    public void setCarriedGoodsOut(String carriedGoodsOut) {
        this.carriedGoodsOut = carriedGoodsOut;
    }

    /**
     * 获取访问开始时间
     *
     * @return VALID_START_TIME - 访问开始时间
     */
    public Date getValidStartTime() {
        return validStartTime;
    }

    /**
     * 设置访问开始时间
     *
     * @param validStartTime 访问开始时间
     */
    public void setValidStartTime(Date validStartTime) {
        // There is no check that the start lies before validEndTime; the order of the two times is
        // left to callers.
        this.validStartTime = validStartTime;
    }

    /**
     * 获取访问结束时间
     *
     * @return VALID_END_TIME - 访问结束时间
     */
    public Date getValidEndTime() {
        return validEndTime;
    }

    /**
     * 设置访问结束时间
     *
     * @param validEndTime 访问结束时间
     */
    public void setValidEndTime(Date validEndTime) {
        // VALID_END_TIME is indexed like ENTER_TIME. The same shared mutable Date applies: the
        // caller's object becomes the stored value.
        this.validEndTime = validEndTime;
    }

    /**
     * 获取访客号
     *
     * @return VISIT_NUMBER - 访客号
     */
    public String getVisitNumber() {
        // Shares the label of getVisEmpPin but is a different column. This is VISIT_NUMBER, the
        // unique one, while VIS_EMP_PIN has no uniqueness.
        return visitNumber;
    }

    /**
     * 设置访客号
     *
     * @param visitNumber 访客号
     */
    public void setVisitNumber(String visitNumber) {
        // VISIT_NUMBER is declared unique in the mapping, so two transactions with the same
        // non-null visit number cannot both be stored. The clash surfaces when the insert or
        // update reaches the database, not in this setter. The column holds at most 20 characters
        // and may be null.
        this.visitNumber = visitNumber;
    }

    /**
     * 获取访问id关联的卡号
     *
     * @return CARD_NO - 访问id关联的卡号
     */
    public String getCardNo() {
        return cardNo;
    }

    /**
     * 设置访问id关联的卡号
     *
     * @param cardNo 访问id关联的卡号
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * 获取备注
     *
     * @return VIS_REMARK - 备注
     */
    public String getVisRemark() {
        return visRemark;
    }

    /**
     * 设置备注
     *
     * @param visRemark 备注
     */
    public void setVisRemark(String visRemark) {
        this.visRemark = visRemark;
    }

    /**
     * 获取访问区域
     *
     * @return AREA_NAME - 访问区域
     */
    public String getAreaName() {
        return areaName;
    }

    /**
     * 设置访问区域
     *
     * @param areaName 访问区域
     */
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * 获取离开大厅PIN码
     *
     * @return PERSON_PWD - 离开大厅PIN码
     */
    public String getPersonPwd() {
        return personPwd;
    }

    /**
     * 设置离开大厅PIN码
     *
     * @param personPwd 离开大厅PIN码
     */
    public void setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
    }

    /**
     * 获取进门物品照片
     *
     * @return ENTER_GOODS_PHOTO - 进门物品照片
     */
    public String getEnterGoodsPhoto() {
        return enterGoodsPhoto;
    }

    /**
     * 设置进门物品照片
     *
     * @param enterGoodsPhoto 进门物品照片
     */
    public void setEnterGoodsPhoto(String enterGoodsPhoto) {
        this.enterGoodsPhoto = enterGoodsPhoto;
    }

    /**
     * 获取出门物品照片
     *
     * @return EXIT_GOODS_PHOTO - 出门物品照片
     */
    public String getExitGoodsPhoto() {
        return exitGoodsPhoto;
    }

    /**
     * 设置出门物品照片
     *
     * @param exitGoodsPhoto 出门物品照片
     */
    public void setExitGoodsPhoto(String exitGoodsPhoto) {
        this.exitGoodsPhoto = exitGoodsPhoto;
    }

    /**
     * 获取访客id
     *
     * @return VIS_EMP_ID - 访客id
     */
    public String getVisEmpId() {
        return visEmpId;
    }

    /**
     * 设置访客id
     *
     * @param visEmpId 访客id
     */
    public void setVisEmpId(String visEmpId) {
        this.visEmpId = visEmpId;
    }

    /**
     * 获取被访人员id
     *
     * @return VISITED_EMP_ID - 被访人员id
     */
    public String getVisitedEmpId() {
        return visitedEmpId;
    }

    /**
     * 设置被访人员id
     *
     * @param visitedEmpId 被访人员id
     */
    public void setVisitedEmpId(String visitedEmpId) {
        this.visitedEmpId = visitedEmpId;
    }

    /**
     * 获取被访人员部门ID
     *
     * @return VISITED_EMP_DEPT_ID - 被访人员部门ID
     */
    public String getVisitedEmpDeptId() {
        return visitedEmpDeptId;
    }

    /**
     * 设置被访人员部门ID
     *
     * @param visitedEmpDeptId 被访人员部门ID
     */
    public void setVisitedEmpDeptId(String visitedEmpDeptId) {
        // VISITED_EMP_DEPT_ID is stored alongside the VISITED_EMP_DEPT name with no link kept
        // between them, so setting one does not update the other.
        this.visitedEmpDeptId = visitedEmpDeptId;
    }

    // Returns the live list held by the entity, not a copy, so adding or removing here changes
    // this object's collection directly. The field starts as an empty list, so it stays non-null
    // until the setter puts null in.
    public List<VisVisitorLevel> getVisVisitorLevels() {
        // The list is the inverse side of the link (mappedBy = "visTransaction"). Changing it
        // alone does not write the link to the database; each VisVisitorLevel's own visTransaction
        // reference decides that. Deleting this transaction also deletes its levels through
        // CascadeType.REMOVE.
        return visVisitorLevels;
    }

    public void setVisVisitorLevels(List<VisVisitorLevel> visVisitorLevels) {
        // Swaps the whole list reference. Passing null makes getVisVisitorLevels return null. The
        // elements of the old list keep whatever visTransaction reference they already had.
        this.visVisitorLevels = visVisitorLevels;
    }

    /**
     * 获取测量温度
     *
     * @return VIS_TEMPERATURE - 测量温度
     */
    public String getVisTemperature() {
        return visTemperature;
    }

    /**
     * 设置测量温度
     *
     * @param visTemperature 测量温度
     */
    public void setVisTemperature(String visTemperature) {
        // Held as text, so no unit or range is checked here. Callers parse and compare it
        // themselves.
        this.visTemperature = visTemperature;
    }

    /**
     * 获取是否接触过病毒
     *
     * @return IS_CONTACT_VIRUS - 是否接触过病毒
     */
    public String getIsContactVirus() {
        // A yes/no answer kept as a String, not a Boolean. Any text is accepted, and null is
        // possible.
        return isContactVirus;
    }

    /**
     * 设置是否接触过病毒
     *
     * @param isContactVirus 是否接触过病毒
     */
    public void setIsContactVirus(String isContactVirus) {
        this.isContactVirus = isContactVirus;
    }

    /**
     * 获取是否去过病毒区域
     *
     * @return IS_BEEN_VIRUS_AREA - 是否去过病毒区域
     */
    public String getIsBeenVirusArea() {
        // Same String flag shape as isContactVirus. Any text, or null, is stored as given.
        return isBeenVirusArea;
    }

    /**
     * 设置是否去过病毒区域
     *
     * @param isBeenVirusArea 是否去过病毒区域
     */
    public void setIsBeenVirusArea(String isBeenVirusArea) {
        this.isBeenVirusArea = isBeenVirusArea;
    }

    /**
     * 获取标签
     *
     * @return VIS_TAG - 标签
     */
    public String getTag() {
        return tag;
    }

    /**
     * 设置标签
     *
     * @param tag 标签
     */
    public void setTag(String tag) {
        // The field is named tag but maps to column VIS_TAG, so hand-written SQL must use the
        // column name.
        this.tag = tag;
    }

    /**
     * 获取是否发烧
     *
     * @return IS_FEVER - 是否发烧
     */
    public String getIsFever() {
        // Same String flag shape. Nothing in this class maps the text to true or false.
        return isFever;
    }

    /**
     * 设置是否发烧
     *
     * @param isFever 是否发烧
     */
    public void setIsFever(String isFever) {
        this.isFever = isFever;
    }

    @Column(name = "PERSONNAL_LIST_ID")
    private String personnalListId;

    public String getPersonnalListId() {
        return personnalListId;
    }

    public void setPersonnalListId(String personnalListId) {
        this.personnalListId = personnalListId;
    }
}
