/*
 * Tracks one work order for a device through submission, confirmation and closing. For each of
 * these steps it keeps who acted, by name and id, and when. For submitting and closing it also
 * keeps a photo and a text. Status is a free string and type an Integer. No code here changes the
 * status or fills the step fields, so keeping them consistent is left to callers. Setters assign
 * their argument unchecked and return this for chaining.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "SYSTEM_WORK_ORDER")
public class SystemWorkOrder extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "type")
    private Integer type;

    @Column(name = "DEVICE_ID")
    private String deviceId;

    /**
     * length = 10 caps the generated STATUS column at ten characters, so a longer status string
     * does not fit.
     */
    @Column(name = "STATUS", length = 10)
    private String status;

    @Column(name = "SUBMIT_USER_NAME", length = 50)
    private String submitUserName;

    /**
     * For the submitter, confirmer and closer alike, user id columns are 32 characters and name
     * columns 50.
     */
    @Column(name = "SUBMIT_USER_ID", length = 32)
    private String submitUserId;

    @Column(name = "CONFIRMER_NAME", length = 50)
    private String confirmerName;

    @Column(name = "CONFIRMER_ID", length = 32)
    private String confirmerId;

    @Column(name = "CLOSED_USER_NAME", length = 50)
    private String closedUserName;

    @Column(name = "CLOSED_USER_ID", length = 32)
    private String closedUserId;

    /**
     * The three step times are separate nullable Dates with no rule between them. Nothing stops,
     * for example, a confirmTime earlier than submitTime.
     */
    @Column(name = "SUBMIT_TIME")
    private Date submitTime;

    @Column(name = "CONFIRM_TIME")
    private Date confirmTime;

    @Column(name = "CLOSE_TIME")
    private Date closeTime;

    @Column(name = "SUBMIT_PHOTO")
    @Lob
    private String submitPhoto;

    @Column(name = "SUBMIT_CONTENT")
    @Lob
    private String submitContent;

    @Column(name = "CLOSED_PHOTO")
    @Lob
    private String closedPhoto;

    @Column(name = "CLOSED_CONTENT")
    @Lob
    private String closedContent;

    @Column(name = "REMARK")
    private String remark;

    public Integer getType() {
        return type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmitUserName() {
        return submitUserName;
    }

    public String getSubmitUserId() {
        return submitUserId;
    }

    public String getConfirmerName() {
        return confirmerName;
    }

    public String getConfirmerId() {
        return confirmerId;
    }

    public String getClosedUserName() {
        return closedUserName;
    }

    public String getClosedUserId() {
        return closedUserId;
    }

    /**
     * Returns the stored Date itself, not a copy. The other Date getters do the same, and the Date
     * setters keep the caller's object.
     */
    public Date getSubmitTime() {
        return submitTime;
    }

    public Date getConfirmTime() {
        return confirmTime;
    }

    public Date getCloseTime() {
        return closeTime;
    }

    public String getSubmitPhoto() {
        return submitPhoto;
    }

    public String getSubmitContent() {
        return submitContent;
    }

    public String getClosedPhoto() {
        return closedPhoto;
    }

    public String getClosedContent() {
        return closedContent;
    }

    public String getRemark() {
        return remark;
    }

    public SystemWorkOrder setType(Integer type) {
        this.type = type;
        return this;
    }

    public SystemWorkOrder setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public SystemWorkOrder setStatus(String status) {
        this.status = status;
        return this;
    }

    public SystemWorkOrder setSubmitUserName(String submitUserName) {
        this.submitUserName = submitUserName;
        return this;
    }

    public SystemWorkOrder setSubmitUserId(String submitUserId) {
        this.submitUserId = submitUserId;
        return this;
    }

    public SystemWorkOrder setConfirmerName(String confirmerName) {
        this.confirmerName = confirmerName;
        return this;
    }

    public SystemWorkOrder setConfirmerId(String confirmerId) {
        this.confirmerId = confirmerId;
        return this;
    }

    public SystemWorkOrder setClosedUserName(String closedUserName) {
        this.closedUserName = closedUserName;
        return this;
    }

    public SystemWorkOrder setClosedUserId(String closedUserId) {
        this.closedUserId = closedUserId;
        return this;
    }

    public SystemWorkOrder setSubmitTime(Date submitTime) {
        this.submitTime = submitTime;
        return this;
    }

    public SystemWorkOrder setConfirmTime(Date confirmTime) {
        this.confirmTime = confirmTime;
        return this;
    }

    public SystemWorkOrder setCloseTime(Date closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    public SystemWorkOrder setSubmitPhoto(String submitPhoto) {
        this.submitPhoto = submitPhoto;
        return this;
    }

    public SystemWorkOrder setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
        return this;
    }

    public SystemWorkOrder setClosedPhoto(String closedPhoto) {
        this.closedPhoto = closedPhoto;
        return this;
    }

    public SystemWorkOrder setClosedContent(String closedContent) {
        this.closedContent = closedContent;
        return this;
    }

    public SystemWorkOrder setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
