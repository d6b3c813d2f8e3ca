package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

import java.io.InputStream;

import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.io.entity.InputStreamEntity;

/**
 * A request body passed on as it comes: the stream of an incoming request, sent with its content
 * type (none when null).
 */
public class InputStreamMsg implements ObjectToMsgConvertor<InputStream> {

    private final InputStream inputStream;
    private final ContentType contentType;

    public InputStreamMsg(InputStream inputStream, ContentType contentType) {
        this.inputStream = inputStream;
        this.contentType = contentType;
    }

    @Override
    public HttpEntity toMsg() throws SDKException {
        if (null == inputStream) {
            throw new SDKException("handle message to object error, null point");
        }
        return new InputStreamEntity(inputStream, contentType);
    }

    @Override
    public InputStream getObj() {
        return inputStream;
    }
}
