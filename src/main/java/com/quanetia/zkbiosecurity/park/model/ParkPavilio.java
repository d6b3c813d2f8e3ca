/*
 * Maps one row of PARK_PAVILIO through JPA. Each row is a named booth with an IP address, a link
 * to its entrance area, a set of 0/1 behaviour switches, and the inverse sides of its channel and
 * shift-definition relations. Every setter assigns its field and returns the same object, so calls
 * can be chained, as in new ParkPavilio().setName(n).setIpAddress(ip). No method checks or
 * converts its argument, so the value ranges given in the field comments are not enforced here.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "PARK_PAVILIO")
public class ParkPavilio extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Lazily fetched, so reading it may return a proxy whose data loads on first access, and that
	 * access needs an open persistence context. This side owns the ENTRANCE_AREA_ID foreign key,
	 * so setting it here is what changes the stored link.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="ENTRANCE_AREA_ID")
	private ParkEntranceArea parkEntranceArea;	//出入口区域ID
	
	@Column(name = "NAME" , length = 100)
	private String name;	//名称
	
	@Column(name = "IP_ADDRESS" , length = 100)
	private String ipAddress;	//亭IP地址
	
	/**
	 * The flags from here on are boxed Short. Besides 0 and 1, any of them can be null, both for a
	 * new object and for a NULL column, so code that compares them should handle null first.
	 */
	@Column(name = "REVISE_CARNO_IN")
	private Short reviseCarnoIn;	//是否允许修改车入车牌号 0否，1是
	
	@Column(name = "REVISE_CARNO_OUT")
	private Short reviseCarnoOut;	//是否允许修改车出车牌号 0否，1是
	
	@Column(name = "CUSTOM_DISPLAY_PORT")
	private Integer customDisplayPort;	//外接显示屏串口号
	
	@Column(name = "OPENGAGEBYHAND_FLAG")
	private Short opengagebyhandFlag;	//手动开闸 0否，1是
	
	@Column(name = "TEMPCAR_QUICKOUT_FLAG")
	private Short tempcarQuickoutFlag;	//手动开闸时是否快速出临时车 0否，1是
	
	@Column(name = "WIDECHANNEL_FLAG")
	private Short widechannelFlag;	//广角道闸标志 0否，1是
	
	@Column(name = "ONECHANNEL_FLAG")
	private Short onechannelFlag;	//单出单入亭 0否，1是
	
	@Column(name = "FINGER_VERIFICATIONFLAG")
	private Short fingerVerificationflag;	//车出是否需要指纹验证不允许运营人员修改 0否，1是
	
	@Column(name = "REPLACEMENT")
	private Short replacement;	//补缴 0否，1是
	
	@Column(name = "TEMPORARY_CAR_FREE")
	private Short temporaryCarFree;	//临时车长时间免费出 0否，1是
	
	@Column(name = "CLIENT_MODE")
	private Short clientMode;	
	
	@Column(name = "REGISTRATION_CODE")
	private String registrationCode;	
	
	@Column(name = "ACTIVATION_STATE")
	private Short activationState;	
	
	@Column(name = "COMMUNICATION_FLAG")
	private Short communicationFlag;	//通信标志,0:弱网，1:一般网络，2:稳定网络
	
	
	/**
	 * mappedBy makes ParkChannel.parkPavilio the owning side. Adding to or removing from this set
	 * alone does not change the stored link, so the channel's own field must be set too. The set
	 * starts empty rather than null.
	 */
	@OneToMany(mappedBy = "parkPavilio")
	private Set<ParkChannel> parkChannelSet = new HashSet<>();	//停车通道Set
	
	/**
	 * Uses the same inverse mapping as the channel set, owned here by
	 * ParkShiftDefinition.parkPavilio, and likewise starts as an empty HashSet.
	 */
	@OneToMany(mappedBy = "parkPavilio")
	private Set<ParkShiftDefinition> parkShiftDefinitionSet = new HashSet<>();	//值班信息定义Set 
	
	/**
	 * Holds the car-park id as a plain string column rather than a JPA relation, so no related
	 * object is loaded or checked here.
	 */
	@Column(name = "PARKING_LOTINF_ID")
	private String parkingLotInfId;	//停车场ID
	

	public ParkEntranceArea getParkEntranceArea() {
		return parkEntranceArea;
	}

	public String getName() {
		return name;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public Short getReviseCarnoIn() {
		return reviseCarnoIn;
	}

	public Short getReviseCarnoOut() {
		return reviseCarnoOut;
	}

	public Integer getCustomDisplayPort() {
		return customDisplayPort;
	}

	public Short getOpengagebyhandFlag() {
		return opengagebyhandFlag;
	}

	public Short getTempcarQuickoutFlag() {
		return tempcarQuickoutFlag;
	}

	public Short getWidechannelFlag() {
		return widechannelFlag;
	}

	public Short getOnechannelFlag() {
		return onechannelFlag;
	}

	public Short getFingerVerificationflag() {
		return fingerVerificationflag;
	}

	public Short getReplacement() {
		return replacement;
	}

	public Short getTemporaryCarFree() {
		return temporaryCarFree;
	}

	public Short getClientMode() {
		return clientMode;
	}

	public String getRegistrationCode() {
		return registrationCode;
	}

	public Short getActivationState() {
		return activationState;
	}

	public Short getCommunicationFlag() {
		return communicationFlag;
	}

	/**
	 * Returns the live set, not a copy, so changes the caller makes act on this entity's own
	 * collection.
	 */
	public Set<ParkChannel> getParkChannelSet() {
		return parkChannelSet;
	}

	public Set<ParkShiftDefinition> getParkShiftDefinitionSet() {
		return parkShiftDefinitionSet;
	}
	
	public String getParkingLotInfId() {
		return parkingLotInfId;
	}

	/**
	 * Sets only the reference; nothing checks that the area has been persisted.
	 */
	public ParkPavilio setParkEntranceArea(ParkEntranceArea parkEntranceArea) {
		this.parkEntranceArea = parkEntranceArea;
		return this;
	}

	public ParkPavilio setName(String name) {
		this.name = name;
		return this;
	}

	public ParkPavilio setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public ParkPavilio setReviseCarnoIn(Short reviseCarnoIn) {
		this.reviseCarnoIn = reviseCarnoIn;
		return this;
	}

	public ParkPavilio setReviseCarnoOut(Short reviseCarnoOut) {
		this.reviseCarnoOut = reviseCarnoOut;
		return this;
	}

	public ParkPavilio setCustomDisplayPort(Integer customDisplayPort) {
		this.customDisplayPort = customDisplayPort;
		return this;
	}

	public ParkPavilio setOpengagebyhandFlag(Short opengagebyhandFlag) {
		this.opengagebyhandFlag = opengagebyhandFlag;
		return this;
	}

	public ParkPavilio setTempcarQuickoutFlag(Short tempcarQuickoutFlag) {
		this.tempcarQuickoutFlag = tempcarQuickoutFlag;
		return this;
	}

	public ParkPavilio setWidechannelFlag(Short widechannelFlag) {
		this.widechannelFlag = widechannelFlag;
		return this;
	}

	public ParkPavilio setOnechannelFlag(Short onechannelFlag) {
		this.onechannelFlag = onechannelFlag;
		return this;
	}

	public ParkPavilio setFingerVerificationflag(Short fingerVerificationflag) {
		this.fingerVerificationflag = fingerVerificationflag;
		return this;
	}

	public ParkPavilio setReplacement(Short replacement) {
		this.replacement = replacement;
		return this;
	}

	public ParkPavilio setTemporaryCarFree(Short temporaryCarFree) {
		this.temporaryCarFree = temporaryCarFree;
		return this;
	}

	public ParkPavilio setClientMode(Short clientMode) {
		this.clientMode = clientMode;
		return this;
	}

	public ParkPavilio setRegistrationCode(String registrationCode) {
		this.registrationCode = registrationCode;
		return this;
	}

	public ParkPavilio setActivationState(Short activationState) {
		this.activationState = activationState;
		return this;
	}

	public ParkPavilio setCommunicationFlag(Short communicationFlag) {
		this.communicationFlag = communicationFlag;
		return this;
	}

	/**
	 * Replaces the whole collection reference. Passing null makes getParkChannelSet return null
	 * afterward, undoing the empty default.
	 */
	public ParkPavilio setParkChannelSet(Set<ParkChannel> parkChannelSet) {
		this.parkChannelSet = parkChannelSet;
		return this;
	}

	/**
	 * Like setParkChannelSet, this swaps the reference rather than copying elements, and null is
	 * accepted.
	 */
	public ParkPavilio setParkShiftDefinitionSet(Set<ParkShiftDefinition> parkShiftDefinitionSet) {
		this.parkShiftDefinitionSet = parkShiftDefinitionSet;
		return this;
	}

	public ParkPavilio setParkingLotInfId(String parkingLotInfId) {
		this.parkingLotInfId = parkingLotInfId;
		return this;
	}


	
}
