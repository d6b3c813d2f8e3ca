/*
 * Holds one device row for a list view and for passing device data between layers. The class-level
 * strings name the source table under the alias t and sort rows newest first by CREATE_TIME. Each
 * @Column ties a field to one t column, and @GridColumn gives that field a label key, sort
 * position, width and visibility in the grid. status and cmdCount have grid columns but no
 * @Column, so they hold only what callers set. The option list and parentId carry neither
 * annotation. Every setter returns this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.List;

@From(after = "ADMS_DEVICE t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id",
        operates = {@GridOperate(type = "del", permission = "adms:device:del", url = "admsDevice.do?delete", label = "删除")})
public class AdmsDeviceItem extends BaseItem{
    private static final long serialVersionUID = 6693204034263901230L;

    // The id column is shown as a checkbox column rather than a labelled value, and it shares
    // sortNo 0 with module.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.MODULE")
    @GridColumn(label = "adms_device_module", sortNo = 0)
    private String module;

    @Column(name = "t.SN")
    @GridColumn(label = "adms_device_sn", sortNo = 1, width = "120")
    private String sn;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "adms_device_alias", sortNo = 2, show = false)
    private String alias;

    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "adms_device_fwVersion", sortNo = 3, width = "200")
    private String fwVersion;

    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "adms_device_deviceName", sortNo = 4, width = "100")
    private String deviceName;

    @Column(name = "t.COMM_TYPE")
    @GridColumn(label = "adms_device_commType", sortNo = 5, show = false)
    private Short commType;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "adms_device_ipAddress", sortNo = 6, width = "100")
    private String ipAddress;

    @Column(name = "t.IP_PORT")
    @GridColumn(label = "adms_device_ipPort", sortNo = 7, show = false)
    private Integer ipPort;

    @Column(name = "t.SUBNET_MASK")
    @GridColumn(label = "adms_device_subnetMask", sortNo = 8, width = "100")
    private String subnetMask;

    @Column(name = "t.GATEWAY")
    @GridColumn(label = "adms_device_gateway", sortNo = 9, width = "100")
    private String gateway;

    @Column(name = "t.COM_PORT")
    @GridColumn(label = "adms_device_comPort", sortNo = 10, show = false)
    private Short comPort;

    @Column(name = "t.BAUDRATE")
    @GridColumn(label = "adms_device_baudrate", sortNo = 11, show = false)
    private Integer baudrate;

    @Column(name = "t.COM_ADDRESS")
    @GridColumn(label = "adms_device_comAddress", sortNo = 12, show = false)
    private Short comAddress;

    // commPwd is read from the table like the other columns but is kept out of the visible grid
    // with show = false.
    @Column(name = "t.COMM_PWD")
    @GridColumn(label = "adms_device_commPwd", sortNo = 13, show = false)
    private String commPwd;

    // enabled is shown through a custom column whose converter is named convertToIcon, rather than
    // as the raw Boolean.
    @Column(name = "t.ENABLED")
    @GridColumn(label = "adms_device_enabled", sortNo = 14, columnType = "custom", convert = "convertToIcon")
    private Boolean enabled;

    // With no @Column, status is not read from the device table and stays null until setStatus is
    // called; its display goes through the converter named convertStatus.
    @GridColumn(label = "common_status", columnType = "custom", convert = "convertStatus")
    private String status;

    // cmdCount also has no @Column and stays null until setCmdCount is called; it gets no sortNo
    // or width of its own.
    @GridColumn(label = "adms_redis_cmd_count")
    private Integer cmdCount;

    // Starts as an empty list, so on a fresh item getAdmsDeviceOptionItems returns a list, not
    // null; passing null to setAdmsDeviceOptionItems removes that default.
    private List<AdmsDeviceOptionItem> admsDeviceOptionItems = new ArrayList<>();

    // parentId has neither a column nor a grid mapping, so only code that calls setParentId gives
    // it a value.
    private String parentId;

    public AdmsDeviceItem() {

    }

    // Passes the flag straight to BaseItem and sets no field of this class.
    public AdmsDeviceItem(Boolean isNonPersistence) {
        super(isNonPersistence);
    }

    // Builds an item that holds only id and passes true to BaseItem, as the Boolean constructor
    // does when given true.
    public AdmsDeviceItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets the sixteen mapped device fields in one call, while status, cmdCount and parentId stay
    // null and the option list stays empty. module is the last parameter although it is the second
    // field, so positional arguments must follow this parameter order and not the field order.
    public AdmsDeviceItem(String id, String sn, String alias, String fwVersion, String deviceName, Short commType,
                          String ipAddress, Integer ipPort, String subnetMask, String gateway, Short comPort, Integer baudrate,
                          Short comAddress, String commPwd, Boolean enabled, String module) {
        this.id = id;
        this.sn = sn;
        this.alias = alias;
        this.fwVersion = fwVersion;
        this.deviceName = deviceName;
        this.commType = commType;
        this.ipAddress = ipAddress;
        this.ipPort = ipPort;
        this.subnetMask = subnetMask;
        this.gateway = gateway;
        this.comPort = comPort;
        this.baudrate = baudrate;
        this.comAddress = comAddress;
        this.commPwd = commPwd;
        this.enabled = enabled;
        this.module = module;
    }

    public String getId() {
        return id;
    }

    public String getModule() {
        return module;
    }

    public String getSn() {
        return sn;
    }

    public String getAlias() {
        return alias;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Short getCommType() {
        return commType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getIpPort() {
        return ipPort;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getGateway() {
        return gateway;
    }

    public Short getComPort() {
        return comPort;
    }

    public Integer getBaudrate() {
        return baudrate;
    }

    public Short getComAddress() {
        return comAddress;
    }

    public String getCommPwd() {
        return commPwd;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getStatus() {
        return status;
    }

    public Integer getCmdCount() {
        return cmdCount;
    }

    // Returns the held list itself, so adding to the result changes this item's options.
    public List<AdmsDeviceOptionItem> getAdmsDeviceOptionItems() {
        return admsDeviceOptionItems;
    }

    public String getParentId() {
        return parentId;
    }

    // Setters assign without any checks and return this, e.g. new
    // AdmsDeviceItem().setSn(sn).setEnabled(true) yields one item with both values set.
    public AdmsDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public AdmsDeviceItem setModule(String module) {
        this.module = module;
        return this;
    }

    public AdmsDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AdmsDeviceItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public AdmsDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public AdmsDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AdmsDeviceItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public AdmsDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public AdmsDeviceItem setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public AdmsDeviceItem setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public AdmsDeviceItem setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public AdmsDeviceItem setComPort(Short comPort) {
        this.comPort = comPort;
        return this;
    }

    public AdmsDeviceItem setBaudrate(Integer baudrate) {
        this.baudrate = baudrate;
        return this;
    }

    public AdmsDeviceItem setComAddress(Short comAddress) {
        this.comAddress = comAddress;
        return this;
    }

    public AdmsDeviceItem setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public AdmsDeviceItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AdmsDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public AdmsDeviceItem setCmdCount(Integer cmdCount) {
        this.cmdCount = cmdCount;
        return this;
    }

    // Keeps the caller's list reference, so later changes to that list show through this item.
    public AdmsDeviceItem setAdmsDeviceOptionItems(List<AdmsDeviceOptionItem> admsDeviceOptionItems) {
        this.admsDeviceOptionItems = admsDeviceOptionItems;
        return this;
    }

    public AdmsDeviceItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }
}
