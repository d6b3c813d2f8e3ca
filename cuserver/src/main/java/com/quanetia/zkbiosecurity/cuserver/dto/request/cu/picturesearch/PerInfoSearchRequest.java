package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch;

/**
 * Every field is a String and starts null. groupIds and algorithmCode carry multiple values joined
 * into one string, and similarityThreshold must be parsed before any numeric comparison.
 */
public class PerInfoSearchRequest {

    /**
     * Group id supports multiple selections
     */
    private String groupIds;

    /**
     * set the degree of similarity
     */
    private String similarityThreshold;

    /**
     * Algorithm code for some versions, support for multiple options, splicing through,
     */
    private String algorithmCode;

    /**
     * Base64 image data
     */
    private String base64;

    public String getGroupIds() {
        return groupIds;
    }

    public String getSimilarityThreshold() {
        return similarityThreshold;
    }

    public String getAlgorithmCode() {
        return algorithmCode;
    }

    public String getBase64() {
        return base64;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }

    public void setSimilarityThreshold(String similarityThreshold) {
        this.similarityThreshold = similarityThreshold;
    }

    public void setAlgorithmCode(String algorithmCode) {
        this.algorithmCode = algorithmCode;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
