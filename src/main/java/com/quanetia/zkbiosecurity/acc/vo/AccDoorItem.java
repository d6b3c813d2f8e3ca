/*
 * Describes one access-control door row for a grid and for query filters. Fields tagged @Column
 * name columns of ACC_DOOR (alias t), its device (d) and its active time segment (ats), taken from
 * the join text on the class. Fields tagged @Condition hold filter values, and @GridColumn fields
 * lay out the grid's columns. An item is built empty, from an id, or from a long list of door
 * parameters, and is then filled through setters that return the same object so calls can be
 * chained. The only logic beyond storing values is showConfigurationIcon, which the grid's custom
 * row operation names as its show convertor.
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

import java.util.Objects;

/**
 * Both joins are LEFT JOINs, so a door with no matching device or time segment row is still
 * listed, with its d. and ats. columns null.
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID LEFT JOIN ACC_TIMESEG ats ON ats.ID=t.ACTIVE_TIMESEG_ID ")
@OrderBy(after = "d.BUSINESS_ID ASC, t.DOOR_NO ASC")
@GridConfig(operate = true, idField = "id", winHeight = 620, winWidth = 910,
        operates = {@GridOperate(type = "edit", permission = "acc:door:edit", url = "/accDoor.do?edit", label = "common_op_edit"),
                @GridOperate(type = "custom", permission = "acc:door:configurationIcon", showConvertor = "showConfigurationIcon", click = "configurationIcon", label = "acc_door_configurationIcon", iconShow = true, iconUrl = "#acc_door_artecoControlEntity")})
public class AccDoorItem extends BaseItem {

    // Leaves every wrapper field null and enableVidArteco false.
    public AccDoorItem() {
    }

    // Hands the flag to BaseItem unchanged and sets no field here.
    public AccDoorItem(Boolean beauty) {
        super(beauty);
    }

    // Calls the same BaseItem constructor with true, then sets only id.
    public AccDoorItem(String id) {
        super(true);
        this.id = id;
    }

    // Makes no explicit super call, so BaseItem's no-argument constructor runs, unlike the id-only
    // constructor. Arguments go by position into the fields named in the assignments, not into
    // fields matching the parameter names: magDelay lands in doorSensorStatus, baudrate in
    // hostStatus and awQualified in isDisableAudio.
    public AccDoorItem(String id, Short inWgFmt, Short outWgFmt, Short relayIdx, String doorName,
                       Short driverDelay, Short contactDelay, Short magDelay, Short offlineMagDelay,
                       Boolean offlineInverted, Short personType, String pwd1, String pwd2,
                       Short interActionDelay, Short interActionType, Short interActionDelay2,
                       Short wigenConnectType, Short baudrate, Short infraredDelay, Short awDelay,
                       Boolean awQualified, Boolean valid, Short wireType, Short verifyRepeatInterval, Short inputDetect) {
        this.id = id;
        // The two format arguments fill the type fields; wgInputFmtId and wgOutputFmtId stay null.
        this.wgInputType = inWgFmt;
        this.wgOutputType = outWgFmt;
        this.doorNo = relayIdx;
        this.name = doorName;
        this.lockDelay = driverDelay;
        this.actionInterval = contactDelay;
        this.doorSensorStatus = magDelay;
        this.sensorDelay = offlineMagDelay;
        this.backLock = offlineInverted;
        this.verifyMode = personType;
        this.forcePwd = pwd1;
        this.supperPwd = pwd2;
        this.inApbDuration = interActionDelay;
        this.latchDoorType = interActionType;
        this.latchTimeOut = interActionDelay2;
        this.readerType = wigenConnectType;
        this.hostStatus = baudrate;
        this.delayOpenTime = infraredDelay;
        this.extDelayDrivertime = awDelay;
        this.isDisableAudio = awQualified;
        this.enabled = valid;
        this.wgReversed = wireType;
        this.combOpenInterval = verifyRepeatInterval;
        this.doorCloseReminder = inputDetect;
    }

    // The grid's idField "id" refers to this field, and sortNo 0 makes it the leading checkbox
    // column.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // iconType and wgReaderId come from the device row (d), so they are null when the door's
    // device is not found.
    @Column(name = "d.ICON_TYPE")
    private Short iconType;

    @Column(name = "d.WG_READER_ID")
    private String wgReaderId;

    // The name cell is editable and uses the same permission and URL as the edit row operation.
    @Column(name = "t.NAME")
    @GridColumn(label = "acc_door_name", width = "150", sortNo = 1, columnType = "edit",
            editPermission = "acc:door:edit", editUrl = "/accDoor.do?edit")
    private String name;

    // The area is read from the device row, so a door's area is always its device's area.
    @Column(name = "d.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;

    // There is no @Column here, so no select column fills this field; the grid shows whatever
    // value is set through setAuthAreaName.
    @GridColumn(label = "base_area_name", width = "100", sortNo = 2, sort = "na")
    private String authAreaName;

    // This is the key that the join matches against d.ID.
    @Column(name = "t.DEV_ID")
    private String deviceId;

    @Column(name = "d.MACHINE_TYPE")
    private String devMachineType;

    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150", sortNo = 3)
    private String deviceAlias;

    @Column(name = "d.SN")
    @GridColumn(label = "common_dev_sn", width = "150", sortNo = 4)
    private String deviceSn;

    // sort "na" on the column leaves row order to the class-level ORDER BY on business id and door
    // number.
    @Column(name = "t.DOOR_NO")
    @GridColumn(label = "acc_door_number", width = "100", sortNo = 5, sort = "na")
    private Short doorNo;

    // The cell is rendered through the convertToIcon converter as a custom column, and its show
    // condition is the expression #language!='zh_CN'.
    @Column(name = "t.ENABLED")
    @GridColumn(label = "common_enable", width = "60", sortNo = 6,
            convert = "convertToIcon", columnType = "custom", showExpression = "#language!='zh_CN'")
    private Boolean enabled;

    // This id is the join key for ats, so activeTimeSegName is null when it is null or matches no
    // time segment.
    @Column(name = "t.ACTIVE_TIMESEG_ID")
    private String activeTimeSegId;

    @Column(name = "ats.NAME")
    @GridColumn(label = "acc_door_activeTimeZone", width = "150", sortNo = 7)
    private String activeTimeSegName;

    // format maps stored codes to label keys, so 1 displays acc_door_normalOpen and 2 displays
    // acc_door_normalClose. A value outside 0 to 2 has no entry.
    @Column(name = "t.DOOR_SENSOR_STATUS")
    @GridColumn(label = "acc_door_sensorType", width = "100", sortNo = 8, format = "0=acc_eventNo_-1,1=acc_door_normalOpen,2=acc_door_normalClose")
    private Short doorSensorStatus;

    // This holds only the raw code; the grid shows the verifyModeName column, which uses the
    // convertVerifyModeName converter.
    @Column(name = "t.VERIFY_MODE")
    private Short verifyMode;

    @GridColumn(label = "common_verifyMode_entiy", width = "150", sortNo = 9, columnType = "custom", convert = "convertVerifyModeName")
    private String verifyModeName;

    // There is no @Column, so this is filled only through setExtDevName, while the id in extDevId
    // below is read from t.EXT_DEV_ID.
    @GridColumn(label = "acc_ownedBoard", width = "100", sortNo = 10, showExpression = "#language!='zh_CN'")
    private String extDevName;

    @Column(name = "t.PASSMODE_TIMESEG_ID")
    private String passModeTimeSegId;

    @Column(name = "t.WG_INPUT_ID")
    private String wgInputFmtId;

    @Column(name = "t.WG_INPUT_TYPE")
    private Short wgInputType;

    @Column(name = "t.WG_OUTPUT_ID")
    private String wgOutputFmtId;

    @Column(name = "t.WG_OUTPUT_TYPE")
    private Short wgOutputType;

    @Column(name = "t.LOCK_DELAY")
    private Short lockDelay;

    @Column(name = "t.ACTION_INTERVAL")
    private Short actionInterval;

    @Column(name = "t.SENSOR_DELAY")
    private Short sensorDelay;

    @Column(name = "t.DOOR_CLOSE_REMINDER")
    private Short doorCloseReminder;

    @Column(name = "t.BACK_LOCK")
    private Boolean backLock;

    @Column(name = "t.FORCE_PWD")
    private String forcePwd;

    @Column(name = "t.SUPPER_PWD")
    private String supperPwd;

    @Column(name = "t.IN_APB_DURATION")
    private Short inApbDuration;

    @Column(name = "t.LATCH_DOOR_TYPE")
    private Short latchDoorType;

    @Column(name = "t.LATCH_TIME_OUT")
    private Short latchTimeOut;

    @Column(name = "t.LATCH_TIMESEG_ID")
    private String latchTimeSegId;

    @Column(name = "t.READER_TYPE")
    private Short readerType;

    @Column(name = "t.HOST_STATUS")
    private Short hostStatus;

    @Column(name = "t.DELAY_OPEN_TIME")
    private Short delayOpenTime;

    @Column(name = "t.EXT_DELAY_DRIVERTIME")
    private Short extDelayDrivertime;

    @Column(name = "t.IS_DISABLE_AUDIO")
    private Boolean isDisableAudio;

    @Column(name = "t.WG_REVERSED")
    private Short wgReversed;

    @Column(name = "t.COMBOPEN_INTERVAL")
    private Short combOpenInterval;

    // inId and notId both test t.ID, one with "in" and one with "not in", so a caller can include
    // or exclude a set of doors.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notId;

    // The value fills the %s inside an IN list on the device's area, which filters doors by their
    // device's area.
    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    @Condition(value = "t.NAME IN (%s)", formatType = "quote")
    private String nameIn;

    // This matches d.ID, so a door whose device row is missing from the left join never passes
    // this filter.
    @Condition(value = "d.ID IN (%s)", formatType = "quote")
    private String devIdIn;

    // {0} appears twice, so one value is matched against both the device alias and the door name,
    // case-insensitively through lower() on each side. For example, "gate" matches alias "Main
    // Gate" or door "GATE-1".
    @Condition(value = "(lower(d.DEV_ALIAS) like lower(''%{0}%'') " +
            " or  lower(t.NAME) like lower(''%{0}%'') )")
    private String likeDeviceAlias;

    // This is a like test on the door name; its linkTag is " or " rather than the default join.
    @Condition(value = "t.NAME", linkTag = " or ", equalTag = "like")
    private String likeName;

    @Column(name = "t.ALLOW_SUACCESS_LOCK")
    private String allowSUAccessLock;

    @Column(name="t.EXT_DEV_ID")
    private String extDevId;

    @Column(name="t.SEN_INPUT_MODE")
    private String senInputMode;

    @Column(name="t.SEN_SUPERVISED_RESISTOR")
    private String senSupervisedResistor;

    // rexInputMode and rexSupervisedResistor are read from the SEX_INPUT_MODE and
    // SEX_SUPERVISED_RESISTOR columns.
    @Column(name="t.SEX_INPUT_MODE")
    private String rexInputMode;

    @Column(name="t.SEX_SUPERVISED_RESISTOR")
    private String rexSupervisedResistor;

    // This carries the value that the class-level ORDER BY sorts on first.
    @Column(name="d.BUSINESS_ID")
    private Long businessId;

    @Column(name = "t.REX_BUTTON_TYPE")
    private String rexButtonType;

    @Column(name = "t.IS_DOOR_FORCED_ALARM")
    private Boolean isDoorForcedAlarm;

    @Column(name = "t.LOCKDOWN_BY_SUPER_USER")
    private String lockdownBySuperUser;

    // commType has no column or grid annotation, so it holds only what setCommType stores.
    private Short commType;

    // The field is primitive, so it defaults to false and can never be null.
    private boolean enableVidArteco;


    // Returns the enableVidArteco flag, so the custom configuration-icon operation is offered on a
    // row only after setEnableVidArteco(true); a fresh item returns false.
    public boolean showConfigurationIcon(){
        return Objects.isNull(enableVidArteco) ? false : enableVidArteco;
    }

    // Each getter returns its field as stored, so any wrapper-typed field that was never set comes
    // back null.
    public String getId() {
        return id;
    }

    public Short getIconType() {
        return iconType;
    }

    public String getWgReaderId() {
        return wgReaderId;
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

    public Short getDoorNo() {
        return doorNo;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getActiveTimeSegId() {
        return activeTimeSegId;
    }

    public String getActiveTimeSegName() {
        return activeTimeSegName;
    }

    public Short getDoorSensorStatus() {
        return doorSensorStatus;
    }

    public Short getVerifyMode() {
        return verifyMode;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getExtDevName() {
        return extDevName;
    }

    public String getPassModeTimeSegId() {
        return passModeTimeSegId;
    }

    public String getWgInputFmtId() {
        return wgInputFmtId;
    }

    public Short getWgInputType() {
        return wgInputType;
    }

    public String getWgOutputFmtId() {
        return wgOutputFmtId;
    }

    public Short getWgOutputType() {
        return wgOutputType;
    }

    public Short getLockDelay() {
        return lockDelay;
    }

    public Short getActionInterval() {
        return actionInterval;
    }

    public Short getSensorDelay() {
        return sensorDelay;
    }

    public Short getDoorCloseReminder() {
        return doorCloseReminder;
    }

    public Boolean getBackLock() {
        return backLock;
    }

    public String getForcePwd() {
        return forcePwd;
    }

    public String getSupperPwd() {
        return supperPwd;
    }

    public Short getInApbDuration() {
        return inApbDuration;
    }

    public Short getLatchDoorType() {
        return latchDoorType;
    }

    public Short getLatchTimeOut() {
        return latchTimeOut;
    }

    public String getLatchTimeSegId() {
        return latchTimeSegId;
    }

    public Short getReaderType() {
        return readerType;
    }

    public Short getHostStatus() {
        return hostStatus;
    }

    public Short getDelayOpenTime() {
        return delayOpenTime;
    }

    public Short getExtDelayDrivertime() {
        return extDelayDrivertime;
    }

    public Boolean getIsDisableAudio() {
        return isDisableAudio;
    }

    public Short getWgReversed() {
        return wgReversed;
    }

    public Short getCombOpenInterval() {
        return combOpenInterval;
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

    public String getNameIn() {
        return nameIn;
    }

    public String getDevIdIn() {
        return devIdIn;
    }

    public String getLikeDeviceAlias() {
        return likeDeviceAlias;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getAllowSUAccessLock() {
        return allowSUAccessLock;
    }

    public String getExtDevId() {
        return extDevId;
    }

    public String getSenInputMode() {
        return senInputMode;
    }

    public String getSenSupervisedResistor() {
        return senSupervisedResistor;
    }

    public String getRexInputMode() {
        return rexInputMode;
    }

    public String getRexSupervisedResistor() {
        return rexSupervisedResistor;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public String getRexButtonType() {
        return rexButtonType;
    }

    public Boolean getIsDoorForcedAlarm() {
        return isDoorForcedAlarm;
    }

    public String getLockdownBySuperUser() {
        return lockdownBySuperUser;
    }

    public Short getCommType() {
        return commType;
    }

    // This is the is-style getter for the primitive flag; showConfigurationIcon returns the same
    // value.
    public boolean isEnableVidArteco() {
        return enableVidArteco;
    }

    // -------------------getter end----------------------------

    public AccDoorItem setId(String id) {
        // Each setter returns this, so calls chain, as in new
        // AccDoorItem().setDeviceId(x).setEnabled(true).
        this.id = id;
        return this;
    }

    public AccDoorItem setIconType(Short iconType) {
        this.iconType = iconType;
        return this;
    }

    public AccDoorItem setWgReaderId(String wgReaderId) {
        this.wgReaderId = wgReaderId;
        return this;
    }

    public AccDoorItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccDoorItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccDoorItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AccDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccDoorItem setDevMachineType(String devMachineType) {
        this.devMachineType = devMachineType;
        return this;
    }

    public AccDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public AccDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AccDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public AccDoorItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AccDoorItem setActiveTimeSegId(String activeTimeSegId) {
        this.activeTimeSegId = activeTimeSegId;
        return this;
    }

    public AccDoorItem setActiveTimeSegName(String activeTimeSegName) {
        this.activeTimeSegName = activeTimeSegName;
        return this;
    }

    public AccDoorItem setDoorSensorStatus(Short doorSensorStatus) {
        this.doorSensorStatus = doorSensorStatus;
        return this;
    }

    public AccDoorItem setVerifyMode(Short verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public AccDoorItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public AccDoorItem setExtDevName(String extDevName) {
        this.extDevName = extDevName;
        return this;
    }

    public AccDoorItem setPassModeTimeSegId(String passModeTimeSegId) {
        this.passModeTimeSegId = passModeTimeSegId;
        return this;
    }

    public AccDoorItem setWgInputFmtId(String wgInputFmtId) {
        this.wgInputFmtId = wgInputFmtId;
        return this;
    }

    public AccDoorItem setWgInputType(Short wgInputType) {
        this.wgInputType = wgInputType;
        return this;
    }

    public AccDoorItem setWgOutputFmtId(String wgOutputFmtId) {
        this.wgOutputFmtId = wgOutputFmtId;
        return this;
    }

    public AccDoorItem setWgOutputType(Short wgOutputType) {
        this.wgOutputType = wgOutputType;
        return this;
    }

    public AccDoorItem setLockDelay(Short lockDelay) {
        this.lockDelay = lockDelay;
        return this;
    }

    public AccDoorItem setActionInterval(Short actionInterval) {
        this.actionInterval = actionInterval;
        return this;
    }

    public AccDoorItem setSensorDelay(Short sensorDelay) {
        this.sensorDelay = sensorDelay;
        return this;
    }

    public AccDoorItem setDoorCloseReminder(Short doorCloseReminder) {
        this.doorCloseReminder = doorCloseReminder;
        return this;
    }

    public AccDoorItem setBackLock(Boolean backLock) {
        this.backLock = backLock;
        return this;
    }

    public AccDoorItem setForcePwd(String forcePwd) {
        this.forcePwd = forcePwd;
        return this;
    }

    public AccDoorItem setSupperPwd(String supperPwd) {
        this.supperPwd = supperPwd;
        return this;
    }

    public AccDoorItem setInApbDuration(Short inApbDuration) {
        this.inApbDuration = inApbDuration;
        return this;
    }

    public AccDoorItem setLatchDoorType(Short latchDoorType) {
        this.latchDoorType = latchDoorType;
        return this;
    }

    public AccDoorItem setLatchTimeOut(Short latchTimeOut) {
        this.latchTimeOut = latchTimeOut;
        return this;
    }

    public AccDoorItem setLatchTimeSegId(String latchTimeSegId) {
        this.latchTimeSegId = latchTimeSegId;
        return this;
    }

    public AccDoorItem setReaderType(Short readerType) {
        this.readerType = readerType;
        return this;
    }

    public AccDoorItem setHostStatus(Short hostStatus) {
        this.hostStatus = hostStatus;
        return this;
    }

    public AccDoorItem setDelayOpenTime(Short delayOpenTime) {
        this.delayOpenTime = delayOpenTime;
        return this;
    }

    public AccDoorItem setExtDelayDrivertime(Short extDelayDrivertime) {
        this.extDelayDrivertime = extDelayDrivertime;
        return this;
    }

    public AccDoorItem setIsDisableAudio(Boolean isDisableAudio) {
        this.isDisableAudio = isDisableAudio;
        return this;
    }

    public AccDoorItem setWgReversed(Short wgReversed) {
        this.wgReversed = wgReversed;
        return this;
    }

    public AccDoorItem setCombOpenInterval(Short combOpenInterval) {
        this.combOpenInterval = combOpenInterval;
        return this;
    }

    // The value is stored as given, as a single String, for the "in" test on t.ID.
    public AccDoorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccDoorItem setNotId(String notId) {
        this.notId = notId;
        return this;
    }

    public AccDoorItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public AccDoorItem setNameIn(String nameIn) {
        this.nameIn = nameIn;
        return this;
    }

    public AccDoorItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    public AccDoorItem setLikeDeviceAlias(String likeDeviceAlias) {
        this.likeDeviceAlias = likeDeviceAlias;
        return this;
    }

    public AccDoorItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AccDoorItem setAllowSUAccessLock(String allowSUAccessLock) {
        this.allowSUAccessLock = allowSUAccessLock;
        return this;
    }

    public AccDoorItem setExtDevId(String extDevId) {
        this.extDevId = extDevId;
        return this;
    }

    public AccDoorItem setSenInputMode(String senInputMode) {
        this.senInputMode = senInputMode;
        return this;
    }

    public AccDoorItem setSenSupervisedResistor(String senSupervisedResistor) {
        this.senSupervisedResistor = senSupervisedResistor;
        return this;
    }

    public AccDoorItem setRexInputMode(String rexInputMode) {
        this.rexInputMode = rexInputMode;
        return this;
    }

    public AccDoorItem setRexSupervisedResistor(String rexSupervisedResistor) {
        this.rexSupervisedResistor = rexSupervisedResistor;
        return this;
    }

    public AccDoorItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public AccDoorItem setRexButtonType(String rexButtonType) {
        this.rexButtonType = rexButtonType;
        return this;
    }

    public AccDoorItem setIsDoorForcedAlarm(Boolean isDoorForcedAlarm) {
        this.isDoorForcedAlarm = isDoorForcedAlarm;
        return this;
    }

    public AccDoorItem setLockdownBySuperUser(String lockdownBySuperUser) {
        this.lockdownBySuperUser = lockdownBySuperUser;
        return this;
    }

    // This is the only way commType gets a value.
    public AccDoorItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    // Setting this to true makes showConfigurationIcon report true for this row.
    public AccDoorItem setEnableVidArteco(boolean enableVidArteco) {
        this.enableVidArteco = enableVidArteco;
        return this;
    }


    // -------------------setter end----------------------------


}
