/*
 * Describes one attendance device row for a query over ATT_DEVICE (alias t), sorted newest
 * CREATE_TIME first. It also drives a grid whose edit, delete and command-view row actions each
 * need the permission named beside them. Fields marked @Column read a column of t. Fields with
 * only @GridColumn, or with no annotation, name no column here, so their values have to come
 * through setters. inId and inAreaId carry "in" matches on t.ID and t.AUTH_AREA_ID, and every
 * setter returns this so a filter item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 考勤设备
 * @ClassName: IspIntegrationMapGetAttDeviceItem
 */
@From(after = "ATT_DEVICE t" )
@OrderBy(after = "t.CREATE_TIME DESC" )
@GridConfig(operate = true, idField = "id", winHeight = 300, winWidth = 500, operates = {
        @GridOperate(type = "edit", permission = "att:device:edit", url = "/attDevice.do?edit",
                label = "common_op_edit"),
        @GridOperate(type = "del", permission = "att:device:del", url = "/attDevice.do?del&names=(devName)",
                label = "common_op_del"),
        @GridOperate(type = "custom", permission = "adms:devCmd", click = "attDeviceViewCommand",
                label = "common_devMonitor_viewTheCommand")
})
public class IspIntegrationMapGetAttDeviceItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    // Maps the same t.ID column as inId below, but as a plain match. In the grid it is the
    // checkbox column that GridConfig's idField "id" points at.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // The serial number is the one grid column edited in place. It uses the same att:device:edit
    // permission and /attDevice.do?edit url as the row's edit action.
    @Column(name = "t.DEV_SN")
    @GridColumn(label = "att_device_devSn", width = "160", columnType = "edit",
            editPermission = "att:device:edit", editUrl = "/attDevice.do?edit")
    private String devSn;

    @Column(name = "t.DEV_NAME")
    @GridColumn(label = "common_dev_name", width = "100")
    private String devName;


    @Column(name = "t.DEV_MODEL")
    @GridColumn(label = "common_dev_deviceModel", width = "100")
    private String devModel;


    // Still read from t.FW_VERSION, but show = false keeps the grid column hidden at first.
    @Column(name = "t.FW_VERSION")
    @GridColumn(label = "att_device_fwVersion", width = "120", show = false)
    private String fwVersion;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "100")
    private String ipAddress;

    // No @Column, so nothing in ATT_DEVICE fills this and it stays null unless setAuthAreaName is
    // called. sort = "na" appears on each of the three grid columns here that lack @Column: this
    // one, onlineStatus and waitCmdCount.
    @GridColumn(label = "pers_person_attArea", width = "120",sort = "na")
    private String authAreaName;

    // Has neither a column nor a grid column, so it is only carried between setAuthAreaCode and
    // getAuthAreaCode.
    private String authAreaCode;

    // A Boolean wrapper, so it can be null as well as true or false. The grid shows it through the
    // convertToIcon converter rather than as raw text.
    @Column(name = "t.STATUS")
    @GridColumn(label = "att_device_status", width = "100", columnType = "custom", convert = "convertToIcon")
    private Boolean status;


    // A String with no column behind it, shown through convertToString. Its value exists only if a
    // caller sets it.
    @GridColumn(label = "att_device_isOnLine", width = "100", columnType = "custom", convert = "convertToString",sort = "na")
    private String onlineStatus;

    // Read from t.IS_REG_DEVICE and shown with the same convertToIcon converter as status. Like
    // status it can be null.
    @Column(name = "t.IS_REG_DEVICE")
    @GridColumn(label = "att_device_register", width = "120", columnType = "custom", convert = "convertToIcon")
    private Boolean isRegDevice;

    // Has no column, so the grid shows whatever count was set through setWaitCmdCount.
    @GridColumn(label = "att_device_waitCmdCount", width = "160",sort = "na")
    private Integer waitCmdCount;

    @Column(name = "t.PERSON_COUNT")
    @GridColumn(label = "pers_common_personCount", width = "120")
    private Integer personCount;

    @Column(name = "t.FP_COUNT")
    @GridColumn(label = "pers_person_templateCount", width = "120")
    private Integer fpCount;

    @Column(name = "t.FACE_COUNT")
    @GridColumn(label = "pers_person_faceTemplateCount", width = "100")
    private Integer faceCount;

    // From here down to recordCount, fields read columns of t but have no @GridColumn. They travel
    // with the item without appearing in the grid.
    @Column(name = "t.FP_VERSION")
    private String fpVersion;

    @Column(name = "t.FACE_VERSION")
    private String faceVersion;

    @Column(name = "t.COMM_PORT")
    private Integer commPort;

    @Column(name = "t.PROTOCOL")
    private String protocol;

    @Column(name = "t.PUSH_COMMKEY")
    private String pushcommkey;

    @Column(name = "t.UPDATE_FLAG")
    private String updateFlag;

    @Column(name = "t.TIME_ZONE")
    private String timeZone; //时区

    // transInterval, cmdCount and searchInterval are Short, so they hold values only from -32768
    // to 32767.
    @Column(name = "t.TRANS_INTERVAL")
    private Short transInterval; //轮询间隔

    @Column(name = "t.TRANS_TIMES")
    private String transTimes; //传输时间

    @Column(name = "t.REAL_TIME")
    private Boolean realTime; //实时上传

    @Column(name = "t.CMD_COUNT")
    private Short cmdCount;

    @Column(name = "t.SEARCH_INTERVAL")
    private Short searchInterval; //搜索间隔

    @Column(name = "t.DATA_DOWN_FLAG")
    private String dataDownFlag;

    @Column(name = "t.RECORD_COUNT")
    private Integer recordCount; //记录数

    // A plain match on t.AUTH_AREA_ID. inAreaId below targets the same column with "in".
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;

    // Declared with @Condition instead of @Column, so it names t.AUTH_AREA_ID only as an "in"
    // filter and adds no selected column.
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String inAreaId;

    // bioDataStamp, encrypt and attSupportFunList carry no annotations at all, so their values
    // come only from their setters.
    private String bioDataStamp;

    private String encrypt;

    private String attSupportFunList;

    // Same t.ID column as id, tagged "in" so a single value can hold the set to match.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    // Leaves every field null and runs the base no-argument constructor.
    public IspIntegrationMapGetAttDeviceItem() {
    }

    // Hands the flag unchanged to the BaseItem constructor.
    public IspIntegrationMapGetAttDeviceItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, so it equals new IspIntegrationMapGetAttDeviceItem(true).setId(id).
    public IspIntegrationMapGetAttDeviceItem(String id) {
        super(true);
        this.id = id;
    }

    // Same as the id constructor plus devSn. For example, ("a1", "SN01") gives an item with both
    // set and the base flag true.
    public IspIntegrationMapGetAttDeviceItem(String id, String devSn) {
        super(true);
        this.id = id;
        this.devSn = devSn;
    }

    // Each setter stores its argument and returns this. For example, new
    // IspIntegrationMapGetAttDeviceItem().setDevSn("SN01").setInAreaId(ids) yields one item with
    // two fields set.
    public IspIntegrationMapGetAttDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setDevModel(String devModel) {
        this.devModel = devModel;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setAuthAreaCode(String authAreaCode) {
        this.authAreaCode = authAreaCode;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    // The only way onlineStatus gets a value, since no column backs it.
    public IspIntegrationMapGetAttDeviceItem setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setIsRegDevice(Boolean isRegDevice) {
        this.isRegDevice = isRegDevice;
        return this;
    }

    // The only way waitCmdCount gets a value, since no column backs it.
    public IspIntegrationMapGetAttDeviceItem setWaitCmdCount(Integer waitCmdCount) {
        this.waitCmdCount = waitCmdCount;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setPersonCount(Integer personCount) {
        this.personCount = personCount;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setFpCount(Integer fpCount) {
        this.fpCount = fpCount;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setFaceCount(Integer faceCount) {
        this.faceCount = faceCount;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setFpVersion(String fpVersion) {
        this.fpVersion = fpVersion;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setFaceVersion(String faceVersion) {
        this.faceVersion = faceVersion;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setCommPort(Integer commPort) {
        this.commPort = commPort;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setPushcommkey(String pushcommkey) {
        this.pushcommkey = pushcommkey;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        return this;
    }

    // Takes a Short, so a caller holding an int must narrow it before the call.
    public IspIntegrationMapGetAttDeviceItem setTransInterval(Short transInterval) {
        this.transInterval = transInterval;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setTransTimes(String transTimes) {
        this.transTimes = transTimes;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setRealTime(Boolean realTime) {
        this.realTime = realTime;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setCmdCount(Short cmdCount) {
        this.cmdCount = cmdCount;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setSearchInterval(Short searchInterval) {
        this.searchInterval = searchInterval;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setDataDownFlag(String dataDownFlag) {
        this.dataDownFlag = dataDownFlag;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setRecordCount(Integer recordCount) {
        this.recordCount = recordCount;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setBioDataStamp(String bioDataStamp) {
        this.bioDataStamp = bioDataStamp;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setEncrypt(String encrypt) {
        this.encrypt = encrypt;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setAttSupportFunList(String attSupportFunList) {
        this.attSupportFunList = attSupportFunList;
        return this;
    }

    public IspIntegrationMapGetAttDeviceItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    // Each getter returns its field as stored. Nothing is defaulted, so unset wrapper and String
    // fields come back null.
    public String getId() {
        return this.id;
    }

    public String getDevSn() {
        return this.devSn;
    }

    public String getDevName() {
        return this.devName;
    }

    public String getDevModel() {
        return this.devModel;
    }

    public String getFwVersion() {
        return this.fwVersion;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getAuthAreaName() {
        return this.authAreaName;
    }

    public String getAuthAreaCode() {
        return this.authAreaCode;
    }

    public Boolean getStatus() {
        return this.status;
    }

    public String getOnlineStatus() {
        return this.onlineStatus;
    }

    public Boolean getIsRegDevice() {
        return this.isRegDevice;
    }

    public Integer getWaitCmdCount() {
        return this.waitCmdCount;
    }

    public Integer getPersonCount() {
        return this.personCount;
    }

    public Integer getFpCount() {
        return this.fpCount;
    }

    public Integer getFaceCount() {
        return this.faceCount;
    }

    public String getFpVersion() {
        return this.fpVersion;
    }

    public String getFaceVersion() {
        return this.faceVersion;
    }

    public Integer getCommPort() {
        return this.commPort;
    }

    public String getProtocol() {
        return this.protocol;
    }

    public String getPushcommkey() {
        return this.pushcommkey;
    }

    public String getUpdateFlag() {
        return this.updateFlag;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public Short getTransInterval() {
        return this.transInterval;
    }

    public String getTransTimes() {
        return this.transTimes;
    }

    public Boolean getRealTime() {
        return this.realTime;
    }

    public Short getCmdCount() {
        return this.cmdCount;
    }

    public Short getSearchInterval() {
        return this.searchInterval;
    }

    public String getDataDownFlag() {
        return this.dataDownFlag;
    }

    public Integer getRecordCount() {
        return this.recordCount;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public String getInAreaId() {
        return this.inAreaId;
    }

    public String getBioDataStamp() {
        return this.bioDataStamp;
    }

    public String getEncrypt() {
        return this.encrypt;
    }

    public String getAttSupportFunList() {
        return this.attSupportFunList;
    }

    public String getInId() {
        return this.inId;
    }
}
