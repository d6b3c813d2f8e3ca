/*
 * Describes one LCD display-device row, read from PARK_DISPLAY_DEVICE (alias t) left-joined to
 * PARK_DEVICE (alias d) through PARK_DEVICE_ID, with the newest CREATE_TIME first. Compared with
 * ParkDisplayDeviceItem on the same table, it adds volume, brightness, interval time and
 * direction. It joins a device instead of a parking area and uses a taller edit window (460
 * against 360). Edit and delete use the same parkDisplayDevice.do URLs and permissions. Getters
 * read the fields and the chaining setters return this; nothing is validated.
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
@From(after="PARK_DISPLAY_DEVICE t LEFT JOIN PARK_DEVICE d ON d.ID = t.PARK_DEVICE_ID ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 460, winWidth = 400,
                operates = { @GridOperate(type = "edit", permission = "park:displayDevice:edit", url = "parkDisplayDevice.do?edit", label = "common_op_edit"),
						@GridOperate(type = "del", permission = "park:displayDevice:del", url = "parkDisplayDevice.do?del&names=(name)",  label = "common_op_del") })
public class ParkDisplayDeviceLcdItem extends BaseItem {

	private static final long serialVersionUID = 1L;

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

	// Here lineType holds numeric codes: 11 shows as park_device_allLcd and 12 as
	// park_device_fullLcd, and any other value has no entry in the format string.
	@Column(name="t.LINE_TYPE")
	@GridColumn(label = "park_displayDevice_lineType", width = "120",format = "11=park_device_allLcd,12=park_device_fullLcd")
	private String lineType;

	@Column(name="t.SCREEN_WIDTH")
	@GridColumn(label = "base_printTemplate_width")
	private Integer screenWidth;

	@Column(name="t.SCREEN_HEIGHT")
	@GridColumn(label = "base_printTemplate_height")
	private Integer screenHeight;

	@Column(name="t.FONT_SIZE")
	@GridColumn(label = "base_printTemplate_fontSize")
	private String fontSize;

	@Column(name="t.VOLUME")
	@GridColumn(label = "park_lcd_volume")
	private Integer volume;

	@Column(name="t.LCD_BRIGHT")
	@GridColumn(label = "common_lum")
	private Integer lcdBright;

	// intervalTime and lcdDirection are loaded with the row but have no @GridColumn, so no grid
	// column is declared for either.
	@Column(name="t.INTERVAL_TIME")
	private Integer intervalTime;

	@Column(name="t.LCD_DIRECTION")
	private String lcdDirection;

	// status has neither @Column nor @GridColumn, so the query does not fill it and the grid
	// declares no column for it; it holds only what setStatus stores.
	private String status;

	// Filled from the joined PARK_DEVICE row; with the LEFT JOIN, a display that matches no device
	// keeps its row and gets null for both parkDeviceId and parkDeviceName.
	@Column(name="d.ID")
	private String parkDeviceId;

	// The bound device's name appears in the grid under the label key park_channel_IPC1_IP.
	@Column(name="d.NAME")
	@GridColumn(label = "park_channel_IPC1_IP", width = "150")
	private String parkDeviceName;

	public ParkDisplayDeviceLcdItem() {
		super();
	}
	// Passes the flag to BaseItem unchanged.
	public ParkDisplayDeviceLcdItem(Boolean getConditionFlag) {
		super(getConditionFlag);
	}
	// Calls BaseItem with true, then stores the id.
	public ParkDisplayDeviceLcdItem(String id) {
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

	public Integer getVolume() {
		return volume;
	}

	public Integer getLcdBright() {
		return lcdBright;
	}

	public Integer getIntervalTime() {
		return intervalTime;
	}

	public String getLcdDirection() {
		return lcdDirection;
	}

	public String getStatus() {
		return status;
	}

	public String getParkDeviceId() {
		return parkDeviceId;
	}

	public String getParkDeviceName() {
		return parkDeviceName;
	}

	// Every setter assigns one field and returns this for chaining.
	public ParkDisplayDeviceLcdItem setId(String id) {
		this.id = id; return this;
	}
	public ParkDisplayDeviceLcdItem setName(String name) {
		this.name = name; return this;
	}
	public ParkDisplayDeviceLcdItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress; return this;
	}
	public ParkDisplayDeviceLcdItem setPort(Integer port) {
		this.port = port; return this;
	}
	public ParkDisplayDeviceLcdItem setLineType(String lineType) {
		this.lineType = lineType; return this;
	}
	public ParkDisplayDeviceLcdItem setScreenWidth(Integer screenWidth) {
		this.screenWidth = screenWidth; return this;
	}
	public ParkDisplayDeviceLcdItem setScreenHeight(Integer screenHeight) {
		this.screenHeight = screenHeight; return this;
	}
	public ParkDisplayDeviceLcdItem setFontSize(String fontSize) {
		this.fontSize = fontSize; return this;
	}
	public ParkDisplayDeviceLcdItem setVolume(Integer volume) {
		this.volume = volume; return this;
	}
	public ParkDisplayDeviceLcdItem setLcdBright(Integer lcdBright) {
		this.lcdBright = lcdBright; return this;
	}
	public ParkDisplayDeviceLcdItem setIntervalTime(Integer intervalTime) {
		this.intervalTime = intervalTime; return this;
	}
	public ParkDisplayDeviceLcdItem setLcdDirection(String lcdDirection) {
		this.lcdDirection = lcdDirection; return this;
	}
	public ParkDisplayDeviceLcdItem setStatus(String status) {
		this.status = status; return this;
	}
	public ParkDisplayDeviceLcdItem setParkDeviceId(String parkDeviceId) {
		this.parkDeviceId = parkDeviceId; return this;
	}
	public ParkDisplayDeviceLcdItem setParkDeviceName(String parkDeviceName) {
		this.parkDeviceName = parkDeviceName; return this;
	}

	// Prints all fields in declaration order, including the ones without a grid column; any unset
	// field appears as null.
	public String toString() {
		return "ParkDisplayDeviceLcdItem(id=" + this.getId() + ", name=" + this.getName() + ", ipAddress=" + this.getIpAddress() + ", port=" + this.getPort() + ", lineType=" + this.getLineType() + ", screenWidth=" + this.getScreenWidth() + ", screenHeight=" + this.getScreenHeight() + ", fontSize=" + this.getFontSize() + ", volume=" + this.getVolume() + ", lcdBright=" + this.getLcdBright() + ", intervalTime=" + this.getIntervalTime() + ", lcdDirection=" + this.getLcdDirection() + ", status=" + this.getStatus() + ", parkDeviceId=" + this.getParkDeviceId() + ", parkDeviceName=" + this.getParkDeviceName() + ")";
	}
}
