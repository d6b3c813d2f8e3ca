/*
 * Carries one inbound message: a function id, device serial and type, message id and imme values,
 * a result code and text, a structured JSON payload or raw data string, and a command id.
 * AdmsBestResponse's request constructor reads mid and imme from it to build the matching reply.
 * Every field is independent and nullable, set only through plain void setters.
 */
package com.quanetia.zkbiosecurity.adms.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class AdmsBestRequest implements Serializable {

    /**
     * Fixed serialization version. Changing it breaks deserialization of instances stored earlier.
     */
    private static final long serialVersionUID = -1L;

    private String funcId;

    private String imme;

    private String sn;

    private String devType;

    /**
     * Copied into AdmsBestResponse by its request constructor along with imme. Whatever it holds,
     * null included, becomes the reply's mid.
     */
    private String mid;

    private String code;

    private String message;

    /**
     * A fastjson JSONObject holding structured content. It sits alongside the String data field,
     * and neither is derived from the other.
     */
    private JSONObject payload;

    private String data;

    /**
     * Boxed Long, so null means no command id was given.
     */
    private Long cmdId;

    public String getFuncId() {
        return funcId;
    }

    public String getImme() {
        return imme;
    }

    public String getSn() {
        return sn;
    }

    public String getDevType() {
        return devType;
    }

    public String getMid() {
        return mid;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public String getData() {
        return data;
    }

    public Long getCmdId() {
        return cmdId;
    }

    public void setFuncId(String funcId) {
        this.funcId = funcId;
    }

    public void setImme(String imme) {
        this.imme = imme;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setCmdId(Long cmdId) {
        this.cmdId = cmdId;
    }


}
