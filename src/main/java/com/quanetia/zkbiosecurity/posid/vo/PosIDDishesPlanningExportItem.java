/*
 * Holds one dishes-planning row in a flat form for export. Each field carries a @GridColumn that
 * declares its label key and width, the same columns the dishes-planning grid item declares. It
 * has no @Column mappings, no query conditions and no BaseItem parent, so values get in only
 * through the chaining setters. A caller copies each field over before export, and any field left
 * unset stays null.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.DateType;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

/* used to export data */
public class PosIDDishesPlanningExportItem {
	/**
	 * Declared as a narrow checkbox column with sort="na" and, unlike the other columns, without a
	 * label key.
	 */
	@GridColumn(sort="na",checkbox=true, width="40")
	private String id;

	@GridColumn(label="posid_diningHall_name", width="160")
	private String hallingName;

	@GridColumn(label="posid_meal_name", width="160")
	private String mealName;

	@GridColumn(label="posid_countTable_beginTime", width="140")
	private String startTime;

	@DateType(type = "time")
	@GridColumn(label="posid_countTable_endTime", width="140")
	private String endTime;

	/**
	 * The format string maps the Boolean to a message key, true to common_yes and false to
	 * common_no; a null value matches neither entry.
	 */
	@GridColumn(label="posid_common_isValid", width="140", format="true=common_yes,false=common_no")
	private Boolean available;

	@GridColumn(label="posid_dishes_description", width="240")
	private String description;

	@GridColumn(label="posid_dishes_display_time", width="150")
	private String displayTime;

	public String getId() {
		return id;
	}

	public String getHallingName() {
		return hallingName;
	}

	public String getMealName() {
		return mealName;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public Boolean getAvailable() {
		return available;
	}

	public String getDescription() {
		return description;
	}

	public String getDisplayTime() {
		return displayTime;
	}

	/**
	 * Each setter returns this, so a whole row can be filled in one chained expression.
	 */
	public PosIDDishesPlanningExportItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDDishesPlanningExportItem setHallingName(String hallingName) {
		this.hallingName = hallingName;
		return this;
	}

	public PosIDDishesPlanningExportItem setMealName(String mealName) {
		this.mealName = mealName;
		return this;
	}

	public PosIDDishesPlanningExportItem setStartTime(String startTime) {
		this.startTime = startTime;
		return this;
	}

	public PosIDDishesPlanningExportItem setEndTime(String endTime) {
		this.endTime = endTime;
		return this;
	}

	public PosIDDishesPlanningExportItem setAvailable(Boolean available) {
		this.available = available;
		return this;
	}

	public PosIDDishesPlanningExportItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public PosIDDishesPlanningExportItem setDisplayTime(String displayTime) {
		this.displayTime = displayTime;
		return this;
	}

	@Override
	public String toString() {
		// Built from the getters; string concatenation turns any null field into the text "null".
		return "PosIDDishesPlanningExportItem(id=" + this.getId() + ", hallingName=" + this.getHallingName() + ", mealName=" + this.getMealName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", available=" + this.getAvailable() + ", description=" + this.getDescription() + ", displayTime=" + this.getDisplayTime() + ")";
	}
}
