/*
 * Maps one row of VDB_SHORT_KEY to a grid whose rows can be edited or deleted through
 * vdbShortKey.do, each action gated by its own permission. The name column is also an edit link,
 * and the call number column carries an encrypt mode from a configuration placeholder together
 * with a separate permission. The type field is matched with "=" and shown through a format that
 * maps 0 and 1 to normal and admin labels. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Rows come newest-created first; the popup window is 450 wide and 300 high.
 */
@From(after = "VDB_SHORT_KEY t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 450, operates = {
    @GridOperate(
        type = "edit",
        permission = "vdb:shortKey:edit",
        url = "vdbShortKey.do?edit",
        label = "common_op_edit"
    ),
    @GridOperate(
        type = "del",
        permission = "vdb:shortKey:del",
        url = "vdbShortKey.do?del",
        label = "common_op_del"
    )
})
public class VdbShortKeyItem extends BaseItem {

    // Checkbox column with sort "na", keyed by the id that GridConfig names as idField.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /** 短键名称 */
    @Column(name = "t.NAME")
    @GridColumn(label = "vdb_shortKey_name", width = "130", i18n = true,columnType = "edit",editPermission = "vdb:shortKey:edit",editUrl = "vdbShortKey.do?edit&id=(id)")
    private String name;

    /** 呼叫号码 */
    @Column(name = "t.CALL_NUMBER")
    @GridColumn(label = "vdb_shortKey_callNumber", width = "130",encryptMode = "${vdb.extensionNumber.encryptMode}",permission = "vdb:extensionNumber:encryptProp")
    private String callNumber;

    /** 短按键是否启用 */
    @Column(name = "t.KEY_ENABLE")
    @GridColumn(label = "vdb_shortKey_enable", width = "100", convert = "convertToIcon", columnType = "custom")
    private Boolean keyEnable;

    /** 类型 */
    @Column(name = "t.TYPE", equalTag = "=")
    @GridColumn(label = "vdb_shortKey_type", width = "150", format = "0=vdb_shortKey_normalType,1=vdb_shortKey_adminType")
    private String type;

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getCallNumber() {
        return this.callNumber;
    }

    public Boolean getKeyEnable() {
        return this.keyEnable;
    }

    public String getType() {
        return this.type;
    }

    public VdbShortKeyItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbShortKeyItem setName(String name) {
        this.name = name;
        return this;
    }

    public VdbShortKeyItem setCallNumber(String callNumber) {
        this.callNumber = callNumber;
        return this;
    }

    public VdbShortKeyItem setKeyEnable(Boolean keyEnable) {
        this.keyEnable = keyEnable;
        return this;
    }

    public VdbShortKeyItem setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        // Reads each field through its getter; string concatenation prints a null field as "null".
        return "VdbShortKeyItem(id=" + this.getId() + ", name=" + this.getName() + ", callNumber=" + this.getCallNumber() + ", keyEnable=" + this.getKeyEnable() + ", type=" + this.getType() + ")";
    }
}
