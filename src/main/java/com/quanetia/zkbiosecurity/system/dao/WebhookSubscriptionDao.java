/*
 * Repository for webhook subscriptions, found one at a time by URL, or listed by a status string.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.WebhookSubscription;

import java.util.List;

public interface WebhookSubscriptionDao extends BaseDao<WebhookSubscription, String> {

    WebhookSubscription findByUrl(String url);

    List<WebhookSubscription> findByStatus(String status);
}
