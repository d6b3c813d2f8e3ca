/*
 * Lombok @Data generates the accessors, equals, hashCode and toString for both fields.
 */
package com.quanetia.zkbiosecurity.auth.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 找回密码时发到手机的验证码，与发送时间（毫秒）一起存在 redis 中
 */
@Data
public class AuthMobileCodeItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mobileCode;

    private Long createTime;
}
