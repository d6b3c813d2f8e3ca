/*
 * Describes one reservation row for a paged grid and also serves as its filter form. The class
 * annotations select from SPACE_RESERVATION, left-joined to SPACE and AUTH_AREA, with the newest
 * creation first, and they declare edit and delete row actions. Fields with @Column map a selected
 * column, fields with @GridColumn become grid columns, and fields with @Condition add a WHERE
 * fragment. Several fields have no mapping at all and are carried only through their setters, each
 * of which returns this so calls can be chained. One status column feeds three fields: a raw
 * Short, a converted display string and a filter value.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * Left joins keep a reservation listed even when its space row, or that space's area row, is
 * missing; the space and area columns then come back null. The delete action's URL carries a
 * (subject) token that names the subject field below.
 */
@From(after = "SPACE_RESERVATION t " +
        "LEFT JOIN SPACE s " +
        "on t.SPACE_ID = s.ID " +
        "LEFT JOIN AUTH_AREA a " +
        "on s.AUTH_AREA_ID = a.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 680, winWidth = 850, operates = {
        @GridOperate(type = "edit", permission = "space:reservationDetails:edit", url = "spaceReservation.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "space:reservationDetails:del", url = "spaceReservation.do?del&subjects=(subject)", label = "common_op_del")
})
public class SpaceReservationItem extends BaseItem implements Serializable {
    // Fixed so that serialized instances keep deserializing after compatible edits to the class.
    private static final long serialVersionUID = 1L;

    // Row key named as the grid's idField; it is shown as a selection checkbox with sorting turned
    // off.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    // Subject can be edited inline in the grid, guarded by the same edit permission as the row's
    // edit action.
    @Column(name = "t.SUBJECT")
    @GridColumn(label = "base_media_subject", width = "120", columnType = "edit",
            editPermission = "space:reservationDetails:edit", editUrl = "spaceReservationDetails.do?edit")
    private String subject;

    @Column(name = "t.CONTENT")
    private String content;

    @Column(name = "t.SPACE_ID")
    private String spaceId;

    // Comes from the joined SPACE row, so it is null when the reservation has no matching space.
    @Column(name = "s.NAME")
    @GridColumn(label = "space_reservation_space", width = "100")
    private String spaceName;

    // Area name is reached through the space, two joins away from the reservation row.
    @Column(name = "a.NAME")
    @GridColumn(label = "base_area_name", width = "105")
    private String authAreaName;

    // Address display depends on a configurable encrypt mode, with a fallback after the !, and on
    // the space:address:encryptProp permission.
    @Column(name = "s.ADDRESS")
    @GridColumn(label = "auth_license_address", width = "100",
            encryptMode = "${space.address.encryptMode!S2}", permission = "space:address:encryptProp")
    private String spaceAddress;

    // Grid column with no @Column mapping, so its value depends on the setter.
    @GridColumn(label = "space_reservation_signTime", width = "145")
    private Date startSignInDateTime;

    // As a filter, equalTag >= keeps reservations starting at or after the given time. Paired with
    // endTime's <=, this selects reservations that lie wholly inside a window, unlike the overlap
    // search fields further down.
    @Column(name = "t.START_TIME", equalTag = ">=")
    @GridColumn(label = "common_startTime", width = "145")
    private Date startTime;

    @Column(name = "t.END_TIME", equalTag = "<=")
    @GridColumn(label = "common_endTime", width = "145")
    private Date endTime;

    // A Short column kept apart from startSignInDateTime; this class does not derive one from the
    // other.
    @Column(name = "t.START_SIGN_IN_TIME")
    private Short startSignInTime;

    @Column(name = "t.APPLY_PERSON_ID")
    private String applyPersonId;

    @Column(name = "t.APPLY_PERSON_PIN")
    private String applyPersonPin;

    // Display name with no column of its own, while applyPersonName and applyPersonLastName hold
    // the stored parts. Masking follows pers.name.encryptMode and the space:name:encryptProp
    // permission.
    @GridColumn(label = "common_space_applyPerson", width = "140",
            encryptMode = "${pers.name.encryptMode}", permission = "space:name:encryptProp")
    private String applyPersonWholeName;

    @Column(name = "t.APPLY_PERSON_NAME")
    private String applyPersonName;

    @Column(name = "t.APPLY_PERSON_LASTNAME")
    private String applyPersonLastName;

    @Column(name = "t.APPLY_PERSON_DEPT_NAME")
    @GridColumn(label = "common_space_applyPersonDept", width = "130")
    private String applyPersonDeptName;

    @Column(name = "t.APPLY_PERSON_EMAIL")
    private String applyPersonEmail;

    // The participant, visitor and service id and name fields from here on have no column mapping
    // and are carried only through their setters.
    private String participantIds;

    // Hidden in the grid by default through show = false.
    @GridColumn(label = "common_space_participants", width = "120", show = false)
    private String participantNames;

    private String visParticipantNames;

    private String visParticipantIds;

    private String serviceIds;

    @GridColumn(label = "space_leftMenu_spaceService", width = "120")
    private String serviceNames;

    @Column(name = "t.OPERATOR_ID")
    private String operatorId;

    @GridColumn(label = "common_space_operator", width = "100")
    private String operatorName;

    // Raw status code; gridReservationStatus reads the same column for display.
    @Column(name = "t.RESERVATION_STATUS")
    private Short reservationStatus;

    // Same column as reservationStatus, typed as a String and rendered by the custom
    // convertSpaceReservationStatus converter. Neither setter updates the other field.
    @Column(name = "t.RESERVATION_STATUS")
    @GridColumn(label = "common_status", columnType = "custom", convert = "convertSpaceReservationStatus")
    private String gridReservationStatus;

    // Stored as a String, not a Date, unlike the other time fields.
    @Column(name = "t.REMIND_TIME")
    private String remindTime;

    // ================search field ================

    @Condition(value = "t.END_TIME", equalTag = ">=")
    private Date searchStartTime;

    // Together with searchStartTime above (END_TIME >= start), this test (START_TIME <= end)
    // matches every reservation that overlaps the window, with both bounds inclusive. Example: a
    // 10:00–11:00 window and a 09:30–10:15 booking give 10:15 >= 10:00 and 09:30 <= 11:00, so the
    // booking matches; an 08:00–09:00 booking fails the first test.
    @Condition(value = "t.START_TIME", equalTag = "<=")
    private Date searchEndTime;

    // Status filter declared through @Column rather than @Condition, on the same column as the two
    // status fields above.
    @Column(name = "t.RESERVATION_STATUS")
    private Short searchReservationStatus;

    // Limits rows to spaces whose auth area is assigned to this user in AUTH_USER_AREA. The
    // doubled quotes in the template become single quotes around the substituted {0} value.
    @Condition("s.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    // Keeps reservations whose applicant department name matches a department linked to the user
    // through auth_user_dept. It also keeps those with a null or blank department name, so
    // applicants with no department stay visible to every user.
    @Condition("(t.APPLY_PERSON_DEPT_NAME IN " +
            "(select ud.name from auth_department ud where ud.id in(select aud.auth_dept_id " +
            "from auth_user_dept aud where aud.auth_user_id = ''{0}'')) or " +
            "t.APPLY_PERSON_DEPT_NAME is null or t.APPLY_PERSON_DEPT_NAME = ''''" +
            ")")
    private String deptNameInByUserId;

    // ================search field ================

    private String selectPersonJsonArray;

    // String fields named for JSON arrays, with no mapping; their content is not parsed or checked
    // in this class.
    private String selectVisitorJsonArray;

    // Excludes the given reservation ids; ids below is the including counterpart on the same
    // column.
    @Condition(value = "t.ID", equalTag = "not in")
    private String idNotIn;

    @Condition(value = "t.ID", equalTag = "in")
    private String ids;

    // Together with endCreateTime, an inclusive range on CREATE_TIME.
    @Condition(value = "t.CREATE_TIME", equalTag = ">=")
    private Date startCreateTime;

    @Condition(value = "t.CREATE_TIME", equalTag = "<=")
    private Date endCreateTime;

    // ================app filter field ================

    private String appParticipantNames;

    // App name filters with no @Condition, unlike appApplyPersonWholeName below.
    private String appVisParticipantNames;

    // Case-insensitive substring match on the first or last name. A value of ann matches a stored
    // name Joanna because both sides are lowered before LIKE %ann%. The two name parts are tested
    // separately, so text that spans both parts does not match.
    @Condition("(LOWER (t.APPLY_PERSON_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.APPLY_PERSON_LASTNAME) " +
                "LIKE LOWER (''%{0}%''))")
    private String appApplyPersonWholeName;

    // Picture path and ZOOM_ID come from the joined space, so they are null when no space row
    // matches.
    @Column(name = "s.PICTURE_PATH")
    private String picturePath;

    @Column(name = "s.ZOOM_ID")
    private String zoomId;

    // The meeting id is stored on the reservation, while the password and join URL next to it have
    // no column mapping.
    @Column(name = "t.ZOOM_MEETING_ID")
    private String zoomMeetingId;

    private String zoomMeetingPassword;

    private String zoomMeetingJoinUrl;

    @Column(name = "t.MICROSOFT365_WEB_LINK")
    private String microsoft365WebLink;

    @Column(name = "t.BUSINESS_ID")
    private String businessId;

    // Combined display names with no mapping, filled only through their setters.
    private String allParticipantWholeNames;

    private String directorWholeName;


    // Needed alongside the id constructor, because declaring any constructor removes the implicit
    // no-arg one.
    public SpaceReservationItem() {

    }

    // Sets only id; every other field stays null.
    public SpaceReservationItem(String id){
        this.id = id;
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

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getSpaceAddress() {
        return spaceAddress;
    }

    public Date getStartSignInDateTime() {
        return startSignInDateTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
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

    // Returns the stored value only; it is not built from applyPersonName and applyPersonLastName.
    public String getApplyPersonWholeName() {
        return applyPersonWholeName;
    }

    public String getApplyPersonName() {
        return applyPersonName;
    }

    public String getApplyPersonLastName() {
        return applyPersonLastName;
    }

    public String getApplyPersonDeptName() {
        return applyPersonDeptName;
    }

    public String getApplyPersonEmail() {
        return applyPersonEmail;
    }

    public String getParticipantIds() {
        return participantIds;
    }

    public String getParticipantNames() {
        return participantNames;
    }

    public String getVisParticipantNames() {
        return visParticipantNames;
    }

    public String getVisParticipantIds() {
        return visParticipantIds;
    }

    public String getServiceIds() {
        return serviceIds;
    }

    public String getServiceNames() {
        return serviceNames;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Short getReservationStatus() {
        return reservationStatus;
    }

    public String getGridReservationStatus() {
        return gridReservationStatus;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public Date getSearchStartTime() {
        return searchStartTime;
    }

    public Date getSearchEndTime() {
        return searchEndTime;
    }

    public Short getSearchReservationStatus() {
        return searchReservationStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeptNameInByUserId() {
        return deptNameInByUserId;
    }

    public String getSelectPersonJsonArray() {
        return selectPersonJsonArray;
    }

    public String getSelectVisitorJsonArray() {
        return selectVisitorJsonArray;
    }

    public String getIdNotIn() {
        return idNotIn;
    }

    public String getIds() {
        return ids;
    }

    public Date getStartCreateTime() {
        return startCreateTime;
    }

    public Date getEndCreateTime() {
        return endCreateTime;
    }

    public String getAppParticipantNames() {
        return appParticipantNames;
    }

    public String getAppVisParticipantNames() {
        return appVisParticipantNames;
    }

    public String getAppApplyPersonWholeName() {
        return appApplyPersonWholeName;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getZoomId() {
        return zoomId;
    }

    public String getZoomMeetingId() {
        return zoomMeetingId;
    }

    public String getZoomMeetingPassword() {
        return zoomMeetingPassword;
    }

    public String getZoomMeetingJoinUrl() {
        return zoomMeetingJoinUrl;
    }

    public String getMicrosoft365WebLink() {
        return microsoft365WebLink;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getAllParticipantWholeNames() {
        return allParticipantWholeNames;
    }

    public String getDirectorWholeName() {
        return directorWholeName;
    }

    // Setters return this so calls can be chained, as in new
    // SpaceReservationItem().setId(x).setSubject(y).
    public SpaceReservationItem setId(String id) {
        this.id = id;
        return this;
    }

    public SpaceReservationItem setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public SpaceReservationItem setContent(String content) {
        this.content = content;
        return this;
    }

    public SpaceReservationItem setSpaceId(String spaceId) {
        this.spaceId = spaceId;
        return this;
    }

    public SpaceReservationItem setSpaceName(String spaceName) {
        this.spaceName = spaceName;
        return this;
    }

    public SpaceReservationItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public SpaceReservationItem setSpaceAddress(String spaceAddress) {
        this.spaceAddress = spaceAddress;
        return this;
    }

    public SpaceReservationItem setStartSignInDateTime(Date startSignInDateTime) {
        this.startSignInDateTime = startSignInDateTime;
        return this;
    }

    public SpaceReservationItem setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public SpaceReservationItem setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }

    public SpaceReservationItem setStartSignInTime(Short startSignInTime) {
        this.startSignInTime = startSignInTime;
        return this;
    }

    public SpaceReservationItem setApplyPersonId(String applyPersonId) {
        this.applyPersonId = applyPersonId;
        return this;
    }

    public SpaceReservationItem setApplyPersonPin(String applyPersonPin) {
        this.applyPersonPin = applyPersonPin;
        return this;
    }

    // Does not split the value into applyPersonName or applyPersonLastName.
    public SpaceReservationItem setApplyPersonWholeName(String applyPersonWholeName) {
        this.applyPersonWholeName = applyPersonWholeName;
        return this;
    }

    public SpaceReservationItem setApplyPersonName(String applyPersonName) {
        this.applyPersonName = applyPersonName;
        return this;
    }

    public SpaceReservationItem setApplyPersonLastName(String applyPersonLastName) {
        this.applyPersonLastName = applyPersonLastName;
        return this;
    }

    public SpaceReservationItem setApplyPersonDeptName(String applyPersonDeptName) {
        this.applyPersonDeptName = applyPersonDeptName;
        return this;
    }

    public SpaceReservationItem setApplyPersonEmail(String applyPersonEmail) {
        this.applyPersonEmail = applyPersonEmail;
        return this;
    }

    public SpaceReservationItem setParticipantIds(String participantIds) {
        this.participantIds = participantIds;
        return this;
    }

    public SpaceReservationItem setParticipantNames(String participantNames) {
        this.participantNames = participantNames;
        return this;
    }

    public SpaceReservationItem setVisParticipantNames(String visParticipantNames) {
        this.visParticipantNames = visParticipantNames;
        return this;
    }

    public SpaceReservationItem setVisParticipantIds(String visParticipantIds) {
        this.visParticipantIds = visParticipantIds;
        return this;
    }

    public SpaceReservationItem setServiceIds(String serviceIds) {
        this.serviceIds = serviceIds;
        return this;
    }

    public SpaceReservationItem setServiceNames(String serviceNames) {
        this.serviceNames = serviceNames;
        return this;
    }

    public SpaceReservationItem setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        return this;
    }

    public SpaceReservationItem setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        return this;
    }

    // Leaves gridReservationStatus and searchReservationStatus unchanged, so each status field a
    // caller relies on must be set separately.
    public SpaceReservationItem setReservationStatus(Short reservationStatus) {
        this.reservationStatus = reservationStatus;
        return this;
    }

    public SpaceReservationItem setGridReservationStatus(String gridReservationStatus) {
        this.gridReservationStatus = gridReservationStatus;
        return this;
    }

    public SpaceReservationItem setRemindTime(String remindTime) {
        this.remindTime = remindTime;
        return this;
    }

    // Lower bound of the overlap window, compared against END_TIME.
    public SpaceReservationItem setSearchStartTime(Date searchStartTime) {
        this.searchStartTime = searchStartTime;
        return this;
    }

    // Upper bound of the overlap window, compared against START_TIME.
    public SpaceReservationItem setSearchEndTime(Date searchEndTime) {
        this.searchEndTime = searchEndTime;
        return this;
    }

    public SpaceReservationItem setSearchReservationStatus(Short searchReservationStatus) {
        this.searchReservationStatus = searchReservationStatus;
        return this;
    }

    // The value is substituted as {0} into the area subquery of the userId condition.
    public SpaceReservationItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SpaceReservationItem setDeptNameInByUserId(String deptNameInByUserId) {
        this.deptNameInByUserId = deptNameInByUserId;
        return this;
    }

    public SpaceReservationItem setSelectPersonJsonArray(String selectPersonJsonArray) {
        this.selectPersonJsonArray = selectPersonJsonArray;
        return this;
    }

    public SpaceReservationItem setSelectVisitorJsonArray(String selectVisitorJsonArray) {
        this.selectVisitorJsonArray = selectVisitorJsonArray;
        return this;
    }

    public SpaceReservationItem setIdNotIn(String idNotIn) {
        this.idNotIn = idNotIn;
        return this;
    }

    public SpaceReservationItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public SpaceReservationItem setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
        return this;
    }

    public SpaceReservationItem setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
        return this;
    }

    public SpaceReservationItem setAppParticipantNames(String appParticipantNames) {
        this.appParticipantNames = appParticipantNames;
        return this;
    }

    public SpaceReservationItem setAppVisParticipantNames(String appVisParticipantNames) {
        this.appVisParticipantNames = appVisParticipantNames;
        return this;
    }

    // The value is placed between LIKE wildcards as given, so any % or _ in it also act as
    // wildcards.
    public SpaceReservationItem setAppApplyPersonWholeName(String appApplyPersonWholeName) {
        this.appApplyPersonWholeName = appApplyPersonWholeName;
        return this;
    }

    public SpaceReservationItem setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        return this;
    }

    public SpaceReservationItem setZoomId(String zoomId) {
        this.zoomId = zoomId;
        return this;
    }

    public SpaceReservationItem setZoomMeetingId(String zoomMeetingId) {
        this.zoomMeetingId = zoomMeetingId;
        return this;
    }

    public SpaceReservationItem setZoomMeetingPassword(String zoomMeetingPassword) {
        this.zoomMeetingPassword = zoomMeetingPassword;
        return this;
    }

    public SpaceReservationItem setZoomMeetingJoinUrl(String zoomMeetingJoinUrl) {
        this.zoomMeetingJoinUrl = zoomMeetingJoinUrl;
        return this;
    }

    public SpaceReservationItem setMicrosoft365WebLink(String microsoft365WebLink) {
        this.microsoft365WebLink = microsoft365WebLink;
        return this;
    }

    public SpaceReservationItem setBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public SpaceReservationItem setAllParticipantWholeNames(String allParticipantWholeNames) {
        this.allParticipantWholeNames = allParticipantWholeNames;
        return this;
    }

    // Plain assignment; it is not derived from the other participant or applicant name fields.
    public SpaceReservationItem setDirectorWholeName(String directorWholeName) {
        this.directorWholeName = directorWholeName;
        return this;
    }
}
