/*
 * Carries one biometric template record as plain nullable fields with getters and setters. Each
 * setter returns the same instance, so several can be chained in one expression. Nothing here
 * validates or converts values, and implementing Serializable lets instances pass through Java
 * serialization.
 */
package com.quanetia.zkbiosecurity.space.vo;

import java.io.Serializable;

public class SpaceBioTemplateItem implements Serializable {

    private String pin;

    private Short templateId;

    private Short templateIndex;

    private Boolean duress;

    private String template;

    private Short type;

    private String version;

    /**
     * FORMAT_BASE64 and FORMAT_PHOTO are the two named values declared beside the format field.
     * The class never compares format against them, so any Short, including null, is stored as
     * given.
     */
    public static final short FORMAT_BASE64 = 0;

    public static final short FORMAT_PHOTO = 1;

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

    /**
     * Like every setter in this class, this assigns the field and returns this. That allows a
     * chain such as new SpaceBioTemplateItem().setPin(p).setType(t).setFormat(f) in one
     * expression.
     */
    public SpaceBioTemplateItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public SpaceBioTemplateItem setTemplateId(Short templateId) {
        this.templateId = templateId;
        return this;
    }

    public SpaceBioTemplateItem setTemplateIndex(Short templateIndex) {
        this.templateIndex = templateIndex;
        return this;
    }

    public SpaceBioTemplateItem setDuress(Boolean duress) {
        this.duress = duress;
        return this;
    }

    public SpaceBioTemplateItem setTemplate(String template) {
        this.template = template;
        return this;
    }

    public SpaceBioTemplateItem setType(Short type) {
        this.type = type;
        return this;
    }

    public SpaceBioTemplateItem setVersion(String version) {
        this.version = version;
        return this;
    }

    public SpaceBioTemplateItem setFormat(Short format) {
        this.format = format;
        return this;
    }

    public SpaceBioTemplateItem setUrl(String url) {
        this.url = url;
        return this;
    }
}
