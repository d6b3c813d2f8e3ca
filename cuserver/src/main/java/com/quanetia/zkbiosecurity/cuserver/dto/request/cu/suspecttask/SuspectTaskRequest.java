/*
 * Bundles the settings for a suspect task: schedule times, the face repository, target cameras and
 * groups, a match threshold, a date range, an alarm level, and optional temperature and mask
 * checks with their audio prompts. The fields are independent, and the class only stores them
 * through getters and setters and computes nothing. Three fields start as non-null empty objects,
 * so callers can fill them at once, while the others start null or zero.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask
 * 《suspecttask》 <br />
 */
public class SuspectTaskRequest {

    /**
     * Starts as an empty list, so getTimeList().add(...) works on a fresh request; after
     * setTimeList(null) the getter returns null.
     */
    private List<TaskTime> timeList = new ArrayList<TaskTime>();
    /**
     * Built eagerly with FaceRepository's no-argument constructor, so getRepositoryInfo returns a
     * non-null object unless a caller sets null.
     */
    private FaceRepository repositoryInfo = new FaceRepository();
    /**
     * Also starts empty; the getter returns the live list, so adding to it changes this request
     * directly.
     */
    private List<String> cameraCodes = new ArrayList<String>();
    /**
     * The threshold is kept as text; no parsing or range check happens here.
     */
    private String confidenceThreshold;
    /**
     * Boxed Boolean, so an unset flag is null, not false.
     */
    private Boolean enable;
    private String businessId;
    private Integer type;
    private Integer hitType;
    private String name;
    /**
     * Both dates are plain strings; this class checks neither their format nor their order.
     */
    private String startDate;
    private String endDate;
    /**
     * Primitive int, so it reads 0 when never set, unlike type and hitType, which read null.
     */
    private int alarmLevel;
    /**
     * Defaults to "1" rather than null, so a request that never calls setMatchorder still carries
     * a match order.
     */
    private String matchorder = "1";
    private String taskUser;
    private String suspectId;
    /**
     * Package-private and, unlike timeList and cameraCodes, not initialised, so getGroupList
     * returns null until setGroupList is called.
     */
    List<GroupInfo> groupList;
    /**
     * All temperature and mask settings are strings, including the play-count fields, so numeric
     * values in them are neither parsed nor checked here.
     */
    private String	temperatureSwitch;
    private String  temperatureValue;
    private String  temperatureUnit;
    private String	mouthMaskSwitch;
    private String  mouthMaskType;
    private String  mouthMaskAudioFile;
    private String  mouthMaskPlayTimes;
    private String  audioFile;
    private String  playTimes;

    /**
     * Adds nothing beyond the field initialisers, which supply the empty lists, the repository
     * object and the match order default.
     */
    public SuspectTaskRequest() {

    }

    public List<TaskTime> getTimeList() {
        return timeList;
    }

    public FaceRepository getRepositoryInfo() {
        return repositoryInfo;
    }

    public List<String> getCameraCodes() {
        return cameraCodes;
    }

    public String getConfidenceThreshold() {
        return confidenceThreshold;
    }

    public Boolean getEnable() {
        return enable;
    }

    public String getBusinessId() {
        return businessId;
    }

    public Integer getType() {
        return type;
    }

    public Integer getHitType() {
        return hitType;
    }

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public String getMatchorder() {
        return matchorder;
    }

    public String getTaskUser() {
        return taskUser;
    }

    public String getSuspectId() {
        return suspectId;
    }

    public List<GroupInfo> getGroupList() {
        return groupList;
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

    public void setTimeList(List<TaskTime> timeList) {
        this.timeList = timeList;
    }

    public void setRepositoryInfo(FaceRepository repositoryInfo) {
        this.repositoryInfo = repositoryInfo;
    }

    public void setCameraCodes(List<String> cameraCodes) {
        this.cameraCodes = cameraCodes;
    }

    public void setConfidenceThreshold(String confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setHitType(Integer hitType) {
        this.hitType = hitType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setMatchorder(String matchorder) {
        this.matchorder = matchorder;
    }

    public void setTaskUser(String taskUser) {
        this.taskUser = taskUser;
    }

    public void setSuspectId(String suspectId) {
        this.suspectId = suspectId;
    }

    public void setGroupList(List<GroupInfo> groupList) {
        this.groupList = groupList;
    }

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

    public void setPlayTimes(String playTimes) {
        this.playTimes = playTimes;
    }
}
