/*
 * Describes one row of a grid over the plugin-config table, newest first by creation time. The
 * grid gives each row an edit and a delete action. The type field has no grid column and only
 * narrows the query. Setters return the item for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "IVS_PLUGIN_CONFIG t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 200, winWidth = 400, operates = {
    @GridOperate(type = "edit", permission = "ivs:tvWall:edit", url = "ivsTvWall.do?planEdit", label = "common_op_edit"),
    @GridOperate(type = "del", permission = "ivs:tvWall:del", url = "ivsTvWall.do?delPlanList", label = "common_op_del")
})
public class IvsPluginConfigItem extends BaseItem implements Serializable {
    
    @Column(name = "t.ID")
    @GridColumn(label = "common_number", show = false)
    private String id;

    // Uses equalTag "=", so a name filter is built with equality.
    @Column(name = "t.NAME", equalTag = "=")
    @GridColumn(width = "120", label = "auth_clientDetails_name", sort = "na")
    private String name;

    // Uses equalTag "in" and has no GridColumn, so it only narrows the query to a set of types.
    @Column(name = "t.TYPE", equalTag = "in")
    private String type;

    // Reads the CONFIG column as a plain string and does not parse it.
    @Column(name = "t.CONFIG")
    @GridColumn(width = "50", label = "vid_common_details")
    private String config;

    public IvsPluginConfigItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsPluginConfigItem setName(String name) {
        this.name = name;
        return this;
    }

    public IvsPluginConfigItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsPluginConfigItem setConfig(String config) {
        this.config = config;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getConfig() {
        return config;
    }
}
