/*
 * Describes one event type read from BOLID_EVENTTYPES alone, used both as a grid row and as a
 * query filter for that table. Its fields mirror the grouped variant, but it adds eventTypeId and
 * shows charId and createTime in the grid. The @GridConfig lists an edit and a delete operation,
 * each guarded by a permission string and pointing at a bolidEventTypes.do action. The
 * constructors either choose the BaseItem mode or fill every column field at once, and the setters
 * return the item for chaining.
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
 * Rows are sorted by UPDATE_TIME ascending, a column no field maps. The delete URL carries (id),
 * matching idField, while the edit URL carries no id.
 */
@From(after = "BOLID_EVENTTYPES t")
@OrderBy(after = "t.UPDATE_TIME ASC")
@GridConfig(
		operate = false,
		idField = "id",
		winHeight = 350,
		winWidth = 450,
		operates = {
				@GridOperate(type = "edit", permission = "bolid:eventTypes:edit", url = "/bolidEventTypes.do?edit", label = "common_op_edit"),
				@GridOperate(type = "del", permission = "bolid:eventTypes:del", url = "/bolidEventTypes.do?del&id=(id)", label = "common_op_del")
		}
)
public class BolidEventTypesItem extends BaseItem {

	// Fixed serial version for this Serializable item; changing it would make previously
	// serialized instances unreadable.
	private static final long serialVersionUID = 1L;

	//表单数据
	@Column(name = "t.ID", equalTag="=")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	// Holds the key that BOLID_EVENTTYPES_GROUPS joins on; it is mapped but has no grid column.
	@Column(name = "t.event_type_id")
	private String eventTypeId;		//事件ID

	@Column(name = "t.Char_Id")
	@GridColumn(label = "bolid_event_charId", width = "70")
	private String charId;			//字符ID

	@Column(name = "t.Description")
	@GridColumn(label = "bolid_event_description", width = "210")
	private String description;		//描述

	@Column(name = "t.Category")
	@GridColumn(label = "bolid_event_category", width = "120")
	private String category;		//类别

	// Rendered by the custom converter showColor instead of as the raw string.
	@Column(name = "t.Hex_Color")
	@GridColumn(label = "bolid_event_hexColor", width = "70",columnType="custom",convert="showColor")
	private String hexColor;		//十六进制颜色值

	// A string field; the format turns true and false into the label keys bolid_true and
	// bolid_false.
	@Column(name = "t.Is_Alarm")
	@GridColumn(label = "bolid_event_isAlarm", width = "100", format="true=bolid_true,false=bolid_false")
	private String isAlarm;			//是否报警

	@Column(name = "t.Comments")
	@GridColumn(label = "bolid_event_comments", width = "270")
	private String comments;		//注释

	@Column(name = "t.CREATE_TIME")
	@GridColumn(label = "bolid_createTime", width = "150")
	private Date createTime;		//创建时间

	// A filter-only field with no @Column. In MessageFormat syntax, '' yields one quote and {0}
	// the value, which gives a contains-match on t.description.
	@Condition("(t.description LIKE ''%{0}%'')")
	private String likeDescription;	//模糊查询事件描述

	public BolidEventTypesItem() {
	}

	public BolidEventTypesItem(Boolean equals) {
		super(equals);
	}

	// Passes true to BaseItem before storing the id.
	public BolidEventTypesItem(String id) {
		super(true);
		this.id = id;
	}

	// Fills every mapped field except likeDescription. Because it calls no BaseItem constructor
	// explicitly, the item keeps the state left by the no-argument BaseItem constructor.
	public BolidEventTypesItem(String id, String eventTypeId, String charId, String description, String category, String hexColor, String isAlarm, String comments, Date createTime) {
		this.id = id;
		this.eventTypeId = eventTypeId;
		this.charId = charId;
		this.description = description;
		this.category = category;
		this.hexColor = hexColor;
		this.isAlarm = isAlarm;
		this.comments = comments;
		this.createTime = createTime;
	}

	public String getId() {
		return this.id;
	}

	public String getEventTypeId() {
		return this.eventTypeId;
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

	public Date getCreateTime() {
		return this.createTime;
	}

	public String getLikeDescription() {
		return this.likeDescription;
	}

	// Each setter returns this, so filters can be built by chaining.
	public BolidEventTypesItem setId(String id) {
		this.id = id;
		return this;
	}

	public BolidEventTypesItem setEventTypeId(String eventTypeId) {
		this.eventTypeId = eventTypeId;
		return this;
	}

	public BolidEventTypesItem setCharId(String charId) {
		this.charId = charId;
		return this;
	}

	public BolidEventTypesItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public BolidEventTypesItem setCategory(String category) {
		this.category = category;
		return this;
	}

	public BolidEventTypesItem setHexColor(String hexColor) {
		this.hexColor = hexColor;
		return this;
	}

	public BolidEventTypesItem setIsAlarm(String isAlarm) {
		this.isAlarm = isAlarm;
		return this;
	}

	public BolidEventTypesItem setComments(String comments) {
		this.comments = comments;
		return this;
	}

	public BolidEventTypesItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public BolidEventTypesItem setLikeDescription(String likeDescription) {
		this.likeDescription = likeDescription;
		return this;
	}

	// Lists all ten fields through their getters, including the filter-only likeDescription.
	public String toString() {
		return "BolidEventTypesItem(id=" + this.getId()
				+ ", eventTypeId=" + this.getEventTypeId()
				+ ", charId=" + this.getCharId()
				+ ", description=" + this.getDescription()
				+ ", category=" + this.getCategory()
				+ ", hexColor=" + this.getHexColor()
				+ ", isAlarm=" + this.getIsAlarm()
				+ ", comments=" + this.getComments()
				+ ", createTime=" + this.getCreateTime()
				+ ", likeDescription=" + this.getLikeDescription() + ")";
	}
}
