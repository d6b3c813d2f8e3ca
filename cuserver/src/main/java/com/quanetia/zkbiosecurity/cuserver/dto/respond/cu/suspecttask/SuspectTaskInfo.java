/*
 * Holds one face watch-list task as returned to callers: its name and id, the face repository and
 * cameras it covers, the time windows, the match threshold, the alarm settings, and the
 * temperature, mask and audio options. Each getter returns the stored value and each setter
 * replaces it, with no checks, copying or conversion between related fields such as cameraCodes
 * and cameraList. Only timeList and cameraCodes start as empty lists; every other reference starts
 * null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask;

import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.CameraInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.GroupInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.TaskTime;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;

import java.util.ArrayList;
import java.util.List;

public class SuspectTaskInfo {
    /**
     * Starts as an empty ArrayList, so getTimeList() is non-null unless setTimeList(null) is
     * called; adding to the returned list changes this task.
     */
    private List<TaskTime>       timeList          = new ArrayList<>();                   // 布控时间
    private FaceRepository       repositoryInfo;                                         // 人像库信息
    /**
     * Plain string codes, also empty at start, kept apart from cameraList below, which holds
     * CameraInfo objects and starts null.
     */
    private List<String>         cameraCodes       = new ArrayList<>();
    /**
     * An int, so it reads as 0 when never set, not null.
     */
    private int                  confidenceThreshold; // 相似度阈值
    /**
     * A boxed Boolean, so it has three states: true, false, or null when never set.
     */
    private Boolean              enable;
    private List<CameraInfo>     cameraList;                                             // 通道信息
    private String               name;                                                   // 任务名称
    private String               suspectId;                                              // 布控编号
    private Integer              type;                                                   // 布控类别
    /**
     * startDate and endDate are kept as strings in whatever format the producer writes; nothing
     * here parses them or checks their order.
     */
    private String               startDate;                                              // 布控时间
    private String               endDate;
    private String               createTime;                                             // 创建时间
    private String               createUser;                                             // 创建用户
    /**
     * Held as a string and not tied to confidenceThreshold anywhere in this class.
     */
    private String               plateSimilar;                                           // 最高相似度
    /**
     * Starts null, unlike timeList and cameraCodes, so callers should check it before iterating.
     */
    private List<GroupInfo>      groupList;                                              // 组信息
    /**
     * alarmLevel and hitType are boxed, so null means unset; their allowed values are not defined
     * here.
     */
    private Integer              alarmLevel;
    private Integer              hitType;
    private String               matchorder;
    /**
     * Temperature settings are three separate strings, stored as given and never checked against
     * one another, for example a value with no unit.
     */
    private String               temperatureSwitch;
    private String               temperatureValue;
    private String               temperatureUnit;
    /**
     * Mask-check settings: a switch, a type, an audio file and a play count, each kept as a
     * string.
     */
    private String               mouthMaskSwitch;
    private String               mouthMaskType;
    private String               mouthMaskAudioFile;
    private String               mouthMaskPlayTimes;
    /**
     * A second audio file and play count, separate from the mouth mask pair above.
     */
    private String               audioFile;
    private String               playTimes;

    /**
     * Returns the live list created at construction or set later, not a copy.
     */
    public List<TaskTime> getTimeList() {
        return timeList;
    }

    public FaceRepository getRepositoryInfo() {
        return repositoryInfo;
    }

    /**
     * Like getTimeList, returns the live list, which is empty by default.
     */
    public List<String> getCameraCodes() {
        return cameraCodes;
    }

    public int getConfidenceThreshold() {
        return confidenceThreshold;
    }

    /**
     * May return null; unboxing the result straight into a boolean would then throw a
     * NullPointerException.
     */
    public Boolean getEnable() {
        return enable;
    }

    /**
     * Returns null until setCameraList is called.
     */
    public List<CameraInfo> getCameraList() {
        return cameraList;
    }

    public String getName() {
        return name;
    }

    public String getSuspectId() {
        return suspectId;
    }

    public Integer getType() {
        return type;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getPlateSimilar() {
        return plateSimilar;
    }

    public List<GroupInfo> getGroupList() {
        return groupList;
    }

    public Integer getAlarmLevel() {
        return alarmLevel;
    }

    public Integer getHitType() {
        return hitType;
    }

    public String getMatchorder() {
        return matchorder;
    }

    public String getTemperatureSwitch() {
        return temperatureSwitch;
    }

    public String getTemperatureValue() {
        return temperatureValue;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public String getMouthMaskSwitch() {
        return mouthMaskSwitch;
    }

    public String getMouthMaskType() {
        return mouthMaskType;
    }

    public String getMouthMaskAudioFile() {
        return mouthMaskAudioFile;
    }

    public String getMouthMaskPlayTimes() {
        return mouthMaskPlayTimes;
    }

    public String getAudioFile() {
        return audioFile;
    }

    public String getPlayTimes() {
        return playTimes;
    }

    /**
     * Keeps the list passed in without copying it, so later changes by the caller show here;
     * passing null makes getTimeList return null.
     */
    public void setTimeList(List<TaskTime> timeList) {
        this.timeList = timeList;
    }

    public void setRepositoryInfo(FaceRepository repositoryInfo) {
        this.repositoryInfo = repositoryInfo;
    }

    /**
     * Stores the given list as is; passing null replaces the default empty list with null.
     */
    public void setCameraCodes(List<String> cameraCodes) {
        this.cameraCodes = cameraCodes;
    }

    public void setConfidenceThreshold(int confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    /**
     * Accepts null, which returns the flag to its unset state.
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setCameraList(List<CameraInfo> cameraList) {
        this.cameraList = cameraList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSuspectId(String suspectId) {
        this.suspectId = suspectId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setPlateSimilar(String plateSimilar) {
        this.plateSimilar = plateSimilar;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setGroupList(List<GroupInfo> groupList) {
        this.groupList = groupList;
    }

    public void setAlarmLevel(Integer alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setHitType(Integer hitType) {
        this.hitType = hitType;
    }

    public void setMatchorder(String matchorder) {
        this.matchorder = matchorder;
    }

    /**
     * Stores the text as given, with no parsing into a number or on/off value.
     */
    public void setTemperatureSwitch(String temperatureSwitch) {
        this.temperatureSwitch = temperatureSwitch;
    }

    public void setTemperatureValue(String temperatureValue) {
        this.temperatureValue = temperatureValue;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public void setMouthMaskSwitch(String mouthMaskSwitch) {
        this.mouthMaskSwitch = mouthMaskSwitch;
    }

    public void setMouthMaskType(String mouthMaskType) {
        this.mouthMaskType = mouthMaskType;
    }

    public void setMouthMaskAudioFile(String mouthMaskAudioFile) {
        this.mouthMaskAudioFile = mouthMaskAudioFile;
    }

    public void setMouthMaskPlayTimes(String mouthMaskPlayTimes) {
        this.mouthMaskPlayTimes = mouthMaskPlayTimes;
    }

    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    /**
     * playTimes is a string, so any count is stored as text with no range check.
     */
    public void setPlayTimes(String playTimes) {
        this.playTimes = playTimes;
    }
}
