package com.quanetia.zkbiosecurity.vid.vo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString only for result and algorithmResults.
 * The nested classes carry no annotations of their own.
 */
@Data
public class VidFaceStaticlibrariesItem {
    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * VidFaceStaticlibrariesItem.
     */
    class ResultItem {
        private String code;
        private String errmsg;
    }
    class AlgorithmResultItem {
        private ResultItem result;
        private String total;
        private String alrogithmCode;
        private List<People> peoples;
    }
    class People {
        private String bornTime;
        private String createTime;
        private String id;
        private String country;
        private String credentialNumber;
        private String credentialType;
        private String description;
        private String gender;
        private String name;
        private String nationality;
        private String occupation;
        private String tag;
        private String domicile;
        private String presentPlace;
        private String libraryId;
        private List<Picture> pictures;
    }
    class Picture {
        private String thirdId;
        private String fileId;
        private String url;
        private List<Feature> featureList;
    }
    class Feature {
        private String featureId;
        private String featureValue;
        private String faceState;
        private String algorithmCode;
        private String similarity;
    }

    private ResultItem result;
    private List<AlgorithmResultItem> algorithmResults;
}
