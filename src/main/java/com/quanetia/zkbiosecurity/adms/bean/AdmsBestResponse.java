/*
 * Carries one reply message: function id, result code and text, imme and mid values, and a JSON
 * payload or raw data string. The request constructor pre-fills the function id and copies mid and
 * imme from an AdmsBestRequest. Code, message, payload and data stay null until the caller sets
 * them.
 */
package com.quanetia.zkbiosecurity.adms.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class AdmsBestResponse implements Serializable {

    /**
     * Same fixed version as AdmsBestRequest. Serialization also checks class names, so the two do
     * not clash.
     */
    private static final long serialVersionUID = -1L;

    private String funcId;

    private String code;

    private String message;

    private String imme;

    private String mid;

    private JSONObject payload;

    private String data;

    /**
     * Leaves every field null, including funcId.
     */
    public AdmsBestResponse(){};

    /**
     * Sets funcId to "cmd.dev.response" and copies the request's mid and imme. A null request
     * throws NullPointerException at the first getter call. Code, message, payload and data are
     * not copied and stay null.
     */
    public AdmsBestResponse(AdmsBestRequest bestRequest){
        this.setFuncId("cmd.dev.response");
        this.setMid(bestRequest.getMid());
        this.setImme(bestRequest.getImme());
    };

    public String getFuncId() {
        return funcId;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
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

    public String getData() {
        return data;
    }

    public void setFuncId(String funcId) {
        this.funcId = funcId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setImme(String imme) {
        this.imme = imme;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * Independent of data. Setting one does not clear or fill the other.
     */
    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public void setData(String data) {
        this.data = data;
    }

}
