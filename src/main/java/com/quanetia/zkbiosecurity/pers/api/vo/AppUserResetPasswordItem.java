/*
 * Carries a password-change request: the person, named by customerId or pin, with the old and new
 * passwords. It only stores values and returns itself from each setter. Nothing here requires
 * either identifier or compares the two passwords.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class AppUserResetPasswordItem implements Serializable {

    /**
     * Fixed explicitly, so serialized requests stay readable across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "人员id", example = "123456")
    private String customerId;

    @ApiModelProperty(value = "人员pin", example = "123456")
    private String pin;

    @ApiModelProperty(value = "旧密码", example = "123456")
    private String oldPassword;

    @ApiModelProperty(value = "新密码", example = "123456")
    private String newPassword;

    public AppUserResetPasswordItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }

    public AppUserResetPasswordItem setPin(String pin) {
        this.pin = pin;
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

    public String getCustomerId() {
        return customerId;
    }

    public String getPin() {
        return pin;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
