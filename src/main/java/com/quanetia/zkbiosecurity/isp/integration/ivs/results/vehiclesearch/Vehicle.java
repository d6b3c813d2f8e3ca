package com.quanetia.zkbiosecurity.isp.integration.ivs.results.vehiclesearch;

import java.util.List;

import lombok.Data;

@Data
public class Vehicle {
    /**
     * The ID of the alarm
     */
    private String alarmId;

    /**
     * The source of alarm types
     */
    private String alarmSource;

    /**
     * 	Camera ID
     *
     */
    private String cameraId;

    /**
     * The name of the camera
     */
    private String cameraName;

    /**
     * The code of the channel represents the unique ID of the channel.
     */
    private String cameraCode;

    /**
     * Longitude
     */
    private String longitude;

    /**
     * Latitude
     */
    private String latitude;

    /**
     * With or without a main driver
     */
    private String maindriver;

    /**
     * With or without secondary pilots
     */
    private String vicedriver;

    /**
     * Captured time
     */
    private String imageTimestamp;

    /**
     * Image save time
     */
    private String imageSaveTimestamp;

    /**
     * Large picture of the vehicle
     */
    private String picfileID;

    /**
     * Vehicle thumbnail picture
     */
    private String thumPicfileID;

    /**
     * Car type
     */
    private String carType;

    /**
     * With or without pendants
     */
    private String carpendant;

    /**
     * Sun visor or not
     */
    private String sunvisor;

    /**
     * Auxiliary sun visor or not
     */
    private String vicesunvisor;

    /**
     * Top brand code
     */
    private String vehiclebrand;

    /**
     * Sub-brand code
     */
    private String vehicleSub;

    /**
     * Car with annual inspection logo or not
     */
    private String yearlogo;

    /**
     * Number of annual inspection months marked on the car
     */
    private String year;

    /**
     * With or without goods carrying
     */
    private String goods;

    /**
     * With or without safety belts
     */
    private String mainbelt;

    /**
     * Whether the secondary driver wears a seat belt
     */
    private String vicebelt;

    /**
     * With or without phone call
     */
    private String maincall;

    /**
     * Tissue box or not
     */
    private String napkinbox;

    /**
     *  Car window extended outward or not
     */
    private String headOutSunroof;

    /**
     * 	Information of object, License plate, Logo
     */
    private List<ObjInResult> objInResult;

    /**
     * Special vehicle type index
     */
    private String specialVehicleTypeIdx;

    /**
     * Licensed vehicle or not
     */
    private String licensedVehicle;

    /**
     * Whether the License plate is blocked
     */
    private String obscuredPlate;

    /**
     * Algorithm analysis code
     */
    private String algorithmCode;

    /**
     * Structural analysis performed or not
     */
    private String isAnalysis;

    /**
     * Body damage
     */
    private String damagedVehicle;

    /**
     * Sunroof
     */
    private String sunroof;

    /**
     * LPR info
     */
    private LprInfo lprInfo;
}
