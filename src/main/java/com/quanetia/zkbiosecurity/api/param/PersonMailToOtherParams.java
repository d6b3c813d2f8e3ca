/*
 * Empty parameter holder; with no fields, @Data leaves only equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.api.param;

import lombok.Data;

@Data
public class PersonMailToOtherParams {
}
