/*
 * Maps each row of VID_VCM_VEHICLE_MONITOR_ALARM to a JPA entity whose fields are filled one to
 * one from its columns. Lombok generates a getter and a setter for every field, and the chained
 * setters return the entity itself, so a row can be built in one expression such as new
 * VidVehicleMonitorAlarm().setCameraId(c).setAlarmTime(t). Times and the alarm level are kept as
 * text, while most recognition attributes are integer codes that are stored as received. JPQL and
 * derived finders must use the Java field names, which in several places are spelled differently
 * from the columns.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * An alarm of the vehicle monitoring of the video centre: a car seen by a camera that matched a
 * monitored list, with what the centre recognised of it (VidVehicleMonitorAlarmItem reads it).
 */
@Entity
@Table(name = "VID_VCM_VEHICLE_MONITOR_ALARM")
@Getter
@Setter
@Accessors(chain = true)
public class VidVehicleMonitorAlarm extends BaseModel {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as this value stays
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This column name is written in lower case, unlike every other column here, so a rename must
     * keep that exact spelling in the mapping.
     */
    @Column(name = "isp_integration_server_id")
    private String ispIntegrationServerId;

    @Column(name = "TASK_ID")
    private String taskId;

    @Column(name = "CAMERA_ID")
    private String cameraId;

    @Column(name = "CAMERA_NAME")
    private String cameraName;

    @Column(name = "CAMERA_INDEX")
    private String cameraIndex;

    @Column(name = "VSTATION_SN")
    private String vstationSn;

    @Column(name = "VSTATION_NAME")
    private String vstationName;

    @Column(name = "VSTATION_INDEX")
    private String vstationIndex;

    @Column(name = "CASE_ID")
    private String caseId;

    @Column(name = "CASE_FILE_ID")
    private String caseFileId;

    @Column(name = "SLICE_NUM")
    private Integer sliceNum;

    @Column(name = "SOURCE")
    private String source;

    @Column(name = "SOURCE_SYSTEM_ID")
    private Integer sourceSystemId;

    @Column(name = "RESOLUTION")
    private String resolution;

    @Column(name = "ALARM_ID")
    private String alarmId;

    /**
     * The level is a String, so sorting on it orders by text: "10" comes before "9".
     */
    @Column(name = "ALARM_LEVEL")
    private String alarmLevel;

    /**
     * alarmTime and ctime are Strings, so range filters compare text and follow time order only
     * with a fixed-width format.
     */
    @Column(name = "ALARM_TIME")
    private String alarmTime;

    @Column(name = "ALARM_TYPE")
    private Integer alarmType;

    @Column(name = "ALARM_PIC_NAME")
    private String alarmPicName;

    @Column(name = "CTIME")
    private String ctime;

    @Column(name = "RULE_TYPE")
    private Integer ruleType;

    /**
     * As a Boolean this flag can be true, false or null, so a check for unverified rows has to
     * treat null as well as false.
     */
    @Column(name = "VERIFY_FLAG")
    private Boolean verifyFlag;

    /**
     * These 4000-length columns hold the longer text; every String column without a length gets
     * JPA's default of 255 when the schema is generated.
     */
    @Column(name = "INTRODUCTION_REPORT", length = 4000)
    private String introductionReport;

    /**
     * confirm and closed are Integer codes, not Booleans, so they are compared against numbers and
     * either may be null.
     */
    @Column(name = "CONFIRM")
    private Integer confirm;

    @Column(name = "CLOSED")
    private Integer closed;

    /**
     * The field objectd maps the column OBJECTD exactly as both are spelled; queries must use the
     * field name.
     */
    @Column(name = "OBJECTD")
    private Long objectd;

    @Column(name = "VIDEO_TYPE")
    private Integer videoType;

    @Column(name = "OBJECT_TYPE")
    private Integer objectType;

    @Column(name = "SUSPECT_ID")
    private String suspectId;

    @Column(name = "BLKGRP_ID")
    private String blkgrpId;

    /**
     * The field blacklistId maps BLACK_LIST_ID, so JPQL and finder names use blacklistId, not the
     * column spelling.
     */
    @Column(name = "BLACK_LIST_ID")
    private String blacklistId;

    @Column(name = "DOMAIN_CODE")
    private String domainCode;

    @Column(name = "BLK_URL")
    private String blkUrl;

    @Column(name = "COLOR")
    private Integer color;

    /**
     * The field is spelled vehiclebrand with a lower-case b, which derived finder names and JPQL
     * must match exactly.
     */
    @Column(name = "VEHICLE_BRAND")
    private Integer vehiclebrand;

    @Column(name = "VEHICLE_SUB")
    private Integer vehicleSub;

    @Column(name = "PTYPE")
    private Integer ptype;

    @Column(name = "PCOLOR")
    private Integer pcolor;

    @Column(name = "PNR")
    private String pnr;

    @Column(name = "CAR_TYPE")
    private Integer cartype;

    @Column(name = "MAINBELT")
    private Integer mainbelt;

    @Column(name = "VICEBELT")
    private Integer vicebelt;

    @Column(name = "VICE_EXIST")
    private Integer viceexist;

    @Column(name = "MAIN_CALL")
    private Integer maincall;

    @Column(name = "YEAR_LOG")
    private Integer yearlog;

    @Column(name = "MAIN_SUNVISOR")
    private Integer mainsunvisor;

    @Column(name = "VICE_SUNVISOR")
    private Integer vicesunvisor;

    @Column(name = "CARPENDANT")
    private Integer carpendant;

    @Column(name = "NAPKINBOX")
    private Integer napkinbox;

    @Column(name = "YEAR")
    private String year;

    @Column(name = "DIREC")
    private Integer direc;

    @Column(name = "HEAD_OUT_SUNROOF")
    private Integer headOutSunroof;

    @Column(name = "FACE_NUMBER")
    private Integer faceNumber;

    @Column(name = "OBJ_IN_RESULT", length = 4000)
    private String objInResult;

    @Column(name = "SPECIAL_VEHICLE_TYPE_IDX")
    private Integer specialVehicleTypeIdx;

    @Column(name = "LICENSED_VEHICLE")
    private Integer licensedVehicle;

    @Column(name = "VEHICLE_REID_FEATURE", length = 4000)
    private String vehicleReidFeature;

    @Column(name = "FEATURE_VALUE", length = 4000)
    private String featureValue;

    @Column(name = "ALGORITHM_CODE")
    private String algorithmCode;

    @Column(name = "ALGORITHM_NAME")
    private String algorithmName;

    @Column(name = "SCR")
    private Integer scr;

    @Column(name = "CONFIDENCE")
    private String confidence;

    @Column(name = "OBSCURED_PLATE")
    private Integer obscuredPlate;

    /**
     * POS_* and VPOS_* each give the four edges of a box as Integers; with posLeft 120 and
     * posRight 300, the box is 180 wide.
     */
    @Column(name = "POS_LEFT")
    private Integer posLeft;

    @Column(name = "POS_TOP")
    private Integer posTop;

    @Column(name = "POS_RIGHT")
    private Integer posRight;

    @Column(name = "POS_BOTTOM")
    private Integer posBottom;

    @Column(name = "VPOS_LEFT")
    private Integer vposLeft;

    @Column(name = "VPOS_TOP")
    private Integer vposTop;

    @Column(name = "VPOS_RIGHT")
    private Integer vposRight;

    @Column(name = "VPOS_BOTTOM")
    private Integer vposBottom;

    @Column(name = "FILE_ID")
    private String fileId;

    @Column(name = "FILE_ID_EX")
    private String fileIdEx;

    /**
     * startPos, thumbLen and len are boxed Integers, so each may be null and must be checked
     * before any arithmetic.
     */
    @Column(name = "START_POS")
    private Integer startPos;

    @Column(name = "THUMB_LEN")
    private Integer thumbLen;

    @Column(name = "LEN")
    private Integer len;

    @Column(name = "MID")
    private String mid;

    @Column(name = "SINX")
    private String sinx;

    @Column(name = "IMAGE_URL")
    private String imageUrl;

    @Column(name = "THUM_IMAGE_URL")
    private String thumImageUrl;

    @Column(name = "THIRD_URL")
    private String thirdUrl;

    @Column(name = "LOCAL_PIC_PREVIEW")
    private String localPicPreview;

    @Column(name = "LOCAL_BLK_URL")
    private String localBlkUrl;

    @Column(name = "ORIGINAL_FILE_ID")
    private String originalFileId;

    @Column(name = "ORIGINAL_FILE_ID_EX")
    private String originalFileIdEx;

    /**
     * The column and field are both spelled longtitude; as a boxed Double, the value may be null.
     */
    @Column(name = "LONGTITUDE")
    private Double longtitude;

    @Column(name = "LATITUDE")
    private Double latitude;

    @Column(name = "QUALITY")
    private Integer quality;

    @Column(name = "FIELD_LEN")
    private Integer fieldLen;

    @Column(name = "FIELD_VALUE", length = 4000)
    private String fieldValue;
}
