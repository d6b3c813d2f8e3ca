/*
 * Carries a password change or reset request for an app user. It holds the person's id and phone
 * (the login name), the old and new passwords, a verification code and an application id. All
 * fields are nullable Strings. Setters return this, so a request can be built in one chained
 * expression, and getters return values unchanged. Nothing here chooses between the old password
 * and the verification code, or compares the two passwords.
 */
package com.quanetia.zkbiosecurity.pers.vo.wx;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Serializable is enough for Java serialization here because every field is a String.
 */
@ApiModel
public class AppUserResetPasswordItem implements Serializable {

    /**
     * 人员ID
     */
    @ApiModelProperty(value = "人员id", example = "123456")
    private String customerId;

    /**
     * 人员手机号, 登录名
     */
    @ApiModelProperty(value = "手机号码", example = "123456")
    private String phone;

    /**
     * 旧密码
     */
    @ApiModelProperty(value ="旧密码", example = "123456")
    private String oldPassword;

    /**
     * 新密码
     */
    @ApiModelProperty(value ="新密码", example = "123456")
    private String newPassword;

    /**
     * 验证码
     */
    @ApiModelProperty(value ="验证码", example = "123456")
    private String verificationCode;

    /**
     * appId, like the other fields, is stored as given without validation.
     */
    @ApiModelProperty(value ="应用ID", example = "5467256")
    private String appId;

    /**
     * Each setter overwrites its field, null included, and returns this.
     */
    public AppUserResetPasswordItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppUserResetPasswordItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public AppUserResetPasswordItem setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        return this;
    }

    public AppUserResetPasswordItem setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }

    public AppUserResetPasswordItem setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        return this;
    }

    public AppUserResetPasswordItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getPhone() {
        return phone;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    /**
     * Returns the new password as set. No length, format or match check happens in this class.
     */
    public String getNewPassword() {
        return newPassword;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getAppId() {
        return appId;
    }
}
