/*
 * Maps ACC_P2P_GLOBALAPB, a row linking a required AccP2PNetGroup to a globalApbId string of up to
 * 50 characters. Equality and hashing combine BaseModel's result with the group's id and
 * globalApbId. Instances are held in the group's apbIdSet, which is a HashSet.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ACC_P2P_GLOBALAPB")
public class AccP2PGlobalApb extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 组
     */
    @ManyToOne
    @JoinColumn(name = "GROUP_ID", nullable = false)
    private AccP2PNetGroup accP2PNetGroup;

    /**
     * 门禁软件全局防反潜id
     */
    @Column(name = "GLOBALAPBID", length = 50)
    private String globalApbId;

    /**
     * Requires the exact same class, so an instance never equals a subclass instance, and then
     * requires super.equals to agree before it compares the group ids and globalApbId. The group
     * field is dereferenced on both sides, so a null group throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AccP2PGlobalApb that = (AccP2PGlobalApb) o;
        return Objects.equals(accP2PNetGroup.getId(), that.accP2PNetGroup.getId()) &&
                Objects.equals(globalApbId, that.globalApbId);
    }

    /**
     * Hashes the same values that equals compares, so equal objects hash alike. The hash changes
     * when the group or globalApbId changes, so an object changed after it was added to a HashSet
     * such as apbIdSet can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), accP2PNetGroup.getId(), globalApbId);
    }

    public AccP2PGlobalApb() {
    }


    public AccP2PNetGroup getAccP2PNetGroup() {
        return accP2PNetGroup;
    }

    public String getGlobalApbId() {
        return globalApbId;
    }

    public AccP2PGlobalApb setAccP2PNetGroup(AccP2PNetGroup accP2PNetGroup) {
        this.accP2PNetGroup = accP2PNetGroup;
        return this;
    }

    public AccP2PGlobalApb setGlobalApbId(String globalApbId) {
        this.globalApbId = globalApbId;
        return this;
    }
}
