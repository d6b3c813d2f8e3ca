package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@SuppressWarnings("serial")
@Entity
@Table(name = "ELE_FLOOR")
public class EleFloor extends BaseModel implements Serializable {
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Active timesegment of the floor
     */
    @ManyToOne
    @JoinColumn(name = "ACTIVE_TIMESEG_ID")
    private EleTimeSeg activeTimeSeg;

    /**
     * Timesegment for passing the floor
     */
    @ManyToOne
    @JoinColumn(name = "PASSMODE_TIMESEG_ID")
    private EleTimeSeg passModeTimeSeg;

    /**
     * Floor no.
     */
    @Column(name = "FLOOR_NO")
    private Short floorNo;

    /**
     * Floor name
     */
    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * Door opening time after authentication
     */
    @Column(name = "LOCK_DELAY")
    private Short lockDelay;

    /**
     * Level group
     */
    @OneToMany(mappedBy = "eleFloor", cascade = CascadeType.REMOVE)
    private List<EleLevelFloor> eleLevelFloorList = new ArrayList<EleLevelFloor>();


    /**
     * Floor belongs to a building
     */
    @ManyToOne
    @JoinColumn(name = "building_ID")
    private EleBuilding eleBuilding;

    /**
     * Open type of the floor
     */
    @Column(name = "OPEN_TYPE")
    private Short openType;

    /** the floor number on the lift maker's side, whether the floor is in use, and where its relay is (read by the floors' items) */
    @Column(name = "FLOOR_NO_EX")
    private String floorNoEx;

    @Column(name = "ENABLED")
    private Boolean enabled;

    @Column(name = "DEV_ID")
    private String devId;

    @Column(name = "EXT_BOARD_ID")
    private String extBoardId;

    @Column(name = "SERVICE_CONFIG_ID")
    private String serviceConfigId;

    /** the elevator group of the lift maker's system that the floor's settings list reads (EleFloorSettingItem) */
    @Column(name = "ELEVATOR_GROUP_ID")
    private String elevatorGroupId;

    /**
     * Get the active timesegment of a floor
     *
     * @return the active timesegment of a floor
     */
    public EleTimeSeg getActiveTimeSeg() {
        return activeTimeSeg;
    }

    /**
     * Get timesegment when the floor is passable
     *
     * @return timesegment when the floor is passable
     */
    public EleTimeSeg getPassModeTimeSeg() {
        return passModeTimeSeg;
    }

    /**
     * Get floor no.
     *
     * @return floor no.
     */
    public Short getFloorNo() {
        return floorNo;
    }

    /**
     * Get floor name
     *
     * @return floor name
     */
    public String getName() {
        return name;
    }

    /**
     * Get door opening time after the authentication
     *
     * @return door opening time after the authentication
     */
    public Short getLockDelay() {
        return lockDelay;
    }

    /**
     * Get group
     *
     * @return group
     */
    public List<EleLevelFloor> getEleLevelFloorList() {
        // Never null for a new instance because the field starts as an empty list, but
        // setEleLevelFloorList can replace it with null. Removing a floor through the entity
        // manager also removes the EleLevelFloor rows in this list (cascade REMOVE).
        return eleLevelFloorList;
    }

    /**
     * Get the building belonged to the floor
     *
     * @return the building belonged to the floor
     */
    public EleBuilding getEleBuilding() {
        return eleBuilding;
    }

    /**
     * Get open type of a floor
     *
     * @return Open type of a floor
     */
    public Short getOpenType() {
        return openType;
    }

    /**
     * Set the active timesegment of a floor
     *
     * @param activeTimeSeg active timesegment of a floor
     * @return An EleFloor object with active timesegment of a floor
     */
    public EleFloor setActiveTimeSeg(EleTimeSeg activeTimeSeg) {
        // The active and pass-mode time segments go through different columns. Each may be null or
        // point to the same EleTimeSeg as the other.
        this.activeTimeSeg = activeTimeSeg;
        return this;
    }

    /**
     * Set timesegment when a floor is passable
     *
     * @param passModeTimeSeg timesegment when a floor is passable
     * @return An EleFloor object with timesegment when a floor is passable
     */
    public EleFloor setPassModeTimeSeg(EleTimeSeg passModeTimeSeg) {
        this.passModeTimeSeg = passModeTimeSeg;
        return this;
    }

    /**
     * Set floor no.
     *
     * @param floorNo floor no.
     * @return An EleFloor object with floor no.
     */
    public EleFloor setFloorNo(Short floorNo) {
        this.floorNo = floorNo;
        return this;
    }

    /**
     * Set floor name
     *
     * @param name floor name
     * @return An EleFloor object with floor name
     */
    public EleFloor setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Set door opening time after authentication
     *
     * @param lockDelay door opening time after authentication
     * @return An EleFloor object with door opening time after authentication
     */
    public EleFloor setLockDelay(Short lockDelay) {
        // Lock delay is a Short with no range check here. Null means not set.
        this.lockDelay = lockDelay;
        return this;
    }

    /**
     * Set level groups
     *
     * @param eleLevelFloorList level groups
     * @return An EleFloor object with updated groups
     */
    public EleFloor setEleLevelFloorList(List<EleLevelFloor> eleLevelFloorList) {
        // This is the inverse side (mappedBy "eleFloor"), so adding to or replacing this list
        // writes nothing; each EleLevelFloor's eleFloor must be set for the link to be saved.
        // Elements dropped from the list are not deleted either, since only REMOVE cascades.
        this.eleLevelFloorList = eleLevelFloorList;
        return this;
    }

    /**
     * Set the building belonging to the floor
     *
     * @param eleBuilding the building belonging to the floor
     * @return An EleFloor object with building belonging to the floor
     */
    public EleFloor setEleBuilding(EleBuilding eleBuilding) {
        this.eleBuilding = eleBuilding;
        return this;
    }

    /**
     * Set the open type of a floor
     *
     * @param openType open type of a floor
     * @return An EleFloor object with open type of a floor
     */
    public EleFloor setOpenType(Short openType) {
        this.openType = openType;
        return this;
    }

    public String getFloorNoEx() {
        return floorNoEx;
    }

    public EleFloor setFloorNoEx(String floorNoEx) {
        this.floorNoEx = floorNoEx;
        return this;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public EleFloor setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getDevId() {
        return devId;
    }

    public EleFloor setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public String getExtBoardId() {
        return extBoardId;
    }

    public EleFloor setExtBoardId(String extBoardId) {
        this.extBoardId = extBoardId;
        return this;
    }

    public String getServiceConfigId() {
        return serviceConfigId;
    }

    public EleFloor setServiceConfigId(String serviceConfigId) {
        this.serviceConfigId = serviceConfigId;
        return this;
    }
}
