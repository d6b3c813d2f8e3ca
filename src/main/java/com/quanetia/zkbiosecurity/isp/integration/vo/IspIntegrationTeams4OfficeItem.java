/*
 * Holds no fields; Lombok's @Data adds only equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import lombok.Data;

@Data
public class IspIntegrationTeams4OfficeItem {
}
