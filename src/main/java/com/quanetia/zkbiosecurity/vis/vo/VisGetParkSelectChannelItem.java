/*
 * Carries one parking channel record: the channel, its zone and car park, master and slave
 * devices, gate-opening options per car type, reader and capture settings, plus inId and notId. It
 * holds no logic. Every getter returns its field as stored, and every setter assigns one field and
 * returns this, so values can be set in one chained expression. Codes are boxed Short, so an unset
 * value stays null rather than 0. Construction goes through BaseItem, and only the Boolean and
 * single-id constructors choose its hasProperties argument.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**  VIS模块引用的PAM信息
 */
public class VisGetParkSelectChannelItem extends BaseItem{
	
	private String id;		//通道ID
	private String name;		//通道名称
	private String parkingAreaId;		//通道所属分区Id
	private Short parkingAreaType;		//通道所属分区类型 1:入区  2:出区  3:停车场  4:收费站
	private String pavilioId;		//通道所属车场Id
	private String pavilioName;		//通道所属车场名称
	private Short pavilioOpengagebyhandFlag;		//通道所属车场 是否手动开闸  * @see 是否手动开闸 1:支持 2:不支持
	private Short state;		//通道状态  * @see 通道状态 1:启用 2:停用
	private String devMaster;		//主通道
	private String devMasterName;		//主通道名称
	private Short devMasterAvoption;		//主通道开闸选项  * @see 开闸选项 1:未识别车辆放行 2:车场内确认放行 3:不处理 4:投币失败回退
	private String devSlave;		//从通道
	private String devSlaveName;		//从通道名称
	private Short devSlaveAvoption;		//从通道开闸选项  * @see 开闸选项 1:未识别车辆放行 2:车场内确认放行 3:不处理 4:投币失败回退
	/**
	 * The code tables for monthCarOpenType and tempCarOpenType differ. Here 2 means plate
	 * recognition but means IC card for temporary cars, and vehicle detection is 3 here but 4
	 * there, so a value must be read against its own field's table.
	 */
	private Short monthCarOpenType;		//月卡车开闸类型  * @see 修改给月卡车开闸方式 1:扫描二维码 2:车牌识别 3:车辆检测
	private Short tempCarOpenType;		//临时车开闸类型  * @see 修改给临时车开闸方式 1:扫描二维码  2:IC卡刷卡 3:车牌识别 4:车辆检测
	private Short limitMode;		//包车模式  * @see 包车模式 1:启用 2:关闭
	private String restrictVehicleType;		//限制车辆类型
	private Short opengageDeviceid;		//开闸设备
	private String port;		//端口
	private Short cardDeviceType;		//读卡器设备 * @see 读卡器设备类型 1:德卡2:加拿大持卡者3:黎明停车
	private Short pictureCaptureMode;		//图片抓取模式 1 常规 2 系统默认 
	private String inId;		//in
	private String notId;		//not

	/**
	 * Relies on BaseItem's no-argument constructor and leaves every field of this class null.
	 */
	public VisGetParkSelectChannelItem() {
	}

	/**
	 * Passes hasProperties straight to BaseItem and sets no field of this class.
	 */
	public VisGetParkSelectChannelItem(Boolean hasProperties) {
		super(hasProperties);
	}

	/**
	 * Always passes true to BaseItem, then stores only the id; all other fields stay null.
	 */
	public VisGetParkSelectChannelItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Unlike the single-id constructor, this one passes nothing to BaseItem and so uses its
	 * no-argument constructor, then sets id and name.
	 */
	public VisGetParkSelectChannelItem(String id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Getters return the stored value as is, including null for anything never set; no defaults
	 * are filled in.
	 */
	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getParkingAreaId() {
		return parkingAreaId;
	}

	public Short getParkingAreaType() {
		return parkingAreaType;
	}

	public String getPavilioId() {
		return pavilioId;
	}

	public String getPavilioName() {
		return pavilioName;
	}

	public Short getPavilioOpengagebyhandFlag() {
		return pavilioOpengagebyhandFlag;
	}

	public Short getState() {
		return state;
	}

	public String getDevMaster() {
		return devMaster;
	}

	public String getDevMasterName() {
		return devMasterName;
	}

	public Short getDevMasterAvoption() {
		return devMasterAvoption;
	}

	public String getDevSlave() {
		return devSlave;
	}

	public String getDevSlaveName() {
		return devSlaveName;
	}

	public Short getDevSlaveAvoption() {
		return devSlaveAvoption;
	}

	public Short getMonthCarOpenType() {
		return monthCarOpenType;
	}

	public Short getTempCarOpenType() {
		return tempCarOpenType;
	}

	public Short getLimitMode() {
		return limitMode;
	}

	public String getRestrictVehicleType() {
		return restrictVehicleType;
	}

	public Short getOpengageDeviceid() {
		return opengageDeviceid;
	}

	public String getPort() {
		return port;
	}

	public Short getCardDeviceType() {
		return cardDeviceType;
	}

	public Short getPictureCaptureMode() {
		return pictureCaptureMode;
	}

	public String getInId() {
		return inId;
	}

	public String getNotId() {
		return notId;
	}

	/**
	 * Each setter returns this, so a record can be built in one expression. For example, new
	 * VisGetParkSelectChannelItem("c1").setName("Gate A").setState((short) 1) ends with id c1,
	 * name Gate A and state 1.
	 */
	public VisGetParkSelectChannelItem setId(String id) {
		this.id = id;
		return this;
	}

	public VisGetParkSelectChannelItem setName(String name) {
		this.name = name;
		return this;
	}

	public VisGetParkSelectChannelItem setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
		return this;
	}

	/**
	 * No range check is made here or in the other code setters, so a parking area type outside 1
	 * to 4, or a state other than 1 or 2, is stored unchanged.
	 */
	public VisGetParkSelectChannelItem setParkingAreaType(Short parkingAreaType) {
		this.parkingAreaType = parkingAreaType;
		return this;
	}

	public VisGetParkSelectChannelItem setPavilioId(String pavilioId) {
		this.pavilioId = pavilioId;
		return this;
	}

	public VisGetParkSelectChannelItem setPavilioName(String pavilioName) {
		this.pavilioName = pavilioName;
		return this;
	}

	public VisGetParkSelectChannelItem setPavilioOpengagebyhandFlag(Short pavilioOpengagebyhandFlag) {
		this.pavilioOpengagebyhandFlag = pavilioOpengagebyhandFlag;
		return this;
	}

	public VisGetParkSelectChannelItem setState(Short state) {
		this.state = state;
		return this;
	}

	public VisGetParkSelectChannelItem setDevMaster(String devMaster) {
		this.devMaster = devMaster;
		return this;
	}

	public VisGetParkSelectChannelItem setDevMasterName(String devMasterName) {
		this.devMasterName = devMasterName;
		return this;
	}

	public VisGetParkSelectChannelItem setDevMasterAvoption(Short devMasterAvoption) {
		this.devMasterAvoption = devMasterAvoption;
		return this;
	}

	public VisGetParkSelectChannelItem setDevSlave(String devSlave) {
		this.devSlave = devSlave;
		return this;
	}

	public VisGetParkSelectChannelItem setDevSlaveName(String devSlaveName) {
		this.devSlaveName = devSlaveName;
		return this;
	}

	public VisGetParkSelectChannelItem setDevSlaveAvoption(Short devSlaveAvoption) {
		this.devSlaveAvoption = devSlaveAvoption;
		return this;
	}

	public VisGetParkSelectChannelItem setMonthCarOpenType(Short monthCarOpenType) {
		this.monthCarOpenType = monthCarOpenType;
		return this;
	}

	public VisGetParkSelectChannelItem setTempCarOpenType(Short tempCarOpenType) {
		this.tempCarOpenType = tempCarOpenType;
		return this;
	}

	public VisGetParkSelectChannelItem setLimitMode(Short limitMode) {
		this.limitMode = limitMode;
		return this;
	}

	public VisGetParkSelectChannelItem setRestrictVehicleType(String restrictVehicleType) {
		this.restrictVehicleType = restrictVehicleType;
		return this;
	}

	/**
	 * Takes a Short, unlike the String ids elsewhere in the record, so a caller holding the device
	 * id as text has to convert it first.
	 */
	public VisGetParkSelectChannelItem setOpengageDeviceid(Short opengageDeviceid) {
		this.opengageDeviceid = opengageDeviceid;
		return this;
	}

	public VisGetParkSelectChannelItem setPort(String port) {
		this.port = port;
		return this;
	}

	public VisGetParkSelectChannelItem setCardDeviceType(Short cardDeviceType) {
		this.cardDeviceType = cardDeviceType;
		return this;
	}

	public VisGetParkSelectChannelItem setPictureCaptureMode(Short pictureCaptureMode) {
		this.pictureCaptureMode = pictureCaptureMode;
		return this;
	}

	/**
	 * inId and notId are plain strings set independently; nothing here checks their format or that
	 * they differ.
	 */
	public VisGetParkSelectChannelItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public VisGetParkSelectChannelItem setNotId(String notId) {
		this.notId = notId;
		return this;
	}

	
	
}
