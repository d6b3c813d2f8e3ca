/*
 * Holds one reader row, drawn from a reader table joined to its door and that door's device. The
 * annotations map fields to columns under the aliases t, ad and dev, and to grid columns, two of
 * which turn stored codes into label keys. They also map fields to IN filters on reader ids and
 * device areas, and define two row operations: edit and bind or unbind a channel. Four
 * constructors cover empty, flag-only, id-only and full setup. Setters return this for chaining,
 * and toString prints all 22 fields.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * LEFT JOINs keep a reader that has no door or device, with doorName and deviceSn left null. Rows
 * are sorted by the device's BUSINESS_ID, then by READER_NO within each device.
 */
@From(after = "ACC_READER t LEFT JOIN ACC_DOOR ad ON ad.ID = t.DOOR_ID LEFT JOIN ACC_DEVICE dev ON dev.ID = ad.DEV_ID ")
@OrderBy(after = "dev.BUSINESS_ID ASC, t.READER_NO ASC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 450, operates = {
		@GridOperate(type = "edit", permission = "acc:reader:edit", url = "/accReader.do?edit", label = "common_op_edit"),
		@GridOperate(type = "custom", permission = "acc:reader:bindChannel",
				filter = "accShowBindChannel", click = "accReaderBindChannel",
				label = "acc_common_bindOrUnbindChannel") })
public class EleExtGetAccReaderItem extends BaseItem {

	// Hidden checkbox column that carries the row id for selection.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", show = false)
	private String id;

	// The name cell opens the same edit URL as the edit operation and requires the same
	// acc:reader:edit permission.
	@Column(name = "t.NAME")
	@GridColumn(label = "acc_readerDefine_readerName", width = "150", columnType = "edit", editUrl = "/accReader.do?edit", editPermission = "acc:reader:edit")
	private String name;

	@Column(name = "t.DOOR_ID")
	@GridColumn(label = "acc_door_id", show = false)
	private String doorId; // 门

	@Column(name = "ad.NAME")
	@GridColumn(label = "acc_door_name", width = "150")
	private String doorName;

	@Column(name = "t.READER_NO")
	@GridColumn(label = "common_number", sort = "na")
	private Short readerNo; // 读头号

	// The grid shows the label for the stored code. For example, a value of 2 is shown with the
	// acc_readerCommType_wiegand key. A code outside 0 to 5 has no entry in this format string.
	@Column(name = "t.COMM_TYPE")
	@GridColumn(label = "acc_reader_commType", width = "160", format = "0=common_none,1=acc_readerCommType_rs485,2=acc_readerCommType_wiegand,3=acc_readerCommType_wg485,4=acc_readerCommType_tcp,5=acc_readerCommType_zigbee")
	private Short commType; // 通讯类型：0-无，1-RS485,2-韦根,3-韦根485,4-TCP/IP,5-ZigBee

	@Column(name = "t.COMM_ADDRESS")
	@GridColumn(label = "acc_reader_commAddress", width = "160")
	private Short commAddress; // 通讯地址

	// 0 is shown with the common_in key and 1 with the common_out key.
	@Column(name = "t.READER_STATE")
	@GridColumn(label = "acc_reader_inout", format = "0=common_in,1=common_out")
	private Short readerState; // 读头状态:0-进(入门),1-出(出门)

	// Mapped to t.ID, the same column as id, so after mapping it holds the reader's own id rather
	// than a separate channel id.
	@Column(name = "t.ID")
	@GridColumn(label = "acc_common_boundChannel", show = false)
	private String channelId;// 绑定通道

	// Has no @Column, so it stays null unless setChannelName fills it.
	@GridColumn(label = "acc_common_boundChannel", width = "150", sort = "na",  showHeader = "accShowBindChannel")
	private String channelName;

	@Column(name = "t.IP")
	@GridColumn(label = "acc_reader_ip", show = false)
	private String ip;// TCP/IP使用 IP

	@Column(name = "t.PORT")
	@GridColumn(label = "acc_reader_port", show = false)
	private Short port;// TCP/IP使用 端口

	@Column(name = "t.MAC")
	@GridColumn(label = "acc_reader_mac", show = false)
	private String mac;// MAC

	@Column(name = "t.MULTICAST")
	@GridColumn(label = "acc_reader_multicast", show = false)
	private String multicast;// 组播

	@Column(name = "t.READER_ENCRYPT")
	@GridColumn(label = "acc_reader_readerEncrypt", show = false)
	private Boolean readerEncrypt;// 通信加密

	// The filter tests dev, the device reached through the door join. When it is applied, readers
	// without a door or device drop out, because a null AUTH_AREA_ID never satisfies IN.
	@Condition(value = "dev.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	// Reader ids put in place of %s limit the rows to those readers.
	@Condition(value = "t.ID IN (%s)", formatType = "quote")
	private String idIn;

	// deviceId, doorNo and idCardMode carry no annotation, so only their setters fill them.
	private String deviceId;

	@Column(name = "dev.SN")
	private String deviceSn;

	private String doorNo;

	private String idCardMode;

	@Column(name = "t.EXT_DEV_ID")
	private String extDevId;

	public EleExtGetAccReaderItem() {

	}

	// Passes the flag to the BaseItem constructor and sets no fields.
	public EleExtGetAccReaderItem(Boolean equals) {
		super(equals);
	}

	// Calls super(true), then sets only id, leaving every other field null.
	public EleExtGetAccReaderItem(String id) {
		super(true);
		this.id = id;
	}

	// Sets 11 reader fields. doorId, doorName, channelId, channelName, the filter fields and the
	// device fields all stay null.
	public EleExtGetAccReaderItem(String id, String name, Short readerNo, Short readerState, Short commType,
			Short commAddress, String ip, Short port, String mac, String multicast, Boolean readerEncrypt) {
		super();
		this.id = id;
		this.name = name;
		this.readerNo = readerNo;
		this.readerState = readerState;
		this.commType = commType;
		this.commAddress = commAddress;
		this.ip = ip;
		this.port = port;
		this.mac = mac;
		this.multicast = multicast;
		this.readerEncrypt = readerEncrypt;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDoorId() {
		return doorId;
	}

	public String getDoorName() {
		return doorName;
	}

	public Short getReaderNo() {
		return readerNo;
	}

	public Short getCommType() {
		return commType;
	}

	public Short getCommAddress() {
		return commAddress;
	}

	public Short getReaderState() {
		return readerState;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getIp() {
		return ip;
	}

	public Short getPort() {
		return port;
	}

	public String getMac() {
		return mac;
	}

	public String getMulticast() {
		return multicast;
	}

	public Boolean getReaderEncrypt() {
		return readerEncrypt;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getIdIn() {
		return idIn;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getDoorNo() {
		return doorNo;
	}

	public String getIdCardMode() {
		return idCardMode;
	}

	public String getExtDevId() {
		return extDevId;
	}

	public EleExtGetAccReaderItem setId(String id) {
		this.id = id;
		return this;
	}

	public EleExtGetAccReaderItem setName(String name) {
		this.name = name;
		return this;
	}

	public EleExtGetAccReaderItem setDoorId(String doorId) {
		this.doorId = doorId;
		return this;
	}

	public EleExtGetAccReaderItem setDoorName(String doorName) {
		this.doorName = doorName;
		return this;
	}

	public EleExtGetAccReaderItem setReaderNo(Short readerNo) {
		this.readerNo = readerNo;
		return this;
	}

	public EleExtGetAccReaderItem setCommType(Short commType) {
		this.commType = commType;
		return this;
	}

	public EleExtGetAccReaderItem setCommAddress(Short commAddress) {
		this.commAddress = commAddress;
		return this;
	}

	public EleExtGetAccReaderItem setReaderState(Short readerState) {
		this.readerState = readerState;
		return this;
	}

	public EleExtGetAccReaderItem setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public EleExtGetAccReaderItem setChannelName(String channelName) {
		this.channelName = channelName;
		return this;
	}

	public EleExtGetAccReaderItem setIp(String ip) {
		this.ip = ip;
		return this;
	}

	public EleExtGetAccReaderItem setPort(Short port) {
		this.port = port;
		return this;
	}

	public EleExtGetAccReaderItem setMac(String mac) {
		this.mac = mac;
		return this;
	}

	public EleExtGetAccReaderItem setMulticast(String multicast) {
		this.multicast = multicast;
		return this;
	}

	public EleExtGetAccReaderItem setReaderEncrypt(Boolean readerEncrypt) {
		this.readerEncrypt = readerEncrypt;
		return this;
	}

	public EleExtGetAccReaderItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public EleExtGetAccReaderItem setIdIn(String idIn) {
		this.idIn = idIn;
		return this;
	}

	public EleExtGetAccReaderItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public EleExtGetAccReaderItem setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
		return this;
	}

	public EleExtGetAccReaderItem setDoorNo(String doorNo) {
		this.doorNo = doorNo;
		return this;
	}

	public EleExtGetAccReaderItem setIdCardMode(String idCardMode) {
		this.idCardMode = idCardMode;
		return this;
	}

	public EleExtGetAccReaderItem setExtDevId(String extDevId) {
		this.extDevId = extDevId;
		return this;
	}

	// Built from the getters, so it prints every field of this class, nulls included, but no
	// BaseItem state.
	@Override
	public String toString() {
		return "EleExtGetAccReaderItem(id=" + this.getId() + ", name=" + this.getName() + ", doorId=" + this.getDoorId() + ", doorName=" + this.getDoorName() + ", readerNo=" + this.getReaderNo() + ", commType=" + this.getCommType() + ", commAddress=" + this.getCommAddress() + ", readerState=" + this.getReaderState() + ", channelId=" + this.getChannelId() + ", channelName=" + this.getChannelName() + ", ip=" + this.getIp() + ", port=" + this.getPort() + ", mac=" + this.getMac() + ", multicast=" + this.getMulticast() + ", readerEncrypt=" + this.getReaderEncrypt() + ", areaIdIn=" + this.getAreaIdIn() + ", idIn=" + this.getIdIn() + ", deviceId=" + this.getDeviceId() + ", deviceSn=" + this.getDeviceSn() + ", doorNo=" + this.getDoorNo() + ", idCardMode=" + this.getIdCardMode() + ", extDevId=" + this.getExtDevId() + ")";
	}
}
