/*
 * Wraps a single photo string, which the API documents as Base64, in a serializable object whose
 * setter returns the object itself so the call can follow construction.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class PersApiFacePhotoItem implements Serializable {

    @ApiModelProperty(allowableValues = "Base64", value = "")
    private String personPhoto;

    public String getPersonPhoto() {
        return personPhoto;
    }

    public PersApiFacePhotoItem setPersonPhoto(String personPhoto) {
        this.personPhoto = personPhoto;
        return this;
    }
}
