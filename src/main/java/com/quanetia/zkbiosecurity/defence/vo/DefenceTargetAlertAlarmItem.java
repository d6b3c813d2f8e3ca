/*
 * Holds one alarm record of the DEFENCE_TARGET_ALERT_ALARM table, aliased t, as a flat bean for a
 * list grid, an Excel export and search filters. Fields with @Column read a t column. Fields with
 * @GridColumn set how the grid shows them, and @Condition fields add filter text to the query.
 * Fields with neither stay empty until other code sets them. Lombok generates accessors, and its
 * setters return this so calls can be chained.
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
import lombok.experimental.Accessors;

import java.util.Date;

@From(after = "DEFENCE_TARGET_ALERT_ALARM t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true, idField = "id", winHeight = 700, winWidth = 1057,
        operates =
        @GridOperate(type = "custom", click = "showWindow", permission = "defence:targetAlertReport:detail", url = "/defenceTargetAlertReport.do?detail", label = "defence_alarms_detail", iconShow = true, iconUrl = "#comm_viewDetails")
)
@Data
@Accessors(chain = true)
public class DefenceTargetAlertAlarmItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * Both this field and idVisible read t.ID. This one is the visible checkbox column and the
     * grid's idField.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * Holds the same id again as a hidden, zero-width column, rendered through the getIdVisible
     * converter.
     */
    @Column(name = "t.ID")
    @GridColumn(show = false, width = "0", minWidth = "0", convert = "getIdVisible", columnType = "custom", sortNo = 0)
    private String idVisible;

    /**
     * 指控任务
     */
    @Column(name = "t.TARGET_ALERT_NAME")
    @GridColumn(width = "140", label = "defence_task_name", sortNo = 1)
    private String targetAlertName;

    /**
     * 所属模块
     */
    @Column(name = "t.TARGET_ALERT_MODULE")
    @GridColumn(label = "base_opLog_module", convert = "alarmModule", columnType = "custom", width = "120", format = "acc=acc,vid=vid,park=park", sortNo = 2)
    private String targetAlertModule;

    /**
     * 触发时间
     */
    @Column(name = "t.ALERT_TIME", equalTag = "=")
    @GridColumn(width = "140", label = "defence_trigger_time", sortNo = 3)
    private Date alertTime;

    /**
     * 指控等级
     */
    @Column(name = "t.ALERT_LEVEL")
    @GridColumn(width = "140", label = "defence_target_level", sortNo = 4,
            format = "1=defence_target_emergency,2=defence_target_important,3=defence_target_general,4=defence_target_prompt",
            convert = "targetAlert.alertLevelShow", columnType = "custom")
    private String alertLevel;

    /**
     * 人员姓名
     */
    @Column(name = "t.PERSON_NAME")
    private String personName;
    /**
     * 人员照片
     */
    @Column(name = "t.PERSON_PHOTO")
    private String photo;

    /**
     * 对象类型
     */
    @Column(name = "t.PERSON_TYPE")
    private String personType;

    /**
     * 对象编号
     */
    @Column(name = "t.PERSON_PIN")
    private String personPin;

    /**
     * 触发对象
     */
    @GridColumn(width = "140", label = "defence_trigger_target", sortNo = 5)
    private String triggerTarget;

    /**
     * 指控区域
     */
    @Column(name = "t.ALERT_AREA_NAME")
    @GridColumn(width = "140", label = "defence_area_control_areaName", sortNo = 6)
    private String alertAreaName;

    /**
     * 指控区域id
     */
    @Column(name = "t.ALERT_AREA_ID")
    private String alertAreaId;

    /**
     * 区域
     */
    @Column(name = "t.ALERT_PARK_AREA_NAME")
    private String parkAreaName;

    /**
     * 触发类型
     */
    @Column(name = "t.TRIGGER_TYPE")
    @GridColumn(width = "140", label = "defence_trigger_type", sortNo = 7, format = "1=defence_target_trigger,2=defence_target_non_trigger")
    private String triggerType;

    /**
     * 部门名称
     */
    @Column(name = "t.PERSON_DEPT_NAME")
    private String personDeptName;

    /**
     * 车牌
     */
    @Column(name = "t.CAR_PLATE")
    private String carPlate;

    /**
     * 车辆类型
     */
    @Column(name = "t.CAR_TYPE")
    private String carType;

    /**
     * 事件名称
     */
    @Column(name = "t.EVENT_CODE")
    @GridColumn(width = "140", i18n = true, label = "defence_event_name", sortNo = 8)
    private String eventCode;

    /**
     * Hidden in the grid, but marked for export to Excel as a photo.
     */
    @Column(name = "t.ALARM_PHOTO")
    @GridColumn(width = "0", convert = "alarmPhoto", columnType = "custom", isExportExcelPhoto = true, show = false)
    private String alarmPhoto;

    /**
     * Hidden in the grid and left out of the Excel export.
     */
    @Column(name = "t.ALARM_VIDEO")
    @GridColumn(width = "0", convert = "alarmVideo", columnType = "custom", isExportExcel = false, show = false)
    private String alarmVideo;

    @GridColumn(width = "120", columnType = "custom", convert = "mediaFile", label = "defence_media_file", isExportExcel = false)
    private String mediaFile;

    /**
     * 抓拍照片
     */
    @Column(name = "t.CAPTURE_PHOTO")
    private String capturePhoto;

    /**
     * 任务id
     */
    @Column(name = "t.TARGET_ALERT_ID")
    private String targetAlertId;

    /**
     * 组id
     */
    @Column(name = "t.TARGET_GROUP_IDS")
    private String targetGroupIds;

    /**
     * Not mapped to any column. Only the raw ids in targetGroupIds come from the table.
     */
    private String targetGroupNames;

    /**
     * 事件点名称
     */
    @Column(name = "t.EVENT_POINT_NAME")
    private String eventPointName;

    /**
     * 事件点id
     */
    @Column(name = "t.EVENT_POINT_ID")
    private String eventPointId;

    /**
     * 报警设备IP
     */
    @Column(name = "t.ALERT_DEVICE_IP")
    private String alertDeviceIp;

    /**
     * 报警设备ID
     */
    @Column(name = "t.ALERT_DEVICE_ID")
    private String deviceId;

    /**
     * Stored as an Integer whose format maps 0 to unconfirmed and 1 to confirmed. Any other value
     * has no label in that format.
     */
    @Column(name = "t.CONFIRM_STATUS")
    @GridColumn(width = "140", label = "defence_confirmation_status", sortNo = 8, convert = "confirmStatus",
            format = "0=defence_unConfirm,1=defence_confirm", columnType = "custom")
    private Integer confirmStatus;

    private String status;

    /**
     * 确认人
     */
    @Column(name = "t.CONFIRM_USER")
    private String confirmUser;

    /**
     * 确认时间
     */
    @Column(name = "t.CONFIRM_TIME")
    private Date confirmTime;

    /**
     * 确认报告
     */
    @Column(name = "t.CONFIRM_REPORT")
    private String confirmReport;

    /**
     * The %s takes the start time as text in yyyy-mm-dd hh24:mi:ss form. The clause ends after the
     * first bound, so a BETWEEN needs andStartTime as the second bound.
     */
    @Condition("t.ALERT_TIME between to_timestamp( '%s','yyyy-mm-dd hh24:mi:ss')")
    private String betweenStartTime;


    /**
     * Carries no column name and starts with spaces, so on its own it forms no predicate. It only
     * makes sense as the upper bound of betweenStartTime's clause, so set both or neither.
     */
    @Condition("  to_timestamp('%s','yyyy-mm-dd hh24:mi:ss')")
    private String andStartTime;

    /**
     * Filters t.ID with an in test, and the whole id list is held in this one String.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Not bound to a column or a condition.
     */
    private String alertGroupNames;

    /**
     * Not bound to a column or a condition.
     */
    private String tagsType;
}
