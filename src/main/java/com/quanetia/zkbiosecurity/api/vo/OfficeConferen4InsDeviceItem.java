/*
 * Empty value holder; with no fields, @Data leaves only equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.api.vo;

import lombok.Data;

@Data
public class OfficeConferen4InsDeviceItem {
}
