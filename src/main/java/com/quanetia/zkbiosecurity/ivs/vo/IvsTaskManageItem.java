/*
 * A grid row of analysis tasks, keyed by id. Its columns are shown in order from sortNo 0 to
 * sortNo 5.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

/** An analysis task of a video server. */
@GridConfig(idField = "id")
@Getter
@Setter
public class IvsTaskManageItem extends BaseItem {
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    @GridColumn(label = "common_name", width = "150", sortNo = 1)
    private String taskName;
    /**
     * taskType and taskStatus are Integer codes, not labels.
     */
    @GridColumn(label = "common_type", width = "100", sortNo = 2)
    private Integer taskType;
    @GridColumn(label = "common_status", width = "80", sortNo = 3)
    private Integer taskStatus;
    /**
     * The camera column shows the camera's code, not its name.
     */
    @GridColumn(label = "ivs_camera", width = "150", sortNo = 4)
    private String cameraCode;
    @GridColumn(label = "common_createTime", width = "140", sortNo = 5)
    private String createDate;
    /**
     * The fields from here to the end are held for the task but have no grid column.
     */
    private String parentDeviceId;
    private String runExtraData;
    private String analysisRules;
}
