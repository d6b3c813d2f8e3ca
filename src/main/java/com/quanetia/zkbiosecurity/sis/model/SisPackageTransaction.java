/*
 * Maps one package-scan event to a row of SIS_PACKAGE_TRANSACTION. A row records the operator, the
 * reporting device, the event time, and up to two package images and two suspected-dangerous-goods
 * images. The warnings raised for the package are SisPackageWarningTransaction rows, reached
 * through a one-to-many list that cascades every JPA operation from this record to them. Every
 * setter stores its argument unchanged and returns this, so a record can be filled in one chained
 * expression. Getters hand back stored references directly, including the live warning list.
 */
package com.quanetia.zkbiosecurity.sis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Entity backed by SIS_PACKAGE_TRANSACTION. Any persistent state beyond the fields below is
 * whatever BaseModel declares.
 */
@Entity
@Table(name = "SIS_PACKAGE_TRANSACTION")
public class SisPackageTransaction extends BaseModel implements Serializable {

    /**
     * A fixed serial version keeps Java serialization of this entity compatible across recompiles,
     * as long as the field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Protected rather than private, so subclasses and classes in the same package can reach it
     * directly. No uniqueness constraint is declared on UNIQUEKEY here.
     */
    @Column(name = "UNIQUEKEY")
    protected String uniqueKey;

    // 事件类型
    @Column(name = "EVENT_TYPE")
    private Short eventType;

    // 操作员编号
    @Column(name = "OPERATOR_PIN")
    private String operatorPin;

    // 姓名
    @Column(name = "NAME")
    private String name;

    // 姓
    @Column(name = "LAST_NAME")
    private String lastName;

    // 部门
    @Column(name = "DEPT_NAME")
    private String deptName;

    // 授权区域
    @Column(name = "AUTH_AREA_ID")
    private String authAreaId;

    // 事件时间
    @Column(name = "EVENT_TIME")
    private Timestamp eventTime;

    // 设备序列号
    @Column(name = "DEV_SN")
    private String devSn;

    // 设备id
    @Column(name = "DEV_ID")
    private String devId;

    // 设备型号
    @Column(name = "DEV_MODEL")
    private String devModel;

    // 设备名称
    @Column(name = "DEV_ALIAS")
    private String devAlias;

    // 设备IP地址
    @Column(name = "DEV_IP")
    private String devIP;

    // 包裹照
    @Column(name = "PACKAGE_PHOTO_PATH")
    private String packagePhotoPath;

    // 包裹照2
    @Column(name = "PACKAGE_PHOTO_PATH2")
    private String packagePhotoPath2;

    // 可疑危险品照片
    @Column(name = "DANGEROUS_GOODS_PHOTO_PATH")
    private String dangerousGoodsPhotoPath;

    // 可疑危险品照片2
    @Column(name = "DANGEROUS_GOODS_PHOTO_PATH2")
    private String dangerousGoodsPhotoPath2;

    /**
     * mappedBy makes the warning's sisPackageTransaction field the owning side. A warning gets its
     * PACKAGE_ID only when that field is set, and adding it to this list alone does not write the
     * link. CascadeType.ALL carries persist, merge, remove, refresh and detach to every warning in
     * the list. The list starts as an empty ArrayList, so a new record can add warnings without a
     * null check.
     */
    @OneToMany(mappedBy = "sisPackageTransaction", cascade = CascadeType.ALL)
    private List<SisPackageWarningTransaction> sisPackageWarningTransactionList = new ArrayList<SisPackageWarningTransaction>();

    public String getUniqueKey() {
        return uniqueKey;
    }

    public Short getEventType() {
        return eventType;
    }

    public String getOperatorPin() {
        return operatorPin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public Timestamp getEventTime() {
        return eventTime;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevModel() {
        return devModel;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDevIP() {
        return devIP;
    }

    public String getPackagePhotoPath() {
        return packagePhotoPath;
    }

    public String getPackagePhotoPath2() {
        return packagePhotoPath2;
    }

    public String getDangerousGoodsPhotoPath() {
        return dangerousGoodsPhotoPath;
    }

    public String getDangerousGoodsPhotoPath2() {
        return dangerousGoodsPhotoPath2;
    }

    /**
     * Returns the live list, not a copy. Elements added or removed through it are exactly what the
     * cascade sees on the next flush.
     */
    public List<SisPackageWarningTransaction> getSisPackageWarningTransactionList() {
        return sisPackageWarningTransactionList;
    }

    /**
     * Chaining works because each setter returns this. For example, new
     * SisPackageTransaction().setDevSn(sn).setEventTime(ts) yields one record with both fields
     * set.
     */
    public SisPackageTransaction setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
        return this;
    }

    public SisPackageTransaction setEventType(Short eventType) {
        this.eventType = eventType;
        return this;
    }

    public SisPackageTransaction setOperatorPin(String operatorPin) {
        this.operatorPin = operatorPin;
        return this;
    }

    public SisPackageTransaction setName(String name) {
        this.name = name;
        return this;
    }

    public SisPackageTransaction setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public SisPackageTransaction setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public SisPackageTransaction setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public SisPackageTransaction setEventTime(Timestamp eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public SisPackageTransaction setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public SisPackageTransaction setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public SisPackageTransaction setDevModel(String devModel) {
        this.devModel = devModel;
        return this;
    }

    public SisPackageTransaction setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public SisPackageTransaction setDevIP(String devIP) {
        this.devIP = devIP;
        return this;
    }

    public SisPackageTransaction setPackagePhotoPath(String packagePhotoPath) {
        this.packagePhotoPath = packagePhotoPath;
        return this;
    }

    public SisPackageTransaction setPackagePhotoPath2(String packagePhotoPath2) {
        this.packagePhotoPath2 = packagePhotoPath2;
        return this;
    }

    public SisPackageTransaction setDangerousGoodsPhotoPath(String dangerousGoodsPhotoPath) {
        this.dangerousGoodsPhotoPath = dangerousGoodsPhotoPath;
        return this;
    }

    public SisPackageTransaction setDangerousGoodsPhotoPath2(String dangerousGoodsPhotoPath2) {
        this.dangerousGoodsPhotoPath2 = dangerousGoodsPhotoPath2;
        return this;
    }

    /**
     * Replaces the list reference itself, so the caller and the entity then share one list object.
     * Warnings that were only in the old list are no longer reached by the cascade from this
     * record.
     */
    public SisPackageTransaction setSisPackageWarningTransactionList(List<SisPackageWarningTransaction> sisPackageWarningTransactionList) {
        this.sisPackageWarningTransactionList = sisPackageWarningTransactionList;
        return this;
    }
}
