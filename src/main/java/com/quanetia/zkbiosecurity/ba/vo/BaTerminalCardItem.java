/*
 * Holds one terminal row read from BA_TERMINAL (t), left-joined to BA_GATEWAY (g), BA_SUBSYSTEM
 * (s) and BA_ICON (i), together with filter fields used when querying terminals. The @Column
 * fields map to aliased columns of that join. The @GridColumn fields add labels and widths, and
 * the edit and delete operations are guarded by ba:terminal permissions. The in, not-in and
 * @Condition fields carry filter values rather than row data, and the last three fields have no
 * annotations. BaTerminalItem shares the same join and filters, but there pointAttrs is a list;
 * here it is a single String.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 控制点 vo类
 */
@From(after = "((BA_TERMINAL t LEFT JOIN BA_GATEWAY g ON t.GATEWAY_ID = g.ID) LEFT JOIN BA_SUBSYSTEM s ON t.SUBSYSTEM_ID = s.ID) LEFT JOIN BA_ICON i ON t.ICON_ID = i.ID")
@GridConfig(operate = true, idField = "id", winHeight = 360, winWidth = 470, operates = {
        @GridOperate(type = "edit", permission = "ba:terminal:edit", url = "/baTerminal.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "ba:terminal:del", url = "/baTerminal.do?delete", label = "common_op_del")})
public class BaTerminalCardItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // Row key, named as idField in @GridConfig and shown as a checkbox column with sort set to
    // "na".
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // Inline-editable column that uses the same permission and URL as the edit operation in
    // @GridConfig.
    @Column(name = "t.NAME")
    @GridColumn(label = "ba_terminal_name", width = "120", columnType = "edit", editPermission = "ba:terminal:edit", editUrl = "/baTerminal.do?edit")
    private String name;

    // Has no @Column, so the join never supplies it; it stays null unless setAreaName is called.
    @GridColumn(label = "base_area_name", width = "120", sort = "na")
    private String areaName;

    @Column(name = "t.TERMINAL_CODE")
    @GridColumn(label = "ba_terminal_code", width = "120")
    private String terminalCode;

    @Column(name = "t.GATEWAY_ID")
    private String gatewayId;
    @Column(name = "t.SUBSYSTEM_ID")
    private String subsystemId;
    // Area key stored on the terminal; the areaIdIn condition filters on this same t.AUTH_AREA_ID
    // column.
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;
    /*图标id*/
    @Column(name = "ICON_ID")
    private String iconId;
    // Name and path come from BA_ICON through the LEFT JOIN on t.ICON_ID, so both are null for a
    // terminal whose icon id matches no row; only the path has a grid column.
    @Column(name = "i.NAME")
    private String iconName;
    @Column(name = "i.PATH")
    @GridColumn(label = "iconPath")
    private String iconPath;

    // Gateway and subsystem names are also left-joined, so each is null when GATEWAY_ID or
    // SUBSYSTEM_ID finds no match.
    @Column(name = "g.NAME")
    @GridColumn(label = "ba_gateway_name", width = "180")
    private String gatewayName;
    @Column(name = "s.NAME")
    @GridColumn(label = "ba_subsystem_name", width = "140")
    private String subSystemName;

    // Grid-only column with no @Column, holding whatever String is passed to setPointAttrs.
    @GridColumn(label = "pointAttrs")
    private String pointAttrs;

    // IN 查询
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;
    // Filters t.ID with equalTag "in", and inSubsystemId does the same on t.SUBSYSTEM_ID; notInId
    // applies "not in" to t.ID.
    @Column(name = "t.ID", equalTag = "in")
    private String inId;
    @Column(name = "t.SUBSYSTEM_ID", equalTag = "in")
    private String inSubsystemId;

    // NOT IN 查询
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    // filterAreaId, type and selectId have no annotations, so nothing in this class ties them to
    // the query; they only hold values set by callers.
    private String filterAreaId;
    private String type;
    private String selectId;

    // Leaves every field null.
    public BaTerminalCardItem(){}

    // Sets only id; every other field, including the filters, stays null.
    public BaTerminalCardItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getSubsystemId() {
        return subsystemId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getIconId() {
        return iconId;
    }

    public String getIconName() {
        return iconName;
    }


    public String getIconPath() {
        return iconPath;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getSubSystemName() {
        return subSystemName;
    }

    public String getPointAttrs() {
        return pointAttrs;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getInId() {
        return inId;
    }

    public String getInSubsystemId() {
        return inSubsystemId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getFilterAreaId() {
        return filterAreaId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    // Each setter returns this for chaining.
    public BaTerminalCardItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaTerminalCardItem setName(String name) {
        this.name = name;
        return this;
    }

    public BaTerminalCardItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public BaTerminalCardItem setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
        return this;
    }

    public BaTerminalCardItem setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
        return this;
    }

    public BaTerminalCardItem setSubsystemId(String subsystemId) {
        this.subsystemId = subsystemId;
        return this;
    }

    public BaTerminalCardItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public BaTerminalCardItem setIconId(String iconId) {
        this.iconId = iconId;
        return this;
    }

    public BaTerminalCardItem setIconName(String iconName) {
        this.iconName = iconName;
        return this;
    }

    public BaTerminalCardItem setIconPath(String iconPath) {
        this.iconPath = iconPath;
        return this;
    }

    public BaTerminalCardItem setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
        return this;
    }

    public BaTerminalCardItem setSubSystemName(String subSystemName) {
        this.subSystemName = subSystemName;
        return this;
    }

    public BaTerminalCardItem setPointAttrs(String pointAttrs) {
        this.pointAttrs = pointAttrs;
        return this;
    }

    public BaTerminalCardItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public BaTerminalCardItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public BaTerminalCardItem setInSubsystemId(String inSubsystemId) {
        this.inSubsystemId = inSubsystemId;
        return this;
    }

    public BaTerminalCardItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public BaTerminalCardItem setFilterAreaId(String filterAreaId) {
        this.filterAreaId = filterAreaId;
        return this;
    }

    public BaTerminalCardItem setType(String type) {
        this.type = type;
        return this;
    }

    public BaTerminalCardItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
