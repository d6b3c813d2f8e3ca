package com.quanetia.zkbiosecurity.acc.app.vo;

import java.io.Serializable;

/**
 * The message that the app sends and receives on the real-time monitor socket (JSON text).
 */
public class AccAppChatObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;

    public String getMessage() {
        return message;
    }

    public AccAppChatObject setMessage(String message) {
        this.message = message;
        return this;
    }
}
