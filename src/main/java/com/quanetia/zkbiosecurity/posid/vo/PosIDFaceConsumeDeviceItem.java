/*
 * Describes one row of the face consume device list. Each @Column field is tied to a column of
 * POSID_FACE_CONSUME_DEVICE (alias t) or of the dining hall table joined as dh, and each
 * @GridColumn says how that value appears in a grid. Rows are ordered by creation time, newest
 * first, and the class-level operations give edit, delete and view-command actions per row, each
 * under its own permission. A second group of fields has no column mapping and is carried only
 * through the accessors. Setters return the instance, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 400, operates = {
        @GridOperate(type = "edit", permission = "posid:faceConsumeDevice:edit", url = "posIDFaceConsumeDevice.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "posid:faceConsumeDevice:del", url = "posIDFaceConsumeDevice.do?del&devAlias=(devAlias)", label = "common_op_del"),
        @GridOperate(type = "custom", permission = "posid:faceConsumeDevice:getCmd", click = "getFaceConsumeDeviceCmd", label = "common_devMonitor_viewTheCommand") })
@OrderBy(after = "t.CREATE_TIME DESC")
@From(after = "POSID_FACE_CONSUME_DEVICE t LEFT JOIN POSID_DININGHALL dh ON t.DININGHALL_ID = dh.ID")
public class PosIDFaceConsumeDeviceItem extends BaseItem {

	// Row identity: idField in @GridConfig points at this field, and its column renders as the
	// selection checkbox with sorting turned off.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	// Shown as an editable cell that needs the same edit permission as the row action. The (id)
	// placeholder in editUrl names this row's id field.
	@Column(name = "t.DEV_ALIAS")
	@GridColumn(columnType = "edit", label = "common_dev_name", width = "100", editPermission = "posid:faceConsumeDevice:edit", editUrl = "posIDFaceConsumeDevice.do?edit&id=(id)")
	private String devAlias;

	@Column(name = "t.SN")
	@GridColumn(label = "common_dev_sn", width = "100")
	private String sn;

	@Column(name = "t.IP_ADDRESS")
	@GridColumn(label = "common_ipAddress", width = "100")
	private String ipAddress;

	// state and onLineState are Boolean objects rather than primitives, so a null column value
	// stays null here instead of becoming false. Both go through the convertToIcon converter.
	@Column(name = "t.STATE")
	@GridColumn(label = "common_status", columnType = "custom", convert = "convertToIcon", width = "60")
	private Boolean state;

	@Column(name = "t.ONLINE_STATE")
	@GridColumn(label = "posid_device_state", columnType = "custom", convert = "convertToIcon", width = "60")
	private Boolean onLineState;

	// Read from CREATE_TIME, the same column the @OrderBy sorts on in descending order, although
	// it carries the last-activity label key.
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "posid_dev_lastActivityTime", width = "155")
	private Date createTime;

	// Taken from the joined dh.ID rather than from t.DININGHALL_ID. When a hall matches, both hold
	// the same value; when none matches, this is null.
	@Column(name = "dh.ID")
	@GridColumn(label = "posid_device_posDiningHall", show = false)
	private String diningHallId;

	// Like timePrice, longTime and consumeMode, this has grid settings with show = false, so it
	// belongs to the row data but is not displayed as a column.
	@Column(name = "t.FIX_AMOUNT")
	@GridColumn(label = "posid_device_fixAmount", show = false)
	private Integer fixAmount;

	// Only the values 0 and 1 have display keys in the format mapping; any other value has no
	// entry there.
	@Column(name = "t.TIME_SEG_MODE")
	@GridColumn(label = "分段定值模式", format = "0=posid_card_false,1=posid_card_true", width = "155")
	private Integer timeSegMode;

	@Column(name = "t.TIME_PRICE")
	@GridColumn(label = "posid_device_timePrice", show = false)
	private Integer timePrice;

	@Column(name = "t.LONG_TIME")
	@GridColumn(label = "posid_device_longTime", show = false)
	private Integer longTime;

	// Has a column mapping but no @GridColumn, so it has no grid settings of its own.
	@Column(name = "t.DEVICE_TYPE")
	private Integer deviceType;

	// From here down to isConsumeOkTakePhoto, no field has @Column or @GridColumn, so nothing in
	// this class ties these fields to the query. Several of them hold flags and counts as Strings,
	// and this class does not fix which text values they accept.
	private String areaId;

	private String isOfflineConsume;

	private String offlineConsumeDuration;

	private String clearFlag;

	private String validationMode;

	private String  isSupportScanBox;

	private Integer consumeOrder;

	private String offlineConsumeNum;

	private String offlineConsumeMoney;

	private String isAccountkindRestrict;

	private String isConsumeOkTakePhoto;

	// Mapped again after the unmapped block, and hidden in the grid.
	@Column(name = "t.CONSUME_MODE")
	@GridColumn(label = "posid_device_consumeMode", show = false)
	private Integer consumeMode;

	// Leaves every field null.
	public PosIDFaceConsumeDeviceItem(){}

	// Sets only id; every other field stays null.
	public PosIDFaceConsumeDeviceItem(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public String getDevAlias() {
		return this.devAlias;
	}

	public String getSn() {
		return this.sn;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	public Boolean getState() {
		return this.state;
	}

	public Boolean getOnLineState() {
		return this.onLineState;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public String getDiningHallId() {
		return this.diningHallId;
	}

	public Integer getFixAmount() {
		return this.fixAmount;
	}

	public Integer getTimeSegMode() {
		return this.timeSegMode;
	}

	public Integer getTimePrice() {
		return this.timePrice;
	}

	public Integer getLongTime() {
		return this.longTime;
	}

	public Integer getDeviceType() {
		return this.deviceType;
	}

	public String getAreaId() {
		return this.areaId;
	}

	public String getIsOfflineConsume() {
		return this.isOfflineConsume;
	}

	public String getOfflineConsumeDuration() {
		return this.offlineConsumeDuration;
	}

	public String getClearFlag() {
		return this.clearFlag;
	}

	public String getValidationMode() {
		return this.validationMode;
	}

	public String getIsSupportScanBox() {
		return this.isSupportScanBox;
	}

	public Integer getConsumeOrder() {
		return this.consumeOrder;
	}

	public String getOfflineConsumeNum() {
		return this.offlineConsumeNum;
	}

	public String getOfflineConsumeMoney() {
		return this.offlineConsumeMoney;
	}

	public String getIsAccountkindRestrict() {
		return this.isAccountkindRestrict;
	}

	public String getIsConsumeOkTakePhoto() {
		return this.isConsumeOkTakePhoto;
	}

	public Integer getConsumeMode() {
		return this.consumeMode;
	}

	// Setters assign the value without any check and return this. For example, new
	// PosIDFaceConsumeDeviceItem().setSn(s).setState(true) builds and fills one instance.
	public PosIDFaceConsumeDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setState(Boolean state) {
		this.state = state;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setOnLineState(Boolean onLineState) {
		this.onLineState = onLineState;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setDiningHallId(String diningHallId) {
		this.diningHallId = diningHallId;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setFixAmount(Integer fixAmount) {
		this.fixAmount = fixAmount;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setTimeSegMode(Integer timeSegMode) {
		this.timeSegMode = timeSegMode;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setTimePrice(Integer timePrice) {
		this.timePrice = timePrice;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setLongTime(Integer longTime) {
		this.longTime = longTime;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setIsOfflineConsume(String isOfflineConsume) {
		this.isOfflineConsume = isOfflineConsume;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setOfflineConsumeDuration(String offlineConsumeDuration) {
		this.offlineConsumeDuration = offlineConsumeDuration;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setClearFlag(String clearFlag) {
		this.clearFlag = clearFlag;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setValidationMode(String validationMode) {
		this.validationMode = validationMode;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setIsSupportScanBox(String isSupportScanBox) {
		this.isSupportScanBox = isSupportScanBox;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setConsumeOrder(Integer consumeOrder) {
		this.consumeOrder = consumeOrder;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setOfflineConsumeNum(String offlineConsumeNum) {
		this.offlineConsumeNum = offlineConsumeNum;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setOfflineConsumeMoney(String offlineConsumeMoney) {
		this.offlineConsumeMoney = offlineConsumeMoney;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setIsAccountkindRestrict(String isAccountkindRestrict) {
		this.isAccountkindRestrict = isAccountkindRestrict;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setIsConsumeOkTakePhoto(String isConsumeOkTakePhoto) {
		this.isConsumeOkTakePhoto = isConsumeOkTakePhoto;
		return this;
	}

	public PosIDFaceConsumeDeviceItem setConsumeMode(Integer consumeMode) {
		this.consumeMode = consumeMode;
		return this;
	}

	// Prints all 25 fields in declaration order through their getters, so a null field appears as
	// the text null.
	public String toString() {
		return "PosIDFaceConsumeDeviceItem(id=" + getId() + ", devAlias=" + getDevAlias() + ", sn=" + getSn() + ", ipAddress=" + getIpAddress() + ", state=" + getState() + ", onLineState=" + getOnLineState() + ", createTime=" + getCreateTime() + ", diningHallId=" + getDiningHallId() + ", fixAmount=" + getFixAmount() + ", timeSegMode=" + getTimeSegMode() + ", timePrice=" + getTimePrice() + ", longTime=" + getLongTime() + ", deviceType=" + getDeviceType() + ", areaId=" + getAreaId() + ", isOfflineConsume=" + getIsOfflineConsume() + ", offlineConsumeDuration=" + getOfflineConsumeDuration() + ", clearFlag=" + getClearFlag() + ", validationMode=" + getValidationMode() + ", isSupportScanBox=" + getIsSupportScanBox() + ", consumeOrder=" + getConsumeOrder() + ", offlineConsumeNum=" + getOfflineConsumeNum() + ", offlineConsumeMoney=" + getOfflineConsumeMoney() + ", isAccountkindRestrict=" + getIsAccountkindRestrict() + ", isConsumeOkTakePhoto=" + getIsConsumeOkTakePhoto() + ", consumeMode=" + getConsumeMode() + ")";
	}
}
