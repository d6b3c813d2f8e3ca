/*
 * Describes one video device row for a selection grid that has no row operations, ordered oldest
 * first by t.CREATE_TIME. The SQL source left-joins VID_DEVICE (t) to its option row (vdo), then
 * to the integration server (s) and that server's platform (p), so status and platformCode come
 * from joined tables and are null when a link is missing. Fields without @Column, such as sortNo,
 * planId, mapId, groupId, type and selectId, hold only what callers set, while the @Condition
 * fields filter by area and by included or excluded device ids.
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
 * A device whose isp_integration_server_id matches no server leaves both s and p unmatched, so
 * platformCode is null but the device row is kept.
 */
@From(
        after = "VID_DEVICE t left join VID_DEVICE_OPTION vdo on vdo.DEVICE_ID=t.ID left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID  left join ISP_INTEGRATION_PLATFORM p on s.ISP_INTEGRATION_PLATFORM_ID=p.id"
)
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class VidDeviceSelectItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(width = "40", checkbox = true)
    private String id;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(width = "100", label = "common_dev_name", sort = "na")
    private String alias;

    /**
     * Has no column mapping; the grid shows it as a txt column with defaultValue "15" and sort
     * "na".
     */
    @GridColumn(
            label = "vid_patrolPlanIvs_patrolTime",
            defaultValue = "15",
            sort = "na",
            columnType = "txt"
    )
    private String patrolTime;

    /**
     * Comes from the platform table p, two joins away from the device, not from a column of t.
     */
    @Column(name = "p.PLATFORM_CODE")
    @GridColumn(width = "100", label = "ispIntegration_platform_code")
    private String platformCode;

    @Column(name = "t.SN")
    @GridColumn(width = "180", label = "common_dev_sn", sort = "na")
    private String sn;

    @Column(name = "t.HOST")
    @GridColumn(width = "100", label = "vid_guide_hostAddress")
    private String host;

    /**
     * Matched with equalTag "="; the format shows 0, 1 and 2 under the ivs_offline, ivs_online and
     * ivs_status_dormancy keys, and any other value has no pair.
     */
    @Column(name = "vdo.STATUS", equalTag = "=")
    @GridColumn(width = "90", label = "ivs_status", format = "0=ivs_offline,1=ivs_online,2=ivs_status_dormancy")
    private Integer status;

    private Integer sortNo;

    private String planId;

    private String mapId;

    private String groupId;

    private String type;

    private String selectId;

    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * selectIdsIn and selectIdsNotIn both target t.ID, one with "in" and one with "not in", so a
     * list of device ids can either limit the rows to those devices or leave them out.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String selectIdsIn;

    @Condition(value = "t.ID", equalTag = "not in")
    private String selectIdsNotIn;

    @Column(name = "t.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getPatrolTime() {
        return patrolTime;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getSn() {
        return sn;
    }

    public String getHost() {
        return host;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getPlanId() {
        return planId;
    }

    public String getMapId() {
        return mapId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getSelectIdsIn() {
        return selectIdsIn;
    }

    public String getSelectIdsNotIn() {
        return selectIdsNotIn;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    /**
     * Setters store values unchecked and return this, so calls can be chained.
     */
    public VidDeviceSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidDeviceSelectItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VidDeviceSelectItem setPatrolTime(String patrolTime) {
        this.patrolTime = patrolTime;
        return this;
    }

    public VidDeviceSelectItem setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
        return this;
    }

    public VidDeviceSelectItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VidDeviceSelectItem setHost(String host) {
        this.host = host;
        return this;
    }

    public VidDeviceSelectItem setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public VidDeviceSelectItem setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
        return this;
    }

    public VidDeviceSelectItem setPlanId(String planId) {
        this.planId = planId;
        return this;
    }

    public VidDeviceSelectItem setMapId(String mapId) {
        this.mapId = mapId;
        return this;
    }

    public VidDeviceSelectItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public VidDeviceSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public VidDeviceSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VidDeviceSelectItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public VidDeviceSelectItem setSelectIdsIn(String selectIdsIn) {
        this.selectIdsIn = selectIdsIn;
        return this;
    }

    public VidDeviceSelectItem setSelectIdsNotIn(String selectIdsNotIn) {
        this.selectIdsNotIn = selectIdsNotIn;
        return this;
    }

    public VidDeviceSelectItem setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }
}
