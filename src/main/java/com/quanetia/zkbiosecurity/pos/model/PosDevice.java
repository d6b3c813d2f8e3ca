/*
 * JPA entity for one POS_DEVICE row. It holds a terminal's connection and status data together
 * with its consumption settings, an optional link to a PosDiningHall, and four inverse collections
 * of link rows whose own posDevice field owns the DEVICE_ID join column. Every setter stores its
 * argument and returns this, so calls can be chained. equals compares sixteen fields, id among
 * them, and hashCode combines fourteen of those same fields. The alias, serial, address, status,
 * stamp and consume-function fields, and all relations, are left out of both.
 */
package com.quanetia.zkbiosecurity.pos.model;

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

/**
 * The id read by equals and hashCode is not declared here but inherited from BaseModel; this class
 * declares only the columns below.
 */
@Entity
@Table(name = "POS_DEVICE")
public class PosDevice extends BaseModel implements Serializable{

	/**
	 * Kept at 1; changing it makes instances serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 终端别名 */
	@Column(name = "DEV_ALIAS", length = 255)
	private String devAlias;
	
	/** 序列号 */
	@Column(name = "SN", length = 255)
	private String sn;
	
	/** IP 地址*/
	@Column(name = "IP_ADDRESS", length = 255)
	private String ipAddress;
	
	/** 端口号 */
	@Column(name = "IP_PORT")
	private Integer ipPort;
	
	/** 终端型号 */
	@Column(name = "DEVICE_NAME", length = 255)
	private String deviceName;
	
	/** 固件版本 */
	@Column(name = "FW_VERSION", length = 255)
	private String fwVersion;
	
	/** 推送版本 */
	@Column(name = "PUSH_VERSION", length = 255)
	private String pushVersion;
	
	/** 区域 */
	@Column(name = "AUTH_AREA_ID", length = 50)
	private String areaId;

	/** 状态 */
	@Column(name = "STATE")
	private Boolean state;
	
	/** 是否下载全部记录 */
	@Column(name = "IS_RECORD_COMPLETE")
	private Boolean isRecordComplete;
	
	/** 等待解析文件数 */
	@Column(name = "BE_PARSED_FILES_COUNT")
	private Integer beParsedFilesCount;
	
	/** 等待记录个数 */
	@Column(name = "BE_PARSED_CMD_COUNT")
	private Integer beParsedCmdCount;
	
	/** 最后活动时间 */
	@Column(name = "LAST_ACTIVITY_TIME")
	private Date lastActivityTime;
	
	/** 使用类型 */
	@Column(name = "USE_TYPE")
	private Integer useType;
	
	/** 是否检测重复吃餐 */
	@Column(name = "CHECK_OPERATE")
	private Short checkOperate;
	
	/** 区域 */
	@ManyToOne(optional = true)
	@JoinColumn(name = "DININGHALL_ID")
	private PosDiningHall posDiningHall;
	
	/** 固定消费金额 */
	@Column(name = "FIX_AMOUNT")
	private Double fixAmount;
	
	/** 是否设为记账在机 */
	@Column(name = "IS_ACCOUTING")
	private Short isAccounting;
	
	/** 消费方式 */
	@Column(name = "CONSUME_MODE")
	private Integer consumeMode;
	
	/** 单位时间段金额 */
	@Column(name = "TIME_PRICE")
	private Double timePrice;
	
	/** 单位时间 */
	@Column(name = "LONG_TIME")
	private Integer longTime;
	
	/** 消费类型 */
	@Column(name = "CASH_TYPE")
	private Integer cashType;
	
	/** 管理模式 */
	@Column(name = "CASH_MODE")
	private Integer cashMode;
	
	/** 如果补助不够，是否用注册卡优惠*/
	@Column(name = "FAVORABLE")
	private Integer favorable;
	
	/** 最大消费金额*/
	@Column(name = "MAX_AMOUNT")
	private Double maxAmount;
	
	/** 累加每次消费金额*/
	@Column(name = "IS_ADD")
	private Short isAdd;
	
	/** 每次消费以后清零*/
	@Column(name = "IS_CLEAR")
	private Short isClear;
	
	/** 是否允许不输入金额（按确认键就能消费） */
	@Column(name = "IS_PRESS_OK")
	private Short isPressOk;
	
	/** 是否检测白名单 */
	@Column(name = "CHECK_WHITE_LIST")
	private Short checkWhiteList;
	
	/**数字键盘ID*/
	@Column(name = "STAMP_ID")
	private Integer stampId;
	
	/**允许消费ID*/
	@Column(name = "ALLOW_STAMP_ID")
	private Integer allowStampId;
	
	/**超额消费ID*/
	@Column(name = "FULL_STAMP_ID")
	private Integer fullStampId;
	
	/**消费功能 */
	@Column(name = "CONSUME_FUN_TYPE")
	private Short consumeFunType;
	
	/**
	 * Mapped by PosKeyValueDevice.posDevice, so that entity's DEVICE_ID column records the link.
	 * Adding an element here without setting its posDevice stores no link. A new device starts
	 * with an empty list rather than null.
	 */
	@OneToMany(mappedBy="posDevice")
	private List<PosKeyValueDevice> posKeyValueDeviceList = new ArrayList<>();
	
	/**
	 * Same inverse mapping as the key-value list; the link lives in PosSplitTimeDevice.posDevice.
	 */
	@OneToMany(mappedBy="posDevice")
	private List<PosSplitTimeDevice> posSplitTimeDeviceList = new ArrayList<>();
	
	/**
	 * Inverse side again; the DEVICE_ID link is held by PosMealDevice.posDevice.
	 */
	@OneToMany(mappedBy="posDevice")
	private List<PosMealDevice> posMealDeviceList = new ArrayList<>();
	
	/**
	 * Inverse side owned by the posDevice field of PosStoreDetailDevice, so only that field
	 * decides which device a store detail belongs to.
	 */
	@OneToMany(mappedBy="posDevice")
	private List<PosStoreDetailDevice> posStoreDetailDeviceList = new ArrayList<>();
	
	@OneToMany(mappedBy = "posDevice")
	@Transient
	private Set<PosHandConsume> posHandConsumeSet = new HashSet<PosHandConsume>();

	
	
	
	/**
	 * Returns true for the same reference. Otherwise it requires an object of exactly this class,
	 * then compares sixteen fields in turn and returns false at the first difference. Unlisted
	 * fields such as devAlias, ipAddress and the relations play no part. Two devices with equal
	 * ids and settings but different IP addresses are equal, and so are two devices whose ids are
	 * both null but whose settings match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof, so an instance of any subclass of PosDevice is never
		// equal to a plain PosDevice.
		if (getClass() != obj.getClass())
			return false;
		PosDevice other = (PosDevice) obj;
		// Each field follows this pattern: both null counts as a match, one null against a value
		// is a mismatch, and otherwise the wrapper's own equals decides.
		if (cashMode == null) {
			if (other.cashMode != null)
				return false;
		} else if (!cashMode.equals(other.cashMode))
			return false;
		if (cashType == null) {
			if (other.cashType != null)
				return false;
		} else if (!cashType.equals(other.cashType))
			return false;
		if (checkOperate == null) {
			if (other.checkOperate != null)
				return false;
		} else if (!checkOperate.equals(other.checkOperate))
			return false;
		if (checkWhiteList == null) {
			if (other.checkWhiteList != null)
				return false;
		} else if (!checkWhiteList.equals(other.checkWhiteList))
			return false;
		if (consumeMode == null) {
			if (other.consumeMode != null)
				return false;
		} else if (!consumeMode.equals(other.consumeMode))
			return false;
		if (favorable == null) {
			if (other.favorable != null)
				return false;
		} else if (!favorable.equals(other.favorable))
			return false;
		// Double.equals compares bit patterns, so 0.0 and -0.0 differ while two NaN values match;
		// fixAmount 5.0 against 5.5 returns false here.
		if (fixAmount == null) {
			if (other.fixAmount != null)
				return false;
		} else if (!fixAmount.equals(other.fixAmount))
			return false;
		// id is only one of the compared fields, so matching ids alone do not make two devices
		// equal.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (isAccounting == null) {
			if (other.isAccounting != null)
				return false;
		} else if (!isAccounting.equals(other.isAccounting))
			return false;
		if (isAdd == null) {
			if (other.isAdd != null)
				return false;
		} else if (!isAdd.equals(other.isAdd))
			return false;
		if (isClear == null) {
			if (other.isClear != null)
				return false;
		} else if (!isClear.equals(other.isClear))
			return false;
		if (longTime == null) {
			if (other.longTime != null)
				return false;
		} else if (!longTime.equals(other.longTime))
			return false;
		if (maxAmount == null) {
			if (other.maxAmount != null)
				return false;
		} else if (!maxAmount.equals(other.maxAmount))
			return false;
		if (timePrice == null) {
			if (other.timePrice != null)
				return false;
		} else if (!timePrice.equals(other.timePrice))
			return false;
		if (useType == null) {
			if (other.useType != null)
				return false;
		} else if (!useType.equals(other.useType))
			return false;
		// checkWhiteList and isPressOk are compared but not hashed. Equal devices still agree on
		// the fourteen fields hashCode uses, so their hashes still match.
		if(isPressOk==null){
			if(other.isPressOk!=null)
				return false;
			} else if (!isPressOk.equals(other.isPressOk))
				return false;
		return true;
	}
	
	/**
	 * Starts at 1, then for each of fourteen fields in a fixed order multiplies by 31 and adds
	 * that field's hash, or 0 for null. int overflow wraps silently. With every field null the
	 * result is 31 to the fourteenth power wrapped to int. Because these fields have setters,
	 * changing one while the device sits in a HashSet or as a HashMap key leaves it filed under a
	 * stale hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cashMode == null) ? 0 : cashMode.hashCode());
		result = prime * result + ((cashType == null) ? 0 : cashType.hashCode());
		result = prime * result + ((checkOperate == null) ? 0 : checkOperate.hashCode());
		result = prime * result + ((consumeMode == null) ? 0 : consumeMode.hashCode());
		result = prime * result + ((favorable == null) ? 0 : favorable.hashCode());
		result = prime * result + ((fixAmount == null) ? 0 : fixAmount.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((isAccounting == null) ? 0 : isAccounting.hashCode());
		result = prime * result + ((isAdd == null) ? 0 : isAdd.hashCode());
		result = prime * result + ((isClear == null) ? 0 : isClear.hashCode());
		result = prime * result + ((longTime == null) ? 0 : longTime.hashCode());
		result = prime * result + ((maxAmount == null) ? 0 : maxAmount.hashCode());
		result = prime * result + ((timePrice == null) ? 0 : timePrice.hashCode());
		result = prime * result + ((useType == null) ? 0 : useType.hashCode());
		return result;
	}

	public String getDevAlias() {
		return devAlias;
	}

	public String getSn() {
		return sn;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public Integer getIpPort() {
		return ipPort;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getFwVersion() {
		return fwVersion;
	}

	public String getPushVersion() {
		return pushVersion;
	}

	public String getAreaId() {
		return areaId;
	}

	public Boolean getState() {
		return state;
	}

	public Boolean getIsRecordComplete() {
		return isRecordComplete;
	}

	public Integer getBeParsedFilesCount() {
		return beParsedFilesCount;
	}

	public Integer getBeParsedCmdCount() {
		return beParsedCmdCount;
	}

	public Date getLastActivityTime() {
		return lastActivityTime;
	}

	public Integer getUseType() {
		return useType;
	}

	public Short getCheckOperate() {
		return checkOperate;
	}

	public PosDiningHall getPosDiningHall() {
		return posDiningHall;
	}

	public Double getFixAmount() {
		return fixAmount;
	}

	public Short getIsAccounting() {
		return isAccounting;
	}

	public Integer getConsumeMode() {
		return consumeMode;
	}

	public Double getTimePrice() {
		return timePrice;
	}

	public Integer getLongTime() {
		return longTime;
	}

	public Integer getCashType() {
		return cashType;
	}

	public Integer getCashMode() {
		return cashMode;
	}

	public Integer getFavorable() {
		return favorable;
	}

	public Double getMaxAmount() {
		return maxAmount;
	}

	public Short getIsAdd() {
		return isAdd;
	}

	public Short getIsClear() {
		return isClear;
	}

	public Short getIsPressOk() {
		return isPressOk;
	}

	public Short getCheckWhiteList() {
		return checkWhiteList;
	}

	public Integer getStampId() {
		return stampId;
	}
	
	public Integer getAllowStampId(){
		return allowStampId;
	}
	
	public Integer getFullStampId(){
		return fullStampId;
	}
	
	public Short getConsumeFunType() {
		return consumeFunType;
	}

	/**
	 * Returns the live list, not a copy, so changes made by the caller alter this entity's own
	 * collection; the other list getters behave the same way.
	 */
	public List<PosKeyValueDevice> getPosKeyValueDeviceList() {
		return posKeyValueDeviceList;
	}

	public List<PosSplitTimeDevice> getPosSplitTimeDeviceList() {
		return posSplitTimeDeviceList;
	}

	public List<PosMealDevice> getPosMealDeviceList() {
		return posMealDeviceList;
	}

	public List<PosStoreDetailDevice> getPosStoreDetailDeviceList() {
		return posStoreDetailDeviceList;
	}

	/**
	 * Setters return this, so a device can be configured in one chained expression such as new
	 * PosDevice().setIpPort(port).setState(true).
	 */
	public PosDevice setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public PosDevice setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public PosDevice setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public PosDevice setIpPort(Integer ipPort) {
		this.ipPort = ipPort;
		return this;
	}

	public PosDevice setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		return this;
	}

	public PosDevice setFwVersion(String fwVersion) {
		this.fwVersion = fwVersion;
		return this;
	}

	public PosDevice setPushVersion(String pushVersion) {
		this.pushVersion = pushVersion;
		return this;
	}

	public PosDevice setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public PosDevice setState(Boolean state) {
		this.state = state;
		return this;
	}

	public PosDevice setIsRecordComplete(Boolean isRecordComplete) {
		this.isRecordComplete = isRecordComplete;
		return this;
	}

	public PosDevice setBeParsedFilesCount(Integer beParsedFilesCount) {
		this.beParsedFilesCount = beParsedFilesCount;
		return this;
	}

	public PosDevice setBeParsedCmdCount(Integer beParsedCmdCount) {
		this.beParsedCmdCount = beParsedCmdCount;
		return this;
	}

	public PosDevice setLastActivityTime(Date lastActivityTime) {
		this.lastActivityTime = lastActivityTime;
		return this;
	}

	public PosDevice setUseType(Integer useType) {
		this.useType = useType;
		return this;
	}

	public PosDevice setCheckOperate(Short checkOperate) {
		this.checkOperate = checkOperate;
		return this;
	}

	/**
	 * Null is accepted because the relation is declared optional, which leaves DININGHALL_ID
	 * empty.
	 */
	public PosDevice setPosDiningHall(PosDiningHall posDiningHall) {
		this.posDiningHall = posDiningHall;
		return this;
	}

	public PosDevice setFixAmount(Double fixAmount) {
		this.fixAmount = fixAmount;
		return this;
	}

	public PosDevice setIsAccounting(Short isAccounting) {
		this.isAccounting = isAccounting;
		return this;
	}

	public PosDevice setConsumeMode(Integer consumeMode) {
		this.consumeMode = consumeMode;
		return this;
	}

	public PosDevice setTimePrice(Double timePrice) {
		this.timePrice = timePrice;
		return this;
	}

	public PosDevice setLongTime(Integer longTime) {
		this.longTime = longTime;
		return this;
	}

	public PosDevice setCashType(Integer cashType) {
		this.cashType = cashType;
		return this;
	}

	public PosDevice setCashMode(Integer cashMode) {
		this.cashMode = cashMode;
		return this;
	}

	public PosDevice setFavorable(Integer favorable) {
		this.favorable = favorable;
		return this;
	}

	public PosDevice setMaxAmount(Double maxAmount) {
		this.maxAmount = maxAmount;
		return this;
	}

	public PosDevice setIsAdd(Short isAdd) {
		this.isAdd = isAdd;
		return this;
	}

	public PosDevice setIsClear(Short isClear) {
		this.isClear = isClear;
		return this;
	}

	public PosDevice setIsPressOk(Short isPressOk) {
		this.isPressOk = isPressOk;
		return this;
	}

	public PosDevice setCheckWhiteList(Short checkWhiteList) {
		this.checkWhiteList = checkWhiteList;
		return this;
	}

	public PosDevice setStampId(Integer stampId) {
		this.stampId = stampId;
		return this;
	}
	
	public PosDevice setAllowStampId(Integer allowStampId) {
		this.allowStampId = allowStampId;
		return this;
	}

	public PosDevice setFullStampId(Integer fullStampId) {
		this.fullStampId = fullStampId;
		return this;
	}
	
	public PosDevice setConsumeFunType(Short consumeFunType) {
		this.consumeFunType = consumeFunType;
		return this;
	}

	/**
	 * Stores the given list itself. Because the relation is mapped by PosKeyValueDevice, replacing
	 * the list changes no DEVICE_ID value, and passing null makes the getter return null.
	 */
	public PosDevice setPosKeyValueDeviceList(List<PosKeyValueDevice> posKeyValueDeviceList) {
		this.posKeyValueDeviceList = posKeyValueDeviceList;
		return this;
	}

	public PosDevice setPosSplitTimeDeviceList(List<PosSplitTimeDevice> posSplitTimeDeviceList) {
		this.posSplitTimeDeviceList = posSplitTimeDeviceList;
		return this;
	}

	public PosDevice setPosMealDeviceList(List<PosMealDevice> posMealDeviceList) {
		this.posMealDeviceList = posMealDeviceList;
		return this;
	}

	public PosDevice setPosStoreDetailDeviceList(List<PosStoreDetailDevice> posStoreDetailDeviceList) {
		this.posStoreDetailDeviceList = posStoreDetailDeviceList;
		return this;
	}

	public Set<PosHandConsume> getPosHandConsumeSet() {
		return posHandConsumeSet;
	}

	/**
	 * Replaces the in-memory set only; the field is transient, so nothing set here reaches the
	 * database.
	 */
	public PosDevice setPosHandConsumeSet(Set<PosHandConsume> posHandConsumeSet) {
		this.posHandConsumeSet = posHandConsumeSet;
		return this;
	}

}
