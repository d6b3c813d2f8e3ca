/*
 * Declares a contract to send content to a phone and to test a phone for a match, each answering
 * with a Boolean.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.twilio;

public interface IspIntegrationTwilioService {
    Boolean sendMessage(String phone, String content);

    Boolean match(String phone);
}
