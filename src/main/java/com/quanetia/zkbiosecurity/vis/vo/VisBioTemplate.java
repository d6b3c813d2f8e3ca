/*
 * Carries one biometric template for a person, with the pin and numbering a device needs, as a
 * serializable value. The four constructors fill all of the first six fields, only pin, id and
 * type, only pin, or nothing, and every field they skip stays null. Setters return the instance,
 * so values can be chained after any constructor. The class is also its own comparator and orders
 * templates by the duress flag alone.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;
import java.util.Comparator;

public class VisBioTemplate implements Serializable,Comparator<VisBioTemplate> {

    private static final long serialVersionUID = 1L;
    /**
     * These are the two expected values of the format field; format is a plain Short, so nothing
     * here limits it to them.
     */
    public static final short FORMAT_BASE64 = 0;
    public static final short FORMAT_PHOTO = 1;

    private String pin;    //人员编号 生物特征分配到设备上时需要pin
    private Short templateId;  //主键ID 数据到设备时用来给指纹编号
    private Short templateIndex; //模板自增ID
    private Boolean duress;  //是否胁迫
    private String template; //生物特征模板base64字符串
    private Short type; //生物特征类型
    //生物特征版本
    private String version;
    //生物特征存储格式。0表示Base64字符串。1表示路径方式存图片地址
    private Short format;
    //保存本地文件，对应文件地址
    private String url;
    private Short validType;

    public VisBioTemplate( String pin, Short templateId , Short templateIndex , Boolean duress , String template, Short type ){
        this.pin = pin;
        this.templateId=templateId;
        this.templateIndex=templateIndex;
        this.duress=duress;
        this.template=template;
        this.type=type;
    }

    public VisBioTemplate( String pin, Short templateId,Short type ){
        this.pin = pin;
        this.templateId=templateId;
        this.type = type;
    }

    public VisBioTemplate( String pin ){
        this.pin = pin;
    }

    public VisBioTemplate(){

    }

    /**
     * Only the two arguments are used, so any instance can act as the comparator, even one from
     * the no-argument constructor. Both duress values must be non-null because the first test
     * unboxes them. If o1 is duress and o2 is not, it returns 1; equal flags give 0; otherwise it
     * gives -1. An ascending sort of [true, false, true] therefore yields [false, true, true],
     * with duress templates last.
     */
    @Override
    public int compare(VisBioTemplate o1, VisBioTemplate o2) {
        if(o1.getDuress()&&!o2.getDuress()){
            return 1;
        }else if(o1.getDuress().equals(o2.getDuress())){
            return 0;
        }
        return -1;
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

    public VisBioTemplate setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VisBioTemplate setTemplateId(Short templateId) {
        this.templateId = templateId;
        return this;
    }

    public VisBioTemplate setTemplateIndex(Short templateIndex) {
        this.templateIndex = templateIndex;
        return this;
    }

    public VisBioTemplate setDuress(Boolean duress) {
        this.duress = duress;
        return this;
    }

    public VisBioTemplate setTemplate(String template) {
        this.template = template;
        return this;
    }

    public VisBioTemplate setType(Short type) {
        this.type = type;
        return this;
    }

    public VisBioTemplate setVersion(String version) {
        this.version = version;
        return this;
    }

    public VisBioTemplate setFormat(Short format) {
        this.format = format;
        return this;
    }

    public VisBioTemplate setUrl(String url) {
        this.url = url;
        return this;
    }

    public VisBioTemplate setValidType(Short validType) {
        this.validType = validType;
        return this;
    }
}
