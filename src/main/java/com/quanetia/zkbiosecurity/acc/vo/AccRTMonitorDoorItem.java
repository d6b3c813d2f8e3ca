/*
 * Describes one door row for the real-time monitoring grid and also carries the filter values that
 * select those rows. The class annotations give the SQL source: ACC_DOOR aliased t, left-joined to
 * ACC_DEVICE d and ACC_TIMESEG ats, sorted by device business id and then door number, and every
 * @Column name uses one of those three aliases. Fields with @GridColumn become grid columns and
 * @Condition fields hold filter text. Fields with neither @Column nor @Condition get values only
 * through their setters. Every setter returns this so calls can chain.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 实时监控门查询条件项(相关)
 *
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID LEFT JOIN ACC_TIMESEG ats ON ats.ID=t.ACTIVE_TIMESEG_ID ")
@OrderBy(after = "d.BUSINESS_ID ASC, t.DOOR_NO ASC")
@GridConfig(operate = false, idField = "id",winHeight = 570,	//高度
winWidth = 910	//宽度

)
public class AccRTMonitorDoorItem extends BaseItem {

    // begin----- 前台列表显示列
    // 门id
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40" ,sortNo=0)
    private String id;

    //设备图标类型
    @Column(name = "d.ICON_TYPE")
    private Short iconType;

    //韦根读头id
    @Column(name = "d.WG_READER_ID")
    private String wgReaderId;

    // 门名称
    @Column(name = "t.NAME")
    @GridColumn(label = "acc_door_name", width = "150" ,sortNo=1,columnType="edit",
            editPermission="acc:door:edit",editUrl="/accDoor.do?edit")
    private String name;

    // 区域id
    @Column(name = "d.AUTH_AREA_ID",equalTag="=")
    private String authAreaId;

    // 设备名称
    @Column(name = "d.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150" ,sortNo=2)
    private String deviceAlias;

    // 区域名称
    @GridColumn(label = "base_area_name", width = "100" ,sortNo=3,sort="na")
    private String authAreaName;

    // 设备连接状态
    @GridColumn(label = "common_status", width = "60" ,sortNo=4,columnType="custom", convert="convertConnectState",sort="na")
    private String connectState;
    // 门的开关状态
    @GridColumn(label = "acc_rtMonitor_doorState", width = "100" ,sortNo=5)
    private String doorOpenStatus;

    // 门传感器状态
    @Column(name = "t.DOOR_SENSOR_STATUS")
    @GridColumn(label = "acc_rtm_sensorStatus", width = "100" ,sortNo=6,
            format="0=acc_eventNo_-1,1=acc_door_normalClose,2=acc_door_normalOpen")
    private String doorSensorStatus;

    // 门的继电器状态的描述
    @GridColumn(label = "acc_rtm_doorRelayStates", width = "100" ,sortNo=7)
    private String doorRelayStatus;
    // 触发的门告警事件描述
    @GridColumn(label = "acc_rtMonitor_alarmEvent", width = "*" ,sortNo=8)
    private String alarmDescription;
    //图标图片
    @GridColumn(label = "" )
    private String iconFolderNameImage;

    // -END----前台列表显示列
    // -BEGIN----自定义显示名称字段---------
    //所属设备id
    @Column(name = "t.DEV_ID")
    private String deviceId;
    //设备类型
    @Column(name = "d.MACHINE_TYPE")
    private String devMachineType;
    //设备序列号
    @Column(name = "d.SN")
    private String deviceSn;
    // 门编号
    @Column(name = "t.DOOR_NO")
    private Short doorNo;
    // 门有效时间段id
    @Column(name = "t.ACTIVE_TIMESEG_ID")
    private String activeTimeSegId;
    // 门有效时间段名称
    @Column(name = "ats.NAME")
    private String activeTimeSegName;
    // 开门方式
    @Column(name = "t.VERIFY_MODE")
    private Short verifyMode;
    // 辅助设备名称
    private String extDevName;
    // 常开时间段id
    @Column(name = "t.PASSMODE_TIMESEG_ID")
    private String passModeTimeSegId;
    // -END----自定义显示名称字段---------



    //韦根输入id
    @Column(name = "t.WG_INPUT_ID")
    private String wgInputFmtId;
    // 韦根输入
    @Column(name = "t.WG_INPUT_TYPE")
    private Short wgInputType;
    //韦根输出id
    @Column(name = "t.WG_OUTPUT_ID")
    private String wgOutputFmtId;
    // 韦根输出
    @Column(name = "t.WG_OUTPUT_TYPE")
    private Short wgOutputType;
    // 锁驱动时间
    @Column(name = "t.LOCK_DELAY")
    private Short lockDelay;
    // 动作间隔
    @Column(name = "t.ACTION_INTERVAL")
    private Short actionInterval;
    // 门磁延时
    @Column(name = "t.SENSOR_DELAY")
    private Short sensorDelay;
    // 闭门回锁
    @Column(name = "t.BACK_LOCK")
    private Boolean backLock;
    // 胁迫密码
    @Column(name = "t.FORCE_PWD")
    private String forcePwd;
    // 超级密码
    @Column(name = "t.SUPPER_PWD")
    private String supperPwd;
    // 入反潜时长
    @Column(name = "t.IN_APB_DURATION")
    private Short inApbDuration;
    // 门锁类型
    @Column(name = "t.LATCH_DOOR_TYPE")
    private Short latchDoorType;
    // 开锁时长
    @Column(name = "t.LATCH_TIME_OUT")
    private Short latchTimeOut;
    @Column(name = "t.LATCH_TIMESEG_ID")
    private String latchTimeSegId;
    // 读头类型
    @Column(name = "t.READER_TYPE")
    private Short readerType;
    // 门状态
    @Column(name = "t.HOST_STATUS")
    private Short hostStatus;
    // 延时开门时间
    @Column(name = "t.DELAY_OPEN_TIME")
    private Short delayOpenTime;
    // 扩展延迟(扩展门的外延设备的动作间隔时间)
    @Column(name = "t.EXT_DELAY_DRIVERTIME")
    private Short extDelayDrivertime;
    // 屏蔽恢复成功语音提示
    @Column(name = "t.IS_DISABLE_AUDIO")
    private Boolean isDisableAudio;
    // 韦根反转
    @Column(name = "t.WG_REVERSED")
    private Short wgReversed;
    // 多门互锁(多门互斥时间)
    @Column(name = "t.COMBOPEN_INTERVAL")
    private Short combOpenInterval;

    // begin----------------------------【以下字段在查询条件中使用】
    // 门id(in语句)
    @Condition(value = "t.ID",equalTag="in")
    private String inId;
    /**
     * Counterpart of inId on the same column t.ID, but with equalTag "not in", so the ids it
     * carries are excluded rather than selected.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notId;

    // 区域id
    @Condition(value = "d.AUTH_AREA_ID IN (%s)",formatType="quote")
    private String areaIdIn;

    // 门名称
    @Condition(value = "t.NAME IN (%s)",formatType="quote")
    private String nameIn;

    // 设备ID
    @Condition(value = "d.ID IN (%s)",formatType="quote")
    private String devIdIn;


    //设备名称或门名称模糊查询
	@Condition("(lower(d.DEV_ALIAS) like lower(''%{0}%'')  or  lower(t.NAME) like lower(''%{0}%'') )")
    private String likeDeviceAlias;

//门名称模糊查询
	@Condition(value = "t.NAME", linkTag = " or ", equalTag = "like")
    private String likeName;
    
    
	
	/**
	 * Read from t.ALLOW_SUACCESS_LOCK as a String, unlike the Boolean flags backLock and enabled,
	 * so any check on it compares text rather than a truth value.
	 */
	@Column(name = "t.ALLOW_SUACCESS_LOCK")
    private String allowSUAccessLock;
	 //辅助设备id
    @Column(name = "t.EXT_DEV_ID")
    private String extDevId;
    /**
     * Sensor input mode from t.SEN_INPUT_MODE; it and the resistor and input fields below are kept
     * as raw Strings, with no conversion in this class.
     */
    @Column(name = "t.SEN_INPUT_MODE")
    private String senInputMode;
    /**
     * Paired with senInputMode by the shared SEN_ column prefix, read from
     * t.SEN_SUPERVISED_RESISTOR.
     */
    @Column(name = "t.SEN_SUPERVISED_RESISTOR")
    private String senSupervisedResistor;
    /**
     * The field is named rexInputMode but binds to column t.SEX_INPUT_MODE; the column string, not
     * the field name, decides which column is read.
     */
    @Column(name = "t.SEX_INPUT_MODE")
    private String rexInputMode;
    /**
     * Same pattern as rexInputMode: the value comes from t.SEX_SUPERVISED_RESISTOR.
     */
    @Column(name = "t.SEX_SUPERVISED_RESISTOR")
    private String rexSupervisedResistor;
    @Column(name = "d.BUSINESS_ID")
    private Long businessId;
    /**
     * Read as a String from t.REX_BUTTON_TYPE, like the SEN_ and SEX_ fields above.
     */
    @Column(name = "t.REX_BUTTON_TYPE")
    private String rexButtonType;
    /**
     * Boxed Boolean from t.ENABLED; a caller who unboxes getEnabled() to boolean gets a
     * NullPointerException when the column is null.
     */
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    /**
     * Leaves every field null and lets BaseItem run its own no-argument constructor; it suits
     * building an item through the chained setters.
     */
    public AccRTMonitorDoorItem() {

    }

    /**
     * Forwards equalsFlag unchanged to BaseItem; this class stores nothing of its own for it.
     */
    public AccRTMonitorDoorItem(Boolean equalsFlag) {
        super(equalsFlag);
    }

    /**
     * Builds a one-door item: it passes true to BaseItem, the same flag the Boolean constructor
     * forwards, and sets only id, leaving every other field null.
     */
    public AccRTMonitorDoorItem(String id) {
        super(true);
        this.id = id;
    }

    //构造方法
    public AccRTMonitorDoorItem(String id, Short wgInputType, Short wgOutputType, Short doorNo, String name,
                               Short lockDelay, Short actionInterval, String doorSensorStatus, Short sensorDelay,
                               Boolean backLock, Short verifyMode, String forcePwd, String supperPwd,
                               Short inApbDuration, Short latchDoorType, Short latchTimeOut,
                               Short readerType, Short hostStatus, Short delayOpenTime, Short extDelayDrivertime,
                               Boolean isDisableAudio, Short wgReversed, Short combOpenInterval) {
        // Copies the 23 arguments into their fields and does nothing else, so deviceId,
        // authAreaId, deviceAlias and every @Condition field stay null. No super call is written,
        // so BaseItem's no-argument constructor runs first. Many parameters are consecutive
        // Shorts, so a caller who swaps, say, lockDelay and actionInterval still compiles.
        this.id = id;
        this.wgInputType = wgInputType;
        this.wgOutputType = wgOutputType;
        this.doorNo = doorNo;
        this.name = name;
        this.lockDelay = lockDelay;
        this.actionInterval = actionInterval;
        // doorSensorStatus is a String here; the grid format on the field lists labels only for 0,
        // 1 and 2.
        this.doorSensorStatus = doorSensorStatus;
        this.sensorDelay = sensorDelay;
        // backLock and isDisableAudio are the two Boolean arguments, and a null is stored as
        // given.
        this.backLock = backLock;
        this.verifyMode = verifyMode;
        // forcePwd and supperPwd are plain String fields that their getters return unchanged.
        this.forcePwd = forcePwd;
        this.supperPwd = supperPwd;
        this.inApbDuration = inApbDuration;
        this.latchDoorType = latchDoorType;
        this.latchTimeOut = latchTimeOut;
        this.readerType = readerType;
        this.hostStatus = hostStatus;
        this.delayOpenTime = delayOpenTime;
        this.extDelayDrivertime = extDelayDrivertime;
        this.isDisableAudio = isDisableAudio;
        this.wgReversed = wgReversed;
        this.combOpenInterval = combOpenInterval;
    }

    /**
     * Door id from t.ID; it is also the grid's idField and its checkbox column.
     */
    public String getId() {
        return id;
    }

    /**
     * Boxed Short from d.ICON_TYPE; it is null when the left join finds no device.
     */
    public Short getIconType() {
        return iconType;
    }

    public String getWgReaderId() {
        return wgReaderId;
    }

    public String getName() {
        return name;
    }

    /**
     * authAreaId binds to d.AUTH_AREA_ID with equalTag "=", so it filters on one exact area id,
     * while areaIdIn takes a quoted list for the same column.
     */
    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getConnectState() {
        return connectState;
    }

    public String getDoorOpenStatus() {
        return doorOpenStatus;
    }

    public String getDoorSensorStatus() {
        return doorSensorStatus;
    }

    public String getDoorRelayStatus() {
        return doorRelayStatus;
    }

    public String getAlarmDescription() {
        return alarmDescription;
    }

    /**
     * Backs a grid column with an empty label; like the other unmapped fields, only its setter
     * fills it.
     */
    public String getIconFolderNameImage() {
        return iconFolderNameImage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDevMachineType() {
        return devMachineType;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    /**
     * Boxed door number, which fixes row order together with businessId.
     */
    public Short getDoorNo() {
        return doorNo;
    }

    public String getActiveTimeSegId() {
        return activeTimeSegId;
    }

    /**
     * Name from the left-joined ACC_TIMESEG ats; it is null when the door's ACTIVE_TIMESEG_ID
     * matches no row.
     */
    public String getActiveTimeSegName() {
        return activeTimeSegName;
    }

    public Short getVerifyMode() {
        return verifyMode;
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

    /**
     * Named getIsDisableAudio, so bean tools that derive names from getters see a property called
     * isDisableAudio rather than disableAudio.
     */
    public Boolean getIsDisableAudio() {
        return isDisableAudio;
    }

    public Short getWgReversed() {
        return wgReversed;
    }

    public Short getCombOpenInterval() {
        return combOpenInterval;
    }

    /**
     * Returns the raw value for the t.ID "in" condition; this class does not split or validate it.
     */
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

    /**
     * Long, unlike the String ids elsewhere in this item.
     */
    public Long getBusinessId() {
        return businessId;
    }

    public String getRexButtonType() {
        return rexButtonType;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Every setter in this class assigns its field and returns this, so calls chain, as in new
     * AccRTMonitorDoorItem().setDeviceId(devId).setEnabled(true); nothing is checked or converted.
     */
    public AccRTMonitorDoorItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccRTMonitorDoorItem setIconType(Short iconType) {
        this.iconType = iconType;
        return this;
    }

    public AccRTMonitorDoorItem setWgReaderId(String wgReaderId) {
        this.wgReaderId = wgReaderId;
        return this;
    }

    public AccRTMonitorDoorItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccRTMonitorDoorItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccRTMonitorDoorItem setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }

    public AccRTMonitorDoorItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    /**
     * Stores the text that the grid later passes through convertConnectState; no conversion
     * happens here.
     */
    public AccRTMonitorDoorItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public AccRTMonitorDoorItem setDoorOpenStatus(String doorOpenStatus) {
        this.doorOpenStatus = doorOpenStatus;
        return this;
    }

    /**
     * Accepts any String, with no check against the 0, 1 and 2 keys of the grid format.
     */
    public AccRTMonitorDoorItem setDoorSensorStatus(String doorSensorStatus) {
        this.doorSensorStatus = doorSensorStatus;
        return this;
    }

    public AccRTMonitorDoorItem setDoorRelayStatus(String doorRelayStatus) {
        this.doorRelayStatus = doorRelayStatus;
        return this;
    }

    public AccRTMonitorDoorItem setAlarmDescription(String alarmDescription) {
        this.alarmDescription = alarmDescription;
        return this;
    }

    public AccRTMonitorDoorItem setIconFolderNameImage(String iconFolderNameImage) {
        this.iconFolderNameImage = iconFolderNameImage;
        return this;
    }

    public AccRTMonitorDoorItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccRTMonitorDoorItem setDevMachineType(String devMachineType) {
        this.devMachineType = devMachineType;
        return this;
    }

    public AccRTMonitorDoorItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public AccRTMonitorDoorItem setDoorNo(Short doorNo) {
        this.doorNo = doorNo;
        return this;
    }

    public AccRTMonitorDoorItem setActiveTimeSegId(String activeTimeSegId) {
        this.activeTimeSegId = activeTimeSegId;
        return this;
    }

    public AccRTMonitorDoorItem setActiveTimeSegName(String activeTimeSegName) {
        this.activeTimeSegName = activeTimeSegName;
        return this;
    }

    public AccRTMonitorDoorItem setVerifyMode(Short verifyMode) {
        this.verifyMode = verifyMode;
        return this;
    }

    public AccRTMonitorDoorItem setExtDevName(String extDevName) {
        this.extDevName = extDevName;
        return this;
    }

    public AccRTMonitorDoorItem setPassModeTimeSegId(String passModeTimeSegId) {
        this.passModeTimeSegId = passModeTimeSegId;
        return this;
    }

    public AccRTMonitorDoorItem setWgInputFmtId(String wgInputFmtId) {
        this.wgInputFmtId = wgInputFmtId;
        return this;
    }

    public AccRTMonitorDoorItem setWgInputType(Short wgInputType) {
        this.wgInputType = wgInputType;
        return this;
    }

    public AccRTMonitorDoorItem setWgOutputFmtId(String wgOutputFmtId) {
        this.wgOutputFmtId = wgOutputFmtId;
        return this;
    }

    public AccRTMonitorDoorItem setWgOutputType(Short wgOutputType) {
        this.wgOutputType = wgOutputType;
        return this;
    }

    public AccRTMonitorDoorItem setLockDelay(Short lockDelay) {
        this.lockDelay = lockDelay;
        return this;
    }

    public AccRTMonitorDoorItem setActionInterval(Short actionInterval) {
        this.actionInterval = actionInterval;
        return this;
    }

    public AccRTMonitorDoorItem setSensorDelay(Short sensorDelay) {
        this.sensorDelay = sensorDelay;
        return this;
    }

    public AccRTMonitorDoorItem setBackLock(Boolean backLock) {
        this.backLock = backLock;
        return this;
    }

    public AccRTMonitorDoorItem setForcePwd(String forcePwd) {
        this.forcePwd = forcePwd;
        return this;
    }

    public AccRTMonitorDoorItem setSupperPwd(String supperPwd) {
        this.supperPwd = supperPwd;
        return this;
    }

    public AccRTMonitorDoorItem setInApbDuration(Short inApbDuration) {
        this.inApbDuration = inApbDuration;
        return this;
    }

    public AccRTMonitorDoorItem setLatchDoorType(Short latchDoorType) {
        this.latchDoorType = latchDoorType;
        return this;
    }

    public AccRTMonitorDoorItem setLatchTimeOut(Short latchTimeOut) {
        this.latchTimeOut = latchTimeOut;
        return this;
    }

    public AccRTMonitorDoorItem setLatchTimeSegId(String latchTimeSegId) {
        this.latchTimeSegId = latchTimeSegId;
        return this;
    }

    public AccRTMonitorDoorItem setReaderType(Short readerType) {
        this.readerType = readerType;
        return this;
    }

    public AccRTMonitorDoorItem setHostStatus(Short hostStatus) {
        this.hostStatus = hostStatus;
        return this;
    }

    public AccRTMonitorDoorItem setDelayOpenTime(Short delayOpenTime) {
        this.delayOpenTime = delayOpenTime;
        return this;
    }

    public AccRTMonitorDoorItem setExtDelayDrivertime(Short extDelayDrivertime) {
        this.extDelayDrivertime = extDelayDrivertime;
        return this;
    }

    public AccRTMonitorDoorItem setIsDisableAudio(Boolean isDisableAudio) {
        this.isDisableAudio = isDisableAudio;
        return this;
    }

    public AccRTMonitorDoorItem setWgReversed(Short wgReversed) {
        this.wgReversed = wgReversed;
        return this;
    }

    public AccRTMonitorDoorItem setCombOpenInterval(Short combOpenInterval) {
        this.combOpenInterval = combOpenInterval;
        return this;
    }

    public AccRTMonitorDoorItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public AccRTMonitorDoorItem setNotId(String notId) {
        this.notId = notId;
        return this;
    }

    public AccRTMonitorDoorItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public AccRTMonitorDoorItem setNameIn(String nameIn) {
        this.nameIn = nameIn;
        return this;
    }

    public AccRTMonitorDoorItem setDevIdIn(String devIdIn) {
        this.devIdIn = devIdIn;
        return this;
    }

    public AccRTMonitorDoorItem setLikeDeviceAlias(String likeDeviceAlias) {
        this.likeDeviceAlias = likeDeviceAlias;
        return this;
    }

    public AccRTMonitorDoorItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public AccRTMonitorDoorItem setAllowSUAccessLock(String allowSUAccessLock) {
        this.allowSUAccessLock = allowSUAccessLock;
        return this;
    }

    public AccRTMonitorDoorItem setExtDevId(String extDevId) {
        this.extDevId = extDevId;
        return this;
    }

    public AccRTMonitorDoorItem setSenInputMode(String senInputMode) {
        this.senInputMode = senInputMode;
        return this;
    }

    public AccRTMonitorDoorItem setSenSupervisedResistor(String senSupervisedResistor) {
        this.senSupervisedResistor = senSupervisedResistor;
        return this;
    }

    public AccRTMonitorDoorItem setRexInputMode(String rexInputMode) {
        this.rexInputMode = rexInputMode;
        return this;
    }

    public AccRTMonitorDoorItem setRexSupervisedResistor(String rexSupervisedResistor) {
        this.rexSupervisedResistor = rexSupervisedResistor;
        return this;
    }

    public AccRTMonitorDoorItem setBusinessId(Long businessId) {
        this.businessId = businessId;
        return this;
    }

    public AccRTMonitorDoorItem setRexButtonType(String rexButtonType) {
        this.rexButtonType = rexButtonType;
        return this;
    }

    /**
     * Boxed Boolean; a null is accepted and stored.
     */
    public AccRTMonitorDoorItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
