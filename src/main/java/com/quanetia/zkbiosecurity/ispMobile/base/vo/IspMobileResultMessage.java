/*
 * Wraps a mobile response: a ret status that starts as "OK", an optional message and errorCode,
 * and a generic data payload. Lombok's chained setters return this, so several fields can be set
 * in one expression.
 */
package com.quanetia.zkbiosecurity.ispMobile.base.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
public class IspMobileResultMessage<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ret = "OK";
    private String message;
    private T data;
    private String errorCode;

    public IspMobileResultMessage() {
    }

    public IspMobileResultMessage(T data) {
        this.data = data;
    }

    /**
     * Neither this nor the errorCode-only constructor touches ret, so ret stays "OK" unless the
     * three-argument constructor or setRet changes it.
     */
    public IspMobileResultMessage(String message, String errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public IspMobileResultMessage(String errorCode) {
        this.errorCode = errorCode;
    }

    public IspMobileResultMessage(String ret, String message, String errorCode) {
        this.ret = ret;
        this.message = message;
        this.errorCode = errorCode;
    }
}
