/*
 * Declares a boolean license check and a void push of a list of cloud message items.
 */
package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.space.api.vo.MessagePushCloudSendMessageItem;

import java.util.List;

public interface SpaceCloudMessageSendService {

    boolean isActiveLicense();

    void asyncPushWxMsgToCloud(List<MessagePushCloudSendMessageItem> sendWxMessage);

}
