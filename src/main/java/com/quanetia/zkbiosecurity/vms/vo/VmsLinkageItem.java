/*
 * Holds one linkage rule row for a grid: the rule name, alarm type and source, a parameter and
 * serial number, remarks and an enabled flag. The class annotation declares edit and delete
 * operations and two custom enable and disable operations. The showConvertor strings of those two
 * operations match the names ifShowEnableSetting and ifShowDisableSetting, and both methods read
 * isEnabled. Setters return this, so a row can be built in one chained expression, and getters
 * return the stored values unchanged.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = true, idField = "id", winHeight = 500, winWidth = 600, operates = {
        @GridOperate(type = "edit", permission = "vms:linkage:edit", url = "linkage.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vms:linkage:del", url = "linkage.do?del", label = "common_op_del"),
        @GridOperate(type = "custom", permission = "vms:linkage:edit", click = "setDisable", showConvertor = "ifShowDisableSetting", label = "vms_linkage_is_enabled_0"),
        @GridOperate(type = "custom", permission = "vms:linkage:edit", click = "setEnable", showConvertor = "ifShowEnableSetting", label = "vms_linkage_is_enabled_1")
})
public class VmsLinkageItem extends BaseItem implements Serializable {
    // Fixed serial version for the Serializable contract declared on the class; changing it makes
    // instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(label = "vms_linkage_rule_name", width = "120")
    private String ruleName;

    // Stored as a numeric code; the convert attribute names convertToAlarmTypeName, the same name
    // the alarm log item uses for its alarm type column.
    @GridColumn(label = "vms_log_alarmType", width = "120", columnType = "custom", convert = "convertToAlarmTypeName")
    private Short alarmType;

    @GridColumn(label = "vms_linkage_alarm_source", width = "180")
    private String alarmSource;

    @GridColumn(label = "vms_linkage_param", width = "100", show = false)
    private Integer param;

    @GridColumn(label = "vms_linkage_serial_num", width = "100", show = false)
    private String serialNum;

    @GridColumn(label = "vms_linkage_remarks", width = "100")
    private String remarks;

    @GridColumn(label = "common_enable", width = "100", columnType = "custom", convert = "convertEnableState")
    private Short isEnabled;


    public VmsLinkageItem() {
    }

    // Sets only the id; every other field stays null, including isEnabled, which the two show
    // methods below read.
    public VmsLinkageItem(String id) {
        this.id = id;
    }

    // Comparing isEnabled with 0 unboxes the Short, so isEnabled must be set first: a null value
    // throws NullPointerException. A value of 0 gives true, and 1 or any other nonzero value gives
    // false.
    public Boolean ifShowEnableSetting() {
        return isEnabled == 0;
    }

    // Delegates and negates, so for a given row exactly one of the two show methods returns true,
    // for example isEnabled 1 gives true here and false in ifShowEnableSetting. It has the same
    // null precondition.
    public Boolean ifShowDisableSetting() {
        return !ifShowEnableSetting();
    }

    // Each setter stores its argument as given, null included, and returns this, e.g. new
    // VmsLinkageItem().setRuleName(n).setIsEnabled((short) 0).
    public VmsLinkageItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsLinkageItem setRuleName(String ruleName) {
        this.ruleName = ruleName;
        return this;
    }

    public VmsLinkageItem setAlarmType(Short alarmType) {
        this.alarmType = alarmType;
        return this;
    }

    public VmsLinkageItem setAlarmSource(String alarmSource) {
        this.alarmSource = alarmSource;
        return this;
    }

    public VmsLinkageItem setParam(Integer param) {
        this.param = param;
        return this;
    }

    public VmsLinkageItem setSerialNum(String serialNum) {
        this.serialNum = serialNum;
        return this;
    }

    public VmsLinkageItem setRemarks(String remarks) {
        this.remarks = remarks;
        return this;
    }

    public VmsLinkageItem setIsEnabled(Short isEnabled) {
        this.isEnabled = isEnabled;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getRuleName() {
        return ruleName;
    }

    public Short getAlarmType() {
        return alarmType;
    }

    public String getAlarmSource() {
        return alarmSource;
    }

    public Integer getParam() {
        return param;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public String getRemarks() {
        return remarks;
    }

    public Short getIsEnabled() {
        return isEnabled;
    }
}
