package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;

/**
 * 全局说明：访客请求参数
 */
public class VisVisitor4AppItem implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing members changes it and stops earlier serialized forms from being read.
     */
    private String name; // 名字
    private String email; // 邮箱
    /**
     * Phone and email are stored as given, with no format check.
     */
    private String phone; //电话号码
    private String reason; //访问理由
    /**
     * Start and end dates are plain strings that are never parsed here. Their format and order are
     * left to the code that fills and reads them.
     */
    private String visitStartDate; //访问开始时间
    private String visitEndDate; //访问结束时间
    /**
     * photoPath holds a path string only; the class does not load or check the file.
     */
    private String photoPath; // 照片

    /**
     * Instantiates a new Vis visitor 4 app item.
     */
    public VisVisitor4AppItem() {
    }

    /**
     * Gets the value of name.
     *
     * @return the value of name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of email.
     *
     * @return the value of email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Gets the value of phone.
     *
     * @return the value of phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Gets the value of reason.
     *
     * @return the value of reason
     */
    public String getReason() {
        return reason;
    }

    /**
     * Gets the value of visitStartDate.
     *
     * @return the value of visitStartDate
     */
    public String getVisitStartDate() {
        return visitStartDate;
    }

    /**
     * Gets the value of visitEndDate.
     *
     * @return the value of visitEndDate
     */
    public String getVisitEndDate() {
        return visitEndDate;
    }

    /**
     * Gets the value of photoPath.
     *
     * @return the value of photoPath
     */
    public String getPhotoPath() {
        return photoPath;
    }

    /**
     * Set the value of name.
     *
     * @param name the name
     * @return this object
     */
    public VisVisitor4AppItem setName(String name) {
        // Setters return this for chaining and accept any value, including null or an empty
        // string.
        this.name = name;
        return this;
    }

    /**
     * Set the value of email.
     *
     * @param email the email
     * @return this object
     */
    public VisVisitor4AppItem setEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Set the value of phone.
     *
     * @param phone the phone
     * @return this object
     */
    public VisVisitor4AppItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Set the value of reason.
     *
     * @param reason the reason
     * @return this object
     */
    public VisVisitor4AppItem setReason(String reason) {
        this.reason = reason;
        return this;
    }

    /**
     * Set the value of visitStartDate.
     *
     * @param visitStartDate the visitStartDate
     * @return this object
     */
    public VisVisitor4AppItem setVisitStartDate(String visitStartDate) {
        this.visitStartDate = visitStartDate;
        return this;
    }

    /**
     * Set the value of visitEndDate.
     *
     * @param visitEndDate the visitEndDate
     * @return this object
     */
    public VisVisitor4AppItem setVisitEndDate(String visitEndDate) {
        this.visitEndDate = visitEndDate;
        return this;
    }

    /**
     * Set the value of photoPath.
     *
     * @param photoPath the photoPath
     * @return this object
     */
    public VisVisitor4AppItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }
}
