/*
 * Holds a number, an algorithm code and the people entries listed under them.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.searchpeople;

import lombok.Data;

import java.util.List;

@Data
public class AlgorithmResults {
    private String number;
    private List<PeoplePicList> peopleList;
    private String algorithmCode;
}
