/*
 * Holds one row of the device monitoring grid: device name and serial, area, operation and working
 * state, the count of commands not yet run, and the last error. Unlike the query items beside it,
 * the class carries no @From or @Column, so every value reaches it through its chained setters.
 * @GridConfig adds two custom row actions that call the page functions psg_clearCmdCache and
 * psg_viewCommand. The second action is gated by a permission in the adms namespace rather than
 * psg.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 门禁设备工作实体类
 * PsgDeviceMonitorItem
 */
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,
    operates = {
        @GridOperate(type = "custom", permission = "psg:deviceMonitor:clearCmdCache", click = "psg_clearCmdCache", label = "common_devMonitor_clearCmdCache",iconShow = true,iconUrl = "#comm_del"),
        @GridOperate(type = "custom",  permission="adms:devCmd:refresh",click = "psg_viewCommand", label = "common_devMonitor_viewTheCommand",iconShow = true,iconUrl = "#comm_search")
    })
public class PsgDeviceMonitorItem extends BaseItem
        implements Serializable {

    // Fixed at 1 because the class is Serializable, so changing it breaks reading instances
    // serialized under the old value.
    private static final long serialVersionUID = 1L;
    /**
     * 设备ID
     */
    @GridColumn(checkbox = false, width = "40", show = false)
    private  String id;
    /**
     * 设备别名
     */
    @GridColumn(label = "common_dev_name", width = "120")
    private  String devName;
    /**
     * SN
     */
    @GridColumn(label = "common_dev_sn", width = "150")
    private  String devSn;

    @GridColumn(label = "base_area_entity", width = "150")
    private  String areaName;

    private  String areaId;
    /**
     * 操作状态
     */
    @GridColumn(label = "common_devMonitor_opState", width = "150", i18n = true)
    private  String opState;
    /**
     * 工作状态
     */
    @GridColumn(label = "common_devMonitor_curState", width = "110", i18n = true)
    private  String curState;
    /**
     * 未执行命令数
     */
    @GridColumn(label = "common_devMonitor_leftCmdCount", width = "130")
    private  Long cmdCount;

    /**
     * 最后错误
     */
    @GridColumn(label = "common_devMonitor_lastError", width = "180", i18n = true)
    private  String lastError;

    private  String devStatus;

    // Leaves all ten fields null.
    public PsgDeviceMonitorItem() {
    }

    public PsgDeviceMonitorItem(Boolean all) {
        super(all);
    }

    // Builds the superclass with true, then sets only id.
    public PsgDeviceMonitorItem(String id) {
        super(true);
        this.id = id;
    }


    // id is the grid's idField, but its column has show = false, so rows are keyed by it without
    // displaying it.
    public String getId() {
        return id;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getAreaName() {
        return areaName;
    }

    // areaId has no grid column; it travels with the row next to areaName, which is displayed.
    public String getAreaId() {
        return areaId;
    }

    // Flagged i18n = true in its grid column, as are curState and lastError; devName, devSn and
    // cmdCount are not.
    public String getOpState() {
        return opState;
    }

    public String getCurState() {
        return curState;
    }

    // Boxed Long, so it can be null; the grid shows it under the remaining-command label.
    public Long getCmdCount() {
        return cmdCount;
    }

    public String getLastError() {
        return lastError;
    }

    // devStatus is not shown in the grid; it appears only in toString and its accessors.
    public String getDevStatus() {
        return devStatus;
    }

    // Setters store the value unchanged and return this for chaining.
    public PsgDeviceMonitorItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgDeviceMonitorItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public PsgDeviceMonitorItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public PsgDeviceMonitorItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public PsgDeviceMonitorItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public PsgDeviceMonitorItem setOpState(String opState) {
        this.opState = opState;
        return this;
    }

    public PsgDeviceMonitorItem setCurState(String curState) {
        this.curState = curState;
        return this;
    }

    public PsgDeviceMonitorItem setCmdCount(Long cmdCount) {
        this.cmdCount = cmdCount;
        return this;
    }

    public PsgDeviceMonitorItem setLastError(String lastError) {
        this.lastError = lastError;
        return this;
    }

    public PsgDeviceMonitorItem setDevStatus(String devStatus) {
        this.devStatus = devStatus;
        return this;
    }

    // Lists all ten fields in declaration order, reading each through its getter; a null field
    // prints as "null".
    @Override
    public String toString() {
        return "PsgDeviceMonitorItem(id=" + this.getId() + ", devName=" + this.getDevName() + ", devSn=" + this.getDevSn() + ", areaName=" + this.getAreaName() + ", areaId=" + this.getAreaId() + ", opState=" + this.getOpState() + ", curState=" + this.getCurState() + ", cmdCount=" + this.getCmdCount() + ", lastError=" + this.getLastError() + ", devStatus=" + this.getDevStatus() + ")";
    }
}
