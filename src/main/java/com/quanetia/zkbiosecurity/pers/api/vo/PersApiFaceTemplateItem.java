package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * With chained accessors each setter returns this instance, so fields can be set in one
 * expression.
 */
@ApiModel
@Getter
@Setter
@Accessors(chain = true)
public class PersApiFaceTemplateItem {
    /*ID*/
    private String id;
    /*PIN*/
    private String pin;
    /*Valid Type*/
    private String validType;
    /*Biotype*/
    private Short bioType;
    /*Algorithm Version*/
    private String version;
    /*Template Data*/
    private String template;
    /*url of face photo*/
    private String photoPath;
    /**
     * Set separately from photoPath; nothing in this class ties the two values together.
     */
    private String photo;
    /*url of face CropPhoto*/
    private String cropPhotoPath;
    private String cropPhoto;


}
