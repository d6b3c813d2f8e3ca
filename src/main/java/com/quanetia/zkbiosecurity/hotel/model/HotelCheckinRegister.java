/*
 * Stores one check-in registration for a guest together with the state of the card issued for it.
 * That covers card numbers and type, issue and send state, validity window, the access, elevator
 * and area scope granted, the sub-order, and the lock the card was written for. Each registration
 * points at one guest, and the table is indexed on GUEST_ID so looking up a guest's registrations
 * avoids a full scan. HotelCardStatusDetail rows point back at a registration. Setters return this
 * for chaining, and toString prints every field.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "HOTEL_CHECKIN_REGISTER" ,indexes=@Index(columnList="GUEST_ID"))
public class HotelCheckinRegister extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The guest link is owned here through GUEST_ID; the field is named hotelPerson, so queries
	 * and accessors use that name although the type is HotelGuest. With no fetch setting, JPA
	 * loads the guest eagerly.
	 */
	@ManyToOne
	@JoinColumn(name = "GUEST_ID")
	private HotelGuest hotelPerson;
	
	/**
	 * registerType is the only NOT NULL column here, so it must be set before save; every other
	 * column may be null.
	 */
	@Column(name = "REGISTER_TYPE",nullable = false)  // 入住方式
	private Short	registerType;
	
	/**
	 * Physical and system card numbers are separate strings, each limited to 20 characters.
	 */
	@Column(name = "PHYS_CARD_NO",length = 20)   // 物理卡号
	private String	physCardNo;
	
	@Column(name = "CARD_SEND_FLAG",length = 1)   // 卡发行标志
	private Short		cardSendFlag;
	
	@Column(name = "CARD_NO",length = 20)   // 系统卡号
	private String 		cardNo;
	
	/**
	 * cardType, cardState, cardStateBack and cardOpType are short codes whose values are neither
	 * defined nor checked in this class.
	 */
	@Column(name = "CARD_TYPE")   // 卡类型
	private Short		cardType;
	
	@Column(name = "CARD_STATE")   // 发卡失败卡状态
	private Short		cardState;
	
	@Column(name = "CARD_STATE_BACK")   // 读卡状态
	private Short		cardStateBack;
	
	@Column(name = "CARD_OP_TYPE")   //  卡操作类型
	private Short		cardOpType;
	
	/**
	 * issueTime and endTime keep date and time; nothing here checks that endTime falls after
	 * issueTime.
	 */
	@Column(name ="ISSUE_TIME")   //  发卡时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date issueTime;
	
	@Column(name ="END_TIME")   //  卡过期时间
	@Temporal(TemporalType.TIMESTAMP)
	private Date endTime;
	
	/**
	 * Level ids, area codes, building id and floor id are each held as one string of up to 1000
	 * characters rather than as relations, and this class neither splits nor validates them.
	 */
	@Column(name = "ACC_LEVEL_IDS",length = 1000)   // 门禁级别ID
	private String 		accLevelIds;
	
	@Column(name = "ELE_LEVEL_IDS",length = 1000)   // 电梯级别ID
	private String     eleLevelIds;
	
	@Column(name = "AREA_CODES",length = 1000)   //  区域代码 ID
	private String     areaCodes;
	
	@Column(name = "BUILDING_ID",length = 1000)   // 建筑物
	private String	buildingId;
	
	@Column(name = "FLOOR_ID",length = 1000)   //  楼层ID
	private String 	floorId;
	
	@Column(name = "SUB_ORDER_ID")   //  子订单ID
	private String		subOrderId;
	
	/**
	 * Nothing here copies subOrderId into bakSubOrderId; each must be set explicitly.
	 */
	@Column(name = "BAK_SUB_ORDER_ID")   //  备份子订单ID
	private String     bakSubOrderId;
	
	/**
	 * lockMac and cardInfo have no length set, so the JPA default of 255 characters applies.
	 */
	@Column(name = "LOCK_MAC")   //  锁MAC
	private String			lockMac;
	
	@Column(name = "CARD_INFO")   //  卡信息
	private String			cardInfo;

	public HotelGuest getHotelPerson() {
		return hotelPerson;
	}

	public Short getRegisterType() {
		return registerType;
	}

	public String getPhysCardNo() {
		return physCardNo;
	}

	public Short getCardSendFlag() {
		return cardSendFlag;
	}

	public String getCardNo() {
		return cardNo;
	}

	public Short getCardType() {
		return cardType;
	}

	public Short getCardState() {
		return cardState;
	}

	public Short getCardStateBack() {
		return cardStateBack;
	}

	public Short getCardOpType() {
		return cardOpType;
	}

	public Date getIssueTime() {
		return issueTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getAccLevelIds() {
		return accLevelIds;
	}

	public String getEleLevelIds() {
		return eleLevelIds;
	}

	public String getAreaCodes() {
		return areaCodes;
	}

	public String getBuildingId() {
		return buildingId;
	}

	public String getFloorId() {
		return floorId;
	}

	public String getSubOrderId() {
		return subOrderId;
	}

	public String getBakSubOrderId() {
		return bakSubOrderId;
	}

	public String getLockMac() {
		return lockMac;
	}

	public String getCardInfo() {
		return cardInfo;
	}

	public HotelCheckinRegister setHotelPerson(HotelGuest hotelPerson) {
		this.hotelPerson = hotelPerson;
		return this;
	}

	public HotelCheckinRegister setRegisterType(Short registerType) {
		this.registerType = registerType;
		return this;
	}

	public HotelCheckinRegister setPhysCardNo(String physCardNo) {
		this.physCardNo = physCardNo;
		return this;
	}

	public HotelCheckinRegister setCardSendFlag(Short cardSendFlag) {
		this.cardSendFlag = cardSendFlag;
		return this;
	}

	public HotelCheckinRegister setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public HotelCheckinRegister setCardType(Short cardType) {
		this.cardType = cardType;
		return this;
	}

	public HotelCheckinRegister setCardState(Short cardState) {
		this.cardState = cardState;
		return this;
	}

	public HotelCheckinRegister setCardStateBack(Short cardStateBack) {
		this.cardStateBack = cardStateBack;
		return this;
	}

	public HotelCheckinRegister setCardOpType(Short cardOpType) {
		this.cardOpType = cardOpType;
		return this;
	}

	public HotelCheckinRegister setIssueTime(Date issueTime) {
		this.issueTime = issueTime;
		return this;
	}

	public HotelCheckinRegister setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public HotelCheckinRegister setAccLevelIds(String accLevelIds) {
		this.accLevelIds = accLevelIds;
		return this;
	}

	public HotelCheckinRegister setEleLevelIds(String eleLevelIds) {
		this.eleLevelIds = eleLevelIds;
		return this;
	}

	public HotelCheckinRegister setAreaCodes(String areaCodes) {
		this.areaCodes = areaCodes;
		return this;
	}

	public HotelCheckinRegister setBuildingId(String buildingId) {
		this.buildingId = buildingId;
		return this;
	}

	public HotelCheckinRegister setFloorId(String floorId) {
		this.floorId = floorId;
		return this;
	}

	public HotelCheckinRegister setSubOrderId(String subOrderId) {
		this.subOrderId = subOrderId;
		return this;
	}

	public HotelCheckinRegister setBakSubOrderId(String bakSubOrderId) {
		this.bakSubOrderId = bakSubOrderId;
		return this;
	}

	public HotelCheckinRegister setLockMac(String lockMac) {
		this.lockMac = lockMac;
		return this;
	}

	public HotelCheckinRegister setCardInfo(String cardInfo) {
		this.cardInfo = cardInfo;
		return this;
	}

	/**
	 * Fields appear in declaration order and null values print as "null"; hotelPerson is rendered
	 * through HotelGuest's own toString.
	 */
	@Override
	public String toString() {
		return "HotelCheckinRegister(hotelPerson=" + this.getHotelPerson() + ", registerType=" + this.getRegisterType() + ", physCardNo=" + this.getPhysCardNo() + ", cardSendFlag=" + this.getCardSendFlag() + ", cardNo=" + this.getCardNo() + ", cardType=" + this.getCardType() + ", cardState=" + this.getCardState() + ", cardStateBack=" + this.getCardStateBack() + ", cardOpType=" + this.getCardOpType() + ", issueTime=" + this.getIssueTime() + ", endTime=" + this.getEndTime() + ", accLevelIds=" + this.getAccLevelIds() + ", eleLevelIds=" + this.getEleLevelIds() + ", areaCodes=" + this.getAreaCodes() + ", buildingId=" + this.getBuildingId() + ", floorId=" + this.getFloorId() + ", subOrderId=" + this.getSubOrderId() + ", bakSubOrderId=" + this.getBakSubOrderId() + ", lockMac=" + this.getLockMac() + ", cardInfo=" + this.getCardInfo() + ")";
	}
	
}
