/*
 * Defines one global linkage rule: a name, an enabled flag, an apply-to-all marker, a time segment
 * with start and end dates, and seven child collections for triggers, inputs, outputs and persons.
 * NAME and ENABLED are declared nullable = false, so saving a rule with either one null fails.
 * Each collection is the inverse side of a relationship owned by the child's ivsGlobalLinkage
 * field, so that field decides what is stored, not these lists. No collection declares cascade, so
 * children are saved and removed on their own.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 全局联动
 */
@Entity
@Table(name = "IVS_GLOBALLINKAGE")
public class IvsGlobalLinkage extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    @Column(name = "NAME", length = 50, nullable = false)
    private String name;


    /**
     * 是否启用
     */
    @Column(name = "ENABLED", nullable = false)
    private Boolean enabled;

    /**
     * 是否适用于所有事件
     */
    @Column(name = "IS_APPLY_TO_ALL")
    private Short isApplyToAll;

    /** The time zone, and the dates between which the linkage acts (the item's TIME_SEG_ID, START_DATE, END_DATE). */
    @Column(name = "TIME_SEG_ID", length = 50)
    private String timeSegId;

    /**
     * START_DATE and END_DATE are nullable Date columns, so a rule may leave either bound unset.
     */
    @Column(name = "START_DATE")
    private Date startDate;

    @Column(name = "END_DATE")
    private Date endDate;


    @OneToMany(mappedBy = "ivsGlobalLinkage")
    private List<IvsGlobalLinkageTrigger> ivsGlobalLinkageTriggerList = new ArrayList<>();

    /**
     * Inputs use the same inverse mapping as triggers. Adding an item here links it in the
     * database only once the item's ivsGlobalLinkage is set and the item is saved.
     */
    @OneToMany(mappedBy = "ivsGlobalLinkage")
    private List<IvsGlobalLinkageIn> ivsGlobalLinkageInList = new ArrayList<>();

    /**
     * The video, access, elevator and media output lists below follow the same rules: each is
     * owned by the child's ivsGlobalLinkage field, loads lazily and does not cascade.
     */
    @OneToMany(mappedBy = "ivsGlobalLinkage")
    private List<IvsGlobalLinkageVidOut> ivsGlobalLinkageVidOutList = new ArrayList<>();

    @OneToMany(mappedBy = "ivsGlobalLinkage")
    private List<IvsGlobalLinkageAccOut> ivsGlobalLinkageAccOutList = new ArrayList<>();

    @OneToMany(mappedBy = "ivsGlobalLinkage")
    private List<IvsGlobalLinkageEleOut> ivsGlobalLinkageEleOutList = new ArrayList<>();

    @OneToMany(mappedBy = "ivsGlobalLinkage")
    private List<IvsGlobalLinkageMediaOut> ivsGlobalLinkageMediaOutList = new ArrayList<>();

    /**
     * Persons tied to the rule use the same inverse mapping, so removing one from this list alone
     * does not remove its row.
     */
    @OneToMany(mappedBy = "ivsGlobalLinkage")
    private List<IvsGlobalLinkagePerson> ivsGlobalLinkagePersonList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * isApplyToAll is a Short on a nullable column, so it can be null as well as hold a number.
     */
    public Short getIsApplyToAll() {
        return isApplyToAll;
    }

    /**
     * Getters return the live list field, so changing the returned list changes this entity's
     * in-memory collection directly.
     */
    public List<IvsGlobalLinkageTrigger> getIvsGlobalLinkageTriggerList() {
        return ivsGlobalLinkageTriggerList;
    }

    public List<IvsGlobalLinkageIn> getIvsGlobalLinkageInList() {
        return ivsGlobalLinkageInList;
    }

    public List<IvsGlobalLinkageVidOut> getIvsGlobalLinkageVidOutList() {
        return ivsGlobalLinkageVidOutList;
    }

    public List<IvsGlobalLinkageAccOut> getIvsGlobalLinkageAccOutList() {
        return ivsGlobalLinkageAccOutList;
    }

    public List<IvsGlobalLinkageEleOut> getIvsGlobalLinkageEleOutList() {
        return ivsGlobalLinkageEleOutList;
    }

    public List<IvsGlobalLinkageMediaOut> getIvsGlobalLinkageMediaOutList() {
        return ivsGlobalLinkageMediaOutList;
    }

    public List<IvsGlobalLinkagePerson> getIvsGlobalLinkagePersonList() {
        return ivsGlobalLinkagePersonList;
    }

    public IvsGlobalLinkage setName(String name) {
        this.name = name;
        return this;
    }

    public IvsGlobalLinkage setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public IvsGlobalLinkage setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }

    public Date getStartDate() {
        return startDate;
    }

    public IvsGlobalLinkage setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public Date getEndDate() {
        return endDate;
    }

    public IvsGlobalLinkage setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public IvsGlobalLinkage setIsApplyToAll(Short isApplyToAll) {
        this.isApplyToAll = isApplyToAll;
        return this;
    }

    /**
     * The setter replaces the list object itself. Passing null makes the matching getter return
     * null afterwards instead of an empty list.
     */
    public IvsGlobalLinkage setIvsGlobalLinkageTriggerList(List<IvsGlobalLinkageTrigger> ivsGlobalLinkageTriggerList) {
        this.ivsGlobalLinkageTriggerList = ivsGlobalLinkageTriggerList;
        return this;
    }

    public IvsGlobalLinkage setIvsGlobalLinkageInList(List<IvsGlobalLinkageIn> ivsGlobalLinkageInList) {
        this.ivsGlobalLinkageInList = ivsGlobalLinkageInList;
        return this;
    }

    public IvsGlobalLinkage setIvsGlobalLinkageVidOutList(List<IvsGlobalLinkageVidOut> ivsGlobalLinkageVidOutList) {
        this.ivsGlobalLinkageVidOutList = ivsGlobalLinkageVidOutList;
        return this;
    }

    public IvsGlobalLinkage setIvsGlobalLinkageAccOutList(List<IvsGlobalLinkageAccOut> ivsGlobalLinkageAccOutList) {
        this.ivsGlobalLinkageAccOutList = ivsGlobalLinkageAccOutList;
        return this;
    }

    public IvsGlobalLinkage setIvsGlobalLinkageEleOutList(List<IvsGlobalLinkageEleOut> ivsGlobalLinkageEleOutList) {
        this.ivsGlobalLinkageEleOutList = ivsGlobalLinkageEleOutList;
        return this;
    }

    public IvsGlobalLinkage setIvsGlobalLinkageMediaOutList(List<IvsGlobalLinkageMediaOut> ivsGlobalLinkageMediaOutList) {
        this.ivsGlobalLinkageMediaOutList = ivsGlobalLinkageMediaOutList;
        return this;
    }

    public IvsGlobalLinkage setIvsGlobalLinkagePersonList(List<IvsGlobalLinkagePerson> ivsGlobalLinkagePersonList) {
        this.ivsGlobalLinkagePersonList = ivsGlobalLinkagePersonList;
        return this;
    }
}
