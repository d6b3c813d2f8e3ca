/*
 * Describes one row of a door listing: a door record from ACC_DOOR joined with its owning device
 * and its active time segment, read into typed fields and shown in a grid with an edit action.
 * Fields carrying @Column name selected columns, @GridColumn fields define visible grid columns
 * ordered by sortNo, and @Condition fields pair a value with an SQL predicate on the same table
 * aliases. Lombok generates accessors, equals, hashCode and toString, and with chain=true each
 * setter returns this, so several fields can be set in one chained expression.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * Both joins are LEFT JOINs, so a door whose device or active time segment row is missing is still
 * returned, with the d.* and ats.* fields left null. Every column name below relies on the aliases
 * t, d and ats declared here.
 */
@From(after = "ACC_DOOR t LEFT JOIN ACC_DEVICE d ON d.ID=t.DEV_ID LEFT JOIN ACC_TIMESEG ats ON ats.ID=t.ACTIVE_TIMESEG_ID ")
@OrderBy(after = "d.BUSINESS_ID ASC, t.DOOR_NO ASC")
@GridConfig(idField = "id", winHeight = 570, winWidth = 910, operate = true, operates = {
        @GridOperate(type = "edit", permission = "acc:door:edit", label = "common_op_edit", url = "/accDoor.do?edit")})
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class DefenceGetAccDoorItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, width = "40", checkbox = true)
    private String id;

    @Column(name = "d.ICON_TYPE")
    private Short iconType;

    @Column(name = "d.WG_READER_ID")
    private String wgReaderId;

    @Column(name = "t.NAME")
    @GridColumn(sortNo = 1, width = "150", label = "acc_door_name", columnType = "edit", editPermission = "acc:door:edit", editUrl = "/accDoor.do?edit")
    private String name;

    // Declares equalTag "=" for an exact comparison against the device's AUTH_AREA_ID.
    @Column(name = "d.AUTH_AREA_ID", equalTag = "=")
    private String authAreaId;
    // Has no @Column, so no column of the join supplies it, and its grid column is marked
    // sort="na".
    @GridColumn(sortNo = 2, width = "100", label = "base_area_name", sort = "na")
    private String authAreaName;

    @Column(name = "t.DEV_ID")
    private String deviceId;

    @Column(name = "d.MACHINE_TYPE")
    private String devMachineType;

    @Column(name = "d.DEV_ALIAS")
    @GridColumn(sortNo = 3, width = "150", label = "common_ownedDev")
    private String deviceAlias;

    @Column(name = "d.SN")
    @GridColumn(sortNo = 4, width = "150", label = "common_dev_sn")
    private String deviceSn;

    @Column(name = "t.DOOR_NO")
    @GridColumn(sortNo = 5, width = "100", label = "acc_door_number", sort = "na")
    private Short doorNo;

    // The expression #language!='zh_CN' is true for every language except zh_CN, and the boolean
    // is rendered through convertToIcon rather than as plain text.
    @Column(name = "t.ENABLED")
    @GridColumn(sortNo = 6, width = "60", label = "common_enable", convert = "convertToIcon", columnType = "custom", showExpression = "#language!='zh_CN'")
    private Boolean enabled;

    @Column(name = "t.ACTIVE_TIMESEG_ID")
    private String activeTimeSegId;
    @Column(name = "ats.NAME")
    @GridColumn(sortNo = 7, width = "150", label = "acc_door_activeTimeZone")
    private String activeTimeSegName;

    // The grid shows the stored values 0, 1 and 2 through the three label keys listed in format,
    // e.g. a door with status 1 displays acc_door_normalOpen.
    @Column(name = "t.DOOR_SENSOR_STATUS")
    @GridColumn(sortNo = 8, width = "100", label = "acc_door_sensorType", format = "0=acc_eventNo_-1,1=acc_door_normalOpen,2=acc_door_normalClose")
    private Short doorSensorStatus;

    @Column(name = "t.VERIFY_MODE")
    @GridColumn(sortNo = 9, width = "150", label = "common_verifyMode_entiy", columnType = "custom", convert = "convertToVerifyModeName")
    private Short verifyMode;

    // Like authAreaName, this field has no @Column and is not read from the join.
    @GridColumn(sortNo = 10, width = "100", label = "acc_ownedBoard", showExpression = "#language!='zh_CN'")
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

    // inId and notId test the same t.ID column with opposite operators, "in" and "not in".
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notId;


    @Condition(value = "d.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    @Condition(value = "t.NAME IN (%s)", formatType = "quote")
    private String nameIn;


    @Condition(value = "d.ID IN (%s)", formatType = "quote")
    private String devIdIn;


    // The predicate matches a row when either the lowercased device alias or the lowercased door
    // name contains the value, so a search for a door name also hits despite the field name; {0}
    // appears twice and both occurrences take the same value.
    @Condition("(lower(d.DEV_ALIAS) like lower(''%{0}%'')  or  lower(t.NAME) like lower(''%{0}%'') )")
    private String likeDeviceAlias;

    // This like test on t.NAME is the only field here that carries linkTag " or ".
    @Condition(value = "t.NAME", linkTag = " or ", equalTag = "like")
    private String likeName;

    @Column(name = "t.ALLOW_SUACCESS_LOCK")
    private String allowSUAccessLock;


    /**
     * 扩展板
     */
    @Column(name = "t.EXT_DEV_ID")
    private String extDevId;
}
