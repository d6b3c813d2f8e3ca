/*
 * Describes one row of an integration-server listing. The row is read from the server table t,
 * left-joined to its platform p, and ordered newest first by creation time, with an edit operation
 * on each row. Plain @Column fields map to columns, @GridColumn attributes label and order the
 * grid columns, and the fields ending in In carry filters on id, area and platform code. The
 * setters here return void, so unlike the device item they cannot be chained.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because this is a left join, a server whose ISP_INTEGRATION_PLATFORM_ID matches no platform row
 * still appears, with null values in the p columns.
 */
@From(after = "ISP_INTEGRATION_SERVER t  left join ISP_INTEGRATION_PLATFORM p on t.ISP_INTEGRATION_PLATFORM_ID=p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 800, operates = {@GridOperate(type = "edit", url = "/ispIntegrationServer.do?edit", label = "common_op_edit")})
public class DefenceGetIspIntegrationServerItem extends BaseItem {
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    // Used only as a filter: its condition text puts %s inside an IN clause on t.ID with quote
    // formatting, and it has no @Column or grid column.
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;
    @Column(name = "t.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "250", sortNo = 2)
    private String serverName;
    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;
    @Column(name = "t.ISP_INTEGRATION_PLATFORM_ID")
    private String ispIntegrationPlatformId;
    @Column(name = "t.SERVER_CODE")
    private String serverCode;
    // Read from the joined platform table, not from t, so it is null when the join finds no
    // platform. It shares sortNo 2 with serverName.
    @Column(name = "p.NAME")
    @GridColumn(label = "ispIntegration_server_type", width = "250", sortNo = 2)
    private String platformName;
    // Hidden from the grid. platformCodeIn binds the same p.PLATFORM_CODE column with equalTag in,
    // so the exact value and the in-tagged value are held in separate fields.
    @Column(name = "p.PLATFORM_CODE")
    @GridColumn(show = false)
    private String platformCode;
    @Column(name = "p.PLATFORM_CODE", equalTag = "in")
    @GridColumn(show = false)
    private String platformCodeIn;
    // A Boolean shown through convertToIcon, so it can be null as well as true or false.
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable", sortNo = 4, columnType = "custom", convert = "convertToIcon")
    private Boolean enabled;
    @Column(name = "t.SERVER_DESCRIPTION")
    @GridColumn(label = "ispIntegration_server_description", width = "250", sortNo = 5)
    private String serverDescription;
    // Follows the same IN-clause pattern as idIn, but on t.AUTH_AREA_ID. authAreaId above is the
    // plain @Column binding of that column.
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    public String getId() {
        return this.id;
    }

    public String getIdIn() {
        return this.idIn;
    }

    public String getServerName() {
        return this.serverName;
    }

    public String getAuthAreaId() {
        return this.authAreaId;
    }

    public String getIspIntegrationPlatformId() {
        return this.ispIntegrationPlatformId;
    }

    public String getServerCode() {
        return this.serverCode;
    }

    public String getPlatformName() {
        return this.platformName;
    }

    public String getPlatformCode() {
        return this.platformCode;
    }

    public String getPlatformCodeIn() {
        return this.platformCodeIn;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getServerDescription() {
        return this.serverDescription;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdIn(String idIn) {
        this.idIn = idIn;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public void setIspIntegrationPlatformId(String ispIntegrationPlatformId) {
        this.ispIntegrationPlatformId = ispIntegrationPlatformId;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPlatformCodeIn(String platformCodeIn) {
        this.platformCodeIn = platformCodeIn;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setServerDescription(String serverDescription) {
        this.serverDescription = serverDescription;
    }

    public void setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
    }
}
