/*
 * Row object for LOCKER_LINKAGE_TRIGGER, read newest first. Each row ties one trigger condition
 * code to a linkage through linkageId, with linkageInOutId as a further link column. Every field
 * maps to a column, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "LOCKER_LINKAGE_TRIGGER t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class LockerLinkageTriggerItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    /**
     * Held as a Short code here, while LockerLinkageItem keeps its triggerCond as a String, so
     * values must be converted when moving between the two.
     */
    @Column(name = "t.TRIGGER_COND")
    private Short triggerCond;
    @Column(name = "t.LINKAGE_ID")
    private String linkageId;
    @Column(name = "t.LINKAGE_INOUT_ID")
    private String linkageInOutId;

    public LockerLinkageTriggerItem() {
        super();
    }

    public LockerLinkageTriggerItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem, as the id constructor of LockerLinkageItem does, and then sets the
     * id.
     */
    public LockerLinkageTriggerItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Short getTriggerCond() {
        return triggerCond;
    }

    public String getLinkageId() {
        return linkageId;
    }

    public String getLinkageInOutId() {
        return linkageInOutId;
    }

    public LockerLinkageTriggerItem setId(String id) {
        this.id = id;
        return this;
    }

    public LockerLinkageTriggerItem setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
        return this;
    }

    public LockerLinkageTriggerItem setLinkageId(String linkageId) {
        this.linkageId = linkageId;
        return this;
    }

    public LockerLinkageTriggerItem setLinkageInOutId(String linkageInOutId) {
        this.linkageInOutId = linkageInOutId;
        return this;
    }
}
