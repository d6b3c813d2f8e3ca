/*
 * Exposes REST endpoints under /event-subscriptions that hand webhook subscription work to the
 * subscription service: create or update, suspend, enable, status lookup and a paged query of
 * failed requests. Subscriptions are addressed by URL in the suspend, enable and status calls.
 * Every handler returns a ZKResultMsg, and only getStatus builds its own.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.service.WebhookSubscriptionService;
import com.quanetia.zkbiosecurity.system.vo.WebhookOperationItem;
import com.quanetia.zkbiosecurity.system.vo.WebhookSubscriptionItem;

import io.swagger.annotations.Api;

import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Description: Controller for Webhook </p>
 *
 */

@RestController
@RequestMapping("/event-subscriptions")
@Api(tags = { "WebHook" }, description = "WebHook")
public class WebhookSubscriptionController {

    // Injected by Spring; each handler delegates to this service and holds no state of its own.
    @Autowired
    private WebhookSubscriptionService subscriptionService;

    /**
     * Create or update a subscription
     */
    @PostMapping
    public ZKResultMsg createOrUpdateSubscription(@RequestBody WebhookSubscriptionItem subscription) {

        // The whole JSON body is bound to the item and passed on unchanged.
        return subscriptionService.createOrUpdateSubscription(subscription);

    }

    /**
     * Suspend a subscription
     */
    @PostMapping(value = "/suspend")
    public ZKResultMsg suspendSubscription(@RequestBody WebhookOperationItem operationItem) {

        // Only the URL field of the body is read, so other fields in the operation item are
        // ignored here.
        return subscriptionService.suspendSubscription(operationItem.getUrl());
    }

    // Mirrors suspend: the body's URL alone selects the subscription to enable.
    @PostMapping(value = "/enable")
    public ZKResultMsg enableSubscription(@RequestBody WebhookOperationItem operationItem) {
        return subscriptionService.enableSubscription(operationItem.getUrl());
    }

    // Unlike the other handlers, the lookup result is wrapped in a fresh ZKResultMsg here.
    @GetMapping(value = "/status")
    public ZKResultMsg getStatus(String id) {
        ZKResultMsg ret = new ZKResultMsg();
        // The id query parameter is passed as the URL to look up, so callers must send the
        // subscription URL in it.
        WebhookSubscriptionItem sub = subscriptionService.getSubscriptionByUrl(id);
        ret.setData(sub);
        return ret;
    }

    /**
     * get webhook request failed records
     *
     * @param startDate start date and time
     * @param endDate end date and time
     * @return failedLogs
     */
    @GetMapping(value = "/FailLogs")
    public ZKResultMsg getFailLogs(@RequestParam @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") LocalDateTime startDate,
                                   @RequestParam @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") LocalDateTime endDate,
                                   @RequestParam(defaultValue = "1") int pageNo,
                                   @RequestParam(defaultValue = "10") int pageSize) {
        // Both dates must match "yyyy-MM-dd HH:mm:ss" or binding fails; pageNo defaults to 1 and
        // pageSize to 10.
        return subscriptionService.getFailLogs(startDate, endDate, pageNo, pageSize);
    }

}
