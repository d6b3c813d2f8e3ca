/*
 * Describes one biometric photo row for a grid. The annotation strings give the source as
 * PERS_BIOPHOTO left-joined to PERS_PERSON on PERSON_ID, ordered newest CREATE_TIME first, in a
 * non-operational 600 by 400 grid keyed on id. Fields with @Column hold values selected from
 * either table. Fields with @Condition only carry filter values, and their SQL fragments refer to
 * the person alias p. Because the join is a LEFT JOIN, a photo whose person row is missing still
 * yields a row, with every p-based value null. Setters return this, so a filter can be built in
 * one chained expression.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_BIOPHOTO t LEFT JOIN PERS_PERSON p ON t.PERSON_ID=p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class PersPersonBioPhotoItem extends BaseItem {

    /**
     * Fixed serialization version id, which only matters if instances are serialized; changing it
     * makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID", equalTag = "=")
    private String id;

    /**
     * Reads t.PERSON_ID, the join key; for rows with a matched person it equals p.ID.
     */
    @Column(name = "t.PERSON_ID", equalTag = "=")
    private String personId;

    /**
     * personPin and pin both read p.PIN, but only personPin carries the "=" tag, so an exact-match
     * filter on the pin goes through this field.
     */
    @Column(name = "p.PIN", equalTag = "=")
    private String personPin;

    @Column(name = "t.PHOTO_PATH")
    private String photoPath;

    /**
     * bioType, bioNo and bioIndex are boxed Short, so an empty column stays null instead of
     * becoming 0.
     */
    @Column(name = "t.BIO_TYPE")
    private Short bioType;

    @Column(name = "t.BIO_NO")
    private Short bioNo;

    @Column(name = "t.BIO_INDEX")
    private Short bioIndex;

    /**
     * Compares AUTH_DEPT_ID with "in", so the value stands for a set of department ids rather than
     * a single one.
     */
    @Condition(value = "p.AUTH_DEPT_ID", equalTag = "in")
    private String inDeptId;

    @Column(name = "p.PIN")
    private String pin;

    /**
     * The one input is placed at both {0} spots and both sides are lowered, so "ann" matches a
     * NAME of "Joann" or a LAST_NAME of "ANNIS"; a substring hit on either name is enough.
     */
    @Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    @Condition(value = "p.GENDER", equalTag = "=")
    private String gender;

    @Condition(value = "p.EMAIL", equalTag = "like")
    private String email;

    @Condition(value = "p.EXCEPTION_FLAG", equalTag = "=")
    private Short exceptionFlag;

    /**
     * Filters through a subquery: a photo is kept when its person owns any PERS_CARD row whose
     * CARD_NO contains the value, e.g. "123" keeps a person holding card "9912345", even if their
     * other cards do not match.
     */
    @Condition("p.ID IN (SELECT c.PERSON_ID FROM PERS_CARD c WHERE c.CARD_NO LIKE ''%{0}%'')")
    private String likeCardNo;

    /**
     * deptName and deptId carry no column or condition annotation, so only their setters fill
     * them.
     */
    private String deptName;

    private String deptId;

    //getter
    public String getId() {
        return this.id;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public Short getBioType() {
        return this.bioType;
    }

    public Short getBioNo() {
        return this.bioNo;
    }

    public Short getBioIndex() {
        return this.bioIndex;
    }

    public String getInDeptId() {
        return this.inDeptId;
    }

    public String getPin() {
        return this.pin;
    }

    public String getLikeName() {
        return this.likeName;
    }

    public String getGender() {
        return this.gender;
    }

    public String getEmail() {
        return this.email;
    }

    public Short getExceptionFlag() {
        return this.exceptionFlag;
    }

    public String getLikeCardNo() {
        return this.likeCardNo;
    }

    public String getDeptName() { return this.deptName; }

    public String getDeptId() { return this.deptId; }

    //setter
    public PersPersonBioPhotoItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersPersonBioPhotoItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public PersPersonBioPhotoItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public PersPersonBioPhotoItem setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
        return this;
    }

    public PersPersonBioPhotoItem setBioType(Short bioType) {
        this.bioType = bioType;
        return this;
    }

    public PersPersonBioPhotoItem setBioNo(Short bioNo) {
        this.bioNo = bioNo;
        return this;
    }

    public PersPersonBioPhotoItem setBioIndex(Short bioIndex) {
        this.bioIndex = bioIndex;
        return this;
    }

    public PersPersonBioPhotoItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }

    public PersPersonBioPhotoItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public PersPersonBioPhotoItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public PersPersonBioPhotoItem setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public PersPersonBioPhotoItem setEmail(String email) {
        this.email = email;
        return this;
    }

    public PersPersonBioPhotoItem setExceptionFlag(Short exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
        return this;
    }

    public PersPersonBioPhotoItem setLikeCardNo(String likeCardNo) {
        this.likeCardNo = likeCardNo;
        return this;
    }

    public PersPersonBioPhotoItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public PersPersonBioPhotoItem setDeptId(String deptId) {
        this.deptId = deptId;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with unset ones shown as "null"; nothing is
        // masked.
        return "PersPersonBioPhotoItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", photoPath=" + this.getPhotoPath() + ", bioType=" + this.getBioType() + ", bioNo=" + this.getBioNo() + ", bioIndex=" + this.getBioIndex() + ", inDeptId=" + this.getInDeptId() + ", pin=" + this.getPin() + ", likeName=" + this.getLikeName() + ", gender=" + this.getGender() + ", email=" + this.getEmail() + ", exceptionFlag=" + this.getExceptionFlag() + ", likeCardNo=" + this.getLikeCardNo() + ", deptName=" + this.getDeptName()+ ", deptId=" + this.getDeptId() + ")";
    }



}
