package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

/**
 * 多中心信息
 */
@Data
public class MultiServerDTO {
    /**
     * 初始化标识
     */
    private Boolean initFlag;
    /**
     * 启用状态
     */
    private Boolean enableStatus;
    /**
     * 主中心标识
     */
    private Boolean primaryFlag;
    /**
     * 站点代码
     */
    private String siteCode;
    /**
     * 主机名
     */
    private String serverName;
    /**
     * 通信密钥
     */
    private String communicationKey;
    /**
     * 密钥
     */
    private String primarySecret;
    /**
     * 主服务器令牌
     */
    private String primaryServerToken;
    /**
     * 主服务器地址
     */
    private String primaryServerUrl;
    /**
     * 主服务器站点编码
     */
    private String primarySiteCode;
}
