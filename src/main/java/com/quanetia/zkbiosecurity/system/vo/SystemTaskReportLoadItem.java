/*
 * Describes the grid that lists task reports, reading SYSTEM_TASK_REPORT columns through alias t
 * with the newest rows first. The grid configuration adds one custom operation per row, which
 * calls reportDetailView and identifies the row by the id field. Each @GridColumn gives a label
 * key, a width and a position by sortNo, and the columns marked i18n show translated values.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 对应SYSTEM_TASK_REPORT实体查询结果
 */
@From(after = "SYSTEM_TASK_REPORT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true,idField = "id",winHeight = 235,winWidth = 520,
		operates = {
				@GridOperate(type = "custom", click = "reportDetailView", label = "common_dev_get", iconShow = true, iconUrl = "#comm_viewDetails"),
		})
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class SystemTaskReportLoadItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	// The id fills the checkbox column at position 0, but show is false, so it is hidden; the
	// grid's idField points to this field.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0, show=false)
	private String id;

	/**
	 * 开始时间
	 */
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "common_time", width = "150", sortNo = 1)
	private Date startTime;
	/**
	 * 模块
	 */
	@Column(name = "t.MODULE")
	@GridColumn(label = "base_opLog_opSys", width = "150", sortNo = 2, i18n = true)
	private String module;
	/**
	 *处理对象
	 */
	@Column(name = "t.PROGRESS_OBJECT")
	@GridColumn(label = "base_opLog_opObject", width = "150", sortNo = 3, i18n = true)
	private String processObject;

	/**
	 * 执行任务名称
	 */
	@Column(name = "t.NAME")
	@GridColumn(label = "system_param_task", width = "150", sortNo = 4, i18n = true)
	private String name;


	// The format string turns the stored integer into a label key. For example, status 2 shows
	// common_failed and 3 shows common_finish, while values outside 0 to 3 have no mapping here.
	@Column(name = "t.STATUS")
	@GridColumn(label = "common_status", width = "120", sortNo = 5, format = "0=pers_cropLog_during,1=system_param_interrupt,2=common_failed,3=common_finish")
	private Integer status;

	/**
	 * 用户名
	 */
	@Column(name = "t.USERNAME")
	@GridColumn(label = "common_opUser", width = "*", sortNo = 6)
	private String username;

	// Has a column mapping but no @GridColumn, so it is read with the row but never shown in the
	// grid.
	@Column(name = "t.USER_ID")
	private String userId;



	// The no-argument constructor leaves every field null.
	public SystemTaskReportLoadItem() {

	}

	// Builds an item that carries only its id.
	public SystemTaskReportLoadItem(String id) {
		this.id = id;
	}

}
