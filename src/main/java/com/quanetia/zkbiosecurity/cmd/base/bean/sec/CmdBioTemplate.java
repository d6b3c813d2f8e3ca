/*
 * Serializable data holder for one biometric template in a command: owner PIN, template id and
 * index, duress flag, template text, type, and optional version, format and URL. Three
 * constructors fill longer and longer prefixes of these fields and leave the rest null. Every
 * field also has a getter and setter, and none is validated or converted.
 */
package com.quanetia.zkbiosecurity.cmd.base.bean.sec;

import java.io.Serializable;

/**
 * Biological feature template parameters of communication commands
 */
public class CmdBioTemplate implements Serializable {

    private String pin;

    private Short templateId;

    private Short templateIndex;

    /**
     * Boxed Boolean, so the flag can be null as well as true or false, and callers that unbox it
     * must handle null.
     */
    private Boolean duress;

    /**
     * The template content is held as a string and stored exactly as the caller passes it.
     */
    private String template;

    private Short type;

    private String version;

    private Short format;

    private String url;

    public CmdBioTemplate() {
    }

    /**
     * Leaves version, format and url null.
     */
    public CmdBioTemplate(String pin, Short templateId, Short templateIndex, Boolean duress, String template, Short type) {
        this.pin = pin;
        this.templateId = templateId;
        this.templateIndex = templateIndex;
        this.duress = duress;
        this.template = template;
        this.type = type;
    }

    /**
     * Keeps the version as one string, whereas CmdBiodata splits it into major and minor parts;
     * format and url stay null.
     */
    public CmdBioTemplate(String pin, Short templateId, Short templateIndex, Boolean duress, String template, Short type, String version) {
        this.pin = pin;
        this.templateId = templateId;
        this.templateIndex = templateIndex;
        this.duress = duress;
        this.template = template;
        this.type = type;
        this.version = version;
    }

    /**
     * The only constructor that sets format and url, so a template built any other way has both as
     * null until the setters are called.
     */
    public CmdBioTemplate(String pin, Short templateId, Short templateIndex, Boolean duress, String template, Short type, String version, Short format, String url) {
        this.pin = pin;
        this.templateId = templateId;
        this.templateIndex = templateIndex;
        this.duress = duress;
        this.template = template;
        this.type = type;
        this.version = version;
        this.format = format;
        this.url = url;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Short getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Short templateId) {
        this.templateId = templateId;
    }

    public Short getTemplateIndex() {
        return templateIndex;
    }

    public void setTemplateIndex(Short templateIndex) {
        this.templateIndex = templateIndex;
    }

    public Boolean getDuress() {
        return duress;
    }

    public void setDuress(Boolean duress) {
        this.duress = duress;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public Short getType() {
        return type;
    }

    public void setType(Short type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Short getFormat() {
        return format;
    }

    public void setFormat(Short format) {
        this.format = format;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
