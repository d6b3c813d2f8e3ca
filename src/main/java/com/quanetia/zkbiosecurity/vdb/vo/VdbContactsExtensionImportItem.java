/*
 * Holds one row of contact-extension import data. Its four labelled grid columns are contact name,
 * extension number, short number and direct call. It has no @From, @Column or @Condition, so it is
 * not tied to a database query; every value comes through its chained setters. id has no grid
 * column.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class VdbContactsExtensionImportItem extends BaseItem {

    /**
     * Carries no annotation, so it has no grid column and is set only through setId.
     */
    private String id;

    @GridColumn(label = "vdb_contacts_name", width = "180")
    private String contactsName;
    @GridColumn(label = "common_vdb_extensionNumber", width = "150")
    private String extensionNumber;
    @GridColumn(label = "vdb_contacts_shortNumber", width = "130")
    private String shortNumber;
    @GridColumn(label = "vdb_contacts_directCall", width = "130")
    private String directCall;

    public String getId() {
        return id;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getShortNumber() {
        return shortNumber;
    }

    public String getDirectCall() {
        return directCall;
    }

    public VdbContactsExtensionImportItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbContactsExtensionImportItem setContactsName(String contactsName) {
        this.contactsName = contactsName;
        return this;
    }

    public VdbContactsExtensionImportItem setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
        return this;
    }

    public VdbContactsExtensionImportItem setShortNumber(String shortNumber) {
        this.shortNumber = shortNumber;
        return this;
    }

    public VdbContactsExtensionImportItem setDirectCall(String directCall) {
        this.directCall = directCall;
        return this;
    }

    /**
     * Reads all five fields through their getters, id included, even though id has no grid column.
     */
    @Override
    public String toString() {
        return "VdbContactsExtensionImportItem(id=" + this.getId() + ", contactsName=" + this.getContactsName() + ", extensionNumber=" + this.getExtensionNumber() + ", shortNumber=" + this.getShortNumber() + ", directCall=" + this.getDirectCall() + ")";
    }
}
