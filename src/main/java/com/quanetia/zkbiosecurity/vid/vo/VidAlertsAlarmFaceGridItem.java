/*
 * Describes one row of a paged grid of face alert alarms: the class annotations give the joined
 * tables, the sort order, the row actions and the dialog size, and each field pairs a selected
 * column with how, or whether, it shows in the grid. Rows start from VID_ALERTS_ALARM, take nearly
 * every value from the matching face alarm row t, and join the device d only so that areaIdIn can
 * filter on it. Instances are filled either through the chained setters Lombok generates or
 * through the all-values constructor, while the two shorter constructors set only the id or pass a
 * flag to BaseItem.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Because both joins are left joins, an alarm row with no face record can still appear with every
 * t. field null, and a face record whose CAMERA_ID matches no device SN keeps null d columns. Rows
 * sort newest first by t.CREATE_TIME, a column that no field here selects. Both row actions are of
 * type edit but open different urls under different permissions, and idField ties each action to
 * the id field. Chained accessors make each setter return this, so calls can be strung together.
 */
@Getter
@Setter
@From(after = "VID_ALERTS_ALARM a left join  VID_VCM_FACE_ALERTS_ALARM t  on a.ALARM_ID=t.ID left join VID_DEVICE d on t.CAMERA_ID=d.SN")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 620, winWidth = 820,
        operates = {
                @GridOperate(type = "edit", permission = "vid:faceAlertsAlarm:edit", url = "/vidFaceAlertsAlarm.do?edit", label = "common_op_edit"),
                @GridOperate(type = "edit", permission = "vid:faceAlertsAlarm:detail", url = "/vidFaceAlertsAlarm.do?detail", label = "vid_patrolReport_viewDetails")
        })
@NoArgsConstructor
@Accessors(chain = true)
@ToString
public class VidAlertsAlarmFaceGridItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // Holds t.ID and is the checkbox column placed first (sortNo 0). GridConfig's idField points
    // here, so the edit and detail actions act on this value, which is null for an alarm row that
    // matched no face record.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40",sortNo = 0)
    private String id;

    // Reads the same t.ID a second time so it can feed a custom renderer in the last position
    // (sortNo 99) at zero width, apart from the checkbox column. None of the constructors assign
    // it.
    @Column(name = "t.ID")
    @GridColumn(show = true, width = "0", minWidth = "0", convert = "vidIvsOCX.getIdVisible", columnType = "custom",sortNo = 99)
    private String idVisible;

    // A filter input rather than a selected column: it has no Column annotation, and its value
    // fills the %s of the IN clause on the device's area. Since d comes from a left join, a row
    // whose camera matched no device has a null AUTH_AREA_ID and cannot satisfy the IN test when
    // this condition is applied. No constructor sets it.
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // Most fields from here on are read from t but hidden with show = false, so their values
    // travel with the row without taking a grid column.
    @GridColumn(show = false)
    @Column(name = "t.TASK_ID")
    private String taskId;

    @GridColumn(show = false)
    @Column(name = "t.CAMERA_ID")
    private String cameraId;

    // One of the few visible columns; it shows the camera name stored on the face record, not any
    // value from the joined device.
    @GridColumn(label = "common_dev_name", width = "100")
    @Column(name = "t.CAMERA_NAME")
    private String cameraName;

    @GridColumn(show = false)
    @Column(name = "t.CAMERA_INDEX")
    private String cameraIndex;

    @GridColumn(show = false)
    @Column(name = "t.VSTATION_SN")
    private String vstationSn;

    @Column(name = "t.VSTATION_NAME")
    @GridColumn(show = false)
    private String vstationName;

    @GridColumn(show = false)
    @Column(name = "t.VSTATION_INDEX")
    private String vstationIndex;

    @GridColumn(show = false)
    @Column(name = "t.CASE_ID")
    private String caseId;

    @GridColumn(show = false)
    @Column(name = "t.CASE_FILE_ID")
    private String caseFileId;

    // Numeric fields use wrapper types such as Integer, so a null column, including every t.
    // column of an alarm row with no face record, stays null instead of becoming 0.
    @GridColumn(show = false)
    @Column(name = "t.SLICE_NUM")
    private Integer sliceNum;


    // The format map turns the stored code into a message key by value, so a row whose source is
    // "2" displays key vid_vcm_face_alerts_alarm_source_2; codes 0 to 3 are listed.
    @GridColumn(label = "vid_vcm_face_alerts_alarm_source",width = "100", format = "0=vid_vcm_face_alerts_alarm_source_0,1=vid_vcm_face_alerts_alarm_source_1,2=vid_vcm_face_alerts_alarm_source_2,3=vid_vcm_face_alerts_alarm_source_3")
    @Column(name = "t.SOURCE")
    private String source;

    // Rendered through a custom converter rather than a format map, as are videoType and
    // localPreviewUrl.
    @Column(name = "t.VERIFY_FLAG")
    @GridColumn(label = "acc_ivs_confirm_alarm", width = "100", minWidth = "100", convert = "vidIvsAlarmNotify.verifyFlagToIcon", columnType = "custom")
    private Boolean verifyFlag;

    // In the all-values constructor its parameter comes after objectd, not next to verifyFlag as
    // it does here.
    @GridColumn(show = true, label = "vid_vcm_face_alerts_alarm_video_type", width = "100", minWidth = "100", convert = "vidIvsOCX.videoTypeToIcon", columnType = "custom")
    @Column(name = "t.VIDEO_TYPE")
    private Integer videoType;

    // Hidden but still labelled and formatted; the map lists codes 0, 1, 2 and 4, with no entry
    // for 3.
    @GridColumn(show = false,label = "vid_vcm_face_alerts_alarm_source_system_id",width = "100", format = "0=vid_vcm_face_alerts_alarm_source_system_id_0,1=vid_vcm_face_alerts_alarm_source_system_id_1,2=vid_vcm_face_alerts_alarm_source_system_id_2,4=vid_vcm_face_alerts_alarm_source_system_id_4")
    @Column(name = "t.SOURCE_SYSTEM_ID")
    private Integer sourceSystemId;


    @GridColumn(show = false)
    @Column(name = "t.RESOLUTION")
    private String resolution;

    // Reads t.ALARM_ID, which is not the join key: the join matches a.ALARM_ID against t.ID, the
    // value that id holds.
    @GridColumn(show = false)
    @Column(name = "t.ALARM_ID")
    private String alarmId;

    // Codes run from 1 to 4, and a smaller code picks a key with a larger suffix: 1 shows
    // acc_ivs_alarm_level_value_100, while 4 shows acc_ivs_alarm_level_value_1.
    @GridColumn(label = "acc_ivs_alarm_level_value", width = "100", format = "1=acc_ivs_alarm_level_value_100,2=acc_alarm_serious,3=acc_alarm_general,4=acc_ivs_alarm_level_value_1")
    @Column(name = "t.ALARM_LEVEL")
    private String alarmLevel;

    // Kept as a String, so the grid shows the column's value as read; this class applies no date
    // formatting.
    @GridColumn(label = "acc_ivs_alarm_occur_time", width = "100")
    @Column(name = "t.ALARM_TIME")
    private String alarmTime;

    // Shown as an image column through a custom converter; in the all-values constructor it is the
    // last parameter.
    @GridColumn(label = "vid_trans_viewImages", width = "100", convert = "vidIvsAlarmNotify.capturePhotoToIcon", columnType = "custom")
    @Column(name = "t.LOCAL_PREVIEW_URL")
    private String localPreviewUrl;

    // Hidden; the format map covers codes 0, 1, 4, 5, 8 and 9 only.
    @Column(name = "t.ALARM_TYPE")
    @GridColumn(show = false, label = "vid_vcm_face_alerts_alarm_type", width = "100", format = "0=vid_vcm_face_alerts_alarm_type_0,1=vid_vcm_face_alerts_alarm_type_1,4=vid_vcm_face_alerts_alarm_type_4,5=vid_vcm_face_alerts_alarm_type_5,8=vid_vcm_face_alerts_alarm_type_8,9=vid_vcm_face_alerts_alarm_type_9")
    private Integer alarmType;

    @GridColumn(show = false)
    @Column(name = "t.ALARM_PIC_NAME")
    private String alarmPicName;

    @GridColumn(show = false)
    @Column(name = "t.CTIME")
    private String ctime;

    // Hidden; the mapped codes are 1 and 8 through 17.
    @GridColumn(show = false, label = "vid_vcm_face_alerts_alarm_rule_type", width = "100", format = "1=vid_vcm_face_alerts_alarm_rule_type_1,8=vid_vcm_face_alerts_alarm_rule_type_8,9=vid_vcm_face_alerts_alarm_rule_type_9,10=vid_vcm_face_alerts_alarm_rule_type_10,11=vid_vcm_face_alerts_alarm_rule_type_11,12=vid_vcm_face_alerts_alarm_rule_type_12,13=vid_vcm_face_alerts_alarm_rule_type_13,14=vid_vcm_face_alerts_alarm_rule_type_14,15=vid_vcm_face_alerts_alarm_rule_type_15,16=vid_vcm_face_alerts_alarm_rule_type_16,17=vid_vcm_face_alerts_alarm_rule_type_17")
    @Column(name = "t.RULE_TYPE")
    private Integer ruleType;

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
    @Column(name = "t.OBJECT_TYPE")
    private Integer objectType;

    @GridColumn(show = false)
    @Column(name = "t.FACE_ID")
    private String faceId;

    @GridColumn(show = false)
    @Column(name = "t.ALARM_PIC_TAG")
    private String alarmPicTag;

    @GridColumn(show = false)
    @Column(name = "t.ALARM_PIC_GROUP_NAME")
    private String alarmPicGroupname;

    @GridColumn(show = false)
    @Column(name = "t.ALARM_PIC_GROUP_ID")
    private String alarmPicGroupid;

    @GridColumn(show = false)
    @Column(name = "t.ALARM_PIC_VIP_TAG")
    private String alarmPicViptag;

    @GridColumn(show = false)
    @Column(name = "t.RED_ALARM_ID")
    private String redAlarmId;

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
    @Column(name = "t.SCR")
    private Integer scr;

    @GridColumn(show = false)
    @Column(name = "t.ALGORITHM_CODE")
    private Integer algorithmCode;

    // Carries a label and a width yet stays hidden unless the show setting changes.
    @GridColumn(show = false, label = "vid_face_alerts_algorithm", width = "100")
    @Column(name = "t.ALGORITHM_NAME")
    private String algorithmName;

    // Only codes 2 and 3 have entries, mapping to vid_black and vid_white.
    @GridColumn(label = "vid_vcm_face_alerts_alarm_mold", show = false, format = "2=vid_black,3=vid_white")
    @Column(name = "t.ALARM_MOLD")
    private Integer alarmMold;

    // A visible column stored as String, with codes 1 and 2 in its format map.
    @GridColumn(label = "vid_face_alerts_hit_type", width = "100", format = "1=vid_face_alerts_hit_type_1,2=vid_face_alerts_hit_type_2")
    @Column(name = "t.ALARM_MATCH")
    private String alarmMatch;


    // The map sends -1 to the key ending _age_6 rather than to a negative suffix, and 0 through 5
    // to keys with matching suffixes.
    @GridColumn(show = false, label = "vid_vcm_face_alerts_alarm_age", width = "100", format = "-1=vid_vcm_face_alerts_alarm_age_6,0=vid_vcm_face_alerts_alarm_age_0,1=vid_vcm_face_alerts_alarm_age_1,2=vid_vcm_face_alerts_alarm_age_2,3=vid_vcm_face_alerts_alarm_age_3,4=vid_vcm_face_alerts_alarm_age_4,5=vid_vcm_face_alerts_alarm_age_5")
    @Column(name = "t.age")
    private Integer age;

    // As with age, -1 maps to a differently numbered key, here the one ending _gender_3.
    @GridColumn(show = false, label = "pers_person_gender", width = "100", format = "-1=vid_vcm_face_alerts_alarm_gender_3,0=vid_vcm_face_alerts_alarm_gender_0,1=vid_vcm_face_alerts_alarm_gender_1,2=vid_vcm_face_alerts_alarm_gender_2")
    @Column(name = "t.GENDER")
    private Integer gender;

    @GridColumn(show = false)
    @Column(name = "t.EYEGLASS")
    private Integer eyeglass;

    @GridColumn(show = false)
    @Column(name = "t.FEATURE_VALUE")
    private String featureValue;

    @GridColumn(show = false)
    @Column(name = "t.FEATURE_LENGTH")
    private String featureLength;

    @GridColumn(show = false)
    @Column(name = "t.FEATURE_ID")
    private String featureId;

    @GridColumn(show = false)
    @Column(name = "t.FEATURE_INDEX")
    private String featureIndex;

    @GridColumn(show = false)
    @Column(name = "t.MOUTHMASK")
    private Integer mouthmask;

    @GridColumn(show = false)
    @Column(name = "t.LOCATION_LEFT")
    private Integer locationLeft;

    @GridColumn(show = false)
    @Column(name = "t.LOCATION_TOP")
    private Integer locationTop;


    @GridColumn(show = false)
    @Column(name = "t.LOCATION_RIGHT")
    private Integer locationRight;

    @GridColumn(show = false)
    @Column(name = "t.LOCATION_BOTTOM")
    private Integer locationBottom;

    @GridColumn(show = false)
    @Column(name = "t.PIC_CASE_FILE_ID")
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
    @Column(name = "t.thumb_Len")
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


    @GridColumn(show = false)
    @Column(name = "t.IMAGE_URL")
    private String imageUrl;

    @GridColumn(show = false)
    @Column(name = "t.THUM_IMAGE_URL")
    private String thumImageUrl;

    @GridColumn(show = false)
    @Column(name = "t.IS_URL")
    private String isUrl;

    @GridColumn(show = false)
    @Column(name = "t.THIRD_URL")
    private String thirdUrl;

    @GridColumn(show = false)
    @Column(name = "t.ORIGINAL_FILE_ID")
    private String originalFileId;

    @GridColumn(show = false)
    @Column(name = "t.ORIGINAL_FILE_ID_EX")
    private String originalFileIdEx;

    // Coordinates are Double wrappers, so a missing value stays null rather than reading as 0.0.
    @GridColumn(show = false)
    @Column(name = "t.LONGTITUDE")
    private Double longtitude;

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

    // Passes the flag unchanged to BaseItem's constructor and assigns no field of its own.
    public VidAlertsAlarmFaceGridItem(Boolean equals) {
        super(equals);
    }

    // Sets only id; every other field, idVisible included, stays null.
    public VidAlertsAlarmFaceGridItem(String id) {
        this.id = id;
    }

    // Assigns every field except idVisible and areaIdIn. Parameters follow their own order, not
    // the field order (videoType comes after objectd, localPreviewUrl comes last), and many
    // neighbours share a type, so arguments swapped by position still compile; callers must match
    // this list exactly.
    public VidAlertsAlarmFaceGridItem(String id, String taskId, String cameraId, String cameraName, String cameraIndex,
            String vstationSn, String vstationName, String vstationIndex, String caseId, String caseFileId,
            Integer sliceNum, String source, Boolean verifyFlag, Integer sourceSystemId, String resolution,
            String alarmId, String alarmLevel, String alarmTime, Integer alarmType, String alarmPicName, String ctime,
            Integer ruleType, Integer confirm, Integer closed, Long objectd, Integer videoType, Integer objectType,
            String faceId, String alarmPicTag, String alarmPicGroupname, String alarmPicGroupid, String alarmPicViptag,
            String redAlarmId, String suspectId, String blkgrpId, String blacklistId, String domainCode, Integer scr,
            Integer algorithmCode, String algorithmName, Integer alarmMold, String alarmMatch, Integer age,
            Integer gender, Integer eyeglass, String featureValue, String featureLength, String featureId,
            String featureIndex, Integer mouthmask, Integer locationLeft, Integer locationTop, Integer locationRight,
            Integer locationBottom, String picCaseFileId, String fileId, String fileIdEx, Integer startPos,
            Integer thumbLen, Integer len, String mid, String sinx, String imageUrl, String thumImageUrl, String isUrl,
            String thirdUrl, String originalFileId, String originalFileIdEx, Double longtitude, Double latitude,
            Integer quality, Integer fieldLen, String fieldValue, String localPreviewUrl) {
        this.id = id;
        this.taskId = taskId;
        this.cameraId = cameraId;
        this.cameraName = cameraName;
        this.cameraIndex = cameraIndex;
        this.vstationSn = vstationSn;
        this.vstationName = vstationName;
        this.vstationIndex = vstationIndex;
        this.caseId = caseId;
        this.caseFileId = caseFileId;
        this.sliceNum = sliceNum;
        this.source = source;
        this.verifyFlag = verifyFlag;
        this.sourceSystemId = sourceSystemId;
        this.resolution = resolution;
        this.alarmId = alarmId;
        this.alarmLevel = alarmLevel;
        this.alarmTime = alarmTime;
        this.alarmType = alarmType;
        this.alarmPicName = alarmPicName;
        this.ctime = ctime;
        this.ruleType = ruleType;
        this.confirm = confirm;
        this.closed = closed;
        this.objectd = objectd;
        this.videoType = videoType;
        this.objectType = objectType;
        this.faceId = faceId;
        this.alarmPicTag = alarmPicTag;
        this.alarmPicGroupname = alarmPicGroupname;
        this.alarmPicGroupid = alarmPicGroupid;
        this.alarmPicViptag = alarmPicViptag;
        this.redAlarmId = redAlarmId;
        this.suspectId = suspectId;
        this.blkgrpId = blkgrpId;
        this.blacklistId = blacklistId;
        this.domainCode = domainCode;
        this.scr = scr;
        this.algorithmCode = algorithmCode;
        this.algorithmName = algorithmName;
        this.alarmMold = alarmMold;
        this.alarmMatch = alarmMatch;
        this.age = age;
        this.gender = gender;
        this.eyeglass = eyeglass;
        this.featureValue = featureValue;
        this.featureLength = featureLength;
        this.featureId = featureId;
        this.featureIndex = featureIndex;
        this.mouthmask = mouthmask;
        this.locationLeft = locationLeft;
        this.locationTop = locationTop;
        this.locationRight = locationRight;
        this.locationBottom = locationBottom;
        this.picCaseFileId = picCaseFileId;
        this.fileId = fileId;
        this.fileIdEx = fileIdEx;
        this.startPos = startPos;
        this.thumbLen = thumbLen;
        this.len = len;
        this.mid = mid;
        this.sinx = sinx;
        this.imageUrl = imageUrl;
        this.thumImageUrl = thumImageUrl;
        this.isUrl = isUrl;
        this.thirdUrl = thirdUrl;
        this.originalFileId = originalFileId;
        this.originalFileIdEx = originalFileIdEx;
        this.longtitude = longtitude;
        this.latitude = latitude;
        this.quality = quality;
        this.fieldLen = fieldLen;
        this.fieldValue = fieldValue;
        // The final assignment matches localPreviewUrl's place as the last parameter, not its
        // position among the fields.
        this.localPreviewUrl = localPreviewUrl;
    }

}
