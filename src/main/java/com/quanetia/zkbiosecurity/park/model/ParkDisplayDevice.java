/*
 * Maps a display screen row in PARK_DISPLAY_DEVICE: its IP address and port, wiring type, screen
 * size, font, volume, brightness, interval and mounting direction, plus lazy links to a
 * ParkParkingArea and a ParkDevice. Equality and hashing build on BaseModel's and add only name,
 * IP address and port, so two screens with the same address but different settings compare equal
 * when the base comparison agrees.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @Description: 显示设备对象
 */
@Entity
@Table(name = "PARK_DISPLAY_DEVICE")
public class ParkDisplayDevice extends BaseModel implements Serializable  {

    private static final long serialVersionUID = 1L;

    /**
     * 显示屏名称
     */
    @Column(length = 100, name = "NAME")
    private String name;

    /**
     * 设备IP
     */
    @Column(length = 100, name = "IP_ADDRESS")
    private String ipAddress;

    /**
     * 端口号
     */
    @Column(name = "PORT")
    private Integer port;

    /**
     * 接线类型
     */
    @Column(length = 10, name = "LINE_TYPE")
    private String lineType;

    /**
     * 屏幕宽度
     */
    @Column(name = "SCREEN_WIDTH")
    private Integer screenWidth;

    /**
     * 屏幕高度
     */
    @Column(name = "SCREEN_HEIGHT")
    private Integer screenHeight;

    /**
     * 字体大小
     */
    @Column(length = 10, name = "FONT_SIZE")
    private String fontSize;

    /**
     * 音量
     */
    @Column(name = "VOLUME")
    private Integer volume;

    /**
     * 屏幕亮度
     */
    @Column(name = "LCD_BRIGHT")
    private Integer lcdBright;

    /**
     * 间隔时间
     */
    @Column(name = "INTERVAL_TIME")
    private Integer intervalTime;

    /**
     * 显示屏安装方向
     */
    @Column(length = 10, name = "LCD_DIRECTION")
    private String lcdDirection;

    /**
     * 所属区域
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARK_PARKING_AREA_ID")
    private ParkParkingArea parkParkingArea;

    /**
     * 对应设备
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "PARK_DEVICE_ID")
    private ParkDevice parkDevice;

    public String getName() {
        return name;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Port and the other Integer settings are nullable; unboxing an unset one to int throws
     * NullPointerException.
     */
    public Integer getPort() {
        return port;
    }

    public String getLineType() {
        return lineType;
    }

    public Integer getScreenWidth() {
        return screenWidth;
    }

    public Integer getScreenHeight() {
        return screenHeight;
    }

    public String getFontSize() {
        return fontSize;
    }

    public Integer getVolume() {
        return volume;
    }

    public Integer getLcdBright() {
        return lcdBright;
    }

    public Integer getIntervalTime() {
        return intervalTime;
    }

    public String getLcdDirection() {
        return lcdDirection;
    }

    /**
     * Area and device are lazily fetched references, each with its own join column,
     * PARK_PARKING_AREA_ID and PARK_DEVICE_ID, written from this entity.
     */
    public ParkParkingArea getParkParkingArea() {
        return parkParkingArea;
    }

    public ParkDevice getParkDevice() {
        return parkDevice;
    }

    public ParkDisplayDevice setName(String name) {
        this.name = name;
        return this;
    }

    public ParkDisplayDevice setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public ParkDisplayDevice setPort(Integer port) {
        this.port = port;
        return this;
    }

    public ParkDisplayDevice setLineType(String lineType) {
        this.lineType = lineType;
        return this;
    }

    public ParkDisplayDevice setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public ParkDisplayDevice setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public ParkDisplayDevice setFontSize(String fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public ParkDisplayDevice setVolume(Integer volume) {
        this.volume = volume;
        return this;
    }

    public ParkDisplayDevice setLcdBright(Integer lcdBright) {
        this.lcdBright = lcdBright;
        return this;
    }

    public ParkDisplayDevice setIntervalTime(Integer intervalTime) {
        this.intervalTime = intervalTime;
        return this;
    }

    public ParkDisplayDevice setLcdDirection(String lcdDirection) {
        this.lcdDirection = lcdDirection;
        return this;
    }

    public ParkDisplayDevice setParkParkingArea(ParkParkingArea parkParkingArea) {
        this.parkParkingArea = parkParkingArea;
        return this;
    }

    public ParkDisplayDevice setParkDevice(ParkDevice parkDevice) {
        this.parkDevice = parkDevice;
        return this;
    }

    /**
     * Checks in order: same reference, then null or a different runtime class, then the BaseModel
     * comparison, and only then the three fields. Objects.equals treats two nulls as equal, so two
     * screens with null name, IP and port match once the base check passes.
     */
    @Override
    public boolean equals(Object o) {
        if( this == o ) {
            return true;
        }
        // Using getClass rather than instanceof means an instance of a subclass is never equal to
        // a plain ParkDisplayDevice.
        if( o == null || getClass() != o.getClass() ) {
            return false;
        }
        if( !super.equals(o) ) {
            return false;
        }
        ParkDisplayDevice that = (ParkDisplayDevice) o;
        return Objects.equals(name, that.name) && Objects.equals(ipAddress, that.ipAddress)
            && Objects.equals(port, that.port);
    }

    /**
     * Hashes the same three fields equals compares, plus the base hash, so equal objects get equal
     * codes. Changing name, ipAddress or port while the object sits in a HashSet or is a HashMap
     * key changes this value, and it can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), name, ipAddress, port);
    }
}
