/*
 * Represents a parent device together with what hangs beneath it: its channels and its child
 * devices. Scalar attributes, port, status and the https flag among them, are all kept as strings,
 * so any numeric meaning has to be parsed by the reader. Every setter returns this for chaining
 * and stores its argument unchanged, and isShowSubset is the only field given a starting value.
 * The two lists are held by reference, so a device tree built by setting child lists is shared
 * with whoever supplied or later reads those lists.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.util.List;

public class IvsApiParentDeviceItem {
    /**
     * 域代码
     */
    private String domainCode;
    /**
     * 父设备id
     */
    private String id;
    /**
     * 辅助id-用于查询通道等相关信息
     */
    private String inId;
    /**
     * 设备ip
     */
    private String ip;
    /**
     * 是否https，1为使用https，0为不使用https
     */
    private String isHttps;
    /**
     * 设备在线状态，1为在线，2为离线，3为离线：删除离线通道(子)设备
     */
    private String status;
    /**
     * 设备jsession端口号
     */
    private String jsServerPort;
    /**
     * 设备jsession
     */
    private String jsSessionId;
    /**
     * 密码
     */
    private String passWord;
    /**
     * 设备端口
     */
    private String port;
    /**
     * 请求id
     */
    private String requestId;
    /**
     * 厂商类型，0为康威；1为公有平台
     */
    private String type;
    /**
     * 用户名
     */
    private String userName;

    /**
     * The fields from here to inChannelId have no initializer and stay null until their setter
     * runs.
     */
    private String name;

    private String deviceType;

    private String addUser;

    private String addTime;

    private String isCertificate;

    private String flag;

    private String modelType;

    private String vendor;

    private String areaId;

    private String areaName;

    private String isFrom;

    private String isFromType;
    /**
     * 设备编号
     */
    private String code;

    private String sortIndex;

    private String notInType;

    private String inChannelId;
    /**
     * 判断是否展示子集
     */
    private Boolean isShowSubset = false;
    /**
     * 设备下通道集合
     */
    private List<IvsApiChannelItem> ivsApiChannelItems;
    /**
     * 主设备下子设备集合
     */
    private List<IvsApiDeviceItem> ivsApiDeviceItems;


    /**
     * Like every setter in this class, this returns this so calls chain. For example, new
     * IvsApiParentDeviceItem().setId(a).setIp(b) leaves both fields set on one object.
     */
    public IvsApiParentDeviceItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public IvsApiParentDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Setting inId does not touch id, so a caller that needs both must set both.
     */
    public IvsApiParentDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IvsApiParentDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    /**
     * Takes the https flag as text. Per the field note the expected values are 1 and 0, but any
     * other string is stored as well.
     */
    public IvsApiParentDeviceItem setIsHttps(String isHttps) {
        this.isHttps = isHttps;
        return this;
    }

    /**
     * Status is stored as text. Per the field note the expected codes are 1, 2 and 3, but this
     * setter accepts any string without checking.
     */
    public IvsApiParentDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsApiParentDeviceItem setJsServerPort(String jsServerPort) {
        this.jsServerPort = jsServerPort;
        return this;
    }

    public IvsApiParentDeviceItem setJsSessionId(String jsSessionId) {
        this.jsSessionId = jsSessionId;
        return this;
    }

    public IvsApiParentDeviceItem setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    /**
     * Port is a String here, unlike the Integer port of the main device item, so values moved
     * between the two need converting.
     */
    public IvsApiParentDeviceItem setPort(String port) {
        this.port = port;
        return this;
    }

    public IvsApiParentDeviceItem setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    /**
     * Stores the vendor kind as a string. The field note documents 0 and 1, but any text is kept.
     */
    public IvsApiParentDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsApiParentDeviceItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsApiParentDeviceItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsApiParentDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public IvsApiParentDeviceItem setAddUser(String addUser) {
        this.addUser = addUser;
        return this;
    }

    public IvsApiParentDeviceItem setAddTime(String addTime) {
        this.addTime = addTime;
        return this;
    }

    public IvsApiParentDeviceItem setIsCertificate(String isCertificate) {
        this.isCertificate = isCertificate;
        return this;
    }

    public IvsApiParentDeviceItem setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public IvsApiParentDeviceItem setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public IvsApiParentDeviceItem setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    public IvsApiParentDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IvsApiParentDeviceItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IvsApiParentDeviceItem setIsFrom(String isFrom) {
        this.isFrom = isFrom;
        return this;
    }

    public IvsApiParentDeviceItem setIsFromType(String isFromType) {
        this.isFromType = isFromType;
        return this;
    }

    public IvsApiParentDeviceItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IvsApiParentDeviceItem setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
        return this;
    }

    public IvsApiParentDeviceItem setNotInType(String notInType) {
        this.notInType = notInType;
        return this;
    }

    /**
     * inChannelId is a single string that stays independent of the channel list set further down.
     */
    public IvsApiParentDeviceItem setInChannelId(String inChannelId) {
        this.inChannelId = inChannelId;
        return this;
    }

    /**
     * Accepts null, which replaces the false default, so getIsShowSubset can then return null, and
     * unboxing it to boolean would throw NullPointerException.
     */
    public IvsApiParentDeviceItem setIsShowSubset(Boolean isShowSubset) {
        this.isShowSubset = isShowSubset;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getIvsApiChannelItems. Passing null sets the channel list to null.
     */
    public IvsApiParentDeviceItem setIvsApiChannelItems(List<IvsApiChannelItem> ivsApiChannelItems) {
        this.ivsApiChannelItems = ivsApiChannelItems;
        return this;
    }

    /**
     * Uses the same reference handling as the channel list: the child-device list is shared, not
     * copied, and may be null.
     */
    public IvsApiParentDeviceItem setIvsApiDeviceItems(List<IvsApiDeviceItem> ivsApiDeviceItems) {
        this.ivsApiDeviceItems = ivsApiDeviceItems;
        return this;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public String getIp() {
        return ip;
    }

    public String getIsHttps() {
        return isHttps;
    }

    public String getStatus() {
        return status;
    }

    public String getJsServerPort() {
        return jsServerPort;
    }

    public String getJsSessionId() {
        return jsSessionId;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPort() {
        return port;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getAddUser() {
        return addUser;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getIsCertificate() {
        return isCertificate;
    }

    public String getFlag() {
        return flag;
    }

    public String getModelType() {
        return modelType;
    }

    public String getVendor() {
        return vendor;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getIsFrom() {
        return isFrom;
    }

    public String getIsFromType() {
        return isFromType;
    }

    public String getCode() {
        return code;
    }

    public String getSortIndex() {
        return sortIndex;
    }

    public String getNotInType() {
        return notInType;
    }

    public String getInChannelId() {
        return inChannelId;
    }

    /**
     * Returns false for a fresh instance because of the field initializer, and whatever was last
     * set otherwise.
     */
    public Boolean getIsShowSubset() {
        return isShowSubset;
    }

    /**
     * Returns the stored list reference, or null if no list was ever set, so callers iterating it
     * should expect null.
     */
    public List<IvsApiChannelItem> getIvsApiChannelItems() {
        return ivsApiChannelItems;
    }

    /**
     * As with the channel list, this may return null and exposes the list itself for the caller to
     * modify.
     */
    public List<IvsApiDeviceItem> getIvsApiDeviceItems() {
        return ivsApiDeviceItems;
    }
}
