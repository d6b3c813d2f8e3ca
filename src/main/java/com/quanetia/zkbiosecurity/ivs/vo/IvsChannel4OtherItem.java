/*
 * Carries one video channel's thirty-four instance fields between the video module and its
 * callers, as a query filter and as an item passed to the snapshot calls. Each setter stores its
 * argument unchanged and returns this, so an item is built in one chained expression, and each
 * getter returns the stored value unchanged. Every instance field except subscription is a String,
 * so numbers, times and flags travel as text.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Extends BaseItem, so an instance can be passed wherever a BaseItem is expected. Its own fields
 * are all non-transient, so each one is written when an instance is serialized.
 */
public class IvsChannel4OtherItem extends BaseItem implements Serializable {

    /**
     * This fixes the stream version, so instances serialized earlier still deserialize after
     * compatible field changes as long as it stays 1L. Changing it makes those older streams fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts as null, so a freshly created item carries no values until its setters
     * are called.
     */
    private String id;
    /**
     * idIn and inId are separate fields with separate accessors, and setting one leaves the other
     * untouched, so a caller must use the exact name the reader expects.
     */
    private String idIn;

    private String inId;
    private String name;
    private String status;
    private String formType;
    private String type;
    /**
     * channelCode, inChannelCode, channelNo and channel are four independent fields, and none is
     * derived from another, so updating one does not update the rest.
     */
    private String channelCode;
    private String inChannelCode;
    /**
     * The value is stored as text with no format check, and null or an empty string is accepted as
     * is.
     */
    private String ip;
    private String vendor;
    private String algorithm;
    private String devId;
    private String cameraCode;
    private String channelNo;
    private String domainCode;
    private String parentType;
    private String location;
    private String cameraName;
    private String cameraType;
    private String category;
    private String model;
    private String protocolType;
    private String nvrCode;
    private String parentCode;
    private String netType;
    /**
     * createTime is a String rather than a date type, so whatever format the writer used passes
     * through unparsed, and comparisons on it are textual.
     */
    private String createTime;
    private String channel;
    /**
     * subscription is the only boxed Boolean field. It stays null until set, so reading it into a
     * boolean throws NullPointerException if it was never assigned.
     */
    private Boolean subscription;
    private String reserve;
    /**
     * The parent device id and name are set independently, and nothing keeps them consistent with
     * each other or with devId.
     */
    private String vidParentDeviceId;
    private String vidParentDeviceName;
    private String enterpriseId;
    private String areaId;



    /**
     * Setters return this, so new IvsChannel4OtherItem().setId(a).setName(b) yields one item with
     * both values set.
     */
    public IvsChannel4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsChannel4OtherItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public IvsChannel4OtherItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IvsChannel4OtherItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsChannel4OtherItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsChannel4OtherItem setFormType(String formType) {
        this.formType = formType;
        return this;
    }

    public IvsChannel4OtherItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsChannel4OtherItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsChannel4OtherItem setInChannelCode(String inChannelCode) {
        this.inChannelCode = inChannelCode;
        return this;
    }

    public IvsChannel4OtherItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsChannel4OtherItem setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public IvsChannel4OtherItem setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    public IvsChannel4OtherItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public IvsChannel4OtherItem setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
        return this;
    }

    public IvsChannel4OtherItem setChannelNo(String channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public IvsChannel4OtherItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsChannel4OtherItem setParentType(String parentType) {
        this.parentType = parentType;
        return this;
    }

    public IvsChannel4OtherItem setLocation(String location) {
        this.location = location;
        return this;
    }

    public IvsChannel4OtherItem setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    public IvsChannel4OtherItem setCameraType(String cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    public IvsChannel4OtherItem setCategory(String category) {
        this.category = category;
        return this;
    }

    public IvsChannel4OtherItem setModel(String model) {
        this.model = model;
        return this;
    }

    public IvsChannel4OtherItem setProtocolType(String protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public IvsChannel4OtherItem setNvrCode(String nvrCode) {
        this.nvrCode = nvrCode;
        return this;
    }

    public IvsChannel4OtherItem setParentCode(String parentCode) {
        this.parentCode = parentCode;
        return this;
    }

    public IvsChannel4OtherItem setNetType(String netType) {
        this.netType = netType;
        return this;
    }

    public IvsChannel4OtherItem setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    /**
     * This writes the field that getChannel reads, not channelNo or channelCode.
     */
    public IvsChannel4OtherItem setChannel(String channel) {
        this.channel = channel;
        return this;
    }
    /**
     * Passing null leaves subscription unset rather than false.
     */
    public IvsChannel4OtherItem setSubscription(Boolean subscription) {
        this.subscription = subscription;
        return this;
    }

    public IvsChannel4OtherItem setReserve(String reserve) {
        this.reserve = reserve;
        return this;
    }

    public IvsChannel4OtherItem setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
        return this;
    }

    public IvsChannel4OtherItem setVidParentDeviceName(String vidParentDeviceName) {
        this.vidParentDeviceName = vidParentDeviceName;
        return this;
    }

    public IvsChannel4OtherItem setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
        return this;
    }

    public IvsChannel4OtherItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    /**
     * Getters return the stored reference directly, or null when the matching setter was never
     * called.
     */
    public String getId() {
        return id;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getInId() {
        return inId;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getFormType() {
        return formType;
    }

    public String getType() {
        return type;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getInChannelCode() {
        return inChannelCode;
    }

    public String getIp() {
        return ip;
    }

    public String getVendor() {
        return vendor;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getDevId() {
        return devId;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getParentType() {
        return parentType;
    }

    public String getLocation() {
        return location;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getCameraType() {
        return cameraType;
    }

    public String getCategory() {
        return category;
    }

    public String getModel() {
        return model;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getNvrCode() {
        return nvrCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getNetType() {
        return netType;
    }

    /**
     * The text comes back exactly as stored, and callers parse it themselves.
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 摄像头通道号
     */
    public String getChannel(){
        // This reads this.channel, the same field setChannel writes, and the explicit this changes
        // nothing.
        return this.channel;
    }

    /**
     * The value comes back boxed, so Boolean.TRUE.equals(getSubscription()) treats both null and
     * false as not subscribed.
     */
    public Boolean getSubscription() {
        return subscription;
    }

    public String getReserve() {
        return reserve;
    }

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getVidParentDeviceName() {
        return vidParentDeviceName;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getAreaId() {
        return areaId;
    }
}
