/*
 * Query shape and grid row for the people linked to areas. The @From joins ENE_AREA_PERSON to the
 * person, the person's department and the area, and each field reads one joined column; rows come
 * newest first by the link's CREATE_TIME. All joins are LEFT, so a link whose person, department
 * or area row is gone still yields a row, with those columns null. The two @Condition fields
 * filter by name text and by the departments of a user, and the setters chain by returning this.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ENE_AREA_PERSON t LEFT JOIN PERS_PERSON pp ON pp.ID=t.PERS_PERSON_ID"
        + " LEFT JOIN AUTH_DEPARTMENT ad ON ad.ID = pp.AUTH_DEPT_ID"
        + " LEFT JOIN AUTH_AREA aa ON aa.ID=t.AUTH_AREA_ID")
@GridConfig(operate = true , idField = "id")
@OrderBy(after = "t.CREATE_TIME DESC")
public class EneAreaPersonItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    /**
     * The checkbox column and the grid's idField both use this link id, not the person id.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    /**
     * The pin and name columns take their encryptMode from property placeholders, and each is
     * paired with a permission key.
     */
    @Column(name = "pp.PIN")
    @GridColumn(label = "pers_person_pin", width = "100",sort = "na",encryptMode="${pers.pin.encryptMode}",permission = "ene:pin:encryptProp")
    private String personPin;

    @Column(name = "pp.NAME")
    @GridColumn(label = "pers_person_name", width = "120",sort = "na",encryptMode="${pers.name.encryptMode}",permission = "ene:name:encryptProp")
    private String personName;

    /**
     * Shown only when the language expression is not zh_CN; it shares the same permission key as
     * the name column.
     */
    @Column(name = "pp.LAST_NAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "120",encryptMode = "${pers.lastName.encryptMode}",permission = "ene:name:encryptProp")
    private String personLastName;

    @Column(name = "ad.NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120",sort = "na")
    private String deptName;

    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    @Column(name = "aa.NAME")
    @GridColumn(label = "base_area_name", width = "150",sort = "na")
    private String authAreaName;

    /**
     * The columns and the value are both lowered, so the match ignores case. {0} sits
     * inside the doubled quotes and becomes part of a string literal. It matches either first or
     * last name.
     */
    @Condition("(lower(pp.NAME) LIKE lower(''%{0}%'') OR lower(pp.LAST_NAME) LIKE lower(''%{0}%''))")
    private String likeName;

    /**
     * Keeps only people whose department is among those linked to the given user in
     * AUTH_USER_DEPT; e.g. a user linked to departments D1 and D2 sees only people of D1 and D2.
     */
    @Condition("PP.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
    private String userId;

    public EneAreaPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public EneAreaPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public EneAreaPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public EneAreaPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public EneAreaPersonItem setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
        return this;
    }

    public EneAreaPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public EneAreaPersonItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public EneAreaPersonItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public EneAreaPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public EneAreaPersonItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public EneAreaPersonItem() { }

    public EneAreaPersonItem(Boolean equals) {
        super(equals);
    }

    /**
     * Sets only the id, after passing true to BaseItem as the Boolean constructor does.
     */
    public EneAreaPersonItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * The area id comes first and the person id second. Unlike the id constructor it leaves
     * BaseItem on its default constructor. Swapping the arguments would put a person id in the
     * area column.
     */
    public EneAreaPersonItem(String authAreaId, String personId) {
        this.personId = personId;
        this.authAreaId=authAreaId;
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

    public String getDeptName() {
        return deptName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }
    public String getLikeName() {
        return likeName;
    }

    public String getUserId() {
        return userId;
    }
}
