package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class MessageDTO {
    private Integer eventType;
    private String userName;
    private String receiverCustomize;
    private String attachments;
}
