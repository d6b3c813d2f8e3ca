/*
 * Builds a serializable reply for app clients holding a status string, one message stored under
 * two field names, and an optional data payload. Success uses status "OK" and failure "400". The
 * default texts come from I18nUtil.i18nCode with fixed keys, while the other factories take text
 * from the caller.
 */
package com.quanetia.zkbiosecurity.base.vo;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.io.Serializable;

public class AppResultMessage implements Serializable {
    /**
     * Starts as success, so the no-arg and data-only constructors produce an OK reply whose
     * message and msg are both null.
     */
    private String ret = "OK";
    private String message;
    private String msg;
    private Object data;
    private static final String SUCCESS = "OK";
    private static final String ERROR = "400";

    public AppResultMessage() {
    }

    public AppResultMessage(Object data) {
        this.data = data;
    }

    public AppResultMessage(String ret, String message) {
        this.ret = ret;
        this.message = message;
        // Both names get the same text here, but setMessage and setMsg each change only one, so
        // later calls can make them differ.
        this.msg = message;
    }

    public static AppResultMessage successMessage() {
        return new AppResultMessage(SUCCESS, I18nUtil.i18nCode("common_op_succeed"));
    }

    public static AppResultMessage failMessage() {
        return new AppResultMessage(ERROR, I18nUtil.i18nCode("common_op_failed"));
    }

    public static AppResultMessage failMessage(String msg) {
        return new AppResultMessage(ERROR, msg);
    }

    public static AppResultMessage message(String ret, String message) {
        return new AppResultMessage(ret, message);
    }

    public String getRet() {
        return ret;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    public AppResultMessage setRet(String ret) {
        this.ret = ret;
        return this;
    }

    public AppResultMessage setMessage(String message) {
        this.message = message;
        return this;
    }

    public AppResultMessage setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public AppResultMessage setData(Object data) {
        this.data = data;
        return this;
    }
}
