/*
 * Holds one row of the SYSTEM_TASK_REPORT table, aliased t, as a query result, with each annotated
 * field naming the column it reads and rows ordered newest first by CREATE_TIME. Lombok supplies
 * getters, toString, and setters that return this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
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
@GridConfig
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class SystemTaskReportItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	private String id;

	/**
	 * 开始时间
	 */
	@Column(name = "t.CREATE_TIME")
	private Date startTime;
	/**
	 * 模块
	 */
	@Column(name = "t.MODULE")
	private String module;
	/**
	 *处理对象
	 */
	@Column(name = "t.PROGRESS_OBJECT")
	private String processObject;

	/**
	 * 执行任务名称
	 */
	@Column(name = "t.NAME")
	private String name;

	/**
	 * Stored as a raw integer with no display mapping here; SystemTaskReportLoadItem's grid maps
	 * the values 0 through 3 to status labels.
	 */
	@Column(name = "t.STATUS")
	private Integer status;

	/**
	 * 用户名
	 */
	@Column(name = "t.USERNAME")
	private String username;

	@Column(name = "t.USER_ID")
	private String userId;

	/**
	 *任务id
	 */
	@Column(name = "t.TASK_ID")
	private String taskId;
	/**
	 *全部进度
	 */
	@Column(name = "t.TOTAL_PROGRESS")
	private Integer totalProgress;
	/**
	 * 当前进度
	 */
	@Column(name = "t.CURRENT_PROGRESS")
	private Integer currentProgress;

	@Column(name = "t.CONTENT")
	private String content;
	/**
	 * 更新进度时间
	 */
	private Long updateProcessTime;

	private String i18nName;


	public SystemTaskReportItem() {

	}

	/**
	 * Builds an item that carries only its id; every other field stays null until set.
	 */
	public SystemTaskReportItem(String id) {
		this.id = id;
	}

}
