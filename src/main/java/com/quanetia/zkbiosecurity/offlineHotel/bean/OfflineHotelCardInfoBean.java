/*
 * Carries a flat, mutable set of values whose names cover guest contact details, hotel locations,
 * cards, validity times, lost and reissued cards, and group bookings. Every getter returns its
 * field unchanged, and every setter stores its argument unchanged and returns this, so a bean can
 * be filled in one chained expression such as new
 * OfflineHotelCardInfoBean().setRoom(r).setStayDays((short) 2). Nothing is validated or converted.
 * Parsing the text-typed dates, times and counts, and keeping related fields consistent, is left
 * to the code that reads and writes them. Every field except reissueCardFlag starts as null.
 */
package com.quanetia.zkbiosecurity.offlineHotel.bean;

public class OfflineHotelCardInfoBean {
    /**
     * The contact fields from email through dialName are plain strings with no format or length
     * checks, so any value, including null or an empty string, is stored as given.
     */
    private String email;
    private String guestRoomOperateType;
    private String mobile;
    private String areaType;
    private String phoneNew;
    private String dialCode;
    private String dialName;
    private String grps;
    /**
     * grps and areaCodes have plural names but are each a single String, not a collection, so
     * whatever they hold arrives and leaves as one string.
     */
    private String hotelId;
    private String areaCodes;
    private String buildingId;
    private String floorId;
    private String empPin;
    private String physCardNo;
    /**
     * cardType is a Short wrapper, so null can mean not set; unboxing it into a short while it is
     * null throws NullPointerException.
     */
    private Short cardType;
    private String owner;
    private String cardOwnerLastName;
    /**
     * validDate and the start, end, check-in and check-out times are all strings, so nothing here
     * makes endTime fall after startTime, and comparing them depends on the text format callers
     * use.
     */
    private String validDate;
    private String registerId;
    private String startTime;
    private String endTime;
    private String checkinTime;
    private String checkoutTime;
    private String empId;
    /**
     * empType follows the same rule as cardType: it may be null, and unboxing a null throws.
     */
    private Short empType;
    private String ownerName;
    private String lastName;
    private String guestSex;
    private String certType;
    private String certNo;
    private String oldLogicCardNo;
    /**
     * levelIds is one String, like accLevelId and eleLevelId, and is not a collection.
     */
    private String levelIds;
    private String accLevelId;
    private String eleLevelId;
    private String subOrderId;
    private String oldSubOrderId;
    /**
     * vDate and fLockAla begin with a lowercase letter followed by an uppercase one, so their
     * accessors are getVDate and getFLockAla. Under the JavaBeans naming rule, a name whose first
     * two letters are capitals keeps them, so tools that derive property names from these
     * accessors see VDate and FLockAla rather than the field names.
     */
    private String vDate;
    private String fLockAla;
    /**
     * count is text, unlike persCount and stayDays, so arithmetic on it needs parsing first. For
     * example, Integer.parseInt("3") gives 3, while a null or non-numeric value makes that call
     * throw.
     */
    private String count;
    private String address;
    private String cardInfo;
    private String cardContent;
    /**
     * reissueCardRegId and the three lossCard fields are stored separately from reissueCardFlag;
     * setting one never changes the others.
     */
    private String reissueCardRegId;
    private String lossCardNumber;
    private String lossCardName;
    private String lossCardInfo;
    /**
     * grp, building, floor and room are separate from grps, buildingId and floorId, and nothing
     * here keeps those pairs in step.
     */
    private String grp;
    private String building;
    private String floor;
    private String room;
    private String roomType;
    private String issueTime;
    private String status;
    private String handleFlag;
    /**
     * reissueCardFlag is a primitive boolean, so unlike the wrapper fields it can never be null
     * and starts as false.
     */
    private boolean reissueCardFlag;
    /**
     * cardNum is a String, so, like count, it holds a number only as text.
     */
    private String cardNum;
    private String teamId;
    private String tourGroupName;
    private String bookId;
    /**
     * persCount and stayDays are Short, so values must fit between -32768 and 32767. Callers
     * passing an int need a cast such as (short) 3, and null means not set.
     */
    private Short persCount;
    /**
     * discount is a Double, so it may be null. As binary floating point, a value such as 0.1 is
     * not held exactly, so comparing it with == can fail.
     */
    private Double discount;
    private String selectedRoomId;
    private Short stayDays;

    public String getEmail() {
        return email;
    }

    public String getGuestRoomOperateType() {
        return guestRoomOperateType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAreaType() {
        return areaType;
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

    public String getHotelId() {
        return hotelId;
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

    public String getPhysCardNo() {
        return physCardNo;
    }

    public Short getCardType() {
        return cardType;
    }

    public String getOwner() {
        return owner;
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

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public String getCheckoutTime() {
        return checkoutTime;
    }

    public String getEmpId() {
        return empId;
    }

    public Short getEmpType() {
        return empType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGuestSex() {
        return guestSex;
    }

    public String getCertType() {
        return certType;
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

    public String getAccLevelId() {
        return accLevelId;
    }

    public String getEleLevelId() {
        return eleLevelId;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getOldSubOrderId() {
        return oldSubOrderId;
    }

    /**
     * The getter name keeps the capital V of the field's second letter; see the note on the field.
     */
    public String getVDate() {
        return vDate;
    }

    public String getFLockAla() {
        return fLockAla;
    }

    public String getCount() {
        return count;
    }

    public String getAddress() {
        return address;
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
     * The is prefix is used because the field is a primitive boolean, so this getter always
     * returns true or false.
     */
    public boolean isReissueCardFlag() {
        return reissueCardFlag;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTourGroupName() {
        return tourGroupName;
    }

    public String getBookId() {
        return bookId;
    }

    /**
     * This may return null, so a caller that assigns it to a short must check for null first.
     */
    public Short getPersCount() {
        return persCount;
    }

    /**
     * This may return null when no discount was set.
     */
    public Double getDiscount() {
        return discount;
    }

    public String getSelectedRoomId() {
        return selectedRoomId;
    }

    public Short getStayDays() {
        return stayDays;
    }

    /**
     * From here on, each setter assigns its argument and returns this. Passing null to one that
     * takes an object clears that field back to its unset state.
     */
    public OfflineHotelCardInfoBean setEmail(String email) {
        this.email = email;
        return this;
    }

    public OfflineHotelCardInfoBean setGuestRoomOperateType(String guestRoomOperateType) {
        this.guestRoomOperateType = guestRoomOperateType;
        return this;
    }

    public OfflineHotelCardInfoBean setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public OfflineHotelCardInfoBean setAreaType(String areaType) {
        this.areaType = areaType;
        return this;
    }

    public OfflineHotelCardInfoBean setPhoneNew(String phoneNew) {
        this.phoneNew = phoneNew;
        return this;
    }

    public OfflineHotelCardInfoBean setDialCode(String dialCode) {
        this.dialCode = dialCode;
        return this;
    }

    public OfflineHotelCardInfoBean setDialName(String dialName) {
        this.dialName = dialName;
        return this;
    }

    public OfflineHotelCardInfoBean setGrps(String grps) {
        this.grps = grps;
        return this;
    }

    public OfflineHotelCardInfoBean setHotelId(String hotelId) {
        this.hotelId = hotelId;
        return this;
    }

    public OfflineHotelCardInfoBean setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
        return this;
    }

    public OfflineHotelCardInfoBean setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public OfflineHotelCardInfoBean setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public OfflineHotelCardInfoBean setEmpPin(String empPin) {
        this.empPin = empPin;
        return this;
    }

    public OfflineHotelCardInfoBean setPhysCardNo(String physCardNo) {
        this.physCardNo = physCardNo;
        return this;
    }

    /**
     * A null argument is accepted and stored.
     */
    public OfflineHotelCardInfoBean setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public OfflineHotelCardInfoBean setOwner(String owner) {
        this.owner = owner;
        return this;
    }

    public OfflineHotelCardInfoBean setCardOwnerLastName(String cardOwnerLastName) {
        this.cardOwnerLastName = cardOwnerLastName;
        return this;
    }

    public OfflineHotelCardInfoBean setValidDate(String validDate) {
        this.validDate = validDate;
        return this;
    }

    public OfflineHotelCardInfoBean setRegisterId(String registerId) {
        this.registerId = registerId;
        return this;
    }

    public OfflineHotelCardInfoBean setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public OfflineHotelCardInfoBean setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public OfflineHotelCardInfoBean setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
        return this;
    }

    public OfflineHotelCardInfoBean setCheckoutTime(String checkoutTime) {
        this.checkoutTime = checkoutTime;
        return this;
    }

    public OfflineHotelCardInfoBean setEmpId(String empId) {
        this.empId = empId;
        return this;
    }

    public OfflineHotelCardInfoBean setEmpType(Short empType) {
        this.empType = empType;
        return this;
    }

    public OfflineHotelCardInfoBean setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        return this;
    }

    public OfflineHotelCardInfoBean setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public OfflineHotelCardInfoBean setGuestSex(String guestSex) {
        this.guestSex = guestSex;
        return this;
    }

    public OfflineHotelCardInfoBean setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public OfflineHotelCardInfoBean setCertNo(String certNo) {
        this.certNo = certNo;
        return this;
    }

    public OfflineHotelCardInfoBean setOldLogicCardNo(String oldLogicCardNo) {
        this.oldLogicCardNo = oldLogicCardNo;
        return this;
    }

    public OfflineHotelCardInfoBean setLevelIds(String levelIds) {
        this.levelIds = levelIds;
        return this;
    }

    public OfflineHotelCardInfoBean setAccLevelId(String accLevelId) {
        this.accLevelId = accLevelId;
        return this;
    }

    public OfflineHotelCardInfoBean setEleLevelId(String eleLevelId) {
        this.eleLevelId = eleLevelId;
        return this;
    }

    public OfflineHotelCardInfoBean setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    public OfflineHotelCardInfoBean setOldSubOrderId(String oldSubOrderId) {
        this.oldSubOrderId = oldSubOrderId;
        return this;
    }

    /**
     * Paired with getVDate, this keeps the capital V in the accessor name.
     */
    public OfflineHotelCardInfoBean setVDate(String vDate) {
        this.vDate = vDate;
        return this;
    }

    /**
     * Paired with getFLockAla, this keeps the capital F and L in the accessor name.
     */
    public OfflineHotelCardInfoBean setFLockAla(String fLockAla) {
        this.fLockAla = fLockAla;
        return this;
    }

    public OfflineHotelCardInfoBean setCount(String count) {
        this.count = count;
        return this;
    }

    public OfflineHotelCardInfoBean setAddress(String address) {
        this.address = address;
        return this;
    }

    public OfflineHotelCardInfoBean setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
        return this;
    }

    public OfflineHotelCardInfoBean setCardContent(String cardContent) {
        this.cardContent = cardContent;
        return this;
    }

    public OfflineHotelCardInfoBean setReissueCardRegId(String reissueCardRegId) {
        this.reissueCardRegId = reissueCardRegId;
        return this;
    }

    public OfflineHotelCardInfoBean setLossCardNumber(String lossCardNumber) {
        this.lossCardNumber = lossCardNumber;
        return this;
    }

    public OfflineHotelCardInfoBean setLossCardName(String lossCardName) {
        this.lossCardName = lossCardName;
        return this;
    }

    public OfflineHotelCardInfoBean setLossCardInfo(String lossCardInfo) {
        this.lossCardInfo = lossCardInfo;
        return this;
    }

    public OfflineHotelCardInfoBean setGrp(String grp) {
        this.grp = grp;
        return this;
    }

    public OfflineHotelCardInfoBean setBuilding(String building) {
        this.building = building;
        return this;
    }

    public OfflineHotelCardInfoBean setFloor(String floor) {
        this.floor = floor;
        return this;
    }

    public OfflineHotelCardInfoBean setRoom(String room) {
        this.room = room;
        return this;
    }

    public OfflineHotelCardInfoBean setRoomType(String roomType) {
        this.roomType = roomType;
        return this;
    }

    public OfflineHotelCardInfoBean setIssueTime(String issueTime) {
        this.issueTime = issueTime;
        return this;
    }

    public OfflineHotelCardInfoBean setStatus(String status) {
        this.status = status;
        return this;
    }

    public OfflineHotelCardInfoBean setHandleFlag(String handleFlag) {
        this.handleFlag = handleFlag;
        return this;
    }

    /**
     * This takes a primitive, so a null Boolean passed here is unboxed and throws
     * NullPointerException before the call runs.
     */
    public OfflineHotelCardInfoBean setReissueCardFlag(boolean reissueCardFlag) {
        this.reissueCardFlag = reissueCardFlag;
        return this;
    }

    public OfflineHotelCardInfoBean setCardNum(String cardNum) {
        this.cardNum = cardNum;
        return this;
    }

    public OfflineHotelCardInfoBean setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    public OfflineHotelCardInfoBean setTourGroupName(String tourGroupName) {
        this.tourGroupName = tourGroupName;
        return this;
    }

    public OfflineHotelCardInfoBean setBookId(String bookId) {
        this.bookId = bookId;
        return this;
    }

    /**
     * No range or sign check is made, so zero or a negative count is stored as given.
     */
    public OfflineHotelCardInfoBean setPersCount(Short persCount) {
        this.persCount = persCount;
        return this;
    }

    /**
     * No range check is made, so negative values or values above 1 are stored unchanged.
     */
    public OfflineHotelCardInfoBean setDiscount(Double discount) {
        this.discount = discount;
        return this;
    }

    public OfflineHotelCardInfoBean setSelectedRoomId(String selectedRoomId) {
        this.selectedRoomId = selectedRoomId;
        return this;
    }

    /**
     * Like persCount, this stores any Short, including null and negative values.
     */
    public OfflineHotelCardInfoBean setStayDays(Short stayDays) {
        this.stayDays = stayDays;
        return this;
    }
}
