/*
 * Holds one alarm record from an operations query as a flat data holder that extends no other
 * class. It keeps the event and message ids, the channel and domain codes it came from, location
 * text, time, the level fields, category, trigger count and device subtype. Unlike
 * AlarmSearchRespond it carries no nested detail beans. Each accessor only reads or writes its own
 * field, with no parsing or checking.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch;

import com.quanetia.zkbiosecurity.cuserver.enums.AlarmLevelEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.MetaTypeEnum;

/**
 * status is a primitive int and defaults to 0, while alarmLevelValue, occurNumber and
 * isUserDefined are Integer and default to null.
 */
public class OperationsAlarmRespond {
    //查询到 事件ID
    private String id;
    //查询到 事件消息ID
    private String msgId;
    //事件code
    private String code;
    //事件等级
    private AlarmLevelEnum alarmLevel;
    //产生事件通道CODE
    private String channelCode;
    //等级名称
    private String alarmLevelName;
    //等级值
    private Integer alarmLevelValue;
    //事件颜色
    private String alarmLevelColor;
    //经纬度
    private String locationInfo;
    //事件描述
    private String alarmLevelDesc;
    //事件元类型
    private MetaTypeEnum metaType;
    //事件状态
    private int status;
    //报警输入
    private String alarmInName;
    //触发数
    private Integer occurNumber;
    //事件分类 事件 报警 自定义
    private String alarmCategory;
    //报警输入类型 常开 常闭
    private String alarmCodeType;
    //基础事件还是自定义事件
    private Integer isUserDefined;
    //产生事件的时间
    private String time;
    //产生事件的 域名称
    private String domainCode;
    //设备子类型
    private String deviceSubType;

    /**
     * id and msgId are separate fields; neither setter fills the other, so both must be set when
     * both are needed.
     */
    public String getId() {
        return id;
    }


    public String getMsgId() {
        return msgId;
    }


    public String getCode() {
        return code;
    }

    public AlarmLevelEnum getAlarmLevel() {
        return alarmLevel;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getAlarmLevelName() {
        return alarmLevelName;
    }

    public Integer getAlarmLevelValue() {
        return alarmLevelValue;
    }

    public String getAlarmLevelColor() {
        return alarmLevelColor;
    }

    /**
     * Returned exactly as stored; this class does not split, parse or validate the latitude and
     * longitude text.
     */
    public String getLocationInfo() {
        return locationInfo;
    }

    public String getAlarmLevelDesc() {
        return alarmLevelDesc;
    }

    public MetaTypeEnum getMetaType() {
        return metaType;
    }

    public int getStatus() {
        return status;
    }

    public String getAlarmInName() {
        return alarmInName;
    }

    public Integer getOccurNumber() {
        return occurNumber;
    }

    public String getAlarmCategory() {
        return alarmCategory;
    }

    public String getAlarmCodeType() {
        return alarmCodeType;
    }

    public Integer getIsUserDefined() {
        return isUserDefined;
    }

    /**
     * Time is kept as a String, so no format or time zone is checked or converted here; sorting or
     * comparing records by time needs the caller to parse it first.
     */
    public String getTime() {
        return time;
    }

    public String getDomainCode() {
        return domainCode;
    }

    public String getDeviceSubType() {
        return deviceSubType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Only the enum changes here; the level name, value, colour and description fields keep their
     * old values unless set separately.
     */
    public void setAlarmLevel(AlarmLevelEnum alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setAlarmLevelName(String alarmLevelName) {
        this.alarmLevelName = alarmLevelName;
    }

    public void setAlarmLevelValue(Integer alarmLevelValue) {
        this.alarmLevelValue = alarmLevelValue;
    }

    public void setAlarmLevelColor(String alarmLevelColor) {
        this.alarmLevelColor = alarmLevelColor;
    }

    public void setLocationInfo(String locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setAlarmLevelDesc(String alarmLevelDesc) {
        this.alarmLevelDesc = alarmLevelDesc;
    }

    public void setMetaType(MetaTypeEnum metaType) {
        this.metaType = metaType;
    }

    /**
     * Accepts any int; no allowed set of status values is enforced.
     */
    public void setStatus(int status) {
        this.status = status;
    }


    public void setAlarmInName(String alarmInName) {
        this.alarmInName = alarmInName;
    }

    /**
     * Accepts null, which later comes back from getOccurNumber as null rather than 0.
     */
    public void setOccurNumber(Integer occurNumber) {
        this.occurNumber = occurNumber;
    }

    public void setAlarmCategory(String alarmCategory) {
        this.alarmCategory = alarmCategory;
    }

    public void setAlarmCodeType(String alarmCodeType) {
        this.alarmCodeType = alarmCodeType;
    }

    public void setIsUserDefined(Integer isUserDefined) {
        this.isUserDefined = isUserDefined;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDomainCode(String domainCode) {
        this.domainCode = domainCode;
    }

    public void setDeviceSubType(String deviceSubType) {
        this.deviceSubType = deviceSubType;
    }
}
