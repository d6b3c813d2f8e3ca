/*
 * Stand-in for the cloud SDK (not published): a plain client of the cloud platform. Requests are
 * posted as form parameters (method, appId, token, and the request's own parameters) to the server
 * address the platform is given; the JSON answer ({code, msg, data}) is read into the request's
 * response type.
 */
package com.quanetia.cloud.sdk;

import java.util.Map;

public abstract class BaseZKCLoudRequest<T> {

    /** the name of the parameter that carries one item, as JSON */
    public static final String DATA = "data";
    /** the name of the parameter that carries a list of items, as JSON */
    public static final String DATA_LIST = "dataList";

    /** parameters of the caller's own, added to the request's */
    protected Map<String, String> udfParams;

    public abstract String getApiMethodName();

    public abstract Map<String, String> getTextParams();

    public abstract Class<T> getResponseClass();

    public abstract void check() throws ApiRuleException;

    public abstract T toResponse(String rsp) throws ApiException;

    public void setUdfParams(Map<String, String> udfParams) {
        this.udfParams = udfParams;
    }
}
