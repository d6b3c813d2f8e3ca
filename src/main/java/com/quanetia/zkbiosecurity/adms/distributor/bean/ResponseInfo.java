/*
 * Pairs a response body with the encoding for it. Both start null under the no-argument
 * constructor and stay mutable through setters.
 */
package com.quanetia.zkbiosecurity.adms.distributor.bean;

import java.io.Serializable;

/**
 * 设备服务器响应数据封装对象
 *
 */
public class ResponseInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 响应消息体
     */
    private String rs;
    /**
     * 响应消息编码
     */
    private String encoding;

    public ResponseInfo() {
    }

    /**
     * Sets both values at once; neither is checked for null.
     */
    public ResponseInfo(String rs, String encoding) {
        this.rs = rs;
        this.encoding = encoding;
    }

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }
}
