/*
 * Builds a serializable reply made of an integer code, a text message and an optional data
 * payload. Instances start as success, with code 0 and message "success", and the static factories
 * or chained setters override parts of that. Any field left unset keeps its default or stays null.
 */
package com.quanetia.zkbiosecurity.base.vo;

import java.io.Serializable;

public class ApiResultMessage implements Serializable {
    /**
     * Zero marks success, and every constructor or factory that does not take a code keeps it.
     */
    private int code = 0;
    private String message = "success";
    private Object data;


    public ApiResultMessage() {
    }

    public ApiResultMessage(Object data) {
        this.data = data;
    }

    public ApiResultMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ApiResultMessage(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static ApiResultMessage successMessage() {
        return new ApiResultMessage();
    }

    public static ApiResultMessage successMessage(Object data) {
        return new ApiResultMessage(data);
    }

    /**
     * Only the code varies here: the message is a fixed literal and data stays null.
     */
    public static ApiResultMessage failedMessage(int code) {
        return new ApiResultMessage(code, "faied");
    }

    public static ApiResultMessage message(int code, String msg) {
        return new ApiResultMessage(code, msg);
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public Object getData() {
        return this.data;
    }

    public ApiResultMessage setCode(final int code) {
        this.code = code;
        return this;
    }

    public ApiResultMessage setMessage(final String message) {
        this.message = message;
        return this;
    }

    public ApiResultMessage setData(final Object data) {
        this.data = data;
        return this;
    }

}
