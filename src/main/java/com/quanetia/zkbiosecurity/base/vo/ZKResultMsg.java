/*
 * Mostly built through static factories. successMsg and the no-argument and data constructors give
 * ret "ok" with the common success key. failMsg and getFailMsg set ret to "fail", and msg picks
 * success or failure from a boolean. isSuccess is true only when ret equals "ok".
 */
package com.quanetia.zkbiosecurity.base.vo;

import java.io.Serializable;

/**
 * Result of a web route: ret is "ok" on success, msg an i18n key (translated by I18nUtil.i18nMsg)
 * and data the payload.
 */
public class ZKResultMsg implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String SUCCESS = "ok";
    public static final String FAIL = "fail";

    private String ret = SUCCESS;
    private String msg = "common_op_succeed";
    private Object data;
    /**
     * Transient, so Java serialization drops it. Only failMsg(String, Object...) sets it, since
     * there is no setter.
     */
    private transient Object[] i18nArgs;

    public ZKResultMsg() {
    }

    public ZKResultMsg(Object data) {
        this.data = data;
    }

    /**
     * Stores ret as given, and any value other than "ok" makes isSuccess false.
     */
    public ZKResultMsg(String ret, String msg) {
        this.ret = ret;
        this.msg = msg;
    }

    public ZKResultMsg(String ret, String msg, Object data) {
        this(ret, msg);
        this.data = data;
    }

    public static ZKResultMsg successMsg() {
        return new ZKResultMsg();
    }

    public static ZKResultMsg failMsg() {
        return new ZKResultMsg(FAIL, "common_op_failed");
    }

    public static ZKResultMsg failMsg(String msg, Object... i18nArgs) {
        ZKResultMsg result = new ZKResultMsg(FAIL, msg);
        result.i18nArgs = i18nArgs;
        return result;
    }

    /**
     * Gives the same result as failMsg(msg) called with no arguments, except that i18nArgs stays
     * null instead of an empty array.
     */
    public static ZKResultMsg getFailMsg(String msg) {
        return new ZKResultMsg(FAIL, msg);
    }

    public static ZKResultMsg msg(boolean success) {
        return success ? successMsg() : failMsg();
    }

    public boolean isSuccess() {
        return SUCCESS.equals(ret);
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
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

    public Object[] getI18nArgs() {
        return i18nArgs;
    }
}
