/*
 * Describes one contact row for a linkage picker, read from LINE_CONTACT alone and ordered by
 * creation time, oldest first because no direction is given. Only the ID and the contact text are
 * mapped, and the ID doubles as the checkbox column. Unlike the other picker items, this one also
 * declares Serializable, and its setters return the object for chaining.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "LINE_CONTACT t")
@OrderBy(after = "t.CREATE_TIME")
@GridConfig
public class IasLinkageSelectLineContactItem extends BaseItem implements Serializable {
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(width = "40", checkbox = true)
    private String id;
    /**
     * This grid column gets no width, only a label key.
     */
    @Column(name = "t.CONTACT")
    @GridColumn(label = "system_systemClient_contacts")
    private String contact;

    /**
     * Not annotated, so it is held on the object without entering the query.
     */
    private String type;
    /**
     * This field and filterId each attach a "not in" test on t.ID, which excludes matching
     * contacts.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String filterId;

    public IasLinkageSelectLineContactItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageSelectLineContactItem setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public IasLinkageSelectLineContactItem setType(String type) {
        this.type = type;
        return this;
    }

    public IasLinkageSelectLineContactItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IasLinkageSelectLineContactItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getContact() {
        return contact;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getFilterId() {
        return filterId;
    }
}
