/*
 * Describes a camera attached to a record plan. The @From clause starts from
 * VID_CAMERA_RECORD_PLAN as t and left-joins VID_DEVICE as vd, itself left-joined to
 * VID_DEVICE_OPTION as vdo, on vd.vid_camera_record_plan_id = t.id. Every grid column reads vd or
 * vdo, so a plan with no cameras still produces a row whose device columns are null. Rows follow
 * the plan's CREATE_TIME, oldest first.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * @desc 摄像机录制计划管理摄像机 list实体类
 */
@From(after = "VID_CAMERA_RECORD_PLAN t left join (VID_DEVICE vd left join VID_DEVICE_OPTION vdo on vdo.DEVICE_ID=vd.ID) on vd.vid_camera_record_plan_id=t.id")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id", winHeight = 300, winWidth = 700, operates = {
        @GridOperate(type = "edit", url = "/vidDevice.do?edit", label = "common_op_edit")
})
public class VidCameraRecordPlanCameraItem extends BaseItem {

	private static final long serialVersionUID = 1L;

    // Row key is the device id, so selection and the edit link at /vidDevice.do act on devices,
    // not on plans.
    @Column(name = "vd.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Matched against vd.VID_CAMERA_RECORD_PLAN_ID, the join column, to pick the cameras of one
    // plan.
    @Column(name = "vd.VID_CAMERA_RECORD_PLAN_ID")
    private String vidCameraRecordPlanId;

    @Column(name = "vd.DEV_ALIAS")
    @GridColumn(columnType = "edit", label = "common_dev_name", width = "120", editUrl = "/vidDevice.do?edit")
    private String alias;

    // Hidden column with equalTag "=", so it filters on one exact area id; areaIdIn below filters
    // on a list.
    @Column(name = "vd.AUTH_AREA_ID" ,equalTag = "=")
    @GridColumn(show = false)
    private String areaId;

    // Has no @Column, so no query column is declared for it; it holds a value only when
    // setAreaName is called.
    @GridColumn(label = "base_area_name", width = "100", sort = "na")
    private String areaName;

    @Column(name = "vd.HOST")
    @GridColumn(label = "vid_guide_hostAddress", width = "120")
    private String host;

    // Read from the option table through vdo, so a device without an option row gets null here;
    // the grid maps 0, 1 and 2 to the label keys ivs_offline, ivs_online and ivs_status_dormancy.
    @Column(name = "vdo.STATUS" ,equalTag = "=")
    @GridColumn(label = "ivs_status", width = "90", format = "0=ivs_offline,1=ivs_online,2=ivs_status_dormancy")
    private Integer status;

    @Condition(value = "vd.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    public VidCameraRecordPlanCameraItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidCameraRecordPlanCameraItem setVidCameraRecordPlanId(String vidCameraRecordPlanId) {
        this.vidCameraRecordPlanId = vidCameraRecordPlanId;
        return this;
    }

    public VidCameraRecordPlanCameraItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VidCameraRecordPlanCameraItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public VidCameraRecordPlanCameraItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public VidCameraRecordPlanCameraItem setHost(String host) {
        this.host = host;
        return this;
    }

    public VidCameraRecordPlanCameraItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public VidCameraRecordPlanCameraItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getVidCameraRecordPlanId() {
        return vidCameraRecordPlanId;
    }

    public String getAlias() {
        return alias;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getHost() {
        return host;
    }

    public Integer getStatus() {
        return status;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }
}
