/*
 * Carries one biometric template for a person, identified by personId and pin. Along with the
 * template it holds its valid type, biometric type, version, template number and index, and a
 * duress flag. It is a plain holder: setters return this for chaining, and toString prints every
 * field.
 */
package com.quanetia.zkbiosecurity.pers.vo;

/**
 * 人员对应的生物特征的模板数据
 * 
 */
public class PersBioTemplate2OtherItem {

    private String personId;
    private String pin;
    /**
     * validType, bioType, templateNo and templateNoIndex are boxed Short values, so each stays
     * null until it is set.
     */
    private Short validType;
    private Short bioType;
    private String version;
    /**
     * Kept as a String, next to the version string set beside it.
     */
    private String template;
    private Short templateNo;
    private Short templateNoIndex;
    /**
     * A Boolean with no default, so it can be true, false or null.
     */
    private Boolean duress;

    public String getPersonId() {
        return this.personId;
    }

    public String getPin() {
        return this.pin;
    }

    public Short getValidType() {
        return this.validType;
    }

    public Short getBioType() {
        return this.bioType;
    }

    public String getVersion() {
        return this.version;
    }

    public String getTemplate() {
        return this.template;
    }

    public Short getTemplateNo() {
        return this.templateNo;
    }

    public Short getTemplateNoIndex() {
        return this.templateNoIndex;
    }

    public Boolean getDuress() {
        return this.duress;
    }

    public PersBioTemplate2OtherItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersBioTemplate2OtherItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersBioTemplate2OtherItem setValidType(Short validType) {
        this.validType = validType;
        return this;
    }

    public PersBioTemplate2OtherItem setBioType(Short bioType) {
        this.bioType = bioType;
        return this;
    }

    public PersBioTemplate2OtherItem setVersion(String version) {
        this.version = version;
        return this;
    }

    public PersBioTemplate2OtherItem setTemplate(String template) {
        this.template = template;
        return this;
    }

    public PersBioTemplate2OtherItem setTemplateNo(Short templateNo) {
        this.templateNo = templateNo;
        return this;
    }

    public PersBioTemplate2OtherItem setTemplateNoIndex(Short templateNoIndex) {
        this.templateNoIndex = templateNoIndex;
        return this;
    }

    public PersBioTemplate2OtherItem setDuress(Boolean duress) {
        this.duress = duress;
        return this;
    }

    @Override
    public String toString() {
        // Prints the template string in full, so the output grows with the template.
        return "PersBioTemplate2OtherItem(personId=" + this.getPersonId() + ", pin=" + this.getPin() + ", validType=" + this.getValidType() + ", bioType=" + this.getBioType() + ", version=" + this.getVersion() + ", template=" + this.getTemplate() + ", templateNo=" + this.getTemplateNo() + ", templateNoIndex=" + this.getTemplateNoIndex() + ", duress=" + this.getDuress() + ")";
    }

}
