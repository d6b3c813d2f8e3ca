/*
 * Maps rows of PERS_PERSONNAL_LIST, aliased t and ordered newest first by CREATE_TIME, into rows
 * of the personnel list grid. The grid config declares three row operations: edit and delete, each
 * guarded by its own permission and pointing at an ivsPersonnalList.do URL, and a custom addPerson
 * action fired by a click handler. The type column's format maps stored values 2, 3 and 4 to label
 * keys; other values have no entry in it. personCount and personList have no column binding, inId
 * adds an in condition on t.ID, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo.pers;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.ivs.vo.base.PersonInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 人员管理下 名单管理实体类
 * 
 */
@From(after = "PERS_PERSONNAL_LIST t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",operates={
        @GridOperate(type = "edit", permission = "ivs:personnallist:edit", url = "ivsPersonnalList.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "ivs:personnallist:del", url = "ivsPersonnalList.do?del", label = "common_op_del"),
        @GridOperate(type = "custom", click = "addPerson", permission = "ivs:personnallist:addPerson",label = "ivs_personnallist_addPerson") 
})
public class IvsPersonnalListItem extends BaseItem implements Serializable {

	private static final long serialVersionUID = 1L;

	// GridConfig names this field as its idField, and its grid column is the row checkbox.
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	/** 预警 */
	@Column(name = "t.SCHEME")
	@GridColumn(label = "ivs_personnal_list_scheme", width = "100", show = false)
	private Integer scheme;
	/** 名称 */
	@Column(name = "t.NAME")
	@GridColumn(label = "ivs_personnal_list_name", width = "100")
	private String name;
	/** 分组码 */
	@Column(name = "t.GROUP_STR_ID")
	@GridColumn(label = "ivs_personnal_list_group_str_id", width = "100", show = false)
	private String groupStrId;
	/** 类型（1、监控名单，2黑名单，3白名单，4普名单，5访客名单） */
	@Column(name = "t.TYPE")
	@GridColumn(label = "ivs_personnal_list_type", width = "100", format = "2=ivs_personnal_bannedList,3=ivs_personnal_allowList,4=ivs_personnal_redList")
	private String type;
	/** 标签 */
	@Column(name = "t.TAG")
	@GridColumn(label = "ivs_personnal_list_tag", width = "100", show = false)
	private String tag;
	/** 描述 */
	@Column(name = "t.DESCRIPTION")
	@GridColumn(label = "ivs_personnal_list_description", width = "100")
	private String description;

	// Has a grid column but no @Column, so these annotations do not fill it from t; it holds
	// whatever text a caller sets.
	@GridColumn(label = "ivs_personnal_list_personCount", width = "100")
	private String personCount;
	/** 人员列表id */
	@Condition(equalTag = "in", value = "t.ID")
	private String inId;
	
	// Carries no grid or column annotation; the setter keeps the caller's list reference itself,
	// and it is null until set.
	private List<PersonInfo> personList;
	
	// Leaves every field null.
	public IvsPersonnalListItem() {
	}

	// Sets only id, so new IvsPersonnalListItem("5") gives a row with id 5 and every other field
	// null.
	public IvsPersonnalListItem(String id) {
		this.id = id;
	}
	
	// Sets only name and type; id and the rest stay null.
	public IvsPersonnalListItem(String name,String type) {
		this.name = name;
		this.type = type;
	}
	
    public IvsPersonnalListItem setId(String id) {
		this.id = id;
		return this;
	}
    public IvsPersonnalListItem setScheme(Integer scheme) {
		this.scheme = scheme;
		return this;
	}
	public IvsPersonnalListItem setName(String name) {
		this.name = name;
		return this;
	}
	public IvsPersonnalListItem setGroupStrId(String groupStrId) {
		this.groupStrId = groupStrId;
		return this;
	}
	public IvsPersonnalListItem setType(String type) {
		this.type = type;
		return this;
	}
	public IvsPersonnalListItem setTag(String tag) {
		this.tag = tag;
		return this;
	}
	public IvsPersonnalListItem setDescription(String description) {
		this.description = description;
		return this;
	}
	public IvsPersonnalListItem setPersonCount(String personCount) {
		this.personCount = personCount;
		return this;
	}
	public IvsPersonnalListItem setInId(String inId) {
		this.inId = inId;
		return this;
	}
	
	
	public IvsPersonnalListItem setPersonList(List<PersonInfo> personList) {
		this.personList = personList;
		return this;
	}
	

	public String getId() {
		return id;
	}

	public Integer getScheme() {
		return scheme;
	}

	public String getName() {
		return name;
	}

	public String getGroupStrId() {
		return groupStrId;
	}

	public String getType() {
		return type;
	}

	public String getTag() {
		return tag;
	}

	public String getDescription() {
		return description;
	}

	public String getPersonCount() {
		return personCount;
	}

	public String getInId() {
		return inId;
	}
	
	public List<PersonInfo> getPersonList() {
		return personList;
	}
}
