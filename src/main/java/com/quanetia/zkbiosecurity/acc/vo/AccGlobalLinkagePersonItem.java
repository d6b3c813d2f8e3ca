/*
 * Lists the persons attached to one global linkage, newest attachment first. The @From clause
 * starts at ACC_GLOBALLINKAGE_PERSON and LEFT-joins the linkage, the person (p) and the person's
 * department (d). A link row whose person or department is missing still yields a row, with nulls
 * in those columns. Person columns come from p, department columns from d, and the linkage filters
 * read t.LINKAGE_ID.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ACC_GLOBALLINKAGE_PERSON t LEFT JOIN ACC_GLOBALLINKAGE gl ON t.LINKAGE_ID=gl.ID " +
        "Left join PERS_PERSON p on p.id = t.PERS_PERSON_ID LEFT join AUTH_DEPARTMENT d on p.auth_dept_id = d.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccGlobalLinkagePersonItem extends BaseItem {

    /**
     * Maps p.ID, the person's id, not the id of the link row, so checkbox selection yields person
     * ids.
     */
    @Column(name = "p.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    /**
     * The encryptMode value is a property placeholder for how the pin is shown, and the permission
     * key names the right tied to that display. The name and last name columns below share one
     * permission key, acc:name:encryptProp.
     */
    @Column(name = "p.PIN")
    @GridColumn(label = "pers_person_pin", sortNo = 1, width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "acc:pin:encryptProp")
    private String personPin;

    @Column(name = "p.NAME")
    @GridColumn(label = "pers_person_name", sortNo = 2, width = "100", encryptMode = "${pers.name.encryptMode}", permission = "acc:name:encryptProp")
    private String personName;

    @Column(name = "p.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", sortNo = 3, width = "100", encryptMode = "${pers.lastName.encryptMode}", permission = "acc:name:encryptProp")
    private String personLastName;

    /**
     * Unlike the person columns, this one sets sort to "na".
     */
    @Column(name = "d.NAME")
    @GridColumn(label = "pers_dept_entity", sortNo = 5, width = "150", sort = "na")
    private String deptName;

    /**
     * linkId and globalLinkId both map t.LINKAGE_ID. Only linkId sets equalTag "=", so it acts as
     * the exact-match filter on one linkage.
     */
    @Column(name = "t.LINKAGE_ID", equalTag = "=")
    private String linkId;

    /**
     * Matches the value case-insensitively as a substring of the first or last name. The value
     * "li" matches both "Lin" and "Kali".
     */
    @Condition("(LOWER (p.NAME) LIKE LOWER (''%{0}%'') OR LOWER (p.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
    
    @Column(name = "t.LINKAGE_ID")
    private String globalLinkId;
    
    /**
     * Filters on d.ID, which comes through a LEFT join. Persons with no department have a null
     * d.ID, so they are dropped whenever this is set.
     */
    @Condition("d.ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public String getId() {
        return this.id;
    }

    public String getPersonPin() {
        return this.personPin;
    }

    public String getPersonName() {
        return this.personName;
    }

    public String getPersonLastName() {
        return this.personLastName;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getLinkId() {
        return this.linkId;
    }

    public String getLikeName() {
        return this.likeName;
    }
    
    public String getGlobalLinkId() {
        return this.globalLinkId;
    }

    public String getUserId() {
        return this.userId;
    }

    public AccGlobalLinkagePersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccGlobalLinkagePersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public AccGlobalLinkagePersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public AccGlobalLinkagePersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public AccGlobalLinkagePersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public AccGlobalLinkagePersonItem setLinkId(String linkId) {
        this.linkId = linkId;
        return this;
    }

    public AccGlobalLinkagePersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }
    
    public AccGlobalLinkagePersonItem setGlobalLinkId(String globalLinkId) {
        this.globalLinkId = globalLinkId;
        return this;
    }

    public AccGlobalLinkagePersonItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
