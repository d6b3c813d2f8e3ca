/*
 * Holds the inputs of a face repository lookup as plain strings, with Lombok @Data generating the
 * accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.identify;

import lombok.Data;

@Data
public class FaceRepositoriesParams {

    private String feature;

    private String base64;

    private String groupids;

    private String repositoryIds;

    /**
     * Stored as text, so no numeric range is checked here.
     */
    private String similarityThreshold;

    private String algorithmCode;

    private String ispIntegrationServerId;
}
