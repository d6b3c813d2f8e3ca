/*
 * Maps rows of SIS_AREA_GATE_SUMMARY (alias t), newest CREATE_TIME first, into items for a grid.
 * Each item holds an area, a date, and two Integer counts read from GATE_COUNT and GATE_COUNT_WAR.
 * Only the ID has a grid column: a checkbox used to select rows. The fluent setters let callers
 * build items in one expression.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
  * @ClassName SisAreaGateSummaryItem
  * @Description SIS_AREA_GATE_SUMMARY  页面显示字段及前端传参数
  */
@From(after = "SIS_AREA_GATE_SUMMARY t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig()
public class SisAreaGateSummaryItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	/**
	 * COUNT_AREA and COUNT_DATE are written without the t. prefix, so they resolve against the
	 * only table in the FROM clause. Both are read as strings.
	 */
	@Column(name = "COUNT_AREA")
	private String countArea;
	@Column(name = "COUNT_DATE")
	private String countDate;
	
	/**
	 * Integer rather than int, so a NULL count stays null instead of turning into 0.
	 */
	@Column(name = "GATE_COUNT")
	private Integer gateCount;
	@Column(name = "GATE_COUNT_WAR")
	private Integer gateCountWar;
	
	public String getId() {
		return id;
	}
	public String getCountArea() {
		return countArea;
	}
	public String getCountDate() {
		return countDate;
	}
	public Integer getGateCount() {
		return gateCount;
	}
	public Integer getGateCountWar() {
		return gateCountWar;
	}
	
	
	/**
	 * Each setter stores its value and returns this for chaining.
	 */
	public SisAreaGateSummaryItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public SisAreaGateSummaryItem setCountArea(String countArea) {
		this.countArea = countArea;
		return this;
	}
	public SisAreaGateSummaryItem setCountDate(String countDate) {
		this.countDate = countDate;
		return this;
	}
	public SisAreaGateSummaryItem setGateCount(Integer gateCount) {
		this.gateCount = gateCount;
		return this;
	}
	public SisAreaGateSummaryItem setGateCountWar(Integer gateCountWar) {
		this.gateCountWar = gateCountWar;
		return this;
	}
	
	
}
