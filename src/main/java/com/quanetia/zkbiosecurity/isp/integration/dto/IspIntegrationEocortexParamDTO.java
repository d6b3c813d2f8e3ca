/*
 * Carries the Eocortex address, port, user name and password; the port is kept as a String rather
 * than a number.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationEocortexParamDTO {

    /**
     * Eocortex地址
     */
    private String eocortexAddress;

    /**
     * 端口
     */
    private String eocortexPort;

    /**
     * 用户名
     */
    private String eocortexUserName;

    /**
     * 密码
     */
    private String eocortexPwd;
}
