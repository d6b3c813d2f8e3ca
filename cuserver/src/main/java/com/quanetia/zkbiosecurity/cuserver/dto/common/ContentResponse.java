/*
 * Generic serializable envelope pairing a result code of type K with a payload of type T, both
 * filled through setters; Jackson omits whichever of the two is null when writing it out.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.common;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ContentResponse<K, T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private K resultCode;

    private T content;

    public ContentResponse() {
    }

    public K getResultCode() {
        return this.resultCode;
    }

    public T getContent() {
        return this.content;
    }

    public void setResultCode(final K resultCode) {
        this.resultCode = resultCode;
    }

    public void setContent(final T content) {
        this.content = content;
    }
}
