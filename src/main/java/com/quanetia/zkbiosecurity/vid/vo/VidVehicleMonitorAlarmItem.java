/*
 * Describes one row of a vehicle monitoring alarm listing. Most fields pair an SQL column
 * expression from the alarm table t, the device table d or the integration-server table s with
 * grid display settings, and three fields carry only filter conditions. The class-level @From text
 * builds the row source by left-joining t to d on camera ID and device SN, and to s on the server
 * ID. @OrderBy sorts by t.CREATE_TIME descending, so the newest rows come first. Lombok supplies
 * getters, chaining setters and toString, so the class holds no logic of its own.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * Both joins are left joins, so an alarm whose CAMERA_ID matches no device SN, or whose server ID
 * matches no server, still yields a row with the d or s columns null. For example,
 * ispIntegrationServerName is then null while cameraName, read from t, is kept. GridConfig sets
 * operate to false with an empty operates array and names id as the identifier field, which must
 * stay in step with the field of that name below.
 */
@From(after = "VID_VCM_VEHICLE_MONITOR_ALARM t left join VID_DEVICE d on t.CAMERA_ID=d.SN " +
        "  left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 500, winWidth = 750, operates = {})
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class VidVehicleMonitorAlarmItem extends BaseItem implements Serializable {

    // The UID is pinned at 1L, so adding or removing fields keeps the same stream class ID; Java
    // serialization then leaves fields absent from an older stream at their defaults instead of
    // rejecting it.
    private static final long serialVersionUID = 1L;

    // Qualified as t.ID because the joined tables have their own ID columns, as the s.ID in the
    // join shows. This is the field GridConfig names as idField, and it alone sets checkbox = true
    // and a sortNo.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Read from the joined server table, so it is null whenever the left join finds no server for
    // t.isp_integration_server_id.
    @GridColumn(label = "ispIntegration_server_name", width = "100")
    @Column(name = "s.SERVER_NAME")
    private String ispIntegrationServerName;

    // The raw join key is kept as a column but hidden with show = false; ispIntegrationServerName
    // above is its readable counterpart.
    @GridColumn(show = false)
    @Column(name = "t.isp_integration_server_id")
    private String ispIntegrationServerId;

    // Has no @Column, so it only narrows the query. Its template tests the device alias d, and
    // under SQL rules a null d.AUTH_AREA_ID is never IN a list, so once this filter is set any
    // alarm whose camera matched no device drops out of the result. The %s slot takes the list,
    // with formatType set to quote.
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    @GridColumn(show = false)
    @Column(name = "t.TASK_ID")
    private String taskId;

    // This column is matched against d.SN in the @From text, so renaming it means updating that
    // join as well.
    @GridColumn(show = false)
    @Column(name = "t.CAMERA_ID")
    private String cameraId;

    // The name comes from the alarm row itself, not from the device table, so it stays filled even
    // when no device matches the camera.
    @GridColumn(label = "common_dev_name", width = "100")
    @Column(name = "t.CAMERA_NAME")
    private String cameraName;

    @GridColumn(show = false)
    @Column(name = "t.CAMERA_INDEX")
    private String cameraIndex;

    @GridColumn(show = false)
    @Column(name = "t.VSTATION_SN")
    private String vstationSn;

    @GridColumn(show = false)
    @Column(name = "t.VSTATION_NAME")
    private String vstationName;

    @GridColumn(show = false)
    @Column(name = "t.VSTATION_INDEX")
    private String vstationIndex;
/***********************************CATELOG***************************************************/
    @GridColumn(show = false)
    @Column(name = "t.CASE_ID")
    private String caseId;

    @GridColumn(show = false)
    @Column(name = "t.CASE_FILE_ID")
    private String caseFileId;

    @GridColumn(show = false)
    @Column(name = "t.SLICE_NUM")
    private Integer sliceNum;
/***********************************ALARM*****************************************************/
    @GridColumn(label = "vid_vcm_face_alerts_alarm_source", width = "100", format = "0=vid_vcm_face_alerts_alarm_source_0," +
            "1=vid_vcm_face_alerts_alarm_source_1,2=vid_vcm_face_alerts_alarm_source_2,3=vid_vcm_face_alerts_alarm_source_3")
    @Column(name = "t.SOURCE")
    private String source;

    // Format strings are comma-separated code=key pairs. Here a stored 4 pairs with
    // vid_vcm_face_alerts_alarm_source_system_id_4, and only codes 0, 1, 2 and 4 have entries, so
    // a value such as 3 has none in this mapping.
    @GridColumn(label = "vid_vcm_face_alerts_alarm_source_system_id", width = "100", format = "0=vid_vcm_face_alerts_alarm_source_system_id_0," +
            "1=vid_vcm_face_alerts_alarm_source_system_id_1,2=vid_vcm_face_alerts_alarm_source_system_id_2,4=vid_vcm_face_alerts_alarm_source_system_id_4")
    @Column(name = "t.SOURCE_SYSTEM_ID")
    private Integer sourceSystemId;

    @GridColumn(show = false)
    @Column(name = "t.RESOLUTION")
    private String resolution;

    @GridColumn(show = false)
    @Column(name = "t.ALARM_ID")
    private String alarmId;

    // Stored as a String while the format codes are digits. A stored "2" pairs with
    // acc_alarm_serious and "3" with acc_alarm_general, while codes 1 and 4 use keys with the
    // acc_ivs prefix.
    @GridColumn(label = "acc_ivs_alarm_level_value", width = "100", format = "1=acc_ivs_alarm_level_value_100," +
            "2=acc_alarm_serious,3=acc_alarm_general,4=acc_ivs_alarm_level_value_1")
    @Column(name = "t.ALARM_LEVEL")
    private String alarmLevel;

    // Held as a String, although startTime and endTime filter the same ALARM_TIME column with Date
    // values.
    @GridColumn(label = "acc_ivs_alarm_occur_time", width = "100")
    @Column(name = "t.ALARM_TIME")
    private String alarmTime;

    // Only six codes are mapped: 0, 1, 4, 5, 8 and 9.
    @GridColumn(label = "vid_vcm_face_alerts_alarm_type", width = "100", format = "0=vid_vcm_face_alerts_alarm_type_0," +
            "1=vid_vcm_face_alerts_alarm_type_1,4=vid_vcm_face_alerts_alarm_type_4,5=vid_vcm_face_alerts_alarm_type_5," +
            "8=vid_vcm_face_alerts_alarm_type_8,9=vid_vcm_face_alerts_alarm_type_9")
    @Column(name = "t.ALARM_TYPE")
    private Integer alarmType;

    @GridColumn(show = false)
    @Column(name = "t.ALARM_PIC_NAME")
    private String alarmPicName;

    // CTIME is a separate column from both ALARM_TIME and CREATE_TIME; this field is shown in the
    // grid, but ordering uses CREATE_TIME.
    @GridColumn(label = "ivs_device_create_time", width = "100")
    @Column(name = "t.CTIME")
    private String ctime;

    // Mapped codes are 1 and then 8 through 17 without a gap; codes 2 to 7 have no entry.
    @GridColumn(label = "vid_vcm_face_alerts_alarm_rule_type", width = "100", format = "1=vid_vcm_face_alerts_alarm_rule_type_1," +
            "8=vid_vcm_face_alerts_alarm_rule_type_8,9=vid_vcm_face_alerts_alarm_rule_type_9,10=vid_vcm_face_alerts_alarm_rule_type_10," +
            "11=vid_vcm_face_alerts_alarm_rule_type_11,12=vid_vcm_face_alerts_alarm_rule_type_12,13=vid_vcm_face_alerts_alarm_rule_type_13," +
            "14=vid_vcm_face_alerts_alarm_rule_type_14,15=vid_vcm_face_alerts_alarm_rule_type_15,16=vid_vcm_face_alerts_alarm_rule_type_16," +
            "17=vid_vcm_face_alerts_alarm_rule_type_17")
    @Column(name = "t.RULE_TYPE")
    private Integer ruleType;

    // The only Boolean field here. Its cell goes through the converter named convertToIcon with a
    // custom column type instead of a format mapping.
    @Column(name = "t.VERIFY_FLAG")
    @GridColumn(label = "acc_ivs_confirm_alarm", width = "100", minWidth = "100", convert = "convertToIcon", columnType = "custom")
    private Boolean verifyFlag;

    // Uses @GridColumn with every attribute left at its default, unlike its neighbours, which
    // either hide the column or set a label and width.
    @Column(name = "t.INTRODUCTION_REPORT")
    @GridColumn
    private String introductionReport;

    @GridColumn(show = false)
    @Column(name = "t.CONFIRM")
    private Integer confirm;

    @GridColumn(show = false)
    @Column(name = "t.CLOSED")
    private Integer closed;

    @GridColumn(show = false)
    @Column(name = "t.OBJECTD")
    private Long objectd;

    @GridColumn(show = false)
    @Column(name = "t.VIDEO_TYPE")
    private Integer videoType;

    @GridColumn(show = false)
    @Column(name = "t.OBJECT_TYPE")
    private Integer objectType;

    @GridColumn(show = false)
    @Column(name = "t.SUSPECT_ID")
    private String suspectId;

    @GridColumn(show = false)
    @Column(name = "t.BLKGRP_ID")
    private String blkgrpId;

    @GridColumn(show = false)
    @Column(name = "t.BLACK_LIST_ID")
    private String blacklistId;

    @GridColumn(show = false)
    @Column(name = "t.DOMAIN_CODE")
    private String domainCode;

    @GridColumn(show = false)
    @Column(name = "t.BLK_URL")
    private String blkUrl;

/***********************************VEHICLE***********************************************/
    @GridColumn(label = "vid_carList_carColor", width = "100", format = "0=vid_carList_conditionColorWhite," +
            "1=vid_carList_conditionColorGlay,2=vid_carList_conditionColorYellow,3=vid_carList_conditionColorPink,4=vid_carList_conditionColorRed," +
            "5=vid_carList_conditionColorGreen,6=vid_carList_conditionColorBlue,7=vid_carList_conditionColorBrown,8=vid_carList_conditionColorBlack," +
            "9=vid_carList_conditionSearchNo,10=vid_carList_conditionColorPurple,11=vid_carList_conditionColorOrange,-1=vid_carList_conditionPtypeOther," +
            "12=vid_carList_conditionColorSilver,13=vid_carList_conditionColorCyanBlue,14=vid_carList_conditionColorGold," +
            "996=vid_carList_condition_color_blue_cyanBlue,997=vid_carList_condition_color_whiteGlaySilver," +
            "998=vid_carList_condition_color_yellowBrownOrangeGold,999=vid_carList_condition_color_redPinkPurple")
    @Column(name = "t.COLOR")
    private Integer color;

    // Brand and sub-brand are hidden Integer codes with no format mapping, unlike color, ptype,
    // pcolor and cartype.
    @GridColumn(show = false)
    @Column(name = "t.VEHICLE_BRAND")
    private Integer vehiclebrand;

    @GridColumn(show = false)
    @Column(name = "t.VEHICLE_SUB")
    private Integer vehicleSub;

    // Codes run from 0 to 17 with no gap. Code 0 shares the key vid_carList_conditionSearchNo with
    // color 9, pcolor 9 and cartype 0.
    @GridColumn(label = "vid_carList_licenseType", width = "100", format = "0=vid_carList_conditionSearchNo," +
            "1=vid_carList_conditionPtypeSingleBlue,2=vid_carList_conditionPtypeSingleBlack,3=vid_carList_conditionPtypeSingleYellow,4=vid_carList_conditionPtypeDualYellow," +
            "5=vid_carList_conditionPtypeSingleWhite,6=vid_carList_conditionPtypeSingleWhite2,7=vid_carList_conditionPtypePersonalise,8=vid_carList_conditionPtypeSingleArmy," +
            "9=vid_carList_conditionPtypeDualArmy,10=vid_carList_conditionPtypeSingleConsulate,11=vid_carList_conditionPtypeSingleHK,12=vid_carList_conditionPtypeTractor," +
            "13=vid_carList_conditionPtypeSingleMacao,14=vid_carList_conditionPtypeSinglePark,15=vid_carList_conditionPtypeDualWhite,16=vid_carList_conditionPtypeOther," +
            "17=vid_carList_conditionPtypeNewPower")
    @Column(name = "t.PTYPE")
    private Integer ptype;

    // Only eight codes are listed: 0, 2, 5, 6, 8, 9, 10 and 11. Codes 10 and 11 use keys found
    // only here, while the rest reuse keys from the color mapping above.
    @GridColumn(label = "vid_carList_licenseColor", width = "100", format = "0=vid_carList_conditionColorWhite," +
            "2=vid_carList_conditionColorYellow,5=vid_carList_conditionColorGreen,6=vid_carList_conditionColorBlue,8=vid_carList_conditionColorBlack," +
            "9=vid_carList_conditionSearchNo,10=vid_carList_conditionColorGradientGreen,11=vid_carList_conditionColorYellowAndGreen")
    @Column(name = "t.PCOLOR")
    private Integer pcolor;

    // Shown as plain text with no format mapping, so the stored plate string appears as it is.
    @GridColumn(label = "vid_carList_license", width = "100")
    @Column(name = "t.PNR")
    private String pnr;

    /**
     * 1：轿车
     * 2：卡车
     * 3：面包车
     * 4：微型公交
     * 5：微型货车
     * 6：越野车
     * 7：公交车
     * 8：摩托车
     * 9：其他
     */
    @GridColumn(label = "vid_carList_carType", width = "100", format = "0=vid_carList_conditionSearchNo," +
            "1=vid_carList_conditionCarTypeCar,2=vid_carList_conditionCarTypeTruck,3=vid_carList_conditionCarTypeVan,4=vid_carList_conditionCarTypeSmallBus," +
            "5=vid_carList_conditionCarTypeSmallTruck,6=vid_carList_conditionCarTypeSUV,7=vid_carList_conditionCarTypeBus,8=vid_carList_conditionCarTypeMotorcycle," +
            "9=vid_carList_conditionCarTypeOther")
    @Column(name = "t.CAR_TYPE")
    private Integer cartype;

    // This hidden Integer, like the others down to napkinbox, has no format mapping, so its raw
    // code reaches the row unchanged.
    @GridColumn(show = false)
    @Column(name = "t.MAINBELT")
    private Integer mainbelt;

    @GridColumn(show = false)
    @Column(name = "t.VICEBELT")
    private Integer vicebelt;

    @GridColumn(show = false)
    @Column(name = "t.VICE_EXIST")
    private Integer viceexist;

    @GridColumn(show = false)
    @Column(name = "t.MAIN_CALL")
    private Integer maincall;

    @GridColumn(show = false)
    @Column(name = "t.YEAR_LOG")
    private Integer yearlog;

    @GridColumn(show = false)
    @Column(name = "t.MAIN_SUNVISOR")
    private Integer mainsunvisor;

    @GridColumn(show = false)
    @Column(name = "t.VICE_SUNVISOR")
    private Integer vicesunvisor;

    @GridColumn(show = false)
    @Column(name = "t.CARPENDANT")
    private Integer carpendant;

    @GridColumn(show = false)
    @Column(name = "t.NAPKINBOX")
    private Integer napkinbox;

    @GridColumn(show = false)
    @Column(name = "t.YEAR")
    private String year;

    @GridColumn(show = false)
    @Column(name = "t.DIREC")
    private Integer direc;

    @GridColumn(show = false)
    @Column(name = "t.HEAD_OUT_SUNROOF")
    private Integer headOutSunroof;

    @GridColumn(show = false)
    @Column(name = "t.FACE_NUMBER")
    private Integer faceNumber;

    @GridColumn(show = false)
    @Column(name = "t.OBJ_IN_RESULT")
    private String objInResult;

    @GridColumn(show = false)
    @Column(name = "t.SPECIAL_VEHICLE_TYPE_IDX")
    private Integer specialVehicleTypeIdx;

    @GridColumn(show = false)
    @Column(name = "t.LICENSED_VEHICLE")
    private Integer licensedVehicle;

    @GridColumn(show = false)
    @Column(name = "t.VEHICLE_REID_FEATURE")
    private String vehicleReidFeature;

    @GridColumn(show = false)
    @Column(name = "t.FEATURE_VALUE")
    private String featureValue;

    @GridColumn(show = false)
    @Column(name = "t.ALGORITHM_CODE")
    private String algorithmCode;

    // The readable algorithm name is shown, while algorithmCode above stays hidden.
    @GridColumn(label = "vid_face_alerts_algorithm", width = "100")
    @Column(name = "t.ALGORITHM_NAME")
    private String algorithmName;

    // scr and confidence both use the label key vid_carList_conditionSimilar, so two columns share
    // one header text; scr is read as an Integer and confidence as a String.
    @GridColumn(label = "vid_carList_conditionSimilar", width = "100")
    @Column(name = "t.SCR")
    private Integer scr;

    @GridColumn(label = "vid_carList_conditionSimilar", width = "100")
    @Column(name = "t.CONFIDENCE")
    private String confidence;

    @GridColumn(show = false)
    @Column(name = "t.OBSCURED_PLATE")
    private Integer obscuredPlate;

/****************************************HEAD FACE****************************************/
    @GridColumn(show = false)
    @Column(name = "t.POS_LEFT")
    private Integer posLeft;

    @GridColumn(show = false)
    @Column(name = "t.POS_TOP")
    private Integer posTop;

    @GridColumn(show = false)
    @Column(name = "t.POS_RIGHT")
    private Integer posRight;

    @GridColumn(show = false)
    @Column(name = "t.POS_BOTTOM")
    private Integer posBottom;

    // A second set of four hidden Integer edges, the VPOS columns, follows the POS set above with
    // the same left, top, right, bottom order.
    @GridColumn(show = false)
    @Column(name = "t.VPOS_LEFT")
    private Integer vposLeft;

    @GridColumn(show = false)
    @Column(name = "t.VPOS_TOP")
    private Integer vposTop;

    @GridColumn(show = false)
    @Column(name = "t.VPOS_RIGHT")
    private Integer vposRight;

    @GridColumn(show = false)
    @Column(name = "t.VPOS_BOTTOM")
    private Integer vposBottom;
/****************************************OBJECT PIC***************************************/
    @GridColumn(show = false)
    @Column(name = "PIC_CASE_FILE_ID")
    private String picCaseFileId;

    @GridColumn(show = false)
    @Column(name = "t.FILE_ID")
    private String fileId;

    @GridColumn(show = false)
    @Column(name = "t.FILE_ID_EX")
    private String fileIdEx;

    @GridColumn(show = false)
    @Column(name = "t.START_POS")
    private Integer startPos;

    @GridColumn(show = false)
    @Column(name = "t.THUMB_LEN")
    private Integer thumbLen;

    @GridColumn(show = false)
    @Column(name = "t.LEN")
    private Integer len;

    @GridColumn(show = false)
    @Column(name = "t.MID")
    private String mid;

    @GridColumn(show = false)
    @Column(name = "t.SINX")
    private String sinx;

    // The image URLs here are hidden columns kept with each row, not displayed ones.
    @GridColumn(show = false)
    @Column(name = "t.IMAGE_URL")
    private String imageUrl;

    @GridColumn(show = false)
    @Column(name = "t.THUM_IMAGE_URL")
    private String thumImageUrl;

    @GridColumn(show = false)
    @Column(name = "t.THIRD_URL")
    private String thirdUrl;

/***********************************BLK COMPARE FACE**************************************/
    @GridColumn(label = "vid_trans_viewImages", width = "100", convert = "vidIvsAlarmNotify.capturePhotoToIcon", columnType = "custom")
    @Column(name = "t.LOCAL_PIC_PREVIEW")
    private String localPicPreview;

    // Hidden. Within the picture and compare-image blocks, localPicPreview above is the only shown
    // column, drawn by the converter vidIvsAlarmNotify.capturePhotoToIcon.
    @GridColumn(show = false)
    @Column(name = "t.LOCAL_BLK_URL")
    private String localBlkUrl;

/***********************************BLK COMPARE ORIGIN FACE**************************************/
    @GridColumn(show = false)
    @Column(name = "t.ORIGINAL_FILE_ID")
    private String originalFileId;

    @GridColumn(show = false)
    @Column(name = "t.ORIGINAL_FILE_ID_EX")
    private String originalFileIdEx;

/*********************************DEVICE******************************************************/
    @GridColumn(show = false)
    @Column(name = "t.LONGTITUDE")
    private Double longtitude;

    // longtitude and latitude are the only Double fields in the class; both are hidden.
    @GridColumn(show = false)
    @Column(name = "t.LATITUDE")
    private Double latitude;

    @GridColumn(show = false)
    @Column(name = "t.QUALITY")
    private Integer quality;

    @GridColumn(show = false)
    @Column(name = "t.FIELD_LEN")
    private Integer fieldLen;

    @GridColumn(show = false)
    @Column(name = "t.FIELD_VALUE")
    private String fieldValue;

    // Like areaIdIn, this has no @Column and acts only as a filter. The >= tag makes the lower
    // bound inclusive, so an alarm stamped exactly at startTime is kept.
    @Condition(value = "t.ALARM_TIME", equalTag = ">=")
    private Date startTime;

    // The <= tag makes the upper bound inclusive as well. If endTime is set earlier than
    // startTime, the two conditions together match no row.
    @Condition(value = "t.ALARM_TIME", equalTag = "<=")
    private Date endTime;
}
