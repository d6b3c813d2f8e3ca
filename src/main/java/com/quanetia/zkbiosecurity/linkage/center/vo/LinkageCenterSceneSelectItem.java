/*
 * Backs a scene selection grid. @GridConfig names id as the row key and sets operate to false. The
 * three @GridColumn fields give a checkbox column, then name and remark, in sortNo order 0 to 2.
 * Setters are void, so unlike the configuration items they cannot be chained.
 */
package com.quanetia.zkbiosecurity.linkage.center.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig(idField = "id", operate = false)
public class LinkageCenterSceneSelectItem extends BaseItem {

	@GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
	@GridColumn(label = "common_name", width = "120", sortNo = 1)
	private String name;
	@GridColumn(label = "common_remark", width = "120", sortNo = 2)
    private String remark;
	private String type;
	private String filterId;
	private String selectId;
    private String inId;
    private String notInId;
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public String getRemark() {
		return remark;
	}
	public String getType() {
		return type;
	}
	public String getFilterId() {
		return filterId;
	}
	public String getSelectId() {
		return selectId;
	}
	public String getInId() {
		return inId;
	}
	public String getNotInId() {
		return notInId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setFilterId(String filterId) {
		this.filterId = filterId;
	}
	public void setSelectId(String selectId) {
		this.selectId = selectId;
	}
	public void setInId(String inId) {
		this.inId = inId;
	}
	public void setNotInId(String notInId) {
		this.notInId = notInId;
	}
	
}
