/*
 * Contract for decoding an HTTP response entity into a value of type T through three entry points,
 * each reporting failure as SDKException.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import org.apache.hc.core5.http.HttpEntity;

public interface MsgToObjectConvertor<T> {
    T toObject(HttpEntity entyity) throws SDKException;
    T toJsonObject(HttpEntity entyity) throws SDKException;
    T xmlToObjectOrString(HttpEntity entity) throws SDKException;
}
