/*
 * Maps one row of SYSTEM_INDIVIDUATION_COLUMN, aliased t and newest first by CREATE_TIME, to a
 * per-user, per-grid column setting. Lombok's Data with chained Accessors generates getters,
 * setters that return this, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@From(after = "SYSTEM_INDIVIDUATION_COLUMN t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class SystemIndividuationColumnItem extends BaseItem {
	@Column(name = "t.ID")
	private String id;

	@Column(name = "t.GRID_IDENTIFIER")
	private String gridIdentifier;

	@Column(name = "t.COLUMN_NAME")
	private String columnName;

	@Column(name = "t.USER_ID")
	private String userId;

	@Column(name = "t.SHOW_COLUMN")
	private Boolean showColumn;

	@Column(name = "t.COLUMN_INDEX")
	private Integer columnIndex;

	@Column(name = "t.DYNAMIC_COLUMN_NAME")
	private String dynamicColumnName;

	/**
	 * True only for a non-null, non-empty name: null or "" give false, while " " gives true
	 * because only the length is checked.
	 */
	public boolean isDynamicColumn() {
		return (this.dynamicColumnName != null) && (this.dynamicColumnName.length() > 0);
	}

}
