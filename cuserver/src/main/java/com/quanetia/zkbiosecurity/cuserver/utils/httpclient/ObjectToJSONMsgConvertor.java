/*
 * Holds one object and serializes it to JSON through JsonUtil, returning the text as a UTF-8
 * StringEntity for use as a request body; the original object stays readable through getObj.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;

import java.nio.charset.StandardCharsets;

import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.io.entity.StringEntity;

/**
 * Json信息处理
 *
 */
public class ObjectToJSONMsgConvertor<E> implements ObjectToMsgConvertor<E> {
    private E obj;

    public ObjectToJSONMsgConvertor(E obj) {
        this.obj = obj;
    }

    @Override
    public HttpEntity toMsg() throws SDKException {
        // A null payload is rejected before serialization, so toMsg never produces an entity for
        // null.
        if (null == obj) {
            throw new SDKException("handle message to object error, null point");
        }
        String result = JsonUtil.convertBeanToJSON(obj);
        return new StringEntity(result, StandardCharsets.UTF_8);
    }

    @Override
    public E getObj() {
        return obj;
    }
}
