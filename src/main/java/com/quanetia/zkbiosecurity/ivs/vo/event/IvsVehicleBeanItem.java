/*
 * Holds a vehicle alarm: its box, its type and plate data, its pictures, and any group it matched.
 */
package com.quanetia.zkbiosecurity.ivs.vo.event;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/** The vehicle of an alarm event that the CU server sends. */
@Getter
@Setter
public class IvsVehicleBeanItem {
    /**
     * These four fields give the box's corners. Like any int field, each stays 0 unless it is set.
     */
    private int leftTopX;
    private int leftTopY;
    private int rightBtmX;
    private int rightBtmY;
    private String vehicleBrand;
    private String vehicleClass;
    private String vehicleColor;
    private String vehicleModel;
    private String drivingDirection;
    private String vehicleStyles;
    /**
     * hasPlate is a String, not a boolean.
     */
    private String hasPlate;
    private String plateNo;
    private String plateColor;
    private String plateClass;
    private String targetId;
    private String snapshot;
    private String plateSnapShot;
    private String panorama;
    private String matchedImage;
    /**
     * The group fields name the group that the vehicle matched.
     */
    private String groupId;
    private String groupName;
    private String groupType;
    /**
     * An int, so it reads 0 when it is not set.
     */
    private int alarmMatch;
    private String blackPlateNo;
    private List<IvsDetectObjectBeanItem> detectObject;
}
