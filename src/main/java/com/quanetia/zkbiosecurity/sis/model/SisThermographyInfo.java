/*
 * Persistent record, one row of SIS_THERMOGRAPHY_INFO, for one temperature capture from a device
 * identified by serial number and ip. It keeps paired values for the visible-light and thermal
 * views: a picture and a face rectangle for each, plus a temperature for the thermal view. A
 * second set of single* fields has the same shape. The record also holds local copies of the
 * pictures, bigTarPathLocal and singleTarPathLocal, an area id and name, a capture time and a
 * type. All values are plain columns with fluent setters that return the same instance.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 数据对接:人证温度事件图片信息
 */
@Entity
@Table(name = "SIS_THERMOGRAPHY_INFO")
public class SisThermographyInfo extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 序列号
     */
    @Column(name = "SERIALNO", length = 100)
    private String serialno;

    /**
     * ip
     */
    @Column(name = "IP", length = 100)
    private String ip;

    /**
     * 可见光图片
     */
    @Column(name = "PICTURE", length = 255)
    private String picture;

    /**
     * 热成像图片
     */
    @Column(name = "PICTURE_RED", length = 255)
    private String picture_red;

    /**
     * 体温
     */
    @Column(name = "TEMP_RED", length = 100)
    private Float tempRed;

    /**
     * 可见光人脸矩形框
     */
    @Column(name = "PERSON_RECT", length = 100)
    private String personRect;

    /**
     * 热成像人脸矩形框
     */
    @Column(name = "PERSON_RECT_RED", length = 100)
    private String personRectRed;

    /**
     * The local path fields hold strings of at most 255 characters and are separate columns from
     * picture and picture_red, so nothing here copies one into the other.
     */
    @Column(name = "PICTURE_LOCAL", length = 255)
    private String pictureLocal;

    /**
     * The area name is stored as its own text beside the area id, not looked up from it.
     */
    @Column(name = "AREA_ID", length = 50)
    private String areaId;

    @Column(name = "AREA_NAME", length = 100)
    private String areaName;

    /**
     * The single* fields mirror the main picture, temperature and rectangle fields with the same
     * lengths, and form a second, independent set of values in the same record.
     */
    @Column(name = "SINGLE_PICTURE_LOCAL", length = 255)
    private String singlePictureLocal;

    @Column(name = "PICTURE_RED_LOCAL", length = 255)
    private String pictureRedLocal;

    @Column(name = "SINGLE_PICTURE_RED_LOCAL", length = 255)
    private String singlePictureRedLocal;

    /**
     * This is a Float that may be null, like tempRed, so neither value should be unboxed without a
     * null check.
     */
    @Column(name = "SINGLE_TEMP_RED")
    private Float singleTempRed;

    /**
     * Setter and getter pass the same Date object, so changing that object after setting it also
     * changes this record's value.
     */
    @Column(name = "TAKE_TIME")
    private Date takeTime;

    /**
     * Type is free text of up to 50 characters; this class declares no set of allowed values.
     */
    @Column(name = "TYPE", length = 50)
    private String type;

    @Column(name = "SINGLE_PERSON_RECT", length = 100)
    private String singlePersonRect;

    @Column(name = "SINGLE_PERSON_RECT_RED", length = 100)
    private String singlePersonRectRed;

    /**
     * Both tar path fields are local paths of at most 255 characters, kept separate from the
     * picture paths.
     */
    @Column(name = "BIG_TAR_PATH_LOCAL", length = 255)
    private String bigTarPathLocal;

    @Column(name = "SINGLE_TAR_PATH_LOCAL", length = 255)
    private String singleTarPathLocal;

    /**
     * 序列号
     */
    public String getSerialno() {
        return serialno;
    }

    /**
     * ip
     */
    public String getIp() {
        return ip;
    }

    /**
     * 可见光图片
     */
    public String getPicture() {
        return picture;
    }

    /**
     * 热成像图片
     */
    public String getPicture_red() {
        // Getter and setter keep the underscore form picture_red, so any code that reads
        // properties by name must use picture_red.
        return picture_red;
    }

    /**
     * 体温
     */
    public Float getTempRed() {
        // The temperature is a Float that stays null until it is set.
        return tempRed;
    }

    /**
     * 可见光人脸矩形框
     */
    public String getPersonRect() {
        return personRect;
    }

    /**
     * 热成像人脸矩形框
     */
    public String getPersonRectRed() {
        return personRectRed;
    }

    /**
     * 序列号
     */
    public SisThermographyInfo setSerialno(String serialno) {
        this.serialno = serialno;
        return this;
    }

    /**
     * ip
     */
    public SisThermographyInfo setIp(String ip) {
        this.ip = ip;
        return this;
    }

    /**
     * 可见光图片
     */
    public SisThermographyInfo setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    /**
     * 热成像图片
     */
    public SisThermographyInfo setPicture_red(String picture_red) {
        this.picture_red = picture_red;
        return this;
    }

    /**
     * 体温
     */
    public SisThermographyInfo setTempRed(Float tempRed) {
        this.tempRed = tempRed;
        return this;
    }

    /**
     * 可见光人脸矩形框
     */
    public SisThermographyInfo setPersonRect(String personRect) {
        this.personRect = personRect;
        return this;
    }

    /**
     * 热成像人脸矩形框
     */
    public SisThermographyInfo setPersonRectRed(String personRectRed) {
        this.personRectRed = personRectRed;
        return this;
    }

    public String getPictureLocal() {
        return pictureLocal;
    }

    public SisThermographyInfo setPictureLocal(String pictureLocal) {
        this.pictureLocal = pictureLocal;
        return this;
    }

    public String getAreaId() {
        return areaId;
    }

    public SisThermographyInfo setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public String getAreaName() {
        return areaName;
    }

    public SisThermographyInfo setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public String getSinglePictureLocal() {
        return singlePictureLocal;
    }

    public SisThermographyInfo setSinglePictureLocal(String singlePictureLocal) {
        this.singlePictureLocal = singlePictureLocal;
        return this;
    }

    public String getPictureRedLocal() {
        return pictureRedLocal;
    }

    public SisThermographyInfo setPictureRedLocal(String pictureRedLocal) {
        this.pictureRedLocal = pictureRedLocal;
        return this;
    }

    public String getSinglePictureRedLocal() {
        return singlePictureRedLocal;
    }

    public SisThermographyInfo setSinglePictureRedLocal(String singlePictureRedLocal) {
        this.singlePictureRedLocal = singlePictureRedLocal;
        return this;
    }

    public Float getSingleTempRed() {
        return singleTempRed;
    }

    public SisThermographyInfo setSingleTempRed(Float singleTempRed) {
        this.singleTempRed = singleTempRed;
        return this;
    }

    public Date getTakeTime() {
        return takeTime;
    }

    public SisThermographyInfo setTakeTime(Date takeTime) {
        this.takeTime = takeTime;
        return this;
    }

    public String getType() {
        return type;
    }

    public SisThermographyInfo setType(String type) {
        this.type = type;
        return this;
    }

    public String getSinglePersonRect() {
        return singlePersonRect;
    }

    public SisThermographyInfo setSinglePersonRect(String singlePersonRect) {
        this.singlePersonRect = singlePersonRect;
        return this;
    }

    public String getSinglePersonRectRed() {
        return singlePersonRectRed;
    }

    public SisThermographyInfo setSinglePersonRectRed(String singlePersonRectRed) {
        this.singlePersonRectRed = singlePersonRectRed;
        return this;
    }

    public String getBigTarPathLocal() {
        return bigTarPathLocal;
    }

    public SisThermographyInfo setBigTarPathLocal(String bigTarPathLocal) {
        this.bigTarPathLocal = bigTarPathLocal;
        return this;
    }

    public String getSingleTarPathLocal() {
        return singleTarPathLocal;
    }

    public SisThermographyInfo setSingleTarPathLocal(String singleTarPathLocal) {
        this.singleTarPathLocal = singleTarPathLocal;
        return this;
    }
}
