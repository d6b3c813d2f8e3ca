/*
 * Maps rows that link a channel to an entity named by class name and id, for a grid with edit and
 * delete actions. @From joins IVS_CHANNEL2ENTITY to IVS_CHANNEL, and @OrderBy lists the newest
 * links first by CREATE_TIME. Each @Column names the query column a field is read from, and
 * @GridOperate ties each of the two actions to its permission string and request URL.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "IVS_CHANNEL2ENTITY t LEFT JOIN IVS_CHANNEL vc ON t.CHANNEL_ID = vc.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600,
        operates = {@GridOperate(type = "edit", permission = "ivs:channel2Entity:edit", url = "ivsChannel2Entity.do?edit", label = "common_op_edit"),
                    @GridOperate(type = "del", permission = "ivs:channel2Entity:del", url = "ivsChannel2Entity.do?del", label = "common_op_del")})
public class IvsChannel2EntityItem extends BaseItem{
    private static final long serialVersionUID = 1L;
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;
    // This value is read from vc.ID of the LEFT JOIN, not from t.CHANNEL_ID. A link whose channel
    // row is missing therefore still appears, but with a null channelId.
    @Column(name = "vc.ID")
    @GridColumn(label = "ivs_channel2Entity_channel")
    private String channelId;
    @Column(name = "t.ENTITY_CLASSNAME")
    @GridColumn(label = "ivs_channel2Entity_entityClassName")
    private String entityClassName;
    @Column(name = "t.ENTITY_ID")
    @GridColumn(label = "ivs_channel2Entity_entityId")
    private String entityId;
    // This field has no @Column or @GridColumn, so the query annotations never fill it; it stays
    // null unless setChannelName is called.
    private String channelName;
    public IvsChannel2EntityItem() {
    }
    // The flag is forwarded to BaseItem as is. The String id constructor passes true, while the
    // no-arg and three-argument constructors use BaseItem's no-arg constructor.
    public IvsChannel2EntityItem(Boolean equals) {
        super(equals);
    }
    public IvsChannel2EntityItem(String id) {
        super(true);
        this.id = id;
    }
    public IvsChannel2EntityItem(String id, String entityClassName, String entityId) {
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
    public IvsChannel2EntityItem setId(String id) {
        this.id = id;
        return this;
    }
    public IvsChannel2EntityItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }
    public IvsChannel2EntityItem setEntityClassName(String entityClassName) {
        this.entityClassName = entityClassName;
        return this;
    }
    public IvsChannel2EntityItem setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }
    public IvsChannel2EntityItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    @Override
    public String toString() {
        // The text is built through the getters, so a subclass that overrides a getter changes
        // what is printed.
        return "IvsChannel2EntityItem(id=" + getId() + ", channelId=" + getChannelId() + ", entityClassName=" + getEntityClassName() + ", entityId="
            + getEntityId() + ", channelName=" + getChannelName() + ")";
    }
}
