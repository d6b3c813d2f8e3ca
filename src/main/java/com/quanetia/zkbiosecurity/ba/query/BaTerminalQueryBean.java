/*
 * Describes a grid query over building-automation terminals, each LEFT JOINed to its gateway and
 * then to its subsystem, so a terminal missing either one still appears, with gatewayName or
 * subSystemName null. The grid config sets a 470 by 360 window, idField to id and operate to true,
 * and no @OrderBy is declared, unlike the door and channel queries. Filtering uses the quoted area
 * list on t.AUTH_AREA_ID and the in and not-in lists on t.ID. Every setter here returns this, so
 * calls can be chained, and the class also carries a list of terminal attribute items that no
 * annotation maps.
 */
package com.quanetia.zkbiosecurity.ba.query;

import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * BaTerminalQueryBean Ba终端
 */
@From(after = "(BA_TERMINAL t LEFT JOIN BA_GATEWAY g ON t.GATEWAY_ID = g.ID) LEFT JOIN BA_SUBSYSTEM s ON t.SUBSYSTEM_ID = s.ID")
@GridConfig(winWidth = 470, winHeight = 360, idField = "id", operate = true)
public class BaTerminalQueryBean extends BaseItem {
    private static final long serialVersionUID = 1L;
    /**
     * The checkbox column is keyed by t.ID and marked sort "na", the same marker used on areaName.
     */
    @Column(name = "t.ID")
    @GridColumn(width = "40", sort="na", checkbox = true)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "ba_terminal_name", width = "120")
    private String name;

    @Column(name = "t.TERMINAL_CODE")
    @GridColumn(label = "ba_terminal_code", width = "120")
    private String terminalCode;

    @Column(name = "t.GATEWAY_ID")
    private String gatewayId;

    @Column(name = "t.SUBSYSTEM_ID")
    private String subsystemId;

    /**
     * areaId is read from the terminal row's own AUTH_AREA_ID, the same column that the areaIdIn
     * condition tests.
     */
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;

    /**
     * 路径统一到ICON_URL字段返回
     */
    @Column(name = "ICON_URL")
    private String iconUrl;

    /**
     * Comes from the gateway join, so it is null for a terminal whose GATEWAY_ID has no gateway
     * row.
     */
    @Column(name = "g.NAME")
    @GridColumn(label = "ba_gateway_name", width = "120")
    private String gatewayName;

    @Column(name = "s.NAME")
    @GridColumn(label = "ba_subsystem_name", width = "120")
    private String subSystemName;

    @GridColumn(label = "base_area_name", width = "100", sort = "na")
    private String areaName;

    // 老方法的areaidin
    @Condition(formatType = "quote", value = "t.AUTH_AREA_ID IN (%s)")
    private String areaIdIn;

    // 把id 放到查询语句in (id1,id2,id3)
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    // notinid
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * filterAreaId, type and selectId have no SQL annotation here, so they add nothing to the
     * query by themselves.
     */
    private String filterAreaId;

    private String type;

    // 数据按钮聚焦的id，要这个id在前端显示蓝色，该字段有值时，前台查询结果必须只有这一条
    private String selectId;

    /**
     * Starts as an empty ArrayList, so getPointAttrs returns a non-null list unless setPointAttrs
     * is given null.
     */
    private List<BaTerminalAttributeItem> pointAttrs = new ArrayList<>();

    public BaTerminalQueryBean() {
    }

    /**
     * Sets only the id, leaving every other field null and pointAttrs empty.
     */
    public BaTerminalQueryBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public String getIconUrl() {
        return iconUrl;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getSubSystemName() {
        return subSystemName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getInId() {
        return inId;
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

    public List<BaTerminalAttributeItem> getPointAttrs() {
        return pointAttrs;
    }

    /**
     * Returns this, so a query can be built in one expression, as in new
     * BaTerminalQueryBean().setGatewayId("g1").setType("t"), where each call returns the same
     * object.
     */
    public BaTerminalQueryBean setId(String id) {
        this.id = id;
        return this;
    }

    public BaTerminalQueryBean setName(String name) {
        this.name = name;
        return this;
    }

    public BaTerminalQueryBean setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
        return this;
    }

    public BaTerminalQueryBean setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
        return this;
    }

    public BaTerminalQueryBean setSubsystemId(String subsystemId) {
        this.subsystemId = subsystemId;
        return this;
    }

    public BaTerminalQueryBean setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public BaTerminalQueryBean setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public BaTerminalQueryBean setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
        return this;
    }

    public BaTerminalQueryBean setSubSystemName(String subSystemName) {
        this.subSystemName = subSystemName;
        return this;
    }

    public BaTerminalQueryBean setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public BaTerminalQueryBean setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public BaTerminalQueryBean setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public BaTerminalQueryBean setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public BaTerminalQueryBean setFilterAreaId(String filterAreaId) {
        this.filterAreaId = filterAreaId;
        return this;
    }

    public BaTerminalQueryBean setType(String type) {
        this.type = type;
        return this;
    }

    public BaTerminalQueryBean setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes the caller makes show
     * through getPointAttrs, and passing null replaces the empty default.
     */
    public BaTerminalQueryBean setPointAttrs(List<BaTerminalAttributeItem> pointAttrs) {
        this.pointAttrs = pointAttrs;
        return this;
    }

}
