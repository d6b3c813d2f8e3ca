/*
 * Holds one service configuration as a mutable record. It groups a primary server address and
 * ports, a backup address and ports, and descriptive fields such as area and floor count. The
 * no-argument constructor leaves everything null. Setters store their argument unchanged and
 * return this for chaining, and getters hand back what was stored. Nothing ties the backup fields
 * to backupKgc or checks ports and addresses, so any combination can be stored.
 */
package com.quanetia.zkbiosecurity.ele.integration.vo;

/**
 * 缓存同步 - 服务配置
 */
public class EleCacheServiceConfigItem {
    private String id;
    private String name;
    private String areaId;
    private String areaName;
    private String serverIp;
    /**
     * Ports are boxed Integers with no range check. A value such as 70000 is stored as is,
     * although TCP and UDP port numbers only go up to 65535.
     */
    private Integer standPort;
    private String manufacturer;
    private String gateWayType;
    /**
     * floorCount is not checked against anything; zero, negative and null values are all stored
     * the same way.
     */
    private Integer floorCount;
    /**
     * enabled is a Boolean and so has three states. if (item.getEnabled()) throws
     * NullPointerException when it was never set, while Boolean.TRUE.equals(item.getEnabled())
     * treats null as false.
     */
    private Boolean enabled;
    private Integer rcgifPort;
    /**
     * sendEndianness is free text; no set of allowed values is enforced here.
     */
    private String sendEndianness;
    /**
     * backupKgc, like enabled, may be null. Setting it to true does not require backupServerIp or
     * the backup ports to be filled.
     */
    private Boolean backupKgc;
    private String backupServerIp;
    private Integer backupStandPort;
    private Integer backupRcgifPort;

    public EleCacheServiceConfigItem() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getServerIp() {
        return serverIp;
    }

    public Integer getStandPort() {
        return standPort;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getGateWayType() {
        return gateWayType;
    }

    public Integer getFloorCount() {
        return floorCount;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getRcgifPort() {
        return rcgifPort;
    }

    public String getSendEndianness() {
        return sendEndianness;
    }

    public Boolean getBackupKgc() {
        return backupKgc;
    }

    public String getBackupServerIp() {
        return backupServerIp;
    }

    public Integer getBackupStandPort() {
        return backupStandPort;
    }

    public Integer getBackupRcgifPort() {
        return backupRcgifPort;
    }

    public EleCacheServiceConfigItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleCacheServiceConfigItem setName(String name) {
        this.name = name;
        return this;
    }

    public EleCacheServiceConfigItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public EleCacheServiceConfigItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public EleCacheServiceConfigItem setServerIp(String serverIp) {
        this.serverIp = serverIp;
        return this;
    }

    public EleCacheServiceConfigItem setStandPort(Integer standPort) {
        this.standPort = standPort;
        return this;
    }

    public EleCacheServiceConfigItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public EleCacheServiceConfigItem setGateWayType(String gateWayType) {
        this.gateWayType = gateWayType;
        return this;
    }

    public EleCacheServiceConfigItem setFloorCount(Integer floorCount) {
        this.floorCount = floorCount;
        return this;
    }

    public EleCacheServiceConfigItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public EleCacheServiceConfigItem setRcgifPort(Integer rcgifPort) {
        this.rcgifPort = rcgifPort;
        return this;
    }

    public EleCacheServiceConfigItem setSendEndianness(String sendEndianness) {
        this.sendEndianness = sendEndianness;
        return this;
    }

    public EleCacheServiceConfigItem setBackupKgc(Boolean backupKgc) {
        this.backupKgc = backupKgc;
        return this;
    }

    public EleCacheServiceConfigItem setBackupServerIp(String backupServerIp) {
        this.backupServerIp = backupServerIp;
        return this;
    }

    public EleCacheServiceConfigItem setBackupStandPort(Integer backupStandPort) {
        this.backupStandPort = backupStandPort;
        return this;
    }

    public EleCacheServiceConfigItem setBackupRcgifPort(Integer backupRcgifPort) {
        this.backupRcgifPort = backupRcgifPort;
        return this;
    }
}
