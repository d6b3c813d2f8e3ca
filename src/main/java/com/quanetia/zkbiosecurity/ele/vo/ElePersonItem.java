/*
 * Carries one row of a person grid that merges base person data with the ELE_PERSON settings, the
 * level link and the global linkage link, newest t.CREATE_TIME first. Identity columns come from
 * t. The validity window, disabled flag, superAuth, default floor, call type and elevator ids come
 * from ep. personId, levelId and globalLinkageId are read into each row but hidden in the grid,
 * and cardNo and isSetDirectSelection have no column mapping. Every setter except
 * setIsSetDirectSelection returns this for chaining.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Starts from PERS_PERSON, so every person is listed even without an ELE_PERSON record; in that
 * case every ep column, id included, is null. Level rows join on t.ID and linkage rows on ep.ID, so one person
 * can produce a row for each level and linkage pair.
 */
@From(after = "PERS_PERSON t LEFT JOIN ELE_PERSON ep ON t.ID = ep.PERS_PERSON_ID LEFT JOIN ELE_LEVEL_PERSON elp ON t.ID = elp.PERS_PERSON_ID LEFT JOIN ELE_GLOBALLINKAGE_PERSON egp ON egp.PERS_PERSON_ID = ep.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600, operates = {})
public class ElePersonItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    // As the grid idField, ep.ID is the checkbox value. All rows that one person produces through
    // the level and linkage joins therefore carry the same id.
    @Column(name = "ep.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Comes from the driving table, so unlike id it does not depend on a match in ELE_PERSON.
    @Column(name = "t.ID")
    @GridColumn(show = false)
    private String personId;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "100")
    private String personPin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "100")
    private String personName;

    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "100")
    private String personLastName;

    // Has no @Column, so the query annotations give this field no source column. It is set through
    // setCardNo or the six-argument constructor.
    @GridColumn(label = "pers_card_cardNo", sortNo = 4, width = "100")
    private String cardNo;

    // Hidden column. For example, a person with two levels and one linkage appears as two rows,
    // one per levelId, each with the same globalLinkageId.
    @Column(name = "elp.LEVEL_ID")
    @GridColumn(show = false)
    private String levelId;

    // Joined through ep.ID, so it stays null whenever the person has no ELE_PERSON row.
    @Column(name = "egp.LINKAGE_ID")
    @GridColumn(show = false)
    private String globalLinkageId;

    // Boxed, so reading it as a boolean without a null check throws NullPointerException on rows
    // where ep did not match.
    @Column(name = "ep.IS_SET_VALID_TIME")
    private Boolean isSetValidTime;

    // startTime and endTime are held exactly as read from ep. Nothing here checks that startTime
    // precedes endTime or that isSetValidTime is true when they are set.
    @Column(name = "ep.START_TIME")
    private Date startTime;

    @Column(name = "ep.END_TIME")
    private Date endTime;

    @Column(name = "ep.DISABLED")
    private Boolean disabled;

    // superAuth and defFloorOpenType are Short codes stored as read, and this class defines no
    // meaning for their values.
    @Column(name = "ep.SUPER_AUTH")
    private Short superAuth;

    @Column(name = "ep.DEF_FLOOR_ID")
    private String defFloorId;

    @Column(name = "ep.DEF_FLOOR_OPEN_TYPE")
    private Short defFloorOpenType;

    @Column(name = "ep.CALL_TYPE")
    private String callType;

    // Holds ep.ELEVATOR_IDS as one string, not a list, so any splitting is up to the caller.
    @Column(name = "ep.ELEVATOR_IDS")
    private String elevatorIds;

    public ElePersonItem() {
    }

    public ElePersonItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem and sets only id, which here means ep.ID.
    public ElePersonItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets only id, personId, personPin, personName and cardNo. personLastName, levelId,
    // globalLinkageId and every ep-derived field stay null.
    public ElePersonItem(String id, String personId, String personPin,
                         String personName, String cardNo, String deptName) {
        this.id = id;
        this.personId = personId;
        this.personPin = personPin;
        this.personName = personName;
        this.cardNo = cardNo;
    }

    public String getId() {
        return this.id;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPersonLastName() {
        return this.personLastName;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getLevelId() {
        return this.levelId;
    }

    public String getGlobalLinkageId() {
        return this.globalLinkageId;
    }

    public Boolean getIsSetValidTime() {
        return this.isSetValidTime;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public Boolean getDisabled() {
        return this.disabled;
    }

    public Short getSuperAuth() {
        return this.superAuth;
    }

    public String getDefFloorId() {
        return this.defFloorId;
    }

    public Short getDefFloorOpenType() {
        return this.defFloorOpenType;
    }

    public String getCallType() {
        return this.callType;
    }

    public String getElevatorIds() {
        return this.elevatorIds;
    }

    public ElePersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public ElePersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public ElePersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public ElePersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public ElePersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public ElePersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public ElePersonItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public ElePersonItem setGlobalLinkageId(String globalLinkageId) {
        this.globalLinkageId = globalLinkageId;
        return this;
    }

    public ElePersonItem setIsSetValidTime(Boolean isSetValidTime) {
        this.isSetValidTime = isSetValidTime;
        return this;
    }

    public ElePersonItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public ElePersonItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public ElePersonItem setDisabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public ElePersonItem setSuperAuth(Short superAuth) {
        this.superAuth = superAuth;
        return this;
    }

    public ElePersonItem setDefFloorId(String defFloorId) {
        this.defFloorId = defFloorId;
        return this;
    }

    public ElePersonItem setDefFloorOpenType(Short defFloorOpenType) {
        this.defFloorOpenType = defFloorOpenType;
        return this;
    }

    public ElePersonItem setCallType(String callType) {
        this.callType = callType;
        return this;
    }

    public ElePersonItem setElevatorIds(String elevatorIds) {
        this.elevatorIds = elevatorIds;
        return this;
    }

	// whether the person has direct selections (the edit form shows them)
	private Boolean isSetDirectSelection;

	public Boolean getIsSetDirectSelection() {
		return isSetDirectSelection;
	}

	// Returns void, unlike the other setters, so it cannot sit inside a setter chain.
	public void setIsSetDirectSelection(Boolean isSetDirectSelection) {
		this.isSetDirectSelection = isSetDirectSelection;
	}
}
