/*
 * Grid row for picking extensions: a checkbox bound to id, the extension number at width 150 and
 * the extension name, with row operations turned off. bindType, bindObject, selectId, type and
 * userId have no grid or column annotation, so they travel with a row without a column of their
 * own. Setters return void and cannot be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@GridConfig(operate = false, idField = "id")
public class AccLinkageSelectExtensionItem extends BaseItem implements Serializable{
	/**
	 * id
	 */
	@GridColumn(checkbox = true, width = "40")
	private String id;

	/**
	 * 分机号
	 */
	@GridColumn(label = "common_vdb_extensionNumber", width = "150")
	private String extensionNumber;

	/**
	 * 分机名称
	 */
	@GridColumn(label = "common_vdb_extensionName")
	private String extensionName;

	/**
	 * bindType is a boxed Short, so it is null until set, and unboxing it into a short while it is
	 * unset throws NullPointerException.
	 */
	private Short bindType;

	private String bindObject;

	private String selectId;

	private String type;

	/**
	 * userId, like selectId and type, is only stored here and plays no part in the grid
	 * annotations.
	 */
	private String userId;

	public String getId() {
		return id;
	}

	public String getExtensionNumber() {
		return extensionNumber;
	}

	public String getExtensionName() {
		return extensionName;
	}

	public Short getBindType() {
		return bindType;
	}

	public String getBindObject() {
		return bindObject;
	}

	public String getSelectId() {
		return selectId;
	}

	public String getType() {
		return type;
	}

	public String getUserId() {
		return userId;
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

	public void setBindType(Short bindType) {
		this.bindType = bindType;
	}

	public void setBindObject(String bindObject) {
		this.bindObject = bindObject;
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
