/*
 * Carries a person's photo as Base64 text together with the mobile number, name and ids that say
 * whose photo it is. Setters return the item for chaining, and nothing is validated. Unlike the
 * sibling items, it does not implement Serializable.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel
public class AppUserPicItem {
    @ApiModelProperty(value = "手机号码", example = "1356854796")
    private String mobile;//--手机号
    //--姓名
    @ApiModelProperty(value = "", example = "1356854796")
    private String name;
    //--照片base64
    @ApiModelProperty(value = "人员照片", example = "hfgfgqweiqu……")
    private String photoBase64;
    //--id
    @ApiModelProperty(value = "员工id", example = "hfgfgqweiqu……")
    private String customerId;
    /**
     * companyId carries no Swagger annotation, unlike the fields around it.
     */
    private String companyId;
    @ApiModelProperty(value = "appId", example = "123425345")
    private String appId;

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPhotoBase64() {
        return photoBase64;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getAppId() {
        return appId;
    }

    public AppUserPicItem setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public AppUserPicItem setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The whole image is held in one String, so a large photo makes this item large in memory and
     * in any copy of it.
     */
    public AppUserPicItem setPhotoBase64(String photoBase64) {
        this.photoBase64 = photoBase64;
        return this;
    }

    public AppUserPicItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppUserPicItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public AppUserPicItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }
}
