package com.quanetia.zkbiosecurity.vid.vo;

import lombok.Data;

/**
 * 同步平台设备
 */
@Data
public class Vid4IspIntegrationSyncItem {
    /**
     * 同步设备
     */
    private Boolean syncDevice;
    /**
     * 同步域名路由
     */
    private Boolean syncDomainRoute;
    /**
     * 同步算法分类
     */
    private Boolean syncAlgorithmCodes;
}
