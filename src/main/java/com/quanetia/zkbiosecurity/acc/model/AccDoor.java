/*
 * Persists one door as a row of ACC_DOOR: its number and name, its owning device, numeric timing
 * and verification settings, input and output formats, masking windows and alarm flags, plus links
 * to AccTimeSeg rows. It also holds the lists of link rows that tie the door to levels, door
 * groups, verify-mode rules, readers, AccCombOpenDoor, AccFirstOpen and AccFirstAuth records. Each
 * of those lists is the inverse side, owned by the accDoor field on the child. State is plain
 * fields behind getter and setter pairs, and every setter returns this so settings can be chained.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * A door
 * 
 */
@Entity
@Table(name = "ACC_DOOR")
public class AccDoor extends BaseModel implements Serializable
{
    /**
     * Fixed version tag for Java serialization; changing it makes streams written with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Declared non-null, like name, lockDelay, actionInterval, doorSensorStatus, backLock and
     * verifyMode, so each of these must be set before the door is first flushed, or the insert is
     * rejected by a schema built from this mapping.
     */
    @Column(name = "DOOR_NO", nullable = false)
    private Short doorNo;

    /**
     * Limited to 100 characters by the column; the setter does no length check, so the limit is
     * met only when the row is written.
     */
    @Column(name = "NAME", length = 100, nullable = false)
    private String name;

    /**
     * Optional owning device with no cascade, so the device must already be persistent when the
     * door is saved, or the flush fails on a transient reference.
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID")
    private AccDevice device;

    /**
     * One of three separate foreign keys to AccTimeSeg (active, pass mode, latch); each is
     * optional, and they may all point at the same time segment row.
     */
    @ManyToOne
    @JoinColumn(name = "ACTIVE_TIMESEG_ID")
    private AccTimeSeg activeTimeSeg;

    @ManyToOne
    @JoinColumn(name = "PASSMODE_TIMESEG_ID")
    private AccTimeSeg passModeTimeSeg;

    /**
     * Numeric settings are held as Short wrappers, and the setters store any value unchecked,
     * negative numbers and null included, so range rules must be applied by callers.
     */
    @Column(name = "LOCK_DELAY", nullable = false)
    private Short lockDelay;

    @Column(name = "ACTION_INTERVAL", nullable = false)
    private Short actionInterval;

    @Column(name = "DOOR_SENSOR_STATUS", nullable = false)
    private Short doorSensorStatus;

    /**
     * Optional, unlike doorSensorStatus above it; a door read from a row with no value returns
     * null here, so unboxing it to short without a check throws NullPointerException.
     */
    @Column(name = "SENSOR_DELAY")
    private Short sensorDelay;

    @Column(name = "DOOR_CLOSE_REMINDER")
    private Short doorCloseReminder;
    /**
     * Mapped as non-null, but the getter still returns null on a new, unsaved door until
     * setBackLock is called.
     */
    @Column(name = "BACK_LOCK", nullable = false)
    private Boolean backLock;

    @Column(name = "VERIFY_MODE", nullable = false)
    private Short verifyMode;

    /**
     * Both password columns hold at most 18 characters and store the string exactly as passed to
     * the setter.
     */
    @Column(name = "FORCE_PWD", length = 18)
    private String forcePwd;

    @Column(name = "SUPPER_PWD", length = 18)
    private String supperPwd;

    @Column(name = "IN_APB_DURATION")
    private Short inApbDuration;

    @Column(name = "LATCH_DOOR_TYPE")
    private Short latchDoorType;

    @Column(name = "LATCH_TIME_OUT")
    private Short latchTimeOut;

    /**
     * Optional like the other two AccTimeSeg links, and likewise not cascaded, so the segment must
     * be persistent before it is assigned.
     */
    @ManyToOne
    @JoinColumn(name = "LATCH_TIMESEG_ID")
    private AccTimeSeg latchTimeSeg;

    @Column(name = "READER_TYPE")
    private Short readerType;

    @Column(name = "DELAY_OPEN_TIME")
    private Short delayOpenTime;

    @Column(name = "EXT_DELAY_DRIVERTIME")
    private Short extDelayDrivertime;

    /**
     * Nullable flags: null is a third state distinct from false, so callers should test them with
     * Boolean.TRUE.equals or a null check rather than unboxing.
     */
    @Column(name = "IS_DISABLE_AUDIO", nullable = true)
    private Boolean isDisableAudio;

    @Column(name = "ENABLED", nullable = true)
    private Boolean enabled;

    /**
     * Input and output formats are stored as plain string ids, not entity links, so nothing loads
     * or checks the referenced format when the door is read.
     */
    @Column(name = "WG_INPUT_ID")
    private String wgInputFmtId;

    @Column(name = "WG_INPUT_TYPE")
    private Short wgInputType;

    @Column(name = "WG_OUTPUT_ID")
    private String wgOutputFmtId;

    @Column(name = "WG_OUTPUT_TYPE")
    private Short wgOutputType;

    @Column(name = "HOST_STATUS")
    private Short hostStatus;

    @Column(name = "COMBOPEN_INTERVAL")
    private Short combOpenInterval;

    @Column(name = "WG_REVERSED")
    private Short wgReversed;

    /**
     * 外接设备
     */
    @Column(name = "EXT_DEV_ID")
    private String extDevId;

    /**
     * The settings from here through the mask fields are free strings; this class enforces no set
     * of allowed values.
     */
    @Column(name = "ALLOW_SUACCESS_LOCK")
    private String allowSUAccessLock;

    @Column(name = "LOCKDOWN_BY_SUPER_USER")
    private String lockdownBySuperUser;

    @Column(name = "MASK_DOOR_HELD_OPEN")
    private String maskDoorHeldOpen;

    @Column(name = "MASK_HELD_OPEN_TIME_ZONE")
    private String maskHeldOpenTimeZone;

    /**
     * Each mask setting has a start Date, an end Date and a time zone string; the setters store
     * them independently, so a caller can set one bound without the other or an end before the
     * start.
     */
    @Column(name = "MASK_HELD_OPEN_START_TIME")
    private Date maskHeldOpenStartTime;
    @Column(name = "MASK_HELD_OPEN_END_TIME")
    private Date maskHeldOpenEndTime;
    @Column(name = "MASK_DOOR_FORCED_OPEN")
    private String maskDoorForcedOpen;
    @Column(name = "MASK_FORCED_OPEN_TIME_ZONE")
    private String maskForcedOpenTimeZone;
    @Column(name = "MASK_FORCED_OPEN_START_TIME")
    private Date maskForcedOpenStartTime;
    @Column(name = "MASK_FORCED_OPEN_END_TIME")
    private Date maskForcedOpenEndTime;

    /**
     * Inverse side of AccLevelDoor.accDoor: adding to this list alone writes no foreign key, so
     * the child's accDoor must be set. The REMOVE cascade here and on the next four lists means
     * removing the door through the EntityManager also removes these link rows.
     */
    @OneToMany(mappedBy = "accDoor", cascade = CascadeType.REMOVE)
    private List<AccLevelDoor> accLevelList = new ArrayList<AccLevelDoor>();

    @OneToMany(mappedBy = "accDoor", cascade = CascadeType.REMOVE)
    private List<AccDoorGroupDoor> accDoorGroupDoorList = new ArrayList<AccDoorGroupDoor>();

    @OneToMany(mappedBy = "accDoor", cascade = CascadeType.REMOVE)
    private List<AccDoorVerifyModeRule> accDoorVerifyModeRuleList = new ArrayList<AccDoorVerifyModeRule>();

    @OneToMany(mappedBy = "accDoor", cascade = CascadeType.REMOVE)
    private List<AccReader> accReaderList = new ArrayList<AccReader>();

    @OneToMany(mappedBy = "accDoor", cascade = CascadeType.REMOVE)
    private List<AccCombOpenDoor> accCombOpenDoorList = new ArrayList<AccCombOpenDoor>();

    /**
     * No cascade here or on accFirstAuthList, so removing the door leaves these rows in place;
     * they have to be removed or reassigned separately wherever their foreign key to the door is
     * enforced.
     */
    @OneToMany(mappedBy = "accDoor")
    private List<AccFirstOpen> accFirstOpenList = new ArrayList<AccFirstOpen>();

    @OneToMany(mappedBy = "accDoor")
    private List<AccFirstAuth> accFirstAuthList = new ArrayList<AccFirstAuth>();

    // 门磁输入模式
    @Column(name = "SEN_INPUT_MODE")
    private String senInputMode;

    //门磁监控电阻
    @Column(name = "SEN_SUPERVISED_RESISTOR")
    private String senSupervisedResistor;

    //出门按钮输入模式
    @Column(name = "SEX_INPUT_MODE")
    private String rexInputMode;

    //出门按钮监控电阻
    @Column(name = "SEX_SUPERVISED_RESISTOR")
    private String rexSupervisedResistor;

    //出门按钮类型
    @Column(name = "REX_BUTTON_TYPE")
    private String rexButtonType;

    // 是否启用门被强行打开报警
    @Column(name = "IS_DOOR_FORCED_ALARM")
    private Boolean isDoorForcedAlarm;

    /**
     * Getters return fields exactly as stored, null included; none substitutes a default.
     */
    public Short getDoorNo()
    {
        return doorNo;
    }

    public String getName()
    {
        return name;
    }

    public AccDevice getDevice()
    {
        return device;
    }

    public AccTimeSeg getActiveTimeSeg()
    {
        return activeTimeSeg;
    }

    public AccTimeSeg getPassModeTimeSeg()
    {
        return passModeTimeSeg;
    }

    public Short getLockDelay()
    {
        return lockDelay;
    }

    public Short getActionInterval()
    {
        return actionInterval;
    }

    public Short getDoorSensorStatus()
    {
        return doorSensorStatus;
    }

    public Short getSensorDelay()
    {
        return sensorDelay;
    }

    public Short getDoorCloseReminder()
    {
        return doorCloseReminder;
    }

    public Boolean getBackLock()
    {
        return backLock;
    }

    public Short getVerifyMode()
    {
        return verifyMode;
    }

    public String getForcePwd()
    {
        return forcePwd;
    }

    public String getSupperPwd()
    {
        return supperPwd;
    }

    public Short getInApbDuration()
    {
        return inApbDuration;
    }

    public Short getLatchDoorType()
    {
        return latchDoorType;
    }

    public Short getLatchTimeOut()
    {
        return latchTimeOut;
    }

    public AccTimeSeg getLatchTimeSeg()
    {
        return latchTimeSeg;
    }

    public Short getReaderType()
    {
        return readerType;
    }

    public Short getDelayOpenTime()
    {
        return delayOpenTime;
    }

    public Short getExtDelayDrivertime()
    {
        return extDelayDrivertime;
    }

    public Boolean getIsDisableAudio()
    {
        return isDisableAudio;
    }

    public Boolean getEnabled()
    {
        return enabled;
    }

    public String getWgInputFmtId()
    {
        return wgInputFmtId;
    }

    public Short getWgInputType()
    {
        return wgInputType;
    }

    public String getWgOutputFmtId()
    {
        return wgOutputFmtId;
    }

    public Short getWgOutputType()
    {
        return wgOutputType;
    }

    public Short getHostStatus()
    {
        return hostStatus;
    }

    public Short getCombOpenInterval()
    {
        return combOpenInterval;
    }

    public Short getWgReversed()
    {
        return wgReversed;
    }

    public String getExtDevId()
    {
        return extDevId;
    }

    public String getAllowSUAccessLock()
    {
        return allowSUAccessLock;
    }

    public String getLockdownBySuperUser()
    {
        return lockdownBySuperUser;
    }

    public String getMaskDoorHeldOpen()
    {
        return maskDoorHeldOpen;
    }

    public String getMaskHeldOpenTimeZone()
    {
        return maskHeldOpenTimeZone;
    }

    public Date getMaskHeldOpenStartTime()
    {
        return maskHeldOpenStartTime;
    }

    public Date getMaskHeldOpenEndTime()
    {
        return maskHeldOpenEndTime;
    }

    public String getMaskDoorForcedOpen()
    {
        return maskDoorForcedOpen;
    }

    public String getMaskForcedOpenTimeZone()
    {
        return maskForcedOpenTimeZone;
    }

    public Date getMaskForcedOpenStartTime()
    {
        return maskForcedOpenStartTime;
    }

    public Date getMaskForcedOpenEndTime()
    {
        return maskForcedOpenEndTime;
    }

    /**
     * Returns the live list held by the entity, not a copy, so callers adding or removing elements
     * change this door's collection directly; the same holds for the other list getters.
     */
    public List<AccLevelDoor> getAccLevelList()
    {
        return accLevelList;
    }

    public List<AccDoorGroupDoor> getAccDoorGroupDoorList()
    {
        return accDoorGroupDoorList;
    }

    public List<AccDoorVerifyModeRule> getAccDoorVerifyModeRuleList()
    {
        return accDoorVerifyModeRuleList;
    }

    public List<AccReader> getAccReaderList()
    {
        return accReaderList;
    }

    public List<AccCombOpenDoor> getAccCombOpenDoorList()
    {
        return accCombOpenDoorList;
    }

    public List<AccFirstOpen> getAccFirstOpenList()
    {
        return accFirstOpenList;
    }

    public List<AccFirstAuth> getAccFirstAuthList()
    {
        return accFirstAuthList;
    }

	public String getSenInputMode() {
		return senInputMode;
	}

	public String getSenSupervisedResistor() {
		return senSupervisedResistor;
	}

	public String getRexInputMode() {
		return rexInputMode;
	}

	public String getRexSupervisedResistor() {
		return rexSupervisedResistor;
	}

	public String getRexButtonType() {
		return rexButtonType;
	}

	public Boolean getIsDoorForcedAlarm() {
		return isDoorForcedAlarm;
	}

    /**
     * Setters only assign and return this, so settings chain, for example new
     * AccDoor().setDoorNo((short) 1).setName("Door 1"); nothing is validated or converted.
     */
    public AccDoor setDoorNo(Short doorNo)
    {
        this.doorNo = doorNo;
        return this;
    }

    public AccDoor setName(String name)
    {
        this.name = name;
        return this;
    }

    public AccDoor setDevice(AccDevice device)
    {
        this.device = device;
        return this;
    }

    public AccDoor setActiveTimeSeg(AccTimeSeg activeTimeSeg)
    {
        this.activeTimeSeg = activeTimeSeg;
        return this;
    }

    public AccDoor setPassModeTimeSeg(AccTimeSeg passModeTimeSeg)
    {
        this.passModeTimeSeg = passModeTimeSeg;
        return this;
    }

    public AccDoor setLockDelay(Short lockDelay)
    {
        this.lockDelay = lockDelay;
        return this;
    }

    public AccDoor setActionInterval(Short actionInterval)
    {
        this.actionInterval = actionInterval;
        return this;
    }

    public AccDoor setDoorSensorStatus(Short doorSensorStatus)
    {
        this.doorSensorStatus = doorSensorStatus;
        return this;
    }

    public AccDoor setSensorDelay(Short sensorDelay)
    {
        this.sensorDelay = sensorDelay;
        return this;
    }

    public AccDoor setDoorCloseReminder(Short doorCloseReminder)
    {
        this.doorCloseReminder = doorCloseReminder;
        return this;
    }

    public AccDoor setBackLock(Boolean backLock)
    {
        this.backLock = backLock;
        return this;
    }

    public AccDoor setVerifyMode(Short verifyMode)
    {
        this.verifyMode = verifyMode;
        return this;
    }

    public AccDoor setForcePwd(String forcePwd)
    {
        this.forcePwd = forcePwd;
        return this;
    }

    public AccDoor setSupperPwd(String supperPwd)
    {
        this.supperPwd = supperPwd;
        return this;
    }

    public AccDoor setInApbDuration(Short inApbDuration)
    {
        this.inApbDuration = inApbDuration;
        return this;
    }

    public AccDoor setLatchDoorType(Short latchDoorType)
    {
        this.latchDoorType = latchDoorType;
        return this;
    }

    public AccDoor setLatchTimeOut(Short latchTimeOut)
    {
        this.latchTimeOut = latchTimeOut;
        return this;
    }

    public AccDoor setLatchTimeSeg(AccTimeSeg latchTimeSeg)
    {
        this.latchTimeSeg = latchTimeSeg;
        return this;
    }

    public AccDoor setReaderType(Short readerType)
    {
        this.readerType = readerType;
        return this;
    }

    public AccDoor setDelayOpenTime(Short delayOpenTime)
    {
        this.delayOpenTime = delayOpenTime;
        return this;
    }

    public AccDoor setExtDelayDrivertime(Short extDelayDrivertime)
    {
        this.extDelayDrivertime = extDelayDrivertime;
        return this;
    }

    public AccDoor setIsDisableAudio(Boolean isDisableAudio)
    {
        this.isDisableAudio = isDisableAudio;
        return this;
    }

    public AccDoor setEnabled(Boolean enabled)
    {
        this.enabled = enabled;
        return this;
    }

    public AccDoor setWgInputFmtId(String wgInputFmtId)
    {
        this.wgInputFmtId = wgInputFmtId;
        return this;
    }

    public AccDoor setWgInputType(Short wgInputType)
    {
        this.wgInputType = wgInputType;
        return this;
    }

    public AccDoor setWgOutputFmtId(String wgOutputFmtId)
    {
        this.wgOutputFmtId = wgOutputFmtId;
        return this;
    }

    public AccDoor setWgOutputType(Short wgOutputType)
    {
        this.wgOutputType = wgOutputType;
        return this;
    }

    public AccDoor setHostStatus(Short hostStatus)
    {
        this.hostStatus = hostStatus;
        return this;
    }

    public AccDoor setCombOpenInterval(Short combOpenInterval)
    {
        this.combOpenInterval = combOpenInterval;
        return this;
    }

    public AccDoor setWgReversed(Short wgReversed)
    {
        this.wgReversed = wgReversed;
        return this;
    }

    public AccDoor setExtDevId(String extDevId)
    {
        this.extDevId = extDevId;
        return this;
    }

    public AccDoor setAllowSUAccessLock(String allowSUAccessLock)
    {
        this.allowSUAccessLock = allowSUAccessLock;
        return this;
    }

    public AccDoor setLockdownBySuperUser(String lockdownBySuperUser)
    {
        this.lockdownBySuperUser = lockdownBySuperUser;
        return this;
    }

    public AccDoor setMaskDoorHeldOpen(String maskDoorHeldOpen)
    {
        this.maskDoorHeldOpen = maskDoorHeldOpen;
        return this;
    }

    public AccDoor setMaskHeldOpenTimeZone(String maskHeldOpenTimeZone)
    {
        this.maskHeldOpenTimeZone = maskHeldOpenTimeZone;
        return this;
    }

    public AccDoor setMaskHeldOpenStartTime(Date maskHeldOpenStartTime)
    {
        this.maskHeldOpenStartTime = maskHeldOpenStartTime;
        return this;
    }

    public AccDoor setMaskHeldOpenEndTime(Date maskHeldOpenEndTime)
    {
        this.maskHeldOpenEndTime = maskHeldOpenEndTime;
        return this;
    }

    public AccDoor setMaskDoorForcedOpen(String maskDoorForcedOpen)
    {
        this.maskDoorForcedOpen = maskDoorForcedOpen;
        return this;
    }

    public AccDoor setMaskForcedOpenTimeZone(String maskForcedOpenTimeZone)
    {
        this.maskForcedOpenTimeZone = maskForcedOpenTimeZone;
        return this;
    }

    public AccDoor setMaskForcedOpenStartTime(Date maskForcedOpenStartTime)
    {
        this.maskForcedOpenStartTime = maskForcedOpenStartTime;
        return this;
    }

    public AccDoor setMaskForcedOpenEndTime(Date maskForcedOpenEndTime)
    {
        this.maskForcedOpenEndTime = maskForcedOpenEndTime;
        return this;
    }

    /**
     * Replaces the list reference with the caller's list, which is then shared rather than copied.
     * Because this is the inverse side, swapping the list changes no stored links, which follow
     * each child's accDoor field. Passing null makes the getter return null instead of an empty
     * list.
     */
    public AccDoor setAccLevelList(List<AccLevelDoor> accLevelList)
    {
        this.accLevelList = accLevelList;
        return this;
    }

    public AccDoor setAccDoorGroupDoorList(List<AccDoorGroupDoor> accDoorGroupDoorList)
    {
        this.accDoorGroupDoorList = accDoorGroupDoorList;
        return this;
    }

    public AccDoor setAccDoorVerifyModeRuleList(List<AccDoorVerifyModeRule> accDoorVerifyModeRuleList)
    {
        this.accDoorVerifyModeRuleList = accDoorVerifyModeRuleList;
        return this;
    }

    public AccDoor setAccReaderList(List<AccReader> accReaderList)
    {
        this.accReaderList = accReaderList;
        return this;
    }

    public AccDoor setAccCombOpenDoorList(List<AccCombOpenDoor> accCombOpenDoorList)
    {
        this.accCombOpenDoorList = accCombOpenDoorList;
        return this;
    }

    public AccDoor setAccFirstOpenList(List<AccFirstOpen> accFirstOpenList)
    {
        this.accFirstOpenList = accFirstOpenList;
        return this;
    }

    public AccDoor setAccFirstAuthList(List<AccFirstAuth> accFirstAuthList)
    {
        this.accFirstAuthList = accFirstAuthList;
        return this;
    }

	/**
	 * The input-mode, resistor and button-type settings are free strings stored as given; only
	 * isDoorForcedAlarm is typed as Boolean.
	 */
	public AccDoor setSenInputMode(String senInputMode) {
		this.senInputMode = senInputMode;
        return this;
	}

	public AccDoor setSenSupervisedResistor(String senSupervisedResistor) {
		this.senSupervisedResistor = senSupervisedResistor;
        return this;
	}

	public AccDoor setRexInputMode(String rexInputMode) {
		this.rexInputMode = rexInputMode;
        return this;
	}

	public AccDoor setRexSupervisedResistor(String rexSupervisedResistor) {
		this.rexSupervisedResistor = rexSupervisedResistor;
        return this;
	}

	public AccDoor setRexButtonType(String rexButtonType) {
		this.rexButtonType = rexButtonType;
        return this;
	}

	/**
	 * Accepts null as well as true and false, and the column allows all three.
	 */
	public AccDoor setIsDoorForcedAlarm(Boolean isDoorForcedAlarm) {
		this.isDoorForcedAlarm = isDoorForcedAlarm;
        return this;
	}

}
