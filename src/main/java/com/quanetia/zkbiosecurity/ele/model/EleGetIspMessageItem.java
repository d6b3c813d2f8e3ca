/*
 * A plain data holder for one message, with text, attachment, type and four receiver fields;
 * Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.ele.model;

import lombok.Data;

@Data
public class EleGetIspMessageItem {
    private String content;
    private String subject;

    private String attachments;

    private Integer type;

    private String receiverPerson;

    private String receiverVisitor;

    private String receiverCustomize;

    private String receiverIntegrationService;

}
