/*
 * Maps ACC_P2P_NETGROUP, a group carrying groupId and sn strings and the AccP2PGlobalInterlock and
 * AccP2PGlobalApb rows that point to it. Both collections are the inverse side of those classes'
 * accP2PNetGroup field, so the child's group must be set for the link to be stored; adding a child
 * to a set alone writes nothing. Removing a group through JPA cascades the removal to both kinds
 * of child rows.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_P2P_NETGROUP")
public class AccP2PNetGroup extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;


    @Column(name = "GROUP_Id")
    private String groupId;


    @Column(name = "SN")
    private String sn;


    /**
     * Starts as an empty HashSet, so the getter returns null only if setLockIdSet was given null.
     * As a OneToMany it loads lazily by JPA default.
     */
    @OneToMany(mappedBy = "accP2PNetGroup", cascade = CascadeType.REMOVE)
    private Set<AccP2PGlobalInterlock> lockIdSet = new HashSet<>();


    @OneToMany(mappedBy = "accP2PNetGroup", cascade = CascadeType.REMOVE)
    private Set<AccP2PGlobalApb> apbIdSet = new HashSet<>();

    public AccP2PNetGroup() {
    }

    public String getGroupId() {
        return groupId;
    }

    public String getSn() {
        return sn;
    }

    public Set<AccP2PGlobalInterlock> getLockIdSet() {
        return lockIdSet;
    }

    public Set<AccP2PGlobalApb> getApbIdSet() {
        return apbIdSet;
    }

    public AccP2PNetGroup setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public AccP2PNetGroup setSn(String sn) {
        this.sn = sn;
        return this;
    }

    /**
     * Stores the caller's set reference itself, so later changes to that set show up here.
     */
    public AccP2PNetGroup setLockIdSet(Set<AccP2PGlobalInterlock> lockIdSet) {
        this.lockIdSet = lockIdSet;
        return this;
    }

    public AccP2PNetGroup setApbIdSet(Set<AccP2PGlobalApb> apbIdSet) {
        this.apbIdSet = apbIdSet;
        return this;
    }

    /**
     * Includes both sets, so it prints every child and can trigger loading of collections that
     * were not loaded yet.
     */
    @Override
    public String toString() {
        return "AccP2PNetGroup(groupId=" + this.getGroupId() + ", sn=" + this.getSn() + ", lockIdSet=" + this.getLockIdSet() + ", apbIdSet=" + this.getApbIdSet() + ")";
    }
}
