/*
 * JPA entity for the BOLID_LINKAGE table, a named linkage configuration bound to one device. It
 * owns two one-to-many collections, input/output rules (BolidLinkageInOut) and media actions
 * (BolidLinkageMedia), both mapped by the child's bolidLinkage field, so the foreign key lives in
 * the child tables and only the child side is written. Removing a linkage cascades the removal to
 * both kinds of child rows.
 */
package com.quanetia.zkbiosecurity.bolid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 数据联动配置
 */
@Entity
@Table(name = "BOLID_LINKAGE")
public class BolidLinkage extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    //设备ID
    @Column(name = "DEV_ID", nullable = false)
    private String devId;
    //设备名称
    @Column(name = "DEV_NANE")
    private String devName;
    //联动配置名称
    @Column(name = "NAME", length = 100, nullable = false, unique = true)
    private String name;
    //双向联动一对多
    @OneToMany(mappedBy = "bolidLinkage", cascade = CascadeType.REMOVE)
    private Set<BolidLinkageInOut> bolidLinkageInOutSet = new HashSet<>();
    //多媒体联动一对多
    @OneToMany(mappedBy = "bolidLinkage", cascade = CascadeType.REMOVE)
    private Set<BolidLinkageMedia> bolidLinkageMediaSet = new HashSet<>();

    public String getDevId() {
        return devId;
    }

    public String getDevName() {
        return devName;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live set; adding an entry here neither saves it nor sets its bolidLinkage, and
     * the child must point back to this linkage for the link to be stored.
     */
    public Set<BolidLinkageInOut> getBolidLinkageInOutSet() {
        return bolidLinkageInOutSet;
    }

    public Set<BolidLinkageMedia> getBolidLinkageMediaSet() {
        return bolidLinkageMediaSet;
    }

    /**
     * DEV_ID is non-null, so a device id is required before the linkage is saved.
     */
    public BolidLinkage setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public BolidLinkage setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    /**
     * The name is required and unique, so two linkages cannot share one.
     */
    public BolidLinkage setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Replaces the whole set reference; since this is the inverse side, it does not change which
     * child rows point at this linkage in the database.
     */
    public BolidLinkage setBolidLinkageInOutSet(Set<BolidLinkageInOut> bolidLinkageInOutSet) {
        this.bolidLinkageInOutSet = bolidLinkageInOutSet;
        return this;
    }

    public BolidLinkage setBolidLinkageMediaSet(Set<BolidLinkageMedia> bolidLinkageMediaSet) {
        this.bolidLinkageMediaSet = bolidLinkageMediaSet;
        return this;
    }
}
