/*
 * Records one card registration for a hotel guest: the registration type, the card issued with its
 * numbers, type, state and validity window, the areas, buildings and floors it covers, and the
 * sub-order it belongs to. The guest is the only mapped relation, a many-to-one join on GUEST_ID
 * backed by an index for lookups by guest; areas, buildings, floors and level ids are held as
 * plain strings. Setters return the entity for chaining, and toString prints each field declared
 * here through its getter.
 */
package com.quanetia.zkbiosecurity.offlineHotel.model;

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
@Table(name = "OFFLINE_HOTEL_CHECKIN_REGISTER", indexes = {@Index(columnList = "GUEST_ID")})
public class OfflineHotelCheckinRegister extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    
    // Owning side of the guest link, so several registrations can share one guest row; a
    // many-to-one is fetched eagerly by default in JPA, so loading a register also loads its
    // guest.
    @ManyToOne
    @JoinColumn(name = "GUEST_ID")
    private OfflineHotelGuest offlineHotelGuest;
    
    // registerType is the only column declared nullable = false, so it must be set before saving.
    @Column(name = "REGISTER_TYPE", nullable = false)
    private Short registerType;
    
    // The card number appears twice, as text of up to 20 characters here and as a Long in cardNo,
    // and this class does nothing to keep the two in step.
    @Column(name = "PHYS_CARD_NO", length = 20)
    private String physCardNo;
    
    @Column(name = "AREA_TYPE", length = 20)
    private String areaType;
    
    @Column(name = "CARD_SEND_FLAG", length = 1)
    private Short cardSendFlag;
    
    @Column(name = "CARD_NO", length = 20)
    private Long cardNo;
    
    // cardType, cardState and cardStateBack are nullable Short codes whose values are not defined
    // in this class; each setter stores whatever it is given.
    @Column(name = "CARD_TYPE")
    private Short cardType;
    
    @Column(name = "CARD_STATE")
    private Short cardState;
    
    @Column(name = "CARD_STATE_BACK")
    private Short cardStateBack;
    
    // issueTime and endTime keep date and time, and nothing here compares them, so an end time
    // earlier than the issue time is stored as given.
    @Column(name = "ISSUE_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date issueTime;
    
    @Column(name = "END_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date endTime;
    
    // areaCodes, buildingId and floorId are free strings of up to 1000 characters rather than
    // relations, so they are not checked against area, building or floor rows and stay unchanged
    // if those rows are removed.
    @Column(name = "AREA_CODES", length = 1000)
    private String areaCodes;
    
    @Column(name = "BUILDING_ID", length = 1000)
    private String buildingId;
    
    @Column(name = "FLOOR_ID", length = 1000)
    private String floorId;
    
    // subOrderId and bakSubOrderId, like cardInfo and readCardInfo below, declare no length and so
    // get the JPA default of 255 characters.
    @Column(name = "SUB_ORDER_ID")
    private String subOrderId;
    
    @Column(name = "BAK_SUB_ORDER_ID")
    private String bakSubOrderId;
    
    @Column(name = "CARD_INFO")
    private String cardInfo;
    
    @Column(name = "READ_CARD_INFO")
    private String readCardInfo;
    
    // Boolean wrappers where null differs from false, so a check such as
    // Boolean.TRUE.equals(getIsCancel()) avoids a NullPointerException from unboxing.
    @Column(name = "IS_CANCEL")
    private Boolean isCancel;
    
    @Column(name = "IS_REISSUE")
    private Boolean isReissue;
    
    
    // accLevelIds and eleLevelIds are single string columns, not collections, each limited to the
    // default 255 characters.
    @Column(name = "ACC_LEVEL_IDS")
    private String accLevelIds;
    
    @Column(name = "ELE_LEVEL_IDS")
    private String eleLevelIds;

    public OfflineHotelGuest getOfflineHotelGuest() {
        return offlineHotelGuest;
    }

    public Short getRegisterType() {
        return registerType;
    }

    public String getPhysCardNo() {
        return physCardNo;
    }

    public String getAreaType() {
        return areaType;
    }

    public Short getCardSendFlag() {
        return cardSendFlag;
    }

    public Long getCardNo() {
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

    public Date getIssueTime() {
        return issueTime;
    }

    public Date getEndTime() {
        return endTime;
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

    public String getCardInfo() {
        return cardInfo;
    }

    public String getReadCardInfo() {
        return readCardInfo;
    }

    public Boolean getIsCancel() {
        return isCancel;
    }

    public Boolean getIsReissue() {
        return isReissue;
    }

    public String getAccLevelIds() {
        return accLevelIds;
    }

    public String getEleLevelIds() {
        return eleLevelIds;
    }

    public OfflineHotelCheckinRegister setOfflineHotelGuest(OfflineHotelGuest offlineHotelGuest) {
        this.offlineHotelGuest = offlineHotelGuest;
        return this;
    }

    public OfflineHotelCheckinRegister setRegisterType(Short registerType) {
        this.registerType = registerType;
        return this;
    }

    public OfflineHotelCheckinRegister setPhysCardNo(String physCardNo) {
        this.physCardNo = physCardNo;
        return this;
    }

    public OfflineHotelCheckinRegister setAreaType(String areaType) {
        this.areaType = areaType;
        return this;
    }

    public OfflineHotelCheckinRegister setCardSendFlag(Short cardSendFlag) {
        this.cardSendFlag = cardSendFlag;
        return this;
    }

    public OfflineHotelCheckinRegister setCardNo(Long cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public OfflineHotelCheckinRegister setCardType(Short cardType) {
        this.cardType = cardType;
        return this;
    }

    public OfflineHotelCheckinRegister setCardState(Short cardState) {
        this.cardState = cardState;
        return this;
    }

    public OfflineHotelCheckinRegister setCardStateBack(Short cardStateBack) {
        this.cardStateBack = cardStateBack;
        return this;
    }

    public OfflineHotelCheckinRegister setIssueTime(Date issueTime) {
        this.issueTime = issueTime;
        return this;
    }

    public OfflineHotelCheckinRegister setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public OfflineHotelCheckinRegister setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
        return this;
    }

    public OfflineHotelCheckinRegister setBuildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    public OfflineHotelCheckinRegister setFloorId(String floorId) {
        this.floorId = floorId;
        return this;
    }

    public OfflineHotelCheckinRegister setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
        return this;
    }

    public OfflineHotelCheckinRegister setBakSubOrderId(String bakSubOrderId) {
        this.bakSubOrderId = bakSubOrderId;
        return this;
    }

    public OfflineHotelCheckinRegister setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
        return this;
    }

    public OfflineHotelCheckinRegister setReadCardInfo(String readCardInfo) {
        this.readCardInfo = readCardInfo;
        return this;
    }

    public OfflineHotelCheckinRegister setIsCancel(Boolean isCancel) {
        this.isCancel = isCancel;
        return this;
    }

    public OfflineHotelCheckinRegister setIsReissue(Boolean isReissue) {
        this.isReissue = isReissue;
        return this;
    }

    public OfflineHotelCheckinRegister setAccLevelIds(String accLevelIds) {
        this.accLevelIds = accLevelIds;
        return this;
    }

    public OfflineHotelCheckinRegister setEleLevelIds(String eleLevelIds) {
        this.eleLevelIds = eleLevelIds;
        return this;
    }

    // Uses only the fields declared in this class, so inherited fields are left out; null fields
    // print as null, dates use Date.toString, and the guest is printed through its own toString.
    @Override
    public String toString() {
        return "OfflineHotelCheckinRegister(" +
                "offlineHotelGuest=" + this.getOfflineHotelGuest() +
                ", registerType=" + this.getRegisterType() +
                ", physCardNo=" + this.getPhysCardNo() +
                ", areaType=" + this.getAreaType() +
                ", cardSendFlag=" + this.getCardSendFlag() +
                ", cardNo=" + this.getCardNo() +
                ", cardType=" + this.getCardType() +
                ", cardState=" + this.getCardState() +
                ", cardStateBack=" + this.getCardStateBack() +
                ", issueTime=" + this.getIssueTime() +
                ", endTime=" + this.getEndTime() +
                ", areaCodes=" + this.getAreaCodes() +
                ", buildingId=" + this.getBuildingId() +
                ", floorId=" + this.getFloorId() +
                ", subOrderId=" + this.getSubOrderId() +
                ", bakSubOrderId=" + this.getBakSubOrderId() +
                ", cardInfo=" + this.getCardInfo() +
                ", readCardInfo=" + this.getReadCardInfo() +
                ", isCancel=" + this.getIsCancel() +
                ", isReissue=" + this.getIsReissue() +
                ", accLevelIds=" + this.getAccLevelIds() +
                ", eleLevelIds=" + this.getEleLevelIds() +
                ")";
    }
}
