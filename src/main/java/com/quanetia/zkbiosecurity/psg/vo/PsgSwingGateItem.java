/*
 * Describes one row of the swing-gate parameter list and the query that fills it. The class
 * annotations build the source as PSG_SWING_GATE joined to PSG_DEVICE and AUTH_AREA, newest first
 * by t.CREATE_TIME. Each @Column field takes the column it names, and each @GridColumn field
 * becomes a list column. The single row operation opens the edit page for users holding the
 * psg:swingGate:edit permission. Every setter returns this, so fields can be filled in one chained
 * expression, and the getters hand the stored values back unchanged.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @Description:摆闸参数
 *
*/

@From(after="PSG_SWING_GATE t LEFT JOIN PSG_DEVICE pd ON t.DEV_ID = pd.ID LEFT JOIN AUTH_AREA aa ON t.AUTH_AREA_ID = aa.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true,winHeight=500,winWidth=810,operates=@GridOperate(type="edit",permission="psg:swingGate:edit",url="/psgSwingGate.do?edit",label="common_op_edit"))
public class PsgSwingGateItem extends BaseItem implements Serializable{
	/**
	 * Fixed because the class is Serializable; changing it makes instances serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Row key of the grid, since the class-level idField names "id"; shown as the 40-wide checkbox
	 * column used for multi-row selection.
	 */
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40")
	private String id;
	
	/**
	 * Inline-editable column that uses the same permission and edit URL as the row operation, so
	 * both edit paths stay gated alike.
	 */
	@Column(name="t.NAME")
	@GridColumn(columnType="edit", label="psg_gate_name",width="150",editPermission="psg:swingGate:edit",editUrl="/psgSwingGate.do?edit")
	private String name;

	/**
	 * Comes through the left join on t.DEV_ID, so it is null when the gate has no matching device
	 * row.
	 */
	@Column(name="pd.DEVICE_ALIAS")
	@GridColumn(label="common_ownedDev", width = "120")
	private String devName;

	/**
	 * Mapped for reading and filtering but given no grid column; the visible area is authAreaName.
	 */
	@Column(name="t.AUTH_AREA_ID")
	private String authAreaId;

	/**
	 * Null when t.AUTH_AREA_ID matches no AUTH_AREA row, because the join is a left join.
	 */
	@Column(name="aa.NAME")
	@GridColumn(label = "base_area_name", width = "120")
	private String authAreaName;

	/**
	 * Loaded from the gate table but not shown; gatePassRuleName is the displayed counterpart.
	 */
	@Column(name="t.GATE_PASS_RULE_ID")
	private String gatePassRuleId;
	
	@GridColumn(label = "psg_leftMenu_gatePassRules", width = "200")
	private String gatePassRuleName;

	/**
	 * The open and close speeds are boxed Short values, so they can be null when the column is
	 * null.
	 */
	@Column(name="t.OPEN_GATE_SPEED")
	private Short openGateSpeed;
	
	@Column(name="t.CLOSE_GATE_SPEED")
	private Short closeGateSpeed;
	
	@Column(name="t.DELAY_CLOSEGATE_TIME")
	private String delayCloseGateTime;
	
	@Column(name="t.UNMANED_TIME")
	private String unmannedTime;
	
	/**
	 * Rendered through the convertToIcon converter instead of as plain text, in a custom-typed
	 * column 160 wide.
	 */
	@Column(name="t.IN_CHANNEL_VERIFICATION")
	@GridColumn(label="psg_gate_InChannelVerification", columnType="custom", convert="convertToIcon", width="160")
	private Boolean inChannelVerification;

	/**
	 * Not shown in the grid; read from the gate table with the other Short and String settings
	 * below it.
	 */
	@Column(name="t.DIRECT_INTRUSION")
	private Short directIntrusion;
	
	@Column(name="t.TRAILING_ENTRY")
	private Short trailingEntry;
	
	@Column(name="t.INFRARED_ANTIPINCH_AREA")
	private Short infraredAntiPinchArea;
	
	@Column(name="t.RESET_COUNTER")
	private String resetCounter;
	
	@Column(name="t.VOLUME")
	private String volume;
	
	@Column(name="t.BRAKE_ANGLE")
	private String brakeAngle;
	
	/**
	 * Last gate-table column in this block; it is a Boolean and can be null.
	 */
	@Column(name="t.MEMORY_OPENING")
	private Boolean memoryOpening;
	
	/**
	 * From here to voiceSwitch no field names a query column, so each one holds only what its
	 * setter stored.
	 */
	private String openGateSlowSpeed;
	private String closeGateSlowSpeed;
	private String openGateSlowStroke;
	private String closeGateSlowStroke;
	private String gateStroke;
	private String residenceTime;
	private String velocityAdjustment;
	private String clutchAlarm;
	private Boolean inOutSwap;
	private Boolean alarmOnOff;
	private Short antiPinchSetting;
	private Short fireFightingMode;
	private Short voiceSwitch;
	
	/**
	 * Read from the device table, not the gate table, and null when no device row matched.
	 */
	@Column(name="pd.MACHINE_TYPE")
	private Short machineType;
	
	/**
	 * A filter, not a column: its value fills the %s in pd.AUTH_AREA_ID IN (%s) with quote
	 * formatting. It filters by the device's area, not by the gate's own t.AUTH_AREA_ID.
	 */
	@Condition(value="pd.AUTH_AREA_ID IN (%s)",formatType="quote")
	private String areaIdIn;
	
	/**
	 * Device serial from the joined device row, null when none matched.
	 */
	@Column(name = "pd.SN")
	private String devSn;
	
	/**
	 * Read from pd.ID, not from t.DEV_ID, so it is null when the join finds no device, even if
	 * t.DEV_ID holds a value.
	 */
	@Column(name = "pd.ID")
	private String deviceId;
	
	/**
	 * Declaring the id constructor removes Java's implicit default one, so this keeps a
	 * no-argument form available.
	 */
	public PsgSwingGateItem() {}
	/**
	 * Sets only id and leaves every other field null.
	 */
	public PsgSwingGateItem(String id) {
	    this.id = id;
    }
	/**
	 * Returns this, so calls chain; for example new PsgSwingGateItem().setId(a).setName(b) fills
	 * two fields in one expression.
	 */
	public PsgSwingGateItem setId(String id) {
		this.id = id;
		return this;
	}

	public PsgSwingGateItem setName(String name) {
		this.name = name;
		return this;
	}

	public PsgSwingGateItem setDevName(String devName) {
		this.devName = devName;
		return this;
	}

	public PsgSwingGateItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	public PsgSwingGateItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public PsgSwingGateItem setGatePassRuleId(String gatePassRuleId) {
		this.gatePassRuleId = gatePassRuleId;
		return this;
	}

	public PsgSwingGateItem setGatePassRuleName(String gatePassRuleName) {
		this.gatePassRuleName = gatePassRuleName;
		return this;
	}

	/**
	 * Stores the boxed value as given; passing null clears it.
	 */
	public PsgSwingGateItem setOpenGateSpeed(Short openGateSpeed) {
		this.openGateSpeed = openGateSpeed;
		return this;
	}

	public PsgSwingGateItem setCloseGateSpeed(Short closeGateSpeed) {
		this.closeGateSpeed = closeGateSpeed;
		return this;
	}

	public PsgSwingGateItem setDelayCloseGateTime(String delayCloseGateTime) {
		this.delayCloseGateTime = delayCloseGateTime;
		return this;
	}

	public PsgSwingGateItem setUnmannedTime(String unmannedTime) {
		this.unmannedTime = unmannedTime;
		return this;
	}

	/**
	 * Accepts null, which the grid column then receives as an empty value.
	 */
	public PsgSwingGateItem setInChannelVerification(Boolean inChannelVerification) {
		this.inChannelVerification = inChannelVerification;
		return this;
	}

	public PsgSwingGateItem setDirectIntrusion(Short directIntrusion) {
		this.directIntrusion = directIntrusion;
		return this;
	}

	public PsgSwingGateItem setTrailingEntry(Short trailingEntry) {
		this.trailingEntry = trailingEntry;
		return this;
	}

	public PsgSwingGateItem setInfraredAntiPinchArea(Short infraredAntiPinchArea) {
		this.infraredAntiPinchArea = infraredAntiPinchArea;
		return this;
	}

	public PsgSwingGateItem setResetCounter(String resetCounter) {
		this.resetCounter = resetCounter;
		return this;
	}

	public PsgSwingGateItem setVolume(String volume) {
		this.volume = volume;
		return this;
	}

	public PsgSwingGateItem setBrakeAngle(String brakeAngle) {
		this.brakeAngle = brakeAngle;
		return this;
	}

	public PsgSwingGateItem setMemoryOpening(Boolean memoryOpening) {
		this.memoryOpening = memoryOpening;
		return this;
	}

	public PsgSwingGateItem setOpenGateSlowSpeed(String openGateSlowSpeed) {
		this.openGateSlowSpeed = openGateSlowSpeed;
		return this;
	}

	public PsgSwingGateItem setCloseGateSlowSpeed(String closeGateSlowSpeed) {
		this.closeGateSlowSpeed = closeGateSlowSpeed;
		return this;
	}

	public PsgSwingGateItem setOpenGateSlowStroke(String openGateSlowStroke) {
		this.openGateSlowStroke = openGateSlowStroke;
		return this;
	}

	public PsgSwingGateItem setCloseGateSlowStroke(String closeGateSlowStroke) {
		this.closeGateSlowStroke = closeGateSlowStroke;
		return this;
	}

	public PsgSwingGateItem setGateStroke(String gateStroke) {
		this.gateStroke = gateStroke;
		return this;
	}

	public PsgSwingGateItem setResidenceTime(String residenceTime) {
		this.residenceTime = residenceTime;
		return this;
	}

	public PsgSwingGateItem setVelocityAdjustment(String velocityAdjustment) {
		this.velocityAdjustment = velocityAdjustment;
		return this;
	}

	public PsgSwingGateItem setClutchAlarm(String clutchAlarm) {
		this.clutchAlarm = clutchAlarm;
		return this;
	}

	public PsgSwingGateItem setInOutSwap(Boolean inOutSwap) {
		this.inOutSwap = inOutSwap;
		return this;
	}

	public PsgSwingGateItem setAlarmOnOff(Boolean alarmOnOff) {
		this.alarmOnOff = alarmOnOff;
		return this;
	}

	public PsgSwingGateItem setAntiPinchSetting(Short antiPinchSetting) {
		this.antiPinchSetting = antiPinchSetting;
		return this;
	}

	public PsgSwingGateItem setFireFightingMode(Short fireFightingMode) {
		this.fireFightingMode = fireFightingMode;
		return this;
	}

	public PsgSwingGateItem setVoiceSwitch(Short voiceSwitch) {
		this.voiceSwitch = voiceSwitch;
		return this;
	}

	public PsgSwingGateItem setMachineType(Short machineType) {
		this.machineType = machineType;
		return this;
	}

	/**
	 * Replaces the whole filter value; the string is used as the %s text of the area IN condition.
	 */
	public PsgSwingGateItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public PsgSwingGateItem setDevSn(String devSn) {
	    this.devSn = devSn;
	    return this;
    }
	public PsgSwingGateItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
    }
	/**
	 * Getters return the stored values unchanged and may return null for any field that was never
	 * set or was read as null.
	 */
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getDevName() {
		return devName;
	}
	public String getAuthAreaId() {
		return authAreaId;
	}
	public String getAuthAreaName() {
		return authAreaName;
	}
	public String getGatePassRuleId() {
		return gatePassRuleId;
	}
	public String getGatePassRuleName() {
		return gatePassRuleName;
	}
	/**
	 * Unboxing a null Short from this or the other Short getters into a short throws
	 * NullPointerException, so callers must check for null first.
	 */
	public Short getOpenGateSpeed() {
		return openGateSpeed;
	}
	public Short getCloseGateSpeed() {
		return closeGateSpeed;
	}
	public String getDelayCloseGateTime() {
		return delayCloseGateTime;
	}
	public String getUnmannedTime() {
		return unmannedTime;
	}
	/**
	 * Unboxing a null Boolean in a condition throws NullPointerException; compare with
	 * Boolean.TRUE when null is possible.
	 */
	public Boolean getInChannelVerification() {
		return inChannelVerification;
	}
	public Short getDirectIntrusion() {
		return directIntrusion;
	}
	public Short getTrailingEntry() {
		return trailingEntry;
	}
	public Short getInfraredAntiPinchArea() {
		return infraredAntiPinchArea;
	}
	public String getResetCounter() {
		return resetCounter;
	}
	public String getVolume() {
		return volume;
	}
	public String getBrakeAngle() {
		return brakeAngle;
	}
	public Boolean getMemoryOpening() {
		return memoryOpening;
	}
	public String getOpenGateSlowSpeed() {
		return openGateSlowSpeed;
	}
	public String getCloseGateSlowSpeed() {
		return closeGateSlowSpeed;
	}
	public String getOpenGateSlowStroke() {
		return openGateSlowStroke;
	}
	public String getCloseGateSlowStroke() {
		return closeGateSlowStroke;
	}
	public String getGateStroke() {
		return gateStroke;
	}
	public String getResidenceTime() {
		return residenceTime;
	}
	public String getVelocityAdjustment() {
		return velocityAdjustment;
	}
	public String getClutchAlarm() {
		return clutchAlarm;
	}
	public Boolean getInOutSwap() {
		return inOutSwap;
	}
	public Boolean getAlarmOnOff() {
		return alarmOnOff;
	}
	public Short getAntiPinchSetting() {
		return antiPinchSetting;
	}
	public Short getFireFightingMode() {
		return fireFightingMode;
	}
	public Short getVoiceSwitch() {
		return voiceSwitch;
	}
	public Short getMachineType() {
		return machineType;
	}
	/**
	 * Returns the raw filter text that was set, not the quoted form used in the query.
	 */
	public String getAreaIdIn() {
		return areaIdIn;
	}
    public String getDevSn() {
        return devSn;
    }
	/**
	 * Null whenever the device join found no row, as for devName and devSn.
	 */
	public String getDeviceId() {
		return deviceId;
	}
}
