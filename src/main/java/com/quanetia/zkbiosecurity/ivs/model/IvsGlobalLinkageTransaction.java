/*
 * Records one occurrence of a global linkage in IVS_GLOBALLINKAGE_TRANSACTION. It holds the start
 * and end times, a file path and file type, area, device and channel details, event number, name
 * and type, a status, a description and person details. The related IvsGlobalLinkageEvent rows
 * hang off it in a set that is cascaded with every JPA operation. Every setter returns this, so a
 * record can be filled in one chain before it is saved. None of the columns is mapped as non-null,
 * so partly filled records can be stored.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "IVS_GLOBALLINKAGE_TRANSACTION")
public class IvsGlobalLinkageTransaction extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;


    /**
     * With TIMESTAMP, both the date and the time of day are kept. The same applies to endTime.
     */
    @Column(name = "START_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date startTime;

    @Column(name = "END_TIME")
    @Temporal(TemporalType.TIMESTAMP)
    private Date endTime;

    @Column(name = "FILE_PATH", length = 200)
    private String filePath;

    @Column(name = "FILE_TYPE")
    private Short fileType;

    /**
     * The Java name and the column name differ here, so queries written in JPQL must use areaId
     * while native SQL must use AUTH_AREA_ID.
     */
    @Column(name = "AUTH_AREA_ID")
    private String areaId;

    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    /**
     * Device serial number, capped at 50 characters.
     */
    @Column(name = "SN", length = 50)
    private String sn;

    /**
     * The field named alias maps to DEV_ALIAS, so JPQL and SQL use different names for it.
     */
    @Column(name = "DEV_ALIAS", length = 100)
    private String alias;

    @Column(name = "CHANNEL_NAME", length = 100)
    private String channelName;

    @Column(name = "CHANNEL_NO")
    private String channelNo;

    @Column(name = "EVENT_NO")
    private Short eventNo;

    @Column(name = "EVENT_NAME")
    private String eventName;

    @Column(name = "STATUS")
    private Short status;

    @Column(name = "DESCRIPTION", length = 400)
    private String description;

    /**
     * The fields pin, name and lastName map to the PERSON_PIN, PERSON_NAME and PERSON_LAST_NAME
     * columns.
     */
    @Column(name = "PERSON_PIN")
    private String pin;

    @Column(name = "PERSON_NAME")
    private String name;

    @Column(name = "PERSON_LAST_NAME")
    private String lastName;

    @Column(name = "EVENT_TYPE")
    private String eventType;

    /**
     * The set is inverse: IvsGlobalLinkageEvent.ivsGlobalLinkageTransaction owns the foreign key.
     * Because of CascadeType.ALL, saving, merging or removing a transaction does the same to every
     * event in this set. The set starts empty, so the getter returns an empty set rather than null
     * until a setter replaces it.
     */
    @OneToMany(mappedBy = "ivsGlobalLinkageTransaction",cascade = CascadeType.ALL)
    private Set<IvsGlobalLinkageEvent> ivsLinkageEventSet = new HashSet<>();

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public Short getFileType() {
        return fileType;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSn() {
        return sn;
    }

    public String getAlias() {
        return alias;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getEventName() {
        return eventName;
    }

    public Short getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEventType() {
        return eventType;
    }

    /**
     * Returns the live collection rather than a copy, so changes made through it are what the
     * cascade acts on when the transaction is saved.
     */
    public Set<IvsGlobalLinkageEvent> getIvsLinkageEventSet() {
        return ivsLinkageEventSet;
    }

    public IvsGlobalLinkageTransaction setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public IvsGlobalLinkageTransaction setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public IvsGlobalLinkageTransaction setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public IvsGlobalLinkageTransaction setFileType(Short fileType) {
        this.fileType = fileType;
        return this;
    }

    public IvsGlobalLinkageTransaction setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IvsGlobalLinkageTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public IvsGlobalLinkageTransaction setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public IvsGlobalLinkageTransaction setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public IvsGlobalLinkageTransaction setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public IvsGlobalLinkageTransaction setChannelNo(String channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public IvsGlobalLinkageTransaction setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public IvsGlobalLinkageTransaction setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public IvsGlobalLinkageTransaction setStatus(Short status) {
        this.status = status;
        return this;
    }

    public IvsGlobalLinkageTransaction setDescription(String description) {
        this.description = description;
        return this;
    }

    public IvsGlobalLinkageTransaction setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public IvsGlobalLinkageTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public IvsGlobalLinkageTransaction setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public IvsGlobalLinkageTransaction setEventType(String eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * Replaces the whole collection reference. Passing null makes the getter return null, and any
     * event added here still needs its own transaction field set.
     */
    public IvsGlobalLinkageTransaction setIvsLinkageEventSet(Set<IvsGlobalLinkageEvent> ivsLinkageEventSet) {
        this.ivsLinkageEventSet = ivsLinkageEventSet;
        return this;
    }
}
