/*
 * Lists contacts together with their device link and device name, newest first, for a read-only
 * grid. Filtering vdbDeviceId by equality narrows the list to contacts linked to one device.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Both joins are LEFT, so a contact with no device link appears once with null link and device
 * fields, and a contact linked to two devices appears twice with the same id.
 */
@From(after = "VDB_CONTACTS t left join VDB_CONTACTS_DEVICE e on e.CONTACTS_ID = t.ID " +
    " left join VDB_DEVICE d on e.DEVICE_ID = d.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false ,winHeight = 500, winWidth = 800, idField = "id")
@Setter
@Getter
@ToString
@Accessors(chain = true)
public class VdbDeviceContactItem extends BaseItem implements Serializable {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "e.ID")
    private String vdbDeviceContactsId;

    @Column(name = "e.DEVICE_ID", equalTag = "=")
    private String vdbDeviceId;

    @Column(name = "d.NAME")
    private String devName;

    /**
     * Reads the same t.ID as id, so these two fields always hold equal values.
     */
    @Column(name = "t.ID")
    private String contactsId;

    @Column(name = "t.NAME")
    @GridColumn(label = "vdb_contacts_name", width = "130")
    private String contactsName;

    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "vdb_level_description", width = "130")
    private String description;
}
