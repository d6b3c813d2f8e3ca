/*
 * Describes one place row in a selection grid that uses default GridConfig settings. Only id, name
 * and placeIp are grid columns; the other fields carry data alongside them. Lombok generates plain
 * getters and setters.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

@GridConfig
@Getter
@Setter
public class VisPlaceSelectItem extends BaseItem {

    /**
     * Fixed serialization version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Checkbox column for selecting places; sort="na" is passed to the grid for this column.
     */
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    private String type;

    private String selectId;

    private String linkId;

    private String likeName;

    /**
     * Name and placeIp share the same width settings: 120 by default, with a minimum of 70.
     */
    @GridColumn(label = "vis_place_name", width = "120", minWidth = "70")
    private String name;

    @GridColumn(label = "common_ipAddress", width = "120", minWidth = "70")
    private String placeIp;

    private String physicalKey;

}
