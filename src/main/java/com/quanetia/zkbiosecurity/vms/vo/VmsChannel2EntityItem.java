/*
 * Describes one link between a video channel and another entity, named by class name and id. The t
 * columns come from VMS_CHANNEL2ENTITY, and channelId is read from the joined VMS_CHANNEL. The
 * grid lists links newest first by CREATE_TIME and offers edit and delete operations tied to the
 * vms:channel2Entity permissions. Setters return this so calls chain.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "VMS_CHANNEL2ENTITY t LEFT JOIN VMS_CHANNEL vc ON t.CHANNEL_ID = vc.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates={
        @GridOperate(type="edit", permission = "vms:channel2Entity:edit", url = "/vmsChannel2Entity.do?edit", label = "编辑"),
        @GridOperate(type="del", permission = "vms:channel2Entity:del", url = "/vmsChannel2Entity.do?del", label = "删除")})
public class VmsChannel2EntityItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    // Read from vc.ID, not t.CHANNEL_ID. Under the left join, a link whose channel row is absent
    // therefore yields null here.
    @Column(name = "vc.ID")
    @GridColumn(label = "vms_channel2Entity_channel")
    private String channelId;
    @Column(name = "t.ENTITY_CLASSNAME")
    @GridColumn(label = "vms_channel2Entity_entityClassName")
    private String entityClassName;
    @Column(name = "t.ENTITY_ID")
    @GridColumn(label = "vms_channel2Entity_entityId")
    private String entityId;

    // Has no @Column, so the query does not fill it; it is set only through setChannelName.
    private String channelName;

    /**无参构造器*/
    public VmsChannel2EntityItem() { }

    public VmsChannel2EntityItem(Boolean equals) {
        super(equals);
    }

    // Passes true to the superclass, as the Boolean constructor can.
    public VmsChannel2EntityItem(String id) {
        super(true);
        this.id = id;
    }
    // Unlike the single-id constructor, this one uses the superclass no-argument constructor.
    // channelId and channelName stay null.
    public VmsChannel2EntityItem(String id,
                                 String entityClassName,
                                 String entityId) {
        this.id = id;
        this.entityClassName = entityClassName;
        this.entityId = entityId;
    }
    public String getId() {
        return id;
    }
    public String getChannelId() {
        return channelId;
    }
    public String getEntityClassName() {
        return entityClassName;
    }
    public String getEntityId() {
        return entityId;
    }

    public String getChannelName() {
        return channelName;
    }

    // Setters return this so several fields can be set in one chained call.
    public VmsChannel2EntityItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsChannel2EntityItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public VmsChannel2EntityItem setEntityClassName(String entityClassName) {
        this.entityClassName = entityClassName;
        return this;
    }

    public VmsChannel2EntityItem setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    public VmsChannel2EntityItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so fields that were never set print as null.
        return "VmsChannel2EntityItem(" +
                "id=" + getId() +
                ", channelId=" + getChannelId() +
                ", entityClassName=" + getEntityClassName() +
                ", entityId=" + getEntityId() +
                ", channelName=" + getChannelName() +
                ")";
    }
}
