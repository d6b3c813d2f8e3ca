/*
 * Lists people from ATT_PERSON as rows of a selection grid, all described by annotations. @From
 * names the table, and @OrderBy sorts the newest records first. Each @Column field names the
 * column it holds. Each @Condition field carries an SQL fragment in which {0} stands for that
 * field's value. One of these conditions drops anyone with a schedule in ATT_PERSONSCH that ends
 * on or after endDate, and the others drop listed departments, groups or persons, or keep names
 * that contain a fragment. Setters return this, so a query item can be built in one chain.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "ATT_PERSON t ")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id" )
public class AttSchNonPersonItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The checkbox column is bound to the person id column, and GridConfig names id as the row
	 * key, so a checked row yields a person id.
	 */
	@GridColumn(checkbox = true, width = "40", sort = "na")
	@Column(name = "t.PERS_PERSON_ID")
    private String id;
	
    /**
     * The four visible text columns each carry a desensitization alias that matches their content:
     * pin, first name, last name and department name.
     */
    @ZKDesensitized(alias =  ZKDesensitizedType.PIN)
    @GridColumn(label = "att_person_pin", width = "220", sort = "na")
	@Column(name = "t.PERS_PERSON_PIN")
    private String personPin;
    
    @ZKDesensitized(alias =  ZKDesensitizedType.FIRSTNAME)
    @GridColumn(label = "att_person_name", width = "220", sort = "na")
	@Column(name = "t.PERS_PERSON_NAME")
    private String personName;

    /**
     * Unlike the other visible columns, this one has no sort = "na" setting.
     */
    @ZKDesensitized(alias =  ZKDesensitizedType.LASTNAME)
    @GridColumn(label = "att_person_lastName", width = "220")
	@Column(name = "t.PERS_PERSON_LASTNAME")
    private String personLastName;
    
    @ZKDesensitized(alias =  ZKDesensitizedType.DEPTNAME)
    @GridColumn(label = "att_common_deptName", width = "220", sort = "na")
	@Column(name = "t.AUTH_DEPT_NAME")
    private String deptName;

    /**
     * Has no column or condition annotation, so it is not tied to any column of ATT_PERSON.
     */
    private String selectId;

    
	/**
	 * The subquery excludes a person if any schedule row ends on or after endDate. For example, a
	 * person whose schedule ends on the same day as endDate is excluded, and one whose schedule
	 * ended the day before stays in the list.
	 */
	@Condition("t.PERS_PERSON_ID not in(SELECT ap.PERS_PERSON_ID FROM ATT_PERSONSCH ap WHERE ap.END_DATE >= {0})")
    private Date endDate;

	/**
	 * Uses not in against the department id, so matching rows are removed instead of kept.
	 */
	@Condition(value = "t.AUTH_DEPT_ID", equalTag = "not in")
    private String notDeptId;
    
	@Condition(value = "t.GROUP_ID", equalTag = "not in")
    private String notGroupId;
	
	/**
	 * Excludes the given person ids, so people who are already chosen can be left out of the list.
	 */
	@Condition(value = "t.PERS_PERSON_ID", equalTag = "not in")
    private String notPersonId;
    
	/**
	 * A selected column, not a condition: setting deptId does not filter by department.
	 */
	@Column(name = "t.AUTH_DEPT_ID")
    private String deptId;
    
	/**
	 * Both sides are lowered and the value is wrapped in %, so the match ignores case and can fall
	 * anywhere in the name; for example, "an" matches both "Anna" and "Joan".
	 */
	@Condition("LOWER(t.PERS_PERSON_NAME) LIKE LOWER(''%{0}%'')")
    private String likeName;
    
	/**
	 * Works the same way as likeName, but on the surname column.
	 */
	@Condition("LOWER(t.PERS_PERSON_LASTNAME) LIKE LOWER(''%{0}%'')")
    private String likeLastName;

	public AttSchNonPersonItem setId(String id){
		this.id = id;
		return this;
	}
	
	public AttSchNonPersonItem setPersonPin(String personPin){
		this.personPin = personPin;
		return this;
	}
	
	public AttSchNonPersonItem setPersonName(String personName){
		this.personName = personName;
		return this;
	}
	
	public AttSchNonPersonItem setPersonLastName(String personLastName){
		this.personLastName = personLastName;
		return this;
	}
	
	public AttSchNonPersonItem setDeptName(String deptName){
		this.deptName = deptName;
		return this;
	}
	
	public AttSchNonPersonItem setSelectId(String selectId){
		this.selectId = selectId;
		return this;
	}
	
	public AttSchNonPersonItem setEndDate(Date endDate){
		this.endDate = endDate;
		return this;
	}
	
	public AttSchNonPersonItem setNotDeptId(String notDeptId){
		this.notDeptId = notDeptId;
		return this;
	}
	
	public AttSchNonPersonItem setNotGroupId(String notGroupId){
		this.notGroupId = notGroupId;
		return this;
	}
	
	public AttSchNonPersonItem setNotPersonId(String notPersonId){
		this.notPersonId = notPersonId;
		return this;
	}
	
	public AttSchNonPersonItem setDeptId(String deptId){
		this.deptId = deptId;
		return this;
	}
	
	public AttSchNonPersonItem setLikeName(String likeName){
		this.likeName = likeName;
		return this;
	}
	
	public AttSchNonPersonItem setLikeLastName(String likeLastName){
		this.likeLastName = likeLastName;
		return this;
	}
	
	public String getId() {
		return id;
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

	public String getSelectId() {
		return selectId;
	}

	public Date getEndDate() {
		return endDate;
	}

	public String getNotDeptId() {
		return notDeptId;
	}

	public String getNotGroupId() {
		return notGroupId;
	}

	public String getNotPersonId() {
		return notPersonId;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getLikeName() {
		return likeName;
	}

	public String getLikeLastName() {
		return likeLastName;
	}

}
