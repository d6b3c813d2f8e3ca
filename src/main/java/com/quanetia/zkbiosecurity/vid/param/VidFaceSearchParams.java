/*
 * Holds search criteria as plain strings, added to the fields of VidPageParam. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, so the class has no logic of its own.
 */
package com.quanetia.zkbiosecurity.vid.param;

import lombok.Data;

@Data
public class VidFaceSearchParams extends VidPageParam {
    private String ispIntegrationServerId;
    private String pictureName;
    private String cameraSn;
    /**
     * Times are kept as text, like every criterion here. Nothing in this class parses them or
     * checks that the start comes before the end.
     */
    private String startTime;
    private String endTime;
    private String algorithmCode;
    private String feature;
    private String gender;

    private String searchType;


    private String eyeglass;
    private String mouthmask;
    private String hat;
    private String upperColor;
    private String lowerColor;
    private String upperStyle;
    private String lowerStyle;
    private String upperTexture;
    private String backpack;
    private String handbag;
    private String view;
    private String requestLevel;

    //属性查询
    private String ageBegin;
    private String ageEnd;
    private String nation;
    private String age;
    private String hair;
    private String umbrella;
    private String helmet;

    private String helmetColor;
    private String bicycleTricycle;
    private String cycleColor;
    private String messengerBag;
    private String shape;
    private String bikeHasPlate;
    private String headLightShape;
    private String subBicycleTricycle;
    private String timeRangeLimit;

    private String timeout;
    private String otype;
    /**
     * The threshold is also a string, so any numeric range is applied only where it is read.
     */
    private String confidenceThreshold;

}
