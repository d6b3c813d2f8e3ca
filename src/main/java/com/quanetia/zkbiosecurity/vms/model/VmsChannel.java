/*
 * JPA entity for VMS_CHANNEL, one video channel of a VmsDevice, with its number, name, recording
 * and right flags, PTZ level and enabled state. It owns the DEV_ID foreign key, so a channel is
 * tied to its device by setting vmsDevice, not only by adding it to the device's list. It is also
 * the inverse side of the VmsChannel2Entity links that attach the channel to other records by
 * class name and id.
 */
package com.quanetia.zkbiosecurity.vms.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VMS_CHANNEL")
public class VmsChannel extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Owning side: DEV_ID is written from this field. The join column is nullable by default, so a
     * channel can be saved without a device.
     */
    @ManyToOne
    @JoinColumn(name = "DEV_ID")
    private VmsDevice vmsDevice;

    @Column(name = "NAME", length = 100)
    private String name;

    /**
     * Short wrapper: null when unset, otherwise at most 32767.
     */
    @Column(name = "CHANNEL_NO")
    private Short channelNo;

    /**
     * This flag and the flags below are Boolean wrappers that may be null; unboxing any of them
     * without a check throws NullPointerException.
     */
    @Column(name = "isCMSRecord")
    private Boolean isCMSRecord;

    @Column(name = "isDeviceRecord")
    private Boolean isDeviceRecord;

    @Column(name = "isRecordRight")
    private Boolean isRecordRight;

    @Column(name = "isPlaybackRight")
    private Boolean isPlaybackRight;

    @Column(name = " isIntercomRight")
    private Boolean isIntercomRight;

    /**
     * Short wrapper, so an unset PTZ level reads as null, not 0.
     */
    @Column(name = "ptzLevel")
    private Short ptzLevel;

    @Column(name = "ENABLED")
    private Boolean enabled;

    /**
     * cascade ALL means persisting, merging or removing a channel does the same to each link in
     * this set. A link added only here still gets no CHANNEL_ID unless its vmsChannel is set too.
     */
    @OneToMany(mappedBy = "vmsChannel", cascade = CascadeType.ALL)
    private Set<VmsChannel2Entity> vmsChannel2Entity = new HashSet<VmsChannel2Entity>();

    public VmsDevice getVmsDevice() {
        return vmsDevice;
    }

    public String getName() {
        return name;
    }

    public Short getChannelNo() {
        return channelNo;
    }

    public Boolean getIsCMSRecord() {
        return isCMSRecord;
    }

    public Boolean getIsDeviceRecord() {
        return isDeviceRecord;
    }

    public Boolean getIsRecordRight() {
        return isRecordRight;
    }

    public Boolean getIsPlaybackRight() {
        return isPlaybackRight;
    }

    public Boolean getIsIntercomRight() {
        return isIntercomRight;
    }

    public Short getPtzLevel() {
        return ptzLevel;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Set<VmsChannel2Entity> getVmsChannel2Entity() {
        return vmsChannel2Entity;
    }

    /**
     * Setting the device here is what ties the channel to it in the database; adding the channel
     * to the device's list is not enough.
     */
    public VmsChannel setVmsDevice(VmsDevice vmsDevice) {
        this.vmsDevice = vmsDevice;
        return this;
    }

    public VmsChannel setName(String name) {
        this.name = name;
        return this;
    }

    public VmsChannel setChannelNo(Short channelNo) {
        this.channelNo = channelNo;
        return this;
    }

    public VmsChannel setIsCMSRecord(Boolean isCMSRecord) {
        this.isCMSRecord = isCMSRecord;
        return this;
    }

    public VmsChannel setIsDeviceRecord(Boolean isDeviceRecord) {
        this.isDeviceRecord = isDeviceRecord;
        return this;
    }

    public VmsChannel setIsRecordRight(Boolean isRecordRight) {
        this.isRecordRight = isRecordRight;
        return this;
    }

    public VmsChannel setIsPlaybackRight(Boolean isPlaybackRight) {
        this.isPlaybackRight = isPlaybackRight;
        return this;
    }

    public VmsChannel setIsIntercomRight(Boolean isIntercomRight) {
        this.isIntercomRight = isIntercomRight;
        return this;
    }

    public VmsChannel setPtzLevel(Short ptzLevel) {
        this.ptzLevel = ptzLevel;
        return this;
    }

    public VmsChannel setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VmsChannel setVmsChannel2Entity(Set<VmsChannel2Entity> vmsChannel2Entity) {
        this.vmsChannel2Entity = vmsChannel2Entity;
        return this;
    }
}
