/*
 * Holds one channel's data for a patrol run as a plain serializable bean, with no base class or
 * table annotations, grouping channel, device, camera and status fields. Every field is written
 * through a setter that returns this and read back unchanged, so filling an item is a single chain
 * of setters. Flag-like fields are strings, and nothing here restricts which values they take.
 */
package com.quanetia.zkbiosecurity.ivs.vo.patrol;

import java.io.Serializable;

public class IvsPatrolIvsItem implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * channelCode and channelType share their names with fields of IvsPatrolChannelSelectItem,
	 * which reads them from t.code and t.TYPE.
	 */
	private String channelCode;
	private String channelType;
	private String channelId;
	private String channelName;
	/**
	 * ivsPatrolTime is an Integer, while IvsPatrolChannelSelectItem keeps patrolTime as a String,
	 * so copying between them needs a parse. For example, Integer.valueOf("30") gives 30, while
	 * Integer.valueOf("") throws NumberFormatException.
	 */
	private Integer ivsPatrolTime;
	/**
	 * ivsIsColckIn, isPlay, isLastIvs and isOnline, like ivsAutoPlay below, are strings rather
	 * than booleans, so callers must agree on their values; a null means unset, not false.
	 */
	private String ivsIsColckIn;
	private String isPlay;
	private String isLastIvs;
	private String isOnline;
	private String ivsDeviceId;
	private String ivsDeviceType;
	private String ivsDeviceSn;
	private String ivsDeviceAlias;
	private String cameracode;
	private String nvrcode;
	private String ivsAutoPlay;
	private String cameraname;
	private String channelNo;
	/**
	 * domainCode shares its name with the channel select item's field read from pd.DOMAIN_CODE;
	 * nothing in this class links the two.
	 */
	private String domainCode;
	private String ivsParentDeviceId;

    /**
     * Getters return the stored value, or null for any field never set.
     */
    public String getChannelCode() {
        return this.channelCode;
    }

    public String getChannelType() {
        return this.channelType;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public Integer getIvsPatrolTime() {
        return this.ivsPatrolTime;
    }

    public String getIvsIsColckIn() {
        return this.ivsIsColckIn;
    }

    public String getIsPlay() {
        return this.isPlay;
    }

    public String getIsLastIvs() {
        return this.isLastIvs;
    }

    public String getIsOnline() {
        return this.isOnline;
    }

    public String getIvsDeviceId() {
        return this.ivsDeviceId;
    }

    public String getIvsDeviceType() {
        return this.ivsDeviceType;
    }

    public String getIvsDeviceSn() {
        return this.ivsDeviceSn;
    }

    public String getIvsDeviceAlias() {
        return this.ivsDeviceAlias;
    }

    public String getCameracode() {
        return this.cameracode;
    }

    public String getNvrcode() {
        return this.nvrcode;
    }

    public String getIvsAutoPlay() {
        return this.ivsAutoPlay;
    }

    public String getCameraname() {
        return this.cameraname;
    }

    public String getChannelNo() {
        return this.channelNo;
    }

    public String getDomainCode() {
        return this.domainCode;
    }

    public String getIvsParentDeviceId() {
        return this.ivsParentDeviceId;
    }

    public IvsPatrolIvsItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsPatrolIvsItem setChannelType(String channelType) {
        this.channelType = channelType;
        return this;
    }

    public IvsPatrolIvsItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public IvsPatrolIvsItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    /**
     * setIvsPatrolTime accepts null, so a missing time stays null rather than zero, and unboxing
     * it into an int would throw NullPointerException.
     */
    public IvsPatrolIvsItem setIvsPatrolTime(Integer ivsPatrolTime) {
        this.ivsPatrolTime = ivsPatrolTime;
        return this;
    }

    public IvsPatrolIvsItem setIvsIsColckIn(String ivsIsColckIn) {
        this.ivsIsColckIn = ivsIsColckIn;
        return this;
    }

    public IvsPatrolIvsItem setIsPlay(String isPlay) {
        this.isPlay = isPlay;
        return this;
    }

    public IvsPatrolIvsItem setIsLastIvs(String isLastIvs) {
        this.isLastIvs = isLastIvs;
        return this;
    }

    public IvsPatrolIvsItem setIsOnline(String isOnline) {
        this.isOnline = isOnline;
        return this;
    }

    public IvsPatrolIvsItem setIvsDeviceId(String ivsDeviceId) {
        this.ivsDeviceId = ivsDeviceId;
        return this;
    }

    public IvsPatrolIvsItem setIvsDeviceType(String ivsDeviceType) {
        this.ivsDeviceType = ivsDeviceType;
        return this;
    }

    public IvsPatrolIvsItem setIvsDeviceSn(String ivsDeviceSn) {
        this.ivsDeviceSn = ivsDeviceSn;
        return this;
    }

    public IvsPatrolIvsItem setIvsDeviceAlias(String ivsDeviceAlias) {
        this.ivsDeviceAlias = ivsDeviceAlias;
        return this;
    }

    public IvsPatrolIvsItem setCameracode(String cameracode) {
        this.cameracode = cameracode;
        return this;
    }

    public IvsPatrolIvsItem setNvrcode(String nvrcode) {
        this.nvrcode = nvrcode;
        return this;
    }

    public IvsPatrolIvsItem setIvsAutoPlay(String ivsAutoPlay) {
        this.ivsAutoPlay = ivsAutoPlay;
        return this;
    }

    public IvsPatrolIvsItem setCameraname(String cameraname) {
        this.cameraname = cameraname;
        return this;
    }

    public IvsPatrolIvsItem setChannelNo(String channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public IvsPatrolIvsItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsPatrolIvsItem setIvsParentDeviceId(String ivsParentDeviceId) {
        this.ivsParentDeviceId = ivsParentDeviceId;
        return this;
    }
}
