/*
 * Carries one suspect task's settings: schedule, face repository, cameras, groups, thresholds and
 * alarm options, plus creation data. Several values appear twice, once as a list and once as a
 * string: timeList and timeListStr, cameraList and cameraListStr, groupList and groupListStr.
 * Nothing in the class keeps each pair in agreement, so whoever fills one must fill the other if
 * both are read. Every setter stores its argument directly and returns this for chaining, and
 * every getter returns the stored reference, so lists are shared with callers rather than copied.
 * Dates and times are plain strings that are never parsed here.
 */
package com.quanetia.zkbiosecurity.ivs.vo.suspecttask;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.vo.facerepository.FaceRepository;

import java.util.ArrayList;
import java.util.List;

public class SuspectTaskInfo extends BaseItem {
    private String id;
    /**
     * Starts as an empty list, so getTimeList returns a non-null list until setTimeList is given
     * null.
     */
    private List<TaskTime> timeList = new ArrayList();
    private String timeListStr;
    private FaceRepository repositoryInfo;
    /**
     * Also starts empty, whereas cameraList and groupList start null; code iterating the latter
     * two needs a null check.
     */
    private List<String> cameraCodes = new ArrayList();
    /**
     * Primitive, so an unset value reads as 0, unlike the String form of the same setting in
     * SuspectTaskRequest.
     */
    private int confidenceThreshold;
    /**
     * Boxed Boolean with three states: true, false, and null when never set; unboxing it in a
     * condition throws NullPointerException while it is null.
     */
    private Boolean enable;
    private List<CameraInfo> cameraList;
    private String cameraListStr;
    private String name;
    private String suspectId;
    /**
     * type, alarmLevel and hitType are boxed Integers and read as null until set, so unboxing them
     * before a set call fails with NullPointerException.
     */
    private Integer type;
    /**
     * Stored as text with no format check, so ordering startDate against endDate is left to the
     * reader of these values.
     */
    private String startDate;
    private String endDate;
    private String createTime;
    private String createUser;
    private String plateSimilar;
    private List<GroupInfo> groupList;
    private String groupListStr;
    private Integer alarmLevel;
    private Integer hitType;
    private String matchorder;
    /**
     * The temperature and mouth-mask settings are all strings with no validation or defaults here.
     */
    private String temperatureSwitch;
    private String temperatureValue;
    private String temperatureUnit;
    private String mouthMaskSwitch;
    private String mouthMaskType;
    private String groupId;
    private String parentDeviceId;

    public SuspectTaskInfo() {
    }

    public String getId() {
        return this.id;
    }

    public List<TaskTime> getTimeList() {
        return this.timeList;
    }

    public String getTimeListStr() {
        return this.timeListStr;
    }

    public FaceRepository getRepositoryInfo() {
        return this.repositoryInfo;
    }

    public List<String> getCameraCodes() {
        return this.cameraCodes;
    }

    public int getConfidenceThreshold() {
        return this.confidenceThreshold;
    }

    public Boolean getEnable() {
        return this.enable;
    }

    public List<CameraInfo> getCameraList() {
        return this.cameraList;
    }

    public String getCameraListStr() {
        return this.cameraListStr;
    }

    public String getName() {
        return this.name;
    }

    public String getSuspectId() {
        return this.suspectId;
    }

    public Integer getType() {
        return this.type;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public String getPlateSimilar() {
        return this.plateSimilar;
    }

    public List<GroupInfo> getGroupList() {
        return this.groupList;
    }

    public String getGroupListStr() {
        return this.groupListStr;
    }

    public Integer getAlarmLevel() {
        return this.alarmLevel;
    }

    public Integer getHitType() {
        return this.hitType;
    }

    public String getMatchorder() {
        return this.matchorder;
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

    public String getGroupId() {
        return this.groupId;
    }

    public String getParentDeviceId() {
        return this.parentDeviceId;
    }

    /**
     * Returns this, so a task can be built in one chain, for example new
     * SuspectTaskInfo().setId(id).setName(n).setEnable(true).
     */
    public SuspectTaskInfo setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Replaces the default empty list with the given reference. Passing null makes getTimeList
     * return null from then on, and later changes to the caller's list show up here.
     */
    public SuspectTaskInfo setTimeList(List<TaskTime> timeList) {
        this.timeList = timeList;
        return this;
    }

    public SuspectTaskInfo setTimeListStr(String timeListStr) {
        this.timeListStr = timeListStr;
        return this;
    }

    /**
     * Stores the FaceRepository reference itself; no copy is made.
     */
    public SuspectTaskInfo setRepositoryInfo(FaceRepository repositoryInfo) {
        this.repositoryInfo = repositoryInfo;
        return this;
    }

    /**
     * Like setTimeList, this swaps out the initial empty list, so null is possible afterwards.
     */
    public SuspectTaskInfo setCameraCodes(List<String> cameraCodes) {
        this.cameraCodes = cameraCodes;
        return this;
    }

    /**
     * Takes a primitive int, so a value held as text, as in SuspectTaskRequest, has to be parsed
     * before it can be passed here.
     */
    public SuspectTaskInfo setConfidenceThreshold(int confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
        return this;
    }

    public SuspectTaskInfo setEnable(Boolean enable) {
        this.enable = enable;
        return this;
    }

    public SuspectTaskInfo setCameraList(List<CameraInfo> cameraList) {
        this.cameraList = cameraList;
        return this;
    }

    public SuspectTaskInfo setCameraListStr(String cameraListStr) {
        this.cameraListStr = cameraListStr;
        return this;
    }

    public SuspectTaskInfo setName(String name) {
        this.name = name;
        return this;
    }

    public SuspectTaskInfo setSuspectId(String suspectId) {
        this.suspectId = suspectId;
        return this;
    }

    public SuspectTaskInfo setType(Integer type) {
        this.type = type;
        return this;
    }

    public SuspectTaskInfo setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public SuspectTaskInfo setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public SuspectTaskInfo setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public SuspectTaskInfo setCreateUser(String createUser) {
        this.createUser = createUser;
        return this;
    }

    public SuspectTaskInfo setPlateSimilar(String plateSimilar) {
        this.plateSimilar = plateSimilar;
        return this;
    }

    /**
     * groupListStr is not derived from this list; both setters must be called if both forms are
     * used.
     */
    public SuspectTaskInfo setGroupList(List<GroupInfo> groupList) {
        this.groupList = groupList;
        return this;
    }

    public SuspectTaskInfo setGroupListStr(String groupListStr) {
        this.groupListStr = groupListStr;
        return this;
    }

    public SuspectTaskInfo setAlarmLevel(Integer alarmLevel) {
        this.alarmLevel = alarmLevel;
        return this;
    }

    public SuspectTaskInfo setHitType(Integer hitType) {
        this.hitType = hitType;
        return this;
    }

    public SuspectTaskInfo setMatchorder(String matchorder) {
        this.matchorder = matchorder;
        return this;
    }

    public SuspectTaskInfo setTemperatureSwitch(String temperatureSwitch) {
        this.temperatureSwitch = temperatureSwitch;
        return this;
    }

    public SuspectTaskInfo setTemperatureValue(String temperatureValue) {
        this.temperatureValue = temperatureValue;
        return this;
    }

    public SuspectTaskInfo setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
        return this;
    }

    public SuspectTaskInfo setMouthMaskSwitch(String mouthMaskSwitch) {
        this.mouthMaskSwitch = mouthMaskSwitch;
        return this;
    }

    public SuspectTaskInfo setMouthMaskType(String mouthMaskType) {
        this.mouthMaskType = mouthMaskType;
        return this;
    }

    public SuspectTaskInfo setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public SuspectTaskInfo setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }
}
