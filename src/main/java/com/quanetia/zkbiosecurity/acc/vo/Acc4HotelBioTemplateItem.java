/*
 * Carries one biometric template record for a person identified by pin, and
 * Acc4HotelPersonInfoItem holds a list of them. Every field is an object type that starts as null.
 * Each setter stores its argument unchecked and returns the same instance, so a record is built by
 * chaining, for example new Acc4HotelBioTemplateItem().setPin(p).setTemplateId(id).setTemplate(t).
 */
package com.quanetia.zkbiosecurity.acc.vo;

public class Acc4HotelBioTemplateItem {

    private String pin;
    /**
     * templateId and templateIndex are separate Short fields; setting one leaves the other
     * untouched.
     */
    private Short templateId;
    private Short templateIndex;
    /**
     * Boxed, so getDuress returns null until set; unboxing that null into a boolean throws
     * NullPointerException.
     */
    private Boolean duress;
    private String template;
    private Short type;
    private String version;
    private Short format;
    private String url;

    public Acc4HotelBioTemplateItem() {
    }

    public String getPin() {
        return this.pin;
    }

    public Short getTemplateId() {
        return this.templateId;
    }

    public Short getTemplateIndex() {
        return this.templateIndex;
    }

    public Boolean getDuress() {
        return this.duress;
    }

    public String getTemplate() {
        return this.template;
    }

    public Short getType() {
        return this.type;
    }

    public String getVersion() {
        return this.version;
    }

    public Short getFormat() {
        return this.format;
    }

    public String getUrl() {
        return this.url;
    }

    public Acc4HotelBioTemplateItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Acc4HotelBioTemplateItem setTemplateId(Short templateId) {
        this.templateId = templateId;
        return this;
    }

    public Acc4HotelBioTemplateItem setTemplateIndex(Short templateIndex) {
        this.templateIndex = templateIndex;
        return this;
    }

    public Acc4HotelBioTemplateItem setDuress(Boolean duress) {
        this.duress = duress;
        return this;
    }

    /**
     * Stores the template string as given, with no length or format check.
     */
    public Acc4HotelBioTemplateItem setTemplate(String template) {
        this.template = template;
        return this;
    }

    public Acc4HotelBioTemplateItem setType(Short type) {
        this.type = type;
        return this;
    }

    public Acc4HotelBioTemplateItem setVersion(String version) {
        this.version = version;
        return this;
    }

    public Acc4HotelBioTemplateItem setFormat(Short format) {
        this.format = format;
        return this;
    }

    public Acc4HotelBioTemplateItem setUrl(String url) {
        this.url = url;
        return this;
    }
}
