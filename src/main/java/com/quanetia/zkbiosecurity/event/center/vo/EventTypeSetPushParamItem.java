/*
 * Carries push settings for an event type: an enable flag and message contents for email, SMS and
 * WhatsApp. All four values are Strings with chainable setters and plain getters.
 */
package com.quanetia.zkbiosecurity.event.center.vo;

public class EventTypeSetPushParamItem {

    /**
     * enablePush is a String, not a Boolean, so callers compare its text. A null value means the
     * flag was never set.
     */
    private String enablePush;

    private String emailContents;

    private String smsContents;

    private String whatsAppContents;

    public EventTypeSetPushParamItem setEnablePush(String enablePush) {
        this.enablePush = enablePush;
        return this;
    }

    public EventTypeSetPushParamItem setEmailContents(String emailContents) {
        this.emailContents = emailContents;
        return this;
    }

    public EventTypeSetPushParamItem setSmsContents(String smsContents) {
        this.smsContents = smsContents;
        return this;
    }

    public EventTypeSetPushParamItem setWhatsAppContents(String whatsAppContents) {
        this.whatsAppContents = whatsAppContents;
        return this;
    }

    public String getEnablePush() {
        return enablePush;
    }

    public String getEmailContents() {
        return emailContents;
    }

    public String getSmsContents() {
        return smsContents;
    }

    public String getWhatsAppContents() {
        return whatsAppContents;
    }
}
