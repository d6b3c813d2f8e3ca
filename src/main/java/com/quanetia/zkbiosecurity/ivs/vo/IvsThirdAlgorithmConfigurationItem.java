package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import lombok.Getter;
import lombok.Setter;

/** A third-party algorithm on a video server and its state; its parameters (appParamList) as the server gives them. */
@GridConfig(idField = "id")
@Getter
@Setter
public class IvsThirdAlgorithmConfigurationItem {
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @GridColumn(label = "ivs_algorithm", width = "200", sortNo = 1)
    private String appName;
    @GridColumn(label = "common_status", width = "120", sortNo = 2)
    private String status;
    @GridColumn(label = "common_group", width = "120", sortNo = 3)
    private String groupName;
    private String domainCode;
    private String parentDeviceId;
    private JSONArray appParamList;
}
