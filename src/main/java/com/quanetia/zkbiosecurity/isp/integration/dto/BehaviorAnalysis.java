/*
 * A data class with no fields, so Lombok @Data adds only equality and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.dto;

import lombok.Data;

@Data
public class BehaviorAnalysis {
}
