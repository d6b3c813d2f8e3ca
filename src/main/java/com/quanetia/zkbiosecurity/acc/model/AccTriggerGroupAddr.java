/*
 * Maps one address of an input-point group to ACC_TRIGGERGROUP_ADDR and is the owning side of the
 * group link, through a GROUP_ID foreign key that may not be null. Equality and hashing use the
 * base fields, the group's id and the address text, never the whole group.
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

/**
 * 输入点组地址表
 */
@Entity
@Table(name ="ACC_TRIGGERGROUP_ADDR")
public class AccTriggerGroupAddr extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "GROUP_ID", nullable = false)
	private AccTriggerGroup accTriggerGroup;

    @Column(name="ADDRESS", length = 50)
    private String address;
    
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
        AccTriggerGroupAddr that = (AccTriggerGroupAddr) o;
        // Compares groups by id only. This avoids the group's equals, which compares its address
        // set and would come back here. A missing group counts as a null id.
        return Objects.equals(groupId(accTriggerGroup), groupId(that.accTriggerGroup)) &&
		        Objects.equals(address, that.address);
    }

    @Override
	public int hashCode() {
        // Uses the same group id and address as equals, so equal addresses get equal hashes, and
        // hashing a group's address set does not loop back into the group.
        return Objects.hash(super.hashCode(), groupId(accTriggerGroup), address);
	}

    private static Object groupId(AccTriggerGroup group) {
        // Returns null for a missing group, so an address with no group and one whose group has a
        // null id count as having the same group.
        return group == null ? null : group.getId();
    }

	public AccTriggerGroup getAccTriggerGroup() {
        return accTriggerGroup;
    }

    public String getAddress() {
        return address;
    }

    public AccTriggerGroupAddr setAccTriggerGroup(AccTriggerGroup accTriggerGroup) {
        this.accTriggerGroup = accTriggerGroup;
        return this;
    }

    public AccTriggerGroupAddr setAddress(String address) {
        this.address = address;
        return this;
    }
}
