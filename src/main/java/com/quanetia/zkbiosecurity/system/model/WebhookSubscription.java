/*
 * Maps one event subscription in WEBHOOK_SUBSCRIPTION: the address events are sent to, the event
 * types it takes, a secret and its status, with chained Lombok setters.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 事件订阅：事件推送到的地址，订阅的事件类型（逗号分隔，为空时全部），状态 active、suspended
 */
@Entity
@Table(name = "WEBHOOK_SUBSCRIPTION")
@Getter
@Setter
@Accessors(chain = true)
public class WebhookSubscription extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Marked unique, so in a schema made from this mapping two subscriptions cannot share one
     * address.
     */
    @Column(name = "URL", unique = true, length = 1000)
    private String url;

    @Column(name = "EVENT_TYPES", length = 2000)
    private String eventTypes;

    @Column(name = "SECRET")
    private String secret;

    @Column(name = "STATUS", length = 20)
    private String status;
}
