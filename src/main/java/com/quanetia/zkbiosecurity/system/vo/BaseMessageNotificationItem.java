/*
 * Carries one notification's recipient contacts, subject, content and attachments, plus a flag for
 * each channel: mail, SMS, WhatsApp and Line.
 */
package com.quanetia.zkbiosecurity.system.vo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BaseMessageNotificationItem {

    public static final String SPLIT_STRING = "<br/>";

    private String pin;
    private String content;
    private String mobilePhone;
    private String email;
    private String whatsappMobileNo;
    /**
     * The send flags are boxed Booleans, so each can be null as well as true or false.
     */
    private Boolean isSendMail;
    private Boolean sendSMS;
    private Boolean sendWhatsapp;
    private String subject;
    private String module;
    String attachments;
    private Boolean sendLine;
    private String lineToken;
}
