/*
 * Describes one custom report and the fields it shows, with grid settings for edit and delete
 * actions; the delete url refers to the name field and names attCustomReportLeftGridDelCallback as
 * its click handler, so renaming name must be matched there. The fields are held twice, as a list
 * of AttCustomReportFieldItem and as customReportFieldItemString for exchange with the front end.
 * Nothing in this class links the two forms, so setting one leaves the other unchanged.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 自定义报表主表
 */
@GridConfig(operate = true, winWidth = 800, winHeight = 600, operates = {@GridOperate(type = "edit", permission = "att:customReport:add", url = "attCustomReport.do?edit", label = "common_op_edit"), @GridOperate(type = "del", permission = "att:customReport:del", url = "attCustomReport.do?del&names=(name)", label = "common_op_del", click = "attCustomReportLeftGridDelCallback")})
public class AttCustomReportItem extends BaseItem {
	
	// The checkbox column for the grid; name below is the only labelled column.
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	// 自定义报表名称
	@GridColumn(label = "common_name", width = "120")
	private String name;
	// 模块编码
	private String moduleCode;
	// 报表类型
	private String reportType;
	// 自定义报表字段列表
	private List<AttCustomReportFieldItem> customReportFieldItemList = new ArrayList<>();
	// 自定义报表字段列表-用于和前端交互的string数据
	private String customReportFieldItemString;

	public AttCustomReportItem setId(String id) {
		this.id = id;
		return this;
	}

	public AttCustomReportItem setName(String name) {
		this.name = name;
		return this;
	}

	public AttCustomReportItem setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
		return this;
	}

	public AttCustomReportItem setReportType(String reportType) {
		this.reportType = reportType;
		return this;
	}

	// Replaces the list instance rather than copying into it, and accepts null, after which the
	// getter returns null instead of the initial empty list.
	public AttCustomReportItem setCustomReportFieldItemList(List<AttCustomReportFieldItem> customReportFieldItemList) {
		this.customReportFieldItemList = customReportFieldItemList;
		return this;
	}

	public AttCustomReportItem setCustomReportFieldItemString(String customReportFieldItemString) {
		this.customReportFieldItemString = customReportFieldItemString;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getModuleCode() {
		return moduleCode;
	}

	public String getReportType() {
		return reportType;
	}

	// Returns the live list, so adding to it changes this item; it is an empty ArrayList until the
	// setter replaces it.
	public List<AttCustomReportFieldItem> getCustomReportFieldItemList() {
		return customReportFieldItemList;
	}

	public String getCustomReportFieldItemString() {
		return customReportFieldItemString;
	}

	@Override
	public String toString() {
		// The list prints through its own toString; for the default ArrayList that is each field
		// item's toString inside brackets, e.g. "[]" when empty.
		return "AttCustomReportItem(id=" + this.getId() + ", name=" + this.getName() + ", moduleCode=" + this.getModuleCode() + ", reportType=" + this.getReportType() + ", customReportFieldItemList=" + this.getCustomReportFieldItemList() + ", customReportFieldItemString=" + this.getCustomReportFieldItemString() + ")";
	}
	
}
