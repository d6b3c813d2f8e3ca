/*
 * Pairs a result code and message with one AlgorithmResult describing a person, their similarity
 * and credentials.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.identify;

import lombok.Data;

@Data
public class FaceRepositoriesResults {

    /**
     * 返回码
     */
    private String resultCode;
    /**
     * 返回信息
     */
    private String resultMsg;
    /**
     * 人员在库信息
     */
    private AlgorithmResult algorithmResult;

}
