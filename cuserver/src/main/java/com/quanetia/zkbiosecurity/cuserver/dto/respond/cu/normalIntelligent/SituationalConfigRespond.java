/*
 * Holds one behaviour-analysis configuration: detection thresholds, alarm schedules, lines and
 * areas, and alarm linkage actions such as buzzer, e-mail, outputs, recording and snapshots. Each
 * snake_case key is declared twice, with @JsonProperty for Jackson and @JSONField for fastjson, so
 * both libraries read and write the same names. Fields without either annotation, such as
 * sensitivity, range or osdLocation, go under their camelCase Java names. Setters of annotated
 * fields repeat the @JsonProperty key. Nothing validates or defaults a value, so any key absent
 * from the input stays null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorAreaItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.OsdLocation;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr.ZKNvrDetectionCommonConfig;

import java.util.List;

/**
 * Jackson leaves every null field out of its output, so only settings that were actually assigned
 * appear in the JSON it writes; this annotation does not steer fastjson.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SituationalConfigRespond {

    /**
     * Unannotated, so it is mapped under the key zknvrDetectionCommonConfig as a nested object.
     */
    private ZKNvrDetectionCommonConfig zknvrDetectionCommonConfig;

    /**
     * Each annotated field below pairs a Jackson name with a fastjson name. When renaming a key,
     * change both annotations and the matching setter annotation together, or the two libraries
     * would disagree on it.
     */
    @JsonProperty("alarm_interval")
    @JSONField(name = "alarm_interval")
    private Integer alarmInterval;

    @JsonProperty("alarm_threshold")
    @JSONField(name = "alarm_threshold")
    private Integer alarmThreshold;

    /**
     * stay_time, like alarm_interval and alarm_threshold, is a plain Integer; this class fixes no
     * unit or bound for it.
     */
    @JsonProperty("stay_time")
    @JSONField(name = "stay_time")
    private Integer stayTime;

    @JsonProperty("minhead_size")
    @JSONField(name = "minhead_size")
    private Integer minheadSize;
    /**
     * 算法敏感度(1~5) Integer
     */
    private Integer sensitivity;
    /**
     * 定时上报使能：1 开 0 关 Integer
     */
    private Integer timingReportEnable;
    /**
     * 定时上报间隔，单位（min） Integer
     */
    private Integer timingReportInterval;

    /**
     * 语音使能 Boolean
     */
    @JsonProperty("audio_enable")
    @JSONField(name = "audio_enable")
    private Boolean audioEnable;
    /**
     * 区域布防时间相关(开关 星期 时间) List<BehaviorAlarmPlanItemRespond>
     */
    @JsonProperty("alarm_plan_list")
    @JSONField(name = "alarm_plan_list")
    private List<BehaviorAlarmPlanItemRespond> alarmPlanList;
    /**
     * 整点清楚跨线计数 Boolean
     */
    @JsonProperty("clear_at_zero")
    @JSONField(name = "clear_at_zero")
    private Boolean clearAtZero;

    /**
     * 声音文件名 String
     */
    @JsonProperty("audio_file")
    @JSONField(name = "audio_file")
    private String audioFile;

    /**
     * 播放时长 Integer
     */
    @JsonProperty("audio_playback_times")
    @JSONField(name = "audio_playback_times")
    private Integer audioPlaybackTimes;
    /**
     * 白光使能 Boolean
     */
    @JsonProperty("white_light_illuminator_enable")
    @JSONField(name = "white_light_illuminator_enable")
    private Boolean whiteLightIllumEnable;
    /**
     * 闪烁时长 Integer
     */
    @JsonProperty("flash_duration")
    @JSONField(name = "flash_duration")
    private Integer flashDuration;
    /**
     * 白光人员设置 String
     */
    @JsonProperty("white_light_illuminator")
    @JSONField(name = "white_light_illuminator")
    private String whiteLightIlluminator;

    /**
     * 配置越线线 List<LineItem>
     */
    @JsonProperty("line_list")
    @JSONField(name = "line_list")
    private List<BehaviorLineItemRespond> lineList;
    /**
     * 其他 checkbox Object
     */
    private JSONObject range;
    /**
     * 区域配置 List<AreaItem>
     */
    @JsonProperty("area_list")
    @JSONField(name = "area_list")
    private List<BehaviorAreaItemRespond> areaList;

    /**
     * alarm_human_number is a count held as an Integer; null means the input did not carry it.
     */
    @JsonProperty("alarm_human_number")
    @JSONField(name = "alarm_human_number")
    private Integer alarmHumanNumber;
    /**
     * 是否开启该算法 Boolean
     */
    @JsonProperty("switch")
    @JSONField(name = "switch")
    private Boolean enable;

    /**
     * 是否启用osd标签 Boolean
     */
    private Boolean enableOSD;

    /**
     * osd标签位置 OsdLocation
     */
    private OsdLocation osdLocation;
    // 警告设置
    /**
     * 蜂鸣器 String
     */
    @JsonProperty("buzzer")
    @JSONField(name = "buzzer")
    private String buzzer;
    /**
     * 消息弹窗 Boolean
     */
    @JsonProperty("show_message")
    @JSONField(name = "show_message")
    private Boolean showMessage;
    /**
     * 全屏 Boolean
     */
    @JsonProperty("full_screen")
    @JSONField(name = "full_screen")
    private Boolean fullScreen;
    /**
     * 邮件 Boolean
     */
    @JsonProperty("send_email")
    @JSONField(name = "send_email")
    private Boolean sendEmail;
    /**
     * 告警输出 List<String>
     */
    @JsonProperty("alarm_out")
    @JSONField(name = "alarm_out")
    private List<String> alarmOuts;
    /**
     * 锁定时间(0-3600s) latch_time
     */
    @JsonProperty("latch_time")
    @JSONField(name = "latch_time")
    private String latchTime;
    // 联动录像
    /**
     * 报警录像 bool
     */
    @JsonProperty("record_enable")
    @JSONField(name = "record_enable")
    private Boolean recordEnable;
    /**
     * 录像通道 List<String>
     */
    @JsonProperty("record_channel")
    @JSONField(name = "record_channel")
    private List<String> recordChannels;
    /**
     * 联动录像时长(0-3600s) String
     */
    @JsonProperty("post_recording")
    @JSONField(name = "post_recording")
    private String postRecording;
    /**
     * 抓图使能 Boolean
     */
    @JsonProperty("snap_enable")
    @JSONField(name = "snap_enable")
    private Boolean snapEnable;

    /**
     * 检测到的对应类型
     * 0  在线越线
     * 1  离线越线
     * 2  正向越线
     * 3  反向越线
     * 4 区域入侵
     */

    @JsonProperty("current_alarm_type")
    @JSONField(name = "current_alarm_type")
    private String currentAlarmType;

    /**
     * The two annotations appear in reverse order here, and their order has no effect on the
     * mapping.
     */
    @JSONField(name = "alarm_osd_enable")
    @JsonProperty("alarm_osd_enable")
    private Boolean alarmOsdEnable;


    @JSONField(name = "on_duty_num")
    @JsonProperty("on_duty_num")
    private Integer onDutyNum;

    /**
     * The Java name leavetime has a lower-case t, so the accessors are getLeavetime and
     * setLeavetime while the JSON key stays leave_time.
     */
    @JSONField(name = "leave_time")
    @JsonProperty("leave_time")
    private Integer leavetime;

    /**
     * Returns the nested object itself, so changes made through it show up in this configuration.
     */
    public ZKNvrDetectionCommonConfig getZknvrDetectionCommonConfig() {
        return zknvrDetectionCommonConfig;
    }

    public Integer getAlarmInterval() {
        return alarmInterval;
    }

    public Integer getAlarmThreshold() {
        return alarmThreshold;
    }

    public Integer getStayTime() {
        return stayTime;
    }

    public Integer getMinheadSize() {
        return minheadSize;
    }


    /**
     * sensitivity, timingReportEnable and timingReportInterval carry no annotations, so they
     * appear under their camelCase names in both libraries.
     */
    public Integer getSensitivity() {
        return sensitivity;
    }

    public Integer getTimingReportEnable() {
        return timingReportEnable;
    }

    public Integer getTimingReportInterval() {
        return timingReportInterval;
    }

    public Boolean getAudioEnable() {
        return audioEnable;
    }

    /**
     * BehaviorAlarmPlanItemRespond and BehaviorLineItemRespond are not imported, so they come from
     * this same package, while BehaviorAreaItemRespond is imported from a request package.
     */
    public List<BehaviorAlarmPlanItemRespond> getAlarmPlanList() {
        return alarmPlanList;
    }

    public Boolean getClearAtZero() {
        return clearAtZero;
    }

    public String getAudioFile() {
        return audioFile;
    }

    public Integer getAudioPlaybackTimes() {
        return audioPlaybackTimes;
    }

    public Boolean getWhiteLightIllumEnable() {
        return whiteLightIllumEnable;
    }

    public Integer getFlashDuration() {
        return flashDuration;
    }

    public String getWhiteLightIlluminator() {
        return whiteLightIlluminator;
    }

    public List<BehaviorLineItemRespond> getLineList() {
        return lineList;
    }

    public JSONObject getRange() {
        return range;
    }

    public List<BehaviorAreaItemRespond> getAreaList() {
        return areaList;
    }

    public Integer getAlarmHumanNumber() {
        return alarmHumanNumber;
    }

    /**
     * The getter and setter use the name enable while the JSON key is switch, a Java reserved word
     * that cannot serve as a field name.
     */
    public Boolean getEnable() {
        return enable;
    }

    public Boolean getEnableOSD() {
        return enableOSD;
    }

    public OsdLocation getOsdLocation() {
        return osdLocation;
    }

    public String getBuzzer() {
        return buzzer;
    }

    public Boolean getShowMessage() {
        return showMessage;
    }

    public Boolean getFullScreen() {
        return fullScreen;
    }

    public Boolean getSendEmail() {
        return sendEmail;
    }

    /**
     * Jackson links this getter to the alarmOuts field by name, so it is written under alarm_out,
     * not alarmOuts.
     */
    public List<String> getAlarmOuts() {
        return alarmOuts;
    }

    public String getLatchTime() {
        return latchTime;
    }

    public Boolean getRecordEnable() {
        return recordEnable;
    }

    public List<String> getRecordChannels() {
        return recordChannels;
    }

    public String getPostRecording() {
        return postRecording;
    }

    public Boolean getSnapEnable() {
        return snapEnable;
    }

    public String getCurrentAlarmType() {
        return currentAlarmType;
    }

    public Boolean getAlarmOsdEnable() {
        return alarmOsdEnable;
    }

    public Integer getOnDutyNum() {
        return onDutyNum;
    }

    public Integer getLeavetime() {
        return leavetime;
    }

    public void setZknvrDetectionCommonConfig(ZKNvrDetectionCommonConfig zknvrDetectionCommonConfig) {
        this.zknvrDetectionCommonConfig = zknvrDetectionCommonConfig;
    }

    /**
     * Repeats the field's key so Jackson reads alarm_interval into this setter on deserialization;
     * keep the two strings equal.
     */
    @JsonProperty("alarm_interval")
    public void setAlarmInterval(Integer alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    @JsonProperty("alarm_threshold")
    public void setAlarmThreshold(Integer alarmThreshold) {
        this.alarmThreshold = alarmThreshold;
    }

    @JsonProperty("stay_time")
    public void setStayTime(Integer stayTime) {
        this.stayTime = stayTime;
    }

    @JsonProperty("minhead_size")
    public void setMinheadSize(Integer minheadSize) {
        this.minheadSize = minheadSize;
    }


    /**
     * Stores the value without checking the 1 to 5 range given in the field comment, so
     * out-of-range input is kept as is.
     */
    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setTimingReportEnable(Integer timingReportEnable) {
        this.timingReportEnable = timingReportEnable;
    }

    public void setTimingReportInterval(Integer timingReportInterval) {
        this.timingReportInterval = timingReportInterval;
    }

    /**
     * audio_enable, audio_file and audio_playback_times are stored independently; nothing here
     * requires a file name when audio is switched on.
     */
    @JsonProperty("audio_enable")
    public void setAudioEnable(Boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    @JsonProperty("alarm_plan_list")
    public void setAlarmPlanList(List<BehaviorAlarmPlanItemRespond> alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }

    /**
     * clear_at_zero is a Boolean, so null, false and true remain three distinct states after
     * reading.
     */
    @JsonProperty("clear_at_zero")
    public void setClearAtZero(Boolean clearAtZero) {
        this.clearAtZero = clearAtZero;
    }

    @JsonProperty("audio_file")
    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    @JsonProperty("audio_playback_times")
    public void setAudioPlaybackTimes(Integer audioPlaybackTimes) {
        this.audioPlaybackTimes = audioPlaybackTimes;
    }

    /**
     * The Java name whiteLightIllumEnable is shortened from the key
     * white_light_illuminator_enable, so searching by key will not find the field name.
     */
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

    @JsonProperty("line_list")
    public void setLineList(List<BehaviorLineItemRespond> lineList) {
        this.lineList = lineList;
    }

    /**
     * Has no key annotation, so the whole range object is read under the name range and kept as an
     * unparsed JSONObject.
     */
    public void setRange(JSONObject range) {
        this.range = range;
    }

    /**
     * Keeps the list reference it is given. An empty list and null remain distinct, and Jackson
     * omits only the null one from output.
     */
    @JsonProperty("area_list")
    public void setAreaList(List<BehaviorAreaItemRespond> areaList) {
        this.areaList = areaList;
    }

    @JsonProperty("alarm_human_number")
    public void setAlarmHumanNumber(Integer alarmHumanNumber) {
        this.alarmHumanNumber = alarmHumanNumber;
    }

    /**
     * Jackson reads the key switch into this setter; the Java name enable is never used as the
     * JSON key.
     */
    @JsonProperty("switch")
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * enableOSD and osdLocation carry no annotations, so both go under their Java property names.
     */
    public void setEnableOSD(Boolean enableOSD) {
        this.enableOSD = enableOSD;
    }

    public void setOsdLocation(OsdLocation osdLocation) {
        this.osdLocation = osdLocation;
    }

    @JsonProperty("buzzer")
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

    /**
     * Stores the given list reference without copying, so later edits by the caller reach this
     * object.
     */
    @JsonProperty("alarm_out")
    public void setAlarmOuts(List<String> alarmOuts) {
        this.alarmOuts = alarmOuts;
    }

    /**
     * latchTime and postRecording are Strings even though their comments give a 0 to 3600 second
     * range, so no numeric bound is applied here.
     */
    @JsonProperty("latch_time")
    public void setLatchTime(String latchTime) {
        this.latchTime = latchTime;
    }

    @JsonProperty("record_enable")
    public void setRecordEnable(Boolean recordEnable) {
        this.recordEnable = recordEnable;
    }

    /**
     * The key record_channel is singular while the Java name recordChannels is plural; only the
     * annotations connect them.
     */
    @JsonProperty("record_channel")
    public void setRecordChannels(List<String> recordChannels) {
        this.recordChannels = recordChannels;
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
     * Stored as a String, so the codes listed on the field are text such as "4", not numbers.
     */
    @JsonProperty("current_alarm_type")
    public void setCurrentAlarmType(String currentAlarmType) {
        this.currentAlarmType = currentAlarmType;
    }

    @JsonProperty("alarm_osd_enable")
    public void setAlarmOsdEnable(Boolean alarmOsdEnable) {
        this.alarmOsdEnable = alarmOsdEnable;
    }

    @JsonProperty("on_duty_num")
    public void setOnDutyNum(Integer onDutyNum) {
        this.onDutyNum = onDutyNum;
    }

    /**
     * Jackson reads leave_time here; onDutyNum and leavetime are both plain Integers with no range
     * check.
     */
    @JsonProperty("leave_time")
    public void setLeavetime(Integer leavetime) {
        this.leavetime = leavetime;
    }
}
