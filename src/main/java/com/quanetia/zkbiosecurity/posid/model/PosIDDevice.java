/*
 * Maps a device row of POSID_DEVICE as a JPA entity: network address and port, versions, state and
 * activity time, consumption settings, finger settings and timing values, plus an optional link to
 * a PosIDDiningHall. Four lists hold child rows that point back at the device through their own
 * posIDDevice field, as PosIDDeviceOption does through DEV_ID. The device holds the inverse side,
 * so each child must have its posIDDevice set for the link to be saved. equals and hashCode are
 * overridden together over the same six fields plus BaseModel's result. Otherwise the class only
 * stores values, with getters returning fields directly and setters returning this for chaining.
 */
package com.quanetia.zkbiosecurity.posid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.ColumnDefault;

@Entity
@Table(name = "POSID_DEVICE")
public class PosIDDevice extends BaseModel implements Serializable
{
	/**
	 * Fixed at 1, so serialized devices stay readable across builds until someone changes it by
	 * hand.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "DEV_ALIAS", length = 255)
	private String devAlias;

	@Column(name = "SN", length = 255)
	private String sn;

	@Column(name = "IP_ADDRESS", length = 255)
	private String ipAddress;

	/**
	 * The port is a nullable Integer with no range check, so 0, negative values or values above
	 * 65535 are stored as given.
	 */
	@Column(name = "IP_PORT")
	private Integer ipPort;

	@Column(name = "DEVICE_NAME", length = 255)
	private String deviceName;

	@Column(name = "FW_VERSION", length = 255)
	private String fwVersion;

	@Column(name = "PUSH_VERSION", length = 255)
	private String pushVersion;

	@Column(name = "AUTH_AREA_ID", length = 50)
	private String areaId;

	/**
	 * A Boolean wrapper, so a device can be null as well as true or false; a test such as if
	 * (getState()) throws NullPointerException when it is null.
	 */
	@Column(name = "STATE")
	private Boolean state;

	@Column(name = "BE_PARSED_CMD_COUNT")
	private Integer beParsedCmdCount;

	@Column(name = "LAST_ACTIVITY_TIME")
	private Date lastActivityTime;

	@Column(name = "CHECK_OPERATE")
	private Short checkOperate;

	@ManyToOne(optional = true)
	@JoinColumn(name = "DININGHALL_ID")
	private PosIDDiningHall posIDDiningHall;

	@Column(name = "FIX_AMOUNT")
	private Integer fixAmount;

	@Column(name = "IS_ACCOUTING")
	private Short isAccounting;

	@Column(name = "CONSUME_MODE")
	private Integer consumeMode;
	
	@Column(name = "CONSUME_ORDER")
	private Integer consumeOrder;

	@Column(name = "TIME_PRICE")
	private Integer timePrice;

	@Column(name = "LONG_TIME")
	private Integer longTime;

	@Column(name = "STAMP_ID")
	private Integer stampId;
	
	@Column(name = "TIME_SEG_MODE")
	private Integer timeSegMode;

	@Column(name = "DEVICE_TYPE")
	@ColumnDefault("0")
	private Integer deviceType;
	
	@Column(name = "FP_VERSION")
	private Double fpVersion;
	
	@Column(name = "FINGER_FUN_ON")
	private Integer fingerFunOn;
	
	@Column(name = "MAX_FINGER_COUNT")
	private Integer maxFingerCount;
	
	@Column(name = "SEND_DATA_TIME_OUT")
	private Integer sendDataTimeOut;
	
	@Column(name = "REQUEST_DELAY")
	private Integer requestDelay;
	
	@Column(name = "ERROR_DELAY")
	private Integer errorDelay;
	

	/**
	 * This is the inverse side of the relation owned by PosIDDeviceOption.posIDDevice (DEV_ID), so
	 * adding an option to this list alone writes nothing to the database. It starts empty, so the
	 * getter does not return null for a new device.
	 */
	@OneToMany(mappedBy = "posIDDevice")
	private List<PosIDDeviceOption> posIDDeviceOptionList = new ArrayList<>();

	/**
	 * Same inverse mapping as the option list, here owned by the posIDDevice field of each
	 * PosIDSplitTimeDevice; the next two lists follow the same rule for their own child types.
	 */
	@OneToMany(mappedBy = "posIDDevice")
	private List<PosIDSplitTimeDevice> posIDSplitTimeDeviceList = new ArrayList<>();

	@OneToMany(mappedBy = "posIDDevice")
	private List<PosIDMealDevice> posIDMealDeviceList = new ArrayList<>();

	@OneToMany(mappedBy = "posIDDevice")
	private List<PosIDStoreDetailDevice> posIDStoreDetailDeviceList = new ArrayList<>();

	@OneToMany(mappedBy = "posIDDevice")
	@Transient
	private Set<PosIDHandConsume> posIDHandConsumeSet = new HashSet<>();

	/**
	 * Two devices are equal only when their runtime classes match, BaseModel's equals agrees, and
	 * checkOperate, fixAmount, consumeMode, sendDataTimeOut, requestDelay and errorDelay hold
	 * equal values, with two nulls counting as equal. The other fields declared here, such as sn
	 * or ipAddress, play no part in this method.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		// The check uses getClass() rather than instanceof, so an instance of any subclass never
		// equals a plain PosIDDevice, even when every value matches.
		if (o == null || getClass() != o.getClass()) return false;

		if (!super.equals(o))
			return false;

		PosIDDevice that = (PosIDDevice) o;

		// Each check is null-safe: null on both sides passes, null on one side fails, and
		// otherwise the wrapper's equals decides, so two Shorts holding 1 match by value.
		if (checkOperate != null ? !checkOperate.equals(that.checkOperate) : that.checkOperate != null)
			return false;
		if (fixAmount != null ? !fixAmount.equals(that.fixAmount) : that.fixAmount != null) return false;
		if (consumeMode != null ? !consumeMode.equals(that.consumeMode) : that.consumeMode != null) return false;
		if (sendDataTimeOut != null ? !sendDataTimeOut.equals(that.sendDataTimeOut) : that.sendDataTimeOut != null) return false;
		if (requestDelay != null ? !requestDelay.equals(that.requestDelay) : that.requestDelay != null) return false;
		return errorDelay != null ? errorDelay.equals(that.errorDelay) : that.errorDelay == null;
	}

	/**
	 * Hashes exactly the fields that equals compares, so equal devices get equal hashes; a field
	 * added to one of the two methods must be added to the other.
	 */
	@Override
	public int hashCode()
	{
		int result = super.hashCode();
		// Each step multiplies by 31 and adds the field's hash, using 0 for null. With
		// super.hashCode() = 1 and all six fields null, the result is 31^6 = 887503681. With
		// checkOperate = 2 instead, the first step gives 31 + 2 = 33 and the result is 33 * 31^5 =
		// 944761983; larger inputs wrap around as int arithmetic.
		result = 31 * result + (checkOperate != null ? checkOperate.hashCode() : 0);
		result = 31 * result + (fixAmount != null ? fixAmount.hashCode() : 0);
		result = 31 * result + (consumeMode != null ? consumeMode.hashCode() : 0);
		result = 31 * result + (sendDataTimeOut != null ? sendDataTimeOut.hashCode() : 0);
		result = 31 * result + (requestDelay != null ? requestDelay.hashCode() : 0);
		result = 31 * result + (errorDelay != null ? errorDelay.hashCode() : 0);
		return result;
	}

	public String getDevAlias()
	{
		return devAlias;
	}

	public String getSn()
	{
		return sn;
	}

	public String getIpAddress()
	{
		return ipAddress;
	}

	public Integer getIpPort()
	{
		return ipPort;
	}

	public String getDeviceName()
	{
		return deviceName;
	}

	public String getFwVersion()
	{
		return fwVersion;
	}

	public String getPushVersion()
	{
		return pushVersion;
	}

	public String getAreaId()
	{
		return areaId;
	}

	public Boolean getState()
	{
		return state;
	}

	public Integer getBeParsedCmdCount()
	{
		return beParsedCmdCount;
	}

	public Date getLastActivityTime()
	{
		return lastActivityTime;
	}

	public Short getCheckOperate()
	{
		return checkOperate;
	}

	public PosIDDiningHall getPosIDDiningHall()
	{
		return posIDDiningHall;
	}

	public Integer getFixAmount()
	{
		return fixAmount;
	}

	public Short getIsAccounting()
	{
		return isAccounting;
	}

	public Integer getConsumeMode()
	{
		return consumeMode;
	}

	public Integer getConsumeOrder() {
		return consumeOrder;
	}

	public Integer getTimePrice()
	{
		return timePrice;
	}

	public Integer getLongTime()
	{
		return longTime;
	}

	public Integer getStampId()
	{
		return stampId;
	}

	public Integer getTimeSegMode()
	{
		return timeSegMode;
	}

	public Integer getDeviceType()
	{
		return deviceType;
	}

	public Double getFpVersion() {
		return fpVersion;
	}

	public Integer getFingerFunOn() {
		return fingerFunOn;
	}

	public Integer getMaxFingerCount() {
		return maxFingerCount;
	}

	public Integer getSendDataTimeOut() {
		return sendDataTimeOut;
	}

	public Integer getRequestDelay() {
		return requestDelay;
	}

	public Integer getErrorDelay() {
		return errorDelay;
	}

	/**
	 * Returns the live list rather than a copy, so changes made through it alter this entity's
	 * in-memory state.
	 */
	public List<PosIDDeviceOption> getPosIDDeviceOptionList()
	{
		return posIDDeviceOptionList;
	}

	public List<PosIDSplitTimeDevice> getPosIDSplitTimeDeviceList()
	{
		return posIDSplitTimeDeviceList;
	}

	public List<PosIDMealDevice> getPosIDMealDeviceList()
	{
		return posIDMealDeviceList;
	}

	public List<PosIDStoreDetailDevice> getPosIDStoreDetailDeviceList()
	{
		return posIDStoreDetailDeviceList;
	}

	public Set<PosIDHandConsume> getPosIDHandConsumeSet()
	{
		return posIDHandConsumeSet;
	}

	public PosIDDevice setDevAlias(String devAlias)
	{
		this.devAlias = devAlias;
		return this;
	}

	public PosIDDevice setSn(String sn)
	{
		this.sn = sn;
		return this;
	}

	public PosIDDevice setIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
		return this;
	}

	public PosIDDevice setIpPort(Integer ipPort)
	{
		this.ipPort = ipPort;
		return this;
	}

	public PosIDDevice setDeviceName(String deviceName)
	{
		this.deviceName = deviceName;
		return this;
	}

	public PosIDDevice setFwVersion(String fwVersion)
	{
		this.fwVersion = fwVersion;
		return this;
	}

	public PosIDDevice setPushVersion(String pushVersion)
	{
		this.pushVersion = pushVersion;
		return this;
	}

	public PosIDDevice setAreaId(String areaId)
	{
		this.areaId = areaId;
		return this;
	}

	public PosIDDevice setState(Boolean state)
	{
		this.state = state;
		return this;
	}

	public PosIDDevice setBeParsedCmdCount(Integer beParsedCmdCount)
	{
		this.beParsedCmdCount = beParsedCmdCount;
		return this;
	}

	public PosIDDevice setLastActivityTime(Date lastActivityTime)
	{
		this.lastActivityTime = lastActivityTime;
		return this;
	}

	public PosIDDevice setCheckOperate(Short checkOperate)
	{
		this.checkOperate = checkOperate;
		return this;
	}

	public PosIDDevice setPosIDDiningHall(PosIDDiningHall posIDDiningHall)
	{
		this.posIDDiningHall = posIDDiningHall;
		return this;
	}

	public PosIDDevice setFixAmount(Integer fixAmount)
	{
		this.fixAmount = fixAmount;
		return this;
	}

	public PosIDDevice setIsAccounting(Short isAccounting)
	{
		this.isAccounting = isAccounting;
		return this;
	}

	public PosIDDevice setConsumeMode(Integer consumeMode)
	{
		this.consumeMode = consumeMode;
		return this;
	}

	public PosIDDevice setConsumeOrder(Integer consumeOrder) {
		this.consumeOrder = consumeOrder;
		return this;
	}

	public PosIDDevice setTimePrice(Integer timePrice)
	{
		this.timePrice = timePrice;
		return this;
	}

	public PosIDDevice setLongTime(Integer longTime)
	{
		this.longTime = longTime;
		return this;
	}

	public PosIDDevice setStampId(Integer stampId)
	{
		this.stampId = stampId;
		return this;
	}

	public PosIDDevice setTimeSegMode(Integer timeSegMode)
	{
		this.timeSegMode = timeSegMode;
		return this;
	}

	public PosIDDevice setDeviceType(Integer deviceType)
	{
		this.deviceType = deviceType;
		return this;
	}

	public PosIDDevice setFpVersion(Double fpVersion) {
		this.fpVersion = fpVersion;
		return this;
	}

	public PosIDDevice setFingerFunOn(Integer fingerFunOn) {
		this.fingerFunOn = fingerFunOn;
		return this;
	}

	public PosIDDevice setMaxFingerCount(Integer maxFingerCount) {
		this.maxFingerCount = maxFingerCount;
		return this;
	}

	public PosIDDevice setSendDataTimeOut(Integer sendDataTimeOut) {
		this.sendDataTimeOut = sendDataTimeOut;
		return this;
	}

	public PosIDDevice setRequestDelay(Integer requestDelay) {
		this.requestDelay = requestDelay;
		return this;
	}

	public PosIDDevice setErrorDelay(Integer errorDelay) {
		this.errorDelay = errorDelay;
		return this;
	}

	/**
	 * Replaces the list reference outright: passing null makes the getter return null, and this
	 * object drops the previous list.
	 */
	public PosIDDevice setPosIDDeviceOptionList(List<PosIDDeviceOption> posIDDeviceOptionList)
	{
		this.posIDDeviceOptionList = posIDDeviceOptionList;
		return this;
	}

	public PosIDDevice setPosIDSplitTimeDeviceList(List<PosIDSplitTimeDevice> posIDSplitTimeDeviceList)
	{
		this.posIDSplitTimeDeviceList = posIDSplitTimeDeviceList;
		return this;
	}

	public PosIDDevice setPosIDMealDeviceList(List<PosIDMealDevice> posIDMealDeviceList)
	{
		this.posIDMealDeviceList = posIDMealDeviceList;
		return this;
	}

	public PosIDDevice setPosIDStoreDetailDeviceList(List<PosIDStoreDetailDevice> posIDStoreDetailDeviceList)
	{
		this.posIDStoreDetailDeviceList = posIDStoreDetailDeviceList;
		return this;
	}

	public PosIDDevice setPosIDHandConsumeSet(Set<PosIDHandConsume> posIDHandConsumeSet)
	{
		this.posIDHandConsumeSet = posIDHandConsumeSet;
		return this;
	}

    /** Read by the items of POSID_DEVICE. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "SWITCH_CONSUME")
    private Boolean switchConsume;

    /** Read by the items of POSID_DEVICE. */
    @lombok.Getter
    @lombok.Setter
    @Column(name = "USE_TYPE")
    private Integer useType;
}
