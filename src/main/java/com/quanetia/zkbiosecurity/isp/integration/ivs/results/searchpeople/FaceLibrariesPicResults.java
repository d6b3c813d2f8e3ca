/*
 * Pairs a result code and message with a list of per-algorithm groups of people entries.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.searchpeople;

import lombok.Data;

import java.util.List;

@Data
public class FaceLibrariesPicResults {
    private String resultCode;
    private String resultMsg;
    private List<AlgorithmResults> algorithmResults;
}
