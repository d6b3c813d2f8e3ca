/*
 * Holds a message's subject, content, attachments, numeric type and four receiver strings, with
 * Lombok-generated accessors, equality and toString.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import lombok.Data;

@Data
public class IasGetIspMessageItem {
    private String content;
    private String subject;
    private String attachments;
    private Integer type;
    private String receiverPerson;
    private String receiverVisitor;
    private String receiverCustomize;
    private String receiverIntegrationService;
}
