/*
 * Maps each SPACE_RESERVATION row, joined by the @From clause to its space and that space's area,
 * into a reservation view for the App, and also serves as the query filter for listing
 * reservations. Fields marked @Column name their source column by table alias (t = reservation, s
 * = space, a = area). Fields marked @Condition add a WHERE clause when they are set. Because both
 * joins are LEFT JOINs, a reservation without a matching space or area still appears, with the s.*
 * and a.* fields null. The @OrderBy clause lists the newest-created reservations first.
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
 * <p>Space reservation object, used to view App</p>
 *
 */
@From(after = "SPACE_RESERVATION t LEFT JOIN SPACE s on t.SPACE_ID = s.ID LEFT JOIN AUTH_AREA a on s.AUTH_AREA_ID = a.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class SpaceAppReservationItem extends SpaceReservationItem implements Serializable {

    /**
     * Declared explicitly so the serialized form does not depend on a serial version the JVM would
     * otherwise compute from the class's current members.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @Column(name = "t.ID")
    private String id;

    /**
     * Reservation subject
     */
    @Column(name = "t.SUBJECT")
    private String subject;

    /**
     * Meeting content
     */
    @Column(name = "t.CONTENT")
    private String content;

    /**
     * Reservation space id
     */
    @Column(name = "t.SPACE_ID")
    private String spaceId;

    /**
     * Space name
     */
    @Column(name = "s.NAME")
    private String spaceName;

    /**
     * Area name
     */
    @Column(name = "a.NAME")
    private String authAreaName;

    /**
     * Space location
     */
    @Column(name = "s.ADDRESS")
    private String spaceAddress;

    /**
     * Application personnel id
     */
    @Column(name = "t.APPLY_PERSON_ID")
    private String applyPersonId;

    /**
     * Application personnel
     */
    @Column(name = "t.APPLY_PERSON_PIN")
    private String applyPersonPin;

    /**
     * Application person email
     */
    @Column(name = "t.APPLY_PERSON_EMAIL")
    private String applyPersonEmail;

    /**
     * Reservation status：0-to begin；1-in progress；2-ended；3-cancelled
     */
    @Column(name = "t.RESERVATION_STATUS")
    private Short reservationStatus;

    /**
     * Remind Time
     */
    @Column(name = "t.REMIND_TIME")
    private String remindTime;

    /**
     * Participant ID
     */
    @Condition(value = "t.ID IN (SELECT srp.RESERVATION_ID FROM SPACE_RESERVATION_PERSON srp WHERE srp.PERSON_ID=''{0}'')")
    private String participantId;

    /**
     * App query filter conditions
     */
    @Condition(value = "(t.SUBJECT LIKE (''%{0}%'') OR a.NAME LIKE (''%{0}%'') OR s.ADDRESS LIKE (''%{0}%'') OR s.NAME LIKE (''%{0}%''))")
    private  String appFilter;

    /**
     * Start time (used for reservation list to query time type)
     */
    @Column(name = "t.START_TIME")
    private String startTimeStr;

    /**
     * End time (used for reservation list to query time type)
     */
    @Column(name = "t.END_TIME")
    private String endTimeStr;

    /**
     * Sign in before starting: 0:can not;5:5minutes;15:15minutes;30:30minutes
     */
    @Column(name = "t.START_SIGN_IN_TIME")
    private Short startSignInTime;

    /**
     * operator id
     */
    @Column(name = "t.OPERATOR_ID")
    private String operatorId;
    
    /**
     * operator name
     */
    @Column(name = "t.UPDATER_NAME")
    private String operatorName;

    /**
     * Query start time
     */
    @Condition(value = "t.END_TIME", equalTag = ">=")
    private Date searchStartTime;

    /**
     * Querying end time
     */
    @Condition(value = "t.START_TIME", equalTag = "<=")
    private Date searchEndTime;

    /**
     * Bundle service id
     */
    private String serviceIds;

    /**
     * Affiliated personnel id (employee)
     */
    private String participantIds;

    /**
     * Visitor id (visitor)
     */
    private String visParticipantIds;

    /**
     * Space photo
     */
    @Column(name = "s.PICTURE_PATH")
    private String picturePath;

    /**
     * Reservation start time
     */
    @Column(name = "t.START_TIME")
    private Date startTime;

    /**
     * Remark
     */
    private String remark;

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

    /**
     * Comes from the joined SPACE row, not the reservation, so it is null when the LEFT JOIN finds
     * no space for t.SPACE_ID.
     */
    @Override
    public String getSpaceName() {
        return spaceName;
    }

    /**
     * Reaches the area through the space, so it is null when either the space or the space's
     * AUTH_AREA row is missing.
     */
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
    public String getApplyPersonEmail() {
        return applyPersonEmail;
    }

    /**
     * One of the codes 0 to 3 defined as SPACE_RESERVATION_* in SpaceConstants;
     * SPACE_RESERVATION_STATUS turns the code into its i18n key, e.g. 2 gives common_space_ended.
     */
    @Override
    public Short getReservationStatus() {
        return reservationStatus;
    }

    @Override
    public String getRemindTime() {
        return remindTime;
    }

    public String getParticipantId() {
        return participantId;
    }

    public String getAppFilter() {
        return appFilter;
    }

    /**
     * Reads the same t.START_TIME column as startTime below, but as text rather than a Date.
     */
    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    /**
     * Minutes before the start when sign-in opens; SpaceConstants lists the allowed values as 0,
     * 5, 15 and 30, where 0 means sign-in before the start is not possible.
     */
    @Override
    public Short getStartSignInTime() {
        return startSignInTime;
    }

    @Override
    public String getOperatorId() {
        return operatorId;
    }

    @Override
    public String getOperatorName() {
        // Filled from the t.UPDATER_NAME column, not from a column named after the operator.
        return operatorName;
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
    public String getParticipantIds() {
        return participantIds;
    }

    @Override
    public String getVisParticipantIds() {
        return visParticipantIds;
    }

    /**
     * The picture path belongs to the joined space, so every reservation of the same space returns
     * the same path.
     */
    @Override
    public String getPicturePath() {
        return picturePath;
    }

    @Override
    public Date getStartTime() {
        return startTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Each setter assigns its field and returns this with the subclass type, so a chain such as
     * new SpaceAppReservationItem().setId(x).setParticipantId(y) compiles even though it starts
     * with a method the parent also declares.
     */
    @Override
    public SpaceAppReservationItem setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public SpaceAppReservationItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    @Override
    public SpaceAppReservationItem setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public SpaceAppReservationItem setSpaceId(String spaceId) {
        this.spaceId = spaceId;
        return this;
    }

    @Override
    public SpaceAppReservationItem setSpaceName(String spaceName) {
        this.spaceName = spaceName;
        return this;
    }

    @Override
    public SpaceAppReservationItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    @Override
    public SpaceAppReservationItem setSpaceAddress(String spaceAddress) {
        this.spaceAddress = spaceAddress;
        return this;
    }

    @Override
    public SpaceAppReservationItem setApplyPersonId(String applyPersonId) {
        this.applyPersonId = applyPersonId;
        return this;
    }

    @Override
    public SpaceAppReservationItem setApplyPersonPin(String applyPersonPin) {
        this.applyPersonPin = applyPersonPin;
        return this;
    }

    @Override
    public SpaceAppReservationItem setApplyPersonEmail(String applyPersonEmail) {
        this.applyPersonEmail = applyPersonEmail;
        return this;
    }

    @Override
    public SpaceAppReservationItem setReservationStatus(Short reservationStatus) {
        this.reservationStatus = reservationStatus;
        return this;
    }

    @Override
    public SpaceAppReservationItem setRemindTime(String remindTime) {
        this.remindTime = remindTime;
        return this;
    }

    /**
     * A non-null id restricts results to reservations that have a SPACE_RESERVATION_PERSON row for
     * that person. The singular participantId is a filter, while participantIds holds a list
     * payload. In MessageFormat syntax the doubled quotes become single literal quotes around the
     * value.
     */
    public SpaceAppReservationItem setParticipantId(String participantId) {
        this.participantId = participantId;
        return this;
    }

    /**
     * One search text is matched as a substring against the subject, area name, space address and
     * space name, and any single match is enough. For example, "A1" finds a reservation whose
     * subject contains it, and also one held in a space named "Room A1".
     */
    public SpaceAppReservationItem setAppFilter(String appFilter) {
        this.appFilter = appFilter;
        return this;
    }

    public SpaceAppReservationItem setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
        return this;
    }

    public SpaceAppReservationItem setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
        return this;
    }

    @Override
    public SpaceAppReservationItem setStartSignInTime(Short startSignInTime) {
        this.startSignInTime = startSignInTime;
        return this;
    }

    @Override
    public SpaceAppReservationItem setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    @Override
    public SpaceAppReservationItem setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    /**
     * Together with searchEndTime this selects reservations that overlap the search window: the
     * end must be at or after the window start and the start at or before the window end. For a
     * 10:00–11:00 window, a 9:30–10:15 reservation matches, because 10:15 >= 10:00 and 9:30 <=
     * 11:00.
     */
    @Override
    public SpaceAppReservationItem setSearchStartTime(Date searchStartTime) {
        this.searchStartTime = searchStartTime;
        return this;
    }

    /**
     * If only one bound is set, the window is open on the other side. Setting searchEndTime alone,
     * for example, matches every reservation starting at or before it.
     */
    @Override
    public SpaceAppReservationItem setSearchEndTime(Date searchEndTime) {
        this.searchEndTime = searchEndTime;
        return this;
    }

    @Override
    public SpaceAppReservationItem setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
        return this;
    }

    @Override
    public SpaceAppReservationItem setParticipantIds(String participantIds) {
        this.participantIds = participantIds;
        return this;
    }

    @Override
    public SpaceAppReservationItem setVisParticipantIds(String visParticipantIds) {
        this.visParticipantIds = visParticipantIds;
        return this;
    }

    @Override
    public SpaceAppReservationItem setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        return this;
    }

    @Override
    public SpaceAppReservationItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * remark has no column mapping, so it is never loaded from the query and is only the value set
     * here.
     */
    public SpaceAppReservationItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }
}
