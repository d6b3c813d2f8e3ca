/*
 * Holds a result code and message, a total kept as text, a people list and per-algorithm groups.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.searchpeople;

import lombok.Data;

import java.util.List;

@Data
public class FaceLibrariesResults {

    private String total;
    private String resultCode;
    private String resultMsg;
    private List<RepositoriesPeopleList> peopleList;
    private List<AlgorithmResults> algorithmResults;

}
