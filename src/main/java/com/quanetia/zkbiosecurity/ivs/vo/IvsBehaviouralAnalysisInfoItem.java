/*
 * Holds one behaviour-analysis detection setup for a video channel as a serializable value object:
 * the detection kinds, the polygon areas and tripwire lines they use, sensitivity and alarm
 * timing, an arming schedule, audio and white-light linkage, and the parameters a device reported
 * back. Fastjson maps most fields to snake_case JSON keys through @JSONField, so the JSON key
 * "switch" fills enable and "detect_type" fills detectType. Several structured values sit beside a
 * String twin (areaList and areaListStr, lineList and lineListStr, alarmPlanList and
 * alarmPlanListStr, the two device-config fields), and no code here keeps a pair in step, so
 * whoever sets one side must set the other. equals, hashCode and toString read all 25 fields
 * through their getters.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Any setter may store null, including over the four lists that start as empty ArrayLists, and no
 * setter checks the ranges given in the field comments. Callers therefore cannot rely on a list
 * being non-null or a number being in range.
 */
public class IvsBehaviouralAnalysisInfoItem implements Serializable {

    /**
     * Keep this value fixed while the field layout stays compatible. A different value on the
     * reading side makes Java deserialization of earlier bytes fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 布控项选中状态
     */
    private String selectType;

    /**
     * 是否开启智能分析 true:开启 false:未开启
     */
    @JSONField(name = "switch")
    private Boolean enable;

    /**
     * 该智能分析绑定的通道code
     */
    private String channelCode;

    /**
     * 该智能分析绑定的NVR code
     */
    private String parentDeviceId;

    /**
     * 检测类型支持多选：1-区域入侵，2-绊线检测，3-物品遗留，4-物体拿取，5-物体移除，6-进入区域，7-离开区域，8-徘徊检测
     */
    @JSONField(name = "detect_type")
    private List<String> detectType = new ArrayList<>();

    /**
     * 区域列表(当检测类型包含区域) 区域顶点列表。只支持4点（可不按顺时针逆时针方向）
     */
    @JSONField(name = "area_list")
    private List<IvsAreaPointItem> areaList = new ArrayList<>();

    private String areaListStr;

    /**
     * 索引列表(当检测类型包含绊线检测) 起始索引 目标索引、[0-100]
     */
    @JSONField(name = "index_list")
    private List<Integer> indexList = new ArrayList<>();

    /**
     * 线列表(当检测类型包含绊线检测)
     */
    @JSONField(name = "line_list")
    private List<IvsLinePointItem> lineList = new ArrayList<>();

    /**
     * Like areaListStr, it is stored on its own with the default property name. It can differ from
     * lineList, and both take part in equality, so two items holding the same lines in only one
     * form compare unequal.
     */
    private String lineListStr;

    /**
     * 灵敏度等级 1-5，1为最小，5为最大
     */
    private Integer sensitivity;

    /**
     * 告警间隔(秒) 2~7200
     */
    @JSONField(name = "alarm_interval")
    private Integer alarmInterval;

    /**
     * 检测联动：0-不联动，1-联动。智能识别（仅检测类型包含区域入侵）
     */
    @JSONField(name = "recognize_mode")
    private String recognizeMode;

    /**
     * 容忍时间(秒): [1~3600]【只针对区域入侵】
     */
    @JSONField(name = "tolerance_time")
    private Integer toleranceTime;

    /**
     * 布防时间计划
     */
    @JSONField(name = "alarm_plan_list")
    private List<IvsAlarmPlanTime> alarmPlanList = new ArrayList<>();

    /**
     * The JSON key mixes snake_case and camelCase ("alarm_plan_listStr"). A client must send that
     * exact spelling or this field stays null after parsing.
     */
    @JSONField(name = "alarm_plan_listStr")
    private String alarmPlanListStr;

    /**
     * 语音提示 报警联动 是否语音提示
     */

    @JSONField(name = "audio_enable")
    private Boolean audioEnable;

    /**
     * 语音提示文件，多个值以逗号分隔
     */
    @JSONField(name = "audio_file")
    private String audioFile;

    /**
     * Has no annotation, so it is serialized under the key audioList. It sits beside audioFile,
     * the comma-separated string form, and nothing here builds either one from the other.
     */
    private JSONArray audioList;

    /**
     * 播放次数
     */
    @JSONField(name = "audio_playback_times")
    private Integer audioPlaybackTimes;

    /**
     * 报警联动-白光灯开关
     */
    @JSONField(name = "white_light_illuminator_enable")
    private Boolean whiteLightIllumEnable;

    /**
     * 闪烁时长 开启白光灯时 报警联动 闪烁时长 默认5秒 5-300
     */
    @JSONField(name = "flash_duration")
    private Integer flashDuration;

    /**
     * 在布控项中标记 白光灯开启 path:"IvsBehavioralAnalysis"，flag:"white_light_illuminator"
     */
    @JSONField(name = "white_light_illuminator")
    private String whiteLightIlluminator;

    /**
     * 记录设备返回的高级参数，
     */
    private String zknvrDetectionCommonConfigStr;

    /**
     * 记录设备返回的高级参数，
     */
    private JSONObject zknvrDetectionCommonConfig;

    /**
     * Returns null until something sets the field, because it has no default value.
     */
    public String getSelectType() {
        return selectType;
    }

    /**
     * Returns the boxed Boolean, which may be null when the JSON had no "switch" key. A caller
     * that unboxes it with if (item.getEnable()) then throws NullPointerException, while
     * Boolean.TRUE.equals(item.getEnable()) treats null as off.
     */
    public Boolean getEnable() {
        return enable;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing a code through it changes
     * this item and its hashCode. The result is empty on a new instance and null only after
     * setDetectType(null).
     */
    public List<String> getDetectType() {
        return detectType;
    }

    /**
     * Returns the live list of area points. Element equality and hashing depend on
     * IvsAreaPointItem's own methods, which this class calls through List.equals and
     * List.hashCode.
     */
    public List<IvsAreaPointItem> getAreaList() {
        return areaList;
    }

    public String getAreaListStr() {
        return areaListStr;
    }

    /**
     * The field comment gives a 0–100 index range, but any Integer, including null elements, can
     * be stored and returned.
     */
    public List<Integer> getIndexList() {
        return indexList;
    }

    /**
     * Returns the live list, so changes through it reach this item just as with getAreaList.
     */
    public List<IvsLinePointItem> getLineList() {
        return lineList;
    }

    public String getLineListStr() {
        return lineListStr;
    }

    public Integer getSensitivity() {
        return sensitivity;
    }

    /**
     * The 2–7200 second range in the field comment is not checked on the way in or out; the value
     * is returned exactly as set.
     */
    public Integer getAlarmInterval() {
        return alarmInterval;
    }

    public String getRecognizeMode() {
        return recognizeMode;
    }

    public Integer getToleranceTime() {
        return toleranceTime;
    }

    /**
     * Returns the live schedule list. Its order matters for equality, because List.equals compares
     * element by element in sequence.
     */
    public List<IvsAlarmPlanTime> getAlarmPlanList() {
        return alarmPlanList;
    }

    /**
     * Gives the string twin of the schedule, which may be null or out of date compared with
     * getAlarmPlanList.
     */
    public String getAlarmPlanListStr() {
        return alarmPlanListStr;
    }

    public Boolean getAudioEnable() {
        return audioEnable;
    }

    /**
     * A single string that may hold several comma-separated names. Callers split it themselves,
     * since no parsing happens here.
     */
    public String getAudioFile() {
        return audioFile;
    }

    /**
     * Returns the fastjson JSONArray held by reference, so changing its entries changes this
     * item's equality and hash.
     */
    public JSONArray getAudioList() {
        return audioList;
    }

    public Integer getAudioPlaybackTimes() {
        return audioPlaybackTimes;
    }

    /**
     * Maps to "white_light_illuminator_enable", while getWhiteLightIlluminator maps to a different
     * key, "white_light_illuminator". The two are independent fields.
     */
    public Boolean getWhiteLightIllumEnable() {
        return whiteLightIllumEnable;
    }

    /**
     * No default is applied here even though the field comment gives 5 seconds, so an unset item
     * returns null.
     */
    public Integer getFlashDuration() {
        return flashDuration;
    }

    public String getWhiteLightIlluminator() {
        return whiteLightIlluminator;
    }

    public String getZknvrDetectionCommonConfigStr() {
        return zknvrDetectionCommonConfigStr;
    }

    /**
     * Returns the parsed JSONObject twin of getZknvrDetectionCommonConfigStr. The two are stored
     * separately and can disagree.
     */
    public JSONObject getZknvrDetectionCommonConfig() {
        return zknvrDetectionCommonConfig;
    }

    /**
     * Takes part in equals and hashCode, so changing the selection state makes an otherwise
     * identical item compare unequal.
     */
    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * The channel code is part of equality, so identical settings bound to two channels give two
     * distinct, unequal items.
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }

    /**
     * Stores the given list by reference, not a copy, so later changes the caller makes to that
     * list show up here. Passing null replaces the default empty list, and getDetectType then
     * returns null.
     */
    public void setDetectType(List<String> detectType) {
        this.detectType = detectType;
    }

    /**
     * Like setDetectType, this keeps the caller's list. It does not touch areaListStr, so both
     * must be set to keep the forms consistent.
     */
    public void setAreaList(List<IvsAreaPointItem> areaList) {
        this.areaList = areaList;
    }

    /**
     * Setting only the string leaves areaList as it was. The pair then disagrees, and equals
     * compares both fields.
     */
    public void setAreaListStr(String areaListStr) {
        this.areaListStr = areaListStr;
    }

    public void setIndexList(List<Integer> indexList) {
        this.indexList = indexList;
    }

    /**
     * Does not update lineListStr or check that indexList fits the new lines. Callers set each
     * related field themselves.
     */
    public void setLineList(List<IvsLinePointItem> lineList) {
        this.lineList = lineList;
    }

    public void setLineListStr(String lineListStr) {
        this.lineListStr = lineListStr;
    }

    /**
     * Accepts any Integer, including null or values outside the 1–5 scale in the field comment.
     */
    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setAlarmInterval(Integer alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public void setRecognizeMode(String recognizeMode) {
        this.recognizeMode = recognizeMode;
    }

    public void setToleranceTime(Integer toleranceTime) {
        this.toleranceTime = toleranceTime;
    }

    /**
     * Keeps the passed list by reference and leaves alarmPlanListStr untouched.
     */
    public void setAlarmPlanList(List<IvsAlarmPlanTime> alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }

    public void setAlarmPlanListStr(String alarmPlanListStr) {
        this.alarmPlanListStr = alarmPlanListStr;
    }

    public void setAudioEnable(Boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    /**
     * Overwrites the comma-separated names without changing audioList, so the two audio fields can
     * drift apart.
     */
    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    /**
     * Stores the array by reference, so later edits to it by the caller change this item's
     * hashCode.
     */
    public void setAudioList(JSONArray audioList) {
        this.audioList = audioList;
    }

    public void setAudioPlaybackTimes(Integer audioPlaybackTimes) {
        this.audioPlaybackTimes = audioPlaybackTimes;
    }

    public void setWhiteLightIllumEnable(Boolean whiteLightIllumEnable) {
        this.whiteLightIllumEnable = whiteLightIllumEnable;
    }

    public void setFlashDuration(Integer flashDuration) {
        this.flashDuration = flashDuration;
    }

    public void setWhiteLightIlluminator(String whiteLightIlluminator) {
        this.whiteLightIlluminator = whiteLightIlluminator;
    }

    /**
     * Stores only the raw string. getZknvrDetectionCommonConfig keeps its old value until
     * setZknvrDetectionCommonConfig is called.
     */
    public void setZknvrDetectionCommonConfigStr(String zknvrDetectionCommonConfigStr) {
        this.zknvrDetectionCommonConfigStr = zknvrDetectionCommonConfigStr;
    }

    /**
     * Sets the parsed device parameters, which take part in equals and hashCode through
     * JSONObject's own equality and hash.
     */
    public void setZknvrDetectionCommonConfig(JSONObject zknvrDetectionCommonConfig) {
        this.zknvrDetectionCommonConfig = zknvrDetectionCommonConfig;
    }

    /**
     * Checks identity first, then type, then canEqual, then compares every field in turn and
     * returns false at the first pair that differs. It reads through the getters, so a subclass
     * that overrides a getter changes what is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IvsBehaviouralAnalysisInfoItem)) {
            return false;
        }
        IvsBehaviouralAnalysisInfoItem other = (IvsBehaviouralAnalysisInfoItem) o;
        // A subclass that overrides canEqual to accept only its own type makes this check fail
        // when the other object is a plain instance, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual(this)) {
            return false;
        }

        Object this_enable = this.getEnable();
        Object other_enable = other.getEnable();
        // Null-safe test used for every field: two nulls count as equal, one null against a value
        // fails, and otherwise the value's own equals decides. For example, null and Boolean.FALSE
        // are unequal.
        if (this_enable == null ? other_enable != null : !this_enable.equals(other_enable)) {
            return false;
        }
        Object this_sensitivity = this.getSensitivity();
        Object other_sensitivity = other.getSensitivity();
        if (this_sensitivity == null ? other_sensitivity != null : !this_sensitivity.equals(other_sensitivity)) {
            return false;
        }
        Object this_alarmInterval = this.getAlarmInterval();
        Object other_alarmInterval = other.getAlarmInterval();
        if (this_alarmInterval == null ? other_alarmInterval != null
                : !this_alarmInterval.equals(other_alarmInterval)) {
            return false;
        }
        Object this_toleranceTime = this.getToleranceTime();
        Object other_toleranceTime = other.getToleranceTime();
        if (this_toleranceTime == null ? other_toleranceTime != null
                : !this_toleranceTime.equals(other_toleranceTime)) {
            return false;
        }
        Object this_audioEnable = this.getAudioEnable();
        Object other_audioEnable = other.getAudioEnable();
        if (this_audioEnable == null ? other_audioEnable != null : !this_audioEnable.equals(other_audioEnable)) {
            return false;
        }
        Object this_audioPlaybackTimes = this.getAudioPlaybackTimes();
        Object other_audioPlaybackTimes = other.getAudioPlaybackTimes();
        if (this_audioPlaybackTimes == null ? other_audioPlaybackTimes != null
                : !this_audioPlaybackTimes.equals(other_audioPlaybackTimes)) {
            return false;
        }
        Object this_whiteLightIllumEnable = this.getWhiteLightIllumEnable();
        Object other_whiteLightIllumEnable = other.getWhiteLightIllumEnable();
        if (this_whiteLightIllumEnable == null ? other_whiteLightIllumEnable != null
                : !this_whiteLightIllumEnable.equals(other_whiteLightIllumEnable)) {
            return false;
        }
        Object this_flashDuration = this.getFlashDuration();
        Object other_flashDuration = other.getFlashDuration();
        if (this_flashDuration == null ? other_flashDuration != null
                : !this_flashDuration.equals(other_flashDuration)) {
            return false;
        }
        Object this_selectType = this.getSelectType();
        Object other_selectType = other.getSelectType();
        if (this_selectType == null ? other_selectType != null : !this_selectType.equals(other_selectType)) {
            return false;
        }
        Object this_channelCode = this.getChannelCode();
        Object other_channelCode = other.getChannelCode();
        if (this_channelCode == null ? other_channelCode != null : !this_channelCode.equals(other_channelCode)) {
            return false;
        }
        Object this_parentDeviceId = this.getParentDeviceId();
        Object other_parentDeviceId = other.getParentDeviceId();
        if (this_parentDeviceId == null ? other_parentDeviceId != null
                : !this_parentDeviceId.equals(other_parentDeviceId)) {
            return false;
        }
        Object this_detectType = this.getDetectType();
        Object other_detectType = other.getDetectType();
        // List.equals is order-sensitive, so detect types ["1","2"] and ["2","1"] compare unequal
        // even though they select the same kinds. Null against an empty list is also unequal.
        if (this_detectType == null ? other_detectType != null : !this_detectType.equals(other_detectType)) {
            return false;
        }
        Object this_areaList = this.getAreaList();
        Object other_areaList = other.getAreaList();
        if (this_areaList == null ? other_areaList != null : !this_areaList.equals(other_areaList)) {
            return false;
        }
        Object this_areaListStr = this.getAreaListStr();
        Object other_areaListStr = other.getAreaListStr();
        // Compares the string twin on its own, so two items with equal areaList but different
        // areaListStr are unequal.
        if (this_areaListStr == null ? other_areaListStr != null : !this_areaListStr.equals(other_areaListStr)) {
            return false;
        }
        Object this_indexList = this.getIndexList();
        Object other_indexList = other.getIndexList();
        if (this_indexList == null ? other_indexList != null : !this_indexList.equals(other_indexList)) {
            return false;
        }
        Object this_lineList = this.getLineList();
        Object other_lineList = other.getLineList();
        if (this_lineList == null ? other_lineList != null : !this_lineList.equals(other_lineList)) {
            return false;
        }
        Object this_lineListStr = this.getLineListStr();
        Object other_lineListStr = other.getLineListStr();
        if (this_lineListStr == null ? other_lineListStr != null : !this_lineListStr.equals(other_lineListStr)) {
            return false;
        }
        Object this_recognizeMode = this.getRecognizeMode();
        Object other_recognizeMode = other.getRecognizeMode();
        if (this_recognizeMode == null ? other_recognizeMode != null : !this_recognizeMode.equals(other_recognizeMode)) {
            return false;
        }
        Object this_alarmPlanList = this.getAlarmPlanList();
        Object other_alarmPlanList = other.getAlarmPlanList();
        if (this_alarmPlanList == null ? other_alarmPlanList != null
                : !this_alarmPlanList.equals(other_alarmPlanList)) {
            return false;
        }
        Object this_alarmPlanListStr = this.getAlarmPlanListStr();
        Object other_alarmPlanListStr = other.getAlarmPlanListStr();
        if (this_alarmPlanListStr == null ? other_alarmPlanListStr != null
                : !this_alarmPlanListStr.equals(other_alarmPlanListStr)) {
            return false;
        }
        Object this_audioFile = this.getAudioFile();
        Object other_audioFile = other.getAudioFile();
        if (this_audioFile == null ? other_audioFile != null : !this_audioFile.equals(other_audioFile)) {
            return false;
        }
        Object this_audioList = this.getAudioList();
        Object other_audioList = other.getAudioList();
        // Compares the audio arrays with JSONArray.equals. This is separate from audioFile, which
        // was already compared as a plain string.
        if (this_audioList == null ? other_audioList != null : !this_audioList.equals(other_audioList)) {
            return false;
        }
        Object this_whiteLightIlluminator = this.getWhiteLightIlluminator();
        Object other_whiteLightIlluminator = other.getWhiteLightIlluminator();
        if (this_whiteLightIlluminator == null ? other_whiteLightIlluminator != null
                : !this_whiteLightIlluminator.equals(other_whiteLightIlluminator)) {
            return false;
        }
        Object this_zknvrDetectionCommonConfigStr = this.getZknvrDetectionCommonConfigStr();
        Object other_zknvrDetectionCommonConfigStr = other.getZknvrDetectionCommonConfigStr();
        if (this_zknvrDetectionCommonConfigStr == null ? other_zknvrDetectionCommonConfigStr != null
                : !this_zknvrDetectionCommonConfigStr.equals(other_zknvrDetectionCommonConfigStr)) {
            return false;
        }
        Object this_zknvrDetectionCommonConfig = this.getZknvrDetectionCommonConfig();
        Object other_zknvrDetectionCommonConfig = other.getZknvrDetectionCommonConfig();
        // The last comparison covers the parsed device parameters with JSONObject.equals. Only
        // when every pair above matched does the method return true.
        if (this_zknvrDetectionCommonConfig == null ? other_zknvrDetectionCommonConfig != null
                : !this_zknvrDetectionCommonConfig.equals(other_zknvrDetectionCommonConfig)) {
            return false;
        }
        return true;
    }

    /**
     * Called on the other object by equals. Subclasses that add fields should override it together
     * with equals and hashCode, so instances of different kinds never compare equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof IvsBehaviouralAnalysisInfoItem;
    }

    /**
     * Combines the field hashes in the same order equals compares them, computing result = result
     * * 59 + h for each, where h is 43 for null. With all fields null, the first step gives
     * 1*59+43 = 102 and the second gives 102*59+43 = 6061. Integer overflow just wraps, which is
     * fine for a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $enable = this.getEnable();
        // With enable set to Boolean.TRUE, whose hashCode is 1231, this step gives 1*59+1231 =
        // 1290. Boolean.FALSE (1237) gives 1296, and null gives 102, so all three states hash
        // differently.
        result = result * PRIME + ($enable == null ? 43 : $enable.hashCode());
        Object $sensitivity = this.getSensitivity();
        result = result * PRIME + ($sensitivity == null ? 43 : $sensitivity.hashCode());
        Object $alarmInterval = this.getAlarmInterval();
        result = result * PRIME + ($alarmInterval == null ? 43 : $alarmInterval.hashCode());
        Object $toleranceTime = this.getToleranceTime();
        result = result * PRIME + ($toleranceTime == null ? 43 : $toleranceTime.hashCode());
        Object $audioEnable = this.getAudioEnable();
        result = result * PRIME + ($audioEnable == null ? 43 : $audioEnable.hashCode());
        Object $audioPlaybackTimes = this.getAudioPlaybackTimes();
        result = result * PRIME + ($audioPlaybackTimes == null ? 43 : $audioPlaybackTimes.hashCode());
        Object $whiteLightIllumEnable = this.getWhiteLightIllumEnable();
        result = result * PRIME + ($whiteLightIllumEnable == null ? 43 : $whiteLightIllumEnable.hashCode());
        Object $flashDuration = this.getFlashDuration();
        result = result * PRIME + ($flashDuration == null ? 43 : $flashDuration.hashCode());
        Object $selectType = this.getSelectType();
        result = result * PRIME + ($selectType == null ? 43 : $selectType.hashCode());
        Object $channelCode = this.getChannelCode();
        result = result * PRIME + ($channelCode == null ? 43 : $channelCode.hashCode());
        Object $parentDeviceId = this.getParentDeviceId();
        result = result * PRIME + ($parentDeviceId == null ? 43 : $parentDeviceId.hashCode());
        Object $detectType = this.getDetectType();
        // Lists hash by content, so adding a detect type after the item is stored as a HashMap key
        // or in a HashSet changes its hash and the entry can no longer be found. Do not mutate
        // lists while the item is held in such a collection.
        result = result * PRIME + ($detectType == null ? 43 : $detectType.hashCode());
        Object $areaList = this.getAreaList();
        result = result * PRIME + ($areaList == null ? 43 : $areaList.hashCode());
        Object $areaListStr = this.getAreaListStr();
        result = result * PRIME + ($areaListStr == null ? 43 : $areaListStr.hashCode());
        Object $indexList = this.getIndexList();
        result = result * PRIME + ($indexList == null ? 43 : $indexList.hashCode());
        Object $lineList = this.getLineList();
        result = result * PRIME + ($lineList == null ? 43 : $lineList.hashCode());
        Object $lineListStr = this.getLineListStr();
        result = result * PRIME + ($lineListStr == null ? 43 : $lineListStr.hashCode());
        Object $recognizeMode = this.getRecognizeMode();
        result = result * PRIME + ($recognizeMode == null ? 43 : $recognizeMode.hashCode());
        Object $alarmPlanList = this.getAlarmPlanList();
        result = result * PRIME + ($alarmPlanList == null ? 43 : $alarmPlanList.hashCode());
        Object $alarmPlanListStr = this.getAlarmPlanListStr();
        result = result * PRIME + ($alarmPlanListStr == null ? 43 : $alarmPlanListStr.hashCode());
        Object $audioFile = this.getAudioFile();
        result = result * PRIME + ($audioFile == null ? 43 : $audioFile.hashCode());
        Object $audioList = this.getAudioList();
        result = result * PRIME + ($audioList == null ? 43 : $audioList.hashCode());
        Object $whiteLightIlluminator = this.getWhiteLightIlluminator();
        result = result * PRIME + ($whiteLightIlluminator == null ? 43 : $whiteLightIlluminator.hashCode());
        Object $zknvrDetectionCommonConfigStr = this.getZknvrDetectionCommonConfigStr();
        result = result * PRIME
                + ($zknvrDetectionCommonConfigStr == null ? 43 : $zknvrDetectionCommonConfigStr.hashCode());
        Object $zknvrDetectionCommonConfig = this.getZknvrDetectionCommonConfig();
        // Last term; the method returns the accumulated int, which matches for any two items that
        // equals reports as equal.
        result = result * PRIME + ($zknvrDetectionCommonConfig == null ? 43 : $zknvrDetectionCommonConfig.hashCode());
        return result;
    }

    /**
     * Builds the text from all 25 getters, with nested lists and JSON objects printed through
     * their own toString. The result can grow long when the device-config JSON is large.
     */
    @Override
    public String toString() {
        return "IvsBehaviouralAnalysisInfoItem(selectType=" + this.getSelectType() + ", enable=" + this.getEnable()
                + ", channelCode=" + this.getChannelCode() + ", parentDeviceId=" + this.getParentDeviceId()
                + ", detectType=" + this.getDetectType() + ", areaList=" + this.getAreaList() + ", areaListStr="
                + this.getAreaListStr() + ", indexList=" + this.getIndexList() + ", lineList=" + this.getLineList()
                + ", lineListStr=" + this.getLineListStr() + ", sensitivity=" + this.getSensitivity()
                + ", alarmInterval=" + this.getAlarmInterval() + ", recognizeMode=" + this.getRecognizeMode()
                + ", toleranceTime=" + this.getToleranceTime() + ", alarmPlanList=" + this.getAlarmPlanList()
                + ", alarmPlanListStr=" + this.getAlarmPlanListStr() + ", audioEnable=" + this.getAudioEnable()
                + ", audioFile=" + this.getAudioFile() + ", audioList=" + this.getAudioList() + ", audioPlaybackTimes="
                + this.getAudioPlaybackTimes() + ", whiteLightIllumEnable=" + this.getWhiteLightIllumEnable()
                + ", flashDuration=" + this.getFlashDuration() + ", whiteLightIlluminator="
                + this.getWhiteLightIlluminator() + ", zknvrDetectionCommonConfigStr="
                + this.getZknvrDetectionCommonConfigStr() + ", zknvrDetectionCommonConfig="
                + this.getZknvrDetectionCommonConfig() + ")";
    }

}
