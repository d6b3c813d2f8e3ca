/*
 * Holds one group record as nullable fields; Lombok's @Data generates getters, setters, equals,
 * hashCode and toString over all fields, so instances compare by content.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import lombok.Data;

@Data
public class DataCenterGetVidGroupManageItem {

    private String id;

    private Boolean hideData;

    private String libraryId;

    private String libraryIdIn;

    private String ispIntegrationServerName;

    private String ispIntegrationServerId;

    private String groupId;

    private String groupName;

    private String parientId;

    private String parientName;

    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.TYPE", equalTag = "in")
    private String inType;

    @Column(name = "t.TYPE")
    private String type;

    @Column(name = "t.VCM_ID")
    @GridColumn(show = false)
    private String vcmId;

    @Column(name = "t.COMPARISON_LIBRARY")
    private Boolean comparisonLibrary;

    @Column(name = "t.ALGORITHM_ID")
    private String algorithmId;

    private String logId;

}
