/*
 * Describes one parking channel row. The row is the channel table, left-joined through its
 * pavilion, entrance area and parking area, plus scalar subqueries that pull the id, address, name
 * and option of the channel's priority-1 and priority-2 devices. The class-level annotations hold
 * the SQL source, a newest-first order and a grid with edit, delete and unmanned-QR actions. Each
 * field annotation pairs a column expression with optional grid display settings. The trailing
 * @Condition fields carry filter values rather than selected columns.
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

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * 通道 实例
 */
@Getter
@Setter
@Accessors(chain = true)
@ToString
@NoArgsConstructor
@From(after="PARK_CHANNEL t "
		+ "LEFT JOIN PARK_PAVILIO pp ON pp.ID = t.PAVILIO_ID "
		+ "LEFT JOIN PARK_ENTRANCE_AREA ent ON pp.ENTRANCE_AREA_ID = ent.ID "
		+ "LEFT JOIN PARK_PARKING_AREA area ON ent.PARKING_AREA_ID = area.ID ")
@OrderBy(after="t.CREATE_TIME DESC" )
@GridConfig(operate = true , idField = "id" , winWidth = 760 , minWidth = "500" , winHeight = 460, operates = {
		@GridOperate(type = "edit" , permission = "park:channel:edit" , url = "parkChannel.do?edit" , label="common_op_edit"), 
		@GridOperate(type = "del" , click="afterDeleteParkChannel" , permission = "park:channel:del" , url = "parkChannel.do?del&names=(name)" , label="common_op_del"), 
		@GridOperate(type = "custom" , filter="parkChannelShowUnmannedQR" , permission = "park:channel:showUnmannedQR" , click="showUnmannedQR" , label="park_channel_unmannedQR")
})
public class ParkChannelItem extends BaseItem {
	
	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox = true ,width="40", sortNo=0)
	private String id;
	
	@Column(name="t.NAME")
	@GridColumn(label = "park_channel_name"  ,sortNo=1 , width="150" , columnType = "edit" , editPermission="park:channel:edit" , editUrl="parkChannel.do?edit")
	private String name;

	// This field is reached only through the pavilion and entrance-area joins. If the pavilion,
	// its entrance area or that area's parking area is absent, the left joins leave this field and
	// parkingAreaType null.
	@Column(name = "area.ID")
	private String parkingAreaId;

	@Column(name = "area.AREATYPE")
	private Short parkingAreaType;

	@Column(name="pp.ID")
	private String pavilioId;

	@Column(name="pp.IP_ADDRESS")
	private String pavilioIP;
	
	@Column(name="pp.NAME")
	@GridColumn(label = "park_pavilio_name" , sortNo=2 , width="150")
	private String pavilioName;

	/**
	 * 亭子是否支持手动离线放行
	 */
	@Column(name="pp.OPENGAGEBYHAND_FLAG")
	private Short pavilioOpengagebyhandFlag;
	
	@Column(name="t.STATE")
	@GridColumn(label="park_channel_state" , columnType="dic" , key="parkChannelState" , sortNo=3 , width="150")
	private Short state;

	/** 主发现的设备ID  */
	@Column(name="(SELECT dev.ID FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 1)")
	private String devMaster;

	/** [主]设备IP地址 */
	@Column(name="(SELECT dev.IP_ADDRESS FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 1)")
	private String devMasterIPAddress;

	/** [主]设备是否连接门禁 */
	@Deprecated
	private Boolean devMasterUsedInAtt = false;

	// Like the other device subqueries, this one picks the PARK_DEVICE row of this channel with
	// PRIORITIES = 1. A scalar subquery may return at most one row, so a channel can have only one
	// device per priority. With no such device the value is null. The grid column is defined but
	// hidden (show=false).
	@Column(name="(SELECT dev.NAME FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 1)")
	@GridColumn(label = "park_channel_IPC1_IP" ,sortNo=4 , width="150" , show=false)
	private String devMasterName;

	@Column(name="(SELECT dev.AVOPTION FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 1)")
	@GridColumn(label = "park_channel_IPC1avoption" ,sortNo=5 , width="150" , show=false)
	private Short devMasterAvoption;	
	
	/** 子发现的设备ID  */
	@Column(name="(SELECT dev.ID FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 2)")
	private String devSlave;

	/** [子]是否访问控制 */
	@Deprecated
	private Boolean devSlaveUsedInAtt = false;

	/** [子]设备IP地址 */
	@Column(name="(SELECT dev.IP_ADDRESS FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 2)")
	private String devSlaveIPAddress;
	
	// These fields mirror the priority-1 fields with PRIORITIES = 2, so a channel with only a
	// priority-1 device leaves every devSlave field null.
	@Column(name="(SELECT dev.NAME FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 2)")
	@GridColumn(label = "park_channel_IPC2_IP" , sortNo=6 , width="150" , show=false)
	private String devSlaveName;
	
	@Column(name="(SELECT dev.AVOPTION FROM PARK_DEVICE dev WHERE dev.CHANNEL_ID = t.ID AND dev.PRIORITIES = 2)")
	@GridColumn(label = "park_channel_IPC2avoption" , sortNo=7 , width="150" , show=false)
	private Short devSlaveAvoption;

	// The format maps stored codes to label keys. For example, a value of 2 is shown with
	// park_channel_carOpenTypeDirect, while a code outside 1 to 3 has no entry in the map.
	@Column(name="t.MONTHCAR_OPEN_TYPE")
	@GridColumn(label="park_channel_monthCarOpenType" , sortNo=8 , width="150" , format = "1=park_channel_carOpenTypeConfirm,2=park_channel_carOpenTypeDirect,3=park_channel_carOpenTypeTelecontrol")
	private Short monthCarOpenType;

	// This uses the same three-code label map as monthCarOpenType, so both strings must change
	// together if a code is added.
	@Column(name="t.TEMPCAR_OPEN_TYPE")
	@GridColumn(label="park_channel_tempCarOpenType" , sortNo=9 , width="150" , format = "1=park_channel_carOpenTypeConfirm,2=park_channel_carOpenTypeDirect,3=park_channel_carOpenTypeTelecontrol")
	private Short tempCarOpenType;

	@Column(name="t.LIMIT_MODE")
	private Short limitMode;
	
	@Column(name="t.RESTRICT_VEHICLETYPE")
	private String restrictVehicleType;
	
	// The start and end times are kept as plain strings, and nothing here parses or validates
	// them.
	@Column(name="t.START_TIME")
	@GridColumn(label="common_startTime" ,width="100")
	private String startTime;

	@Column(name="t.END_TIME")
	@GridColumn(label="common_endTime" ,width="100")
	private String endTime;

	@Column(name="t.OPENGAGE_DEVICEID")
	private Short opengageDeviceid;

	@Column(name="t.PORT")
	private String port;

	@Column(name="t.CARD_DEVICE_TYPE")
	private Short cardDeviceType;

	@Column(name="t.PICTURE_CAPTURE_MODE")
	private Short pictureCaptureMode;

	@Column(name="t.PARKING_LOTINF_ID")
	private String parkingLotInfId;
	
	// This field has a grid column but, unlike parkingLotInfId, no @Column expression.
	@GridColumn(label="park_parkingArea_parkingLotName" ,width="150")
	private String parkingLotInfName;

	@Column(name="t.ENABLE_TICKET")
	private String enableTicket;

	@Column(name="t.CHANNEL_CODE")
	private String channelCode;
	
	// Neither carTeamSignal nor parkCarTypeItemList has a mapping annotation. The flag starts as
	// false and the list as null.
	private Boolean carTeamSignal = false;
	
	private List<ParkCarTypeItem> parkCarTypeItemList;
	
	// These are filter operands: inId and notId test t.ID with in and not in, parkingLotInfIdIn
	// tests the parking lot id, and notState excludes one state value.
	@Condition(value = "t.ID" , equalTag = "in")
	private String inId;

	@Condition(value = "t.ID" , equalTag = "not in")
	private String notId;
	
	@Condition(value = "t.PARKING_LOTINF_ID" , equalTag = "in")
	private String parkingLotInfIdIn;
	
	@Condition(value = "t.STATE" , equalTag = "!=")
	private Short notState;
	
	// This constructor always passes true to the base constructor before storing the id.
	public ParkChannelItem(String id) {
		super(true);
		this.id = id;
	}
	
	// This constructor forwards the flag to the base class unchanged and leaves every field at its
	// default.
	public ParkChannelItem(Boolean doQueryNameField) {
		super(doQueryNameField);
	}
}
