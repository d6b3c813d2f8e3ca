/*
 * Serializable value object describing one access level for mobile app lists: its name, authorized
 * area, time segment name, threat level name and validity dates. Fields are set and read only
 * through plain accessors, and toString reads them through the getters.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 用户权限组对象, 用于手机App
 *
 * @package com.quanetia.zkbiosecurity.isp.integration.vo
 */
public class AccLevelInfo4IspMobileItem extends BaseItem implements Serializable {
    /**
     * Fixed serialization version; changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String id; // 主键ID
    private String name; // 权限组名称
    private String authAreaId; // 授权区域ID
    private String authAreaName; // 授权区域名称
    /**
     * Only names are carried for the time segment and threat level, unlike the area, which also
     * has an id, so this object alone cannot identify those records.
     */
    private String timeSegName; // 时间段名称
    private String threatLevelName; // 威胁等级名称
    /**
     * Start and end dates are kept as plain strings with no parsing or checking here, so their
     * format and order are whatever the caller sets.
     */
    private String startDate; // 权限组有效期起始日期
    private String endDate; // 权限组有效期结束日期

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getTimeSegName() {
        return timeSegName;
    }

    public String getThreatLevelName() {
        return threatLevelName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public void setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
    }

    public void setTimeSegName(String timeSegName) {
        this.timeSegName = timeSegName;
    }

    public void setThreatLevelName(String threatLevelName) {
        this.threatLevelName = threatLevelName;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public String toString() {
        // Builds the text from the getters; null fields appear as the word null.
        return "AccLevelInfo4IspMobileItem(id=" + this.getId() + ", name=" + this.getName() + ", authAreaId=" + this.getAuthAreaId() + ", authAreaName=" + this.getAuthAreaName() + ", timeSegName=" + this.getTimeSegName() + ", threatLevelName=" + this.getThreatLevelName() + ", startDate=" + this.getStartDate() + ", endDate=" + this.getEndDate() + ")";
    }
}
