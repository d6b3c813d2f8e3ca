package com.quanetia.zkbiosecurity.cuserver.dto;

/**
 * The code and message that every REST result carries.
 */
public class ResultSupport {

    protected String code;
    protected String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
