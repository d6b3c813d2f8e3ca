/*
 * Holds one template record as plain mutable fields, each with a getter and a void setter; nothing
 * is validated or converted, so every field stays null until set.
 */
package com.quanetia.zkbiosecurity.ele.vo;

public class Ele4HotelBioTemplateItem {
    private String pin;
    /**
     * templateId, templateIndex, type and format are boxed Short values, so null stays distinct
     * from zero, and unboxing one into a short while it is unset throws NullPointerException.
     */
    private Short templateId;
    private Short templateIndex;
    /**
     * duress is a Boolean, not a boolean, so it has three states: true, false, or null when never
     * set, which Boolean.TRUE.equals treats as false.
     */
    private Boolean duress;
    private String template;
    private Short type;
    private String version;
    private Short format;
    private String url;

    public String getPin() {
        return pin;
    }

    public Short getTemplateId() {
        return templateId;
    }

    public Short getTemplateIndex() {
        return templateIndex;
    }

    public Boolean getDuress() {
        return duress;
    }

    public String getTemplate() {
        return template;
    }

    public Short getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public Short getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setTemplateId(Short templateId) {
        this.templateId = templateId;
    }

    public void setTemplateIndex(Short templateIndex) {
        this.templateIndex = templateIndex;
    }

    public void setDuress(Boolean duress) {
        this.duress = duress;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setType(Short type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setFormat(Short format) {
        this.format = format;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
