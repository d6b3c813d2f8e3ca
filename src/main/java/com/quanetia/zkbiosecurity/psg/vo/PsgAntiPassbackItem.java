/*
 * Carries one anti-passback rule row for a grid. The class annotations build its query from
 * PSG_ANTIPASSBACK left-joined to PSG_DEVICE on DEV_ID, with the newest CREATE_TIME first, and
 * each @Column pairs a field with a column of that join. The grid shows a checkbox, the device
 * alias as an editable link and the rule text. Its edit and delete row actions take the row id,
 * and the delete URL also passes the row's deviceName. authAreaIdIn is a filter only: its value is
 * quoted into an IN clause on the device's AUTH_AREA_ID, so only rules for devices in those areas
 * are listed.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 反潜回规则实体
 */
@From(after = "PSG_ANTIPASSBACK t LEFT JOIN PSG_DEVICE p ON t.DEV_ID = p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 230,winWidth = 520,
		operates = {
				@GridOperate(type = "edit",	permission = "psg:antiPassback:edit",	url = "/psgAntiPassback.do?edit"		,label = "common_op_edit"),
				@GridOperate(type = "del",	permission = "psg:antiPassback:del",	url = "/psgAntiPassback.do?del&deviceNames=(deviceName)"	,label = "common_op_del")
		})
public class PsgAntiPassbackItem extends BaseItem {

    public PsgAntiPassbackItem() {
    }

    // The flag is handed to BaseItem unchanged, and no field is set here.
    public PsgAntiPassbackItem(Boolean param) {
        super(param);
    }

    // Sets only the id, after passing true to BaseItem in the same way the Boolean constructor
    // would.
    public PsgAntiPassbackItem(String id) {
    	super(true);
        this.id = id;
    }

    @Column(name = "t.ID")
    @GridColumn( checkbox = true, width = "40")
    private String id;

    @Column(name = "p.DEVICE_ALIAS")
    @GridColumn(label = "common_dev_name", width = "160", columnType = "edit", editUrl = "/psgAntiPassback.do?edit",editPermission = "psg:antiPassback:edit")
    private String deviceName;

    // Reads t.ID, the same column as id, so this display field holds the row id unless
    // setApbRuleShow overwrites it with readable rule text.
    @Column(name = "t.ID")
    @GridColumn(label = "psg_apb_rules", width = "600")
    private String apbRuleShow;

    // Raw rule code. It has no @GridColumn, so it is loaded with the row but not shown as a
    // column.
    @Column(name = "t.APB_RULE")
    private Short apbRule;

    // Comes from the joined device, so because of the LEFT JOIN it is null when a rule's DEV_ID
    // matches no PSG_DEVICE row; deviceName is null in that case too.
    @Column(name = "p.ID")
    private String deviceId;

    //区域id
    @Condition(value = "p.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;



    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getApbRuleShow() {
        return apbRuleShow;
    }

    public Short getApbRule() {
        return apbRule;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public PsgAntiPassbackItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgAntiPassbackItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public PsgAntiPassbackItem setApbRuleShow(String apbRuleShow) {
        this.apbRuleShow = apbRuleShow;
        return this;
    }

    public PsgAntiPassbackItem setApbRule(Short apbRule) {
        this.apbRule = apbRule;
        return this;
    }

    public PsgAntiPassbackItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public PsgAntiPassbackItem setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
        return this;
    }

    @Override
    public String toString() {
        // Lists all six fields through their getters, including the authAreaIdIn filter, which is
        // null on rows read back from the query.
        return "PsgAntiPassbackItem(id=" + this.getId() + ", deviceName=" + this.getDeviceName() + ", apbRuleShow=" + this.getApbRuleShow() + ", apbRule=" + this.getApbRule() + ", deviceId=" + this.getDeviceId() + ", authAreaIdIn=" + this.getAuthAreaIdIn() + ")";
    }
}
