/*
 * Holds a VCM reply as a string result code plus a typed content payload. Both start null, and the
 * setters return this so both can be filled in one chain.
 */
package com.quanetia.zkbiosecurity.ivs.vo.base;

import java.io.Serializable;

/**
 * VCM响应Vo
 */
public class VcmResBean<T> implements Serializable {
    private String resultCode;
    private T content;

    public String getResultCode() {
        return resultCode;
    }

    public T getContent() {
        return content;
    }

    public VcmResBean<T> setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public VcmResBean<T> setContent(T content) {
        this.content = content;
        return this;
    }
}
