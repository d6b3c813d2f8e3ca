/*
 * Ties a thirdId and a fileId to one FeatureList value.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.searchpeople;

import lombok.Data;

@Data
public class FaceList {
    private String thirdId;
    private String fileId;
    private FeatureList featureList;

}
