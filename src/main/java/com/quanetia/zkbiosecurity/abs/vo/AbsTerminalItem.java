/*
 * Describes one broadcast terminal row for listing and filtering. The From annotation reads
 * ABS_TERMINAL as t left-joined to AUTH_AREA as a on the area id, so a terminal is kept even
 * without a matching area, and its area name comes from a.NAME; rows are ordered by t.CREATE_TIME
 * descending. Fields with Column annotations carry result values, while areaIdIn, idIn and userId
 * carry Condition annotations and serve as query filters rather than displayed data. One grid
 * operation, delete, is declared with its permission key and request URL.
 */
package com.quanetia.zkbiosecurity.abs.vo;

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
 * 广播终端数据库对象：终端
 */
@From(after = "ABS_TERMINAL t LEFT JOIN AUTH_AREA a on t.auth_area_id = a.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 450, winWidth = 450, minWidth = "140", operates = {
		@GridOperate(type = "del", permission = "abs:terminal:del", url = "absTerminal.do?del&names=(name)", label = "common_op_del"), })
public class AbsTerminalItem extends BaseItem implements Serializable {
    // Fixed serialization version; changing it makes streams written with the old value fail to
    // deserialize into this class.
    private static final long serialVersionUID = 1L;

    /** 主键id */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /** 终端ID */
    @Column(name = "t.TERMINAL_ID")
    private String terminalId;

    /** 终端名称 */
    @Column(name = "t.NAME")
    @GridColumn(label = "abs_terminal_name", width = "150")
    private String name;

    /** 终端IP */
    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "abs_terminal_ip", width = "130")
    private String ipAddress;

    /** 终端呼叫码 */
    @Column(name = "t.CALL_CODE")
    @GridColumn(label = "abs_terminal_callCode", width = "130")
    private String callCode;

    /** 音量调整 */
    @Column(name = "t.VOLUME")
    private Short volume;

    /** 机芯服务名称 */
    @Column(name = "t.PROXY_SERVER_NAME")
    @GridColumn(label = "abs_terminal_server", width = "140")
    private String proxyServerName;

    /** 终端型号名称 */
    @Column(name = "t.TYPE_NAME")
    private String typeName;

    /** 区域名称 */
    @Column(name = "a.NAME")
    @GridColumn(label = "base_area_name", width = "140")
    private String authAreaName;

    /** 状态 */
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_status", width = "90", columnType = "custom", convert = "convertStatus")
    private String status;

    /** Mac地址 */
    @Column(name = "t.MAC_ADDRESS")
    private String macAddress;

    /** 终端版本号 */
    @Column(name = "t.TER_VERSION")
    private String terVersion;

    /** 型号，1-高清 4-室内 5-室外 */
    @Column(name = "t.TYPE")
    private String type;

    /** 机芯服务ID */
    @Column(name = "t.PROXY_SERVER_ID")
    private String proxyServerId;

    /** 机芯IP */
    @Column(name = "t.PROXY_SERVER_IP")
    private String proxyServerIp;

    /** 区域id 查询条件 */
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String areaIdIn;

    /** 主键id 查询条件 */
    @Condition(value = "t.ID", equalTag = "in")
    private String idIn;

    /** 用户id，权限用 */
    @Condition("t.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public String getId() {
        return id;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getName() {
        return name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getCallCode() {
        return callCode;
    }

    // Volume is a boxed Short, so it is null when no value was loaded or set; unboxing it into a
    // short without a check throws NullPointerException.
    public Short getVolume() {
        return volume;
    }

    public String getProxyServerName() {
        return proxyServerName;
    }

    public String getTypeName() {
        return typeName;
    }

    // Comes from the joined AUTH_AREA table; because the join is a LEFT JOIN, a terminal without a
    // matching area still yields a row and this value is null for it.
    public String getAuthAreaName() {
        return authAreaName;
    }

    // The status grid column is declared custom with the converter convertStatus, so the raw
    // stored text returned here may differ from what the grid displays.
    public String getStatus() {
        return status;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getTerVersion() {
        return terVersion;
    }

    public String getType() {
        return type;
    }

    public String getProxyServerId() {
        return proxyServerId;
    }

    public String getProxyServerIp() {
        return proxyServerIp;
    }

    // Filter rather than result data: its Condition compares t.AUTH_AREA_ID using the in tag, so
    // it is meant to hold a set of area ids, not a single one.
    public String getAreaIdIn() {
        return areaIdIn;
    }

    // Filter rather than result data: its Condition compares t.ID using the in tag, restricting a
    // query to a chosen set of terminal primary keys.
    public String getIdIn() {
        return idIn;
    }

    // Filter for area permissions: the Condition text places this value at {0} inside a subquery,
    // keeping only terminals whose AUTH_AREA_ID appears in AUTH_USER_AREA rows for that user id.
    public String getUserId() {
        return userId;
    }

    // Setters assign the argument without validation and return this, e.g. new
    // AbsTerminalItem().setIdIn(ids).setUserId(uid) builds a filter object in one expression.
    public AbsTerminalItem setId(String id) {
        this.id = id;
        return this;
    }

    public AbsTerminalItem setTerminalId(String terminalId) {
        this.terminalId = terminalId;
        return this;
    }

    public AbsTerminalItem setName(String name) {
        this.name = name;
        return this;
    }

    public AbsTerminalItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public AbsTerminalItem setCallCode(String callCode) {
        this.callCode = callCode;
        return this;
    }

    // Accepts null, which getVolume then returns as is; no range check is applied to the Short
    // value.
    public AbsTerminalItem setVolume(Short volume) {
        this.volume = volume;
        return this;
    }

    public AbsTerminalItem setProxyServerName(String proxyServerName) {
        this.proxyServerName = proxyServerName;
        return this;
    }

    public AbsTerminalItem setTypeName(String typeName) {
        this.typeName = typeName;
        return this;
    }

    public AbsTerminalItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AbsTerminalItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public AbsTerminalItem setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public AbsTerminalItem setTerVersion(String terVersion) {
        this.terVersion = terVersion;
        return this;
    }

    public AbsTerminalItem setType(String type) {
        this.type = type;
        return this;
    }

    public AbsTerminalItem setProxyServerId(String proxyServerId) {
        this.proxyServerId = proxyServerId;
        return this;
    }

    public AbsTerminalItem setProxyServerIp(String proxyServerIp) {
        this.proxyServerIp = proxyServerIp;
        return this;
    }

    public AbsTerminalItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public AbsTerminalItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    // Only the query filter reads this value; it has no Column annotation, so it is not part of
    // the result columns and stays as the caller set it.
    public AbsTerminalItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

}
