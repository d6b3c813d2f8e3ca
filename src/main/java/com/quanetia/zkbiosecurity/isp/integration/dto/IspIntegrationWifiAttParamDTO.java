package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

/**
 * 智能路由器参数
 *
 */
@Data
public class IspIntegrationWifiAttParamDTO {
    /**
     * NCE Campus的token
     */
    private String nceToken;

    /**
     * NCE地址
     */
    private String nceUrl;

    /**
     * NCE用户名
     */
    private String nceName;

    /**
     * NCE用户密码
     */
    private String ncePW;

    /**
     * WLAN 模式
     */
    private String wifiType;

    /**
     * wifi名称
     */
    private String wifiName;

    /**
     * 站点名称
     */
    private String siteName;

}
