/*
 * Unchecked exception for business errors that carries a severity level string and optional
 * arguments besides the message. The level starts at the warn value. errorException switches it to
 * the error value, and the (level, message) constructor sets any string.
 */
package com.quanetia.zkbiosecurity.core.exception;

import java.io.Serializable;

/**
 * <pre>
 * 自定义业务异常
 * </pre>
 */
public class ZKBusinessException extends RuntimeException implements Serializable {
    private static final long serialVersionUID = 5297298516365351834L;
    public static final String EXCEPTIONLEVEL_WARN = "500";
    public static final String EXCEPTIONLEVEL_ERROR = "400";
    public String level = ZKBusinessException.EXCEPTIONLEVEL_WARN;
    /**
     * Null unless set through the (message, objects) constructor or the factories. Calling a
     * factory with no extra arguments gives an empty array instead.
     */
    public Object[] objects;

    public Object[] getObjects() {
        return objects;
    }

    public String getLevel() {
        return level;
    }

    public ZKBusinessException() {
    }

    public ZKBusinessException(String s) {
        super(s);
    }

    public ZKBusinessException(String level, String s) {
        super(s);
        this.level = level;
    }

    public ZKBusinessException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public ZKBusinessException(Throwable throwable) {
        super(throwable);
    }

    public ZKBusinessException(String s, Object[] objects) {
        super(s);
        this.objects = objects;
    }

    public static ZKBusinessException errorException(String s, Object... objects) {
        ZKBusinessException e = new ZKBusinessException(s, objects);
        // Set after construction because the constructor used here leaves the warn default.
        e.level = ZKBusinessException.EXCEPTIONLEVEL_ERROR;
        return e;
    }

    public static ZKBusinessException warnException(String s, Object... objects) {
        return new ZKBusinessException(s, objects);
    }
}
