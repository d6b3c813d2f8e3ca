/*
 * Stand-in for the AWS SMS service (an outside server with its own client library, neither of which is had here):
 * no message reaches it, so each send answers SMS_RETURN_ERROR, as a send that the service refused.
 */
package com.quanetia.zkbiosecurity.sms.modem.service.impl;

import com.quanetia.zkbiosecurity.sms.modem.constants.SmsModemConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SmsModemAwsClient {

    private static final Logger log = LoggerFactory.getLogger(SmsModemAwsClient.class);

    /**
     * @return SMS_RETURN_ERROR: the message was not sent
     */
    public Short send(String accessKey, String secretKey, String receiver, String content) {
        log.warn("sms to {} is not sent: the AWS SMS service cannot be reached", receiver);
        return SmsModemConstants.SMS_RETURN_ERROR;
    }
}
