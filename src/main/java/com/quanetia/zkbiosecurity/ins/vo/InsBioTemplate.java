/*
 * Serializable data holder for one person together with one biometric template. Identity fields
 * (PIN, ID, names, password, card number, device authority, photo content) sit beside template
 * fields (bio type, template number and index, validity type, version, template text, duress
 * flag). It has no annotations and no logic. Unlike the grid items in this package, its setters
 * return void, so it cannot be built by chaining.
 */
package com.quanetia.zkbiosecurity.ins.vo;

import java.io.Serializable;

/**
 * 生物模板传输对象
 */
public class InsBioTemplate implements Serializable {
    /**
     * Fixed at 1L, so serialized data stays readable across recompiles as long as the field names
     * and types stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field uses a wrapper type, so a value never set reads back as null rather than false
     * or 0; callers that unbox must check for null first.
     */
    private Boolean isTemplate;
    private String personPin;
    private String personId;
    private String personName;
    private String personLastName;
    private String personPwd;
    private String personCardNo;
    private Short personDevAuth;

	private String personPhotoContent;
    /**
     * The Short fields hold -32768 to 32767; casting a larger int to short wraps silently, for
     * example 40000 becomes -25536.
     */
    private Short bioType;

    private Short templateNo;
    private Short templateNoIndex;
    private Short validType;
    private String version;
    /**
     * The template is held as a String, not bytes, so binary template data has to be in text form
     * before it is set.
     */
    private String template;
    private Boolean duress;

    public void setIsTemplate(Boolean isTemplate) {
        this.isTemplate = isTemplate;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

	public void setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
	}

	public void setPersonPwd(String personPwd) {
        this.personPwd = personPwd;
    }

    public void setPersonCardNo(String personCardNo) {
        this.personCardNo = personCardNo;
    }

    public void setPersonDevAuth(Short personDevAuth) {
        this.personDevAuth = personDevAuth;
    }

	public void setPersonPhotoContent(String personPhotoContent) {
		this.personPhotoContent = personPhotoContent;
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

    public String getPersonName() {
        return personName;
    }

	public String getPersonLastName() {
		return personLastName;
	}

	public String getPersonPwd() {
        return personPwd;
    }

    public String getPersonCardNo() {
        return personCardNo;
    }

    public Short getPersonDevAuth() {
        return personDevAuth;
    }

	public String getPersonPhotoContent() {
		return personPhotoContent;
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
