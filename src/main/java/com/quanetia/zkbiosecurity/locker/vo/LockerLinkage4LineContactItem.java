/*
 * Maps rows of LINE_CONTACT, ordered by creation time, to an id and a contact; the query is built
 * from these annotations. Each setter returns this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.locker.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A Line contact that a linkage notifies, read from the contacts of the Line module.
 */
@From(after = "LINE_CONTACT t")
@OrderBy(after = "t.CREATE_TIME ASC")
public class LockerLinkage4LineContactItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.CONTACT")
    private String contact;

    /**
     * Reads the same column as id but with the "in" tag, so setting a list of ids limits the rows
     * to those contacts.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    public String getId() {
        return id;
    }

    public LockerLinkage4LineContactItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getContact() {
        return contact;
    }

    public LockerLinkage4LineContactItem setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public String getInId() {
        return inId;
    }

    public LockerLinkage4LineContactItem setInId(String inId) {
        this.inId = inId;
        return this;
    }
}
