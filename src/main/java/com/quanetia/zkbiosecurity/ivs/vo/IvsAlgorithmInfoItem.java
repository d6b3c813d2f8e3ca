/*
 * A grid row that pairs a camera with its algorithm. The row has one edit operation, allowed by
 * ivs:algorithm:edit, which opens algorithm.do?edit in a 450 by 300 window.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/** A camera with the algorithm that runs on it. */
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 450, operates = {
        @GridOperate(type = "edit", permission = "ivs:algorithm:edit", url = "algorithm.do?edit", label = "common_op_edit")})
@Getter
@Setter
public class IvsAlgorithmInfoItem extends BaseItem {
    // The row key, shown as the first column as a checkbox.
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @GridColumn(label = "ivs_camera", width = "200", sortNo = 1)
    private String channelName;
    @GridColumn(label = "ivs_algorithm", width = "200", sortNo = 2)
    private String algorithmType;
    // channelCode and parentDeviceId have no grid column, so they travel with the row without
    // being shown.
    private String channelCode;
    private String parentDeviceId;
}
