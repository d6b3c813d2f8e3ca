package com.quanetia.zkbiosecurity.vid.vo;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString for this class and each nested class.
 * Each nested class carries its own @Data annotation.
 */
@Data
public class VidFaceStaticlibrariesItem {
    /**
     * A static nested class, so each instance can be created without an enclosing
     * VidFaceStaticlibrariesItem.
     */
    @Data
    static class ResultItem {
        private String code;
        private String errmsg;
    }
    @Data
    static class AlgorithmResultItem {
        private ResultItem result;
        private String total;
        private String alrogithmCode;
        private List<People> peoples;
    }
    @Data
    static class People {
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
    @Data
    static class Picture {
        private String thirdId;
        private String fileId;
        private String url;
        private List<Feature> featureList;
    }
    @Data
    static class Feature {
        private String featureId;
        private String featureValue;
        private String faceState;
        private String algorithmCode;
        private String similarity;
    }

    private ResultItem result;
    private List<AlgorithmResultItem> algorithmResults;
}
