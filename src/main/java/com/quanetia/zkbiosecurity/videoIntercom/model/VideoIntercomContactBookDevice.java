/*
 * Links one device id to a contact book, one row per pair in VIDEO_INTERCOM_CONTACT_BOOK_DEVICE.
 * This side owns the relation: its book reference is what JPA writes to CONTACT_BOOK_ID, and what
 * fills the book's device list on load.
 */
package com.quanetia.zkbiosecurity.videoIntercom.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * video intercom contact book device
 * <p>
 *  This entity is a {@link Entity} use to manager the information of table VIDEO_INTERCOM_CONTACT_BOOK_DEVICE.
 */
@Entity
@Table(name = "VIDEO_INTERCOM_CONTACT_BOOK_DEVICE")
public class VideoIntercomContactBookDevice extends BaseModel implements Serializable{

    /**
     * 关联的通讯录
     * */
    @ManyToOne
    @JoinColumn(name="CONTACT_BOOK_ID", nullable = false)
    private VideoIntercomContactBook videoIntercomContactBook;
    /**
     * 设备Id
     * */
    @Column(name = "DEVICE_ID")
    private String deviceId;

    /**
     * No-argument constructor that JPA needs to instantiate rows. It leaves the book null, so
     * setVideoIntercomContactBook must be called before persisting, because CONTACT_BOOK_ID is not
     * nullable.
     */
    public VideoIntercomContactBookDevice() {
    }

    /**
     * Sets both fields. The book's device list is not touched, so an in-memory book only shows
     * this link once it is added there or reloaded.
     */
    public VideoIntercomContactBookDevice(VideoIntercomContactBook videoIntercomContactBook,
                                          String deviceId) {
        this.videoIntercomContactBook = videoIntercomContactBook;
        this.deviceId = deviceId;
    }



    public VideoIntercomContactBook getVideoIntercomContactBook() {
        return videoIntercomContactBook;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public VideoIntercomContactBookDevice setVideoIntercomContactBook(VideoIntercomContactBook videoIntercomContactBook) {
        this.videoIntercomContactBook = videoIntercomContactBook;
        return this;
    }

    public VideoIntercomContactBookDevice setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
