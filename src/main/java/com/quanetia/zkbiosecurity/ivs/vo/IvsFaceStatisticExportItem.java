/*
 * An export row. Its sortNo values put the columns in the order camera, date, count.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import lombok.Getter;
import lombok.Setter;

/** A row of the face statistics export. */
@Getter
@Setter
public class IvsFaceStatisticExportItem {
    /**
     * No width is set, since this is an export and not a sized grid.
     */
    @GridColumn(label = "ivs_camera", sortNo = 0)
    private String channelName;
    @GridColumn(label = "common_date", sortNo = 1)
    private String date;
    /**
     * The boxed Integer can be null when no count is set.
     */
    @GridColumn(label = "ivs_count", sortNo = 2)
    private Integer count;
}
