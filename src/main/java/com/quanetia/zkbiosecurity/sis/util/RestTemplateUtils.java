package com.quanetia.zkbiosecurity.sis.util;

import java.util.Map;

import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Calls the under-vehicle servers over HTTP: GET with the given parameters as the query string.
 */
public class RestTemplateUtils {

    private static final RestTemplate REST_TEMPLATE = new RestTemplate();

    public static <T> T requestForGet(String url, Map<String, Object> params, Class<T> responseType, String path) {
        String base = url.startsWith("http") ? url : "http://" + url;
        UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(base + path);
        params.forEach(builder::queryParam);
        return REST_TEMPLATE.getForObject(builder.build().encode().toUri(), responseType);
    }
}
