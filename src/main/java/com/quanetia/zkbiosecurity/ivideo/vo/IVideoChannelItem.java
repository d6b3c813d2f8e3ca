/*
 * Grid row and query item for the IVIDEO_CHANNEL table. The class annotations name the table and
 * the sort order and add edit and delete actions. The field annotations tie each field to a column
 * and to a grid column, and the ids field becomes an IN filter on the id. Setters return the item
 * itself, so a query item can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.ToString;

import java.io.Serializable;

/**
 * Newest channels come first. The delete action's URL puts the row's name into the names
 * parameter.
 */
@From(after = "IVIDEO_CHANNEL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
        winHeight = 300, winWidth = 480,
        operates = {
                @GridOperate(type = "edit", permission = "iVideo:channel:edit", url = "iVideoChannel.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "iVideo:channel:del", url = "iVideoChannel.do?del&names=(name)", label = "common_op_del")
        })
@ToString
public class IVideoChannelItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1;

    // Passes true to the BaseItem constructor and sets only the id. The no-argument constructor
    // uses BaseItem's own default instead.
    public IVideoChannelItem(String id) {
        super(true);
        this.id = id;
    }

    public IVideoChannelItem() {
    }

    public IVideoChannelItem(Boolean equals) {
        super(equals);
    }

    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, checkbox = true, width = "40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", columnType = "edit", width = "100", editUrl = "iVideoChannel.do?edit", editPermission = "iVideo:channel:edit")
    private String name;

    @Column(name = "t.CAMERA_ID")
    @GridColumn(label = "docking_common_id", width = "100")
    private String cameraId;

    // Shown in a custom column whose text comes from the convertIconId converter, not from the raw
    // number.
    @Column(name = "t.ICON_ID")
    @GridColumn(label = "docking_common_icon", columnType = "custom",
            width = "100", convert = "convertIconId")
    private Short iconId;

    // Not a result column. Its value is the right side of t.ID IN, so setting it limits a query to
    // the listed ids.
    @Condition(value = "t.ID", equalTag = "in")
    private String ids;

    // Each setter returns this, so calls can be chained, for example new
    // IVideoChannelItem().setName(n).setCameraId(c).
    public IVideoChannelItem setId(String id) {
        this.id = id;
        return this;
    }

    public IVideoChannelItem setName(String name) {
        this.name = name;
        return this;
    }

    public IVideoChannelItem setCameraId(String cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public IVideoChannelItem setIconId(Short iconId) {
        this.iconId = iconId;
        return this;
    }

    public IVideoChannelItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCameraId() {
        return cameraId;
    }

    public Short getIconId() {
        return iconId;
    }

    public String getIds() {
        return ids;
    }

}
