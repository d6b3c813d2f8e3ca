/*
 * Query and grid item for device event definitions. It reads ACC_DEVICE_EVENT as t, left-joined to
 * ACC_DEVICE as ad for the device alias, SN and area. The grid offers a checkbox column and an
 * edit action, both tied to the acc:deviceEvent:edit permission. Lombok supplies a no-arg
 * constructor, toString, getters and chained setters. The four explicit constructors fill only the
 * fields they name.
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

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * With a LEFT JOIN, events whose DEV_ID matches no device still appear, with devAlias and devSn
 * null. Sorting by BUSINESS_ID and then EVENT_NO groups each device's events in number order.
 */
@From(after = "ACC_DEVICE_EVENT t LEFT JOIN ACC_DEVICE ad ON ad.ID = t.DEV_ID ")
@OrderBy(after = "ad.BUSINESS_ID ASC, t.EVENT_NO ASC")
@GridConfig(operate = true, idField = "id", winHeight = 440, winWidth = 680,
        operates = {@GridOperate(type = "edit", permission = "acc:deviceEvent:edit", url = "/accDeviceEvent.do?edit",
                label = "common_op_edit")})
@NoArgsConstructor
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class AccDeviceEventItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // The name cell is itself editable through the same edit URL and permission as the row
    // operation, and its label is translated.
    @Column(name = "t.NAME", equalTag = "in")
    @GridColumn(label = "common_event_name", width = "200",
            columnType = "edit", editUrl = "/accDeviceEvent.do?edit",
            editPermission = "acc:deviceEvent:edit", i18n = true)
    private String name;

    @Column(name = "t.EVENT_NO")
    @GridColumn(label = "common_event_number", sort = "na", width = "140")
    private Short eventNo;

    /**
     * 系统级事件号
     */
    @Column(name = "t.SYS_EVENT_NO")
    @GridColumn(label = "system_sysEvent_sysEventNo", width = "140")
    private String sysEventNo;

    // Both levels are stored as Short and rendered by custom converters rather than shown as raw
    // numbers.
    @Column(name = "t.EVENT_LEVEL")
    @GridColumn(label = "common_event_level", width = "140",
            columnType = "custom", convert = "convertToWordWithColor")
    private Short eventLevel;

    @Column(name = "t.ALARM_LEVEL")
    @GridColumn(label = "acc_rtMonitor_alarmLevel", width = "140",
            columnType = "custom", convert = "convertAlarmLevelToColor")
    private Short alarmLevel;

    @Column(name = "t.DEV_ID")
    @GridColumn(label = "acc_deviceEvent_device", show = false)
    private String devId;

    @Column(name = "ad.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", width = "150")
    private String devAlias;

    @Column(name = "ad.SN")
    @GridColumn(label = "common_dev_sn", width = "150")
    private String devSn;

    @Column(name = "t.SOP_PHOTO_PATH")
    private String sopPhotoPath;

    private Boolean sopPhotoDel;

    @Column(name = "t.BASE_MEDIA_FILE_ID")
    @GridColumn(label = "acc_deviceEvent_baseMediaFile", show = false)
    private String baseMediaFileId;

    // These four media-file fields have hidden grid columns but, unlike baseMediaFileId, no
    // @Column mapping.
    @GridColumn(label = "acc_deviceEvent_baseMediaFile", show = false)
    private String baseMediaFileName;

    @GridColumn(label = "acc_deviceEvent_baseMediaFile", show = false)
    private String baseMediaFilePath;

    @GridColumn(label = "acc_deviceEvent_baseMediaFile", show = false)
    private String baseMediaFileSize;

    @GridColumn(label = "acc_deviceEvent_baseMediaFile", show = false)
    private String baseMediaFileSuffix;

    /**
     * 区域id，用来做条件过滤
     */
    @Condition(value = "ad.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    @Column(name = "t.EVENT_PRIORITY")
    private Short eventPriority;

    // Filter on SYS_EVENT_NO with an "in" tag, so a single value can match several system event
    // numbers.
    @Condition(value = "t.SYS_EVENT_NO", equalTag = "in")
    private String sysEventNoIn;

    // Passes the equals flag straight to BaseItem.
    public AccDeviceEventItem(Boolean equals) {
        super(equals);
    }

    // Sets BaseItem's flag to true and fills only id, leaving every other field null.
    public AccDeviceEventItem(String id) {
        super(true);
        this.id = id;
    }

    // Relies on BaseItem's no-arg constructor and leaves devId unset.
    public AccDeviceEventItem(String id, Short eventNo, String name, Short eventLevel) {
        this.id = id;
        this.eventNo = eventNo;
        this.name = name;
        this.eventLevel = eventLevel;
    }

    // Leaves id null while linking the event to a device through devId.
    public AccDeviceEventItem(Short eventNo, String name, String devId, Short eventLevel) {
        this.eventNo = eventNo;
        this.name = name;
        this.devId = devId;
        this.eventLevel = eventLevel;
    }
}
