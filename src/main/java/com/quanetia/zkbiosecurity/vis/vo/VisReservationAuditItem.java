/*
 * Describes one reservation row for an audit grid. It comes from VIS_RESERVATION (alias t)
 * left-joined to VIS_VISITOR (alias v) on the visitor id, newest first by creation time, with no
 * operations column. Because of the left join, every v column is null for a reservation without a
 * matching visitor. Fields annotated @Column are selected values, and fields annotated @Condition
 * are filters that turn into WHERE clauses. Several columns carry an encryption mode resolved from
 * a property placeholder and a view permission. Setters return this, so filters can be chained
 * before a query.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(
        after = "VIS_RESERVATION t LEFT JOIN VIS_VISITOR v ON t.VISITOR_ID=v.id"
)
@OrderBy(
        after = "t.CREATE_TIME DESC"
)
@GridConfig(
        operate = false,
        idField = "id",
        winHeight = 540,
        winWidth = 770
)
public class VisReservationAuditItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(
            name = "t.ID"
    )
    @GridColumn(
            checkbox = true,
            width = "40",
            sortNo = 0
    )
    private String id;
    /**
     * Selected but has no GridColumn, so it is loaded for use in code and never shown.
     */
    @Column(
            name = "t.VISIT_EMP_PIN"
    )
    private String visitEmpPin;
    /**
     * Inline editing of the host's name goes to the editAudit URL rather than plain edit. The
     * displayed value follows the name encryption mode of the pers module and the
     * vis:persName:encryptProp permission.
     */
    @Column(
            name = "t.VISIT_EMP_NAME"
    )
    @GridColumn(
            label = "vis_record_visitedName",
            width = "100",
            columnType = "edit",
            editPermission = "vis:reservation:edit",
            editUrl = "visReservation.do?editAudit",
            encryptMode = "${pers.name.encryptMode}",
            permission = "vis:persName:encryptProp"
    )
    private String visitEmpName;
    /**
     * Hidden when the UI language is zh_CN. Otherwise it is handled like visitEmpName, but uses
     * the pers last-name encryption mode.
     */
    @Column(
            name = "t.VISIT_EMP_LAST_NAME"
    )
    @GridColumn(
            label = "vis_record_visitedLastName",
            width = "100",
            showExpression = "#language!='zh_CN'",
            encryptMode = "${pers.lastName.encryptMode}",
            permission = "vis:persName:encryptProp"
    )
    private String visitEmpLastName;
    @Column(
            name = "t.VISIT_EMP_DEPT_NAME"
    )
    @GridColumn(
            label = "vis_common_visitedDept",
            width = "120"
    )
    private String visitEmpDeptName;
    private String visitEmpDeptCode;
    @Column(
            name = "v.NAME"
    )
    @GridColumn(
            label = "pers_person_name",
            width = "100",
            encryptMode = "${vis.name.encryptMode}",
            permission = "vis:name:encryptProp"
    )
    private String visitorName;
    @Column(
            name = "v.LAST_NAME"
    )
    @GridColumn(
            label = "pers_person_lastName",
            width = "100",
            showExpression = "#language!='zh_CN'",
            encryptMode = "${vis.lastName.encryptMode}",
            permission = "vis:name:encryptProp"
    )
    private String visitorLastName;
    /**
     * Holds the raw certificate type. certName below reads the same column and is the one the grid
     * shows through the certificateType dictionary.
     */
    @Column(
            name = "v.CERT_TYPE"
    )
    private String certType;
    @Column(
            name = "v.CERT_TYPE"
    )
    @GridColumn(
            columnType = "dic",
            key = "certificateType",
            label = "vis_cert_type",
            width = "120"
    )
    private String certName;
    /**
     * encryptConverter marks this column, and phone below, for conversion when read. The grid
     * display also follows the vis certNumber encryption mode and permission.
     */
    @Column(
            name = "v.CERT_NUMBER",
            encryptConverter = true
    )
    @GridColumn(
            label = "vis_cert_number",
            width = "150",
            encryptMode = "${vis.certNumber.encryptMode}",
            permission = "vis:certNumber:encryptProp"
    )
    private String certNumber;
    @Column(
            name = "v.PHONE",
            encryptConverter = true
    )
    @GridColumn(
            label = "vis_export_mobilePhone",
            width = "120",
            encryptMode = "${vis.mobilePhone.encryptMode}",
            permission = "vis:mobilePhone:encryptProp"
    )
    private String phone;
    @Column(
            name = "v.COMPANY"
    )
    @GridColumn(
            label = "vis_common_company",
            width = "120"
    )
    private String company;
    /**
     * Shown through the format map: 0 is not audited, 1 is audited, 2 is refused. Any other value
     * has no entry in the map.
     */
    @Column(
            name = "t.AUDIT_STATUS"
    )
    @GridColumn(
            label = "vis_reservation_auditStatus",
            format = "0=vis_reservation_notAudit,1=vis_reservation_yesAudit,2=vis_reservation_refuse"
    )
    private Short auditStatus;
    @Column(
            name = "t.VISIT_REASON"
    )
    @GridColumn(
            label = "vis_reason_name",
            width = "100"
    )
    private String visitReason;
    /**
     * DateType "date" marks this as a date, while changeTime carries no such mark.
     */
    @Column(
            name = "t.VISIT_DATE"
    )
    @DateType(
            type = "date"
    )
    @GridColumn(
            label = "vis_common_date",
            width = "120"
    )
    private Date visitDate;
    /**
     * Stored as a String, though its format keys are digits. Note that 0 means visited and 1 means
     * not visited. Codes 2 to 5 cover waste, cancel, waste-not-visited and failed reservation.
     */
    @Column(
            name = "t.IS_VISITED"
    )
    @GridColumn(
            label = "vis_emp_status",
            width = "90",
            format = "0=vis_reservation_hasVisited,1=vis_reservation_notVisited,2=vis_reservation_waste,3=vis_reservation_cancel,4=vis_reservation_waste_notVisited,5=vis_reservation_failReservation"
    )
    private String isVisited;
    @Column(
            name = "t.CREATER_NAME"
    )
    private String createrName;
    @Column(
            name = "t.VISIT_EMP_DEPT_ID"
    )
    private String visitEmpDeptId;
    @Column(
            name = "t.VISIT_EMP_ID"
    )
    private String visitedEmpId;
    @Column(
            name = "t.REMARK"
    )
    private String remark;
    @Column(
            name = "t.VISIT_NUMBER"
    )
    private String visitNumber;
    @Column(
            name = "t.CHANGE_OPERATOR"
    )
    private String changeOperator;
    @Column(
            name = "t.CHANGE_TIME"
    )
    private Date changeTime;
    @Column(
            name = "t.LEVEL_IDS"
    )
    private String levelIds;
    @Column(
            name = "v.CAR_PLATE"
    )
    private String carPlate;
    @Column(
            name = "v.PARK_BLACKWHITE_ID"
    )
    private String parkBlackWhiteId;
    @Column(
            name = "v.ID"
    )
    private String visitorId;
    @Column(
            name = "v.PIN"
    )
    private String visitorPin;
    @Column(
            name = "v.ENABLED"
    )
    private Boolean enabled;
    /**
     * Inclusive lower bound on VISIT_DATE. Each bound applies only when set, so setting only
     * startDate leaves the range open at the top.
     */
    @Condition(
            value = "t.VISIT_DATE",
            equalTag = ">="
    )
    private Date startDate;
    /**
     * Inclusive upper bound on VISIT_DATE, for example start 1 and end 31 of a month keeps both
     * end days.
     */
    @Condition(
            value = "t.VISIT_DATE",
            equalTag = "<="
    )
    private Date endDate;
    /**
     * Filters IS_FROM with an "in" test, so the String holds the list of accepted source values.
     */
    @Condition(
            value = "t.IS_FROM",
            equalTag = "in"
    )
    private String isFromIn;
    @Column(
            name = "t.VISITOR_COUNT"
    )
    private Integer visitorCount;
    /**
     * Kept as a String, unlike visitDate, so no date typing applies to it.
     */
    @Column(
            name = "t.VISIT_END_DATE"
    )
    private String visitEndDate;
    @Column(
            name = "t.PHOTO_PATH"
    )
    private String photoPath;
    /**
     * Restricts rows to a set of reservation ids through an "in" test.
     */
    @Condition(
            value = "t.ID",
            equalTag = "in"
    )
    private String inId;
    /**
     * Restricts rows to a set of APP_ID values through an "in" test.
     */
    @Condition(
            value = "t.APP_ID",
            equalTag = "in"
    )
    private String inAppId;
    /**
     * {0} takes this value, and both sides are lowered, so the match ignores case and hits either
     * the visitor's first or last name. For example, "an" matches name "Anna" or last name "Dean".
     */
    @Condition("(LOWER (v.NAME) LIKE LOWER (''%{0}%'') OR LOWER (v.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
    /**
     * Same case-insensitive match as likeName, but on the host employee's first or last name
     * stored in the reservation.
     */
    @Condition("(LOWER (t.VISIT_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VISIT_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String visitedLikeName;
    /**
     * Excludes one audit status. For example, 2 drops refused reservations and keeps statuses 0
     * and 1.
     */
    @Condition(
            value = "t.AUDIT_STATUS",
            equalTag = "!="
    )
    private Short auditStatusNotEq;

    public VisReservationAuditItem() {
    }

    /**
     * Sets only the id and leaves every filter null, so no condition is applied from this
     * constructor.
     */
    public VisReservationAuditItem(String id) {
        this.id = id;
    }

    /**
     * Each setter returns this, so filters chain: new
     * VisReservationAuditItem().setStartDate(a).setEndDate(b).setAuditStatusNotEq((short) 2).
     */
    public VisReservationAuditItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisReservationAuditItem setVisitEmpPin(String visitEmpPin) {
        this.visitEmpPin = visitEmpPin;
        return this;
    }

    public VisReservationAuditItem setVisitEmpName(String visitEmpName) {
        this.visitEmpName = visitEmpName;
        return this;
    }

    public VisReservationAuditItem setVisitEmpLastName(String visitEmpLastName) {
        this.visitEmpLastName = visitEmpLastName;
        return this;
    }

    public VisReservationAuditItem setVisitEmpDeptName(String visitEmpDeptName) {
        this.visitEmpDeptName = visitEmpDeptName;
        return this;
    }

    public VisReservationAuditItem setVisitEmpDeptCode(String visitEmpDeptCode) {
        this.visitEmpDeptCode = visitEmpDeptCode;
        return this;
    }

    public VisReservationAuditItem setVisitorName(String visitorName) {
        this.visitorName = visitorName;
        return this;
    }

    public VisReservationAuditItem setVisitorLastName(String visitorLastName) {
        this.visitorLastName = visitorLastName;
        return this;
    }

    public VisReservationAuditItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public VisReservationAuditItem setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    public VisReservationAuditItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public VisReservationAuditItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisReservationAuditItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public VisReservationAuditItem setAuditStatus(Short auditStatus) {
        this.auditStatus = auditStatus;
        return this;
    }

    public VisReservationAuditItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public VisReservationAuditItem setVisitDate(Date visitDate) {
        this.visitDate = visitDate;
        return this;
    }

    public VisReservationAuditItem setIsVisited(String isVisited) {
        this.isVisited = isVisited;
        return this;
    }

    public VisReservationAuditItem setCreaterName(String createrName) {
        this.createrName = createrName;
        return this;
    }

    public VisReservationAuditItem setVisitEmpDeptId(String visitEmpDeptId) {
        this.visitEmpDeptId = visitEmpDeptId;
        return this;
    }

    public VisReservationAuditItem setVisitedEmpId(String visitedEmpId) {
        this.visitedEmpId = visitedEmpId;
        return this;
    }

    public VisReservationAuditItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public VisReservationAuditItem setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
        return this;
    }

    public VisReservationAuditItem setChangeOperator(String changeOperator) {
        this.changeOperator = changeOperator;
        return this;
    }

    public VisReservationAuditItem setChangeTime(Date changeTime) {
        this.changeTime = changeTime;
        return this;
    }

    public VisReservationAuditItem setLevelIds(String levelIds) {
        this.levelIds = levelIds;
        return this;
    }

    public VisReservationAuditItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public VisReservationAuditItem setParkBlackWhiteId(String parkBlackWhiteId) {
        this.parkBlackWhiteId = parkBlackWhiteId;
        return this;
    }

    public VisReservationAuditItem setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

    public VisReservationAuditItem setVisitorPin(String visitorPin) {
        this.visitorPin = visitorPin;
        return this;
    }

    public VisReservationAuditItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VisReservationAuditItem setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public VisReservationAuditItem setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public VisReservationAuditItem setIsFromIn(String isFromIn) {
        this.isFromIn = isFromIn;
        return this;
    }

    public VisReservationAuditItem setVisitorCount(Integer visitorCount) {
        this.visitorCount = visitorCount;
        return this;
    }

    public VisReservationAuditItem setVisitEndDate(String visitEndDate) {
        this.visitEndDate = visitEndDate;
        return this;
    }

    public VisReservationAuditItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VisReservationAuditItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VisReservationAuditItem setInAppId(String inAppId) {
        this.inAppId = inAppId;
        return this;
    }

    public VisReservationAuditItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VisReservationAuditItem setVisitedLikeName(String visitedLikeName) {
        this.visitedLikeName = visitedLikeName;
        return this;
    }

    public VisReservationAuditItem setAuditStatusNotEq(Short auditStatusNotEq) {
        this.auditStatusNotEq = auditStatusNotEq;
        return this;
    }

    public String getId() {
        return this.id;
    }

    public String getVisitEmpPin() {
        return this.visitEmpPin;
    }

    public String getVisitEmpName() {
        return this.visitEmpName;
    }

    public String getVisitEmpLastName() {
        return this.visitEmpLastName;
    }

    public String getVisitEmpDeptName() {
        return this.visitEmpDeptName;
    }

    public String getVisitEmpDeptCode() {
        return this.visitEmpDeptCode;
    }

    public String getVisitorName() {
        return this.visitorName;
    }

    public String getVisitorLastName() {
        return this.visitorLastName;
    }

    public String getCertType() {
        return this.certType;
    }

    public String getCertName() {
        return this.certName;
    }

    public String getCertNumber() {
        return this.certNumber;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getCompany() {
        return this.company;
    }

    public Short getAuditStatus() {
        return this.auditStatus;
    }

    public String getVisitReason() {
        return this.visitReason;
    }

    public Date getVisitDate() {
        return this.visitDate;
    }

    public String getIsVisited() {
        return this.isVisited;
    }

    public String getCreaterName() {
        return this.createrName;
    }

    public String getVisitEmpDeptId() {
        return this.visitEmpDeptId;
    }

    public String getVisitedEmpId() {
        return this.visitedEmpId;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getVisitNumber() {
        return this.visitNumber;
    }

    public String getChangeOperator() {
        return this.changeOperator;
    }

    public Date getChangeTime() {
        return this.changeTime;
    }

    public String getLevelIds() {
        return this.levelIds;
    }

    public String getCarPlate() {
        return this.carPlate;
    }

    public String getParkBlackWhiteId() {
        return this.parkBlackWhiteId;
    }

    public String getVisitorId() {
        return this.visitorId;
    }

    public String getVisitorPin() {
        return this.visitorPin;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public Date getStartDate() {
        return this.startDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public String getIsFromIn() {
        return this.isFromIn;
    }

    public Integer getVisitorCount() {
        return this.visitorCount;
    }

    public String getVisitEndDate() {
        return this.visitEndDate;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public String getInId() {
        return this.inId;
    }

    public String getInAppId() {
        return this.inAppId;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getVisitedLikeName() {
        return this.visitedLikeName;
    }

    public Short getAuditStatusNotEq() {
        return this.auditStatusNotEq;
    }

    /**
     * Narrower than likeName: it matches the visitor's last name only, ignoring case.
     */
    @Condition("LOWER (v.LAST_NAME) LIKE LOWER (''%{0}%'')")
    private String likeLastName;

    /**
     * Matches only the host employee's last name, ignoring case, unlike visitedLikeName, which
     * also checks the first name.
     */
    @Condition("LOWER (t.VISIT_EMP_LAST_NAME) LIKE LOWER (''%{0}%'')")
    private String visitedLikeLastName;

    public String getLikeLastName() {
        return likeLastName;
    }

    public VisReservationAuditItem setLikeLastName(String likeLastName) {
        this.likeLastName = likeLastName;
        return this;
    }

    public String getVisitedLikeLastName() {
        return visitedLikeLastName;
    }

    public VisReservationAuditItem setVisitedLikeLastName(String visitedLikeLastName) {
        this.visitedLikeLastName = visitedLikeLastName;
        return this;
    }
}
