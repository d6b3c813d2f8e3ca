/*
 * JPA entity for SIS_DANGEROUSGOODS_TRANSACTION where each row is one dangerous goods event: event
 * type and time, operator pin and name, department, area, the reporting device, a photo path and
 * description, and pin, name and department of a tagged person. The set of SisDGRTag rows is
 * linked through a foreign key on their side. Setters return the entity for chained building, and
 * the tag set starts empty so it can be filled before saving.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "SIS_DANGEROUSGOODS_TRANSACTION")
public class SisDangerousGoodsTransaction  extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Unique but nullable, so a row may be saved without a key, while two rows with the same
     * non-null key fail at the database.
     */
    @Column(name = "UNIQUEKEY", unique = true)
    protected String uniqueKey;

    /**
     * Short is boxed, so an event with no type reads as null.
     */
    @Column(name = "EVENT_TYPE")
    private Short eventType;

    @Column(name = "OPERATOR_PIN")
    private String operatorPin;

    @Column(name = "NAME")
    private String name;
    @Column(name = "LAST_NAME")

    private String lastName;
    @Column(name = "DEPT_NAME")

    private String deptName;
    @Column(name = "AREA_NAME")

    private String areaName;
    @Column(name = "AREA_ID")

    private String areaId;
    /**
     * Timestamp maps directly to a SQL timestamp and keeps sub-second precision.
     */
    @Column(name = "EVENT_TIME")

    private Timestamp eventTime;
    @Column(name = "DEV_SN")

    private String devSn;
    @Column(name = "DEV_ID")

    private String devId;
    @Column(name = "DEV_ALIAS")

    private String devAlias;
    @Column(name = "DEV_IP")

    private String devIp;
    @Column(name = "DANGEROUSGOODS_PHOTOPATH")

    private String dangerousGoodsPhotoPath;
    @Column(name = "DANGEROUSGOODS_DESCRIPTION")
    private String dangerousGoodsDescription;
    /**
     * The tag fields are flat copies of a person's pin, name and department, kept apart from the
     * operator fields above.
     */
    @Column(name = "TAG_PIN")
    private String tagPin;

    @Column(name = "TAG_NAME")
    private String tagName;
    @Column(name = "TAG_LASTNAME")
    private String tagLastName;

    @Column(name = "TAG_DEPTNAME")
    private String tagDeptName;

    @OneToMany
    @JoinColumn(name = "DGR_TRAN_ID")
    private Set<SisDGRTag> dgrTagSet = new HashSet<>();

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Short getEventType() {
        return eventType;
    }

    public String getOperatorPin() {
        return operatorPin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDevIp() {
        return devIp;
    }

    public String getDangerousGoodsPhotoPath() {
        return dangerousGoodsPhotoPath;
    }

    public String getDangerousGoodsDescription() {
        return dangerousGoodsDescription;
    }

    public String getTagPin() {
        return tagPin;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagLastName() {
        return tagLastName;
    }

    public String getTagDeptName() {
        return tagDeptName;
    }

    /**
     * Returns the live set, so adding or removing tags through it changes this entity directly.
     */
    public Set<SisDGRTag> getDgrTagSet() {
        return dgrTagSet;
    }

    public SisDangerousGoodsTransaction setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public SisDangerousGoodsTransaction setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public SisDangerousGoodsTransaction setOperatorPin(String operatorPin) {
        this.operatorPin = operatorPin;
        return this;
    }

    public SisDangerousGoodsTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public SisDangerousGoodsTransaction setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SisDangerousGoodsTransaction setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SisDangerousGoodsTransaction setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public SisDangerousGoodsTransaction setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public SisDangerousGoodsTransaction setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisDangerousGoodsTransaction setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public SisDangerousGoodsTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisDangerousGoodsTransaction setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public SisDangerousGoodsTransaction setDevIp(String devIp) {
        this.devIp = devIp;
        return this;
    }

    public SisDangerousGoodsTransaction setDangerousGoodsPhotoPath(String dangerousGoodsPhotoPath) {
        this.dangerousGoodsPhotoPath = dangerousGoodsPhotoPath;
        return this;
    }

    public SisDangerousGoodsTransaction setDangerousGoodsDescription(String dangerousGoodsDescription) {
        this.dangerousGoodsDescription = dangerousGoodsDescription;
        return this;
    }

    public SisDangerousGoodsTransaction setTagPin(String tagPin) {
        this.tagPin = tagPin;
        return this;
    }

    public SisDangerousGoodsTransaction setTagName(String tagName) {
        this.tagName = tagName;
        return this;
    }

    public SisDangerousGoodsTransaction setTagLastName(String tagLastName) {
        this.tagLastName = tagLastName;
        return this;
    }

    public SisDangerousGoodsTransaction setTagDeptName(String tagDeptName) {
        this.tagDeptName = tagDeptName;
        return this;
    }

    /**
     * Replaces the whole set reference; passing null leaves getDgrTagSet returning null instead of
     * the initial empty set.
     */
    public SisDangerousGoodsTransaction setDgrTagSet(Set<SisDGRTag> dgrTagSet) {
        this.dgrTagSet = dgrTagSet;
        return this;
    }
}
