/*
 * Maps an enterprise's id and name, plus a user's role and status in it, from snake_case JSON keys
 * through fastjson @JSONField names.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud;

import com.alibaba.fastjson.annotation.JSONField;

public class EnterpriseInfoRespondCloud {
    @JSONField(name = "enterprise_id")
    private String enterpriseId;
    @JSONField(name = "enterprise_name")
    private String enterpriseName;
    /**
     * Role and status are Integers, so an absent key leaves null, and unboxing it to int would
     * throw; no codes are defined here.
     */
    @JSONField(name = "user_role")
    private Integer userRole;
    @JSONField(name = "user_status")
    private Integer userStatus;

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public Integer getUserRole() {
        return userRole;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }
}
