/*
 * Builds uniform results holding a code, a message and an optional payload. Four static factories
 * set ret to "0" with message "success", or set ret to "-1" with either "fail" or a message the
 * caller supplies.
 */
package com.quanetia.zkbiosecurity.apartment.vo.port;

public class ApartmentPortResult {

    private static final String CODE_SUCCESS = "0";

    private static final String CODE_FAIL = "-1";

    private static final String MESSAGE_SUCCESS = "success";

    private static final String MESSAGE_FAIL = "fail";

    /**
     *  结果code  0表示正常 -1表示异常
     */
    private String ret;
    /**
     *  返回信息
     */
    private String message;
    /**
     *  返回数据
     */
    private Object data;

    /**
     * Data stays null here; use success(Object) to attach a payload.
     */
    public static ApartmentPortResult success() {
        ApartmentPortResult result = new ApartmentPortResult();
        result.setRet(CODE_SUCCESS);
        result.setMessage(MESSAGE_SUCCESS);
        return result;
    }

    public static ApartmentPortResult success(Object data) {
        ApartmentPortResult result = new ApartmentPortResult();
        result.setRet(CODE_SUCCESS);
        result.setMessage(MESSAGE_SUCCESS);
        result.setData(data);
        return result;
    }

    /**
     * Leaves data null, as fail(String) also does. Only success(Object) sets a payload.
     */
    public static ApartmentPortResult fail() {
        ApartmentPortResult result = new ApartmentPortResult();
        result.setRet(CODE_FAIL);
        result.setMessage(MESSAGE_FAIL);
        return result;
    }

    /**
     * The given message replaces the default "fail" text unchanged, so a null argument yields a
     * null message while ret is still "-1".
     */
    public static ApartmentPortResult fail(String message) {
        ApartmentPortResult result = new ApartmentPortResult();
        result.setRet(CODE_FAIL);
        result.setMessage(message);
        return result;
    }

    public String getRet() {
        return ret;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
