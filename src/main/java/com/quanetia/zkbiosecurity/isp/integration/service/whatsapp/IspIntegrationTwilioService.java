/*
 * Declares two operations that return Boolean: sending message text to a number, and matching a
 * code.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.whatsapp;

public interface IspIntegrationTwilioService {
    /**
     * send 发送消息
     */
    Boolean sendMessage(String number, String message);

    /**
     * 根据code查询
     */
    Boolean match(String code);
}
