/*
 * JPA entity for VMS_DEVICE, a video device with its area id, serial number, alias, type, host,
 * port, login name and password, channel and alarm counts, online and enabled state, protocols and
 * server address. It is the inverse side of its channels: each VmsChannel holds the DEV_ID key,
 * and cascade ALL carries persist, merge and remove from the device to the channels in
 * vmsChannelList. The password passes through EncryptConverter on its way to and from the COMM_PWD
 * column. Setters return this, so a device can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VMS_DEVICE")
public class VmsDevice extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The area is kept as a plain id string, not a relation, so no foreign key is enforced.
     */
    @Column(name = "AUTH_AREA_ID")
    private String areaId;
    /**
     * Up to 70 characters. If the schema comes from these annotations it is unique, so a second
     * device with the same serial number is rejected on save.
     */
    @Column(name = "SN", length = 70, unique = true)
    private String sn;
    @Column(name = "DEV_ALIAS", length = 100)
    private String alias;
    @Column(name = "DEVICETYPE", length = 50, nullable = true)
    private Short deviceType;
    @Column(name = "HOST", length = 50, nullable = true)
    private String host;
    @Column(name = "PORT", nullable = true)
    private Integer port;
    @Column(name = "USERNAME", length = 30, nullable = true)
    private String username;
    @Column(name = "COMM_PWD", length = 250, nullable = true)
    @Convert(converter = EncryptConverter.class)
    private String commPwd;
    /**
     * This count is a stored number separate from vmsChannelList, and nothing here keeps the two
     * equal.
     */
    @Column(name = "CHANNEL_COUNT")
    private Short channelCount;
    @Column(name = "ALARM_IN_COUNT")
    private Short alarmInCount;
    @Column(name = "ALARM_OUT_COUNT")
    private Short alarmOutCount;
    /**
     * Boolean wrapper, so a device never marked reads as null, not false.
     */
    @Column(name = "IS_ONLINE")
    private Boolean isOnline;
    /**
     * protocol and originalProtocol are separate columns; setting one never changes the other.
     */
    @Column(name = "PROTOCOL", nullable = true)
    private Short protocol;
    @Column(name = "ORIGINAL_PROTOCOL", nullable = true)
    private Short originalProtocol;
    @Column(name = "ENABLED")
    private Boolean enabled;
    /**
     * mappedBy makes VmsChannel.vmsDevice the owner, so each channel in this list still needs
     * setVmsDevice called for DEV_ID to be written. The list starts empty, not null.
     */
    @OneToMany(mappedBy = "vmsDevice", cascade = CascadeType.ALL)
    private List<VmsChannel> vmsChannelList = new ArrayList<VmsChannel>();

    /**
     * Up to 100 characters, stored apart from host and port and not derived from them.
     */
    @Column(name = "SERVER_ADDRESS", length = 100)
    private String serverAddress;

    public String getAreaId() {
        return areaId;
    }

    public String getSn() {
        return sn;
    }

    public String getAlias() {
        return alias;
    }

    public Short getDeviceType() {
        return deviceType;
    }

    public String getHost() {
        return host;
    }

    public Integer getPort() {
        return port;
    }

    public String getUsername() {
        return username;
    }

    public String getCommPwd() {
        return commPwd;
    }

    public Short getChannelCount() {
        return channelCount;
    }

    public Short getAlarmInCount() {
        return alarmInCount;
    }

    public Short getAlarmOutCount() {
        return alarmOutCount;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public Short getProtocol() {
        return protocol;
    }

    public Short getOriginalProtocol() {
        return originalProtocol;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public List<VmsChannel> getVmsChannelList() {
        return vmsChannelList;
    }

    public String getServerAddress() {
        return serverAddress;
    }

    public VmsDevice setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public VmsDevice setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VmsDevice setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public VmsDevice setDeviceType(Short deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public VmsDevice setHost(String host) {
        this.host = host;
        return this;
    }

    public VmsDevice setPort(Integer port) {
        this.port = port;
        return this;
    }

    public VmsDevice setUsername(String username) {
        this.username = username;
        return this;
    }

    public VmsDevice setCommPwd(String commPwd) {
        this.commPwd = commPwd;
        return this;
    }

    public VmsDevice setChannelCount(Short channelCount) {
        this.channelCount = channelCount;
        return this;
    }

    public VmsDevice setAlarmInCount(Short alarmInCount) {
        this.alarmInCount = alarmInCount;
        return this;
    }

    public VmsDevice setAlarmOutCount(Short alarmOutCount) {
        this.alarmOutCount = alarmOutCount;
        return this;
    }

    public VmsDevice setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
        return this;
    }

    public VmsDevice setProtocol(Short protocol) {
        this.protocol = protocol;
        return this;
    }

    public VmsDevice setOriginalProtocol(Short originalProtocol) {
        this.originalProtocol = originalProtocol;
        return this;
    }

    public VmsDevice setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Replaces the list reference. With cascade ALL, the channels in the new list are the ones
     * carried along on persist or merge, and each still needs its vmsDevice set for the link to be
     * saved.
     */
    public VmsDevice setVmsChannelList(List<VmsChannel> vmsChannelList) {
        this.vmsChannelList = vmsChannelList;
        return this;
    }

    public VmsDevice setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
        return this;
    }
}
