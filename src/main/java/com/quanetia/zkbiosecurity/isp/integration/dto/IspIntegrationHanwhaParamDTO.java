/*
 * Carries the Hanwha address, user name and password as three strings, with Lombok-generated
 * accessors.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationHanwhaParamDTO {

    /**
     * Hanwha地址
     */
    private String hanwhaAddress;

    /**
     * 用户名
     */
    private String hanwhaUserName;

    /**
     * 密码
     */
    private String hanwhaPwd;
}
