/*
 * Contract for a holder that keeps a payload object and renders it as an HttpEntity request body
 * whenever toMsg is called.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import org.apache.hc.core5.http.HttpEntity;

public interface ObjectToMsgConvertor<E> {
    /**
     * 将对象转换为POST请求需要的内容
     */
    HttpEntity toMsg() throws SDKException;

    E getObj();
}
