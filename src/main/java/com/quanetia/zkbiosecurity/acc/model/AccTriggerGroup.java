/*
 * Maps a group of device input points to ACC_TRIGGERGROUP and reaches its AccTriggerGroupAddr rows
 * through the inverse side of a one-to-many link. Each address holds the GROUP_ID foreign key, so
 * the link is stored from the address's accTriggerGroup field, not from this set. Equality and
 * hashing cover the base fields, bussinessId, type and the address set.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 设备输入点组信息表
 */
@Entity
@Table(name ="ACC_TRIGGERGROUP")
public class AccTriggerGroup extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	@Column(name="BUSSINESS_ID")
	private Long bussinessId;

    @Column(name="TYPE")
    private Short type;
    
    /**
     * Removing a group through JPA also removes its addresses. Adding to this set alone writes
     * nothing unless each address also points back to this group.
     */
    @OneToMany(mappedBy = "accTriggerGroup", cascade = CascadeType.REMOVE)
    private Set<AccTriggerGroupAddr> addrSet = new HashSet<>();
    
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
        AccTriggerGroup that = (AccTriggerGroup) o;
        return Objects.equals(bussinessId, that.bussinessId) &&
		        Objects.equals(type, that.type) &&
		        Objects.equals(addrSet, that.addrSet);
    }

    @Override
	public int hashCode() {
        // The hash includes addrSet, so it changes whenever addresses are added or removed; a
        // group held in a HashSet must not be changed while it is there.
        return Objects.hash(super.hashCode(), bussinessId, type, addrSet);
	}
	
    public Long getBussinessId() {
        return bussinessId;
    }

    public Short getType() {
        return type;
    }

    public Set<AccTriggerGroupAddr> getAddrSet() {
        return addrSet;
    }

    public AccTriggerGroup setBussinessId(Long bussinessId) {
        this.bussinessId = bussinessId;
        return this;
    }

    public AccTriggerGroup setType(Short type) {
        this.type = type;
        return this;
    }

    public AccTriggerGroup setAddrSet(Set<AccTriggerGroupAddr> addrSet) {
        this.addrSet = addrSet;
        return this;
    }
}
