/*
 * Holds one row of the latest-alarm list as a flat value object. Grid annotations on the fields
 * declare column widths, label keys and one detail operation, and chained setters let a caller
 * fill an instance in a single expression. It carries the event text, image references, device and
 * channel keys, the ids carried in VID alarm pushes, and face and vehicle attributes of a match.
 * No method computes or checks anything: each getter returns exactly what the matching setter last
 * stored, and unset fields stay null, or 0.0 for the similarity.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Map;

/**
 * operate is false here while operates still declares one custom operation; it names the
 * viewDetail click handler, the esdc:transaction:viewDetail permission and the esdc_common_detail
 * label key, and idField points at the id field below.
 */
@GridConfig(
    operate  = false,
    idField  = "id",
    minWidth = "90",
    operates = { @GridOperate(type = "custom", permission = "esdc:transaction:viewDetail",
            click = "viewDetail", label = "esdc_common_detail") }
)
public class IvsAlarmLatestItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    // The only field with a @Column mapping, to t.ID; in the grid it is the checkbox column, with
    // sort set to na.
    @Column(name="t.ID")
    @GridColumn(checkbox = true,width="40",sort="na")
    private String id;
    // Label values here are keys such as ivs_acc_snapshot rather than caption text; width is given
    // as a string, for example 118.
    @GridColumn(width="118", label = "ivs_acc_snapshot")
    private String snapshot;
    @GridColumn(width="85", label = "ivs_alarm_eventName")
    private String eventName;
    @GridColumn(width="85", label = "ivs_alarm_objectName")
    private String codeTypeName;
    @GridColumn(width="118", label = "ivs_alarm_eventTime")
    private String eventTime;
    @GridColumn(width="200", label = "common_dev_name")
    private String deviceName;
    // From here to personName the columns declare only a width of 40 and no label, unlike the
    // captioned columns above.
    @GridColumn(width="40")
    private String eventLevel;
    @GridColumn(width="40")
    private String panoramaImg;
    @GridColumn(width="40")
    private String channelCode;
    @GridColumn(width="40")
    private String alarmCodeType;
    // snapshotStr is stored apart from snapshot; nothing in this class derives one from the other,
    // so a caller sets each one it needs.
    @GridColumn(width="40")
    private String snapshotStr;
    @GridColumn(width="40")
    private String matchedImage;
    @GridColumn(width="40")
    private String vehicleEventName;
    @GridColumn(width="40")
    private String vehicleCodeTypeName;
    @GridColumn(width="40")
    private String vidParentDeviceId; //VID报警推送时所要的父设备ID
    @GridColumn(width="40")
    private String alarmEventId; //VID报警推送时所要的请求令牌ID
    @GridColumn(width="40")
    private String notificationId; //VID报警推送时所要的报警事件订阅ID
    @GridColumn(width="40")
    private String groupName; //撞库名单库名称
    @GridColumn(width="40")
    private String personName; //通道中人员
    // The format pairs map a stored level to a label key: a value of 2 maps to ivs_important and 3
    // to ivs_urgent; only 0 to 3 are listed.
    @GridColumn(width="40", label = "ivs_alarm_eventLevel", format = "0=ivs_prompt,1=ivs_general,2=ivs_important,3=ivs_urgent")
    private String eventLevelStr;
    // show = false keeps parentType and devId declared as grid columns but marked hidden.
    @GridColumn(width="40",show = false)
    private String parentType;
    @GridColumn(width="40",show = false)
    private String devId;
    // Fields from here on carry no grid or column annotation, so they ride along with the item
    // without a declared column.
    private String channelId;
    private String eventTypeCode;
    // Primitive double, so an item whose similarity was never set reads 0.0 and cannot be told
    // apart from a real score of zero.
    private double similarityDegree;
    private String plateNo;
    private String genderCode;
    private String age;
    private String mouthMask;
    private String hair;
    private String hat;
    private String glassType;
    private String blackPlateNo;
    // String-to-string pairs kept as the exact map the caller passed in, not a copy.
    private Map<String, String> globalLinkMap;

    // Builds an item that holds only its id; every other field stays null, and similarityDegree
    // stays 0.0.
    public IvsAlarmLatestItem(String id) {
        this.id = id;
    }

    // No-argument constructor for callers that fill the item entirely through the setters.
    public IvsAlarmLatestItem() {
    }

    // Each setter stores its argument unchanged, with no null or format check, and returns this so
    // calls chain, for example new IvsAlarmLatestItem().setId(a).setEventName(b).
    public IvsAlarmLatestItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsAlarmLatestItem setSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public IvsAlarmLatestItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public IvsAlarmLatestItem setCodeTypeName(String codeTypeName) {
        this.codeTypeName = codeTypeName;
        return this;
    }

    // eventTime is kept as text; no date parsing or format check happens on the way in or out.
    public IvsAlarmLatestItem setEventTime(String eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public IvsAlarmLatestItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IvsAlarmLatestItem setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
        return this;
    }

    public IvsAlarmLatestItem setPanoramaImg(String panoramaImg) {
        this.panoramaImg = panoramaImg;
        return this;
    }

    public IvsAlarmLatestItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsAlarmLatestItem setAlarmCodeType(String alarmCodeType) {
        this.alarmCodeType = alarmCodeType;
        return this;
    }

    public IvsAlarmLatestItem setSnapshotStr(String snapshotStr) {
        this.snapshotStr = snapshotStr;
        return this;
    }

    public IvsAlarmLatestItem setMatchedImage(String matchedImage) {
        this.matchedImage = matchedImage;
        return this;
    }

    public IvsAlarmLatestItem setVehicleEventName(String vehicleEventName) {
        this.vehicleEventName = vehicleEventName;
        return this;
    }

    public IvsAlarmLatestItem setVehicleCodeTypeName(String vehicleCodeTypeName) {
        this.vehicleCodeTypeName = vehicleCodeTypeName;
        return this;
    }

    public IvsAlarmLatestItem setVidParentDeviceId(String vidParentDeviceId) {
        this.vidParentDeviceId = vidParentDeviceId;
        return this;
    }

    public IvsAlarmLatestItem setAlarmEventId(String alarmEventId) {
        this.alarmEventId = alarmEventId;
        return this;
    }

    public IvsAlarmLatestItem setNotificationId(String notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    public IvsAlarmLatestItem setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    public IvsAlarmLatestItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public IvsAlarmLatestItem setEventLevelStr(String eventLevelStr) {
        this.eventLevelStr = eventLevelStr;
        return this;
    }

    public IvsAlarmLatestItem setParentType(String parentType) {
        this.parentType = parentType;
        return this;
    }

    public IvsAlarmLatestItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public IvsAlarmLatestItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public IvsAlarmLatestItem setEventTypeCode(String eventTypeCode) {
        this.eventTypeCode = eventTypeCode;
        return this;
    }

    // Accepts any double, including negative values or NaN; no range is enforced here.
    public IvsAlarmLatestItem setSimilarityDegree(double similarityDegree) {
        this.similarityDegree = similarityDegree;
        return this;
    }

    public IvsAlarmLatestItem setPlateNo(String plateNo) {
        this.plateNo = plateNo;
        return this;
    }

    public IvsAlarmLatestItem setGenderCode(String genderCode) {
        this.genderCode = genderCode;
        return this;
    }

    public IvsAlarmLatestItem setAge(String age) {
        this.age = age;
        return this;
    }

    public IvsAlarmLatestItem setMouthMask(String mouthMask) {
        this.mouthMask = mouthMask;
        return this;
    }

    public IvsAlarmLatestItem setHair(String hair) {
        this.hair = hair;
        return this;
    }

    public IvsAlarmLatestItem setHat(String hat) {
        this.hat = hat;
        return this;
    }

    public IvsAlarmLatestItem setGlassType(String glassType) {
        this.glassType = glassType;
        return this;
    }

    public IvsAlarmLatestItem setBlackPlateNo(String blackPlateNo) {
        this.blackPlateNo = blackPlateNo;
        return this;
    }

    // Stores the reference itself, so later changes the caller makes to that map show through
    // getGlobalLinkMap; null is accepted.
    public IvsAlarmLatestItem setGlobalLinkMap(Map<String, String> globalLinkMap) {
        this.globalLinkMap = globalLinkMap;
        return this;
    }

    // Getters return stored values as they were set, with no defaulting, so a field never set
    // comes back null.
    public String getId() {
        return id;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public String getEventName() {
        return eventName;
    }

    public String getCodeTypeName() {
        return codeTypeName;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEventLevel() {
        return eventLevel;
    }

    public String getPanoramaImg() {
        return panoramaImg;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getAlarmCodeType() {
        return alarmCodeType;
    }

    public String getSnapshotStr() {
        return snapshotStr;
    }

    public String getMatchedImage() {
        return matchedImage;
    }

    public String getVehicleEventName() {
        return vehicleEventName;
    }

    public String getVehicleCodeTypeName() {
        return vehicleCodeTypeName;
    }

    public String getVidParentDeviceId() {
        return vidParentDeviceId;
    }

    public String getAlarmEventId() {
        return alarmEventId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPersonName() {
        return personName;
    }

    public String getEventLevelStr() {
        return eventLevelStr;
    }

    public String getParentType() {
        return parentType;
    }

    public String getDevId() {
        return devId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getEventTypeCode() {
        return eventTypeCode;
    }

    // Returns 0.0 when the similarity was never set.
    public double getSimilarityDegree() {
        return similarityDegree;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public String getAge() {
        return age;
    }

    public String getMouthMask() {
        return mouthMask;
    }

    public String getHair() {
        return hair;
    }

    public String getHat() {
        return hat;
    }

    public String getGlassType() {
        return glassType;
    }

    public String getBlackPlateNo() {
        return blackPlateNo;
    }

    // Returns the same map instance that was set, or null if none was.
    public Map<String, String> getGlobalLinkMap() {
        return globalLinkMap;
    }
}
