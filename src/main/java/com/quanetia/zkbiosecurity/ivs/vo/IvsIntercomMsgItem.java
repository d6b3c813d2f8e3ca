/*
 * Carries one message as a funcId, an sn, a result code, a text message and a JSON payload. Lombok
 * adds the getters, and the setters return this so calls chain. The four-argument constructor
 * fills every field but sn, which stays null until setSn is called.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONObject;

import lombok.Getter;

@Getter
public class IvsIntercomMsgItem {

    private String funcId;
    private String sn;
    private String code;
    private String message;
    private JSONObject payload;

    public IvsIntercomMsgItem(String funcId, String code, String message, JSONObject payload) {
        this.funcId = funcId;
        this.code = code;
        this.message = message;
        this.payload = payload;
    }

    public IvsIntercomMsgItem() {

    }

    public IvsIntercomMsgItem setFuncId(String funcId) {
        this.funcId = funcId;
        return this;
    }

    public IvsIntercomMsgItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public IvsIntercomMsgItem setCode(String code) {
        this.code = code;
        return this;
    }

    public IvsIntercomMsgItem setMessage(String message) {
        this.message = message;
        return this;
    }

    public IvsIntercomMsgItem setPayload(JSONObject payload) {
        this.payload = payload;
        return this;
    }
}
