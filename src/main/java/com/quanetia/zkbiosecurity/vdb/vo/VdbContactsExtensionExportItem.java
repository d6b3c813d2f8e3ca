/*
 * Describes one contact-to-extension link for the grid and for export. It reads from
 * VDB_CONTACTS_EXTENSION, LEFT JOINed to VDB_CONTACTS for the contact name and to VDB_EXTENSIONS
 * for the extension number and name, newest link first. contactsId and extensionsId filter by
 * exact match, and contactsIdIn filters by a list of contact ids. Some fields have no @Column and
 * are never read from the query. These are bindType, bindObject and the block of export fields,
 * and whatever builds the item must fill them. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Both joins are LEFT, so a link whose contact or extension row is gone still appears, with
 * contactsName or extensionNumber null. operate = false means the grid shows no edit or delete
 * actions.
 */
@From(after = "VDB_CONTACTS_EXTENSION t LEFT JOIN VDB_CONTACTS vc on vc.ID = t.CONTACTS_ID LEFT JOIN VDB_EXTENSIONS ve ON t.EXTENSIONS_ID=ve.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VdbContactsExtensionExportItem extends BaseItem {

    /**
     * The checkbox column, named by idField as the row key for selection.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * equalTag "=" makes both id filters exact matches. Setting both narrows the result to one
     * contact-extension pair.
     */
    @Column(name = "t.CONTACTS_ID", equalTag = "=")
    private String contactsId;
    /**
     * Read from the joined alias vc, so it is display data and is null when no contact matches.
     */
    @Column(name = "vc.NAME")
    @GridColumn(label = "vdb_contacts_name", width = "180")
    private String contactsName;
    @Column(name = "t.EXTENSIONS_ID", equalTag = "=")
    private String extensionsId;
    @Column(name = "ve.EXTENSION_NUMBER")
    @GridColumn(label = "common_vdb_extensionNumber", width = "110")
    private String extensionNumber;
    @Column(name = "t.SHORT_NUMBER")
    @GridColumn(label = "vdb_contacts_shortNumber", width = "130")
    private String shortNumber;
    @Column(name = "ve.NAME")
    @GridColumn(label = "vdb_extensions_name", width = "110")
    private String extensionsName;
    private Short bindType;
    @GridColumn(label = "vdb_person_bindObject", width = "110")
    private String bindObject;
    @Column(name = "t.DIRECT_CALL")
    @GridColumn(label = "vdb_contacts_directCall", width = "100")
    private String directCall;

    /** 以下属性为导出使用 */
    private String pin;

    private String persName;

    private String persLastName;

    private String username;

    private String authUserName;

    private String authUserLastName;

    private String deviceName;

    private String deviceIpAddress;

    /**
     * The %s slot takes contactsIdIn, and formatType "quote" controls how its ids are quoted
     * inside the IN list. The column matched is the same t.CONTACTS_ID that contactsId matches
     * exactly.
     */
    @Condition(value = "t.CONTACTS_ID IN (%s)", formatType = "quote")
    private String contactsIdIn;

    public String getId() {
        return id;
    }

    public String getContactsId() {
        return contactsId;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getExtensionsId() {
        return extensionsId;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public String getShortNumber() {
        return shortNumber;
    }

    public String getExtensionsName() {
        return extensionsName;
    }

    public Short getBindType() {
        return bindType;
    }

    public String getBindObject() {
        return bindObject;
    }

    public String getDirectCall() {
        return directCall;
    }

    public String getPin() {
        return pin;
    }

    public String getPersName() {
        return persName;
    }

    public String getPersLastName() {
        return persLastName;
    }

    public String getUsername() {
        return username;
    }

    public String getAuthUserName() {
        return authUserName;
    }

    public String getAuthUserLastName() {
        return authUserLastName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceIpAddress() {
        return deviceIpAddress;
    }

    public String getContactsIdIn() {
        return contactsIdIn;
    }

    /**
     * Each setter returns the same instance, so export rows can be filled in one chained
     * expression.
     */
    public VdbContactsExtensionExportItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbContactsExtensionExportItem setContactsId(String contactsId) {
        this.contactsId = contactsId;
        return this;
    }

    public VdbContactsExtensionExportItem setContactsName(String contactsName) {
        this.contactsName = contactsName;
        return this;
    }

    public VdbContactsExtensionExportItem setExtensionsId(String extensionsId) {
        this.extensionsId = extensionsId;
        return this;
    }

    public VdbContactsExtensionExportItem setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
        return this;
    }

    public VdbContactsExtensionExportItem setShortNumber(String shortNumber) {
        this.shortNumber = shortNumber;
        return this;
    }

    public VdbContactsExtensionExportItem setExtensionsName(String extensionsName) {
        this.extensionsName = extensionsName;
        return this;
    }

    public VdbContactsExtensionExportItem setBindType(Short bindType) {
        this.bindType = bindType;
        return this;
    }

    public VdbContactsExtensionExportItem setBindObject(String bindObject) {
        this.bindObject = bindObject;
        return this;
    }

    public VdbContactsExtensionExportItem setDirectCall(String directCall) {
        this.directCall = directCall;
        return this;
    }

    public VdbContactsExtensionExportItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VdbContactsExtensionExportItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public VdbContactsExtensionExportItem setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public VdbContactsExtensionExportItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public VdbContactsExtensionExportItem setAuthUserName(String authUserName) {
        this.authUserName = authUserName;
        return this;
    }

    public VdbContactsExtensionExportItem setAuthUserLastName(String authUserLastName) {
        this.authUserLastName = authUserLastName;
        return this;
    }

    public VdbContactsExtensionExportItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public VdbContactsExtensionExportItem setDeviceIpAddress(String deviceIpAddress) {
        this.deviceIpAddress = deviceIpAddress;
        return this;
    }

    public VdbContactsExtensionExportItem setContactsIdIn(String contactsIdIn) {
        this.contactsIdIn = contactsIdIn;
        return this;
    }
}
