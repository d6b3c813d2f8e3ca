/*
 * Describes one biometric template belonging to the person identified by pin. It holds the
 * template's id, index, duress flag, data, type, version, format, url and validity, and is built
 * through one of several constructors plus chained setters. The class also serves as its own
 * Comparator, ordering templates by the duress flag so that non-duress templates sort ahead of
 * duress ones.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.Comparator;

public class AccBioTemplate4OtherItem implements Serializable, Comparator<AccBioTemplate4OtherItem> {

    private static final long serialVersionUID = 1L;
    /**
     * These are named values for the two kinds listed in the format field's comment; setFormat
     * stores any Short and does not check it against them.
     */
    public static final short FORMAT_BASE64 = 0;
    public static final short FORMAT_PHOTO = 1;

    /**
     * 所属人员
     */
    private String pin;
    /**
     * 模版id
     */
    private Short templateId;
    /**
     * 模版序号
     */
    private Short templateIndex;
    /**
     * 是否胁迫模版
     */
    private Boolean duress;
    /**
     * 生物识别模板
     */
    private String template;
    /**
     * 生物识别类型
     */
    private Short type;


    /**
     * 模版版本
     */
    private String version;

    /**
     * 模版类型 BASE64、Photo
     */
    private Short format;
    /**
     * 模版路径
     */
    private String url;

    /**
     * 模版的有效性
     */
    private Short validType;

    public AccBioTemplate4OtherItem(){

    }
    /**
     * Fills the six core fields; version, format, url and validType stay null.
     */
    public AccBioTemplate4OtherItem(String pin,Short templateId,Short templateIndex,Boolean duress,String template,Short type){
        this.pin = pin;
        this.templateId = templateId;
        this.templateIndex = templateIndex;
        this.duress = duress;
        this.template = template;
        this.type = type;
    }

    /**
     * Leaves duress null, so an item built this way must have setDuress called before it is passed
     * to compare.
     */
    public AccBioTemplate4OtherItem(String pin,Short templateId,Short type){
        this.pin = pin;
        this.templateId = templateId;
        this.type = type;
    }

    /**
     * Sets only pin; every other field, duress included, is null.
     */
    public AccBioTemplate4OtherItem(String pin){
        this.pin = pin;
    }

    /**
     * Uses only its two arguments, so any instance, even one built with no data, can act as the
     * comparator. Both duress values are unboxed and must be non-null. Traced: true against false
     * returns 1, equal flags return 0, and false against true returns -1, so a sort puts
     * non-duress templates first.
     */
    @Override
    public int compare(AccBioTemplate4OtherItem o1, AccBioTemplate4OtherItem o2) {

        if(o1.getDuress() && !o2.getDuress()){
            return 1;
        }
        if(o1.getDuress().booleanValue() == o2.getDuress().booleanValue()){
            return 0;
        }else{
            return -1;
        }
    }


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

    public Short getValidType() {
        return validType;
    }
    /**
     * Each setter returns this, so several fields can be set in one chained expression after a
     * constructor.
     */
    public AccBioTemplate4OtherItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public AccBioTemplate4OtherItem setTemplateId(Short templateId) {
        this.templateId = templateId;
        return this;
    }

    public AccBioTemplate4OtherItem setTemplateIndex(Short templateIndex) {
        this.templateIndex = templateIndex;
        return this;
    }

    public AccBioTemplate4OtherItem setDuress(Boolean duress) {
        this.duress = duress;
        return this;
    }

    public AccBioTemplate4OtherItem setTemplate(String template) {
        this.template = template;
        return this;
    }

    public AccBioTemplate4OtherItem setType(Short type) {
        this.type = type;
        return this;
    }

    public AccBioTemplate4OtherItem setVersion(String version) {
        this.version = version;
        return this;
    }

    public AccBioTemplate4OtherItem setFormat(Short format) {
        this.format = format;
        return this;
    }

    public AccBioTemplate4OtherItem setUrl(String url) {
        this.url = url;
        return this;
    }

    public AccBioTemplate4OtherItem setValidType(Short validType) {
        this.validType = validType;
        return this;
    }
}
