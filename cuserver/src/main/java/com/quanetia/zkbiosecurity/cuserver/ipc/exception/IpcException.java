package com.quanetia.zkbiosecurity.cuserver.ipc.exception;

/**
 * A failed call of the native SDC library: the library's last error code and its detail.
 */
public class IpcException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private final String errorCode;

    public IpcException(String message) {
        this(null, message);
    }

    public IpcException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
