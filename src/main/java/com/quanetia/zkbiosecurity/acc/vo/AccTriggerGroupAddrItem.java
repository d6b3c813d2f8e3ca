package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Objects;

/**
 * Left-joins ACC_TRIGGERGROUP as tr, though no tr column is selected here. Rows come oldest first
 * by CREATE_TIME.
 */
@From(after = "ACC_TRIGGERGROUP_ADDR t LEFT JOIN ACC_TRIGGERGROUP tr  on t.GROUP_ID = tr.ID")
@OrderBy(after = "t.CREATE_TIME ASC")
public class AccTriggerGroupAddrItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.GROUP_ID")
    private String triggerGroupId;

    @Column(name = "t.ADDRESS")
    private String address;

    /**
     * Not mapped by the query. When it is not set, equals and hashCode use triggerGroupId instead.
     */
    private AccTriggerGroupItem accTriggerGroup;


    /**
     * Compares BaseItem state, the trigger group's id and the address. The triggerGroupId field is
     * used only when accTriggerGroup is not set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        AccTriggerGroupAddrItem that = (AccTriggerGroupAddrItem) o;
        return Objects.equals(groupId(), that.groupId()) && Objects.equals(address, that.address);
    }

    /**
     * Built from the same parts as equals, so items that are equal also hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), groupId(), address);
    }

    private String groupId() {
        return accTriggerGroup != null ? accTriggerGroup.getId() : triggerGroupId;
    }

    public String getId() {
        return id;
    }

    public String getTriggerGroupId() {
        return triggerGroupId;
    }

    public String getAddress() {
        return address;
    }

    public AccTriggerGroupItem getAccTriggerGroup() {
        return accTriggerGroup;
    }

    public AccTriggerGroupAddrItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Setting this does not update accTriggerGroup. Equals and hashCode use accTriggerGroup when it
     * is set, and this field otherwise.
     */
    public AccTriggerGroupAddrItem setTriggerGroupId(String triggerGroupId) {
        this.triggerGroupId = triggerGroupId;
        return this;
    }

    public AccTriggerGroupAddrItem setAddress(String address) {
        this.address = address;
        return this;
    }

    public AccTriggerGroupAddrItem setAccTriggerGroup(AccTriggerGroupItem accTriggerGroup) {
        this.accTriggerGroup = accTriggerGroup;
        return this;
    }
}
