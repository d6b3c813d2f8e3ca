/*
 * Describes one space reservation for the app and also serves as its search template. The class
 * annotations read reservations left-joined to their space, the space's area and the applying
 * person, newest first. Fields with @Column name the column each value is read from or filtered
 * on, while @Condition fields add custom WHERE fragments built from the value. Like its parent,
 * the item keeps private copies of the overridden properties, so the getters and setters here
 * touch only this class's fields.
 */
package com.quanetia.zkbiosecurity.space.app.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;

import java.io.Serializable;
import java.util.Date;

/**
 * APP获取预约信息
 * 
 */
@From(after = "SPACE_RESERVATION t " +
        "LEFT JOIN SPACE s on t.SPACE_ID = s.ID " +
        "LEFT JOIN AUTH_AREA a on s.AUTH_AREA_ID = a.ID " +
        "LEFT JOIN PERS_PERSON p on p.ID = t.APPLY_PERSON_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
public class SpaceAppReservationDealItem extends SpaceReservationItem implements Serializable {
    /**
     * Fixed at 1 so Java serialization uses this value instead of one computed from the class
     * shape. Changing it breaks reading instances that were serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.SUBJECT")
    private String subject;

    @Column(name = "t.CONTENT")
    private String content;

    @Column(name = "t.SPACE_ID")
    private String spaceId;

    /**
     * Space name, address and area name come through the left joins. They are null when the space
     * row is missing, and the area name is also null when the area row is missing.
     */
    @Column(name = "s.NAME")
    private String spaceName;

    @Column(name = "a.NAME")
    private String authAreaName;

    @Column(name = "s.ADDRESS")
    private String spaceAddress;

    @Column(name = "t.APPLY_PERSON_ID")
    private String applyPersonId;

    @Column(name = "t.APPLY_PERSON_PIN")
    private String applyPersonPin;

    /**
     * The applicant name fields are read from the reservation row t, while the free-text filter
     * below matches against the joined person p, so the two can differ.
     */
    @Column(name = "t.APPLY_PERSON_NAME")
    private String applyPersonName;

    @Column(name = "t.APPLY_PERSON_LASTNAME")
    private String applyPersonLastName;

    @Column(name = "t.APPLY_PERSON_EMAIL")
    private String applyPersonEmail;

    @Column(name = "t.RESERVATION_STATUS")
    private Short reservationStatus;

    @Column(name = "t.REMIND_TIME")
    private String remindTime;

    /**
     * Filters on the space's PERSON_ID with an explicit equality, not on the applicant. It selects
     * reservations of spaces tied to the given person.
     */
    @Column(name = "s.PERSON_ID", equalTag = "=")
    private String personId;

    /**
     * The search term fills each {0}. Subject, area name, address and space name match as plain
     * substrings, while the person's first and last names are both lowered so that name matching
     * ignores case. Any one match is enough.
     */
    @Condition("(t.SUBJECT LIKE (''%{0}%'') OR a.NAME LIKE (''%{0}%'') OR s.ADDRESS LIKE (''%{0}%'') OR s.NAME LIKE (''%{0}%'') OR LOWER(p.NAME) LIKE LOWER(''%{0}%'') OR LOWER(p.LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String appFilter;

    /**
     * This string and the Date field startTime further down both map to START_TIME, so the same
     * column is held in two forms. endTimeStr has only the string form.
     */
    @Column(name = "t.START_TIME")
    private String startTimeStr;

    @Column(name = "t.END_TIME")
    private String endTimeStr;

    /**
     * Keeps only reservations that have at least one service relation in the given status.
     * DISTINCT drops repeated reservation ids from the subquery, and a reservation with several
     * services matches if any one of them has the status.
     */
    @Condition("t.ID IN (select distinct rsr.reservation_id from SPACE_RESERVATION_SERVICE_RELATION rsr where rsr.status = {0})")
    private Short status;

    /**
     * This bound and the next test for overlap: a reservation is kept when it ends at or after
     * searchStartTime and starts at or before searchEndTime. For a search from 10:00 to 12:00, a
     * booking from 09:00 to 10:30 passes both tests. A booking from 12:30 to 13:00 fails, because
     * 12:30 is after 12:00.
     */
    @Condition(value = "t.END_TIME", equalTag = ">=")
    private Date searchStartTime;

    @Condition(value = "t.START_TIME", equalTag = "<=")
    private Date searchEndTime;

    /**
     * None of these eight fields has a mapping annotation, so a value appears only after its
     * setter is called. Before that, their getters return null.
     */
    private String serviceIds;
    private String serviceNames;
    private String remark;
    private String updaterId;
    private String updaterCode;
    private String updaterName;
    private String updateTime;
    private String updatePhotoPath;

    @Column(name = "t.START_TIME")
    private Date startTime;

    /**
     * Read from START_SIGN_IN_TIME as a boxed Short, so it is null when the column is null.
     */
    @Column(name = "t.START_SIGN_IN_TIME")
    private Short startSignInTime;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getSpaceId() {
        return spaceId;
    }

    @Override
    public String getSpaceName() {
        return spaceName;
    }

    @Override
    public String getAuthAreaName() {
        return authAreaName;
    }

    @Override
    public String getSpaceAddress() {
        return spaceAddress;
    }

    @Override
    public String getApplyPersonId() {
        return applyPersonId;
    }

    @Override
    public String getApplyPersonPin() {
        return applyPersonPin;
    }

    @Override
    public String getApplyPersonName() {
        return applyPersonName;
    }

    @Override
    public String getApplyPersonLastName() {
        return applyPersonLastName;
    }

    @Override
    public String getApplyPersonEmail() {
        return applyPersonEmail;
    }

    @Override
    public Short getReservationStatus() {
        return reservationStatus;
    }

    @Override
    public String getRemindTime() {
        return remindTime;
    }

    public String getPersonId() {
        return personId;
    }

    public String getAppFilter() {
        return appFilter;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public Short getStatus() {
        return status;
    }

    @Override
    public Date getSearchStartTime() {
        return searchStartTime;
    }

    @Override
    public Date getSearchEndTime() {
        return searchEndTime;
    }

    @Override
    public String getServiceIds() {
        return serviceIds;
    }

    @Override
    public String getServiceNames() {
        return serviceNames;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public String getUpdaterCode() {
        return updaterCode;
    }

    public String getUpdaterName() {
        return updaterName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdatePhotoPath() {
        return updatePhotoPath;
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    @Override
    public Short getStartSignInTime() {
        return startSignInTime;
    }

    /**
     * Overriding setters narrow the return type to this class, so chained calls keep access to the
     * members added here.
     */
    @Override
    public SpaceAppReservationDealItem setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setSpaceId(String spaceId) {
        this.spaceId = spaceId;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setSpaceName(String spaceName) {
        this.spaceName = spaceName;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setSpaceAddress(String spaceAddress) {
        this.spaceAddress = spaceAddress;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setApplyPersonId(String applyPersonId) {
        this.applyPersonId = applyPersonId;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setApplyPersonPin(String applyPersonPin) {
        this.applyPersonPin = applyPersonPin;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setApplyPersonLastName(String applyPersonLastName) {
        this.applyPersonLastName = applyPersonLastName;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setApplyPersonEmail(String applyPersonEmail) {
        this.applyPersonEmail = applyPersonEmail;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setReservationStatus(Short reservationStatus) {
        this.reservationStatus = reservationStatus;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setRemindTime(String remindTime) {
        this.remindTime = remindTime;
        return this;
    }

    public SpaceAppReservationDealItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public SpaceAppReservationDealItem setAppFilter(String appFilter) {
        this.appFilter = appFilter;
        return this;
    }

    public SpaceAppReservationDealItem setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
        return this;
    }

    public SpaceAppReservationDealItem setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
        return this;
    }

    /**
     * Sets the service-relation status used by the subquery condition, not the reservation's own
     * reservationStatus.
     */
    public SpaceAppReservationDealItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setSearchStartTime(Date searchStartTime) {
        this.searchStartTime = searchStartTime;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setSearchEndTime(Date searchEndTime) {
        this.searchEndTime = searchEndTime;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setServiceNames(String serviceNames) {
        this.serviceNames = serviceNames;
        return this;
    }

    public SpaceAppReservationDealItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public SpaceAppReservationDealItem setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
        return this;
    }

    public SpaceAppReservationDealItem setUpdaterCode(String updaterCode) {
        this.updaterCode = updaterCode;
        return this;
    }

    public SpaceAppReservationDealItem setUpdaterName(String updaterName) {
        this.updaterName = updaterName;
        return this;
    }

    public SpaceAppReservationDealItem setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    public SpaceAppReservationDealItem setUpdatePhotoPath(String updatePhotoPath) {
        this.updatePhotoPath = updatePhotoPath;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    @Override
    public SpaceAppReservationDealItem setStartSignInTime(Short startSignInTime) {
        this.startSignInTime = startSignInTime;
        return this;
    }

}
