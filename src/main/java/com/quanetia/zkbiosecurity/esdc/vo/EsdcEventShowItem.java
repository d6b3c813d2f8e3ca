/*
 * Holds one event as text ready for display: every field, including the time, level and match
 * rate, is a String, so values must be formatted before they are set. Besides the event itself, it
 * carries person details, several image references, a bound device, a bound transaction with its
 * person and time, a direction and a transaction config id. Unlike the other items here, its
 * setters return void, so it cannot be filled in one chain. Each setter and getter only stores or
 * returns its own field.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

public class EsdcEventShowItem {

    private String id;// 事件ID
    private String eventCode;
    private String parentEventName;
    /**
     * A String, where EsdcEntranceFenceEventItem keeps a Date, so its format is whatever the
     * caller wrote.
     */
    private String eventTime;// 事件时间
    private String eventName;// 事件名称
    /**
     * Text as well, while EsdcEntranceFenceEventItem stores the level as an Integer, so copying
     * between the two needs a conversion.
     */
    private String eventLevel;//事件级别
    private String areaName;//区域名称
    private String deviceAlias;// 设备名称
    private String ipAddress;// IP地址
    private String personName;// 人员姓名
    private String pin;// 人员ID
    /**
     * The image fields here (image, libFacePic, imagePath, libImage, panoramicImage and
     * searchImage) are independent strings; nothing in this class keeps them consistent with one
     * another.
     */
    private String image;// 抓拍图片
    private String libFacePic;// 比对头像
    private String imagePath;
    /**
     * bindingDeviceId and bindingDeviceName are set separately, so nothing makes the name match
     * the ID.
     */
    private String bindingDeviceId;
    private String bindingDeviceName;
    private String eventType;
    private String deviceId;
	/**
	 * The three bound-transaction fields are likewise independent of each other and of the bound
	 * device fields.
	 */
	private String bindingTransactionName;
	private String bindingTransactionPersonName;
	private String bindingTransactionTime;
	private String direction;
    private String libImage;
    private String panoramicImage;
    private String operate;
    private String personType;
    /**
     * Kept as text, so any numeric comparison must parse it first, and a null or non-numeric value
     * has to be handled there.
     */
    private String matchRate;
    private String searchImage;
    private String transactionConfigId;

    /**
     * Setters return void, so each call is its own statement; every argument, null included, is
     * stored as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setParentEventName(String parentEventName) {
        this.parentEventName = parentEventName;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLibFacePic(String libFacePic) {
        this.libFacePic = libFacePic;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setBindingDeviceId(String bindingDeviceId) {
        this.bindingDeviceId = bindingDeviceId;
    }

    public void setBindingDeviceName(String bindingDeviceName) {
        this.bindingDeviceName = bindingDeviceName;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * The one-line setters from here on work the same way as those above.
     */
    public void setDeviceId(String deviceId) {this.deviceId = deviceId;}

    public void setBindingTransactionName( String bindingTransactionName ) { this.bindingTransactionName = bindingTransactionName; }

    public void setBindingTransactionPersonName( String bindingTransactionPersonName ) { this.bindingTransactionPersonName = bindingTransactionPersonName; }

    public void setBindingTransactionTime( String bindingTransactionTime ) { this.bindingTransactionTime = bindingTransactionTime; }
    
    public void setDirection( String direction ) { this.direction = direction; }
    
    public void setLibImage( String libImage ) { this.libImage = libImage; }

    public void setPanoramicImage(String panoramicImage) { this.panoramicImage = panoramicImage; }

    public void setOperate(String operate) { this.operate = operate; }

    public void setPersonType(String personType) { this.personType = personType; }

    public void setMatchRate(String matchRate) { this.matchRate = matchRate; }

    public void setSearchImage(String searchImage) { this.searchImage = searchImage; }

    public void setTransactionConfigId(String transactionConfigId) { this.transactionConfigId = transactionConfigId; }

    /**
     * Getters return the stored String unchanged, or null for a field that was never set.
     */
    public String getId() {
        return id;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getParentEventName() {
        return parentEventName;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventLevel() {
        return eventLevel;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPin() {
        return pin;
    }

    public String getImage() {
        return image;
    }

    public String getLibFacePic() {
        return libFacePic;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getBindingDeviceId() {
        return bindingDeviceId;
    }

    public String getBindingDeviceName() {
        return bindingDeviceName;
    }

    public String getEventType() {
        return eventType;
    }

    public String getDeviceId() {return deviceId;}

    public String getBindingTransactionName() { return bindingTransactionName; }

    public String getBindingTransactionPersonName() { return bindingTransactionPersonName; }

    public String getBindingTransactionTime() { return bindingTransactionTime; }
    
    public String getDirection() { return direction; }

    public String getLibImage() { return libImage; }

    public String getPanoramicImage() { return panoramicImage; }

    public String getOperate() { return operate; }

    public String getPersonType() { return personType; }

    public String getMatchRate() { return matchRate; }

    public String getSearchImage() { return searchImage; }

    /**
     * The class declares no constructor of its own, so a new instance starts with every field
     * null.
     */
    public String getTransactionConfigId() { return transactionConfigId; }
}
