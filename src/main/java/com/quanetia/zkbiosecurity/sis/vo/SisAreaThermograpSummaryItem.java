/*
 * Same shape as the gate summary, but for SIS_AREA_THERMPGRAP_SUMMARY (alias t), ordered newest
 * CREATE_TIME first. Each item holds an area and a date, both read as strings, and two Integer
 * counts from THERMOGRAP_COUNT and THERMOGRAP_COUNT_WAR. Only the ID appears in the grid, as a
 * checkbox column for selecting rows.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
  * @ClassName SisAreaThermograpSummaryItem
  * @Description SIS_AREA_THERMPGRAP_SUMMARY  页面显示字段及前端传参数
  */
@From(after = "SIS_AREA_THERMPGRAP_SUMMARY t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig()
public class SisAreaThermograpSummaryItem extends BaseItem {

	/**
	 * Fixed serial version keeps serialized items compatible across class changes.
	 */
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	/**
	 * Unprefixed column names rely on SIS_AREA_THERMPGRAP_SUMMARY being the only table in the
	 * query.
	 */
	@Column(name = "COUNT_AREA")
	private String countArea;
	@Column(name = "COUNT_DATE")
	private String countDate;

	/**
	 * Boxed Integer, so a NULL count stays null rather than reading as 0.
	 */
	@Column(name = "THERMOGRAP_COUNT")
	private Integer thermograpCount;
	@Column(name = "THERMOGRAP_COUNT_WAR")
	private Integer thermograpCountWar;

	public String getId() {
		return id;
	}
	public String getCountArea() {
		return countArea;
	}
	public String getCountDate() {
		return countDate;
	}
	public Integer getThermograpCount() {
		return thermograpCount;
	}
	public Integer getThermograpCountWar() {
		return thermograpCountWar;
	}

	/**
	 * Setters assign and return this, so a summary item can be filled in one chain.
	 */
	public SisAreaThermograpSummaryItem setId(String id) {
		this.id = id;
		return this;
	}

	public SisAreaThermograpSummaryItem setCountArea(String countArea) {
		this.countArea = countArea;
		return this;
	}
	public SisAreaThermograpSummaryItem setCountDate(String countDate) {
		this.countDate = countDate;
		return this;
	}
	public SisAreaThermograpSummaryItem setThermograpCount(Integer thermograpCount) {
		this.thermograpCount = thermograpCount;
		return this;
	}
	public SisAreaThermograpSummaryItem setThermograpCountWar(Integer thermograpCountWar) {
		this.thermograpCountWar = thermograpCountWar;
		return this;
	}
}
