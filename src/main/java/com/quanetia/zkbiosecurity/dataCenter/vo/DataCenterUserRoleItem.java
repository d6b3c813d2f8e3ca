/*
 * Links a record id to a user id and a role id and carries one more string, h5EChartDiy. All four
 * are plain strings with chaining setters and no validation, so any combination, including nulls,
 * can be stored.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import java.io.Serializable;

/**
 * The data centre charts that a user (of a role) has hidden.
 */
public class DataCenterUserRoleItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String userId;
    private String roleId;
    /**
     * An opaque string to this class. Its content is neither parsed nor checked here.
     */
    private String h5EChartDiy;

    public String getId() {
        return id;
    }

    public DataCenterUserRoleItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public DataCenterUserRoleItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getRoleId() {
        return roleId;
    }

    public DataCenterUserRoleItem setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public String getH5EChartDiy() {
        return h5EChartDiy;
    }

    public DataCenterUserRoleItem setH5EChartDiy(String h5EChartDiy) {
        this.h5EChartDiy = h5EChartDiy;
        return this;
    }
}
