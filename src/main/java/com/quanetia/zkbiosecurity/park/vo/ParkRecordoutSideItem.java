/*
 * Maps rows of the PARK_RECORDOUT_SIDE table, aliased t, onto fields for a read-only grid. @From
 * and @OrderBy carry the FROM fragment and a newest-first CREATE_TIME order, and each @Column
 * names the t-qualified column its field holds. @GridColumn sets how each field appears in the
 * grid, and sortNo fixes column order. plateColor and carNumberAux have opposite showExpression
 * tests on #language, so a given language value shows exactly one of the two. Lombok @Getter
 * generates the getters, while the setters are written by hand and return this so calls can be
 * chained.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;

import java.sql.Timestamp;

@From(after = "PARK_RECORDOUT_SIDE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ParkRecordoutSideItem extends BaseItem {

    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;
	/**
     * ID
     **/
    @Getter
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    /**
     * 车牌
     **/
    @Getter
    @Column(name = "t.CAR_NUMBER")
    @GridColumn(label = "park_recordoutSide_carNumber", sortNo = 1)
    private String carNumber;
    /**
     * 车牌颜色
     **/
    @Getter
    @Column(name = "t.PLATE_COLOR")
    @GridColumn(label = "park_carNumber_plateColor", columnType = "dic",key = "parkPlateColor",width = "120",showExpression = "#language=='zh_CN'")
    private String plateColor;
    /**
     * 卡号
     **/
    @Getter
    @Column(name = "t.CARD_NUMBER")
    @GridColumn(label = "park_recordoutSide_cardNumber", sortNo = 2)
    private String cardNumber;
    /**
     * 车牌
     **/
    @Getter
    @Column(name = "t.CAR_NUMBER_AUX")
    @GridColumn(label = "park_carNumber", width = "120",format = "Empty=",showExpression = 	"#language!='zh_CN'")
    private String carNumberAux;
    /**
     * 登记类别
     **/
    @Getter
    @Column(name = "t.REGISTER_TYPE")
    @GridColumn(label = "park_recordoutSide_registerType", sortNo = 3)
    private Short registerType;
    /**
     * 用户ID
     **/
    @Getter
    @Column(name = "t.USER_ID")
    @GridColumn(label = "park_recordoutSide_userId", sortNo = 4)
    private Integer userId;
    /**
     * 用户名称
     **/
    @Getter
    @Column(name = "t.USER_NAME")
    @GridColumn(label = "park_recordoutSide_userName", sortNo = 5)
    private String userName;
    /**
     * 出场时间
     **/
    @Getter
    @Column(name = "t.CHECK_OUT_TIME")
    @GridColumn(label = "park_recordoutSide_checkOutTime", sortNo = 6)
    private Timestamp checkOutTime;
    /**
     * 出场照片
     **/
    @Getter
    @Column(name = "t.PHOTO_PATH_OUT")
    @GridColumn(label = "park_recordoutSide_photoPathOut", sortNo = 7)
    private String photoPathOut;
    /**
     * 出口通道ID
     **/
    @Getter
    @Column(name = "t.CHANNEL_OUT_ID")
    @GridColumn(label = "park_recordoutSide_channelOutId", sortNo = 8)
    private Integer channelOutId;
    /**
     * 通道状态
     **/
    @Getter
    @Column(name = "t.CHANNEL_STATE")
    @GridColumn(label = "park_recordoutSide_channelState", sortNo = 9)
    private Short channelState;
    /**
     * 区域ID
     **/
    @Getter
    @Column(name = "t.PARKING_AREA_ID")
    @GridColumn(label = "park_recordoutSide_parkingAreaId", sortNo = 10)
    private Integer parkingAreaId;
    /**
     * 事件类别
     **/
    @Getter
    @Column(name = "t.EVENT_TYPE")
    @GridColumn(label = "park_recordoutSide_eventType", sortNo = 11)
    private Short eventType;
    /**
     * 处理方式
     **/
    @Getter
    @Column(name = "t.PROCESSING_MODE")
    @GridColumn(label = "park_recordoutSide_processingMode", sortNo = 12)
    private String processingMode;
    /**
     * 备注
     **/
    @Getter
    @Column(name = "t.REMARK")
    @GridColumn(label = "park_recordoutSide_remark", sortNo = 13)
    private String remark;
	
	
	
	/**
	 * Defers entirely to BaseItem's no-arg constructor; every field stays null until a setter
	 * runs.
	 */
	public ParkRecordoutSideItem(){
		super();
	}
	
	/**
	 * Passes the show flag straight to BaseItem, which holds it; no field of this class is set.
	 */
	public ParkRecordoutSideItem(Boolean show){
		super(show);
	}	

	/**
	 * Builds an item that carries only its key, calling super(true) where the no-arg constructor
	 * uses BaseItem's default.
	 */
	public ParkRecordoutSideItem(String id){
		super(true);
		this.id = id;
	}
	
	/**
	 * Calls BaseItem's no-arg constructor implicitly and takes no plateColor or carNumberAux
	 * argument, so those two stay null. Set them afterwards with setPlateColor and
	 * setCarNumberAux.
	 */
	public ParkRecordoutSideItem(String id,String carNumber,String cardNumber,Short registerType,Integer userId,String userName,Timestamp checkOutTime,String photoPathOut,Integer channelOutId,Short channelState,Integer parkingAreaId,Short eventType,String processingMode,String remark){
		this.id = id;
		this.carNumber = carNumber;
		this.cardNumber = cardNumber;
		this.registerType = registerType;
		this.userId = userId;
		this.userName = userName;
		this.checkOutTime = checkOutTime;
		this.photoPathOut = photoPathOut;
		this.channelOutId = channelOutId;
		this.channelState = channelState;
		this.parkingAreaId = parkingAreaId;
		this.eventType = eventType;
		this.processingMode = processingMode;
		this.remark = remark;
	}

	
	/**
	 * Each setter returns this, so new ParkRecordoutSideItem().setId("1").setCarNumber("X") builds
	 * an item in one expression.
	 */
	public ParkRecordoutSideItem setId(String id){
		this.id = id;
		return this;
	}
	public ParkRecordoutSideItem setCarNumber(String carNumber){
		this.carNumber = carNumber;
		return this;
	}

	/**
	 * plateColor is rendered through the parkPlateColor dictionary and shown only when #language
	 * equals zh_CN.
	 */
	public ParkRecordoutSideItem setPlateColor(String plateColor) {
		this.plateColor = plateColor;
		return this;
	}

	public ParkRecordoutSideItem setCardNumber(String cardNumber){
		this.cardNumber = cardNumber;
		return this;
	}

	/**
	 * carNumberAux is the plate column for every other language, the opposite showExpression of
	 * plateColor, with format "Empty=".
	 */
	public ParkRecordoutSideItem setCarNumberAux(String carNumberAux) {
		this.carNumberAux = carNumberAux;
		return this;
	}

	/**
	 * registerType, channelState and eventType are Short, matching their getters, so callers pass
	 * a Short or a cast value, not an int literal.
	 */
	public ParkRecordoutSideItem setRegisterType(Short registerType){
		this.registerType = registerType;
		return this;
	}
	public ParkRecordoutSideItem setUserId(Integer userId){
		this.userId = userId;
		return this;
	}
	public ParkRecordoutSideItem setUserName(String userName){
		this.userName = userName;
		return this;
	}
	public ParkRecordoutSideItem setCheckOutTime(Timestamp checkOutTime){
		this.checkOutTime = checkOutTime;
		return this;
	}
	public ParkRecordoutSideItem setPhotoPathOut(String photoPathOut){
		this.photoPathOut = photoPathOut;
		return this;
	}
	public ParkRecordoutSideItem setChannelOutId(Integer channelOutId){
		this.channelOutId = channelOutId;
		return this;
	}
	public ParkRecordoutSideItem setChannelState(Short channelState){
		this.channelState = channelState;
		return this;
	}
	public ParkRecordoutSideItem setParkingAreaId(Integer parkingAreaId){
		this.parkingAreaId = parkingAreaId;
		return this;
	}
	public ParkRecordoutSideItem setEventType(Short eventType){
		this.eventType = eventType;
		return this;
	}
	public ParkRecordoutSideItem setProcessingMode(String processingMode){
		this.processingMode = processingMode;
		return this;
	}
	public ParkRecordoutSideItem setRemark(String remark){
		this.remark = remark;
		return this;
	}

	@Override
	public String toString() {
		// Reads every field through the generated getters, including the two that the full
		// constructor skips, and a null field prints as "null".
		return "ParkRecordoutSideItem(id=" + this.getId() + ", carNumber=" + this.getCarNumber() + ", plateColor=" + this.getPlateColor() + ", cardNumber=" + this.getCardNumber() + ", carNumberAux=" + this.getCarNumberAux() + ", registerType=" + this.getRegisterType() + ", userId=" + this.getUserId() + ", userName=" + this.getUserName() + ", checkOutTime=" + this.getCheckOutTime() + ", photoPathOut=" + this.getPhotoPathOut() + ", channelOutId=" + this.getChannelOutId() + ", channelState=" + this.getChannelState() + ", parkingAreaId=" + this.getParkingAreaId() + ", eventType=" + this.getEventType() + ", processingMode=" + this.getProcessingMode() + ", remark=" + this.getRemark() + ")";
	}
}
