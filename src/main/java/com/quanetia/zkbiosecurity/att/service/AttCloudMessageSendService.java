/*
 * Declares pushes of attendance data to a cloud service: three deprecated calls for rules,
 * transactions and records, a license check that answers true or false, and a push of a list of
 * message items.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.api.vo.MessagePushCloudSendMessageItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;
import com.quanetia.zkbiosecurity.att.vo.AttTransactionItem;

import java.util.List;
import java.util.Map;

public interface AttCloudMessageSendService {

    @Deprecated
    void sendRuleToCloud(Map<String, String> attRuleMap);

    @Deprecated
    void asyncPushTransactionToCloud(List<AttTransactionItem> needPushCloudTransactionList);

    @Deprecated
    void asyncPushRecordToCloud(List<AttRecordItem> recordItems);

    boolean isActiveLicense();

    void asyncPushTransactionWxMsgToCloud(List<MessagePushCloudSendMessageItem> messageList);
}
