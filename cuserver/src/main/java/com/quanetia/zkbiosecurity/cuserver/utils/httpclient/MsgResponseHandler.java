/*
 * Callback contract that turns a raw HttpResponse into a typed result and reports failures as
 * SDKException.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import org.apache.hc.core5.http.HttpResponse;

public interface MsgResponseHandler<T> {
    T hanlde(HttpResponse response) throws SDKException;
}
