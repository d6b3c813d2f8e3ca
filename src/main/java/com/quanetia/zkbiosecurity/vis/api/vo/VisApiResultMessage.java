package com.quanetia.zkbiosecurity.vis.api.vo;

import java.io.Serializable;

/**
 * The answer of vis's business-centre registration routes: a code (0 when it went through, else a key
 * of VisConstants.BUSINESS_ERROR_MAP), its message and the data asked for.
 */
public class VisApiResultMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private int code;

    private String message;

    private Object data;

    public VisApiResultMessage(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static VisApiResultMessage successMsg() {
        return successMsg(null);
    }

    public static VisApiResultMessage successMsg(Object data) {
        return new VisApiResultMessage(0, "success", data);
    }

    public static VisApiResultMessage failMsg(int code, String message) {
        return new VisApiResultMessage(code, message, null);
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
