/*
 * Stand-in for the cloud SDK (not published): a plain client of the cloud platform. Requests are
 * posted as form parameters (method, appId, token, and the request's own parameters) to the server
 * address the platform is given; the JSON answer ({code, msg, data}) is read into the request's
 * response type.
 */
package com.quanetia.cloud.sdk.resp;

import com.alibaba.fastjson.JSONObject;

public class ObjectResponse<T> extends BaseResponse {

    private static final long serialVersionUID = 1L;

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public ObjectResponse<T> toResponse(String rsp, Class<T> dataClass) {
        JSONObject json = read(rsp);
        setData(json.getObject("data", dataClass));
        return this;
    }
}
