/*
 * Stand-in for the cloud SDK (not published): a plain client of the cloud platform. Requests are
 * posted as form parameters (method, appId, token, and the request's own parameters) to the server
 * address the platform is given; the JSON answer ({code, msg, data}) is read into the request's
 * response type.
 */
package com.quanetia.cloud.sdk.resp;

import java.io.Serializable;

public class BaseResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;
    private String msg;
    /** the answer as it came */
    private String body;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /** fills code, msg and body from the answer */
    protected com.alibaba.fastjson.JSONObject read(String rsp) {
        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(rsp);
        setCode(json.getString("code"));
        setMsg(json.getString("msg"));
        setBody(rsp);
        return json;
    }
}
