package com.quanetia.zkbiosecurity.isp.integration.vo;

import lombok.Data;

/**
 * <p>
 * description: isp集成服务缓存
 * </p>
 */
@Data
public class IspIntegrationServerCacheItem {
}
