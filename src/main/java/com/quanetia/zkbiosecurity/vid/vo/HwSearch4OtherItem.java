/*
 * Request object for searching a stored image library by picture. It holds group id, similarity
 * threshold and algorithm code, plus the image as base64 text, and is passed to
 * Hw2OtherService.getPersonInfoByImage.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 其他模块调用此对象<br>
 * 用途:底库搜图<br>
 */
@Getter
@Accessors(chain = true)
@ToString
public class HwSearch4OtherItem {

    private String groupId;
    /**
     * similarityThreshold is held as a String, so no numeric range is checked here.
     */
    private String similarityThreshold;
    private String algorithmCode;
    private String base64;

    public HwSearch4OtherItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public HwSearch4OtherItem setSimilarityThreshold(String similarityThreshold) {
        this.similarityThreshold = similarityThreshold;
        return this;
    }

    public HwSearch4OtherItem setAlgorithmCode(String algorithmCode) {
        this.algorithmCode = algorithmCode;
        return this;
    }

    public HwSearch4OtherItem setBase64(String base64) {
        this.base64 = base64;
        return this;
    }
}
