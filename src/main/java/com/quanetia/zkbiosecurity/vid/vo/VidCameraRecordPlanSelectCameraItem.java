/*
 * Describes a device offered when choosing cameras for a record plan. The @From clause reads
 * VID_DEVICE as t and left-joins VID_DEVICE_OPTION as vdo for the status, ordered oldest first.
 * The planId condition keeps only devices without a link to an existing plan, the in and not-in id
 * fields narrow to or exclude a given set, and areaIdIn limits devices to listed areas. The fields
 * type and selectId carry no annotation, so they add nothing to the query as declared here.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @desc 摄像机录制计划管理摄像机 list实体类
 */
@From(after = "VID_DEVICE t left join VID_DEVICE_OPTION vdo on vdo.DEVICE_ID=t.ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class VidCameraRecordPlanSelectCameraItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * Hidden column matched against t.isp_integration_server_id, so candidates can be limited to
     * one server's devices.
     */
    @Column(name = "t.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "100", sort = "na")
    private String alias;

    @Column(name = "t.HOST")
    @GridColumn(label = "vid_guide_hostAddress", width = "100")
    private String host;

    /**
     * Null for a device without a VID_DEVICE_OPTION row, because the join is a left join; 0, 1 and
     * 2 show as ivs_offline, ivs_online and ivs_status_dormancy.
     */
    @Column(name = "vdo.STATUS" ,equalTag = "=")
    @GridColumn(label = "ivs_status", width = "90", format = "0=ivs_offline,1=ivs_online,2=ivs_status_dormancy")
    private Integer status;

    /**
     * The condition text contains no %s placeholder, unlike the areaIdIn template. It keeps a
     * device whose plan id is NULL or names no existing plan, and leaves out one that points at a
     * current plan. The IS NOT NULL inside the subquery matters: NOT IN against a list that holds
     * a NULL matches no row.
     */
    @Condition("(t.VID_CAMERA_RECORD_PLAN_ID NOT IN (SELECT vcrp.ID FROM VID_CAMERA_RECORD_PLAN vcrp WHERE vcrp.ID IS NOT NULL) or t.VID_CAMERA_RECORD_PLAN_ID IS NULL)")
    private String planId;

    private String type;

    private String selectId;

    /**
     * This field and the next both map to t.ID, one with equalTag "in" and one with "not in", so
     * one keeps a given id set and the other removes it.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String selectCameraIdsIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectCameraIdsNotIn;

    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    public String getId() {
        return id;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getAlias() {
        return alias;
    }

    public String getHost() {
        return host;
    }

    public Integer getStatus() {
        return status;
    }

    public String getPlanId() {
        return planId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSelectCameraIdsIn() {
        return selectCameraIdsIn;
    }

    public String getSelectCameraIdsNotIn() {
        return selectCameraIdsNotIn;
    }

    public VidCameraRecordPlanSelectCameraItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidCameraRecordPlanSelectCameraItem setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    public VidCameraRecordPlanSelectCameraItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VidCameraRecordPlanSelectCameraItem setHost(String host) {
        this.host = host;
        return this;
    }

    public VidCameraRecordPlanSelectCameraItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public VidCameraRecordPlanSelectCameraItem setPlanId(String planId) {
        this.planId = planId;
        return this;
    }

    public VidCameraRecordPlanSelectCameraItem setType(String type) {
        this.type = type;
        return this;
    }

    public VidCameraRecordPlanSelectCameraItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VidCameraRecordPlanSelectCameraItem setSelectCameraIdsIn(String selectCameraIdsIn) {
        this.selectCameraIdsIn = selectCameraIdsIn;
        return this;
    }

    public VidCameraRecordPlanSelectCameraItem setSelectCameraIdsNotIn(String selectCameraIdsNotIn) {
        this.selectCameraIdsNotIn = selectCameraIdsNotIn;
        return this;
    }

    public VidCameraRecordPlanSelectCameraItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }
}
