/*
 * Holds a saving record made up of a date, two counts and a type, with id as the grid row key and
 * grid operations turned off. Unlike the other items, it names no source table or order, only
 * column names. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(operate=false,idField="id")
public class SisRedisRecordSavingItem extends BaseItem {
	/**
	 * Shown only as the selection checkbox, with sorting off.
	 */
	@Column(name="t.ID")
	@GridColumn(width = "40", sort = "na", checkbox = true)
	private String id;
	@Column(name="SAVE_DATE")
	private String saveDate;
	/**
	 * Both counts are Integer rather than int, so an unset count reads as null, not 0.
	 */
	@Column(name="QUANTITY")
	private Integer quantity;
	@Column(name="QUANTITY_WAR")
	private Integer quantityWar;
	@Column(name="TYPE")
	private String type;
	public SisRedisRecordSavingItem setId(String id) {
		this.id = id;
		return this;
	}
	public SisRedisRecordSavingItem setSaveDate(String saveDate) {
		this.saveDate = saveDate;
		return this;
	}
	public SisRedisRecordSavingItem setQuantity(Integer quantity) {
		this.quantity = quantity;
		return this;
	}
	public SisRedisRecordSavingItem setQuantityWar(Integer quantityWar) {
		this.quantityWar = quantityWar;
		return this;
	}
	public SisRedisRecordSavingItem setType(String type) {
		this.type = type;
		return this;
	}
	public String getId() {
		return id;
	}
	public String getSaveDate() {
		return saveDate;
	}
	public Integer getQuantity() {
		return quantity;
	}
	public Integer getQuantityWar() {
		return quantityWar;
	}
	public String getType() {
		return type;
	}
	
}
