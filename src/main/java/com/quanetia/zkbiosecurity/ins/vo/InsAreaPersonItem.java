/*
 * Describes one row of a grid listing which persons are assigned to which area, and also serves as
 * the filter object for that listing. The @From text joins INS_AREA_PERSON (alias t) to INS_PERSON
 * (alias p) on the person ID. @Column fields read from those aliases, and @Condition fields add
 * WHERE clauses built from their own values. Setters return this, so a query can be built in one
 * chained expression, for example new InsAreaPersonItem().setInAreaId(ids).setLikeName(text).
 */
package com.quanetia.zkbiosecurity.ins.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because the join is LEFT, an assignment whose person has no INS_PERSON row is still listed, with
 * pin, name, lastName and deptName null.
 */
@From(after = "INS_AREA_PERSON t LEFT JOIN INS_PERSON p ON t.PERS_PERSON_ID=p.PERS_PERSON_ID")
@GridConfig(operate = true, idField = "id")
@OrderBy(after = "t.CREATE_TIME DESC")
public class InsAreaPersonItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true,width = "40",sort="na")
    private String id;

    @Column(name = "t.AUTH_AREA_ID")
    private String authAreaId;

    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    /**
     * The pin and both name columns take their encryption mode from a property placeholder and
     * name a permission string, and lastName shares ins:name:encryptProp with name.
     */
    @Column(name = "p.PERS_PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100",sort="na",encryptMode = "${pers.pin.encryptMode}",permission = "ins:pin:encryptProp")
    private String pin;

    @Column(name = "p.PERS_PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "120",sort="na",encryptMode = "${pers.name.encryptMode}",permission = "ins:name:encryptProp")
    private String name;

    /**
     * Shown only when the expression holds, that is when the current language is anything other
     * than zh_CN.
     */
    @Column(name = "p.PERS_PERSON_LASTNAME")
    @GridColumn(label = "pers_person_lastName", showExpression = "#language!='zh_CN'", width = "120",encryptMode = "${pers.lastName.encryptMode}",permission = "ins:name:encryptProp")
	private String lastName;

    @Column(name = "p.AUTH_DEPT_NAME")
    @GridColumn(label = "pers_dept_deptName", width = "120",sort="na")
    private String deptName;

    @GridColumn(label = "base_area_name", width = "150",sort="na")
    private String authAreaName;

    /**
     * Has no annotation at all, so it is neither a grid column, a query column nor a filter.
     */
    private String cardNo;

    /**
     * inAreaId, inPersPersonId and inDeptId each filter with IN: against the assignment's area,
     * the assignment's person and the person's department respectively.
     */
    @Condition(value = "t.AUTH_AREA_ID",equalTag = "in")
    private String inAreaId;

    @Condition(value = "t.PERS_PERSON_ID",equalTag = "in")
    private String inPersPersonId;

    /**
     * {0} is the field's value. A row matches if either name column contains it. The columns and
     * the value are both lowercased, so the match ignores case.
     */
    @Condition("(lower(p.PERS_PERSON_NAME) LIKE lower(''%{0}%'') OR lower(p.PERS_PERSON_LASTNAME) LIKE lower(''%{0}%''))")
    private String likeName;

    @Condition(value = "p.AUTH_DEPT_ID",equalTag = "in")
    private String inDeptId;

    public InsAreaPersonItem() {
    }

    public InsAreaPersonItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to the BaseItem constructor, the same flag the Boolean constructor forwards, and
     * sets only id.
     */
    public InsAreaPersonItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Calls no BaseItem constructor explicitly, so BaseItem's no-argument one runs, as in the
     * empty constructor.
     */
    public InsAreaPersonItem(String authAreaId, String personId) {
        this.authAreaId = authAreaId;
        this.personId = personId;
    }

    public InsAreaPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public InsAreaPersonItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public InsAreaPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public InsAreaPersonItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public InsAreaPersonItem setName(String name) {
        this.name = name;
        return this;
    }

    public InsAreaPersonItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public InsAreaPersonItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public InsAreaPersonItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public InsAreaPersonItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public InsAreaPersonItem setInAreaId(String inAreaId) {
        this.inAreaId = inAreaId;
        return this;
    }

    public InsAreaPersonItem setInPersPersonId(String inPersPersonId) {
        this.inPersPersonId = inPersPersonId;
        return this;
    }

    public InsAreaPersonItem setLikeName(String likeName) {
        this.likeName = likeName;
        return this;
    }

    public InsAreaPersonItem setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
        return this;
    }


    public String getId() {
        return id;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
		return lastName;
	}

	public String getDeptName() {
        return deptName;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getInAreaId() {
        return inAreaId;
    }

    public String getInPersPersonId() {
        return inPersPersonId;
    }

    public String getLikeName() {
        return likeName;
    }

    public String getInDeptId() {
        return inDeptId;
    }
}
