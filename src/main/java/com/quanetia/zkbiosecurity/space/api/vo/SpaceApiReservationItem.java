/*
 * Holds a space reservation as the API sees it: subject, content, space, start and end times,
 * sign-in lead time, applicant, participants, services, status and reminder. An item can be built
 * in two ways: the 15-argument constructor, or createSpaceReservation, which converts an internal
 * reservation item. The factory formats its dates through DateUtil's year-month-day
 * hour-minute-second style. The two paths fill different fields. The constructor leaves space
 * address, sign-in date time, applicant id, name, last name and status null. The factory leaves
 * participants, mobile phone and facility ids null. The setters return this, so calls can be
 * chained.
 */
package com.quanetia.zkbiosecurity.space.api.vo;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class SpaceApiReservationItem implements Serializable{
    @ApiModelProperty(value = "预约ID(新增时为空)", example = "")
    private String id;

    @ApiModelProperty(value = "主题", example = "subject name")
    private String subject;

    @ApiModelProperty(value = "预约内容", example = "Please enter the content")
    private String content;

    @ApiModelProperty(value = "空间ID", example = "8a8890e1936b8e2601936bb8d7380048")
    private String spaceId;

    /**
     * Hidden from the docs; either the constructor or the factory can fill it.
     */
    @ApiModelProperty(hidden = true)
    private String spaceName;

    @ApiModelProperty(hidden = true)
    private String spaceAddress;

    /**
     * Hidden, and filled only by the factory, which formats the internal sign-in moment as a
     * date-time string.
     */
    @ApiModelProperty(hidden = true)
    private String startSignInDateTime;

    /**
     * Start and end times travel as strings. The factory produces them from the internal dates
     * with DateUtil, and this class does no parsing.
     */
    @ApiModelProperty(value = "开始时间", example = "2024-12-02 17:50:19")
    private String startTime;

    @ApiModelProperty(value = "结束时间", example = "2024-12-02 18:50:19")
    private String endTime;

    /**
     * Kept as a raw Short next to the formatted startSignInDateTime. The factory copies it
     * unchanged.
     */
    @ApiModelProperty(value = "提前签到时间", example = "15")
    private Short startSignInTime;

    /**
     * Hidden; only the factory fills the applicant id, name and last name from the internal item.
     */
    @ApiModelProperty(hidden = true)
    private String applyPersonId;

    @ApiModelProperty(value = "申请人编号", example = "123456")
    private String applyPersonPin;

    @ApiModelProperty(hidden = true)
    private String applyPersonName;

    @ApiModelProperty(hidden = true)
    private String applyPersonLastName;

    @ApiModelProperty(value = "申请人邮箱", example = "xxxx@company.example")
    private String applyPersonEmail;

    /**
     * Holds comma-separated ids. Only the constructor or setParticipantIds fills them, because the
     * factory does not copy participants.
     */
    @ApiModelProperty(value = "参与人ID", example = "8a8890e1932832af0193288ed42f162a,8a8890e1932832af0193288ee1251634")
    private String participantIds;

    @ApiModelProperty(value = "空间服务ID", example = "8a8890e192b76ffd0192b7718036373d,8a8890e192b76ffd0192b771803e374e")
    private String serviceIds;

    /**
     * Hidden, and filled only by the factory from the internal item's status.
     */
    @ApiModelProperty(hidden = true)
    private Short reservationStatus;

    /**
     * Kept as an opaque string; the factory copies it as it is, with no conversion.
     */
    @ApiModelProperty(value = "提醒时间", example = "15m")
    private String remindTime;

    /**
     * Has no Swagger annotation and no setter, so only the 15-argument constructor can fill it.
     */
    private String mobilePhone;

    /**
     * Like mobilePhone, this is set only through the constructor and has a getter but no setter.
     */
    private String spaceFacilityIds;

    /**
     * The factory needs this constructor, and it leaves every field null until the setters run.
     */
    public SpaceApiReservationItem() {
    }

    /**
     * The arguments are positional, so swapping two String arguments still compiles but puts the
     * values in the wrong fields. Any field not listed here stays null.
     */
    public SpaceApiReservationItem(String id, String subject, String content, String spaceId, String spaceName, String startTime,
        String endTime, Short startSignInTime, String applyPersonPin, String applyPersonEmail, String participantIds,
        String serviceIds, String remindTime, String mobilePhone, String spaceFacilityIds) {
        this.id = id;
        this.subject = subject;
        this.content = content;
        this.spaceId = spaceId;
        this.spaceName = spaceName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startSignInTime = startSignInTime;
        this.applyPersonPin = applyPersonPin;
        this.applyPersonEmail = applyPersonEmail;
        this.participantIds = participantIds;
        this.serviceIds = serviceIds;
        this.remindTime = remindTime;
        this.mobilePhone = mobilePhone;
        this.spaceFacilityIds = spaceFacilityIds;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getSpaceFacilityIds() {
        return spaceFacilityIds;
    }

    public static SpaceApiReservationItem createSpaceReservation(SpaceReservationItem spaceReservationItem) {
        // This stays null for a null input, so a missing reservation maps to null.
        SpaceApiReservationItem spaceApiReservationItem = null;
        if (spaceReservationItem != null) {
            spaceApiReservationItem = new SpaceApiReservationItem();
            spaceApiReservationItem.setId(spaceReservationItem.getId());
            spaceApiReservationItem.setSubject(spaceReservationItem.getSubject());
            spaceApiReservationItem.setContent(spaceReservationItem.getContent());
            spaceApiReservationItem.setSpaceId(spaceReservationItem.getSpaceId());
            spaceApiReservationItem.setSpaceName(spaceReservationItem.getSpaceName());
            spaceApiReservationItem.setSpaceAddress(spaceReservationItem.getSpaceAddress());
            // Each Date goes through DateUtil.dateToString with the same style. DateUtil decides
            // what a null date becomes.
            spaceApiReservationItem.setStartSignInDateTime(DateUtil.dateToString(spaceReservationItem.getStartSignInDateTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            spaceApiReservationItem.setStartTime(DateUtil.dateToString(spaceReservationItem.getStartTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            spaceApiReservationItem.setEndTime(DateUtil.dateToString(spaceReservationItem.getEndTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            spaceApiReservationItem.setStartSignInTime(spaceReservationItem.getStartSignInTime());
            spaceApiReservationItem.setApplyPersonId(spaceReservationItem.getApplyPersonId());
            spaceApiReservationItem.setApplyPersonPin(spaceReservationItem.getApplyPersonPin());
            spaceApiReservationItem.setApplyPersonName(spaceReservationItem.getApplyPersonName());
            spaceApiReservationItem.setApplyPersonLastName(spaceReservationItem.getApplyPersonLastName());
            spaceApiReservationItem.setApplyPersonEmail(spaceReservationItem.getApplyPersonEmail());
            spaceApiReservationItem.setServiceIds(spaceReservationItem.getServiceIds());
            spaceApiReservationItem.setReservationStatus(spaceReservationItem.getReservationStatus());
            spaceApiReservationItem.setRemindTime(spaceReservationItem.getRemindTime());
        }

        return spaceApiReservationItem;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getSpaceAddress() {
        return spaceAddress;
    }

    public String getStartSignInDateTime() {
        return startSignInDateTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Short getStartSignInTime() {
        return startSignInTime;
    }

    public String getApplyPersonId() {
        return applyPersonId;
    }

    public String getApplyPersonPin() {
        return applyPersonPin;
    }

    public String getApplyPersonName() {
        return applyPersonName;
    }

    public String getApplyPersonLastName() {
        return applyPersonLastName;
    }

    public String getApplyPersonEmail() {
        return applyPersonEmail;
    }

    public String getParticipantIds() {
        return participantIds;
    }

    public String getServiceIds() {
        return serviceIds;
    }

    public Short getReservationStatus() {
        return reservationStatus;
    }

    public String getRemindTime() {
        return remindTime;
    }

    /**
     * Setters return this, so the factory and callers can chain them on one instance.
     */
    public SpaceApiReservationItem setId(String id) {
        this.id = id;
        return this;

    }

    public SpaceApiReservationItem setSubject(String subject) {
        this.subject = subject;
        return this;

    }

    public SpaceApiReservationItem setContent(String content) {
        this.content = content;
        return this;

    }

    public SpaceApiReservationItem setSpaceId(String spaceId) {
        this.spaceId = spaceId;
        return this;

    }

    public SpaceApiReservationItem setSpaceName(String spaceName) {
        this.spaceName = spaceName;
        return this;

    }

    public SpaceApiReservationItem setSpaceAddress(String spaceAddress) {
        this.spaceAddress = spaceAddress;
        return this;

    }

    public SpaceApiReservationItem setStartSignInDateTime(String startSignInDateTime) {
        this.startSignInDateTime = startSignInDateTime;
        return this;

    }

    public SpaceApiReservationItem setStartTime(String startTime) {
        this.startTime = startTime;
        return this;

    }

    public SpaceApiReservationItem setEndTime(String endTime) {
        this.endTime = endTime;
        return this;

    }

    public SpaceApiReservationItem setStartSignInTime(Short startSignInTime) {
        this.startSignInTime = startSignInTime;
        return this;

    }

    public SpaceApiReservationItem setApplyPersonId(String applyPersonId) {
        this.applyPersonId = applyPersonId;
        return this;

    }

    public SpaceApiReservationItem setApplyPersonPin(String applyPersonPin) {
        this.applyPersonPin = applyPersonPin;
        return this;

    }

    public SpaceApiReservationItem setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
        return this;

    }

    public SpaceApiReservationItem setApplyPersonLastName(String applyPersonLastName) {
        this.applyPersonLastName = applyPersonLastName;
        return this;

    }

    public SpaceApiReservationItem setApplyPersonEmail(String applyPersonEmail) {
        this.applyPersonEmail = applyPersonEmail;
        return this;

    }

    public SpaceApiReservationItem setParticipantIds(String participantIds) {
        this.participantIds = participantIds;
        return this;

    }

    public SpaceApiReservationItem setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
        return this;

    }

    public SpaceApiReservationItem setReservationStatus(Short reservationStatus) {
        this.reservationStatus = reservationStatus;
        return this;

    }

    public SpaceApiReservationItem setRemindTime(String remindTime) {
        this.remindTime = remindTime;
        return this;

    }
}
