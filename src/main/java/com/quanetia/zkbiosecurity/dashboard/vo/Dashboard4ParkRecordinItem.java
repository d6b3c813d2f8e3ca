/*
 * Carries one vehicle entry record for a parking dashboard. It covers identifiers of the venue,
 * parking area, entrance, channel and car type, plus owner and card data, duty staff, entry time,
 * photo, status and fees already paid. Every field is a boxed or reference type, so any of them
 * can be null until set. Every setter returns the item, so a record can be filled in one chained
 * expression. The class only holds data and computes nothing from its fields.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class Dashboard4ParkRecordinItem implements Serializable{
	/**
	 * id starts as null; nothing in this class generates a value for it.
	 */
	private String id; // ID
	private String checkinId; // 进场记录ID
	/**
	 * recordinLogId is the only numeric identifier here; the other identifiers are strings.
	 */
	private Integer recordinLogId; // 进场记录日志ID
	private String sourceDevIp; // 进场记录来源设备
	private String pavilioId; // 场馆ID
	private String pavilioName; // 场馆名称
	private String parkingAreaId; // 停车区ID
	/**
	 * parkingAreaType, channelState, eventType, status and statusNot are boxed Shorts, so they may
	 * be null. Comparing two of them with == tests identity, so equals is needed to compare
	 * values.
	 */
	private Short parkingAreaType; // 停车区类型
	private String parkingAreaName; // 停车区名称
	private String entranceAreaId; // 进口区ID
	private String entranceAreaName; // 进口区名称

	private String userName; // 车主姓名
	private String userId; // 车主工号
	private String carNumber; // 车牌号码
	private String cardNumber; // 卡号
	private String carTypeId; // 车类型ID
	private String carTypeCode; // 车类型编码
	private String carTypeName; // 车类型名称
	private String dutyId; // 值班员ID
	private String dutyName; // 值班员名称
	private String workRecordId; // 工作记录ID
	private String channelName; // 通道名称
	/**
	 * The codes noted beside channelState and eventType are documentation only; any Short value,
	 * or null, can be stored.
	 */
	private Short channelState; // 车出入状况 1入 2出
	private Short eventType; // 事件类型 1在场车 2过期车
	/**
	 * checkInTime and checkInTimeStr are independent fields. Setting one does not update the
	 * other, so a caller that changes the time has to refresh the string too to keep them
	 * matching.
	 */
	private Timestamp checkInTime; // 进场时间
	private String checkInTimeStr; //字符串时间
	private String photoPathIn; // 照片路径
	private String photoName; // 照片名称
	private String channelInId; // 进出通道ID
	private String releaseReasonId; // 放行原因ID
	private String parkingMeterId; // 计时根据ID

	private String parkingLotName; // 车场名称
	private Short status; // 状态
	private Short statusNot; // 过滤状态
	/**
	 * timeBegin is a java.util.Date, while checkInTime and lastCheckInTime are java.sql.Timestamp.
	 * Timestamp extends Date, but each kind is kept in its own field here.
	 */
	private Date timeBegin;
	
	/**
	 * lastCheckInTime is held apart from checkInTime; nothing in this class relates or orders the
	 * two.
	 */
	private Timestamp lastCheckInTime;
	/**
	 * haveFees is a boxed Double, so an unset amount is null rather than 0.0, and code that sums
	 * fees across items has to handle null.
	 */
	private Double haveFees;//已交费用

    public String getId(){
        return this.id;
    }

    public String getCheckinId(){
        return this.checkinId;
    }

    public Integer getRecordinLogId(){
        return this.recordinLogId;
    }

    public String getSourceDevIp(){
        return this.sourceDevIp;
    }

    public String getPavilioId(){
        return this.pavilioId;
    }

    public String getPavilioName(){
        return this.pavilioName;
    }

    public String getParkingAreaId(){
        return this.parkingAreaId;
    }

    public Short getParkingAreaType(){
        return this.parkingAreaType;
    }

    public String getParkingAreaName(){
        return this.parkingAreaName;
    }

    public String getEntranceAreaId(){
        return this.entranceAreaId;
    }

    public String getEntranceAreaName(){
        return this.entranceAreaName;
    }

    public String getUserName(){
        return this.userName;
    }

    public String getUserId(){
        return this.userId;
    }

    public String getCarNumber(){
        return this.carNumber;
    }

    public String getCardNumber(){
        return this.cardNumber;
    }

    public String getCarTypeId(){
        return this.carTypeId;
    }

    public String getCarTypeCode(){
        return this.carTypeCode;
    }

    public String getCarTypeName(){
        return this.carTypeName;
    }

    public String getDutyId(){
        return this.dutyId;
    }

    public String getDutyName(){
        return this.dutyName;
    }

    public String getWorkRecordId(){
        return this.workRecordId;
    }

    public String getChannelName(){
        return this.channelName;
    }

    public Short getChannelState(){
        return this.channelState;
    }

    public Short getEventType(){
        return this.eventType;
    }

    /**
     * Returns the stored Timestamp object itself, not a copy, so a caller that mutates it also
     * changes this item.
     */
    public Timestamp getCheckInTime(){
        return this.checkInTime;
    }

    public String getCheckInTimeStr(){
        return this.checkInTimeStr;
    }

    public String getPhotoPathIn(){
        return this.photoPathIn;
    }

    public String getPhotoName(){
        return this.photoName;
    }

    public String getChannelInId(){
        return this.channelInId;
    }

    public String getReleaseReasonId(){
        return this.releaseReasonId;
    }

    public String getParkingMeterId(){
        return this.parkingMeterId;
    }

    public String getParkingLotName(){
        return this.parkingLotName;
    }

    public Short getStatus(){
        return this.status;
    }

    public Short getStatusNot(){
        return this.statusNot;
    }

    public Date getTimeBegin(){
        return this.timeBegin;
    }

    public Timestamp getLastCheckInTime(){
        return this.lastCheckInTime;
    }

    public Double getHaveFees(){
        return this.haveFees;
    }

    /**
     * Each setter assigns its field and returns this, which allows chains such as
     * item.setId(a).setCarNumber(b).setChannelState(s).
     */
    public Dashboard4ParkRecordinItem setId(String id){
        this.id = id;
        return this;
    }

    public Dashboard4ParkRecordinItem setCheckinId(String checkinId){
        this.checkinId = checkinId;
        return this;
    }

    public Dashboard4ParkRecordinItem setRecordinLogId(Integer recordinLogId){
        this.recordinLogId = recordinLogId;
        return this;
    }

    public Dashboard4ParkRecordinItem setSourceDevIp(String sourceDevIp){
        this.sourceDevIp = sourceDevIp;
        return this;
    }

    public Dashboard4ParkRecordinItem setPavilioId(String pavilioId){
        this.pavilioId = pavilioId;
        return this;
    }

    public Dashboard4ParkRecordinItem setPavilioName(String pavilioName){
        this.pavilioName = pavilioName;
        return this;
    }

    public Dashboard4ParkRecordinItem setParkingAreaId(String parkingAreaId){
        this.parkingAreaId = parkingAreaId;
        return this;
    }

    public Dashboard4ParkRecordinItem setParkingAreaType(Short parkingAreaType){
        this.parkingAreaType = parkingAreaType;
        return this;
    }

    public Dashboard4ParkRecordinItem setParkingAreaName(String parkingAreaName){
        this.parkingAreaName = parkingAreaName;
        return this;
    }

    public Dashboard4ParkRecordinItem setEntranceAreaId(String entranceAreaId){
        this.entranceAreaId = entranceAreaId;
        return this;
    }

    public Dashboard4ParkRecordinItem setEntranceAreaName(String entranceAreaName){
        this.entranceAreaName = entranceAreaName;
        return this;
    }

    public Dashboard4ParkRecordinItem setUserName(String userName){
        this.userName = userName;
        return this;
    }

    public Dashboard4ParkRecordinItem setUserId(String userId){
        this.userId = userId;
        return this;
    }

    public Dashboard4ParkRecordinItem setCarNumber(String carNumber){
        this.carNumber = carNumber;
        return this;
    }

    public Dashboard4ParkRecordinItem setCardNumber(String cardNumber){
        this.cardNumber = cardNumber;
        return this;
    }

    public Dashboard4ParkRecordinItem setCarTypeId(String carTypeId){
        this.carTypeId = carTypeId;
        return this;
    }

    public Dashboard4ParkRecordinItem setCarTypeCode(String carTypeCode){
        this.carTypeCode = carTypeCode;
        return this;
    }

    public Dashboard4ParkRecordinItem setCarTypeName(String carTypeName){
        this.carTypeName = carTypeName;
        return this;
    }

    public Dashboard4ParkRecordinItem setDutyId(String dutyId){
        this.dutyId = dutyId;
        return this;
    }

    public Dashboard4ParkRecordinItem setDutyName(String dutyName){
        this.dutyName = dutyName;
        return this;
    }

    public Dashboard4ParkRecordinItem setWorkRecordId(String workRecordId){
        this.workRecordId = workRecordId;
        return this;
    }

    public Dashboard4ParkRecordinItem setChannelName(String channelName){
        this.channelName = channelName;
        return this;
    }

    public Dashboard4ParkRecordinItem setChannelState(Short channelState){
        this.channelState = channelState;
        return this;
    }

    public Dashboard4ParkRecordinItem setEventType(Short eventType){
        this.eventType = eventType;
        return this;
    }

    /**
     * Stores the caller's Timestamp object as is, so later changes made to that object show
     * through this item.
     */
    public Dashboard4ParkRecordinItem setCheckInTime(Timestamp checkInTime){
        this.checkInTime = checkInTime;
        return this;
    }

    public Dashboard4ParkRecordinItem setCheckInTimeStr(String checkInTimeStr){
        this.checkInTimeStr = checkInTimeStr;
        return this;
    }

    public Dashboard4ParkRecordinItem setPhotoPathIn(String photoPathIn){
        this.photoPathIn = photoPathIn;
        return this;
    }

    public Dashboard4ParkRecordinItem setPhotoName(String photoName){
        this.photoName = photoName;
        return this;
    }

    public Dashboard4ParkRecordinItem setChannelInId(String channelInId){
        this.channelInId = channelInId;
        return this;
    }

    public Dashboard4ParkRecordinItem setReleaseReasonId(String releaseReasonId){
        this.releaseReasonId = releaseReasonId;
        return this;
    }

    public Dashboard4ParkRecordinItem setParkingMeterId(String parkingMeterId){
        this.parkingMeterId = parkingMeterId;
        return this;
    }

    public Dashboard4ParkRecordinItem setParkingLotName(String parkingLotName){
        this.parkingLotName = parkingLotName;
        return this;
    }

    public Dashboard4ParkRecordinItem setStatus(Short status){
        this.status = status;
        return this;
    }

    public Dashboard4ParkRecordinItem setStatusNot(Short statusNot){
        this.statusNot = statusNot;
        return this;
    }

    public Dashboard4ParkRecordinItem setTimeBegin(Date timeBegin){
        this.timeBegin = timeBegin;
        return this;
    }

    public Dashboard4ParkRecordinItem setLastCheckInTime(Timestamp lastCheckInTime){
        this.lastCheckInTime = lastCheckInTime;
        return this;
    }

    /**
     * The fee is stored as given; no rounding, scale or sign check is applied here.
     */
    public Dashboard4ParkRecordinItem setHaveFees(Double haveFees){
        this.haveFees = haveFees;
        return this;
    }
}
