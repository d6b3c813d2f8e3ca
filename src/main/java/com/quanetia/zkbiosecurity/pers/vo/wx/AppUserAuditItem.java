/*
 * Carries one audit decision: a person ID and a result, both strings, with chained setters and
 * Swagger documentation only.
 */
package com.quanetia.zkbiosecurity.pers.vo.wx;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class AppUserAuditItem implements Serializable {

    @ApiModelProperty(value = "人员ID", example = "1")
    private String customerId;

    /**
     * The result is a free string. The example value 1 is documented, but no set of allowed
     * results is checked here.
     */
    @ApiModelProperty(value = "审批结果", example = "1")
    private String auditResult;

    public String getCustomerId() {
        return customerId;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public AppUserAuditItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppUserAuditItem setAuditResult(String auditResult) {
        this.auditResult = auditResult;
        return this;
    }

}
