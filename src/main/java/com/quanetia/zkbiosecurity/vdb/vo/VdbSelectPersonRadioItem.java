/*
 * Describes one row of a single-choice person picker grid, and also the filters that narrow that
 * grid. Fields with @Column map to columns of the person table joined to its department. Fields
 * with @Condition carry SQL predicates that take the field value as {0}. Fields with neither
 * annotation (personId, type, linkId, modelType) are plain carriers. Every setter returns this, so
 * a query object can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Rows come newest-created first. The LEFT JOIN keeps persons whose department id has no match;
 * such rows get a null d.ID and cannot satisfy the userId condition below, because d.ID IN (...)
 * is not true for null.
 */
@From(after = "PERS_PERSON t LEFT JOIN AUTH_DEPARTMENT d ON t.auth_dept_id = d.id ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VdbSelectPersonRadioItem extends BaseItem {

    /**
     * Grid column of type "ra" at sortNo 0, the first position; GridConfig names id as idField, so
     * this value keys each row.
     */
    @Column(name = "t.ID")
    @GridColumn(columnType = "ra",width = "40",sortNo = 0,align = "center")
    private String id;

    private String personId;

    @Column(name = "t.PIN")
    @GridColumn(label = "pers_person_pin", sortNo = 1,width = "90")
    private String personPin;

    @Column(name = "t.NAME")
    @GridColumn(label = "pers_person_name", sortNo = 2,width = "90")
    private String personName;

    /**
     * Shown only while #language!='zh_CN' holds, so the last-name column is hidden for the zh_CN
     * locale.
     */
    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "pers_person_lastName",showExpression ="#language!='zh_CN'", sortNo = 3, width = "90")
    private String personLastName;

    private String type;

    /**
     * Case-insensitive substring match on first or last name: with likeName "an", both
     * LOWER(t.NAME) and LOWER(t.LAST_NAME) are tested against %an%, so a name "Anna" or a last
     * name "Tran" both match. The doubled quotes follow MessageFormat style, where '' yields one
     * literal quote around {0}.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * Excludes ids through a "not in" test on t.ID; notInId below carries the same condition on
     * the same column, so either field can hold ids to leave out.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;

    private String linkId;

    private String modelType;

    /**
     * Keeps only persons whose department is linked to the given user in AUTH_USER_DEPT.
     */
    @Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    /**
     * Drops persons already listed in VDB_LEVEL_PERSON for the given level, so the grid shows only
     * persons not yet in it.
     */
    @Condition("t.ID NOT IN (SELECT alp.PERS_PERSON_ID FROM VDB_LEVEL_PERSON alp WHERE alp.LEVEL_ID=''{0}'')")
    private String levelId;

    @Column(name = "t.ENABLED_CREDENTIAL")
    private Boolean enabledCredential;

    /**
     * Drops persons already bound in VDB_PERSON under the given bind type; the Short value fills
     * {0} as a quoted literal.
     */
    @Condition("t.ID NOT IN (SELECT vp.BIND_OBJECT_ID FROM VDB_PERSON vp WHERE vp.BIND_TYPE = ''{0}'')")
    private Short filterType;
    /**
     * Restricts rows to the listed ids; combined with notInId, a set can be both required and
     * narrowed by exclusion.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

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

    public String getType() {
        return type;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getModelType() {
        return modelType;
    }

    public String getUserId() {
        return userId;
    }

    public String getLevelId() {
        return levelId;
    }

    public Boolean getEnabledCredential() {
        return enabledCredential;
    }

    public Short getFilterType() {
        return filterType;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public VdbSelectPersonRadioItem setId(String id) {
        this.id = id;
        return this;
    }

    public VdbSelectPersonRadioItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public VdbSelectPersonRadioItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public VdbSelectPersonRadioItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public VdbSelectPersonRadioItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public VdbSelectPersonRadioItem setType(String type) {
        this.type = type;
        return this;
    }

    public VdbSelectPersonRadioItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VdbSelectPersonRadioItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VdbSelectPersonRadioItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public VdbSelectPersonRadioItem setModelType(String modelType) {
        this.modelType = modelType;
        return this;
    }

    public VdbSelectPersonRadioItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public VdbSelectPersonRadioItem setLevelId(String levelId) {
        this.levelId = levelId;
        return this;
    }

    public VdbSelectPersonRadioItem setEnabledCredential(Boolean enabledCredential) {
        this.enabledCredential = enabledCredential;
        return this;
    }

    public VdbSelectPersonRadioItem setFilterType(Short filterType) {
        this.filterType = filterType;
        return this;
    }

    public VdbSelectPersonRadioItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public VdbSelectPersonRadioItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }
}
