/*
 * Declares a licence websocket client: startWebsocketListener takes an app id, key and URL,
 * matched by getAppid, getAppKey and getWebsocketUrl; sending, reconnection, status and app id
 * cancellation act on that connection.
 */
package com.quanetia.zkbiosecurity.license.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;

public interface BaseLicenseClientService {

    void startWebsocketListener(String appId, String appKey, String websocketUrl);

    void closeWebsocketListener();

    void sendMessage(ZKMessage message);

    void reconnectionWebsocket();

    Boolean getwebsocketStaus();

    ZKResultMsg cancelAppid(ZKMessage message);

    String getAppid();

    String getAppKey();

    String getWebsocketUrl();

}
