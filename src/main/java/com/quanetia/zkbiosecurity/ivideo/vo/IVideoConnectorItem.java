/*
 * Grid row and query item for the IVIDEO_CONNECTOR table, listing connectors oldest first. Each
 * row offers three custom actions, for adding doors, aux inputs and aux outputs, and each calls
 * the client function named in its click attribute. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.ivideo.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import lombok.ToString;

import java.io.Serializable;

/**
 * Each custom action is guarded by its own permission, so a user may see only some of the three.
 */
@From(after = "IVIDEO_CONNECTOR t")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(operate = true, idField = "id",
        winHeight = 200, winWidth = 400,
        operates = {
                @GridOperate(type = "custom", click = "iVideoConnectorAddDoor", permission = "iVideo:connector:addDoor", label = "docking_connector_addDoor"),
                @GridOperate(type = "custom", click = "iVideoConnectorAddAuxIn", permission = "iVideo:connector:addAuxIn", label = "docking_connector_addAuxIn"),
                @GridOperate(type = "custom", click = "iVideoConnectorAddAuxOut", permission = "iVideo:connector:addAuxOut", label = "docking_connector_addAuxOut")
        })
@ToString
public class IVideoConnectorItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1;

    @Column(name = "t.ID")
    @GridColumn(sortNo = 0, checkbox = true, width = "40")
    private String id;

    // The edit URL on the name column lets the name cell open the edit window directly.
    @Column(name = "t.NAME")
    @GridColumn(label = "common_name", columnType = "edit",
            width = "100", editUrl = "iVideoConnector.do?edit")
    private String name;

    // Held as an Integer, while the other ids in this item are Strings.
    @Column(name = "t.CONNECTOR_ID")
    @GridColumn(label = "docking_common_id", width = "60")
    private Integer connectorId;

    // Read from its column but has no GridColumn, so it is not shown in the grid.
    @Column(name = "t.WEB_DEVICE_ID")
    private String webDeviceId;

    // Has no Column annotation, so unlike the fields above it is not tied to a table column. Its
    // value comes only through setEntityCount, and its grid column turns sorting off with sort na.
    @GridColumn(label = "docking_connector_elementCount", sort = "na", width = "100")
    private String entityCount;

    public IVideoConnectorItem(){}

    public IVideoConnectorItem(Boolean equals) {
        super(equals);
    }

    // Builds an item for one connector id and passes true to BaseItem, as the channel item's id
    // constructor does.
    public IVideoConnectorItem(String id) {
        super(true);
        this.id=id;
    }

    public IVideoConnectorItem setId(String id) {
        this.id = id;
        return this;
    }

    public IVideoConnectorItem setName(String name) {
        this.name = name;
        return this;
    }

    public IVideoConnectorItem setConnectorId(Integer connectorId) {
        this.connectorId = connectorId;
        return this;
    }

    public IVideoConnectorItem setWebDeviceId(String webDeviceId) {
        this.webDeviceId = webDeviceId;
        return this;
    }

    public IVideoConnectorItem setEntityCount(String entityCount) {
        this.entityCount = entityCount;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getConnectorId() {
        return connectorId;
    }

    public String getWebDeviceId() {
        return webDeviceId;
    }

    public String getEntityCount() {
        return entityCount;
    }
}
