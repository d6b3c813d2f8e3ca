/*
 * A grid row for one retrieval picture, keyed by id. Unlike most items here, it does not extend
 * BaseItem.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import lombok.Getter;
import lombok.Setter;

/** A picture of one face retrieval. */
@GridConfig(idField = "id")
@Getter
@Setter
public class IvsFaceRetrievalInfoItem {
    /**
     * The checkbox column, which comes first.
     */
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @GridColumn(label = "ivs_camera", width = "200", sortNo = 1)
    private String channelName;
    @GridColumn(label = "common_time", width = "160", sortNo = 2)
    private String time;
    /**
     * picture has no grid column, so it is held for the row but not listed.
     */
    private String picture;
}
