/*
 * Holds one face feature's state, id, algorithm code and similarity, all kept as strings.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.facerepositories;

import lombok.Data;

@Data
public class IVSFeatureResult {
    private String faceState;
    private String featureId;
    private String algorithmCode;
    private String similarity;
}
