/*
 * Collects the fields of a suspect task as sent in a request: schedule, repository, cameras,
 * groups, threshold, alarm, temperature and mask options. Unlike SuspectTaskInfo, its setters
 * return void, so calls cannot be chained. Several fields start with values instead of null:
 * timeList and cameraCodes as empty lists, repositoryInfo as a new FaceRepository, matchorder as
 * "1" and alarmLevel as 0. Getters hand back the stored references, so a caller can add to the
 * default lists in place without calling a setter.
 */
package com.quanetia.zkbiosecurity.ivs.vo.suspecttask;

import com.quanetia.zkbiosecurity.ivs.vo.facerepository.FaceRepository;

import java.util.ArrayList;
import java.util.List;

public class SuspectTaskRequest {
    private List<TaskTime> timeList = new ArrayList();
    /**
     * Created eagerly, so getRepositoryInfo returns an object that callers can fill in directly
     * instead of building and setting their own.
     */
    private FaceRepository repositoryInfo = new FaceRepository();
    private List<String> cameraCodes = new ArrayList();
    /**
     * Held as a String, while SuspectTaskInfo keeps confidenceThreshold as an int, so moving the
     * value between them takes a numeric conversion.
     */
    private String confidenceThreshold;
    private Boolean enable;
    private String businessId;
    private Integer type;
    private Integer hitType;
    private String name;
    private String startDate;
    private String endDate;
    /**
     * Primitive here, defaulting to 0, while SuspectTaskInfo uses a nullable Integer; a request
     * never reports an unset alarm level as null.
     */
    private int alarmLevel;
    /**
     * Defaults to "1", so a request that never calls setMatchorder still carries that value.
     */
    private String matchorder = "1";
    private String taskUser;
    private String suspectId;
    /**
     * Declared without an access modifier, so other classes in this package can read and assign it
     * directly; it also starts null, unlike timeList and cameraCodes.
     */
    List<GroupInfo> groupList;
    private String temperatureSwitch;
    private String temperatureValue;
    private String temperatureUnit;
    private String mouthMaskSwitch;
    private String mouthMaskType;

    public SuspectTaskRequest() {
    }

    public List<TaskTime> getTimeList() {
        return this.timeList;
    }

    public FaceRepository getRepositoryInfo() {
        return this.repositoryInfo;
    }

    public List<String> getCameraCodes() {
        return this.cameraCodes;
    }

    public String getConfidenceThreshold() {
        return this.confidenceThreshold;
    }

    public Boolean getEnable() {
        return this.enable;
    }

    public String getBusinessId() {
        return this.businessId;
    }

    public Integer getType() {
        return this.type;
    }

    public Integer getHitType() {
        return this.hitType;
    }

    public String getName() {
        return this.name;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public int getAlarmLevel() {
        return this.alarmLevel;
    }

    public String getMatchorder() {
        return this.matchorder;
    }

    public String getTaskUser() {
        return this.taskUser;
    }

    public String getSuspectId() {
        return this.suspectId;
    }

    public List<GroupInfo> getGroupList() {
        return this.groupList;
    }

    public String getTemperatureSwitch() {
        return this.temperatureSwitch;
    }

    public String getTemperatureValue() {
        return this.temperatureValue;
    }

    public String getTemperatureUnit() {
        return this.temperatureUnit;
    }

    public String getMouthMaskSwitch() {
        return this.mouthMaskSwitch;
    }

    public String getMouthMaskType() {
        return this.mouthMaskType;
    }

    /**
     * Replacing timeList with null drops the empty default, so getTimeList can then return null.
     */
    public void setTimeList(List<TaskTime> timeList) {
        this.timeList = timeList;
    }

    /**
     * Passing null here discards the eagerly created FaceRepository, after which getRepositoryInfo
     * returns null.
     */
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
}
