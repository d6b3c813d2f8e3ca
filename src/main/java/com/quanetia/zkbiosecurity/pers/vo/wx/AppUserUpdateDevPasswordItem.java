/*
 * Holds the person id and device verification password for a request that changes a person's
 * device password. Both are nullable Strings, setters return this for chaining, and this class
 * does not implement Serializable.
 */
package com.quanetia.zkbiosecurity.pers.vo.wx;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *修改人员的设备验证密码
 */
@ApiModel
public class AppUserUpdateDevPasswordItem {
    @ApiModelProperty(value ="人员id", example = "123455")
    private String customerId;
    /**
     * 密码
     */
    @ApiModelProperty(value ="设备验证密码", example = "123456")
    private String password;
    public AppUserUpdateDevPasswordItem setCustomerId(String customerId) {
        this.customerId = customerId;
        return this;
    }
    /**
     * The password is stored as received, with no format check here.
     */
    public AppUserUpdateDevPasswordItem setPassword(String password) {
        this.password = password;
        return this;
    }
    public String getCustomerId() {
        return customerId;
    }
    public String getPassword() {
        return password;
    }
}
