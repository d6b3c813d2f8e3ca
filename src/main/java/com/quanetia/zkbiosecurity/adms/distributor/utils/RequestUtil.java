package com.quanetia.zkbiosecurity.adms.distributor.utils;

import io.netty.handler.codec.http.HttpContent;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.util.List;
import java.util.Map;

/**
 * The parameters and the body of a request that a device sends.
 */
public class RequestUtil {

    /**
     * @return the value of the query parameter of that name (its first), null when there is none
     */
    public static String getParams(String uri, String name) {
        Map<String, List<String>> params = new QueryStringDecoder(uri).parameters();
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /**
     * @return the body of the request as text in that encoding
     */
    public static String getContentData(HttpRequest httpRequest, String encoding) {
        return HttpObjectUtil.getHttpContentAsString(((HttpContent)httpRequest).content(), encoding);
    }
}
