/*
 * Maps one row of IVS_MAP for the base query and grid annotations, with the newest rows first by
 * creation time. The grid shows a checkbox id column, name, map path, width and height. It has no
 * operations column.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@NoArgsConstructor
@Accessors(chain = true)
@From(after = "IVS_MAP t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class IvsMapItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(width = "40", checkbox = true)
    private String id;

    /**
     * Mapped for queries but has no grid column, so it is never shown; the same holds for
     * parentType.
     */
    @Column(name = "t.PARENT_ID")
    private String parentId;

    @Column(name = "t.PARENT_TYPE")
    private String parentType;

    @Column(name = "t.NAME")
    @GridColumn(label = "acc_accMap_name")
    private String name;

    @Column(name = "t.MAP_PATH")
    @GridColumn(label = "acc_accMap_mapPath")
    private String mapPath;

    @Column(name = "t.WIDTH")
    @GridColumn(label = "acc_accMap_width")
    private Double width;

    @Column(name = "t.HEIGHT")
    @GridColumn(label = "acc_accMap_height")
    private Double height;

    /**
     * Passes the flag straight to BaseItem.
     */
    public IvsMapItem(Boolean equals) {
        super(equals);
    }

    /**
     * Builds an item that carries only an id, with BaseItem's flag set to true.
     */
    public IvsMapItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Leaves parentId and parentType null and uses BaseItem's no-argument constructor.
     */
    public IvsMapItem(String id, String name, String mapPath, Double width, Double height) {
        this.id = id;
        this.name = name;
        this.mapPath = mapPath;
        this.width = width;
        this.height = height;
    }

}
