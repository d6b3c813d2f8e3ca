/*
 * JPA entity for the HOTEL_GATEWAY table holding a gateway's network settings (name, IP, port,
 * MAC, subnet mask, default gateway), firmware version, status codes and an add-initialisation
 * flag. It also exposes the HotelLock records assigned to it. That link is owned by HotelLock
 * through its GATEWAY_ID column, and this class holds only the inverse collection. Name, IP
 * address and MAC address are non-null columns.
 */
package com.quanetia.zkbiosecurity.hotel.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * 网关服务器
 */
@Entity
@Table(name = "HOTEL_GATEWAY")
public class HotelGateway extends BaseModel implements java.io.Serializable{
    private static final long serialVersionUID = 1L;
    /** 网关名称 **/
    @Column(name = "GATEWAY_NAME", length = 30, nullable = false)
    private String gatewayName;
    /** 网关软件版本 **/
    @Column(name = "FW_VERSION", length = 30)
    private String fwVersion;
    /** IP **/
    @Column(name = "IP_ADDRESS", length = 15, nullable = false)
    private String ipAddress;
    /** 端口 **/
    @Column(name = "IP_PORT")
    private Integer ipPort;
    /** MAC地址 **/
    @Column(name = "MAC_ADDRESS", length = 20, nullable = false)
    private String macAddress;
    /** 网关通信状态 **/
    @Column(name = "NETWORK_STATUS", length = 1)
    private Short networkStatus;
    /** 网关状态 **/
    @Column(name = "GATEWAY_STATUS", length = 1)
    private Short gatewayStatus;
    /** 子网掩码 **/
    @Column(name = "SUBNET_MASK", length = 15)
    private String subnetMask;
    /** 默认网关 **/
    @Column(name = "GATEWAY", length = 15)
    private String gateway;
    /** 门锁添加初始化标识 **/
    @Column(name = "ADD_INIT_FLAG", length = 1)
    private Short addInitFlag;

    /** 门锁列表 **/
    @OneToMany(mappedBy = "hotelGateway")
    private Set<HotelLock> hotelLockSet = new HashSet<>();

    public String getGatewayName() {
        return gatewayName;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getIpPort() {
        return ipPort;
    }

    /**
     * MAC_ADDRESS allows 20 characters; a colon-separated MAC such as 00:11:22:33:44:55 takes 17.
     */
    public String getMacAddress() {
        return macAddress;
    }

    public Short getNetworkStatus() {
        return networkStatus;
    }

    public Short getGatewayStatus() {
        return gatewayStatus;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getGateway() {
        return gateway;
    }

    public Short getAddInitFlag() {
        return addInitFlag;
    }

    /**
     * Live, initially empty set that JPA fills from HotelLock rows whose hotelGateway points here.
     * Adding a lock to it without calling HotelLock.setHotelGateway leaves GATEWAY_ID unchanged in
     * the database.
     */
    public Set<HotelLock> getHotelLockSet() {
        return hotelLockSet;
    }

    public HotelGateway setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
        return this;
    }

    public HotelGateway setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
        return this;
    }

    public HotelGateway setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public HotelGateway setIpPort(Integer ipPort) {
        this.ipPort = ipPort;
        return this;
    }

    public HotelGateway setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public HotelGateway setNetworkStatus(Short networkStatus) {
        this.networkStatus = networkStatus;
        return this;
    }

    public HotelGateway setGatewayStatus(Short gatewayStatus) {
        this.gatewayStatus = gatewayStatus;
        return this;
    }

    public HotelGateway setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
        return this;
    }

    public HotelGateway setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public HotelGateway setAddInitFlag(Short addInitFlag) {
        this.addInitFlag = addInitFlag;
        return this;
    }

    /**
     * Replacing the set does not reassign or detach any lock in the database, because the locks
     * own the foreign key. Passing null makes getHotelLockSet return null.
     */
    public HotelGateway setHotelLockSet(Set<HotelLock> hotelLockSet) {
        this.hotelLockSet = hotelLockSet;
        return this;
    }
}
