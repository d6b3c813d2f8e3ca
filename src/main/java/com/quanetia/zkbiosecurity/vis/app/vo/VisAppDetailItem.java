package com.quanetia.zkbiosecurity.vis.app.vo;

import java.io.Serializable;

/**
 * app登记表单 vo
 * @Title VisAppDetailItem.java
 */
public class VisAppDetailItem implements Serializable {

    /**
     * 访客姓名
     */
    private String name;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 手机
     */
    private String phone;

    /**
     * 访问原因
     */
    private String reason;

    /**
     * 开始预约时间
     */
    private String visitStartDate;

    /**
     * 结束预约时间
     */
    private String visitEndDate;

    /**
     * 照片路径
     */
    private String photoPath;

    /**
     * 访客姓名
     * @return
     */
    public String getName() {

        // All fields are Strings returned exactly as stored. No serialVersionUID is declared, so
        // the JVM computes one from the class shape, and it changes when fields are added or
        // removed.
        return name;
    }

    /**
     * 邮箱
     * @return
     */
    public String getEmail() {

        return email;
    }

    /**
     * 手机
     * @return
     */
    public String getPhone() {

        return phone;
    }

    /**
     * 访问原因
     * @return
     */
    public String getReason() {

        return reason;
    }

    /**
     * 开始预约时间
     * @return
     */
    public String getVisitStartDate() {

        return visitStartDate;
    }

    /**
     * 结束预约时间
     * @return
     */
    public String getVisitEndDate() {

        return visitEndDate;
    }

    /**
     * 照片路径
     * @return
     */
    public String getPhotoPath() {

        return photoPath;
    }

    /**
     * 访客姓名
     * @param name 访客姓名
     */
    public VisAppDetailItem setName(String name) {
        // Setters return this for chaining and accept null.
        this.name = name;
        return this;
    }

    /**
     * 邮箱
     * @param email 邮箱
     */
    public VisAppDetailItem setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * 手机
     * @param phone 手机
     */
    public VisAppDetailItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * 访问原因
     * @param reason 访问原因
     */
    public VisAppDetailItem setReason(String reason) {
        this.reason = reason;
        return this;
    }

    /**
     * 开始预约时间
     * @param visitStartDate 开始预约时间
     */
    public VisAppDetailItem setVisitStartDate(String visitStartDate) {
        // The start and end are not compared here. An end earlier than the start is stored as
        // given.
        this.visitStartDate = visitStartDate;
        return this;
    }

    /**
     * 结束预约时间
     * @param visitEndDate 结束预约时间
     */
    public VisAppDetailItem setVisitEndDate(String visitEndDate) {
        this.visitEndDate = visitEndDate;
        return this;
    }

    /**
     * 照片路径
     * @param photoPath 照片路径
     */
    public VisAppDetailItem setPhotoPath(String photoPath) {
        // This holds a path string, not image data. No check is made that the path exists.
        this.photoPath = photoPath;
        return this;
    }
}
