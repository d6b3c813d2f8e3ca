/*
 * Callback that receives message-center log items; the default implementation ignores them.
 */
package com.quanetia.zkbiosecurity.message.service;

import com.quanetia.zkbiosecurity.message.vo.MessageCenterLog4OtherItem;

public interface MessageRecordListenerService {
    default void pushMessage2Other(MessageCenterLog4OtherItem item) {};
}
