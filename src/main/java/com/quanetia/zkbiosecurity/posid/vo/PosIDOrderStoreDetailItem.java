/*
 * Holds one product line of an order as read from POSID_ORDER_STORE_DETAIL, aliased t, with rows
 * ordered by product code ascending. Each field's @Column names its source column, and each
 * @GridColumn gives the label key, width and display settings for the list grid. Setters return
 * this, so an item can be filled in one chained expression, and toString reads every field through
 * its getter.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * pos 商品订单详情对象
 */
@From(after = "POSID_ORDER_STORE_DETAIL t")
@OrderBy(after = "t.STORE_DETAIL_CODE ASC")
@GridConfig
public class PosIDOrderStoreDetailItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	/**
	 * Sets only the id; every other field stays null until its setter runs.
	 */
	public PosIDOrderStoreDetailItem(String id) {
		this.id = id;
	}

	public PosIDOrderStoreDetailItem() {

	}


	/**
	 * The id is mapped to t.ID and listed as a checkbox column, but show = false keeps it out of
	 * view and sort = "na" leaves it unsortable.
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na", show = false)
	private String id;

	/**
	 * Read from the table but given no grid column, so it travels with the row without being
	 * displayed.
	 */
	@Column(name = "t.STORE_DETAIL_ID")
	private String storeDetailId;

	/**
	 * 商品编号
	 */
	@Column(name = "t.STORE_DETAIL_CODE")
	@GridColumn(label = "posid_storeDetail_code", width = "100")
	private String storeDetailCode;

	/**
	 * 商品名称
	 */
	@Column(name = "t.STORE_DETAIL_NAME")
	@GridColumn(label = "posid_storeDetail_name", width = "200")
	private String storeDetailName;

	/**
	 * 商品图片 小图
	 */
	@Column(name = "t.STORE_IMAGE_PATH")
	@GridColumn(label = "posid_storeDetail_imgPath", width = "140",columnType = "custom",convert = "changePic",align ="center" )
	private String storeImagePath;

	/**
	 * 商品图片 大图
	 */
	@Column(name = "t.STORE_PHOTO_PATH")
	private String storePhotoPath;

	/**
	 * 商品价格
	 */
	@Column(name = "t.STORE_DETAIL_PRICE")
	@GridColumn(label = "posid_common_unitPrice", width = "150",columnType = "custom",convert = "convertFen2Yuan")
	private Integer storeDetailPrice;

	/**
	 * 商品数量
	 */
	@Column(name = "t.STORE_DETAIL_NUMBER")
	@GridColumn(label = "posid_storeDetail_amount", width = "150")
	private Integer storeDetailNumber;

	/**
	 * 总价格
	 */
	@Column(name = "t.PRICE")
	@GridColumn(label = "posid_storeDetail_money", width = "100",columnType = "custom",convert = "convertFen2Yuan")
	private Integer price;

	/**
	 * 商品组合 id
	 */
	@Column(name = "t.ORDER_PRODUCT_MEAL_ID")
	private String orderProductMealId;


	public String getId() {
		return this.id;
	}

	public String getStoreDetailId() {
		return this.storeDetailId;
	}

	public String getStoreDetailCode() {
		return this.storeDetailCode;
	}

	public String getStoreDetailName() {
		return this.storeDetailName;
	}

	/**
	 * Only the small image has a grid column, rendered through the custom converter changePic and
	 * centred; the large photo path below is mapped but never shown in the grid.
	 */
	public String getStoreImagePath() {
		return this.storeImagePath;
	}

	public String getStorePhotoPath() {
		return this.storePhotoPath;
	}

	/**
	 * The unit price is an Integer that the grid passes through convertFen2Yuan for display; it is
	 * null when the column is null or the setter was never called.
	 */
	public Integer getStoreDetailPrice() {
		return this.storeDetailPrice;
	}

	public Integer getStoreDetailNumber() {
		return this.storeDetailNumber;
	}

	/**
	 * The total is read from its own PRICE column; nothing in this class derives it from unit
	 * price and quantity, so changing one does not update the other.
	 */
	public Integer getPrice() {
		return this.price;
	}

	/**
	 * Mapped from ORDER_PRODUCT_MEAL_ID with no grid column, so it is available to code but hidden
	 * in the list.
	 */
	public String getOrderProductMealId() {
		return this.orderProductMealId;
	}

	/**
	 * Each setter returns this, e.g. new
	 * PosIDOrderStoreDetailItem().setStoreDetailCode(code).setStoreDetailNumber(2) yields one
	 * filled item.
	 */
	public PosIDOrderStoreDetailItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDOrderStoreDetailItem setStoreDetailId(String storeDetailId) {
		this.storeDetailId = storeDetailId;
		return this;
	}

	public PosIDOrderStoreDetailItem setStoreDetailCode(String storeDetailCode) {
		this.storeDetailCode = storeDetailCode;
		return this;
	}

	public PosIDOrderStoreDetailItem setStoreDetailName(String storeDetailName) {
		this.storeDetailName = storeDetailName;
		return this;
	}

	public PosIDOrderStoreDetailItem setStoreImagePath(String storeImagePath) {
		this.storeImagePath = storeImagePath;
		return this;
	}

	public PosIDOrderStoreDetailItem setStorePhotoPath(String storePhotoPath) {
		this.storePhotoPath = storePhotoPath;
		return this;
	}

	public PosIDOrderStoreDetailItem setStoreDetailPrice(Integer storeDetailPrice) {
		this.storeDetailPrice = storeDetailPrice;
		return this;
	}

	public PosIDOrderStoreDetailItem setStoreDetailNumber(Integer storeDetailNumber) {
		this.storeDetailNumber = storeDetailNumber;
		return this;
	}

	public PosIDOrderStoreDetailItem setPrice(Integer price) {
		this.price = price;
		return this;
	}

	public PosIDOrderStoreDetailItem setOrderProductMealId(String orderProductMealId) {
		this.orderProductMealId = orderProductMealId;
		return this;
	}

	@Override
	public String toString() {
		// String concatenation prints null fields as the text null, so an item with nothing set
		// still produces a full string without throwing.
		return "PosIDOrderStoreDetailItem(" +
				"id=" + getId() +
				", storeDetailId=" + getStoreDetailId() +
				", storeDetailCode=" + getStoreDetailCode() +
				", storeDetailName=" + getStoreDetailName() +
				", storeImagePath=" + getStoreImagePath() +
				", storePhotoPath=" + getStorePhotoPath() +
				", storeDetailPrice=" + getStoreDetailPrice() +
				", storeDetailNumber=" + getStoreDetailNumber() +
				", price=" + getPrice() +
				", orderProductMealId=" + getOrderProductMealId() +
				")";
	}

}
