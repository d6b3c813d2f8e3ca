/*
 * Maps rows of the contacts table, newest first, for an editable grid showing each contact's name
 * and description. Each row offers an edit operation and a custom operation whose click handler
 * adds extensions, and each of the two is gated by its own permission.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "VDB_CONTACTS t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
    winHeight = 150,
    winWidth = 400,
    idField = "id",
    operate = true,
    operates = {
        @GridOperate(type = "edit", url = "vdbContacts.do?edit", permission = "vdb:contacts:edit",
            label = "common_op_edit"),

        @GridOperate(type = "custom", label = "vdb_device_addExtensions", permission = "vdb:contacts:addExtension",click = "vdbContactsAddExtension") })

@Setter
@Getter
@ToString
@Accessors(chain = true)
public class VdbContactsItem extends BaseItem implements Serializable {
    // The id doubles as the grid's idField and its checkbox selection column.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // The name cell opens the same edit URL under the same permission as the row's edit operation,
    // so the two must be changed together.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "vdb_contacts_name", width = "180", editUrl = "vdbContacts.do?edit", editPermission = "vdb:contacts:edit")
    private String name;

    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "vdb_level_description", width = "140")
    private String description;
}
