/*
 * Lists device-to-extension links, each joined to its device and its extension, newest first, for
 * a read-only grid showing the extension's name, number and register IP. Rows can be narrowed to
 * one device by equality on vdbDeviceId, or to a set of extensions through extensionIdIn.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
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

@From(after = "VDB_DEVICE_EXTENSIONS t left join VDB_DEVICE d on t.DEVICE_ID = d.ID " +
        "left join VDB_EXTENSIONS e on t.EXTENSION_ID = e.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false ,winHeight = 500, winWidth = 800, idField = "id")
@Setter
@Getter
@ToString
@Accessors(chain = true)
public class VdbDeviceExtensionItem extends BaseItem implements Serializable {

    /**
     * The id still serves as the grid's idField and checkbox column, but it is hidden from view.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, show = false)
    private String id;

    @Column(name = "t.DEVICE_ID", equalTag = "=")
    private String vdbDeviceId;

    @Column(name = "t.EXTENSION_ID")
    private String extensionId;

    @Column(name = "e.NAME")
    @GridColumn(label = "common_name", width = "130")
    private String extensionName;

    @Column(name = "e.EXTENSION_NUMBER")
    @GridColumn(label = "common_vdb_extensionNumber", width = "130")
    private String extensionNumber;

    @Column(name = "t.REGISTER_IP")
    @GridColumn(label = "vdb_extensions_registerInfo", width = "180")
    private String registerIp;

    /**
     * Has no column mapping; its cell is rendered by the custom converter named here.
     */
    @GridColumn(label = "auth_user_staffState", width = "100", convert = "vdbConvertRegisterState", columnType = "custom")
    private String registrationStatus;

    @Column(name = "t.EXT_ID")
    private String extId;

    /**
     * A query condition rather than a selected column, applying an IN test against t.EXTENSION_ID.
     */
    @Condition(value = "t.EXTENSION_ID", equalTag = "in")
    private String extensionIdIn;
}
