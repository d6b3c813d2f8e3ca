/*
 * Stand-in for the cloud SDK (not published): a plain client of the cloud platform. Requests are
 * posted as form parameters (method, appId, token, and the request's own parameters) to the server
 * address the platform is given; the JSON answer ({code, msg, data}) is read into the request's
 * response type.
 */
package com.quanetia.cloud.sdk.internal.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.cloud.sdk.ApiException;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class ZKCloudUtils {

    private static final Duration TIMEOUT = Duration.ofSeconds(30);

    /** the bean's properties, null ones left out */
    public static Map<String, Object> objectToMap(Object bean) {
        return bean == null ? new LinkedHashMap<>() : new LinkedHashMap<>(JSON.parseObject(JSON.toJSONString(bean)));
    }

    /** the bean's properties as text, null ones left out */
    public static Map<String, String> objectToMap2(Object bean) {
        Map<String, String> map = new LinkedHashMap<>();
        objectToMap(bean).forEach((name, value) -> map.put(name,
            value instanceof JSONObject || value instanceof Iterable ? JSON.toJSONString(value) : String.valueOf(value)));
        return map;
    }

    public static String objectToJson(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * Posts the parameters as a form.
     *
     * @return the body of the answer
     */
    public static String post(String url, Map<String, String> params) throws ApiException {
        String form = params.entrySet().stream()
            .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
            .collect(Collectors.joining("&"));
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(url)).timeout(TIMEOUT)
                .header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(form)).build();
            return HttpClient.newBuilder().connectTimeout(TIMEOUT).build()
                .send(request, HttpResponse.BodyHandlers.ofString()).body();
        } catch (IOException e) {
            throw new ApiException("can't reach " + url, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ApiException("interrupted", e);
        }
    }
}
