/*
 * Maps ticket records into a grid item, ordered newest first by creation time, with no row
 * operations. The query left-joins the shop and discount-strategy tables, but every mapped column
 * comes from the ticket table t. Constructors mirror the other items: a no-arg one, one taking the
 * autoExtend flag, and one that sets only the id with autoExtend true.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because both joins are LEFT JOINs, a ticket whose shop or strategy id matches no row is still
 * returned, and no field here reads from the shop or discount aliases.
 */
@From(after = "PARK_TICKET_RECORD t LEFT JOIN PARK_SHOP shop ON shop.ID = t.SHOP_ID "
		+ "LEFT JOIN PARK_DISCOUNT_STRATEGY discount ON discount.ID = t.DISCOUNT_STRATEGY_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class ParkTicketRecordItem extends BaseItem {
	
	private static final long serialVersionUID = 1L;
	/**
	 * The checkbox column at sortNo 0 carries the row id.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	/**
	 * Read from t.SHOP_ID, so it keeps the stored id even when no matching shop row exists.
	 */
	@Column(name = "t.SHOP_ID")
	private String parkShopId;
	/**
	 * This is the only labelled grid column, and it sets no sortNo.
	 */
	@Column(name = "t.TICKET_NUMBER")
	@GridColumn(label = "park_ticketRecord_ticketNumber", width = "150")
	private String ticketNumber;
	/**
	 * Like parkShopId, it comes straight from the ticket row, not from the joined strategy table.
	 */
	@Column(name = "t.DISCOUNT_STRATEGY_ID")
	private String parkDiscountStrategyId;
	
	/**
	 * Leaves autoExtend to the superclass default.
	 */
	public ParkTicketRecordItem(){}
	
	public ParkTicketRecordItem(Boolean autoExtend){
		super(autoExtend);
	}
	
	/**
	 * Sets only the id and passes true for autoExtend, the same pattern used by
	 * ParkTemporaryChargeItem.
	 */
	public ParkTicketRecordItem(String id){
		super(true);
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	public String getParkShopId() {
		return parkShopId;
	}
	public String getTicketNumber() {
		return ticketNumber;
	}
	public String getParkDiscountStrategyId() {
		return parkDiscountStrategyId;
	}
	/**
	 * Returns this so the setters can be chained.
	 */
	public ParkTicketRecordItem setId(String id) {
		this.id = id;
		return this;
	}
	public ParkTicketRecordItem setParkShopId(String parkShopId) {
		this.parkShopId = parkShopId;
		return this;
	}
	public ParkTicketRecordItem setTicketNumber(String ticketNumber) {
		this.ticketNumber = ticketNumber;
		return this;
	}
	public ParkTicketRecordItem setParkDiscountStrategyId(String parkDiscountStrategyId) {
		this.parkDiscountStrategyId = parkDiscountStrategyId;
		return this;
	}
	
	/**
	 * Lists all four mapped fields through their getters.
	 */
	@Override
	public String toString() {
		return "ParkTicketRecordItem(id=" + this.getId() + ", parkShopId=" + this.getParkShopId() + ", ticketNumber=" + this.getTicketNumber() + ", parkDiscountStrategyId=" + this.getParkDiscountStrategyId() + ")";
	}
	
	

}
