/*
 * Holds the settings of one access-control door as a serializable value object, with a getter and
 * a fluent setter for each field and no logic linking the fields. Every field starts null and
 * stays null until its setter runs, so code reading a partly filled item must treat null as unset,
 * not as zero or false. Each setter returns the same instance, so an item can be filled in one
 * chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;

public class Acc4BolidDoorItem implements Serializable {

	/**
	 * Explicit version id for Java serialization. Serialized items are matched against this value,
	 * so it needs to change when the fields change in a way that old streams cannot be read into.
	 */
	private static final long serialVersionUID = 1L;
	
	
    /**
     * 门编号
     */
	private Short doorNo;

    /**
     * 门名称
     */
	private String name;
	
    /**
     * 开锁时长
     */
	private Short lockDelay;

    /**
     * 继电器动作时间
     */
	private Short actionInterval;


    /**
     * 门磁状态
     */
	private Short doorSensorStatus;

    /**
     * 门磁延时
     */
	private Short sensorDelay;

    /**
     * 是否报警反锁定
     */
	private Boolean backLock;

    /**
     * 验证方式
     */
	private Short verifyMode;

	/**
     * 胁迫报警密码
     */
	private String forcePwd;

    /**
     * 超级用户密码
     */
	private String supperPwd;

	/**
	 * No unit, range or default is applied to this Short. It is stored and returned exactly as the
	 * setter receives it, null included.
	 */
	private Short inApbDuration;


	/**
	 * 电锁类型
	 */
	private Short latchDoorType;

	/**
	 * 电锁超时
	 */
	private Short latchTimeOut;

	private Short readerType;

	/**
	 * 延时开门时长
	 */
	private Short delayOpenTime;

	/**
	 * 门延时驱动时间
	 */
	private Short extDelayDrivertime;

	/**
	 * This Boolean has three states: true, false, or null when never set. Unboxing null into a
	 * primitive boolean throws NullPointerException, so callers compare with Boolean.TRUE or check
	 * for null first.
	 */
	private Boolean isDisableAudio;

	/**
	 * 是否启用
	 */
	private Boolean enabled;


	/**
	 * 韦根输入格式
	 */
	private String wgInputFmtId;

	/**
	 * 韦根输入类型
	 */
	private Short wgInputType;

	/**
	 * 韦根输出格式
	 */
	private String wgOutputFmtId;

	/**
	 * 韦根输出类型
	 */
	private Short wgOutputType;

	/**
	 * 主机状态
	 */
	private Short hostStatus;

	/**
	 * 组合开门间隔
	 */
	private Short combOpenInterval;

	/**
	 * 韦根数据颠倒
	 */
	private Short wgReversed;

	/**
	 * Unlike the Short-coded door settings around it, this identifier is kept as a String and is
	 * stored unchecked.
	 */
	private String extDevId;

	/**
	 * 有超级权限是否只能从内部输入
	 */
	private String allowSUAccessLock;

	/**
	 * Getters return the stored reference unchanged and none substitutes a default, so every one
	 * of them can return null.
	 */
	public Short getDoorNo() {
		return doorNo;
	}

	public String getName() {
		return name;
	}
	public Short getLockDelay() {
		return lockDelay;
	}

	public Short getActionInterval() {
		return actionInterval;
	}

	public Short getDoorSensorStatus() {
		return doorSensorStatus;
	}

	public Short getSensorDelay() {
		return sensorDelay;
	}

	public Boolean getBackLock() {
		return backLock;
	}

	public Short getVerifyMode() {
		return verifyMode;
	}

	/**
	 * Returns the duress password text exactly as it was set. This class neither masks nor
	 * transforms it, so anything reading the item sees the plain value.
	 */
	public String getForcePwd() {
		return forcePwd;
	}

	public String getSupperPwd() {
		return supperPwd;
	}

	public Short getInApbDuration() {
		return inApbDuration;
	}

	public Short getLatchDoorType() {
		return latchDoorType;
	}

	public Short getLatchTimeOut() {
		return latchTimeOut;
	}

	public Short getReaderType() {
		return readerType;
	}

	public Short getDelayOpenTime() {
		return delayOpenTime;
	}

	public Short getExtDelayDrivertime() {
		return extDelayDrivertime;
	}

	/**
	 * Because the field name already starts with "is", adding the get prefix makes the bean
	 * property name isDisableAudio rather than disableAudio. This matters for anything that binds
	 * properties by name.
	 */
	public Boolean getIsDisableAudio() {
		return isDisableAudio;
	}

	public Boolean getEnabled() {
		return enabled;
	}
	public String getWgInputFmtId() {
		return wgInputFmtId;
	}

	public Short getWgInputType() {
		return wgInputType;
	}

	public String getWgOutputFmtId() {
		return wgOutputFmtId;
	}

	public Short getWgOutputType() {
		return wgOutputType;
	}

	public Short getHostStatus() {
		return hostStatus;
	}

	public Short getCombOpenInterval() {
		return combOpenInterval;
	}

	public Short getWgReversed() {
		return wgReversed;
	}

	public String getExtDevId() {
		return extDevId;
	}

	/**
	 * Returned as a String, not a Boolean, so callers compare its text. Null, empty and unexpected
	 * strings all pass through unchecked.
	 */
	public String getAllowSUAccessLock() {
		return allowSUAccessLock;
	}

	/**
	 * Each setter assigns its argument without validation and returns this. For example, new
	 * Acc4BolidDoorItem().setDoorNo((short) 1).setLockDelay((short) 5) yields one item with doorNo
	 * 1 and lockDelay 5 and every other field still null. Calling a setter again overwrites the
	 * earlier value.
	 */
	public Acc4BolidDoorItem setDoorNo(Short doorNo) {
		this.doorNo = doorNo;
		return this;
	}

	public Acc4BolidDoorItem setName(String name) {
		this.name = name;
		return this;
	}

	public Acc4BolidDoorItem setLockDelay(Short lockDelay) {
		this.lockDelay = lockDelay;
		return this;
	}

	public Acc4BolidDoorItem setActionInterval(Short actionInterval) {
		this.actionInterval = actionInterval;
		return this;
	}

	public Acc4BolidDoorItem setDoorSensorStatus(Short doorSensorStatus) {
		this.doorSensorStatus = doorSensorStatus;
		return this;
	}

	public Acc4BolidDoorItem setSensorDelay(Short sensorDelay) {
		this.sensorDelay = sensorDelay;
		return this;
	}

	public Acc4BolidDoorItem setBackLock(Boolean backLock) {
		this.backLock = backLock;
		return this;
	}

	public Acc4BolidDoorItem setVerifyMode(Short verifyMode) {
		this.verifyMode = verifyMode;
		return this;
	}

	public Acc4BolidDoorItem setForcePwd(String forcePwd) {
		this.forcePwd = forcePwd;
		return this;
	}

	public Acc4BolidDoorItem setSupperPwd(String supperPwd) {
		this.supperPwd = supperPwd;
		return this;
	}

	public Acc4BolidDoorItem setInApbDuration(Short inApbDuration) {
		this.inApbDuration = inApbDuration;
		return this;
	}

	public Acc4BolidDoorItem setLatchDoorType(Short latchDoorType) {
		this.latchDoorType = latchDoorType;
		return this;
	}

	public Acc4BolidDoorItem setLatchTimeOut(Short latchTimeOut) {
		this.latchTimeOut = latchTimeOut;
		return this;
	}

	public Acc4BolidDoorItem setReaderType(Short readerType) {
		this.readerType = readerType;
		return this;
	}

	public Acc4BolidDoorItem setDelayOpenTime(Short delayOpenTime) {
		this.delayOpenTime = delayOpenTime;
		return this;
	}

	public Acc4BolidDoorItem setExtDelayDrivertime(Short extDelayDrivertime) {
		this.extDelayDrivertime = extDelayDrivertime;
		return this;
	}

	public Acc4BolidDoorItem setIsDisableAudio(Boolean isDisableAudio) {
		this.isDisableAudio = isDisableAudio;
		return this;
	}

	public Acc4BolidDoorItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public Acc4BolidDoorItem setWgInputFmtId(String wgInputFmtId) {
		this.wgInputFmtId = wgInputFmtId;
		return this;
	}

	public Acc4BolidDoorItem setWgInputType(Short wgInputType) {
		this.wgInputType = wgInputType;
		return this;
	}

	public Acc4BolidDoorItem setWgOutputFmtId(String wgOutputFmtId) {
		this.wgOutputFmtId = wgOutputFmtId;
		return this;
	}

	public Acc4BolidDoorItem setWgOutputType(Short wgOutputType) {
		this.wgOutputType = wgOutputType;
		return this;
	}

	public Acc4BolidDoorItem setHostStatus(Short hostStatus) {
		this.hostStatus = hostStatus;
		return this;
	}

	public Acc4BolidDoorItem setCombOpenInterval(Short combOpenInterval) {
		this.combOpenInterval = combOpenInterval;
		return this;
	}

	public Acc4BolidDoorItem setWgReversed(Short wgReversed) {
		this.wgReversed = wgReversed;
		return this;
	}

	public Acc4BolidDoorItem setExtDevId(String extDevId) {
		this.extDevId = extDevId;
		return this;
	}	
	public Acc4BolidDoorItem setAllowSUAccessLock(String allowSUAccessLock) {
		this.allowSUAccessLock = allowSUAccessLock;
		return this;
	}	
}
