/*
 * Describes one pavilion row for a paged grid. The @From text selects PARK_PAVILIO and left-joins
 * its entrance area, then reaches the parking area through that entrance area, so both area names
 * come back beside the pavilion's own settings. Fields with @Column receive selected columns and
 * fields with @GridColumn become grid columns. The parkingLotInfIdIn field carries @Condition and
 * narrows the query. Rows come newest first by CREATE_TIME. The grid offers edit, delete and reset
 * actions, each tied to a permission string, and the reset action names showConvertor as its show
 * test.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;

/**
 * Both joins are LEFT JOINs, so a pavilion without an entrance area still appears, with its
 * entrance and parking area fields null. The parking area is reached only through ea, so those
 * fields are also null whenever the entrance area row is missing.
 */
@From(
	after = "PARK_PAVILIO t" +
			" LEFT JOIN PARK_ENTRANCE_AREA ea ON ea.ID = t.ENTRANCE_AREA_ID" +
			" LEFT JOIN PARK_PARKING_AREA pa ON pa.ID = ea.PARKING_AREA_ID"
)
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField= "id", winHeight=400, winWidth=700, operates = {
		@GridOperate(type = "edit", permission = "park:pavilio:edit", url = "parkPavilio.do?edit", label = "common_op_edit"),
		@GridOperate(type = "del", permission = "park:pavilio:del", url = "parkPavilio.do?del&names=(name)", label = "common_op_del"),
		@GridOperate(type = "custom", permission = "park:pavilio:reset", click = "parkPavilioReset", label = "common_op_reset", showConvertor="showConvertor")
})
public class ParkPavilioItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	
	// Returns true only when the row's client mode equals PAVILIO_CS and its activation state
	// equals PAVILIO_ACTIVE, so in every other row the reset action's show test fails. The reset
	// operate in @GridConfig refers to this method by the string "showConvertor", so renaming the
	// method breaks that link without any compile error.
	public boolean showConvertor() {
		// Calling equals on the constants rather than on the fields means a null clientMode or
		// activationState makes the test false instead of throwing.
		if(ParkConstants.PAVILIO_CS.equals(clientMode) && ParkConstants.PAVILIO_ACTIVE.equals(activationState)) {
			return true;
		}
		
		return false;
	}
	
	// The @GridConfig idField value "id" names this field as the row key. Its checkbox column has
	// sortNo 0, which places it first.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	// An edit-type column: its link opens the same edit URL as the edit action and is guarded by
	// the same park:pavilio:edit permission.
	@Column(name = "t.NAME")
	@GridColumn(label = "park_pavilio_name", sortNo = 1, width = "150", columnType = "edit", editPermission = "park:pavilio:edit", editUrl = "parkPavilio.do?edit")
	private String name;
	
	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "park_pavilio_ipAddress", sortNo = 2, width = "150")
	private String ipAddress;
	
	// Read from the ea alias, so it is null when no entrance area matches t.ENTRANCE_AREA_ID.
	@Column(name = "ea.NAME")
	@GridColumn(label = "park_pavilio_entranceArea", sortNo = 3, width = "150")
	private String entranceAreaName;
	
	// Read from pa, which is found only through ea, so a pavilion with no entrance area has no
	// parking area name either.
	@Column(name = "pa.NAME")
	@GridColumn(label = "park_parkingArea_name", sortNo = 4, width = "150")
	private String parkingAreaName;
	
	// Selected but given no @GridColumn, so it travels with the row without showing in the grid.
	// The same holds for every field down to registrationCode, except clientMode.
	@Column(name = "pa.ID")
	private String parkingAreaId;
	
	@Column(name = "pa.AREATYPE")
	private Short parkingAreaType;
	
	// Taken from ea.ID rather than t.ENTRANCE_AREA_ID. It is therefore null when the join finds no
	// entrance area row, even if the pavilion row holds an id.
	@Column(name = "ea.ID")
	private String entranceAreaId;
	
	@Column(name = "t.TEMPORARY_CAR_FREE")
	private Short temporaryCarFree;
	
	@Column(name = "t.REPLACEMENT")
	private Short replacement;
	
	@Column(name = "t.OPENGAGEBYHAND_FLAG")
	private Short opengagebyhandFlag;
	
	@Column(name = "t.TEMPCAR_QUICKOUT_FLAG")
	private Short tempcarQuickoutFlag;
	
	@Column(name = "t.REVISE_CARNO_IN")
	private Short reviseCarnoIn;
	
	@Column(name = "t.REVISE_CARNO_OUT")
	private Short reviseCarnoOut;
	
	@Column(name = "t.CUSTOM_DISPLAY_PORT")
	private Integer customDisplayPort;
	
	@Column(name = "t.WIDECHANNEL_FLAG")
	private Short widechannelFlag;
	
	@Column(name = "t.ONECHANNEL_FLAG")
	private Short onechannelFlag;
	
	@Column(name = "t.FINGER_VERIFICATIONFLAG")
	private Short fingerVerificationflag;
	
	// The format string maps stored values to labels: 0 shows park_pavilio_clientModeBS and 1
	// shows park_pavilio_clientModeCS, and other values have no mapping here. showConvertor
	// compares this field with PAVILIO_CS.
	@Column(name = "t.CLIENT_MODE")
	@GridColumn(label = "park_pavilio_clientMode", sortNo = 10, width = "120", format = "0=park_pavilio_clientModeBS,1=park_pavilio_clientModeCS", showHeader = "parkPavilioShowClientMode")
	private Short clientMode;
	
	@Column(name = "t.REGISTRATION_CODE")
	private String registrationCode;

	// Rendered by the custom convertActivated function. Its showHeader value,
	// parkPavilioShowClientMode, is shared with the client mode and communication flag columns, so
	// all three headers follow one visibility test.
	@Column(name = "t.ACTIVATION_STATE")
	@GridColumn(label = "park_pvailio_state", sortNo = 10, width = "120", columnType = "custom", convert = "convertActivated", showHeader = "parkPavilioShowClientMode")
	private Short activationState;
	
	// Uses the same convertActivated converter and the same header test as activationState, so the
	// two columns render their values the same way.
	@Column(name = "t.COMMUNICATION_FLAG")
	@GridColumn(label = "park_pavilio_communicationFlag", sortNo = 11, width = "120", columnType = "custom", convert = "convertActivated", showHeader = "parkPavilioShowClientMode")
	private Short communicationFlag;
	
	// 车场ID
	@Column(name = "t.PARKING_LOTINF_ID")
	private String parkingLotInfId;
	
	// 车场Name
	@GridColumn(label = "park_parkingArea_parkingLotName", width = "150")
	private String parkingLotInfName;
	
	// A filter only: it has no @Column, so a loaded row never fills it. When it is set, the query
	// restricts t.PARKING_LOTINF_ID with an in test using this value.
	@Condition(value = "t.PARKING_LOTINF_ID", equalTag = "in")
	private String parkingLotInfIdIn;
	

	public ParkPavilioItem() {
	}

	// Hands the equals flag to BaseItem unchanged.
	public ParkPavilioItem(Boolean equals) {
		super(equals);
	}

	// Passes true to BaseItem and sets only the key, leaving every other field null.
	public ParkPavilioItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	public String getEntranceAreaName() {
		return this.entranceAreaName;
	}

	public String getParkingAreaName() {
		return this.parkingAreaName;
	}

	public String getParkingAreaId() {
		return this.parkingAreaId;
	}

	public Short getParkingAreaType() {
		return this.parkingAreaType;
	}

	public String getEntranceAreaId() {
		return this.entranceAreaId;
	}

	public Short getTemporaryCarFree() {
		return this.temporaryCarFree;
	}

	public Short getReplacement() {
		return this.replacement;
	}

	public Short getOpengagebyhandFlag() {
		return this.opengagebyhandFlag;
	}

	public Short getTempcarQuickoutFlag() {
		return this.tempcarQuickoutFlag;
	}

	public Short getReviseCarnoIn() {
		return this.reviseCarnoIn;
	}

	public Short getReviseCarnoOut() {
		return this.reviseCarnoOut;
	}

	public Integer getCustomDisplayPort() {
		return this.customDisplayPort;
	}

	public Short getWidechannelFlag() {
		return this.widechannelFlag;
	}

	public Short getOnechannelFlag() {
		return this.onechannelFlag;
	}

	public Short getFingerVerificationflag() {
		return this.fingerVerificationflag;
	}

	public Short getClientMode() {
		return this.clientMode;
	}

	public String getRegistrationCode() {
		return this.registrationCode;
	}

	public Short getActivationState() {
		return this.activationState;
	}

	public Short getCommunicationFlag() {
		return this.communicationFlag;
	}

	public String getParkingLotInfId() {
		return this.parkingLotInfId;
	}

	public String getParkingLotInfName() {
		return this.parkingLotInfName;
	}

	public String getParkingLotInfIdIn() {
		return this.parkingLotInfIdIn;
	}

	// Every setter returns this, so calls chain, e.g. new
	// ParkPavilioItem().setName(n).setIpAddress(ip).
	public ParkPavilioItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkPavilioItem setName(String name) {
		this.name = name;
		return this;
	}

	public ParkPavilioItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public ParkPavilioItem setEntranceAreaName(String entranceAreaName) {
		this.entranceAreaName = entranceAreaName;
		return this;
	}

	public ParkPavilioItem setParkingAreaName(String parkingAreaName) {
		this.parkingAreaName = parkingAreaName;
		return this;
	}

	public ParkPavilioItem setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
		return this;
	}

	public ParkPavilioItem setParkingAreaType(Short parkingAreaType) {
		this.parkingAreaType = parkingAreaType;
		return this;
	}

	public ParkPavilioItem setEntranceAreaId(String entranceAreaId) {
		this.entranceAreaId = entranceAreaId;
		return this;
	}

	public ParkPavilioItem setTemporaryCarFree(Short temporaryCarFree) {
		this.temporaryCarFree = temporaryCarFree;
		return this;
	}

	public ParkPavilioItem setReplacement(Short replacement) {
		this.replacement = replacement;
		return this;
	}

	public ParkPavilioItem setOpengagebyhandFlag(Short opengagebyhandFlag) {
		this.opengagebyhandFlag = opengagebyhandFlag;
		return this;
	}

	public ParkPavilioItem setTempcarQuickoutFlag(Short tempcarQuickoutFlag) {
		this.tempcarQuickoutFlag = tempcarQuickoutFlag;
		return this;
	}

	public ParkPavilioItem setReviseCarnoIn(Short reviseCarnoIn) {
		this.reviseCarnoIn = reviseCarnoIn;
		return this;
	}

	public ParkPavilioItem setReviseCarnoOut(Short reviseCarnoOut) {
		this.reviseCarnoOut = reviseCarnoOut;
		return this;
	}

	public ParkPavilioItem setCustomDisplayPort(Integer customDisplayPort) {
		this.customDisplayPort = customDisplayPort;
		return this;
	}

	public ParkPavilioItem setWidechannelFlag(Short widechannelFlag) {
		this.widechannelFlag = widechannelFlag;
		return this;
	}

	public ParkPavilioItem setOnechannelFlag(Short onechannelFlag) {
		this.onechannelFlag = onechannelFlag;
		return this;
	}

	public ParkPavilioItem setFingerVerificationflag(Short fingerVerificationflag) {
		this.fingerVerificationflag = fingerVerificationflag;
		return this;
	}

	public ParkPavilioItem setClientMode(Short clientMode) {
		this.clientMode = clientMode;
		return this;
	}

	public ParkPavilioItem setRegistrationCode(String registrationCode) {
		this.registrationCode = registrationCode;
		return this;
	}

	public ParkPavilioItem setActivationState(Short activationState) {
		this.activationState = activationState;
		return this;
	}

	public ParkPavilioItem setCommunicationFlag(Short communicationFlag) {
		this.communicationFlag = communicationFlag;
		return this;
	}

	public ParkPavilioItem setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}

	public ParkPavilioItem setParkingLotInfName(String parkingLotInfName) {
		this.parkingLotInfName = parkingLotInfName;
		return this;
	}

	public ParkPavilioItem setParkingLotInfIdIn(String parkingLotInfIdIn) {
		this.parkingLotInfIdIn = parkingLotInfIdIn;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text from the getters in field order. String concatenation prints "null" for
		// any field that is unset, including the joined area fields when the joins found nothing.
		return "ParkPavilioItem(id=" + this.getId() + ", name=" + this.getName() + ", ipAddress=" + this.getIpAddress() + ", entranceAreaName=" + this.getEntranceAreaName() + ", parkingAreaName=" + this.getParkingAreaName() + ", parkingAreaId=" + this.getParkingAreaId() + ", parkingAreaType=" + this.getParkingAreaType() + ", entranceAreaId=" + this.getEntranceAreaId() + ", temporaryCarFree=" + this.getTemporaryCarFree() + ", replacement=" + this.getReplacement() + ", opengagebyhandFlag=" + this.getOpengagebyhandFlag() + ", tempcarQuickoutFlag=" + this.getTempcarQuickoutFlag() + ", reviseCarnoIn=" + this.getReviseCarnoIn() + ", reviseCarnoOut=" + this.getReviseCarnoOut() + ", customDisplayPort=" + this.getCustomDisplayPort() + ", widechannelFlag=" + this.getWidechannelFlag() + ", onechannelFlag=" + this.getOnechannelFlag() + ", fingerVerificationflag=" + this.getFingerVerificationflag() + ", clientMode=" + this.getClientMode() + ", registrationCode=" + this.getRegistrationCode() + ", activationState=" + this.getActivationState() + ", communicationFlag=" + this.getCommunicationFlag() + ", parkingLotInfId=" + this.getParkingLotInfId() + ", parkingLotInfName=" + this.getParkingLotInfName() + ", parkingLotInfIdIn=" + this.getParkingLotInfIdIn() + ")";
	}

}
