/*
 * Pairs a request URL with a parameter string for a camera pass-through call; both are unchecked
 * strings that may be null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest;

public class CameraPassThroughInfoIvs1800 {
    private String requestUrl;
    private String param;

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getParam() {
        return param;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
