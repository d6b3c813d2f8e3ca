/*
 * Stand-in for the cloud SDK (not published): a plain client of the cloud platform. Requests are
 * posted as form parameters (method, appId, token, and the request's own parameters) to the server
 * address the platform is given; the JSON answer ({code, msg, data}) is read into the request's
 * response type.
 */
package com.quanetia.cloud.sdk.response;

import com.quanetia.cloud.sdk.resp.BaseResponse;

/** a token that the cloud gave */
public class ApiAuthTokenResponse extends BaseResponse {

    private static final long serialVersionUID = 1L;

    private String access_token;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
