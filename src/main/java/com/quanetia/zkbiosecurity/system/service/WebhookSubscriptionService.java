/*
 * Declares webhook subscription handling: creating or updating, suspending and enabling by id,
 * finding by URL, pushing a Gson JsonObject event, recording a failed request body per
 * subscription id, and paging failure logs by two LocalDateTime values.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.google.gson.JsonObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.WebhookSubscriptionItem;

import java.time.LocalDateTime;

public interface WebhookSubscriptionService {
    ZKResultMsg createOrUpdateSubscription(WebhookSubscriptionItem item);
    ZKResultMsg suspendSubscription(String id);
    ZKResultMsg enableSubscription(String id);
    WebhookSubscriptionItem getSubscriptionByUrl(String url) ;

    void pushEvent(JsonObject jsonObject);

    void addFailLog(String subscriptionId, String requestBody);

    ZKResultMsg getFailLogs(LocalDateTime createTime, LocalDateTime updateTime, int pageNo, int pageSize);
}
