/*
 * Carries one black/white list from VMS_BLACKWHITE, read in ascending creation order, and sets up
 * its grid: a checkbox column keyed on id, a name column, a hidden type column and two row
 * operations. The edit operation requires the vms:black:add permission and opens the edit URL,
 * while the custom operation names vidBlackWhiteAddPerson as its click handler.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VMS_BLACKWHITE t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400, operates = {
        @GridOperate(type = "edit", permission = "vms:black:add", url = "/vmsBlackWhite.do?edit", label = "common_op_edit"),
        @GridOperate(type = "custom", click = "vidBlackWhiteAddPerson", label = "vms_map_addPerson")})
public class VmsBlackWhiteItem extends BaseItem{

    /**
     * ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * 名称
     */
    @Column(name = "t.BLACKWHITE_NAME")
    @GridColumn(label = "vms_blackWhite_name", width = "110", sortNo = 1)
    private String name;

    /**
     * 所属类型
     */
    @Column(name = "t.BLACKWHITE_TYPE")
    @GridColumn(label = "vms_blackWhite_type", show = false, width = "110", sortNo = 2, format = "1=vms_blackWhite_type1,2=vms_blackWhite_type2")
    private String type;

    public VmsBlackWhiteItem() {}

    // Passes the flag unchanged to BaseItem. The id constructor below does the same with true
    // before storing id, while the name/type constructor leaves the BaseItem default in place.
    public VmsBlackWhiteItem(Boolean equals) {
        super(equals);
    }

    public VmsBlackWhiteItem(String id) {
        super(true);
        this.id = id;
    }

    public VmsBlackWhiteItem(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public VmsBlackWhiteItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsBlackWhiteItem setName(String name) {
        this.name = name;
        return this;
    }

    public VmsBlackWhiteItem setType(String type) {
        this.type = type;
        return this;
    }

    // Lists id, name and type through their getters; a null field appears as null.
    @Override
    public String toString() {
        return "VmsBlackWhiteItem(" +
                "id=" + getId() +
                ", name=" + getName() +
                ", type=" + getType() +
                ")";
    }
}
