/*
 * Maps rows of VID_CHANNEL2ENTITY, left-joined to VID_CHANNEL on CHANNEL_ID, with the newest
 * CREATE_TIME first; each row links a channel to an entity given by class name and id. The grid
 * offers edit and delete actions, each gated by its own permission string. Getters and chainable
 * setters are written by hand.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.ToString;

/** 
 * Title: VidChannel2EntityItem JavaBean </BR>
 * Description: VidChannel2Entity JavaBean </BR>
*/
@From(after = "VID_CHANNEL2ENTITY t LEFT JOIN VID_CHANNEL vc ON t.CHANNEL_ID = vc.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
		@GridOperate(type = "edit", permission = "vid:channel2Entity:edit", url = "/vidChannel2Entity.do?edit", label = "编辑"),
		@GridOperate(type = "del", permission = "vid:channel2Entity:del", url = "/vidChannel2Entity.do?del", label = "删除")})
@ToString
public class VidChannel2EntityItem extends BaseItem {
	private static final long serialVersionUID = 1L;

/** 
 * 主键 
 */
@Column(name = "t.ID")
@GridColumn(checkbox = true, width = "40", sortNo = 0)
private String id;

/** 
 * 通道
 */
@Column(name = "vc.ID")
@GridColumn(label = "vid_channel2Entity_channel")
private String channelId;

/** 
 * 实体类全限定名
 */
@Column(name = "t.ENTITY_CLASSNAME")
@GridColumn(label = "vid_channel2Entity_entityClassName")
private String entityClassName;

/** 
 * 相关实体ID
 */
@Column(name = "t.ENTITY_ID")
@GridColumn(label = "vid_channel2Entity_entityId")
private String entityId;

public VidChannel2EntityItem() {
}

// Passes the flag straight to BaseItem's constructor.
public VidChannel2EntityItem(Boolean equals) {
	super(equals);
}

// Sets only the id and passes true to BaseItem, the same as VidChannel2EntityItem(Boolean.TRUE)
// plus an id.
public VidChannel2EntityItem(String id) {
	super(true);
	this.id = id;
}

// Uses the no-argument BaseItem constructor and leaves channelId null.
public VidChannel2EntityItem(String id, String entityClassName, String entityId) {
	this.id = id;
	this.entityClassName = entityClassName;
	this.entityId = entityId;
}

public String getId() {
	return id;
}

// Read from vc.ID, so it is null when the left join finds no channel row for t.CHANNEL_ID.
public String getChannelId() {
	return channelId;
}

public String getEntityClassName() {
	return entityClassName;
}

public String getEntityId() {
	return entityId;
}

// Returns this so setters can be chained, e.g. new
// VidChannel2EntityItem().setId(a).setEntityId(b).
public VidChannel2EntityItem setId(String id) {
	this.id = id;
	return this;
}

public VidChannel2EntityItem setChannelId(String channelId) {
	this.channelId = channelId;
	return this;
}

public VidChannel2EntityItem setEntityClassName(String entityClassName) {
	this.entityClassName = entityClassName;
	return this;
}

public VidChannel2EntityItem setEntityId(String entityId) {
	this.entityId = entityId;
	return this;
}

}
