/*
 * Lists person rows for viewing the members of a trainer plan, newest created first. The grid has
 * no row operations. persTrainerPlanId carries an equality condition on t.PERS_TRAINER_PLAN_ID, so
 * filling it narrows the list to one plan. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "PERS_PERSON t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id", winHeight = 400, winWidth = 800, operates = {})
public class PersTrainerPlanViewItem extends BaseItem{

	// The id is selected but kept out of view with zero width and show false. sortNo 0 places it
	// before pin, name and last name.
	@Column(name="t.ID")
	@GridColumn(width = "0", show = false, sortNo = 0)
	private String id;
	@Column(name="t.PIN")
	@GridColumn(label = "pers_person_pin", width = "140",  sortNo = 1)
	private String pin;
	@Column(name="t.NAME")
	@GridColumn(label = "pers_person_name", width = "140",  sortNo = 2)
	private String name;
	@Column(name="t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "140",  sortNo = 3)
	private String lastName;
	
	// The plan column is selected for each person but has no grid column, so it travels with the
	// item without being displayed.
	@Column(name="t.PERS_TRAINER_PLAN")
	private String persTrainerPlan;
	// This is the key of the plan whose members are listed. It compares t.PERS_TRAINER_PLAN_ID for
	// equality.
	@Column(name = "t.PERS_TRAINER_PLAN_ID", equalTag = "=")
	private String persTrainerPlanId;

	@Override
	public String getId() {
		return null;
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

	public String getPersTrainerPlan() {
		return persTrainerPlan;
	}

	public String getPersTrainerPlanId() {
		return persTrainerPlanId;
	}

	// Each setter stores its value and returns this item, allowing chained calls.
	public PersTrainerPlanViewItem setId(String id) {
		this.id = id;
		return this;
	}

	public PersTrainerPlanViewItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public PersTrainerPlanViewItem setName(String name) {
		this.name = name;
		return this;
	}

	public PersTrainerPlanViewItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	public PersTrainerPlanViewItem setPersTrainerPlan(String persTrainerPlan) {
		this.persTrainerPlan = persTrainerPlan;
		return this;
	}

	public PersTrainerPlanViewItem setPersTrainerPlanId(String persTrainerPlanId) {
		this.persTrainerPlanId = persTrainerPlanId;
		return this;
	}

	
}
