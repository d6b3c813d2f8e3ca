/*
 * Describes one POS device row for a grid. The class-level annotations give the query source
 * (POSID_DEVICE joined to its dining hall), the default sort and the row operations, while each
 * annotated field is tied to a selected column, a grid column or a filter clause. Fields with
 * @Column take their values from the query, @Condition fields shape the filtering instead of being
 * read back, and unannotated fields only carry values that callers set. Lombok supplies the
 * getters and toString, and every setter is written by hand to return the same item so calls can
 * be chained.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.Getter;
import lombok.ToString;

import java.util.Date;

/**
 * The LEFT JOIN keeps devices whose DININGHALL_ID matches no dining hall or is null, so every dh
 * column below can be null while the t columns are still present. Rows are sorted newest first by
 * t.CREATE_TIME. In the operation URLs, a name in parentheses such as (devAlias) refers to a field
 * name of this item.
 */
@From(after = "POSID_DEVICE t LEFT JOIN POSID_DININGHALL dh ON t.DININGHALL_ID = dh.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 520,
        winWidth = 400,
        operates = {
                @GridOperate(
                        type = "edit",
                        permission = "posid:device:edit",
                        url = "posIDDevice.do?edit",
                        label = "common_op_edit"
                ),
                @GridOperate(
                        type = "del",
                        permission = "posid:device:del",
                        url = "posIDDevice.do?del&devAlias=(devAlias)",
                        label = "common_op_del"
                )
        }

)
@Getter
@ToString
public class PosIDDeviceItem extends BaseItem {

    // Grid row key: idField = "id" in @GridConfig and the (id) placeholder in the devAlias edit
    // URL both name this field, so renaming it has to be matched in both places.
    @Column(name = "t.ID")
    @GridColumn(
            checkbox = true,
            width = "40",
            sort = "na"
    )
    private String id;

    // Shown as an editable cell guarded by the same posid:device:edit permission as the row's edit
    // operation.
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(
            columnType = "edit",
            label = "common_dev_name",
            width = "100",
            editPermission = "posid:device:edit",
            editUrl = "posIDDevice.do?edit&id=(id)"
    )
    private String devAlias;

    @Column(name = "t.SN")
    @GridColumn(
            label = "common_dev_sn",
            width = "100"
    )
    private String sn;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(
            label = "common_ipAddress",
            width = "100"
    )
    private String ipAddress;

    // Read as a Boolean and drawn through the convertToIcon converter rather than as plain text.
    @Column(name = "t.STATE")
    @GridColumn(
            label = "common_status",
            columnType = "custom",
            convert = "convertToIcon",
            width = "60",
            align = "center"
    )
    private Boolean state;

    // Has no @Column, so the query never fills it; it stays null unless a caller sets it with
    // setOnLineState before the grid renders it through convertToString.
    @GridColumn(
            label = "posid_device_state",
            columnType = "custom",
            convert = "convertToString",
            width = "80",
            align = "center"
    )
    private String onLineState;

    @Column(name = "t.DEVICE_NAME")
    @GridColumn(
            label = "common_dev_deviceModel",
            width = "90"

    )
    private String deviceName;

    /**
     * 消费顺序
     */
    @Column(name = "t.CONSUME_ORDER")
    @GridColumn(
            label = "posid_consume_order",
            width = "120"
            , format = "0=posid_system_onlyCash,1=posid_system_onlySubsidy,2=posid_system_firstCash,3=posid_system_firstSubsidy,"
            + "4=posid_system_onlyWechat,5=posid_system_firstCash_secondWechat,6=posid_system_firstCash_laseWechat,7=posid_system_firstSubsidy_laseWechat"
            + ",8=posid_system_onlyAli,9=posid_system_firstCash_secondAli,10=posid_system_firstCash_laseAli,11=posid_system_firstSubsidy_laseAli,12=posid_system_firstSubsidy_secondAli"
    )
    private Integer consumeOrder;

    // Firmware and push versions are held as String, so any comparison made on them in Java is
    // textual rather than numeric.
    @Column(name = "t.FW_VERSION")
    @GridColumn(
            label = "common_dev_firmwareVersion",
            width = "130"

    )
    private String fwVersion;

    @Column(name = "t.PUSH_VERSION")
    @GridColumn(
            label = "posid_pushVersion",
            width = "130"
    )
    private String pushVersion;

    // Taken from the joined dining hall, not from the device row, and null when the join finds no
    // hall. The userId condition filters on this same dh.AUTH_AREA_ID.
    @Column(name = "dh.AUTH_AREA_ID")
    @GridColumn(show = false, label = "posid_device_baseArea")
    private String areaId;

    // Hidden grid columns (show = false) still carry a @Column, so their values reach the item
    // without appearing in the visible grid.
    @Column(name = "t.LAST_ACTIVITY_TIME")
    @GridColumn(show = false, label = "posid_device_lastActivityTime")
    private Date lastActivityTime;

    @Column(name = "t.CHECK_OPERATE")
    @GridColumn(show = false, label = "posid_device_checkOperate")
    private Short checkOperate;

    // Reads dh.ID instead of t.DININGHALL_ID: the two are equal when the hall exists, but this one
    // is null when the device points at a hall the join cannot find.
    @Column(name = "dh.ID")
    @GridColumn(show = false, label = "posid_device_posDiningHall")
    private String diningHallId;

    @Column(name = "t.FIX_AMOUNT")
    @GridColumn(show = false, label = "posid_device_fixAmount")
    private Integer fixAmount;

    @Column(name = "t.IS_ACCOUTING")
    @GridColumn(show = false, label = "posid_device_isAccounting")
    private Short isAccounting;

    @Column(name = "t.CONSUME_MODE")
    @GridColumn(show = false, label = "posid_device_consumeMode")
    private Integer consumeMode;

    @Column(name = "t.TIME_PRICE")
    @GridColumn(show = false, label = "posid_device_timePrice")
    private Integer timePrice;

    @Column(name = "t.LONG_TIME")
    @GridColumn(show = false, label = "posid_device_longTime")
    private Integer longTime;

    // notEqlDeviceType filters on this same column with <>, so a query can leave out one device
    // type while listing the rest. Rows whose DEVICE_TYPE is null also fail a <> test in SQL and
    // drop out along with it.
    @Column(name = "t.DEVICE_TYPE")
    @GridColumn(show = false, label = "common_dev_devType")
    private Integer deviceType;

    /**
     * 大小类/精细化通道ID
     */
    @Column(name = "t.STAMP_ID")
    @GridColumn(show = false, label = "posid_device_stampId")
    private Integer stampId;

    /**
     * 机具IP端口
     */
    @Column(name = "t.IP_PORT")
    @GridColumn(show = false, label = "common_dev_ipPort")
    private Integer ipPort;

    /**
     * 指纹算法版本
     */
    @Column(name = "t.FP_VERSION")
    @GridColumn(
            label = "posid_fingerprint_algorithm_version",
            columnType = "custom",
            convert = "convertFpVersion",
            width = "120")
    private Double fpVersion;

    /**
     * 该机具是否支持指纹功能。0:不支持 1:支持
     */
    @Column(name = "t.FINGER_FUN_ON")
    @GridColumn(
            label = "posid_whether_to_support_fingerprint",
            columnType = "custom",
            convert = "convertFingerFunOn",
            width = "120")
    private Integer fingerFunOn;

    /**
     * 该机具支持的最大指纹数
     */
    @Column(name = "t.MAX_FINGER_COUNT")
    @GridColumn(
            label = "posid_umber_of_fingerprints",
            columnType = "custom",
            convert = "convertMaxFingerCount",
            width = "100")
    private Integer maxFingerCount;

    // Key of the @OrderBy DESC sort, so the most recently created device comes first.
    @Column(name = "t.CREATE_TIME")
    @GridColumn(
            label = "posid_dev_lastActivityTime",
            width = "155"
    )
    private Date createTime;

    /**
     * 循环请求的间隔
     */
    @Column(name = "t.REQUEST_DELAY")
    private Integer requestDelay;

    /**
     * 设备异常后，下次请求任务的间隔
     */
    @Column(name = "t.ERROR_DELAY")
    private Integer errorDelay;

    // Hidden grid column; like requestDelay and errorDelay above, its value still comes from the
    // device table.
    @Column(name = "t.TIME_SEG_MODE")
    @GridColumn(show = false)
    private Integer timeSegMode;

    /**
     * 小额免密
     */
    @Column(name = "t.SWITCH_CONSUME")
    private Boolean switchConsume;

    // Only field initialised in place: every new item, from any constructor, starts with flag
    // true, and setFlag(null) replaces that default with null.
    private Boolean flag = true;

    // Eight numbered groups (1 to 8) of fixed amount, meal name and consume mode follow. None has
    // @Column, so the query never loads them and they hold only what callers put in through the
    // matching setters.
    private Integer fixAmount1;
    private String mealName1;
    private Integer consumeMode1;

    private Integer fixAmount2;
    private String mealName2;
    private Integer consumeMode2;

    private Integer fixAmount3;
    private String mealName3;
    private Integer consumeMode3;

    private Integer fixAmount4;
    private String mealName4;
    private Integer consumeMode4;

    private Integer fixAmount5;
    private String mealName5;
    private Integer consumeMode5;

    private Integer fixAmount6;
    private String mealName6;
    private Integer consumeMode6;

    private Integer fixAmount7;
    private String mealName7;
    private Integer consumeMode7;

    private Integer fixAmount8;
    private String mealName8;
    private Integer consumeMode8;


    // Filter only: the value feeds an IN test on t.ID, so only devices whose id is in the given
    // set match. Having no @Column, it is not filled from results.
    @Condition(value = "t.ID", equalTag = "in")
    private String ids;

    // Same IN filter on t.SN, for selecting devices by serial number instead of by id.
    @Condition(value = "t.SN", equalTag = "in")
    private String inSn;

    // Excludes rows whose t.DEVICE_TYPE equals this value.
    @Condition(value = "t.DEVICE_TYPE", equalTag = "<>")
    private Integer notEqlDeviceType;

    // From here to authAreaName the fields have no annotation, so they take no part in the query
    // and are only carried between callers. Each one is a String except fixValue, including those
    // named like counts or amounts.
    private String offlineConsumeDuration;

    private String isOfflineConsume;

    private String clearFlag;

    private String validationMode;

    private String isSupportScanBox;

    private String offlineConsumeNum;

    private String offlineConsumeMoney;

    private String isAccountkindRestrict;

    private Integer fixValue;

    private String isConsumeOkTakePhoto;

    // No column feeds this name; the query gives only areaId, so the name is present only if a
    // caller sets it.
    private String authAreaName;

    // Keeps devices whose dining hall area is linked to the given user in AUTH_USER_AREA. A device
    // with no matching hall has a null dh.AUTH_AREA_ID, which never satisfies IN, so such devices
    // drop out whenever this filter applies.
    @Condition("dh.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    // Leaves BaseItem on its default constructor; flag still starts as true.
    public PosIDDeviceItem() {
    }

    // Passes singleLine straight to BaseItem's constructor; this class keeps no copy of it.
    public PosIDDeviceItem(Boolean singleLine) {
        super(singleLine);
    }

    // Equivalent to new PosIDDeviceItem(true).setId(id): BaseItem receives true and the id is
    // assigned directly.
    public PosIDDeviceItem(String id) {
        super(true);
        this.id = id;
    }

    // Like every setter here, it assigns the field and returns this item, so calls chain, e.g. new
    // PosIDDeviceItem().setSn(sn).setNotEqlDeviceType(type).
    public PosIDDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public PosIDDeviceItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public PosIDDeviceItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public PosIDDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public PosIDDeviceItem setState(Boolean state) {
        this.state = state;
        return this;
    }

    // The only way onLineState gets a value, since it has no mapped column.
    public PosIDDeviceItem setOnLineState(String onLineState) {
        this.onLineState = onLineState;
        return this;
    }


    public PosIDDeviceItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public PosIDDeviceItem setConsumeOrder(Integer consumeOrder) {
        this.consumeOrder = consumeOrder;
        return this;
    }

    public PosIDDeviceItem setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public PosIDDeviceItem setPushVersion(String pushVersion) {
        this.pushVersion = pushVersion;
        return this;
    }

    public PosIDDeviceItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public PosIDDeviceItem setLastActivityTime(Date lastActivityTime) {
        this.lastActivityTime = lastActivityTime;
        return this;
    }

    public PosIDDeviceItem setCheckOperate(Short checkOperate) {
        this.checkOperate = checkOperate;
        return this;
    }

    public PosIDDeviceItem setDiningHallId(String diningHallId) {
        this.diningHallId = diningHallId;
        return this;
    }

    public PosIDDeviceItem setFixAmount(Integer fixAmount) {
        this.fixAmount = fixAmount;
        return this;
    }

    public PosIDDeviceItem setIsAccounting(Short isAccounting) {
        this.isAccounting = isAccounting;
        return this;
    }

    public PosIDDeviceItem setConsumeMode(Integer consumeMode) {
        this.consumeMode = consumeMode;
        return this;
    }

    public PosIDDeviceItem setTimePrice(Integer timePrice) {
        this.timePrice = timePrice;
        return this;
    }

    public PosIDDeviceItem setLongTime(Integer longTime) {
        this.longTime = longTime;
        return this;
    }

    public PosIDDeviceItem setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public PosIDDeviceItem setStampId(Integer stampId) {
        this.stampId = stampId;
        return this;
    }

    public PosIDDeviceItem setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public PosIDDeviceItem setFpVersion(Double fpVersion) {
        this.fpVersion = fpVersion;
        return this;
    }

    public PosIDDeviceItem setFingerFunOn(Integer fingerFunOn) {
        this.fingerFunOn = fingerFunOn;
        return this;
    }

    public PosIDDeviceItem setMaxFingerCount(Integer maxFingerCount) {
        this.maxFingerCount = maxFingerCount;
        return this;
    }

    public PosIDDeviceItem setCreateTime(Date createTime) {
        this.createTime = createTime;
        return this;
    }

    public PosIDDeviceItem setRequestDelay(Integer requestDelay) {
        this.requestDelay = requestDelay;
        return this;
    }

    public PosIDDeviceItem setErrorDelay(Integer errorDelay) {
        this.errorDelay = errorDelay;
        return this;
    }

    public PosIDDeviceItem setTimeSegMode(Integer timeSegMode) {
        this.timeSegMode = timeSegMode;
        return this;
    }

    public PosIDDeviceItem setSwitchConsume(Boolean switchConsume) {
        this.switchConsume = switchConsume;
        return this;
    }

    public PosIDDeviceItem setFlag(Boolean flag) {
        this.flag = flag;
        return this;
    }

    // First of the numbered group setters. Each fixAmountN, mealNameN or consumeModeN setter
    // changes only its own field, so a group is complete only once all three have been set.
    public PosIDDeviceItem setFixAmount1(Integer fixAmount1) {
        this.fixAmount1 = fixAmount1;
        return this;
    }

    public PosIDDeviceItem setMealName1(String mealName1) {
        this.mealName1 = mealName1;
        return this;
    }

    public PosIDDeviceItem setConsumeMode1(Integer consumeMode1) {
        this.consumeMode1 = consumeMode1;
        return this;
    }

    public PosIDDeviceItem setFixAmount2(Integer fixAmount2) {
        this.fixAmount2 = fixAmount2;
        return this;
    }

    public PosIDDeviceItem setMealName2(String mealName2) {
        this.mealName2 = mealName2;
        return this;
    }

    public PosIDDeviceItem setConsumeMode2(Integer consumeMode2) {
        this.consumeMode2 = consumeMode2;
        return this;
    }

    public PosIDDeviceItem setFixAmount3(Integer fixAmount3) {
        this.fixAmount3 = fixAmount3;
        return this;
    }

    public PosIDDeviceItem setMealName3(String mealName3) {
        this.mealName3 = mealName3;
        return this;
    }

    public PosIDDeviceItem setConsumeMode3(Integer consumeMode3) {
        this.consumeMode3 = consumeMode3;
        return this;
    }

    public PosIDDeviceItem setFixAmount4(Integer fixAmount4) {
        this.fixAmount4 = fixAmount4;
        return this;
    }

    public PosIDDeviceItem setMealName4(String mealName4) {
        this.mealName4 = mealName4;
        return this;
    }

    public PosIDDeviceItem setConsumeMode4(Integer consumeMode4) {
        this.consumeMode4 = consumeMode4;
        return this;
    }

    public PosIDDeviceItem setFixAmount5(Integer fixAmount5) {
        this.fixAmount5 = fixAmount5;
        return this;
    }

    public PosIDDeviceItem setMealName5(String mealName5) {
        this.mealName5 = mealName5;
        return this;
    }

    public PosIDDeviceItem setConsumeMode5(Integer consumeMode5) {
        this.consumeMode5 = consumeMode5;
        return this;
    }

    public PosIDDeviceItem setFixAmount6(Integer fixAmount6) {
        this.fixAmount6 = fixAmount6;
        return this;
    }

    public PosIDDeviceItem setMealName6(String mealName6) {
        this.mealName6 = mealName6;
        return this;
    }

    public PosIDDeviceItem setConsumeMode6(Integer consumeMode6) {
        this.consumeMode6 = consumeMode6;
        return this;
    }

    public PosIDDeviceItem setFixAmount7(Integer fixAmount7) {
        this.fixAmount7 = fixAmount7;
        return this;
    }

    public PosIDDeviceItem setMealName7(String mealName7) {
        this.mealName7 = mealName7;
        return this;
    }

    public PosIDDeviceItem setConsumeMode7(Integer consumeMode7) {
        this.consumeMode7 = consumeMode7;
        return this;
    }

    public PosIDDeviceItem setFixAmount8(Integer fixAmount8) {
        this.fixAmount8 = fixAmount8;
        return this;
    }

    public PosIDDeviceItem setMealName8(String mealName8) {
        this.mealName8 = mealName8;
        return this;
    }

    // Last numbered setter; the groups stop at 8 and there is no field for a ninth.
    public PosIDDeviceItem setConsumeMode8(Integer consumeMode8) {
        this.consumeMode8 = consumeMode8;
        return this;
    }

    // Sets the t.ID IN filter; it does not change id, which only setId or the String constructor
    // assign.
    public PosIDDeviceItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public PosIDDeviceItem setInSn(String inSn) {
        this.inSn = inSn;
        return this;
    }

    // Sets the DEVICE_TYPE <> filter; deviceType itself is left unchanged.
    public PosIDDeviceItem setNotEqlDeviceType(Integer notEqlDeviceType) {
        this.notEqlDeviceType = notEqlDeviceType;
        return this;
    }

    public PosIDDeviceItem setOfflineConsumeDuration(String offlineConsumeDuration) {
        this.offlineConsumeDuration = offlineConsumeDuration;
        return this;
    }

    public PosIDDeviceItem setIsOfflineConsume(String isOfflineConsume) {
        this.isOfflineConsume = isOfflineConsume;
        return this;
    }

    public PosIDDeviceItem setClearFlag(String clearFlag) {
        this.clearFlag = clearFlag;
        return this;
    }

    public PosIDDeviceItem setValidationMode(String validationMode) {
        this.validationMode = validationMode;
        return this;
    }

    public PosIDDeviceItem setIsSupportScanBox(String isSupportScanBox) {
        this.isSupportScanBox = isSupportScanBox;
        return this;
    }

    public PosIDDeviceItem setOfflineConsumeNum(String offlineConsumeNum) {
        this.offlineConsumeNum = offlineConsumeNum;
        return this;
    }

    public PosIDDeviceItem setOfflineConsumeMoney(String offlineConsumeMoney) {
        this.offlineConsumeMoney = offlineConsumeMoney;
        return this;
    }

    public PosIDDeviceItem setIsAccountkindRestrict(String isAccountkindRestrict) {
        this.isAccountkindRestrict = isAccountkindRestrict;
        return this;
    }

    public PosIDDeviceItem setFixValue(Integer fixValue) {
        this.fixValue = fixValue;
        return this;
    }

    public PosIDDeviceItem setIsConsumeOkTakePhoto(String isConsumeOkTakePhoto) {
        this.isConsumeOkTakePhoto = isConsumeOkTakePhoto;
        return this;
    }

    public PosIDDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    // Sets the user whose AUTH_USER_AREA rows limit the result to devices in that user's areas;
    // the value goes into the {0} slot of the condition text.
    public PosIDDeviceItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
