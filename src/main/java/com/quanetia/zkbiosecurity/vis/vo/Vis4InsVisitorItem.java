/*
 * Gathers one visitor record in a serializable object: identity and certificate, contact and
 * vehicle details, photo paths, the employee being visited, the visit start and end times and
 * status, and the chosen areas and device serial numbers. No constructor is declared, so the
 * implicit one leaves every field null. Values go in through setters that return this and come out
 * unchanged through the getters.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 *  访客记录信息
 */
public class Vis4InsVisitorItem implements Serializable {

    //工号
    private String pin;
    //人员姓名
    private String name;
    //人员姓氏
    private String lastName;

    //证件类型
    private String certType;
    //证件号
    private String certNumber;
    //性别
    private String gender;
    //所属企业
    private String company;

    //访客照片
    private String enterPhotoPath;
    //证件照片
    private String certPhotoPath;
    //访客原因
    private String visitReason;
    //携带物品
    private String carriedGoods;
    //车牌号
    private String carPlate;
    //联系方式
    private String phone;
    //被访人工号
    private String visitedEmpPin;
    //被访人姓名
    private String visitedEmpName;
    //被访人姓氏
    private String visitedEmpLastName;
    //被访人部门
    private String visitedEmpDept;
    //拜访时间
    private Date visitDate;
    //结束时间
    private Date visitEndDate;
    //访客状态
    private String visitStatus;

    //多选区域ID
    private List<String> areaIdList;
    //多选设备SN
    private List<String> deviceSnList;
    //卡号
    private String cardNo;
    //邮箱
    private String email;

    /**
     * Getters return fields exactly as stored; nothing here joins name and lastName or otherwise
     * derives a value.
     */
    public String getPin() {
        return pin;
    }
    public String getName() {
        return name;
    }
    public String getLastName() {
        return lastName;
    }
    public String getCertType() {
        return certType;
    }
    public String getCertNumber() {
        return certNumber;
    }
    public String getGender() {
        return gender;
    }
    public String getCompany() {
        return company;
    }
    public String getEnterPhotoPath() {
        return enterPhotoPath;
    }
    public String getCertPhotoPath() {
        return certPhotoPath;
    }
    public String getVisitReason() {
        return visitReason;
    }
    public String getCarriedGoods() {
        return carriedGoods;
    }
    public String getCarPlate() { return carPlate; }
    public String getPhone() {
        return phone;
    }
    public String getVisitedEmpPin() {
        return visitedEmpPin;
    }
    public String getVisitedEmpName() {
        return visitedEmpName;
    }
    public String getVisitedEmpLastName() {
        return visitedEmpLastName;
    }
    public String getVisitedEmpDept() {
        return visitedEmpDept;
    }
    /**
     * Returns the stored Date object itself, so a caller that calls setTime on it also changes
     * this record.
     */
    public Date getVisitDate() {
        return visitDate;
    }
    /**
     * Nothing here checks that the end time comes after visitDate, and either may be null.
     */
    public Date getVisitEndDate() {
        return visitEndDate;
    }
    public String getVisitStatus() {
        return visitStatus;
    }
    /**
     * Returns the same list object held by the record, or null if none was set; adding to it
     * changes the record.
     */
    public List<String> getAreaIdList() {
        return areaIdList;
    }
    /**
     * Like the area list, this is the list object that was passed in, not a copy, and it may be
     * null.
     */
    public List<String> getDeviceSnList() { return deviceSnList; }
    public String getCardNo() {
        return cardNo;
    }
    public String getEmail() {
        return email;
    }

    /**
     * Setters do no validation or trimming: for example, setPin(" 42 ") stores " 42 " with its
     * spaces, and setPin(null) clears the value.
     */
    public Vis4InsVisitorItem setPin(String pin) {
        this.pin = pin;
        return this;
    }
    public Vis4InsVisitorItem setName(String name) {
        this.name = name;
        return this;
    }
    public Vis4InsVisitorItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }
    public Vis4InsVisitorItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }
    public Vis4InsVisitorItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }
    public Vis4InsVisitorItem setGender(String gender) {
        this.gender = gender;
        return this;
    }
    public Vis4InsVisitorItem setCompany(String company) {
        this.company = company;
        return this;
    }
    public Vis4InsVisitorItem setEnterPhotoPath(String enterPhotoPath) {
        this.enterPhotoPath = enterPhotoPath;
        return this;
    }
    public Vis4InsVisitorItem setCertPhotoPath(String certPhotoPath) {
        this.certPhotoPath = certPhotoPath;
        return this;
    }
    public Vis4InsVisitorItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }
    public Vis4InsVisitorItem setCarriedGoods(String carriedGoods) {
        this.carriedGoods = carriedGoods;
        return this;
    }
    public Vis4InsVisitorItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }
    public Vis4InsVisitorItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }
    public Vis4InsVisitorItem setVisitedEmpPin(String visitedEmpPin) {
        this.visitedEmpPin = visitedEmpPin;
        return this;
    }
    public Vis4InsVisitorItem setVisitedEmpName(String visitedEmpName) {
        this.visitedEmpName = visitedEmpName;
        return this;
    }
    public Vis4InsVisitorItem setVisitedEmpLastName(String visitedEmpLastName) {
        this.visitedEmpLastName = visitedEmpLastName;
        return this;
    }
    public Vis4InsVisitorItem setVisitedEmpDept(String visitedEmpDept) {
        this.visitedEmpDept = visitedEmpDept;
        return this;
    }
    /**
     * Keeps a reference to the given Date, so later changes the caller makes to that object show
     * up here.
     */
    public Vis4InsVisitorItem setVisitDate(Date visitDate) {
        this.visitDate = visitDate;
        return this;
    }
    public Vis4InsVisitorItem setVisitEndDate(Date visitEndDate) {
        this.visitEndDate = visitEndDate;
        return this;
    }
    /**
     * visitStatus is a free String; no set of allowed values is enforced here.
     */
    public Vis4InsVisitorItem setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
        return this;
    }
    /**
     * Stores the list reference itself, so the caller and this record then share one list.
     */
    public Vis4InsVisitorItem setAreaIdList(List<String> areaIdList) {
        this.areaIdList = areaIdList;
        return this;
    }
    /**
     * Shares the list in the same way as setAreaIdList, keeping duplicates and order as the caller
     * left them.
     */
    public Vis4InsVisitorItem setDeviceSnList(List<String> deviceSnList) {
        this.deviceSnList = deviceSnList;
        return this;
    }
    public Vis4InsVisitorItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }
    public Vis4InsVisitorItem setEmail(String email) {
        this.email = email;
        return this;
    }
}
