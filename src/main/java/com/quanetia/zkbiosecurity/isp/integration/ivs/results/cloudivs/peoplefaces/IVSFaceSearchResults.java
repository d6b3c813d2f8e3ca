/*
 * Holds a face search result on top of the shared base result fields.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.peoplefaces;

import com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.base.IVSBaseResults;
import lombok.Data;

import java.util.List;

@Data
public class IVSFaceSearchResults extends IVSBaseResults {
    /**
     * The total count is kept as a string, not parsed into a number.
     */
    private String total;
    private  CloudIVSPeopleFacesResult peoplefaces;

    @Data
    public class CloudIVSPeopleFacesResult {
        /**
         * The single list inside the people faces wrapper.
         */
        private List<IVSPeopleFaceResult> peopleface;
    }
}
