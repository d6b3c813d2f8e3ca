/*
 * Describes one parking channel row as read by the framework's annotation-driven query, with
 * display and filter settings for its admin grid. The class annotations give the joined tables,
 * sort order and row actions; each @Column gives the SQL expression that fills a field, and
 * @GridColumn marks the fields shown as grid columns. The two @Condition fields only narrow the
 * query by channel ID, and the fields with neither annotation are filled in by callers. Every
 * setter returns the same instance, so a query or result object can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * The channel table is the base and each LEFT JOIN walks one level up the hierarchy: channel to
 * pavilion, pavilion to entrance area, entrance area to parking area. Because the joins are outer
 * joins, a channel with no pavilion still yields a row, and pavilioId, pavilioName, parkingAreaId
 * and parkingAreaType are then null. Rows come back newest first by creation time. The grid
 * actions are edit, delete and a custom unmanned QR action, each gated by its own permission
 * string.
 */
@From(after = "PARK_CHANNEL t " + "LEFT JOIN PARK_PAVILIO pp ON pp.ID = t.PAVILIO_ID "
		+ "LEFT JOIN PARK_ENTRANCE_AREA ent ON ent.ID = pp.ENTRANCE_AREA_ID "
		+ "LEFT JOIN PARK_PARKING_AREA area ON area.ID = ent.PARKING_AREA_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 700, 
		operates = { 
				@GridOperate(type = "edit", 
						permission = "park:channel:edit", 
						url = "parkChannelAccModel.do?edit",
						label = "common_op_edit"),
		
				@GridOperate(type = "del",
						click = "afterDeleteParkChannel",
						permission = "park:channel:del", 
						url = "parkChannelAccModel.do?del&names=(name)",
						label = "common_op_del"), 
				
				
				@GridOperate(type = "custom", 
					filter = "parkChannelShowUnmannedQR",
					permission = "park:channel:showUnmannedQR",
					click = "showUnmannedQR",
					label = "park_channel_unmannedQR")})
public class ParkChannelAccModelItem extends BaseItem {

	// Fixed at 1 so serialized forms stay readable as long as the field layout is unchanged.
	private static final long serialVersionUID = 1L;

	//通道ID
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	//关联的门ID
	@Column(name = "(SELECT door.ID FROM PARK_ACCDOOR door WHERE door.CHANNEL_ID = t.ID)")
	private String parkAccDoorId;
	
	//通道名称
	@Column(name = "t.NAME")
	@GridColumn(label = "park_channel_name", sortNo = 1, width="150",
		columnType = "edit", editPermission = "park:channel:edit", editUrl = "parkChannelAccModel.do?edit")
	private String name;
	
	//所属停车场ID
	@Column(name = "area.ID")
	private String parkingAreaId;
	
	//所属停车场类型
	@Column(name = "area.AREATYPE")
	private Short parkingAreaType;
	
	//所属岗亭ID
	@Column(name = "pp.ID")
	private String pavilioId;
	
	//所属岗亭名称
	@Column(name = "pp.NAME")
	@GridColumn(label = "park_pavilio_name", sortNo = 2, width="150")
	private String pavilioName;
	
	//岗亭开启类型（0：事件；1：手动）
	@Column(name = "pp.OPENGAGEBYHAND_FLAG")
	private Short pavilioOpengagebyhandFlag;
	
	//通道状态
	@Column(name = "t.STATE")
	@GridColumn(label = "park_channel_state", columnType = "dic", key = "parkChannelState", sortNo = 3, width="150")
	private Short state;
	
	//主摄1（车道正前方摄像机）
	@Column(name = "(SELECT dev.VID_CHANNELID FROM PARK_VIDCHANNEL dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 1)")
	private String devMaster;
	// Has no @Column, so the query never fills it; it starts as false and changes only through its
	// setter, which also accepts null.
	private Boolean devMasterUsedInAtt = false;
	
	//主摄1（车道正前方摄像机）IP地址
	@Column(name = "(SELECT dev.VID_CHANNELNAME FROM PARK_VIDCHANNEL dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 1)")
	@GridColumn(label = "park_channel_IPC1_IP", sortNo = 4, width="150", show = false)
	private String devMasterName;
	
	//主摄1（车道正前方摄像机）硬解码参数
	@Column(name = "(SELECT dev.AVOPTION FROM PARK_VIDCHANNEL dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 1)")
	@GridColumn(label = "park_channel_IPC1avoption", sortNo = 5, width="150", show = false)
	private Short devMasterAvoption;
	
	//副摄2（车头摄像机）
	@Column(name = "(SELECT dev.VID_CHANNELID FROM PARK_VIDCHANNEL dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 2)")
	private String devSlave;
	// Same as the master flag: not loaded by the query, false until set, and null is accepted by
	// the setter.
	private Boolean devSlaveUsedInAtt = false;
	
	//副摄2（车头摄像机IP地址）
	@Column(name = "(SELECT dev.VID_CHANNELNAME FROM PARK_VIDCHANNEL dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 2)")
	@GridColumn(label = "park_channel_IPC2_IP", sortNo = 6, width="150", show = false)
	private String devSlaveName;
	
	//副摄2（车头摄像机）硬解码参数
	@Column(name = "(SELECT dev.AVOPTION FROM PARK_VIDCHANNEL dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 2)")
	@GridColumn(label = "park_channel_IPC2avoption", sortNo = 7, width="150", show = false)
	private Short devSlaveAvoption;
	
	//月租车开闸方式（1：确认；2：直接）
	@Column(name = "t.MONTHCAR_OPEN_TYPE")
	@GridColumn(label = "park_channel_monthCarOpenType", sortNo = 8, width="150", format = "1=park_channel_carOpenTypeConfirm,2=park_channel_carOpenTypeDirect")
	private Short monthCarOpenType;
	
	//临时车开闸方式（1：确认；2：直接）
	@Column(name = "t.TEMPCAR_OPEN_TYPE")
	@GridColumn(label = "park_channel_tempCarOpenType", sortNo = 9, width="150", format = "1=park_channel_carOpenTypeConfirm,2=park_channel_carOpenTypeDirect")
	private Short tempCarOpenType;
	
	//限制模式（0：黑名单；1：白名单）
	@Column(name = "t.LIMIT_MODE")
	private Short limitMode; 
	
	//白名单车辆类型
	@Column(name = "t.RESTRICT_VEHICLETYPE")
	private String restrictVehicleType;
	
	//开关控制类型（0：车道控制器；1：科技密码键盘）
	@Column(name = "t.OPENGAGE_DEVICEID")
	private Short opengageDeviceid;
	
	//串口号
	@Column(name = "t.PORT")
	private String port;
	
	//读卡器类型（0：黑白、1：彩色）
	@Column(name = "t.CARD_DEVICE_TYPE")
	private Short cardDeviceType;
	
	//抓拍图片模式（2：双图；3：单图）
	@Column(name = "t.PICTURE_CAPTURE_MODE")
	private Short pictureCaptureMode;
	
	// Not a result column: when set, it adds a "t.ID in" condition so the query returns only the
	// listed channels. It stays null, and adds no condition, unless a caller sets it.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;
	
	// The opposite of inId: when set, it adds a "t.ID not in" condition to drop the given
	// channels. Both can be set at once, and the conditions then apply together.
	@Condition(value = "t.ID", equalTag = "not in")
	private String notId;
	
	// Has no annotation, so the query leaves it null; callers attach the related car type items
	// after loading.
	private List<ParkCarTypeItem> parkCarTypeItemList;
	
	// Leaves every field unset apart from the two camera flags, which are false by their
	// initializers.
	public ParkChannelAccModelItem() {
		super();
	}

	// Passes the flag straight to BaseItem; this class does not read it.
	public ParkChannelAccModelItem(Boolean equals) {
		super(equals);
	}
	
	// Passes true to BaseItem, just as new ParkChannelAccModelItem(true) would, and then presets
	// the id. This gives an item aimed at one channel in a single call.
	public ParkChannelAccModelItem(String id) {
		super(true);
		this.id = id;
	}


	// Holds the value from t.ID after a query, or whatever was set by hand for a lookup.
	public String getId() {
		return id;
	}

	// Filled from a scalar subquery on the door table keyed by this channel's ID; when no door row
	// matches, the value is null.
	public String getParkAccDoorId() {
		return parkAccDoorId;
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

	// Priority 1 in the video channel table is the master camera and priority 2 the slave camera;
	// the name and avoption getters read other columns of the same priority row.
	public String getDevMaster() {
		return devMaster;
	}

	// Returns the in-memory flag only; nothing in the query reads it from the database.
	public Boolean getDevMasterUsedInAtt() {
		return devMasterUsedInAtt;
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

	public Boolean getDevSlaveUsedInAtt() {
		return devSlaveUsedInAtt;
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

	// Exposes the in-filter value so the query builder can read it; it is null when no filter was
	// set.
	public String getInId() {
		return inId;
	}

	public String getNotId() {
		return notId;
	}
	
	// Returns the list reference as stored, or null if no list was ever attached.
	public List<ParkCarTypeItem> getParkCarTypeItemList() {
		return parkCarTypeItemList;
	}

	// Every setter stores its argument without checks and returns this, so calls chain. For
	// example, new ParkChannelAccModelItem().setName("A").setState((short) 1) yields one item with
	// both fields set.
	public ParkChannelAccModelItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkChannelAccModelItem setParkAccDoorId(String parkAccDoorId) {
		this.parkAccDoorId = parkAccDoorId;
		return this;
	}

	public ParkChannelAccModelItem setName(String name) {
		this.name = name;
		return this;
	}

	public ParkChannelAccModelItem setParkingAreaId(String parkingAreaId) {
		this.parkingAreaId = parkingAreaId;
		return this;
	}

	public ParkChannelAccModelItem setParkingAreaType(Short parkingAreaType) {
		this.parkingAreaType = parkingAreaType;
		return this;
	}

	public ParkChannelAccModelItem setPavilioId(String pavilioId) {
		this.pavilioId = pavilioId;
		return this;
	}

	public ParkChannelAccModelItem setPavilioName(String pavilioName) {
		this.pavilioName = pavilioName;
		return this;
	}

	public ParkChannelAccModelItem setPavilioOpengagebyhandFlag(Short pavilioOpengagebyhandFlag) {
		this.pavilioOpengagebyhandFlag = pavilioOpengagebyhandFlag;
		return this;
	}

	public ParkChannelAccModelItem setState(Short state) {
		this.state = state;
		return this;
	}

	public ParkChannelAccModelItem setDevMaster(String devMaster) {
		this.devMaster = devMaster;
		return this;
	}

	// Accepts null as well as true or false, so callers that branch on this value must handle all
	// three.
	public ParkChannelAccModelItem setDevMasterUsedInAtt(Boolean devMasterUsedInAtt) {
		this.devMasterUsedInAtt = devMasterUsedInAtt;
		return this;
	}

	public ParkChannelAccModelItem setDevMasterName(String devMasterName) {
		this.devMasterName = devMasterName;
		return this;
	}

	public ParkChannelAccModelItem setDevMasterAvoption(Short devMasterAvoption) {
		this.devMasterAvoption = devMasterAvoption;
		return this;
	}

	public ParkChannelAccModelItem setDevSlave(String devSlave) {
		this.devSlave = devSlave;
		return this;
	}

	public ParkChannelAccModelItem setDevSlaveUsedInAtt(Boolean devSlaveUsedInAtt) {
		this.devSlaveUsedInAtt = devSlaveUsedInAtt;
		return this;
	}

	public ParkChannelAccModelItem setDevSlaveName(String devSlaveName) {
		this.devSlaveName = devSlaveName;
		return this;
	}

	public ParkChannelAccModelItem setDevSlaveAvoption(Short devSlaveAvoption) {
		this.devSlaveAvoption = devSlaveAvoption;
		return this;
	}

	public ParkChannelAccModelItem setMonthCarOpenType(Short monthCarOpenType) {
		this.monthCarOpenType = monthCarOpenType;
		return this;
	}

	public ParkChannelAccModelItem setTempCarOpenType(Short tempCarOpenType) {
		this.tempCarOpenType = tempCarOpenType;
		return this;
	}

	public ParkChannelAccModelItem setLimitMode(Short limitMode) {
		this.limitMode = limitMode;
		return this;
	}

	public ParkChannelAccModelItem setRestrictVehicleType(String restrictVehicleType) {
		this.restrictVehicleType = restrictVehicleType;
		return this;
	}

	public ParkChannelAccModelItem setOpengageDeviceid(Short opengageDeviceid) {
		this.opengageDeviceid = opengageDeviceid;
		return this;
	}

	public ParkChannelAccModelItem setPort(String port) {
		this.port = port;
		return this;
	}

	public ParkChannelAccModelItem setCardDeviceType(Short cardDeviceType) {
		this.cardDeviceType = cardDeviceType;
		return this;
	}

	public ParkChannelAccModelItem setPictureCaptureMode(Short pictureCaptureMode) {
		this.pictureCaptureMode = pictureCaptureMode;
		return this;
	}

	// The string is handed unchanged to the "in" condition on t.ID; this class does not parse or
	// check it.
	public ParkChannelAccModelItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public ParkChannelAccModelItem setNotId(String notId) {
		this.notId = notId;
		return this;
	}
	
	public ParkChannelAccModelItem setParkCarTypeItemList(List<ParkCarTypeItem> parkCarTypeItemList) {
		this.parkCarTypeItemList = parkCarTypeItemList;
		return this;
	}

	// Lists every field in declaration order, including the two filter fields and the car type
	// list.
	@Override
	public String toString() {
		// Reads through the getters rather than the fields. String concatenation prints unset
		// fields as "null", and the car type list appears through its own toString.
		return "ParkChannelAccModelItem(id=" + this.getId() + ", parkAccDoorId=" + this.getParkAccDoorId()
				+ ", name=" + this.getName() + ", parkingAreaId=" + this.getParkingAreaId() + ", parkingAreaType="
				+ this.getParkingAreaType() + ", pavilioId=" + this.getPavilioId() + ", pavilioName="
				+ this.getPavilioName() + ", pavilioOpengagebyhandFlag=" + this.getPavilioOpengagebyhandFlag()
				+ ", state=" + this.getState() + ", devMaster=" + this.getDevMaster() + ", devMasterUsedInAtt="
				+ this.getDevMasterUsedInAtt() + ", devMasterName=" + this.getDevMasterName() + ", devMasterAvoption="
				+ this.getDevMasterAvoption() + ", devSlave=" + this.getDevSlave() + ", devSlaveUsedInAtt="
				+ this.getDevSlaveUsedInAtt() + ", devSlaveName=" + this.getDevSlaveName() + ", devSlaveAvoption="
				+ this.getDevSlaveAvoption() + ", monthCarOpenType=" + this.getMonthCarOpenType()
				+ ", tempCarOpenType=" + this.getTempCarOpenType() + ", limitMode=" + this.getLimitMode()
				+ ", restrictVehicleType=" + this.getRestrictVehicleType() + ", opengageDeviceid="
				+ this.getOpengageDeviceid() + ", port=" + this.getPort() + ", cardDeviceType=" + this.getCardDeviceType()
				+ ", pictureCaptureMode=" + this.getPictureCaptureMode() + ", inId=" + this.getInId() + ", notId="
				+ this.getNotId() + ", parkCarTypeItemList=" + this.getParkCarTypeItemList() + ")";
	}

}
