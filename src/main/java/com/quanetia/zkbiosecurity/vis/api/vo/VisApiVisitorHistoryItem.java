/*
 * Builds and carries the API view of one visit: who came, whom they saw, the department, schedule
 * times and status. The static factory copies fields from a reservation in one setter chain, then
 * sets the check status and the two schedule times only when the reservation supplies them. Times
 * are epoch milliseconds held in primitive longs, so an absent time reads as 0 rather than null.
 * The same default of 0 holds for checkStatus and openAudit. The check-in and check-out times and
 * the two face-image fields other than visitorImgPath are never filled by the factory.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;

import java.io.Serializable;

public class VisApiVisitorHistoryItem extends BaseItem implements Serializable {

    /**
     * Declared explicitly, so serialized forms do not depend on a hash computed from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The visitor's id, taken from getVisitorId; the reservation's own id goes into historyPin.
     */
    String id; // 访客 id
    String historyPin; // 本次访问的记录 id
    String certType; // 证件类型
    String certNumber; // 证件号码
    String visitorName; // 访客姓名
    String interviewName; // 被访人
    /**
     * Filled from getVisitedEmpId.
     */
    String interviewId; // 被访人id
    String deptId; // 被访部门id
    String deptName; // 被访人部门
    /**
     * Epoch milliseconds, and it stays 0 when the reservation gives no start time in either form.
     * The same applies to visitEndDate.
     */
    long visitDate; // 访客预约时间
    long visitEndDate; // 访客预约结束时间
    /**
     * Not set by the factory, so items built from a reservation report 0 here and in checkOutDate.
     */
    long checkInDate; // 签到时间
    long checkOutDate; // 签出时间
    /**
     * Primitive int, so it stays 0 when the reservation's status is null.
     */
    int checkStatus; // 访客状态
    String gender; // 性别
    String email; //访客邮箱
    String visitReason; //拜访事由
    String visitorCarry; //随行物品
    /**
     * The factory sets 1 only when the reservation's audit status equals RESERVATION_NOT_AUDIT,
     * and 0 in every other case, including null.
     */
    int openAudit; //是否開啟審批
    String pin; //访客编号
    String visitorLastName; //访客姓名
    /**
     * Filled from the reservation's crop photo path. visitorImg, interviewImg and interviewImgPath
     * are left null by the factory.
     */
    String visitorImgPath;
    String visitorImg;//访客头像
    String interviewImg;//被访人头像
    String interviewImgPath;

    public String getId() {
        return id;
    }

    public String getHistoryPin() {
        return historyPin;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getInterviewName() {
        return interviewName;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public long getVisitDate() {
        return visitDate;
    }

    public long getVisitEndDate() {
        return visitEndDate;
    }

    public long getCheckInDate() {
        return checkInDate;
    }

    public long getCheckOutDate() {
        return checkOutDate;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public String getVisitorCarry() {
        return visitorCarry;
    }

    public int getOpenAudit() {
        return openAudit;
    }

    public String getPin() {
        return pin;
    }

    public String getVisitorLastName() {
        return visitorLastName;
    }

    public String getVisitorImgPath() {
        return visitorImgPath;
    }

    public String getVisitorImg() {
        return visitorImg;
    }

    public String getInterviewImg() {
        return interviewImg;
    }

    public String getInterviewImgPath() {
        return interviewImgPath;
    }

    public VisApiVisitorHistoryItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisApiVisitorHistoryItem setHistoryPin(String historyPin) {
        this.historyPin = historyPin;
        return this;
    }

    public VisApiVisitorHistoryItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public VisApiVisitorHistoryItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public VisApiVisitorHistoryItem setVisitorName(String visitorName) {
        this.visitorName = visitorName;
        return this;
    }

    public VisApiVisitorHistoryItem setInterviewName(String interviewName) {
        this.interviewName = interviewName;
        return this;
    }

    public VisApiVisitorHistoryItem setInterviewId(String interviewId) {
        this.interviewId = interviewId;
        return this;
    }

    public VisApiVisitorHistoryItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public VisApiVisitorHistoryItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public VisApiVisitorHistoryItem setVisitDate(long visitDate) {
        this.visitDate = visitDate;
        return this;
    }

    public VisApiVisitorHistoryItem setVisitEndDate(long visitEndDate) {
        this.visitEndDate = visitEndDate;
        return this;
    }

    public VisApiVisitorHistoryItem setCheckInDate(long checkInDate) {
        this.checkInDate = checkInDate;
        return this;
    }

    public VisApiVisitorHistoryItem setCheckOutDate(long checkOutDate) {
        this.checkOutDate = checkOutDate;
        return this;
    }

    public VisApiVisitorHistoryItem setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
        return this;
    }

    public VisApiVisitorHistoryItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public VisApiVisitorHistoryItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisApiVisitorHistoryItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public VisApiVisitorHistoryItem setVisitorCarry(String visitorCarry) {
        this.visitorCarry = visitorCarry;
        return this;
    }

    public VisApiVisitorHistoryItem setOpenAudit(int openAudit) {
        this.openAudit = openAudit;
        return this;
    }

    public VisApiVisitorHistoryItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public VisApiVisitorHistoryItem setVisitorLastName(String visitorLastName) {
        this.visitorLastName = visitorLastName;
        return this;
    }

    public VisApiVisitorHistoryItem setVisitorImgPath(String visitorImgPath) {
        this.visitorImgPath = visitorImgPath;
        return this;
    }

    public VisApiVisitorHistoryItem setVisitorImg(String visitorImg) {
        this.visitorImg = visitorImg;
        return this;
    }

    public VisApiVisitorHistoryItem setInterviewImg(String interviewImg) {
        this.interviewImg = interviewImg;
        return this;
    }

    public VisApiVisitorHistoryItem setInterviewImgPath(String interviewImgPath) {
        this.interviewImgPath = interviewImgPath;
        return this;
    }

    /**
     * The visit of a reservation: the reservation's id is the visit's history pin.
     */
    public static VisApiVisitorHistoryItem createApiVisitorHistoryItem(VisReservationItem reservation) {
        // Copies every field that needs no null guard in one chain, since each setter returns
        // this. A null reservation throws NullPointerException at the first getter. equals is
        // called on the constant, so a null audit status gives openAudit 0 instead of an
        // exception.
        VisApiVisitorHistoryItem item = new VisApiVisitorHistoryItem().setId(reservation.getVisitorId())
            .setHistoryPin(reservation.getId()).setPin(reservation.getVisitorPin()).setCertType(reservation.getCertType())
            .setCertNumber(reservation.getCertNumber()).setVisitorName(reservation.getVisitorName())
            .setVisitorLastName(reservation.getVisitorLastName()).setInterviewName(reservation.getVisitEmpName())
            .setInterviewId(reservation.getVisitedEmpId()).setDeptId(reservation.getVisitEmpDeptId())
            .setDeptName(reservation.getVisitEmpDeptName()).setGender(reservation.getGender()).setEmail(reservation.getEmail())
            .setVisitReason(reservation.getVisitReason()).setVisitorCarry(reservation.getCarriedGoodsIn())
            .setVisitorImgPath(reservation.getCropPhotoPath())
            .setOpenAudit(VisConstants.RESERVATION_NOT_AUDIT.equals(reservation.getAuditStatus()) ? 1 : 0);
        // Guarded because unboxing a null status for the int setter would throw
        // NullPointerException; without a status the field keeps 0.
        if (reservation.getCheckStatus() != null) {
            item.setCheckStatus(reservation.getCheckStatus());
        }
        // Prefers the ready Date view. Otherwise the text date is parsed with
        // DateUtil.stringToDate, and a null text gives null. For example, with a null view and a
        // non-null text, the parsed value is used.
        java.util.Date visitDate = reservation.getVisitDateView() != null ? reservation.getVisitDateView()
            : reservation.getVisitDate() == null ? null : DateUtil.stringToDate(reservation.getVisitDate());
        // Same fallback for the end time, chosen on its own, so the start may come from the view
        // while the end comes from the text.
        java.util.Date visitEndDate = reservation.getVisitEndDateView() != null ? reservation.getVisitEndDateView()
            : reservation.getVisitEndDate() == null ? null : DateUtil.stringToDate(reservation.getVisitEndDate());
        // getTime gives milliseconds since the epoch; skipping a null leaves the field at 0.
        if (visitDate != null) {
            item.setVisitDate(visitDate.getTime());
        }
        if (visitEndDate != null) {
            item.setVisitEndDate(visitEndDate.getTime());
        }
        return item;
    }
}
