/*
 * Describes one face-alert alarm row for listing and filtering. Class annotations assemble a query
 * over VID_VCM_FACE_ALERTS_ALARM, left-joined to devices, persons and integration servers. Each
 * @Column field receives one selected column, and its @GridColumn controls whether and how that
 * value appears as a grid column. The @Condition fields are never selected; they only carry filter
 * values into the query. Lombok supplies getters, chainable setters that return this, toString and
 * the no-argument constructor, so a filter can be built in one expression, e.g. new
 * VidFaceAlertsAlarmItem().setCameraId(x).setStartTime(y).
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
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Newest rows come first, sorted on t.CREATE_TIME, a column that no field selects. All three joins
 * are left joins, so an alarm with no matching device, person or server is still returned, and the
 * values from the unmatched table are null.
 */
@OrderBy(after = "t.CREATE_TIME DESC")
@From(after = "VID_VCM_FACE_ALERTS_ALARM t " +
        "  left join VID_DEVICE d on t.CAMERA_ID=d.SN " +
        "  left join PERS_PERSON p ON t.ALARM_PIC_TAG = p.PIN " +
        "  left join  ISP_INTEGRATION_SERVER s  on t.isp_integration_server_id=s.ID")
@Getter
@Setter
@GridConfig(idField = "id", winHeight = 500, winWidth = 750, operate = false, operates = {})
@ToString
@Accessors(chain = true)
@NoArgsConstructor
public class VidFaceAlertsAlarmItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	// The row key and the grid's idField; the checkbox column is placed first by sortNo 0.
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	@Column(name = "t.ID")
	private String id;

	// Read from the joined server table via t.isp_integration_server_id = s.ID, so it is null
	// whenever the alarm's server ID has no matching server.
	@GridColumn(label = "ispIntegration_server_name", width = "100")
	@Column(name = "s.SERVER_NAME")
	private String ispIntegrationServerName;

	// Hidden in the grid but still selected, because it is the join key behind
	// ispIntegrationServerName.
	@GridColumn(show = false)
	@Column(name = "t.isp_integration_server_id")
	private String ispIntegrationServerId;//服务器编号

	// A filter only, with no column behind it. Its text goes into the IN list against the joined
	// device's AUTH_AREA_ID. Alarms whose camera has no matching device have a null area and fail
	// the IN test, so setting this filter drops them from the result.
	@Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	// Filled only when ALARM_PIC_TAG equals a person's PIN; otherwise the left join leaves it
	// null.
	@GridColumn(label = "vid_vcm_face_alerts_alarm_Personnel", width = "120")
	@Column(name = "p.NAME")
	private String persName;

	@GridColumn(show = false)
	@Column(name = "t.TASK_ID")
	private String taskId;//分析任务ID

	// Matched against the device serial number (d.SN). That join is what lets areaIdIn filter
	// alarms by area.
	@GridColumn(show = false)
	@Column(name = "t.CAMERA_ID")
	private String cameraId;//摄像头ID

	// Taken from the alarm row itself (t.CAMERA_NAME), not from the joined device, so it keeps
	// whatever name was stored with the alarm.
	@GridColumn(label = "common_dev_name", width = "100")
	@Column(name = "t.CAMERA_NAME")
	private String cameraName;//摄像头名称

	@GridColumn(show = false)
	@Column(name = "t.CAMERA_INDEX")
	private String cameraIndex;//摄像头索引

	@GridColumn(show = false)
	@Column(name = "t.VSTATION_SN")
	private String vstationSn;//视频站点（视频源）ID

	@GridColumn(show = false)
	@Column(name = "t.VSTATION_NAME")
	private String vstationName;//视频站点名称

	@GridColumn(show = false)
	@Column(name = "t.VSTATION_INDEX")
	private String vstationIndex;//视频站点索引

	@GridColumn(show = false)
	@Column(name = "t.CASE_ID")
	private String caseId;//档案ID

	@GridColumn(show = false)
	@Column(name = "t.CASE_FILE_ID")
	private String caseFileId;//档案文件ID：当从广场、组档视频、图片分析出的档案时，该ID字段有值

	@GridColumn(show = false)
	@Column(name = "t.SLICE_NUM")
	private Integer sliceNum;//分片号：当从广场、组档视频、图片分析出的档案时，该ID字段有值

	// The grid turns stored codes 0 through 3 into label keys; any other code has no entry in the
	// format string.
	@GridColumn(label = "vid_vcm_face_alerts_alarm_source", width = "100", format = "0=vid_vcm_face_alerts_alarm_source_0,1=vid_vcm_face_alerts_alarm_source_1,2=vid_vcm_face_alerts_alarm_source_2,3=vid_vcm_face_alerts_alarm_source_3")
	@Column(name = "t.SOURCE")
	private String source;//来源

	// Rendered by the custom convertToIcon converter instead of a format map.
	@Column(name = "t.VERIFY_FLAG")
	@GridColumn(label = "acc_ivs_confirm_alarm", width = "100", minWidth = "100", convert = "convertToIcon", columnType = "custom")
	private Boolean verifyFlag;//布控状态

	@GridColumn(show = false)
	@Column(name = "t.INTRODUCTION_REPORT")
	private String introductionReport;//情况简报

	// The format covers codes 0, 1, 2 and 4, the same set the trailing comment lists; there is no
	// code 3.
	@GridColumn(label = "vid_vcm_face_alerts_alarm_source_system_id", width = "100", format = "0=vid_vcm_face_alerts_alarm_source_system_id_0,1=vid_vcm_face_alerts_alarm_source_system_id_1,2=vid_vcm_face_alerts_alarm_source_system_id_2,4=vid_vcm_face_alerts_alarm_source_system_id_4")
	@Column(name = "t.SOURCE_SYSTEM_ID")
	private Integer sourceSystemId;//来源系统理由:0=未知,1=智能监控,2=公安图侦,4=综合安防

	@GridColumn(show = false)
	@Column(name = "t.RESOLUTION")
	private String resolution;//结论理由

	@GridColumn(show = false)
	@Column(name = "t.ALARM_ID")
	private String alarmId;//报警ID

	// Codes 1 to 4 map to label keys whose suffixes do not repeat the code, e.g. 2 shows as
	// acc_alarm_serious.
	@GridColumn(label = "acc_ivs_alarm_level_value", width = "100", format = "1=acc_ivs_alarm_level_value_100,2=acc_alarm_serious,3=acc_alarm_general,4=acc_ivs_alarm_level_value_1")
	@Column(name = "t.ALARM_LEVEL")
	private String alarmLevel;//报警等级

	// Held as text although startTime and endTime filter the same column with Date values; the
	// database performs that comparison.
	@GridColumn(label = "acc_ivs_alarm_occur_time", width = "100")
	@Column(name = "t.ALARM_TIME")
	private String alarmTime;//报警时间

	// The format labels only codes 0, 1, 4, 5, 8 and 9, so rows with the codes 2, 6 or 7 named in
	// the trailing comment show no label in the grid.
	@Column(name = "t.ALARM_TYPE")
	@GridColumn(label = "vid_vcm_face_alerts_alarm_type", width = "100", format = "0=vid_vcm_face_alerts_alarm_type_0,1=vid_vcm_face_alerts_alarm_type_1,4=vid_vcm_face_alerts_alarm_type_4,5=vid_vcm_face_alerts_alarm_type_5,8=vid_vcm_face_alerts_alarm_type_8,9=vid_vcm_face_alerts_alarm_type_9")
	private Integer alarmType;//报警类型:是否是派单/集结/重点人员:0=未知,1=派单,2=集结,4=重点人员,5=人员,6=视频流,7=图片流,8=布控人员,9=系统下发给布控人员

	@GridColumn(show = false)
	@Column(name = "t.ALARM_PIC_NAME")
	private String alarmPicName;//报警图片中人脸切图图片ID

	@GridColumn(show = false)
	@Column(name = "t.CTIME")
	private String ctime;//报警当时事发时间

	// Labels are defined for code 1 and for codes 8 through 17; for these, the key suffix equals
	// the code.
	@GridColumn(label = "vid_vcm_face_alerts_alarm_rule_type", width = "100", format = "1=vid_vcm_face_alerts_alarm_rule_type_1,8=vid_vcm_face_alerts_alarm_rule_type_8,9=vid_vcm_face_alerts_alarm_rule_type_9,10=vid_vcm_face_alerts_alarm_rule_type_10,11=vid_vcm_face_alerts_alarm_rule_type_11,12=vid_vcm_face_alerts_alarm_rule_type_12,13=vid_vcm_face_alerts_alarm_rule_type_13,14=vid_vcm_face_alerts_alarm_rule_type_14,15=vid_vcm_face_alerts_alarm_rule_type_15,16=vid_vcm_face_alerts_alarm_rule_type_16,17=vid_vcm_face_alerts_alarm_rule_type_17")
	@Column(name = "t.RULE_TYPE")
	private Integer ruleType;//规则类型

	@GridColumn(show = false)
	@Column(name = "t.CONFIRM")
	private Integer confirm;//是否为已确认：0=否,1=是

	@GridColumn(show = false)
	@Column(name = "t.CLOSED")
	private Integer closed;//是否闭环：0=否,1=是

	@GridColumn(show = false)
	@Column(name = "t.OBJECTD")
	private Long objectd;//来源已经存在的内容标识

	@GridColumn(show = false)
	@Column(name = "t.VIDEO_TYPE")
	private Integer videoType;

	@GridColumn(show = false)
	@Column(name = "t.OBJECT_TYPE")
	private Integer objectType;//对象特征 0=未知，1=人车，2=无人车

	@GridColumn(show = false)
	@Column(name = "t.FACE_ID")
	private String faceId;//人脸ID，每一张脸一个ID

	// Also the join key to p.PIN that fills persName.
	@GridColumn(show = false)
	@Column(name = "t.ALARM_PIC_TAG")
	private String alarmPicTag;//报警图片中人脸匹配的人员编号

	@GridColumn(show = false)
	@Column(name = "t.ALARM_PIC_GROUP_NAME")
	private String alarmPicGroupname;//报警图片中人员所在的分组名称

	@GridColumn(show = false)
	@Column(name = "t.ALARM_PIC_GROUP_ID")
	private String alarmPicGroupid;//报警图片中人员所在的分组ID号

	@GridColumn(show = false)
	@Column(name = "t.ALARM_PIC_VIP_TAG")
	private String alarmPicViptag;//报警图片中人员重点人员名称

	@GridColumn(show = false)
	@Column(name = "t.RED_ALARM_ID")
	private String redAlarmId;//红名单ID，当该字段有值表明该报警为黑白名单名单服务器返回的报警信息

	@GridColumn(show = false)
	@Column(name = "t.SUSPECT_ID")
	private String suspectId;//嫌疑人ID，当该字段有值表明该报警为中招云库返回的报警信息

	@GridColumn(show = false)
	@Column(name = "t.BLKGRP_ID")
	private String blkgrpId;//黑名单库ID

	@GridColumn(show = false)
	@Column(name = "t.BLACK_LIST_ID")
	private String blacklistId;//黑名单内人ID

	@GridColumn(show = false)
	@Column(name = "t.DOMAIN_CODE")
	private String domainCode;//域代码：中招云库返回的黑名单人属性

	@GridColumn(show = false)
	@Column(name = "t.BLK_URL")
	private String blkUrl;//黑名单内人图片URL

	/**
	 * ********************************************扩展字段*************************************************************
	 */
	@GridColumn(show = false)
	@Column(name = "t.SCR")
	private Integer scr;//分值：代表图片质量

	@GridColumn(show = false)
	@Column(name = "t.ALGORITHM_CODE")
	private Integer algorithmCode;//算法供应商编码：以区别不同供应商

	@GridColumn(show = false)
	@Column(name = "t.ALGORITHM_NAME")
	private String algorithmName;//算法供应商名称

	@GridColumn(label = "vid_carList_conditionSimilar", width = "100")
	@Column(name = "t.CONFIDENCE")
	private String confidence;//相似度

	// Hidden by default. Its format labels only 2 and 3 of the nine modes listed in the trailing
	// comment.
	@GridColumn(label = "vid_vcm_face_alerts_alarm_mold", width = "100", show = false, format = "2=vid_black,3=vid_white")
	@Column(name = "t.ALARM_MOLD")
	private Integer alarmMold;//报警模式::0=危险,1=普通,2=黑名单,3=白名单,4=灰名单,5=可疑,6=失联,7=重点布控,8=意向

	// Only codes 1 and 2 have labels. The value is a String, so the stored text must match those
	// codes exactly.
	@GridColumn(label = "vid_face_alerts_hit_type", width = "100", format = "1=vid_face_alerts_hit_type_1,2=vid_face_alerts_hit_type_2")
	@Column(name = "t.ALARM_MATCH")
	private String alarmMatch;

	// Codes 0 to 5 map to keys with the same suffix, while -1 maps to the suffix _6, e.g. -1
	// becomes vid_vcm_face_alerts_alarm_age_6.
	@GridColumn(label = "vid_vcm_face_alerts_alarm_age", width = "100", format = "-1=vid_vcm_face_alerts_alarm_age_6,0=vid_vcm_face_alerts_alarm_age_0,1=vid_vcm_face_alerts_alarm_age_1,2=vid_vcm_face_alerts_alarm_age_2,3=vid_vcm_face_alerts_alarm_age_3,4=vid_vcm_face_alerts_alarm_age_4,5=vid_vcm_face_alerts_alarm_age_5")
	@Column(name = "t.age")
	private Integer age;

	// Likewise, -1 maps to the _gender_3 key, and 0, 1 and 2 keep their own numbers as suffixes.
	@GridColumn(label = "pers_person_gender", width = "100", format = "-1=vid_vcm_face_alerts_alarm_gender_3,0=vid_vcm_face_alerts_alarm_gender_0,1=vid_vcm_face_alerts_alarm_gender_1,2=vid_vcm_face_alerts_alarm_gender_2")
	@Column(name = "t.GENDER")
	private Integer gender;//性别

	@GridColumn(show = false)
	@Column(name = "t.EYEGLASS")
	private Integer eyeglass;//眼镜：0=无眼镜,1=普通眼镜,2=墨镜

	// Hidden; selected so the raw feature data travels with the row, alongside featureLength and
	// featureId.
	@GridColumn(show = false)
	@Column(name = "t.FEATURE_VALUE")
	private String featureValue;//特征值

	@GridColumn(show = false)
	@Column(name = "t.FEATURE_LENGTH")
	private String featureLength;//特征值长度

	@GridColumn(show = false)
	@Column(name = "t.FEATURE_ID")
	private String featureId;//体征id

	@GridColumn(show = false)
	@Column(name = "t.FEATURE_INDEX")
	private String featureIndex;//特征索引

	@GridColumn(show = false)
	@Column(name = "t.MOUTHMASK")
	private Integer mouthmask;//口罩：0=不戴口罩,1=戴口罩

	@GridColumn(show = false)
	@Column(name = "t.LOCATION_LEFT")
	private Integer locationLeft;//人脸位置

	@GridColumn(show = false)
	@Column(name = "t.LOCATION_TOP")
	private Integer locationTop;//人脸位置

	@GridColumn(show = false)
	@Column(name = "t.LOCATION_RIGHT")
	private Integer locationRight;//人脸位置

	@GridColumn(show = false)
	@Column(name = "t.LOCATION_BOTTOM")
	private Integer locationBottom;//人脸位置

	@GridColumn(show = false)
	@Column(name = "t.PIC_CASE_FILE_ID")
	private String picCaseFileId;//人脸所在档案文件ID

	// Selected but hidden, like the other file and URL fields below, so that callers can reach the
	// images without showing them in the grid.
	@GridColumn(show = false)
	@Column(name = "t.FILE_ID")
	private String fileId;//综合安防,公安图侦文件ID(比对报警图ID)

	@GridColumn(show = false)
	@Column(name = "t.FILE_ID_EX")
	private String fileIdEx;//综合安防,公安图侦 文件ID(实时流URL地址)

	@GridColumn(show = false)
	@Column(name = "t.START_POS")
	private Integer startPos;//文件位置

	@GridColumn(show = false)
	@Column(name = "t.thumb_Len")
	private Integer thumbLen;//缩略图长度

	@GridColumn(show = false)
	@Column(name = "t.LEN")
	private Integer len;//文件长度

	// Per the comment that continues below, for picture streams startPos and len relate to this
	// value.
	@GridColumn(show = false)
	@Column(name = "t.MID")
	private String mid;//主要位置:主次URL标识：
	// 目前主要有两种：当为图片流时，可为其start_pos 与len，代表在内或者外地址

	@GridColumn(show = false)
	@Column(name = "t.SINX")
	private String sinx;//次要地址，当图片流

	@GridColumn(show = false)
	@Column(name = "t.IMAGE_URL")
	private String imageUrl;//报警图片路径

	@GridColumn(show = false)
	@Column(name = "t.THUM_IMAGE_URL")
	private String thumImageUrl;//缩略图路径

	@GridColumn(show = false)
	@Column(name = "t.IS_URL")
	private String isUrl;//是否是url

	@GridColumn(show = false)
	@Column(name = "t.THIRD_URL")
	private String thirdUrl;//第三方URL地址

	@GridColumn(show = false)
	@Column(name = "t.ORIGINAL_FILE_ID")
	private String originalFileId;//原始文件ID

	@GridColumn(show = false)
	@Column(name = "t.ORIGINAL_FILE_ID_EX")
	private String originalFileIdEx;//原始文件内部ID

	// Coordinates are Double, so a missing value stays null rather than becoming 0.
	@GridColumn(show = false)
	@Column(name = "t.LONGTITUDE")
	private Double longtitude;//摄像头经度:

	@GridColumn(show = false)
	@Column(name = "t.LATITUDE")
	private Double latitude;//摄像头纬度:

	@GridColumn(show = false)
	@Column(name = "t.QUALITY")
	private Integer quality;//图片质量:取值 具体见 标准编码

	@GridColumn(show = false)
	@Column(name = "t.FIELD_LEN")
	private Integer fieldLen;//任务的识别域长度:

	@GridColumn(show = false)
	@Column(name = "t.FIELD_VALUE")
	private String fieldValue;//识别域:

	@GridColumn(show = false)
	@Column(name = "t.LOCAL_PREVIEW_URL")
	private String localPreviewUrl;//本地图片路径

	// Lower bound, inclusive (>=), on ALARM_TIME.
	@Condition(value = "t.ALARM_TIME", equalTag = ">=")
	private Date startTime;
	// Upper bound, inclusive (<=): with an end of 09:00, an alarm at exactly 09:00 is kept.
	@Condition(value = "t.ALARM_TIME", equalTag = "<=")
	private Date endTime;

	// Hidden, and not set by the full constructor; it can only be filled through its setter.
	@GridColumn(show = false)
	@Column(name = "t.LOCAL_BLK_URL")
	private String localBlkUrl;

	// Leaves every field null and only forwards the flag to the BaseItem constructor.
	public VidFaceAlertsAlarmItem(Boolean equals) {
		super(equals);
	}

	// Sets only the ID, with every other field null, e.g. to identify a single row by its key.
	// BaseItem's no-argument constructor runs implicitly.
	public VidFaceAlertsAlarmItem(String id) {
		this.id = id;
	}

	// Assigns the alarm columns in field order but skips ispIntegrationServerId,
	// ispIntegrationServerName, areaIdIn, persName, blkUrl, confidence, startTime, endTime and
	// localBlkUrl. Those remain null and must be set through the chained setters. Many
	// neighbouring parameters share a type, so arguments given in the wrong order compile and are
	// stored in the wrong fields without any error.
	public VidFaceAlertsAlarmItem(String id, String taskId, String cameraId, String cameraName, String cameraIndex,
			String vstationSn, String vstationName, String vstationIndex, String caseId, String caseFileId,
			Integer sliceNum, String source, Boolean verifyFlag, String introductionReport, Integer sourceSystemId,
			String resolution, String alarmId, String alarmLevel, String alarmTime, Integer alarmType,
			String alarmPicName, String ctime, Integer ruleType, Integer confirm, Integer closed, Long objectd,
			Integer videoType, Integer objectType, String faceId, String alarmPicTag, String alarmPicGroupname,
			String alarmPicGroupid, String alarmPicViptag, String redAlarmId, String suspectId, String blkgrpId,
			String blacklistId, String domainCode, Integer scr, Integer algorithmCode, String algorithmName,
			Integer alarmMold, String alarmMatch, Integer age, Integer gender, Integer eyeglass, String featureValue,
			String featureLength, String featureId, String featureIndex, Integer mouthmask, Integer locationLeft,
			Integer locationTop, Integer locationRight, Integer locationBottom, String picCaseFileId, String fileId,
			String fileIdEx, Integer startPos, Integer thumbLen, Integer len, String mid, String sinx, String imageUrl,
			String thumImageUrl, String isUrl, String thirdUrl, String originalFileId, String originalFileIdEx,
			Double longtitude, Double latitude, Integer quality, Integer fieldLen, String fieldValue,
			String localPreviewUrl) {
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
		this.introductionReport = introductionReport;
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
		this.localPreviewUrl = localPreviewUrl;
	}

}
