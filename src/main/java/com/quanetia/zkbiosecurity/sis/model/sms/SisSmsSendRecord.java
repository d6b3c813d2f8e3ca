/*
 * Persists one SMS send record: a validation code, a phone number, the template parameters, a
 * RETURN_TIME timestamp and a remark. String columns are length-bounded at 50 for the code and
 * phone number, 100 for the parameters and 200 for the remark. The id field is inherited from
 * BaseModel, and indexes on CREATE_TIME and UPDATE_TIME support time-ordered queries. The setters
 * return the record itself, so a record can be built in one chained expression before it is saved.
 */
package com.quanetia.zkbiosecurity.sis.model.sms;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * @desc 短信发送记录表
 */
@Entity
@Table(name = "SIS_SMS_SEND_RECORD", indexes = {
        @Index(name = "SMS_SEND_RECORD_CRT_IDX", columnList = "CREATE_TIME"),
        @Index(name = "SMS_SEND_RECORD_UPT_IDX", columnList = "UPDATE_TIME") })
public class SisSmsSendRecord extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "VALIDATE_CODE", length = 50)
    private String validateCode;

    @Column(name = "PHONE_NUMBER", length = 50)
    private String phoneNumber;

    // Stored as a single 100-character string. Any structure among several parameters is encoded
    // by whoever sets this value.
    @Column(name = "TEMPLATE_PARAMS", length = 100)
    private String templateParams;

    // This is the only non-string column. It stays null until setReturnTime is called.
    @Column(name = "RETURN_TIME")
    private Date returnTime;

    @Column(name = "REMARK", length = 200)
    private String remark;

    public SisSmsSendRecord() {
    }

    public SisSmsSendRecord(String id) {
        this.id = id;
    }

    public SisSmsSendRecord setValidateCode (String validateCode){
        this.validateCode = validateCode;
        return this;
    }

    public SisSmsSendRecord setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public SisSmsSendRecord setTemplateParams(String templateParams) {
        this.templateParams = templateParams;
        return this;
    }

    public SisSmsSendRecord setReturnTime(Date returnTime) {
        this.returnTime = returnTime;
        return this;
    }

    public SisSmsSendRecord setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getTemplateParams() {
        return this.templateParams;
    }

    public Date getReturnTime() {
        return this.returnTime;
    }

    public String getRemark() {
        return remark;
    }
}
