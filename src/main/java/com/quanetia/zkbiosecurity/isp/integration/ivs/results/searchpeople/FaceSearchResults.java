/*
 * Holds a face search result: a result code, a message, a total, and a list of matched faces. Each
 * face carries picture ids, camera, time, estimated attributes, a position and coordinates.
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.searchpeople;

import com.quanetia.zkbiosecurity.isp.integration.ivs.results.base.IvsPosResults;

import lombok.Data;

import java.util.List;

@Data
public class FaceSearchResults {

    private String resultCode;
    private String resultMsg;
    private String total;

    private List<Peoplefaces> peoplefaces;


    /**
     * Declared without static, so each Peoplefaces instance belongs to an enclosing
     * FaceSearchResults.
     */
    @Data
    public class Peoplefaces {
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
