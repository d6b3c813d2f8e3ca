/*
 * Holds one payload and renders it as a UTF-8 StringEntity. A String payload is sent unchanged;
 * any other object goes through XMLConvertor.convertBeanToXML. The isTransferred flag is false
 * unless it is set through the two-argument constructor, and it is passed straight to that
 * converter.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import java.nio.charset.StandardCharsets;

import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.io.entity.StringEntity;

public class ObjectToXmlMsgConvertor<E> implements ObjectToMsgConvertor<E> {
    private E obj;
    private boolean isTransferred = false;

    public ObjectToXmlMsgConvertor(E obj){
        this(obj, false);
    }
    public ObjectToXmlMsgConvertor(E obj, boolean isTransferred) {
        this.isTransferred = isTransferred;
        this.obj = obj;
    }

    @Override
    public HttpEntity toMsg() throws SDKException {
        if (null == obj) {
            throw new SDKException("handle message to object error, null point");
        }
        String result;
        // String payloads are used verbatim, so they bypass XMLConvertor and the isTransferred
        // flag has no effect on them.
        if (obj instanceof String) {
            result = obj.toString();
        } else {
            result = XMLConvertor.convertBeanToXML(obj, true, isTransferred);
        }
        return new StringEntity(result, StandardCharsets.UTF_8);
    }

    @Override
    public E getObj() {
        return obj;
    }
}
