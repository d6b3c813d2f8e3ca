/*
 * Serializable holder for one command record: a mid, a funcId, an imme string and a fastjson
 * JSONObject payload, each set and read through plain accessors with no checks or defaults.
 */
package com.quanetia.zkbiosecurity.adms.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class AdmsBestCmd implements Serializable {

    private static final long serialVersionUID = -1L;

    private String mid;

    private String funcId;

    private String imme;

    /**
     * Held by reference: setPayload stores the caller's JSONObject without copying it, so later
     * edits to that object show through getPayload.
     */
    private JSONObject payload;

    public String getFuncId() {
        return funcId;
    }

    public String getImme() {
        return imme;
    }

    public String getMid() {
        return mid;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public void setFuncId(String funcId) {
        this.funcId = funcId;
    }

    public void setImme(String imme) {
        this.imme = imme;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }
}
