/*
 * Turns one visitor transaction record (VisTransactionItem) into a flat, API-facing value object,
 * with getters and chainable setters for its fields. The static factory is the main entry point:
 * it builds a fresh instance and fills all 49 fields, one source getter per field, in declaration
 * order. Four time fields (enter, exit, valid start, valid end) are turned into text through
 * DateUtil in the YYYY_MM_DD_HH_MM_SS style. Every other value is passed through with its type
 * unchanged. Instances hold no static or shared state, so each result is independent of any other
 * call.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

/**
 * Plain mutable holder with no constructor logic, so a bare new instance has every field null
 * until the factory or the setters fill it. Because each setter returns this, a caller can build
 * one by hand, for example new VisApiTransactionOptionItem().setId(x).setCardNo(y).
 */
public class VisApiTransactionOptionItem {
    /**
     * Record key taken straight from the source transaction; the factory does no check on it, so a
     * null id on the source stays null here.
     */
    private String id;
    private String visEmpPin;
    private String visEmpName;
    private String visEmpLastName;
    private String visitReason;
    private String visitedEmpPin;
    private String visitedEmpName;
    private String visitedEmpLastName;
    /**
     * Kept as a Short rather than text, so the numeric state code reaches the API consumer in the
     * form the source item holds it.
     */
    private Short visitState;
    private String cardNo;
    /**
     * Held as formatted text, not a Date. The factory fills it from the source's enter time via
     * DateUtil, so a value set directly should follow the same style to match factory-built items.
     */
    private String enterTime;
    private String enterPlace;
    /**
     * Same text form as enterTime, produced by the same DateUtil call on the source's exit time.
     */
    private String exitTime;
    private String exitPlace;
    private String carriedGoodsIn;
    private String carriedGoodsOut;
    /**
     * The visitor's id (visEmpId) and the visited person's id (visitedEmpId) are held apart from
     * their pins, and the factory passes all four through.
     */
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
     * A boxed Integer, so a missing count stays null rather than turning into zero.
     */
    private Integer visitorCount;
    private String enterPhoto;
    private String exitPhoto;
    private String certPhoto;
    private String signaturePhoto;
    private String businessCardPhoto;
    private String visCompany;
    private Short levelState;
    /**
     * Start and end of the validity window share the text style used for the enter and exit times.
     */
    private String validStartTime;
    private String validEndTime;
    private String visitNumber;
    private String visRemark;
    private String areaName;
    private String personPwd;
    private String enterGoodsPhoto;
    private String exitGoodsPhoto;
    private String createrName;
    private String createrCode;
    private String headPortrait;
    /**
     * A boxed Integer passed through as the source holds it; no lookup or translation to a name
     * happens here.
     */
    private Integer nationality;
    private String updaterName;
    private String updaterCode;
    private String gender;
    private String carPlate;


    /**
     * Maps a transaction onto a new API item; a null argument yields null rather than an empty
     * object, so callers must null-check the result. Each field is read once from the source with
     * its matching getter and written with the matching setter, and the setters' chained return
     * value is ignored here.
     */
    public static VisApiTransactionOptionItem createApiTransaction(VisTransactionItem visTransactionItem) {
        // Starts as null, so the null-input path falls straight through to the return.
        VisApiTransactionOptionItem visApiTransactionItem = null;
        // Without this guard, the first getter call below would throw NullPointerException on a
        // missing source.
        if (visTransactionItem != null) {
            // Built only after the guard, so the null path returns null rather than an empty item.
            visApiTransactionItem = new VisApiTransactionOptionItem();

            visApiTransactionItem.setId(visTransactionItem.getId());

            visApiTransactionItem.setVisEmpPin(visTransactionItem.getVisEmpPin());

            visApiTransactionItem.setVisEmpName(visTransactionItem.getVisEmpName());

            visApiTransactionItem.setVisEmpLastName(visTransactionItem.getVisEmpLastName());

            visApiTransactionItem.setVisitReason(visTransactionItem.getVisitReason());

            visApiTransactionItem.setVisitedEmpPin(visTransactionItem.getVisitedEmpPin());

            visApiTransactionItem.setVisitedEmpName(visTransactionItem.getVisitedEmpName());

            visApiTransactionItem.setVisitedEmpLastName(visTransactionItem.getVisitedEmpLastName());

            visApiTransactionItem.setVisitState(visTransactionItem.getVisitState());

            visApiTransactionItem.setCardNo(visTransactionItem.getCardNo());

            // Date-to-text conversion is left to DateUtil in the YYYY_MM_DD_HH_MM_SS style;
            // whatever DateUtil yields for an absent source time is stored as is.
            visApiTransactionItem.setEnterTime(DateUtil.dateToString(visTransactionItem.getEnterTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));

            visApiTransactionItem.setEnterPlace(visTransactionItem.getEnterPlace());

            // Exit time uses the same style as enter time, so both strings share one format.
            visApiTransactionItem.setExitTime(DateUtil.dateToString(visTransactionItem.getExitTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));

            visApiTransactionItem.setExitPlace(visTransactionItem.getExitPlace());

            visApiTransactionItem.setCarriedGoodsIn(visTransactionItem.getCarriedGoodsIn());

            visApiTransactionItem.setCarriedGoodsOut(visTransactionItem.getCarriedGoodsOut());

            visApiTransactionItem.setVisEmpId(visTransactionItem.getVisEmpId());

            visApiTransactionItem.setVisEmpCertType(visTransactionItem.getVisEmpCertType());

            visApiTransactionItem.setVisEmpCertNumber(visTransactionItem.getVisEmpCertNumber());

            visApiTransactionItem.setVisEmpPhone(visTransactionItem.getVisEmpPhone());

            visApiTransactionItem.setEmail(visTransactionItem.getEmail());

            visApiTransactionItem.setVisitedEmpId(visTransactionItem.getVisitedEmpId());

            visApiTransactionItem.setVisitedEmpOfficePhone(visTransactionItem.getVisitedEmpOfficePhone());

            visApiTransactionItem.setVisitedEmpDept(visTransactionItem.getVisitedEmpDept());

            visApiTransactionItem.setVisitedEmpDeptId(visTransactionItem.getVisitedEmpDeptId());

            // Passed through as an Integer, with no default put in when the source count is null.
            visApiTransactionItem.setVisitorCount(visTransactionItem.getVisitorCount());

            visApiTransactionItem.setEnterPhoto(visTransactionItem.getEnterPhoto());

            visApiTransactionItem.setExitPhoto(visTransactionItem.getExitPhoto());

            visApiTransactionItem.setCertPhoto(visTransactionItem.getCertPhoto());

            visApiTransactionItem.setSignaturePhoto(visTransactionItem.getSignaturePhoto());

            visApiTransactionItem.setBusinessCardPhoto(visTransactionItem.getBusinessCardPhoto());

            visApiTransactionItem.setVisCompany(visTransactionItem.getVisCompany());

            // levelState is passed through as the Short the source returns, without
            // interpretation.
            visApiTransactionItem.setLevelState(visTransactionItem.getLevelState());

            // Validity start and end use the same DateUtil style as the enter and exit times, so
            // all four time strings share one format.
            visApiTransactionItem.setValidStartTime(DateUtil.dateToString(visTransactionItem.getValidStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));

            visApiTransactionItem.setValidEndTime(DateUtil.dateToString(visTransactionItem.getValidEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));

            visApiTransactionItem.setVisitNumber(visTransactionItem.getVisitNumber());

            visApiTransactionItem.setVisRemark(visTransactionItem.getVisRemark());

            visApiTransactionItem.setAreaName(visTransactionItem.getAreaName());

            visApiTransactionItem.setPersonPwd(visTransactionItem.getPersonPwd());

            visApiTransactionItem.setEnterGoodsPhoto(visTransactionItem.getEnterGoodsPhoto());

            visApiTransactionItem.setExitGoodsPhoto(visTransactionItem.getExitGoodsPhoto());

            visApiTransactionItem.setCreaterName(visTransactionItem.getCreaterName());

            visApiTransactionItem.setCreaterCode(visTransactionItem.getCreaterCode());

            // Carried through as the source's string. Unlike the visited-person item, no file
            // lookup or Base64 encoding is done here.
            visApiTransactionItem.setHeadPortrait(visTransactionItem.getHeadPortrait());

            visApiTransactionItem.setNationality(visTransactionItem.getNationality());

            visApiTransactionItem.setUpdaterName(visTransactionItem.getUpdaterName());

            visApiTransactionItem.setUpdaterCode(visTransactionItem.getUpdaterCode());

            visApiTransactionItem.setGender(visTransactionItem.getGender());

            // The last assignment. The order of these calls does not matter, since each touches
            // only its own field.
            visApiTransactionItem.setCarPlate(visTransactionItem.getCarPlate());

        }

        // Either the fully populated item or null when the input was null.
        return visApiTransactionItem;
    }


    /**
     * Getters return the stored references directly with no defaults, so any field left null by
     * the factory or the setters comes back null.
     */
    public String getId() {
        return id;
    }

    public String getVisEmpPin() {
        return visEmpPin;
    }

    public String getVisEmpName() {
        return visEmpName;
    }

    public String getVisEmpLastName() {
        return visEmpLastName;
    }

    public String getVisitReason() {
        return visitReason;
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

    public Short getVisitState() {
        return visitState;
    }

    public String getCardNo() {
        return cardNo;
    }

    /**
     * Returns the formatted text, not a Date; a caller that needs a time value must parse it back
     * from that text.
     */
    public String getEnterTime() {
        return enterTime;
    }

    public String getEnterPlace() {
        return enterPlace;
    }

    public String getExitTime() {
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

    public String getVisEmpCertType() {
        return visEmpCertType;
    }

    public String getVisEmpCertNumber() {
        return visEmpCertNumber;
    }

    public String getVisEmpPhone() {
        return visEmpPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getVisitedEmpId() {
        return visitedEmpId;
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

    public Short getLevelState() {
        return levelState;
    }

    /**
     * Text in the same style as getEnterTime.
     */
    public String getValidStartTime() {
        return validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public String getVisRemark() {
        return visRemark;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getPersonPwd() {
        return personPwd;
    }

    public String getEnterGoodsPhoto() {
        return enterGoodsPhoto;
    }

    public String getExitGoodsPhoto() {
        return exitGoodsPhoto;
    }

    public String getCreaterName() {
        return createrName;
    }

    public String getCreaterCode() {
        return createrCode;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public Integer getNationality() {
        return nationality;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public String getUpdaterCode() {
        return updaterCode;
    }

    public String getGender() {
        return gender;
    }

    public String getCarPlate() {
        return carPlate;
    }



    /**
     * Setters assign and return this so calls can be chained. None checks or trims its argument,
     * so null or blank values are stored as given.
     */
    public VisApiTransactionOptionItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisApiTransactionOptionItem setVisEmpPin(String visEmpPin) {
        this.visEmpPin = visEmpPin;
        return this;
    }

    public VisApiTransactionOptionItem setVisEmpName(String visEmpName) {
        this.visEmpName = visEmpName;
        return this;
    }

    public VisApiTransactionOptionItem setVisEmpLastName(String visEmpLastName) {
        this.visEmpLastName = visEmpLastName;
        return this;
    }

    public VisApiTransactionOptionItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public VisApiTransactionOptionItem setVisitedEmpPin(String visitedEmpPin) {
        this.visitedEmpPin = visitedEmpPin;
        return this;
    }

    public VisApiTransactionOptionItem setVisitedEmpName(String visitedEmpName) {
        this.visitedEmpName = visitedEmpName;
        return this;
    }

    public VisApiTransactionOptionItem setVisitedEmpLastName(String visitedEmpLastName) {
        this.visitedEmpLastName = visitedEmpLastName;
        return this;
    }

    public VisApiTransactionOptionItem setVisitState(Short visitState) {
        this.visitState = visitState;
        return this;
    }

    public VisApiTransactionOptionItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    /**
     * Accepts any string with no format check, so keeping to the factory's DateUtil style is the
     * caller's job.
     */
    public VisApiTransactionOptionItem setEnterTime(String enterTime) {
        this.enterTime = enterTime;
        return this;
    }

    public VisApiTransactionOptionItem setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
        return this;
    }

    public VisApiTransactionOptionItem setExitTime(String exitTime) {
        this.exitTime = exitTime;
        return this;
    }

    public VisApiTransactionOptionItem setExitPlace(String exitPlace) {
        this.exitPlace = exitPlace;
        return this;
    }

    public VisApiTransactionOptionItem setCarriedGoodsIn(String carriedGoodsIn) {
        this.carriedGoodsIn = carriedGoodsIn;
        return this;
    }

    public VisApiTransactionOptionItem setCarriedGoodsOut(String carriedGoodsOut) {
        this.carriedGoodsOut = carriedGoodsOut;
        return this;
    }

    public VisApiTransactionOptionItem setVisEmpId(String visEmpId) {
        this.visEmpId = visEmpId;
        return this;
    }

    public VisApiTransactionOptionItem setVisEmpCertType(String visEmpCertType) {
        this.visEmpCertType = visEmpCertType;
        return this;
    }

    public VisApiTransactionOptionItem setVisEmpCertNumber(String visEmpCertNumber) {
        this.visEmpCertNumber = visEmpCertNumber;
        return this;
    }

    public VisApiTransactionOptionItem setVisEmpPhone(String visEmpPhone) {
        this.visEmpPhone = visEmpPhone;
        return this;
    }

    public VisApiTransactionOptionItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisApiTransactionOptionItem setVisitedEmpId(String visitedEmpId) {
        this.visitedEmpId = visitedEmpId;
        return this;
    }

    public VisApiTransactionOptionItem setVisitedEmpOfficePhone(String visitedEmpOfficePhone) {
        this.visitedEmpOfficePhone = visitedEmpOfficePhone;
        return this;
    }

    public VisApiTransactionOptionItem setVisitedEmpDept(String visitedEmpDept) {
        this.visitedEmpDept = visitedEmpDept;
        return this;
    }

    public VisApiTransactionOptionItem setVisitedEmpDeptId(String visitedEmpDeptId) {
        this.visitedEmpDeptId = visitedEmpDeptId;
        return this;
    }

    public VisApiTransactionOptionItem setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
        return this;
    }

    public VisApiTransactionOptionItem setEnterPhoto(String enterPhoto) {
        this.enterPhoto = enterPhoto;
        return this;
    }

    public VisApiTransactionOptionItem setExitPhoto(String exitPhoto) {
        this.exitPhoto = exitPhoto;
        return this;
    }

    public VisApiTransactionOptionItem setCertPhoto(String certPhoto) {
        this.certPhoto = certPhoto;
        return this;
    }

    public VisApiTransactionOptionItem setSignaturePhoto(String signaturePhoto) {
        this.signaturePhoto = signaturePhoto;
        return this;
    }

    public VisApiTransactionOptionItem setBusinessCardPhoto(String businessCardPhoto) {
        this.businessCardPhoto = businessCardPhoto;
        return this;
    }

    public VisApiTransactionOptionItem setVisCompany(String visCompany) {
        this.visCompany = visCompany;
        return this;
    }

    public VisApiTransactionOptionItem setLevelState(Short levelState) {
        this.levelState = levelState;
        return this;
    }

    /**
     * Same rule as setEnterTime: plain text stored without parsing.
     */
    public VisApiTransactionOptionItem setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
        return this;
    }

    public VisApiTransactionOptionItem setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
        return this;
    }

    public VisApiTransactionOptionItem setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
        return this;
    }

    public VisApiTransactionOptionItem setVisRemark(String visRemark) {
        this.visRemark = visRemark;
        return this;
    }

    public VisApiTransactionOptionItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public VisApiTransactionOptionItem setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
        return this;
    }

    public VisApiTransactionOptionItem setEnterGoodsPhoto(String enterGoodsPhoto) {
        this.enterGoodsPhoto = enterGoodsPhoto;
        return this;
    }

    public VisApiTransactionOptionItem setExitGoodsPhoto(String exitGoodsPhoto) {
        this.exitGoodsPhoto = exitGoodsPhoto;
        return this;
    }

    public VisApiTransactionOptionItem setCreaterName(String createrName) {
        this.createrName = createrName;
        return this;
    }

    public VisApiTransactionOptionItem setCreaterCode(String createrCode) {
        this.createrCode = createrCode;
        return this;
    }

    public VisApiTransactionOptionItem setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
        return this;
    }

    public VisApiTransactionOptionItem setNationality(Integer nationality) {
        this.nationality = nationality;
        return this;
    }

    public VisApiTransactionOptionItem setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
        return this;
    }

    public VisApiTransactionOptionItem setUpdaterCode(String updaterCode) {
        this.updaterCode = updaterCode;
        return this;
    }

    public VisApiTransactionOptionItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Final setter; like the others it returns this, so it can end a chain.
     */
    public VisApiTransactionOptionItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

}
