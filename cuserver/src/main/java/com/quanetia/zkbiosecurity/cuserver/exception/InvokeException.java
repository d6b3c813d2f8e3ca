/*
 * Unchecked exception carrying an error code string, a message and either a numeric or an object
 * original value. fillInStackTrace returns the instance without recording frames, so building one
 * is cheap but logs show no stack trace.
 */
package com.quanetia.zkbiosecurity.cuserver.exception;

import java.text.MessageFormat;

public class InvokeException
        extends RuntimeException {
    private static final long serialVersionUID = 6858774734849280347L;
    private String            code;
    private int               originalCode;
    private Object            originalValue;
    private String            message;

    public InvokeException(String code, String message) {
        this(code, 0, message);
    }

    public InvokeException(String code, int originalCode, String message) {
        this.code = code;
        this.originalCode = originalCode;
        this.message = message;
    }

    /**
     * Overloads are picked at compile time: an int argument selects the int constructor, an
     * Integer this one. Here originalCode stays 0, and only this one sets the value toString
     * shows.
     */
    public InvokeException(String code, Object originalValue, String message) {
        this.code = code;
        this.originalValue = originalValue;
        this.message = message;
    }

    @Override
    public String getMessage() {
        // The constructors never pass the message to the superclass, so this field is its only
        // source.
        return this.message;
    }

    public Object getOriginalValue() {
        return this.originalValue;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }

    @Override
    public String toString() {
        return MessageFormat
                .format("code:{0}, origin:{1}, message:[{2}]", this.code, this.originalValue, message);
    }

    public String getCode() {
        return code;
    }
}
