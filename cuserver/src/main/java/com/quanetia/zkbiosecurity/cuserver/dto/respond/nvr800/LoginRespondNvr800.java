/*
 * Login reply holding result, reason, error code, session and CSRF token strings; unlike most
 * replies here it does not extend the shared base class.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800;

import com.alibaba.fastjson.annotation.JSONField;

public class LoginRespondNvr800 {
    private String result;
    private String reason;
    /**
     * Maps the snake_case JSON key error_code onto this camelCase field, while the other fields
     * rely on their own names matching.
     */
    @JSONField(name = "error_code")
    private String errorCode;
    private String vmSession;
    private String csrfToken;

    public String getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getVmSession() {
        return vmSession;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setVmSession(String vmSession) {
        this.vmSession = vmSession;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }
}
