/*
 * Holds one access-control transaction record as a plain mutable bean: each field is set through
 * its setter, or for id also through the one-argument constructor, and read back unchanged through
 * its getter, with no checks, defaults or derived values in between. It extends BaseItem, and
 * createTime is the only field given a @Column binding, so no other field names a column here.
 * Numeric fields use the Integer and Short wrappers and may be null, while hasSaved is a primitive
 * boolean that starts as false.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

@GridConfig
public class IspIntegration4AccTransactionItem extends BaseItem {

    private String id;

    /**
     * Integer wrapper, so it is null until set, and unboxing it into an int at that point throws
     * NullPointerException.
     */
    private Integer logId;

    /**
     * Date is mutable and neither accessor copies it, so a caller that changes the Date it passed
     * in or got back also changes this record.
     */
    private Date eventTime;

    private String areaName;

    private String devAlias;

    private String eventPointName;

    private String eventName;

    private String vidLinkageHandle;

    private String pin;

    private String name;

    private String lastName;

    private String personType;

    /**
     * Also an Integer wrapper that stays null until set.
     */
    private Integer bitCount;

    private String siteCode;

    /**
     * showCardNo and cardNo are two independent strings; neither setter touches the other, so
     * keeping them in step is up to the caller.
     */
    private String showCardNo;

    private String cardNo;

    private String deptCode;

    private String deptName;

    private String readerName;

    private String verifyModeName;

    private String remark;

    private String description;

    private String devId;

    private String devSn;

    /**
     * Stored apart from devSn; setting one leaves the other as it was.
     */
    private String devSnEqual;

    /**
     * This and the other Short fields need a short value, so setVerifyModeNo(3) does not compile
     * and must be written setVerifyModeNo((short) 3).
     */
    private Short verifyModeNo;

    private Short eventNo;

    /**
     * A String, unlike the Short eventNo, so comparing the two needs an explicit conversion.
     */
    private String sysEventNo;

    private Short eventPointType;

    private String eventPointId;

    private Short readerState;

    private Short triggerCond;

    private String accZone;

    private String accZoneCode;

    private Short eventAddr;

    private String uniqueKey;

    /**
     * startTime, afterTime and endTime are three unrelated Dates; nothing here keeps them in
     * order, so an endTime before startTime is stored as given.
     */
    private Date startTime;

    private Date afterTime;

    private Date endTime;

    private String inReaderName;

    /**
     * eventLevel is an Integer while alarmLevel below is a Short, so values moved between them
     * need a cast.
     */
    private Integer eventLevel;

    private Short alarmLevel;

    private String audioFilePath;

    private Integer captureTime;

    private String readerId;

    /**视频联动.联动句柄*/
    private Object vidLinkageData;

    /**视频联动.联动的摄像头*/
    protected List<Map<String, Object>> vidDevices;

    private String artecoConnectorId;

    private String doorName;

    private String doorId;

    private String photoName;

    /**
     * The only field with a column binding; the name is qualified with the table alias t.
     */
    @Column(name = "t.CREATE_TIME")
    private Date createTime;

    /**
     * A single String; nothing here splits or parses it.
     */
    private String idIn;

    /**
     * 此标示表明当前事件可以对应到门禁事件，且该门禁已经保存在了平台数据库中。
     */
    private boolean hasSaved;

    private String ispIntegrationServerId;

    public IspIntegration4AccTransactionItem() {
        super();
    }

    /**
     * Calls the no-argument BaseItem constructor, not the boolean one that
     * IspIntegrationInterfaceItem(String) uses, and sets only id.
     */
    public IspIntegration4AccTransactionItem(String id) {
        super();
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Integer getLogId() {
        return logId;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPersonType() {
        return personType;
    }

    public Integer getBitCount() {
        return bitCount;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getShowCardNo() {
        return showCardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getReaderName() {
        return readerName;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getRemark() {
        return remark;
    }

    public String getDescription() {
        return description;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevSnEqual() {
        return devSnEqual;
    }

    public Short getVerifyModeNo() {
        return verifyModeNo;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getSysEventNo() {
        return sysEventNo;
    }

    public Short getEventPointType() {
        return eventPointType;
    }

    public String getEventPointId() {
        return eventPointId;
    }

    public Short getReaderState() {
        return readerState;
    }

    public Short getTriggerCond() {
        return triggerCond;
    }

    public String getAccZone() {
        return accZone;
    }

    public String getAccZoneCode() {
        return accZoneCode;
    }

    public Short getEventAddr() {
        return eventAddr;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getAfterTime() {
        return afterTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getInReaderName() {
        return inReaderName;
    }

    public Integer getEventLevel() {
        return eventLevel;
    }

    public Short getAlarmLevel() {
        return alarmLevel;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public Integer getCaptureTime() {
        return captureTime;
    }

    public String getReaderId() {
        return readerId;
    }

    /**
     * Typed as Object, so callers cast the result, and a cast to the wrong type throws
     * ClassCastException.
     */
    public Object getVidLinkageData() {
        return vidLinkageData;
    }

    /**
     * Returns the stored list itself, which may be null; each element is a map from String keys to
     * Object values.
     */
    public List<Map<String, Object>> getVidDevices() {
        return vidDevices;
    }

    public String getArtecoConnectorId() {
        return artecoConnectorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public String getDoorId() {
        return doorId;
    }

    public String getPhotoName() {
        return photoName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getIdIn() {
        return idIn;
    }

    /**
     * The is prefix follows the JavaBeans boolean rule, so the property reads as hasSaved; being
     * primitive, it returns false until set, never null.
     */
    public boolean isHasSaved() {
        return hasSaved;
    }

    public String getIspIntegrationServerId() {
        return ispIntegrationServerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogId(Integer logId) {
        this.logId = logId;
    }

    /**
     * Keeps the caller's Date instance rather than a copy.
     */
    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setDevAlias(String devAlias) {
        this.devAlias = devAlias;
    }

    public void setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public void setBitCount(Integer bitCount) {
        this.bitCount = bitCount;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setShowCardNo(String showCardNo) {
        this.showCardNo = showCardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setReaderName(String readerName) {
        this.readerName = readerName;
    }

    public void setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }

    public void setDevSnEqual(String devSnEqual) {
        this.devSnEqual = devSnEqual;
    }

    public void setVerifyModeNo(Short verifyModeNo) {
        this.verifyModeNo = verifyModeNo;
    }

    public void setEventNo(Short eventNo) {
        this.eventNo = eventNo;
    }

    public void setSysEventNo(String sysEventNo) {
        this.sysEventNo = sysEventNo;
    }

    public void setEventPointType(Short eventPointType) {
        this.eventPointType = eventPointType;
    }

    public void setEventPointId(String eventPointId) {
        this.eventPointId = eventPointId;
    }

    public void setReaderState(Short readerState) {
        this.readerState = readerState;
    }

    public void setTriggerCond(Short triggerCond) {
        this.triggerCond = triggerCond;
    }

    public void setAccZone(String accZone) {
        this.accZone = accZone;
    }

    public void setAccZoneCode(String accZoneCode) {
        this.accZoneCode = accZoneCode;
    }

    public void setEventAddr(Short eventAddr) {
        this.eventAddr = eventAddr;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setAfterTime(Date afterTime) {
        this.afterTime = afterTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setInReaderName(String inReaderName) {
        this.inReaderName = inReaderName;
    }

    public void setEventLevel(Integer eventLevel) {
        this.eventLevel = eventLevel;
    }

    public void setAlarmLevel(Short alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }

    public void setCaptureTime(Integer captureTime) {
        this.captureTime = captureTime;
    }

    public void setReaderId(String readerId) {
        this.readerId = readerId;
    }

    public void setVidLinkageData(Object vidLinkageData) {
        this.vidLinkageData = vidLinkageData;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getVidDevices.
     */
    public void setVidDevices(List<Map<String, Object>> vidDevices) {
        this.vidDevices = vidDevices;
    }

    public void setArtecoConnectorId(String artecoConnectorId) {
        this.artecoConnectorId = artecoConnectorId;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setIdIn(String idIn) {
        this.idIn = idIn;
    }

    /**
     * Plain assignment; nothing else in the record changes when this flag does.
     */
    public void setHasSaved(boolean hasSaved) {
        this.hasSaved = hasSaved;
    }

    public void setIspIntegrationServerId(String ispIntegrationServerId) {
        this.ispIntegrationServerId = ispIntegrationServerId;
    }
}
