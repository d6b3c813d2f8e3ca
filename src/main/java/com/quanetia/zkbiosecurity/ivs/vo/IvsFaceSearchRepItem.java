/*
 * Describes one row of a face search result grid, whose annotations give each column a label key
 * and width and set operate with a 500 by 800 window. Lombok adds getters and chained setters
 * only, so no equals, hashCode or toString exist.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@GridConfig(operate = true, idField = "id", winHeight = 500, winWidth = 800)
@Accessors(chain = true)
@Getter
@Setter
public class IvsFaceSearchRepItem {
    /**
     * Maps to t.ID and acts as the grid's idField; its checkbox column is declared but not shown.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;
    @GridColumn(label = "ivs_ext_device_deviceIP", width = "200")
    private String ip;
    @GridColumn(label = "ivs_ext_ccTimeQuantum", width = "200")
    private String recordTime;
    @GridColumn(label = "ivs_ext_channel", width = "300")
    private String channel;
    @GridColumn(label = "ivs_acc_channel_code", width = "100")
    private String channelCode;
    /**
     * With no GridColumn annotation, fileStr travels with the row but is not declared as a grid
     * column.
     */
    private String fileStr;
}
