/*
 * Describes one direct-selection record for query and grid display. The annotations carry the SQL
 * for reading ELE_DIRECT_SELECTION rows joined to ELE_DEVICE. Each @Column binds a field to a
 * selected column, while each @Condition field holds a filter value instead of a shown column.
 * Fields with @GridColumn are the grid's visible columns. directFloorName, selectionFloorNames,
 * selectionFloorIds and timeSegName have no column mapping, so their values come only through
 * their setters, for example from directFloorNo, selectionFloorNos and timeSegId.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps selection rows whose DEV_ID matches no device, and for those rows the ed
 * columns (alias, business id) are null. Rows come oldest first by creation time.
 */
@From(after="ELE_DIRECT_SELECTION t LEFT JOIN ELE_DEVICE ed ON t.DEV_ID = ed.ID")
@OrderBy(after="t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id",winHeight=400, winWidth=600)
public class EleDirectSelectionItem extends BaseItem{

	/**
	 * Row key, named as idField in GridConfig; its grid column is the checkbox.
	 */
	@Column(name = "t.ID")
	@GridColumn(width = "40", checkbox = true)
    private String id;
	
	/**
	 * Exact-match filter on the person pin, unlike the partial match used for likeDeviceName.
	 */
	@Column(name = "t.PERS_PERSON_PIN", equalTag = "=")
    private String personPin;
	
	@Column(name = "t.PERS_PERSON_ID", equalTag = "=")
    private String personId;
	
	@Column(name = "ed.DEV_ALIAS")
	@GridColumn(label = "ele_dev_device", width = "120")
	private String deviceName;
	
	/**
	 * Case-insensitive substring match on the device alias, with both sides lowered: a filter text
	 * of lift matches an alias of Main LIFT A. In java.text.MessageFormat pattern syntax, {0}
	 * takes the value and each doubled quote gives one literal quote.
	 */
	@Condition("(LOWER (ed.DEV_ALIAS) LIKE LOWER (''%{0}%''))")
	private String likeDeviceName;
	
	@Column(name = "t.DEV_ID")
	private String deviceId;
	
	/**
	 * Read from the joined device row, so it is null when no device row matched.
	 */
	@Column(name = "ed.BUSINESS_ID")
	private Long businessId;
	
	@Column(name = "t.DIRECT_FLOOR_NO")
	private Short directFloorNo;
	
	/**
	 * Display form of directFloorNo, which itself has no grid column.
	 */
	@GridColumn(label = "ele_directSelection_directFloor", width = "110")
	private String directFloorName;
	
	/**
	 * Kept as one string, with no separate column for the matching floor ids or names.
	 */
	@Column(name = "t.SELECTION_FLOOR_NOS")
	private String selectionFloorNos;
	
	private String selectionFloorIds;
	
	@GridColumn(label = "ele_directSelection_otherFloor", width = "100")
	private String selectionFloorNames;
	
	@GridColumn(label = "ele_timeSeg_entity", width = "120")
	private String timeSegName;
	
	@Column(name = "t.TIMESEG_ID")
	private String timeSegId;
	
	/**
	 * Filter value for an IN test on the pin, as opposed to personPin's single-value match;
	 * inPersonId does the same for person ids.
	 */
	@Condition(value = "t.PERS_PERSON_PIN", equalTag="in")
	private String inPersonPin;
	
	@Condition(value = "t.PERS_PERSON_ID", equalTag="in")
	private String inPersonId;

	/**
	 * Keeps only persons whose AUTH_DEPT_ID is among the departments linked to the given user in
	 * AUTH_USER_DEPT, with {0} taking the user id. For example, user u1 sees only persons of u1's
	 * departments.
	 */
	@Condition("t.PERS_PERSON_ID IN (SELECT p.ID FROM PERS_PERSON p WHERE p.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud "
			+ "WHERE ud.AUTH_USER_ID=''{0}''))")
	private String userId;
	
	public EleDirectSelectionItem() {
	}
	 
	/**
	 * Sets only the id; every other field stays null.
	 */
	public EleDirectSelectionItem(String id) {
        this.id = id;
    }

    public String getId() {
		return id;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonId() {
		return personId;
	}
	
	public String getDeviceName() {
		return deviceName;
	}

	public String getLikeDeviceName() {
		return likeDeviceName;
	}

	public String getDeviceId() {
		return deviceId;
	}
	
	public Long getBusinessId() {
		return businessId;
	}

	public Short getDirectFloorNo() {
		return directFloorNo;
	}

	public String getDirectFloorName() {
		return directFloorName;
	}

	public String getSelectionFloorNos() {
		return selectionFloorNos;
	}

	public String getSelectionFloorIds() {
		return selectionFloorIds;
	}

	public String getSelectionFloorNames() {
		return selectionFloorNames;
	}

	public String getTimeSegName() {
		return timeSegName;
	}

	public String getTimeSegId() {
		return timeSegId;
	}

	public String getInPersonPin() {
		return inPersonPin;
	}

	public String getInPersonId() {
		return inPersonId;
	}

	/**
	 * Each setter returns this, so several can be chained in one expression.
	 */
	public EleDirectSelectionItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleDirectSelectionItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public EleDirectSelectionItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public EleDirectSelectionItem setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}
	
	public EleDirectSelectionItem setLikeDeviceName(String likeDeviceName) {
		this.likeDeviceName = likeDeviceName;
		return this;
	}

	public EleDirectSelectionItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}
	
	public EleDirectSelectionItem setBusinessId(Long businessId) {
		this.businessId = businessId;
		return this;
	}

	public EleDirectSelectionItem setDirectFloorNo(Short directFloorNo) {
		this.directFloorNo = directFloorNo;
		return this;
	}

	public EleDirectSelectionItem setDirectFloorName(String directFloorName) {
		this.directFloorName = directFloorName;
		return this;
	}

	public EleDirectSelectionItem setSelectionFloorNos(String selectionFloorNos) {
		this.selectionFloorNos = selectionFloorNos;
		return this;
	}

	public EleDirectSelectionItem setSelectionFloorIds(String selectionFloorIds) {
		this.selectionFloorIds = selectionFloorIds;
		return this;
	}

	public EleDirectSelectionItem setSelectionFloorNames(String selectionFloorNames) {
		this.selectionFloorNames = selectionFloorNames;
		return this;
	}

	public EleDirectSelectionItem setTimeSegName(String timeSegName) {
		this.timeSegName = timeSegName;
		return this;
	}

	public EleDirectSelectionItem setTimeSegId(String timeSegId) {
		this.timeSegId = timeSegId;
		return this;
	}

	public EleDirectSelectionItem setInPersonPin(String inPersonPin) {
		this.inPersonPin = inPersonPin;
		return this;
	}
	
	public EleDirectSelectionItem setInPersonId(String inPersonId) {
		this.inPersonId = inPersonId;
		return this;
	}

	public String getUserId() {
		return userId;
	}

	public EleDirectSelectionItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}
}
