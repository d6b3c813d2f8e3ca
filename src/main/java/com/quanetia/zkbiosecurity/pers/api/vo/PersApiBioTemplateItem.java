/*
 * Presents a stored biometric template, or a photo with no template, in the form the API
 * exchanges. Numeric values from the stored records become strings, while bioType and
 * templateNoIndex stay Short and are hidden from the docs. createBioTemplate copies the template's
 * fields through the full constructor, and createBioPhoto fills only the photo-related ones. Apart
 * from these factories, it is a bean whose setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import com.quanetia.zkbiosecurity.pers.vo.PersBioPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;

import java.io.Serializable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class PersApiBioTemplateItem implements Serializable {
    /**
     * Hidden from the docs, but createBioTemplate fills it from the stored record.
     */
    @ApiModelProperty(hidden = true)
    private String id;
    // 人员pin
    @ApiModelProperty(allowableValues = "1")
    private String pin;
    // 指纹验证类型
    @ApiModelProperty(allowableValues = "1 or 3")
    private String validType;
    // 生物特征模板类型
    @ApiModelProperty(allowableValues = "1",hidden = true)
    private Short bioType;
    // 生物特征算法版本
    @ApiModelProperty(allowableValues = "10")
    private String version;
    // 生物特征模板数据
    @ApiModelProperty(allowableValues = "fsfsfs")
    private String template;
    // 辨识所需要手指号
    @ApiModelProperty(allowableValues = "3")
    private String templateNo;
    /**
     * Hidden from the docs. Only createBioTemplate, the full constructor and setTemplateNoIndex
     * fill it.
     */
    @ApiModelProperty(allowableValues = "1",hidden = true)
    private Short templateNoIndex;

    /**
     * Filled only by createBioPhoto or setBioPhoto. createBioTemplate and the full constructor
     * leave it null.
     */
    @ApiModelProperty(value = "photo base64")
    private String bioPhoto;

    public PersApiBioTemplateItem() {
    }

    /**
     * Takes the fields in declaration order and leaves bioPhoto null. createBioTemplate passes its
     * arguments positionally, so reordering parameters would silently swap String values such as
     * version and template.
     */
    public PersApiBioTemplateItem(String id, String pin, String validType, Short bioType, String version,
                                  String template, String templateNo, Short templateNoIndex) {
        this.id = id;
        this.pin = pin;
        this.validType = validType;
        this.bioType = bioType;
        this.version = version;
        this.template = template;
        this.templateNo = templateNo;
        this.templateNoIndex = templateNoIndex;
    }

    public static PersApiBioTemplateItem createBioTemplate(PersBioTemplateItem persBioTemplate) {
        // Null input gives a null result, so callers must check what comes back.
        PersApiBioTemplateItem apiBioTemplate = null;
        if (persBioTemplate != null) {
            // validType is turned into a string by concatenation and templateNo by String.valueOf,
            // so values 1 and 6 become "1" and "6". If either getter returned null, the field
            // would hold the text "null" rather than null.
            apiBioTemplate = new PersApiBioTemplateItem(persBioTemplate.getId(), persBioTemplate.getPersonPin(),
					persBioTemplate.getValidType()+"", persBioTemplate.getBioType(),
					persBioTemplate.getVersion(), persBioTemplate.getTemplate(),
					String.valueOf(persBioTemplate.getTemplateNo()), persBioTemplate.getTemplateNoIndex());
        }
        return apiBioTemplate;
    }

    /**
     * A photo that has no template of its number, in its API form; bioNo stands as templateNo.
     */
    public static PersApiBioTemplateItem createBioPhoto(PersBioPhotoItem persBioPhoto, String photoBase64) {
        // Only pin, bioType, templateNo and bioPhoto are set, and id, validType, version, template
        // and templateNoIndex stay null. persBioPhoto is read without a null check, so it must not
        // be null.
        PersApiBioTemplateItem apiBioTemplate = new PersApiBioTemplateItem();
        apiBioTemplate.pin = persBioPhoto.getPersonPin();
        apiBioTemplate.bioType = persBioPhoto.getBioType();
        // String.valueOf turns a bioNo of 2 into "2", the same text form createBioTemplate gives
        // templateNo.
        apiBioTemplate.templateNo = String.valueOf(persBioPhoto.getBioNo());
        apiBioTemplate.bioPhoto = photoBase64;
        return apiBioTemplate;
    }

    public String getBioPhoto() {
        return bioPhoto;
    }

    public PersApiBioTemplateItem setBioPhoto(String bioPhoto) {
        this.bioPhoto = bioPhoto;
        return this;
    }

    public PersApiBioTemplateItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersApiBioTemplateItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersApiBioTemplateItem setValidType(String validType) {
        this.validType = validType;
        return this;
    }

    public PersApiBioTemplateItem setBioType(Short bioType) {
        this.bioType = bioType;
        return this;
    }

    public PersApiBioTemplateItem setVersion(String version) {
        this.version = version;
        return this;
    }

    public PersApiBioTemplateItem setTemplate(String template) {
        this.template = template;
        return this;
    }

    public PersApiBioTemplateItem setTemplateNo(String templateNo) {
        this.templateNo = templateNo;
        return this;
    }

    public PersApiBioTemplateItem setTemplateNoIndex(Short templateNoIndex) {
        this.templateNoIndex = templateNoIndex;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPin() {
        return pin;
    }

    public String getValidType() {
        return validType;
    }

    public Short getBioType() {
        return bioType;
    }

    public String getVersion() {
        return version;
    }

    public String getTemplate() {
        return template;
    }

    public String getTemplateNo() {
        return templateNo;
    }

    public Short getTemplateNoIndex() {
        return templateNoIndex;
    }
}
