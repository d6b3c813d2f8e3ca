/*
 * Holds one biometric template record for a person pin as a plain bean with no annotations or
 * parent class. It carries the template's type, number and index, validity type, version, template
 * text, duress flag, format and url.
 */
package com.quanetia.zkbiosecurity.att.vo;

public class AttBioTemplateItem {
    private String personPin;
    /**
     * The Short fields are null until set, so callers comparing them must check for null first.
     */
    private Short bioType;
    private Short templateNo;
    private Short templateNoIndex;
    private Short validType;
    private String version;
    private String template;
    /**
     * A boxed Boolean has three states; a test such as if (item.getDuress()) throws
     * NullPointerException while it is still null.
     */
    private Boolean duress;
    private Short format;
    private String url;

    /**
     * Setters return void and store values unchecked, including null.
     */
    public void setPersonPin(String personPin) { this.personPin = personPin; }

    public void setBioType(Short bioType) { this.bioType = bioType; }

    public void setTemplateNo(Short templateNo) { this.templateNo = templateNo; }

    public void setTemplateNoIndex(Short templateNoIndex) { this.templateNoIndex = templateNoIndex; }

    public void setValidType(Short validType) { this.validType = validType; }

    public void setVersion(String version) { this.version = version; }

    public void setTemplate(String template) { this.template = template; }

    public void setDuress(Boolean duress) { this.duress = duress; }

    public void setFormat(Short format) { this.format = format; }

    public void setUrl(String url) { this.url = url; }

    public String getPersonPin() { return personPin; }

    public Short getBioType() { return bioType; }

    public Short getTemplateNo() { return templateNo; }

    public Short getTemplateNoIndex() { return templateNoIndex; }

    public Short getValidType() { return validType; }

    public String getVersion() { return version; }

    public String getTemplate() { return template; }

    public Boolean getDuress() { return duress; }

    public Short getFormat() { return format; }

    public String getUrl() { return url; }
}
