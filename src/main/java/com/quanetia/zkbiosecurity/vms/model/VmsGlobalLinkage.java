/*
 * Maps the VMS_GLOBALLINKAGE table: a named rule with an enabled flag, an apply-to-all code, and
 * seven one-to-many collections of the Trigger, In, VidOut, AccOut, EleOut, MediaOut and Person
 * child entities. Each collection is the inverse side of its relationship, so the LINKAGE_ID
 * foreign key is written from the child's vmsGlobalLinkage field and not from these lists. To
 * attach a child, set its vmsGlobalLinkage and save it, because adding it to a list alone changes
 * no row. No cascade is declared, so saving or deleting a linkage leaves its children to be saved
 * or removed separately.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name="VMS_GLOBALLINKAGE")
public class VmsGlobalLinkage extends BaseModel implements Serializable {

    /**
     * Fixed at 1L, so Java serialization treats every form of this class as compatible until the
     * value is changed.
     */
    private static final long serialVersionUID = 1L;

    //名称
    @Column(name = "NAME", length = 50, nullable = false)
    private String name;

    //启用
    @Column(name = "ENABLED", nullable = false)
    private Boolean enabled;

    //是否应用于所有访客
    @Column(name = "IS_APPLY_TO_ALL")
    private Short isApplyToAll;

    /**
     * OneToMany defaults to lazy loading under JPA, so a loaded linkage may fail to read these
     * lists once its persistence session has closed. The new ArrayList initializers only give new,
     * unsaved objects an empty list instead of null.
     */
    @OneToMany(mappedBy = "vmsGlobalLinkage")
    private List<VmsGlobalLinkageTrigger> vmsGlobalLinkageTriggerList = new ArrayList<VmsGlobalLinkageTrigger>();

    @OneToMany(mappedBy = "vmsGlobalLinkage")
    private List<VmsGlobalLinkageIn> vmsGlobalLinkageInList = new ArrayList<VmsGlobalLinkageIn>();

    @OneToMany(mappedBy = "vmsGlobalLinkage")
    private List<VmsGlobalLinkageVidOut> vmsGlobalLinkageVidOutList = new ArrayList<VmsGlobalLinkageVidOut>();

    @OneToMany(mappedBy = "vmsGlobalLinkage")
    private List<VmsGlobalLinkageAccOut> vmsGlobalLinkageAccOutList = new ArrayList<VmsGlobalLinkageAccOut>();

    @OneToMany(mappedBy = "vmsGlobalLinkage")
    private List<VmsGlobalLinkageEleOut> vmsGlobalLinkageEleOutList = new ArrayList<VmsGlobalLinkageEleOut>();

    @OneToMany(mappedBy = "vmsGlobalLinkage")
    private List<VmsGlobalLinkageMediaOut> vmsGlobalLinkageMediaOutList = new ArrayList<>();
    @OneToMany(mappedBy = "vmsGlobalLinkage")
    private List<VmsGlobalLinkagePerson> vmsGlobalLinkagePersonList = new ArrayList<>();

    public String getName() {
        return name;
    }

    /**
     * The column is non-null, but the boxed field starts as null on a new object, so enabled must
     * be set before the entity is written.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * The code is stored as a Short rather than a Boolean, and this class does not limit which
     * values are used. It can be null, since its column lacks nullable = false.
     */
    public Short getIsApplyToAll() {
        return isApplyToAll;
    }

    public List<VmsGlobalLinkageTrigger> getVmsGlobalLinkageTriggerList() {
        return vmsGlobalLinkageTriggerList;
    }

    public List<VmsGlobalLinkageIn> getVmsGlobalLinkageInList() {
        return vmsGlobalLinkageInList;
    }

    public List<VmsGlobalLinkageVidOut> getVmsGlobalLinkageVidOutList() {
        return vmsGlobalLinkageVidOutList;
    }

    public List<VmsGlobalLinkageAccOut> getVmsGlobalLinkageAccOutList() {
        return vmsGlobalLinkageAccOutList;
    }

    public List<VmsGlobalLinkageEleOut> getVmsGlobalLinkageEleOutList() {
        return vmsGlobalLinkageEleOutList;
    }

    public List<VmsGlobalLinkageMediaOut> getVmsGlobalLinkageMediaOutList() {
        return vmsGlobalLinkageMediaOutList;
    }

    public List<VmsGlobalLinkagePerson> getVmsGlobalLinkagePersonList() {
        return vmsGlobalLinkagePersonList;
    }

    public VmsGlobalLinkage setName(String name) {
        this.name = name;
        return this;

    }

    public VmsGlobalLinkage setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VmsGlobalLinkage setIsApplyToAll(Short isApplyToAll) {
        this.isApplyToAll = isApplyToAll;
        return this;
    }

    /**
     * Replaces the list reference as a whole. Because the list is the inverse side, each child's
     * own vmsGlobalLinkage field still decides which rows belong to this linkage when data is
     * saved.
     */
    public VmsGlobalLinkage setVmsGlobalLinkageTriggerList(List<VmsGlobalLinkageTrigger> vmsGlobalLinkageTriggerList) {
        this.vmsGlobalLinkageTriggerList = vmsGlobalLinkageTriggerList;
        return this;
    }

    public VmsGlobalLinkage setVmsGlobalLinkageInList(List<VmsGlobalLinkageIn> vmsGlobalLinkageInList) {
        this.vmsGlobalLinkageInList = vmsGlobalLinkageInList;
        return this;
    }

    public VmsGlobalLinkage setVmsGlobalLinkageVidOutList(List<VmsGlobalLinkageVidOut> vmsGlobalLinkageVidOutList) {
        this.vmsGlobalLinkageVidOutList = vmsGlobalLinkageVidOutList;
        return this;
    }

    public VmsGlobalLinkage setVmsGlobalLinkageAccOutList(List<VmsGlobalLinkageAccOut> vmsGlobalLinkageAccOutList) {
        this.vmsGlobalLinkageAccOutList = vmsGlobalLinkageAccOutList;
        return this;
    }

    public VmsGlobalLinkage setVmsGlobalLinkageEleOutList(List<VmsGlobalLinkageEleOut> vmsGlobalLinkageEleOutList) {
        this.vmsGlobalLinkageEleOutList = vmsGlobalLinkageEleOutList;
        return this;
    }

    public VmsGlobalLinkage setVmsGlobalLinkageMediaOutList(List<VmsGlobalLinkageMediaOut> vmsGlobalLinkageMediaOutList) {
        this.vmsGlobalLinkageMediaOutList = vmsGlobalLinkageMediaOutList;
        return this;
    }

    public VmsGlobalLinkage setVmsGlobalLinkagePersonList(List<VmsGlobalLinkagePerson> vmsGlobalLinkagePersonList) {
        this.vmsGlobalLinkagePersonList = vmsGlobalLinkagePersonList;
        return this;
    }
}
