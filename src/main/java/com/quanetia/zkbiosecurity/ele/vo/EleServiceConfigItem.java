/*
 * Carries one elevator service configuration row, both as the query result and as the filter for
 * listing configs. The @From joins ELE_SERVICE_CONFIG to AUTH_AREA so the area name comes along,
 * and rows sort by CREATE_TIME ascending. Fields with @GridColumn describe the list grid's
 * columns, fields with only @Column are selected but have no grid column, and the two @Condition
 * fields, userId and manufacturerIn, add filters rather than selected columns. floorItemList has
 * neither annotation and is filled by callers. Setters return this for chaining.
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

import java.util.ArrayList;
import java.util.List;

/**
 * The grid has four row operations, each gated by its own permission: edit and delete go to
 * eleServiceConfig.do, with the delete URL passing the row's id and name via (id) and (name), and
 * the two custom operations call the external and internal global mask handlers by name, both
 * shown only when the shared filter eleShowServiceConfigGlobalMask allows.
 */
@From(after = "ELE_SERVICE_CONFIG t LEFT JOIN AUTH_AREA a ON t.AUTH_AREA_ID = a.ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, winHeight = 500, winWidth = 450,
        operates = {
                @GridOperate(type = "edit", permission = "ele:serviceConfig:edit",
                        url = "eleServiceConfig.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "ele:serviceConfig:del",
                        url = "eleServiceConfig.do?delete&ids=(id)&name=(name)", label = "common_op_del"),
                @GridOperate(type="custom",permission="ele:serviceConfig:externalGlobalMask", click="eleEditExternalReaderGlobalMask",
                        label="ele_mask_externalGlobalMask",filter="eleShowServiceConfigGlobalMask"),
                @GridOperate(type="custom", permission="ele:serviceConfig:internalGlobalMask", click="eleEditInternalReaderGlobalMask",
                        label="ele_mask_internalGlobalMask", filter="eleShowServiceConfigGlobalMask")
        }
)
public class EleServiceConfigItem extends BaseItem {

    // Rendered as a 40-wide checkbox column for selecting rows.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "ele_serviceConfig_name", width = "140", editPermission = "ele:serviceConfig:edit")
    private String name;

    // show = false keeps the area id out of the visible grid while still selecting it.
    @GridColumn(show = false)
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;

    // Comes through the LEFT JOIN on AUTH_AREA, so a config whose AUTH_AREA_ID has no area row
    // still lists with a null area name; sort = "na" is passed to the grid for this column.
    @GridColumn(label = "base_area_name", width = "100", sort = "na")
    @Column(name = "a.NAME")
    private String areaName;

    @GridColumn(label = "ele_serviceConfig_serverIp", width = "130")
    @Column(name = "t.SERVER_IP")
    private String serverIp;

    @GridColumn(label = "ele_serviceConfig_standPort", width = "120")
    @Column(name = "t.STAND_PORT")
    private Integer standPort;

    // Raw manufacturer value; the grid renders it through the convertEleManufacturer converter
    // named here rather than printing the stored string.
    @GridColumn(label = "ele_manufacturer", width = "120", columnType = "custom", convert = "convertEleManufacturer")
    @Column(name = "t.MANUFACTURER")
    private String manufacturer;

    // Boxed Boolean shown through convertToIcon, so null, true and false can each reach the
    // converter.
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable", width = "60", convert = "convertToIcon", columnType = "custom")
    private Boolean enabled;

    @GridColumn(label = "adms_device_gateway")
    @Column(name = "t.GATE_WAY_TYPE")
    private String gateWayType;

    @Column(name = "t.FLOOR_COUNT")
    @GridColumn(label = "ele_level_floorCount", width = "100")
    private Integer floorCount;

    // From here down through backupRcgifPort the fields carry @Column only, so they are read from
    // ELE_SERVICE_CONFIG and settable, but have no grid column.
    @Column(name = "t.FLOOR_NAME_START_TAG")
    private String floorNameStartTag;

    @Column(name = "t.FLOOR_NAME_START_COUNT")
    private Integer floorNameStartCount;

    @Column(name = "t.RCGIF_PORT")
    private Integer rcgifPort;

    @Column(name = "t.SEND_ENDIANNESS")
    private String sendEndianness;

    @Column(name = "t.USER_NAME")
    private String userName;

    @Column(name = "t.PASSWORD")
    private String password;

    // Backup fields: backupKgc is a Boolean flag and the backup IP and ports sit beside it; all
    // are nullable boxed types, so absent values stay null.
    @Column(name = "t.BACKUP_KGC")
    private Boolean backupKgc;

    @Column(name = "t.BACKUP_SERVER_IP")
    private String backupServerIp;

    @Column(name = "t.BACKUP_STAND_PORT")
    private Integer backupStandPort;

    @Column(name = "t.BACKUP_RCGIF_PORT")
    private Integer backupRcgifPort;


    // Filter only: the subquery keeps configs whose area is linked to this user in AUTH_USER_AREA,
    // with {0} replaced by the user id; because the condition tests a.ID from the LEFT JOIN, a
    // config with no matching area row does not pass it.
    @Condition("a.ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    // Not mapped to any column; it starts as an empty ArrayList so getFloorItemList returns an
    // empty list rather than null until setFloorItemList replaces it.
    private List<EleFloorItem> floorItemList = new ArrayList<>();

    // Filter on t.MANUFACTURER with equalTag "in", so the value is matched as a set of
    // manufacturers rather than a single equal value.
    @Condition(value = "t.MANUFACTURER", equalTag = "in")
    private String manufacturerIn;

    // The no-argument constructor leaves every field null except floorItemList.
    public EleServiceConfigItem() {
    }

    // Sets only id; every other field stays null and floorItemList stays empty.
    public EleServiceConfigItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getServerIp() {
        return serverIp;
    }

    public Integer getStandPort() {
        return standPort;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getGateWayType() {
        return gateWayType;
    }

    public Integer getFloorCount() {
        return floorCount;
    }

    public String getFloorNameStartTag() {
        return floorNameStartTag;
    }

    public Integer getFloorNameStartCount() {
        return floorNameStartCount;
    }

    public Integer getRcgifPort() {
        return rcgifPort;
    }

    public String getSendEndianness() {
        return sendEndianness;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public Boolean getBackupKgc() {
        return backupKgc;
    }

    public String getBackupServerIp() {
        return backupServerIp;
    }

    public Integer getBackupStandPort() {
        return backupStandPort;
    }

    public Integer getBackupRcgifPort() {
        return backupRcgifPort;
    }

    public String getUserId() {
        return userId;
    }

    // Returns the held list itself, so adding to it changes this item's floors.
    public List<EleFloorItem> getFloorItemList() {
        return floorItemList;
    }

    public String getManufacturerIn() {
        return manufacturerIn;
    }

    public EleServiceConfigItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleServiceConfigItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleServiceConfigItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EleServiceConfigItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EleServiceConfigItem setServerIp(String serverIp) {
        this.serverIp = serverIp;
        return this;
    }

    public EleServiceConfigItem setStandPort(Integer standPort) {
        this.standPort = standPort;
        return this;
    }

    public EleServiceConfigItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public EleServiceConfigItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public EleServiceConfigItem setGateWayType(String gateWayType) {
        this.gateWayType = gateWayType;
        return this;
    }

    public EleServiceConfigItem setFloorCount(Integer floorCount) {
        this.floorCount = floorCount;
        return this;
    }

    public EleServiceConfigItem setFloorNameStartTag(String floorNameStartTag) {
        this.floorNameStartTag = floorNameStartTag;
        return this;
    }

    public EleServiceConfigItem setFloorNameStartCount(Integer floorNameStartCount) {
        this.floorNameStartCount = floorNameStartCount;
        return this;
    }

    public EleServiceConfigItem setRcgifPort(Integer rcgifPort) {
        this.rcgifPort = rcgifPort;
        return this;
    }

    public EleServiceConfigItem setSendEndianness(String sendEndianness) {
        this.sendEndianness = sendEndianness;
        return this;
    }

    public EleServiceConfigItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public EleServiceConfigItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public EleServiceConfigItem setBackupKgc(Boolean backupKgc) {
        this.backupKgc = backupKgc;
        return this;
    }

    public EleServiceConfigItem setBackupServerIp(String backupServerIp) {
        this.backupServerIp = backupServerIp;
        return this;
    }

    public EleServiceConfigItem setBackupStandPort(Integer backupStandPort) {
        this.backupStandPort = backupStandPort;
        return this;
    }

    public EleServiceConfigItem setBackupRcgifPort(Integer backupRcgifPort) {
        this.backupRcgifPort = backupRcgifPort;
        return this;
    }

    public EleServiceConfigItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    // Replaces the list outright; passing null makes getFloorItemList return null.
    public EleServiceConfigItem setFloorItemList(List<EleFloorItem> floorItemList) {
        this.floorItemList = floorItemList;
        return this;
    }

    public EleServiceConfigItem setManufacturerIn(String manufacturerIn) {
        this.manufacturerIn = manufacturerIn;
        return this;
    }

}
