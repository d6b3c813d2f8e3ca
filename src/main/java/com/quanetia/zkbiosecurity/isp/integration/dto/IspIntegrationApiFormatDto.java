/*
 * Bundles an interface code, a service name and a string parameter map, with accessors generated
 * by Lombok's @Data.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import java.util.Map;

import lombok.Data;

@Data
public class IspIntegrationApiFormatDto {
    /**接口码*/
    private String interfaceId;
    /**服务名*/
    private String serverId;
    /**参数map对象*/
    private Map<String, String> mapParams;

}
