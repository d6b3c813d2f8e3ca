/*
 * Mutable record of one video channel. It holds the channel's own id, names, number and enabled
 * flag, the area and device it belongs to, the parent video device id, IP and online status. It
 * also holds the domain and channel codes on the esdc side, plus inId and notInId strings. It
 * serves as both the result element and the query condition of the channel service's list and page
 * lookups. Setters return this, and toString lists every field.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

/**
 * Esdc4OtherChannelItem
 * <p>
 * 视频通道
 *
 */
public class Esdc4OtherChannelItem {
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private String id;
    /**
     * 中文名称
     */
    private String name;
    /**
     * 序号
     */
    private Short channelNo;
    /**
     * 区域
     */
    private String areaName;
    /**
     * 区域id
     */
    private String areaId;
    /**
     * 别名
     */
    private String alias;
    /**
     * 设备ID
     */
    private String deviceId;
    /**
     * 是否启用
     */
    private Boolean enabled;
    /**
     * 设备序列号
     */
    private String sn;
    /**
     * 视频通道id
     */
    private String inId;
    /**
     * 非视频通道id
     */
    private String notInId;
    /**
     * esd域单位
     */
    private String domainCode;
    /**
     * esd视频通道id
     */
    private String channelCode;
    /**
     * 视频通道在线状态
     */
    private String status;
    /**
     * 设备ip
     */
    private String ip;
    /**
     *  视频设备id
     */
    private String vidParentDeviceId;

    public String getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    /**
     * channelNo is a boxed Short and enabled a boxed Boolean, so both read null until set, and
     * unboxing either one unset throws NullPointerException.
     */
    public Short getChannelNo(){
        return channelNo;
    }

    public String getAreaName(){
        return areaName;
    }

    public String getAreaId(){
        return areaId;
    }

    public String getAlias(){
        return alias;
    }

    public String getDeviceId(){
        return deviceId;
    }

    public Boolean getEnabled(){
        return enabled;
    }

    public String getSn(){
        return sn;
    }

    /**
     * inId and notInId are single Strings, so several channel ids can only be passed through them
     * encoded as one value that writer and reader agree on.
     */
    public String getInId(){
        return inId;
    }

    public String getNotInId(){
        return notInId;
    }

    public String getDomainCode(){
        return domainCode;
    }

    /**
     * channelCode and domainCode are the esdc-side identifiers, held apart from id, so a lookup by
     * local id and one by channel code read different fields.
     */
    public String getChannelCode(){
        return channelCode;
    }

    public String getStatus(){
        return status;
    }

    public String getIp(){
        return ip;
    }

    public String getVidParentDeviceId(){
        return vidParentDeviceId;
    }

    /**
     * Each setter returns this, so a query condition can be built inline, for example new
     * Esdc4OtherChannelItem().setAreaId(areaId).setEnabled(true).
     */
    public Esdc4OtherChannelItem setId(String id){
        this.id = id;
        return this;
    }

    public Esdc4OtherChannelItem setName(String name){
        this.name = name;
        return this;
    }

    public Esdc4OtherChannelItem setChannelNo(Short channelNo){
        this.channelNo = channelNo;
        return this;
    }

    public Esdc4OtherChannelItem setAreaName(String areaName){
        this.areaName = areaName;
        return this;
    }

    public Esdc4OtherChannelItem setAreaId(String areaId){
        this.areaId = areaId;
        return this;
    }

    public Esdc4OtherChannelItem setAlias(String alias){
        this.alias = alias;
        return this;
    }

    public Esdc4OtherChannelItem setDeviceId(String deviceId){
        this.deviceId = deviceId;
        return this;
    }

    public Esdc4OtherChannelItem setEnabled(Boolean enabled){
        this.enabled = enabled;
        return this;
    }

    public Esdc4OtherChannelItem setSn(String sn){
        this.sn = sn;
        return this;
    }

    public Esdc4OtherChannelItem setInId(String inId){
        this.inId = inId;
        return this;
    }

    public Esdc4OtherChannelItem setNotInId(String notInId){
        this.notInId = notInId;
        return this;
    }

    public Esdc4OtherChannelItem setDomainCode(String domainCode){
        this.domainCode = domainCode;
        return this;
    }

    public Esdc4OtherChannelItem setChannelCode(String channelCode){
        this.channelCode = channelCode;
        return this;
    }

    public Esdc4OtherChannelItem setStatus(String status){
        this.status = status;
        return this;
    }

    public Esdc4OtherChannelItem setIp(String ip){
        this.ip = ip;
        return this;
    }

    public Esdc4OtherChannelItem setVidParentDeviceId(String vidParentDeviceId){
        this.vidParentDeviceId = vidParentDeviceId;
        return this;
    }

    /**
     * Builds the text from the getters for all sixteen fields in declaration order, with unset
     * ones shown as null. An item with only id "c1" and channelNo 3 prints as
     * Esdc4OtherChannelItem(id=c1, name=null, channelNo=3, ... vidParentDeviceId=null).
     */
    @Override
    public String toString(){
        return "Esdc4OtherChannelItem(id=" + this.getId() + ", name=" + this.getName() + ", channelNo=" + this.getChannelNo() + ", areaName=" + this.getAreaName() + ", areaId=" + this.getAreaId() + ", alias=" + this.getAlias() + ", deviceId=" + this.getDeviceId() + ", enabled=" + this.getEnabled() + ", sn=" + this.getSn() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", domainCode=" + this.getDomainCode() + ", channelCode=" + this.getChannelCode() + ", status=" + this.getStatus() + ", ip=" + this.getIp() + ", vidParentDeviceId=" + this.getVidParentDeviceId() + ")";
    }
}
