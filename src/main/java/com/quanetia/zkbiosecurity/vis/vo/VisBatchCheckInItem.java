/*
 * Describes the query and grid used for batch check-in: each row is a reservation from
 * VIS_RESERVATION, aliased t, left-joined to its visitor in VIS_VISITOR, aliased v, newest first,
 * with the reservation id as the checkbox key and operate set to false. Mapped fields are filled
 * from t or v columns, while Condition fields carry filter expressions rather than selected
 * columns. The remaining plain fields, such as levelIds, validStartTime and defaultFloorIds, have
 * no mapping and hold only values that callers set. All setters are fluent and return this.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

/**
 * 批量签到进行查询 录入数据的辅助对象
 */
@From(after = "VIS_RESERVATION t LEFT JOIN VIS_VISITOR v ON T.VISITOR_ID=v.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VisBatchCheckInItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Checkbox column at sortNo 0 keyed by t.ID, matching idField in GridConfig, so selected rows
     * identify reservations rather than visitors.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * Visitor columns come from v; because of the LEFT JOIN, a reservation with no matching
     * VIS_VISITOR row still appears, with these fields null.
     */
    @Column(name = "v.NAME")
    @GridColumn(label = "pers_person_name", width = "80")
    private String visitorName;

    /**
     * Shown only when the showExpression #language!='zh_CN' holds, so the last-name column is
     * hidden for zh_CN; visitEmpLastName follows the same rule.
     */
    @Column(name = "v.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'")
    private String visitorLastName;

    /**
     * Rendered as a dic column looked up under the key certificateType, and declares equalTag = as
     * certNumber does.
     */
    @Column(name = "v.CERT_TYPE", equalTag = "=")
    @GridColumn(columnType = "dic", key = "certificateType", label = "vis_cert_type", width = "100")
    private String certType;

    /**
     * certNumber, phone and email are the three columns marked encryptConverter = true; no other
     * column carries that flag.
     */
    @Column(name = "v.CERT_NUMBER", equalTag = "=", encryptConverter = true)
    @GridColumn(label = "vis_cert_number", width = "120")
    private String certNumber;

    @Column(name = "t.VISIT_EMP_PIN")
    private String visitEmpPin;

    @Column(name = "t.VISIT_EMP_NAME")
    @GridColumn(label = "vis_record_visitedName", width = "100")
    private String visitEmpName;

    @Column(name = "t.VISIT_EMP_LAST_NAME")
    @GridColumn(label = "vis_record_visitedLastName", width = "100", showExpression = "#language!='zh_CN'")
    private String visitEmpLastName;

    @Column(name = "t.VISIT_EMP_DEPT_NAME")
    @GridColumn(label = "vis_common_visitedDept", width = "120")
    private String visitEmpDeptName;

    /**
     * Has no Column mapping, so the query never fills it and it holds only what a caller sets;
     * enterPlace, levelIds, validStartTime, validEndTime and defaultFloorIds work the same way.
     */
    private String visitEmpDeptCode;

    @Column(name = "v.PHONE", equalTag = " = ", encryptConverter = true)
    @GridColumn(label = "vis_export_mobilePhone", width = "120")
    private String phone;

    @Column(name = "v.EMAIL", encryptConverter = true)
    @GridColumn(label = "pers_person_email", width = "120")
    private String email;

    @Column(name = "v.COMPANY")
    @GridColumn(label = "vis_common_company", width = "100")
    private String company;

    /**
     * Display goes through the custom converter named convertEnterPhoto instead of showing the raw
     * path.
     */
    @Column(name = "t.PHOTO_PATH")
    @GridColumn(label = "vis_common_enterPhoto", width = "100", columnType = "custom", convert = "convertEnterPhoto")
    private String photoPath;

    @Column(name = "t.VISIT_REASON")
    private String visitReason;

    /**
     * Read from t.VISIT_DATE as a Date; it has no GridColumn, so it is loaded but not shown.
     */
    @Column(name = "t.VISIT_DATE")
    private Date visitDateView;

    @Column(name = "v.CAR_PLATE")
    private String carPlate;

    private String enterPlace;

    /**
     * Case-insensitive substring filter on the visitor's first or last name: with likeName ann,
     * applying LOWER on both sides lets NAME Joanna or LAST_NAME HANNAH match, and either one is
     * enough because of the OR.
     */
    @Condition("(LOWER (v.NAME) LIKE LOWER (''%{0}%'') OR LOWER (v.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * Same OR substring test as likeName, applied to the host's name columns on t.
     */
    @Condition("(LOWER (t.VISIT_EMP_NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.VISIT_EMP_LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String visitedLikeName;
    
    /**
     * Excludes reservations whose AUDIT_STATUS is in the given list but keeps those with no
     * status, because without the is null branch a null AUDIT_STATUS makes NOT IN evaluate to
     * unknown and drops the row. With statuses A and B, rows holding A or B are removed, and rows
     * holding C or null remain.
     */
    @Condition(value = "(t.AUDIT_STATUS not in (%s) or t.AUDIT_STATUS is null)",formatType = "quote")
    private String notInAuditStatus;

    @Column(name = "t.IS_VISITED")
    private String isVisited;

    private String levelIds;

    private String validStartTime;

    private String validEndTime;

    private String defaultFloorIds;

    /**
     * The no-argument form leaves every field null and uses BaseItem's default constructor.
     */
    public VisBatchCheckInItem() {
    }

    /**
     * Forwards the equals flag unchanged to BaseItem.
     */
    public VisBatchCheckInItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to BaseItem, as the Boolean constructor would do with Boolean.TRUE, and then
     * sets only id, so the item carries just one reservation id.
     */
    public VisBatchCheckInItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Setters assign their argument as given, with no null or format check, and return this for
     * chaining.
     */
    public VisBatchCheckInItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisBatchCheckInItem setVisitorName(String visitorName) {
        this.visitorName = visitorName;
        return this;
    }

    public VisBatchCheckInItem setVisitorLastName(String visitorLastName) {
        this.visitorLastName = visitorLastName;
        return this;
    }

    public VisBatchCheckInItem setCertType(String certType) {
        this.certType = certType;
        return this;
    }

    public VisBatchCheckInItem setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public VisBatchCheckInItem setVisitEmpPin(String visitEmpPin) {
        this.visitEmpPin = visitEmpPin;
        return this;
    }

    public VisBatchCheckInItem setVisitEmpName(String visitEmpName) {
        this.visitEmpName = visitEmpName;
        return this;
    }

    public VisBatchCheckInItem setVisitEmpLastName(String visitEmpLastName) {
        this.visitEmpLastName = visitEmpLastName;
        return this;
    }

    public VisBatchCheckInItem setVisitEmpDeptName(String visitEmpDeptName) {
        this.visitEmpDeptName = visitEmpDeptName;
        return this;
    }

    public VisBatchCheckInItem setVisitEmpDeptCode(String visitEmpDeptCode) {
        this.visitEmpDeptCode = visitEmpDeptCode;
        return this;
    }

    public VisBatchCheckInItem setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VisBatchCheckInItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public VisBatchCheckInItem setCompany(String company) {
        this.company = company;
        return this;
    }

    public VisBatchCheckInItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VisBatchCheckInItem setVisitReason(String visitReason) {
        this.visitReason = visitReason;
        return this;
    }

    public VisBatchCheckInItem setVisitDateView(Date visitDateView) {
        this.visitDateView = visitDateView;
        return this;
    }

    public VisBatchCheckInItem setCarPlate(String carPlate) {
        this.carPlate = carPlate;
        return this;
    }

    public VisBatchCheckInItem setEnterPlace(String enterPlace) {
        this.enterPlace = enterPlace;
        return this;
    }

    public VisBatchCheckInItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VisBatchCheckInItem setVisitedLikeName(String visitedLikeName) {
        this.visitedLikeName = visitedLikeName;
        return this;
    }

    public VisBatchCheckInItem setNotInAuditStatus(String notInAuditStatus) {
        this.notInAuditStatus = notInAuditStatus;
        return this;
    }

    public VisBatchCheckInItem setIsVisited(String isVisited) {
        this.isVisited = isVisited;
        return this;
    }

    public VisBatchCheckInItem setLevelIds(String levelIds) {
        this.levelIds = levelIds;
        return this;
    }

    public VisBatchCheckInItem setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
        return this;
    }

    public VisBatchCheckInItem setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
        return this;
    }

    public VisBatchCheckInItem setDefaultFloorIds(String defaultFloorIds) {
        this.defaultFloorIds = defaultFloorIds;
        return this;
    }

    /**
     * Getters return stored values unchanged; unset fields come back as null.
     */
    public String getId() {
        return id;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public String getVisitorLastName() {
        return visitorLastName;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public String getVisitEmpPin() {
        return visitEmpPin;
    }

    public String getVisitEmpName() {
        return visitEmpName;
    }

    public String getVisitEmpLastName() {
        return visitEmpLastName;
    }

    public String getVisitEmpDeptName() {
        return visitEmpDeptName;
    }

    public String getVisitEmpDeptCode() {
        return visitEmpDeptCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getCompany() {
        return company;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getVisitReason() {
        return visitReason;
    }

    public Date getVisitDateView() {
        return visitDateView;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getEnterPlace() {
        return enterPlace;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getVisitedLikeName() {
        return visitedLikeName;
    }

    public String getNotInAuditStatus() {
        return notInAuditStatus;
    }

    public String getIsVisited() {
        return isVisited;
    }

    public String getLevelIds() {
        return levelIds;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getDefaultFloorIds() {
        return defaultFloorIds;
    }
}
