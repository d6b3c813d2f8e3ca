/*
 * Field-less Lombok @Data type; toString yields the class name with empty parentheses.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.cameras;

import lombok.Data;

@Data
public class CamerasDeviceCodeParams {
}
