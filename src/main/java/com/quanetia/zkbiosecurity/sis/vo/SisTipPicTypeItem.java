/*
 * Holds one row of the SIS_TIPPIC_TYPE table aliased t, ordered by UPDATE_TIME, and shown in a
 * grid as a checkbox id column and a name column.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Unlike SisPersonInDeviceItem, the OrderBy gives no DESC.
 */
@From(after = "SIS_TIPPIC_TYPE t ")
@OrderBy(after = "t.UPDATE_TIME")
@GridConfig(operate = true, idField = "id")
public class SisTipPicTypeItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "sis_picType_name", width = "100")
    private String name;

    /**
     * type is mapped to t.TYPE but has no GridColumn, so it is read without being displayed.
     */
    @Column(name = "t.TYPE")
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters return this for chaining.
     */
    public SisTipPicTypeItem setId(String id) {
        this.id = id;
        return this;
    }

    public SisTipPicTypeItem setName(String name) {
        this.name = name;
        return this;
    }

    public SisTipPicTypeItem setType(String type) {
        this.type = type;
        return this;
    }
}
