/*
 * Carries a device type and a from/to index range, all as strings.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.device;

import lombok.Data;

@Data
public class DeviceListParams {
    private String devicetype;
    private String fromindex;
    private String toindex;
}
