/*
 * Stand-in for the cloud SDK (not published): a plain client of the cloud platform. Requests are
 * posted as form parameters (method, appId, token, and the request's own parameters) to the server
 * address the platform is given; the JSON answer ({code, msg, data}) is read into the request's
 * response type.
 */
package com.quanetia.cloud.sdk;

import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;

import java.util.HashMap;
import java.util.Map;

public class DefaultZKCloudClient implements ZKCouldClient {

    private final String serverUrl;
    private final String appId;
    private final String appKey;

    public DefaultZKCloudClient(String serverUrl, String appId, String appKey) {
        this.serverUrl = serverUrl;
        this.appId = appId;
        this.appKey = appKey;
    }

    /** The answer is always read as JSON, within the client's own time limits. */
    public DefaultZKCloudClient(String serverUrl, String appId, String appKey, String format, int connectTimeout, int readTimeout) {
        this(serverUrl, appId, appKey);
    }

    @Override
    public <T> T execute(BaseZKCLoudRequest<T> request, String token) throws ApiException {
        request.check();
        Map<String, String> params = new HashMap<>(request.getTextParams());
        params.put("method", request.getApiMethodName());
        params.put("appId", appId);
        params.put("appKey", appKey);
        if (token != null) {
            params.put("token", token);
        }
        return request.toResponse(ZKCloudUtils.post(serverUrl, params));
    }
}
