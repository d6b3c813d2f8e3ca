/*
 * Describes a request to forward: a channel code plus a method, a URL and parameters, all Strings
 * stored unchanged. requestParam is a single string rather than a map, so any encoding or parsing
 * of it happens outside this class.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.penetrate;

/**
 * Data object of the CU server, with the fields that its callers set and read.
 */
public class PenetrateRequest {
    private String channelCode;
    /**
     * Free text: this class places no restriction on which method names are accepted.
     */
    private String requestMethod;
    private String requestParam;
    private String requestUrl;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }
}
