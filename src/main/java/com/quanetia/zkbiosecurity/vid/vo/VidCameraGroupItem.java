/*
 * Describes one row of the camera group list. The @From clause reads VID_CAMERA_GROUP as t and
 * left-joins ISP_INTEGRATION_SERVER as s through t.isp_integration_server_id, so a group with no
 * matching server still gives a row, with a null server name. Each @Column field names the column
 * it reads or filters on, and each @GridColumn sets how the grid shows it. @GridConfig lists the
 * delete and add-channel operations with their permissions, and rows are ordered newest first by
 * t.CREATE_TIME. Setters return the same instance, so a query item can be built in one chained
 * expression.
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
 * @desc 视频 - 摄像机组件 list实体类
 */
@From(after = "VID_CAMERA_GROUP t left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 230, winWidth = 360, operates = {
        @GridOperate(type = "del", permission = "vid:cameraGroup:del", url = "/vidCameraGroup.do?del", label = "common_op_del"),
        @GridOperate(type = "select", url = "skip.do?page=vid_cameraGroup_selectDevice&groupId=(id)", permission = "vid:cameraGroup:addCamera", label = "acc_map_addChannel"),
})
public class VidCameraGroupItem extends BaseItem {

	private static final long serialVersionUID = 1L;

    // Grid row key, named by idField in @GridConfig, and the checkbox column; the add-channel URL
    // puts this value in place of (id) in groupId=(id).
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "150")
    private String ispIntegrationServerName;

    @Column(name = "t.GROUP_NAME")
    @GridColumn(label = "vid_camera_group_name", width = "110")
    private String groupName;

    // Stored as a code string; the grid shows label key vid_camera_group_license_plate for 1 and
    // vid_camera_group_face_image for 2.
    @Column(name = "t.CHECKPOINT_TYPE")
    @GridColumn(label = "vid_camera_group_checkpoint_type", width = "160", format = "1=vid_camera_group_license_plate,2=vid_camera_group_face_image")
    private String checkpointType;

    // Second mapping of t.ID, with equalTag "in" and no grid column, so it is not displayed and
    // stands for a set of group ids to filter on.
    @Column(name = "t.ID" ,equalTag = "in")
    private String inIds;

    @Column(name = "t.VCM_ID")
    @GridColumn(show = false)
    private String vcmId;

    @Column(name = "t.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    // Fills only the group's own columns; server name, server id and inIds stay null.
    public VidCameraGroupItem(String id, String groupName, String checkpointType, String vcmId) {
        this.id = id;
        this.groupName = groupName;
        this.checkpointType = checkpointType;
        this.vcmId = vcmId;
    }

    public VidCameraGroupItem(){

    }

    public VidCameraGroupItem(Boolean aBoolean) {
        super(aBoolean);
    }

    // Calls super(true) before setting id, so it matches new VidCameraGroupItem(true).setId(id).
    public VidCameraGroupItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getIspIntegrationServerName() {
        return ispIntegrationServerName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCheckpointType() {
        return checkpointType;
    }

    public String getInIds() {
        return inIds;
    }

    public String getVcmId() {
        return vcmId;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public VidCameraGroupItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidCameraGroupItem setIspIntegrationServerName(String ispIntegrationServerName) {
        this.ispIntegrationServerName = ispIntegrationServerName;
        return this;
    }

    public VidCameraGroupItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public VidCameraGroupItem setCheckpointType(String checkpointType) {
        this.checkpointType = checkpointType;
        return this;
    }

    public VidCameraGroupItem setInIds(String inIds) {
        this.inIds = inIds;
        return this;
    }

    public VidCameraGroupItem setVcmId(String vcmId) {
        this.vcmId = vcmId;
        return this;
    }

    public VidCameraGroupItem setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    @Override
    public String toString() {
        // Reads through the getters, so unset fields print as null, e.g. inIds=null when no id set
        // was given.
        return "VidCameraGroupItem(id=" + this.getId() + ", ispIntegrationServerName=" + this.getIspIntegrationServerName() + ", groupName=" + this.getGroupName() + ", checkpointType=" + this.getCheckpointType() + ", inIds=" + this.getInIds() + ", vcmId=" + this.getVcmId() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ")";
    }
}
