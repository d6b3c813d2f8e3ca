/*
 * Carries the Enki address, company code, user name and password as four plain strings, with
 * Lombok-generated accessors.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationEnkiParamDTO {

    /**
     * Enki地址
     */
    private String enkiAddress;

    /**
     * 公司code
     */
    private String enkiCompanyCode;

    /**
     * 用户名
     */
    private String enkiUserName;

    /**
     * 密码
     */
    private String enkiPassword;
}
