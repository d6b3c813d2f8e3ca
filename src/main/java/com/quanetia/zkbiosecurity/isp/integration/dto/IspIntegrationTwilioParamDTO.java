/*
 * Lombok @Data bean with four strings: sid, token, from value and webhook URL.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationTwilioParamDTO {

    private String twilioSid;

    private String twilioToken;

    private String twilioFrom;

    private String twilioWebhookUrl;

}
