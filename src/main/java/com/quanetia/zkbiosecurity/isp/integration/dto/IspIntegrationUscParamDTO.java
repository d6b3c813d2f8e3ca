/*
 * Lombok @Data bean with four strings: platform address, web address and login credentials.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationUscParamDTO {

    //USC平台IP
    private String uscIpUrl;

    //USC-WEB访问地址
    private String uscIpWebUrl;

    //USC用户名
    private String uscUserName;

    //USC密码
    private String uscPassword;

}
