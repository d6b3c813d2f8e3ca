/*
 * Holds one stock-in record from POSID_PURCHASE, left-joined to POSID_STOREDETAIL where the
 * purchase's PRODUCT_ID equals the store-detail ID, with rows listed newest first by
 * PURCHASE_DATE. Only alias-t columns are mapped, so no value from the joined table reaches these
 * fields. Each field's grid metadata sets its label and width. The two money fields pass through
 * the convertFen2Yuan converter, and status is shown through a label map for 0 and 1. Setters
 * return this so that calls can be chained.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 商品入库
 */
@From(after = "POSID_PURCHASE t LEFT JOIN POSID_STOREDETAIL s ON t.PRODUCT_ID = s.ID")
@OrderBy(after = "t.PURCHASE_DATE DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
public class PosIDPurchaseItem extends BaseItem {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Each mapped field reads its own alias-t column as stored; totalPrice and surplus are
	 * separate columns, and nothing in this class derives them from num and price.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	/**产品名称*/ 
	@GridColumn(label="purchase_goods",width="250")
	@Column(name="t.PRODUCT_NAME")
	private String productName;
	/**数量*/
	@Column(name="t.NUM")
	@GridColumn(label="purchase_num",width="150")
	private Integer num;
	/**价格*/
	@Column(name="t.PRICE")
	@GridColumn(label="purchase_price",width="150",columnType="custom",convert="convertFen2Yuan")
	private Integer price;
	/**合计总价*/
	@Column(name="t.TOTAL_PRICE")
	@GridColumn(label="purchase_total",width="200",columnType="custom",convert="convertFen2Yuan")
	private Integer totalPrice;
	/**购入时间*/
	@Column(name="t.PURCHASE_DATE")
	@GridColumn(label="purchase_date",width="150")
	private Date purchaseDate;
	
	/**剩余*/
	@Column(name="t.SURPLUS")
	@GridColumn(label="purchase_surplus",width="150")
	private Integer surplus;
	
	/**关联 POSID_STOREDETAIL 表的主键*/
	@Column(name="t.PRODUCT_ID")
	private String productId;
	
	/**0入库，1纠错补差*/
	@Column(name="t.STATUS")
	@GridColumn(label="posid_purchase_status",width="80",format="0=posid_purchase_normal,1=posid_error_correction_compensation")
	private Integer status;
	
	/**
	 * Leaves every field of this class null, including id.
	 */
	public PosIDPurchaseItem() {
	}
	/**
	 * Passes the flag straight to the BaseItem constructor and sets no field of this class.
	 */
	public PosIDPurchaseItem(Boolean equals) {
		super(equals);
	}
	/**
	 * Builds an item that carries only the given id, passing true to the BaseItem constructor just
	 * as the Boolean constructor would when given true.
	 */
	public PosIDPurchaseItem(String id) {
		super(true);
		this.id = id;
	}
	/**
	 * Getters return the stored values unchanged; price and totalPrice are the raw integers,
	 * before any grid conversion.
	 */
	public String getId() {
		return id;
	}
	public String getProductName() {
		return productName;
	}
	public Integer getNum() {
		return num;
	}
	public Integer getPrice() {
		return price;
	}
	public Integer getTotalPrice() {
		return totalPrice;
	}
	public Date getPurchaseDate() {
		return purchaseDate;
	}
	public Integer getSurplus() {
		return surplus;
	}
	public String getProductId() {
		return productId;
	}
	public Integer getStatus() {
		return status;
	}
	/**
	 * Setters return this so calls chain, e.g. new
	 * PosIDPurchaseItem().setNum(3).setPrice(250).setTotalPrice(750); no setter checks one value
	 * against another.
	 */
	public PosIDPurchaseItem setId(String id) {
		this.id = id;
		return this;
	}
	public PosIDPurchaseItem setProductName(String productName) {
		this.productName = productName;
		return this;
	}
	public PosIDPurchaseItem setNum(Integer num) {
		this.num = num;
		return this;
	}
	public PosIDPurchaseItem setPrice(Integer price) {
		this.price = price;
		return this;
	}
	public PosIDPurchaseItem setTotalPrice(Integer totalPrice) {
		this.totalPrice = totalPrice;
		return this;
	}
	public PosIDPurchaseItem setPurchaseDate(Date purchaseDate) {
		this.purchaseDate = purchaseDate;
		return this;
	}
	public PosIDPurchaseItem setSurplus(Integer surplus) {
		this.surplus = surplus;
		return this;
	}
	public PosIDPurchaseItem setProductId(String productId) {
		this.productId = productId;
		return this;
	}
	public PosIDPurchaseItem setStatus(Integer status) {
		this.status = status;
		return this;
	}
	/**
	 * Lists every mapped field in declaration order; purchaseDate is printed through
	 * Date.toString, and any null field prints as null.
	 */
	@Override
	public String toString() {
		return "PosIDPurchaseItem(id=" + this.getId() + ", productName=" + this.getProductName() + ", num="
				+ this.getNum() + ", price=" + this.getPrice() + ", totalPrice=" + this.getTotalPrice()
				+ ", purchaseDate=" + this.getPurchaseDate() + ", surplus=" + this.getSurplus() + ", productId="
				+ this.getProductId() + ", status=" + this.getStatus() + ")";
	}
	
}
