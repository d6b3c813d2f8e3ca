/*
 * Maps PARK_PRINTING_TICKETS rows, newest first by CREATE_TIME, to a grid with a checkbox column
 * followed by name, car type name, car number, start and end time, telephone and amount. Every
 * value comes from this one table. The item declares no @Condition fields, so it adds no filters
 * of its own. An all-fields constructor fills a row in one call, and the chained setters can
 * change it afterward.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;

@From(after = "PARK_PRINTING_TICKETS t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class ParkPrintingTicketsItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	
	@Column(name="t.ID")
	@GridColumn(checkbox=true, width="40", sortNo = 0)
	private String id;
	
	@Column(name="t.NAME")
	@GridColumn(label="park_printingTickets_name", sortNo = 1)
	private String name;
	
	@Column(name="t.CAR_TYPE_NAME")
	@GridColumn(label="park_printingTickets_carTypeName", sortNo = 2)
	private String carTypeName;
	
	@Column(name="t.CAR_NUMBER")
	@GridColumn(label="park_printingTickets_carNumber", sortNo = 3)
	private String carNumber;
	
	/**
	 * startTime and endTime use java.sql.Timestamp, which keeps fractional seconds and prints as
	 * yyyy-mm-dd hh:mm:ss.f… in toString below.
	 */
	@Column(name="t.START_TIME")
	@GridColumn(label="park_printingTickets_startTime", sortNo = 4)
	private Timestamp startTime;
	
	@Column(name="t.END_TIME")
	@GridColumn(label="park_printingTickets_endTime", sortNo = 5)
	private Timestamp endTime;
	
	@Column(name="t.TELEPHONE")
	@GridColumn(label="park_printingTickets_telephone", sortNo = 6)
	private String telephone;
	
	/**
	 * A boxed Double, so it can be null when no amount is set, and arithmetic on it follows binary
	 * floating point.
	 */
	@Column(name="t.AMOUNT")
	@GridColumn(label="park_printingTickets_amount", sortNo = 7)
	private Double amount;
	
	

	public ParkPrintingTicketsItem() {
		super();
	}

	public ParkPrintingTicketsItem(Boolean equals) {
		super(equals);
	}

	public ParkPrintingTicketsItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Sets each field in declared order and calls BaseItem's no-argument constructor, not
	 * super(true) as the id-only constructor does. Argument order matters because carTypeName,
	 * carNumber and telephone are all Strings, so a swapped call still compiles.
	 */
	public ParkPrintingTicketsItem(String id ,String name,String carTypeName, String carNumber, Timestamp startTime, 
			Timestamp endTime, String telephone, Double amount) {
		super();
		this.id = id;
		this.name = name;
		this.carTypeName = carTypeName;
		this.carNumber = carNumber;
		this.startTime = startTime;
		this.endTime = endTime;
		this.telephone = telephone;
		this.amount = amount;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getCarTypeName() {
		return carTypeName;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public Timestamp getEndTime() {
		return endTime;
	}

	public String getTelephone() {
		return telephone;
	}

	public Double getAmount() {
		return amount;
	}

	/**
	 * Each setter returns this, so a row can be adjusted in one chained expression.
	 */
	public ParkPrintingTicketsItem setId(String id) {
		this.id = id;
		return this;
	}

	public ParkPrintingTicketsItem setName(String name) {
		this.name = name;
		return this;
	}

	public ParkPrintingTicketsItem setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
		return this;
	}

	public ParkPrintingTicketsItem setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}

	public ParkPrintingTicketsItem setStartTime(Timestamp startTime) {
		this.startTime = startTime;
		return this;
	}

	public ParkPrintingTicketsItem setEndTime(Timestamp endTime) {
		this.endTime = endTime;
		return this;
	}

	public ParkPrintingTicketsItem setTelephone(String telephone) {
		this.telephone = telephone;
		return this;
	}

	public ParkPrintingTicketsItem setAmount(Double amount) {
		this.amount = amount;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text from the getters in field order, printing "null" for any field left
		// unset.
		return "ParkPrintingTicketsItem(id=" + this.getId() + ", name=" + this.getName() + ", carTypeName=" + this.getCarTypeName() + ", carNumber=" + this.getCarNumber() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", telephone=" + this.getTelephone() + ", amount=" + this.getAmount() + ")";
	}

}
