/*
 * Holds no fields, so Lombok's @Data gives it only equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.param;

import lombok.Data;

@Data
public class IspOnlineMeetingTeamsParams {
}
