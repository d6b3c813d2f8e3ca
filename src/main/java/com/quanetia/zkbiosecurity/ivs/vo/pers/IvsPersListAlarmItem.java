/*
 * Holds the settings shown for one channel in a list's alarm view as a plain mutable bean with no
 * logic of its own: string flags, a similarity value, buzzer, latch, alarm-output and schedule
 * options, plus a nested list of IvsPersAlarmSetItem values. Every setter assigns its field and
 * returns this, so calls can be chained in any order, and nothing checks or converts the values.
 * toString reads each field back through its getter.
 */
package com.quanetia.zkbiosecurity.ivs.vo.pers;

import java.util.List;

/**
 * 人员管理下 名单管理 预警设置展示请求参数
 *
 */
public class IvsPersListAlarmItem {
    /**
     * 组Id
     */
    private String groupId;
    /**
     * 通道名称
     */
    private String name;
    /**
     * 通道类型
     */
    private String type;
    /**
     * 一体机蜂鸣器报警设置字符串
     */
    private String chnBuzzerOpt; 
    /**
     * 是否启用通道
     */
    private String enabled;
    /**
     * 报警设置启用 Y为启用
     */
    private String alarmEnabled;
    /**
     * 报警设置邮件发送 Y为启用
     */
    private String sendEmail;
    /**
     * 相似度
     */
    private Integer similarity;
    
    /**
     * Held as an untyped string like the other options; the class neither parses nor validates it,
     * so its format is whatever the code filling it uses.
     */
    private String latchTimeOpt; 
    
    /**
     * 是否显示缩略图
     */
    private String showThumbnail;
    
    /**
     * 选中的通道报警输出
     */
    private String enableChnAlarm;
    
    /**
     * 通道报警输出
     */
    private String chnAlarmOut;
    
    /**
     * 预警设置时间
     */
    private String alarmSchedule;
    
    /**
     * 预警设置时间
     */
    private String alarmSchedules;
    
    /**
     * 通道ID
     */
    private String channelCode;
    
    /**
     * The setter stores the caller's list reference itself, so later changes the caller makes to
     * that list show through the getter and in toString; it stays null until set.
     */
    private List<IvsPersAlarmSetItem> ivsPersAlarmSetItems;
    
    /**
     * Plain string with no link to any other field inside this class; null until set.
     */
    private String parentDeviceId;
    
    /**
     * A primitive int, so unlike the Integer similarity it can never be null and reads as 0 until
     * set; a reader cannot tell an unset count from a real count of zero.
     */
    private int chnAlarmOutCount;
    
    

    /**
     * Getters return fields as stored, so any reference field never set comes back null.
     */
    public String getGroupId() {
        return this.groupId;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public String getChnBuzzerOpt() {
        return this.chnBuzzerOpt;
    }

    public String getEnabled() {
        return this.enabled;
    }

    public String getAlarmEnabled() {
        return this.alarmEnabled;
    }

    public String getSendEmail() {
        return this.sendEmail;
    }

    public Integer getSimilarity() {
        return this.similarity;
    }

    public String getLatchTimeOpt() {
        return this.latchTimeOpt;
    }

    public String getShowThumbnail() {
        return this.showThumbnail;
    }

    public String getEnableChnAlarm() {
        return this.enableChnAlarm;
    }

    public String getChnAlarmOut() {
        return this.chnAlarmOut;
    }

    public String getAlarmSchedule() {
        return this.alarmSchedule;
    }

    public String getAlarmSchedules() {
        return this.alarmSchedules;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public List<IvsPersAlarmSetItem> getIvsPersAlarmSetItems() {
        return this.ivsPersAlarmSetItems;
    }

    public String getParentDeviceId() {
        return this.parentDeviceId;
    }

    public int getChnAlarmOutCount() {
        return this.chnAlarmOutCount;
    }

    /**
     * Each setter returns this, so a caller can write new
     * IvsPersListAlarmItem().setGroupId(g).setName(n) in one expression; calling a setter twice
     * keeps only the last value.
     */
    public IvsPersListAlarmItem setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public IvsPersListAlarmItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsPersListAlarmItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsPersListAlarmItem setChnBuzzerOpt(String chnBuzzerOpt) {
        this.chnBuzzerOpt = chnBuzzerOpt;
        return this;
    }

    public IvsPersListAlarmItem setEnabled(String enabled) {
        this.enabled = enabled;
        return this;
    }

    public IvsPersListAlarmItem setAlarmEnabled(String alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
        return this;
    }

    public IvsPersListAlarmItem setSendEmail(String sendEmail) {
        this.sendEmail = sendEmail;
        return this;
    }

    public IvsPersListAlarmItem setSimilarity(Integer similarity) {
        this.similarity = similarity;
        return this;
    }

    public IvsPersListAlarmItem setLatchTimeOpt(String latchTimeOpt) {
        this.latchTimeOpt = latchTimeOpt;
        return this;
    }

    public IvsPersListAlarmItem setShowThumbnail(String showThumbnail) {
        this.showThumbnail = showThumbnail;
        return this;
    }

    public IvsPersListAlarmItem setEnableChnAlarm(String enableChnAlarm) {
        this.enableChnAlarm = enableChnAlarm;
        return this;
    }

    public IvsPersListAlarmItem setChnAlarmOut(String chnAlarmOut) {
        this.chnAlarmOut = chnAlarmOut;
        return this;
    }

    public IvsPersListAlarmItem setAlarmSchedule(String alarmSchedule) {
        this.alarmSchedule = alarmSchedule;
        return this;
    }

    /**
     * alarmSchedule and alarmSchedules are two independent fields; setting one never changes the
     * other.
     */
    public IvsPersListAlarmItem setAlarmSchedules(String alarmSchedules) {
        this.alarmSchedules = alarmSchedules;
        return this;
    }

    public IvsPersListAlarmItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsPersListAlarmItem setIvsPersAlarmSetItems(List<IvsPersAlarmSetItem> ivsPersAlarmSetItems) {
        this.ivsPersAlarmSetItems = ivsPersAlarmSetItems;
        return this;
    }

    public IvsPersListAlarmItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsPersListAlarmItem setChnAlarmOutCount(int chnAlarmOutCount) {
        this.chnAlarmOutCount = chnAlarmOutCount;
        return this;
    }
	
	/**
	 * Concatenates every field through its getter in declaration order; nulls print as the word
	 * null and the list prints through its own toString, so groupId g1 with nothing else set gives
	 * IvsPersListAlarmItem(groupId=g1, name=null, ... chnAlarmOutCount=0).
	 */
	@Override
	public String toString() {
		return "IvsPersListAlarmItem(groupId=" + this.getGroupId() + ", name=" + this.getName() + ", type=" + this.getType()
				+ ", chnBuzzerOpt=" + this.getChnBuzzerOpt() + ", enabled=" + this.getEnabled() + ", alarmEnabled="
				+ this.getAlarmEnabled() + ", sendEmail=" + this.getSendEmail() + ", similarity=" + this.getSimilarity()
				+ ", latchTimeOpt=" + this.getLatchTimeOpt() + ", showThumbnail=" + this.getShowThumbnail()
				+ ", enableChnAlarm=" + this.getEnableChnAlarm() + ", chnAlarmOut=" + this.getChnAlarmOut()
				+ ", alarmSchedule=" + this.getAlarmSchedule() + ", alarmSchedules=" + this.getAlarmSchedules()
				+ ", channelCode=" + this.getChannelCode() + ", ivsPersAlarmSetItems=" + this.getIvsPersAlarmSetItems()
				+ ", parentDeviceId=" + this.getParentDeviceId() + ", chnAlarmOutCount=" + this.getChnAlarmOutCount()
				+ ")";
	}
}
