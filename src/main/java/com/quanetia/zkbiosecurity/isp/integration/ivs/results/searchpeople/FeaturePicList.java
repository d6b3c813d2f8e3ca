/*
 * Holds the same four string fields as Feature (face state, feature id, algorithm code and
 * similarity), with Lombok-generated accessors.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.searchpeople;

import lombok.Data;

@Data
public class FeaturePicList {
    private String faceState;
    private String featureId;
    private String algorithmCode;
    private String similarity;
}
