/*
 * Carries a flat set of visit-related values as a mutable bean, with no logic beyond storing and
 * returning them. The three constructors fill no fields, only the id, or every field except
 * mobileAccess. Paired getters and setters then read and replace single fields without checks,
 * conversion or copying. toString reads every field back through the getters to build one text
 * line. Nothing here ties fields to each other, so any consistency between related values, such as
 * start and end times, is up to the code that fills the object.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * Every instance field is a reference type (String, Date, boxed numbers, Boolean or a raw Map), so
 * each starts as null and null is the only "unset" marker. No method here substitutes a default,
 * so callers must expect null from any getter they did not fill.
 */
public class Vis4IspMobileRegistrationItem extends BaseItem implements Serializable {
    /**
     * Fixed at 1L for Java serialization, which compares this value when reading a stream.
     * Changing it makes earlier serialized instances fail to load with InvalidClassException.
     * Keeping it while only adding fields lets older streams load, with the new fields left null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The one field the single-argument constructor sets, and the first value toString prints.
     */
    private String id;
    private String visEmpPin;
    private String visEmpCertNumber;
    private String visEmpCertType;
    private String certName;
    private String visEmpName;
    private String visEmpLastName;
    private String visitedEmpName;
    private String visitedEmpLastName;
    private String visitReason;
    /**
     * Kept separate from enterTime. No method relates these two bounds to it or checks that the
     * begin value precedes the end value. Setting a begin later than the end is stored exactly as
     * given.
     */
    private Date filterBeginEnterTime;
    private Date filterEndEnterTime;
    /**
     * Boxed Short with no range check in its setter. Compare values with equals, since == on two
     * Short objects compares references and does not compare the numbers.
     */
    private Short visitState;
    private String cardNo;
    private Date enterTime;
    private String enterPlace;
    private String areaName;
    private Date exitTime;
    private String exitPlace;
    private String carriedGoodsIn;
    private String carriedGoodsOut;
    private String visEmpId;
    private String headPortrait;
    private String visitedEmpId;
    private String visitedEmpDeptId;
    private String visitedEmpDept;
    private String visitNumber;
    private String carPlate;
    private String gender;
    /**
     * Boxed Integer, so an unset count is null rather than 0. Unboxing it into an int, as in int n
     * = item.getVisitorCount(), throws NullPointerException until a value has been set.
     */
    private Integer visitorCount;
    private String phone;
    private String company;
    private String email;
    private String levelIds;
    /**
     * validStartTime and validEndTime are stored as given, with no ordering check between them.
     * Date is mutable and its getter returns the same object, so calling setTime on the returned
     * Date changes this item's value as well.
     */
    private Date validStartTime;
    private Date validEndTime;
    private String personPwd;
    private String enterPhoto;
    private String certPhoto;
    private String enterGoodsPhoto;
    private Integer nationality;
    private String visRemark;
    private String exitPhoto;
    private String exitGoodsPhoto;
    private String reservationId;
    private String visitedEmpPin;
    @Column(name = "v.ENABLED")
    private Boolean enabled;
    private String parkBlackWhiteId;
    /**
     * Has the same type as validEndTime, and filterVisitState below has the same type as
     * visitState. No setter copies between these pairs, so setting visitState leaves
     * filterVisitState untouched, and the reverse holds too.
     */
    private Date filterValidEndTime;
    private Short filterVisitState;
    private String createrName;
    private String createrCode;
    private String updaterName;
    private String updaterCode;
    private String enterPlaceId;
    private String certTypeName;
    private String visitedMobilePhone;
    private String visitedOfficePhone;
    private String likeName;
    private String visitedLikeName;
    private String signaturePhoto;
    private String cropPhotoPath;
    private String carPlateProvince;
    /**
     * The only field the full constructor does not take. It therefore stays null after every
     * constructor until setMobileAccess is called, although toString still prints it.
     */
    private Boolean mobileAccess;
    /**
     * A raw Map, so no key or value types are enforced and reads need casts. It is held by
     * reference. For Java serialization to succeed, the map and everything in it must be
     * serializable, otherwise writing the object throws NotSerializableException.
     */
    private Map attrValueMap;

    /**
     * Leaves every field null. The fields are then filled one by one through the setters.
     */
    public Vis4IspMobileRegistrationItem() {
    }

    /**
     * Sets only id and leaves all other fields null, mobileAccess included.
     */
    public Vis4IspMobileRegistrationItem(String id) {
        this.id = id;
    }

    /**
     * Parameters follow the field declaration order and skip only mobileAccess. Many neighbours
     * share a type, for example visEmpName and visEmpLastName, or validStartTime and validEndTime.
     * Swapping two of them still compiles and silently stores each value in the wrong field.
     * Adding a field means extending this list and every positional caller in the same order.
     */
    public Vis4IspMobileRegistrationItem(String id, String visEmpPin, String visEmpCertNumber, String visEmpCertType, String certName, String visEmpName, String visEmpLastName, String visitedEmpName, String visitedEmpLastName, String visitReason, Date filterBeginEnterTime, Date filterEndEnterTime, Short visitState, String cardNo, Date enterTime, String enterPlace, String areaName, Date exitTime, String exitPlace, String carriedGoodsIn, String carriedGoodsOut, String visEmpId, String headPortrait, String visitedEmpId, String visitedEmpDeptId, String visitedEmpDept, String visitNumber, String carPlate, String gender, Integer visitorCount, String phone, String company, String email, String levelIds, Date validStartTime, Date validEndTime, String personPwd, String enterPhoto, String certPhoto, String enterGoodsPhoto, Integer nationality, String visRemark, String exitPhoto, String exitGoodsPhoto, String reservationId, String visitedEmpPin, Boolean enabled, String parkBlackWhiteId, Date filterValidEndTime, Short filterVisitState, String createrName, String createrCode, String updaterName, String updaterCode, String enterPlaceId, String certTypeName, String visitedMobilePhone, String visitedOfficePhone, String likeName, String visitedLikeName, String signaturePhoto, String cropPhotoPath, String carPlateProvince, Map attrValueMap) {
        // Each assignment copies the reference it receives. Dates and the map passed in stay
        // shared with the caller, and null arguments are stored as null.
        this.id = id;
        this.visEmpPin = visEmpPin;
        this.visEmpCertNumber = visEmpCertNumber;
        this.visEmpCertType = visEmpCertType;
        this.certName = certName;
        this.visEmpName = visEmpName;
        this.visEmpLastName = visEmpLastName;
        this.visitedEmpName = visitedEmpName;
        this.visitedEmpLastName = visitedEmpLastName;
        this.visitReason = visitReason;
        this.filterBeginEnterTime = filterBeginEnterTime;
        this.filterEndEnterTime = filterEndEnterTime;
        this.visitState = visitState;
        this.cardNo = cardNo;
        this.enterTime = enterTime;
        this.enterPlace = enterPlace;
        this.areaName = areaName;
        this.exitTime = exitTime;
        this.exitPlace = exitPlace;
        this.carriedGoodsIn = carriedGoodsIn;
        this.carriedGoodsOut = carriedGoodsOut;
        this.visEmpId = visEmpId;
        this.headPortrait = headPortrait;
        this.visitedEmpId = visitedEmpId;
        this.visitedEmpDeptId = visitedEmpDeptId;
        this.visitedEmpDept = visitedEmpDept;
        this.visitNumber = visitNumber;
        this.carPlate = carPlate;
        this.gender = gender;
        this.visitorCount = visitorCount;
        this.phone = phone;
        this.company = company;
        this.email = email;
        this.levelIds = levelIds;
        this.validStartTime = validStartTime;
        this.validEndTime = validEndTime;
        this.personPwd = personPwd;
        this.enterPhoto = enterPhoto;
        this.certPhoto = certPhoto;
        this.enterGoodsPhoto = enterGoodsPhoto;
        this.nationality = nationality;
        this.visRemark = visRemark;
        this.exitPhoto = exitPhoto;
        this.exitGoodsPhoto = exitGoodsPhoto;
        this.reservationId = reservationId;
        this.visitedEmpPin = visitedEmpPin;
        // Accepts null, so after this constructor enabled may be neither true nor false.
        this.enabled = enabled;
        this.parkBlackWhiteId = parkBlackWhiteId;
        this.filterValidEndTime = filterValidEndTime;
        this.filterVisitState = filterVisitState;
        this.createrName = createrName;
        this.createrCode = createrCode;
        this.updaterName = updaterName;
        this.updaterCode = updaterCode;
        this.enterPlaceId = enterPlaceId;
        this.certTypeName = certTypeName;
        this.visitedMobilePhone = visitedMobilePhone;
        this.visitedOfficePhone = visitedOfficePhone;
        this.likeName = likeName;
        this.visitedLikeName = visitedLikeName;
        this.signaturePhoto = signaturePhoto;
        this.cropPhotoPath = cropPhotoPath;
        this.carPlateProvince = carPlateProvince;
        // Stored by reference, so entries the caller later adds to or removes from that map show
        // up through getAttrValueMap.
        this.attrValueMap = attrValueMap;
    }

    /**
     * This getter and each one below returns the field directly, with no default, copy or
     * formatting. A field that was never set comes back as null.
     */
    public String getId() {
        return this.id;
    }

    public String getVisEmpPin() {
        return this.visEmpPin;
    }

    public String getVisEmpCertNumber() {
        return this.visEmpCertNumber;
    }

    public String getVisEmpCertType() {
        return this.visEmpCertType;
    }

    public String getCertName() {
        return this.certName;
    }

    public String getVisEmpName() {
        return this.visEmpName;
    }

    public String getVisEmpLastName() {
        return this.visEmpLastName;
    }

    public String getVisitedEmpName() {
        return this.visitedEmpName;
    }

    public String getVisitedEmpLastName() {
        return this.visitedEmpLastName;
    }

    public String getVisitReason() {
        return this.visitReason;
    }

    public Date getFilterBeginEnterTime() {
        return this.filterBeginEnterTime;
    }

    public Date getFilterEndEnterTime() {
        return this.filterEndEnterTime;
    }

    /**
     * Returns the boxed value or null. Unboxing it to a short throws NullPointerException when no
     * state has been set.
     */
    public Short getVisitState() {
        return this.visitState;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public Date getEnterTime() {
        return this.enterTime;
    }

    public String getEnterPlace() {
        return this.enterPlace;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public Date getExitTime() {
        return this.exitTime;
    }

    public String getExitPlace() {
        return this.exitPlace;
    }

    public String getCarriedGoodsIn() {
        return this.carriedGoodsIn;
    }

    public String getCarriedGoodsOut() {
        return this.carriedGoodsOut;
    }

    public String getVisEmpId() {
        return this.visEmpId;
    }

    public String getHeadPortrait() {
        return this.headPortrait;
    }

    public String getVisitedEmpId() {
        return this.visitedEmpId;
    }

    public String getVisitedEmpDeptId() {
        return this.visitedEmpDeptId;
    }

    public String getVisitedEmpDept() {
        return this.visitedEmpDept;
    }

    public String getVisitNumber() {
        return this.visitNumber;
    }

    public String getCarPlate() {
        return this.carPlate;
    }

    public String getGender() {
        return this.gender;
    }

    public Integer getVisitorCount() {
        return this.visitorCount;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getCompany() {
        return this.company;
    }

    public String getEmail() {
        return this.email;
    }

    public String getLevelIds() {
        return this.levelIds;
    }

    public Date getValidStartTime() {
        return this.validStartTime;
    }

    /**
     * Returns the stored Date object itself. Changing that Date changes the value this item holds
     * and later prints in toString.
     */
    public Date getValidEndTime() {
        return this.validEndTime;
    }

    public String getPersonPwd() {
        return this.personPwd;
    }

    public String getEnterPhoto() {
        return this.enterPhoto;
    }

    public String getCertPhoto() {
        return this.certPhoto;
    }

    public String getEnterGoodsPhoto() {
        return this.enterGoodsPhoto;
    }

    public Integer getNationality() {
        return this.nationality;
    }

    public String getVisRemark() {
        return this.visRemark;
    }

    public String getExitPhoto() {
        return this.exitPhoto;
    }

    public String getExitGoodsPhoto() {
        return this.exitGoodsPhoto;
    }

    public String getReservationId() {
        return this.reservationId;
    }

    public String getVisitedEmpPin() {
        return this.visitedEmpPin;
    }

    /**
     * May return null. A test written as if (item.getEnabled()) unboxes the value and throws
     * NullPointerException for an item whose enabled field was never set.
     */
    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getParkBlackWhiteId() {
        return this.parkBlackWhiteId;
    }

    public Date getFilterValidEndTime() {
        return this.filterValidEndTime;
    }

    public Short getFilterVisitState() {
        return this.filterVisitState;
    }

    public String getCreaterName() {
        return this.createrName;
    }

    public String getCreaterCode() {
        return this.createrCode;
    }

    public String getUpdaterName() {
        return this.updaterName;
    }

    public String getUpdaterCode() {
        return this.updaterCode;
    }

    public String getEnterPlaceId() {
        return this.enterPlaceId;
    }

    public String getCertTypeName() {
        return this.certTypeName;
    }

    public String getVisitedMobilePhone() {
        return this.visitedMobilePhone;
    }

    public String getVisitedOfficePhone() {
        return this.visitedOfficePhone;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getVisitedLikeName() {
        return this.visitedLikeName;
    }

    public String getSignaturePhoto() {
        return this.signaturePhoto;
    }

    public String getCropPhotoPath() {
        return this.cropPhotoPath;
    }

    public String getCarPlateProvince() {
        return this.carPlateProvince;
    }

    /**
     * Null after any constructor unless setMobileAccess was called first, because no constructor
     * assigns this field.
     */
    public Boolean getMobileAccess() {
        return this.mobileAccess;
    }

    /**
     * Returns the same map instance held by the item, so putting entries into the result changes
     * this item's state directly.
     */
    public Map getAttrValueMap() {
        return this.attrValueMap;
    }

    /**
     * This setter and each one below overwrites the field in one assignment, with no validation,
     * trimming or copying. Passing null clears the field, and a later call simply replaces an
     * earlier value.
     */
    public void setId(String id) {
        this.id = id;
    }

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

    /**
     * Accepts a value after filterEndEnterTime without complaint, because no setter checks the two
     * bounds against each other.
     */
    public void setFilterBeginEnterTime(Date filterBeginEnterTime) {
        this.filterBeginEnterTime = filterBeginEnterTime;
    }

    public void setFilterEndEnterTime(Date filterEndEnterTime) {
        this.filterEndEnterTime = filterEndEnterTime;
    }

    /**
     * Any Short is accepted, including negative numbers and null. Nothing limits visitState to
     * particular codes.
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

    /**
     * Does not compare the new value with validStartTime. The Date passed in stays shared with the
     * caller, so later setTime calls on it by the caller change this item too.
     */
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

    /**
     * Passing null is allowed and stores an unset state, which later unboxing through getEnabled
     * would reject with NullPointerException.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setParkBlackWhiteId(String parkBlackWhiteId) {
        this.parkBlackWhiteId = parkBlackWhiteId;
    }

    public void setFilterValidEndTime(Date filterValidEndTime) {
        this.filterValidEndTime = filterValidEndTime;
    }

    /**
     * Independent of setVisitState. The two fields can hold different values at the same time.
     */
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
     * The only way to give mobileAccess a value, since no constructor assigns it.
     */
    public void setMobileAccess(Boolean mobileAccess) {
        this.mobileAccess = mobileAccess;
    }

    /**
     * Replaces the reference only. The previous map is neither cleared nor copied, so any other
     * holder of it keeps seeing its old contents.
     */
    public void setAttrValueMap(Map attrValueMap) {
        this.attrValueMap = attrValueMap;
    }

    /**
     * Lists every instance field except serialVersionUID, in declaration order, each read through
     * its getter. Null fields appear as the text null, Dates use Date.toString, and the map uses
     * its own toString. No superclass method is called, so state kept in BaseItem does not appear.
     * For example, new Vis4IspMobileRegistrationItem("a1").toString() begins
     * "Vis4IspMobileRegistrationItem(id=a1, visEmpPin=null".
     */
    public String toString() {
        // Reading through the getters rather than the fields means a subclass that overrides a
        // getter changes what is printed here. A new field appears in the output only after it is
        // added to this concatenation by hand.
        return "Vis4IspMobileRegistrationItem(id=" + this.getId() + ", visEmpPin=" + this.getVisEmpPin() + ", visEmpCertNumber=" + this.getVisEmpCertNumber() + ", visEmpCertType=" + this.getVisEmpCertType() + ", certName=" + this.getCertName() + ", visEmpName=" + this.getVisEmpName() + ", visEmpLastName=" + this.getVisEmpLastName() + ", visitedEmpName=" + this.getVisitedEmpName() + ", visitedEmpLastName=" + this.getVisitedEmpLastName() + ", visitReason=" + this.getVisitReason() + ", filterBeginEnterTime=" + this.getFilterBeginEnterTime() + ", filterEndEnterTime=" + this.getFilterEndEnterTime() + ", visitState=" + this.getVisitState() + ", cardNo=" + this.getCardNo() + ", enterTime=" + this.getEnterTime() + ", enterPlace=" + this.getEnterPlace() + ", areaName=" + this.getAreaName() + ", exitTime=" + this.getExitTime() + ", exitPlace=" + this.getExitPlace() + ", carriedGoodsIn=" + this.getCarriedGoodsIn() + ", carriedGoodsOut=" + this.getCarriedGoodsOut() + ", visEmpId=" + this.getVisEmpId() + ", headPortrait=" + this.getHeadPortrait() + ", visitedEmpId=" + this.getVisitedEmpId() + ", visitedEmpDeptId=" + this.getVisitedEmpDeptId() + ", visitedEmpDept=" + this.getVisitedEmpDept() + ", visitNumber=" + this.getVisitNumber() + ", carPlate=" + this.getCarPlate() + ", gender=" + this.getGender() + ", visitorCount=" + this.getVisitorCount() + ", phone=" + this.getPhone() + ", company=" + this.getCompany() + ", email=" + this.getEmail() + ", levelIds=" + this.getLevelIds() + ", validStartTime=" + this.getValidStartTime() + ", validEndTime=" + this.getValidEndTime() + ", personPwd=" + this.getPersonPwd() + ", enterPhoto=" + this.getEnterPhoto() + ", certPhoto=" + this.getCertPhoto() + ", enterGoodsPhoto=" + this.getEnterGoodsPhoto() + ", nationality=" + this.getNationality() + ", visRemark=" + this.getVisRemark() + ", exitPhoto=" + this.getExitPhoto() + ", exitGoodsPhoto=" + this.getExitGoodsPhoto() + ", reservationId=" + this.getReservationId() + ", visitedEmpPin=" + this.getVisitedEmpPin() + ", enabled=" + this.getEnabled() + ", parkBlackWhiteId=" + this.getParkBlackWhiteId() + ", filterValidEndTime=" + this.getFilterValidEndTime() + ", filterVisitState=" + this.getFilterVisitState() + ", createrName=" + this.getCreaterName() + ", createrCode=" + this.getCreaterCode() + ", updaterName=" + this.getUpdaterName() + ", updaterCode=" + this.getUpdaterCode() + ", enterPlaceId=" + this.getEnterPlaceId() + ", certTypeName=" + this.getCertTypeName() + ", visitedMobilePhone=" + this.getVisitedMobilePhone() + ", visitedOfficePhone=" + this.getVisitedOfficePhone() + ", likeName=" + this.getLikeName() + ", visitedLikeName=" + this.getVisitedLikeName() + ", signaturePhoto=" + this.getSignaturePhoto() + ", cropPhotoPath=" + this.getCropPhotoPath() + ", carPlateProvince=" + this.getCarPlateProvince() + ", mobileAccess=" + this.getMobileAccess() + ", attrValueMap=" + this.getAttrValueMap() + ")";
    }
}
