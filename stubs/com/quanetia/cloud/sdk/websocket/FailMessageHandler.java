/*
 * Stand-in for the cloud SDK's handler of a ZKCloudTmcClient's failures: handlerFailMessage() when
 * the connection opens again (to resend what could not be sent), handlerFailMessage(message)
 * when the cloud answers with an error code.
 */
package com.quanetia.cloud.sdk.websocket;

public interface FailMessageHandler {
    void handlerFailMessage();

    void handlerFailMessage(ApiResultMsg message);
}
