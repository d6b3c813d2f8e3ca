/*
 * No fields, so Lombok's hashCode is the same for every instance.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.facematch;

import lombok.Data;

@Data
public class FaceComparisonParams {
}
