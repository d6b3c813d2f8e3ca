/*
 * Stand-in for the cloud SDK (not published): a plain client of the cloud platform. Requests are
 * posted as form parameters (method, appId, token, and the request's own parameters) to the server
 * address the platform is given; the JSON answer ({code, msg, data}) is read into the request's
 * response type.
 */
package com.quanetia.cloud.sdk.resp;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ListResponse<T> extends BaseResponse {

    private static final long serialVersionUID = 1L;

    private List<T> list = new ArrayList<>();

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public ListResponse<T> toResponse(String rsp, Class<T> itemClass) {
        JSONObject json = read(rsp);
        JSONArray data = json.getJSONArray("data");
        setList(data == null ? new ArrayList<>() : data.toJavaList(itemClass));
        return this;
    }
}
