/*
 * Builds a DELETE request that can carry a body, because HttpUriRequestBase accepts an entity. The
 * constructor parses the URI string with URI.create.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import java.net.URI;

import org.apache.hc.client5.http.classic.methods.HttpUriRequestBase;

/**
 * 带有body的删除请求
 */
public class HttpDeleteWithBody extends HttpUriRequestBase {
    private static final long serialVersionUID = 1L;

    public static final String METHOD_NAME = "DELETE";

    public HttpDeleteWithBody(final String uri) {
        super(METHOD_NAME, URI.create(uri));
    }

    @Override
    public String getMethod() {
        return METHOD_NAME;
    }
}
