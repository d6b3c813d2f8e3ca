/*
 * Query item for picking channels from IVIDEO_CHANNEL, with no grid actions. Besides the three
 * shown columns it carries filters. One filter leaves out channels already linked to a given
 * control entity, and two include or exclude channel ids. Three fields with no annotation are only
 * carried along with the item. Setters return the item for chaining, and toString lists every
 * field.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "IVIDEO_CHANNEL t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id",
        winHeight = 900, winWidth = 470)
public class IVideoChannelSelectItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, checkbox = true, width = "40")
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", width = "100")
    private String name;

    @Column(name = "t.CAMERA_ID")
    @GridColumn(label = "docking_common_id", width = "100")
    private String cameraId;


    /**
     * Keeps only channels that have no row in IVIDEO_CHANNEL_2_CONTROL_ENTITY for the entity id
     * placed at {0}, so a channel already linked to that entity drops out of the picker.
     */
    @Condition("t.ID NOT IN (SELECT ic2e.CHANNEL_ID FROM IVIDEO_CHANNEL_2_CONTROL_ENTITY ic2e WHERE ic2e.CONTROL_ENTITY_ID = ''{0}'')")
    private String filterId;

    /**
     * selectId, type and entityId have no Column or Condition annotation. They take no part in the
     * generated query and only travel with the item.
     */
    private String selectId;

    private String type;

    /**
     * This field and the next use Column with an equalTag, so the value restricts t.ID with IN
     * here and with NOT IN below.
     */
    @Column(name = "t.ID", equalTag = "in")
    private String selectChannelIdsIn;

    @Column(name = "t.ID", equalTag = "not in")
    private String selectChannelIdsNotIn;

    private String entityId;



    public IVideoChannelSelectItem(){}

    public IVideoChannelSelectItem(Boolean equals) {
        super(equals);
    }

    /**
     * Unlike the other constructors with arguments, this one passes no flag to BaseItem, so
     * BaseItem is built with its no-argument constructor.
     */
    public IVideoChannelSelectItem(String id) {
        this.id = id;
    }

    /**
     * Fills only the three displayed columns and passes the flag on to BaseItem.
     */
    public IVideoChannelSelectItem(Boolean equals, String id, String name, String cameraId) {
        super(equals);
        this.id = id;
        this.name = name;
        this.cameraId = cameraId;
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

    public String getFilterId() {
        return filterId;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }

    public String getSelectChannelIdsIn() {
        return selectChannelIdsIn;
    }

    public String getSelectChannelIdsNotIn() {
        return selectChannelIdsNotIn;
    }

    public String getEntityId() {
        return entityId;
    }

    public IVideoChannelSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public IVideoChannelSelectItem setName(String name) {
        this.name = name;
        return this;
    }

    public IVideoChannelSelectItem setCameraId(String cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public IVideoChannelSelectItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public IVideoChannelSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IVideoChannelSelectItem setType(String type) {
        this.type = type;
        return this;
    }

    public IVideoChannelSelectItem setSelectChannelIdsIn(String selectChannelIdsIn) {
        this.selectChannelIdsIn = selectChannelIdsIn;
        return this;
    }

    public IVideoChannelSelectItem setSelectChannelIdsNotIn(String selectChannelIdsNotIn) {
        this.selectChannelIdsNotIn = selectChannelIdsNotIn;
        return this;
    }

    public IVideoChannelSelectItem setEntityId(String entityId) {
        this.entityId = entityId;
        return this;
    }

    /**
     * Written by hand rather than generated, so a new field appears in the text only once it is
     * added here.
     */
    @Override
    public String toString() {
        return "IVideoChannelSelectItem(id=" + this.getId() + ", name=" + this.getName() + ", cameraId=" + this.getCameraId() + ", filterId=" + this.getFilterId() + ", selectId=" + this.getSelectId() + ", type=" + this.getType() + ", selectChannelIdsIn=" + this.getSelectChannelIdsIn() + ", selectChannelIdsNotIn=" + this.getSelectChannelIdsNotIn() + ", entityId=" + this.getEntityId() + ")";
    }
}
