/*
 * Describes one visitor transaction row for a grid listing, joining each transaction t with its
 * visitor v. The class-level annotations supply the FROM and ORDER BY fragments, the grid window
 * and one custom exit operation. Field annotations tie each property to a t.* or v.* column, and
 * many also to a grid column with a label key and width. The filter* and like* properties instead
 * carry comparison operators or SQL conditions for narrowing a query. Eight properties have no
 * column at all and get their values through setters. showConvertor, named by the exit operation,
 * reads visitState and returns false only for state 1.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Because the join is a LEFT JOIN, a transaction whose VIS_EMP_ID matches no visitor row still
 * appears, and every v.* property (headPortrait, carPlate, gender, phone, company, email,
 * nationality, enabled, parkBlackWhiteId) is null for it. The ORDER BY fragment puts the most
 * recently created transactions first. The single grid operation is gated by the
 * vis:registration:exit permission and names showConvertor below as its convertor.
 */
@From(after = "VIS_TRANSACTION t LEFT JOIN VIS_VISITOR v ON T.VIS_EMP_ID=v.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 665, winWidth = 1027, operates = @GridOperate(
        type = "custom",
        permission = "vis:registration:exit",
        click = "openVisPCExit",
        label = "vis_op_exit",
        showConvertor = "showConvertor"))
public class VisRegistration4IspMobileItem extends BaseItem implements Serializable {
    /**
     * Fixed at 1 so serialized instances stay readable after recompiling; change it only when the
     * serialized form is meant to become incompatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key of the transaction; the grid draws it as the first (sortNo 0) checkbox column,
     * and the class-level idField names this property as the row identifier.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * Exact-match (=) column; its grid cell is editable for holders of vis:registration:edit and
     * posts to the edit URL given here.
     */
    @Column(name = "t.VIS_EMP_PIN", equalTag = "=")
    @GridColumn(label = "vis_emp_pin", width = "100", columnType = "edit", editPermission = "vis:registration:edit", editUrl = "/visPCRegistration.do?edit")
    private String visEmpPin;

    @Column(name = "t.VIS_EMP_CERT_NUMBER", equalTag = "=")
    @GridColumn(label = "vis_cert_number", width = "100")
    private String visEmpCertNumber;
    /**
     * Raw certificate type value with no grid column; certName below reads the same
     * VIS_EMP_CERT_TYPE column, so both hold one stored value.
     */
    @Column(name = "t.VIS_EMP_CERT_TYPE", equalTag = "=")
    private String visEmpCertType;
    /**
     * Same column as visEmpCertType, but declared as a dic grid column tied to the certificateType
     * key, so the stored code can be kept raw in one property and shown through the dictionary in
     * this one.
     */
    @Column(name = "t.VIS_EMP_CERT_TYPE", equalTag = "=")
    @GridColumn(columnType = "dic", key = "certificateType", label = "vis_cert_type", width = "100")
    private String certName;

    /**
     * Exact-match name; for partial, case-insensitive matches on first or last name use likeName
     * instead.
     */
    @Column(name = "t.VIS_EMP_NAME", equalTag = "=")
    @GridColumn(label = "pers_person_name", width = "100")
    private String visEmpName;

    /**
     * The showExpression leaves this column out when the language is zh_CN; visitedEmpLastName
     * uses the same expression.
     */
    @Column(name = "t.VIS_EMP_LAST_NAME", equalTag = "=")
    @GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
    private String visEmpLastName;

    /**
     * Visited-person name; partial searches over first and last name go through visitedLikeName.
     */
    @Column(name = "t.VISITED_EMP_NAME")
    @GridColumn(label = "vis_record_visitedName", width = "100")
    private String visitedEmpName;
    @Column(name = "t.VISITED_EMP_LAST_NAME")
    @GridColumn(label = "vis_record_visitedLastName", width = "100", showExpression = "#language!='zh_CN'")
    private String visitedEmpLastName;
    @Column(name = "t.VISIT_REASON")
    @GridColumn(label = "vis_reason_name", width = "100")
    private String visitReason;

    /**
     * Together with filterEndEnterTime this forms an inclusive enter-time range: with a begin of
     * 08:00 and an end of 18:00, rows entered at exactly 08:00 or exactly 18:00 are both kept.
     */
    @Condition(value = "t.ENTER_TIME", equalTag = ">=")
    private Date filterBeginEnterTime;
    @Condition(value = "t.ENTER_TIME", equalTag = "<=")
    private Date filterEndEnterTime;

    /**
     * Stored as a Short code; the grid format maps 0, 1 and 2 to the label keys for in, out and
     * late check-out. showConvertor compares this value with 1, so it has to be non-null whenever
     * that method runs.
     */
    @Column(name = "t.VISIT_STATE")
    @GridColumn(label = "vis_emp_status", width = "100", format = "0=vis_record_stateIn,1=vis_record_stateOut,2=vis_record_lateCheckOut")
    private Short visitState;

    /**
     * Exact-match card number, so a partial card number finds nothing through this property.
     */
    @Column(name = "t.CARD_NO", equalTag = "=")
    @GridColumn(label = "pers_card_cardNo", width = "100")
    private String cardNo;

    @Column(name = "t.ENTER_TIME")
    @GridColumn(label = "vis_emp_enterTime", width = "123")
    private Date enterTime;

    @Column(name = "t.ENTER_PLACE")
    @GridColumn(label = "vis_emp_entrance", width = "100")
    private String enterPlace;

    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "vis_common_zoneName", width = "100")
    private String areaName;

    @Column(name = "t.EXIT_TIME")
    @GridColumn(label = "vis_emp_exitTime", width = "123")
    private Date exitTime;

    @Column(name = "t.EXIT_PLACE")
    @GridColumn(label = "vis_emp_exitPlace", width = "100")
    private String exitPlace;

    @Column(name = "t.CARRIED_GOODS_IN")
    @GridColumn(label = "vis_common_carriedGoodsIn", width = "120")
    private String carriedGoodsIn;

    /**
     * Mapped from the transaction like carriedGoodsIn, but given no grid column.
     */
    @Column(name = "t.CARRIED_GOODS_OUT")
    private String carriedGoodsOut;
    /**
     * Visitor key, matched exactly; it is the same value the FROM join compares with v.id.
     */
    @Column(name = "t.VIS_EMP_ID", equalTag = "=")
    private String visEmpId;
    /**
     * Read from the joined visitor row, so it is null when no visitor matched the transaction.
     */
    @Column(name = "v.HEAD_PORTRAIT")
    private String headPortrait;

    @Column(name = "t.VISITED_EMP_ID")
    private String visitedEmpId;

    @Column(name = "t.VISITED_EMP_DEPT_ID")
    private String visitedEmpDeptId;

    @Column(name = "t.VISITED_EMP_DEPT")
    private String visitedEmpDept;

    @Column(name = "t.VISIT_NUMBER")
    private String visitNumber;

    @Column(name = "v.CAR_PLATE")
    private String carPlate;

    @Column(name = "v.GENDER")
    private String gender;

    @Column(name = "t.VISITOR_COUNT")
    private Integer visitorCount;

    @Column(name = "v.PHONE")
    private String phone;

    @Column(name = "v.COMPANY")
    private String company;

    @Column(name = "v.EMAIL")
    private String email;
    /**
     * Has no column annotation. The same holds for reservationId, enterPlaceId, certTypeName,
     * visitedMobilePhone, visitedOfficePhone, cropPhotoPath and carPlateProvince. None of these is
     * tied to a query column here, and each gets its value through its setter.
     */
    private String levelIds;

    /**
     * Start of the visit's validity window; validEndTime closes it, and filterValidEndTime filters
     * on that end column.
     */
    @Column(name = "t.VALID_START_TIME")
    private Date validStartTime;

    @Column(name = "t.VALID_END_TIME")
    private Date validEndTime;

    @Column(name = "t.PERSON_PWD")
    private String personPwd;

    @Column(name = "t.ENTER_PHOTO")
    private String enterPhoto;

    @Column(name = "t.CERT_PHOTO")
    private String certPhoto;

    @Column(name = "t.ENTER_GOODS_PHOTO")
    private String enterGoodsPhoto;

    /**
     * Integer code read from the visitor row, so it is null, not zero, when no visitor matched.
     */
    @Column(name = "v.NATIONALITY")
    private Integer nationality;

    @Column(name = "t.VIS_REMARK")
    private String visRemark;

    @Column(name = "t.EXIT_PHOTO")
    private String exitPhoto;

    @Column(name = "t.EXIT_GOODS_PHOTO")
    private String exitGoodsPhoto;
    private String reservationId;

    @Column(name = "t.VISITED_EMP_PIN")
    private String visitedEmpPin;
    @Column(name = "v.ENABLED")
    private Boolean enabled;
    @Column(name = "v.PARK_BLACKWHITE_ID")
    private String parkBlackWhiteId;
    /**
     * Reads the same column as validEndTime but is tagged >=. With a value of 10:00, a row ending
     * at 10:00 stays and one ending at 09:59 drops.
     */
    @Column(name = "t.VALID_END_TIME", equalTag = ">=")
    private Date filterValidEndTime;

    /**
     * Tagged != on VISIT_STATE. A value of 1 keeps rows in states 0 and 2 and drops those in state
     * 1.
     */
    @Column(name = "t.VISIT_STATE", equalTag = "!=")
    private Short filterVisitState;

    /**
     * The creator and updater name/code pairs are read straight from the transaction row and have
     * no grid column.
     */
    @Column(name = "t.CREATER_NAME")
    private String createrName;

    @Column(name = "t.CREATER_CODE")
    private String createrCode;

    @Column(name = "t.UPDATER_NAME")
    private String updaterName;

    @Column(name = "t.UPDATER_CODE")
    private String updaterCode;

    @Column(name = "MOBILE_ACCESS")
    private Boolean mobileAccess;

    private String enterPlaceId;

    private String certTypeName;

    private String visitedMobilePhone;

    private String visitedOfficePhone;
    /**
     * Case-insensitive substring search on the visitor's first or last name. {0} takes this text
     * wrapped in % on both sides, and both sides go through LOWER, so "ann" matches "Joanna" or a
     * last name "HANNA". Because the text lands inside a LIKE pattern, any % or _ it contains also
     * acts as a wildcard.
     */
    @Condition("(LOWER (t.VIS_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VIS_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * Same pattern as likeName, applied to the visited employee's first and last names.
     */
    @Condition("(LOWER (t.VISITED_EMP_NAME) LIKE LOWER(''%{0}%'') OR LOWER (t.VISITED_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String visitedLikeName;

    @Column(name = "t.SIGNATURE_PHOTO")
    private String signaturePhoto;

    private String cropPhotoPath;

    private String carPlateProvince;

    /**
     * Raw Map behind the grid's dynamic column set named visRegistrationDyna. It has no query
     * column, so its entries come from setAttrValueMap.
     */
    @GridColumn(dynamicColumn = "visRegistrationDyna")
    private Map attrValueMap;

    public VisRegistration4IspMobileItem() {
    }

    /**
     * Builds an item carrying only the id, with every other property null. Because of that,
     * showConvertor must not be called on it until visitState is set.
     */
    public VisRegistration4IspMobileItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns true for any visit state other than 1: visitState 0 or 2 gives true and 1 gives
     * false. The comparison unboxes the Short, so a null visitState throws NullPointerException
     * instead of returning.
     */
    public boolean showConvertor() {
        if (this.visitState != 1) {
            return true;
        }
        return false;
    }

    public String getVisEmpPin() {
        return visEmpPin;
    }

    public String getVisEmpCertNumber() {
        return visEmpCertNumber;
    }

    public String getVisEmpCertType() {
        return visEmpCertType;
    }

    public String getCertName() {
        return certName;
    }

    public String getVisEmpName() {
        return visEmpName;
    }

    public String getVisEmpLastName() {
        return visEmpLastName;
    }

    public String getVisitedEmpName() {
        return visitedEmpName;
    }

    public String getVisitedEmpLastName() {
        return visitedEmpLastName;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public Date getFilterBeginEnterTime() {
        return filterBeginEnterTime;
    }

    public Date getFilterEndEnterTime() {
        return filterEndEnterTime;
    }

    public Short getVisitState() {
        return visitState;
    }

    public String getCardNo() {
        return cardNo;
    }

    public Date getEnterTime() {
        return enterTime;
    }

    public String getEnterPlace() {
        return enterPlace;
    }

    public String getAreaName() {
        return areaName;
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

    public String getVisEmpId() {
        return visEmpId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getVisitedEmpId() {
        return visitedEmpId;
    }

    public String getVisitedEmpDeptId() {
        return visitedEmpDeptId;
    }

    public String getVisitedEmpDept() {
        return visitedEmpDept;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getGender() {
        return gender;
    }

    public Integer getVisitorCount() {
        return visitorCount;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getLevelIds() {
        return levelIds;
    }

    public Date getValidStartTime() {
        return validStartTime;
    }

    public Date getValidEndTime() {
        return validEndTime;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public String getEnterPhoto() {
        return enterPhoto;
    }

    public String getCertPhoto() {
        return certPhoto;
    }

    public String getEnterGoodsPhoto() {
        return enterGoodsPhoto;
    }

    public Integer getNationality() {
        return nationality;
    }

    public String getVisRemark() {
        return visRemark;
    }

    public String getExitPhoto() {
        return exitPhoto;
    }

    public String getExitGoodsPhoto() {
        return exitGoodsPhoto;
    }

    public String getReservationId() {
        return reservationId;
    }

    public String getVisitedEmpPin() {
        return visitedEmpPin;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getParkBlackWhiteId() {
        return parkBlackWhiteId;
    }

    public Date getFilterValidEndTime() {
        return filterValidEndTime;
    }

    public Short getFilterVisitState() {
        return filterVisitState;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getCreaterCode() {
        return createrCode;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public String getUpdaterCode() {
        return updaterCode;
    }

    public Boolean getMobileAccess() {
        return mobileAccess;
    }

    public String getEnterPlaceId() {
        return enterPlaceId;
    }

    public String getCertTypeName() {
        return certTypeName;
    }

    public String getVisitedMobilePhone() {
        return visitedMobilePhone;
    }

    public String getVisitedOfficePhone() {
        return visitedOfficePhone;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getVisitedLikeName() {
        return visitedLikeName;
    }

    public String getSignaturePhoto() {
        return signaturePhoto;
    }

    public String getCropPhotoPath() {
        return cropPhotoPath;
    }

    public String getCarPlateProvince() {
        return carPlateProvince;
    }

    public Map getAttrValueMap() {
        return attrValueMap;
    }

    /**
     * Setters store their argument as given, with no validation or trimming.
     */
    public void setVisEmpPin(String visEmpPin) {
        this.visEmpPin = visEmpPin;
    }

    public void setVisEmpCertNumber(String visEmpCertNumber) {
        this.visEmpCertNumber = visEmpCertNumber;
    }

    public void setVisEmpCertType(String visEmpCertType) {
        this.visEmpCertType = visEmpCertType;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
    }

    public void setVisEmpLastName(String visEmpLastName) {
        this.visEmpLastName = visEmpLastName;
    }

    public void setVisitedEmpName(String visitedEmpName) {
        this.visitedEmpName = visitedEmpName;
    }

    public void setVisitedEmpLastName(String visitedEmpLastName) {
        this.visitedEmpLastName = visitedEmpLastName;
    }

    public void setVisitReason(String visitReason) {
        this.visitReason = visitReason;
    }

    public void setFilterBeginEnterTime(Date filterBeginEnterTime) {
        this.filterBeginEnterTime = filterBeginEnterTime;
    }

    public void setFilterEndEnterTime(Date filterEndEnterTime) {
        this.filterEndEnterTime = filterEndEnterTime;
    }

    /**
     * Also changes what showConvertor returns, since that method reads this field.
     */
    public void setVisitState(Short visitState) {
        this.visitState = visitState;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setEnterTime(Date enterTime) {
        this.enterTime = enterTime;
    }

    public void setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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

    public void setVisEmpId(String visEmpId) {
        this.visEmpId = visEmpId;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setVisitedEmpId(String visitedEmpId) {
        this.visitedEmpId = visitedEmpId;
    }

    public void setVisitedEmpDeptId(String visitedEmpDeptId) {
        this.visitedEmpDeptId = visitedEmpDeptId;
    }

    public void setVisitedEmpDept(String visitedEmpDept) {
        this.visitedEmpDept = visitedEmpDept;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLevelIds(String levelIds) {
        this.levelIds = levelIds;
    }

    public void setValidStartTime(Date validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setValidEndTime(Date validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
    }

    public void setEnterPhoto(String enterPhoto) {
        this.enterPhoto = enterPhoto;
    }

    public void setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
    }

    public void setEnterGoodsPhoto(String enterGoodsPhoto) {
        this.enterGoodsPhoto = enterGoodsPhoto;
    }

    public void setNationality(Integer nationality) {
        this.nationality = nationality;
    }

    public void setVisRemark(String visRemark) {
        this.visRemark = visRemark;
    }

    public void setExitPhoto(String exitPhoto) {
        this.exitPhoto = exitPhoto;
    }

    public void setExitGoodsPhoto(String exitGoodsPhoto) {
        this.exitGoodsPhoto = exitGoodsPhoto;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public void setVisitedEmpPin(String visitedEmpPin) {
        this.visitedEmpPin = visitedEmpPin;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setParkBlackWhiteId(String parkBlackWhiteId) {
        this.parkBlackWhiteId = parkBlackWhiteId;
    }

    public void setFilterValidEndTime(Date filterValidEndTime) {
        this.filterValidEndTime = filterValidEndTime;
    }

    public void setFilterVisitState(Short filterVisitState) {
        this.filterVisitState = filterVisitState;
    }

    public void setCreaterName(String createrName) {
        this.createrName = createrName;
    }

    public void setCreaterCode(String createrCode) {
        this.createrCode = createrCode;
    }

    public void setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
    }

    public void setUpdaterCode(String updaterCode) {
        this.updaterCode = updaterCode;
    }

    public void setMobileAccess(Boolean mobileAccess) {
        this.mobileAccess = mobileAccess;
    }

    public void setEnterPlaceId(String enterPlaceId) {
        this.enterPlaceId = enterPlaceId;
    }

    public void setCertTypeName(String certTypeName) {
        this.certTypeName = certTypeName;
    }

    public void setVisitedMobilePhone(String visitedMobilePhone) {
        this.visitedMobilePhone = visitedMobilePhone;
    }

    public void setVisitedOfficePhone(String visitedOfficePhone) {
        this.visitedOfficePhone = visitedOfficePhone;
    }

    /**
     * The text fills both LIKE patterns of likeName's condition, so one value searches first and
     * last names together.
     */
    public void setLikeName(String likeName) {
        this.likeName = likeName;
    }

    public void setVisitedLikeName(String visitedLikeName) {
        this.visitedLikeName = visitedLikeName;
    }

    public void setSignaturePhoto(String signaturePhoto) {
        this.signaturePhoto = signaturePhoto;
    }

    public void setCropPhotoPath(String cropPhotoPath) {
        this.cropPhotoPath = cropPhotoPath;
    }

    public void setCarPlateProvince(String carPlateProvince) {
        this.carPlateProvince = carPlateProvince;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so later changes to that map show
     * through this item.
     */
    public void setAttrValueMap(Map attrValueMap) {
        this.attrValueMap = attrValueMap;
    }
}
