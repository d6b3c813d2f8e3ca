/*
 * Carries the answer a consumption device reads: a ret flag, a message and an optional payload.
 * The static factories start from the field defaults, ok and an empty message. The fail factories
 * set ret to fail with their text.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

/**
 * The answer that the consumption devices read: ret is "ok" or "fail", msg the (translated) reason,
 * data the payload.
 */
public class PosIDFaceConsumeDeviceMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String SUCCESS = "ok";
    public static final String FAIL = "fail";

    /**
     * These defaults make a bare instance a success with an empty message and no data.
     */
    private String ret = SUCCESS;
    private String msg = "";
    private Object data;

    public static PosIDFaceConsumeDeviceMessage successMessage() {
        return new PosIDFaceConsumeDeviceMessage();
    }

    public static PosIDFaceConsumeDeviceMessage successMessage(Object data) {
        PosIDFaceConsumeDeviceMessage message = new PosIDFaceConsumeDeviceMessage();
        message.data = data;
        return message;
    }

    public static PosIDFaceConsumeDeviceMessage failMessage() {
        // Without a reason, the message text is the word fail itself.
        return failMessage("fail");
    }

    public static PosIDFaceConsumeDeviceMessage failMessage(String msg) {
        PosIDFaceConsumeDeviceMessage message = new PosIDFaceConsumeDeviceMessage();
        message.ret = FAIL;
        message.msg = msg;
        return message;
    }

    public boolean isSuccess() {
        // Any ret other than exactly ok, null included, counts as failure.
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

    @Override
    public String toString() {
        return "PosIDFaceConsumeDeviceMessage{ret=" + ret + ", msg=" + msg + ", data=" + data + "}";
    }
}
