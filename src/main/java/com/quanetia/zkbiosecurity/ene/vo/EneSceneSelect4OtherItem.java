/*
 * Describes the query and grid used when picking scene records. The class annotations point the
 * query at table ENE_SCENE with alias t, order rows by t.CREATE_TIME descending, and key grid rows
 * by the id field with operate set to false. Fields with @Column map to columns of t. id, name and
 * remark also carry @GridColumn settings that put a checkbox column first, then name, then remark
 * (sortNo 0, 1, 2). The object is the query argument of EneGetScene4OtherService.getSceneItems and
 * the element type that getSceneByIds returns. type, filterId and selectId have no @Column, so
 * they carry no column mapping of their own.
 */
package com.quanetia.zkbiosecurity.ene.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/******************
 * 预案拾取参数配置 
 */
/**********************
 * 声明输出框为 bootstrap_table 类型
 ********************/
@GridConfig(operate = false,idField = "id" )
/**********************
 * 查询预案表
 ********************/
@From(after = "ENE_SCENE t")
/************************************
 * 按创建时间倒序排列
 ************************************/
@OrderBy(after = "t.CREATE_TIME DESC")
public class EneSceneSelect4OtherItem extends BaseItem {
	/**********************
	 * 获取预案管理的预案 id
	 ********************/
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, sortNo = 0, width = "40")
	private String id;

	/**********************
	 * 获取预案名称
	 ********************/
	@Column(name = "t.NAME")
    @GridColumn(label = "common_name", sortNo = 1, width = "120")
    private String name;
	
	/**********************
	 * 获取预案备注信息
	 ********************/
	@Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", sortNo = 2, width = "120")
    private String remark;

	/**************
	 * 从事件联动拾取预案 or 所有预案
	 ***************/
	private String type;
	
	/************
	 * 筛选指定预案
	 ************/
	private String filterId;
	
	/*****************
	 * 父组件数据
	 ****************/
	private String selectId;
	
	/********************
	 * 只选择指定id数据
	 *******************/
    @Column(name = "t.ID", equalTag = "in")
	private String inId;

	/**********************
	 * 拾取时排除指定Id数据
	 **********************/
    @Column(name = "t.ID", equalTag = "not in")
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

	/**
	 * inId and notInId name the same column t.ID, with equalTag values "in" and "not in". If both
	 * are set, the object carries an include rule and an exclude rule for that one column.
	 */
	public String getInId() {
		return inId;
	}

	public String getNotInId() {
		return notInId;
	}
	
	/**
	 * These setters return void, unlike the chained setters of the event item classes, so calls on
	 * this object cannot be chained.
	 */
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
