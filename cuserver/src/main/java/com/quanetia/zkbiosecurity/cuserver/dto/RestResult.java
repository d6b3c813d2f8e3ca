/*
 * Generic response envelope that adds a payload (data) and a second payload slot of the same type
 * (origin) to the code and message set through ResultSupport. The static factories are the usual
 * way to build one: success variants default to code "200" and message "Success", error variants
 * default to code "500". Codes are plain strings and no factory checks them.
 */
package com.quanetia.zkbiosecurity.cuserver.dto;

/**
 * @Description: RESTful接口返回
 */
public class RestResult<T> extends ResultSupport {

    protected T data;
    /**
     * Only the four-argument error factory fills this; every other factory leaves it null.
     */
    protected T origin;

    public T getData() {
        return this.data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getOrigin() {
        return origin;
    }

    public void setOrigin(T origin) {
        this.origin = origin;
    }

    public static <U> RestResult<U> success(){
        RestResult<U> result = new RestResult<U>();
        result.setCode("200");
        result.setMessage("Success");
        return result;
    }

    public static <U> RestResult<U> success(U data) {
        RestResult<U> result = new RestResult<U>();
        result.setCode("200");
        result.setMessage("Success");
        result.setData(data);
        return result;
    }

    /**
     * The caller chooses the code here, so nothing forces a "success" result to carry "200".
     */
    public static <U> RestResult<U> success(String code, String message, U data) {
        RestResult<U> result = new RestResult<U>();
        result.setCode(code);
        result.setMessage(message);
        result.setData(data);
        return result;
    }

    /**
     * Leaves data null, so callers that read getData() on an error result must handle null.
     */
    public static <U> RestResult<U> error() {
        RestResult<U> result = new RestResult<U>();
        result.setCode("500");
        result.setMessage("System error!");
        return result;
    }

    public static <U> RestResult<U> error(String message){
        RestResult<U> result = new RestResult<U>();
        result.setCode("500");
        result.setMessage(message);
        return result;
    }

    public static <U> RestResult<U> error(String code, String message){
        RestResult<U> result = new RestResult<U>();
        result.setCode(code);
        result.setMessage(message);
        return result;
    }

    public static <U> RestResult<U> error(String code, String message, U data) {
        RestResult<U> result = new RestResult<U>();
        result.setCode(code);
        result.setMessage(message);
        result.setData(data);
        return result;
    }

    public static <U> RestResult<U> error(String code, String message, U data, U origin) {
        RestResult<U> result = new RestResult<U>();
        result.setCode(code);
        result.setMessage(message);
        result.setData(data);
        result.setOrigin(origin);
        return result;
    }
}
