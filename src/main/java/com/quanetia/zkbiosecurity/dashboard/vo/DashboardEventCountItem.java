/*
 * Holds an id and four event totals for the dashboard, set through chaining setters and printed by
 * toString. The Integer fields start null rather than 0, so unboxing an unset one to int throws
 * NullPointerException.
 */
package com.quanetia.zkbiosecurity.dashboard.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

public class DashboardEventCountItem extends BaseItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	/**
	 * Each total is set separately; nothing here keeps totalevent equal to the sum of the normal,
	 * exception and alarm counts.
	 */
	private Integer totalevent;
	private Integer normalevent;
	private Integer exceptionevent;
	private Integer alarmevent;
	
	public DashboardEventCountItem() {
		super();
	}

	public DashboardEventCountItem setId(String id) {
		this.id = id;
		return this;
	}

	public DashboardEventCountItem setTotalevent(Integer totalevent) {
		this.totalevent = totalevent;
		return this;
	}

	public DashboardEventCountItem setNormalevent(Integer normalevent) {
		this.normalevent = normalevent;
		return this;
	}

	public DashboardEventCountItem setExceptionevent(Integer exceptionevent) {
		this.exceptionevent = exceptionevent;
		return this;
	}

	public DashboardEventCountItem setAlarmevent(Integer alarmevent) {
		this.alarmevent = alarmevent;
		return this;
	}

	public String getId() {
		return id;
	}

	public Integer getTotalevent() {
		return totalevent;
	}

	public Integer getNormalevent() {
		return normalevent;
	}

	public Integer getExceptionevent() {
		return exceptionevent;
	}

	public Integer getAlarmevent() {
		return alarmevent;
	}

	/**
	 * Prints each field through its getter, and an unset total appears as null, e.g.
	 * DashboardEventCountItem(id=null, totalevent=3, normalevent=null, ...).
	 */
	@Override
	public String toString() {
		return "DashboardEventCountItem(id=" + this.getId() + ", totalevent=" + this.getTotalevent()
				+ ", normalevent=" + this.getNormalevent() + ", exceptionevent=" + this.getExceptionevent()
				+ ", alarmevent=" + this.getAlarmevent() + ")";
	}
	
}
