/*
 * Describes one row of a query that starts from ELE_LEVEL and left-joins the level-person links,
 * the elevator person settings, the person record and the time segment. A level with two linked
 * persons therefore yields two rows, and a level with none yields one row whose person columns are
 * null. Each @Column field names the joined column it reads, the @GridColumn fields lay out the
 * grid with a checkbox id column first, and the @Condition fields add IN filters on area and
 * person. Setters return this, so a caller can chain filters before the item is used for a query.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "ELE_LEVEL t "
		+ "LEFT JOIN ELE_LEVEL_PERSON elp ON t.ID = elp.LEVEL_ID "
		+ " LEFT JOIN ELE_PERSON ep ON elp.pers_person_id = ep.pers_person_id "
		+ " left join pers_person p on p.id=elp.pers_person_id "
        + "LEFT JOIN ELE_TIMESEG et ON et.ID = t.TIMESEG_ID"
)
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false,
    idField = "id",
    winWidth = 600,
    winHeight = 400,
    operates = { })
public class ElePersonLevelItem extends BaseItem {

    private static final long serialVersionUID = -2539196662626563055L;
    
    @Column(name = "t.ID")
    @GridColumn(width = "40", sortNo = 0, checkbox = true)
    private String id;

    @GridColumn(label = "common_level_name", width = "150", sortNo = 1)
    @Column(name = "t.NAME")
    private String levelName;

    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    // Has no @Column, unlike authAreaId above, which holds the area key from t.AUTH_AREA_ID; this
    // field is only the grid's area name column at sortNo 2.
    @GridColumn(label = "base_area_name", width = "100", sortNo = 2)
    private String authAreaName;

    // The only column here flagged i18n = true; its value comes from the time segment joined on
    // t.TIMESEG_ID and is null when the level has none.
    @GridColumn(label = "ele_timeSeg_entity", sortNo = 3, i18n = true)
    @Column(name = "et.NAME")
    private String timeSegName;

    // equalTag = "=" matches one person exactly, while personIdIn below takes a list of person ids
    // for the same column; the column is declared with show = false.
    @GridColumn(show = false)
    @Column(name = "elp.PERS_PERSON_ID", equalTag = "=")
    private String personId;

    // The value fills the %s slot of the IN list, formatted by the quote type, so that only levels
    // in the given areas are kept.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    // pin, disabled and cardNo carry no mapping annotation; personPin below is the value read from
    // p.PIN.
    private String pin;

    @GridColumn(show = false)
    @Column(name = "elp.LEVEL_ID")
    private String levelId;
    
    // Like every ep. column here, this is null when the level has no link row or the linked person
    // has no ELE_PERSON row.
    @Column(name = "ep.IS_SET_VALID_TIME")
    private Boolean isSetValidTime;
    
    @Column(name = "ep.START_TIME")
    private Date startTime;
    
    @Column(name = "ep.END_TIME")
    private Date endTime;
    
    @Column(name = "p.PIN")
    private String personPin;
    
    @Column(name = "p.NAME")
    private String personName;
    
    @Column(name = "p.LAST_NAME")
    private String personLastName;
    
    private Boolean disabled;
    
    private String cardNo;
    
    @Column(name = "ep.SUPER_AUTH")
    private Short superAuth;
    
    @Column(name = "ep.DEF_FLOOR_ID")
    private String defFloorId;
    
    @Column(name = "ep.ELEVATOR_IDS")
    private String elevatorIds;
    
    @Column(name = "ep.DEF_FLOOR_OPEN_TYPE")
    private Short defFloorOpenType;
    
    @Column(name = "ep.CALL_TYPE")
    private String callType;
    
    // Read from the level row t rather than from the person, so it has a value even on rows with
    // no linked person.
    @Column(name = "t.IS_DEFAULT_FLOOR")
    private Boolean isDefaultFloor;
    
    @Condition(value = "elp.PERS_PERSON_ID IN (%s)", formatType = "quote")
    private String personIdIn;
    
    // Calls the no-argument BaseItem constructor, whereas the Boolean overload passes its flag
    // through to BaseItem.
    public ElePersonLevelItem() {
        super();
    }
    
    public ElePersonLevelItem(Boolean distinct) {
        super(distinct);
    }
    
    // Pre-sets the level id and passes true to BaseItem, as the Boolean constructor would with
    // Boolean.TRUE.
    public ElePersonLevelItem(String id) {
        super(true);
        this.id = id;
    }
    
    // Sets level and person ids together without an explicit super call, so BaseItem's no-argument
    // constructor runs rather than the true passed by the one-id constructor.
    public ElePersonLevelItem(String id, String personId) {
        this.id = id;
        this.personId = personId;
    }
	public String getId() {
		return id;
	}
	public String getLevelName() {
		return levelName;
	}
	public String getAuthAreaId() {
		return authAreaId;
	}
	public String getAuthAreaName() {
		return authAreaName;
	}
	public String getTimeSegName() {
		return timeSegName;
	}
	public String getPersonId() {
		return personId;
	}
	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}
	public String getPin() {
		return pin;
	}
	public String getLevelId() {
		return levelId;
	}
	public Boolean getIsSetValidTime() {
		return isSetValidTime;
	}
	public Date getStartTime() {
		return startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public String getPersonPin() {
		return personPin;
	}
	public String getPersonName() {
		return personName;
	}
	public String getPersonLastName() {
		return personLastName;
	}
	public Boolean getDisabled() {
		return disabled;
	}
	public String getCardNo() {
		return cardNo;
	}
	public Short getSuperAuth() {
		return superAuth;
	}
	public String getDefFloorId() {
		return defFloorId;
	}
	public String getElevatorIds() {
		return elevatorIds;
	}
	public Short getDefFloorOpenType() {
		return defFloorOpenType;
	}
	public String getCallType() {
		return callType;
	}
	public Boolean getIsDefaultFloor() {
		return isDefaultFloor;
	}
	public String getPersonIdIn() {
		return personIdIn;
	}
	// Each setter returns this, so for example new
	// ElePersonLevelItem().setPersonId(a).setAuthAreaIdIn(b) builds a filter in one expression.
	public ElePersonLevelItem setId(String id) {
		this.id = id;
		return this;
	}
	public ElePersonLevelItem setLevelName(String levelName) {
		this.levelName = levelName;
		return this;
	}
	public ElePersonLevelItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}
	public ElePersonLevelItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}
	public ElePersonLevelItem setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
		return this;
	}
	public ElePersonLevelItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}
	public ElePersonLevelItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}
	public ElePersonLevelItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	public ElePersonLevelItem setLevelId(String levelId) {
		this.levelId = levelId;
		return this;
	}
	public ElePersonLevelItem setIsSetValidTime(Boolean isSetValidTime) {
		this.isSetValidTime = isSetValidTime;
		return this;
	}
	public ElePersonLevelItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}
	public ElePersonLevelItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}
	public ElePersonLevelItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}
	public ElePersonLevelItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}
	public ElePersonLevelItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}
	public ElePersonLevelItem setDisabled(Boolean disabled) {
		this.disabled = disabled;
		return this;
	}
	public ElePersonLevelItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}
	public ElePersonLevelItem setSuperAuth(Short superAuth) {
		this.superAuth = superAuth;
		return this;
	}
	public ElePersonLevelItem setDefFloorId(String defFloorId) {
		this.defFloorId = defFloorId;
		return this;
	}
	public ElePersonLevelItem setElevatorIds(String elevatorIds) {
		this.elevatorIds = elevatorIds;
		return this;
	}
	public ElePersonLevelItem setDefFloorOpenType(Short defFloorOpenType) {
		this.defFloorOpenType = defFloorOpenType;
		return this;
	}
	public ElePersonLevelItem setCallType(String callType) {
		this.callType = callType;
		return this;
	}
	public ElePersonLevelItem setIsDefaultFloor(Boolean isDefaultFloor) {
		this.isDefaultFloor = isDefaultFloor;
		return this;
	}
	public ElePersonLevelItem setPersonIdIn(String personIdIn) {
		this.personIdIn = personIdIn;
		return this;
	}
	// Lists all 24 fields in declaration order through their getters, leaving out
	// serialVersionUID; null fields print as the text null and dates use Date.toString.
	@Override
    public String toString() {
        return "ElePersonLevelItem(id=" + this.getId() + ", levelName=" + this.getLevelName() + ", authAreaId=" + this.getAuthAreaId() + ", authAreaName=" + this.getAuthAreaName() + ", timeSegName=" + this.getTimeSegName() + ", personId=" + this.getPersonId() + ", authAreaIdIn=" + this.getAuthAreaIdIn() + ", pin=" + this.getPin() + ", levelId=" + this.getLevelId() + ", isSetValidTime=" + this.getIsSetValidTime() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", disabled=" + this.getDisabled() + ", cardNo=" + this.getCardNo() + ", superAuth=" + this.getSuperAuth() + ", defFloorId=" + this.getDefFloorId() + ", elevatorIds=" + this.getElevatorIds() + ", defFloorOpenType=" + this.getDefFloorOpenType() + ", callType=" + this.getCallType() + ", isDefaultFloor=" + this.getIsDefaultFloor() + ", personIdIn=" + this.getPersonIdIn() + ")";
    }
	
}
