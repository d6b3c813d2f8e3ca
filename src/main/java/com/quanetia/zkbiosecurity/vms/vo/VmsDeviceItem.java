/*
 * Describes one video device both as a query and as a grid record: the class annotations give the
 * table VMS_DEVICE with alias t, the order t.CREATE_TIME DESC, and edit and delete operations each
 * tied to a permission and URL, while field annotations bind properties to columns and grid cells.
 * The same object serves as filter input, where inId, notId and areaIdIn carry conditions, and as
 * output with areaName and connectState, which have no column. Setters return this for chaining,
 * and toString hides the password.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * idField names id as the row key for the operations; the edit and delete entries both target
 * /vmsDevice.do and differ only by query, permission and label.
 */
@From(after = "VMS_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 360, winWidth = 470, operates = {
        @GridOperate(type = "edit", permission = "vms:device:edit", url = "/vmsDevice.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vms:device:del", url = "/vmsDevice.do?delete", label = "common_op_del")
})
public class VmsDeviceItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	// Declared as the checkbox column with sortNo 0, the same field that idField points to.
	@Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
	// Shares the permission and URL of the edit row operation, so changing one of them without the
	// other gives two edit paths with different settings.
	@Column(name = "t.DEV_ALIAS")
    @GridColumn(columnType = "edit", label = "common_dev_name", width = "120", editPermission = "vms:device:edit", editUrl = "/vmsDevice.do?edit")
    private String alias;
	@Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "150")
    private String sn;
	// Has no @Column, so it binds to no VMS_DEVICE column; it is set only through its setter or
	// the eight-argument constructor.
	@GridColumn(label = "base_area_name", width = "100", sort = "na")
    private String areaName;
	// Matched with equalTag "=" against t.AUTH_AREA_ID and hidden in the grid; areaIdIn below
	// covers several areas at once.
	@Column(name = "t.AUTH_AREA_ID", equalTag = "=")
    @GridColumn(show = false)
    private String areaId;
	@Column(name = "t.HOST")
    @GridColumn(label = "common_ipAddress", width = "100")
    private String host;
	@Column(name = "t.PORT")
    @GridColumn(label = "vms_dev_port", width = "70")
    private Integer port;
	// The format string maps each stored code to a message key, so a new protocol code needs its
	// own pair here or it gets no label.
	@Column(name = "t.PROTOCOL", equalTag = "=")
    @GridColumn(label = "vms_dev_protocol", width = "100", minWidth = "50",
            format = "512=vms_dev_protocolI9,2=vms_dev_protocolI8H,4=vms_dev_protocolOnvif,8192=vms_dev_protocolCloud")
    private Short protocol;
	// Kept as a separate hidden column; the setters are independent, so changing protocol leaves
	// this value as it was.
	@Column(name = "t.ORIGINAL_PROTOCOL")
	@GridColumn(show = false)
	private Short originalProtocol;
	// Codes 1 to 9 each map to a message key in format, and sort = "na" is set on this column as
	// on areaName.
	@Column(name = "t.DEVICETYPE")
    @GridColumn(label = "common_dev_deviceModel", width = "100", sort = "na",
            format = "1=vms_dev_devType_1,2=vms_dev_devType_2,3=vms_dev_devType_3,4=vms_dev_devType_4,5=vms_dev_devType_5,6=vms_dev_devType_6,7=vms_dev_devType_7,8=vms_dev_devType_8,9=vms_dev_devType_9")
    private Short deviceType;
	@Column(name = "t.USERNAME")
    @GridColumn(show = false)
    private String username;
    // encryptConverter = true appears on this column only, and toString prints asterisks in place
    // of any non-null value.
    @Column(name = "t.COMM_PWD", encryptConverter = true)
    @GridColumn(show = false)
    private String commPwd;
    @Column(name = "t.CHANNEL_COUNT")
    @GridColumn(show = false)
    private Short channelCount;
	// No @Column, so this state is never read from the table by this mapping and stays null until
	// set.
	@GridColumn(label = "common_status", width = "60")
	private String connectState;
	// Rendered through the custom convertToIcon converter rather than as plain text.
	@Column(name = "t.ENABLED")
	@GridColumn(label = "common_enable", width = "50", minWidth = "50", convert = "convertToIcon",columnType = "custom")
	private Boolean enabled;

	// Starts at -1 rather than 0, so a reader can tell an item whose result was never set from one
	// set to 0.
	@GridColumn(show = false)
	private int result = -1;
	@GridColumn(show = false)
	private String handleId = "";
	// inId and notId are filter-only: each carries an @Condition on t.ID, with in and not in, and
	// neither has a @Column or @GridColumn.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;
	@Condition(value = "t.ID", equalTag = "not in")
	private String notId;
	// The template t.AUTH_AREA_ID IN (%s) takes this string with formatType quote.
	@Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;
	// Shown as a 170-wide column, the widest declared here.
	@Column(name = "t.SERVER_ADDRESS")
	@GridColumn(label = "vms_device_nvrServerAddress", width = "170")
	private String serverAddress;


	// Calls the no-argument BaseItem constructor; every field keeps its default, including result
	// -1.
	public VmsDeviceItem() {
		super();
	}

	// Forwards the flag to BaseItem's constructor unchanged.
	public VmsDeviceItem(Boolean equals) {
		super(equals);
	}

	// Fixes the BaseItem flag to true and sets only id, so for example new VmsDeviceItem("x") has
	// id x, result -1 and every other field at its default.
	public VmsDeviceItem(String id) {
		super(true);
		this.id = id;
	}

	// Sets eight fields and implicitly calls the no-argument BaseItem constructor; areaId,
	// deviceType, enabled and the others stay unset.
	public VmsDeviceItem(String areaName, String sn, String alias, String host, Integer port, String username, String commPwd, Short protocol) {
		this.areaName = areaName;
		this.sn = sn;
		this.alias = alias;

		this.host = host;
		this.port = port;
		this.username = username;
		this.commPwd = commPwd;
		this.protocol = protocol;
	}

	public String getId() {
		return id;
	}

	public String getAlias() {
		return alias;
	}

	public String getSn() {
		return sn;
	}

	public String getAreaName() {
		return areaName;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getHost() {
		return host;
	}

	public Integer getPort() {
		return port;
	}

	public Short getProtocol() {
		return protocol;
	}

	public Short getOriginalProtocol() {
		return originalProtocol;
	}

	public Short getDeviceType() {
		return deviceType;
	}

	public String getUsername() {
		return username;
	}

	public String getCommPwd() {
		return commPwd;
	}

	public Short getChannelCount() {
		return channelCount;
	}

	public String getConnectState() {
		return connectState;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public int getResult() {
		return result;
	}

	public String getHandleId() {
		return handleId;
	}

	public String getInId() {
		return inId;
	}

	public String getNotId() {
		return notId;
	}

	public String getAreaIdIn() {
		return areaIdIn;
	}

	public String getServerAddress() {
		return serverAddress;
	}

	public VmsDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public VmsDeviceItem setAlias(String alias) {
		this.alias = alias;
		return this;
	}

	public VmsDeviceItem setSn(String sn) {
		this.sn = sn;
		return this;
	}

	public VmsDeviceItem setAreaName(String areaName) {
		this.areaName = areaName;
		return this;
	}

	public VmsDeviceItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}

	public VmsDeviceItem setHost(String host) {
		this.host = host;
		return this;
	}

	public VmsDeviceItem setPort(Integer port) {
		this.port = port;
		return this;
	}

	public VmsDeviceItem setProtocol(Short protocol) {
		this.protocol = protocol;
		return this;
	}

	public VmsDeviceItem setOriginalProtocol(Short originalProtocol) {
		this.originalProtocol = originalProtocol;
		return this;
	}

	public VmsDeviceItem setDeviceType(Short deviceType) {
		this.deviceType = deviceType;
		return this;
	}

	public VmsDeviceItem setUsername(String username) {
		this.username = username;
		return this;
	}

	public VmsDeviceItem setCommPwd(String commPwd) {
		this.commPwd = commPwd;
		return this;
	}

	public VmsDeviceItem setChannelCount(Short channelCount) {
		this.channelCount = channelCount;
		return this;
	}

	public VmsDeviceItem setConnectState(String connectState) {
		this.connectState = connectState;
		return this;
	}

	public VmsDeviceItem setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public VmsDeviceItem setResult(int result) {
		this.result = result;
		return this;
	}

	public VmsDeviceItem setHandleId(String handleId) {
		this.handleId = handleId;
		return this;
	}

	public VmsDeviceItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	public VmsDeviceItem setNotId(String notId) {
		this.notId = notId;
		return this;
	}

	public VmsDeviceItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	public VmsDeviceItem setServerAddress(String serverAddress) {
		this.serverAddress = serverAddress;
		return this;
	}

	// Reads each value through its getter in field order; commPwd prints null when absent and six
	// asterisks otherwise, so a device with any password set shows commPwd=******.
	@Override
	public String toString() {
		return "VmsDeviceItem(id=" + this.getId() + ", alias=" + this.getAlias() + ", sn=" + this.getSn() + ", areaName=" + this.getAreaName() + ", areaId=" + this.getAreaId() + ", host=" + this.getHost() + ", port=" + this.getPort() + ", protocol=" + this.getProtocol() + ", originalProtocol=" + this.getOriginalProtocol() + ", deviceType=" + this.getDeviceType() + ", username=" + this.getUsername() + ", commPwd=" + (this.getCommPwd() == null ? null : "******") + ", channelCount=" + this.getChannelCount() + ", connectState=" + this.getConnectState() + ", enabled=" + this.getEnabled() + ", result=" + this.getResult() + ", handleId=" + this.getHandleId() + ", inId=" + this.getInId() + ", notId=" + this.getNotId() + ", areaIdIn=" + this.getAreaIdIn() + ", serverAddress=" + this.getServerAddress() + ")";
	}
}
