/*
 * Describes one row of a query that joins event types to their group links, so the same columns
 * can be filtered by group, listed in a grid and searched by description. The @From and @OrderBy
 * values give the source tables and the sort. Each @Column ties a field to a table-qualified
 * column, @GridColumn marks the fields shown in the grid, and @Condition holds a filter template
 * for a field with no column of its own. The constructors choose the equality mode passed to
 * BaseItem, and every setter returns the item so calls can be chained.
 */
package com.quanetia.zkbiosecurity.bolid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The LEFT JOIN keeps event types that belong to no group, with the tg columns null for them. A
 * type linked to two groups comes back as two rows unless eventsGroupsId narrows the result. Rows
 * are sorted by UPDATE_TIME, a column that no field here maps.
 */
@From(after = "BOLID_EVENTTYPES t LEFT JOIN BOLID_EVENTTYPES_GROUPS tg on t.event_Type_Id=tg.event_Type_Id")
@OrderBy(after = "t.UPDATE_TIME ASC")
@GridConfig(operate = false, idField = "id")
public class BolidEventTypesByGroupItem extends BaseItem {

	private static final long serialVersionUID = 1L;

	//表单数据
	@Column(name = "t.ID", equalTag="=")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.Char_Id")
	private String charId;			//字符ID

	@Column(name = "t.Description")
	@GridColumn(label = "bolid_event_description", width = "150")
	private String description;		//描述

	@Column(name = "t.Category")
	@GridColumn(label = "bolid_event_category", width = "120")
	private String category;		//类别

	/**
	 * Shown through the custom converter named showColor rather than as plain text.
	 */
	@Column(name = "t.Hex_Color")
	@GridColumn(label = "bolid_event_hexColor", width = "50",columnType="custom",convert="showColor")
	private String hexColor;		//十六进制颜色值

	/**
	 * Held as a string; the format maps the values true and false to the label keys bolid_true and
	 * bolid_false.
	 */
	@Column(name = "t.Is_Alarm")
	@GridColumn(label = "bolid_event_isAlarm", width = "50", format="true=bolid_true,false=bolid_false")
	private String isAlarm;			//是否报警

	@Column(name = "t.Comments")
	@GridColumn(label = "bolid_event_comments", width = "180")
	private String comments;		//注释

	/**
	 * Comes from the joined group table and is matched with =, so setting it limits the result to
	 * the event types linked to that one group.
	 */
	@Column(name = "tg.events_Groups_Id", equalTag="=")
	private String eventsGroupsId;	//组ID

	/**
	 * Mapped but not shown in this grid, unlike the createTime of the ungrouped item.
	 */
	@Column(name = "t.CREATE_TIME")
	private Date createTime;		//创建时间

	/**
	 * The template follows java.text.MessageFormat syntax, where '' stands for one quote and {0}
	 * for the value, so the text is matched anywhere inside t.description.
	 */
	@Condition("(t.description LIKE ''%{0}%'')")
	private String likeDescription;	//模糊查询事件描述

	public BolidEventTypesByGroupItem() {
	}

	public BolidEventTypesByGroupItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Passes true to BaseItem, as the Boolean constructor would, and then stores the id.
	 */
	public BolidEventTypesByGroupItem(String id) {
		super(true);
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public String getCharId() {
		return this.charId;
	}

	public String getDescription() {
		return this.description;
	}

	public String getCategory() {
		return this.category;
	}

	public String getHexColor() {
		return this.hexColor;
	}

	public String getIsAlarm() {
		return this.isAlarm;
	}

	public String getComments() {
		return this.comments;
	}

	public String getEventsGroupsId() {
		return this.eventsGroupsId;
	}

	public Date getCreateTime() {
		return this.createTime;
	}

	public String getLikeDescription() {
		return this.likeDescription;
	}

	/**
	 * Each setter returns this, so a filter can be built in one chained expression.
	 */
	public BolidEventTypesByGroupItem setId(String id) {
		this.id = id;
		return this;
	}

	public BolidEventTypesByGroupItem setCharId(String charId) {
		this.charId = charId;
		return this;
	}

	public BolidEventTypesByGroupItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public BolidEventTypesByGroupItem setCategory(String category) {
		this.category = category;
		return this;
	}

	public BolidEventTypesByGroupItem setHexColor(String hexColor) {
		this.hexColor = hexColor;
		return this;
	}

	public BolidEventTypesByGroupItem setIsAlarm(String isAlarm) {
		this.isAlarm = isAlarm;
		return this;
	}

	public BolidEventTypesByGroupItem setComments(String comments) {
		this.comments = comments;
		return this;
	}

	public BolidEventTypesByGroupItem setEventsGroupsId(String eventsGroupsId) {
		this.eventsGroupsId = eventsGroupsId;
		return this;
	}

	public BolidEventTypesByGroupItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public BolidEventTypesByGroupItem setLikeDescription(String likeDescription) {
		this.likeDescription = likeDescription;
		return this;
	}

	/**
	 * Reads every field through its getter, in declaration order; null fields print as null.
	 */
	public String toString() {
		return "BolidEventTypesByGroupItem(id=" + this.getId()
				+ ", charId=" + this.getCharId()
				+ ", description=" + this.getDescription()
				+ ", category=" + this.getCategory()
				+ ", hexColor=" + this.getHexColor()
				+ ", isAlarm=" + this.getIsAlarm()
				+ ", comments=" + this.getComments()
				+ ", eventsGroupsId=" + this.getEventsGroupsId()
				+ ", createTime=" + this.getCreateTime()
				+ ", likeDescription=" + this.getLikeDescription() + ")";
	}
}
