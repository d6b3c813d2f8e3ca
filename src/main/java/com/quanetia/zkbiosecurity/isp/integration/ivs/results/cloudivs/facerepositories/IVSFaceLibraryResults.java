/*
 * Holds a face library result on top of the shared base result fields, with people and algorithm
 * results each wrapped in a one-list object.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.facerepositories;

import com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.base.IVSBaseResults;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class IVSFaceLibraryResults extends IVSBaseResults {
    private String number;
    private CloudIVSPeopleListResult peopleList;
    private CloudIVSAlgorithmResults algorithmResults;

    @Data
    public class CloudIVSPeopleListResult {
        private List<IVSPeopleResult> people;
    }
    @Data
    public class CloudIVSAlgorithmResults {
        private List<IVSAlgorithmResult> algorithmResult;
    }

}
