/*
 * Carries one face feature's state, id, algorithm code and similarity as strings, with
 * Lombok-generated accessors.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.searchpeople;

import lombok.Data;

@Data
public class Feature {
    private String faceState;
    private String featureId;
    private String algorithmCode;
    private String similarity;
}
