/*
 * Describes one row of the gateway grid, with each field mapped by @Column to a column of the
 * gateway table t. Rows come newest first by t.CREATE_TIME, a column the item itself does not
 * carry. Name, MAC address and the two status fields are listed as grid columns. The init flag, IP
 * address and port are mapped but declare no grid column. Items start empty, from the request
 * flag, or from an id, and are then filled through chained setters.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The only row operation is edit, guarded by the hotel:gateway:edit permission; no delete
 * operation is declared.
 */
@From(after = "HOTEL_GATEWAY t ")
@OrderBy(after = "t.CREATE_TIME DESC ")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400, operates = {@GridOperate(type = "edit", permission = "hotel:gateway:edit", url = "/hotelDevice.do?edit", label = "common_op_edit")})
public class HotelGatewayItem extends BaseItem {
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;
    /**
     * 网关名称
     */
    @Column(name = "t.GATEWAY_NAME")
    @GridColumn(label = "hotel_gateway_name", width = "150", sortNo = 1, columnType = "edit", editPermission = "hotel:gateway:edit", editUrl = "/hotelDevice.do?edit")
    private String gatewayName;
    /**
     * Mac地址
     */
    @Column(name = "t.MAC_ADDRESS")
    @GridColumn(label = "hotel_gateway_macAddress", width = "150", sortNo = 2)
    private String macAddress;
    /**
     * 网络状态
     */
    @Column(name = "t.NETWORK_STATUS")
    @GridColumn(label = "hotel_gateway_networkStatus", width = "100", sortNo = 3, columnType = "custom", convert = "convertNetworkState")
    private Short networkStatus;
    /**
     * 状态
     */
    @Column(name = "t.GATEWAY_STATUS")
    @GridColumn(label = "hotel_gateway_Status", width = "100", sort = "na", columnType = "custom", convert = "convertState")
    private Short gatewayStatus;
    /**
     * 初始化标志
     */
    @Column(name = "t.ADD_INIT_FLAG")
    private Short addInitFlag;
    /**
     * IP地址
     */
    @Column(name = "t.IP_ADDRESS")
    private String ipAddress;
    /**
     * IP端口
     */
    @Column(name = "t.IP_PORT")
    private Integer ipPort;

    public HotelGatewayItem() {
        super();
    }

    public HotelGatewayItem(Boolean readFromRequest) {
        super(readFromRequest);
    }

    // Passes true, as the Boolean constructor would with readFromRequest, and sets only id,
    // leaving every other field null.
    public HotelGatewayItem(String id) {
        super(true);
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Short getNetworkStatus() {
        return networkStatus;
    }

    public Short getGatewayStatus() {
        return gatewayStatus;
    }

    public Short getAddInitFlag() {
        return addInitFlag;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getIpPort() {
        return ipPort;
    }

    // Each setter returns this so calls chain, e.g. new
    // HotelGatewayItem("g1").setGatewayName("Lobby").setIpPort(4370).
    public HotelGatewayItem setId(String id) {
        this.id = id;
        return this;
    }

    public HotelGatewayItem setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
        return this;
    }

    public HotelGatewayItem setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public HotelGatewayItem setNetworkStatus(Short networkStatus) {
        this.networkStatus = networkStatus;
        return this;
    }

    public HotelGatewayItem setGatewayStatus(Short gatewayStatus) {
        this.gatewayStatus = gatewayStatus;
        return this;
    }

    public HotelGatewayItem setAddInitFlag(Short addInitFlag) {
        this.addInitFlag = addInitFlag;
        return this;
    }

    public HotelGatewayItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public HotelGatewayItem setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }


}
