/*
 * Carries one alarm log entry for a read-only grid: start and end time, device serial, a
 * parameter, the alarm type, the alarm source and a media file type value. Entries are built
 * through the constructors, one of which fills the times, serial, param and type in one call, or
 * through setters that each return this. The grid annotation sets operate to false, and the id and
 * param columns are declared not shown.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@GridConfig(operate = false)
public class VmsLogAlarmItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @GridColumn(show = false)
    private String id;

    @GridColumn(label = "common_op_startTime", width = "130")
    private Date startTime;

    @GridColumn(label = "common_op_endTime", width = "130")
    private Date endTime;

    @GridColumn(label = "common_dev_sn", width = "180")
    private String sn;

    @GridColumn(show = false)
    private Short param;

    @GridColumn(label = "vms_log_alarmType", width = "120", columnType = "custom", convert = "convertToAlarmTypeName")
    private Short alarmType;

    @GridColumn(label = "vms_log_alarmSource", width = "150")
    private String alarmSource;

    @GridColumn(label = "common_mediaFile", width = "80", convert = "fileTypeToIcon", columnType = "custom", sort = "na")
    private String fileTypeValue;

    public VmsLogAlarmItem() {
        super();
    }

    /**
     * Passes the flag straight to the BaseItem constructor and leaves every field of this class
     * null.
     */
    public VmsLogAlarmItem(Boolean flag) {
        super(flag);
    }

    /**
     * Passes true to the BaseItem constructor and stores only the id.
     */
    public VmsLogAlarmItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * param and alarmType arrive as primitive shorts, so callers cannot pass null for them, and
     * they are boxed into the Short fields. alarmSource and fileTypeValue stay null until their
     * setters run. No BaseItem constructor is named, so the no-argument one runs.
     */
    public VmsLogAlarmItem(String id, Date startTime, Date endTime, String sn, short param,
                           short alarmType) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sn = sn;
        this.param = param;
        this.alarmType = alarmType;
    }

    public String getId() {
        return id;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getSn() {
        return sn;
    }

    public Short getParam() {
        return param;
    }

    public Short getAlarmType() {
        return alarmType;
    }

    public String getAlarmSource() {
        return alarmSource;
    }

    public String getFileTypeValue() {
        return fileTypeValue;
    }

    public VmsLogAlarmItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsLogAlarmItem setStartTime(Date time) {
        this.startTime = time;
        return this;
    }

    public VmsLogAlarmItem setEndTime(Date time) {
        this.endTime = time;
        return this;
    }

    public VmsLogAlarmItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    /**
     * Unlike the full constructor, this setter takes a boxed Short, so it can store null.
     */
    public VmsLogAlarmItem setParam(Short param) {
        this.param = param;
        return this;
    }

    public VmsLogAlarmItem setAlarmType(Short alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public VmsLogAlarmItem setAlarmSource(String alarmSource) {
        this.alarmSource = alarmSource;
        return this;
    }

    public VmsLogAlarmItem setFileTypeValue(String fileTypeValue) {
        this.fileTypeValue = fileTypeValue;
        return this;
    }

}
