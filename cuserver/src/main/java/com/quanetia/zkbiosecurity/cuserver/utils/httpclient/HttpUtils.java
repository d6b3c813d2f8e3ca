package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import org.apache.hc.core5.http.HttpResponse;

/**
 * Small helpers over the HTTP client's responses.
 */
public class HttpUtils {

    private HttpUtils() {
    }

    /**
     * The response's HTTP status code.
     */
    public static int parseStatusCode(HttpResponse httpResponse) {
        return httpResponse.getCode();
    }
}
