package com.quanetia.zkbiosecurity.cuserver.exception;

/**
 * A failed call to a device server (IVS1800, NVR800, SDC, ...): the error code that the server or the
 * request gave, and its message. Checked, so each service declares it.
 */
public class SDKException extends Exception {
    private static final long serialVersionUID = 1L;
    private final String errorCode;

    public SDKException(String message) {
        this(null, message);
    }

    public SDKException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
