/*
 * Row holder for an area and the names of its managers, each with a label key and width. The
 * setters return this, so both fields can be set in one chain. authAreaManagerNames is a single
 * String, so several names arrive already joined.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

public class DataCenterAreaStatsItem {
    @GridColumn(label = "base_area_name", width = "120")
    private String name;

    @GridColumn(label = "dataCenter_areaManagerName", width = "125")
    private String authAreaManagerNames;

    public String getName() {
        return name;
    }

    public String getAuthAreaManagerNames() {
        return authAreaManagerNames;
    }

    public DataCenterAreaStatsItem setName(String name) {
        this.name = name;
        return this;
    }

    public DataCenterAreaStatsItem setAuthAreaManagerNames(String authAreaManagerNames) {
        this.authAreaManagerNames = authAreaManagerNames;
        return this;
    }
}
