/*
 * Holds one channel record as plain state with no logic: each setter writes only its own field and
 * each getter reads it back unchanged, with no validation, defaults or cross-field checks. Every
 * setter returns the same instance, so a record can be filled in one chained expression such as
 * new HwApiVidExtChannelItem().setId(a).setCameraName(b).setStatus(c). Fields left unset stay
 * null, except the three primitive booleans, which start false. The class implements Serializable
 * with a fixed version number, so instances can pass through Java serialization.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

/**
 * Implementing java.io.Serializable lets ObjectOutputStream write instances; every field is a
 * String, a boxed primitive or a primitive, so the whole record serializes without extra handling.
 */
public class HwApiVidExtChannelItem implements java.io.Serializable{

	/**
	 * While this stays at 1L, adding fields still lets earlier serialized records load, with the
	 * new fields left null or false; changing it makes those records fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String cameraName;
	private String cameraType;
	private String formType;
	private String ip;
	private String vendor;
	private String status;
	private String channel;
	private String domainCode;
	private String parentType;
	private String channelCode;
	private String cameraCode;
	private String category;
	private String model;
	private String protocolType;
	private String nvrCode;
	private String parentCode;
	private String netType;
	/**
	 * Primitive booleans cannot be null, so a record where this was never set reads as false,
	 * unlike the boxed Boolean fields further down.
	 */
	private boolean intelligent;
	private boolean voiceInEnable; //是否支持语音对讲
	private boolean exDomain;
	private String createTime;
	private String location;
	/**
	 * Coordinates, height and the angle and distance fields below are stored as text and never
	 * parsed, so a malformed number is accepted here and only fails where something converts it.
	 */
	private String longitude;
	private String latitude;
	private String height;
	/**
	 * Boxed Integer, so an unset value is null, and unboxing it to int, for example in a
	 * comparison with an int literal, throws NullPointerException.
	 */
	private Integer deleteStatus;
	private String connectCode;//接入平台编码
	/**
	 * Boxed Boolean with three states: true, false, or null when never set; using it directly as
	 * an if condition throws NullPointerException when it is null.
	 */
	private Boolean haveAlarmLinkage;//是否是报警上传通道
	/**
	 * Kept as a String rather than a boolean, so callers compare text; the class itself never
	 * interprets it.
	 */
	private String  supportGA1400;//是否支持1400报警上传
	private Boolean shadowDev;//是否是影子设备
	private String groupID;//群组id
	private String extendStatus;//扩展状态
	private String visualAngle;//可视角
	private String horizontalAngle;//水平角
	private String visualDistance;//可视距离
	private Boolean subscription;
	private String type;
	/**
	 * Nothing links this to ip above; each setter writes only its own field, so a caller that
	 * reads both must fill both.
	 */
	private String cameraIP;
	private String parentDeviceIP;
	private String vidParentDeviceId;
	private String isFrom;
	private String enterpriseId;
	private String cameraId;
	private String connectType;
	/**
	 * Held as text, so ordering records by this value compares characters: "10" sorts before "9"
	 * unless the caller parses it first.
	 */
	private String sortIndex;
	private String devId;

	/**
	 * Returns this instead of void so setters chain; the standard java.beans Introspector only
	 * counts void setters as property writers, so tools built on it see these properties as
	 * read-only.
	 */
	public HwApiVidExtChannelItem setId(String id){
		this.id=id;
		return this;
	}

	public HwApiVidExtChannelItem setCameraName(String cameraName){
		this.cameraName=cameraName;
		return this;
	}

	public HwApiVidExtChannelItem setCameraType(String cameraType){
		this.cameraType=cameraType;
		return this;
	}

	public HwApiVidExtChannelItem setFormType(String formType){
		this.formType=formType;
		return this;
	}

	public HwApiVidExtChannelItem setIp(String ip){
		this.ip=ip;
		return this;
	}

	public HwApiVidExtChannelItem setVendor(String vendor){
		this.vendor=vendor;
		return this;
	}

	public HwApiVidExtChannelItem setStatus(String status){
		this.status=status;
		return this;
	}

	public HwApiVidExtChannelItem setChannel(String channel){
		this.channel=channel;
		return this;
	}

	public HwApiVidExtChannelItem setDomainCode(String domainCode){
		this.domainCode=domainCode;
		return this;
	}

	public HwApiVidExtChannelItem setParentType(String parentType){
		this.parentType=parentType;
		return this;
	}

	public HwApiVidExtChannelItem setChannelCode(String channelCode){
		this.channelCode=channelCode;
		return this;
	}

	public HwApiVidExtChannelItem setCameraCode(String cameraCode){
		this.cameraCode=cameraCode;
		return this;
	}

	public HwApiVidExtChannelItem setCategory(String category){
		this.category=category;
		return this;
	}

	public HwApiVidExtChannelItem setModel(String model){
		this.model=model;
		return this;
	}

	public HwApiVidExtChannelItem setProtocolType(String protocolType){
		this.protocolType=protocolType;
		return this;
	}

	public HwApiVidExtChannelItem setNvrCode(String nvrCode){
		this.nvrCode=nvrCode;
		return this;
	}

	public HwApiVidExtChannelItem setParentCode(String parentCode){
		this.parentCode=parentCode;
		return this;
	}

	public HwApiVidExtChannelItem setNetType(String netType){
		this.netType=netType;
		return this;
	}

	public HwApiVidExtChannelItem setIntelligent(boolean intelligent){
		this.intelligent=intelligent;
		return this;
	}

	public HwApiVidExtChannelItem setVoiceInEnable(boolean voiceInEnable){
		this.voiceInEnable=voiceInEnable;
		return this;
	}

	public HwApiVidExtChannelItem setExDomain(boolean exDomain){
		this.exDomain=exDomain;
		return this;
	}

	public HwApiVidExtChannelItem setCreateTime(String createTime){
		this.createTime=createTime;
		return this;
	}

	public HwApiVidExtChannelItem setLocation(String location){
		this.location=location;
		return this;
	}

	public HwApiVidExtChannelItem setLongitude(String longitude){
		this.longitude=longitude;
		return this;
	}

	public HwApiVidExtChannelItem setLatitude(String latitude){
		this.latitude=latitude;
		return this;
	}

	public HwApiVidExtChannelItem setHeight(String height){
		this.height=height;
		return this;
	}

	public HwApiVidExtChannelItem setDeleteStatus(Integer deleteStatus){
		this.deleteStatus=deleteStatus;
		return this;
	}

	public HwApiVidExtChannelItem setConnectCode(String connectCode){
		this.connectCode=connectCode;
		return this;
	}

	/**
	 * Null is accepted here and stays distinct from false; getHaveAlarmLinkage then returns null.
	 */
	public HwApiVidExtChannelItem setHaveAlarmLinkage(Boolean haveAlarmLinkage){
		this.haveAlarmLinkage=haveAlarmLinkage;
		return this;
	}

	public HwApiVidExtChannelItem setSupportGA1400(String supportGA1400){
		this.supportGA1400=supportGA1400;
		return this;
	}

	public HwApiVidExtChannelItem setShadowDev(Boolean shadowDev){
		this.shadowDev=shadowDev;
		return this;
	}

	public HwApiVidExtChannelItem setGroupID(String groupID){
		this.groupID=groupID;
		return this;
	}

	public HwApiVidExtChannelItem setExtendStatus(String extendStatus){
		this.extendStatus=extendStatus;
		return this;
	}

	public HwApiVidExtChannelItem setVisualAngle(String visualAngle){
		this.visualAngle=visualAngle;
		return this;
	}

	public HwApiVidExtChannelItem setHorizontalAngle(String horizontalAngle){
		this.horizontalAngle=horizontalAngle;
		return this;
	}

	public HwApiVidExtChannelItem setVisualDistance(String visualDistance){
		this.visualDistance=visualDistance;
		return this;
	}

	public HwApiVidExtChannelItem setSubscription(Boolean subscription){
		this.subscription=subscription;
		return this;
	}

	public HwApiVidExtChannelItem setType(String type){
		this.type=type;
		return this;
	}

	public HwApiVidExtChannelItem setCameraIP(String cameraIP){
		this.cameraIP=cameraIP;
		return this;
	}

	public HwApiVidExtChannelItem setParentDeviceIP(String parentDeviceIP){
		this.parentDeviceIP=parentDeviceIP;
		return this;
	}

	public HwApiVidExtChannelItem setVidParentDeviceId(String vidParentDeviceId){
		this.vidParentDeviceId=vidParentDeviceId;
		return this;
	}

	public HwApiVidExtChannelItem setIsFrom(String isFrom){
		this.isFrom=isFrom;
		return this;
	}

	public HwApiVidExtChannelItem setEnterpriseId(String enterpriseId){
		this.enterpriseId=enterpriseId;
		return this;
	}

	public HwApiVidExtChannelItem setCameraId(String cameraId){
		this.cameraId=cameraId;
		return this;
	}

	public HwApiVidExtChannelItem setConnectType(String connectType){
		this.connectType=connectType;
		return this;
	}

	public HwApiVidExtChannelItem setSortIndex(String sortIndex){
		this.sortIndex=sortIndex;
		return this;
	}

	public HwApiVidExtChannelItem setDevId(String devId){
		this.devId=devId;
		return this;
	}

	/**
	 * Getters return the stored reference as is, so every String property can come back null and
	 * callers must handle that.
	 */
	public String getId(){
		return id;
	}

	public String getCameraName(){
		return cameraName;
	}

	public String getCameraType(){
		return cameraType;
	}

	public String getFormType(){
		return formType;
	}

	public String getIp(){
		return ip;
	}

	public String getVendor(){
		return vendor;
	}

	public String getStatus(){
		return status;
	}

	public String getChannel(){
		return channel;
	}

	public String getDomainCode(){
		return domainCode;
	}

	public String getParentType(){
		return parentType;
	}

	public String getChannelCode(){
		return channelCode;
	}

	public String getCameraCode(){
		return cameraCode;
	}

	public String getCategory(){
		return category;
	}

	public String getModel(){
		return model;
	}

	public String getProtocolType(){
		return protocolType;
	}

	public String getNvrCode(){
		return nvrCode;
	}

	public String getParentCode(){
		return parentCode;
	}

	public String getNetType(){
		return netType;
	}

	/**
	 * Uses the is prefix because the field is a primitive boolean; the boxed Boolean properties
	 * below use get, following the JavaBeans naming rule.
	 */
	public boolean isIntelligent(){
		return intelligent;
	}

	public boolean isVoiceInEnable(){
		return voiceInEnable;
	}

	public boolean isExDomain(){
		return exDomain;
	}

	public String getCreateTime(){
		return createTime;
	}

	public String getLocation(){
		return location;
	}

	public String getLongitude(){
		return longitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public String getHeight(){
		return height;
	}

	public Integer getDeleteStatus(){
		return deleteStatus;
	}

	public String getConnectCode(){
		return connectCode;
	}

	public Boolean getHaveAlarmLinkage(){
		return haveAlarmLinkage;
	}

	public String getSupportGA1400(){
		return supportGA1400;
	}

	public Boolean getShadowDev(){
		return shadowDev;
	}

	public String getGroupID(){
		return groupID;
	}

	public String getExtendStatus(){
		return extendStatus;
	}

	public String getVisualAngle(){
		return visualAngle;
	}

	public String getHorizontalAngle(){
		return horizontalAngle;
	}

	public String getVisualDistance(){
		return visualDistance;
	}

	/**
	 * May return null when setSubscription was never called or was given null.
	 */
	public Boolean getSubscription(){
		return subscription;
	}

	public String getType(){
		return type;
	}

	public String getCameraIP(){
		return cameraIP;
	}

	public String getParentDeviceIP(){
		return parentDeviceIP;
	}

	public String getVidParentDeviceId(){
		return vidParentDeviceId;
	}

	public String getIsFrom(){
		return isFrom;
	}

	public String getEnterpriseId(){
		return enterpriseId;
	}

	public String getCameraId(){
		return cameraId;
	}

	public String getConnectType(){
		return connectType;
	}

	public String getSortIndex(){
		return sortIndex;
	}

	/**
	 * devId, cameraId and id are separate fields; none is derived from another.
	 */
	public String getDevId(){
		return devId;
	}
}
