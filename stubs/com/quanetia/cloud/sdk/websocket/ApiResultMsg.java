/*
 * Stand-in for the cloud SDK's message envelope (the cloud SDK is not published): code, msg, data.
 */
package com.quanetia.cloud.sdk.websocket;

public class ApiResultMsg {

    private Integer code = 0;
    private String msg;
    private Object data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
