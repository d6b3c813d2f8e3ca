/*
 * Holds one record linking a group to channels, with fluent setters that store one String each and
 * return this for chaining, and getters that return the stored values unchanged.
 */
package com.quanetia.zkbiosecurity.ivs.vo.api;

/**
 * With no declared serialVersionUID, the JVM derives the stream version from the class shape, so
 * changing a field breaks loading of earlier serialized records.
 */
public class HwApiVidGroupExtChannelItem implements java.io.Serializable{
	private String id;
	private String groupId;
	private String channelCodes;
	private String inGroupId;
	private String domainCode;
	private String vidParentDeviceId;
	private String inChannelId;

	public HwApiVidGroupExtChannelItem setId(String id){
		this.id=id;
		return this;
	}

	public HwApiVidGroupExtChannelItem setGroupId(String groupId){
		this.groupId=groupId;
		return this;
	}

	/**
	 * Stored as one String; this class never splits or checks it, so any delimiter format is up to
	 * the caller.
	 */
	public HwApiVidGroupExtChannelItem setChannelCodes(String channelCodes){
		this.channelCodes=channelCodes;
		return this;
	}

	public HwApiVidGroupExtChannelItem setInGroupId(String inGroupId){
		this.inGroupId=inGroupId;
		return this;
	}

	public HwApiVidGroupExtChannelItem setDomainCode(String domainCode){
		this.domainCode=domainCode;
		return this;
	}

	public HwApiVidGroupExtChannelItem setVidParentDeviceId(String vidParentDeviceId){
		this.vidParentDeviceId=vidParentDeviceId;
		return this;
	}

	public HwApiVidGroupExtChannelItem setInChannelId(String inChannelId){
		this.inChannelId=inChannelId;
		return this;
	}

	public String getId(){
		return id;
	}

	public String getGroupId(){
		return groupId;
	}

	public String getChannelCodes(){
		return channelCodes;
	}

	public String getInGroupId(){
		return inGroupId;
	}

	public String getDomainCode(){
		return domainCode;
	}

	public String getVidParentDeviceId(){
		return vidParentDeviceId;
	}

	public String getInChannelId(){
		return inChannelId;
	}
}
