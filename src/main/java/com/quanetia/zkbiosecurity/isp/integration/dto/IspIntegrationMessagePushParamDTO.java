/*
 * Wraps one webhook URL, readable directly through the public field or through Lombok accessors.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationMessagePushParamDTO {
    public String teamsWebhookURL;
}
