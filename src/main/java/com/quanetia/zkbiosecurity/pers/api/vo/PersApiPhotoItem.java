/*
 * Carries a person's photo through the API, keyed by pin, with the photo content in personPhoto
 * documented as Base64. The id, photoPath and lang fields are hidden from the generated API model,
 * so only pin and personPhoto appear there, though every field has a getter and a chainable setter
 * that returns this.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding or
 * removing a field changes it.
 */
@ApiModel
public class PersApiPhotoItem implements Serializable {

    @ApiModelProperty(hidden = true)
    private String id;

    @ApiModelProperty(allowableValues = "1234567")
    private String pin;

    @ApiModelProperty(hidden = true)
    private String photoPath;

    @ApiModelProperty(allowableValues = "Base64",value = "")
    private String personPhoto;

    @ApiModelProperty(hidden = true)
    private String lang;

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getPersonPhoto() {
        return personPhoto;
    }

    public String getLang() {
        return lang;
    }

    public PersApiPhotoItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersApiPhotoItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersApiPhotoItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public PersApiPhotoItem setPersonPhoto(String personPhoto) {
        this.personPhoto = personPhoto;
        return this;
    }

    public PersApiPhotoItem setLang(String lang) {
        this.lang = lang;
        return this;
    }
}
