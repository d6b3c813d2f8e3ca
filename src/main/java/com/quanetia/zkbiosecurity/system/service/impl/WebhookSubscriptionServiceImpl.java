/*
 * Keeps webhook subscriptions keyed by their url and pushes events to them. pushEvent posts an
 * event's JSON to each active subscription whose event types match and hands any failure to
 * addFailLog, which stores the subscription id with the event's id. getFailLogs pages those
 * entries newest first. Subscriptions are looked up by url in every method, suspend and enable
 * included.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.google.gson.JsonObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.dao.WebhookFailLogDao;
import com.quanetia.zkbiosecurity.system.dao.WebhookSubscriptionDao;
import com.quanetia.zkbiosecurity.system.model.WebhookFailLog;
import com.quanetia.zkbiosecurity.system.model.WebhookSubscription;
import com.quanetia.zkbiosecurity.system.service.WebhookSubscriptionService;
import com.quanetia.zkbiosecurity.system.vo.WebhookSubscriptionItem;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 事件订阅（Webhook）：订阅者以地址区分；事件以JSON推送到在用的订阅，推送失败的记入失败日志
 */
@Service
@Transactional
public class WebhookSubscriptionServiceImpl implements WebhookSubscriptionService {

    private static final Logger log = LoggerFactory.getLogger(WebhookSubscriptionServiceImpl.class);

    private static final String STATUS_ACTIVE = "active";
    private static final String STATUS_SUSPENDED = "suspended";

    @Autowired
    private WebhookSubscriptionDao webhookSubscriptionDao;

    @Autowired
    private WebhookFailLogDao webhookFailLogDao;

    /**
     * One client serves all pushes with a 10-second connect limit, and each push sets a 30-second
     * request limit.
     */
    private final HttpClient httpClient = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    @Override
    public ZKResultMsg createOrUpdateSubscription(WebhookSubscriptionItem item) {
        if (item == null || StringUtils.isBlank(item.getUrl())) {
            return ZKResultMsg.failMsg();
        }
        // The url is the key, so posting an existing url updates that subscription instead of
        // adding a second.
        WebhookSubscription subscription = webhookSubscriptionDao.findByUrl(item.getUrl());
        if (subscription == null) {
            // Only new subscriptions are made active; an update keeps the current status.
            subscription = new WebhookSubscription().setUrl(item.getUrl()).setStatus(STATUS_ACTIVE);
        }
        // Types are stored comma-joined, so ["door", "alarm"] becomes "door,alarm"; a null list
        // stores null, which pushEvent treats as every type.
        subscription.setEventTypes(item.getEventTypes() == null ? null : String.join(",", item.getEventTypes()));
        // The secret is replaced as given, null included.
        subscription.setSecret(item.getSecret());
        webhookSubscriptionDao.save(subscription);
        return new ZKResultMsg(toItem(subscription));
    }

    @Override
    public ZKResultMsg suspendSubscription(String id) {
        // setStatus looks the argument up as a subscription url.
        return setStatus(id, STATUS_SUSPENDED);
    }

    @Override
    public ZKResultMsg enableSubscription(String id) {
        return setStatus(id, STATUS_ACTIVE);
    }

    @Override
    public WebhookSubscriptionItem getSubscriptionByUrl(String url) {
        // A blank url gives null without a lookup.
        WebhookSubscription subscription = StringUtils.isBlank(url) ? null : webhookSubscriptionDao.findByUrl(url);
        return subscription == null ? null : toItem(subscription);
    }

    /**
     * Posts the event to each active subscription of its type (the event's "eventType"), or of
     * every type.
     */
    @Override
    public void pushEvent(JsonObject jsonObject) {
        // A missing eventType leaves null, which only subscriptions without types accept.
        String eventType = jsonObject.has("eventType") ? jsonObject.get("eventType").getAsString() : null;
        String body = jsonObject.toString();
        for (WebhookSubscription subscription : webhookSubscriptionDao.findByStatus(STATUS_ACTIVE)) {
            // With types "door,alarm", an event of type "alarm" is sent and one of type "fire" is
            // skipped; the split keeps spaces, so " alarm" would not match "alarm".
            if (StringUtils.isNotBlank(subscription.getEventTypes()) && (eventType == null
                || !Arrays.asList(subscription.getEventTypes().split(",")).contains(eventType))) {
                continue;
            }
            try {
                HttpRequest request = HttpRequest.newBuilder(URI.create(subscription.getUrl())).timeout(Duration.ofSeconds(30))
                    .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build();
                // Sends happen one after another on the calling thread; the answer body is dropped
                // and only the status code is read.
                int status = httpClient.send(request, HttpResponse.BodyHandlers.discarding()).statusCode();
                // A non-2xx answer is recorded as a failure but does not stop the remaining
                // subscriptions.
                if (status < 200 || status >= 300) {
                    addFailLog(subscription.getId(), body);
                }
            } catch (Exception e) {
                log.error("push event to {} error", subscription.getUrl(), e);
                // A network error or timeout is logged and recorded the same way, and the loop
                // goes on.
                addFailLog(subscription.getId(), body);
            }
        }
    }

    /**
     * @param requestBody the event that was pushed; its "eventId" is kept
     */
    @Override
    public void addFailLog(String subscriptionId, String requestBody) {
        // The raw body is the fallback id when it doesn't parse as a JSON object.
        String eventId = requestBody;
        try {
            JsonObject event = com.google.gson.JsonParser.parseString(requestBody).getAsJsonObject();
            // A JSON object with no eventId stores null, while a JSON null eventId throws in
            // getAsString and falls back to the raw body.
            eventId = event.has("eventId") ? event.get("eventId").getAsString() : null;
        } catch (Exception e) {
            // not JSON: the body itself names the event
        }
        webhookFailLogDao.save(new WebhookFailLog(subscriptionId, eventId));
    }

    /**
     * @param pageNo counted from 1
     * @return a Pager of the fail logs made between the two times
     */
    @Override
    public ZKResultMsg getFailLogs(LocalDateTime createTime, LocalDateTime updateTime, int pageNo, int pageSize) {
        // Pages count from 1 here and from 0 in PageRequest, so pageNo 1 reads page 0. A pageNo
        // below 1 also reads page 0 while the Pager keeps the value given. A pageSize below 1
        // makes PageRequest.of throw IllegalArgumentException.
        Page<WebhookFailLog> page = webhookFailLogDao.findByCreateTimeBetween(toDate(createTime), toDate(updateTime),
            PageRequest.of(Math.max(pageNo - 1, 0), pageSize, Sort.by(Sort.Direction.DESC, "createTime")));
        Pager pager = new Pager(pageNo, pageSize);
        // The total is narrowed to int for the Pager.
        pager.setTotal((int)page.getTotalElements());
        pager.setData(page.getContent());
        return new ZKResultMsg(pager);
    }

    private ZKResultMsg setStatus(String url, String status) {
        // The argument is used as a url, and a blank or unknown one fails.
        WebhookSubscription subscription = StringUtils.isBlank(url) ? null : webhookSubscriptionDao.findByUrl(url);
        if (subscription == null) {
            return ZKResultMsg.failMsg();
        }
        webhookSubscriptionDao.save(subscription.setStatus(status));
        return ZKResultMsg.successMsg();
    }

    private static WebhookSubscriptionItem toItem(WebhookSubscription subscription) {
        // A blank stored list becomes null, not an empty list, matching how a null list is saved.
        List<String> eventTypes = StringUtils.isBlank(subscription.getEventTypes()) ? null : Arrays.asList(subscription.getEventTypes().split(","));
        return new WebhookSubscriptionItem().setId(subscription.getId()).setUrl(subscription.getUrl()).setEventTypes(eventTypes)
            .setSecret(subscription.getSecret()).setStatus(subscription.getStatus());
    }

    private static Date toDate(LocalDateTime time) {
        // Times are read in the server's default zone, and a null time throws
        // NullPointerException.
        return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }
}
