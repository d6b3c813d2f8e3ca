/*
 * Maps one row of a contact-to-extension link, joined to its extension, for a read-only grid
 * sorted newest first. The LEFT JOIN brings in the extension's number, name and SIP account next
 * to the link's own short number and direct-call flag. Contact and extension ids are filtered by
 * equality, so a query can narrow the list to one contact or one extension.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Because the join is LEFT, a link whose EXTENSIONS_ID matches no extension still yields a row,
 * with extensionNumber, sipAccount and extensionsName left null.
 */
@From(after = "VDB_CONTACTS_EXTENSION t LEFT JOIN VDB_EXTENSIONS ve ON t.EXTENSIONS_ID=ve.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@Accessors(chain = true)
public class VdbContactsExtensionItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.CONTACTS_ID", equalTag = "=")
    private String contactsId;

    @Column(name = "t.EXTENSIONS_ID", equalTag = "=")
    private String extensionsId;

    /**
     * The encrypt mode comes from a configuration placeholder and is paired with a permission
     * name; the extension name column below follows the same pattern with its own keys.
     */
    @Column(name = "ve.EXTENSION_NUMBER")
    @GridColumn(label = "common_vdb_extensionNumber", width = "150", encryptMode = "${vdb.extensionNumber.encryptMode}", permission = "vdb:extensionNumber:encryptProp")
    private String extensionNumber;

    @Column(name = "t.SHORT_NUMBER")
    @GridColumn(label = "vdb_contacts_shortNumber", width = "150")
    private String shortNumber;

    @Column(name = "ve.CLOUD_SIPACCOUNT_NAME")
    private String sipAccount;

    @Column(name = "ve.NAME")
    @GridColumn(label = "vdb_extensions_name", width = "180", encryptMode = "${vdb.extensionName.encryptMode}", permission = "vdb:extensionName:encryptProp")
    private String extensionsName;
    /**
     * This field and every field below it, except directCall, have no column mapping, so the join
     * query does not fill them; bindObject is still declared as a grid column.
     */
    private Short bindType;
    @GridColumn(label = "vdb_person_bindObject", width = "200")
    private String bindObject;
    @Column(name = "t.DIRECT_CALL")
    @GridColumn(label = "vdb_contacts_directCall", width = "100", convert = "convertToIcon", columnType = "custom")
    private Boolean directCall;
    private String pin;
    private String persName;
    private String persLastName;
    private String username;
    private String authUserName;
    private String authUserLastName;
    private String deviceName;
    private String deviceIpAddress;
    private String sipUrl;
    private Boolean sipCloudMode;
    private String sipDomain;
    private String contactsName;
}
