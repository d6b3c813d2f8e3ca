/*
 * Carries one algorithm code string, with accessors, equality and toString generated by Lombok.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.searchpeople;

import lombok.Data;

@Data
public class AlgorithmCodeParam {
    /**
     * algorithm code
     */
    private String algorithmCode;
}
