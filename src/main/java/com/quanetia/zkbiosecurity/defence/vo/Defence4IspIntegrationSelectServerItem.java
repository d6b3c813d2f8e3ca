/*
 * Row type for a grid that lists integration servers with their platform: the class annotations
 * build the query from the server table left-joined to the platform table, newest first, and the
 * field annotations either map a selected column, define a grid column, or add a WHERE condition
 * filled from the field's value. Accessors are written by hand rather than generated by Lombok.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A left join keeps servers whose platform id matches no platform row; for those rows platformCode
 * and platformName come back null.
 */
@From(after="ISP_INTEGRATION_SERVER t " +
        " left join ISP_INTEGRATION_PLATFORM p on t.ISP_INTEGRATION_PLATFORM_ID=p.id")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class Defence4IspIntegrationSelectServerItem extends BaseItem {
    /**
     * Maps t.ID and is also the grid's idField, so the checkbox column carries each row's server
     * id.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;

    @Column(name = "t.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "150", sortNo = 2)
    private String serverName;

    private String ispIntegrationPlatformId;

    @Column(name = "p.PLATFORM_CODE")
    private String platformCode;

    @Condition(value = "p.PLATFORM_CODE IN (%s)", formatType = "quote")
    private String platformCodeIn;

    /**
     * Excludes the listed server ids, while idIn below keeps only the listed ones; both conditions
     * can be set at the same time.
     */
    @Condition(value = "t.ID NOT IN (%s)", formatType = "quote")
    private String idNotIn;

    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;

    @Column(name = "p.NAME")
    @GridColumn(label = "ispIntegration_server_type", width = "150", sortNo = 3)
    private String platformName;

    @Column(name = "t.ENABLED")
    private Boolean enabled;

    @Column(name = "t.SERVER_DESCRIPTION")
    @GridColumn(label = "ispIntegration_server_description", width = "150", sortNo = 4)
    private String serverDescription;


    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getServerName() {
        return serverName;
    }

    public String getIspIntegrationPlatformId() {
        return ispIntegrationPlatformId;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformCodeIn() {
        return platformCodeIn;
    }

    public String getIdNotIn() {
        return idNotIn;
    }

    public String getIdIn() {
        return idIn;
    }

    public String getPlatformName() {
        return platformName;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getServerDescription() {
        return serverDescription;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRa(String ra) {
        this.ra = ra;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setIspIntegrationPlatformId(String ispIntegrationPlatformId) {
        this.ispIntegrationPlatformId = ispIntegrationPlatformId;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPlatformCodeIn(String platformCodeIn) {
        this.platformCodeIn = platformCodeIn;
    }

    public void setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
    }

    public void setIdIn(String idIn) {
        this.idIn = idIn;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setServerDescription(String serverDescription) {
        this.serverDescription = serverDescription;
    }
}
