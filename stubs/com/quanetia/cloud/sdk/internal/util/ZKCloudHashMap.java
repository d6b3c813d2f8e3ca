/*
 * Stand-in for the cloud SDK (not published): a plain client of the cloud platform. Requests are
 * posted as form parameters (method, appId, token, and the request's own parameters) to the server
 * address the platform is given; the JSON answer ({code, msg, data}) is read into the request's
 * response type.
 */
package com.quanetia.cloud.sdk.internal.util;

import java.util.HashMap;

/** request parameters: null values are left out */
public class ZKCloudHashMap extends HashMap<String, String> {

    private static final long serialVersionUID = 1L;

    @Override
    public String put(String key, String value) {
        return value == null ? null : super.put(key, value);
    }
}
