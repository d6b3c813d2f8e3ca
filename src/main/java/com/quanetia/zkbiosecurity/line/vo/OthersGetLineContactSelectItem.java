/*
 * Carries a line contact's ID, contact, select ID and type as strings. Line4OtherService uses it
 * both as the filter passed to the paged lookup and as the element type of the contact lookup by
 * IDs.
 */
package com.quanetia.zkbiosecurity.line.vo;

public class OthersGetLineContactSelectItem {

    private String id;
    private String contact;
    private String selectId;
    private String type;


    public String getId() {
        return id;
    }

    public String getContact() {
        return contact;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }

    /**
     * Each setter returns this, so a filter can be built in one chained expression.
     */
    public OthersGetLineContactSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public OthersGetLineContactSelectItem setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public OthersGetLineContactSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public OthersGetLineContactSelectItem setType(String type) {
        this.type = type;
        return this;
    }
}
