/*
 * Carries one camera SN string, with accessors, equality and toString generated by Lombok.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.searchpeople;

import lombok.Data;

@Data
public class CameraSnsParam {
    /**
     * camera SN
     */
    private String cameraSn;
}
