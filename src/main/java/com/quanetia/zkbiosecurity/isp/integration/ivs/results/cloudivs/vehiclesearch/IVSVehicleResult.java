/*
 * Holds one vehicle record as flat text fields plus four nested result objects, with no logic of
 * its own; every value, including numbers and coordinates, stays a String that callers must parse,
 * and each field is null until a setter fills it.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.results.cloudivs.vehiclesearch;

import lombok.Data;

/**
 * Lombok generates a getter and setter for every field, equals and hashCode over all fields, a
 * toString that prints them all, and, with no final fields, a no-argument constructor.
 */
@Data
public class IVSVehicleResult {

    private String ispIntegrationServerId;

    private String motorVehicleId;

    private String faceNumber;

    private String algExtensionField;

    private String gImgCntId;

    private String plateNoAttach;

    private String isAltered;

    /**
     * Kept as text, so comparing speeds or sorting by them needs parsing first.
     */
    private String speed;

    private String vehicleColorDepth;

    private String numOfPassenger;

    private String cameraCNCode;

    private String relationType;

    private String relationId;

    private String alarmId;

    private String alarmSource;

    private String cameraId;

    private String cameraName;

    private String cameraSn;

    /**
     * Longitude and latitude are unchecked strings; nothing here validates their range or format.
     */
    private String longitude;

    private String latitude;

    private String maindriver;

    private String vicedriver;

    private String caseFileId;

    private String domainCode;

    private String domainName;

    private String sourceDomain;

    private String historyFileName;

    private String imageTimestamp;

    private String imageSaveTimestamp;

    private String stationId;

    private String fileId;

    private String picId;

    private String picUrl;

    private String thumPicUrl;

    private String carType;

    private String carpendant;

    private String sunvisor;

    private String vicesunvisor;

    private String vehiclebrand;

    private String vehicleSub;

    private String yearlogo;

    private String year;

    private String goods;

    private String mainbelt;

    private String vicebelt;

    private String maincall;

    private String napkinbox;

    private String headOutSunroof;

    private String objInResult;

    private String specialVehicleTypeIdx;

    private String licensedVehicle;

    private String obscuredPlate;

    private String algorithmCode;

    private String isAnalysis;

    private String thirdUrl;

    private String originalFileId;

    /**
     * Lombok keeps the underscore, so the accessors are getThird_field and setThird_field.
     */
    private String third_field;

    private String damagedVehicle;

    private String sunroof;

    private String roofRack;

    private String spareTire;

    private String graffiti;

    private String card;

    private String countryCode;

    private String stateCode;

    /**
     * These nested objects take part in the generated equals, hashCode and toString.
     */
    private IVSExtensionFieldResult extensionField;

    private IVSDomainCodesResult domainCodes;

    private IVSLprInfoResult lprInfo;

    private IVSHostResult host;


}
