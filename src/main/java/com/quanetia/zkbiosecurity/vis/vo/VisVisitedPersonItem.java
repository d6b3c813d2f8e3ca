/*
 * Describes one row of the visited-person grid and the filters for querying it. The class
 * annotations select from VIS_VISITEDPERSON, left-join PERS_PERSON and AUTH_DEPARTMENT, and order
 * rows by newest CREATE_TIME first. Fields marked @Column name the selected columns and fields
 * marked @Condition name filter clauses. @GridColumn entries give each visible column its label,
 * width and display rules. Every setter returns this, so a query item can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.vis.vo;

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
 * Both joins are LEFT joins. A visited-person row whose PERS_PERSON_ID matches no person, or whose
 * person has no department, still appears, with its p and d columns null.
 */
@From(after = "VIS_VISITEDPERSON t " +
        "LEFT join PERS_PERSON p on t.PERS_PERSON_ID = p.ID " +
        "LEFT join AUTH_DEPARTMENT d on p.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = @GridOperate(
        type = "select",
        permission = "vis:level:selectPersonLevel",
        //persPins 是被授权人的PIN ,visVisitedPersonId被授权人VisVisitedPersonId
        url = "skip.do?page=vis_visitedPerson_selectVisitedPersonLevelContent&persPins=(personPin)&visVisitedPersonId=(id)",
        label = "vis_level_visitedLevel"
))
public class VisVisitedPersonItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    /**
     * equalTag "=" makes a PIN filter an exact match. encryptMode is a ${...} property
     * placeholder, so the display mode comes from configuration, not from this class.
     */
    @Column(name = "p.PIN", equalTag = "=")
    @GridColumn(label = "vis_record_visitedPin", width = "80", encryptMode = "${pers.pin.encryptMode}", permission = "vis:persPin:encryptProp")
    private String personPin;

    @Column(name = "p.NAME")
    @GridColumn(label = "vis_record_visitedName", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "vis:persName:encryptProp")
    private String personName;

    /**
     * The showExpression hides this column when #language is zh_CN and shows it for every other
     * language.
     */
    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "vis_record_visitedLastName", width = "100", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "vis:persName:encryptProp")
    private String personLastName;


    /**
     * Selected for the row but hidden in the grid because show is false. encryptConverter is set
     * on no other column of this class.
     */
    @Column(name = "p.MOBILE_PHONE", encryptConverter = true)
    @GridColumn(label = "pers_person_mobilePhone", show = false)
    private String mobilePhone;

    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "123")
    private String deptName;

    /**
     * Rendered through the custom converter visVisitedPersonconvertToIcon instead of as plain
     * text.
     */
    @Column(name = "t.VIS_EXEMPT_INVITE")
    @GridColumn(label = "vis_visitedPerson_authorizedExemptionInvitation", width = "123", columnType= "custom", convert = "visVisitedPersonconvertToIcon")
    private String visExemptInvite;

    @Column(name = "d.ID")
    private String deptId;

    @Column(name = "d.CODE")
    private String deptCode;

    @Condition(value = "t.PERS_PERSON_ID", equalTag = "in")
    private String inPersonId;

    @Condition(value = "t.PERS_PERSON_ID", equalTag = "not in")
    private String notInPersonId;

    @Condition(value = "d.ID", equalTag = "in")
    private String inDeptId;

    /**
     * The {0} placeholder appears twice, so one search text is matched against both first and last
     * name, case-insensitively through LOWER on both sides. The doubled single quotes follow
     * java.text.MessageFormat pattern syntax, where '' stands for one quote. For likeName "an" the
     * clause reads (LOWER (p.NAME) LIKE LOWER ('%an%') OR LOWER (p.LAST_NAME) LIKE LOWER
     * ('%an%')).
     */
    @Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * The comparison is strictly greater than, so a row updated exactly at lastUpdateDate is not
     * matched.
     */
    @Condition(value = "t.UPDATE_TIME", equalTag = ">")
    private Date lastUpdateDate;

    @Condition(value = "t.PERS_PERSON_PIN", equalTag = "in")
    private String inPersonPin;

    @Column(name = "p.PHOTO_PATH")
    private String photoPath;

    /**
     * Keeps only rows whose department is linked to the given user in AUTH_USER_DEPT. A person
     * with no department has a null d.ID and so fails this IN test.
     */
    @Condition("d.ID IN " +
            "(SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Has no annotation, so unlike its neighbours it is neither a selected column nor a filter. It
     * is set only through setOfficePhone.
     */
    private String officePhone;

    /**
     * companyId and appId filter on columns of the visited-person table t itself, not on the
     * joined person or department.
     */
    @Condition(value = "t.COMPANY_ID", equalTag = "=")
    private String companyId;

    @Condition(value = "t.APP_ID", equalTag = "=")
    private String appId;

    public VisVisitedPersonItem() {
    }

    /**
     * Passes true to BaseItem's constructor, which the no-argument constructor does not do.
     */
    public VisVisitedPersonItem(String id) {
        super(true);
        this.id = id;
    }

    public VisVisitedPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisVisitedPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public VisVisitedPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public VisVisitedPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public VisVisitedPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public VisVisitedPersonItem setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    public VisVisitedPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public VisVisitedPersonItem setVisExemptInvite(String visExemptInvite) {
        this.visExemptInvite = visExemptInvite;
        return this;
    }

    public VisVisitedPersonItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    public VisVisitedPersonItem setDeptCode(String deptCode) {
        this.deptCode = deptCode;
        return this;
    }

    public VisVisitedPersonItem setInPersonId(String inPersonId) {
        this.inPersonId = inPersonId;
        return this;
    }

    public VisVisitedPersonItem setNotInPersonId(String notInPersonId) {
        this.notInPersonId = notInPersonId;
        return this;
    }

    public VisVisitedPersonItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public VisVisitedPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VisVisitedPersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VisVisitedPersonItem setLastUpdateDate(Date lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
        return this;
    }

    public VisVisitedPersonItem setInPersonPin(String inPersonPin) {
        this.inPersonPin = inPersonPin;
        return this;
    }

    public VisVisitedPersonItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public VisVisitedPersonItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public VisVisitedPersonItem setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
        return this;
    }

    public VisVisitedPersonItem setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public VisVisitedPersonItem setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonLastName() {
        return personLastName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getVisExemptInvite() {
        return visExemptInvite;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getInPersonId() {
        return inPersonId;
    }

    public String getNotInPersonId() {
        return notInPersonId;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getInId() {
        return inId;
    }

    public Date getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getInPersonPin() {
        return inPersonPin;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getUserId() {
        return userId;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getAppId() {
        return appId;
    }
}
