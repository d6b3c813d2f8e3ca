/*
 * Carries one access-control reader row for a listing grid and also carries filter values for
 * querying readers. The @From clause starts at ACC_READER (alias t), LEFT JOINs the door on
 * t.DOOR_ID, then joins that door's device on ad.DEV_ID, so a reader with no matching door or
 * device still yields a row whose ad.* and dev.* fields are null. @Column fields read columns
 * under these three aliases, @Condition fields fill IN-style filter templates, and @GridColumn and
 * @GridOperate lay out the grid and its edit and channel-binding actions. Rows sort by device
 * business ID, then reader number.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 门禁读卡器列表
 */
@From(after = "ACC_READER t " +
                "LEFT JOIN ACC_DOOR ad ON ad.ID = t.DOOR_ID " +
                "LEFT JOIN ACC_DEVICE dev ON dev.ID = ad.DEV_ID ")
@OrderBy(after = "dev.BUSINESS_ID ASC, t.READER_NO ASC")
@GridConfig(operate = true,
        idField = "id",
        winHeight = 460,
        winWidth = 450,
        operates = {
                @GridOperate(type = "edit", permission = "acc:reader:edit", url = "/accReader.do?edit", label = "common_op_edit"),
                @GridOperate(type = "custom", permission = "acc:reader:bindChannel", filter = "accShowBindChannel", click = "accReaderBindChannel", label = "acc_common_bindOrUnbindChannel", iconShow = true, iconUrl = "#acc_bingOrUnbind_camera"),
        })
public class AccReaderItem extends BaseItem {

    // Leaves every field null and calls the no-argument BaseItem constructor, unlike the ID-only
    // constructor, which passes true.
    public AccReaderItem() {
        super();
    }

    // Hands useEquals straight to BaseItem; nothing in this class reads the flag itself.
    public AccReaderItem(Boolean useEquals) {
        super(useEquals);
    }

    /**
     * @param id ID
     */
    public AccReaderItem(String id) {
        // Passes true for useEquals and then sets only the ID, so every other field, filter fields
        // included, stays null.
        super(true);
        this.id = id;
    }

    // Fills the eleven fields given: identity, number, in/out state, communication settings,
    // network settings and the encryption flag. Door, device, filter and display fields such as
    // doorId, onlineStatus and channelName stay null until their setters run.
    public AccReaderItem(String id, String name, Short readerNo, Short readerState, Short commType, Short commAddress, String ip, Short port, String mac, String multicast, Boolean readerEncrypt) {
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

    /**
     * ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    /**
     * 名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "acc_readerDefine_readerName", width = "150", columnType = "edit", editUrl = "/accReader.do?edit", editPermission = "acc:reader:edit", sortNo = 1)
    private String name;

    /**
     * 门ID
     */
    @Column(name = "t.DOOR_ID")
    @GridColumn(label = "acc_door_id", show = false)
    private String doorId;

    /**
     * 门名称
     */
    @Column(name = "ad.NAME")
    @GridColumn(label = "acc_door_name", width = "150", sortNo = 2)
    private String doorName;

    /**
     * 读卡器编号
     */
    @Column(name = "t.READER_NO")
    @GridColumn(label = "common_number", sort = "na", sortNo = 4)
    private Short readerNo;

    /**
     * 通信类型（0：无；1：RS485；2：韦根；3：韦根/485；4：TCP；5：Zigbee）
     */
    @Column(name = "t.COMM_TYPE")
    @GridColumn(label = "acc_reader_commType", width = "100",
            format = "0=acc_readerCommType_none,1=acc_readerCommType_rs485,2=acc_readerCommType_wiegand,3=acc_readerCommType_wg485,4=acc_readerCommType_tcp,5=acc_readerCommType_zigbee",
            sortNo = 5)
    private Short commType;

    /**
     * 通信地址
     */
    @Column(name = "t.COMM_ADDRESS")
    @GridColumn(label = "acc_reader_commAddress", width = "100", sortNo = 6)
    private Short commAddress;

    /**
     * 出入状态（0：进；1：出）
     */
    @Column(name = "t.READER_STATE")
    @GridColumn(label = "acc_reader_inout", format = "0=common_in,1=common_out", sortNo = 7)
    private Short readerState;

    /**
     * 状态
     */
    @GridColumn(label = "common_status", width = "60", sortNo = 8, columnType = "custom", convert = "convertConnectState")
    private String onlineStatus;


    /**
     * 场外认证方式
     */
    @GridColumn(label = "acc_reader_offSiteApproval", width = "60", sortNo = 9, columnType = "custom", convert = "convertBgVerifyState")
    private String readerBGVerifyMode;

    /**
     * 绑定通道id
     */
    @Column(name = "t.ID")
    @GridColumn(label = "acc_common_boundChannel", show = false)
    private String channelId;

    /**
     * 绑定通道名称
     */
    @GridColumn(label = "acc_common_boundChannel", width = "150", sort = "na", showHeader = "accShowBindChannel", sortNo = 10)
    private String channelName;

    /**
     * IP
     */
    @Column(name = "t.IP")
    @GridColumn(label = "acc_reader_ip", show = false)
    private String ip;

    /**
     * IP端口
     */
    @Column(name = "t.PORT")
    @GridColumn(label = "acc_reader_port", show = false)
    private Short port;

    /**
     * Mac地址
     */
    @Column(name = "t.MAC")
    @GridColumn(label = "acc_reader_mac", show = false)
    private String mac;

    /**
     * 组播地址
     */
    @Column(name = "t.MULTICAST")
    @GridColumn(label = "acc_reader_multicast", show = false)
    private String multicast;

    /**
     * 读卡器是否加密(false:不加密;true:加密)
     */
    @Column(name = "t.READER_ENCRYPT")
    @GridColumn(label = "acc_reader_readerEncrypt", show = false)
    private Boolean readerEncrypt;

    /**
     * 扩展设备名称
     */
    @GridColumn(label = "acc_ownedBoard", width = "100", showExpression = "#language!='zh_CN'", show = false)
    private String extDevName;

    /**
     * 权限区域IN查询
     */
    @Condition(value = "dev.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * ID IN查询
     */
    @Condition(value = "t.ID IN (%s)", formatType = "quote")
    private String idIn;

    /**
     * ID NOT IN查询
     */
    @Condition(value = "t.ID NOT IN (%s)", formatType = "quote")
    private String notId;

    /**
     * 设备ID IN查询（dev.ID）
     */
    @Condition(value = "dev.ID IN (%s)", formatType = "quote")
    private String devIdIn;

    /**
     * 设备ID(from 补全)
     */
    @Column(name = "dev.ID")
    private String devId;

    /**
     * 设备ID(from 补全)
     */
    @Column(name = "dev.ID")
    private String deviceId;

    /**
     * 设备序列号(from 补全)
     */
    @Column(name = "dev.SN")
    private String deviceSn;

    /**
     * 设备通讯类型(from 补全)
     */
    @Column(name = "dev.COMM_TYPE")
    private Short devCommType;

    /**
     * 门号(from 补全)
     */
    @Column(name = "ad.DOOR_NO")
    private String doorNo;

    /**
     * 门启用状态(from 补全)
     */
    @Column(name = "ad.ENABLED")
    private Boolean doorEnable;

    /**
     * 身份证核对方式
     */
    private String idCardMode;

    /**
     * 扩展设备ID
     */
    @Column(name = "t.EXT_DEV_ID")
    private String extDevId;

    /**
     * RS485协议类型
     */
    @Column(name = "t.RS485_PROTOCOL_TYPE")
    private Short rs485ProtocolType;

    /**
     * 用户锁定功能
     */
    @Column(name = "t.USER_LOCK_FUN")
    private Short userLockFun;

    /**
     * 用户信息显示
     */
    private String userInfoReveal;

    /**
     * 门ID IN 查询
     */
    @Condition(value = "t.DOOR_ID", equalTag = "in")
    private String doorIdIn;

    /**
     * 权限区域ID
     */
    @Column(name = "dev.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;

    /**
     * 设备名称
     */
    @Column(name = "dev.DEVICE_NAME")
    private String deviceName;

    /**
     * RS485端口号
     */
    @Column(name = "t.SERIAL_PORT", equalTag = "=")
    @GridColumn(label = "acc_dev_rs485Port", width = "100", sortNo = 3)
    private Short serialPort;

    /**
     * 韦根输入格式ID
     */
    @Column(name = "t.WG_INPUTFMT_ID")
    private String wgInputFmtId;

    /**
     * 韦根刷卡信息反转
     */
    @Column(name = "t.WG_REVERSED")
    private Short wgReversed;

    /**
     * 设备断网验证方式
     */
    @Column(name = "t.OFFLINE_REFUSE")
    private Short offlineRefuse;

    /**
     * 操作执行间隔
     */
    private Integer actionInterval;

    /**
     * 读卡加密类型
     */
    private Short readerEncryptModel;

    /**
     * 读卡加密密码
     */
    private String readerEncryptPwd;

    /**
     * 验证类型
     */
    private String verifyMode;

    /**
     * 设备业务ID（from 补全）
     */
    @Column(name = "dev.BUSINESS_ID")
    private Long businessId;

    /**
     * 读卡器序列号
     */
    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "110", sortNo = 12)
    private String sn;

    /**
     * 读卡器固件版本号
     */
    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "common_dev_firmwareVersion", width = "150", sortNo = 13)
    private String fwVersion;

    /**
     * 禁用状态
     */
    @Column(name = "t.IS_DISABLE")
    private Boolean isDisable;

    /**
     * 场外认证超时时间
     */
    private String readerBGVerifyTimeout;

    /**
     * 用户锁定
     */
    private String readerUserLock;
    // Returns the t.ID value; the grid config names id as its idField and shows it as the checkbox
    // column, so row actions pick rows by this value.
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    // Holds t.DOOR_ID, the key the door join uses; its grid column is hidden. doorName comes from
    // ad.NAME and is null when no door row matches.
    public String getDoorId() {
        return doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    // Second sort key after dev.BUSINESS_ID in @OrderBy; the grid column itself has sort set to
    // na.
    public Short getReaderNo() {
        return readerNo;
    }

    // Holds the stored code that the grid format turns into a label key, for example 4 shows
    // acc_readerCommType_tcp and 0 shows acc_readerCommType_none. The format lists codes 0 to 5
    // only.
    public Short getCommType() {
        return commType;
    }

    public Short getCommAddress() {
        return commAddress;
    }

    // Uses the same format scheme with two codes: 0 maps to common_in and 1 maps to common_out.
    public Short getReaderState() {
        return readerState;
    }

    // Has no @Column, so no query column is named for it. The grid renders its status cell through
    // the custom converter convertConnectState, and the field holds only what setOnlineStatus
    // stores.
    public String getOnlineStatus() {
        return onlineStatus;
    }

    // Also unmapped; its grid cell uses the custom converter convertBgVerifyState, and the timeout
    // that goes with it, readerBGVerifyTimeout, has no grid column at all.
    public String getReaderBGVerifyMode() {
        return readerBGVerifyMode;
    }

    // Maps to t.ID, the same column as id, so on a loaded row it repeats the reader's own ID; its
    // grid column is hidden.
    public String getChannelId() {
        return channelId;
    }

    // Has no @Column. Its grid header is shown subject to accShowBindChannel, the same name the
    // bind-channel action uses as its filter.
    public String getChannelName() {
        return channelName;
    }

    // ip, port, mac, multicast and readerEncrypt are all mapped t columns whose grid columns are
    // hidden, so they load with the row but do not appear in the list.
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

    // Unmapped and hidden by default, with the showExpression #language!='zh_CN' attached;
    // extDevId, by contrast, is read from t.EXT_DEV_ID.
    public String getExtDevName() {
        return extDevName;
    }

    // Filter values, not row data: areaIdIn, idIn, notId and devIdIn each fill the %s of a
    // template on dev.AUTH_AREA_ID, t.ID, t.ID and dev.ID respectively, all with formatType quote.
    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getIdIn() {
        return idIn;
    }

    // Feeds t.ID NOT IN (%s), so a value here excludes the listed readers rather than selecting
    // one.
    public String getNotId() {
        return notId;
    }

    public String getDevIdIn() {
        return devIdIn;
    }

    // devId and deviceId both map to dev.ID, so a loaded row carries the device ID in each; both
    // are null when the door or device join finds no row.
    public String getDevId() {
        return devId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public Short getDevCommType() {
        return devCommType;
    }

    // Read from ad.DOOR_NO into a String, while doorEnable comes from ad.ENABLED; both are null
    // when no door row joins.
    public String getDoorNo() {
        return doorNo;
    }

    public Boolean getDoorEnable() {
        return doorEnable;
    }

    // idCardMode, userInfoReveal, actionInterval, readerEncryptModel, readerEncryptPwd,
    // verifyMode, readerBGVerifyTimeout and readerUserLock carry no @Column, so they hold only
    // what their setters store.
    public String getIdCardMode() {
        return idCardMode;
    }

    public String getExtDevId() {
        return extDevId;
    }

    public Short getRs485ProtocolType() {
        return rs485ProtocolType;
    }

    public Short getUserLockFun() {
        return userLockFun;
    }

    public String getUserInfoReveal() {
        return userInfoReveal;
    }

    // Unlike the other filter fields, names a bare column, t.DOOR_ID, with equalTag in instead of
    // a %s template.
    public String getDoorIdIn() {
        return doorIdIn;
    }

    // Maps dev.AUTH_AREA_ID with equalTag = as a single-value match; areaIdIn is the list form on
    // the same column.
    public String getAuthAreaId() {
        return authAreaId;
    }

    // Read from dev.DEVICE_NAME, so it is null when the reader has no door or device.
    public String getDeviceName() {
        return deviceName;
    }

    // Maps t.SERIAL_PORT with equalTag = and is the third grid column by sortNo, between door name
    // and reader number.
    public Short getSerialPort() {
        return serialPort;
    }

    public String getWgInputFmtId() {
        return wgInputFmtId;
    }

    public Short getWgReversed() {
        return wgReversed;
    }

    public Short getOfflineRefuse() {
        return offlineRefuse;
    }

    public Integer getActionInterval() {
        return actionInterval;
    }

    public Short getReaderEncryptModel() {
        return readerEncryptModel;
    }

    public String getReaderEncryptPwd() {
        return readerEncryptPwd;
    }

    public String getVerifyMode() {
        return verifyMode;
    }

    // Read from dev.BUSINESS_ID, the first sort key in @OrderBy.
    public Long getBusinessId() {
        return businessId;
    }

    // sn and fwVersion are the last grid columns, with sortNo 12 and 13.
    public String getSn() {
        return sn;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    // Read from t.IS_DISABLE; both the getter and the setter keep the Is prefix in their names.
    public Boolean getIsDisable() {
        return isDisable;
    }

    public String getReaderBGVerifyTimeout() { return readerBGVerifyTimeout; }

    public String getReaderUserLock() { return readerUserLock; }

    // Each setter stores its argument as given, with no check or conversion, and returns this so
    // calls can be chained.
    public AccReaderItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccReaderItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccReaderItem setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public AccReaderItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public AccReaderItem setReaderNo(Short readerNo) {
        this.readerNo = readerNo;
        return this;
    }

    public AccReaderItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public AccReaderItem setCommAddress(Short commAddress) {
        this.commAddress = commAddress;
        return this;
    }

    public AccReaderItem setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    public AccReaderItem setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    public AccReaderItem setReaderBGVerifyMode(String readerBGVerifyMode) {
        this.readerBGVerifyMode = readerBGVerifyMode;
        return this;
    }

    public AccReaderItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public AccReaderItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public AccReaderItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public AccReaderItem setPort(Short port) {
        this.port = port;
        return this;
    }

    public AccReaderItem setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public AccReaderItem setMulticast(String multicast) {
        this.multicast = multicast;
        return this;
    }

    public AccReaderItem setReaderEncrypt(Boolean readerEncrypt) {
        this.readerEncrypt = readerEncrypt;
        return this;
    }

    public AccReaderItem setExtDevName(String extDevName) {
        this.extDevName = extDevName;
        return this;
    }

    public AccReaderItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public AccReaderItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public AccReaderItem setNotId(String notId) {
        this.notId = notId;
        return this;
    }

    public AccReaderItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    public AccReaderItem setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public AccReaderItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccReaderItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AccReaderItem setDevCommType(Short devCommType) {
        this.devCommType = devCommType;
        return this;
    }

    public AccReaderItem setDoorNo(String doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public AccReaderItem setDoorEnable(Boolean doorEnable) {
        this.doorEnable = doorEnable;
        return this;
    }

    public AccReaderItem setIdCardMode(String idCardMode) {
        this.idCardMode = idCardMode;
        return this;
    }

    public AccReaderItem setExtDevId(String extDevId) {
        this.extDevId = extDevId;
        return this;
    }

    public AccReaderItem setRs485ProtocolType(Short rs485ProtocolType) {
        this.rs485ProtocolType = rs485ProtocolType;
        return this;
    }

    public AccReaderItem setUserLockFun(Short userLockFun) {
        this.userLockFun = userLockFun;
        return this;
    }

    public AccReaderItem setUserInfoReveal(String userInfoReveal) {
        this.userInfoReveal = userInfoReveal;
        return this;
    }

    public AccReaderItem setDoorIdIn(String doorIdIn) {
        this.doorIdIn = doorIdIn;
        return this;
    }

    public AccReaderItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccReaderItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccReaderItem setSerialPort(Short serialPort) {
        this.serialPort = serialPort;
        return this;
    }

    public AccReaderItem setWgInputFmtId(String wgInputFmtId) {
        this.wgInputFmtId = wgInputFmtId;
        return this;
    }

    public AccReaderItem setWgReversed(Short wgReversed) {
        this.wgReversed = wgReversed;
        return this;
    }

    public AccReaderItem setOfflineRefuse(Short offlineRefuse) {
        this.offlineRefuse = offlineRefuse;
        return this;
    }

    public AccReaderItem setActionInterval(Integer actionInterval) {
        this.actionInterval = actionInterval;
        return this;
    }

    public AccReaderItem setReaderEncryptModel(Short readerEncryptModel) {
        this.readerEncryptModel = readerEncryptModel;
        return this;
    }

    public AccReaderItem setReaderEncryptPwd(String readerEncryptPwd) {
        this.readerEncryptPwd = readerEncryptPwd;
        return this;
    }

    public AccReaderItem setVerifyMode(String verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public AccReaderItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public AccReaderItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public AccReaderItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    // The parameter is named disable, so the assignment needs no this qualifier.
    public AccReaderItem setIsDisable(Boolean disable) {
        isDisable = disable;
        return this;
    }

    public AccReaderItem setReaderBGVerifyTimeout(String readerBGVerifyTimeout) {
        this.readerBGVerifyTimeout = readerBGVerifyTimeout;
        return this;
    }

    public AccReaderItem setReaderUserLock(String readerUserLock) {
        this.readerUserLock = readerUserLock;
        return this;
    }

    // Builds the text from the getters in declaration order, covering every field declared in this
    // class and none from BaseItem; a null field prints as null.
    @Override
    public String toString() {
        return "AccReaderItem(id=" + this.getId() + ", name=" + this.getName() + ", doorId=" + this.getDoorId() + ", doorName=" + this.getDoorName() + ", readerNo=" + this.getReaderNo() + ", commType=" + this.getCommType() + ", commAddress=" + this.getCommAddress() + ", readerState=" + this.getReaderState() + ", onlineStatus=" + this.getOnlineStatus() + ", readerBGVerifyMode=" + this.getReaderBGVerifyMode() + ", channelId=" + this.getChannelId() + ", channelName=" + this.getChannelName() + ", ip=" + this.getIp() + ", port=" + this.getPort() + ", mac=" + this.getMac() + ", multicast=" + this.getMulticast() + ", readerEncrypt=" + this.getReaderEncrypt() + ", extDevName=" + this.getExtDevName() + ", areaIdIn=" + this.getAreaIdIn() + ", idIn=" + this.getIdIn() + ", notId=" + this.getNotId() + ", devIdIn=" + this.getDevIdIn() + ", devId=" + this.getDevId() + ", deviceId=" + this.getDeviceId() + ", deviceSn=" + this.getDeviceSn() + ", devCommType=" + this.getDevCommType() + ", doorNo=" + this.getDoorNo() + ", doorEnable=" + this.getDoorEnable() + ", idCardMode=" + this.getIdCardMode() + ", extDevId=" + this.getExtDevId() + ", rs485ProtocolType=" + this.getRs485ProtocolType() + ", userLockFun=" + this.getUserLockFun() + ", userInfoReveal=" + this.getUserInfoReveal() + ", doorIdIn=" + this.getDoorIdIn() + ", authAreaId=" + this.getAuthAreaId() + ", deviceName=" + this.getDeviceName() + ", serialPort=" + this.getSerialPort() + ", wgInputFmtId=" + this.getWgInputFmtId() + ", wgReversed=" + this.getWgReversed() + ", offlineRefuse=" + this.getOfflineRefuse() + ", actionInterval=" + this.getActionInterval() + ", readerEncryptModel=" + this.getReaderEncryptModel() + ", readerEncryptPwd=" + this.getReaderEncryptPwd() + ", verifyMode=" + this.getVerifyMode() + ", businessId=" + this.getBusinessId() + ", sn=" + this.getSn() + ", fwVersion=" + this.getFwVersion() + ", isDisable=" + this.getIsDisable() + ", readerBGVerifyTimeout=" + this.getReaderBGVerifyTimeout() + ", readerUserLock=" + this.getReaderUserLock() + ")";
    }
}
