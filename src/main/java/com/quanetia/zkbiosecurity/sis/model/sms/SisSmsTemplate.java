/*
 * Persists one SMS template row holding a name, a code of up to 100 characters, a template id, a
 * sign content and sign id, the template content of up to 200 characters, and a config id. The
 * config id is a plain string column rather than a JPA association. Reading the matching
 * SisSmsConfig row is therefore left to callers, who look it up by that value. Like the other SMS
 * entities, it inherits its id from BaseModel, is indexed on CREATE_TIME and UPDATE_TIME, and
 * exposes setters that return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.sis.model.sms;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * @desc 短信模板表
 */
@Entity
@Table(name = "SIS_SMS_TEMPLATE", indexes = {
        @Index(name = "SMS_TEMPLATE_CRT_IDX", columnList = "CREATE_TIME"),
        @Index(name = "SMS_TEMPLATE_UPT_IDX", columnList = "UPDATE_TIME") })
public class SisSmsTemplate extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "NAME", length = 50)
    private String name;

    @Column(name = "CODE", length = 100)
    private String code;

    @Column(name = "TEMPLATE_ID", length = 50)
    private String templateId;

    @Column(name = "SMS_SIGN_CONTENT", length = 50)
    private String smsSignContent;

    @Column(name = "SMS_SIGN_ID", length = 50)
    private String smsSignId;

    // A bare 50-character string with no JPA relationship. No join happens on load, and nothing in
    // this mapping checks that the value matches an existing SisSmsConfig id.
    @Column(name = "SMS_CONFIG_ID", length = 50)
    private String smsConfigId;

    @Column(name = "TEMPLATE_CONTENT", length = 200)
    private String templateContent;


    public SisSmsTemplate() {
    }

    public SisSmsTemplate(String id) {
        this.id = id;
    }

    public SisSmsTemplate setName (String name){
        this.name = name;
        return this;
    }

    public SisSmsTemplate setCode(String code) {
        this.code = code;
        return this;
    }

    public SisSmsTemplate setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    public SisSmsTemplate setSmsSignContent(String smsSignContent) {
        this.smsSignContent = smsSignContent;
        return this;
    }

    public SisSmsTemplate setSmsSignId(String smsSignId) {
        this.smsSignId = smsSignId;
        return this;
    }

    public SisSmsTemplate setSmsConfigId(String smsConfigId) {
        this.smsConfigId = smsConfigId;
        return this;
    }

    public SisSmsTemplate setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
        return this;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return this.code;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public String getSmsSignContent() {
        return this.smsSignContent;
    }

    public String getSmsSignId() {
        return this.smsSignId;
    }

    public String getSmsConfigId() {
        return this.smsConfigId;
    }

    public String getTemplateContent() {
        return templateContent;
    }
}
