/*
 * Maps one row of ADMS_PRODUCT, aliased t, for a product list grid with edit and delete
 * operations. Rows are sorted by t.CREATE_TIME in ascending order, since no direction is given.
 * Each operation is guarded by its own permission string, and its URL carries a (name) placeholder
 * taken from the row's name column.
 */
package com.quanetia.zkbiosecurity.adms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

//定义的sql语句
@From(after="ADMS_PRODUCT t")
@SuppressWarnings("serial")
@OrderBy(after="t.CREATE_TIME")
//定义列表页面的操作
@GridConfig(operate=true,operates={
@GridOperate(type="edit",permission="adms:product:edit",url="admsProduct.do?edit&names=(name)",label="common_op_edit"),
@GridOperate(type="del",permission="adms:product:del",url="admsProduct.do?del&name=(name)",label="common_op_del")
		})
public class AdmsProductItem extends BaseItem{
	private static final long serialVersionUID = 1L;
	/**
	 * adms_product表中字段
	 * id,name,product_key,create_time,remark
	 */
	//这个表示与adms_product表中id进行对应
	@Column(name="t.ID")
	//列表中显示复选框
	@GridColumn(checkbox=true,width="40")
	private String id;
	@Column(name="t.NAME")
	//这个地方的lable是多语言
	@GridColumn(label="auth_license_productName",width="120")
	private String name;
	@Column(name="t.PRODUCT_KEY")
	@GridColumn(label="adms_product_key",width="170")
	private String productKey;
	// The field name differs from its column: use createDate in Java and CREATE_TIME in SQL,
	// including in the OrderBy clause.
	@Column(name="t.CREATE_TIME")
	@GridColumn(label="common_createdTime",width="150")
	private Date createDate;
	@Column(name="t.REMARK")
	//columnType="txt"表示内容显示的完全
	@GridColumn(label="common_remark",width="200",columnType="txt")
	private String remark;
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getProductKey() {
		return productKey;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public String getRemark() {
		return remark;
	}
	// These setters return void, unlike the chaining setters of the other item classes, so calls
	// on this class cannot be chained.
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setProductKey(String productKey) {
		this.productKey = productKey;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
