/*
 * Carries one search response: a result code and message, a total count and a list of pass
 * records, each with image ids, confidence, camera, time, person attributes, a position and map
 * coordinates.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.searchpeople;

import com.quanetia.zkbiosecurity.isp.integration.ivs.results.base.IvsPosResults;
import lombok.Data;

import java.util.List;

@Data
public class FaceBodySearchResults {
    private String resultCode;
    private String resultMsg;
    private String total;
    private List<Peoplepass> peoplepass;

    /**
     * Peoplepass is a non-static inner class, so creating one needs an enclosing
     * FaceBodySearchResults instance.
     */
    public @Data
    class Peoplepass {
        private String picfileId;
        private String thumPicfileId;
        private String confidence;
        private String cameraName;
        private String cameraCode;
        private String recordTime;
        private String gender;
        private String nation;
        private String ageValue;
        private String age;
        private String eyeglass;
        private String mouthmask;
        private String hat;
        private IvsPosResults pos;
        private String longitude;
        private String latitude;
    }

}
