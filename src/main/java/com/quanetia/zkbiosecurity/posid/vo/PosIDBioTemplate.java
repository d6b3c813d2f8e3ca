/*
 * Serializable holder for one biometric template and the person it belongs to. It has plain void
 * setters and getters and no other logic. The numeric codes for bioType and validType appear only
 * in the field comments, and nothing here checks that a value falls within those sets.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import java.io.Serializable;

public class PosIDBioTemplate implements Serializable {
    /**
     * Boolean wrapper, so it can be null as well as true or false. Its accessors are getIsTemplate
     * and setIsTemplate.
     */
    private Boolean isTemplate;
    private String personPin; // 人员编号
    private String personId; // 对应pers_person表的id
    /**
     * A Short rather than an enum, so any number fits; the comment names only 0, 2 and 5.
     */
    private Short bioType;  // 其中0表示指纹,2表示面部,5表示掌纹
    private Short templateNo; // 在pers_bio_type表中的索引
    private Short templateNoIndex; // 对于personBiotype中的索引的值在数组中的次序
    private Short validType; // 1-正脸，2-仰角，3-俯视，4-左侧脸，5-右侧脸
    private String version; // 算法版本
    /**
     * The template content is kept as a String, and no encoding is applied or checked here.
     */
    private String template; // 模版
    private Boolean duress; // 是否胁迫指纹模板

    public PosIDBioTemplate() {
    }

    public void setIsTemplate(Boolean isTemplate) {
        this.isTemplate = isTemplate;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setBioType(Short bioType) {
        this.bioType = bioType;
    }

    public void setTemplateNo(Short templateNo) {
        this.templateNo = templateNo;
    }

    public void setTemplateNoIndex(Short templateNoIndex) {
        this.templateNoIndex = templateNoIndex;
    }

    public void setValidType(Short validType) {
        this.validType = validType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setDuress(Boolean duress) {
        this.duress = duress;
    }

    public Boolean getIsTemplate() {
        return isTemplate;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonId() {
        return personId;
    }

    public Short getBioType() {
        return bioType;
    }

    public Short getTemplateNo() {
        return templateNo;
    }

    public Short getTemplateNoIndex() {
        return templateNoIndex;
    }

    public Short getValidType() {
        return validType;
    }

    public String getVersion() {
        return version;
    }

    public String getTemplate() {
        return template;
    }

    public Boolean getDuress() {
        return duress;
    }
}
