/*
 * Describes one card-issue row of the hotel check-in register together with its guest: @From joins
 * HOTEL_CHECKIN_REGISTER (alias t) to HOTEL_GUEST (alias g) on the guest id, and @OrderBy lists
 * the newest CREATE_TIME first. Value fields are bound by @Column and, where a @GridColumn is
 * present, appear as report columns with a label, width and optional format. Other fields add an
 * equalTag (=, >, < or in) naming the comparison used against their column. Constructors that take
 * arguments pass true to BaseItem before setting key fields, and every setter returns this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;
import java.util.Date;

/**
 * @Description: 酒店 入住登记 VO
 */
@From(after = "HOTEL_CHECKIN_REGISTER t  LEFT JOIN HOTEL_GUEST g ON g.ID = t.GUEST_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class HotelCheckinRegisterItem extends BaseItem {


    /**
     * Primary key of the register row, rendered as a 40-wide checkbox column. Because the join is
     * a LEFT JOIN, every g.* field below is null for a register row whose GUEST_ID matches no
     * guest.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width ="40")
    private String id;
    /**
     * 卡状态 0-"hotel_card_valid"; 1-"hotel_card_invalid"; 3-"hotel_card_loss";
     */
    @Column(name = "t.CARD_STATE")
    @GridColumn(label = "hotel_report_cardStatus", width = "100",format = "0=hotel_card_valid,1=hotel_card_invalid,3=hotel_card_loss")
    private Short cardState;
    /**
     * 卡类型 0-"hotel_card_administratorEmergencyCard";
     * 1-"hotel_card_cleanEmployeeCard"; 2-"hotel_card_maintenanceEmployeeCard";
     * 3-"hotel_card_areaCard"; 4-"hotel_card_room";
     */
    @Column(name = "t.CARD_TYPE")
    @GridColumn(label = "hotel_card_type", width = "120", format = "0=hotel_card_administratorEmergencyCard,1=hotel_card_cleanEmployeeCard,2=hotel_card_maintenanceEmployeeCard,3=hotel_card_areaCard,4=hotel_card_room")
    private Short cardType;
    @GridColumn(label = "hotel_room_roomName", width = "250")
    private String roomName;
    /**
     * Guest PIN from the joined table; show=false marks its grid column as not shown, though the
     * value stays mapped to g.PIN.
     */
    @Column(name = "g.PIN")
    @GridColumn(label = "hotel_person_pin", width = "120",show=false)
    private String pin;
    /**
     * Card number stored on the register row; physCardNo below has its own column and its own grid
     * label.
     */
    @Column(name = "t.CARD_NO")
    @GridColumn(label = "hotel_card_cardNum", width = "120")
    private String cardNo;
    @Column(name = "t.PHYS_CARD_NO")
    @GridColumn(label = "hotel_common_physicalNo", width = "150")
    private String physCardNo;
    /**
     * Guest name under the generic common_site_name label, with lastName following as a separate
     * column.
     */
    @Column(name = "g.NAME")
    @GridColumn(label = "common_site_name", width = "120")
    private String name;
    /**
     * The showExpression is false when #language is zh_CN and true for every other language, so
     * Chinese-language grids show only the name column.
     */
    @Column(name = "g.LASTNAME")
    @GridColumn(label = "pers_person_lastName", width = "120", showExpression = "#language!='zh_CN'")
    private String lastName;
    /**
     * 证件类型
     */
    @Column(name = "g.CERT_TYPECODE")
    @GridColumn(label = "hotel_report_cardholderIdType", width = "120", key = "certificateType")
    private String certTypeCode;
    /**
     * Certificate number paired with certTypeCode above; only the type column carries a key
     * attribute, so this one has no key set.
     */
    @Column(name = "g.CERT_NO")
    @GridColumn(label = "hotel_report_cardholderIdNum", width = "120")
    private String certNo;
    /**
     * Tagged "=" for an exact comparison; mobileMd5 and dialCode below use the same tag, while
     * email and emailMd5 carry none.
     */
    @Column(name = "g.MOBILE", equalTag = "=")
    private String mobile;
    /**
     * 手机号哈希值
     */
    @Column(name = "g.MOBILE_MD5", equalTag = "=")
    private String mobileMd5;
    /**
     * 电话区号
     */
    @Column(name = "g.DIAL_CODE", equalTag = "=")
    private String dialCode;
    /**
     * No equalTag here, unlike the mobile fields, so both email columns take whatever comparison
     * applies when no tag is given.
     */
    @Column(name = "g.EMAIL")
    private String email;
    /**
     * email哈希值
     */
    @Column(name = "g.EMAIL_MD5")
    private String emailMd5;
    /**
     * 开始时间
     */
    @Column(name = "t.ISSUE_TIME")
    @GridColumn(label = "hotel_report_cardEffectiveStartDate", width = "180")
    private Date startTime;
    /**
     * 结束时间
     */
    @Column(name = "t.END_TIME")
    @GridColumn(label = "hotel_report_cardEffectiveEndDate", width = "180")
    private Date endTime;
    /**
     * Maps the same t.ISSUE_TIME column as startTime, but typed as Timestamp and with its own
     * label, so the issue moment feeds two grid columns.
     */
    @Column(name = "t.ISSUE_TIME")
    @GridColumn(label = "hotel_report_cardTime", width = "180")
    private Timestamp issueTime;
    @Condition(value = "t.ID", equalTag = "in")
    private String includeId;
    /**
     * hotel_guest.id(关联hotel_guest id)
     */
    @Column(name = "t.GUEST_ID")
    private String personId;
    /**
     * per_person.id(关联per_person id)
     */
    @Column(name = "g.PER_PERSON_ID")
    private String persPersonId;
    /**
     * 卡回收状态
     */
    @Column(name = "t.CARD_STATE_BACK")
    private Short cardStateBack;
    /**
     * 卡操作类型
     */
    @Column(name = "t.CARD_OP_TYPE")
    private Short cardOpType;
    /**
     * 最后人脸登记状态
     */
    @Column(name = "t.REGISTER_TYPE")
    private Short registerType;

    /**
     * 子订单ID
     */
    @Column(name = "t.SUB_ORDER_ID")
    private String subOrderId;
    /**
     *备份子订单ID
     */
    @Column(name = "t.BAK_SUB_ORDER_ID")
    private String bakSubOrderId;
    /**
     *锁Mac
     */
    @Column(name = "t.LOCK_MAC")
    private String lockMac;
    /**
     *卡信息
     */
    @Column(name = "t.CARD_INFO")
    private String cardInfo;

    /**
     * areaCodes
     */
    @Column(name = "t.AREA_CODES")
    private String areaCodes;
    @Column(name = "BUILDING_ID")
    private String buildingId;

    @Column(name = "FLOOR_ID")
    private String floorId;


    /**
     * issueTimeBegin and issueTimeEnd bound t.ISSUE_TIME with > and <, both strict, so with Begin
     * 10:00 and End 12:00 a card issued at 10:30 matches while one issued exactly at 10:00 does
     * not.
     */
    @Column(name = "t.ISSUE_TIME", equalTag = ">")
    private String issueTimeBegin;

    @Column(name = "t.ISSUE_TIME", equalTag = "<")
    private String issueTimeEnd;

    /**
     * timeBegin repeats issueTimeBegin's column and tag, while timeEnd below compares t.END_TIME,
     * so this pair selects cards issued after timeBegin whose validity ends before timeEnd.
     */
    @Column(name = "t.ISSUE_TIME", equalTag = ">")
    private String timeBegin;

    @Column(name = "t.END_TIME", equalTag = "<")
    private String timeEnd;

    /**
     * Date forms of the four String bounds above, with the same columns and tags, for callers that
     * hold Date values.
     */
    @Column(name = "t.ISSUE_TIME", equalTag = ">")
    private Date issueTimeBeginDate;
    @Column(name = "t.ISSUE_TIME", equalTag = "<")
    private Date issueTimeEndDate;
    @Column(name = "t.ISSUE_TIME", equalTag = ">")
    private Date timeBeginDate;
    /**
     * Closes the Date set: t.END_TIME strictly below this value, mirroring timeEnd.
     */
    @Column(name = "t.END_TIME", equalTag = "<")
    private Date timeEndDate;

    /**
     * Leaves every field null and calls BaseItem's no-argument constructor implicitly.
     */
    public HotelCheckinRegisterItem() {
    }

    /**
     * Passes the equals flag straight to BaseItem; the constructors below always pass true.
     */
    public HotelCheckinRegisterItem(Boolean equals) {
        super(equals);
    }

    /**
     * Builds an item keyed by id alone, passing true to BaseItem; all other fields stay null.
     */
    public HotelCheckinRegisterItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Sets guest id and card state together, e.g. new HotelCheckinRegisterItem(guestId, (short) 0)
     * targets that guest's cards in state 0, which the cardState grid format labels
     * hotel_card_valid.
     */
    public HotelCheckinRegisterItem(String personId, Short cardState) {
        super(true);
        this.personId = personId;
        this.cardState = cardState;
    }

    /**
     * Getters return the stored references as they are, null included; Date and Timestamp fields
     * hand back the same mutable object that was set.
     */
    public String getId() {
        return id;
    }

    public Short getCardState() {
        return cardState;
    }

    public Short getCardType() {
        return cardType;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getPin() {
        return pin;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPhysCardNo() {
        return physCardNo;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCertTypeCode() {
        return certTypeCode;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileMd5() {
        return mobileMd5;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailMd5() {
        return emailMd5;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Timestamp getIssueTime() {
        return issueTime;
    }

    public String getIncludeId() {
        return includeId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public Short getCardStateBack() {
        return cardStateBack;
    }

    public Short getCardOpType() {
        return cardOpType;
    }

    public Short getRegisterType() {
        return registerType;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public String getBakSubOrderId() {
        return bakSubOrderId;
    }

    public String getLockMac() {
        return lockMac;
    }

    public String getCardInfo() {
        return cardInfo;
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

    public String getIssueTimeBegin() {
        return issueTimeBegin;
    }

    public String getIssueTimeEnd() {
        return issueTimeEnd;
    }

    public String getTimeBegin() {
        return timeBegin;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public Date getIssueTimeBeginDate() {
        return issueTimeBeginDate;
    }

    public Date getIssueTimeEndDate() {
        return issueTimeEndDate;
    }

    public Date getTimeBeginDate() {
        return timeBeginDate;
    }

    public Date getTimeEndDate() {
        return timeEndDate;
    }

    /**
     * Setters store the argument without checks and return this, so new
     * HotelCheckinRegisterItem().setPersonId(g).setCardState((short) 1) yields one item with both
     * fields set.
     */
    public HotelCheckinRegisterItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelCheckinRegisterItem setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public HotelCheckinRegisterItem setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public HotelCheckinRegisterItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public HotelCheckinRegisterItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public HotelCheckinRegisterItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public HotelCheckinRegisterItem setPhysCardNo(String physCardNo) {
        this.physCardNo = physCardNo;
        return this;
    }

    public HotelCheckinRegisterItem setName(String name) {
        this.name = name;
        return this;
    }

    public HotelCheckinRegisterItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public HotelCheckinRegisterItem setCertTypeCode(String certTypeCode) {
        this.certTypeCode = certTypeCode;
        return this;
    }

    public HotelCheckinRegisterItem setCertNo(String certNo) {
        this.certNo = certNo;
        return this;
    }

    public HotelCheckinRegisterItem setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public HotelCheckinRegisterItem setMobileMd5(String mobileMd5) {
        this.mobileMd5 = mobileMd5;
        return this;
    }

    public HotelCheckinRegisterItem setDialCode(String dialCode) {
        this.dialCode = dialCode;
        return this;
    }

    public HotelCheckinRegisterItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public HotelCheckinRegisterItem setEmailMd5(String emailMd5) {
        this.emailMd5 = emailMd5;
        return this;
    }

    /**
     * startTime maps t.ISSUE_TIME under the card effective start label, and endTime maps
     * t.END_TIME under the end label.
     */
    public HotelCheckinRegisterItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public HotelCheckinRegisterItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * A Timestamp can be passed to setStartTime directly since Timestamp extends Date, but a Date
     * from getStartTime has to be converted before it can be passed here.
     */
    public HotelCheckinRegisterItem setIssueTime(Timestamp issueTime) {
        this.issueTime = issueTime;
        return this;
    }

    /**
     * Stores the single String used for the in comparison on t.ID.
     */
    public HotelCheckinRegisterItem setIncludeId(String includeId) {
        this.includeId = includeId;
        return this;
    }

    public HotelCheckinRegisterItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public HotelCheckinRegisterItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public HotelCheckinRegisterItem setCardStateBack(Short cardStateBack) {
        this.cardStateBack = cardStateBack;
        return this;
    }

    public HotelCheckinRegisterItem setCardOpType(Short cardOpType) {
        this.cardOpType = cardOpType;
        return this;
    }

    public HotelCheckinRegisterItem setRegisterType(Short registerType) {
        this.registerType = registerType;
        return this;
    }

    public HotelCheckinRegisterItem setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    public HotelCheckinRegisterItem setBakSubOrderId(String bakSubOrderId) {
        this.bakSubOrderId = bakSubOrderId;
        return this;
    }

    public HotelCheckinRegisterItem setLockMac(String lockMac) {
        this.lockMac = lockMac;
        return this;
    }

    public HotelCheckinRegisterItem setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
        return this;
    }

    public HotelCheckinRegisterItem setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
        return this;
    }

    public HotelCheckinRegisterItem setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public HotelCheckinRegisterItem setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    /**
     * Stored as given, with no parsing or validation here, before it is compared with
     * t.ISSUE_TIME.
     */
    public HotelCheckinRegisterItem setIssueTimeBegin(String issueTimeBegin) {
        this.issueTimeBegin = issueTimeBegin;
        return this;
    }

    public HotelCheckinRegisterItem setIssueTimeEnd(String issueTimeEnd) {
        this.issueTimeEnd = issueTimeEnd;
        return this;
    }

    public HotelCheckinRegisterItem setTimeBegin(String timeBegin) {
        this.timeBegin = timeBegin;
        return this;
    }

    public HotelCheckinRegisterItem setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
        return this;
    }

    /**
     * Date bound for the same strict > test on t.ISSUE_TIME as issueTimeBegin; setting both puts
     * two lower bounds on one column.
     */
    public HotelCheckinRegisterItem setIssueTimeBeginDate(Date issueTimeBeginDate) {
        this.issueTimeBeginDate = issueTimeBeginDate;
        return this;
    }

    public HotelCheckinRegisterItem setIssueTimeEndDate(Date issueTimeEndDate) {
        this.issueTimeEndDate = issueTimeEndDate;
        return this;
    }

    public HotelCheckinRegisterItem setTimeBeginDate(Date timeBeginDate) {
        this.timeBeginDate = timeBeginDate;
        return this;
    }

    /**
     * Last of the bounds: the upper limit for t.END_TIME, compared strictly with <, as timeEnd is
     * in String form.
     */
    public HotelCheckinRegisterItem setTimeEndDate(Date timeEndDate) {
        this.timeEndDate = timeEndDate;
        return this;
    }

}
