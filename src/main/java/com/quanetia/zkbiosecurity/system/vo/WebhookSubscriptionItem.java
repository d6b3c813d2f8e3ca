/*
 * Value holder with chained Lombok accessors; status is free text, not an enum, so any value is
 * stored as given.
 */
package com.quanetia.zkbiosecurity.system.vo;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * 事件订阅：推送地址、订阅的事件类型与状态
 */
@Data
@Accessors(chain = true)
public class WebhookSubscriptionItem {

    private String id;

    private String url;

    /** 订阅的事件类型，为空时订阅全部 */
    private List<String> eventTypes;

    /** 签名密钥 */
    private String secret;

    /** active、suspended */
    private String status;
}
