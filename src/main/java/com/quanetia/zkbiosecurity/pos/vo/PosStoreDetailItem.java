/*
 * Represents one product row from POS_STOREDETAIL, aliased t, with code, name, unit price, sales
 * count, brand code and status, sorted by code ascending. The grid built from it offers edit and
 * delete row operations, each guarded by its own pos:storeDetail permission. The edit URL passes
 * the row's id, while the delete URL passes its name. Instances are built empty, from an id, or
 * with every field, and the setters return the same instance for chaining.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From (after="POS_STOREDETAIL t ")
@OrderBy (after="t.CODE ASC")
@GridConfig (operate=true, idField="id", winHeight=260, winWidth=373, operates={
        @GridOperate(type="edit", permission="pos:storeDetail:edit", url="posStoreDetail.do?edit", label="common_op_edit"),
        @GridOperate(type="del", permission="pos:storeDetail:del", url="posStoreDetail.do?del&names=(name)", label="common_op_del")})
public class PosStoreDetailItem extends BaseItem {

	// The id feeds the checkbox column and the idField in @GridConfig, and unlike the split-time
	// id it is not hidden.
	@Column (name="t.ID")
	@GridColumn (checkbox=true, width="40", sort="na")
	private String id;				//商品标识

	@Column (name="t.CODE")
	@GridColumn (label="pos_storeDetail_code", width="120", columnType="edit",
				editPermission="pos:storeDetail:edit", editUrl="posStoreDetail.do?edit&id=(id)")
	private String code;

	@Column (name="t.NAME")
	@GridColumn (label="pos_storeDetail_name", width="160")												//商品名称
	private String name;

	// Price is a Double, so a value such as 0.1 is held as binary floating point.
	@Column (name="t.PRICE")
	@GridColumn (label="pos_common_unitPrice", width="140", format="0=0.0")					//单价
	private Double price;

	@Column (name="t.SALE")
	@GridColumn (label="pos_storeDetail_sale", width="140")												//销售数量
	private Integer sale;

	@Column (name="t.BRAND_CODE")
	@GridColumn (label="pos_storeDetail_brandCode", width="160")															//商品品牌
	private String brandCode;

	// Status is loaded from the table but hidden in the grid.
	@Column (name="t.STATUS")
	@GridColumn (label="pos_storeDetail_status", show=false)												//商品状态
	private Short status;

	public PosStoreDetailItem() {
		super();
	}

	public PosStoreDetailItem(Boolean equals) {
		super(equals);
	}

	// Only id is set here; the other fields stay null.
	public PosStoreDetailItem(String id) {
		super(true);
		this.id = id;
	}

	// Unlike the split-time item's full constructor, this one also sets id and status.
	public PosStoreDetailItem(String id, String code, String name, Double price, Integer sale, String brandCode, Short status) {
		super();
		this.id = id;
		this.code = code;
		this.name = name;
		this.price = price;
		this.sale = sale;
		this.brandCode = brandCode;
		this.status = status;
	}

	public String getId() {
		return id;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public Double getPrice() {
		return price;
	}

	public Integer getSale() {
		return sale;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public Short getStatus() {
		return status;
	}

	public PosStoreDetailItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosStoreDetailItem setCode(String code) {
		this.code = code;
		return this;
	}

	public PosStoreDetailItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosStoreDetailItem setPrice(Double price) {
		this.price = price;
		return this;
	}

	public PosStoreDetailItem setSale(Integer sale) {
		this.sale = sale;
		return this;
	}

	public PosStoreDetailItem setBrandCode(String brandCode) {
		this.brandCode = brandCode;
		return this;
	}

	public PosStoreDetailItem setStatus(Short status) {
		this.status = status;
		return this;
	}

	@Override
	public String toString() {
		// Reads each field through its getter, so a null field prints as "null".
		return "PosStoreDetailItem(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", price=" + this.getPrice() + ", sale=" + this.getSale() + ", brandCode=" + this.getBrandCode() + ", status=" + this.getStatus() + ")";
	}

}
