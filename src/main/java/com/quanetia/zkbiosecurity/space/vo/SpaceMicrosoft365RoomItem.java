/*
 * Holds one room entry for a selection grid: id, an ra column, display name, email address and
 * capacity, each declared as a grid column. It has no @Column or @Condition annotations, so values
 * arrive only through the setters, which return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig
public class SpaceMicrosoft365RoomItem extends BaseItem {

    @GridColumn(width = "40")
    private String id;

    /**
     * The ra field is a centered column of type "ra", and the id column before it is 40 wide.
     */
    @GridColumn(columnType = "ra", width = "40", align = "center")
    private String ra;

    @GridColumn(label = "common_name", width = "120")
    private String displayName;

    @GridColumn(label = "system_systemClient_email", width = "180")
    private String emailAddress;

    @GridColumn(label = "space_capacity", width = "80")
    private Integer capacity;

    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public Integer getCapacity() {
        return capacity;
    }

    /**
     * Each setter assigns one field and returns this.
     */
    public SpaceMicrosoft365RoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceMicrosoft365RoomItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public SpaceMicrosoft365RoomItem setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public SpaceMicrosoft365RoomItem setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    public SpaceMicrosoft365RoomItem setCapacity(Integer capacity) {
        this.capacity = capacity;
        return this;
    }
}
