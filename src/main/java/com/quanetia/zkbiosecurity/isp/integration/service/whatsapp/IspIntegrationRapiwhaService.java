/*
 * Declares a messaging contract with two operations: send content to a phone, and test a string
 * for a match.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.whatsapp;

public interface IspIntegrationRapiwhaService {

    /**
     * 发送短信
     *
     * @param phone
     * @param content
     */
    Boolean sendMessage(String phone, String content);


    Boolean match(String s);

}
