/*
 * View object for face consume devices: each row is read from POSID_DEVICE left-joined to its
 * dining hall and shown in a paged grid with edit, delete, command, log and sync-failure actions.
 * Fields with @Column take their value from the named select expression, while fields with
 * @Condition become query filters. The remaining fields have no column mapping and carry form or
 * status values. Fields can be set in a chain because Lombok's chained setters return the item.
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

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The LEFT JOIN keeps devices that have no dining hall, whose dh-based fields then stay null. Rows
 * are listed newest CREATE_TIME first.
 */
@From(after = "POSID_DEVICE t LEFT JOIN POSID_DININGHALL dh ON t.DININGHALL_ID = dh.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 550, winWidth = 400, minWidth = "280", operates = {
        @GridOperate(type = "edit", permission = "posid:faceConsumeDevice:edit", url = "posIDFaceConsumeDevice.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "posid:faceConsumeDevice:del", url = "posIDFaceConsumeDevice.do?del&devAlias=(devAlias)", label = "common_op_del"),
        @GridOperate(type = "custom", permission = "posid:faceConsumeDevice:getCmd", click = "getFaceConsumeDeviceCmd", label = "common_devMonitor_viewTheCommand"),
        @GridOperate(type = "custom", permission = "posid:faceConsumeDevice:getLog", click = "getFaceConsumeDeviceLog", label = "posid_devMonitor_viewTheLog"),
        @GridOperate(type = "custom", permission = "posid:faceConsumeDevice:getBioSyncRecord", click = "getDeviceBioSyncRecord", label = "posid_biotemplate_sync_fail")
})
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosIDFaceDeviceItem extends BaseItem {

    // This field is the grid's idField and fills the (id) placeholder in the alias edit URL. The
    // delete URL is keyed by (devAlias), not by this id.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(columnType = "edit", label = "common_dev_name", width = "100", editPermission = "posid:faceConsumeDevice:edit", editUrl = "posIDFaceConsumeDevice.do?edit&id=(id)")
    private String devAlias;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "100")
    private String sn;

    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "common_dev_deviceModel", width = "120")
    private String deviceName;

    // Only code 2 gets its own label. Codes 1 and 3 to 7 all display as posid_dev_consumerMachine,
    // so type 5 and type 7 look the same in the grid.
    @Column(name = "t.DEVICE_TYPE")
    @GridColumn(label = "common_dev_devType", format = "1=posid_dev_consumerMachine,2=posid_select_device,3=posid_dev_consumerMachine," +
            "4=posid_dev_consumerMachine,5=posid_dev_consumerMachine,6=posid_dev_consumerMachine,7=posid_dev_consumerMachine")
    private Integer deviceType;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "120")
    private String ipAddress;

    // This field has no @Column, so the select does not supply it. The same holds for onLineState,
    // isOfflineConsume, offlineConsumeDuration, validationMode and isSupportScanBox.
    @GridColumn(label = "common_dev_firmwareVersion", width = "120")
    private String devFirmwareVersion;

    // The area comes from the dining hall, not from the device, so a device without a hall has a
    // null area.
    @Column(name = "dh.AUTH_AREA_ID")
    @GridColumn(label = "posid_device_baseArea", show = false)
    private String areaId;

    // The flag is drawn as an icon by the convertToIcon converter rather than as text.
    @Column(name = "t.STATE")
    @GridColumn(label = "posid_dev_whether_to_enable", columnType = "custom", convert = "convertToIcon", width = "80", align = "center")
    private Boolean state;

    @GridColumn(label = "posid_device_state", columnType = "custom", convert = "convertToString", width = "80")
    private String onLineState;

    @GridColumn(label = "posid_is_offline_consume", show = true, format = "0=posid_card_false,1=posid_card_true", width = "130")
    private String isOfflineConsume;

    @GridColumn(label = "posid_offline_consume_duration", width = "120")
    private String offlineConsumeDuration;

    @GridColumn(label = "posid_dev_validationMode", show = false, format = "1=posid_dev_validationMode_CardAndFinger,2=posid_dev_validationMode_CardAndFace," +
            "3=posid_dev_validationMode_FingerAndFace,4=posid_dev_validationMode_cardOrFingerOrFace", width = "90")
    private String validationMode;

    @GridColumn(label = "posid_dev_isSupportScanBox", show = true, format = "0=posid_card_false,1=posid_card_true", width = "150")
    private String isSupportScanBox;

    // Codes 0 to 12 name a wallet order. For example, 5 maps to
    // posid_system_firstCash_secondWechat, meaning cash first and then WeChat.
    @Column(name = "t.CONSUME_ORDER")
    @GridColumn(label = "posid_consume_order", width = "120", format = "0=posid_system_onlyCash,1=posid_system_onlySubsidy," +
            "2=posid_system_firstCash,3=posid_system_firstSubsidy," +
            "4=posid_system_onlyWechat,5=posid_system_firstCash_secondWechat," +
            "6=posid_system_firstCash_laseWechat,7=posid_system_firstSubsidy_laseWechat," +
            "8=posid_system_onlyAli,9=posid_system_firstCash_secondAli," +
            "10=posid_system_firstCash_laseAli,11=posid_system_firstSubsidy_laseAli," +
            "12=posid_system_firstSubsidy_secondAli")
    private Integer consumeOrder;

    @Column(name = "t.TIME_PRICE")
    @GridColumn(label = "posid_device_timePrice", show = false)
    private Integer timePrice;

    @Column(name = "t.LONG_TIME")
    @GridColumn(label = "posid_device_longTime", show = false)
    private Integer longTime;

    @Column(name = "dh.ID")
    @GridColumn(label = "posid_device_posDiningHall", show = false)
    private String diningHallId;

    @Column(name = "t.FIX_AMOUNT")
    @GridColumn(label = "posid_device_fixAmount", show = false)
    private Integer fixAmount;

    @Column(name = "t.TIME_SEG_MODE")
    @GridColumn(label = "posid_leftMenu_splitTime", format = "0=posid_card_false,1=posid_card_true", width = "155")
    private Integer timeSegMode;

    @Column(name = "t.CONSUME_MODE")
    @GridColumn(label = "posid_device_consumeMode", show = false, format = "1=posid_dev_fixMode,2=posid_dev_amountMode,3=posid_dev_timesMode")
    private Integer consumeMode;

    // Although it is labelled last activity time, this value is CREATE_TIME, the same column the
    // @OrderBy sorts on descending.
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "posid_dev_lastActivityTime", width = "155")
    private Date createTime;

    @Column(name = "t.SWITCH_CONSUME")
    private Boolean switchConsume;

    // The value feeds an IN test on t.DEVICE_TYPE, so it restricts the list to several device
    // types at once.
    @Condition(value = "t.DEVICE_TYPE", equalTag = "in")
    private String inDeviceType;

    // The value replaces {0} inside quotes, in java.text.MessageFormat pattern form where ''
    // yields one quote. Because NULL IN (...) is never true, devices without a dining hall drop
    // out whenever this filter is set.
    @Condition("dh.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    private String isAccountkindRestrict; //Whether to enable account category restrictions

    private String offlineConsumeNum; //Number of offline consume

    private String offlineConsumeMoney; //Offline consume money

    private String clearFlag;

    private String isConsumeOkTakePhoto;

    private Integer fixValue;

    // This field defaults to TRUE. All other fields start as null.
    private Boolean flag = Boolean.TRUE;

    // This starts eight numbered fixAmount/consumeMode pairs, 1 to 8, none of which is mapped to a
    // column.
    private Integer fixAmount1;

    private Integer consumeMode1;

    private Integer fixAmount2;

    private Integer consumeMode2;

    private Integer fixAmount3;

    private Integer consumeMode3;

    private Integer fixAmount4;

    private Integer consumeMode4;

    private Integer fixAmount5;

    private Integer consumeMode5;

    private Integer fixAmount6;

    private Integer consumeMode6;

    private Integer fixAmount7;

    private Integer consumeMode7;

    private Integer fixAmount8;

    private Integer consumeMode8;

    // Apart from flag, every field stays null.
    public PosIDFaceDeviceItem() {

    }

    // Only the id is set, which is enough to identify one device row.
    public PosIDFaceDeviceItem(String id) {
        this.id = id;
    }
}
