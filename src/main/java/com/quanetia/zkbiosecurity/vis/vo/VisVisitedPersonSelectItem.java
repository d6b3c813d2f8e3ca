/*
 * Lists people from PERS_PERSON who are not yet visited persons. The @Where clause drops every
 * person whose ID already appears as PERS_PERSON_ID in VIS_VISITEDPERSON, and rows come most
 * recently updated first. The department is left-joined only for its name. Condition fields narrow
 * the list further by excluded ids, a name search and a given user's departments. toString prints
 * every field.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "PERS_PERSON t LEFT join AUTH_DEPARTMENT d on t.auth_dept_id = d.id")
@Where(after = " AND t.ID NOT IN (SELECT vp.PERS_PERSON_ID FROM VIS_VISITEDPERSON vp)")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 600)
public class VisVisitedPersonSelectItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike the id fields of the sibling classes, this column carries equalTag "=", so an id
     * filter matches exactly.
     */
    @Column(name = "t.ID", equalTag = "=")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.PIN")
    @GridColumn(label = "vis_record_visitedPin", width = "80")
    private String persPin;

    @Column(name = "t.NAME")
    @GridColumn(label = "vis_record_visitedName", width = "100")
    private String persName;

    @Column(name = "t.LAST_NAME")
    @GridColumn(label = "vis_record_visitedLastName", width = "100", showExpression = "#language!='zh_CN'")
    private String persLastName;

    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "123", sort = "na")
    private String deptName;

    /**
     * type has no annotation and is read in this class only by getType and toString.
     */
    private String type;

    @Condition(value = "t.ID", equalTag = "not in")
    private String selectId;

    /**
     * The same case-insensitive two-column search as in the visited-person list, but here t is
     * PERS_PERSON itself rather than a joined table.
     */
    @Condition("(LOWER (t.NAME) LIKE LOWER (''%{0}%'') OR LOWER (t.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;

    /**
     * Filters on t.AUTH_DEPT_ID directly, so when this is set, people without a department fail
     * the IN test and are dropped.
     */
    @Condition("t.AUTH_DEPT_ID IN " +
            "(SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    @Column(name = "t.ENABLED_CREDENTIAL")
    private Boolean enabledCredential;

    public String getId() {
        return id;
    }

    public String getPersPin() {
        return persPin;
    }

    public String getPersName() {
        return persName;
    }

    public String getPersLastName() {
        return persLastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getUserId() {
        return userId;
    }

    public Boolean getEnabledCredential() {
        return enabledCredential;
    }

    public VisVisitedPersonSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public VisVisitedPersonSelectItem setPersPin(String persPin) {
        this.persPin = persPin;
        return this;
    }

    public VisVisitedPersonSelectItem setPersName(String persName) {
        this.persName = persName;
        return this;
    }

    public VisVisitedPersonSelectItem setPersLastName(String persLastName) {
        this.persLastName = persLastName;
        return this;
    }

    public VisVisitedPersonSelectItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public VisVisitedPersonSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public VisVisitedPersonSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public VisVisitedPersonSelectItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public VisVisitedPersonSelectItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public VisVisitedPersonSelectItem setEnabledCredential(Boolean enabledCredential) {
        this.enabledCredential = enabledCredential;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text from the getters, so every field appears in the output, including filter
        // values such as likeName and userId. A null field prints as null.
        return "VisVisitedPersonSelectItem(id=" + this.getId() + ", persPin=" + this.getPersPin() + ", persName=" + this.getPersName() + ", persLastName=" + this.getPersLastName() + ", deptName=" + this.getDeptName() + ", type=" + this.getType() + ", selectId=" + this.getSelectId() + ", likeName=" + this.getLikeName() + ", userId=" + this.getUserId() + ", enabledCredential=" + this.getEnabledCredential() + ")";
    }
}
