/*
 * Describes one row in an extension picker. Only grid columns are declared, with no table, column
 * or condition annotations, so nothing here ties a field to a query. Its setters return void and
 * cannot be chained, unlike the other items.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = false, idField = "id")
public class LinkageCenterSelectExtensionItem extends BaseItem implements Serializable {

	/**
	 * Row key named by idField, shown as the selection checkbox.
	 */
	@GridColumn(checkbox = true, width = "40")
	private String id;
	@GridColumn(label = "common_vdb_extensionNumber", width = "150")
	private String extensionNumber;
	@GridColumn(label = "common_vdb_extensionName")
	private String extensionName;

	/**
	 * 不可选项id
	 */
	private String selectId;

	/**
	 * Like userId, it carries no annotation and is only a plain value held on the item.
	 */
	private String type;

	private String userId;

	public LinkageCenterSelectExtensionItem() {
	}

	public String getId() {
		return this.id;
	}

	public String getExtensionNumber() {
		return this.extensionNumber;
	}

	public String getExtensionName() {
		return this.extensionName;
	}

	public String getSelectId() {
		return this.selectId;
	}

	public String getType() {
		return this.type;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setExtensionNumber(String extensionNumber) {
		this.extensionNumber = extensionNumber;
	}

	public void setExtensionName(String extensionName) {
		this.extensionName = extensionName;
	}

	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
