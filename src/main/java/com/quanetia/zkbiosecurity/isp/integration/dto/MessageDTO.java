package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

/** a message as the modules publish it on the Redis topic sms */
@Data
public class MessageDTO {
    private Integer eventType;
    private String eventId;
    private Integer type;
    private String subject;
    private String content;
    private Integer receiverType;
    private String receiverUrl;
    private String userName;
    private String receiverCustomize;
    private String attachments;
    private String ispIntegrationServerId;
}
