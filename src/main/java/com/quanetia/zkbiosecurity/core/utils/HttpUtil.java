/*
 * Sends HTTP GET and form POST requests with Apache HttpClient and returns the status line and the
 * whole body. post and postAsResponse put the map into a UTF-8 form body. getAsResponse puts the
 * map into the query string. Both then go through execute, which sets 30-second timeouts, opens a
 * new client for that one request, reads the body into memory, and closes the response and the
 * client before returning. The calls share no state, so they need no particular order.
 */
package com.quanetia.zkbiosecurity.core.utils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * HTTP calls to other servers, with form parameters.
 */
public class HttpUtil {

    /**
     * Used as both the connect timeout and the socket timeout, so 30000 ms means each of those
     * waits gives up after 30 seconds.
     */
    private static final int TIMEOUT_MILLIS = 30000;

    /** what a server answered */
    public static class Response {
        private final StatusLine statusLine;
        /**
         * Null when the answer carried no entity; getStringContent passes that null through.
         */
        private final byte[] content;

        Response(StatusLine statusLine, byte[] content) {
            this.statusLine = statusLine;
            this.content = content;
        }

        public StatusLine getStatusLine() {
            return statusLine;
        }

        public byte[] getByteArrayContent() {
            return content;
        }

        /**
         * The bytes are always decoded as UTF-8, whatever charset the server declared.
         */
        public String getStringContent() {
            return content == null ? null : new String(content, StandardCharsets.UTF_8);
        }
    }

    /**
     * Posts the parameters as a form.
     *
     * @return the body of the answer
     */
    public static String post(String url, Map<String, String> params) {
        // The status line is dropped, so an error status with a body comes back the same as a
        // success; with no body the result is null.
        return postAsResponse(url, params).getStringContent();
    }

    public static Response postAsResponse(String url, Map<String, String> params) {
        HttpPost post = new HttpPost(url);
        // With null params the POST is sent with no entity at all.
        if (params != null) {
            post.setEntity(new UrlEncodedFormEntity(pairs(params), StandardCharsets.UTF_8));
        }
        // Passes true, so redirects are enabled in this request's config.
        return execute(post, true);
    }

    /**
     * Gets the url with the parameters in its query.
     *
     * @param redirects whether to follow redirects
     */
    public static Response getAsResponse(String url, Map<String, String> params, boolean redirects) {
        try {
            URIBuilder uri = new URIBuilder(url);
            if (params != null) {
                uri.addParameters(pairs(params));
            }
            return execute(new HttpGet(uri.build()), redirects);
        } catch (URISyntaxException e) {
            // A malformed url reaches the caller as an unchecked IllegalArgumentException that
            // wraps the syntax error.
            throw new IllegalArgumentException(e);
        }
    }

    private static List<NameValuePair> pairs(Map<String, String> params) {
        List<NameValuePair> pairs = new ArrayList<>();
        // The pairs follow the map's own iteration order.
        params.forEach((name, value) -> pairs.add(new BasicNameValuePair(name, value)));
        return pairs;
    }

    /**
     * @throws UncheckedIOException when the server can't be reached
     */
    private static Response execute(HttpRequestBase request, boolean redirects) {
        // The config is set on this request, so it replaces the client's defaults for this call
        // only.
        request.setConfig(RequestConfig.custom().setConnectTimeout(TIMEOUT_MILLIS).setSocketTimeout(TIMEOUT_MILLIS)
            .setRedirectsEnabled(redirects).build());
        // The try-with-resources closes the response and then the client, so the entity has to be
        // read into a byte array inside the block.
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(request)) {
            HttpEntity entity = response.getEntity();
            return new Response(response.getStatusLine(), entity == null ? null : EntityUtils.toByteArray(entity));
        } catch (IOException e) {
            // Covers failed connects, timeouts and read errors alike.
            throw new UncheckedIOException(e);
        }
    }
}
