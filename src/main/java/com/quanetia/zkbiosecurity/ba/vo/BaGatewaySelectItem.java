/*
 * Carries one gateway row for a selection grid. It reads BA_GATEWAY newest first and offers the
 * same edit, delete and web-config actions as the gateway list item. It adds an ra column and has
 * no sampling-unit field. Its setters return this, so calls can be chained.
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

@From(after = "BA_GATEWAY t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, winHeight = 500, winWidth = 700,
        operates = {
                @GridOperate(type = "edit", label = "common_op_edit", permission = "ba:gateway:edit", url = "/baGateway.do?edit"),
                @GridOperate(type = "del", label = "common_op_del", permission = "ba:gateway:del", url = "/baGateway.do?delete"),
                @GridOperate(type = "custom", label = "ba_gateway_webConfig", permission = "ba:gateway:webConfig",
                        click = "viewWebConfig"),
        })
public class BaGatewaySelectItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    // The ra field has no Column, so no table value is read into it; it only supplies a centred
    // grid column of type ra, 40 wide.
    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;
    // Narrower than in the gateway list item, but still an edit column that reuses the edit URL
    // and permission of the edit action.
    @Column(name = "t.NAME")
    @GridColumn(columnType = "edit", label = "ba_gateway_name", width = "120", editPermission = "ba:gateway:edit", editUrl = "/baGateway.do?edit", sortNo = 1)
    private String name;
    @Column(name = "t.GATEWAY_CODE")
    @GridColumn(label = "ba_gateway_code", width = "100", sortNo = 2)
    private String gatewayCode;
    @Column(name = "t.PROTOCOL_TYPE")
    @GridColumn(label = "ba_gateway_protocolType", width = "100", sortNo = 3)
    private String protocolType;
    // Only the number is carried; no unit column is read for this item.
    @Column(name = "t.SAMPLING_FREQUENCY")
    @GridColumn(label = "ba_gateway_samplingFrequency", width = "80", sortNo = 4)
    private Integer samplingFrequency;
    @Column(name = "t.IPADDRESS")
    @GridColumn(label = "ba_gateway_ipAddress", width = "150", sortNo = 5)
    private String ipAddress;
    @Column(name = "t.PORT")
    @GridColumn(label = "ba_gateway_port", width = "80", sortNo = 6)
    private Integer port;
    // This field is read from t.OPC_SERVER_NAME but is not shown as a grid column.
    @Column(name = "t.OPC_SERVER_NAME")
    private String opcServerName;
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", width = "200", sortNo = 8)
    private String remark;
    // No Column, so this value comes only through its setter. Its display goes through
    // convertConnectState, and sorting is set to "na".
    @GridColumn(label = "common_status", width = "60", sortNo = 9, columnType = "custom", convert = "convertConnectState", sort = "na")
    private String connectState;
    //终端列表
    List<BaTerminalItem> terminalItemList;
    // Both lists are package-private and unannotated, so they stay null unless set through their
    // setters or by same-package code.
    List<String> serverSubHandleList;

    public BaGatewaySelectItem() {

    }

    // Passes true to the BaseItem constructor, which the no-argument constructor does not, then
    // stores the id.
    public BaGatewaySelectItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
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

    // Each setter stores its argument unchecked and returns this.
    public BaGatewaySelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaGatewaySelectItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public BaGatewaySelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public BaGatewaySelectItem setGatewayCode(String gatewayCode) {
        this.gatewayCode = gatewayCode;
        return this;
    }

    public BaGatewaySelectItem setProtocolType(String protocolType) {
        this.protocolType = protocolType;
        return this;
    }

    public BaGatewaySelectItem setSamplingFrequency(Integer samplingFrequency) {
        this.samplingFrequency = samplingFrequency;
        return this;
    }

    public BaGatewaySelectItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public BaGatewaySelectItem setPort(Integer port) {
        this.port = port;
        return this;
    }

    public BaGatewaySelectItem setOpcServerName(String opcServerName) {
        this.opcServerName = opcServerName;
        return this;
    }

    public BaGatewaySelectItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public BaGatewaySelectItem setConnectState(String connectState) {
        this.connectState = connectState;
        return this;
    }

    public BaGatewaySelectItem setTerminalItemList(List<BaTerminalItem> terminalItemList) {
        this.terminalItemList = terminalItemList;
        return this;
    }

    public BaGatewaySelectItem setServerSubHandleList(List<String> serverSubHandleList) {
        this.serverSubHandleList = serverSubHandleList;
        return this;
    }

    // Includes ra and leaves out any sampling unit, matching the fields this class has; null
    // values print as "null".
    @Override
    public String toString() {
        return "BaGatewaySelectItem(id=" + this.getId() + ", ra=" + this.getRa() + ", name=" + this.getName() + ", gatewayCode=" + this.getGatewayCode() + ", protocolType=" + this.getProtocolType() + ", samplingFrequency=" + this.getSamplingFrequency() + ", ipAddress=" + this.getIpAddress() + ", port=" + this.getPort() + ", opcServerName=" + this.getOpcServerName() + ", remark=" + this.getRemark() + ", connectState=" + this.getConnectState() + ", terminalItemList=" + this.getTerminalItemList() + ", serverSubHandleList=" + this.getServerSubHandleList() + ")";
    }
}
