/*
 * Describes one row of the display-device list. Its fields are read from PARK_DISPLAY_DEVICE
 * (alias t) left-joined to PARK_PARKING_AREA (alias area), with the newest CREATE_TIME first. The
 * @GridColumn entries say how each field appears in a grid that offers edit and delete actions.
 * Getters read the private fields, and the setters return this so calls chain, as in new
 * ParkDisplayDeviceItem().setName(n).setPort(p). No method in the class checks or converts a
 * value.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 对应表park_display_device.
 */
@From(after="PARK_DISPLAY_DEVICE t LEFT JOIN PARK_PARKING_AREA area ON area.ID = t.PARK_PARKING_AREA_ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 360, winWidth = 400,
                operates = { @GridOperate(type = "edit", permission = "park:displayDevice:edit", url = "parkDisplayDevice.do?edit", label = "common_op_edit"),
                                                @GridOperate(type = "del", permission = "park:displayDevice:del", url = "parkDisplayDevice.do?del&names=(name)",  label = "common_op_del") })
public class ParkDisplayDeviceItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	// This id is the column drawn as the row checkbox, while the delete URL passes the row's name
	// through its names=(name) parameter.
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;

	@Column(name="t.NAME")
	@GridColumn(label = "park_device_name", width = "120", columnType = "edit", editPermission = "park:displayDevice:edit", editUrl = "parkDisplayDevice.do?edit")
	private String name;

	@Column(name="t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress", width = "120")
	private String ipAddress;

	@Column(name="t.PORT")
	@GridColumn(label = "park_device_port", sort = "na")
	private Integer port;

	// Stored as a code; the format string maps each code to a label key, so singleLine shows as
	// park_displayDevice_singleLine and doubleLine as park_displayDevice_doubleLine.
	@Column(name="t.LINE_TYPE")
	@GridColumn(label = "park_displayDevice_lineType",width="120",format="singleLine=park_displayDevice_singleLine,doubleLine=park_displayDevice_doubleLine")
	private String lineType;

	@Column(name="t.SCREEN_WIDTH")
	@GridColumn(label = "base_printTemplate_width")
	private Integer screenWidth;

	@Column(name="t.SCREEN_HEIGHT")
	@GridColumn(label = "base_printTemplate_height")
	private Integer screenHeight;

	// fontSize is a String while screen width and height are Integers, so it is carried as the
	// stored text with no numeric parsing.
	@Column(name="t.FONT_SIZE")
	@GridColumn(label = "base_printTemplate_fontSize",width="120")
	private String fontSize;

	// Comes from the joined area row; because the join is LEFT, a device with no matching
	// PARK_PARKING_AREA row still appears, with this id and the area name left null.
	@Column(name="area.ID")
	private String parkParkingAreaId;

	@Column(name="area.NAME")
	@GridColumn(label = "park_entranceArea_parkingArea",width="120")
	private String parkParkingAreaName;

	// Has no @Column, so the query does not read it; the grid draws it as a custom column through
	// the parkDeviceStatus converter, and its sort setting is na, as for port.
	@GridColumn(label = "common_status",width="120",columnType = "custom",convert = "parkDeviceStatus",sort = "na")
	private String status;

	public ParkDisplayDeviceItem() {
		super();
	}
	// Hands the flag to BaseItem unchanged; what it switches is defined there.
	public ParkDisplayDeviceItem(Boolean getConditionFlag) {
		super(getConditionFlag);
	}
	// Passes true to BaseItem and then sets the id, which leaves the same state as new
	// ParkDisplayDeviceItem(true).setId(id).
	public ParkDisplayDeviceItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public Integer getPort() {
		return port;
	}

	public String getLineType() {
		return lineType;
	}

	public Integer getScreenWidth() {
		return screenWidth;
	}

	public Integer getScreenHeight() {
		return screenHeight;
	}

	public String getFontSize() {
		return fontSize;
	}

	public String getParkParkingAreaId() {
		return parkParkingAreaId;
	}

	public String getParkParkingAreaName() {
		return parkParkingAreaName;
	}

	public String getStatus() {
		return status;
	}

	// Each setter assigns its field and returns this, so several can be chained in one expression.
	public ParkDisplayDeviceItem setId(String id) {
		this.id = id; return this;
	}
	public ParkDisplayDeviceItem setName(String name) {
		this.name = name; return this;
	}
	public ParkDisplayDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress; return this;
	}
	public ParkDisplayDeviceItem setPort(Integer port) {
		this.port = port; return this;
	}
	public ParkDisplayDeviceItem setLineType(String lineType) {
		this.lineType = lineType; return this;
	}
	public ParkDisplayDeviceItem setScreenWidth(Integer screenWidth) {
		this.screenWidth = screenWidth; return this;
	}
	public ParkDisplayDeviceItem setScreenHeight(Integer screenHeight) {
		this.screenHeight = screenHeight; return this;
	}
	public ParkDisplayDeviceItem setFontSize(String fontSize) {
		this.fontSize = fontSize; return this;
	}
	public ParkDisplayDeviceItem setParkParkingAreaId(String parkParkingAreaId) {
		this.parkParkingAreaId = parkParkingAreaId; return this;
	}
	public ParkDisplayDeviceItem setParkParkingAreaName(String parkParkingAreaName) {
		this.parkParkingAreaName = parkParkingAreaName; return this;
	}
	public ParkDisplayDeviceItem setStatus(String status) {
		this.status = status; return this;
	}

	// Lists every field in declaration order; a field that was never set prints as null, because
	// string concatenation turns a null reference into the text null.
	public String toString() {
		return "ParkDisplayDeviceItem(id=" + this.getId() + ", name=" + this.getName() + ", ipAddress=" + this.getIpAddress() + ", port=" + this.getPort() + ", lineType=" + this.getLineType() + ", screenWidth=" + this.getScreenWidth() + ", screenHeight=" + this.getScreenHeight() + ", fontSize=" + this.getFontSize() + ", parkParkingAreaId=" + this.getParkParkingAreaId() + ", parkParkingAreaName=" + this.getParkParkingAreaName() + ", status=" + this.getStatus() + ")";
	}
}
