/*
 * Holds one feature's state, id, algorithm code and similarity as strings, the same fields that
 * Feature has.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.searchpeople;

import lombok.Data;

@Data
public class RepositoriesFeature {
    private String faceState;
    private String featureId;
    private String algorithmCode;
    private String similarity;
}
