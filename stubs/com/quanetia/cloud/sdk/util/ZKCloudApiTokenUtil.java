/*
 * Stand-in for the cloud SDK (not published): a plain client of the cloud platform. Requests are
 * posted as form parameters (method, appId, token, and the request's own parameters) to the server
 * address the platform is given; the JSON answer ({code, msg, data}) is read into the request's
 * response type.
 */
package com.quanetia.cloud.sdk.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.ZKCouldClient;
import com.quanetia.cloud.sdk.response.ApiAuthTokenResponse;

import java.util.HashMap;
import java.util.Map;

/** tokens of the cloud's OAuth-like token API */
public class ZKCloudApiTokenUtil {

    /**
     * @return a new token for the app, or null when the cloud gives none
     */
    public static ApiAuthTokenResponse authTokenCreateRequest(ZKCouldClient client, String appKey, String grantType) {
        Map<String, String> params = new HashMap<>();
        params.put("appKey", appKey);
        params.put("grant_type", grantType);
        return request(client, "quanetia.api.auth.token.create", params);
    }

    /**
     * @return the token that the refresh token renews, or null when the cloud gives none
     */
    public static ApiAuthTokenResponse authTokenRefreshRequest(ZKCouldClient client, String grantType, String refreshToken) {
        Map<String, String> params = new HashMap<>();
        params.put("grant_type", grantType);
        params.put("refresh_token", refreshToken);
        return request(client, "quanetia.api.auth.token.refresh", params);
    }

    private static ApiAuthTokenResponse request(ZKCouldClient client, String method, Map<String, String> params) {
        try {
            ApiAuthTokenResponse response = client.execute(new TokenRequest(method, params), null);
            return response == null || response.getAccess_token() == null ? null : response;
        } catch (ApiException e) {
            return null;
        }
    }

    private static class TokenRequest extends BaseZKCLoudRequest<ApiAuthTokenResponse> {
        private final String method;
        private final Map<String, String> params;

        TokenRequest(String method, Map<String, String> params) {
            this.method = method;
            this.params = params;
        }

        @Override
        public String getApiMethodName() {
            return method;
        }

        @Override
        public Map<String, String> getTextParams() {
            return params;
        }

        @Override
        public Class<ApiAuthTokenResponse> getResponseClass() {
            return ApiAuthTokenResponse.class;
        }

        @Override
        public void check() throws ApiRuleException {
        }

        @Override
        public ApiAuthTokenResponse toResponse(String rsp) {
            JSONObject json = JSON.parseObject(rsp);
            ApiAuthTokenResponse response = json.getObject("data", ApiAuthTokenResponse.class);
            if (response == null) {
                response = new ApiAuthTokenResponse();
            }
            response.setCode(json.getString("code"));
            response.setMsg(json.getString("msg"));
            response.setBody(rsp);
            return response;
        }
    }
}
