/*
 * Describes one row of a device command monitor grid read from the VMS_MONOTORING table under
 * alias t, ordered by t.CREATE_TIME ascending. Fields with a Column annotation name the t column
 * they map to, while id and cmdCount have no Column annotation. The grid offers two custom
 * operations, clearing and viewing the command cache, and shows device name, serial and remaining
 * command count in sortNo order. Setters return this, and toString prints every field through its
 * getter.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "VMS_MONOTORING t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400,
        operates = {@GridOperate(type = "custom", click = "vmsClearCommand", label = "common_devMonitor_clearCmdCache"),
                @GridOperate(type = "custom", permission = "vms:monotoring:refresh", click = "vmsViewCommand", label = "common_devMonitor_viewTheCommand")})
public class VmsMonotoringItem extends BaseItem {

    // Declared with show = false and no checkbox, so it is the configured idField but is not
    // displayed as a column.
    @GridColumn(checkbox = false, width = "40", show = false)
    private String id;

    @Column(name = "t.DEVICE_NAME")
    @GridColumn(label = "vms_device_name", width = "170", sortNo = 0)
    private String deviceName;

    @Column(name = "t.DEVICE_SN")
    @GridColumn(label = "vms_decoder_decoder_serial", width = "170", sortNo = 1)
    private String sn;

    // No Column annotation maps this field to the table; within this class only setCmdCount
    // assigns it.
    @GridColumn(label = "common_devMonitor_leftCmdCount", width = "110", sortNo = 2)
    private Long cmdCount;

    @Column(name = "t.CREATE_TIME")
    private Date time;    //创建时间

    // Operation type and task name are mapped to columns but have no GridColumn, so the item
    // carries them without declaring them as grid columns.
    @Column(name = "t.OPERATION_TYPE")
    private Short type;

    @Column(name = "t.TASK_NAME")
    private String taskName;

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSn() {
        return sn;
    }

    public Long getCmdCount() {
        return cmdCount;
    }

    public Date getTime() {
        return time;
    }

    public Short getType() {
        return type;
    }

    public String getTaskName() {
        return taskName;
    }

    public VmsMonotoringItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsMonotoringItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public VmsMonotoringItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VmsMonotoringItem setCmdCount(Long cmdCount) {
        this.cmdCount = cmdCount;
        return this;
    }

    public VmsMonotoringItem setTime(Date time) {
        this.time = time;
        return this;
    }

    public VmsMonotoringItem setType(Short type) {
        this.type = type;
        return this;
    }

    public VmsMonotoringItem setTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    @Override
    public String toString() {
        // Joins the getter results with string concatenation, so null fields print as the word
        // null; a fresh instance gives VmsMonotoringItem(id=null, deviceName=null, ...).
        return "VmsMonotoringItem(id=" + this.getId() + ", deviceName=" + this.getDeviceName() + ", sn=" + this.getSn() + ", cmdCount=" + this.getCmdCount() + ", time=" + this.getTime() + ", type=" + this.getType() + ", taskName=" + this.getTaskName() + ")";
    }
}
