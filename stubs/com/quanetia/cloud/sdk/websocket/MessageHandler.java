/*
 * Stand-in for the cloud SDK's handler of the messages a ZKCloudTmcClient receives.
 */
package com.quanetia.cloud.sdk.websocket;

public interface MessageHandler {
    void onMessage(ApiResultMsg message);
}
