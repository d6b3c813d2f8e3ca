/*
 * Event report rows read from table BA_EVENT_REPORT, aliased t, newest first by EVENT_TIME. Each
 * field is bound to a t column, and most also get a grid column. startTime and endTime map to no
 * column; they hold bounds on t.EVENT_TIME for filtering. Lombok generates getters and setters.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@GridConfig(operate = true, winHeight = 520, winWidth = 300)
@From(after = "BA_EVENT_REPORT t ")
@OrderBy(after = "t.EVENT_TIME DESC")
public class BaEventReportItem extends BaseItem {


    /**
     * Hidden selection column bound to t.ID.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, show = false)
    private String id;

    /**
     * 事件发生时间
     */
    @GridColumn(label = "common_time", width = "200", sortNo = 1)
    @Column(name = "t.EVENT_TIME")
    private Date eventTime;

    /**
     * 事件名称
     */
    @Column(name = "t.EVENT_NAME")
    @GridColumn(label = "ba_event_name", width = "150", sortNo = 2)
    private String eventName;

    /**
     * 事件级别
     */
    @Column(name = "t.EVENT_LEVEL")
    @GridColumn(label = "common_event_level", format = "NORMAL=ba_event_normal,GENERAL=ba_event_general,SERIOUS=ba_event_serious,EMERGENCY=ba_event_emergency", width = "120", sortNo = 3)
    private String eventLevel;

    /**
     * 事件描述
     */
    @Column(name = "t.TRIGGER_DESCRIPTION")
    @GridColumn(label = "ba_eventReport_triggerDescription", columnType = "custom", convert = "convertJsonData", sortNo = 4, width = "300")
    private String triggerDescription;

    /**
     * 相关终端名称
     */
    @Column(name = "t.TERMINAL_NAME")
    @GridColumn(label = "ba_terminal_name", width = "200", sortNo = 5)
    private String terminalName;

    /**
     * 所属区域
     */
    @Column(name = "t.AREA_NAME")
    @GridColumn(label = "base_area_name", width = "200", sortNo = 6)
    private String areaName;

    /**
     * 异常描述
     */
    @Column(name = "t.REPORT")
    @GridColumn(label = "ba_icon_remark", width = "200", sortNo = 6)
    private String report;


    /**
     * 事件编号
     */
    @Column(name = "t.EVENT_CODE")
    private String eventCode;

    /**
     * Both bounds are inclusive (>= and <=). With startTime 08:00 and endTime 09:00, events at
     * exactly 08:00 or 09:00 are both included.
     */
    @Condition(value = "t.EVENT_TIME", equalTag = ">=")
    private Date startTime;

    @Condition(value = "t.EVENT_TIME", equalTag = "<=")
    private Date endTime;

    /**
     * 抓拍照片
     */
    @Column(name = "t.CAPTURE_PHOTO_DATA")
    private String capturePhotoData;
}
