/*
 * Carries the data for changing a WeChat user's profile photo: identifying fields (mobile, name,
 * customerId, companyId and appId) and the photo as a Base64 string. Getters return fields exactly
 * as set, and each setter returns this so that calls can chain. Unlike the login and
 * reset-password items, this class does not implement Serializable.
 */
package com.quanetia.zkbiosecurity.pers.vo.wx;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *修改微信用户的头像
 */
@ApiModel
public class AppUserPicItem  {

    /**
     * 手机号码
     */
    @ApiModelProperty(value = "手机号码", example = "1356854796")
    private String mobile;

    @ApiModelProperty(value = "", example = "1356854796")
    private String name;

    /**
     * 微信小程序頭像
     */
    @ApiModelProperty(value = "人员照片", example = "hfgfgqweiqu……")
    private String photoBase64;

    /**
     * 员工ID
     */
    @ApiModelProperty(value = "员工id", example = "hfgfgqweiqu……")
    private String customerId;

    /**
     * companyId has no ApiModelProperty annotation, so it gets no annotated description in the API
     * docs.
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

    /**
     * Returns the Base64 text as stored. Nothing here decodes it to image bytes or checks its size
     * or format.
     */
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

    /**
     * Each setter overwrites its field, null included, and returns this for chaining.
     */
    public AppUserPicItem setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public AppUserPicItem setName(String name) {
        this.name = name;
        return this;
    }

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
