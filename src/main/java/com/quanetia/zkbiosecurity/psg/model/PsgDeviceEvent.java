/*
 * Maps one event definition per device in PSG_DEVICE_EVENT: an event number, a name, a level and
 * an optional media file id, attached to a device through DEV_ID.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 门禁设备事件实体
 *
 */
@Entity
@Table(name="PSG_DEVICE_EVENT")
public class PsgDeviceEvent extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    //门禁设备
    @ManyToOne
    @JoinColumn(name="DEV_ID")
    private PsgDevice psgDevice;

    //事件编号
    @Column(name="EVENT_NO",nullable=false)
    private Short eventNo;

    //事件名称
    @Column(name = "NAME", length=100, nullable = false)
    private String name;
    
    //事件级别
    @Column(name = "EVENT_LEVEL", nullable = false)
    private Short eventLevel;

    //基类媒体文件Id
    @Column(name = "BASE_MEDIA_FILE_ID")
    private String baseMediaFileId;
    
    /**
     * No-argument constructor for JPA; declaring it is required because the other constructors
     * suppress the default one.
     */
    public PsgDeviceEvent() {}

    /**
     * Leaves device, level and media id null. EVENT_LEVEL is non-null, so setEventLevel must be
     * called before this event is persisted.
     */
    public PsgDeviceEvent(Short eventNo,String name) {
        this.eventNo = eventNo;
        this.name=name;
    }
    
    /**
     * Sets everything except the media file id, which stays null since BASE_MEDIA_FILE_ID allows
     * it.
     */
    public PsgDeviceEvent(Short eventNo,String name,PsgDevice psgDevice,Short eventLevel) {
        this.eventNo = eventNo;
        this.name=name;
        this.psgDevice = psgDevice;
        this.eventLevel = eventLevel;
    }

    /**
     * DEV_ID is nullable here, so an event can be stored without a device. Once linked, PsgDevice
     * removes it along with the device.
     */
    public PsgDevice getPsgDevice() {
        return psgDevice;
    }

    public Short getEventNo() {
        return eventNo;
    }

    public String getName() {
        return name;
    }

    public Short getEventLevel() {
        return eventLevel;
    }

    public String getBaseMediaFileId() {
        return baseMediaFileId;
    }

    public PsgDeviceEvent setPsgDevice(PsgDevice psgDevice) {
        this.psgDevice = psgDevice;
        return this;
    }

    public PsgDeviceEvent setEventNo(Short eventNo) {
        this.eventNo = eventNo;
        return this;
    }

    public PsgDeviceEvent setName(String name) {
        this.name = name;
        return this;
    }

    public PsgDeviceEvent setEventLevel(Short eventLevel) {
        this.eventLevel = eventLevel;
        return this;
    }

    public PsgDeviceEvent setBaseMediaFileId(String baseMediaFileId) {
        this.baseMediaFileId = baseMediaFileId;
        return this;
    }
}
