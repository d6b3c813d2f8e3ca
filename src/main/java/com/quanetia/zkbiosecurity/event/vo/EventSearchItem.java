/*
 * Bundles the inputs of one search request (group ids, a similarity threshold, an algorithm code
 * and base64 data), all kept as unparsed strings. Setters return the same instance for chaining.
 * No value is checked or converted in this class, so the code that reads the values applies any
 * format rules.
 */
package com.quanetia.zkbiosecurity.event.vo;

/**
 * @ClassName EventSearchItem
 */
public class EventSearchItem {
    /**
     * 档案组id
     */
    private String groupIds;
    /**
     * 相似阈值
     */
    private String similarityThreshold;
    /**
     * 算法模块code
     */
    private String algorithmCode;
    /**
     * base64数据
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

    public EventSearchItem setGroupIds(String groupIds) {
        this.groupIds = groupIds;
        return this;
    }

    public EventSearchItem setSimilarityThreshold(String similarityThreshold) {
        this.similarityThreshold = similarityThreshold;
        return this;
    }

    public EventSearchItem setAlgorithmCode(String algorithmCode) {
        this.algorithmCode = algorithmCode;
        return this;
    }

    public EventSearchItem setBase64(String base64) {
        this.base64 = base64;
        return this;
    }
}
