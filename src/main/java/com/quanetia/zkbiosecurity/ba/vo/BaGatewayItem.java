/*
 * Carries one gateway row for the gateway list grid. The annotations name the table BA_GATEWAY
 * under the alias t, sort rows newest first on t.CREATE_TIME, and give the column each field is
 * read from. The GridColumn and GridOperate entries give the grid's labels, widths, column order
 * and row actions. Fields without a Column, such as connectState and the two lists, are tied to no
 * column and stay null until a caller sets them. Each setter returns the same instance, so calls
 * chain, as in new BaGatewayItem().setName(n).setPort(p).
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * There are three row actions, each guarded by its own permission string. Edit and delete point at
 * baGateway.do URLs, while the web-config action names a click handler, viewWebConfig, instead of
 * a URL.
 */
@From(after = "BA_GATEWAY t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 500, winWidth = 700,
        operates = {
                @GridOperate(type = "edit", label = "common_op_edit", permission = "ba:gateway:edit", url = "/baGateway.do?edit"),
                @GridOperate(type = "del", label = "common_op_del", permission = "ba:gateway:del", url = "/baGateway.do?delete"),
                @GridOperate(type = "custom", label = "ba_gateway_webConfig", permission = "ba:gateway:webConfig",
                        click = "viewWebConfig"),
        })
public class BaGatewayItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // The checkbox column has sortNo 0, and the sortNo values of the shown columns rise from 0
    // here to 9 on connectState.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    // The name column has type edit and reuses the edit URL and permission of the edit row action.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "ba_gateway_name", width = "180", editPermission = "ba:gateway:edit", editUrl = "/baGateway.do?edit", sortNo = 1)
    private String name;
    @Column(name = "t.GATEWAY_CODE")
    @GridColumn(label = "ba_gateway_code", width = "165", sortNo = 2)
    private String gatewayCode;
    @Column(name = "t.PROTOCOL_TYPE")
    @GridColumn(label = "ba_gateway_protocolType", width = "110", sortNo = 3)
    private String protocolType;
    // Only the number is kept here; its unit is a separate column, samplingFrequencyUnit, and
    // nothing in this class combines the two.
    @Column(name = "t.SAMPLING_FREQUENCY")
    @GridColumn(label = "ba_gateway_samplingFrequency", width = "180", sortNo = 4)
    private Integer samplingFrequency;
    @Column(name = "t.SAMPLING_FREQUENCY_UNIT")
    @GridColumn(label = "ba_gateway_samplingFrequencyUnit", width = "210", sortNo = 5)
    private String samplingFrequencyUnit;
    @Column(name = "t.IPADDRESS")
    @GridColumn(label = "ba_gateway_ipAddress", width = "150", sortNo = 6)
    private String ipAddress;
    @Column(name = "t.PORT")
    @GridColumn(label = "ba_gateway_port", width = "80", sortNo = 7)
    private Integer port;
    // This field is read from t.OPC_SERVER_NAME but has no GridColumn, so it travels with the item
    // without becoming a grid column.
    @Column(name = "t.OPC_SERVER_NAME")
    private String opcServerName;
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "200", sortNo = 8)
    private String remark;
    // There is no Column, so this value is not read from BA_GATEWAY. Its text passes through the
    // convertConnectState converter, and it is the only column here marked sort "na".
    @GridColumn(label = "common_status", width = "60", sortNo = 9, columnType = "custom", convert = "convertConnectState", sort = "na")
    private String connectState;
    //终端列表
    List<BaTerminalItem> terminalItemList;
    // Like terminalItemList above, this list is package-private and unannotated, so it holds a
    // value only after its setter or same-package code assigns one.
    List<String> serverSubHandleList;

    // Leaves every field null and calls the BaseItem constructor with no argument.
    public BaGatewayItem() {

    }

    // Unlike the no-argument constructor, this one passes true to the BaseItem constructor before
    // storing the id. All other fields stay null.
    public BaGatewayItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGatewayCode() {
        return gatewayCode;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public Integer getSamplingFrequency() {
        return samplingFrequency;
    }

    public String getSamplingFrequencyUnit() {
        return samplingFrequencyUnit;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getPort() {
        return port;
    }

    public String getOpcServerName() {
        return opcServerName;
    }

    public String getRemark() {
        return remark;
    }

    public String getConnectState() {
        return connectState;
    }

    public List<BaTerminalItem> getTerminalItemList() {
        return terminalItemList;
    }

    public List<String> getServerSubHandleList() {
        return serverSubHandleList;
    }

    // The setters store the reference as given, lists included, and never check for null.
    public BaGatewayItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaGatewayItem setName(String name) {
        this.name = name;
        return this;
    }

    public BaGatewayItem setGatewayCode(String gatewayCode) {
        this.gatewayCode = gatewayCode;
        return this;
    }

    public BaGatewayItem setProtocolType(String protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public BaGatewayItem setSamplingFrequency(Integer samplingFrequency) {
        this.samplingFrequency = samplingFrequency;
        return this;
    }

    public BaGatewayItem setSamplingFrequencyUnit(String samplingFrequencyUnit) {
        this.samplingFrequencyUnit = samplingFrequencyUnit;
        return this;
    }

    public BaGatewayItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public BaGatewayItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public BaGatewayItem setOpcServerName(String opcServerName) {
        this.opcServerName = opcServerName;
        return this;
    }

    public BaGatewayItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public BaGatewayItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public BaGatewayItem setTerminalItemList(List<BaTerminalItem> terminalItemList) {
        this.terminalItemList = terminalItemList;
        return this;
    }

    public BaGatewayItem setServerSubHandleList(List<String> serverSubHandleList) {
        this.serverSubHandleList = serverSubHandleList;
        return this;
    }

    // Builds the text from the getters, so null fields print as "null" and each list prints
    // through its own toString.
    @Override
    public String toString() {
        return "BaGatewayItem(id=" + this.getId() + ", name=" + this.getName() + ", gatewayCode=" + this.getGatewayCode() + ", protocolType=" + this.getProtocolType() + ", samplingFrequency=" + this.getSamplingFrequency() + ", samplingFrequencyUnit=" + this.getSamplingFrequencyUnit() + ", ipAddress=" + this.getIpAddress() + ", port=" + this.getPort() + ", opcServerName=" + this.getOpcServerName() + ", remark=" + this.getRemark() + ", connectState=" + this.getConnectState() + ", terminalItemList=" + this.getTerminalItemList() + ", serverSubHandleList=" + this.getServerSubHandleList() + ")";
    }
}
