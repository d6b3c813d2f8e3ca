/*
 * Carries one biometric photo for a person, identified by personId and pin, with its type, content
 * and file path. It is a plain holder with no logic: getters read the fields, setters return this
 * for chaining, and toString prints every field.
 */
package com.quanetia.zkbiosecurity.pers.vo;

/**
 * 相册的传输数据
 * 
 */
public class PersBioPhoto2OtherItem {

    private String personId;
    private String pin;
    private Short bioType;
    /**
     * Holds no default value. toString prints it in full, so the printed text is as long as the
     * content.
     */
    private String content;
    private String bioPhotoPath;

    public String getPersonId() {
        return this.personId;
    }

    public String getPin() {
        return this.pin;
    }

    public Short getBioType() {
        return this.bioType;
    }

    public String getContent() {
        return this.content;
    }

    public String getBioPhotoPath() {
        return this.bioPhotoPath;
    }

    public PersBioPhoto2OtherItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersBioPhoto2OtherItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersBioPhoto2OtherItem setBioType(Short bioType) {
        this.bioType = bioType;
        return this;
    }

    public PersBioPhoto2OtherItem setContent(String content) {
        this.content = content;
        return this;
    }

    public PersBioPhoto2OtherItem setBioPhotoPath(String bioPhotoPath) {
        this.bioPhotoPath = bioPhotoPath;
        return this;
    }

    @Override
    public String toString() {
        return "PersBioPhoto2OtherItem(personId=" + this.getPersonId() + ", pin=" + this.getPin() + ", bioType=" + this.getBioType() + ", content=" + this.getContent() + ", bioPhotoPath=" + this.getBioPhotoPath() + ")";
    }

}
