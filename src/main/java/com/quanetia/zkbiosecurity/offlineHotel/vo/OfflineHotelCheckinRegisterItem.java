/*
 * Describes one row of check-in card registrations joined to the guest who holds the card, and
 * serves as the query filter for those rows. Field annotations bind each property to a column of
 * the register alias t or the guest alias g, and grid annotations give each list column its label,
 * width and visibility. Several properties share one column, so the same record can be filtered by
 * exact value, by an "in" set, or by a lower or upper time bound in string or Date form. Setters
 * return the instance, so a filter can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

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
 * The LEFT JOIN keeps register rows whose GUEST_ID matches no guest; for those rows the g-bound
 * values such as pin, lastName, mobile and email stay null. Rows come newest first by creation
 * time.
 */
@From(after = "OFFLINE_HOTEL_CHECKIN_REGISTER t  LEFT JOIN OFFLINE_HOTEL_GUEST g ON g.ID = t.GUEST_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class OfflineHotelCheckinRegisterItem extends BaseItem{
	/**
	 * Rendered as the 40-wide selection checkbox column rather than as visible text.
	 */
	@Column(name = "t.ID") @GridColumn(checkbox = true,width="40")private String id;
    
    /**
     * Read from the joined guest row and hidden in the grid by default.
     */
    @Column(name = "g.PIN") @GridColumn(label="offlineHotel_person_pin",width="120",show=false)private String pin;
    
    @Column(name = "t.GUEST_ID")private String guestId;
    
    /**
     * The equalTag "=" marks this column for an exact match.
     */
    @Column(name = "t.IS_REISSUE",equalTag="=")private Boolean isReissue;
    
    /**
     * cardState and cardStateIn both read CARD_STATE. The first holds one Short value; the second
     * is a string tagged "in" for a set of states. Both grid entries have the label "*" and width
     * 0.
     */
    @Column(name = "t.CARD_STATE") @GridColumn(label="*",width="0")private Short cardState;
    
    @Column(name = "t.CARD_STATE",equalTag="in") @GridColumn(label="*",width="0")private String cardStateIn;
    
    @Column(name = "t.AREA_TYPE")private String areaType;
    
    /**
     * Has no column binding, so the query leaves it empty and the status text must come through
     * its setter.
     */
    @GridColumn(label="offlineHotel_report_cardStatus",width="100")private String cardStateName;
    
    /**
     * The format maps the stored number to a label key. For example, a CARD_TYPE of 7 shows
     * offlineHotel_card_guestCard and 13 shows offlineHotel_card_buildingCard.
     */
    @Column(name = "t.CARD_TYPE") @GridColumn(label="offlineHotel_card_type",width="120",format="0=offlineHotel_card_authorisedCard,1=offlineHotel_card_blockadeCard,2=offlineHotel_card_recordCard,3=offlineHotel_card_roomCardSet,4=offlineHotel_card_timeCard,5=offlineHotel_card_loseCard,6=offlineHotel_card_areaCardSet,7=offlineHotel_card_guestCard,9=offlineHotel_card_areaCard,10=offlineHotel_card_emergencyCard,11=offlineHotel_card_masterCard,12=offlineHotel_card_floorCard,13=offlineHotel_card_buildingCard")private Short cardType;
    
    /**
     * Like name, certTypeCode and certNo below, this has a grid column but no column binding, so
     * the caller must fill it.
     */
    @GridColumn(label="offlineHotel_room_roomName",width="250")private String roomName;
    
    @Column(name = "t.CARD_NO") @GridColumn(label="offlineHotel_card_cardNum",width="120")private Long cardNo;
    
    @Column(name = "t.PHYS_CARD_NO") @GridColumn(label="offlineHotel_common_physicalNo",width="150")private String physCardNo;
    
    @GridColumn(label="common_site_name",width="120")private String name;
    
    /**
     * The showExpression hides this column when the language is zh_CN and shows it for any other
     * language.
     */
    @Column(name = "g.LASTNAME") @GridColumn(label="pers_person_lastName",width="120",showExpression="#language!='zh_CN'")private String lastName;
    
    @GridColumn(label="offlineHotel_report_cardholderIdType",width="120",key="certificateType")private String certTypeCode;
    
    @GridColumn(label="offlineHotel_report_cardholderIdNum",width="200")private String certNo;
    
    /**
     * mobile and dialCode are tagged "=" for exact matching, while email carries no tag.
     */
    @Column(name = "g.MOBILE",equalTag="=")private String mobile;
    
    @Column(name = "g.DIAL_CODE",equalTag="=")private String dialCode;
    
    @Column(name = "g.EMAIL")private String email;

    /**
     * startTime and issueTime both read ISSUE_TIME. startTime is a Date shown as the effective
     * start and issueTime is a Timestamp shown as the card time, so the grid lists the same
     * instant twice under different labels.
     */
    @Column(name = "t.ISSUE_TIME") @GridColumn(label="offlineHotel_report_cardEffectiveStartDate",width="180")private Date startTime;
    
    @Column(name = "t.END_TIME") @GridColumn(label="offlineHotel_report_cardEffectiveEndDate",width="180")private Date endTime;
    
    @Column(name = "t.ISSUE_TIME") @GridColumn(label="offlineHotel_report_cardTime",width="180")private Timestamp issueTime;
    
    @Condition(value = "t.ID",equalTag="in")
    private String includeId;
    
    /**
     * Reads the same GUEST_ID as guestId. The two-argument constructor fills this one, so a filter
     * by guest can use either property.
     */
    @Column(name = "t.GUEST_ID")private String personId;
    
    @Column(name = "g.PER_PERSON_ID")private String persPersonId;
    
    @Column(name = "t.CARD_STATE_BACK")private Short cardStateBack;
    
    @Column(name = "t.REGISTER_TYPE")private Short registerType;
    
    @Column(name = "t.SUB_ORDER_ID")private String subOrderId;
    
    @Column(name = "t.BAK_SUB_ORDER_ID")private String bakSubOrderId;
    
    @Column(name = "t.CARD_INFO")private String cardInfo;
    
    @Column(name = "t.AREA_CODES")private String areaCodes;
    
    @Column(name = "BUILDING_ID")private String buildingId;
    
    @Column(name = "FLOOR_ID")private String floorId;
    
    /**
     * issueTimeBegin and issueTimeEnd tag ISSUE_TIME with ">" and "<", so both bounds are strict.
     */
    @Column(name = "t.ISSUE_TIME",equalTag=">")private String issueTimeBegin;
    
    @Column(name = "t.ISSUE_TIME",equalTag="<")private String issueTimeEnd;
    
    /**
     * timeBegin bounds the issue time from below while timeEnd bounds END_TIME from above.
     * Together they select cards issued after timeBegin whose end falls before timeEnd.
     */
    @Column(name = "t.ISSUE_TIME",equalTag=">")private String timeBegin;
    
    @Column(name = "t.END_TIME",equalTag="<")private String timeEnd;
    
    /**
     * These are the Date counterparts of the four string bounds above, with the same columns and
     * tags.
     */
    @Column(name = "t.ISSUE_TIME",equalTag=">")private Date issueTimeBeginDate;
    
    @Column(name = "t.ISSUE_TIME",equalTag="<")private Date issueTimeEndDate;
    
    @Column(name = "t.ISSUE_TIME",equalTag=">")private Date timeBeginDate;
    
    @Column(name = "t.END_TIME",equalTag="<")private Date timeEndDate;
    
    @Column(name = "t.READ_CARD_INFO")private String readCardInfo;
	
	@Column(name = "t.ACC_LEVEL_IDS")private String accLevelIds;
	
	@Column(name = "t.ELE_LEVEL_IDS")private String eleLevelIds;
	
	/**
	 * Leaves every field null and relies on BaseItem's no-argument constructor.
	 */
	public OfflineHotelCheckinRegisterItem() {
		
	}

	/**
	 * Passes the flag straight to BaseItem and sets no field.
	 */
	public OfflineHotelCheckinRegisterItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Passes true to BaseItem and sets only id, which suits looking up one register row.
	 */
	public OfflineHotelCheckinRegisterItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Passes true to BaseItem and sets the guest id and card state. For example, personId "abc"
	 * with a given state value fetches that guest's cards in that state.
	 */
	public OfflineHotelCheckinRegisterItem(String personId,Short cardState) {
		super(true);
		this.personId = personId;
		this.cardState = cardState;
	}

	public String getId() {
		return id;
	}

	public String getPin() {
		return pin;
	}

	public String getGuestId() {
		return guestId;
	}

	public Boolean getIsReissue() {
		return isReissue;
	}

	public Short getCardState() {
		return cardState;
	}

	public String getCardStateIn() {
		return cardStateIn;
	}

	public String getAreaType() {
		return areaType;
	}

	public String getCardStateName() {
		return cardStateName;
	}

	public Short getCardType() {
		return cardType;
	}

	public String getRoomName() {
		return roomName;
	}

	public Long getCardNo() {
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

	public String getDialCode() {
		return dialCode;
	}

	public String getEmail() {
		return email;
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

	/**
	 * Returns the raw string handed to the "in" condition on t.ID; no splitting happens here.
	 */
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

	public Short getRegisterType() {
		return registerType;
	}

	public String getSubOrderId() {
		return subOrderId;
	}

	public String getBakSubOrderId() {
		return bakSubOrderId;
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

	public String getReadCardInfo() {
		return readCardInfo;
	}

	public String getAccLevelIds() {
		return accLevelIds;
	}

	public String getEleLevelIds() {
		return eleLevelIds;
	}

	/**
	 * Each setter stores its argument unchanged, with no null or format check, and returns this so
	 * calls chain, as in new OfflineHotelCheckinRegisterItem().setGuestId(g).setCardState(s).
	 */
	public OfflineHotelCheckinRegisterItem setId(String id) {
		this.id = id;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setGuestId(String guestId) {
		this.guestId = guestId;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setIsReissue(Boolean isReissue) {
		this.isReissue = isReissue;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setCardState(Short cardState) {
		this.cardState = cardState;
		return this;
	}

	/**
	 * This value feeds the "in" comparison on CARD_STATE, separate from the single-value
	 * cardState.
	 */
	public OfflineHotelCheckinRegisterItem setCardStateIn(String cardStateIn) {
		this.cardStateIn = cardStateIn;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setAreaType(String areaType) {
		this.areaType = areaType;
		return this;
	}

	/**
	 * Display-only text; setting it changes no filter because the field has no column binding.
	 */
	public OfflineHotelCheckinRegisterItem setCardStateName(String cardStateName) {
		this.cardStateName = cardStateName;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setCardType(Short cardType) {
		this.cardType = cardType;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setCardNo(Long cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setPhysCardNo(String physCardNo) {
		this.physCardNo = physCardNo;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setName(String name) {
		this.name = name;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setCertTypeCode(String certTypeCode) {
		this.certTypeCode = certTypeCode;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setCertNo(String certNo) {
		this.certNo = certNo;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setMobile(String mobile) {
		this.mobile = mobile;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setDialCode(String dialCode) {
		this.dialCode = dialCode;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setEmail(String email) {
		this.email = email;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setIssueTime(Timestamp issueTime) {
		this.issueTime = issueTime;
		return this;
	}

	/**
	 * Sets the id set for the "in" condition on t.ID; leaving it null leaves results unrestricted
	 * by id.
	 */
	public OfflineHotelCheckinRegisterItem setIncludeId(String includeId) {
		this.includeId = includeId;
		return this;
	}

	/**
	 * Writes the same GUEST_ID binding as setGuestId, so setting both with different values gives
	 * two conditions on one column.
	 */
	public OfflineHotelCheckinRegisterItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setCardStateBack(Short cardStateBack) {
		this.cardStateBack = cardStateBack;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setRegisterType(Short registerType) {
		this.registerType = registerType;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setBakSubOrderId(String bakSubOrderId) {
		this.bakSubOrderId = bakSubOrderId;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setCardInfo(String cardInfo) {
		this.cardInfo = cardInfo;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setAreaCodes(String areaCodes) {
		this.areaCodes = areaCodes;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

	/**
	 * This string is compared with ">" against ISSUE_TIME; its Date twin is setIssueTimeBeginDate.
	 */
	public OfflineHotelCheckinRegisterItem setIssueTimeBegin(String issueTimeBegin) {
		this.issueTimeBegin = issueTimeBegin;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setIssueTimeEnd(String issueTimeEnd) {
		this.issueTimeEnd = issueTimeEnd;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setTimeBegin(String timeBegin) {
		this.timeBegin = timeBegin;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setIssueTimeBeginDate(Date issueTimeBeginDate) {
		this.issueTimeBeginDate = issueTimeBeginDate;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setIssueTimeEndDate(Date issueTimeEndDate) {
		this.issueTimeEndDate = issueTimeEndDate;
		return this;
	}

	/**
	 * Sets a lower bound on ISSUE_TIME, not END_TIME, even though its pair timeEndDate bounds
	 * END_TIME.
	 */
	public OfflineHotelCheckinRegisterItem setTimeBeginDate(Date timeBeginDate) {
		this.timeBeginDate = timeBeginDate;
		return this;
	}

	/**
	 * Sets the strict "<" bound on END_TIME for the Date form of the time range.
	 */
	public OfflineHotelCheckinRegisterItem setTimeEndDate(Date timeEndDate) {
		this.timeEndDate = timeEndDate;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setReadCardInfo(String readCardInfo) {
		this.readCardInfo = readCardInfo;
		return this;
	}

	/**
	 * accLevelIds and eleLevelIds are each stored as a single string bound to its own column; this
	 * class does not split them.
	 */
	public OfflineHotelCheckinRegisterItem setAccLevelIds(String accLevelIds) {
		this.accLevelIds = accLevelIds;
		return this;
	}

	public OfflineHotelCheckinRegisterItem setEleLevelIds(String eleLevelIds) {
		this.eleLevelIds = eleLevelIds;
		return this;
	}

}
