/*
 * Holds a device event reply as a result string plus a fastjson JSONObject payload, with plain
 * getters and setters and no parsing of its own.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import com.alibaba.fastjson.JSONObject;

public class EventRespondZKnvr {

    private String result;

    /**
     * The field is capitalised as Data, so the setter below can assign it without this.
     */
    private JSONObject Data;


    public String getResult() {
        return result;
    }

    public JSONObject getData() {
        return Data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(JSONObject data) {
        Data = data;
    }
}
