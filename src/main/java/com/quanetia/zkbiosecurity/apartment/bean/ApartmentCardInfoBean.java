/*
 * Holds the data for one apartment card operation as a mutable bean: contact details, location and
 * access identifiers, card fields, guest identity and lost or reissued card details. Every field
 * starts null except addData, which starts as an empty HashMap, and reissueCardFlag, which starts
 * false. Each setter stores its argument and returns the same instance, so a caller can fill the
 * bean in one chained expression. No setter checks or converts its value, so every String field
 * holds exactly what was passed, including null or an empty string.
 */
package com.quanetia.zkbiosecurity.apartment.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The class does not override equals or hashCode, so two beans with identical field values are
 * still unequal and hash separately in sets and map keys.
 */
public class ApartmentCardInfoBean {
    // 通用属性
    private String email;
    private String mobile;
    private String phoneNew;
    private String dialCode;
    private String dialName;
    private String grps;
    private String apartmentId;
    private String accLevelId;
    private String eleLevelId;
    private String areaCodes;
    private String buildingId;
    private String floorId;
    private String empPin;
    private String snr;
    private String cardNum;
    /**
     * Boxed Short, so it stays null until set; unboxing it into a primitive short before it is set
     * throws NullPointerException.
     */
    private Short cardType;
    private String cardOwner;
    private String cardOwnerLastName;
    /**
     * Kept as a raw String with no parsing, so its format is whatever the caller supplies.
     */
    private String validDate;
    private String registerId;
    private String lockId;
    /**
     * Starts as an empty HashMap, so getAddData returns a usable map on a fresh bean; it can only
     * become null through setAddData(null).
     */
    private Map<String, String> addData = new HashMap<>();
    /**
     * startTime and endTime are independent Strings; nothing here checks that the start comes
     * before the end.
     */
    private String startTime;
    private String endTime;
    // 人员信息
    private String empId;
    /**
     * Boxed like cardType, so null means not set and must be checked before unboxing.
     */
    private Short empType;
    private String owner;
    private String lastName;
    private String guestSex;
    private String certTypeCode;
    private String certNo;
    private String oldLogicCardNo;
    private String levelIds;
    private String subOrderId;
    private String oldSubOrderId;
    private String cardInfo;
    private String cardContent;
    private String reissueCardRegId;
    /**
     * Stored as a String rather than a number, so a caller that needs arithmetic must parse it and
     * handle non-numeric or null values itself.
     */
    private String count;
    private String lossCardNumber;
    private String lossCardName;
    private String lossCardInfo;
    private String grp;
    private String building;
    private String floor;
    private String room;
    private String roomType;
    /**
     * issueTime, status and handleFlag are free-form Strings with no allowed set of values
     * enforced by this class.
     */
    private String issueTime;
    private String status;
    private String handleFlag;
    /**
     * Primitive boolean, so it cannot be null and reads false until setReissueCardFlag(true) is
     * called.
     */
    private boolean reissueCardFlag;


    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoneNew() {
        return phoneNew;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getDialName() {
        return dialName;
    }

    public String getGrps() {
        return grps;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public String getAccLevelId() {
        return accLevelId;
    }

    public String getEleLevelId() {
        return eleLevelId;
    }

    public String getAreaCodes() {
        return areaCodes;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getEmpPin() {
        return empPin;
    }

    public String getSnr() {
        return snr;
    }

    public String getCardNum() {
        return cardNum;
    }

    public Short getCardType() {
        return cardType;
    }

    public String getCardOwner() {
        return cardOwner;
    }

    public String getCardOwnerLastName() {
        return cardOwnerLastName;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getRegisterId() {
        return registerId;
    }

    public String getLockId() {
        return lockId;
    }

    /**
     * Returns the map field itself, not a copy, so entries a caller puts into the result change
     * this bean's state directly.
     */
    public Map<String, String> getAddData() {
        return addData;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEmpId() {
        return empId;
    }

    public Short getEmpType() {
        return empType;
    }

    public String getOwner() {
        return owner;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGuestSex() {
        return guestSex;
    }

    public String getCertTypeCode() {
        return certTypeCode;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getOldLogicCardNo() {
        return oldLogicCardNo;
    }

    public String getLevelIds() {
        return levelIds;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getOldSubOrderId() {
        return oldSubOrderId;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    public String getCardContent() {
        return cardContent;
    }

    public String getReissueCardRegId() {
        return reissueCardRegId;
    }

    public String getCount() {
        return count;
    }

    public String getLossCardNumber() {
        return lossCardNumber;
    }

    public String getLossCardName() {
        return lossCardName;
    }

    public String getLossCardInfo() {
        return lossCardInfo;
    }

    public String getGrp() {
        return grp;
    }

    public String getBuilding() {
        return building;
    }

    public String getFloor() {
        return floor;
    }

    public String getRoom() {
        return room;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getStatus() {
        return status;
    }

    public String getHandleFlag() {
        return handleFlag;
    }

    /**
     * Uses the "is" prefix because the field is a primitive boolean; bean tools that follow that
     * naming rule read it as the property reissueCardFlag.
     */
    public boolean isReissueCardFlag() {
        return reissueCardFlag;
    }

    /**
     * Like every setter here, it assigns the field and returns this, so new
     * ApartmentCardInfoBean().setEmail(e).setMobile(m) yields one bean with both fields set.
     */
    public ApartmentCardInfoBean setEmail(String email) {
        this.email = email;
        return this;
    }

    public ApartmentCardInfoBean setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public ApartmentCardInfoBean setPhoneNew(String phoneNew) {
        this.phoneNew = phoneNew;
        return this;
    }

    public ApartmentCardInfoBean setDialCode(String dialCode) {
        this.dialCode = dialCode;
        return this;
    }

    public ApartmentCardInfoBean setDialName(String dialName) {
        this.dialName = dialName;
        return this;
    }

    public ApartmentCardInfoBean setGrps(String grps) {
        this.grps = grps;
        return this;
    }

    public ApartmentCardInfoBean setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
        return this;
    }

    public ApartmentCardInfoBean setAccLevelId(String accLevelId) {
        this.accLevelId = accLevelId;
        return this;
    }

    public ApartmentCardInfoBean setEleLevelId(String eleLevelId) {
        this.eleLevelId = eleLevelId;
        return this;
    }

    public ApartmentCardInfoBean setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
        return this;
    }

    public ApartmentCardInfoBean setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public ApartmentCardInfoBean setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public ApartmentCardInfoBean setEmpPin(String empPin) {
        this.empPin = empPin;
        return this;
    }

    public ApartmentCardInfoBean setSnr(String snr) {
        this.snr = snr;
        return this;
    }

    public ApartmentCardInfoBean setCardNum(String cardNum) {
        this.cardNum = cardNum;
        return this;
    }

    /**
     * Accepts null, which puts cardType back into its unset state.
     */
    public ApartmentCardInfoBean setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public ApartmentCardInfoBean setCardOwner(String cardOwner) {
        this.cardOwner = cardOwner;
        return this;
    }

    public ApartmentCardInfoBean setCardOwnerLastName(String cardOwnerLastName) {
        this.cardOwnerLastName = cardOwnerLastName;
        return this;
    }

    public ApartmentCardInfoBean setValidDate(String validDate) {
        this.validDate = validDate;
        return this;
    }

    public ApartmentCardInfoBean setRegisterId(String registerId) {
        this.registerId = registerId;
        return this;
    }

    public ApartmentCardInfoBean setLockId(String lockId) {
        this.lockId = lockId;
        return this;
    }

    /**
     * Stores the given reference as is, with no copy and no null check. Later changes a caller
     * makes to that map show up in this bean, and passing null replaces the default empty map so
     * getAddData then returns null.
     */
    public ApartmentCardInfoBean setAddData(Map<String, String> addData) {
        this.addData = addData;
        return this;
    }

    public ApartmentCardInfoBean setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public ApartmentCardInfoBean setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public ApartmentCardInfoBean setEmpId(String empId) {
        this.empId = empId;
        return this;
    }

    public ApartmentCardInfoBean setEmpType(Short empType) {
        this.empType = empType;
        return this;
    }

    public ApartmentCardInfoBean setOwner(String owner) {
        this.owner = owner;
        return this;
    }

    public ApartmentCardInfoBean setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ApartmentCardInfoBean setGuestSex(String guestSex) {
        this.guestSex = guestSex;
        return this;
    }

    public ApartmentCardInfoBean setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
        return this;
    }

    public ApartmentCardInfoBean setCertNo(String certNo) {
        this.certNo = certNo;
        return this;
    }

    /**
     * The old logical card number is stored next to the current cardNum; this class never links or
     * compares the two.
     */
    public ApartmentCardInfoBean setOldLogicCardNo(String oldLogicCardNo) {
        this.oldLogicCardNo = oldLogicCardNo;
        return this;
    }

    public ApartmentCardInfoBean setLevelIds(String levelIds) {
        this.levelIds = levelIds;
        return this;
    }

    public ApartmentCardInfoBean setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    /**
     * Like oldLogicCardNo, the previous sub-order id is kept apart from subOrderId, and no code
     * here copies one into the other.
     */
    public ApartmentCardInfoBean setOldSubOrderId(String oldSubOrderId) {
        this.oldSubOrderId = oldSubOrderId;
        return this;
    }

    public ApartmentCardInfoBean setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
        return this;
    }

    public ApartmentCardInfoBean setCardContent(String cardContent) {
        this.cardContent = cardContent;
        return this;
    }

    public ApartmentCardInfoBean setReissueCardRegId(String reissueCardRegId) {
        this.reissueCardRegId = reissueCardRegId;
        return this;
    }

    public ApartmentCardInfoBean setCount(String count) {
        this.count = count;
        return this;
    }

    /**
     * The three loss-card fields are set one by one, so a bean can hold any mix of them filled or
     * null.
     */
    public ApartmentCardInfoBean setLossCardNumber(String lossCardNumber) {
        this.lossCardNumber = lossCardNumber;
        return this;
    }

    public ApartmentCardInfoBean setLossCardName(String lossCardName) {
        this.lossCardName = lossCardName;
        return this;
    }

    public ApartmentCardInfoBean setLossCardInfo(String lossCardInfo) {
        this.lossCardInfo = lossCardInfo;
        return this;
    }

    public ApartmentCardInfoBean setGrp(String grp) {
        this.grp = grp;
        return this;
    }

    public ApartmentCardInfoBean setBuilding(String building) {
        this.building = building;
        return this;
    }

    public ApartmentCardInfoBean setFloor(String floor) {
        this.floor = floor;
        return this;
    }

    public ApartmentCardInfoBean setRoom(String room) {
        this.room = room;
        return this;
    }

    public ApartmentCardInfoBean setRoomType(String roomType) {
        this.roomType = roomType;
        return this;
    }

    public ApartmentCardInfoBean setIssueTime(String issueTime) {
        this.issueTime = issueTime;
        return this;
    }

    public ApartmentCardInfoBean setStatus(String status) {
        this.status = status;
        return this;
    }

    public ApartmentCardInfoBean setHandleFlag(String handleFlag) {
        this.handleFlag = handleFlag;
        return this;
    }

    /**
     * Takes a primitive boolean, so unlike the boxed setters it cannot clear the field to null.
     */
    public ApartmentCardInfoBean setReissueCardFlag(boolean reissueCardFlag) {
        this.reissueCardFlag = reissueCardFlag;
        return this;
    }
}
