/*
 * Holds one log row: a code, an error message, a type, a URL with its parameters, a numeric
 * result, a person type and a remark. URL and parameters are large objects, while code and type
 * are capped at 50 characters. Each setter assigns its argument and returns this, so an entry can
 * be built in one chained expression before saving.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "SYSTEM_VCM_LOG")
public class SystemVcmLog extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "CODE", length = 50)
    private String code;

    @Column(name = "ERRMSG")
    private String errMsg;

    @Column(name = "TYPE", length = 50)
    private String type;

    @Lob
    @Column(name = "URL")
    private String url;

    @Lob
    @Column(name = "PARAMS")
    private String params;

    /**
     * This is a Short wrapper, so it may be null. The numbers it can take are not defined in this
     * class.
     */
    @Column(name = "RESULT")
    private Short result;

    @Column(name = "PERSON_TYPE")
    private String personType;

    @Column(name = "REMARK")
    private String remark;

    public String getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getParams() {
        return params;
    }

    public Short getResult() {
        return result;
    }

    public String getPersonType() {
        return personType;
    }

    public String getRemark() {
        return remark;
    }

    public SystemVcmLog setCode(String code) {
        this.code = code;
        return this;
    }

    public SystemVcmLog setErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public SystemVcmLog setType(String type) {
        this.type = type;
        return this;
    }

    public SystemVcmLog setUrl(String url) {
        this.url = url;
        return this;
    }

    public SystemVcmLog setParams(String params) {
        this.params = params;
        return this;
    }

    public SystemVcmLog setResult(Short result) {
        this.result = result;
        return this;
    }

    public SystemVcmLog setPersonType(String personType) {
        this.personType = personType;
        return this;
    }

    public SystemVcmLog setRemark(String remark) {
        this.remark = remark;
        return this;
    }

}
