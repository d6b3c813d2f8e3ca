/*
 * Maps one gate row, joined to its device, for a paged grid and for filtered queries. Fields with
 * @Column are both selected and usable as filters. Fields with @Condition only add a WHERE clause
 * and are never read back. The grid offers one row operation, edit, and the name cell is also
 * editable in place; both are guarded by the psg:gate:edit permission and post to the same edit
 * URL.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The LEFT JOIN keeps gates that have no matching device, with every d.* field null. Rows sort by
 * the device's BUSINESS_ID and then by gate number, so the gates of one device stay together in
 * ascending order.
 */
@From(after = "PSG_GATE t LEFT JOIN PSG_DEVICE d ON d.ID=t.DEV_ID ")
@OrderBy(after = "d.BUSINESS_ID ASC, t.GATE_NO ASC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 450,
        winWidth = 450,
        operates = {
                @GridOperate(type = "edit", permission = "psg:gate:edit", url = "/psgGate.do?edit", label = "common_op_edit")
        }
)
public class PsgGateItem extends BaseItem implements Serializable {

    // Fixed serial version, so serialized forms stay compatible while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    // Row key: it is the grid's idField and is shown as the checkbox column at position 0.
    @Column(name = "t.ID")
    @GridColumn(checkbox=true, width="40", sortNo = 0)
    private String id;

    // Maps the same t.ID column as id, but compares with "in", so it filters by a set of ids
    // instead of one.
    @Column(name = "t.ID", equalTag = "in")
    private String ids;

    // The name cell is editable in place, under the same permission and URL as the row's edit
    // operation.
    @Column(name = "t.NAME")
    @GridColumn(label = "psg_gate_name",width = "150", sortNo = 1, columnType = "edit", editPermission = "psg:gate:edit", editUrl = "/psgGate.do?edit")
    private String name;

    //根据设备的所属区域ID进行过滤
    @Column(name = "d.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;

    // No @Column, so the query does not fill this; the grid shows it only if the caller sets it.
    @GridColumn(label = "base_area_name",width="100", sortNo = 2)
    private String authAreaName;

    @Column(name = "t.DEV_ID")
    private String deviceId;

    // Read from the device's GATE_TYPE column, not from the gate table.
    @Column(name = "d.GATE_TYPE")
    private String devMachineType;

    @Column(name = "d.DEVICE_ALIAS")
    @GridColumn(label = "common_ownedDev", width="150", sortNo = 3)
    private String deviceAlias;

    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", width="150", sortNo = 4)
    private String deviceSn;

    // Gate number is the second sort key after the device's BUSINESS_ID.
    @Column(name = "t.GATE_NO")
    @GridColumn(label ="psg_gate_number", width="160", sortNo = 5)
    private Short gateNo;

    // Rendered through convertToIcon, and the column is hidden when the language is zh_CN.
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable", width = "60", sortNo = 6, convert = "convertToIcon",
            columnType = "custom", showExpression = "#language!='zh_CN'")
    private Boolean enabled;

    //验证方式
    @Column(name = "t.VERIFY_MODE")
    @GridColumn(label = "common_verifyMode_entiy", width = "150", sortNo = 9, columnType = "custom",
            convert = "convertToVerifyModeName")
    private Short verifyMode;

    //胁迫密码, 加密
    @Column(name = "t.FORCE_PWD", encryptConverter = true)
    private String forcePwd;

    // Stored through the encrypt converter, like forcePwd.
    @Column(name = "t.SUPPER_PWD", encryptConverter = true)
    private String supperPwd;

    @Column(name = "t.READER_TYPE")
    private Short readerType;

    @Column(name = "t.IS_DISABLE_AUDIO")
    private Boolean isDisableAudio;

    // Unlike ids, this only adds an "in" filter on t.ID and is never selected.
    @Condition(value ="t.ID", equalTag = "in")
    private String inId;

    // Excludes the listed gate ids from the result.
    @Condition(value = "t.ID", equalTag = "not in")
    private String notId;

    // The value is formatted by the "quote" rule and put in place of %s, limiting results to gates
    // whose device is in one of the given areas.
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // Same pattern as areaIdIn, but matches the device's own ID.
    @Condition(value = "d.ID IN (%s)", formatType = "quote")
    private String devIdIn;

    public PsgGateItem() {
    }

    // Passes the flag straight to the BaseItem constructor.
    public PsgGateItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, as new PsgGateItem(true) would, and then presets the id.
    public PsgGateItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getIds() {
        return ids;
    }

    public String getName() {
        return name;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDevMachineType() {
        return devMachineType;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Short getGateNo() {
        return gateNo;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Short getVerifyMode() {
        return verifyMode;
    }

    public String getForcePwd() {
        return forcePwd;
    }

    public String getSupperPwd() {
        return supperPwd;
    }

    public Short getReaderType() {
        return readerType;
    }

    public Boolean getIsDisableAudio() {
        return isDisableAudio;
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

    public String getDevIdIn() {
        return devIdIn;
    }

    // Setters assign without validation and return this for chaining.
    public PsgGateItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgGateItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public PsgGateItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgGateItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public PsgGateItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public PsgGateItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public PsgGateItem setDevMachineType(String devMachineType) {
        this.devMachineType = devMachineType;
        return this;
    }

    public PsgGateItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public PsgGateItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public PsgGateItem setGateNo(Short gateNo) {
        this.gateNo = gateNo;
        return this;
    }

    public PsgGateItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PsgGateItem setVerifyMode(Short verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public PsgGateItem setForcePwd(String forcePwd) {
        this.forcePwd = forcePwd;
        return this;
    }

    public PsgGateItem setSupperPwd(String supperPwd) {
        this.supperPwd = supperPwd;
        return this;
    }

    public PsgGateItem setReaderType(Short readerType) {
        this.readerType = readerType;
        return this;
    }

    public PsgGateItem setIsDisableAudio(Boolean isDisableAudio) {
        this.isDisableAudio = isDisableAudio;
        return this;
    }

    // Sets only a filter value; nothing from the query is ever read back into it.
    public PsgGateItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PsgGateItem setNotId(String notId) {
        this.notId = notId;
        return this;
    }

    public PsgGateItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public PsgGateItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }
}
