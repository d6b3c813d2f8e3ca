/*
 * Lists the links between persons and areas stored in SPACE_AREA_PERSON, newest link first by
 * CREATE_TIME. The link row t is LEFT JOINed to the person, to that person's department and to the
 * area. A link therefore still appears when any joined row is missing, with that row's columns
 * null. Grid annotations set labels, widths and a checkbox key column, and the grid is marked
 * operable with id as its key. Fields carrying @Condition are filters: in-lists on person, area
 * and department ids, and a case-insensitive name search. Setters return this so filters can be
 * chained onto a new item.
 */
package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * @Description: 对应表SPACE_AREA_PERSON的javabean
 **/
@From(after = "SPACE_AREA_PERSON t LEFT JOIN PERS_PERSON pp ON pp.ID=t.PERS_PERSON_ID"
						+ " LEFT JOIN AUTH_DEPARTMENT ad ON ad.ID = pp.AUTH_DEPT_ID"
						+ " LEFT JOIN AUTH_AREA aa ON aa.ID=t.AUTH_AREA_ID ")
@GridConfig(operate = true,idField="id")
@OrderBy(after = "t.CREATE_TIME DESC")
public class SpaceAreaPersonItem extends BaseItem implements Serializable {
	
	/**
	 * Fixed so serialized instances stay compatible when the class is recompiled; change it only
	 * when an old serialized form should be rejected.
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * Fills the grid's checkbox column, which the class-level idField ties to row identity; sort
     * na keeps this column out of sorting.
     */
    @Column(name = "t.ID")
    @GridColumn(sort = "na", checkbox = true, width = "40")
    private String id;
    
    /**
     * Comes from the link row itself, so it is set even when the person row is gone and pin or
     * name come back null.
     */
    @Column(name = "t.PERS_PERSON_ID")
    private String personId;

    @Column(name = "pp.PIN")
    @GridColumn(label = "pers_person_pin", sort = "na", width = "120",encryptMode="${pers.pin.encryptMode}", permission="space:pin:encryptProp")
    private String pin;

    @Column(name = "pp.NAME")
    @GridColumn(label = "pers_person_name", sort = "na", width = "90",encryptMode="${pers.name.encryptMode}", permission="space:name:encryptProp")
    private String name;
    
    @Column(name = "pp.LAST_NAME")
    @GridColumn(label = "pers_person_lastName",showExpression="#language!='zh_CN'", width = "100",encryptMode="${pers.lastName.encryptMode}", permission="space:name:encryptProp")
    private String lastName;

    /**
     * Reached through the person's AUTH_DEPT_ID, not stored on the link; it is null when the
     * person has no department or no matching person row exists.
     */
    @Column(name = "ad.ID")
    private String deptId;
    
    @Column(name = "ad.CODE")
    @GridColumn(label = "auth_dept_deptNo", sort = "na",width = "100")
    private String deptCode;

    @Column(name = "ad.NAME")
    @GridColumn(label = "pers_dept_deptName", sort = "na",width = "140")
    private String deptName;
    
    /**
     * Taken from the link row, while code and name below come through the AUTH_AREA join; a link
     * to a missing area has this id set and those two columns null.
     */
    @Column(name = "t.AUTH_AREA_ID")
    private String areaId;
    
    @Column(name = "aa.CODE")
    @GridColumn(label = "base_area_code", sort = "na",width = "150")
    private String authAreaNo;

    @Column(name = "aa.NAME")
    @GridColumn(label = "base_area_name", sort = "na",width = "150")
    private String authAreaName;
    
    /**
     * equalTag "in" makes this filter test membership in a set of person ids rather than equality
     * with one id.
     */
    @Condition(value = "t.PERS_PERSON_ID", equalTag = "in")
    private String inPersPersonId;
    
    @Condition(value = "t.AUTH_AREA_ID", equalTag = "in")
    private String inAreaId;
    
    /**
     * Filters on the joined ad.ID, so once this filter is set, a person without a department,
     * whose ad.ID is null, cannot match.
     */
    @Condition(value = "ad.ID", equalTag = "in")
    private String inDeptId;

    /**
     * The same case-insensitive substring match as in the other items, applied to the joined
     * person's first and last name through pp.
     */
    @Condition("(LOWER (pp.NAME) LIKE LOWER (''%{0}%'') OR LOWER (pp.LAST_NAME) LIKE LOWER (''%{0}%''))")
    private String likeName;
    
    private String isIncludeLower;

    
    /**
     * Declaring the id constructor removes Java's implicit no-argument one, so it is kept
     * explicitly for code that creates an empty item.
     */
    public SpaceAreaPersonItem () {
    }
    
	/**
	 * Builds an item with only the key set; every other field, including all filters, stays null.
	 */
	public SpaceAreaPersonItem (String id) {
	    this.id = id;
	}
	
	/**
	 * Each setter stores its value and returns this, so calls can be chained.
	 */
	public SpaceAreaPersonItem setId(String id) {
		this.id = id;
		return this;
	}

	public SpaceAreaPersonItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}
	
	public SpaceAreaPersonItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public SpaceAreaPersonItem setName(String name) {
		this.name = name;
		return this;
	}

	public SpaceAreaPersonItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public SpaceAreaPersonItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public SpaceAreaPersonItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public SpaceAreaPersonItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public SpaceAreaPersonItem setAreaId(String areaId) {
		this.areaId = areaId;
		return this;
	}
	
	public SpaceAreaPersonItem setAuthAreaNo(String authAreaNo) {
		this.authAreaNo = authAreaNo;
		return this;
	}

	public SpaceAreaPersonItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public SpaceAreaPersonItem setInPersPersonId(String inPersPersonId) {
		this.inPersPersonId = inPersPersonId;
		return this;
	}

	public SpaceAreaPersonItem setInAreaId(String inAreaId) {
		this.inAreaId = inAreaId;
		return this;
	}

	public SpaceAreaPersonItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public SpaceAreaPersonItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public SpaceAreaPersonItem setIsIncludeLower(String isIncludeLower) {
		this.isIncludeLower = isIncludeLower;
		return this;
	}


	public String getId() {
		return id;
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

	public String getDeptId() {
		return deptId;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getAreaId() {
		return areaId;
	}

	public String getAuthAreaNo() {
		return authAreaNo;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getInPersPersonId() {
		return inPersPersonId;
	}

	public String getInAreaId() {
		return inAreaId;
	}

	public String getInDeptId() {
		return inDeptId;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getIsIncludeLower() {
		return isIncludeLower;
	}
    
}
