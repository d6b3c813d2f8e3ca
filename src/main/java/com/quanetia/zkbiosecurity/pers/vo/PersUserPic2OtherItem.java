/*
 * Plain holder pairing a person id and pin with a content string and a photo path. Setters return
 * this so they chain, and toString prints all four fields.
 */
package com.quanetia.zkbiosecurity.pers.vo;

public class PersUserPic2OtherItem {
    private String personId;
    private String pin;
    private String content;
    private String photoPath;

    public String getPersonId() {
        return personId;
    }

    public String getPin() {
        return pin;
    }

    public String getContent() {
        return content;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public PersUserPic2OtherItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersUserPic2OtherItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersUserPic2OtherItem setContent(String content) {
        this.content = content;
        return this;
    }

    public PersUserPic2OtherItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    @Override
    public String toString() {
        // Each field is read through its getter. A null field appears as the text null, because
        // string concatenation converts null that way.
        return "PersUserPic2OtherItem(" +
                "personId=" + getPersonId() +
                ", pin=" + getPin() +
                ", content=" + getContent() +
                ", photoPath=" + getPhotoPath() +
                ')';
    }
}
