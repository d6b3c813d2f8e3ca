/*
 * Describes one record plan in the plan list. The @From clause reads VID_CAMERA_RECORD_PLAN as t
 * and left-joins ISP_INTEGRATION_SERVER as s on t.isp_integration_server_id, so a plan without a
 * matching server keeps its row with a null server name. Rows are newest first. @GridConfig lists
 * edit, delete and a custom add-channel operation, each behind its own vid:cameraRecordPlan
 * permission; delete names afterReloadGrid as its click handler, and add-channel names
 * checkAddCameraPermiss in place of a URL.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @desc 摄像机录制计划管理 list实体类
 */
@From(after = "VID_CAMERA_RECORD_PLAN t  left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 700, operates = {
        @GridOperate(type = "edit", permission = "vid:cameraRecordPlan:edit", url = "/vidCameraRecordPlan.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vid:cameraRecordPlan:del", url = "/vidCameraRecordPlan.do?del", label = "common_op_del", click = "afterReloadGrid"),
        @GridOperate(type = "custom", click = "checkAddCameraPermiss", permission = "vid:cameraRecordPlan:addCamera", label = "acc_map_addChannel"),
})
public class VidCameraRecordPlanItem extends BaseItem {

	private static final long serialVersionUID = 1L;

    // Grid row key, named by idField in @GridConfig, and the checkbox column.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "100")
    private String ispIntegrationServerName;

    // Hidden server id kept beside the displayed server name, so the row carries both the name
    // from s and the key from t.
    @Column(name = "t.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    @Column(name = "t.PLAN_NAME")
    @GridColumn(label = "vid_camera_record_plan_name", width = "100", align = "center")
    private String planName;

    // Stored as a string code; 0 and 1 map to the label keys vid_camera_record_plan_recordMethod0
    // and vid_camera_record_plan_recordMethod1, and any other value has no label in this format
    // string.
    @Column(name = "t.RECORD_METHOD")
    @GridColumn(label = "vid_camera_record_plan_recordMethod", width = "120", format = "0=vid_camera_record_plan_recordMethod0,1=vid_camera_record_plan_recordMethod1")
    private String recordMethod;

    // Declared as a custom column that names convertToIcon as its converter, in place of a format
    // string like the one on recordMethod.
    @Column(name = "t.ENABLE_RECORD_PLAN")
    @GridColumn(label = "vid_camera_record_plan_ableStatus", width = "100", convert = "convertToIcon", columnType = "custom", align = "center")
    private Boolean enableRecordPlan;

    // Carries no @Column or @GridColumn, so the list query declares nothing for it; it is set only
    // through setVidRecordShiftJson and appears in toString.
    private String vidRecordShiftJson;

    public String getId() {
        return id;
    }

    public String getIspIntegrationServerName() {
        return ispIntegrationServerName;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getRecordMethod() {
        return recordMethod;
    }

    public Boolean getEnableRecordPlan() {
        return enableRecordPlan;
    }

    public String getVidRecordShiftJson() {
        return vidRecordShiftJson;
    }

    public VidCameraRecordPlanItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidCameraRecordPlanItem setIspIntegrationServerName(String ispIntegrationServerName) {
        this.ispIntegrationServerName = ispIntegrationServerName;
        return this;
    }

    public VidCameraRecordPlanItem setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public VidCameraRecordPlanItem setPlanName(String planName) {
        this.planName = planName;
        return this;
    }

    public VidCameraRecordPlanItem setRecordMethod(String recordMethod) {
        this.recordMethod = recordMethod;
        return this;
    }

    public VidCameraRecordPlanItem setEnableRecordPlan(Boolean enableRecordPlan) {
        this.enableRecordPlan = enableRecordPlan;
        return this;
    }

    public VidCameraRecordPlanItem setVidRecordShiftJson(String vidRecordShiftJson) {
        this.vidRecordShiftJson = vidRecordShiftJson;
        return this;
    }

    @Override
    public String toString() {
        // Built from the getters, so an unset field prints as null, e.g. vidRecordShiftJson=null
        // on a row that was never given a value.
        return "VidCameraRecordPlanItem(id=" + this.getId() + ", ispIntegrationServerName=" + this.getIspIntegrationServerName() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", planName=" + this.getPlanName() + ", recordMethod=" + this.getRecordMethod() + ", enableRecordPlan=" + this.getEnableRecordPlan() + ", vidRecordShiftJson=" + this.getVidRecordShiftJson() + ")";
    }
}
