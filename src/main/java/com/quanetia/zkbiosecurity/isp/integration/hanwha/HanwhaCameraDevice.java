/*
 * Lombok @Data class with no fields, so any two instances are equal.
 */
package com.quanetia.zkbiosecurity.isp.integration.hanwha;

import lombok.Data;

@Data
public class HanwhaCameraDevice {
}
