/*
 * Holds one face result record as plain string fields, plus a nested box position. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, so the class has no logic of its
 * own and accepts any value, including null.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.peoplefaces;

import lombok.Data;

/**
 * @description: 人脸信息返回实体 通用
 **/
@Data
public class IVSPeopleFaceResult {
    private String ispServerId;
    private String nvrCode;
    private String fileId;
    private String picId;
    private String picUrl;
    private String thumPicUrl;
    private String downloadId;
    /**
     * Confidence is kept as text, so any numeric comparison needs the caller to parse it first.
     */
    private String confidence;
    private String cameraName;
    private String cameraSn;
    private String historyFileName;
    private String historyFileId;
    private String sourceDevice;
    private String domainCode;
    private String domainName;
    private String sourceDomain;
    private String recordTime;
    private String gender;
    private String nation;
    private String ageValue;
    private String age;
    private String eyeglass;
    private String mouthmask;
    private String hat;
    private String view;
    private String hair;
    private String umbrella;
    private String helmet;
    private String helmetColor;
    private String bicycleTricycle;
    private String cycleColor;
    private String messengerBag;
    private String upperColor;
    private String lowerColor;
    private String upperStyle;
    private String lowerStyle;
    private String upperTexture;
    private String otype;
    private String backpack;
    private String handbag;
    private String shape;
    private String bikeHasPlate;
    private String headLightShape;
    private String subBicycleTricycle;
    private CloudIVSPosResult pos;
    private String thirdUrl;
    private String originalFileId;
    /**
     * Coordinates stay as strings and are never range-checked here.
     */
    private String longitude;
    private String latitude;

    /**
     * This is a non-static inner class, so creating one directly needs an enclosing
     * IVSPeopleFaceResult instance.
     */
    @Data
    public class CloudIVSPosResult {
        /**
         * The four edges are strings, and nothing checks that left is at most right or that top is
         * at most bottom.
         */
        private String left;
        private String top;
        private String right;
        private String bottom;
    }
}
