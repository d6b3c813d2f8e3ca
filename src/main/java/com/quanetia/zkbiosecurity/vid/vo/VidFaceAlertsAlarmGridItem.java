/*
 * Describes one row of a face alert alarm grid. The class-level @From text joins the alarm table
 * (alias t) to the device (d), person (p) and integration server (s) tables, all by left join.
 * @OrderBy sorts rows by t.CREATE_TIME, newest first, and @GridConfig adds one detail operation
 * guarded by the vid:faceAlertsAlarm:detail permission. Most fields pair a @Column expression on
 * one of those aliases with a @GridColumn entry that hides the column or gives its label key,
 * width, value-to-label format or custom converter; areaIdIn carries a @Condition filter instead.
 * Constructors fill some or most fields, getters return them, fluent setters assign one field and
 * return the same instance, and toString prints every field.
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

/**
 * @Description 人脸报警表实体类
 */
@From(after = "VID_VCM_FACE_ALERTS_ALARM t left join VID_DEVICE d on t.CAMERA_ID=d.SN  left join PERS_PERSON " +
		"p ON t.ALARM_PIC_TAG = p.PIN left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 620,winWidth = 820,operates = {
        @GridOperate(type = "edit", permission = "vid:faceAlertsAlarm:detail", url = "/vidFaceAlertsAlarm.do?detail", label = "vid_patrolReport_viewDetails")
})
public class VidFaceAlertsAlarmGridItem extends BaseItem {

	// Fixed serialization version number; Java serialization rejects a stream written with a
	// different value, so changing it stops previously serialized instances from loading.
	private static final long serialVersionUID = 1L;

	/** 主键 */
    @Column(name = "t.ID")
    @GridColumn(checkbox=true,width = "40",sortNo = 0)
    private String id;

    /**ISAPI接入服务名称*/
    @Column(name="s.SERVER_NAME")
    @GridColumn(label="ispIntegration_server_name", width = "100")
    private String ispIntegrationServerName;

    /**ISAPI接入服务ID*/
    @Column(name="t.isp_integration_server_id")
    @GridColumn(show = false)
    private String ispIntegrationServerId;

    // Reads t.ID a second time, so after loading it holds the same value as id. Its grid column is
    // marked shown, yet it has zero width and zero minimum width, sits at sortNo 99 against id's
    // 0, and renders through the custom converter vidIvsOCX.getIdVisible. No constructor sets it,
    // so objects built in code keep it null until setIdVisible is called.
    @Column(name="t.ID")
    @GridColumn(show = true, width="0", minWidth="0", convert="vidIvsOCX.getIdVisible",columnType = "custom", sortNo = 99)
    private String idVisible;

    // Comes from the person table p, joined on t.ALARM_PIC_TAG = p.PIN. Because this is a left
    // join, an alarm whose tag matches no PIN still appears with this field null. If several
    // person rows share one PIN, the same alarm row is returned once per matching person. Like the
    // server fields above, it is not a constructor parameter.
    @Column(name="p.NAME")
    @GridColumn(label="vid_vcm_face_alerts_alarm_Personnel", width = "120")
    private String persName;

    /** 按设备授权区域过滤 */
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /** 报警任务ID */
    @GridColumn(show = false)
    @Column(name = "t.TASK_ID")
    private String taskId;

    /** 摄像机ID */
    @GridColumn(show = false)
    @Column(name = "t.CAMERA_ID")
    private String cameraId;

    /** 摄像机名称 */
    @GridColumn(label="common_dev_name",width = "150")
    @Column(name = "t.CAMERA_NAME")
    private String cameraName;

    /** 摄像机索引,监控点 */
    @GridColumn(show = false )
    @Column(name = "t.CAMERA_INDEX")
    private String cameraIndex;

    /** 叠加站ID */
    @GridColumn(show = false )
    @Column(name = "t.VSTATION_SN")
    private String vstationSn;

    /** 叠加站名称 */
    @Column(name = "t.VSTATION_NAME")
    @GridColumn(show = false )
    private String vstationName;
    /** 叠加站索引 */
    @GridColumn(show = false )
    @Column(name = "t.VSTATION_INDEX")
    private String vstationIndex;
    /** 案件ID */
    @GridColumn(show = false )
    @Column(name = "t.CASE_ID")
    private String caseId;
    /** 案件文件ID */
    @GridColumn(show = false )
    @Column(name = "t.CASE_FILE_ID")
    private String caseFileId;
    /** 切割次数 */
    @GridColumn(show = false )
    @Column(name = "t.SLICE_NUM")
    private Integer sliceNum;
    /** 来源 */
    @GridColumn(label="vid_vcm_face_alerts_alarm_source",width = "100",
            format = "0=vid_vcm_face_alerts_alarm_source_0,1=vid_vcm_face_alerts_alarm_source_1"
            +",2=vid_vcm_face_alerts_alarm_source_2,3=vid_vcm_face_alerts_alarm_source_3"
    )
    @Column(name = "t.SOURCE")
    private String source;
    /** 是否经过验证 */
    @Column(name = "t.VERIFY_FLAG")
    @GridColumn(label="acc_ivs_confirm_alarm", width="100", minWidth="100",
            convert="vidIvsAlarmNotify.verifyFlagToIcon",columnType = "custom")
    private Boolean verifyFlag;

    // Rendered by the custom converter vidIvsOCX.videoTypeToIcon instead of a format map, so no
    // list of allowed values appears here. In the long constructor its parameter sits between
    // objectd and objectType, not at its place in the field list.
    @GridColumn(show = true, label="vid_vcm_face_alerts_alarm_video_type", width="100", minWidth="100",
            convert="vidIvsOCX.videoTypeToIcon",columnType = "custom")
    @Column(name = "t.VIDEO_TYPE")
    private Integer videoType;

    /** 报警源来源系统ID */
    @GridColumn(show = false ,label="vid_vcm_face_alerts_alarm_source_system_id",width = "100",
            format = "0=vid_vcm_face_alerts_alarm_source_system_id_0,1=vid_vcm_face_alerts_alarm_source_system_id_1"
                    +",2=vid_vcm_face_alerts_alarm_source_system_id_2,4=vid_vcm_face_alerts_alarm_source_system_id_4"
    )
    @Column(name = "t.SOURCE_SYSTEM_ID")
    private Integer sourceSystemId;
    /** 分辨率 */
    @GridColumn(show = false )
    @Column(name = "t.RESOLUTION")
    private String resolution;
    /** 上传时的报警ID */
    @GridColumn(show = false )
    @Column(name = "t.ALARM_ID")
    private String alarmId;
    /** 报警等级 */
    @GridColumn(label="acc_ivs_alarm_level_value",width = "100",
            format = "1=acc_ivs_alarm_level_value_100,2=acc_alarm_serious,3=acc_alarm_general,4=acc_ivs_alarm_level_value_1")
    @Column(name = "t.ALARM_LEVEL")
    private String alarmLevel;
    /** 报警发生时间 */
    @GridColumn(label="acc_ivs_alarm_occur_time", width = "150")
    @Column(name = "t.ALARM_TIME")
    private String alarmTime;

    // Image column with label key vid_trans_viewImages, rendered by
    // vidIvsAlarmNotify.capturePhotoUrlToIcon. Unlike imageUrl and thumImageUrl further down, this
    // column is visible in the grid, and it is the last parameter of the long constructor.
    @GridColumn(label="vid_trans_viewImages",width = "100",
            convert="vidIvsAlarmNotify.capturePhotoUrlToIcon",columnType = "custom")
    @Column(name = "t.LOCAL_PREVIEW_URL")
    private String localPreviewUrl;
    /** 报警类型 */
    @Column(name = "t.ALARM_TYPE")
    @GridColumn(show = false, label="vid_vcm_face_alerts_alarm_type",width = "100",
            format = "0=vid_vcm_face_alerts_alarm_type_0,1=vid_vcm_face_alerts_alarm_type_1"
            +",4=vid_vcm_face_alerts_alarm_type_4,5=vid_vcm_face_alerts_alarm_type_5"
            +",8=vid_vcm_face_alerts_alarm_type_8,9=vid_vcm_face_alerts_alarm_type_9"
    )
    private Integer alarmType;

    /** 报警抓拍图 */
    @GridColumn(show = false )
    @Column(name = "t.ALARM_PIC_NAME")
    private String alarmPicName;
    /** 创建时间 */
    @GridColumn(show = false )
    @Column(name = "t.CTIME")
    private String ctime;

    /** 规则类型 */
    @GridColumn(show = false, label="vid_vcm_face_alerts_alarm_rule_type", width = "100",
            format = "1=vid_vcm_face_alerts_alarm_rule_type_1,8=vid_vcm_face_alerts_alarm_rule_type_8,"
            +"9=vid_vcm_face_alerts_alarm_rule_type_9,10=vid_vcm_face_alerts_alarm_rule_type_10,11=vid_vcm_face_alerts_alarm_rule_type_11," +
            "12=vid_vcm_face_alerts_alarm_rule_type_12,13=vid_vcm_face_alerts_alarm_rule_type_13,14=vid_vcm_face_alerts_alarm_rule_type_14," +
            "15=vid_vcm_face_alerts_alarm_rule_type_15,16=vid_vcm_face_alerts_alarm_rule_type_16,17=vid_vcm_face_alerts_alarm_rule_type_17")
    @Column(name = "t.RULE_TYPE")
    private Integer ruleType;
    /** 是否已审阅 */
    @GridColumn(show = false )
    @Column(name = "t.CONFIRM")
    private Integer confirm;
    /** 是否已关闭 */
    @GridColumn(show = false )
    @Column(name = "t.CLOSED")
    private Integer closed;

    /** 从图片中截出来的目标的特征id */
    @GridColumn(show = false )
    @Column(name = "t.OBJECTD")
    private Long objectd;

    /** 物体类型 */
    @GridColumn(show = false )
    @Column(name = "t.OBJECT_TYPE")
    private Integer objectType;
    /** 人脸报警，截取出来的头像编号 */
    @GridColumn(show = false )
    @Column(name = "t.FACE_ID")
    private String faceId;
    /** 报警图片对应识别人的tag */
    @GridColumn(show = false )
    @Column(name = "t.ALARM_PIC_TAG")
    private String alarmPicTag;
    /** 识别人所属名单组 */
    @GridColumn(show = false )
    @Column(name = "t.ALARM_PIC_GROUP_NAME")
    private String alarmPicGroupname;
    /** 识别人所属名单组id */
    @GridColumn(show = false )
    @Column(name = "t.ALARM_PIC_GROUP_ID")
    private String alarmPicGroupid;
    /** 识别人的vip标志 */
    @GridColumn(show = false )
    @Column(name = "t.ALARM_PIC_VIP_TAG")
    private String alarmPicViptag;
    /** 人脸红名单报警的ID */
    @GridColumn(show = false )
    @Column(name = "t.RED_ALARM_ID")
    private String redAlarmId;
    /** 嫌疑人ID */
    @GridColumn(show = false )
    @Column(name = "t.SUSPECT_ID")
    private String suspectId;
    /** 黑名单组ID */
    @GridColumn(show = false )
    @Column(name = "t.BLKGRP_ID")
    private String blkgrpId;
    /** 黑名单ID */
    @GridColumn(show = false )
    @Column(name = "t.BLACK_LIST_ID")
    private String blacklistId;
    /** 单位代码 */
    @GridColumn(show = false )
    @Column(name = "t.DOMAIN_CODE")
    private String domainCode;
    /** 相似度 */
    @GridColumn(show = false )
    @Column(name = "t.SCR")
    private Integer scr;
    /** 算法编码 */
    @GridColumn(show = false )
    @Column(name = "t.ALGORITHM_CODE")
    private Integer algorithmCode;
    /** 算法名称 */
    @GridColumn(show = false,label="vid_face_alerts_algorithm",width = "100")
    @Column(name = "t.ALGORITHM_NAME")
    private String algorithmName;
    /** 接入报警类型：2表示黑名单报警，3表示白名单报警 */
    @GridColumn(label="vid_vcm_face_alerts_alarm_mold",show = false,format = "2=vid_black,3=vid_white")
    @Column(name = "t.ALARM_MOLD")
    private Integer alarmMold;
    /** 识别类别 */
    @GridColumn(label="vid_face_alerts_hit_type",width = "100"
            ,format = "1=vid_face_alerts_hit_type_1,2=vid_face_alerts_hit_type_2")
    @Column(name = "t.ALARM_MATCH")
    private String alarmMatch;
    // Format keys run from -1 to 5. The key -1 maps to the label ending age_6, while 0 to 5 map to
    // the labels ending in the same digit, so a stored 3 shows the age_3 label and a stored -1 the
    // age_6 label. A value outside -1 to 5 has no entry in the map. The column name is written in
    // lower case, t.age, unlike its neighbours.
    @GridColumn(show = false,label="vid_vcm_face_alerts_alarm_age",width = "100",
            format = "-1=vid_vcm_face_alerts_alarm_age_6,0=vid_vcm_face_alerts_alarm_age_0"
                    + ",1=vid_vcm_face_alerts_alarm_age_1,2=vid_vcm_face_alerts_alarm_age_2"
                    + ",3=vid_vcm_face_alerts_alarm_age_3,4=vid_vcm_face_alerts_alarm_age_4"
                    + ",5=vid_vcm_face_alerts_alarm_age_5")
    @Column(name = "t.age")
    private Integer age;
    // Same pattern as age: -1 maps to the gender_3 key, and 0, 1 and 2 map to gender_0, gender_1
    // and gender_2, so a stored 2 shows the gender_2 label. The column label reuses the person key
    // pers_person_gender.
    @GridColumn(show = false,label="pers_person_gender",width = "100",
            format = "-1=vid_vcm_face_alerts_alarm_gender_3,0=vid_vcm_face_alerts_alarm_gender_0"
                    + ",1=vid_vcm_face_alerts_alarm_gender_1,2=vid_vcm_face_alerts_alarm_gender_2")
    @Column(name = "t.GENDER")
    private Integer gender;
    // Hidden column with no label or format; the integer is carried only for code that reads it
    // through getEyeglass.
    @GridColumn(show = false)
    @Column(name = "t.EYEGLASS")
    private Integer eyeglass;
    /** 人脸特征值 */
    @GridColumn(show = false )
    @Column(name = "t.FEATURE_VALUE")
    private String featureValue;
    /** 人脸特征长度 */
    @GridColumn(show = false)
    @Column(name = "t.FEATURE_LENGTH")
    private String featureLength;
    /** base64编码值 */
    @GridColumn(show = false )
    @Column(name = "t.FEATURE_ID")
    private String featureId;
    /** 比对库中的人脸index */
    @GridColumn(show = false )
    @Column(name = "t.FEATURE_INDEX")
    private String featureIndex;
    /** 是否带口罩 */
    @GridColumn(show = false )
    @Column(name = "t.MOUTHMASK")
    private Integer mouthmask;
    /** 左上角X */
    @GridColumn(show = false )
    @Column(name = "t.LOCATION_LEFT")
    private Integer locationLeft;
    /** 左上角Y */
    @GridColumn(show = false )
    @Column(name = "t.LOCATION_TOP")
    private Integer locationTop;
    /** 右下角X */
    @GridColumn(show = false )
    @Column(name = "t.LOCATION_RIGHT")
    private Integer locationRight;
    /** 右下角Y */
    @GridColumn(show = false )
    @Column(name = "t.LOCATION_BOTTOM")
    private Integer locationBottom;
    /** 抓拍图片的案件文件ID */
    @GridColumn(show = false )
    @Column(name = "t.PIC_CASE_FILE_ID")
    private String picCaseFileId;
    /** 图片内容的uid */
    @GridColumn(show = false )
    @Column(name = "t.FILE_ID")
    private String fileId;
    /** 扩展标识 */
    @GridColumn(show = false )
    @Column(name = "t.FILE_ID_EX")
    private String fileIdEx;
    /** 抓图状态 */
    @GridColumn(show = false )
    @Column(name = "t.START_POS")
    private Integer startPos;
    /** 缩略图长度 */
    @GridColumn(show = false )
    @Column(name = "t.thumb_Len")
    private Integer thumbLen;
    /** 图片长度 */
    @GridColumn(show = false )
    @Column(name = "t.LEN")
    private Integer len;
    /** 设备编号 */
    @GridColumn(show = false )
    @Column(name = "t.MID")
    private String mid;
    /** 设备序列号 */
    @GridColumn(show = false )
    @Column(name = "t.SINX")
    private String sinx;
    /** 网络url */
    @GridColumn(show = false )
    @Column(name = "t.IMAGE_URL")
    private String imageUrl;
    /** 缩略图url */
    @GridColumn(show = false )
    @Column(name = "t.THUM_IMAGE_URL")
    private String thumImageUrl;
    /** 是否有网络url */
    @GridColumn(show = false )
    @Column(name = "t.IS_URL")
    private String isUrl;
    /** 第三方图片url */
    @GridColumn(show = false )
    @Column(name = "t.THIRD_URL")
    private String thirdUrl;
    /** 大图ID */
    @GridColumn(show = false )
    @Column(name = "t.ORIGINAL_FILE_ID")
    private String originalFileId;
    /** 大图扩展标识 */
    @GridColumn(show = false )
    @Column(name = "t.ORIGINAL_FILE_ID_EX")
    private String originalFileIdEx;
    /** 经度 */
    @GridColumn(show = false )
    @Column(name = "t.LONGTITUDE")
    private Double longtitude;
    /** 纬度 */
    @GridColumn(show = false )
    @Column(name = "t.LATITUDE")
    private Double latitude;
    /** 人脸质量 */
    @GridColumn(show = false )
    @Column(name = "t.QUALITY")
    private Integer quality;
    /** 字段长度 */
    @GridColumn(show = false )
    @Column(name = "t.FIELD_LEN")
    private Integer fieldLen;
    /** 字段值 */
    @GridColumn(show = false )
    @Column(name = "t.FIELD_VALUE")
    private String fieldValue;
	
	// Leaves every field of this class null, ready to be filled through the fluent setters.
	public VidFaceAlertsAlarmGridItem(){};
	
	// Passes the flag straight to the BaseItem constructor and sets no field of this class; what
	// the flag changes is decided in BaseItem.
	public VidFaceAlertsAlarmGridItem(Boolean equals){
        super(equals);
    }

	// Sets only id and leaves every other field null.
	public VidFaceAlertsAlarmGridItem(String id){
		this.id=id;
	}

    // Fills every field except ispIntegrationServerName, ispIntegrationServerId, idVisible,
    // persName and areaIdIn, which stay null. The parameter order does not follow the field order:
    // videoType comes after objectd, and localPreviewUrl is last. Most neighbouring parameters are
    // String or Integer, so two arguments passed in swapped positions still compile and silently
    // land in the wrong fields. Match each call against this list by name.
    public VidFaceAlertsAlarmGridItem(String id, String taskId, String cameraId, String cameraName, String cameraIndex, String vstationSn, String vstationName, String vstationIndex, String caseId, String caseFileId, Integer sliceNum, String source, Boolean verifyFlag, Integer sourceSystemId, String resolution, String alarmId, String alarmLevel, String alarmTime, Integer alarmType, String alarmPicName, String ctime, Integer ruleType, Integer confirm, Integer closed, Long objectd, Integer videoType, Integer objectType, String faceId, String alarmPicTag, String alarmPicGroupname, String alarmPicGroupid, String alarmPicViptag, String redAlarmId, String suspectId, String blkgrpId, String blacklistId, String domainCode, Integer scr, Integer algorithmCode, String algorithmName, Integer alarmMold, String alarmMatch, Integer age, Integer gender, Integer eyeglass, String featureValue, String featureLength, String featureId, String featureIndex, Integer mouthmask, Integer locationLeft, Integer locationTop, Integer locationRight, Integer locationBottom, String picCaseFileId, String fileId, String fileIdEx, Integer startPos, Integer thumbLen, Integer len, String mid, String sinx, String imageUrl, String thumImageUrl, String isUrl, String thirdUrl, String originalFileId, String originalFileIdEx, Double longtitude, Double latitude, Integer quality, Integer fieldLen, String fieldValue,String localPreviewUrl) {
        // Each parameter is stored in the field of the same name. No argument is checked, so null
        // or unlisted codes are kept exactly as given.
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
        // localPreviewUrl, the final parameter, is stored last. A call that leaves it out fails to
        // compile rather than shifting the other values.
        this.localPreviewUrl=localPreviewUrl;
    }

    // Key of the row, read from t.ID. The class-level @GridConfig names this field as idField, and
    // its grid column is the checkbox column at sortNo 0.
    public String getId() {
        return id;
    }

    // Server name from the s join on t.isp_integration_server_id = s.ID. It is null when no server
    // row matches, and no constructor sets it.
    public String getIspIntegrationServerName() {
        return ispIntegrationServerName;
    }

    // Raw join key to the server table, kept in a hidden column; it can be non-null while the
    // server name is null if no s.ID matches.
    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public String getIdVisible() {
        return idVisible;
    }

    public String getPersName() {
        return persName;
    }

    // Returns the filter value for the @Condition template d.AUTH_AREA_ID IN (%s) with quote
    // formatting, not a selected column. Because d is left-joined on t.CAMERA_ID = d.SN, an alarm
    // with no matching device has d.AUTH_AREA_ID null. In SQL, NULL IN (...) is never true, so
    // such alarms drop out of any query that applies this condition.
    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getTaskId() {
        return taskId;
    }

    // Camera key, also the join key to VID_DEVICE through d.SN, which supplies the area tested by
    // the area filter.
    public String getCameraId() {
        return cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getCameraIndex() {
        return cameraIndex;
    }

    public String getVstationSn() {
        return vstationSn;
    }

    public String getVstationName() {
        return vstationName;
    }

    public String getVstationIndex() {
        return vstationIndex;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseFileId() {
        return caseFileId;
    }

    public Integer getSliceNum() {
        return sliceNum;
    }

    // Source code held as a String. The grid format maps the strings 0 to 3 to labels, so a stored
    // 2 shows vid_vcm_face_alerts_alarm_source_2; any other text has no entry.
    public String getSource() {
        return source;
    }

    // Boolean object, so it is null when the column is null; unboxing it straight into a boolean
    // then throws NullPointerException.
    public Boolean getVerifyFlag() {
        return verifyFlag;
    }

    public Integer getVideoType() {
        return videoType;
    }

    // Hidden column whose format lists 0, 1, 2 and 4; a stored 3 has no label entry.
    public Integer getSourceSystemId() {
        return sourceSystemId;
    }

    public String getResolution() {
        return resolution;
    }

    public String getAlarmId() {
        return alarmId;
    }

    // Level code held as a String. The format maps 1 to acc_ivs_alarm_level_value_100, 2 to
    // acc_alarm_serious, 3 to acc_alarm_general and 4 to acc_ivs_alarm_level_value_1, so a stored
    // 1 shows the key ending value_100.
    public String getAlarmLevel() {
        return alarmLevel;
    }

    // Time as text taken from t.ALARM_TIME. The grid's default order uses t.CREATE_TIME instead,
    // which no field of this class reads, so rows are not necessarily in alarm-time order.
    public String getAlarmTime() {
        return alarmTime;
    }

    public String getLocalPreviewUrl() {
        return localPreviewUrl;
    }

    // Hidden column; the format has entries for 0, 1, 4, 5, 8 and 9 only, so a stored 2 has no
    // label.
    public Integer getAlarmType() {
        return alarmType;
    }

    public String getAlarmPicName() {
        return alarmPicName;
    }

    // Reads t.CTIME, a different column from the t.CREATE_TIME used for ordering.
    public String getCtime() {
        return ctime;
    }

    // Hidden column; the format covers 1 and 8 through 17, eleven codes in all.
    public Integer getRuleType() {
        return ruleType;
    }

    // Integer code rather than Boolean, with no format; callers compare the number themselves and
    // must handle null.
    public Integer getConfirm() {
        return confirm;
    }

    public Integer getClosed() {
        return closed;
    }

    public Long getObjectd() {
        return objectd;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public String getFaceId() {
        return faceId;
    }

    // Tag used as the join key to PERS_PERSON through p.PIN; persName is filled from that match.
    public String getAlarmPicTag() {
        return alarmPicTag;
    }

    public String getAlarmPicGroupname() {
        return alarmPicGroupname;
    }

    public String getAlarmPicGroupid() {
        return alarmPicGroupid;
    }

    public String getAlarmPicViptag() {
        return alarmPicViptag;
    }

    public String getRedAlarmId() {
        return redAlarmId;
    }

    public String getSuspectId() {
        return suspectId;
    }

    public String getBlkgrpId() {
        return blkgrpId;
    }

    public String getBlacklistId() {
        return blacklistId;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public Integer getScr() {
        return scr;
    }

    public Integer getAlgorithmCode() {
        return algorithmCode;
    }

    public String getAlgorithmName() {
        return algorithmName;
    }

    // Format keys 2 and 3 map to the label keys vid_black and vid_white; any other value has no
    // label.
    public Integer getAlarmMold() {
        return alarmMold;
    }

    // Match category kept as a String even though its format keys are 1 and 2; a stored 1 shows
    // vid_face_alerts_hit_type_1.
    public String getAlarmMatch() {
        return alarmMatch;
    }

    // Integer codes such as age, gender and eyeglass come back null when their column is null, so
    // unboxing one to int without a check throws NullPointerException.
    public Integer getAge() {
        return age;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getEyeglass() {
        return eyeglass;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public String getFeatureLength() {
        return featureLength;
    }

    public String getFeatureId() {
        return featureId;
    }

    public String getFeatureIndex() {
        return featureIndex;
    }

    public Integer getMouthmask() {
        return mouthmask;
    }

    // The four location values are returned independently; no code here ties left to right or top
    // to bottom.
    public Integer getLocationLeft() {
        return locationLeft;
    }

    public Integer getLocationTop() {
        return locationTop;
    }

    public Integer getLocationRight() {
        return locationRight;
    }

    public Integer getLocationBottom() {
        return locationBottom;
    }

    public String getPicCaseFileId() {
        return picCaseFileId;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileIdEx() {
        return fileIdEx;
    }

    public Integer getStartPos() {
        return startPos;
    }

    public Integer getThumbLen() {
        return thumbLen;
    }

    public Integer getLen() {
        return len;
    }

    public String getMid() {
        return mid;
    }

    public String getSinx() {
        return sinx;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumImageUrl() {
        return thumImageUrl;
    }

    // Kept as a String, so callers test its text themselves instead of reading a boolean.
    public String getIsUrl() {
        return isUrl;
    }

    public String getThirdUrl() {
        return thirdUrl;
    }

    public String getOriginalFileId() {
        return originalFileId;
    }

    public String getOriginalFileIdEx() {
        return originalFileIdEx;
    }

    public Double getLongtitude() {
        return longtitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Integer getQuality() {
        return quality;
    }

    public Integer getFieldLen() {
        return fieldLen;
    }

    // Last getter; every field of this class has exactly one getter in this block, including the
    // filter field areaIdIn.
    public String getFieldValue() {
        return fieldValue;
    }

    // Assigns id and returns this same instance, so calls chain. For example, new
    // VidFaceAlertsAlarmGridItem().setId("a1").setCameraName("Gate") yields one object with both
    // fields set. No setter in this class validates its argument, and passing null clears the
    // field.
    public VidFaceAlertsAlarmGridItem setId(String id) {
        this.id = id;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setIspIntegrationServerName(String ispIntegrationServerName) {
        this.ispIntegrationServerName = ispIntegrationServerName;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
        return this;
    }

    // Sets the value otherwise read from t.ID a second time; nothing keeps it equal to id when it
    // is set here.
    public VidFaceAlertsAlarmGridItem setIdVisible(String idVisible) {
        this.idVisible = idVisible;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    // Sets the value for the @Condition template on areaIdIn rather than any selected column.
    public VidFaceAlertsAlarmGridItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setCameraId(String cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setCameraName(String cameraName) {
        this.cameraName = cameraName;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setCameraIndex(String cameraIndex) {
        this.cameraIndex = cameraIndex;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setVstationSn(String vstationSn) {
        this.vstationSn = vstationSn;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setVstationName(String vstationName) {
        this.vstationName = vstationName;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setVstationIndex(String vstationIndex) {
        this.vstationIndex = vstationIndex;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setCaseId(String caseId) {
        this.caseId = caseId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setCaseFileId(String caseFileId) {
        this.caseFileId = caseFileId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setSliceNum(Integer sliceNum) {
        this.sliceNum = sliceNum;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setSource(String source) {
        this.source = source;
        return this;
    }

    // Accepts null as well as true and false, and null is what the getter then returns.
    public VidFaceAlertsAlarmGridItem setVerifyFlag(Boolean verifyFlag) {
        this.verifyFlag = verifyFlag;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setVideoType(Integer videoType) {
        this.videoType = videoType;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setSourceSystemId(Integer sourceSystemId) {
        this.sourceSystemId = sourceSystemId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setResolution(String resolution) {
        this.resolution = resolution;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setAlarmId(String alarmId) {
        this.alarmId = alarmId;
        return this;
    }

    // Takes the level as text; values outside 1 to 4 are stored but have no label in the grid
    // format.
    public VidFaceAlertsAlarmGridItem setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    // No format check on the time text; whatever string is passed is kept as given.
    public VidFaceAlertsAlarmGridItem setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setLocalPreviewUrl(String localPreviewUrl) {
        this.localPreviewUrl = localPreviewUrl;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setAlarmType(Integer alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setAlarmPicName(String alarmPicName) {
        this.alarmPicName = alarmPicName;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setCtime(String ctime) {
        this.ctime = ctime;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setConfirm(Integer confirm) {
        this.confirm = confirm;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setClosed(Integer closed) {
        this.closed = closed;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setObjectd(Long objectd) {
        this.objectd = objectd;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setObjectType(Integer objectType) {
        this.objectType = objectType;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setFaceId(String faceId) {
        this.faceId = faceId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setAlarmPicTag(String alarmPicTag) {
        this.alarmPicTag = alarmPicTag;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setAlarmPicGroupname(String alarmPicGroupname) {
        this.alarmPicGroupname = alarmPicGroupname;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setAlarmPicGroupid(String alarmPicGroupid) {
        this.alarmPicGroupid = alarmPicGroupid;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setAlarmPicViptag(String alarmPicViptag) {
        this.alarmPicViptag = alarmPicViptag;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setRedAlarmId(String redAlarmId) {
        this.redAlarmId = redAlarmId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setSuspectId(String suspectId) {
        this.suspectId = suspectId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setBlkgrpId(String blkgrpId) {
        this.blkgrpId = blkgrpId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setBlacklistId(String blacklistId) {
        this.blacklistId = blacklistId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setDomainCode(String domainCode) {
        this.domainCode = domainCode;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setScr(Integer scr) {
        this.scr = scr;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setAlgorithmCode(Integer algorithmCode) {
        this.algorithmCode = algorithmCode;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setAlgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;
        return this;
    }

    // Stores any integer, but only 2 and 3 have labels in the grid format.
    public VidFaceAlertsAlarmGridItem setAlarmMold(Integer alarmMold) {
        this.alarmMold = alarmMold;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setAlarmMatch(String alarmMatch) {
        this.alarmMatch = alarmMatch;
        return this;
    }

    // Any integer is stored; only -1 to 5 have labels in the age format.
    public VidFaceAlertsAlarmGridItem setAge(Integer age) {
        this.age = age;
        return this;
    }

    // Any integer is stored; only -1 to 2 have labels in the gender format.
    public VidFaceAlertsAlarmGridItem setGender(Integer gender) {
        this.gender = gender;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setEyeglass(Integer eyeglass) {
        this.eyeglass = eyeglass;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setFeatureLength(String featureLength) {
        this.featureLength = featureLength;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setFeatureId(String featureId) {
        this.featureId = featureId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setFeatureIndex(String featureIndex) {
        this.featureIndex = featureIndex;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setMouthmask(Integer mouthmask) {
        this.mouthmask = mouthmask;
        return this;
    }

    // Each location setter changes one edge only, so set all four to describe a whole box.
    public VidFaceAlertsAlarmGridItem setLocationLeft(Integer locationLeft) {
        this.locationLeft = locationLeft;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setLocationTop(Integer locationTop) {
        this.locationTop = locationTop;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setLocationRight(Integer locationRight) {
        this.locationRight = locationRight;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setLocationBottom(Integer locationBottom) {
        this.locationBottom = locationBottom;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setPicCaseFileId(String picCaseFileId) {
        this.picCaseFileId = picCaseFileId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setFileId(String fileId) {
        this.fileId = fileId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setFileIdEx(String fileIdEx) {
        this.fileIdEx = fileIdEx;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setStartPos(Integer startPos) {
        this.startPos = startPos;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setThumbLen(Integer thumbLen) {
        this.thumbLen = thumbLen;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setLen(Integer len) {
        this.len = len;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setMid(String mid) {
        this.mid = mid;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setSinx(String sinx) {
        this.sinx = sinx;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setThumImageUrl(String thumImageUrl) {
        this.thumImageUrl = thumImageUrl;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setIsUrl(String isUrl) {
        this.isUrl = isUrl;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setThirdUrl(String thirdUrl) {
        this.thirdUrl = thirdUrl;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setOriginalFileId(String originalFileId) {
        this.originalFileId = originalFileId;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setOriginalFileIdEx(String originalFileIdEx) {
        this.originalFileIdEx = originalFileIdEx;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setLongtitude(Double longtitude) {
        this.longtitude = longtitude;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setQuality(Integer quality) {
        this.quality = quality;
        return this;
    }

    public VidFaceAlertsAlarmGridItem setFieldLen(Integer fieldLen) {
        this.fieldLen = fieldLen;
        return this;
    }

    // Last fluent setter; like the others, it returns this.
    public VidFaceAlertsAlarmGridItem setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
        return this;
    }


    // Lists every field declared in this class in field declaration order, reading each through
    // its getter, so null fields print as null. State held in BaseItem is not included, because
    // super.toString() is not called.
    @Override
    public String toString() {
        // Built as one string concatenation. A field added later needs its own getter and a
        // matching name=value segment here, or it will be missing from the output.
        return "VidFaceAlertsAlarmGridItem(id=" + this.getId() + ", ispIntegrationServerName=" + this.getIspIntegrationServerName() + ", ispIntegrationServerId=" + this.getIspIntegrationServerId() + ", idVisible=" + this.getIdVisible() + ", persName=" + this.getPersName() + ", areaIdIn=" + this.getAreaIdIn() + ", taskId=" + this.getTaskId() + ", cameraId=" + this.getCameraId() + ", cameraName=" + this.getCameraName() + ", cameraIndex=" + this.getCameraIndex() + ", vstationSn=" + this.getVstationSn() + ", vstationName=" + this.getVstationName() + ", vstationIndex=" + this.getVstationIndex() + ", caseId=" + this.getCaseId() + ", caseFileId=" + this.getCaseFileId() + ", sliceNum=" + this.getSliceNum() + ", source=" + this.getSource() + ", verifyFlag=" + this.getVerifyFlag() + ", videoType=" + this.getVideoType() + ", sourceSystemId=" + this.getSourceSystemId() + ", resolution=" + this.getResolution() + ", alarmId=" + this.getAlarmId() + ", alarmLevel=" + this.getAlarmLevel() + ", alarmTime=" + this.getAlarmTime()  + ", localPreviewUrl=" + this.getLocalPreviewUrl() + ", alarmType=" + this.getAlarmType() + ", alarmPicName=" + this.getAlarmPicName() + ", ctime=" + this.getCtime() + ", ruleType=" + this.getRuleType() + ", confirm=" + this.getConfirm() + ", closed=" + this.getClosed() + ", objectd=" + this.getObjectd() + ", objectType=" + this.getObjectType() + ", faceId=" + this.getFaceId() + ", alarmPicTag=" + this.getAlarmPicTag() + ", alarmPicGroupname=" + this.getAlarmPicGroupname() + ", alarmPicGroupid=" + this.getAlarmPicGroupid() + ", alarmPicViptag=" + this.getAlarmPicViptag() + ", redAlarmId=" + this.getRedAlarmId() + ", suspectId=" + this.getSuspectId() + ", blkgrpId=" + this.getBlkgrpId() + ", blacklistId=" + this.getBlacklistId() + ", domainCode=" + this.getDomainCode() + ", scr=" + this.getScr() + ", algorithmCode=" + this.getAlgorithmCode() + ", algorithmName=" + this.getAlgorithmName() + ", alarmMold=" + this.getAlarmMold() + ", alarmMatch=" + this.getAlarmMatch() + ", age=" + this.getAge() + ", gender=" + this.getGender() + ", eyeglass=" + this.getEyeglass() + ", featureValue=" + this.getFeatureValue() + ", featureLength=" + this.getFeatureLength() + ", featureId=" + this.getFeatureId() + ", featureIndex=" + this.getFeatureIndex() + ", mouthmask=" + this.getMouthmask() + ", locationLeft=" + this.getLocationLeft() + ", locationTop=" + this.getLocationTop() + ", locationRight=" + this.getLocationRight() + ", locationBottom=" + this.getLocationBottom() + ", picCaseFileId=" + this.getPicCaseFileId() + ", fileId=" + this.getFileId() + ", fileIdEx=" + this.getFileIdEx() + ", startPos=" + this.getStartPos() + ", thumbLen=" + this.getThumbLen() + ", len=" + this.getLen() + ", mid=" + this.getMid() + ", sinx=" + this.getSinx() + ", imageUrl=" + this.getImageUrl() + ", thumImageUrl=" + this.getThumImageUrl() + ", isUrl=" + this.getIsUrl() + ", thirdUrl=" + this.getThirdUrl() + ", originalFileId=" + this.getOriginalFileId() + ", originalFileIdEx=" + this.getOriginalFileIdEx() + ", longtitude=" + this.getLongtitude() + ", latitude=" + this.getLatitude() + ", quality=" + this.getQuality() + ", fieldLen=" + this.getFieldLen() + ", fieldValue=" + this.getFieldValue() + ")";
    }
}
