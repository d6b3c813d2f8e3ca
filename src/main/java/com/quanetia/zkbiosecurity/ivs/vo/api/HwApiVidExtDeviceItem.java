/*
 * Holds one device record as plain mutable state: each setter stores its argument in one field and
 * the matching getter returns it unchanged, with no validation or derived values. Unlike the
 * fluent item classes nearby, the setters return void, so a record is filled by separate
 * statements and java.beans introspection sees each field as a read-write property. Unset fields
 * stay null, including port, which is an Integer.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes it, and records serialized before that change then fail with
 * InvalidClassException. Serializing a record also serializes the devCodes list and its elements,
 * so those must be serializable or writeObject throws NotSerializableException.
 */
public class HwApiVidExtDeviceItem implements java.io.Serializable{

	private String id;
	private String name;
	private String code;
	private String devFormType;
	private String devModelType;
	private String devRegPWD;
	private String protocolType;
	private String vendorType;
	private String domainCode;
	private String ip;
	private String status;
	private String offlineReason;
	private String userName;
	private String commPwd;
	/**
	 * Boxed Integer, so it can be null; unboxing an unset port to int throws NullPointerException,
	 * while rtspPort below is text that this class never parses.
	 */
	private Integer port;
	private String parentType;
	private String result;
	private String nvrCode;
	private String sequence;
	private String type;
	private String cameraType;
	/**
	 * Holds nested HwApiDevItem entries and is null until set, so iterating it needs a null check.
	 */
	private List<HwApiDevItem> devCodes;
	private String loginType;
	private String sn;
	private String connectCode;
	private String blanceSupport;
	private String ipType;
	private String rebootType;
	private String imgType;
	private String rtspPort;
	/**
	 * Kept as a String, so its on or off meaning is whatever text the caller stores; this class
	 * never interprets it.
	 */
	private String rtspEnabel;
	private String channel;
	private String areaId;
	private String areaName;
	private String isFrom;
	private String vidParentDeviceId;
	private String channelCode;
	private String domainAux;

	public void setId(String id){
		this.id=id;
	}

	public void setName(String name){
		this.name=name;
	}

	public void setCode(String code){
		this.code=code;
	}

	public void setDevFormType(String devFormType){
		this.devFormType=devFormType;
	}

	public void setDevModelType(String devModelType){
		this.devModelType=devModelType;
	}

	public void setDevRegPWD(String devRegPWD){
		this.devRegPWD=devRegPWD;
	}

	public void setProtocolType(String protocolType){
		this.protocolType=protocolType;
	}

	public void setVendorType(String vendorType){
		this.vendorType=vendorType;
	}

	public void setDomainCode(String domainCode){
		this.domainCode=domainCode;
	}

	public void setIp(String ip){
		this.ip=ip;
	}

	public void setStatus(String status){
		this.status=status;
	}

	public void setOfflineReason(String offlineReason){
		this.offlineReason=offlineReason;
	}

	public void setUserName(String userName){
		this.userName=userName;
	}

	public void setCommPwd(String commPwd){
		this.commPwd=commPwd;
	}

	public void setPort(Integer port){
		this.port=port;
	}

	public void setParentType(String parentType){
		this.parentType=parentType;
	}

	public void setResult(String result){
		this.result=result;
	}

	public void setNvrCode(String nvrCode){
		this.nvrCode=nvrCode;
	}

	public void setSequence(String sequence){
		this.sequence=sequence;
	}

	public void setType(String type){
		this.type=type;
	}

	public void setCameraType(String cameraType){
		this.cameraType=cameraType;
	}

	/**
	 * Stores the caller's list reference, not a copy, so changes the caller later makes to that
	 * list show through getDevCodes, and the reverse.
	 */
	public void setDevCodes(List<HwApiDevItem> devCodes){
		this.devCodes=devCodes;
	}

	public void setLoginType(String loginType){
		this.loginType=loginType;
	}

	public void setSn(String sn){
		this.sn=sn;
	}

	public void setConnectCode(String connectCode){
		this.connectCode=connectCode;
	}

	public void setBlanceSupport(String blanceSupport){
		this.blanceSupport=blanceSupport;
	}

	public void setIpType(String ipType){
		this.ipType=ipType;
	}

	public void setRebootType(String rebootType){
		this.rebootType=rebootType;
	}

	public void setImgType(String imgType){
		this.imgType=imgType;
	}

	public void setRtspPort(String rtspPort){
		this.rtspPort=rtspPort;
	}

	public void setRtspEnabel(String rtspEnabel){
		this.rtspEnabel=rtspEnabel;
	}

	public void setChannel(String channel){
		this.channel=channel;
	}

	public void setAreaId(String areaId){
		this.areaId=areaId;
	}

	public void setAreaName(String areaName){
		this.areaName=areaName;
	}

	public void setIsFrom(String isFrom){
		this.isFrom=isFrom;
	}

	public void setVidParentDeviceId(String vidParentDeviceId){
		this.vidParentDeviceId=vidParentDeviceId;
	}

	public void setChannelCode(String channelCode){
		this.channelCode=channelCode;
	}

	public void setDomainAux(String domainAux){
		this.domainAux=domainAux;
	}

	public String getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public String getCode(){
		return code;
	}

	public String getDevFormType(){
		return devFormType;
	}

	public String getDevModelType(){
		return devModelType;
	}

	public String getDevRegPWD(){
		return devRegPWD;
	}

	public String getProtocolType(){
		return protocolType;
	}

	public String getVendorType(){
		return vendorType;
	}

	public String getDomainCode(){
		return domainCode;
	}

	public String getIp(){
		return ip;
	}

	public String getStatus(){
		return status;
	}

	public String getOfflineReason(){
		return offlineReason;
	}

	public String getUserName(){
		return userName;
	}

	public String getCommPwd(){
		return commPwd;
	}

	/**
	 * Returns null when no port was set, so a caller assigning it to an int must check first.
	 */
	public Integer getPort(){
		return port;
	}

	public String getParentType(){
		return parentType;
	}

	public String getResult(){
		return result;
	}

	public String getNvrCode(){
		return nvrCode;
	}

	public String getSequence(){
		return sequence;
	}

	public String getType(){
		return type;
	}

	public String getCameraType(){
		return cameraType;
	}

	/**
	 * Returns the stored list itself; adding to it or clearing it changes this record's contents
	 * directly.
	 */
	public List<HwApiDevItem> getDevCodes(){
		return devCodes;
	}

	public String getLoginType(){
		return loginType;
	}

	public String getSn(){
		return sn;
	}

	public String getConnectCode(){
		return connectCode;
	}

	public String getBlanceSupport(){
		return blanceSupport;
	}

	public String getIpType(){
		return ipType;
	}

	public String getRebootType(){
		return rebootType;
	}

	public String getImgType(){
		return imgType;
	}

	public String getRtspPort(){
		return rtspPort;
	}

	public String getRtspEnabel(){
		return rtspEnabel;
	}

	public String getChannel(){
		return channel;
	}

	public String getAreaId(){
		return areaId;
	}

	public String getAreaName(){
		return areaName;
	}

	public String getIsFrom(){
		return isFrom;
	}

	public String getVidParentDeviceId(){
		return vidParentDeviceId;
	}

	public String getChannelCode(){
		return channelCode;
	}

	/**
	 * Returns the field as is; nothing in the class fills domainAux from domainCode or any other
	 * field.
	 */
	public String getDomainAux(){
		return domainAux;
	}
}
