package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/** A camera with the algorithm that runs on it. */
@Getter
@Setter
public class IvsAlgorithmInfoItem extends BaseItem {
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @GridColumn(label = "ivs_camera", width = "200", sortNo = 1)
    private String channelName;
    @GridColumn(label = "ivs_algorithm", width = "200", sortNo = 2)
    private String algorithmType;
    private String channelCode;
    private String parentDeviceId;
}
