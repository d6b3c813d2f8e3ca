/*
 * Query shape and grid row for gateways. The @From reads ENE_GATEWAY alone, newest first by
 * CREATE_TIME, and the grid offers edit and delete operates. Most fields read one column each.
 * terminalCount and gatewayOption have no @Column, so the query does not fill them and they hold
 * only what a caller sets. idIn is a filter, not a column.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Map;

@From(after = "ENE_GATEWAY t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true , idField = "id", winHeight = 350, winWidth = 700,operates = {
        @GridOperate(type = "edit", permission = "ene:gateway:edit", url = "eneGateway.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "ene:gateway:del",  url = "eneGateway.do?del&names=(name)", label = "common_op_del") })
public class EneGatewayItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // Name and alias are editable in the grid. Each opens the edit URL with the row's id and is
    // gated by the same edit permission as the edit operate.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "150", i18n = true, columnType = "edit", editPermission = "ene:gateway:edit", editUrl = "eneGateway.do?edit&id=(id)")
    private String name;

    @Column(name = "t.ALIAS")
    @GridColumn(label = "base_dictionary_alias", width = "150", i18n = true, columnType = "edit", editPermission = "ene:gateway:edit", editUrl = "eneGateway.do?edit&id=(id)")
    private String alias;

    // model and remark have a @Column but no @GridColumn, so the query reads them but the grid
    // does not show them.
    @Column(name = "t.MODEL")
    private String model;

    // The format string maps a stored manufacturer code to a display label, and show = false keeps
    // the column hidden.
    @Column(name = "t.MANUFACTURER")
    @GridColumn(label = "base_linkage_ias_manufacture", width = "150", format = "LS=LifeSmart", show = false)
    private String manufacturer;

    @Column(name = "t.SN")
    @GridColumn(label = "common_dev_sn", width = "250")
    private String sn;

    @Column(name = "t.IP_ADDRESS")
    @GridColumn(label = "common_ipAddress", width = "150")
    private String ipAddress;

    // The port is an Integer, so a missing value stays null rather than 0.
    @Column(name = "t.IP_PORT")
    @GridColumn(label = "base_db_port", width = "100")
    private Integer ipPort;

    @Column(name = "t.REMARK")
    private String remark;

    private String terminalCount;

    // Gateway options as key-to-value text. The setter keeps the reference it is given, so later
    // changes to that map show here.
    private Map<String, String> gatewayOption;

    // The in tag makes this a set test on t.ID, so one query can return several gateways by id.
    @Condition(value="t.ID", equalTag = "in")
    private String idIn;

    public EneGatewayItem() {
    }

    public EneGatewayItem(Boolean equals) {
        super(equals);
    }

    // Sets the id after passing true to BaseItem, as EneGatewayItem(Boolean) does with true.
    public EneGatewayItem(String id) {
        super(true);
        this.id = id;
    }

    public EneGatewayItem setId(String id) {
        this.id = id;
        return this;
    }

    public EneGatewayItem setName(String name) {
        this.name = name;
        return this;
    }

    public EneGatewayItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public EneGatewayItem setModel(String model) {
        this.model = model;
        return this;
    }

    public EneGatewayItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public EneGatewayItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public EneGatewayItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EneGatewayItem setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public EneGatewayItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public EneGatewayItem setTerminalCount(String terminalCount) {
        this.terminalCount = terminalCount;
        return this;
    }

    public EneGatewayItem setGatewayOption(Map<String, String> gatewayOption) {
        this.gatewayOption = gatewayOption;
        return this;
    }

    public EneGatewayItem setIdIn(String idIn) {
        this.idIn = idIn;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public String getModel() {
        return model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getSn() {
        return sn;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getIpPort() {
        return ipPort;
    }

    public String getRemark() {
        return remark;
    }

    public String getTerminalCount() {
        return terminalCount;
    }

    public Map<String, String> getGatewayOption() {
        return gatewayOption;
    }

    public String getIdIn() {
        return idIn;
    }

}
