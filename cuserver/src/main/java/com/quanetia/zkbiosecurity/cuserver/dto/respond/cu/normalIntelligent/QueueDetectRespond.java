/*
 * Groups, in one flat bean, the detection parameters, the geometry, the arming plans and the alarm
 * linkage actions. The detection parameters are switch, sensitivity, alarm threshold, stay time,
 * minimum head size, alarm head count, clear-at-zero and timed reports. The geometry is the range
 * JSON, the area and line lists and the OSD location. The linkage actions are audio, white light,
 * buzzer, popup, full screen, email, alarm outputs, recording and snapshot. Every member is a
 * reference type with no initial value, so a new instance is all null, and under NON_NULL Jackson
 * writes only the members that were set. Keys are snake_case where annotated and otherwise the
 * Java name, and each accessor reads or replaces one field without checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorAreaItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.OsdLocation;

import java.util.List;

/**
 * 从cu拿取的，智能分析-排队检测数据
 */
@JsonInclude(value= JsonInclude.Include.NON_NULL)
public class QueueDetectRespond {

    /**
     * 开关
     */
    @JSONField(name = "switch")
    @JsonProperty("switch")
    private Boolean enable;

    /**
     * 联动报警告警间隔
     */
    @JsonProperty("alarm_interval")
    @JSONField(name = "alarm_interval")
    private Integer alarmInterval;

    /**
     * 灵敏度
     */
    private Integer sensitivity;
    /**
     * 范围配置，以json对象保存
     */
    private JSONObject range;

    /**
     * 定时上报开关
     */
    private Integer timingReportEnable;

    /**
     * 定时上报间隔
     */
    private Integer timingReportInterval;

    /**
     * 报警布防
     */
    @JsonProperty("alarm_plan_list")
    @JSONField(name = "alarm_plan_list")
    private List<BehaviorAlarmPlanItemRespond> alarmPlanList;

    /**
     * 报警阈值
     */
    @JsonProperty("alarm_threshold")
    @JSONField(name = "alarm_threshold")
    private Integer alarmThreshold;

    /**
     * 行为检测区域
     */
    @JsonProperty("area_list")
    @JSONField(name = "area_list")
    private List<BehaviorAreaItemRespond> areaList;


    /**
     * 当前的报警类型
     */
    @JsonProperty("current_alarm_type")
    @JSONField(name = "current_alarm_type")
    private String currentAlarmType;

    /**
     * 排队停留时间阈值
     */
    @JsonProperty("stay_time")
    @JSONField(name = "stay_time")
    private Integer stayTime;

    /**
     * 联动音频
     */
    @JsonProperty("audio_enable")
    @JSONField(name = "audio_enable")
    private Boolean audioEnable;

    /**
     * Jackson writes audio_file only when it is non-null, and nothing in this class checks it
     * against audio_enable.
     */
    @JsonProperty("audio_file")
    @JSONField(name = "audio_file")
    private String audioFile;

    /**
     * This is an Integer, so an unset count is null and dropped from Jackson output rather than
     * sent as 0.
     */
    @JsonProperty("audio_playback_times")
    @JSONField(name = "audio_playback_times")
    private Integer audioPlaybackTimes;

    /**
     * 白光灯联动
     */
    @JsonProperty("white_light_illuminator_enable")
    @JSONField(name = "white_light_illuminator_enable")
    private Boolean whiteLightIllumEnable;

    /**
     * 白光灯闪烁持续
     */
    @JsonProperty("flash_duration")
    @JSONField(name = "flash_duration")
    private Integer flashDuration;

    /**
     * 白光灯
     */
    @JsonProperty("white_light_illuminator")
    @JSONField(name = "white_light_illuminator")
    private String whiteLightIlluminator;


    /**
     * 设备接口-蜂鸣器
     */
    private String buzzer;


    /**
     * 弹窗
     */
    @JsonProperty("show_message")
    @JSONField(name = "show_message")
    private Boolean showMessage;

    /**
     * 上墙
     */
    @JsonProperty("full_screen")
    @JSONField(name = "full_screen")
    private Boolean fullScreen;

    /**
     * 邮件
     */
    @JsonProperty("send_email")
    @JSONField(name = "send_email")
    private Boolean sendEmail;


    /**
     * 报警联动输出
     */
    @JsonProperty("alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOut;

    /**
     * 报警延迟
     */
    @JsonProperty("latch_time")
    @JSONField(name = "latch_time")
    private String latchTime;



    /**
     * 紧急录像
     */
    @JsonProperty("record_enable")
    @JSONField(name = "record_enable")
    private Boolean recordEnable;


    /**
     * 录像通道
     */
    @JsonProperty("record_channel")
    @JSONField(name = "record_channel")
    private List<String> recordChannel;

    /**
     * 录像后保持
     */
    @JsonProperty("post_recording")
    @JSONField(name = "post_recording")
    private String postRecording;


    /**
     * 紧急抓拍
     */
    @JsonProperty("snap_enable")
    @JSONField(name = "snap_enable")
    private Boolean snapEnable;

    /**
     * 最小人头尺寸
     */
    @JsonProperty("minhead_size")
    @JSONField(name = "minhead_size")
    private Integer minheadSize;

    /**
     * 人数是否清零
     */
    @JsonProperty("clear_at_zero")
    @JSONField(name = "clear_at_zero")
    private Boolean clearAtZero;

    /**
     * 划线
     */
    @JsonProperty("line_list")
    @JSONField(name = "line_list")
    private List<BehaviorLineItemRespond> lineList;


    /**
     * 告警人数
     */
    @JsonProperty("alarm_human_number")
    @JSONField(name = "alarm_human_number")
    private Integer alarmHumanNumber;




    /**
     * OSD
     */
    private Boolean enableOSD;
    /**
     * No annotation, so the key is osdLocation. It is stored apart from enableOSD, and nothing
     * here ties the two together.
     */
    private OsdLocation osdLocation;

    /**
     * Every field starts null, so a fresh instance serializes through Jackson as an empty object
     * {}.
     */
    public QueueDetectRespond() {
    }

    /**
     * Returns null, not false, when switch was absent, since this field has no default. Unboxing
     * it straight into a boolean then throws NullPointerException.
     */
    public Boolean getEnable() {
        return this.enable;
    }

    /**
     * This field is an Integer, while OcclusionChannelConfig keeps the same alarm_interval key in
     * an int. A missing key gives null here and 0 there.
     */
    public Integer getAlarmInterval() {
        return this.alarmInterval;
    }

    /**
     * Unannotated; the key is sensitivity in both libraries, taken from the accessor names.
     */
    public Integer getSensitivity() {
        return this.sensitivity;
    }

    /**
     * Returns the stored JSONObject itself, so changes made through it change this object.
     */
    public JSONObject getRange() {
        return this.range;
    }

    /**
     * The timed-report switch is an Integer rather than a Boolean like the other switches, so the
     * JSON holds a number under timingReportEnable.
     */
    public Integer getTimingReportEnable() {
        return this.timingReportEnable;
    }

    public Integer getTimingReportInterval() {
        return this.timingReportInterval;
    }

    /**
     * Returns the live list of arming plan items, which may be null; Jackson leaves out
     * alarm_plan_list when it is null.
     */
    public List<BehaviorAlarmPlanItemRespond> getAlarmPlanList() {
        return this.alarmPlanList;
    }

    public Integer getAlarmThreshold() {
        return this.alarmThreshold;
    }

    /**
     * Its items are BehaviorAreaItemRespond from the request DTO package, while plan and line
     * items come from this package.
     */
    public List<BehaviorAreaItemRespond> getAreaList() {
        return this.areaList;
    }

    public String getCurrentAlarmType() {
        return this.currentAlarmType;
    }

    public Integer getStayTime() {
        return this.stayTime;
    }

    public Boolean getAudioEnable() {
        return this.audioEnable;
    }

    public String getAudioFile() {
        return this.audioFile;
    }

    public Integer getAudioPlaybackTimes() {
        return this.audioPlaybackTimes;
    }

    public Boolean getWhiteLightIllumEnable() {
        return this.whiteLightIllumEnable;
    }

    public Integer getFlashDuration() {
        return this.flashDuration;
    }

    public String getWhiteLightIlluminator() {
        return this.whiteLightIlluminator;
    }

    /**
     * Unannotated, yet its key is buzzer, as in OcclusionConfigRespond; here it starts null rather
     * than "0".
     */
    public String getBuzzer() {
        return this.buzzer;
    }

    public Boolean getShowMessage() {
        return this.showMessage;
    }

    public Boolean getFullScreen() {
        return this.fullScreen;
    }

    public Boolean getSendEmail() {
        return this.sendEmail;
    }

    /**
     * Shares the key alarm_out with OcclusionConfigRespond's getAlarmOuts although the Java names
     * differ. It starts null rather than as an empty list, so mapping code between the two must
     * pair these getters by hand.
     */
    public List<String> getAlarmOut() {
        return this.alarmOut;
    }

    public String getLatchTime() {
        return this.latchTime;
    }

    public Boolean getRecordEnable() {
        return this.recordEnable;
    }

    /**
     * Likewise pairs with getRecordChannels in OcclusionConfigRespond under record_channel, and it
     * is null until set.
     */
    public List<String> getRecordChannel() {
        return this.recordChannel;
    }

    public String getPostRecording() {
        return this.postRecording;
    }

    public Boolean getSnapEnable() {
        return this.snapEnable;
    }

    public Integer getMinheadSize() {
        return this.minheadSize;
    }

    public Boolean getClearAtZero() {
        return this.clearAtZero;
    }

    public List<BehaviorLineItemRespond> getLineList() {
        return this.lineList;
    }

    public Integer getAlarmHumanNumber() {
        return this.alarmHumanNumber;
    }

    /**
     * No annotation, so the key is enableOSD; Jackson writes it only when it is set.
     */
    public Boolean getEnableOSD() {
        return this.enableOSD;
    }

    public OsdLocation getOsdLocation() {
        return this.osdLocation;
    }
    /**
     * The setter repeats the field's switch key, so keep the two matching. A null argument is
     * stored and then omitted by Jackson.
     */
    @JsonProperty("switch")
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    @JsonProperty("alarm_interval")
    public void setAlarmInterval(Integer alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    /**
     * Accepts null, unlike OcclusionChannelConfig's int sensitivity, and applies no range check.
     */
    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setRange(JSONObject range) {
        this.range = range;
    }

    public void setTimingReportEnable(Integer timingReportEnable) {
        this.timingReportEnable = timingReportEnable;
    }

    /**
     * Stored as given; nothing here requires timingReportEnable to be set when an interval is
     * present.
     */
    public void setTimingReportInterval(Integer timingReportInterval) {
        this.timingReportInterval = timingReportInterval;
    }
    @JsonProperty("alarm_plan_list")
    public void setAlarmPlanList(List<BehaviorAlarmPlanItemRespond> alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }
    /**
     * Stored as given with no bound check; nothing here compares it with alarm_human_number or
     * stay_time.
     */
    @JsonProperty("alarm_threshold")
    public void setAlarmThreshold(Integer alarmThreshold) {
        this.alarmThreshold = alarmThreshold;
    }

    @JsonProperty("area_list")
    public void setAreaList(List<BehaviorAreaItemRespond> areaList) {
        this.areaList = areaList;
    }
    /**
     * Free text, stored as given; this class holds no list of allowed alarm types.
     */
    @JsonProperty("current_alarm_type")
    public void setCurrentAlarmType(String currentAlarmType) {
        this.currentAlarmType = currentAlarmType;
    }
    @JsonProperty("stay_time")
    public void setStayTime(Integer stayTime) {
        this.stayTime = stayTime;
    }
    @JsonProperty("audio_enable")
    public void setAudioEnable(Boolean audioEnable) {
        this.audioEnable = audioEnable;
    }
    @JsonProperty("audio_file")
    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }
    @JsonProperty("audio_playback_times")
    public void setAudioPlaybackTimes(Integer audioPlaybackTimes) {
        this.audioPlaybackTimes = audioPlaybackTimes;
    }
    @JsonProperty("white_light_illuminator_enable")
    public void setWhiteLightIllumEnable(Boolean whiteLightIllumEnable) {
        this.whiteLightIllumEnable = whiteLightIllumEnable;
    }
    @JsonProperty("flash_duration")
    public void setFlashDuration(Integer flashDuration) {
        this.flashDuration = flashDuration;
    }
    @JsonProperty("white_light_illuminator")
    public void setWhiteLightIlluminator(String whiteLightIlluminator) {
        this.whiteLightIlluminator = whiteLightIlluminator;
    }

    public void setBuzzer(String buzzer) {
        this.buzzer = buzzer;
    }
    @JsonProperty("show_message")
    public void setShowMessage(Boolean showMessage) {
        this.showMessage = showMessage;
    }
    @JsonProperty("full_screen")
    public void setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
    @JsonProperty("send_email")
    public void setSendEmail(Boolean sendEmail) {
        this.sendEmail = sendEmail;
    }
    @JsonProperty("alarm_out")
    public void setAlarmOut(List<String> alarmOut) {
        this.alarmOut = alarmOut;
    }
    @JsonProperty("latch_time")
    public void setLatchTime(String latchTime) {
        this.latchTime = latchTime;
    }
    /**
     * Independent of record_channel: enabling recording with a null or empty channel list is not
     * rejected here.
     */
    @JsonProperty("record_enable")
    public void setRecordEnable(Boolean recordEnable) {
        this.recordEnable = recordEnable;
    }
    @JsonProperty("record_channel")
    public void setRecordChannel(List<String> recordChannel) {
        this.recordChannel = recordChannel;
    }
    @JsonProperty("post_recording")
    public void setPostRecording(String postRecording) {
        this.postRecording = postRecording;
    }
    @JsonProperty("snap_enable")
    public void setSnapEnable(Boolean snapEnable) {
        this.snapEnable = snapEnable;
    }
    /**
     * Stored unchecked; no minimum or maximum is enforced here.
     */
    @JsonProperty("minhead_size")
    public void setMinheadSize(Integer minheadSize) {
        this.minheadSize = minheadSize;
    }
    @JsonProperty("clear_at_zero")
    public void setClearAtZero(Boolean clearAtZero) {
        this.clearAtZero = clearAtZero;
    }
    /**
     * Replaces the line list as a whole. An empty list is kept and written as [] by Jackson, while
     * null drops line_list.
     */
    @JsonProperty("line_list")
    public void setLineList(List<BehaviorLineItemRespond> lineList) {
        this.lineList = lineList;
    }
    /**
     * An Integer with no bound; null removes alarm_human_number from Jackson output.
     */
    @JsonProperty("alarm_human_number")
    public void setAlarmHumanNumber(Integer alarmHumanNumber) {
        this.alarmHumanNumber = alarmHumanNumber;
    }

    public void setEnableOSD(Boolean enableOSD) {
        this.enableOSD = enableOSD;
    }

    /**
     * Stores the OsdLocation reference itself, so later changes to that object show up here.
     */
    public void setOsdLocation(OsdLocation osdLocation) {
        this.osdLocation = osdLocation;
    }
}
