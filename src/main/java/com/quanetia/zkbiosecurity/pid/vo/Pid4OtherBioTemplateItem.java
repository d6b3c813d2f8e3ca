/*
 * Holds one biometric template for a person, keyed by both personId and pin, with its type,
 * algorithm version, template content, numbering and a duress flag. Lombok's @ToString generates a
 * toString that lists every field, template content included. Setters return this for chaining and
 * perform no checks, so unset fields stay null.
 */
package com.quanetia.zkbiosecurity.pid.vo;

import lombok.ToString;

/**
 * 异构生物特征模板数据
 **/
@ToString
public class Pid4OtherBioTemplateItem {

    // 人员ID
    private String personId;
    // PIN
    private String pin;
    // 有效类型
    private Short validType;
    // 生物特征类型
    private Short bioType;
    // 算法版本
    private String version;
    // 生物特征模板
    private String template;
    // 模板编号
    private Short templateNo;
    // 模板编号索引
    private Short templateNoIndex;
    // 是否开启胁迫
    private Boolean duress;

    public String getPersonId() {
        return personId;
    }

    public String getPin() {
        return pin;
    }

    /**
     * The Short and Boolean fields are boxed, so reading validType, bioType, templateNo,
     * templateNoIndex or duress into a primitive throws NullPointerException when the field was
     * never set.
     */
    public Short getValidType() {
        return validType;
    }

    public Short getBioType() {
        return bioType;
    }

    public String getVersion() {
        return version;
    }

    public String getTemplate() {
        return template;
    }

    public Short getTemplateNo() {
        return templateNo;
    }

    public Short getTemplateNoIndex() {
        return templateNoIndex;
    }

    public Boolean getDuress() {
        return duress;
    }

    public Pid4OtherBioTemplateItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public Pid4OtherBioTemplateItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Pid4OtherBioTemplateItem setValidType(Short validType) {
        this.validType = validType;
        return this;
    }

    public Pid4OtherBioTemplateItem setBioType(Short bioType) {
        this.bioType = bioType;
        return this;
    }

    public Pid4OtherBioTemplateItem setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * The template is kept as a String and stored exactly as given, with no check on its encoding
     * or length.
     */
    public Pid4OtherBioTemplateItem setTemplate(String template) {
        this.template = template;
        return this;
    }

    public Pid4OtherBioTemplateItem setTemplateNo(Short templateNo) {
        this.templateNo = templateNo;
        return this;
    }

    public Pid4OtherBioTemplateItem setTemplateNoIndex(Short templateNoIndex) {
        this.templateNoIndex = templateNoIndex;
        return this;
    }

    public Pid4OtherBioTemplateItem setDuress(Boolean duress) {
        this.duress = duress;
        return this;
    }
}
