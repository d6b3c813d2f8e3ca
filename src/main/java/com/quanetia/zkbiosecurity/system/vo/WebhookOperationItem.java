/*
 * Carries only a url; Lombok @Data without chaining, so its setter returns void.
 */
package com.quanetia.zkbiosecurity.system.vo;

import lombok.Data;

/**
 * 暂停、启用订阅的请求体
 */
@Data
public class WebhookOperationItem {

    private String url;
}
