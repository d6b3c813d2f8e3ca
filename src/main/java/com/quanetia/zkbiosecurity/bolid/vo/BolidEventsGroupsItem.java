/*
 * Describes one event group from BOLID_EVENTSGROUPS, used as a grid row and as a query filter for
 * that table. The @GridConfig adds edit and delete operations guarded by bolid:eventsGroups
 * permissions. The constructors choose the BaseItem mode or fill the mapped fields, and the
 * setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Sorted by UPDATE_TIME ascending, which no field of this item maps; the delete URL carries the
 * (id) placeholder that matches idField.
 */
@From(after = "BOLID_EVENTSGROUPS t")
@OrderBy(after = "t.UPDATE_TIME ASC")
@GridConfig(
		operate = false,
		idField = "id",
		winHeight = 350,
		winWidth = 450,
		operates = {
				@GridOperate(type = "edit", permission = "bolid:eventsGroups:edit", url = "/bolidEventsGroups.do?edit", label = "common_op_edit"),
				@GridOperate(type = "del", permission = "bolid:eventsGroups:del", url = "/bolidEventsGroups.do?del&id=(id)", label = "common_op_del")
		}
)
public class BolidEventsGroupsItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	//表单数据
	@Column(name = "t.ID", equalTag="=")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	// Mapped to the group key that BOLID_EVENTTYPES_GROUPS also holds, and declared as a grid
	// column of width 0 under the same label as name.
	@Column(name = "t.events_groups_id")
	@GridColumn(label = "bolid_event_groupName", width = "0")
	private String eventsGroupsId;	//组ID

	@Column(name = "t.Name")
	@GridColumn(label = "bolid_event_groupName", width = "210")
	private String name;			//组名称

	@Column(name = "t.Comments")
	@GridColumn(label = "bolid_event_comments", width = "210")
	private String comments;		//注释

	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "bolid_createTime", width = "150")
	private Date createTime;		//创建时间

	// A filter-only field with no @Column. In MessageFormat syntax, '' gives one quote and {0} the
	// value, so a group is found by any part of its name.
	@Condition("(t.name LIKE ''%{0}%'')")
	private String likeName;		//模糊查询组名称

	public BolidEventsGroupsItem() {
	}

	public BolidEventsGroupsItem(Boolean equals) {
		super(equals);
	}

	// Passes true to BaseItem, then stores the id.
	public BolidEventsGroupsItem(String id) {
		super(true);
		this.id = id;
	}

	// Sets every mapped field but leaves likeName null, and relies on the implicit no-argument
	// BaseItem constructor.
	public BolidEventsGroupsItem(String id, String eventsGroupsId, String name, String comments, Date createTime) {
		this.id = id;
		this.eventsGroupsId = eventsGroupsId;
		this.name = name;
		this.comments = comments;
		this.createTime = createTime;
	}

	public String getId() {
		return this.id;
	}

	public String getEventsGroupsId() {
		return this.eventsGroupsId;
	}

	public String getName() {
		return this.name;
	}

	public String getComments() {
		return this.comments;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public String getLikeName() {
		return this.likeName;
	}

	// Setters return this for chaining.
	public BolidEventsGroupsItem setId(String id) {
		this.id = id;
		return this;
	}

	public BolidEventsGroupsItem setEventsGroupsId(String eventsGroupsId) {
		this.eventsGroupsId = eventsGroupsId;
		return this;
	}

	public BolidEventsGroupsItem setName(String name) {
		this.name = name;
		return this;
	}

	public BolidEventsGroupsItem setComments(String comments) {
		this.comments = comments;
		return this;
	}

	public BolidEventsGroupsItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public BolidEventsGroupsItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	// Prints all six fields through their getters.
	public String toString() {
		return "BolidEventsGroupsItem(id=" + this.getId()
				+ ", eventsGroupsId=" + this.getEventsGroupsId()
				+ ", name=" + this.getName()
				+ ", comments=" + this.getComments()
				+ ", createTime=" + this.getCreateTime()
				+ ", likeName=" + this.getLikeName() + ")";
	}
}
