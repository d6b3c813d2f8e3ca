/*
 * Carries the Microsoft client ID, client secret and tenant ID, plus a string naming how
 * integration login roles map to person roles.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class IspIntegrationEntraIdParamDTO {

    /**
     * 微软客户端ID
     */
    private String microsoftClientId;

    /**
     * 微软客户端密钥
     */
    private String microsoftClientSecret;

    /**
     * 微软租户ID
     */
    private String microsoftTenantId;

    /**
     * 集成登录角色与人员角色关联方式
     */
    private String roleBasedOn;
}
