/*
 * An export row whose columns are ordered camera, object type, count.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import lombok.Getter;
import lombok.Setter;

/** A row of the object statistics export. */
@Getter
@Setter
public class IvsObjectStatisticsExportItem {
    @GridColumn(label = "ivs_camera", sortNo = 0)
    private String channelName;
    @GridColumn(label = "common_type", sortNo = 1)
    private String objectType;
    /**
     * The boxed Integer can be null when no count is set.
     */
    @GridColumn(label = "ivs_count", sortNo = 2)
    private Integer count;
}
