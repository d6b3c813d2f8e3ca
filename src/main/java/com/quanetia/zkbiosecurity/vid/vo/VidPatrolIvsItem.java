/*
 * Carries one video channel's patrol data, together with the device it belongs to, between the
 * code that fills it and the code that reads it; nothing here queries or checks a value. Each
 * setter stores its argument and returns the same instance, so a caller can fill an item in one
 * chained expression, and each getter returns the stored value, which is null if it was never set.
 * Because it is Serializable with a fixed id, an item can be written out and read back as long as
 * the field set stays compatible.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import java.io.Serializable;

/**
 * This is a plain serializable holder with no query annotations, so every field is filled by the
 * code that builds it. vidPatrolTime is an Integer, while the other flag-like values
 * (ivsIsColckIn, isPlay, isLastIvs, isOnline, ivsAutoPlay) are Strings. Callers must agree on the
 * string each one uses for true and false, and null means unset.
 */
public class VidPatrolIvsItem implements Serializable {

	/**
	 * The id is fixed at 1L, so Java serialization still reads streams written before a field was
	 * added or removed: an added field comes back null and a removed one is ignored. Changing a
	 * field's type still makes old streams fail to read.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The four channel fields are independent Strings, and nothing here ties channelCode to
	 * channelId, so a caller may fill one and leave the other null.
	 */
	private String channelCode;
	private String channelType;
	private String channelId;
	private String channelName;
	/**
	 * Null here means no time was set. Unboxing it into an int without a check throws
	 * NullPointerException.
	 */
	private Integer vidPatrolTime;
	private String ivsIsColckIn;
	private String isPlay;
	private String isLastIvs;
	private String isOnline;
	/**
	 * ivsDeviceId and ivsParentDeviceId are separate fields. This matches the select item above,
	 * where a channel's device and its edge-device parent come from different tables, and the
	 * parent may be absent.
	 */
	private String ivsDeviceId;
	private String ivsDeviceType;
	private String ivsDeviceSn;
	private String ivsDeviceAlias;
	private String cameracode;
	private String nvrcode;
	private String ivsAutoPlay;
	private String cameraname;
	/**
	 * channelNo is kept as text; a caller that needs a number must parse it, and Integer.parseInt
	 * fails on null or on text that is not digits.
	 */
	private String channelNo;
	private String domainCode;
	private String ivsParentDeviceId;

    /**
     * Getters have no side effects and return the stored reference, so repeated calls see the
     * value from the latest setter call.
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

    public Integer getVidPatrolTime() {
        return this.vidPatrolTime;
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

    /**
     * Setters do no validation: null and blank strings are stored as given, and the chain
     * continues on the same object.
     */
    public VidPatrolIvsItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public VidPatrolIvsItem setChannelType(String channelType) {
        this.channelType = channelType;
        return this;
    }

    public VidPatrolIvsItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public VidPatrolIvsItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    /**
     * Passing null clears a time set earlier rather than leaving it unchanged.
     */
    public VidPatrolIvsItem setVidPatrolTime(Integer vidPatrolTime) {
        this.vidPatrolTime = vidPatrolTime;
        return this;
    }

    public VidPatrolIvsItem setIvsIsColckIn(String ivsIsColckIn) {
        this.ivsIsColckIn = ivsIsColckIn;
        return this;
    }

    public VidPatrolIvsItem setIsPlay(String isPlay) {
        this.isPlay = isPlay;
        return this;
    }

    public VidPatrolIvsItem setIsLastIvs(String isLastIvs) {
        this.isLastIvs = isLastIvs;
        return this;
    }

    public VidPatrolIvsItem setIsOnline(String isOnline) {
        this.isOnline = isOnline;
        return this;
    }

    public VidPatrolIvsItem setIvsDeviceId(String ivsDeviceId) {
        this.ivsDeviceId = ivsDeviceId;
        return this;
    }

    public VidPatrolIvsItem setIvsDeviceType(String ivsDeviceType) {
        this.ivsDeviceType = ivsDeviceType;
        return this;
    }

    public VidPatrolIvsItem setIvsDeviceSn(String ivsDeviceSn) {
        this.ivsDeviceSn = ivsDeviceSn;
        return this;
    }

    public VidPatrolIvsItem setIvsDeviceAlias(String ivsDeviceAlias) {
        this.ivsDeviceAlias = ivsDeviceAlias;
        return this;
    }

    public VidPatrolIvsItem setCameracode(String cameracode) {
        this.cameracode = cameracode;
        return this;
    }

    public VidPatrolIvsItem setNvrcode(String nvrcode) {
        this.nvrcode = nvrcode;
        return this;
    }

    public VidPatrolIvsItem setIvsAutoPlay(String ivsAutoPlay) {
        this.ivsAutoPlay = ivsAutoPlay;
        return this;
    }

    public VidPatrolIvsItem setCameraname(String cameraname) {
        this.cameraname = cameraname;
        return this;
    }

    public VidPatrolIvsItem setChannelNo(String channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public VidPatrolIvsItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    /**
     * Setting the parent id does not touch ivsDeviceId, so an item may hold a parent without a
     * device id, or the reverse.
     */
    public VidPatrolIvsItem setIvsParentDeviceId(String ivsParentDeviceId) {
        this.ivsParentDeviceId = ivsParentDeviceId;
        return this;
    }
}
