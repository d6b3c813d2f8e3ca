/*
 * Holds the Bolid server URL, login and a switch for Bolid authorization; as a Boolean wrapper,
 * the switch can be null as well as true or false.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationBolidParamDTO {

    /**
     * 服务器地址
     */
    private String bolidServerUrl;

    /**
     * 用户名
     */
    private String bolidServerUserName;

    /**
     * 密码
     */
    private String bolidServerPassword;

    /**
     * 是否开启Bolid授权功能
     */
    private Boolean bolidAuthorization;
}
