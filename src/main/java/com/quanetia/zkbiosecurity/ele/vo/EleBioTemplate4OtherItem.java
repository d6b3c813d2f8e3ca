/*
 * Describes one biometric template tied to a person number: the template payload as a String, its
 * id and index, type, format and algorithm version, a duress flag and a file location. Fields
 * start null and chained setters fill them without validation, so a template may carry both inline
 * data and a url, or neither.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;

public class EleBioTemplate4OtherItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pin;               //人员编号
    /**
     * The Short wrappers here read back as null until set.
     */
    private Short templateId;    //模板编号
    private Short templateIndex; //模板索引
    /**
     * A Boolean, not boolean, so an unset flag is null; if (getDuress()) then throws
     * NullPointerException, while Boolean.TRUE.equals(getDuress()) treats null as false.
     */
    private Boolean duress;         //胁迫标志
    private String template;          //模板数据
    private Short type;          //生物特征类型
    private String version;           //算法版本
    private Short format;        //模板格式
    private String url;               //模板文件地址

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
     * Each setter returns this, so one template can be built as new
     * EleBioTemplate4OtherItem().setPin(p).setType(t).setTemplate(data).
     */
    public EleBioTemplate4OtherItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public EleBioTemplate4OtherItem setTemplateId(Short templateId) {
        this.templateId = templateId;
        return this;
    }

    public EleBioTemplate4OtherItem setTemplateIndex(Short templateIndex) {
        this.templateIndex = templateIndex;
        return this;
    }

    public EleBioTemplate4OtherItem setDuress(Boolean duress) {
        this.duress = duress;
        return this;
    }

    public EleBioTemplate4OtherItem setTemplate(String template) {
        this.template = template;
        return this;
    }

    public EleBioTemplate4OtherItem setType(Short type) {
        this.type = type;
        return this;
    }

    public EleBioTemplate4OtherItem setVersion(String version) {
        this.version = version;
        return this;
    }

    public EleBioTemplate4OtherItem setFormat(Short format) {
        this.format = format;
        return this;
    }

    public EleBioTemplate4OtherItem setUrl(String url) {
        this.url = url;
        return this;
    }
}
